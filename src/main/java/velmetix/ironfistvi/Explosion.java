package velmetix.ironfistvi;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * The explosion of a destroyed attacker. GLR sets expV and loads the attacker's picture on a hit;
 * loadExp then draws it once, in the lane that was hit.
 * The art is not part of the project: the model is a placeholder square with its own texture.
 */
public class Explosion {

    public boolean expV;
    private int[] names = new int[3];

    public Explosion(int i) {
    }

    public void loadGLTexture1(GL10 gl, Context c, int id) {
        U.loadT(gl, c, id, names);
    }

    public void loadExp(GL10 gl, float x) {
        if (expV) {
            gl.glPushMatrix();
            gl.glTranslatef(x, 0f, -10f);
            U.quad(gl, names[0]);
            gl.glPopMatrix();
            expV = false;
        }
    }
}
