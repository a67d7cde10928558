package velmetix.ironfistvi;

import javax.microedition.khronos.opengles.GL10;

/**
 * The scene's GL state: one white light above and in front of the player, depth testing, smooth
 * shading and a black clear colour.
 */
public class Light {

    private static final float[] AMBIENT = {0.5f, 0.5f, 0.5f, 1f};
    private static final float[] DIFFUSE = {1f, 1f, 1f, 1f};
    // w = 0 makes it a directional light, shining from up and behind the camera.
    private static final float[] POSITION = {0f, 2f, 2f, 0f};

    public void create(GL10 gl) {
        gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_AMBIENT, AMBIENT, 0);
        gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_DIFFUSE, DIFFUSE, 0);
        gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_POSITION, POSITION, 0);
        gl.glEnable(GL10.GL_LIGHT0);
        // Textures are modulated by this colour, so white keeps their own colours.
        gl.glColor4f(1f, 1f, 1f, 1f);
        gl.glEnable(GL10.GL_DEPTH_TEST);
        gl.glDepthFunc(GL10.GL_LEQUAL);
        gl.glShadeModel(GL10.GL_SMOOTH);
        gl.glClearColor(0f, 0f, 0f, 1f);
        gl.glClearDepthf(1f);
    }
}
