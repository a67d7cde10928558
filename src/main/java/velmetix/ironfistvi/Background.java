package velmetix.ironfistvi;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * The sky behind the scene. Each stage loads its own picture into the same object.
 * The art is not part of the project: the model is a placeholder square with its own texture.
 */
public class Background {

    // Texture names of the picture loaded last.
    private int[] names = new int[3];

    public void loadGLTexture(GL10 gl, Context c, int id) {
        U.loadT(gl, c, id, names);
    }

    public void loadBg(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(0f, 10f, -60f);
        gl.glScalef(80f, 80f, 80f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }
}
