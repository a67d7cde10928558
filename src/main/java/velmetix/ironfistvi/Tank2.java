package velmetix.ironfistvi;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stage-two tanks: Tank2() is the attacker that GLR hit-tests, Tank2(int) and Tank2(int, int)
 * the rest of its group. GLR passes no translate for this tank, so loadT21 places it at its own
 * lane, where ovalBlast shows.
 * The meshes are not part of the project: each model is a placeholder square with its own
 * texture, and an instance draws only the model of the constructor that made it.
 */
public class Tank2 {

    public boolean tV;
    public int tI;
    public float tx;
    // Texture names of this instance's model, filled by its loadGLTexture method.
    private int[] names = new int[3];

    // Start state, as a hit leaves it, so the first attacker is in a lane GLR's hit test knows.
    public Tank2() {
        tV = true;
        tI = 0;
        tx = -0.5f;
    }

    public Tank2(int i) {
    }

    public Tank2(int i, int j) {
    }

    public void loadGLTexture(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.t21, names);
    }

    public void loadT21(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(tx, -0.5f, -10f);
        gl.glScalef(0.5f, 0.5f, 0.5f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }

    public void loadGLTexture1(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.t22, names);
    }

    public void loadT22(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(-1.2f, 0f, -7.5f);
        gl.glScalef(0.4f, 0.4f, 0.4f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }

    public void loadGLTexture2(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.t23, names);
    }

    public void loadT23(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(1.2f, 0f, -7.5f);
        gl.glScalef(0.4f, 0.4f, 0.4f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }
}
