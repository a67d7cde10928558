/*
 * Builds a fixed textured mesh from compile-time vertex, normal and texture-coordinate tables and
 * draws it with OpenGL ES 1.x fixed-function calls. The constructor copies the tables into direct
 * buffers once. loadGLTexture decodes one bitmap into three texture names, and it must run on the
 * GL thread before the first draw, because draw binds textures[filter]. draw points GL at the
 * buffers, sets the material, centres and scales the mesh, then issues one glDrawArrays per strip.
 * loadTr34 places eleven copies of the mesh by calling draw under different outer transforms, and
 * it reuses the filter stored by the last draw call.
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
 * Every instance shares the static mesh tables but owns its own direct buffers and texture names,
 * so each instance needs its own loadGLTexture call.
 */
public class Terrain33 {

    /**
     * Holds 231 vertices of three signed bytes each (x, y, z), so coordinates lie in -128..127 and
     * z only spans -50..-48. Vertex i pairs with pair i of texCoords and triple i of normals, and
     * the strips table consumes the vertices in this exact order, so reordering or inserting a row
     * here means editing all four tables together.
     */
    private static final byte[] verts = {
	(byte)-119,43,-48,
	(byte)-115,47,-48,
	(byte)-119,48,-48,
	(byte)-115,48,-48,
	(byte)-116,77,-48,
	(byte)-115,63,-48,
	(byte)-110,82,-48,
	(byte)-105,82,-48,
	(byte)-110,82,-48,
	(byte)-108,86,-48,
	(byte)-111,87,-48,
	(byte)-109,87,-48,
	(byte)-117,63,-48,
	(byte)-117,61,-48,
	(byte)-115,63,-48,
	(byte)-116,58,-48,
	(byte)-115,63,-48,
	(byte)-114,53,-48,
	(byte)-105,82,-48,
	(byte)-114,53,-48,
	(byte)-101,86,-48,
	(byte)-114,53,-48,
	(byte)-83,111,-48,
	(byte)-114,53,-48,
	(byte)-81,111,-48,
	(byte)-115,47,-48,
	(byte)-81,111,-48,
	(byte)-67,122,-48,
	(byte)-76,126,-48,
	(byte)-70,126,-48,
	(byte)-105,95,-48,
	(byte)-103,91,-48,
	(byte)-104,98,-48,
	(byte)-103,91,-48,
	(byte)-98,101,-48,
	(byte)-101,86,-48,
	(byte)-95,99,-48,
	(byte)-83,111,-48,
	(byte)-88,113,-48,
	(byte)-22,-55,-48,
	(byte)-23,-53,-48,
	(byte)-26,-55,-48,
	(byte)-29,-54,-48,
	(byte)-29,-56,-48,
	(byte)-17,116,-48,
	(byte)-19,117,-48,
	(byte)-17,112,-48,
	(byte)-21,114,-48,
	(byte)-29,115,-48,
	(byte)-26,120,-48,
	(byte)-11,116,-48,
	(byte)-13,112,-48,
	(byte)-7,115,-48,
	(byte)-13,112,-48,
	(byte)-4,106,-48,
	(byte)-13,112,-48,
	(byte)-3,102,-48,
	(byte)-17,112,-48,
	(byte)-36,115,-48,
	(byte)-29,115,-48,
	(byte)-1,103,-48,
	(byte)-3,102,-48,
	(byte)0,101,-48,
	(byte)5,93,-48,
	(byte)2,102,-48,
	(byte)-3,102,-48,
	(byte)-36,115,-48,
	(byte)5,93,-48,
	(byte)10,88,-48,
	(byte)5,93,-48,
	(byte)7,98,-48,
	(byte)27,46,-48,
	(byte)23,43,-48,
	(byte)25,36,-48,
	(byte)21,54,-48,
	(byte)25,36,-48,
	(byte)24,12,-48,
	(byte)26,31,-48,
	(byte)26,14,-48,
	(byte)26,31,-48,
	(byte)28,22,-48,
	(byte)28,26,-48,
	(byte)24,12,-48,
	(byte)21,54,-48,
	(byte)24,11,-48,
	(byte)22,-6,-48,
	(byte)24,11,-48,
	(byte)23,-2,-48,
	(byte)25,9,-48,
	(byte)23,-2,-48,
	(byte)27,8,-48,
	(byte)24,-4,-48,
	(byte)28,5,-48,
	(byte)26,-3,-48,
	(byte)19,-38,-48,
	(byte)22,-22,-48,
	(byte)15,-34,-48,
	(byte)22,-6,-48,
	(byte)15,-34,-48,
	(byte)21,54,-48,
	(byte)17,71,-48,
	(byte)22,56,-48,
	(byte)17,71,-48,
	(byte)23,74,-48,
	(byte)15,-34,-48,
	(byte)17,71,-48,
	(byte)-39,111,-48,
	(byte)-36,115,-48,
	(byte)-39,111,-48,
	(byte)10,88,-48,
	(byte)17,71,-48,
	(byte)12,89,-48,
	(byte)-77,-36,-48,
	(byte)-73,-37,-48,
	(byte)-79,-25,-48,
	(byte)-67,122,-48,
	(byte)-79,-25,-48,
	(byte)-91,-9,-48,
	(byte)-85,-25,-48,
	(byte)-92,-14,-48,
	(byte)-72,-66,-48,
	(byte)-66,-66,-48,
	(byte)-72,-63,-48,
	(byte)-65,-65,-48,
	(byte)-72,-63,-48,
	(byte)-64,-62,-48,
	(byte)-72,-57,-48,
	(byte)-64,-62,-48,
	(byte)-72,-53,-48,
	(byte)-56,-59,-48,
	(byte)-72,-53,-48,
	(byte)-67,122,-48,
	(byte)-72,-53,-48,
	(byte)-73,-37,-48,
	(byte)-72,-53,-48,
	(byte)-74,-40,-48,
	(byte)-75,-52,-48,
	(byte)-29,-54,-48,
	(byte)-39,111,-48,
	(byte)-32,-54,-48,
	(byte)-42,-60,-48,
	(byte)-36,-61,-48,
	(byte)-39,-62,-48,
	(byte)-63,-127,-48,
	(byte)-56,-128,-48,
	(byte)-56,-59,-48,
	(byte)-53,-58,-48,
	(byte)-39,111,-48,
	(byte)-53,-58,-48,
	(byte)-42,-60,-48,
	(byte)-45,-65,-48,
	(byte)-44,-65,-48,
	(byte)-64,127,-48,
	(byte)-67,122,-48,
	(byte)-57,113,-48,
	(byte)-56,-59,-48,
	(byte)-57,113,-48,
	(byte)-39,111,-48,
	(byte)-57,113,-48,
	(byte)-48,127,-48,
	(byte)-57,113,-48,
	(byte)-52,125,-48,
	(byte)-26,-55,-48,
	(byte)-25,-57,-48,
	(byte)-24,-57,-48,
	(byte)-22,-55,-48,
	(byte)-26,-55,-48,
	(byte)-24,-57,-48,
	(byte)-1,-57,-48,
	(byte)7,-60,-48,
	(byte)10,-58,-48,
	(byte)11,-41,-48,
	(byte)-1,-57,-48,
	(byte)10,-58,-48,
	(byte)-10,-58,-48,
	(byte)-6,-61,-48,
	(byte)-5,-61,-48,
	(byte)-1,-57,-48,
	(byte)-10,-58,-48,
	(byte)-5,-61,-48,
	(byte)-105,-12,-50,
	(byte)-108,-6,-49,
	(byte)-106,-13,-50,
	(byte)-105,-12,-50,
	(byte)-109,0,-49,
	(byte)-108,-6,-49,
	(byte)-119,43,-48,
	(byte)-124,41,-48,
	(byte)-124,23,-49,
	(byte)-109,0,-49,
	(byte)-119,43,-48,
	(byte)-124,23,-49,
	(byte)-109,0,-49,
	(byte)-105,-12,-50,
	(byte)-97,-1,-50,
	(byte)-119,43,-48,
	(byte)-109,0,-49,
	(byte)-115,47,-48,
	(byte)-109,0,-49,
	(byte)-97,-1,-50,
	(byte)-115,47,-48,
	(byte)-91,-9,-48,
	(byte)-97,-1,-50,
	(byte)-98,-9,-49,
	(byte)-97,-1,-50,
	(byte)-91,-9,-48,
	(byte)-67,122,-48,
	(byte)-115,47,-48,
	(byte)-97,-1,-50,
	(byte)-67,122,-48,
	(byte)-10,-58,-48,
	(byte)-1,-57,-48,
	(byte)-39,111,-48,
	(byte)-21,-53,-48,
	(byte)-10,-58,-48,
	(byte)-39,111,-48,
	(byte)-23,-53,-48,
	(byte)-21,-53,-48,
	(byte)-39,111,-48,
	(byte)-1,-57,-48,
	(byte)11,-41,-48,
	(byte)-39,111,-48,
	(byte)15,-34,-48,
	(byte)11,-41,-48,
	(byte)14,-41,-48,
	(byte)11,-41,-48,
	(byte)15,-34,-48,
	(byte)-39,111,-48,
	(byte)-29,-54,-48,
	(byte)-23,-53,-48,
	(byte)-39,111,-48,
	};
    
