/*
 * Holds two small static meshes, packed as signed-byte positions and normals with float texture
 * coordinates, and draws one of them with OpenGL ES 1.x as a run of triangle strips. The
 * no-argument constructor copies the first mesh into direct buffers for draw and loadP33. The int
 * constructor copies the second mesh into other buffers for draw1 and loadP34, so an instance can
 * only draw the mesh its constructor filled. loadGLTexture and loadGLTexture1 decode a drawable
 * into three texture names, and the set index given to a draw chooses among them. loadP33 and
 * loadP34 repeat a draw at three fixed offsets using the last index passed in, and loadP34 also
 * turns its copies 30 degrees further about y on each call.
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

/**
 * All GL calls below expect a current GL10 context, so they belong on the rendering thread; the
 * static tables are shared by every instance, while buffers, texture names, filters and rotation
 * are per instance.
 */
public class Plane33 {
	

	
	
	
	/**
	 * Positions of the first mesh, three signed bytes (x, y, z) per vertex, in the same vertex
	 * order as normals and texCoords. Values stay in byte units here; draw offsets and scales them
	 * to world size.
	 */
	private static final byte verts[]=
		{
		(byte)-113, (byte)-58,
		(byte)-82, (byte)-107,
		(byte)-56, (byte)-82,
		(byte)-118, (byte)-51,
		(byte)-82, (byte)-106,
		(byte)-50, (byte)-82,
		(byte)-107, (byte)-48,
		(byte)-82, (byte)-106,
		(byte)-50, (byte)-82,
		(byte)-88, (byte)-48,
		(byte)-82, (byte)-87,
		(byte)-51, (byte)-82,
		(byte)-118, (byte)-51,
		(byte)-82, (byte)-107,
		(byte)-48, (byte)-82,
		(byte)-118, (byte)-49,
		(byte)-82, (byte)-120,
		(byte)-31, (byte)-82,
		(byte)-128, (byte)-33,
		(byte)-82, (byte)35,
		(byte)-72, (byte)-78,
		(byte)45, (byte)-71,
		(byte)-78, (byte)37,
		(byte)-70, (byte)-78,
		(byte)45, (byte)-70,
		(byte)-78, (byte)41,
		(byte)-69, (byte)-78,
		(byte)40, (byte)-85,
		(byte)-78, (byte)45,
		(byte)-82, (byte)-78,
		(byte)37, (byte)-83,
		(byte)-78, (byte)46,
		(byte)-78, (byte)-78,
		(byte)35, (byte)-80,
		(byte)-78, (byte)47,
		(byte)-75, (byte)-78,
		(byte)35, (byte)-80,
		(byte)-78, (byte)35,
		(byte)-72, (byte)-78,
		(byte)88, (byte)-85,
		(byte)-78, (byte)92,
		(byte)-84, (byte)-78,
		(byte)86, (byte)-85,
		(byte)-78, (byte)94,
		(byte)-78, (byte)-78,
		(byte)86, (byte)-85,
		(byte)-78, (byte)82,
		(byte)-79, (byte)-78,
		(byte)60, (byte)-62,
		(byte)-78, (byte)47,
		(byte)-71, (byte)-78,
		(byte)47, (byte)-75,
		(byte)-78, (byte)45,
		(byte)-71, (byte)-78,
		(byte)47, (byte)-75,
		(byte)-78, (byte)35,
		(byte)-72, (byte)-78,
		(byte)98, (byte)-61,
		(byte)-78, (byte)98,
		(byte)-57, (byte)-78,
		(byte)89, (byte)-61,
		(byte)-78, (byte)83,
		(byte)-61, (byte)-78,
		(byte)89, (byte)-70,
		(byte)-78, (byte)83,
		(byte)-70, (byte)-78,
		(byte)94, (byte)-74,
		(byte)-78, (byte)82,
		(byte)-79, (byte)-78,
		(byte)126, (byte)-49,
		(byte)-78, (byte)124,
		(byte)-48, (byte)-78,
		(byte)126, (byte)-51,
		(byte)-78, (byte)124,
		(byte)-48, (byte)-78,
		(byte)124, (byte)-51,
		(byte)-78, (byte)124,
		(byte)-48, (byte)-78,
		(byte)105, (byte)-29,
		(byte)-78, (byte)125,
		(byte)-46, (byte)-78,
		(byte)127, (byte)-41,
		(byte)-78, (byte)127,
		(byte)-42, (byte)-78,
		(byte)97, (byte)-16,
		(byte)-78, (byte)83,
		(byte)-14, (byte)-78,
		(byte)105, (byte)-29,
		(byte)-78, (byte)123,
		(byte)-52, (byte)-78,
		(byte)124, (byte)-51,
		(byte)-78, (byte)123,
		(byte)-52, (byte)-78,
		(byte)83, (byte)-14,
		(byte)-78, (byte)98,
		(byte)-57, (byte)-78,
		(byte)68, (byte)-3,
		(byte)-78, (byte)98,
		(byte)-57, (byte)-78,
		(byte)64, (byte)-1,
		(byte)-78, (byte)98,
		(byte)-57, (byte)-78,
		(byte)56, (byte)-2,
		(byte)-78, (byte)98,
		(byte)-57, (byte)-78,
		(byte)60, (byte)-62,
		(byte)-78, (byte)83,
		(byte)-61, (byte)-78,
		(byte)47, (byte)-71,
		(byte)-78, (byte)60,
		(byte)-62, (byte)-78,
		(byte)56, (byte)-62,
		(byte)-78, (byte)56,
		(byte)-2, (byte)-78,
		(byte)53, (byte)-62,
		(byte)-78, (byte)49,
		(byte)-63, (byte)-78,
		(byte)49, (byte)-70,
		(byte)-78, (byte)46,
		(byte)-71, (byte)-78,
		(byte)51, (byte)11,
		(byte)-78, (byte)1,
		(byte)6, (byte)-78,
		(byte)53, (byte)5,
		(byte)-78, (byte)-7,
		(byte)-3, (byte)-78,
		(byte)56, (byte)-2,
		(byte)-78, (byte)-6,
		(byte)-9, (byte)-78,
		(byte)49, (byte)-63,
		(byte)-78, (byte)-6,
		(byte)-9, (byte)-78,
		(byte)22, (byte)-66,
		(byte)-78, (byte)-6,
		(byte)-9, (byte)-78,
		(byte)-10, (byte)-65,
		(byte)-78, (byte)-33,
		(byte)-64, (byte)-78,
		(byte)-10, (byte)-65,
		(byte)-78, (byte)-32,
		(byte)-66, (byte)-78,
		(byte)-10, (byte)-67,
		(byte)-78, (byte)-30,
		(byte)-68, (byte)-78,
		(byte)-9, (byte)-69,
		(byte)-78, (byte)-27,
		(byte)-69, (byte)-78,
		(byte)-9, (byte)-70,
		(byte)-78, (byte)-47,
		(byte)-65, (byte)-78,
		(byte)-33, (byte)-64,
		(byte)-78, (byte)-33,
		(byte)-34, (byte)-78,
		(byte)-6, (byte)-9,
		(byte)-78, (byte)-27,
		(byte)-19, (byte)-78,
		(byte)-19, (byte)-13,
		(byte)-78, (byte)-27,
		(byte)-19, (byte)-78,
		(byte)-30, (byte)-18,
		(byte)-78, (byte)-59,
		(byte)-75, (byte)-78,
		(byte)-65, (byte)-81,
		(byte)-77, (byte)-62,
		(byte)-81, (byte)-78,
		(byte)-59, (byte)-75,
		(byte)-78, (byte)-63,
		(byte)-74, (byte)-77,
		(byte)-65, (byte)-81,
		(byte)-77, (byte)-62,
		(byte)-81, (byte)-78,
		(byte)-68, (byte)-82,
		(byte)-77, (byte)-62,
		(byte)-85, (byte)-78,
		(byte)-62, (byte)-81,
		(byte)-78, (byte)-65,
		(byte)-81, (byte)-77,
		(byte)-68, (byte)-82,
		(byte)-77, (byte)-62,
		(byte)-85, (byte)-78,
		(byte)-68, (byte)-88,
		(byte)-77, (byte)-62,
		(byte)-89, (byte)-78,
		(byte)-62, (byte)-85,
		(byte)-78, (byte)-68,
		(byte)-82, (byte)-77,
		(byte)-68, (byte)-88,
		(byte)-77, (byte)-62,
		(byte)-89, (byte)-78,
		(byte)-65, (byte)-90,
		(byte)-77, (byte)-64,
		(byte)-90, (byte)-78,
		(byte)-62, (byte)-89,
		(byte)-78, (byte)-68,
		(byte)-88, (byte)-77,
		(byte)-65, (byte)-90,
		(byte)-77, (byte)-73,
		(byte)-34, (byte)-80,
		(byte)-89, (byte)-13,
		(byte)-80, (byte)-103,
		(byte)-18, (byte)-82,
		(byte)-88, (byte)-48,
		(byte)-82, (byte)-73,
		(byte)-34, (byte)-80,
		(byte)-103, (byte)-18,
		(byte)-82, (byte)-89,
		(byte)-13, (byte)-80,
		(byte)-89, (byte)-7,
		(byte)-80, (byte)-107,
		(byte)-17, (byte)-82,
		(byte)-103, (byte)-18,
		(byte)-82, (byte)-89,
		(byte)-13, (byte)-80,
		(byte)-107, (byte)-17,
		(byte)-82, (byte)-89,
		(byte)-7, (byte)-80,
		(byte)-90, (byte)-7,
		(byte)-80, (byte)-109,
		(byte)-15, (byte)-82,
		(byte)-107, (byte)-17,
		(byte)-82, (byte)-89,
		(byte)-7, (byte)-80,
		(byte)-109, (byte)-15,
		(byte)-82, (byte)-90,
		(byte)-7, (byte)-80,
		(byte)-95, (byte)-6,
		(byte)-80, (byte)-105,
		(byte)-11, (byte)-82,
		(byte)-109, (byte)-15,
		(byte)-82, (byte)-90,
		(byte)-7, (byte)-80,
		(byte)-105, (byte)-11,
		(byte)-82, (byte)-95,
		(byte)-6, (byte)-80,
		(byte)-99, (byte)-2,
		(byte)-80, (byte)-110,
		(byte)-4, (byte)-82,
		(byte)-105, (byte)-11,
		(byte)-82, (byte)-95,
		(byte)-6, (byte)-80,
		(byte)-110, (byte)-4,
		(byte)-82, (byte)1,
		(byte)6, (byte)-78,
		(byte)43, (byte)12,
		(byte)-79, (byte)4,
		(byte)8, (byte)-78,
		(byte)1, (byte)6,
		(byte)-78, (byte)51,
		(byte)11, (byte)-78,
		(byte)43, (byte)12,
		(byte)-79, (byte)37,
		(byte)-70, (byte)-78,
		(byte)41, (byte)-69,
		(byte)-78, (byte)39,
		(byte)-69, (byte)-78,
		(byte)94, (byte)-74,
		(byte)-78, (byte)82,
		(byte)-79, (byte)-78,
		(byte)94, (byte)-78,
		(byte)-78, (byte)125,
		(byte)-46, (byte)-78,
		(byte)127, (byte)-46,
		(byte)-78, (byte)127,
		(byte)-42, (byte)-78,
		(byte)-73, (byte)-34,
		(byte)-80, (byte)-88,
		(byte)-48, (byte)-82,
		(byte)-87, (byte)-51,
		(byte)-82, (byte)-70,
		(byte)-32, (byte)-80,
		(byte)-73, (byte)-34,
		(byte)-80, (byte)-63,
		(byte)-41, (byte)-80,
		(byte)-73, (byte)-34,
		(byte)-80, (byte)-87,
		(byte)-51, (byte)-82,
		(byte)-63, (byte)-41,
		(byte)-80, (byte)-63,
		(byte)-41, (byte)-80,
		(byte)-87, (byte)-51,
		(byte)-82, (byte)-78,
		(byte)-64, (byte)-82,
		(byte)-63, (byte)-41,
		(byte)-80, (byte)-47,
		(byte)-65, (byte)-78,
		(byte)-33, (byte)-34,
		(byte)-78, (byte)-78,
		(byte)-64, (byte)-82,
		(byte)-47, (byte)-65,
		(byte)-78, (byte)-63,
		(byte)-41, (byte)-80,
		(byte)-78, (byte)-64,
		(byte)-82, (byte)-87,
		(byte)-51, (byte)-82,
		(byte)-86, (byte)-62,
		(byte)-82, (byte)-63,
		(byte)-74, (byte)-77,
		(byte)-59, (byte)-75,
		(byte)-78, (byte)-78,
		(byte)-64, (byte)-82,
		(byte)-75, (byte)-74,
		(byte)-74, (byte)-63,
		(byte)-74, (byte)-77,
		(byte)-78, (byte)-64,
		(byte)-82, (byte)-55,
		(byte)-75, (byte)-78,
		(byte)-47, (byte)-65,
		(byte)-78, (byte)-59,
		(byte)-75, (byte)-78,
		(byte)-59, (byte)-75,
		(byte)-78, (byte)-47,
		(byte)-65, (byte)-78,
		(byte)-78, (byte)-64,
		(byte)-82,

		
		};
	
