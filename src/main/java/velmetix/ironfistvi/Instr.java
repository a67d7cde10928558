package velmetix.ironfistvi;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * The panel in front of the player: the timing panel while a stage loads, then game over or
 * success. It draws whichever picture it loaded last.
 */
public class Instr {

    private int[] names = new int[3];

    public void loadGLTexture(GL10 gl, Context c, int id) {
        U.loadT(gl, c, id, names);
    }

    // A 1.2 x 0.8 panel at the current matrix.
    public void draw(GL10 gl, int filter) {
        gl.glPushMatrix();
        gl.glScalef(0.6f, 0.4f, 1f);
        U.quad(gl, names[filter]);
        gl.glPopMatrix();
    }
}
