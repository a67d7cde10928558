package velmetix.ironfistvi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * Game state shared by the renderer, the view and the models, and the GL helpers every model
 * uses. GLR's constructor resets the state for each new game.
 */
public class U {

    // Stage flags: exactly one of them is set while a game runs.
    public static boolean firstE, secondE, thirdE, fourth;
    public static boolean pause, stop, gameOver, success;
    // Set by the view when a touch is released without a drag; GLR clears it after each frame.
    public static boolean fire;
    // Set while an attacker's shot flies at the player.
    public static boolean bulEV;
    // c counts frames of stage one, c1 the frames since the last stage change.
    public static int c, c1, delay, totalC, enemyC, chF, bulEI;
    // Camera yaw and gun pitch in degrees, changed by the view in steps of 3.
    public static float yR, a;
    // Speed scale of every movement.
    public static float v = 0.2f;
    public static Random rand;

    // The placeholder square: side 2, centred on the origin, facing +z.
    private static final byte[] QUAD_VERTS = {-1, -1, 0, 1, -1, 0, -1, 1, 0, 1, 1, 0};
    private static final byte[] QUAD_NORMALS = {0, 0, 127, 0, 0, 127, 0, 0, 127, 0, 0, 127};
    private static final float[] QUAD_TEXCOORDS = {0, 1, 1, 1, 0, 0, 1, 0};
    private static ByteBuffer quadVerts;
    private static ByteBuffer quadNormals;
    private static FloatBuffer quadTexCoords;

    /** Turns on the three client arrays and texturing that every draw relies on. */
    public static void enable(GL10 gl) {
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_NORMAL_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glEnable(GL10.GL_TEXTURE_2D);
    }

    public static void disable(GL10 gl) {
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisableClientState(GL10.GL_NORMAL_ARRAY);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisable(GL10.GL_TEXTURE_2D);
    }

    public static void setMaterial(GL10 gl, float[] ambient, float[] diffuse, float[] specular,
                                   float shininess, float[] emission) {
        gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_AMBIENT, ambient, 0);
        gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_DIFFUSE, diffuse, 0);
        gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_SPECULAR, specular, 0);
        gl.glMaterialf(GL10.GL_FRONT_AND_BACK, GL10.GL_SHININESS, shininess);
        gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_EMISSION, emission, 0);
    }

    // The three loaders upload the bitmap into the texture bound by the caller.
    public static void loadTN(GL10 gl, Bitmap bitmap) {
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
    }

    public static void loadTL(GL10 gl, Bitmap bitmap) {
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
    }

    public static void loadTM(GL10 gl, Bitmap bitmap) {
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR_MIPMAP_NEAREST);
        // The mipmap levels are generated from level 0 when it is uploaded.
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL11.GL_GENERATE_MIPMAP, GL10.GL_TRUE);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
    }

    /**
     * What every model's loadGLTexture does: decodes the drawable and uploads it into three new
     * names, nearest, linear and mipmapped.
     */
    public static void loadT(GL10 gl, Context context, int id, int[] names) {
        InputStream is = context.getResources().openRawResource(id);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
            }
        }
        gl.glGenTextures(3, names, 0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, names[0]);
        loadTN(gl, bitmap);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, names[1]);
        loadTL(gl, bitmap);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, names[2]);
        loadTM(gl, bitmap);
    }

    /** Draws the placeholder square with the given texture at the current matrix. */
    public static void quad(GL10 gl, int name) {
        if (quadVerts == null) {
            quadVerts = ByteBuffer.allocateDirect(QUAD_VERTS.length);
            quadVerts.put(QUAD_VERTS).position(0);
            quadNormals = ByteBuffer.allocateDirect(QUAD_NORMALS.length);
            quadNormals.put(QUAD_NORMALS).position(0);
            ByteBuffer bb = ByteBuffer.allocateDirect(QUAD_TEXCOORDS.length * 4);
            bb.order(ByteOrder.nativeOrder());
            quadTexCoords = bb.asFloatBuffer();
            quadTexCoords.put(QUAD_TEXCOORDS).position(0);
        }
        gl.glBindTexture(GL10.GL_TEXTURE_2D, name);
        enable(gl);
        gl.glFrontFace(GL10.GL_CCW);
        gl.glVertexPointer(3, GL10.GL_BYTE, 0, quadVerts);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, quadTexCoords);
        gl.glNormalPointer(GL10.GL_BYTE, 0, quadNormals);
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        disable(gl);
    }
}
