package velmetix.ironfistvi;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stage-three grenadiers: Sold33() throws the grenade once the attacking soldiers have reached the
 * end of their approach, Sold33(int) is the third soldier of their group.
 * The meshes are not part of the project: each model is a placeholder square with its own
 * texture, and an instance draws only the model of the constructor that made it.
 */
public class Sold33 {

    // Texture names of this instance's model, filled by its loadGLTexture method.
    private int[] names = new int[3];

    public Sold33() {
    }

    public Sold33(int i) {
    }

    public void loadGLTexture(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.gren, names);
    }

    public void loadGren(GL10 gl) {
        FlamBul.loadEnemyShot(gl, names[0]);
    }

    public void loadGLTexture1(GL10 gl, Context c) {
        U.loadT(gl, c, R.drawable.sold34, names);
    }

    public void loadS34(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(1.2f, 0f, -7.5f);
        gl.glScalef(0.4f, 0.4f, 0.4f);
        U.quad(gl, names[0]);
        gl.glPopMatrix();
    }
}