    /**
     * Holds 231 (s, t) float pairs, one per vertex in the same order as verts. A few values sit
     * just outside 0..1, for example 1.000803 and -0.001278.
     */
    private static final float[] texCoords = {
	0.032741f,0.67215f,
	0.05898f,0.686299f,
	0.03516f,0.689302f,
	0.055682f,0.691796f,
	0.051293f,0.803973f,
	0.055845f,0.749604f,
	0.088311f,0.824411f,
	0.121728f,0.823005f,
	0.088311f,0.824411f,
	0.102256f,0.839948f,
	0.08659f,0.844488f,
	0.098623f,0.84511f,
	0.046489f,0.749352f,
	0.043621f,0.74159f,
	0.055845f,0.749604f,
	0.053231f,0.730969f,
	0.055845f,0.749604f,
	0.066499f,0.709298f,
	0.121728f,0.823005f,
	0.066499f,0.709298f,
	0.150284f,0.838162f,
	0.066499f,0.709298f,
	0.270259f,0.939451f,
	0.066499f,0.709298f,
	0.284993f,0.935924f,
	0.05898f,0.686299f,
	0.284993f,0.935924f,
	0.373071f,0.981018f,
	0.312751f,0.995787f,
	0.35334f,0.995733f,
	0.126503f,0.875197f,
	0.135815f,0.857583f,
	0.133731f,0.888003f,
	0.135815f,0.857583f,
	0.16921f,0.899636f,
	0.150284f,0.838162f,
	0.192475f,0.89033f,
	0.270259f,0.939451f,
	0.238109f,0.94548f,
	0.667813f,0.288994f,
	0.666274f,0.295591f,
	0.645906f,0.286404f,
	0.621685f,0.29032f,
	0.623224f,0.283723f,
	0.704046f,0.958148f,
	0.691846f,0.962613f,
	0.705233f,0.942162f,
	0.675308f,0.950306f,
	0.625602f,0.954111f,
	0.643734f,0.974583f,
	0.746528f,0.95583f,
	0.733151f,0.942744f,
	0.7691f,0.953819f,
	0.733151f,0.942744f,
	0.788875f,0.917177f,
	0.733151f,0.942744f,
	0.798181f,0.902346f,
	0.705233f,0.942162f,
	0.581733f,0.954111f,
	0.625602f,0.954111f,
	0.80602f,0.906392f,
	0.798181f,0.902346f,
	0.816281f,0.898518f,
	0.845705f,0.865879f,
	0.831995f,0.903348f,
	0.798181f,0.902346f,
	0.581733f,0.954111f,
	0.845705f,0.865879f,
	0.878626f,0.845732f,
	0.845705f,0.865879f,
	0.858821f,0.886486f,
	0.991846f,0.683804f,
	0.969209f,0.673311f,
	0.97886f,0.644602f,
	0.95222f,0.715959f,
	0.97886f,0.644602f,
	0.976084f,0.548926f,
	0.988464f,0.623797f,
	0.984808f,0.556487f,
	0.988464f,0.623797f,
	1.000803f,0.588476f,
	1.0005f,0.603231f,
	0.976084f,0.548926f,
	0.95222f,0.715959f,
	0.975962f,0.544728f,
	0.960708f,0.481229f,
	0.975962f,0.544728f,
	0.970014f,0.494025f,
	0.982233f,0.53881f,
	0.970014f,0.494025f,
	0.991994f,0.536636f,
	0.976994f,0.487045f,
	1.001831f,0.522171f,
	0.984555f,0.490535f,
	0.93896f,0.35441f,
	0.960708f,0.415617f,
	0.912003f,0.368652f,
	0.960708f,0.481229f,
	0.912003f,0.368652f,
	0.95222f,0.715959f,
	0.92562f,0.78273f,
	0.958832f,0.721045f,
	0.92562f,0.78273f,
	0.966287f,0.791797f,
	0.912003f,0.368652f,
	0.92562f,0.78273f,
	0.56126f,0.935978f,
	0.581733f,0.954111f,
	0.56126f,0.935978f,
	0.878626f,0.845732f,
	0.92562f,0.78273f,
	0.894707f,0.851455f,
	0.311921f,0.363624f,
	0.33634f,0.35823f,
	0.29352f,0.405805f,
	0.373071f,0.981018f,
	0.29352f,0.405805f,
	0.216759f,0.469519f,
	0.257737f,0.405136f,
	0.212411f,0.446778f,
	0.34374f,0.24439f,
	0.378948f,0.244643f,
	0.342286f,0.258931f,
	0.389998f,0.251041f,
	0.342286f,0.258931f,
	0.393197f,0.26151f,
	0.343449f,0.279578f,
	0.393197f,0.26151f,
	0.343783f,0.296983f,
	0.447041f,0.274553f,
	0.343783f,0.296983f,
	0.373071f,0.981018f,
	0.343783f,0.296983f,
	0.33634f,0.35823f,
	0.343783f,0.296983f,
	0.327907f,0.348633f,
	0.324008f,0.299019f,
	0.621685f,0.29032f,
	0.56126f,0.935978f,
	0.60621f,0.292991f,
	0.53962f,0.268934f,
	0.578786f,0.265567f,
	0.558683f,0.260239f,
	0.400781f,0.007836f,
	0.44589f,0.002749f,
	0.447041f,0.274553f,
	0.468574f,0.275722f,
	0.56126f,0.935978f,
	0.468574f,0.275722f,
	0.53962f,0.268934f,
	0.517033f,0.250724f,
	0.524621f,0.250858f,
	0.395322f,1.002477f,
	0.373071f,0.981018f,
	0.438308f,0.946348f,
	0.447041f,0.274553f,
	0.438308f,0.946348f,
	0.56126f,0.935978f,
	0.438308f,0.946348f,
	0.497418f,1.004051f,
	0.438308f,0.946348f,
	0.471768f,0.993269f,
	0.645906f,0.286404f,
	0.652407f,0.280285f,
	0.659591f,0.28039f,
	0.667813f,0.288994f,
	0.645906f,0.286404f,
	0.659591f,0.28039f,
	0.812285f,0.279563f,
	0.863787f,0.266855f,
	0.882537f,0.278254f,
	0.888891f,0.341461f,
	0.812285f,0.279563f,
	0.882537f,0.278254f,
	0.749856f,0.275196f,
	0.775738f,0.2656f,
	0.785821f,0.265023f,
	0.812285f,0.279563f,
	0.749856f,0.275196f,
	0.785821f,0.265023f,
	0.126844f,0.458194f,
	0.103372f,0.479808f,
	0.119154f,0.454415f,
	0.126844f,0.458194f,
	0.100448f,0.504374f,
	0.103372f,0.479808f,
	0.032741f,0.67215f,
	0.001645f,0.661935f,
	-0.001278f,0.592367f,
	0.100448f,0.504374f,
	0.032741f,0.67215f,
	-0.001278f,0.592367f,
	0.100448f,0.504374f,
	0.126844f,0.458194f,
	0.179984f,0.499899f,
	0.032741f,0.67215f,
	0.100448f,0.504374f,
	0.05898f,0.686299f,
	0.100448f,0.504374f,
	0.179984f,0.499899f,
	0.05898f,0.686299f,
	0.216759f,0.469519f,
	0.179984f,0.499899f,
	0.173373f,0.467402f,
	0.179984f,0.499899f,
	0.216759f,0.469519f,
	0.373071f,0.981018f,
	0.05898f,0.686299f,
	0.179984f,0.499899f,
	0.373071f,0.981018f,
	0.749856f,0.275196f,
	0.812285f,0.279563f,
	0.56126f,0.935978f,
	0.677619f,0.294345f,
	0.749856f,0.275196f,
	0.56126f,0.935978f,
	0.666274f,0.295591f,
	0.677619f,0.294345f,
	0.56126f,0.935978f,
	0.812285f,0.279563f,
	0.888891f,0.341461f,
	0.56126f,0.935978f,
	0.912003f,0.368652f,
	0.888891f,0.341461f,
	0.910056f,0.342413f,
	0.888891f,0.341461f,
	0.912003f,0.368652f,
	0.56126f,0.935978f,
	0.621685f,0.29032f,
	0.666274f,0.295591f,
	0.56126f,0.935978f,
	};

