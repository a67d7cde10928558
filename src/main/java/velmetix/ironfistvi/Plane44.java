package velmetix.ironfistvi;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * The third and fourth planes of the stage-four plane group.
 * The meshes are not part of the project: each model is a placeholder square with its own
 * texture, and an instance draws only the model of the constructor that made it.
 */
public class Plane44 {

    // Texture names of this instance's model, filled by its loadGLTexture method.
    private int[] names = new int[3];

    public Plane44() {
    }

    public Plane44(int i) {
    }

    public void loadGLTexture(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.p43, names);
    }

    public void loadP43(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(1.2f, 0f, -7.5f);
        gl.glScalef(0.4f, 0.4f, 0.4f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }

    public void loadGLTexture1(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.p44, names);
    }

    public void loadP44(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(-1.2f, 0f, -7.5f);
        gl.glScalef(0.4f, 0.4f, 0.4f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }
}
