/*
 * Holds two fixed textured meshes and draws them with OpenGL ES 1.0 (GL10) vertex arrays as runs
 * of triangle strips. Each mesh stores signed-byte positions and normals plus float texture
 * coordinates. The no-argument constructor builds the direct buffers for the first mesh, which
 * loadGLTexture, draw and loadS13 use. The int constructor builds those for the second mesh, used
 * by loadGLTexture1, draw1 and loadS14. A texture loader must run before its matching draw method,
 * because drawing binds one of the three names it generates, picked by a filter index of 0 to 2.
 * draw and draw1 centre and scale their mesh inside a pushed matrix; loadS13 and loadS14 place
 * several copies, and loadS14 also advances a shared swing angle on every call.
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
 * An instance serves one mesh: the constructor chosen decides which set of buffers is filled, and
 * the other set stays null, so call only that mesh's loader and draw methods on it. The mesh data
 * lives in static arrays shared by all instances; per-instance state is the buffers, the texture
 * names, the last filter indices and the swing angle.
 */
public class Sold11 {
    /**
     * Direct buffers of the first mesh, filled only by Sold11() and read by draw; they stay null
     * in an instance built with Sold11(int).
     */
    private FloatBuffer texCoordBuffer;
    private ByteBuffer vertexBuffer;
    private ByteBuffer normalBuffer;
    /**
     * Centre of the second mesh, subtracted in draw1. Its x values run from 80 to 127, so
     * subtracting 103.5 leaves -23.5..23.5, which secondScale and the 1.4 stretch turn into about
     * ±0.26.
     */
    private static final float xTranslation = 103.5f;
    /**
     * Centre of the first mesh, subtracted in draw. Its x values run from -47 to 127, so
     * subtracting 40 leaves ±87, and -47 ends at -1.0 after draw's scaling, the mirror of the 127
     * example there.
     */
    private static final float xCenter = 40.0f;
    private static final float yTranslation = -65.0f;
    private static final float yCenter = -52.5f;
    private static final float zTranslation = 109.0f;
    /**
     * The first mesh's z values lie between -23 and -19, so subtracting -21 centres its thickness
     * on z = 0.
     */
    private static final float zCenter = -21.0f;

    private static final float scaleFactor = 0.0057471264f;

    /**
     * Positions of the first mesh as signed-byte x, y, z triples, one per vertex, read by draw
     * through a GL_BYTE pointer. The strips table consumes them in order; its lengths add up to
     * 141 vertices, so this array must hold 423 bytes, and normals and texCoords must follow the
     * same vertex order.
     */
    private static final byte[] verts = {28, Byte.MIN_VALUE, -23, 28, Byte.MIN_VALUE, -19, -41, -127, -23, -41, -127, -19, 28, -103, -19, -40, -107, -19, 28, Byte.MIN_VALUE, -19, -41, -127, -19, 28, -103, -23, 28, Byte.MIN_VALUE, -23, -40, -107, -23, -41, -127, -23, 32, -97, -21, 31, -93, -21, 30, -98, -21, 31, -93, -21, 27, -99, -21, 31, -93, -21, 38, -68, -21, 41, -73, -21, 40, -68, -21, 41, -72, -21, 90, -55, -21, 94, -46, -21, 89, -54, -21, 94, -46, -21, 102, -33, -21, 94, -46, -21, 102, -37, -21, 102, -46, -21, 102, -37, -21, 107, -46, -21, 108, -37, -21, 110, -43, -21, 110, -38, -21, 102, -33, -21, 102, -31, -21, 89, -54, -21, 102, -31, -21, 81, -62, -21, 102, -31, -21, 101, -27, -21, 102, -31, -21, 104, -29, -21, 127, -34, -21, 127, -31, -21, 99, -17, -21, 99, -27, -21, 101, -17, -21, 99, -27, -21, 101, -27, -21, 74, -69, -21, 81, -62, -21, 54, 19, -21, 50, 21, -21, 54, 10, -21, 48, 9, -21, 52, 8, -21, 50, 8, -21, 14, 18, -21, 11, 10, -21, 21, 23, -21, 11, 10, -21, 40, 22, -21, 48, 9, -21, 50, 21, -21, -7, -11, -21, -17, -14, -21, 10, -9, -21, 43, -6, -21, 10, -9, -21, 43, -3, -21, 8, -6, -21, 48, 1, -21, 8, 1, -21, 48, 9, -21, 11, 10, -21, 43, -6, -21, -17, -14, -21, 45, -7, -21, -24, -22, -21, 45, -7, -21, 56, -15, -21, 63, -8, -21, 64, -14, -21, 99, -27, -21, 95, -27, -21, 74, -69, -21, 95, -22, -21, 64, -69, -21, 59, -18, -21, 41, -59, -21, 57, -16, -21, 38, -60, -21, 57, -16, -21, -28, -34, -21, 56, -15, -21, -28, -34, -21, -24, -22, -21, -35, -60, -21, -35, -66, -21, -29, -58, -21, 38, -68, -21, -29, -58, -21, 38, -60, -21, -28, -34, -21, 38, -68, -21, -35, -66, -21, 27, -99, -21, -38, -94, -21, 27, -105, -21, -38, -94, -21, -40, -108, -21, -42, -103, -21, -40, -108, -21, -42, -106, -21, -45, -75, -21, -47, -92, -21, -39, -73, -21, -38, -94, -21, -39, -73, -21, -35, -66, -21, -39, -65, -21, -40, -107, -23, -40, -107, -19, 28, -103, -19, 28, -103, -23, -40, -107, -23, 28, -103, -19, 28, -103, -23, 28, -103, -19, 28, Byte.MIN_VALUE, -19, 28, Byte.MIN_VALUE, -23, 28, -103, -23, 28, Byte.MIN_VALUE, -19, -41, -127, -19, -40, -107, -23, -41, -127, -23, -41, -127, -19, -40, -107, -19, -40, -107, -23};

