/*
 * Builds and draws two fixed meshes through OpenGL ES 1.x vertex arrays: the first mesh is drawn
 * once by loadP31, and the second is drawn twice, spinning, by loadP32. Each constructor copies
 * one mesh's constant vertex, normal and texture-coordinate arrays into direct buffers, so an
 * object serves only the mesh its constructor filled. A texture-loading method must run with a
 * current GL context before drawing, because it creates the three texture names that draw or draw1
 * binds by filter index. Drawing sets the array pointers and pushes a transform that recentres and
 * scales the byte coordinates. It then issues one triangle strip for each entry in the strip-count
 * table.
 */
package velmetix.ironfistvi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * An object is usable for one mesh only. The no-argument constructor prepares the first mesh for
 * draw and loadP31, and the int constructor prepares the second for draw1 and loadP32; the other
 * mesh's buffers stay null.
 */
public class Plane3 {
    /**
     * Public fields set only by the no-argument constructor (px to -1, pz to 0); the int
     * constructor leaves both at 0.
     */
    public float px;
    public float pz;

    /**
     * Copies the first mesh into direct memory that GL can read and sets the public fields. It
     * makes no GL calls and creates no textures, so textures must still be loaded separately.
     */
    public Plane3() {
        // Vertices and normals are single bytes, so the buffer length equals the array length and
        // byte order does not matter. position(0) rewinds after put so GL reads from the first
        // element.
        vertexBuffer = ByteBuffer.allocateDirect(PLANE3_VERTS.length);
        vertexBuffer.put(PLANE3_VERTS);
        vertexBuffer.position(0);

        normalBuffer = ByteBuffer.allocateDirect(PLANE3_NORMALS.length);
        normalBuffer.put(PLANE3_NORMALS);
        normalBuffer.position(0);

        // Texture coordinates are floats, so each needs four bytes. nativeOrder is required
        // because a direct ByteBuffer defaults to big-endian, which would scramble the floats on a
        // little-endian device.
        ByteBuffer byteBuf = ByteBuffer.allocateDirect(PLANE3_TEXCOORDS.length * 4);
        byteBuf.order(ByteOrder.nativeOrder());
        texBuffer = byteBuf.asFloatBuffer();
        texBuffer.put(PLANE3_TEXCOORDS);
        texBuffer.position(0);

        // pv and pi start at true and 0 here; the int constructor leaves them at false and 0.
        pv = true;
        pi = 0;

        this.px = -1;
        this.pz = 0;
    }

    /**
     * Prepares the second mesh the same way as the no-argument constructor and starts its spin
     * angle at zero.
     */
    public Plane3(int i){
        vertexBufferB = ByteBuffer.allocateDirect(PLANE3_VERTSB.length);
        vertexBufferB.put(PLANE3_VERTSB);
        vertexBufferB.position(0);

        normalBufferB = ByteBuffer.allocateDirect(PLANE3_NORMALSB.length);
        normalBufferB.put(PLANE3_NORMALSB);
        normalBufferB.position(0);

        ByteBuffer byteBufB = ByteBuffer.allocateDirect(PLANE3_TEXCOORDSB.length * 4);
        byteBufB.order(ByteOrder.nativeOrder());
        texBufferB = byteBufB.asFloatBuffer();
        texBufferB.put(PLANE3_TEXCOORDSB);
        texBufferB.position(0);

        yRotation = 0;
    }

    /**
     * Buffers for the first mesh; they are null in objects built by the int constructor.
     */
    private ByteBuffer vertexBuffer;
    private ByteBuffer normalBuffer;
    private FloatBuffer texBuffer;
    /**
     * Last filter index passed to draw. loadP31 redraws with it, so it stays 0 until draw has been
     * called with another value.
     */
    private int filter;
    /**
     * Texture names filled by loadGLTexture. Every slot holds 0 until then, and afterwards indices
     * 0, 1 and 2 hold three uploads of the same bitmap.
     */
    private int[] textures = new int[3];
    public boolean pv;
    public int pi;

