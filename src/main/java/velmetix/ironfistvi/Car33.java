package velmetix.ironfistvi;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * The third and fourth cars of the stage-three car group.
 * The meshes are not part of the project: each model is a placeholder square with its own
 * texture, and an instance draws only the model of the constructor that made it.
 */
public class Car33 {

    // Texture names of this instance's model, filled by its loadGLTexture method.
    private int[] names = new int[3];

    public Car33() {
    }

    public Car33(int i) {
    }

    public void loadGLTexture(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.c33, names);
    }

    public void loadC33(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(1.2f, 0f, -7.5f);
        gl.glScalef(0.4f, 0.4f, 0.4f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }

    public void loadGLTexture1(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.c34, names);
    }

    public void loadC34(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(-1.2f, 0f, -7.5f);
        gl.glScalef(0.4f, 0.4f, 0.4f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }
}
