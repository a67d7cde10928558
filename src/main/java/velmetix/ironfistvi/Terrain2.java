package velmetix.ironfistvi;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stage-two terrain: three pieces, one per constructor.
 * The meshes are not part of the project: each model is a placeholder square with its own
 * texture, and an instance draws only the model of the constructor that made it.
 */
public class Terrain2 {

    // Texture names of this instance's model, filled by its loadGLTexture method.
    private int[] names = new int[3];

    public Terrain2() {
    }

    public Terrain2(int i) {
    }

    public Terrain2(int i, int j) {
    }

    public void loadGLTexture(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.tr21, names);
    }

    public void loadTr21(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(-8f, 1f, -20f);
        gl.glScalef(4f, 4f, 4f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }

    public void loadGLTexture1(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.tr22, names);
    }

    public void loadTr22(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(0f, 2f, -24f);
        gl.glScalef(5f, 5f, 5f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }

    public void loadGLTexture2(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.tr23, names);
    }

    public void loadTr23(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(8f, 1f, -20f);
        gl.glScalef(4f, 4f, 4f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }
}
