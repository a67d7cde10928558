package velmetix.ironfistvi;

import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;

/**
 * Stand-in for the phone's screen and GLSurfaceView's GL thread. main runs MainActivity under
 * Robolectric, calls the renderer's surface callbacks and then one onDrawFrame per frame, and
 * takes commands from standard input: frames N, left, right, up, down (a 40 px drag), tap, pause,
 * resume, quit. After each it prints one status line. The tests drive the game through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class Device {

    public ActivityController<MainActivity> controller;
    public GLV view;
    public GLSurfaceView.Renderer renderer;
    public final GLStandIn gl = new GLStandIn();

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(Device.class, "run"));
        for (Failure failure : result.getFailures())
            System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Launches the app and hands the surface to its renderer, as the phone does. */
    public Device start() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        view = (GLV) content.getChildAt(0);
        // GLSurfaceView has no getter for its renderer.
        Field field = GLSurfaceView.class.getDeclaredField("mRenderer");
        field.setAccessible(true);
        renderer = (GLSurfaceView.Renderer) field.get(view);
        renderer.onSurfaceCreated(gl.gl, null);
        renderer.onSurfaceChanged(gl.gl, 1920, 1080);
        return this;
    }

    public void frames(int n) {
        for (int i = 0; i < n; i++) {
            gl.drawn.clear();
            renderer.onDrawFrame(gl.gl);
        }
    }

    /** A finger put down in the middle of the screen, moved by (dx, dy) and lifted. */
    public void touch(float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 960, 540, 0));
        if (dx != 0 || dy != 0)
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 960 + dx, 540 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 960 + dx, 540 + dy, 0));
    }

    public int stage() {
        return U.firstE ? 1 : U.secondE ? 2 : U.thirdE ? 3 : U.fourth ? 4 : 0;
    }

    /** The current stage's loading step: U.c in stage one, U.c1 after it. */
    public int step() {
        return U.firstE ? U.c : U.c1;
    }

    public String status() {
        return "stage=" + stage() + " step=" + step() + " kills=" + U.enemyC
                + " type=" + U.chF + " yaw=" + U.yR + " pitch=" + U.a + " over=" + U.gameOver
                + " won=" + U.success + " stopped=" + U.stop + " draws=" + gl.drawn.size();
    }

    @Test
    public void run() throws Exception {
        start();
        System.out.println(status());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            String[] word = line.trim().split("\\s+");
            switch (word[0]) {
                case "frames": frames(Integer.parseInt(word[1])); break;
                case "left": touch(-40, 0); break;
                case "right": touch(40, 0); break;
                case "up": touch(0, -40); break;
                case "down": touch(0, 40); break;
                case "tap": touch(0, 0); break;
                case "pause": controller.pause(); break;
                case "resume": controller.resume(); break;
                case "quit": return;
                default: System.out.println("commands: frames N, left, right, up, down, tap, pause, resume, quit"); continue;
            }
            System.out.println(status());
        }
    }
}
