package velmetix.ironfistvi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the phone's OpenGL ES 1.x driver; no renderer is rebuilt here. A proxy over GL10
 * that hands out fresh texture names, records the texture bound at each glDrawArrays and each
 * texture's minifying filter, and tracks the matrix stack depth and the bound texture. Every other call does nothing and
 * returns 0 or false.
 */
public class GLStandIn implements InvocationHandler {

    public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[]{GL10.class}, this);
    // The texture bound at each glDrawArrays since the list was last cleared.
    public final List<Integer> drawn = new ArrayList<>();
    // Texture name to the GL_TEXTURE_MIN_FILTER set on it.
    public final Map<Integer, Float> minFilter = new HashMap<>();
    public int depth;
    public int bound;
    private int nextName = 1;

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "glGenTextures":
                int[] names = (int[]) args[1];
                for (int i = 0; i < (Integer) args[0]; i++)
                    names[(Integer) args[2] + i] = nextName++;
                break;
            case "glBindTexture":
                bound = (Integer) args[1];
                break;
            case "glTexParameterf":
                if ((Integer) args[1] == GL10.GL_TEXTURE_MIN_FILTER)
                    minFilter.put(bound, (Float) args[2]);
                break;
            case "glDrawArrays":
                drawn.add(bound);
                break;
            case "glPushMatrix":
                depth++;
                break;
            case "glPopMatrix":
                depth--;
                break;
        }
        Class<?> type = method.getReturnType();
        if (type == boolean.class)
            return false;
        if (type == int.class)
            return 0;
        return null;
    }
}
