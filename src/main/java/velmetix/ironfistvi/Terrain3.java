package velmetix.ironfistvi;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stage-three terrain: three pieces, one per constructor.
 * The meshes are not part of the project: each model is a placeholder square with its own
 * texture, and an instance draws only the model of the constructor that made it.
 */
public class Terrain3 {

    // Texture names of this instance's model, filled by its loadGLTexture method.
    private int[] names = new int[3];

    public Terrain3() {
    }

    public Terrain3(int i) {
    }

    public Terrain3(int i, int j) {
    }

    public void loadGLTexture(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.tr31, names);
    }

    public void loadTr31(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(-8f, 1f, -20f);
        gl.glScalef(4f, 4f, 4f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }

    public void loadGLTexture1(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.tr32, names);
    }

    public void loadTr32(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(0f, 2f, -24f);
        gl.glScalef(5f, 5f, 5f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }

    public void loadGLTexture2(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.tr33, names);
    }

    public void loadTr33(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(8f, 1f, -20f);
        gl.glScalef(4f, 4f, 4f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }
}