    /**
     * One normal per vertex in verts order, 141 × 3 = 423 bytes. Java fills the array with zeros,
     * so the static block below sets only the non-zero components; each normal lies on one axis or
     * close to one.
     */
    private static final byte[] normals = new byte[423];

    static {
        // Vertices 0 to 3, the first strip, get (-1, -128, 0), pointing almost exactly along -y.
        // GL maps signed-byte normals linearly onto -1..1, so 127 and -128 both act as unit
        // length.
        normals[0] = -1;
        normals[1] = Byte.MIN_VALUE;
        normals[3] = -1;
        normals[4] = Byte.MIN_VALUE;
        normals[6] = -1;
        normals[7] = Byte.MIN_VALUE;
        normals[9] = -1;
        normals[10] = Byte.MIN_VALUE;
        // Vertices 4 to 7, the second strip, face +z.
        normals[14] = Byte.MAX_VALUE;
        normals[17] = Byte.MAX_VALUE;
        normals[20] = Byte.MAX_VALUE;
        normals[23] = Byte.MAX_VALUE;
        // Vertices 8 to 11, the third strip, face -z.
        normals[26] = Byte.MIN_VALUE;
        normals[29] = Byte.MIN_VALUE;
        normals[32] = Byte.MIN_VALUE;
        normals[35] = Byte.MIN_VALUE;
        // From index 38 to 368, vertices 12 to 122 all face +z; these 111 vertices are exactly
        // strips four to fifteen (10 + 13 + 11 + 7 + 6 + 7 + 11 + 8 + 14 + 7 + 10 + 7).
        normals[38] = Byte.MAX_VALUE;
        normals[41] = Byte.MAX_VALUE;
        normals[44] = Byte.MAX_VALUE;
        normals[47] = Byte.MAX_VALUE;
        normals[50] = Byte.MAX_VALUE;
        normals[53] = Byte.MAX_VALUE;
        normals[56] = Byte.MAX_VALUE;
        normals[59] = Byte.MAX_VALUE;
        normals[62] = Byte.MAX_VALUE;
        normals[65] = Byte.MAX_VALUE;
        normals[68] = Byte.MAX_VALUE;
        normals[71] = Byte.MAX_VALUE;
        normals[74] = Byte.MAX_VALUE;
        normals[77] = Byte.MAX_VALUE;
        normals[80] = Byte.MAX_VALUE;
        normals[83] = Byte.MAX_VALUE;
        normals[86] = Byte.MAX_VALUE;
        normals[89] = Byte.MAX_VALUE;
        normals[92] = Byte.MAX_VALUE;
        normals[95] = Byte.MAX_VALUE;
        normals[98] = Byte.MAX_VALUE;
        normals[101] = Byte.MAX_VALUE;
        normals[104] = Byte.MAX_VALUE;
        normals[107] = Byte.MAX_VALUE;
        normals[110] = Byte.MAX_VALUE;
        normals[113] = Byte.MAX_VALUE;
        normals[116] = Byte.MAX_VALUE;
        normals[119] = Byte.MAX_VALUE;
        normals[122] = Byte.MAX_VALUE;
        normals[125] = Byte.MAX_VALUE;
        normals[128] = Byte.MAX_VALUE;
        normals[131] = Byte.MAX_VALUE;
        normals[134] = Byte.MAX_VALUE;
        normals[137] = Byte.MAX_VALUE;
        normals[140] = Byte.MAX_VALUE;
        normals[143] = Byte.MAX_VALUE;
        normals[146] = Byte.MAX_VALUE;
        normals[149] = Byte.MAX_VALUE;
        normals[152] = Byte.MAX_VALUE;
        normals[155] = Byte.MAX_VALUE;
        normals[158] = Byte.MAX_VALUE;
        normals[161] = Byte.MAX_VALUE;
        normals[164] = Byte.MAX_VALUE;
        normals[167] = Byte.MAX_VALUE;
        normals[170] = Byte.MAX_VALUE;
        normals[173] = Byte.MAX_VALUE;
        normals[176] = Byte.MAX_VALUE;
        normals[179] = Byte.MAX_VALUE;
        normals[182] = Byte.MAX_VALUE;
        normals[185] = Byte.MAX_VALUE;
        normals[188] = Byte.MAX_VALUE;
        normals[191] = Byte.MAX_VALUE;
        normals[194] = Byte.MAX_VALUE;
        normals[197] = Byte.MAX_VALUE;
        normals[200] = Byte.MAX_VALUE;
        normals[203] = Byte.MAX_VALUE;
        normals[206] = Byte.MAX_VALUE;
        normals[209] = Byte.MAX_VALUE;
        normals[212] = Byte.MAX_VALUE;
        normals[215] = Byte.MAX_VALUE;
        normals[218] = Byte.MAX_VALUE;
        normals[221] = Byte.MAX_VALUE;
        normals[224] = Byte.MAX_VALUE;
        normals[227] = Byte.MAX_VALUE;
        normals[230] = Byte.MAX_VALUE;
        normals[233] = Byte.MAX_VALUE;
        normals[236] = Byte.MAX_VALUE;
        normals[239] = Byte.MAX_VALUE;
        normals[242] = Byte.MAX_VALUE;
        normals[245] = Byte.MAX_VALUE;
        normals[248] = Byte.MAX_VALUE;
        normals[251] = Byte.MAX_VALUE;
        normals[254] = Byte.MAX_VALUE;
        normals[257] = Byte.MAX_VALUE;
        normals[260] = Byte.MAX_VALUE;
        normals[263] = Byte.MAX_VALUE;
        normals[266] = Byte.MAX_VALUE;
        normals[269] = Byte.MAX_VALUE;
        normals[272] = Byte.MAX_VALUE;
        normals[275] = Byte.MAX_VALUE;
        normals[278] = Byte.MAX_VALUE;
        normals[281] = Byte.MAX_VALUE;
        normals[284] = Byte.MAX_VALUE;
        normals[287] = Byte.MAX_VALUE;
        normals[290] = Byte.MAX_VALUE;
        normals[293] = Byte.MAX_VALUE;
        normals[296] = Byte.MAX_VALUE;
        normals[299] = Byte.MAX_VALUE;
        normals[302] = Byte.MAX_VALUE;
        normals[305] = Byte.MAX_VALUE;
        normals[308] = Byte.MAX_VALUE;
        normals[311] = Byte.MAX_VALUE;
        normals[314] = Byte.MAX_VALUE;
        normals[317] = Byte.MAX_VALUE;
        normals[320] = Byte.MAX_VALUE;
        normals[323] = Byte.MAX_VALUE;
        normals[326] = Byte.MAX_VALUE;
        normals[329] = Byte.MAX_VALUE;
        normals[332] = Byte.MAX_VALUE;
        normals[335] = Byte.MAX_VALUE;
        normals[338] = Byte.MAX_VALUE;
        normals[341] = Byte.MAX_VALUE;
        normals[344] = Byte.MAX_VALUE;
        normals[347] = Byte.MAX_VALUE;
        normals[350] = Byte.MAX_VALUE;
        normals[353] = Byte.MAX_VALUE;
        normals[356] = Byte.MAX_VALUE;
        normals[359] = Byte.MAX_VALUE;
        normals[362] = Byte.MAX_VALUE;
        normals[365] = Byte.MAX_VALUE;
        normals[368] = Byte.MAX_VALUE;
        // The last 18 vertices form the six 3-vertex strips, in three groups of six that share one
        // normal each. Vertices 123 to 128 get (-7, 127, 0), mostly +y with a slight lean towards
        // -x.
        normals[369] = -7;
        normals[370] = Byte.MAX_VALUE;
        normals[372] = -7;
        normals[373] = Byte.MAX_VALUE;
        normals[375] = -7;
        normals[376] = Byte.MAX_VALUE;
        normals[378] = -7;
        normals[379] = Byte.MAX_VALUE;
        normals[381] = -7;
        normals[382] = Byte.MAX_VALUE;
        normals[384] = -7;
        normals[385] = Byte.MAX_VALUE;
        // Vertices 129 to 134 get (127, -2, 0), nearly +x.
        normals[387] = Byte.MAX_VALUE;
        normals[388] = -2;
        normals[390] = Byte.MAX_VALUE;
        normals[391] = -2;
        normals[393] = Byte.MAX_VALUE;
        normals[394] = -2;
        normals[396] = Byte.MAX_VALUE;
        normals[397] = -2;
        normals[399] = Byte.MAX_VALUE;
        normals[400] = -2;
        normals[402] = Byte.MAX_VALUE;
        normals[403] = -2;
        // Vertices 135 to 140 get (-128, 1, 0), nearly -x; index 422, the last z component, stays
        // 0.
        normals[405] = Byte.MIN_VALUE;
        normals[406] = 1;
        normals[408] = Byte.MIN_VALUE;
        normals[409] = 1;
        normals[411] = Byte.MIN_VALUE;
        normals[412] = 1;
        normals[414] = Byte.MIN_VALUE;
        normals[415] = 1;
        normals[417] = Byte.MIN_VALUE;
        normals[418] = 1;
        normals[420] = Byte.MIN_VALUE;
        normals[421] = 1;
    }

