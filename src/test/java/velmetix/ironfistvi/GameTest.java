package velmetix.ironfistvi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashSet;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

/**
 * Plays the game as the phone runs it: MainActivity builds GLV and GLR, Device hands the renderer
 * the GL stand-in and its frames, and touches go through the view.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    // Per stage, the aim that destroys its first attacker type (tank, tank, car, tank) in its
    // start lane: yaw, pitch, and the frames from the tap to the hit.
    private static final int[][] FIRST_TYPE = {{0, 0, 9}, {3, -6, 5}, {0, -9, 6}, {6, -6, 6}};

    private Device d;

    @Before
    public void launch() throws Exception {
        d = new Device().start();
        U.delay = 0;
    }

    /** Every frame must leave the matrix stack as it found it and draw nothing with texture 0. */
    private void frames(int n) {
        for (int i = 0; i < n; i++) {
            d.frames(1);
            assertEquals("matrix stack depth after a frame", 0, d.gl.depth);
            assertFalse("a draw with texture 0 bound", d.gl.drawn.contains(0));
        }
    }

    /** A Random whose nextInt gives the values in turn, then the last one for good. */
    private static Random seq(int... values) {
        return new Random() {
            private int i;

            @Override
            public int nextInt(int bound) {
                return values[Math.min(i++, values.length - 1)];
            }
        };
    }

    /** Loads the current stage up to the frame before combat and sets the attacker type. */
    private void ready(int type) {
        frames(Math.max(0, 35 - d.step()));
        U.chF = type;
    }

    private void aim(float yaw, float pitch) {
        if (yaw != U.yR || pitch != U.a)
            d.touch((yaw - U.yR) / 3 * 40, (U.a - pitch) / 3 * 40);
    }

    /** Aims, taps and draws the given frames; returns the kills then. */
    private int shoot(float yaw, float pitch, int frames) {
        aim(yaw, pitch);
        d.touch(0, 0);
        frames(frames);
        return U.enemyC;
    }

    /** Ends the current stage with its last kill, on its first attacker type. */
    private void skipStage() {
        int[] a = FIRST_TYPE[d.stage() - 1];
        U.rand = seq(0);
        ready(0);
        U.enemyC = U.totalC - 1;
        assertEquals(U.totalC, shoot(a[0], a[1], a[2]));
        frames(1);
    }

    /** Taps, then checks 17 frames: the shot is drawn on frames 1 to 16, the muzzle blast on 1 to 3. */
    private void assertShot(int scene, int tapAgainAt) {
        d.touch(0, 0);
        for (int f = 1; f <= 17; f++) {
            if (f == tapAgainAt)
                d.touch(0, 0);
            frames(1);
            assertEquals("draws on frame " + f, scene + (f <= 16 ? 1 : 0) + (f <= 3 ? 1 : 0), d.gl.drawn.size());
        }
    }

    @Test
    public void launchLoadsStageOneStepByStepThenFights() {
        frames(1);
        // Background, ground, body, arm and gun, each with its own texture from onSurfaceCreated.
        assertEquals(5, d.gl.drawn.size());
        assertEquals(5, new HashSet<>(d.gl.drawn).size());
        // Each drawn name is the nearest-filtered one of three; the next two are linear and mipmapped.
        for (int name : d.gl.drawn) {
            assertEquals(GL10.GL_NEAREST, d.gl.minFilter.get(name), 0f);
            assertEquals(GL10.GL_LINEAR, d.gl.minFilter.get(name + 1), 0f);
            assertEquals(GL10.GL_LINEAR_MIPMAP_NEAREST, d.gl.minFilter.get(name + 2), 0f);
        }
        frames(2);
        assertEquals(3, U.c);
        assertEquals(5, d.gl.drawn.size());
        frames(1);
        assertEquals("timing panel on the 4th frame", 6, d.gl.drawn.size());
        frames(1);
        assertEquals(5, d.gl.drawn.size());
        frames(30);
        assertEquals(35, U.c);
        int loaded = d.gl.drawn.size();
        assertEquals("scene and four terrain pieces, no attacker yet", 9, loaded);
        frames(1);
        assertTrue("an attacker from U.c 36", d.gl.drawn.size() > loaded);
    }

    @Test
    public void dragsTurnTheViewAndTheGun() {
        float yaw = U.yR;
        float pitch = U.a;
        d.touch(40, 0);
        assertEquals(yaw + 3, U.yR, 0f);
        d.touch(-80, 0);
        assertEquals(yaw - 3, U.yR, 0f);
        d.touch(0, -40);
        assertEquals(pitch + 3, U.a, 0f);
        d.touch(0, 80);
        assertEquals(pitch - 3, U.a, 0f);
        assertFalse("a drag does not fire", U.fire);
    }

    @Test
    public void tapFiresAShotWithAMuzzleBlast() {
        ready(0);
        frames(1);
        aim(3, 0);
        int scene = d.gl.drawn.size();
        assertShot(scene, 0);
        assertFalse(U.fire);
        assertEquals(0, U.enemyC);
    }

    @Test
    public void shotInTheLaneDestroysTheStageOneTankWhichMovesOn() {
        ready(0);
        // After the hit: lane 2 (x = 3), then a tank again.
        U.rand = seq(2, 0);
        assertEquals(0, shoot(0, 0, 8));
        int newest = Collections.max(d.gl.drawn);
        frames(1);
        assertEquals(1, U.enemyC);
        assertTrue("explosion drawn with its new texture", Collections.max(d.gl.drawn) > newest);
        assertEquals(0, U.chF);
        assertEquals("the centre lane is empty now", 1, shoot(0, 0, 17));
        assertEquals("the tank is in lane x = 3", 2, shoot(9, 0, 9));
    }

    @Test
    public void thirtyKillsLoadStageTwoWhoseTankThenFights() {
        skipStage();
        assertEquals(2, d.stage());
        assertEquals(1, U.c1);
        assertEquals(0, U.enemyC);
        int background = d.gl.drawn.get(0);
        int ground = d.gl.drawn.get(1);
        frames(1);
        assertNotEquals("stage-two background", background, (int) d.gl.drawn.get(0));
        frames(1);
        assertNotEquals("stage-two ground", ground, (int) d.gl.drawn.get(1));
        // No attack while loading: a shot in the stage-two tank's window finds nothing.
        assertEquals(0, shoot(3, -6, 17));
        ready(0);
        int loaded = d.gl.drawn.size();
        frames(1);
        assertTrue("the attacker from U.c1 36", d.gl.drawn.size() > loaded);
        assertEquals(1, shoot(3, -6, 5));
    }

    @Test
    public void enemyShotReachingThePlayerEndsTheGame() {
        ready(0);
        frames(150);
        assertTrue(U.gameOver);
        assertTrue(U.stop);
        assertEquals(20, U.bulEI);
        int c = U.c;
        frames(1);
        assertEquals("only the game-over panel", 1, d.gl.drawn.size());
        assertEquals(c, U.c);
    }

    @Test
    public void thirtyKillsInStageFourWin() throws Exception {
        for (int stage = 1; stage <= 4; stage++) {
            int[] a = FIRST_TYPE[stage - 1];
            U.rand = seq(0);
            ready(0);
            for (int kill = 1; kill <= U.totalC; kill++)
                assertEquals(kill, shoot(a[0], a[1], a[2]));
            frames(1);
        }
        // The frame after the last kill sets U.success, the next one shows the panel and stops.
        frames(1);
        assertTrue(U.success);
        assertTrue(U.stop);
        assertFalse(U.gameOver);
        assertEquals("only the success panel", 1, d.gl.drawn.size());
        d = new Device().start();
        frames(1);
        assertFalse("a new game after a win", U.success || U.stop);
    }

    @Test
    public void leavingPausesAndComingBackResumes() {
        frames(1);
        d.controller.pause();
        assertTrue(U.pause);
        frames(3);
        assertEquals(1, U.c);
        assertTrue(d.gl.drawn.isEmpty());
        d.controller.resume();
        assertFalse(U.pause);
        frames(1);
        assertEquals(2, U.c);
    }

    @Test
    public void eachAttackerIsHitOnlyInItsWindow() {
        // Per stage, per attacker type: yaw and pitch that hit in the start lane, a yaw just
        // outside the window, a wrong pitch, and the frames the shot must fly.
        int[][][] windows = {
                {{0, 0, 3, 3, 9}, {0, 18, 3, 15, 9}, {0, -3, 3, 0, 7}},
                {{3, -6, 0, -3, 5}, {0, 15, 3, 12, 10}, {0, 0, 3, 3, 8}},
                {{0, -9, -3, -6, 6}, {0, 0, 6, 12, 6}, {0, 0, 3, -6, 8}},
                {{6, -6, 3, -3, 6}, {-3, -6, 0, -3, 7}, {0, 15, 6, 12, 9}}};
        for (int stage = 1; stage <= 4; stage++) {
            U.rand = seq(0);
            ready(0);
            for (int type = 0; type < 3; type++) {
                int[] w = windows[stage - 1][type];
                String at = "stage " + stage + " type " + type;
                U.chF = type;
                int kills = U.enemyC;
                assertEquals(at + ", yaw outside", kills, shoot(w[2], w[1], 17));
                assertEquals(at + ", wrong pitch", kills, shoot(w[0], w[3], 17));
                assertEquals(at + ", shot too short", kills, shoot(w[0], w[1], w[4] - 1));
                frames(1);
                assertEquals(at + ", hit", kills + 1, U.enemyC);
            }
            if (stage < 4)
                skipStage();
        }
    }

    @Test
    public void shotIgnoresTapsInFlightAndEndsAfter16Frames() {
        ready(0);
        frames(1);
        aim(3, 0);
        int scene = d.gl.drawn.size();
        assertShot(scene, 5);
        // A shot after one that flew out gets its full 16 frames and blast too.
        assertShot(scene, 0);
    }

    @Test
    public void stageChangesOnlyAtExactlyTheKillCount() {
        U.rand = seq(0);
        ready(0);
        U.enemyC = U.totalC - 2;
        assertEquals(U.totalC - 1, shoot(0, 0, 9));
        frames(20);
        assertEquals(1, d.stage());
        assertEquals(U.totalC, shoot(0, 0, 9));
        assertEquals("the stage changes on the next frame", 1, d.stage());
        frames(1);
        assertEquals(2, d.stage());
        assertEquals(0, U.enemyC);
    }

    @Test
    public void rocketAndGrenadeEndTheGameToo() throws Exception {
        ready(1);
        frames(150);
        assertTrue("plane's rocket", U.gameOver && U.stop);
        d = new Device().start();
        U.delay = 0;
        skipStage();
        skipStage();
        ready(2);
        frames(150);
        assertTrue("stage-three grenade", U.gameOver && U.stop);
    }

    @Test
    public void relaunchAfterAnEndedGameStartsANewOne() throws Exception {
        ready(0);
        frames(150);
        assertTrue(U.gameOver);
        d = new Device().start();
        assertFalse(U.gameOver);
        assertFalse(U.success);
        assertFalse(U.stop);
        frames(1);
        assertEquals(1, U.c);
        assertEquals(5, d.gl.drawn.size());
    }

    @Test
    public void stageThreePlaneCopiesUseTheFilterTheirMeshLastGot() {
        Plane33 plane = new Plane33(1);
        plane.loadGLTexture1(d.gl.gl, d.controller.get());
        plane.draw1(d.gl.gl, 1);
        d.gl.drawn.clear();
        plane.loadP34(d.gl.gl);
        assertFalse(d.gl.drawn.isEmpty());
        for (int name : d.gl.drawn)
            assertEquals("linear texture", GL10.GL_LINEAR, d.gl.minFilter.get(name), 0);
    }
}