    /**
     * Holds 231 normals of three signed bytes each, one per vertex. In the later rows, where the
     * strips are single triangles, each normal repeats for the three vertices of its triangle.
     */
    private static final byte[] normals = {
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-65,-75,127,
	-65,-75,127,
	-65,-75,127,
	-65,-75,127,
	-65,-75,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-77,-77,127,
	-42,-55,124,
	-42,-55,124,
	-42,-55,124,
	-64,-84,127,
	-64,-84,127,
	-64,-84,127,
	-79,-83,127,
	-79,-83,127,
	-79,-83,127,
	-79,-77,127,
	-79,-77,127,
	-79,-77,127,
	-91,-100,126,
	-91,-100,126,
	-91,-100,126,
	-79,-74,127,
	-79,-74,127,
	-79,-74,127,
	-68,-87,127,
	-68,-87,127,
	-68,-87,127,
	-49,-75,126,
	-49,-75,126,
	-49,-75,126,
	-68,-93,127,
	-68,-93,127,
	-68,-93,127,
	-91,-87,127,
	-91,-87,127,
	-91,-87,127,
	-70,-82,127,
	-70,-82,127,
	-70,-82,127,
	-72,-82,127,
	-72,-82,127,
	-72,-82,127,
	-70,-82,127,
	-70,-82,127,
	-70,-82,127,
	-106,-51,124,
	-106,-51,124,
	-106,-51,124,
	-128,-68,121,
	-128,-68,121,
	-128,-68,121,
	-69,-82,127,
	-69,-82,127,
	-69,-82,127,
	-79,-77,127,
	-79,-77,127,
	-79,-77,127,
	-79,-78,127,
	-79,-78,127,
	-79,-78,127,
	-79,-78,127,
	-79,-78,127,
	-79,-78,127,
	-78,-77,127,
	-78,-77,127,
	-78,-77,127,
	-78,-77,127,
	-78,-77,127,
	-78,-77,127,
	-78,-77,127,
	-78,-77,127,
	-78,-77,127,
	-65,-76,127,
	-65,-76,127,
	-65,-76,127,
	};

