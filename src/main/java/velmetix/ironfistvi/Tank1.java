package velmetix.ironfistvi;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stage-one tanks: Tank1() is the attacker that GLR moves and hit-tests, Tank1(int) the
 * second tank of its group.
 * The meshes are not part of the project: each model is a placeholder square with its own
 * texture, and an instance draws only the model of the constructor that made it.
 */
public class Tank1 {

    public boolean tV;
    public int tI;
    public float tx;
    // Texture names of this instance's model, filled by its loadGLTexture method.
    private int[] names = new int[3];

    // Start state, as a hit leaves it, so the first attacker is in a lane GLR's hit test knows.
    public Tank1() {
        tV = true;
        tI = 50;
        tx = 0;
    }

    public Tank1(int i) {
    }

    public void loadGLTexture(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.t11, names);
    }

    public void loadT11(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(0f, 0f, -7f);
        gl.glScalef(0.5f, 0.5f, 0.5f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }

    public void loadGLTexture1(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.t12, names);
    }

    public void loadT12(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(-1.2f, 0f, -7.5f);
        gl.glScalef(0.4f, 0.4f, 0.4f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }
}
