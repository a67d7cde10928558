/*
 * Holds three flat, textured meshes stored as byte vertex arrays and draws each one with OpenGL ES
 * 1.x fixed-function calls as a run of triangle strips. Each constructor fills the direct buffers
 * of only one mesh, so an instance can draw only the mesh its constructor built: Terrain4() builds
 * the first, Terrain4(int) the second and Terrain4(int, int) the third. Before a mesh is drawn,
 * its loadGLTexture method must run with a current GL context to create that mesh's three texture
 * names from one drawable. The loadTr methods then place a mesh by scaling it and pushing it 20
 * units back, and they call its draw method with the filter index last passed to it, which starts
 * at 0.
 */
package velmetix.ironfistvi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Terrain4 {
	/**
	 * Equals 1/255, so a byte coordinate c becomes c/255 once the draw methods scale: 127 maps to
	 * about 0.498 and -128 maps to about -0.502.
	 */
	private static final float unitScale = 0.003921569f;
	private static final float scaleFactor = unitScale;
	private static final float shininess = 64.0f;
	private static final float shininessSecond = 64.0f;
	private static final float shininessThird = 64.0f;
	/**
	 * Center offsets are in byte units, and the draw methods translate by their negation. An x
	 * offset of -0.5 therefore becomes a +0.5 shift, which lands x bytes from -128 to 127 on
	 * exactly -0.5 to 0.5, since (127 + 0.5) / 255 = 0.5.
	 */
	private static final float xCenterThird = -0.5f;
	private static final float xCenterSecond = 0;
	private static final float xCenter = -0.5f;
	private static final float yCenterThird = -0.5f;
	private static final float yCenterSecond = -0.5f;
	private static final float yCenter = 0;
	private static final float zCenterThird = 0;
	private static final float zCenterSecond = 0;
	private static final float zCenter = 5.0f;
	/**
	 * Holds packed x, y, z bytes, 99 vertices in all, which must equal the sum of strips. Nearly
	 * every vertex lies on z = 0; the point (41, -7, 10) is used by three of the final four single
	 * triangles.
	 */
	private static final byte[] verts = 
			{
			-37,74,0,-41,72,0,-41,45,0,-41,45,0,-37,74,0,-42,44,0,
			-34,77,0,-42,44,0,16,78,0,-24,32,0,34,66,0,-20,31,0,
			36,58,0,-20,31,0,35,20,0,-14,14,0,35,20,0,-16,8,0,
			39,10,0,-16,-7,0,42,-5,0,-8,123,0,-38,122,0,-5,120,0,
			-42,118,0,-3,116,0,-45,113,0,-3,116,0,-44,112,0,-2,109,0,
			-43,104,0,-1,103,0,-41,97,0,0,95,0,-41,87,0,4,91,0,
			-36,84,0,5,88,0,-36,81,0,14,83,0,-34,77,0,14,83,0,
			16,78,0,-31,125,0,-38,122,0,-23,127,0,-8,123,0,-13,127,0,
			-28,35,0,-41,44,0,-33,21,0,-50,13,0,-35,12,0,-50,13,0,
			-44,-15,0,-55,-13,0,-44,-15,0,-59,-32,0,-44,-15,0,38,-35,0,
			-44,-15,0,41,-22,0,-44,-15,0,-36,-11,0,127,-125,0,123,-109,0,
			-122,-127,0,123,-109,0,-128,-106,0,122,-107,0,-128,-85,0,98,-84,0,
			-121,-72,0,98,-84,0,-106,-62,0,85,-66,0,-106,-62,0,71,-53,0,
			-100,-50,0,49,-40,0,-81,-40,0,38,-35,0,-59,-32,0,49,-40,0,
			-59,-32,0,-81,-40,0,-74,-32,0,41,-22,0,41,-7,10,-36,-11,0,
			41,-7,10,42,-5,0,-16,-7,0,-36,-11,0,41,-7,10,-16,-7,0,
			-42,44,0,-37,74,0,-41,45,0
			};
	/**
	 * One byte normal per vertex, in the same order as verts. The first 87 cover the first seven
	 * strips and all point along +z. Each of the last four three-vertex strips gets its own
	 * normal, and the final one, (0, 0, -128), points along -z.
	 */
	private static final byte[] normals =
			{
			0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,
			0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,
			0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,
			0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,
			0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,
			0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,
			0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,
			0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,
			0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,
			0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,
			0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,0,0,127,
			-10,-69,107,-10,-69,107,-10,-69,107,
			-4,124,30,-4,124,30,-4,124,30,
			-17,76,102,-17,76,102,-17,76,102,
			0,0,-128,0,0,-128,0,0,-128
			};
	
	/**
	 * Two floats (s, t) per vertex, so 198 values for the 99 vertices; the buffer built from them
	 * needs 4 bytes per value.
	 */
	private static final float[] texCoords =
			{
			0.353768f,0.794261f,0.339082f,0.783626f,0.339234f,0.680110f,0.338727f,0.677578f,0.353768f,0.794261f,0.332650f,0.676565f,
			0.366429f,0.802364f,0.332650f,0.676565f,0.560753f,0.808194f,0.404281f,0.628811f,0.631220f,0.762187f,0.420456f,0.623420f,
			0.637494f,0.731170f,0.420456f,0.623420f,0.636329f,0.582657f,0.443752f,0.555861f,0.636329f,0.582657f,0.434434f,0.536059f,
			0.652054f,0.541307f,0.435599f,0.476654f,0.662537f,0.484813f,0.467568f,0.983560f,0.351295f,0.979436f,0.478390f,0.970757f,
			0.332148f,0.962970f,0.486565f,0.958619f,0.323340f,0.946503f,0.486565f,0.958619f,0.327169f,0.940759f,0.490394f,0.931048f,
			0.329467f,0.909741f,0.494224f,0.906922f,0.337892f,0.883318f,0.498436f,0.872841f,0.338221f,0.843436f,0.514161f,0.860610f,
			0.355896f,0.831206f,0.517655f,0.848380f,0.355914f,0.820848f,0.553764f,0.827996f,0.366429f,0.802364f,0.553764f,0.827996f,
			0.560753f,0.808194f,0.376186f,0.993988f,0.351295f,0.979436f,0.409780f,1.003968f,0.467568f,0.983560f,0.445507f,0.998778f,
			0.387933f,0.640915f,0.338736f,0.676969f,0.367636f,0.586531f,0.301143f,0.553370f,0.361008f,0.548319f,0.301143f,0.553370f,
			0.325088f,0.445175f,0.283729f,0.450226f,0.325088f,0.445175f,0.268671f,0.376708f,0.325088f,0.445175f,0.646443f,0.365266f,
			0.325088f,0.445175f,0.659492f,0.417352f,0.325088f,0.445175f,0.355897f,0.459240f,0.994006f,0.011866f,0.978653f,0.077851f,
			0.019942f,0.005554f,0.978653f,0.077851f,-0.002959f,0.088628f,0.977343f,0.082042f,-0.001612f,0.168109f,0.882853f,0.173380f,
			0.023984f,0.219300f,0.882853f,0.173380f,0.083258f,0.261061f,0.832142f,0.245113f,0.083258f,0.261061f,0.775826f,0.295427f,
			0.106159f,0.306864f,0.688609f,0.346692f,0.180251f,0.344583f,0.646443f,0.365266f,0.268671f,0.376708f,0.688609f,0.346692f,
			0.268671f,0.376708f,0.180251f,0.344583f,0.207194f,0.377383f,0.659492f,0.417352f,0.660016f,0.475680f,0.355897f,0.459240f,
			0.660016f,0.475680f,0.662537f,0.484813f,0.435599f,0.476654f,0.355897f,0.459240f,0.660016f,0.475680f,0.435599f,0.476654f,
			0.332650f,0.676565f,0.353768f,0.794261f,0.339234f,0.680110f
			};
	/**
	 * Vertex counts of consecutive triangle strips. The draw loop starts each strip where the
	 * previous one ended, so the counts must sum to the 99 vertices. A strip of n vertices gives n
	 * - 2 triangles, so each trailing 3 is a single triangle.
	 */
	private static final int[] strips = {4,17,22,5,16,17,6,3,3,3,3};
	
		
	private FloatBuffer texCoordBuffer;
	

	/**
	 * Filled once by Terrain4() and left at position 0, so GL reads from the first byte.
	 */
	private ByteBuffer vertexBuffer;
	private ByteBuffer normalBuffer;
	
	/**
	 * RGBA material values; all three meshes use the same numbers, and they are passed unchanged
	 * to U.setMaterial.
	 */
	private static final float[] ambientMat = {0.2f, 0.2f, 0.2f, 1};
	private static final float[] emissiveMat = {0, 0, 0, 1};
	private static final float[] diffuseMat = {1, 1, 1, 1};
	private static final float[] specularMat = {1, 1, 1, 1};
	
	/**
	 * Holds 26 vertices for the second mesh, all on z = 0. The count must match the sum of
	 * stripsSecond (5 + 6 + 9 + 6).
	 */
	private static final byte[]vertsSecond = 
		{-42,98,0,
		-50,-25,0,
		34,127,0,
		83,-20,0,
		77,86,0,
		100,-19,0,
		83,-20,0,
		100,-28,0,
		83,-20,0,
		-52,-33,0,
		-50,-25,0,
		-70,-29,0,
		-76,-30,0,
		-52,-33,0,
		-110,-35,0,
		-52,-33,0,
		-113,-57,0,
		-52,-33,0,
		121,-38,0,
		100,-28,0,
		121,-38,0,
		-113,-57,0,
		127,-128,0,
		-113,-57,0,
		-127,-128,0,
		-117,-58,0
		};
	private FloatBuffer texCoordBufferSecond;
	private ByteBuffer vertexBufferSecond;
	private ByteBuffer normalBufferSecond;
	
	/**
	 * Every one of the 26 vertices shares this same normal.
	 */
	private static final byte[] normalsSecond =
		{-128,-128,127,-128,-128,127,-128,-128,127,-128,-128,127,-128,-128,127,-128,-128,127,-128,-128,127,-128,-128,127,-128,-128,127,-128,-128,127,-128,-128,127,-128,-128,127,-128,-128,127,
		-128,-128,127,-128,-128,127,-128,-128,127,-128,-128,127,-128,-128,127,-128,-128,127,-128,-128,127,-128,-128,127,-128,-128,127,-128,-128,127,-128,-128,127,-128,-128,127,-128,-128,127
		};
	
	/**
	 * Holds 52 floats, one (s, t) pair for each of the 26 vertices.
	 */
	private static final float[] texCoordsSecond =
		{0.334999f,0.880822f,0.304040f,0.403635f,0.629950f,0.997399f,0.823571f,0.422509f,0.799735f,0.832528f,0.886833f,0.424773f,
		0.823571f,0.422509f,0.888601f,0.390306f,0.823571f,0.422509f,0.298122f,0.369168f,0.304040f,0.403635f,0.224322f,0.386601f,
		0.202041f,0.383825f,0.298122f,0.369168f,0.071432f,0.363360f,0.298122f,0.369168f,0.060548f,0.276084f,0.298122f,0.369168f,
		0.970046f,0.352614f,0.888601f,0.390306f,0.970046f,0.352614f,0.060548f,0.276084f,0.996928f,0.000900f,0.060548f,0.276084f,
		0.002722f,0.000900f,0.043572f,0.274655f
		};
	
	/**
	 * Strips start at vertices 0, 5, 11 and 20.
	 */
	private static final int[]stripsSecond = {5,6,9,6};
	
	private static final float[] ambientMatSecond = {0.2f, 0.2f, 0.2f, 1};
	private static final float[] emissiveMatSecond = {0, 0, 0, 1};
	private static final float[] diffuseMatSecond = {1, 1, 1, 1};
	private static final float[] specularMatSecond = {1, 1, 1, 1};
	
	private ByteBuffer vertexBufferThird;
	private ByteBuffer normalBufferThird;
	private FloatBuffer texCoordBufferThird;
	
	/**
	 * Three texture names per mesh, one array each, filled by the matching loadGLTexture method.
	 * Every entry stays 0 until then. The draw methods index these arrays with their filter
	 * argument, so filter must be 0, 1 or 2.
	 */
	private int[] textures = new int[3];
	private int[]texture = new int[3];
	private int[] texturesThird = new int[3];
	/**
	 * Holds 70 vertices for the third mesh, matching the sum of stripsThird. The first strip
	 * repeats two points, so both of its triangles have zero area.
	 */
	private static final byte[] vertsThird = 
		{ 
		-76,66,0,-76,66,0,-76,63,0,-76,63,0,
		61,96,0,57,102,0,56,94,0,41,107,0,
		11,106,0,39,122,0,10,122,0,39,122,0,
		9,124,0,39,124,0,9,124,0,25,126,0,
		18,127,0,-42,114,0,-69,97,0,-31,113,0,
		-2,107,0,-20,119,0,-4,115,0,-76,78,0,
		-76,66,0,-70,81,0,56,90,0,-70,81,0,
		56,94,0,-70,81,0,11,106,0,-70,81,0,
		7,106,0,-69,97,0,7,106,0,-2,107,0,
		7,107,0,-76,66,0,-76,63,0,56,90,0,
		-76,63,0,97,83,0,-76,63,0,101,-65,0,
		-82,63,0,-102,-77,0,-82,63,0,-102,63,0,
		-82,63,0,-98,66,0,-82,64,0,-102,-87,0,
		100,-75,0,-102,-77,0,101,-65,0,127,-83,0,
		93,-83,0,127,-128,0,93,-83,0,-102,-95,0,
		93,-83,0,-102,-87,0,94,-75,0,127,-128,0,
		-102,-95,0,-128,-128,0,-128,-99,0,94,-75,0,
		100,-75,0,-102,-87,0
		};
	/**
	 * The four vertices of the first strip get a zero normal and the next 63 point along +z. The
	 * last three, which form the closing single triangle, point along -z.
	 */
	private static final byte[]normalsThird = 
		{0,0,0,0,0,0,0,0,0,0,0,0,
		0,0,127,0,0,127,0,0,127,0,0,127,
		0,0,127,0,0,127,0,0,127,0,0,127,
		0,0,127,0,0,127,0,0,127,0,0,127,
		0,0,127,0,0,127,0,0,127,0,0,127,
		0,0,127,0,0,127,0,0,127,0,0,127,
		0,0,127,0,0,127,0,0,127,0,0,127,
		0,0,127,0,0,127,0,0,127,0,0,127,
		0,0,127,0,0,127,0,0,127,0,0,127,
		0,0,127,0,0,127,0,0,127,0,0,127,
		0,0,127,0,0,127,0,0,127,0,0,127,
		0,0,127,0,0,127,0,0,127,0,0,127,
		0,0,127,0,0,127,0,0,127,0,0,127,
		0,0,127,0,0,127,0,0,127,0,0,127,
		0,0,127,0,0,127,0,0,127,0,0,127,
		0,0,127,0,0,127,0,0,127,0,0,127,
		0,0,127,0,0,127,0,0,127,
		0,0,-128,0,0,-128,0,0,-128
		};
	/**
	 * Holds 140 floats, one (s, t) pair for each of the 70 vertices.
	 */
	private static final float[] texCoordsThird =
		{0.210268f,0.761864f,0.210268f,0.761864f,0.210873f,0.749174f,0.210873f,0.749174f,
		0.742322f,0.878005f,0.725616f,0.900554f,0.720867f,0.867277f,0.661648f,0.918036f,
		0.545074f,0.916801f,0.656170f,0.977116f,0.544038f,0.975880f,0.656170f,0.977116f,
		0.540447f,0.985041f,0.656978f,0.983830f,0.540447f,0.985041f,0.601771f,0.993817f,
		0.572714f,0.999374f,0.340928f,0.945355f,0.237332f,0.881939f,0.383358f,0.943466f,
		0.497263f,0.920683f,0.425118f,0.965097f,0.489752f,0.949824f,0.209217f,0.808104f,
		0.210268f,0.761864f,0.234310f,0.817887f,0.723100f,0.853824f,0.234310f,0.817887f,
		0.720867f,0.867277f,0.234310f,0.817887f,0.545074f,0.916801f,0.234310f,0.817887f,
		0.532840f,0.915415f,0.237332f,0.881939f,0.532840f,0.915415f,0.497263f,0.920683f,
		0.531761f,0.921033f,0.210268f,0.761864f,0.210873f,0.749174f,0.723100f,0.853824f,
		0.210873f,0.749174f,0.881986f,0.826624f,0.210873f,0.749174f,0.895344f,0.251619f,
		0.187227f,0.747720f,0.107851f,0.203195f,0.187227f,0.747720f,0.107415f,0.750264f,
		0.187227f,0.747720f,0.122945f,0.760076f,0.184446f,0.754077f,0.108770f,0.165515f,
		0.893550f,0.214026f,0.107851f,0.203195f,0.895344f,0.251619f,1.000987f,0.180982f,
		0.865787f,0.181773f,0.998656f,0.007920f,0.865787f,0.181773f,0.106932f,0.133349f,
		0.865787f,0.181773f,0.108770f,0.165515f,0.867227f,0.213939f,0.998656f,0.007920f,
		0.106932f,0.133349f,0.009128f,0.007920f,0.007310f,0.118644f,0.867227f,0.213939f,
		0.893550f,0.214026f,0.108770f,0.165515f};
	/**
	 * Strips start at vertices 0, 4, 17, 23, 37, 51, 55, 63 and 67, and the last strip ends at
	 * vertex 69.
	 */
	private static final int[] stripsThird = {4,13,6,14,14,4,8,4,3};
	
	private static final float[] ambientMatThird = {0.2f, 0.2f, 0.2f, 1};
	private static final float[] emissiveMatThird = {0, 0, 0, 1};
	private static final float[] diffuseMatThird = {1, 1, 1, 1};
	private static final float[] specularMatThird = {1, 1, 1, 1};
	
	// Initialize the vertices and texture coordinates
	public Terrain4(){
		// One byte per coordinate needs no byte order. The buffer is direct so GL can read it from
		// native memory.
		vertexBuffer = ByteBuffer.allocateDirect(verts.length);
		// put leaves the position at the end of the data, so it is reset to 0 next, because GL
		// reads from the current position.
		vertexBuffer.put(verts);
		((Buffer) vertexBuffer).position(0);
		
		normalBuffer = ByteBuffer.allocateDirect(normals.length);
		normalBuffer.put(normals);
		((Buffer) normalBuffer).position(0);
		
		// Texture buffer
		ByteBuffer bb = ByteBuffer.allocateDirect(texCoords.length*4);
		// Each float spans 4 bytes, so the floats are written in the platform's native order,
		// which GL reads them in.
		bb.order(ByteOrder.nativeOrder());
		// The float view shares the direct storage of bb, so writes through it fill the memory
		// that GL reads.
		texCoordBuffer = bb.asFloatBuffer();
		texCoordBuffer.put(texCoords);
		((Buffer) texCoordBuffer).position(0);
	}
	
	// The argument only selects this overload, which builds the second mesh
	public Terrain4(int i){
		// Only the second mesh's buffers are filled here; the first and third mesh buffers stay
		// null in this instance.
		vertexBufferSecond = ByteBuffer.allocateDirect(vertsSecond.length);
		vertexBufferSecond.put(vertsSecond);
		((Buffer) vertexBufferSecond).position(0);
		
		normalBufferSecond = ByteBuffer.allocateDirect(normalsSecond.length);
		normalBufferSecond.put(normalsSecond);
		((Buffer) normalBufferSecond).position(0);
		
		ByteBuffer bb = ByteBuffer.allocateDirect(texCoordsSecond.length*4);
		bb.order(ByteOrder.nativeOrder());
		texCoordBufferSecond = bb.asFloatBuffer();
		texCoordBufferSecond.put(texCoordsSecond);
		((Buffer) texCoordBufferSecond).position(0);
	}
	// The arguments only select this overload, which builds the third mesh
	public Terrain4(int i, int j){
		// Only the third mesh's buffers are filled here; the first and second mesh buffers stay
		// null in this instance.
		vertexBufferThird = ByteBuffer.allocateDirect(vertsThird.length);
		vertexBufferThird.put(vertsThird);
		((Buffer) vertexBufferThird).position(0);
		
		normalBufferThird = ByteBuffer.allocateDirect(normalsThird.length);
		normalBufferThird.put(normalsThird);
		((Buffer) normalBufferThird).position(0);
		
		ByteBuffer bb = ByteBuffer.allocateDirect(texCoordsThird.length*4);
		bb.order(ByteOrder.nativeOrder());
		texCoordBufferThird = bb.asFloatBuffer();
		texCoordBufferThird.put(texCoordsThird);
		((Buffer) texCoordBufferThird).position(0);
	}
	
	// Draws the first mesh
	private int filter;
	/**
	 * Binds the texture chosen by filter, points GL at the first mesh's arrays and draws them
	 * between a push and a pop, so the caller's modelview is the same afterwards. It stores filter
	 * so that loadTr41 can reuse it. It needs an instance built by Terrain4().
	 */
	public void draw(GL10 gl, int filter) {
		this.filter = filter;
		// textures[filter] is 0 until loadGLTexture has run, and a filter outside 0..2 throws
		// ArrayIndexOutOfBoundsException.
		gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textures[filter]);
		U.enable(gl);
		
		// Set the face rotation
		gl.glFrontFace(GL10.GL_CCW);
		
		// Point to our buffers
		gl.glVertexPointer(3, GL10.GL_BYTE, 0, vertexBuffer);
		// Two floats per vertex with stride 0, meaning tightly packed; the byte normals on the
		// next line also use stride 0.
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer);
		gl.glNormalPointer(GL10.GL_BYTE, 0, normalBuffer);
		
		U.setMaterial(gl, ambientMat, diffuseMat, specularMat, shininess, emissiveMat);
		
		gl.glPushMatrix();
		// Shrinks the byte coordinates by 1/255, so the mesh spans about one unit before the
		// caller's transforms apply.
		gl.glScalef(scaleFactor,scaleFactor,scaleFactor);
		// The translate comes after the scale, so it is measured in byte units. It shifts by
		// (0.5, 0, -5) bytes, about (0.002, 0, -0.0196) after scaling.
		gl.glTranslatef(-xCenter, -yCenter, -zCenter);
		// Draw the vertices as triangle strips
		for (int i = 0, pos = 0; i < strips.length; i++) {
			// With strips {4, 17, 22, 5, ...}, the calls draw (first 0, count 4), (4, 17), (21,
			// 22), (43, 5) and so on.
			gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, pos, strips[i]);
			
			pos += strips[i];
		}
		// Undoes this method's scale and shift, leaving the modelview as the caller set it.
		gl.glPopMatrix();
		U.disable(gl);
	}
	/**
	 * Decodes drawable tr41 once and hands the same bitmap to three U calls, one per texture name,
	 * so the filter index in draw chooses among them. It needs a current GL context because it
	 * creates and binds textures.
	 */
	public void loadGLTexture(GL10 gl, Context context) {
		// loading texture
		InputStream is = context.getResources().openRawResource(R.drawable.tr41);
		
		Bitmap bitmap;
		// The finally block closes the stream whether or not decoding throws, and any IOException
		// from close is discarded.
		try {
			// BitmapFactory is an Android graphics utility for images
			bitmap = BitmapFactory.decodeStream(is);
		} finally {
			// Always close
			try {
				is.close();
			} catch (IOException e) {
			}
		}
		
		// Generate there texture pointer
		gl.glGenTextures(3, this.textures, 0);
		
		// Binding each name first makes textures[0], [1] and [2] the current GL_TEXTURE_2D target
		// in turn for the three U calls.
		gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textures[0]);
		U.loadTN(gl, bitmap);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textures[1]);
		U.loadTL(gl, bitmap);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textures[2]);
		U.loadTM(gl, bitmap);
	}
	
	/**
	 * Places the first mesh. The outer scale enlarges x and y by 5, and the translate then moves
	 * the mesh 20 units back along z, since the z scale is 1. With the inner scale and shift, an x
	 * byte of 127 ends at (127 + 0.5) / 255 * 5 = 2.5, so the mesh spans x from -2.5 to 2.5.
	 */
	public void loadTr41(GL10 gl){
		gl.glPushMatrix();
		gl.glScalef(5.0f, 5.0f, 1);
		gl.glTranslatef(0, 0, -20.0f);
		// Reuses the filter from the last draw call, which is 0 if draw has not run; draw then
		// stores the same value back.
		this.draw(gl, filter);
		
		gl.glPopMatrix();
	}
	
	private int filter1;
	/**
	 * Follows the same steps as draw, but with the second mesh's buffers and the texture array, so
	 * it needs an instance built by Terrain4(int).
	 */
	public void draw1(GL10 gl, int filter1) {
		this.filter1 = filter1;
		gl.glBindTexture(GL10.GL_TEXTURE_2D, this.texture[filter1]);
		U.enable(gl);
		
		// Set the face rotation
		gl.glFrontFace(GL10.GL_CCW);
		
		// Point to our buffers
		gl.glVertexPointer(3, GL10.GL_BYTE, 0, vertexBufferSecond);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBufferSecond);
		gl.glNormalPointer(GL10.GL_BYTE, 0, normalBufferSecond);
		
		U.setMaterial(gl, ambientMatSecond, diffuseMatSecond, specularMatSecond, shininessSecond, emissiveMatSecond);
		
		gl.glPushMatrix();
		gl.glScalef(scaleFactor,scaleFactor,scaleFactor);
		// This shift is (0, 0.5, 0) in byte units, about 0.002 after scaling.
		gl.glTranslatef(-xCenterSecond, -yCenterSecond, -zCenterSecond);
		// Draw the vertices as triangle strips
		for (int i = 0, pos = 0; i < stripsSecond.length; i++) {
			gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, pos, stripsSecond[i]);
			
			pos += stripsSecond[i];
		}
		gl.glPopMatrix();
		U.disable(gl);
	}
	/**
	 * Works like loadGLTexture, but decodes tr42 into the texture array that draw1 binds from.
	 */
	public void loadGLTexture1(GL10 gl, Context context) {
		// loading texture
		InputStream is = context.getResources().openRawResource(R.drawable.tr42);
		
		Bitmap bitmap;
		try {
			// BitmapFactory is an Android graphics utility for images
			bitmap = BitmapFactory.decodeStream(is);
		} finally {
			// Always close
			try {
				is.close();
			} catch (IOException e) {
			}
		}
		
		// Generate there texture pointer
		gl.glGenTextures(3, this.texture, 0);
		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, this.texture[0]);
		U.loadTN(gl, bitmap);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, this.texture[1]);
		U.loadTL(gl, bitmap);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, this.texture[2]);
		U.loadTM(gl, bitmap);
	}
	/**
	 * The translate follows the scale of 8, so (-1.2, 0.15, -20) moves the mesh by (-9.6, 1.2,
	 * -20). An x byte of 127 lands at 8 * (127 / 255 - 1.2), about -5.6.
	 */
	public void loadTr42(GL10 gl){
		gl.glPushMatrix();
		gl.glScalef(8.0f, 8.0f, 1);
		gl.glTranslatef(-1.2f, 0.15f, -20.0f);
		// Uses the filter last passed to draw1, which is 0 until draw1 has run.
		this.draw1(gl, filter1);
		gl.glPopMatrix();
	}
	
	private int filter2;
	/**
	 * Follows the same steps as draw, but for the third mesh, so it needs an instance built by
	 * Terrain4(int, int).
	 */
	public void draw2(GL10 gl, int filter2) {
		this.filter2 = filter2;	
		gl.glBindTexture(GL10.GL_TEXTURE_2D, this.texturesThird[filter2]);
		U.enable(gl);
		
		// Set the face rotation
		gl.glFrontFace(GL10.GL_CCW);
		
		// Point to our buffers
		gl.glVertexPointer(3, GL10.GL_BYTE, 0, vertexBufferThird);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBufferThird);
		gl.glNormalPointer(GL10.GL_BYTE, 0, normalBufferThird);
		
		U.setMaterial(gl, ambientMatThird, diffuseMatThird, specularMatThird, shininessThird, emissiveMatThird);
		
		gl.glPushMatrix();
		gl.glScalef(scaleFactor,scaleFactor,scaleFactor);
		// This shift is (0.5, 0.5, 0) in byte units.
		gl.glTranslatef(-xCenterThird, -yCenterThird, -zCenterThird);
		// Draw the vertices as triangle strips
		for (int i = 0, pos = 0; i < stripsThird.length; i++) {
			gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, pos, stripsThird[i]);
			
			pos += stripsThird[i];
		}
		gl.glPopMatrix();
		U.disable(gl);
	}
	/**
	 * Works like loadGLTexture, but decodes tr43 into texturesThird for draw2.
	 */
	public void loadGLTexture2(GL10 gl, Context context) {
		// loading texture
		InputStream is = context.getResources().openRawResource(R.drawable.tr43);
		
		Bitmap bitmap;
		try {
			// BitmapFactory is an Android graphics utility for images
			bitmap = BitmapFactory.decodeStream(is);
		} finally {
			// Always close
			try {
				is.close();
			} catch (IOException e) {
			}
		}
		
		// Generate there texture pointer
		gl.glGenTextures(3, this.texturesThird, 0);
		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, this.texturesThird[0]);
		U.loadTN(gl, bitmap);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, this.texturesThird[1]);
		U.loadTL(gl, bitmap);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, this.texturesThird[2]);
		U.loadTM(gl, bitmap);
	}
	/**
	 * With the scale of 8, the translate becomes (10.4, 1.2, -20). The inner shift of 0.5 maps x
	 * bytes -128..127 to -0.5..0.5, so the mesh spans x from 8 * 0.8 = 6.4 to 8 * 1.8 = 14.4.
	 */
	public void loadTr43(GL10 gl){
		gl.glPushMatrix();
		gl.glScalef(8.0f, 8.0f, 1);
		gl.glTranslatef(1.3f, 0.15f, -20.0f);
		// Uses the filter last passed to draw2, which is 0 until draw2 has run.
		this.draw2(gl, filter2);	
		gl.glPopMatrix();
	}
}
