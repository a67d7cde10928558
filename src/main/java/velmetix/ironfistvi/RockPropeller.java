package velmetix.ironfistvi;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * The rocket that a plane fires at the player once it has reached the end of its approach.
 * The art is not part of the project: the model is a placeholder square with its own texture.
 */
public class RockPropeller {

    private int[] names = new int[3];

    public void loadGLTexture(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.rock, names);
    }

    public void loadRock(GL10 gl) {
        FlamBul.loadEnemyShot(gl, names[0]);
    }
}
