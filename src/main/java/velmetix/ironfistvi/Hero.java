package velmetix.ironfistvi;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * The player near the bottom centre of the view: Hero() is the body, Hero(int) the arm and
 * Hero(int, int) the gun, drawn by draw, draw1 and draw2 in GLR's hero coordinates.
 * The meshes are not part of the project: each model is a placeholder square with its own
 * texture, and an instance draws only the model of the constructor that made it.
 */
public class Hero {

    private int[] names = new int[3];

    public Hero() {
    }

    public Hero(int i) {
    }

    public Hero(int i, int j) {
    }

    public void loadGLTexture(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.h1, names);
    }

    public void draw(GL10 gl, int filter) {
        gl.glPushMatrix();
        gl.glTranslatef(0f, -0.2f, -1f);
        gl.glScalef(0.5f, 0.5f, 0.5f);
        U.quad(gl, names[filter]);
        gl.glPopMatrix();
    }

    public void loadGLTexture1(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.h2, names);
    }

    public void draw1(GL10 gl, int filter) {
        gl.glPushMatrix();
        gl.glTranslatef(0.4f, 0f, -1.2f);
        gl.glScalef(0.25f, 0.25f, 0.25f);
        U.quad(gl, names[filter]);
        gl.glPopMatrix();
    }

    public void loadGLTexture2(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.h3, names);
    }

    // Drawn inside GLR's (2, 2, 4) scale, so the gun ends about 2 units ahead of the hero.
    public void draw2(GL10 gl, int filter) {
        gl.glPushMatrix();
        gl.glTranslatef(0f, 0f, -0.5f);
        gl.glScalef(0.1f, 0.1f, 0.1f);
        U.quad(gl, names[filter]);
        gl.glPopMatrix();
    }
}
