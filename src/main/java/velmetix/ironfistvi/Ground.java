package velmetix.ironfistvi;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * The ground under the scene. Each stage loads its own picture into the same object.
 * The art is not part of the project: the model is a placeholder square with its own texture.
 */
public class Ground {

    // Texture names of the picture loaded last.
    private int[] names = new int[3];

    public void loadGLTexture(GL10 gl, Context c, int id) {
        U.loadT(gl, c, id, names);
    }

    public void loadGr(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(0f, -1.2f, -30f);
        // Laid flat: the square's +z face turns to face up.
        gl.glRotatef(-90f, 1f, 0f, 0f);
        gl.glScalef(40f, 40f, 40f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }
}
