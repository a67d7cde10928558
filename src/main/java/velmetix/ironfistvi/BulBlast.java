package velmetix.ironfistvi;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * BulBlast() is the player's shot, drawn small at the matrix GLR moves it to. BulBlast(int) is a
 * blast drawn at a given point, where the stage-two tank is.
 * The art is not part of the project: each model is a placeholder square with its own texture,
 * and an instance draws only the model of the constructor that made it.
 */
public class BulBlast {

    private int[] names = new int[3];

    public BulBlast() {
    }

    public BulBlast(int i) {
    }

    public void loadGLTexture(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.bul, names);
    }

    public void draw(GL10 gl, int filter) {
        gl.glPushMatrix();
        gl.glScalef(0.1f, 0.1f, 0.1f);
        U.quad(gl, names[filter]);
        gl.glPopMatrix();
    }

    public void loadGLTexture1(GL10 gl, Context c, int id) {
        U.loadT(gl, c, id, names);
    }

    public void loadS12(GL10 gl, float x, float y, float z) {
        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        gl.glScalef(0.5f, 0.5f, 0.5f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }
}
