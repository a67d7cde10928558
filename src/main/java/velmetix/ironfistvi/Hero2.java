package velmetix.ironfistvi;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * The muzzle blast just ahead of the gun. GLR loads a new picture into it on each of the first
 * three frames of a shot.
 * The art is not part of the project: the model is a placeholder square with its own texture.
 */
public class Hero2 {

    private int[] names = new int[3];

    public Hero2(int i) {
    }

    public void loadGLTexture2(GL10 gl, Context c, int id) {
        U.loadT(gl, c, id, names);
    }

    public void draw2(GL10 gl, int filter) {
        gl.glPushMatrix();
        gl.glTranslatef(0f, 0f, -3f);
        gl.glScalef(0.5f, 0.5f, 0.5f);
        U.quad(gl, names[filter]);
        gl.glPopMatrix();
    }
}