    /**
     * Gives the vertex count of each consecutive triangle strip. The 42 counts sum to 231,
     * matching verts, and a strip of n vertices yields n - 2 triangles, so each trailing 3 is a
     * lone triangle. Every count must be at least 3.
     */
    private static final int[] strips = { 4, 8, 18, 9, 5, 6, 10, 5, 6, 11, 12, 10, 3, 5, 8, 17, 6, 9, 10, 3, 3, 3,
    3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3 };

    /**
     * The centre is subtracted from every byte vertex, in model units, before scaling, because
     * draw translates by its negation.
     */
    private static final float xCenter = -48f;
    private static final float yCenter = -.5f;
    private static final float zCenter = -49f;
    
    /**
     * Maps byte coordinates to small floats. Vertex (-119, 43, -48) becomes
     * ((-119+48)*0.003921569, (43+0.5)*0.003921569, (-48+49)*0.003921569), which is about (-0.278,
     * 0.171, 0.004).
     */
    private static final float scaleFactor = 0.003921569f;
    private static final float shininess = 64f;
    
    /**
     * The RGBA material colours and the shininess above are passed to U.setMaterial on every draw
     * call.
     */
    private static final float[] ambientMat = { 0.2f, 0.2f, 0.2f, 1.0f };
    private static final float[] emissiveMat = { 0.0f, 0.0f, 0.0f, 1.0f };
    private static final float[] diffuseMat = { 1.0f, 1.0f, 1.0f, 1.0f };
    private static final float[] specularMat = { 1.0f, 1.0f, 1.0f, 1.0f };

