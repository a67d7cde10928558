/*
 * Runs an OpenGL ES 1.0 game scene through the GLSurfaceView.Renderer callbacks. Each onDrawFrame
 * call draws a background, the ground and a hero model, moves the hero's projectile, and plays one
 * of four stages in turn. Stage progress lives in flags and counters on U (firstE, secondE,
 * thirdE, fourth, c, c1, enemyC, chF), which the constructor resets. Frame counters drive staged
 * loading in loadE1 to loadE4: each frame builds or textures one model and, from stage two on,
 * drops one model of the stage before. Once a stage's counter passes 35, U.chF picks one of three
 * attack methods, which moves an enemy, tests it with its is...Hit method and counts hits in
 * U.enemyC until U.totalC moves play to the next stage. Textures drawn from the first frame load
 * in onSurfaceCreated, and every frame ends with a sleep toward U.delay milliseconds.
 */
package velmetix.ironfistvi;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.os.SystemClock;

import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Holds the models of all four stages as fields. A stage's models are null or not yet built
 * outside the frames where that stage loads or plays, so only the drawing code of the current
 * stage reads them.
 */
public class GLR implements GLSurfaceView.Renderer {

    /**
     * Kept for texture loads, which need it to reach drawable resources, including the reloads
     * that happen inside onDrawFrame on hits and end screens.
     */
    private Context context;
    /**
     * True while the hero's projectile is in flight. updateBul sets it when it sees U.fire, and it
     * is cleared when the projectile passes step 15 or an attack method registers a hit.
     */
    private boolean bulletVisible;
    /**
     * Frames the projectile has flown, from 0 to 16. It sets the projectile's depth in updateBul,
     * selects the blast texture in updateBlast, and is the distance gate that every is...Hit
     * method checks.
     */
    private int bulletIndex;
    private int filter;
    private Light light;
    /**
     * background and ground stay the same objects for the whole game; loadE2 to loadE4 only swap
     * their textures at the first two steps of each stage.
     */
    private Background background;
    private Ground ground;
    /**
     * One textured quad shared by the blinking timing overlay and the two end images; gameOver and
     * success load their own texture into it before drawing.
     */
    private Instr instructions;
    /**
     * Shared by every enemy type: each hit loads that enemy's texture into it and draws it at the
     * lane of the enemy just hit.
     */
    private Explosion explosion;
    private FlamBul flameEffect;

    /**
     * Three parts of the player model, built with different constructors and textured by
     * loadGLTexture, loadGLTexture1 and loadGLTexture2 respectively in onSurfaceCreated.
     */
    private Hero hero;
    private Hero heroA;
    private Hero heroB;
    /**
     * bulletBlast is drawn as the projectile itself, while ovalBlast is drawn only by attackTank2
     * beside the stage-two tanks.
     */
    private BulBlast bulletBlast;
    private BulBlast ovalBlast;
    /**
     * Drawn near the hero for the first frames of each shot; updateBlast swaps its texture frame
     * by frame.
     */
    private Hero2 heroBlast;
    /**
     * flameBullet draws the enemy projectile for tanks, cars and the stage-one soldiers, and
     * rockShot the one for planes, once an enemy's counter runs past its limit.
     */
    private FlamBul flameBullet;
    private RockPropeller rockShot;
    /**
     * True while heroBlast is shown; set and cleared only by updateBlast.
     */
    private boolean blastVisible;

    /**
     * Stage-one models, built and textured by loadE1 and set back to null one per frame by loadE2.
     */
    private Terrain1 terrainA1;
    private Terrain1 terrainA2;
    private Terrain1 terrainA3;
    private Terrain11 terrainB1;
    private Tank1 tankA1;
    private Tank1 tankA2;
    private Tank11 tankB1;
    private Tank11 tankB2;
    private Plane1 planeA1;
    private Plane1 planeA2;
    private Plane1 planeA3;
    private Sold1 soldierA1;
    private Sold1 soldierA2;
    private Sold11 soldierB1;
    private Sold11 soldierB2;

    /**
     * Stage-two models, built by loadE2 and set back to null one per frame by loadE3.
     */
    private Terrain2 terrainC1;
    private Terrain2 terrainC2;
    private Terrain2 terrainC3;
    private Terrain22 terrainD1;
    private Tank2 tankC1;
    private Tank2 tankC2;
    private Tank2 tankC3;
    private Plane2 planeB1;
    private Plane2 planeB2;
    private Plane22 planeC1;
    private Plane22 planeC2;
    private Car2 carA1;
    private Car2 carA2;
    private Car22 carB1;
    private Car22 carB2;

    /**
     * Stage-three models, built by loadE3 and released by loadE4, except tankD1 and tankD2, which
     * loadE4 builds for stage four.
     */
    private Terrain3 terrainF1;
    private Terrain3 terrainF2;
    private Terrain3 terrainF3;
    private Terrain33 terrainF4;
    private Tank4 tankD1;
    private Tank4 tankD2;
    private Plane3 planeD1;
    private Plane3 planeD2;
    private Plane33 planeE1;
    private Plane33 planeE2;
    private Sold3 soldierC1;
    private Sold3 soldierC2;
    private Sold33 soldierD1;
    private Sold33 soldierD2;
    private Car3 carC1;
    private Car3 carC2;
    private Car33 carD1;
    private Car33 carD2;

    /**
     * Stage-four models, built by loadE4 together with tankD1 and tankD2.
     */
    private Terrain4 terrainG1;
    private Terrain4 terrainG2;
    private Terrain4 terrainG3;
    private Terrain44 terrainG4;
    private Tank44 tankE1;
    private Tank44 tankE2;
    private Plane4 planeF1;
    private Plane4 planeF2;
    private Plane44 planeG1;
    private Plane44 planeG2;
    private Car4 carE1;
    private Car4 carE2;
    private Car44 carF1;
    private Car44 carF2;

    /**
     * Builds the objects that need no GL context and resets the U state to the start of stage one,
     * so a new renderer begins a fresh game. Textures are loaded later, in onSurfaceCreated,
     * because they need the GL context passed there.
     */
    public GLR(Context context) {
        this.context = context;
        light = new Light();
        background = new Background();
        ground = new Ground();
        instructions = new Instr();
        explosion = new Explosion(1);
        flameEffect = new FlamBul();

        hero = new Hero();
        heroA = new Hero(1);
        heroB = new Hero(1,2);
        bulletBlast = new BulBlast();
        ovalBlast = new BulBlast(1);
        heroBlast = new Hero2(1);
        flameBullet = new FlamBul(1);
        rockShot = new RockPropeller();

        // Only one stage flag is true at a time; onDrawFrame hands over by clearing the current
        // flag and setting the next one.
        U.firstE = true;
        U.secondE = false;
        U.thirdE = false;
        U.fourth = false;

        U.pause = false;
        U.stop = false;
        U.gameOver = false;
        U.success = false;
        // Both frame counters start at 0; onDrawFrame increments U.c before using it, so loadE1
        // first sees 1.
        U.c = 0;
        // Target frame length in milliseconds for the sleep at the end of onDrawFrame.
        U.delay = 50;
        U.c1 = 0;
        // Hits needed to finish a stage. onDrawFrame compares U.enemyC with it using ==, so a
        // stage ends on the frame the count reaches 30.
        U.totalC = 30;
        U.enemyC = 0;
        // One Random shared by all lane placement and attack choices.
        U.rand = new Random();
        U.bulEI = 0;
        U.bulEV = false;
        bulletVisible = false;
        bulletIndex = 0;
    }

    /**
     * Runs on the GL thread once the surface exists and loads every texture drawn from the first
     * frame; stage models are loaded later, a piece per frame, by loadE1 to loadE4.
     */
    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        light.create(gl10);
        background.loadGLTexture(gl10, context, R.drawable.bg6);
        ground.loadGLTexture(gl10, context, R.drawable.gr3);

        hero.loadGLTexture(gl10, context);
        heroA.loadGLTexture1(gl10, context);
        heroB.loadGLTexture2(gl10,context);
        bulletBlast.loadGLTexture(gl10, context);
        // These two pass their drawable explicitly; heroBlast starts with the first of the three
        // textures that updateBlast cycles through.
        ovalBlast.loadGLTexture1(gl10, context, R.drawable.sold12);
        heroBlast.loadGLTexture2(gl10, context, R.drawable.sol31);
        flameBullet.loadGLTexture1(gl10, context);
        // instructions starts with the texture that timing draws; gameOver and success overwrite
        // it when they run.
        instructions.loadGLTexture(gl10, context, R.drawable.timing);
        rockShot.loadGLTexture(gl10, context);