	/**
	 * One normal per vertex of the first mesh, three signed bytes each; GL maps signed-byte
	 * normals onto about -1..1, so 127 reads as roughly 1.0. The long leading run repeats one
	 * normal across the first strips, and after it each normal appears three times, one per vertex
	 * of a single-triangle strip, which shades that triangle flat.
	 */
	private static final byte normals[] =
		{
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,

		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,

		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,

		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,

		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,

		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,

		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,

		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,

		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,

		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,

		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,

		(byte)19,(byte)-38,(byte)122,
		(byte)19,(byte)-38,(byte)122,
		(byte)19,(byte)-38,(byte)122,
		(byte)7,(byte)-25,(byte)126,
		(byte)7,(byte)-25,(byte)126,
		(byte)7,(byte)-25,(byte)126,
		(byte)2,(byte)-17,(byte)127,
		(byte)2,(byte)-17,(byte)127,
		(byte)2,(byte)-17,(byte)127,
		(byte)9,(byte)-80,(byte)112,
		(byte)9,(byte)-80,(byte)112,
		(byte)9,(byte)-80,(byte)112,
		(byte)1,(byte)-19,(byte)127,
		(byte)1,(byte)-19,(byte)127,
		(byte)1,(byte)-19,(byte)127,
		(byte)1,(byte)-19,(byte)127,
		(byte)1,(byte)-19,(byte)127,
		(byte)1,(byte)-19,(byte)127,
		(byte)32,(byte)-125,(byte)70,
		(byte)32,(byte)-125,(byte)70,
		(byte)32,(byte)-125,(byte)70,
		(byte)2,(byte)23,(byte)120,
		(byte)2,(byte)23,(byte)120,
		(byte)2,(byte)23,(byte)120,
		(byte)-29,(byte)-27,(byte)127,
		(byte)-29,(byte)-27,(byte)127,
		(byte)-29,(byte)-27,(byte)127,
		(byte)-27,(byte)-23,(byte)127,
		(byte)-27,(byte)-23,(byte)127,
		(byte)-27,(byte)-23,(byte)127,
		(byte)-29,(byte)-19,(byte)127,
		(byte)-29,(byte)-19,(byte)127,
		(byte)-29,(byte)-19,(byte)127,
		(byte)-25,(byte)-41,(byte)126,
		(byte)-25,(byte)-41,(byte)126,
		(byte)-25,(byte)-41,(byte)126,
		(byte)-23,(byte)-34,(byte)127,
		(byte)-23,(byte)-34,(byte)127,
		(byte)-23,(byte)-34,(byte)127,
		(byte)-25,(byte)-27,(byte)127,
		(byte)-25,(byte)-27,(byte)127,
		(byte)-25,(byte)-27,(byte)127,
		(byte)-23,(byte)-47,(byte)125,
		(byte)-23,(byte)-47,(byte)125,
		(byte)-23,(byte)-47,(byte)125,
		(byte)-37,(byte)0,(byte)126,
		(byte)-37,(byte)0,(byte)126,
		(byte)-37,(byte)0,(byte)126,
		(byte)-33,(byte)-30,(byte)127,
		(byte)-33,(byte)-30,(byte)127,
		(byte)-33,(byte)-30,(byte)127,
		(byte)-33,(byte)-28,(byte)127,
		(byte)-33,(byte)-28,(byte)127,
		(byte)-33,(byte)-28,(byte)127,
		(byte)-18,(byte)-20,(byte)127,
		(byte)-18,(byte)-20,(byte)127,
		(byte)-18,(byte)-20,(byte)127,
		(byte)-20,(byte)-5,(byte)127,
		(byte)-20,(byte)-5,(byte)127,
		(byte)-20,(byte)-5,(byte)127,
		(byte)13,(byte)-128,(byte)74,
		(byte)13,(byte)-128,(byte)74,
		(byte)13,(byte)-128,(byte)74,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-29,(byte)-21,(byte)127,
		(byte)-29,(byte)-21,(byte)127,
		(byte)-29,(byte)-21,(byte)127,
		(byte)-26,(byte)-25,(byte)127,
		(byte)-26,(byte)-25,(byte)127,
		(byte)-26,(byte)-25,(byte)127,
		(byte)-26,(byte)-24,(byte)127,
		(byte)-26,(byte)-24,(byte)127,
		(byte)-26,(byte)-24,(byte)127,
		(byte)-26,(byte)-24,(byte)127,
		(byte)-26,(byte)-24,(byte)127,
		(byte)-26,(byte)-24,(byte)127,
		(byte)-28,(byte)-15,(byte)127,
		(byte)-28,(byte)-15,(byte)127,
		(byte)-28,(byte)-15,(byte)127,
		(byte)-34,(byte)-19,(byte)127,
		(byte)-34,(byte)-19,(byte)127,
		(byte)-34,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)-19,(byte)-19,(byte)127,
		(byte)16,(byte)78,(byte)86,
		(byte)16,(byte)78,(byte)86,
		(byte)16,(byte)78,(byte)86,
		(byte)10,(byte)72,(byte)93,
		(byte)10,(byte)72,(byte)93,
		(byte)10,(byte)72,(byte)93,
		(byte)13,(byte)-47,(byte)122,
		(byte)13,(byte)-47,(byte)122,
		(byte)13,(byte)-47,(byte)122,
		(byte)-33,(byte)8,(byte)125,
		(byte)-33,(byte)8,(byte)125,
		(byte)-33,(byte)8,(byte)125,

		};
	
	/**
	 * Two floats (s, t) per vertex of the first mesh, matched to verts by index; the layout is
	 * tightly packed because draw passes a stride of 0.
	 */
	private static final float texCoords[]=
		{
		0.05846f, 0.317845f,
		0.08468f, 0.335785f,
		0.04144f, 0.385464f,

		0.08836f, 0.390524f,
		0.084335f, 0.41173f,
		0.08836f, 0.390524f,

		0.159775f, 0.41081f,
		0.16242f, 0.382244f,
		0.04144f, 0.385464f,
		0.084335f, 0.41173f,
		0.038795f, 0.40667f,

		0.031435f, 0.58009f,
		0.001535f, 0.56491f,
		0.63725f, 0.179192f,

		0.676518f, 0.192951f,
		0.645712f, 0.199547f,
		0.676518f, 0.202327f,
		0.663711f, 0.212619f,
		0.656584f, 0.056726f,
		0.677361f, 0.08404f,
		0.645012f, 0.075137f,
		0.68157f, 0.119545f,
		0.637121f, 0.099333f,
		0.685515f, 0.153473f,
		0.637121f, 0.099333f,

		0.63725f, 0.179192f,
		0.84461f, 0.047998f,
		0.861002f, 0.061191f,

		0.837598f, 0.053391f,
		0.867902f, 0.124671f,
		0.837598f, 0.053391f,

		0.821003f, 0.113181f,
		0.736932f, 0.281714f,
		0.685574f, 0.191726f,
		0.685515f, 0.153473f,

		0.676518f, 0.192951f,
		0.685515f, 0.153473f,
		0.63725f, 0.179192f,

		0.885772f, 0.290564f,
		0.884963f, 0.321395f,
		0.849111f, 0.288385f,

		0.826111f, 0.287017f,
		0.848582f, 0.200571f,
		0.825582f, 0.199203f,

		0.869742f, 0.157331f,
		0.821003f, 0.113181f,
		0.994994f, 0.405997f,

		0.987834f, 0.409775f,
		0.993954f, 0.38881f,
		0.987834f, 0.409775f,

		0.984607f, 0.382645f,
		0.987834f, 0.409775f,
		0.912938f, 0.603087f,

		0.990339f, 0.430833f,
		0.996669f, 0.484039f,
		1.001811f, 0.476175f,

		0.881123f, 0.727782f,
		0.82561f, 0.745482f,
		0.912938f, 0.603087f,

		0.983188f, 0.370718f,
		0.984607f, 0.382645f,
		0.983188f, 0.370718f,

		0.82561f, 0.745482f,

		0.884963f, 0.321395f,
		0.767817f, 0.853768f,
		0.884963f, 0.321395f,

		0.752126f, 0.869792f,
		0.884963f, 0.321395f,
		0.721545f, 0.867974f,

		0.884963f, 0.321395f,
		0.736932f, 0.281714f,

		0.826111f, 0.287017f,
		0.685574f, 0.191726f,
		0.736932f, 0.281714f,

		0.72128f, 0.277201f,
		0.721545f, 0.867974f,
		0.707512f, 0.278968f,

		0.691196f, 0.268527f,
		0.691961f, 0.202354f,
		0.682963f, 0.191912f,

		0.699603f, 0.985749f,
		0.506698f, 0.945035f,
		0.708044f, 0.928315f,

		0.476125f, 0.851708f,
		0.721545f, 0.867974f,
		0.47693f, 0.791368f,

		0.691196f, 0.268527f,
		0.47693f, 0.791368f,
		0.587847f, 0.238727f,

		0.47693f, 0.791368f,
		0.462288f, 0.246015f,
		0.373059f, 0.253596f,

		0.462288f, 0.246015f,
		0.376763f, 0.234552f,
		0.46123f, 0.226971f,

		0.386285f, 0.217624f,
		0.464933f, 0.210043f,
		0.397922f, 0.204928f,

		0.464933f, 0.197347f,
		0.319864f, 0.248621f,
		0.373059f, 0.253596f,

		0.374507f, 0.552265f,

		0.47693f, 0.791368f,
		0.397725f, 0.693016f,
		0.428916f, 0.757289f,

		0.397725f, 0.693016f,
		0.382961f, 0.710432f,

		0.272278f, 0.148063f,
		0.248218f, 0.0944f,
		0.260038f, 0.089443f,

		0.272278f, 0.148063f,
		0.254058f, 0.15542f,
		0.248218f, 0.0944f,

		0.260038f, 0.089443f,
		0.236044f, 0.080835f,
		0.261081f, 0.056052f,

		0.260038f, 0.089443f,
		0.248218f, 0.0944f,
		0.236044f, 0.080835f,

		0.261081f, 0.056052f,
		0.236044f, 0.018574f,
		0.260734f, 0.0164f,

		0.261081f, 0.056052f,
		0.236044f, 0.080835f,
		0.236044f, 0.018574f,

		0.260734f, 0.0164f,
		0.246131f, 0.006052f,
		0.250299f, 0.003878f,

		0.260734f, 0.0164f,
		0.236044f, 0.018574f,
		0.246131f, 0.006052f,

		0.218369f, 0.553268f,
		0.154725f, 0.755328f,
		0.099335f, 0.707684f,

		0.159775f, 0.41081f,
		0.218369f, 0.553268f,

		0.099335f, 0.707684f,
		0.154725f, 0.755328f,
		0.155025f, 0.811567f,

		0.083236f, 0.718724f,
		0.099335f, 0.707684f,
		0.154725f, 0.755328f,

		0.083236f, 0.718724f,
		0.155025f, 0.811567f,
		0.148285f, 0.815727f,

		0.074495f, 0.735284f,
		0.083236f, 0.718724f,
		0.155025f, 0.811567f,

		0.074495f, 0.735284f,
		0.148285f, 0.815727f,
		0.129865f, 0.822067f,

		0.089676f, 0.771624f,
		0.074495f, 0.735284f,
		0.148285f, 0.815727f,

		0.089676f, 0.771624f,
		0.129865f, 0.822067f,
		0.115865f, 0.864867f,

		0.070475f, 0.841223f,
		0.089676f, 0.771624f,
		0.129865f, 0.822067f,

		0.070475f, 0.841223f,

		0.506698f, 0.945035f,
		0.669446f, 0.996962f,
		0.517961f, 0.960321f,

		0.506698f, 0.945035f,
		0.699603f, 0.985749f,
		0.669446f, 0.996962f,

		0.645712f, 0.199547f,
		0.663711f, 0.212619f,
		0.655317f, 0.210982f,

		0.869742f, 0.157331f,
		0.821003f, 0.113181f,
		0.867902f, 0.124671f,

		0.990339f, 0.430833f,
		1.00153f, 0.433253f,
		1.001811f, 0.476175f,

		0.218369f, 0.553268f,
		0.159775f, 0.41081f,
		0.16242f, 0.382244f,

		0.226355f, 0.572681f,
		0.218369f, 0.553268f,

		0.25545f, 0.480636f,
		0.218369f, 0.553268f,
		0.16242f, 0.382244f,

		0.25545f, 0.480636f,
		0.25545f, 0.480636f,
		0.16242f, 0.382244f,

		0.196f, 0.259115f,
		0.25545f, 0.480636f,
		0.319864f, 0.248621f,

		0.374507f, 0.552265f,
		0.196f, 0.259115f,
		0.319864f, 0.248621f,

		0.25545f, 0.480636f,
		0.196f, 0.259115f,
		0.16242f, 0.382244f,

		0.166435f, 0.273229f,
		0.254058f, 0.15542f,
		0.272278f, 0.148063f,

		0.196f, 0.259115f,
		0.206753f, 0.163638f,
		0.254058f, 0.15542f,

		0.196f, 0.259115f,
		0.285584f, 0.149943f,
		0.319864f, 0.248621f,

		0.272278f, 0.148063f,
		0.272278f, 0.148063f,
		0.319864f, 0.248621f,

		0.196f, 0.259115f,

	};
	
	
	
	/**
	 * Vertex count of each triangle strip in the first mesh, drawn in order from one running
	 * offset, so their sum must not exceed the vertices in verts. Every entry of 3 draws exactly
	 * one triangle.
	 */
	private static final int[] strips =
		{
		8,
		5,
		5,
		8,
		6,
		6,
		8,
		10,
		5,
		11,
		8,
		19,
		8,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
		3,
	};
	/**
	 * RGBA ambient reflectance for the first mesh, a dim grey with full alpha.
	 */
	private final static float[] ambientMat=
		{
		0.2f, 0.2f, 0.2f, 1
		};
	/**
	 * No emitted light; the mesh is visible only through lighting and its texture.
	 */
	private final static float[] emissiveMat=
		{
		0, 0, 0, 1
		};
	/**
	 * White diffuse reflectance, so the texture colour is shaded without tint.
	 */
	private final static float[] diffuseMat=
		{
		1, 1, 1, 1
		};
	/**
	 * White specular reflectance; with shininess it gives full-strength highlights.
	 */
	private final static float[] specularMat=
		{
		1, 1, 1, 1
		};
	/**
	 * Specular exponent shared by both meshes; higher values give smaller, sharper highlights.
	 */
	private final static float shininess=64;
	/**
	 * Turns first-mesh byte units into world units; with the extra factor 3 in draw, x = -113
	 * becomes (-113 + 0.5) * 3 / 255, about -1.32.
	 */
	private final static float scaleFactor=1/255f;
	/**
	 * Turns second-mesh byte units into world units; draw1 multiplies it by 3, so one byte step is
	 * 3/101, about 0.0297.
	 */
	private final static float pieceScale=1/101f;

	/**
	 * Direct copy of verts, filled only by the no-argument constructor.
	 */
	private ByteBuffer vertexBuffer;
	/**
	 * Direct copy of normals, filled only by the no-argument constructor.
	 */
	private ByteBuffer normalBuffer;
	/**
	 * Native-order float view of texCoords, filled only by the no-argument constructor.
	 */
	private FloatBuffer texCoordBuffer;
	/**
	 * Three texture names for the first mesh, all zero until loadGLTexture fills them; draw
	 * indexes it with its set argument.
	 */
	private  int[] textures=new int[3];
	/**
	 * Three texture names for the second mesh, all zero until loadGLTexture1 fills them; draw1
	 * indexes it with its set argument.
	 */
	private int[] texture=new int[3];
	/**
	 * Angle in degrees about y for the second mesh's copies; loadP34 adds 30 after each call and
	 * never wraps it, so it reaches 360 after 12 calls.
	 */
	private float yRotation;
	
	/**
	 * Positions of the second mesh, three signed bytes per vertex; its 23 rows match the 23 rows
	 * of normal and texCoord and the 15 + 8 vertices in strip.
	 */
	private static final byte[] vert={
	        -36, 119, 41,
	        -29, 117, 52,
	        -49, 121, 29,
	        -27, 113, 71,
	        -75, 114, 68,

	        -71, 113, 73,
	        -75, 114, 68,
	        -81, 112, 78,
	        -80, 114, 68,
	        -83, 113, 75,
	        -80, 114, 68,
	        -128, 113, 76,
	        -106, 121, 28,
	        -126, 116, 56,
	        -118, 119, 39,
	        -71, 113, 73,
	        -74, 112, 79,
	        -81, 112, 78,

	        -52, 105, 119,
	        -100, 105, 122,
	        -52, 105, 119,
	        -85, 103, 127,
	        -65, 103, 127,


	    };
	 
	    /**
	     * One normal per vertex of the second mesh; every row is identical, so the whole piece is
	     * lit as one flat surface.
	     */
	    private final static byte[] normal={
	        127, -128, 83,
	        127, -128, 83,
	        127, -128, 83,
	        127, -128, 83,
	        127, -128, 83,

	        127, -128, 83,
	        127, -128, 83,
	        127, -128, 83,
	        127, -128, 83,
	        127, -128, 83,
	        127, -128, 83,
	        127, -128, 83,
	        127, -128, 83,
	        127, -128, 83,
	        127, -128, 83,
	        127, -128, 83,
	        127, -128, 83,
	        127, -128, 83,

	        127, -128, 83,
	        127, -128, 83,
	        127, -128, 83,
	        127, -128, 83,
	        127, -128, 83,


	    };
	 
	    /**
	     * Texture coordinates of the second mesh, two floats per vertex, tightly packed. A few
	     * values fall a little outside 0..1, so the result there depends on the wrap mode the
	     * texture loaders set.
	     */
	    private final static float[] texCoord={
	        0.905432f, 0.125222f,
	        0.980272f, 0.237966f,
	        0.775554f, 0.013898f,
	        0.998826f, 0.434329f,
	        0.523359f, 0.404579f,

	        0.558706f, 0.449388f,
	        0.523359f, 0.404579f,
	        0.466016f, 0.503044f,
	        0.469899f, 0.399197f,
	        0.441548f, 0.471459f,
	        0.469899f, 0.399197f,
	        -0.001502f, 0.480111f,
	        0.212448f, -0.004151f,
	        0.017205f, 0.277852f,
	        0.093198f, 0.111593f,
	        0.558706f, 0.449388f,
	        0.533387f, 0.507497f,
	        0.466016f, 0.503044f,

	        0.748506f, 0.912189f,
	        0.277787f, 0.938659f,
	        0.748506f, 0.912189f,
	        0.424336f, 1.003195f,
	        0.624813f, 0.996893f,



	    };
	/**
	 * Two strips for the second mesh: vertices 0 to 14, then 15 to 22.
	 */
	private final static int[] strip=
	    {
	        15,
	        8,
	    };
	/**
	 * Second-mesh material colours, RGBA; the values equal the first mesh's but are passed
	 * separately by draw1.
	 */
	private final static float[] ambientM=
	        {
	        0.2f, 0.2f, 0.2f, 1
	        };
	    private final static float[] emissiveM=
	        {
	        0, 0, 0, 1
	        };
	    private final static float[] diffuseM=
	        {
	        1, 1, 1, 1
	        };
	    private final static float[] specularM=
	        {
	        1, 1, 1, 1
	        };
	
	/**
	 * Direct copy of vert, filled only by the int constructor.
	 */
	private ByteBuffer vertB;
	/**
	 * Direct copy of normal, filled only by the int constructor.
	 */
	private ByteBuffer normalB;
	/**
	 * Native-order float view of texCoord, filled only by the int constructor.
	 */
	private FloatBuffer altTexCoordBuffer;
	
	

	
	
	

	
	
	/**
	 * Prepares the first mesh; the second mesh's buffers stay null, so an object built here must
	 * use draw and loadP33, not draw1.
	 */
	public Plane33()
    {
		
        // Scratch byte buffer used to build the float view for texture coordinates.
        ByteBuffer bb;

        // GL pointer calls read from native memory, so the buffers must be direct; single bytes
        // need no byte order.
        vertexBuffer=ByteBuffer.allocateDirect(verts.length);
        // put leaves the position at the end, which is why it is reset to 0 next; GL reads from
        // the current position, so skipping the reset would hand GL an empty span.
        vertexBuffer.put(verts);
        ((Buffer) vertexBuffer).position(0);
		

        // Same steps as the positions: direct allocation, copy, rewind.
        normalBuffer=ByteBuffer.allocateDirect(normals.length);
        normalBuffer.put(normals);
        ((Buffer) normalBuffer).position(0);

        // Four bytes per float, so the buffer holds exactly texCoords.length floats.
        bb=ByteBuffer.allocateDirect(texCoords.length*4);
        // The order must be set before asFloatBuffer, because the view takes the order the byte
        // buffer has at that moment; GL reads floats in native order.
        bb.order(ByteOrder.nativeOrder());
        // The float view shares the direct storage of bb, so GL sees what is put into it.
        texCoordBuffer=bb.asFloatBuffer();
        texCoordBuffer.put(texCoords);
        ((Buffer) texCoordBuffer).position(0);

    }
	
	
	/**
	 * Prepares the second mesh; the alt value is never read, and the int parameter only selects
	 * this constructor. The first mesh's buffers stay null, so use draw1 and loadP34.
	 */
	public Plane33(int alt)
    {
        ByteBuffer bb;

        // Direct copy of the second mesh's positions, rewound so GL reads from index 0.
        vertB=ByteBuffer.allocateDirect(vert.length);
        vertB.put(vert);
        ((Buffer) vertB).position(0);

        normalB=ByteBuffer.allocateDirect(normal.length);
        normalB.put(normal);
        ((Buffer) normalB).position(0);

        // Float buffer for the second mesh's texture coordinates, four bytes per float in native
        // order, as in the other constructor.
        bb=ByteBuffer.allocateDirect(texCoord.length*4);
        bb.order(ByteOrder.nativeOrder());
        altTexCoordBuffer=bb.asFloatBuffer();
        altTexCoordBuffer.put(texCoord);
        ((Buffer) altTexCoordBuffer).position(0);

        // Starts the spin at 0 degrees; loadP34 adds to it from here.
        yRotation=0;
    }
	
	
	
	/**
	 * Last set index given to draw, starting at 0; loadP33 reuses it for its three copies.
	 */
	private int filter;
	/**
	 * Draws the first mesh once in the current modelview. set must be 0, 1 or 2, and loadGLTexture
	 * should run first; otherwise textures still holds zeros.
	 */
	public void draw(GL10 gl, int set)
    {
        // Remembered so that later loadP33 calls draw with the same texture choice.
        filter=set;

       

        // Binding happens before U.enable and the pointer setup, and stays in effect for every
        // strip drawn below.
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[set]);
        // Paired with U.disable at the end so the state set here does not carry into other
        // objects' drawing.
        U.enable(gl);

        // Counterclockwise winding marks a front face; this decides which side is culled or
        // treated as the front when those features are on.
        gl.glFrontFace(GL10.GL_CCW);
        // Three signed bytes per position, stride 0 for tight packing; GL keeps reading this
        // buffer until the strips are drawn.
        gl.glVertexPointer(3, GL10.GL_BYTE, 0, vertexBuffer);        
        // Two floats per vertex, with the same vertex indexing as the positions.
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer);
        // Normals have no size argument because there are always three components.
        gl.glNormalPointer(GL10.GL_BYTE, 0, normalBuffer);
        // Material must be set before glDrawArrays, since lighting uses it while the strips are
        // drawn.
        U.setMaterial(gl, ambientMat, diffuseMat, specularMat,
                shininess, emissiveMat);

        int offset;

        // Saves the caller's matrix so the scale and offset below affect only this mesh;
        // glPopMatrix restores it.
        gl.glPushMatrix();

        // Stretches x and y threefold but keeps z unstretched, so the first mesh stays thin in
        // depth.
        gl.glScalef(3, 3, 1);//expand, scale

        // Applied after the 3x stretch, so a byte coordinate maps to coordinate*3/255 in x and y
        // and coordinate/255 in z.
        gl.glScalef(scaleFactor, scaleFactor, scaleFactor);
        //uses the constant of structure

        gl.glTranslatef(0.5f, 39.0f, 78.0f);

        // Strips sit back to back in the buffers, so each one starts where the previous one ended.
        offset=0;
        
        // With strips starting 8 and 5, the first call draws vertices 0 to 7 and the second starts
        // at 8 and draws 8 to 12.
        for(int i=0;i<strips.length;i++)
            {
            // In a triangle strip, each vertex after the first two adds a triangle with the two
            // before it, so a count of 3 gives one triangle.
            gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP,offset,strips[i]);
            // Advancing by the count keeps the offset on the first vertex of the next strip.
            offset+=strips[i];
            }

        // Undoes the mesh's scale and offset before U.disable, leaving the caller's matrix
        // unchanged.
        gl.glPopMatrix();

        U.disable(gl);
    
    }
	
	/**
	 * Decodes the p32 drawable and uploads it to three new texture names in textures, ready for
	 * draw's set index 0, 1 or 2. Needs a current GL context.
	 */
	public void loadGLTexture(GL10 gl, Context context)  //load the texture from file
    {
        //get the texture from the Android resource directory
        InputStream is=context.getResources()
            .openRawResource(R.drawable.p32);
        // Declared outside the try block so the decoded image is still in scope after the stream
        // is closed.
        Bitmap bitmap=null;
        try
            {
            //BitmapFactory is an Android graphics utility for images
            bitmap=BitmapFactory.decodeStream(is);

            }
        finally
            {
            //Always close
            try
                {
                // Runs in finally, so the resource stream is closed even when decoding throws; an
                // IOException from close is discarded.
                is.close();
                }
            catch (IOException e)
                {
                }
            }


        //Generate texture names
        gl.glGenTextures(3, textures, 0);

        //Create Nearest Filtered Texture
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
        // Each loader writes to whatever name is bound at the time, so every glBindTexture must
        // come before its loader call.
        U.loadTN(gl, bitmap);


        //Create Linear Filtered Texture
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[1]);
        U.loadTL(gl, bitmap);


        //Create mipmapped texture
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[2]);
        U.loadTM(gl, bitmap);

        
    }
	
	/**
	 * Draws the first mesh three times, each copy 1 unit further left, 2 higher and 3 deeper: at
	 * (-1, 2, -10), (-2, 4, -13) and (-3, 6, -16). It uses the last filter given to draw.
	 */
	public void loadP33(GL10 gl)
		{
		// Each copy gets its own push and pop, so the offsets do not add up from one copy to the
		// next.
		gl.glPushMatrix();
		gl.glTranslatef(-1.0f, 2.0f, -10.0f);
		// Passing filter back in keeps the texture choice unchanged; draw stores the same value
		// again.
		draw(gl, filter);
		gl.glPopMatrix();
		
		// Second copy, placed relative to the caller's matrix and not to the first copy.
		gl.glPushMatrix();
		gl.glTranslatef(-2.0f, 4.0f, -13.0f);
		draw(gl, filter);
		gl.glPopMatrix();
		
		// Third and farthest copy.
		gl.glPushMatrix();
		gl.glTranslatef(-3.0f, 6.0f, -16.0f);
		draw(gl, filter);
		gl.glPopMatrix();	
		}
	
	
	
	/**
	 * Last set index given to draw1, starting at 0; loadP34 reuses it.
	 */
	private int filter1;
	/**
	 * Draws the second mesh once in the current modelview; set must be 0, 1 or 2, and
	 * loadGLTexture1 should run first so texture holds real names.
	 */
	public void draw1(GL10 gl, int set)
    {
        filter1=set;

        
        // Binds from texture, the second mesh's names, and not from textures.
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[set]);
        U.enable(gl);

        gl.glFrontFace(GL10.GL_CCW);
        // Points GL at the second mesh's buffers, which only the int constructor fills.
        gl.glVertexPointer(3, GL10.GL_BYTE, 0, vertB);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, altTexCoordBuffer);
        gl.glNormalPointer(GL10.GL_BYTE, 0, normalB);
        // Same shininess as the first mesh, with the second mesh's own colour arrays.
        U.setMaterial(gl, ambientM, diffuseM, specularM,
                shininess, emissiveM);

        int offset;

        // Saves the caller's matrix around the scale and offset below.
        gl.glPushMatrix();

        // Unlike draw, z is stretched as well, so the second mesh keeps its proportions.
        gl.glScalef(3, 3, 3);//expand, scale

        // Combined with the 3x stretch, one byte unit becomes 3/101 in world units.
        gl.glScalef(pieceScale, pieceScale, pieceScale);
        //uses the constant of structure

        gl.glTranslatef(77.5f, -112, -77.5f);

        // The offset walks the two strips: 15 vertices from index 0, then 8 from index 15.
        offset=0;

        // For vertex (-36, 119, 41) the result is x = (-36 + 77.5) * 3/101 ≈ 1.23, y = (119 - 112)
        // * 3/101 ≈ 0.21, z = (41 - 77.5) * 3/101 ≈ -1.08, which puts the piece near the local
        // origin where loadP34 rotates it.
        for(int i=0;i<strip.length;i++)
            {
            gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP,offset,strip[i]);
            offset+=strip[i];
            }

        // Restores the caller's matrix before the state is switched off.
        gl.glPopMatrix();

        U.disable(gl);
    }
	
	/**
	 * Same steps as loadGLTexture, but decodes the coopt12 drawable into the texture array used by
	 * draw1.
	 */
	public void loadGLTexture1(GL10 gl, Context context)  //load the texture from file
    {
        
        //get the texture from the Android resource directory
        InputStream is=context.getResources()
            .openRawResource(R.drawable.coopt12);
        // Stays null if decoding throws; then the exception leaves the method once the stream has
        // been closed.
        Bitmap bitmap=null;
        try
            {
            //BitmapFactory is an Android graphics utility for images
            bitmap=BitmapFactory.decodeStream(is);

            }
        finally
            {
            //Always close
            try
                {
                // Closed in finally whatever the decoding outcome; close failures are discarded.
                is.close();
                }
            catch (IOException e)
                {
                }
            }


        //Generate texture names
        gl.glGenTextures(3, texture, 0);

        //Create Nearest Filtered Texture
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
        // Index 0 of texture receives this upload; draw1 with set 0 selects it.
        U.loadTN(gl, bitmap);


        //Create Linear Filtered Texture
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[1]);
        U.loadTL(gl, bitmap);


        //Create mipmapped texture
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[2]);
        U.loadTM(gl, bitmap);

    }
	
	/**
	 * Draws the second mesh three times, each copy spun by the current yRotation, then advances
	 * the spin by 30 degrees for the next call. It uses the last filter given to draw1.
	 */
	public void loadP34(GL10 gl)
		{
		// The outer push keeps each copy's offset away from the other copies.
		gl.glPushMatrix();
		// With the inner offset, the rotation centre becomes (-1 + 0.3, 2 + 0.55, -3 - 7) = (-0.7,
		// 2.55, -10), right next to the first loadP33 copy.
		gl.glTranslatef(-1.0f, 2.0f, -3.0f); 
		// The inner push holds the shared inner offset and rotation; both matrix levels must be
		// popped afterwards.
		gl.glPushMatrix();
		// The same inner offset is applied to all three copies, so only the outer offsets differ
		// between them.
		gl.glTranslatef(0.3f, 0.55f, -7.0f);
		// The rotation comes after both translations, so each copy turns about y in place instead
		// of orbiting the origin.
		gl.glRotatef(yRotation, 0, 1, 0);
		// Passing filter1 back in keeps the texture choice; draw1 stores the same value again.
		draw1(gl, filter1);
		// The two pops match the two pushes above; a missing one would leave the offset in place
		// for everything drawn later.
		gl.glPopMatrix();	
		gl.glPopMatrix();
		
		// Second copy, with its rotation centre at (-1.7, 4.55, -13).
		gl.glPushMatrix();
		gl.glTranslatef(-2.0f, 4.0f, -6.0f); 
		gl.glPushMatrix();
		gl.glTranslatef(0.3f, 0.55f, -7.0f);
		gl.glRotatef(yRotation, 0, 1, 0);
		draw1(gl, filter1);
		gl.glPopMatrix();
		gl.glPopMatrix();
		
		// Third copy, with its rotation centre at (-2.7, 6.55, -16).
		gl.glPushMatrix();
		gl.glTranslatef(-3.0f, 6.0f, -9.0f);
		gl.glPushMatrix();
		gl.glTranslatef(0.3f, 0.55f, -7.0f);
		gl.glRotatef(yRotation, 0, 1, 0);
		draw1(gl, filter1);
		gl.glPopMatrix();
		gl.glPopMatrix();
		
		// Changed only after all three copies are drawn, so in one call they share the same angle.
		yRotation+=30;
		
		}
	
	
	
	
}