    /**
     * Filled with three names by glGenTextures in loadGLTexture. Until then Java leaves every
     * element at 0, so a draw before loading binds texture name 0.
     */
    private int[] textures = new int[3];
    /**
     * Remembers the last filter passed to draw. It starts at 0, so loadTr34 uses textures[0] until
     * draw has been called with another value.
     */
    private int filter;

    /**
     * Direct buffers are used because GL reads their memory outside the Java heap.
     */
    private ByteBuffer vertexBuffer;
    private ByteBuffer normalBuffer;
    private FloatBuffer texCoordBuffer;
    
    /**
     * Each put advances the buffer position, so position(0) is needed afterwards. Without it GL
     * would start reading at the end of the data.
     */
    public Terrain33() {
	// Single-byte data needs no byte order, so the byte buffers are left in the default order.
	vertexBuffer = ByteBuffer.allocateDirect(verts.length);
	vertexBuffer.put(verts);
	vertexBuffer.position(0);

	normalBuffer = ByteBuffer.allocateDirect(normals.length);
	normalBuffer.put(normals);
	normalBuffer.position(0);

	// Floats span four bytes each, so 462 floats need 1848 bytes. Native order is set so GL reads
	// the floats as the platform stores them.
	ByteBuffer tbb = ByteBuffer.allocateDirect(texCoords.length * 4);
	tbb.order(ByteOrder.nativeOrder());
	texCoordBuffer = tbb.asFloatBuffer();
	texCoordBuffer.put(texCoords);
	texCoordBuffer.position(0);
    }
    
