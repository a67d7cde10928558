package velmetix.ironfistvi;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * FlamBul() is the flame beside an attacking group. FlamBul(int) is the flame bullet that a tank,
 * soldier or car fires at the player once it has reached the end of its approach.
 * The art is not part of the project: each model is a placeholder square with its own texture,
 * and an instance draws only the model of the constructor that made it.
 */
public class FlamBul {

    private int[] names = new int[3];

    public FlamBul() {
    }

    public FlamBul(int i) {
    }

    public void loadGLTexture(GL10 gl, Context c, int id) {
        U.loadT(gl, c, id, names);
    }

    public void loadFlame(GL10 gl, Context c, float x, float y, float z) {
        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        gl.glScalef(0.25f, 0.25f, 0.25f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }

    public void loadGLTexture1(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.fb, names);
    }

    public void loadEBul(GL10 gl) {
        loadEnemyShot(gl, names[0]);
    }

    /**
     * The rule of every enemy shot: while U.bulEV is set, each call moves the shot half a unit
     * closer to the player. On its 20th step it reaches the player and the game is over.
     */
    static void loadEnemyShot(GL10 gl, int name) {
        if (U.bulEV) {
            U.bulEI++;
            gl.glPushMatrix();
            gl.glTranslatef(0f, -0.2f, -10f + U.bulEI * 0.5f);
            gl.glScalef(0.2f, 0.2f, 0.2f);
            U.quad(gl, name);
            gl.glPopMatrix();
            if (U.bulEI >= 20)
                U.gameOver = true;
        }
    }
}
