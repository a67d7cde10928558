package velmetix.ironfistvi;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launcher activity: a full-screen GL view whose renderer, GLR, is the whole game.
 */
public class MainActivity extends Activity {

    private GLV view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new GLV(this);
        setContentView(view);
    }

    // GLR skips its tick while U.pause is set, so leaving the app freezes the game.
    @Override
    protected void onPause() {
        super.onPause();
        U.pause = true;
        view.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        U.pause = false;
        view.onResume();
    }
}