    /**
     * Used only by draw1, on all three axes at once, before its 1.4 and 1.5 stretch of x and y.
     */
    private static final float secondScale = 0.007936508f;

    /**
     * Direct buffers of the second mesh, filled only by Sold11(int) and read by draw1; they stay
     * null in an instance built with Sold11().
     */
    private ByteBuffer secondVertexBuffer;
    private ByteBuffer secondNormalBuffer;
    private FloatBuffer secondTexCoordBuffer;

    /**
     * Swing angle in degrees, shared by all eight copies drawn in loadS14, so they move in step.
     * It advances by 5 once per loadS14 call, so the swing speed follows how often that method is
     * called.
     */
    private float xRotation;

    /**
     * Last filter index passed to draw. loadS13 feeds it back into draw, so its copies keep
     * whatever index the most recent draw call used, 0 until a caller passes another.
     */
    private int filter;
    /**
     * Same role for draw1 and loadS14.
     */
    private int filter1;
    /**
     * GL texture names for the first mesh, written by loadGLTexture; draw indexes this array with
     * filter, so filter must be 0, 1 or 2.
     */
    private int[] textures = new int[3];
    /**
     * Texture names for the second mesh, written by loadGLTexture1 and indexed by filter1 in
     * draw1.
     */
    private int[] texture = new int[3];

