package velmetix.ironfistvi;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stage-one planes: Plane1() is the attacker that GLR moves and hit-tests, Plane1(int) and
 * Plane1(int, int) the escorts. loadP14 draws the Plane1(int) escort a second time.
 * The meshes are not part of the project: each model is a placeholder square with its own
 * texture, and an instance draws only the model of the constructor that made it.
 */
public class Plane1 {

    public boolean pv;
    public int pi;
    public float px;
    public float py;
    // Texture names of this instance's model, filled by its loadGLTexture method.
    private int[] names = new int[3];

    // Start state, as a hit leaves it, so the first attacker is in a lane GLR's hit test knows.
    public Plane1() {
        pv = true;
        pi = 50;
        px = 0;
        py = 1.5f;
    }

    public Plane1(int i) {
    }

    public Plane1(int i, int j) {
    }

    public void loadGLTexture(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.p11, names);
    }

    public void loadP11(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(0f, 0f, -7f);
        gl.glScalef(0.5f, 0.5f, 0.5f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }

    public void loadGLTexture1(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.p12, names);
    }

    public void loadP12(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(-1.2f, 0f, -7.5f);
        gl.glScalef(0.4f, 0.4f, 0.4f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }

    public void loadGLTexture2(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.p13, names);
    }

    public void loadP13(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(1.2f, 0f, -7.5f);
        gl.glScalef(0.4f, 0.4f, 0.4f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }

    // The same escort model again, in the place that alternation gives it.
    public void loadP14(GL10 gl) {
        loadP12(gl);
    }
}
