package velmetix.ironfistvi;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stage-four planes: Plane4() is the attacker that GLR moves and hit-tests, Plane4(int) its
 * escort.
 * The meshes are not part of the project: each model is a placeholder square with its own
 * texture, and an instance draws only the model of the constructor that made it.
 */
public class Plane4 {

    public boolean pv;
    public int pi;
    public float px;
    public float py;
    // Texture names of this instance's model, filled by its loadGLTexture method.
    private int[] names = new int[3];

    // Start state, as a hit leaves it, so the first attacker is in a lane GLR's hit test knows.
    public Plane4() {
        pv = true;
        pi = 50;
        px = 0;
        py = 1.5f;
    }

    public Plane4(int i) {
    }

    public void loadGLTexture(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.p41, names);
    }

    public void loadP41(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(0f, 0f, -7f);
        gl.glScalef(0.5f, 0.5f, 0.5f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }

    public void loadGLTexture1(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.p42, names);
    }

    public void loadP42(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(-1.2f, 0f, -7.5f);
        gl.glScalef(0.4f, 0.4f, 0.4f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }
}