    /**
     * Specular exponent used by both meshes' material calls.
     */
    private static final float shininess = 64.0f;

    /**
     * Two floats, u then v, per vertex of verts in the same order; draw reads 141 pairs, so at
     * least 282 floats are needed.
     */
    private static final float[] texCoords = {0.437218f, 0.118526f, 0.437218f, 0.118526f, 0.091714f, 0.121896f, 0.091714f, 0.121896f, 0.4388f, 0.244183f, 0.092388f, 0.226165f, 0.437218f, 0.118526f, 0.091714f, 0.121896f, 0.4388f, 0.244183f, 0.437218f, 0.118526f, 0.092388f, 0.226165f, 0.091714f, 0.121896f, 0.45653f, 0.276956f, 0.453589f, 0.292677f, 0.446475f, 0.267187f, 0.453589f, 0.292677f, 0.43274f, 0.265858f, 0.453589f, 0.292677f, 0.487819f, 0.422892f, 0.500387f, 0.393364f, 0.497952f, 0.420612f, 0.503934f, 0.400457f, 0.749604f, 0.488554f, 0.771306f, 0.529434f, 0.742242f, 0.491732f, 0.771306f, 0.529434f, 0.809081f, 0.596667f, 0.771306f, 0.529434f, 0.810348f, 0.576148f, 0.808698f, 0.529589f, 0.810348f, 0.576148f, 0.836454f, 0.530029f, 0.838103f, 0.576588f, 0.84967f, 0.54633f, 0.850659f, 0.572623f, 0.809081f, 0.596667f, 0.810421f, 0.606047f, 0.742242f, 0.491732f, 0.810421f, 0.606047f, 0.70539f, 0.451195f, 0.810421f, 0.606047f, 0.807101f, 0.625662f, 0.810421f, 0.606047f, 0.819656f, 0.619662f, 0.939738f, 0.591641f, 0.941267f, 0.605256f, 0.795968f, 0.678002f, 0.79714f, 0.626438f, 0.805929f, 0.677226f, 0.79714f, 0.626438f, 0.807101f, 0.625662f, 0.670993f, 0.414844f, 0.70539f, 0.451195f, 0.566465f, 0.857541f, 0.55047f, 0.86913f, 0.566754f, 0.81302f, 0.539079f, 0.807487f, 0.559345f, 0.804171f, 0.547186f, 0.804194f, 0.368718f, 0.852883f, 0.349957f, 0.815361f, 0.404067f, 0.877506f, 0.349957f, 0.815361f, 0.496197f, 0.874491f, 0.539079f, 0.807487f, 0.55047f, 0.86913f, 0.259433f, 0.706108f, 0.211167f, 0.692229f, 0.348282f, 0.716866f, 0.513668f, 0.734805f, 0.348282f, 0.716866f, 0.513283f, 0.747519f, 0.337226f, 0.731272f, 0.538074f, 0.76963f, 0.338232f, 0.769129f, 0.539079f, 0.807487f, 0.349957f, 0.815361f, 0.513668f, 0.734805f, 0.211167f, 0.692229f, 0.521759f, 0.727485f, 0.174978f, 0.653155f, 0.521759f, 0.727485f, 0.579802f, 0.686056f, 0.612942f, 0.724572f, 0.617382f, 0.695087f, 0.79714f, 0.626438f, 0.774961f, 0.628167f, 0.670993f, 0.414844f, 0.773203f, 0.654534f, 0.617307f, 0.415415f, 0.595661f, 0.675043f, 0.503382f, 0.465135f, 0.585422f, 0.682045f, 0.488558f, 0.460418f, 0.585422f, 0.682045f, 0.156022f, 0.590136f, 0.579802f, 0.686056f, 0.156022f, 0.590136f, 0.174978f, 0.653155f, 0.120862f, 0.462866f, 0.119104f, 0.432983f, 0.149048f, 0.470799f, 0.487819f, 0.422892f, 0.149048f, 0.470799f, 0.488558f, 0.460418f, 0.156022f, 0.590136f, 0.487819f, 0.422892f, 0.119104f, 0.432983f, 0.43274f, 0.265858f, 0.106957f, 0.288897f, 0.432586f, 0.23604f, 0.106957f, 0.288897f, 0.093399f, 0.218876f, 0.084438f, 0.245978f, 0.093399f, 0.218876f, 0.084153f, 0.23159f, 0.067334f, 0.383975f, 0.058663f, 0.299088f, 0.097581f, 0.395661f, 0.106957f, 0.288897f, 0.097581f, 0.395661f, 0.119104f, 0.432983f, 0.101382f, 0.4383f, 0.092388f, 0.226165f, 0.092388f, 0.226165f, 0.4388f, 0.244183f, 0.4388f, 0.244183f, 0.092388f, 0.226165f, 0.4388f, 0.244183f, 0.4388f, 0.244183f, 0.4388f, 0.244183f, 0.437218f, 0.118526f, 0.437218f, 0.118526f, 0.4388f, 0.244183f, 0.437218f, 0.118526f, 0.091714f, 0.121896f, 0.092388f, 0.226165f, 0.091714f, 0.121896f, 0.091714f, 0.121896f, 0.092388f, 0.226165f, 0.092388f, 0.226165f};