    /**
     * The filter argument must be 0, 1 or 2, or the textures lookup throws
     * ArrayIndexOutOfBoundsException. The value is stored before binding so that loadTr34 can
     * reuse it.
     */
    public void draw(GL10 gl, int filter) {
	this.filter = filter;
	gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[filter]);
	U.enable(gl);
	
	// Counter-clockwise winding marks front faces, so the strip vertex order in verts decides
	// which side of each triangle faces the viewer.
	gl.glFrontFace(GL10.GL_CCW);
	// Stride 0 means tightly packed data: 3 bytes per vertex, 2 floats per texture coordinate and
	// 3 bytes per normal.
	gl.glVertexPointer(3, GL10.GL_BYTE, 0, vertexBuffer);
	gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer);
	gl.glNormalPointer(GL10.GL_BYTE, 0, normalBuffer);
	
	U.setMaterial(gl, ambientMat, diffuseMat, specularMat, shininess, emissiveMat);

	// Push and pop confine the centring and scaling to this mesh, so the caller's matrix,
	// including any transform loadTr34 set, is unchanged on return.
	gl.glPushMatrix();
	// The scale is issued first, so it applies to the vertex last. Each vertex is therefore
	// shifted by (48, 0.5, 49) and then multiplied by scaleFactor.
	gl.glScalef(scaleFactor, scaleFactor, scaleFactor);
	gl.glTranslatef(-xCenter, -yCenter, -zCenter);
	
	// st is the index of the first vertex of the current strip. The first call draws vertices
	// 0..3, the second 4..11, the third 12..29, and so on up to 231.
	int st = 0;
	for (int i = 0; i < strips.length; ++i) {
	    gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, st, strips[i]);
	    st += strips[i];
	}
	gl.glPopMatrix();
	U.disable(gl);
	
    }
    
    /**
     * Needs a current GL context. The bitmap is decoded once and uploaded into three texture
     * names, each by a different U call, and draw picks one of them by its filter argument.
     */
    public void loadGLTexture(GL10 gl, Context c) {
	InputStream is = c.getResources().openRawResource(R.drawable.tr34);
	
	Bitmap bitmap;
	// The finally block closes the stream even when decoding throws. An IOException from close is
	// swallowed, so it cannot hide the decode result or error.
	try {
	    bitmap = BitmapFactory.decodeStream(is);
	} finally {
	    try {
		is.close();
	    } catch (IOException e) {
	    }
	}
	
	// Writes three new names into textures starting at offset 0. Each name must be bound before
	// its upload call, because the upload targets whatever texture is currently bound.
	gl.glGenTextures(3, textures, 0);
	
	gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
	U.loadTN(gl, bitmap);
	
	gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[1]);
	U.loadTL(gl, bitmap);
	
	gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[2]);
	U.loadTM(gl, bitmap);
    }

    /**
     * Draws eleven copies of the mesh, each inside its own push and pop so the offsets never
     * accumulate. Every copy uses this.filter, the value the last draw call stored.
     */
    public void loadTr34(GL10 gl) {
	// The outer scale multiplies this translation too. Here the mesh origin lands at (13.6, -0.8,
	// -18), and the vertex (-119, 43, -48) ends near (12.49, -0.12, -18.00).
	gl.glPushMatrix(); // 4,4,1 3.4,-0.2,-18
	gl.glScalef(4.0f, 4.0f, 1.0f);
	gl.glTranslatef(3.4f, -0.2f, -18.0f);
	draw(gl, filter);
	gl.glPopMatrix();
	
	// The origin lands at (2.8, -0.8, -22).
	gl.glPushMatrix(); // 4,4,1 0.7,-0.2,-22
	gl.glScalef(4.0f, 4.0f, 1.0f);
	gl.glTranslatef(0.7f, -0.2f, -22.0f);
	draw(gl, filter);
	gl.glPopMatrix();
	
	// This mirrors the first copy, with its origin at (-13.6, -0.8, -18).
	gl.glPushMatrix(); // 4,4,1 -3.4,-0.2,-18
	gl.glScalef(4.0f, 4.0f, 1.0f);
	gl.glTranslatef(-3.4f, -0.2f, -18.0f);
	draw(gl, filter);
	gl.glPopMatrix();
	
	// The origin lands at (-2.4, -0.8, -22).
	gl.glPushMatrix(); // 4,4,1 -0.6,-0.2,-22
	gl.glScalef(4.0f, 4.0f, 1.0f);
	gl.glTranslatef(-0.6f, -0.2f, -22.0f);
	draw(gl, filter);
	gl.glPopMatrix();


	// The smaller copies are scaled by 2 in x and y. This one's origin is (0, -1.6, -17.5),
	// slightly nearer than the rest of its row at z -18.
	gl.glPushMatrix(); // 2,2,1 0,-0.8,-17.5
	gl.glScalef(2.0f, 2.0f, 1.0f);
	gl.glTranslatef(0.0f, -0.8f, -17.5f);
	draw(gl, filter);
	gl.glPopMatrix();

	// The row of small copies steps 2 scaled units, or 4 in the caller's space. This origin is (4,
	// -1.6, -18).
	gl.glPushMatrix(); // 2,2,1 2.0,-0.8,-18
	gl.glScalef(2.0f, 2.0f, 1.0f);
	gl.glTranslatef(2.0f, -0.8f, -18.0f);
	draw(gl, filter);
	gl.glPopMatrix();
	
	// The origin is (8, -1.6, -18).
	gl.glPushMatrix(); // 2,2,1 4.0,-0.8,-18
	gl.glScalef(2.0f, 2.0f, 1.0f);
	gl.glTranslatef(4.0f, -0.8f, -18.0f);
	draw(gl, filter);
	gl.glPopMatrix();
	
	// The origin is (12, -1.6, -18), the rightmost small copy.
	gl.glPushMatrix(); // 2,2,1 6.0,-0.8,-18
	gl.glScalef(2.0f, 2.0f, 1.0f);
	gl.glTranslatef(6.0f, -0.8f, -18.0f);
	draw(gl, filter);
	gl.glPopMatrix();
	
	// The origin is (-4, -1.6, -18).
	gl.glPushMatrix(); // 2,2,1 -2.0,-0.8,-18
	gl.glScalef(2.0f, 2.0f, 1.0f);
	gl.glTranslatef(-2.0f, -0.8f, -18.0f);
	draw(gl, filter);
	gl.glPopMatrix();
	
	// The origin is (-8, -1.6, -18).
	gl.glPushMatrix(); // 2,2,1 -4.0,-0.8,-18
	gl.glScalef(2.0f, 2.0f, 1.0f);
	gl.glTranslatef(-4.0f, -0.8f, -18.0f);
	draw(gl, filter);
	gl.glPopMatrix();
	
	// The origin is (-12, -1.6, -18), the leftmost small copy, which makes the row symmetric about
	// x = 0.
	gl.glPushMatrix(); // 2,2,1 -6.0,-0.8,-18
	gl.glScalef(2.0f, 2.0f, 1.0f);
	gl.glTranslatef(-6.0f, -0.8f, -18.0f);
	draw(gl, filter);
	gl.glPopMatrix();

    }
}
