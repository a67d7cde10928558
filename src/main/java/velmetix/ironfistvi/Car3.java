package velmetix.ironfistvi;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stage-three cars: Car3() is the attacker that GLR moves and hit-tests, Car3(int) the second
 * car of its group.
 * The meshes are not part of the project: each model is a placeholder square with its own
 * texture, and an instance draws only the model of the constructor that made it.
 */
public class Car3 {

    public boolean cv;
    public int ci;
    public float cx;
    public float cz;
    // Texture names of this instance's model, filled by its loadGLTexture method.
    private int[] names = new int[3];

    // Start state, as a hit leaves it, so the first attacker is in a lane GLR's hit test knows.
    public Car3() {
        cv = true;
        ci = 0;
        cx = 1;
        cz = 0;
    }

    public Car3(int i) {
    }

    public void loadGLTexture(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.c31, names);
    }

    public void loadC31(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(0f, 0f, -7f);
        gl.glScalef(0.5f, 0.5f, 0.5f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }

    public void loadGLTexture1(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.c32, names);
    }

    public void loadC32(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(-1.2f, 0f, -7.5f);
        gl.glScalef(0.4f, 0.4f, 0.4f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }
}
