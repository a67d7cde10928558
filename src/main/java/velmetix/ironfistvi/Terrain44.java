package velmetix.ironfistvi;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * The fourth piece of stage-four terrain, in front of the others.
 * The mesh is not part of the project: the model is a placeholder square with its own texture.
 */
public class Terrain44 {

    // Texture names of this instance's model, filled by its loadGLTexture method.
    private int[] names = new int[3];

    public void loadGLTexture(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.tr44, names);
    }

    public void loadTr44(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(0f, -0.5f, -16f);
        gl.glScalef(1.5f, 1.5f, 1.5f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }
}