        // explosion's starting texture is replaced on every hit, because each attack method loads
        // the texture of the enemy type hit.
        explosion.loadGLTexture1(gl10, context, R.drawable.go);
        flameEffect.loadGLTexture(gl10, context, R.drawable.e41);
    }

    /**
     * Draws the hero parts, the projectile and the shot blast in one nested matrix stack, after
     * the camera transform set by onDrawFrame. It calls updateBul and updateBlast, so the
     * projectile state moves here, before the attack methods read bulletIndex later in the same
     * frame.
     */
    private void loadHero(GL10 gl) {
        gl.glPushMatrix();
        // This scale and the -U.yR turn, opposite to the camera turn in onDrawFrame, apply to
        // everything drawn below, because their matching pop is the last one in the method.
        gl.glScalef(0.15f, 0.15f, 0.2f);
        gl.glRotatef(-U.yR, 0f, 1f, 0f);
        hero.draw(gl, filter);

        // A second push and another -U.yR turn stack on top of the first for heroA and everything
        // drawn after it.
        gl.glPushMatrix();
        gl.glRotatef(-U.yR, 0f, 1f, 0f);
        heroA.draw1(gl, filter);

        gl.glPushMatrix();
        // Tilts about the x axis by U.a; heroB, the projectile and the blast all take this tilt,
        // and the hit tests read the same U.a.
        gl.glRotatef(U.a, 1f, 0f, 0f);
        gl.glPushMatrix();
        // The extra 2, 2, 4 scale is popped right after heroB, so it affects only that part.
        gl.glScalef(2,2,4);
        heroB.draw2(gl,filter);
        gl.glPopMatrix();

        // updateBul may translate to the projectile's depth; this push and pop keep that translate
        // from reaching the blast drawn next.
        gl.glPushMatrix();
        updateBul(gl);
        if(bulletVisible)
            bulletBlast.draw(gl,filter);
        gl.glPopMatrix();

        // The blast gets its own push and pop, so it is drawn at the tilted hero position and not
        // at the projectile's depth.
        gl.glPushMatrix();
        updateBlast(gl);
        if(blastVisible)
            heroBlast.draw2(gl,filter);
        gl.glPopMatrix();

        // Closes the three outer pushes opened above, leaving the matrix as onDrawFrame set it for
        // the enemies.
        gl.glPopMatrix();
        gl.glPopMatrix();
        gl.glPopMatrix();

    }

    /**
     * Moves the projectile one step per frame and translates to its depth. A fire request starts a
     * shot only when none is in flight, so firing again mid-flight does not restart it. Example:
     * fired this frame, bulletIndex goes 0 to 1 and the translate is -5*U.v; on the 16th frame it
     * reaches 16 and -80*U.v; on the 17th, 16 > 15 hides the shot and resets bulletIndex to 0.
     */
    private void updateBul(GL10 gl) {
        if(U.fire) {
            if (!bulletVisible) {
                bulletVisible = true;
            }
        }
        if (bulletVisible) {
            if (bulletIndex > 15) {
                bulletVisible = false;
                bulletIndex = 0;
                // Resets the current matrix on the frame the shot ends; nothing is drawn from it
                // that frame, since bulletVisible is now false.
                gl.glLoadIdentity();
            } else {
                bulletIndex = bulletIndex + 1;
            }
            // Depth grows by 5*U.v per frame; after the reset above, bulletIndex 0 makes this a
            // zero translate.
            gl.glTranslatef(0f, 0f, -bulletIndex * 5 * U.v);
        }
    }

    /**
     * Shows heroBlast for the first frames of a shot and gives it a new texture each frame. It
     * reads the bulletIndex that updateBul has just set, so it runs after it. Example: on the
     * first flight frame bulletIndex is 1, below 3, so the blast turns visible with the first
     * texture; 2 and 3 load the next two; at 4 it is hidden.
     */
    private void updateBlast(GL10 gl) {
        if(bulletVisible){
            if(!blastVisible) {
                // A blast starts only early in a flight, so a shot already past step 2 does not
                // show one.
                if(bulletIndex<3){
                    blastVisible = true;
                }
            }
        }
        if(blastVisible){
            if(bulletIndex==1)
                heroBlast.loadGLTexture2(gl,context,R.drawable.sol31);
            if(bulletIndex==2)
                heroBlast.loadGLTexture2(gl,context,R.drawable.sol32);
            if(bulletIndex==3)
                heroBlast.loadGLTexture2(gl,context,R.drawable.sol33);
            if(bulletIndex>3){
                blastVisible = false;
            }
        }
    }

    // creates or loads one model per frame so that loading is spread over several frames
    private void loadE1(GL10 gl){
        // Odd values of U.c build a model and the next even value loads its texture, so each
        // texture load finds its object built one frame earlier. onDrawFrame calls this only while
        // U.c < 35, and U.c grows by one per running frame, so each step is met on a single frame.
        if(U.c==1)
            terrainA1 = new Terrain1();
        if(U.c==2)
            terrainA1.loadGLTexture(gl, context);
        if(U.c==3)
            terrainA2 = new Terrain1(1);
        if(U.c==4)
            terrainA2.loadGLTexture1(gl, context);
        if(U.c==5)
            terrainA3 = new Terrain1(1,2);
        if(U.c==6)
            terrainA3.loadGLTexture2(gl, context);
        // By step 8 all four terrain pieces are built and textured, in time for onDrawFrame to
        // start drawing them once U.c passes 10.
        if(U.c==7)
            terrainB1 = new Terrain11();
        if(U.c==8)
            terrainB1.loadGLTexture(gl, context);
        // The first model of each kind, tankA1, planeA1 and soldierA1, carries the counters and
        // lanes the attack methods move and test; the others are drawn with it under the same
        // translate.
        if(U.c==9)
            tankA1 = new Tank1();
        if(U.c==10)
            tankA1.loadGLTexture(gl, context);
        if(U.c==11)
            tankA2 = new Tank1(1);
        if(U.c==12)
            tankA2.loadGLTexture1(gl, context);
        if(U.c==13)
            tankB1 = new Tank11();
        if(U.c==14)
            tankB1.loadGLTexture(gl, context);
        if(U.c==15)
            tankB2 = new Tank11(1);
        if(U.c==16)
            tankB2.loadGLTexture1(gl, context);
        if(U.c==17)
            planeA1 = new Plane1();
        if(U.c==18)
            planeA1.loadGLTexture(gl, context);
        if(U.c==19)
            planeA2 = new Plane1(1);
        if(U.c==20)
            planeA2.loadGLTexture1(gl, context);
        if(U.c==21)
            planeA3 = new Plane1(1,2);
        if(U.c==22)
            planeA3.loadGLTexture2(gl, context);
        if(U.c==23)
            soldierA1 = new Sold1();
        if(U.c==24)
            soldierA1.loadGLTexture(gl, context);
        if(U.c==25)
            soldierA2 = new Sold1(1);
        if(U.c==26)
            soldierA2.loadGLTexture1(gl, context);
        if(U.c==27)
            soldierB1 = new Sold11();
        if(U.c==28)
            soldierB1.loadGLTexture(gl, context);
        if(U.c==29)
            soldierB2 = new Sold11(1);
        if(U.c==30) {
            soldierB2.loadGLTexture1(gl, context);
            // The first attack type is chosen here, before attacks begin once U.c passes 35;
            // nextInt(3) yields 0, 1 or 2, one value for each attack branch.
            U.chF = U.rand.nextInt(3);
        }
    }

    private void loadE2(GL10 gl){
        // Runs on U.c1, which restarts at 0 when stage two begins. Each of the first fifteen steps
        // sets one stage-one model to null while building or texturing one stage-two model, which
        // spreads the work over frames and lets the old models go as the new ones arrive.
        if(U.c1==1){
            terrainA1 = null;
            // Steps 1 and 2 reuse the shared background and ground and only swap their textures.
            background.loadGLTexture(gl, context, R.drawable.nbg2);
        }
        if(U.c1==2) {
            terrainA2 = null;
            ground.loadGLTexture(gl, context, R.drawable.gr6);
        }
        if(U.c1==3) {
            terrainA3 = null;
            terrainC1 = new Terrain2();
        }
        if(U.c1==4) {
            terrainB1 = null;
            terrainC1.loadGLTexture(gl, context);
        }
        if(U.c1==5) {
            tankA1 = null;
            terrainC2 = new Terrain2(1);
        }
        if(U.c1==6) {
            tankA2 = null;
            terrainC2.loadGLTexture1(gl, context);
        }
        if(U.c1==7) {
            tankB1 = null;
            terrainC3 = new Terrain2(1, 2);
        }
        if(U.c1==8) {
            tankB2 = null;
            terrainC3.loadGLTexture2(gl, context);
        }
        if(U.c1==9){
            planeA1 = null;
            terrainD1 = new Terrain22();
        }
        if(U.c1==10){
            planeA2 = null;
            // With this step the four stage-two terrain pieces are ready, and onDrawFrame starts
            // drawing them once U.c1 passes 10.
            terrainD1.loadGLTexture(gl, context);
        }
        if(U.c1==11) {
            planeA3 = null;
            tankC1 = new Tank2();
        }
        if(U.c1==12) {
            soldierA1 = null;
            tankC1.loadGLTexture(gl, context);
        }
        if(U.c1==13) {
            soldierA2 = null;
            tankC2 = new Tank2(1);
        }
        if(U.c1==14) {
            soldierB1 = null;
            tankC2.loadGLTexture1(gl, context);
        }
        if(U.c1==15) {
            // soldierB2 is the last stage-one model released; from step 16 this method only
            // builds.
            soldierB2 = null;
            tankC3 = new Tank2(1, 2);
        }
        if(U.c1==16) {
            tankC3.loadGLTexture2(gl, context);
        }
        if(U.c1==17) {
            planeB1 = new Plane2();
        }
        if(U.c1==18) {
            planeB1.loadGLTexture(gl, context);
        }
        if(U.c1==19) {
            planeB2 = new Plane2(1);
        }
        if(U.c1==20) {
            planeB2.loadGLTexture1(gl, context);
        }
        if(U.c1==21) {
            planeC1 = new Plane22();
        }
        if(U.c1==22) {
            planeC1.loadGLTexture(gl, context);
        }
        if(U.c1==23) {
            planeC2 = new Plane22(1);
        }
        if(U.c1==24) {
            planeC2.loadGLTexture1(gl, context);
        }
        if(U.c1==25){
            carA1 = new Car2();
        }
        if(U.c1==26){
            carA1.loadGLTexture(gl, context);
        }
        if(U.c1==27){
            carA2 = new Car2(1);
        }
        if(U.c1==28){
            carA2.loadGLTexture1(gl, context);
        }
        if(U.c1==29){
            carB1 = new Car22();
        }
        if(U.c1==30){
            carB1.loadGLTexture(gl, context);
        }
        if(U.c1==31){
            carB2 = new Car22(1);
        }
        if(U.c1==32){
            carB2.loadGLTexture1(gl, context);
        }
        if(U.c1==33)
            U.chF = U.rand.nextInt(3);
    }

    /**
     * Same scheme as loadE2 for stage three: steps 1 to 15 release the fifteen stage-two models
     * one per frame while the terrain, the cars and the first planes are built, and later steps
     * build the remaining planes and the soldiers. Called while U.c1 < 35, so steps up to 34 run.
     */
    private void loadE3(GL10 gl){

        if(U.c1==1){
            terrainC1 = null;
            background.loadGLTexture(gl, context, R.drawable.nbg4);
        }
        if(U.c1==2){
            terrainC2 = null;
            ground.loadGLTexture(gl, context, R.drawable.gr5);
        }
        if(U.c1==3){
            terrainC3 = null;
            terrainF1 = new Terrain3();
        }
        if(U.c1==4){
            terrainD1 = null;
            // terrainF1 to terrainF4 are ready after this step, before onDrawFrame draws them from
            // U.c1 == 11.
            terrainF1.loadGLTexture(gl, context);
        }
        if(U.c1==5){
            tankC1 = null;
            terrainF2 = new Terrain3(1);
        }
        if(U.c1==6){
            tankC2 = null;
            terrainF2.loadGLTexture1(gl, context);
        }
        if(U.c1==7){
            tankC3 = null;
            terrainF3 = new Terrain3(1,2);
        }
        if(U.c1==8){
            planeB1 = null;
            terrainF3.loadGLTexture2(gl, context);
        }
        if(U.c1==9){
            planeB2 = null;
            terrainF4 = new Terrain33();
        }
        if(U.c1==10){
            planeC1 = null;
            terrainF4.loadGLTexture(gl, context);
        }
        if(U.c1==11){
            planeC2 = null;
            carC1 = new Car3();
        }
        if(U.c1==12){
            carA1 = null;
            carC1.loadGLTexture(gl, context);
        }
        if(U.c1==13){
            carA2 = null;
            carC2 = new Car3(1);
        }
        if(U.c1==14){
            carB1 = null;
            carC2.loadGLTexture1(gl, context);
        }
        if(U.c1==15){
            // carB2 is the last stage-two model released; from step 16 this method only builds.
            carB2 = null;
            carD1 = new Car33();
        }
        if(U.c1==16){
            carD1.loadGLTexture(gl, context);
        }
        if(U.c1==17){
            carD2 = new Car33(1);
        }
        if(U.c1==18){
            carD2.loadGLTexture1(gl, context);
        }
        if(U.c1==19){
            planeD1 = new Plane3();
        }
        if(U.c1==20){
            planeD1.loadGLTexture(gl, context);
        }
        if(U.c1==21){
            planeD2 = new Plane3(1);
        }
        if(U.c1==22){
            planeD2.loadGLTexture1(gl, context);
        }
        if(U.c1==23){
            planeE1 = new Plane33();
        }
        if(U.c1==24){
            planeE1.loadGLTexture(gl, context);
        }
        if(U.c1==25){
            planeE2 = new Plane33(1);
        }
        if(U.c1==26){
            planeE2.loadGLTexture1(gl, context);
        }
        if(U.c1==27){
            soldierC1 = new Sold3();
        }
        if(U.c1==28){
            soldierC1.loadGLTexture(gl, context);
        }
        if(U.c1==29){
            soldierC2 = new Sold3(1);
        }
        if(U.c1==30){
            soldierC2.loadGLTexture1(gl, context);
        }
        if(U.c1==31){
            soldierD1 = new Sold33();
        }
        if(U.c1==32){
            soldierD1.loadGLTexture(gl, context);
        }
        if(U.c1==33){
            soldierD2 = new Sold33(1);
        }
        if(U.c1==34){
            soldierD2.loadGLTexture1(gl, context);
        }
        if(U.c1==35)
            U.chF = U.rand.nextInt(3);

    }

    /**
     * Stage-four version of the same scheme: steps 1 to 16 release the sixteen stage-three models
     * one per frame, starting with the background and ground texture swaps, while the terrain and
     * tanks are built, and later steps build the cars and planes. tankD1 and tankD2 are declared
     * among the stage-three fields but are first built here.
     */
    private void loadE4(GL10 gl){

        if(U.c1==1){
            terrainF1 = null;
            background.loadGLTexture(gl, context, R.drawable.nbg7);
        }
        if(U.c1==2){
            terrainF2 = null;
            ground.loadGLTexture(gl, context, R.drawable.gr7);
        }
        if(U.c1==3){
            terrainF3 = null;
            terrainG1 = new Terrain4();
        }
        if(U.c1==4){
            terrainF4 = null;
            // terrainG1 to terrainG4 are ready after this step, before onDrawFrame draws them from
            // U.c1 == 11.
            terrainG1.loadGLTexture(gl, context);
        }
        if(U.c1==5){
            carC1 = null;
            terrainG2 = new Terrain4(1);
        }
        if(U.c1==6){
            carC2 = null;
            terrainG2.loadGLTexture1(gl, context);
        }
        if(U.c1==7){
            carD1 = null;
            terrainG3 = new Terrain4(1,2);
        }
        if(U.c1==8){
            carD2 = null;
            terrainG3.loadGLTexture2(gl, context);
        }
        if(U.c1==9){
            planeD1 = null;
            terrainG4 = new Terrain44();
        }
        if(U.c1==10){
            planeD2 = null;
            terrainG4.loadGLTexture(gl, context);
        }
        if(U.c1==11){
            planeE1 = null;
            tankD1 = new Tank4();
        }
        if(U.c1==12){
            planeE2 = null;
            tankD1.loadGLTexture(gl, context);
        }
        if(U.c1==13){
            soldierC1 = null;
            tankD2 = new Tank4(1);
        }
        if(U.c1==14){
            soldierC2 = null;
            tankD2.loadGLTexture1(gl, context);
        }
        if(U.c1==15){
            soldierD1 = null;
            tankE1 = new Tank44();
        }
        if(U.c1==16){
            // soldierD2 is the last stage-three model released; the steps after this only build.
            soldierD2 = null;
            tankE1.loadGLTexture(gl, context);
        }
        if(U.c1==17){
            tankE2 = new Tank44(1);
        }
        if(U.c1==18){
            tankE2.loadGLTexture1(gl, context);
        }
        if(U.c1==19){
            carE1 = new Car4();
        }
        if(U.c1==20){
            carE1.loadGLTexture(gl, context);
        }
        if(U.c1==21){
            carE2 = new Car4(1);
        }
        if(U.c1==22){
            carE2.loadGLTexture1(gl, context);
        }
        if(U.c1==23){
            carF1 = new Car44();
        }
        if(U.c1==24){
            carF1.loadGLTexture(gl, context);
        }
        if(U.c1==25){
            carF2 = new Car44(1);
        }
        if(U.c1==26){
            carF2.loadGLTexture1(gl, context);
        }
        if(U.c1==27){
            planeF1 = new Plane4();
        }
        if(U.c1==28){
            planeF1.loadGLTexture(gl, context);
        }
        if(U.c1==29){
            planeF2 = new Plane4(1);
        }
        if(U.c1==30){
            planeF2.loadGLTexture1(gl, context);
        }
        if(U.c1==31){
            planeG1 = new Plane44();
        }
        if(U.c1==32){
            planeG1.loadGLTexture(gl, context);
        }
        if(U.c1==33){
            planeG2 = new Plane44(1);
        }
        if(U.c1==34){
            planeG2.loadGLTexture1(gl, context);
        }
        if(U.c1==35)
            U.chF = U.rand.nextInt(3);


    }

    /**
     * Called by GLSurfaceView once per frame on the GL thread. End screens are drawn first and set
     * U.stop; the game logic runs only when neither U.pause nor U.stop is set, and the
     * frame-length sleep at the end runs in every case.
     */
    @Override
    public void onDrawFrame(GL10 gl10) {
        if(U.gameOver){
            // Drawn on every stopped frame; glClear runs only in the game logic below, so the
            // image is drawn over the last game frame each time.
            gameOver(gl10);
            U.stop = true;
        }
        if(U.success){
            success(gl10);
            U.stop = true;
        }
        long startT = 0, endT = 0, deltaT = 0;
        // Only the milliseconds within the current second are kept; the sleep below works from
        // this value.
        startT = SystemClock.uptimeMillis() % 1000;
        if (!U.pause && !U.stop) {
            // U.c counts every running frame over all stages; stage one uses it for loading and
            // start-up, and later stages only for the overlay blink.
            U.c++;
            gl10.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
            gl10.glLoadIdentity();
            gl10.glEnable(GL10.GL_LIGHTING);
            // Camera for the frame: a fixed offset followed by the U.yR turn about the y axis,
            // applied to everything drawn below.
            gl10.glTranslatef(0f, -0.18f, -0.43f);
            gl10.glRotatef(U.yR, 0f, 1f, 0f);
            //Drawing
            background.loadBg(gl10);
            ground.loadGr(gl10);
            // Draws the hero and moves the projectile, setting the bulletIndex that the attack
            // methods test later in this frame.
            loadHero(gl10);

            // Clears the fire request after updateBul has seen it, so each request is acted on
            // once.
            U.fire = false;
            // the timing overlay blinks while a stage is loading
            if ((U.c < 35 || U.c1 > 0 && U.c1 < 35) && U.c % 4 == 0) {
                // && binds tighter than ||, so this draws during U.c < 35, or with U.c1 from 1 to
                // 34, and then only on every fourth frame. Example: U.c = 36 and U.c1 = 5 draws,
                // because 36 % 4 == 0.
                timing(gl10);
            }

            if(U.firstE) {
                if (U.c > 10) {
                    // Terrain is drawn from U.c == 11, after loadE1 has finished all four pieces
                    // at step 8.
                    terrainA1.loadTr11(gl10);
                    terrainA2.loadTr12(gl10);
                    terrainA3.loadTr13(gl10);
                    terrainB1.loadTr14(gl10);
                }
                if(U.c < 35)
                    loadE1(gl10);
                // U.c == 35 itself does neither: loading stops at 34 and attacks begin at 36.
                if (U.c > 35) {

                    // Handover: when U.enemyC reaches U.totalC the counters reset and secondE is
                    // set. The attack below still runs this frame with stage-one models, and the
                    // secondE block runs in the same frame, so stage two's step 1 also happens
                    // now.
                    if (U.enemyC == U.totalC) {
                        U.enemyC = 0;
                        U.firstE = false;
                        U.secondE = true;
                        U.c1 = 0;
                    }

                    //attack
                    if (U.chF == 0) {
                        // Each branch sets its lead model's visibility flag true and the other two
                        // false before calling. The branches are separate ifs, so when a hit
                        // re-picks U.chF a later branch can also run this frame; a tank hit that
                        // picks 2 runs attackSoldier1 right after.
                        tankA1.tV = true;
                        planeA1.pv = false;
                        soldierA1.sv = false;
                        attackTank1(gl10);

                    }
                    if (U.chF == 1) {
                        tankA1.tV = false;
                        planeA1.pv = true;
                        soldierA1.sv = false;
                        attackPlane1(gl10);
                    }
                    if (U.chF == 2) {
                        tankA1.tV = false;
                        planeA1.pv = false;
                        soldierA1.sv = true;
                        attackSoldier1(gl10);
                    }

                }
            }

            if(U.secondE) {
                // U.c1 is incremented before loading, so the first stage-two frame runs step 1 of
                // loadE2.
                U.c1++;
                if(U.c1 < 35)
                    loadE2(gl10);
                if (U.c1 > 10) {
                    // Stage-two terrain is drawn from U.c1 == 11, after loadE2 finished terrainD1
                    // at step 10.
                    terrainC1.loadTr21(gl10);
                    terrainC2.loadTr22(gl10);
                    terrainC3.loadTr23(gl10);
                    terrainD1.loadTr24(gl10);
                }

                if (U.c1 > 35) {
                    // Same handover as stage one: the hit count and U.c1 reset, and the thirdE
                    // block below starts in this same frame.
                    if (U.enemyC == U.totalC) {
                        U.enemyC = 0;
                        U.secondE = false;
                        U.thirdE = true;
                        U.c1 = 0;
                    }
                    //attack
                    if (U.chF == 0) {
                        tankC1.tV = true;
                        planeB1.pv = false;
                        carA1.cv = false;
                        attackTank2(gl10);
                    }
                    if (U.chF == 1) {
                        tankC1.tV = false;
                        planeB1.pv = true;
                        carA1.cv = false;
                        attackPlane2(gl10);
                    }
                    if (U.chF == 2) {
                        tankC1.tV = false;
                        planeB1.pv = false;
                        carA1.cv = true;
                        attackCar1(gl10);
                    }

                }
            }

            if(U.thirdE) {
                U.c1++;
                if(U.c1 < 35)
                    loadE3(gl10);
                if (U.c1 > 10) {
                    terrainF1.loadTr31(gl10);
                    terrainF2.loadTr32(gl10);
                    terrainF3.loadTr33(gl10);
                    terrainF4.loadTr34(gl10);
                }

                if (U.c1 > 35) {
                   // Hands over to stage four; the fourth block below runs in the same frame, so
                   // loadE4's step 1 happens now.
                   if (U.enemyC == U.totalC) {
                        U.enemyC = 0;
                        U.thirdE = false;
                        U.fourth = true;
                        U.c1 = 0;
                    }
                    //attack
                    if (U.chF == 0) {
                        carC1.cv = true;
                        planeD1.pv = false;
                        soldierC1.sv = false;
                        attackCar2(gl10);
                    }
                    if (U.chF == 1) {
                        carC1.cv = false;
                        planeD1.pv = true;
                        soldierC1.sv = false;
                        attackPlane3(gl10);
                    }
                    if (U.chF == 2) {
                        carC1.cv = false;
                        planeD1.pv = false;
                        soldierC1.sv = true;
                        attackSoldier2(gl10);
                    }

                }
            }

            if(U.fourth) {
                U.c1++;
                if(U.c1 < 35)
                    loadE4(gl10);
                if (U.c1 > 10) {
                    terrainG1.loadTr41(gl10);
                    terrainG2.loadTr42(gl10);
                    terrainG3.loadTr43(gl10);
                    terrainG4.loadTr44(gl10);
                }

                if (U.c1 > 35) {
                    // No next stage here: reaching the total sets U.success, and on the next frame
                    // the check at the top draws the success image and sets U.stop.
                    if (U.enemyC == U.totalC) {
                        U.success = true;
                    }
                    //attack
                    if (U.chF == 0) {
                        tankD1.tV = true;
                        carE1.cv = false;
                        planeF1.pv = false;
                        attackTank3(gl10);
                    }
                    if (U.chF == 1) {
                        tankD1.tV = false;
                        carE1.cv = true;
                        planeF1.pv = false;
                        attackCar3(gl10);
                    }
                    if (U.chF == 2) {
                        tankD1.tV = false;
                        carE1.cv = false;
                        planeF1.pv = true;
                        attackPlane4(gl10);
                    }
                }
            }
        }

        endT = SystemClock.uptimeMillis() % 1000;
        deltaT = Math.abs(endT - startT);
        // Pads the frame to U.delay: with U.delay 50 and a 12 ms frame the sleep is 38 ms. Both
        // times are taken modulo 1000, so a frame spanning a second boundary, say start 990 and
        // end 5, gives deltaT 985 and no sleep.
        if (deltaT < U.delay) {
            try {
                Thread.sleep(U.delay - deltaT);
            } catch (InterruptedException e) {
                // An interrupted sleep only shortens this frame; the next frame runs normally.
                e.printStackTrace();
            }
        }
    }

    /**
     * True when the shot has flown more than 8 steps with U.a at 0 or below and U.yR in the window
     * of the tank's lane. Lanes are the five tx values placeTankOne assigns; the center lane needs
     * U.yR exactly 0. Example: tx = 3 is hit for U.yR from 9 to 12 inclusive while bulletIndex is
     * 9 to 16.
     */
    private boolean isTankOneHit() {
        if(U.a<=0&&bulletIndex>8){
            if (tankA1.tx == 0 && U.yR == 0) {
                return true;
            }
            if (tankA1.tx == -3 && U.yR <= -9 && U.yR >= -12) {
                return true;
            }
            if (tankA1.tx == 3 && U.yR <= 12 && U.yR >= 9) {
                return true;
            }
            if (tankA1.tx == -6 && U.yR <= -15 && U.yR >= -18) {
                return true;
            }
            if (tankA1.tx == 6 && U.yR <= 18 && U.yR >= 15) {
                return true;
            }
        }
        return false;
    }

    /**
     * tankA1.tI counts down while the tank approaches at depth -tI*U.v - 3, U.v closer each frame.
     * Once tI is below 0 the tank is no longer drawn here; U.bulEV is set and the enemy projectile
     * drawn instead, and that branch leaves tI unchanged. On a hit tI is set to 50 and decremented
     * in the same call, so the next tank appears at tI 49, depth -49*U.v - 3.
     */
    private void attackTank1(GL10 gl10){
        if(tankA1.tV) {
            if (tankA1.tI < 0) {
                U.bulEV = true;
                flameBullet.loadEBul(gl10);
            } else {
                // The test runs before tI moves and uses this frame's bulletIndex; clearing
                // bulletVisible and bulletIndex ends the shot so it cannot score twice.
                if (isTankOneHit()) {
                    bulletVisible = false;
                    bulletIndex = 0;
                    tankA1.tI = 50;
                    explosion.expV = true;
                    // The explosion takes this enemy's texture and is drawn at the old lane,
                    // because placeTankOne runs only afterwards.
                    explosion.loadGLTexture1(gl10, context, R.drawable.t11);
                    explosion.loadExp(gl10, tankA1.tx);
                    placeTankOne();
                    U.enemyC++;
                    // Re-picks the attack type, so the next enemy may be a tank, plane or soldier;
                    // see the branches in onDrawFrame.
                    U.chF = U.rand.nextInt(3);
                }
                tankA1.tI--;
                gl10.glPushMatrix();
                // tankA2, flameEffect, tankB1 and tankB2 are drawn under this same translate, so
                // they move with tankA1; the pop keeps the offset from reaching later drawing.
                gl10.glTranslatef(tankA1.tx, 0.0f, -tankA1.tI * U.v - 3);
                tankA1.loadT11(gl10);
                tankA2.loadT12(gl10);
                flameEffect.loadFlame(gl10, context, -0.3f, 0.2f, -7.8f);
                tankB1.loadT13(gl10);
                tankB2.loadT14(gl10);
                gl10.glPopMatrix();
            }
        }
    }


    private void placeTankOne(){
        // nextInt(5) gives 0 to 4, one case per lane, so each lane is equally likely and each has
        // a matching window in isTankOneHit.
        switch(U.rand.nextInt(5)){
            case 0:
                tankA1.tx = 0;
                break;
            case 1:
                tankA1.tx = -3;
                break;
            case 2:
                tankA1.tx = 3;
                break;
            case 3:
                tankA1.tx = -6;
                break;
            case 4:
                tankA1.tx = 6;
                break;
        }
    }

    /**
     * Planes need U.a inside an upward window as well as U.yR inside a lane window. Outer lanes
     * use lower U.a windows, alongside the lower py that placePlaneOne gives them: center py 1.5
     * needs U.a 18 to 24, lanes at ±3 with py 1 need 15 to 21, lanes at ±6 with py 0.5 need 9 to
     * 18.
     */
    private boolean isPlaneOneHit() {

        if(bulletIndex>8) {
            if (planeA1.px == 0 && U.a >= 18 && U.a <= 24 && U.yR == 0) {
                return true;
            }
            if (planeA1.px == -3 && U.a >= 15 && U.a <= 21 && U.yR <= -12 && U.yR >= -15) {
                return true;
            }
            if (planeA1.px == 3 && U.a >= 15 && U.a <= 21 && U.yR <= 15 && U.yR >= 12) {
                return true;
            }
            if (planeA1.px == -6 && U.a >= 9 && U.a <= 18 && U.yR <= -15 && U.yR >= -21) {
                return true;
            }
            if (planeA1.px == 6 && U.a >= 9 && U.a <= 18 && U.yR <= 21 && U.yR >= 15) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same countdown as attackTank1, driven by planeA1.pi, with no depth offset and the lane's py
     * as height; past the countdown rockShot is drawn as the enemy projectile.
     */
    private void attackPlane1(GL10 gl10){
        if(planeA1.pv) {
            if (planeA1.pi < 0) {
                U.bulEV = true;
                rockShot.loadRock(gl10);
            } else {
                if (isPlaneOneHit()) {
                    bulletVisible = false;
                    bulletIndex = 0;
                    planeA1.pi = 50;
                    explosion.expV = true;
                    explosion.loadGLTexture1(gl10, context, R.drawable.p11);
                    explosion.loadExp(gl10, planeA1.px);
                    placePlaneOne();
                    U.enemyC++;
                    U.chF = U.rand.nextInt(3);
                }
                planeA1.pi--;

                gl10.glPushMatrix();
                // Depth is -pi*U.v, so a plane reset to pi 50 and decremented to 49 appears at
                // -49*U.v and reaches depth 0 when pi hits 0.
                gl10.glTranslatef(planeA1.px, planeA1.py, -planeA1.pi * U.v);
                planeA1.loadP11(gl10);
                planeA2.loadP12(gl10);
                planeA3.loadP13(gl10);
                planeA2.loadP14(gl10);
                gl10.glPopMatrix();
            }
        }
    }


    private void placePlaneOne(){
        // Sets both lane and height; the pairs must stay in step with the U.a windows in
        // isPlaneOneHit for hits to remain reachable.
        switch(U.rand.nextInt(5)){
            case 0:
                planeA1.px = 0;
                planeA1.py = 1.5f;
                break;
            case 1:
                planeA1.px = -3;
                planeA1.py = 1;
                break;
            case 2:
                planeA1.px = 3;
                planeA1.py= 1;
                break;
            case 3:
                planeA1.px = -6;
                planeA1.py = 0.5f;
                break;
            case 4:
                planeA1.px = 6;
                planeA1.py = 0.5f;
                break;
        }
    }

    /**
     * Soldiers need U.a of -3 or below and only more than 6 steps of flight, and sit at ±2 and ±4
     * with narrower U.yR windows than the stage-one tanks. Example: sx = -4 is hit for U.yR from
     * -15 to -12.
     */
    private boolean isSoldierOneHit() {
        if(U.a<=-3&&bulletIndex>6){
            if (soldierA1.sx == 0 && U.yR == 0) {
                return true;
            }
            if (soldierA1.sx == -2 && U.yR <= -6 && U.yR >= -9) {
                return true;
            }
            if (soldierA1.sx == 2 && U.yR <= 9 && U.yR >= 6) {
                return true;
            }
            if (soldierA1.sx == -4 && U.yR <= -12 && U.yR >= -15) {
                return true;
            }
            if (soldierA1.sx == 4 && U.yR <= 15 && U.yR >= 12) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same countdown as attackTank1, using soldierA1.si and a depth of -si*U.v - 2; the soldier
     * group and flameEffect share one translate.
     */
    private void attackSoldier1(GL10 gl10){
        if(soldierA1.sv) {
            if (soldierA1.si < 0) {
                U.bulEV = true;
                flameBullet.loadEBul(gl10);
            } else {
                if (isSoldierOneHit()) {
                    bulletVisible = false;
                    bulletIndex = 0;
                    soldierA1.si = 50;
                    explosion.expV = true;
                    explosion.loadGLTexture1(gl10, context, R.drawable.sold11);
                    explosion.loadExp(gl10, soldierA1.sx);
                    placeSoldierOne();
                    U.enemyC++;
                    U.chF = U.rand.nextInt(3);
                }
                soldierA1.si--;
                gl10.glPushMatrix();
                gl10.glTranslatef(soldierA1.sx, 0f, -soldierA1.si * U.v - 2);
                soldierA1.loadS11(gl10);
                soldierA2.loadS12(gl10);
                flameEffect.loadFlame(gl10, context, -0.15f, -0.7f, -6.8f);
                soldierB1.loadS13(gl10);
                soldierB2.loadS14(gl10);
                gl10.glPopMatrix();
            }
        }
    }

    private void placeSoldierOne(){
        // Lanes here are ±2 and ±4 apart, each with a matching window in isSoldierOneHit.
        switch(U.rand.nextInt(5)){
            case 0:
                soldierA1.sx = 0;
                break;
            case 1:
                soldierA1.sx = -2;
                break;
            case 2:
                soldierA1.sx = 2;
                break;
            case 3:
                soldierA1.sx = -4f;
                break;
            case 4:
                soldierA1.sx = 4;
                break;
        }
    }

    /**
     * attackTank2 applies no translate of its own, so the test needs only U.a of -6 or below, more
     * than 4 flight steps, and U.yR in the lane's window. The == tests use the same literals
     * placeTankTwo assigns, so a lane matches exactly. The center lane -0.5 is hit at U.yR 3 to 6,
     * not at 0.
     */
    private boolean isTankTwoHit(){

        if(U.a<=-6&&bulletIndex>4) {
            if (tankC1.tx == -0.5f  && U.yR >= 3 && U.yR <= 6) {
                return true;
            }
            if (tankC1.tx == -1.5f && U.yR >= -15 && U.yR <= -12) {
                return true;
            }
            if (tankC1.tx == 1.5f  && U.yR >= 12 && U.yR <= 15) {
                return true;
            }
            if (tankC1.tx == -5f && U.yR >= -24 && U.yR <= -21) {
                return true;
            }
            if (tankC1.tx == 5f && U.yR >= 21 && U.yR <= 24) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts up instead of down: tankC1.tI rises by one per frame and the enemy projectile takes
     * over once it passes 80. A hit sets it to 0, and the increment makes the next tank start at
     * 1. The lane reaches the drawing here only through ovalBlast.loadS12, which gets tankC1.tx.
     */
    private void attackTank2(GL10 gl10){
        if(tankC1.tV) {
            if (tankC1.tI > 80) {
                U.bulEV = true;
                flameBullet.loadEBul(gl10);
            } else {
                if (isTankTwoHit()) {
                    bulletVisible = false;
                    bulletIndex = 0;
                    tankC1.tI = 0;
                    explosion.expV = true;
                    explosion.loadGLTexture1(gl10, context, R.drawable.t21);
                    explosion.loadExp(gl10, tankC1.tx);
                    placeTankTwo();
                    U.enemyC++;
                    U.chF = U.rand.nextInt(3);
                }

                tankC1.tI++;
                gl10.glPushMatrix();
                tankC1.loadT21(gl10);
                tankC2.loadT22(gl10);
                tankC3.loadT23(gl10);
                ovalBlast.loadS12(gl10, tankC1.tx, -0.5f, -10);
                gl10.glPopMatrix();
            }
        }
    }

    private void placeTankTwo(){
        // The five lane values here are the only ones isTankTwoHit recognises.
        switch(U.rand.nextInt(5)){
            case 0:
                tankC1.tx = -0.5f;
                break;
            case 1:
                tankC1.tx = -1.5f;
                break;
            case 2:
                tankC1.tx = 1.5f;
                break;
            case 3:
                tankC1.tx = -5f;
                break;
            case 4:
                tankC1.tx = 5f;
                break;
        }
    }

    /**
     * Like isPlaneOneHit, but the shot must fly more than 9 steps and the outer lanes sit at ±5.
     * Example: px = 3 is hit for U.a 12 to 18 and U.yR 9 to 15.
     */
    private boolean isPlaneTwoHit() {

        if(bulletIndex>9) {
            if (planeB1.px == 0 && U.a >= 15 && U.a <= 21 && U.yR == 0) {
                return true;
            }
            if (planeB1.px == -3 && U.a >= 12 && U.a <= 18 && U.yR <= -9 && U.yR >= -15) {
                return true;
            }
            if (planeB1.px == 3 && U.a >= 12 && U.a <= 18 && U.yR <= 15 && U.yR >= 9) {
                return true;
            }
            if (planeB1.px == -5 && U.a >= 9 && U.a <= 15 && U.yR <= -15 && U.yR >= -21) {
                return true;
            }
            if (planeB1.px == 5 && U.a >= 9 && U.a <= 15 && U.yR <= 21 && U.yR >= 15) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same countdown as attackPlane1, driven by planeB1.pi and drawing the four stage-two plane
     * parts under one translate.
     */
    private void attackPlane2(GL10 gl10){
        if(planeB1.pv) {
            if (planeB1.pi < 0) {
                U.bulEV = true;
                rockShot.loadRock(gl10);
            } else {
                if (isPlaneTwoHit()) {
                    bulletVisible = false;
                    bulletIndex = 0;
                    planeB1.pi = 50;
                    explosion.expV = true;
                    explosion.loadGLTexture1(gl10, context, R.drawable.p21);
                    explosion.loadExp(gl10, planeB1.px);
                    placePlaneTwo();
                    U.enemyC++;
                    U.chF = U.rand.nextInt(3);
                }
                planeB1.pi--;

                gl10.glPushMatrix();
                gl10.glTranslatef(planeB1.px, planeB1.py, -planeB1.pi * U.v);
                planeB1.loadP21(gl10);
                planeB2.loadP22(gl10);
                planeC1.loadP23(gl10);
                planeC2.loadP24(gl10);
                gl10.glPopMatrix();
            }
        }
    }


    private void placePlaneTwo(){
        // Outer lanes are ±5 here, matching isPlaneTwoHit, with the same heights as stage one.
        switch(U.rand.nextInt(5)){
            case 0:
                planeB1.px = 0;
                planeB1.py = 1.5f;
                break;
            case 1:
                planeB1.px = -3;
                planeB1.py = 1;
                break;
            case 2:
                planeB1.px = 3;
                planeB1.py= 1;
                break;
            case 3:
                planeB1.px = -5;
                planeB1.py = 0.5f;
                break;
            case 4:
                planeB1.px = 5;
                planeB1.py = 0.5f;
                break;
        }
    }

    /**
     * Cars need U.a of 0 or below and more than 7 flight steps; the outer lanes at ±4 accept a
     * wider U.yR window of 12 to 18.
     */
    private boolean isCarOneHit() {

        if(U.a<=0&&bulletIndex>7) {
            if (carA1.cx == 0 && U.yR == 0) {
                return true;
            }
            if (carA1.cx == -2 && U.yR <= -6 && U.yR >= -9) {
                return true;
            }
            if (carA1.cx == 2 && U.yR <= 9 && U.yR >= 6) {
                return true;
            }
            if (carA1.cx == -4 && U.yR <= -12 && U.yR >= -18) {
                return true;
            }
            if (carA1.cx == 4 && U.yR <= 18 && U.yR >= 12) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same countdown as attackTank1, driven by carA1.ci with depth -ci*U.v - 2; flameEffect is
     * drawn between the car parts under the same translate.
     */
    private void attackCar1(GL10 gl10){
        if(carA1.cv) {
            if (carA1.ci < 0) {
                U.bulEV = true;
                flameBullet.loadEBul(gl10);
            } else {
                if (isCarOneHit()) {
                    bulletVisible = false;
                    bulletIndex = 0;
                    carA1.ci = 50;
                    explosion.expV = true;
                    explosion.loadGLTexture1(gl10, context, R.drawable.c21);
                    explosion.loadExp(gl10, carA1.cx);
                    placeCarOne();
                    U.enemyC++;
                    U.chF = U.rand.nextInt(3);
                }
                carA1.ci--;

                gl10.glPushMatrix();
                gl10.glTranslatef(carA1.cx, 0f, -carA1.ci * U.v - 2);
                carA1.loadC21(gl10);
                carA2.loadC22(gl10);
                flameEffect.loadFlame(gl10, context, 0.0f, -0.7f, -6.8f);
                carB1.loadC23(gl10);
                carB2.loadC24(gl10);
                gl10.glPopMatrix();
            }
        }
    }


    private void placeCarOne(){
        // Lanes 0, ±2 and ±4 match the windows in isCarOneHit.
        switch(U.rand.nextInt(5)){
            case 0:
                carA1.cx = 0;
                break;
            case 1:
                carA1.cx = -2;
                break;
            case 2:
                carA1.cx = 2;
                break;
            case 3:
                carA1.cx = -4;
                break;
            case 4:
                carA1.cx = 4;
                break;
        }
    }

    /**
     * Each lane has its own U.a limit, loosening from -9 for lane 1 to -3 for lane 6, and its own
     * U.yR window; lane 1 accepts U.yR 0 to 9. isCarTwoHit tests cx, the lane the car started in.
     */
    private boolean isCarTwoHit(){
        if(bulletIndex>5) {
            if (carC1.cx == 1 && U.a <= -9 && U.yR >= 0 && U.yR <= 9) {
                return true;
            }
            if (carC1.cx == 2 && U.a <= -9 && U.yR >= 6 && U.yR <= 12) {
                return true;
            }
            if (carC1.cx == 3 && U.a <= -6 && U.yR >= 9 && U.yR <= 12) {
                return true;
            }
            if (carC1.cx == 4 && U.a <= -6 && U.yR >= 12 && U.yR <= 18) {
                return true;
            }
            if (carC1.cx == 6 && U.a <= -3 && U.yR >= 15 && U.yR <= 18) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stage-three cars cross sideways: x = cx - ci*U.v/5 at fixed depth cz, so a car moves left
     * U.v/5 per frame. ci counts up and the enemy projectile takes over past 50; a hit sets ci to
     * 0. Example: cx 4 and ci 10 place the car at 4 - 2*U.v.
     */
    private void attackCar2(GL10 gl10){
        if(carC1.cv) {
            if (carC1.ci > 50) {
                U.bulEV = true;
                flameBullet.loadEBul(gl10);
            } else {
                if (isCarTwoHit()) {
                    bulletVisible = false;
                    bulletIndex = 0;
                    carC1.ci = 0;
                    explosion.expV = true;
                    explosion.loadGLTexture1(gl10, context, R.drawable.c31);
                    explosion.loadExp(gl10, carC1.cx);
                    placeCarTwo();
                    U.enemyC++;
                    U.chF = U.rand.nextInt(3);
                }
                carC1.ci++;
                gl10.glPushMatrix();
                gl10.glTranslatef(carC1.cx - carC1.ci * U.v / 5f, 0f, carC1.cz);
                carC1.loadC31(gl10);
                carC2.loadC32(gl10);
                flameEffect.loadFlame(gl10, context, 0.0f, -1f, -6.9f);
                carD1.loadC33(gl10);
                carD2.loadC34(gl10);
                gl10.glPopMatrix();
            }
        }
    }


    private void placeCarTwo(){
        // Lane and depth come in pairs: the further right the lane, the further back the car, from
        // (1, 0) to (6, -4).
        switch(U.rand.nextInt(5)){
            case 0:
                carC1.cx = 1;
                carC1.cz = 0;
                break;
            case 1:
                carC1.cx = 2;
                carC1.cz = -1;
                break;
            case 2:
                carC1.cx = 3;
                carC1.cz= -2;
                break;
            case 3:
                carC1.cx = 4;
                carC1.cz = -3;
                break;
            case 4:
                carC1.cx = 6;
                carC1.cz = -4;
                break;
        }
    }

    /**
     * Planes in stage three need U.a from 0 to 9 and more than 5 flight steps; all lanes lie to
     * the left, with U.yR windows moving further negative as px moves out to -6.
     */
    private boolean isPlaneThreeHit(){
        if(U.a>=0&&U.a<=9&&bulletIndex>5) {
            if (planeD1.px == -1 && U.yR >= -9 && U.yR <= 3) {
                return true;
            }
            if (planeD1.px == -2 && U.yR >= -12 && U.yR <= -3) {
                return true;
            }
            if (planeD1.px == -3 && U.yR >= -15 && U.yR <= -6) {
                return true;
            }
            if (planeD1.px == -4 && U.yR >= -15 && U.yR <= -12) {
                return true;
            }
            if (planeD1.px == -6 && U.yR >= -18 && U.yR <= -15) {
                return true;
            }
        }
        return false;
    }

    /**
     * Planes here fly right: x = px + pi*U.v/5 at depth pz. pi counts up and rockShot takes over
     * past 50; a hit sets pi to 0, so the next plane starts at px + U.v/5.
     */
    private void attackPlane3(GL10 gl10){
        if(planeD1.pv) {
            if (planeD1.pi > 50) {
                U.bulEV = true;
                rockShot.loadRock(gl10);
            } else {
                if (isPlaneThreeHit()) {
                    bulletVisible = false;
                    bulletIndex = 0;
                    planeD1.pi = 0;
                    explosion.expV = true;
                    explosion.loadGLTexture1(gl10, context, R.drawable.p31);
                    explosion.loadExp(gl10, planeD1.px);
                    placePlaneThree();
                    U.enemyC++;
                    U.chF = U.rand.nextInt(3);
                }
                planeD1.pi++;
                gl10.glPushMatrix();
                gl10.glTranslatef(planeD1.px + planeD1.pi * U.v / 5.0f, 0f, planeD1.pz);
                planeD1.loadP31(gl10);
                planeD2.loadP32(gl10);
                planeE1.loadP33(gl10);
                planeE2.loadP34(gl10);
                gl10.glPopMatrix();
            }
        }
    }


    private void placePlaneThree(){
        // Lanes pair px from -1 to -6 with depth pz from 0 to -4, the mirror of placeCarTwo.
        switch(U.rand.nextInt(5)){
            case 0:
                planeD1.px = -1;
                planeD1.pz = 0;
                break;
            case 1:
                planeD1.px = -2;
                planeD1.pz= -1;
                break;
            case 2:
                planeD1.px = -3;
                planeD1.pz = -2;
                break;
            case 3:
                planeD1.px = -4;
                planeD1.pz = -3;
                break;
            case 4:
                planeD1.px = -6;
                planeD1.pz = -4;
                break;
        }
    }

    /**
     * Accepts U.a from -3 to 9 and needs more than 7 flight steps; outer lanes at ±5 use six-wide
     * U.yR windows, for example 18 to 24 for sx = 5.
     */
    private boolean isSoldierTwoHit(){
        if(U.a>=-3&&U.a<=9&&bulletIndex>7) {
            if (soldierC1.sx == 0 && U.yR == 0) {
                return true;
            }
            if (soldierC1.sx == -3 && U.yR <= -12 && U.yR >= -15) {
                return true;
            }
            if (soldierC1.sx == 3 && U.yR <= 15 && U.yR >= 12) {
                return true;
            }
            if (soldierC1.sx == -5 && U.yR <= -18 && U.yR >= -24) {
                return true;
            }
            if (soldierC1.sx == 5 && U.yR <= 24 && U.yR >= 18) {
                return true;
            }
        }
        return false;
    }

    /**
     * Countdown like attackSoldier1 with depth -si*U.v and no offset; once si is below 0 the enemy
     * projectile comes from soldierD1.loadGren instead of flameBullet.
     */
    private void attackSoldier2(GL10 gl10){
        if(soldierC1.sv) {
            if (soldierC1.si < 0) {
                U.bulEV = true;
                soldierD1.loadGren(gl10);
            } else {
                if (isSoldierTwoHit()) {
                    bulletVisible = false;
                    bulletIndex = 0;
                    soldierC1.si = 50;
                    explosion.expV = true;
                    explosion.loadGLTexture1(gl10, context, R.drawable.sold31);
                    explosion.loadExp(gl10, soldierC1.sx);
                    placeSoldierTwo();
                    U.enemyC++;
                    U.chF = U.rand.nextInt(3);
                }
                soldierC1.si--;
                gl10.glPushMatrix();
                gl10.glTranslatef(soldierC1.sx, 0.0f, -soldierC1.si * U.v);
                soldierC1.loadS31(gl10);
                soldierC2.loadS32(gl10);
                soldierD2.loadS34(gl10);
                gl10.glPopMatrix();
            }
        }
    }


    private void placeSoldierTwo(){
        // Lanes 0, ±3 and ±5 match the windows in isSoldierTwoHit.
        switch(U.rand.nextInt(5)){
            case 0:
                soldierC1.sx = 0;
                break;
            case 1:
                soldierC1.sx = -3;
                break;
            case 2:
                soldierC1.sx = 3;
                break;
            case 3:
                soldierC1.sx = -5;
                break;
            case 4:
                soldierC1.sx = 5;
                break;
        }
    }

    /**
     * Stage-four tanks need U.a of -6 or below and more than 5 flight steps; all lanes lie to the
     * right at tx 1, 2, 3, 4 and 6.
     */
    private boolean isTankThreeHit(){
        if(U.a<=-6&&bulletIndex>5) {
            if (tankD1.tx == 1 && U.yR <= 12 && U.yR >= 6) {
                return true;
            }
            if (tankD1.tx == 2 && U.yR <= 15 && U.yR >= 12) {
                return true;
            }
            if (tankD1.tx == 3 && U.yR <= 15 && U.yR >= 12) {
                return true;
            }
            if (tankD1.tx == 4 && U.yR <= 18 && U.yR >= 15) {
                return true;
            }
            if (tankD1.tx == 6 && U.yR <= 21 && U.yR >= 18) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like attackCar2, but slower: x = tx - tI*U.v/10 at depth tz, half the sideways step of the
     * stage-three cars. tI counts up and the enemy projectile takes over past 50; a hit sets it to
     * 0.
     */
    private void attackTank3(GL10 gl10){
        if(tankD1.tV) {
            if (tankD1.tI > 50) {
                U.bulEV = true;
                flameBullet.loadEBul(gl10);
            } else {
                if (isTankThreeHit()) {
                    bulletVisible = false;
                    bulletIndex = 0;
                    tankD1.tI = 0;
                    explosion.expV = true;
                    explosion.loadGLTexture1(gl10, context, R.drawable.t41);
                    explosion.loadExp(gl10, tankD1.tx);
                    placeTankThree();
                    U.enemyC++;
                    U.chF = U.rand.nextInt(3);
                }
                tankD1.tI++;
                gl10.glPushMatrix();
                gl10.glTranslatef(tankD1.tx - tankD1.tI * U.v / 10.0f, 0f, tankD1.tz);
                tankD1.loadT41(gl10);
                tankD2.loadT42(gl10);
                flameEffect.loadFlame(gl10, context, -2f, -0.6f, -6f);
                tankE1.loadT43(gl10);
                tankE2.loadT44(gl10);
                gl10.glPopMatrix();
            }
        }
    }


    private void placeTankThree(){
        // Pairs each right-hand lane with a depth, from (1, 0) to (6, -4).
        switch(U.rand.nextInt(5)){
            case 0:
                tankD1.tx = 1;
                tankD1.tz = 0;
                break;
            case 1:
                tankD1.tx = 2;
                tankD1.tz = -1;
                break;
            case 2:
                tankD1.tx = 3;
                tankD1.tz= -2;
                break;
            case 3:
                tankD1.tx = 4;
                tankD1.tz = -3;
                break;
            case 4:
                tankD1.tx = 6;
                tankD1.tz = -4;
                break;
        }
    }

    /**
     * Stage-four cars need U.a of -6 or below and more than 6 flight steps; the lanes lie to the
     * left, each with a three-wide U.yR window stepping down by 3, from -6..-3 for cx = -1 to
     * -18..-15 for cx = -6.
     */
    private boolean isCarThreeHit(){

        if(U.a<=-6&&bulletIndex>6) {
            if (carE1.cx == -1 && U.yR >= -6 && U.yR <= -3) {
                return true;
            }
            if (carE1.cx == -2 && U.yR >= -9 && U.yR <= -6) {
                return true;
            }
            if (carE1.cx == -3 && U.yR >= -12 && U.yR <= -9) {
                return true;
            }
            if (carE1.cx == -4 && U.yR >= -15 && U.yR <= -12) {
                return true;
            }
            if (carE1.cx == -6 && U.yR >= -18 && U.yR <= -15) {
                return true;
            }
        }
        return false;
    }

    /**
     * Cars here move right: x = cx + ci*U.v/10 at depth cz. ci counts up and the enemy projectile
     * takes over past 50; a hit sets ci to 0.
     */
    private void attackCar3(GL10 gl10){

        if(carE1.cv) {
            if (carE1.ci > 50) {
                U.bulEV = true;
                flameBullet.loadEBul(gl10);
            } else {
                if (isCarThreeHit()) {
                    bulletVisible = false;
                    bulletIndex = 0;
                    carE1.ci = 0;
                    explosion.expV = true;
                    explosion.loadGLTexture1(gl10, context, R.drawable.c41);
                    explosion.loadExp(gl10, carE1.cx);
                    placeCarThree();
                    U.enemyC++;
                    U.chF = U.rand.nextInt(3);
                }
                carE1.ci++;
                gl10.glPushMatrix();
                gl10.glTranslatef(carE1.cx + carE1.ci * U.v / 10.0f, 0f, carE1.cz);
                carE1.loadC41(gl10);
                carE2.loadC42(gl10);
                flameEffect.loadFlame(gl10, context, 1.5f, -1f, -7f);
                carF1.loadC43(gl10);
                carF2.loadC44(gl10);
                gl10.glPopMatrix();
            }
        }
    }

    private void placeCarThree(){
        // Left-hand lanes -1 to -6 paired with depths 0 to -4, matching the lanes in
        // isCarThreeHit.
        switch(U.rand.nextInt(5)){
            case 0:
                carE1.cx = -1;
                carE1.cz = 0;
                break;
            case 1:
                carE1.cx = -2;
                carE1.cz= -1;
                break;
            case 2:
                carE1.cx = -3;
                carE1.cz = -2;
                break;
            case 3:
                carE1.cx = -4;
                carE1.cz = -3;
                break;
            case 4:
                carE1.cx = -6;
                carE1.cz = -4;
                break;
        }
    }

    /**
     * Like isPlaneTwoHit with more than 8 flight steps, except the center lane accepts U.yR from
     * -3 to 3 rather than exactly 0.
     */
    private boolean isPlaneFourHit(){
        if(bulletIndex>8) {
            if (planeF1.px == 0 && U.a >= 15 && U.a <= 21 && U.yR >= -3 && U.yR <= 3) {
                return true;
            }
            if (planeF1.px == -3 && U.a >= 12 && U.a <= 18 && U.yR >= -15 && U.yR <= -9) {
                return true;
            }
            if (planeF1.px == 3 && U.a >= 12 && U.a <= 18 && U.yR >= 9 && U.yR <= 15) {
                return true;
            }
            if (planeF1.px == -5 && U.a >= 9 && U.a <= 15 && U.yR >= -21 && U.yR <= -15) {
                return true;
            }
            if (planeF1.px == 5 && U.a >= 9 && U.a <= 15 && U.yR >= 15 && U.yR <= 21) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same countdown as attackPlane1, driven by planeF1.pi, drawing the four stage-four plane
     * parts under one translate.
     */
    private void attackPlane4(GL10 gl10){
        if(planeF1.pv) {
            if (planeF1.pi < 0) {
                U.bulEV = true;
                rockShot.loadRock(gl10);
            } else {
                if (isPlaneFourHit()) {
                    bulletVisible = false;
                    bulletIndex = 0;
                    planeF1.pi = 50;
                    explosion.expV = true;
                    explosion.loadGLTexture1(gl10, context, R.drawable.p41);
                    explosion.loadExp(gl10, planeF1.px);
                    placePlaneFour();
                    U.enemyC++;
                    U.chF = U.rand.nextInt(3);
                }
                planeF1.pi--;

                gl10.glPushMatrix();
                gl10.glTranslatef(planeF1.px, planeF1.py, -planeF1.pi * U.v);
                planeF1.loadP41(gl10);
                planeF2.loadP42(gl10);
                planeG1.loadP43(gl10);
                planeG2.loadP44(gl10);
                gl10.glPopMatrix();
            }
        }
    }


    private void placePlaneFour(){
        // Outer lanes at ±5 with the same heights as the earlier planes, matching isPlaneFourHit.
        switch(U.rand.nextInt(5)){
            case 0:
                planeF1.px = 0;
                planeF1.py = 1.5f;
                break;
            case 1:
                planeF1.px = -3;
                planeF1.py = 1;
                break;
            case 2:
                planeF1.px = 3;
                planeF1.py= 1;
                break;
            case 3:
                planeF1.px = -5;
                planeF1.py = 0.5f;
                break;
            case 4:
                planeF1.px = 5;
                planeF1.py = 0.5f;
                break;
        }
    }

    /**
     * Called when the surface size changes; rebuilds the projection with a 45 degree vertical view
     * and the surface's aspect ratio, then leaves GL in modelview mode, which onDrawFrame's
     * glLoadIdentity at the start of each frame works on.
     */
    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        // A zero height would make the aspect width/0; clamping to 1 keeps it finite.
        if (height == 0)
            height = 1;
        gl10.glViewport(0, 0, width, height);
        gl10.glMatrixMode(GL10.GL_PROJECTION);
        gl10.glLoadIdentity();
        // Geometry nearer than 0.1 or further than 100 units from the camera is clipped.
        GLU.gluPerspective(gl10, 45f, (float) width / height, 0.1f, 100f);
        gl10.glMatrixMode(GL10.GL_MODELVIEW);
        gl10.glLoadIdentity();
    }

    /**
     * Loads R.drawable.go into the instructions quad and draws it 2 units ahead, turned by -U.yR
     * opposite the camera turn. onDrawFrame calls it on every frame while U.gameOver is set, so
     * the load repeats each frame.
     */
    private void gameOver(GL10 gl10) {
        gl10.glPushMatrix();
        gl10.glRotatef(-U.yR, 0f, 1f, 0f);
        gl10.glTranslatef(0f, 0f, -2f);
        instructions.loadGLTexture(gl10, context, R.drawable.go);
        instructions.draw(gl10, filter);
        gl10.glPopMatrix();
    }

    /**
     * Same placement as gameOver with R.drawable.s, reloaded on every frame while U.success is
     * set.
     */
    private void success(GL10 gl10) {
        gl10.glPushMatrix();
        gl10.glRotatef(-U.yR, 0f, 1f, 0f);
        gl10.glTranslatef(0f, 0f, -2f);
        instructions.loadGLTexture(gl10, context, R.drawable.s);
        instructions.draw(gl10, filter);
        gl10.glPopMatrix();
    }

    /**
     * Same placement without a texture load, so it shows whatever texture instructions holds last:
     * R.drawable.timing from onSurfaceCreated, unless gameOver or success has replaced it.
     */
    private void timing(GL10 gl10) {
        gl10.glPushMatrix();
        gl10.glRotatef(-U.yR, 0f, 1f, 0f);
        gl10.glTranslatef(0f, 0f, -2f);
        instructions.draw(gl10, filter);
        gl10.glPopMatrix();
    }
}