    //Strip length array.
    private static final int[] strips = {4, 4, 4, 10, 13, 11, 7, 6, 7, 11, 8, 14, 7, 10, 7, 3, 3, 3, 3, 3, 3};

    //Material color arrays.
    private static final float[] ambientMat = {0.2f, 0.2f, 0.2f, 1.0f};
    /**
     * RGBA material colours of the first mesh, passed to the material call in draw together with
     * the 0.2 grey ambient above.
     */
    private static final float[] emissiveMat = {0.0f, 0.0f, 0.0f, 1.0f};
    private static final float[] diffuseMat = {1.0f, 1.0f, 1.0f, 1.0f};
    private static final float[] specularMat = {1.0f, 1.0f, 1.0f, 1.0f};

    /**
     * The second model's vertex definition
     */

    //Vertex array.
    private static final byte[] vert = {111, -116, 109, 110, -112, 109, 105, -121, 109, 110, -112, 109, 92, -115, 109, 110, -112, 109, 92, -98, 109, 107, -94, 109, 93, -90, 109, 107, -87, 109, 87, -86, 109, 115, -83, 109, 87, -86, 109, 114, -54, 109, 83, -45, 109, 113, -44, 109, 85, -40, 109, 113, -44, 109, 89, -36, 109, 113, -37, 109, 89, -34, 109, 119, -27, 109, 89, -34, 109, 120, -22, 109, 85, -29, 109, 120, -22, 109, 87, -23, 109, 127, -9, 109, 88, -2, 109, 127, -3, 109, 105, -121, 109, 92, -115, 109, 98, -127, 109, 80, -122, 109, 85, -128, 109, 80, -122, 109, 83, -126, 109, 85, -128, 109};

    //Vertex normals array.
    private static final byte[] normal = new byte[114];

    static {
        // Vertices 0 to 34, the 30- and 5-vertex strips, face +z; x and y stay 0 from the array's
        // default values.
        normal[2] = Byte.MAX_VALUE;
        normal[5] = Byte.MAX_VALUE;
        normal[8] = Byte.MAX_VALUE;
        normal[11] = Byte.MAX_VALUE;
        normal[14] = Byte.MAX_VALUE;
        normal[17] = Byte.MAX_VALUE;
        normal[20] = Byte.MAX_VALUE;
        normal[23] = Byte.MAX_VALUE;
        normal[26] = Byte.MAX_VALUE;
        normal[29] = Byte.MAX_VALUE;
        normal[32] = Byte.MAX_VALUE;
        normal[35] = Byte.MAX_VALUE;
        normal[38] = Byte.MAX_VALUE;
        normal[41] = Byte.MAX_VALUE;
        normal[44] = Byte.MAX_VALUE;
        normal[47] = Byte.MAX_VALUE;
        normal[50] = Byte.MAX_VALUE;
        normal[53] = Byte.MAX_VALUE;
        normal[56] = Byte.MAX_VALUE;
        normal[59] = Byte.MAX_VALUE;
        normal[62] = Byte.MAX_VALUE;
        normal[65] = Byte.MAX_VALUE;
        normal[68] = Byte.MAX_VALUE;
        normal[71] = Byte.MAX_VALUE;
        normal[74] = Byte.MAX_VALUE;
        normal[77] = Byte.MAX_VALUE;
        normal[80] = Byte.MAX_VALUE;
        normal[83] = Byte.MAX_VALUE;
        normal[86] = Byte.MAX_VALUE;
        normal[89] = Byte.MAX_VALUE;
        normal[92] = Byte.MAX_VALUE;
        normal[95] = Byte.MAX_VALUE;
        normal[98] = Byte.MAX_VALUE;
        normal[101] = Byte.MAX_VALUE;
        normal[104] = Byte.MAX_VALUE;
        // Vertices 35 to 37, the final 3-vertex strip, face -z.
        normal[107] = Byte.MIN_VALUE;
        normal[110] = Byte.MIN_VALUE;
        normal[113] = Byte.MIN_VALUE;
    }

    //Texture coordinates array.
    private static final float[] texCoord = {0.566104f, 0.260751f, 0.560059f, 0.28153f, 0.510167f, 0.235986f, 0.560059f, 0.28153f, 0.38851f, 0.267345f, 0.560059f, 0.28153f, 0.391508f, 0.349289f, 0.53008f, 0.365973f, 0.399503f, 0.384265f, 0.533078f, 0.400949f, 0.337545f, 0.40675f, 0.608026f, 0.417937f, 0.337545f, 0.40675f, 0.594164f, 0.558278f, 0.299549f, 0.600529f, 0.591859f, 0.603805f, 0.320707f, 0.624331f, 0.591859f, 0.603805f, 0.356221f, 0.644356f, 0.591746f, 0.636429f, 0.357959f, 0.65348f, 0.647134f, 0.685979f, 0.357959f, 0.65348f, 0.651478f, 0.711614f, 0.317117f, 0.675204f, 0.651478f, 0.711614f, 0.339363f, 0.707117f, 0.726427f, 0.773072f, 0.354003f, 0.80379f, 0.731724f, 0.802641f, 0.510167f, 0.235986f, 0.38851f, 0.267345f, 0.440649f, 0.20731f, 0.278254f, 0.230455f, 0.318434f, 0.204025f, 0.278254f, 0.230455f, 0.305851f, 0.213043f, 0.318434f, 0.204025f};