    /**
     * Draws the first mesh under the current modelview matrix. filter must be 0, 1 or 2, otherwise
     * textures[filter] throws ArrayIndexOutOfBoundsException; the value is stored so later loadP31
     * calls reuse it.
     */
    public void draw(GL10 gl, int filter) {
        this.filter = filter;

        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[filter]);
        U.enable(gl);
        gl.glFrontFace(GL10.GL_CCW);
        // Each vertex is three signed bytes, tightly packed (stride 0). The texture coordinates
        // (two floats) and normals (three bytes) are indexed by the same vertex number.
        gl.glVertexPointer(3, GL10.GL_BYTE, 0, vertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texBuffer);
        gl.glNormalPointer(GL10.GL_BYTE, 0, normalBuffer);
        U.setMaterial(gl, PLANE3_AMBIENT, PLANE3_DIFFUSE, PLANE3_SPECULAR, PLANE3_SHININESS, PLANE3_EMISSION);
        gl.glPushMatrix();
        // Matrix calls act on vertices in reverse order: each vertex is first shifted by minus the
        // centre, then divided by 255, then stretched threefold in x and y only. Example: vertex
        // (-127, -48, -37) becomes (-126.5, -11.5, 2), then about (-0.496, -0.045, 0.008), then
        // about (-1.49, -0.135, 0.008).
        gl.glScalef(3f, 3f, 1f);
        gl.glScalef(scaleFactor, scaleFactor, scaleFactor);
        gl.glTranslatef(-xCenter, -yCenter, -zCenter);
        // Strips lie back to back in the arrays, so each starts where the previous one ended. With
        // counts 11, 6 and 19, the first strip uses vertices 0–10, the second 11–16, and the third
        // starts at 17. The counts add up to 195.
        int offset = 0, i = 0;
        while (i < PLANE3_STRIPS.length) {
            gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, offset, PLANE3_STRIPS[i]);
            offset += PLANE3_STRIPS[i];
            i++;
        }
        // Popping restores the caller's matrix, so the scale and recentring do not carry into
        // later drawing.
        gl.glPopMatrix();
        U.disable(gl);
    }

    /**
     * Decodes the p31 drawable and uploads it into three newly generated texture names. Needs a
     * current GL context and must run before draw binds textures.
     */
    public void loadGLTexture(GL10 gl, Context c) {
        InputStream is = c.getResources().openRawResource(R.drawable.p31);
        Bitmap bitmap;
        try {
            // The stream is closed in finally whether decoding succeeds or throws. An IOException
            // from close is ignored, so it cannot replace the decode result or its exception.
            bitmap = BitmapFactory.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
            }
        }

		// Three names are created because draw picks among them by filter index.
		gl.glGenTextures(3, textures, 0);

        // Each slot gets the same bitmap through a different U call, so the filter index chooses
        // which upload draw binds.
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
        U.loadTN(gl, bitmap);

        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[1]);
        U.loadTL(gl, bitmap);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[2]);
        U.loadTM(gl, bitmap);
    }

    /**
     * Draws the first mesh seven units along negative z from the current origin. It uses its own
     * push and pop so the caller's matrix is unchanged, and it reuses the filter left by the last
     * draw.
     */
    public void loadP31(GL10 gl){
        gl.glPushMatrix();
        gl.glTranslatef(0, 0, -7f);
        draw(gl, filter);
        gl.glPopMatrix();
    }


    //Второй самолётик
    private int filter1;
    /**
     * Spin angle in degrees about the y axis. Both copies in loadP32 share it, and it advances
     * after they are drawn.
     */
    private float yRotation;
    /**
     * Texture names for the second mesh, filled by loadGLTexture1; every slot is 0 until then.
     */
    private int[] texture = new int[3];

    private  ByteBuffer vertexBufferB;
    private  ByteBuffer normalBufferB;
    private  FloatBuffer texBufferB;

    /**
     * Same steps as draw, but with the second mesh's buffers, textures and constants; filter must
     * again be 0–2. Needs an object built with the int constructor, since the B buffers are null
     * otherwise.
     */
    public void draw1(GL10 gl, int filter) {
        this.filter1 = filter;

        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[filter]);
        U.enable(gl);
        gl.glFrontFace(GL10.GL_CCW);
        gl.glVertexPointer(3, GL10.GL_BYTE, 0, vertexBufferB);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texBufferB);
        gl.glNormalPointer(GL10.GL_BYTE, 0, normalBufferB);
        U.setMaterial(gl, PLANE3_AMBIENTB, PLANE3_DIFFUSEB, PLANE3_SPECULARB, PLANE3_SHININESSB, PLANE3_EMISSIONB);
        gl.glPushMatrix();
        // Unlike draw, the threefold stretch here includes z. Example: vertex (-36, 119, 41) minus
        // the centre gives (41.5, 7, -36.5); divided by 101 that is about (0.411, 0.069, -0.361),
        // and times 3 about (1.23, 0.21, -1.08).
        gl.glScalef(3f, 3f, 3f);
        gl.glScalef(scaleFactorB, scaleFactorB, scaleFactorB);
        gl.glTranslatef(-xCenterB, -yCenterB, -zCenterB);
        // Two strips: vertices 0–14, then 15–22, 23 in all.
        int offset = 0, i = 0;
        while (i < PLANE3_STRIPSB.length) {
            gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, offset, PLANE3_STRIPSB[i]);
            offset += PLANE3_STRIPSB[i];
            i++;
        }
        gl.glPopMatrix();
        U.disable(gl);
    }

    /**
     * Same loading sequence as loadGLTexture, but it reads the coopt12 drawable into the texture
     * array that draw1 binds.
     */
    public void loadGLTexture1(GL10 gl, Context c) {
        InputStream is = c.getResources().openRawResource(R.drawable.coopt12);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
            }
        }

        gl.glGenTextures(3, texture, 0);

        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
        U.loadTN(gl, bitmap);

        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[1]);
        U.loadTL(gl, bitmap);

        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[2]);
        U.loadTM(gl, bitmap);
    }

    /**
     * Draws the second mesh twice at two fixed offsets seven units back, both at the same current
     * angle. Each copy is wrapped in push and pop, so the second translation starts from the
     * caller's matrix and not from the first copy's position.
     */
    public void loadP32(GL10 gl){
        //Левая сторона
        gl.glPushMatrix();
        gl.glTranslatef(-1.2f, 0.75f, -7f);
        // Rotation is issued after translation, so each copy spins about its own placed origin
        // rather than the scene origin.
        gl.glRotatef(yRotation, 0.0f, 1.0f, 0.0f);
        draw1(gl, filter1);
        gl.glPopMatrix();
        //Правая сторона
        gl.glPushMatrix();
        gl.glTranslatef(0.7f, 0.85f, -7f);
        gl.glRotatef(yRotation, 0.0f, 1.0f, 0.0f);
        // After both copies are drawn, the angle grows by 30 degrees per call. The first call
        // shows 0°, the second 30°, and the pose repeats every 12 calls, while the stored value
        // keeps growing past 360.
        draw1(gl, filter1);
        gl.glPopMatrix();
        //Вращение
        yRotation = yRotation + 30.0f;
    }

    /**
     * Placement for the first mesh in draw: this centre is subtracted from the byte coordinates,
     * and the result is divided by 255.
     */
    private static final float scaleFactor = 1/255f;
    private static final float xCenter = -0.5f;
    private static final float yCenter = -36.5f;
    private static final float zCenter = -39f;

    /**
     * Vertex counts of consecutive triangle strips, consumed in order by draw's offset loop.
     */
    private static final int[] PLANE3_STRIPS = {11, 6, 19, 8, 14, 19, 13, 8, 22, 11, 9, 7, 15, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3};
    /**
     * RGBA arrays and shininess for the first mesh, passed together to U.setMaterial on every
     * draw.
     */
    private static final float[] PLANE3_AMBIENT = {.2f, .2f, .2f, 1};
    private static final float[] PLANE3_EMISSION = {0, 0, 0, 1};
    private static final float[] PLANE3_DIFFUSE = {1, 1, 1, 1};
    private static final float[] PLANE3_SPECULAR = {1, 1, 1, 1};
    private static final float PLANE3_SHININESS = 64f;

    /**
     * Three signed bytes (x, y, z) per vertex, in the order the strips consume them.
     */
    private static final byte[] PLANE3_VERTS = {-127, -48, -37, -60, -14, -37, -119, -43, -37, -64, -12, -37, -123, -41, -37, -66, -7, -37, -123, -34, -37, -70, 9, -37, -121, -27, -37, -76, 19, -37, -91, 22, -37, -119, 17, -37, -121, -27, -37, -111, 26, -37, -91, 22, -37, -94, 25, -37, -90, 23, -37, -116, -107, -37, -113, -108, -37, -117, -106, -37, -112, -106, -37, -117, -106, -37, -112, -105, -37, -119, -105, -37, -112, -105, -37, -119, -104, -37, -112, -105, -37, -104, -103, -37, -110, -105, -37, -104, -105, -37, -110, -105, -37, -105, -106, -37, -110, -106, -37, -105, -106, -37, -109, -107, -37, -106, -107, -37, -18, -102, -37, -16, -102, -37, -21, -101, -37, -16, -100, -37, -21, -101, -37, -20, -90, -37, -22, -98, -37, -23, -93, -37, -8, -93, -37, -10, -90, -37, -8, -98, -37, -10, -90, -37, -10, -101, -37, -13, -90, -37, -13, -101, -37, -13, -90, -37, -14, -100, -37, -15, -89, -37, -14, -100, -37, -17, -89, -37, -16, -100, -37, -20, -90, -37, 50, 35, -37, 49, 32, -37, 79, 34, -37, 49, 32, -37, 79, 29, -37, 48, 32, -37, 81, 26, -37, 48, 32, -37, 82, 24, -37, 41, 31, -37, 33, 15, -37, 41, 31, -37, 31, 18, -37, 39, 30, -37, 31, 18, -37, 33, 27, -37, 27, 18, -37, 30, 24, -37, 27, 21, -37, 104, -69, -37, 110, -63, -37, 80, -71, -37, 110, -63, -37, 119, -23, -37, 110, -62, -37, 127, -34, -37, 110, -62, -37, 127, -47, -37, 118, -61, -37, 127, -47, -37, 125, -54, -37, 126, -53, -37, 71, -92, -37, 73, -107, -37, 75, -94, -37, 76, -106, -37, 83, -104, -37, 76, -106, -37, 81, -107, -37, 79, -107, -37, 83, -104, -37, 83, -94, -37, 75, -94, -37, 78, -87, -37, 74, -89, -37, 78, -87, -37, 71, -85, -37, 78, -79, -37, 71, -80, -37, 79, -78, -37, 68, -74, -37, 80, -71, -37, 68, -74, -37, 119, -23, -37, 68, -74, -37, 98, -1, -37, 68, -74, -37, 87, 5, -37, 14, -80, -37, 87, 5, -37, 33, 15, -37, 82, 24, -37, 14, -80, -37, 33, 15, -37, -4, -86, -37, 14, -3, -37, -15, -87, -37, -20, -12, -37, -15, -87, -37, -17, -87, -37, -15, -87, -37, -17, -89, -37, -15, -89, -37, -48, -14, -37, -122, -65, -37, -47, -18, -37, -114, -74, -37, -47, -18, -37, -45, -89, -37, -47, -18, -37, -17, -87, -37, -20, -12, -37, -119, -97, -37, -119, -102, -37, -115, -93, -37, -119, -102, -37, -113, -94, -37, -119, -104, -37, -104, -103, -37, -114, -74, -37, -119, -79, -37, -45, -89, -37, -119, -79, -37, -51, -92, -37, -118, -89, -37, -51, -92, -37, -113, -92, -37, -51, -93, -37, -113, -92, -37, -59, -96, -37, -113, -94, -37, -59, -96, -37, -104, -103, -37, -88, -103, -37, -115, -93, -37, -118, -95, -37, -119, -97, -37, -48, -14, -37, -50, -13, -37, -128, -54, -41, -122, -65, -37, -48, -14, -37, -128, -54, -41, 73, -107, -37, 68, -92, -37, 69, -107, -37, 73, -107, -37, 71, -92, -37, 68, -92, -37, 69, -107, -37, 64, -96, -37, 65, -104, -37, 69, -107, -37, 68, -92, -37, 64, -96, -37, -60, -14, -37, -127, -48, -37, -128, -54, -41, -59, -13, -37, -60, -14, -37, -50, -13, -37, -60, -14, -37, -128, -54, -41, -50, -13, -37, -77, -102, -37, -59, -96, -37, -88, -103, -37};
    /**
     * One x, y, z byte triple per vertex, in vertex order. GL maps signed byte normals linearly
     * onto the range -1 to 1.
     */
    private static final byte[] PLANE3_NORMALS = {-36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127, -41, -43, 127,
            -41, -43, 127, -41, -43, 127, -65, 6, 120, -65, 6, 120, -65, 6, 120, -36, -31, 127, -36, -31, 127, -36, -31,
            127, -60, -38, 126, -60, -38, 126, -60, -38, 126, -24, -25, 127, -24, -25, 127, -24, -25, 127, -42, -31,
            127, -42, -31, 127, -42, -31, 127, 11, -128, 92, 11, -128, 92, 11, -128, 92, -36, -36, 127, -36, -36, 127,
            -36, -36, 127, -33, -57, 127, -33, -57, 127, -33, -57, 127, -36, -36, 127, -36, -36, 127, -36, -36, 127};
    /**
     * Two floats (s, t) per vertex in the same vertex order, all between 0 and 1.
     */
    private static final float[] PLANE3_TEXCOORDS = {.013278f, .422864f, .270799f, .658751f, .042159f, .461372f, .255208f, .671098f, .029523f, .475211f, .247482f, .709120f, .026515f, .519736f, .231449f, .818590f, .036142f, .569677f, .210907f, .888319f, .150728f, .911114f, .042456f, .876965f, .036142f, .569677f, .075775f, .937715f, .150728f, .911114f, .141053f, .934550f, .156663f, .921004f, .055248f, .008764f, .067421f, .007885f, .050920f, .017221f, .071748f, .018900f, .050920f, .017221f, .071354f, .027358f, .044626f, .025679f, .071354f, .027358f, .043258f, .034231f, .071354f, .027358f, .103168f, .037722f, .077155f, .027722f, .100223f, .029170f, .077155f, .027722f, .097695f, .016826f, .077006f, .015675f, .097695f, .016826f, .081765f, .011362f, .094274f, .012513f, .435101f, .043954f, .440394f, .045165f, .424469f, .051419f, .440846f, .062129f, .424469f, .051419f, .425299f, .129533f, .417435f, .075735f, .416455f, .106121f, .472642f, .112176f, .464902f, .132545f, .473396f, .072696f, .464902f, .132545f, .465852f, .051365f, .452942f, .131371f, .453106f, .050585f, .452942f, .131371f, .448684f, .062811f, .447733f, .135532f, .448684f, .062811f, .439866f, .137076f, .440846f, .062129f, .425299f, .129533f, .695902f, .998037f, .694870f, .983244f, .810584f, .996492f, .694870f, .983244f, .810928f, .961058f, .691430f, .978428f, .815744f, .939385f, .691430f, .978428f, .819528f, .927000f, .663908f, .976708f, .632019f, .864192f, .663908f, .976708f, .625400f, .879836f, .653162f, .967583f, .625400f, .879836f, .632960f, .948401f, .607951f, .884048f, .618339f, .925511f, .609154f, .906912f, .908225f, .273703f, .928714f, .319400f, .812140f, .260892f, .928714f, .319400f, .964114f, .599840f, .930303f, .324109f, .995818f, .518186f, .930303f, .324109f, .999480f, .432903f, .961696f, .331434f, .999480f, .432903f, .988380f, .379569f, .991632f, .391570f, .780539f, .118887f, .785905f, .009630f, .792580f, .100654f, .796450f, .019217f, .826661f, .034868f, .796450f, .019217f, .816776f, .008855f, .809456f, .008552f, .826661f, .034868f, .827005f, .101607f, .792580f, .100654f, .805695f, .148269f, .789571f, .138560f, .805695f, .148269f, .777537f, .168043f, .805926f, .205841f, .776936f, .199933f, .810863f, .216367f, .769114f, .244458f, .812140f, .260892f, .769114f, .244458f, .964114f, .599840f, .769114f, .244458f, .884239f, .752327f, .769114f, .244458f, .839704f, .791296f, .556461f, .197867f, .839704f, .791296f, .632019f, .864192f, .819528f, .927000f, .556461f, .197867f, .632019f, .864192f, .488058f, .157878f, .556293f, .733800f, .447487f, .154350f, .427515f, .675481f, .447487f, .154350f, .439649f, .153668f, .447487f, .154350f, .439866f, .137076f, .447733f, .135532f, .318012f, .659894f, .031158f, .304757f, .320996f, .630253f, .063624f, .243226f, .320996f, .630253f, .329152f, .137883f, .320996f, .630253f, .439649f, .153668f, .427515f, .675481f, .041440f, .080265f, .042035f, .049279f, .059837f, .106191f, .042035f, .049279f, .067901f, .100208f, .043258f, .034231f, .103168f, .037722f, .063624f, .243226f, .045266f, .206874f, .329152f, .137883f, .045266f, .206874f, .307314f, .116499f, .048019f, .136310f, .307314f, .116499f, .065285f, .117997f, .307034f, .107132f, .065285f, .117997f, .275249f, .085558f, .067901f, .100208f, .275249f, .085558f, .103168f, .037722f, .163578f, .040613f, .059837f, .106191f, .047611f, .095786f, .041440f, .080265f, .318012f, .659894f, .310235f, .668570f, .008521f, .380010f, .031158f, .304757f, .318012f, .659894f, .008521f, .380010f, .785905f, .009630f, .767676f, .116195f, .769452f, .008732f, .785905f, .009630f, .780539f, .118887f, .767676f, .116195f, .769452f, .008732f, .753075f, .088510f, .757486f, .030869f, .769452f, .008732f, .767676f, .116195f, .753075f, .088510f, .270799f, .658751f, .013278f, .422864f, .008521f, .380010f, .277329f, .668570f, .270799f, .658751f, .310235f, .668570f, .270799f, .658751f, .008521f, .380010f, .310235f, .668570f, .205086f, .049273f, .275249f, .085558f, .163578f, .040613f};

    /**
     * Placement for the second mesh in draw1: the centre is subtracted, then coordinates are
     * divided by 101.
     */
    private static final float scaleFactorB = 1/101f;
    private static final float xCenterB = -77.5f;
    private static final float yCenterB = 112f;
    private static final float zCenterB = 77.5f;

    /**
     * The second mesh has two strips, of 15 and 8 vertices.
     */
    private static final int[] PLANE3_STRIPSB = {15, 8};
    private static final float[] PLANE3_AMBIENTB = {.2f, .2f, .2f, 1};
    private static final float[] PLANE3_EMISSIONB = {0, 0, 0, 1};
    private static final float[] PLANE3_DIFFUSEB = {1, 1, 1, 1};
    private static final float[] PLANE3_SPECULARB = {1, 1, 1, 1};
    private static final float PLANE3_SHININESSB = 64f;

    /**
     * The second mesh's x, y, z byte triples: 23 vertices, matching the strip counts.
     */
    private static final byte[] PLANE3_VERTSB = {-36, 119, 41, -29, 117, 52, -49, 121, 29, -27, 113, 71, -75, 114, 68, -71, 113, 73, -75, 114, 68, -81, 112, 78, -80, 114, 68, -83, 113, 75, -80, 114, 68, -128, 113, 76, -106, 121, 28, -126, 116, 56, -118, 119, 39, -71, 113, 73, -74, 112, 79, -81, 112, 78, -52, 105, 119, -100, 105, 122, -52, 105, 119, -85, 103, 127, -65, 103, 127};
    /**
     * Every vertex of the second mesh shares the same normal triple.
     */
    private static final byte[] PLANE3_NORMALSB = {127, -128, 83, 127, -128, 83, 127, -128, 83, 127, -128, 83, 127, -128, 83,
            127, -128, 83, 127, -128, 83, 127, -128, 83, 127, -128, 83, 127, -128, 83, 127, -128, 83, 127, -128, 83,
            127, -128, 83, 127, -128, 83, 127, -128, 83, 127, -128, 83, 127, -128, 83, 127, -128, 83, 127, -128, 83,
            127, -128, 83, 127, -128, 83, 127, -128, 83, 127, -128, 83};
    /**
     * s, t pairs for the second mesh; a few values fall slightly outside 0 to 1, such as -0.004
     * and 1.003.
     */
    private static final float[] PLANE3_TEXCOORDSB = {.905432f, .125222f, .980272f, .237966f, .775554f, .013898f, .998826f, .434329f, .523359f, .404579f, .558706f, .449388f, .523359f, .404579f, .466016f, .503044f, .469899f, .399197f, .441548f, .471459f, .469899f, .399197f, -0.001502f, .480111f, .212448f, -0.004151f, .017205f, .277852f, .093198f, .111593f, .558706f, .449388f, .533387f, .507497f, .466016f, .503044f, .748506f, .912189f, .277787f, .938659f, .748506f, .912189f, .424336f, 1.003195f, .624813f, .996893f};
}