    //Strip length array.
    private static final int[] strip = {30, 5, 3};

    //Material color arrays.
    private static final float[] ambientM = {0.2f, 0.2f, 0.2f, 1.0f};
    /**
     * The second mesh keeps its own material arrays, equal in value to the first mesh's, so either
     * can change without affecting the other.
     */
    private static final float[] emissiveM = {0.0f, 0.0f, 0.0f, 1.0f};
    private static final float[] diffuseM = {1.0f, 1.0f, 1.0f, 1.0f};
    private static final float[] specularM = {1.0f, 1.0f, 1.0f, 1.0f};

    /**
     * Constructor #1. Constructor initializes the vertex, normal and texture coordinates buffer.
     */
    public Sold11() {
        //Define the vertices in a vertex buffer for efficiency.
        vertexBuffer = ByteBuffer.allocateDirect(verts.length);
        // put copies the bytes and leaves the position at the end of the buffer.
        vertexBuffer.put(verts);
        // GL starts reading a vertex array at the buffer's current position, so it must be rewound
        // to 0; left at the end, there would be no data to read.
        vertexBuffer.position(0);

        // Normals need no byte order, since each component is a single byte.
        normalBuffer = ByteBuffer.allocateDirect(normals.length);
        normalBuffer.put(normals);
        normalBuffer.position(0);

        // Four bytes per float, sized from the length of texCoords.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(texCoords.length * 4);
        // GL reads this memory directly as floats, so it must use the device's native byte order;
        // the byte buffers above have no order to set.
        byteBuffer.order(ByteOrder.nativeOrder());
        // The float view shares the direct memory of byteBuffer, so the floats put into it are the
        // bytes GL reads.
        texCoordBuffer = byteBuffer.asFloatBuffer();
        texCoordBuffer.put(texCoords);
        // Rewound for the same reason as the vertex buffer.
        texCoordBuffer.position(0);
    }

    /**
     * Constructor #2. Constructor initializes the vertex, normal and texture coordinates buffer.
     */
    public Sold11(int i) {

        // The int argument is never read; it only selects this constructor. It fills the second
        // mesh's buffers the same way the first constructor fills the first's: 38 vertices, 114
        // position bytes and 114 normal bytes.
        secondVertexBuffer = ByteBuffer.allocateDirect(vert.length);
        secondVertexBuffer.put(vert);
        secondVertexBuffer.position(0);

        secondNormalBuffer = ByteBuffer.allocateDirect(normal.length);
        secondNormalBuffer.put(normal);
        secondNormalBuffer.position(0);

        // a float is 4 bytes
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(texCoord.length * 4);
        // Native order for the same reason as in the first constructor.
        byteBuffer.order(ByteOrder.nativeOrder());
        secondTexCoordBuffer = byteBuffer.asFloatBuffer();
        secondTexCoordBuffer.put(texCoord);
        secondTexCoordBuffer.position(0);

        // Starts the swing at 0, which is also the first angle loadS14 draws.
        xRotation = 0.0f;
    }

    /**
     * Render the shape.
     */
    public void draw(GL10 glc, int filter) {

        // Stored so that loadS13 can reuse it.
        this.filter = filter;
        //Bind the texture.
        glc.glBindTexture(GL10.GL_TEXTURE_2D, textures[filter]);

        U.enable(glc);
        // Counter-clockwise vertex order is taken as front-facing. The 180-degree turns in loadS13
        // are rotations, which keep the winding, so their copies need no other setting.
        glc.glFrontFace(GL10.GL_CCW);

        //Point to our vertex buffer
        glc.glVertexPointer(3, GL10.GL_BYTE, 0, vertexBuffer);
        //Point to our texture buffer
        glc.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer);

        // Normals are three signed bytes each with stride 0, packed in the same vertex order as
        // the positions.
        glc.glNormalPointer(GL10.GL_BYTE, 0, normalBuffer);

        // The material is set on every call, so whatever draw1 set last does not carry over into
        // this mesh.
        U.setMaterial(glc, ambientMat, diffuseMat, specularMat, shininess, emissiveMat);

        // move and scale the model
        glc.glPushMatrix();

        // GL applies the last transform to the vertices first: centre, then scale by 1/174, then
        // double x and y here. Example: x = 127 gives (127 - 40) / 174 * 2 = 1.0, and
        // y = -128 gives (-128 + 52.5) / 174 * 2 ≈ -0.87. z stays within ±2/174 ≈ ±0.011.
        glc.glScalef(2f, 2f, 1f);

        glc.glScalef(scaleFactor, scaleFactor, scaleFactor);

        glc.glTranslatef(-xCenter, -yCenter, -zCenter);

        // render the model
        int point = 0;
        // Strips lie back to back in the arrays, and point is the first vertex of strip i. With
        // this table the strips start at 0, 4, 8, 12, 22 and so on, ending with six 3-vertex
        // strips at 123, 126, ..., 138. A strip of n vertices gives n - 2 triangles, so those last
        // six are single triangles.
        for (int i = 0; i < strips.length; i++) {
            glc.glDrawArrays(GL10.GL_TRIANGLE_STRIP, point, strips[i]);
            point += strips[i];
        }
        // Popping restores the caller's matrix, so the centring and scaling don't pile up when
        // loadS13 calls draw four times.
        glc.glPopMatrix();
        U.disable(glc);

    }

    /**
     * Load the textures for the first model
     *
     * @param gl storage for the graphics context
     * @param context storage for the application environment
     */
    public void loadGLTexture(GL10 gl, Context context) {
        // loading texture
        InputStream is = context.getResources().openRawResource(R.drawable.ns2);

        Bitmap bitmap;
        // The stream is closed in finally whether decoding succeeds or throws; an IOException from
        // close is ignored, since by then the bitmap has been read or decoding has already failed.
        try {
            bitmap = BitmapFactory.decodeStream(is);

        } finally {
            try {
                is.close();
            }
            catch (IOException e) {
            }
        }

        // generate texture
        gl.glGenTextures(3, textures, 0);

        // nearest filtering
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
        // The same bitmap goes to a different U call for each of the three names; binding first
        // makes that name current for the call, in the 0, 1, 2 order that draw's filter index
        // selects.
        U.loadTN(gl, bitmap);

        // linear filtering
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[1]);
        U.loadTL(gl, bitmap);

        // mipmap filtering
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[2]);
        U.loadTM(gl, bitmap);
    }

    /**
     * Draws the first mesh four times, all at y -0.4: copies at x 2.5 and 1.5, and mirrored copies
     * at x -2.55 and -1.55, the nearer pair at z -9 and the other at z -11. Each copy gets its own
     * push and pop, so the translations never add up. draw leaves the mesh spanning x -1 to 1, so
     * the copy at 2.5 covers 1.5 to 3.5 and the one at -2.55 covers -3.55 to -1.55.
     */
    public void loadS13(GL10 gl) {

        gl.glPushMatrix();
        gl.glTranslatef(2.5f, -0.4f, -9f);
        // Passes back the stored index, so all four copies use the texture that draw last bound by
        // index.
        draw(gl, filter);
        gl.glPopMatrix();

        gl.glPushMatrix();
        gl.glTranslatef(1.5f, -0.4f, -11f);
        draw(gl, filter);
        gl.glPopMatrix();

        // mirrored copies
        gl.glPushMatrix();
        gl.glTranslatef(-2.55f, -0.4f, -9f);
        // The turn applies to the vertices before the translation, so the copy spins about its own
        // centre and lands mirrored in x, still within its ±1 span.
        gl.glRotatef(180, 0, 1, 0);
        draw(gl, filter);
        gl.glPopMatrix();

        gl.glPushMatrix();
        gl.glTranslatef(-1.55f, -0.4f, -11f);
        gl.glRotatef(180, 0, 1, 0);
        draw(gl, filter);
        gl.glPopMatrix();

    }

    /**
     * Render the shape.
     */
    public void draw1(GL10 glc, int filter1) {

        // Stored so that loadS14 can reuse it; must be 0, 1 or 2 to index texture.
        this.filter1 = filter1;
        //Bind the texture.
        glc.glBindTexture(GL10.GL_TEXTURE_2D, texture[filter1]);

        U.enable(glc);
        glc.glFrontFace(GL10.GL_CCW);

        //Point to our vertex buffer
        glc.glVertexPointer(3, GL10.GL_BYTE, 0, secondVertexBuffer);
        //Point to our texture buffer
        glc.glTexCoordPointer(2, GL10.GL_FLOAT, 0, secondTexCoordBuffer);

        // One normal per vertex, packed like the positions.
        glc.glNormalPointer(GL10.GL_BYTE, 0, secondNormalBuffer);

        // Set on each call so this mesh never inherits the first mesh's material.
        U.setMaterial(glc, ambientM, diffuseM, specularM, shininess, emissiveM);

        // move and scale the model
        glc.glPushMatrix();

        // Order on each vertex: centre, scale by 1/126, shift by -0.5, then this line. Example:
        // y = -2 gives (-2 + 65) / 126 = 0.5, then 0 after the shift, then 0 here. y = -128 gives
        // -0.5, then -1, then -1.5. The top edge lands on the origin, so the rotations in loadS14
        // pivot about that edge.
        glc.glScalef(1.4f, 1.5f, 1f);
        glc.glTranslatef(0f, -0.5f, 0f);
        glc.glScalef(secondScale, secondScale, secondScale);

        // Every vertex of vert has z = 109, so subtracting zTranslation flattens the mesh onto z =
        // 0.
        glc.glTranslatef(-xTranslation, -yTranslation, -zTranslation);

        // render the model
        int point = 0;
        // The same back-to-back walk as in draw: the strips start at vertices 0, 30 and 35, giving
        // 28, 3 and 1 triangles.
        for (int i = 0; i < strip.length; i++) {
            glc.glDrawArrays(GL10.GL_TRIANGLE_STRIP, point, strip[i]);
            point += strip[i];
        }
        // Undoes only draw1's own stretch, shift and centring; loadS14 pops the placement and
        // rotation around each call itself.
        glc.glPopMatrix();
        U.disable(glc);

    }

    /**
     * Load the textures for the second model
     *
     * @param gl storage for the graphics context
     * @param context storage for the application environment
     */
    public void loadGLTexture1(GL10 gl, Context context) {
        // loading texture
        InputStream is = context.getResources().openRawResource(R.drawable.ns3);

        Bitmap bitmap;
        try {
            // The same decode-and-close sequence as loadGLTexture, using the second mesh's image.
            bitmap = BitmapFactory.decodeStream(is);

        } finally {
            try {
                is.close();
            }
            catch (IOException e) {
            }
        }

        // generate texture
        gl.glGenTextures(3, texture, 0);

        // nearest filtering
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
        // Fills the three names in texture, not textures, so the two meshes keep separate sets.
        U.loadTN(gl, bitmap);

        // linear filtering
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[1]);
        U.loadTL(gl, bitmap);

        // mipmap filtering
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[2]);
        U.loadTM(gl, bitmap);
    }

    /**
     * Draws four pairs of the second model that swing about x. xRotation grows by 5 per call and
     * is reset once it equals exactly 30. That gives the angles 0, 5, 10, 15, 20, 25, 0, ..., so
     * 30 itself is never drawn. The exact equality test relies on the step dividing 30 and summing
     * exactly in float. A step that missed 30 would let the angle grow without bound.
     */
    public void loadS14(GL10 gl) {

        // restart the swing once it reaches 30 degrees
        if (xRotation == 30f)
            xRotation = 0f;

        // First pair: the outer translation adds to each inner one, placing the left copy at
        // (1.75, -1.2, -9) and the right copy at (2.2, -1.2, -9).
        gl.glPushMatrix();
        gl.glTranslatef(2f, 0f, -2f);
        gl.glPushMatrix();
        gl.glTranslatef(-0.25f, -1.2f, -7f);
        // The rotation acts before the translation, about the x axis through draw1's origin, which
        // is the mesh's top edge, so the copy swings from that edge. The left copy gets -xRotation
        // and its partner +xRotation, so at 15 degrees they tilt 15 degrees in opposite
        // directions.
        gl.glRotatef(-xRotation, 1f, 0f, 0f);
        // draw1 binds texture[filter1] with the stored index, so loadGLTexture1 must have run
        // before this.
        draw1(gl, filter1);
        gl.glPopMatrix();
        gl.glPushMatrix();
        gl.glTranslatef(0.2f, -1.2f, -7f);
        gl.glRotatef(xRotation, 1f, 0f, 0f);
        // The 180-degree turn about y applies to the vertices first, mirroring this copy in x, and
        // the x rotation then tilts the mirrored copy.
        gl.glRotatef(180, 0, 1, 0);
        draw1(gl, filter1);
        gl.glPopMatrix();
        // Popping the outer matrix removes the pair's offset before the next pair.
        gl.glPopMatrix();

        gl.glPushMatrix();
        // Second pair: copies at (0.75, -1.2, -11) and (1.2, -1.2, -11).
        gl.glTranslatef(1f, 0f, -4f);
        gl.glPushMatrix();
        gl.glTranslatef(-0.25f, -1.2f, -7f);
        gl.glRotatef(-xRotation, 1f, 0f, 0f);
        draw1(gl, filter1);
        gl.glPopMatrix();
        gl.glPushMatrix();
        gl.glTranslatef(0.2f, -1.2f, -7f);
        gl.glRotatef(xRotation, 1f, 0f, 0f);
        gl.glRotatef(180, 0, 1, 0);
        draw1(gl, filter1);
        gl.glPopMatrix();
        gl.glPopMatrix();

        gl.glPushMatrix();
        // Third pair, with its offset mirroring the first pair's across x = 0: copies at (-2.25,
        // -1.2, -9) and (-1.8, -1.2, -9).
        gl.glTranslatef(-2f, 0f, -2f);
        gl.glPushMatrix();
        gl.glTranslatef(-0.25f, -1.2f, -7f);
        gl.glRotatef(-xRotation, 1f, 0f, 0f);
        draw1(gl, filter1);
        gl.glPopMatrix();
        gl.glPushMatrix();
        gl.glTranslatef(0.2f, -1.2f, -7f);
        gl.glRotatef(xRotation, 1f, 0f, 0f);
        gl.glRotatef(180, 0, 1, 0);
        draw1(gl, filter1);
        gl.glPopMatrix();
        gl.glPopMatrix();

        gl.glPushMatrix();
        // Fourth pair: copies at (-1.25, -1.2, -11) and (-0.8, -1.2, -11).
        gl.glTranslatef(-1f, 0f, -4f);
        gl.glPushMatrix();
        gl.glTranslatef(-0.25f, -1.2f, -7f);
        gl.glRotatef(-xRotation, 1f, 0f, 0f);
        draw1(gl, filter1);
        gl.glPopMatrix();
        gl.glPushMatrix();
        gl.glTranslatef(0.2f, -1.2f, -7f);
        gl.glRotatef(xRotation, 1f, 0f, 0f);
        gl.glRotatef(180, 0, 1, 0);
        draw1(gl, filter1);
        gl.glPopMatrix();
        gl.glPopMatrix();

        //Advance the rotation angle to animate the models
        xRotation += 5.0f;

    }
}
