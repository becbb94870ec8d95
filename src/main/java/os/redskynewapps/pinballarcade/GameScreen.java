/*
 * Runs a pinball table on libGDX and Box2D: it builds the world's bodies, stores a drawable
 * element for most of them in BodyToElementsMap under an integer key, and on each render frame
 * runs the logic and then the drawing for the current game_status. Touch and back-key handlers
 * only set flags and panel slide steps; CheckGameStatus reads those and the static flags of
 * BodyContactListener to move between help, running, gold running, pause, high scores, menu-leave
 * and game over. Setup needs CreateCamera before CreateSpriteBatch and CreateShader,
 * LoadAllRectangle before InitGameScreen, and CreateWorld before CreateAllBodies.
 */
package os.redskynewapps.pinballarcade;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import os.redskynewapps.pinballarcade.Box2DFactory.Box2DFactory;
import os.redskynewapps.pinballarcade.Configuration.ScreenConfiguration;
import os.redskynewapps.pinballarcade.ContactListener.BodyContactListener;
import os.redskynewapps.pinballarcade.Math.OverlapTester;
import os.redskynewapps.pinballarcade.Objects.BallElements;
import os.redskynewapps.pinballarcade.Objects.BodyElements;
import os.redskynewapps.pinballarcade.Objects.FlipperElements;
import os.redskynewapps.pinballarcade.Objects.IronButtonElements;
import os.redskynewapps.pinballarcade.Objects.LampElements;
import os.redskynewapps.pinballarcade.Objects.LineElements;
import os.redskynewapps.pinballarcade.Objects.OuterlayerSensorElements;
import os.redskynewapps.pinballarcade.Objects.SpringElements;
import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;
import os.redskynewapps.pinballarcade.font.Letter;
import os.redskynewapps.pinballarcade.font.NumberClass;
import os.redskynewapps.pinballarcade.vbos.TextureDrawingVBO;

/**
 * Serves as both the libGDX Screen and its own input processor; render registers it again on every
 * frame, so touches and keys reach the handlers below whichever state is showing.
 */
public class GameScreen extends InputAdapter implements Screen {

    /**
     * One batch for all drawing; render calls begin once and end once per frame, and every Draw
     * method expects to run between the two.
     */
    public static SpriteBatch spriteBatch;

	
	/**
	 * The single playable ball. SetNextBall destroys it and CreateBall assigns a new Body to this
	 * field, so code must read the field again rather than keep an earlier reference.
	 */
	public static Body dynmic_circle_ball;
	/**
	 * Four scoring bumpers built from ScreenConfiguration.ball_Configuration;
	 * UpdateGameRunningWorld switches them in and out of the simulation together with the rest of
	 * the normal table.
	 */
	public static Body four_circle_ball_body[] = new Body[4];
	
	public static Body middle_iron_body[] = new Body[3];
	public static Body top_iron_body[] = new Body[3];
	
	public static Body top_ring_body;
	
	public static Body right_sensor;
	public static Body right_body;
	
	public static Body leftFlipper, rightFlipper, leftFlipperAnchor, rightFlipperAnchor;
	public static Body middle_top_circle_sensor,  left_top_circle_sensor;
	
	public static Body left_top_ball[] = new Body[4];
	public static Body left_top_rectangle[] = new Body[2];
	public static Body left_top_line_sensor[];

	/**
	 * Bodies that belong to gold mode only; UpdateGoldGameRunningWorld activates them when play
	 * enters gold mode and deactivates them when it leaves, so at most one set of obstacles takes
	 * part in collisions.
	 */
	public static Body gold_outer_wall, gold_inner_wall, gold_channel_sensor;
	public static Body gold_ball_body[] = new Body[3];
	public static Body goldLeftFlipper, goldRightFlipper, goldLeftFlipperAnchor, goldRightFlipperAnchor;
	public static Body gold_connect_flipper[] = new Body[2];
	
	public static Body spring_top, spring_bottom;
	public static Body wall_body1, wall_body2;

	public static Body left_top_three_line_sensor[] = new Body[3];
	
	/**
	 * Values for game_status and last_game_status; render, touchDown, touchUp, keyDown and
	 * CheckGameStatus each switch on these numbers.
	 */
	private final int GAME_RUNNING = 0;
	private final int GAME_PAUSE = 1;
	private final int GAME_OVER = 2;
	private final int GAME_GOLD_RUNNING = 3;
	private final int GAME_HIGHSCORES = 4;
	private final int GAME_MENULEAVE = 5;
	private final int GAME_SETTING = 6;
	private final int GAME_HELP = 7;
	/**
	 * Which running mode a pause came from, so resuming returns to normal or gold play and
	 * DrawGamePauseScene draws the matching table behind the panel.
	 */
	private int last_game_status = 0;
	/**
	 * Set to GAME_OVER when the high scores panel opens after the last ball and back to -1 by
	 * InitGameStatus; it decides whether that panel offers rate, restart and menu buttons or only
	 * a cancel button.
	 */
	private int from_which_screen_to_highscores = -1;
	private long last_frame_time = 0;	
	private long current_frame_time = 0;
	private long frame_time = 0;

	/**
	 * Score of the current game, static so lamp and contact code can add to it; InitGameScreen and
	 * InitGameStatus set it back to 0.
	 */
	public static int totalScore = 0;
	public static int fps = 0;
	/**
	 * Spare balls beyond the one in play. Starting from 4, the drains with 4, 3, 2 and 1 spare
	 * each serve a new ball and the fifth drain ends the game.
	 */
	private int BALL_NUMBER = 4;
	private int ball_number = BALL_NUMBER;	

	/**
	 * Scratch reference filled by CreateOuterLayerRingSensor; after its loop it holds only the
	 * last of the four sensor bodies.
	 */
	public Body body;

	private World world;
	/**
	 * Launch force built up by UpdateSpringStatus while the ball waits in the pipe and set to 0 on
	 * release; last_force carries the value so a charge can continue from it.
	 */
	private long force = 0;	
	private long last_force = 0;
	/**
	 * last_position is where the ball was on the previous update; CheckBallSamePositionTimes
	 * compares against it to spot a ball that has stopped.
	 */
	private Vector2 current_position = new Vector2(0, 0), last_position = new Vector2(0, 0);
	private int same_position_times = 0;
	/**
	 * Number of consecutive still updates before a stopped ball is moved; at 60 fps, 120 updates
	 * are two seconds.
	 */
	private final int MAX_SAME_POSITION_TIMES = 120; 
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	/**
	 * False only on first launch until a finger is lifted on the help overlay; CheckGameHelpStatus
	 * waits for it or for is_used before starting play.
	 */
	private boolean is_help_touch_up = true;	
	
	private int game_status;
	private PinballGame game;
	private OrthographicCamera camera;
	private Texture gamescreen_background_texture = null, bottom_background = null; 
	private Texture texture = null;
	private TextureRegion game_help_texture = null;
	private TextureRegion top_background_texture = null;
	private TextureRegion ball_texture = null, spring_texture = null;

	public static TextureRegion ball_100_texture, ball_200_texture, ball_500_texture, ball_1000_texture;
	
	private TextureRegion left_trigle_texture_effect = null, right_trigle_texture_effect = null;
	private TextureRegion left_flipper_text = null, right_flipper_text = null;
	
	private TextureRegion middle_plate_region_texture = null, middle_plate_region_texture_effect = null;
	private TextureRegion top_ring_plate_region_texture = null, top_ring_region_texture_effect = null;	
	private TextureRegion left_top_texture = null, left_top_texture_effect = null;

	private TextureRegion left_iron_lamp_region_texture = null;
	private TextureRegion left_iron_button_region_texture_effect = null;
	private TextureRegion left_iron_region_texture = null;

	private TextureRegion top_iron_lamp_region_texture = null;
	private TextureRegion top_iron_lamp_region_texture_effect = null;
	private TextureRegion outerlayout_ring_region_texture = null;
	private TextureRegion outerlayout_ring_region_texture_effect = null;
	private TextureRegion rotate_circle_region_texture = null;
	
	private TextureRegion middle_iron_background_texture = null;
	private TextureRegion left_top_color_red_texture = null;
	private TextureRegion left_top_color_green_texture = null;
	private TextureRegion left_top_color_yellow_texture = null;
	
	private TextureRegion outerlayer_ring_channel_region_texture = null;
	private TextureRegion outerlayer_ring_channel_region_texture_effect = null;
	private TextureRegion gold_background_texture = null;
	private TextureRegion gold_three_circle_texture = null;
	private TextureRegion gold_flipper_region_texture = null;
	
	private TextureRegion pause_button_texture, pause_button_touchdown_effect;
	private TextureRegion highscores_font = null;
	
	/**
	 * Limits of the middle background pulse; DrawMiddleIronBackground uses the same 30 and 60 as
	 * literals, lowering the alpha for 30 frames and raising it for the next 30.
	 */
	private final int MIDDLE_IRON_BACKGROUND_CHANGE_NUMBER = 30;
	private final int TOTAL_IRON_FLASH_CHANGE = 60;
	private float middle_iron_background_alpha = 1.0f;
	private int current_middle_iron_background_flash_times = 0;

	/**
	 * Length in frames of the joint flash of all three top lamps; top_button_flash_times starts
	 * from it and InitGameStatus restores it.
	 */
	private final int DELAY_FLASH_NUMBER = 70;
	private final int CHANGLE_FRAME_NUMBER = 10;
	private int left_button_flash_times = DELAY_FLASH_NUMBER;
	private int current_left_button_flash_times = 0;
	/**
	 * Frames a newly hit top lamp blinks before it stays lit, used in DeawTopLampContactEffect.
	 */
	private int BUTTON_FRAME_NUMBER = 10;
	private int current_left_first_flash_times = 0, current_left_second_flash_times = 0, current_left_third_flash_times = 0;	
	private final int LEFT_TOP_COLOR_CHANGE_FALSH = 60;
	private final int OVERLAP_FRAME_NUMBER = 10;
	private int current_red_flash_number = 0, current_green_flash_number = 0, current_yellow_flash_number = 0;
	private float left_top_red_alpha = 0.0f, left_top_green_alpha = 0.0f, left_top_yellow_alpha = 0.0f;
	/**
	 * True while the left top strips run their automatic red, green, yellow round;
	 * UpdateLeftTopColorLampShrink clears it when a colour sensor flag is set, which moves
	 * DrawLeftTopColorChange to its flashing branch until that flash ends.
	 */
	private boolean isChangeRound = true;
	
	private int current_color_flash_number = 0;
	private float color_lamp_alpha = 0.0f;

	private int top_button_flash_times = DELAY_FLASH_NUMBER;
	private int current_top_button_flash_times = 0;
	private int current_top_first_flash_times = 0, current_top_second_flash_times = 0, current_top_third_flash_times = 0;
	/**
	 * Frame counter of the 70-frame outer ring flash in DrawOuterLayoutSensor.
	 */
	private int current_outerlayer_flash_times = 0, delay_outerlayer_frame_number = DELAY_FLASH_NUMBER;
	private float outerlayout_lamp_alpha = 1.0f;
	/**
	 * Angle in degrees of the large rotating circle, kept within 0 to 360 by
	 * DrawRotateCircleGround.
	 */
	private float rotate_circle_angle = 0.0f;
	private float rotate_circle_alpha = 1.0f;
	private int ROTATE_CIRCLE_CHANGE_FLASH_NUMBER = 100;
	private int current_rotate_circle_flash_number = 0;
	
	private final int LAMP_TOTCL_FALSH_TIMES = 10;
	/**
	 * Frames each of the three gold channel lamps stays lit before the next one takes over, making
	 * a 30-frame chase.
	 */
	private int GOLD_FALSH_NUMBER = LAMP_TOTCL_FALSH_TIMES; 
	private int current_gold_flash_number = 0, OUTERLAYER_FALSH_NUMBER = LAMP_TOTCL_FALSH_TIMES, current_outerlayer_flash_number = 0;
	
	private final int DELAY_FRAME_NUMBER = 20;
	/**
	 * Countdowns of how long each hit highlight is drawn; each starts at 20 frames and is put back
	 * to 20 when its contact flag is cleared.
	 */
	private int delay_100_frame_number = DELAY_FRAME_NUMBER, delay_200_frame_number = DELAY_FRAME_NUMBER, delay_500_frame_number = DELAY_FRAME_NUMBER, delay_1000_frame_number = DELAY_FRAME_NUMBER;
	private int delay_left_middle_frame_number = DELAY_FRAME_NUMBER, delay_right_middle_frame_number = DELAY_FRAME_NUMBER, delay_top_ring_frame_number = DELAY_FRAME_NUMBER;
	private int delay_left_top_frame_number = DELAY_FRAME_NUMBER, delay_left_trigle_frame_number = DELAY_FRAME_NUMBER, delay_right_trigle_frame_number = DELAY_FRAME_NUMBER;
	
	/**
	 * Every rectangle here is in the 24 by 40 camera units, not pixels, because touches are
	 * unprojected before testing.
	 */
	private Rectangle pause_button_rectangle;
	/**
	 * The launch lane, x 22.4 to 23.4 and y 4.0 to 19.3, tested by JudgeBallInPipe.
	 */
	private Rectangle pipe_rectangle;
	
	private Rectangle highscores_rectangle, highscores_cancel_rectangle;
	private Rectangle highscores_restart_rectangle, highscores_menu_rectangle;
	private Rectangle highscores_gameover_rectangle, highscores_gameover_cancel_rectangle;
	
	private Rectangle leave_screen_background_rectangle, leave_screen_cancel_rectangle, leave_screen_confirm_rectangle;
	
	private final int FLASH_CHANGE_TIMES = 20;
	private final int FLASH_TIMES = 3;
	/**
	 * Updates to wait after a drain before the next ball is served; 40 frames is two thirds of a
	 * second at 60 fps.
	 */
	private final int SLEEP_FRAME = 40;
	private int sleep_frame = SLEEP_FRAME;
	
	/**
	 * Off-screen x where the sliding panels start; CheckGamePauseStatus treats the pause panel as
	 * gone once it is back at or left of this value.
	 */
	private final float BEGIN_POSITION = -22.5f;

	/**
	 * isPauseRegionTouchUp switches gold play to pause in CheckGameGoldRunningStatus and keeps
	 * CheckGameRunningStatus from entering gold mode while it is set.
	 */
	private boolean isPauseRegionTouchDown = false;
	private boolean isPauseRegionTouchUp = false;
	/**
	 * Set while the pause panel is slid aside for the high scores or leave panel; DrawPauseTexture
	 * uses them to choose the pause panel's end positions.
	 */
	private boolean is_highscores_select = false;
	private boolean is_menuleave_select = false;
	
	private NumberClass number_class = null;
	
	private PauseGameScreen pauseGameScreen;
	private MenuLeaveScreen menuLeaveScreen;
	public HighScoresGameScreen highscoresGameScreen;
	private RateScreen rateScreen;
	
	private float speed = 50.0f;
	/**
	 * Milliseconds when the launch touch began and when it was last seen held; their difference
	 * drives force.
	 */
	private long begintime = 0;
	private long endtime = 0;
	/**
	 * Cap for force; a hold of 460 ms from zero reaches it, since (460 - 20) * 25 = 11000.
	 */
	private final long MAX_FORCE = 11000;
	/**
	 * Rest positions of the two flipper bodies; SetFlipperSpeed, UpdateFlipper and CreateAllBodies
	 * put the flippers back here.
	 */
	private Vector2 leftAnchorPos = new Vector2(6.4f, 2.15f), rightAnchorPos = new Vector2(15.55f, 2.15f);
	private DistanceJointDef spring_jointdef;
	private DistanceJoint spring_joint;

	private Vector3 touchPoint = new Vector3();
	
	public static RevoluteJoint leftFlipperJoint, rightFlipperJoint;
	/**
	 * Down means a finger is pressed on that half of the screen and the flipper swings up; Up
	 * means it was lifted and the flipper swings back. SetFlipperSpeed reads them every update.
	 */
	private boolean isLeftFlipperDown = false, isLeftFlipperUp = false, isRightFlipperDown = false, isRightFlipperUp = false;
	/**
	 * A swing takes three updates; each update moves one count between the up and down counters,
	 * so the pair adds up to 3 and 3/0 is the rest state.
	 */
	private final int FLIPPER_STEP_NUMBER = 3;
	private int left_flipper_down_step_remain_number = 0, right_flipper_down_step_remain_number = 0;
	private int left_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER, right_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;
	
	public static RevoluteJoint goldLeftFlipperJoint, goldRightFlipperJoint;	
	private boolean isGoldLeftFlipperDown = false, isGoldLeftFlipperUp = false, isGoldRightFlipperDown = false, isGoldRightFlipperUp = false;
	private Vector2 goldLeftFlipperAnchorPos = new Vector2(8.6f, 22.7f), goldRightFlipperAnchorPos = new Vector2(16.2f, 22.7f);
	private int gold_left_flipper_down_step_remain_number = 0, gold_right_flipper_down_step_remain_number = 0;
	private int gold_left_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER, gold_right_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;
	
	/**
	 * Opacity of the gold overlay; it grows by goldAlphaStep each frame in gold mode and shrinks
	 * by it in normal mode, so at 0.02 a full fade takes 50 frames.
	 */
	private float goldAlpha = 0.0f, goldAlphaStep = 0.02f;
	private int gold_delay_50K_frame_number = DELAY_FRAME_NUMBER, 
			    gold_delay_first_10K_frame_number = DELAY_FRAME_NUMBER,
			    gold_delay_second_10K_frame_number = DELAY_FRAME_NUMBER;
	
	private final float upAngle = 0.95f, lowAngle = 0.0f;
	
	private TextureDrawingVBO background_drawing_vbo = null;	
	/**
	 * Gravity of 20 units per second squared downward, given to the world in CreateWorld.
	 */
	private Vector2 gravityOver50 = new Vector2(0, -20);
	
	private BodyElements element;
	private boolean is_used = false;
	
	/**
	 * Frame-rate samples taken only in GAME_RUNNING; once full, render uses their mean as
	 * expectFps.
	 */
	private CircularQueue circleQueue = new CircularQueue(100);
	
	/**
	 * Frame rate the physics step and flipper motor speeds are scaled by; render recomputes it
	 * each frame and keeps it at 23 or above.
	 */
	private float expectFps = 0.0f;	

	/**
	 * Starts in GAME_HELP; CheckGameHelpStatus moves on to GAME_RUNNING once the overlay is
	 * dismissed or was seen on an earlier launch.
	 */
	public GameScreen(PinballGame game){
		this.game = game;
		game_status = GAME_HELP;
	}

	/**
	 * Builds the four overlay panels and sends message 8 to the activity handler. It needs
	 * LoadAllRectangle first, since the high scores and leave panels are handed those rectangles,
	 * and the panels must exist before any touch or key reaches the pause code.
	 */
	public void InitGameScreen(){

		totalScore = 0;

		CreatePauseScreen();
		CreateHighScoresScreen();
		CreateMenuLeaveScreen();
		CreateRateScreen();

		((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(8);	
	}

	/**
	 * Needs CreateCamera first: the batch copies camera.combined, so all drawing uses the 24 by 40
	 * world units.
	 */
	public void CreateSpriteBatch(){
		spriteBatch = new SpriteBatch();
        spriteBatch.setProjectionMatrix(camera.combined);
	}

	/**
	 * Also reads the camera, so it too must follow CreateCamera.
	 */
	public void CreateShader(){
		background_drawing_vbo = new TextureDrawingVBO(camera);		
	}

	long start, start_time = 0;	
	
	/**
	 * Hit areas in camera units. Panel buttons are offsets from their background, e.g. the high
	 * scores cancel sits at (1.5 + 18.7, 7 + 23.2) = (20.2, 30.2) with a size of 3.4 by 3.4.
	 */
	public void LoadAllRectangle(){

    	pause_button_rectangle =  new Rectangle(18.3f, 36.0f, 5.7f, 4.0f);
    	pipe_rectangle = new Rectangle(22.4f, 4.0f, 1.0f, 15.3f);
    	
    	highscores_rectangle = new Rectangle(1.5f, 7f, 20.8f, 25f);
    	highscores_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f, highscores_rectangle.y + 23.2f, 3.4f, 3.4f);
    	highscores_restart_rectangle = new Rectangle(highscores_rectangle.x + 1.0f, 6f, 9f, 3.3f);
    	highscores_menu_rectangle = new Rectangle(highscores_rectangle.x + 11f, 6f, 9f, 3.3f);
    	
    	highscores_gameover_rectangle = new Rectangle(1.5f, 5f, 20.8f, 28.5f);
    	// The game-over cancel takes its base from highscores_rectangle, giving (20.2, 7 + 24.89)
    	// = (20.2, 31.89).
    	highscores_gameover_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f, highscores_rectangle.y + 24.89f, 3.4f, 3.4f);
    	
    	leave_screen_background_rectangle = new Rectangle(1.5f, 15f, 20.8f, 12f);
    	leave_screen_cancel_rectangle = new Rectangle(leave_screen_background_rectangle.x + 18.7f, leave_screen_background_rectangle.y + 10.2f, 3.4f, 3.4f);
    	leave_screen_confirm_rectangle = new Rectangle(leave_screen_background_rectangle.x + 4.0f, leave_screen_background_rectangle.y + 1.0f, 13f, 5.5f);
    }

    /**
     * Replaces the whole content of files/<namefile>.txt in the app data directory with fcontent,
     * creating the directory and the file when they are missing. An IOException is printed and
     * swallowed, so the caller cannot tell whether the value was stored.
     */
    public void write(String fcontent, String namefile) { 
  	  String path;
        try{
      	  path = "/data/data/os.redskynewapps.pinballarcade/files/" + namefile + ".txt";
      	  
      	  File file = new File(path);
            File dir = new File("/data/data/os.redskynewapps.pinballarcade/files");
            if (!dir.exists()) {
                dir.mkdir();
            }
            if (!file.exists()) {
                file.createNewFile();
            }

            // FileWriter without the append flag truncates, so the file keeps only the latest
            // value written.
            FileWriter fw = new FileWriter(file.getAbsoluteFile());
            BufferedWriter bw = new BufferedWriter(fw);
            bw.write(fcontent);
            bw.close();
      	  
            Log.d("Suceess", fcontent);
            } catch (IOException e) {
                e.printStackTrace();
            }
  }    	
	
	/**
	 * Loads the help image, the bottom background and the main atlas, then cuts every game region
	 * from the atlas by pixel rectangle. The regions are views of the atlas texture, so disposing
	 * it invalidates all of them. It ends by building the score digits and reading the
	 * first-launch marker.
	 */
	public void LoadAllTextures()
	{
		texture = new Texture(Gdx.files.internal("game_help.png"));
		// Linear filtering smooths the images, which are drawn scaled from their pixel size to
		// world units.
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		game_help_texture = new TextureRegion(texture,0,0,480,800);
		bottom_background = new Texture(Gdx.files.internal("bottom_background.jpg"));
		bottom_background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		gamescreen_background_texture = new Texture(Gdx.files.internal("gamescreen_background.png"));
		gamescreen_background_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		top_background_texture = new TextureRegion(gamescreen_background_texture,2,2,480,800);
		ball_texture = new TextureRegion(gamescreen_background_texture,341,907,102,102);
		spring_texture = new TextureRegion(gamescreen_background_texture,454,804,24,81);
		left_flipper_text = new TextureRegion(gamescreen_background_texture,484,616,81,59);
		// The left and right flipper images share one atlas rectangle; each is turned by its own
		// element angle when drawn.
		right_flipper_text = new TextureRegion(gamescreen_background_texture,484,616,81,59);
		left_trigle_texture_effect = new TextureRegion(gamescreen_background_texture,848,114,74,110);
		right_trigle_texture_effect = new TextureRegion(gamescreen_background_texture,924,2,74,110);
		middle_plate_region_texture = new TextureRegion(gamescreen_background_texture,484,729,74,30);
		middle_plate_region_texture_effect = new TextureRegion(gamescreen_background_texture,879,312,74,30);
		top_ring_plate_region_texture = new TextureRegion(gamescreen_background_texture,965,324,40,25);
		top_ring_region_texture_effect = new TextureRegion(gamescreen_background_texture,103,991,40,25);
		left_top_texture = new TextureRegion(gamescreen_background_texture,285,946,41,72);
		left_top_texture_effect = new TextureRegion(gamescreen_background_texture,242,946,41,72);
		left_iron_lamp_region_texture = new TextureRegion(gamescreen_background_texture,981,516,32,18);
		left_iron_button_region_texture_effect = new TextureRegion(gamescreen_background_texture,981,496,32,18);
		left_iron_region_texture = new TextureRegion(gamescreen_background_texture,848,319,27,32);
		top_iron_lamp_region_texture = new TextureRegion(gamescreen_background_texture,981,476,32,18);
		top_iron_lamp_region_texture_effect = new TextureRegion(gamescreen_background_texture,981,456,32,18);
		outerlayout_ring_region_texture = new TextureRegion(gamescreen_background_texture,965,275,39,47);
		outerlayout_ring_region_texture_effect = new TextureRegion(gamescreen_background_texture,965,226,39,47);
		rotate_circle_region_texture = new TextureRegion(gamescreen_background_texture,742,358,237,237);
		middle_iron_background_texture = new TextureRegion(gamescreen_background_texture,2,804,164,185);
		left_top_color_red_texture = new TextureRegion(gamescreen_background_texture,445,917,29,91);
		left_top_color_green_texture = new TextureRegion(gamescreen_background_texture,848,226,29,91);
		left_top_color_yellow_texture = new TextureRegion(gamescreen_background_texture,501,803,29,91);
		outerlayer_ring_channel_region_texture = new TextureRegion(gamescreen_background_texture,981,358,39,47);
		outerlayer_ring_channel_region_texture_effect = new TextureRegion(gamescreen_background_texture,981,407,39,47);
		gold_background_texture = new TextureRegion(gamescreen_background_texture,484,2,362,354);
		gold_three_circle_texture = new TextureRegion(gamescreen_background_texture,168,804,171,140);
		gold_flipper_region_texture = new TextureRegion(gamescreen_background_texture,484,677,60,50);
		pause_button_texture = new TextureRegion(gamescreen_background_texture,2,991,99,30);
		pause_button_touchdown_effect = new TextureRegion(gamescreen_background_texture,567,616,125,46);
		ball_100_texture = new TextureRegion(gamescreen_background_texture,341,804,111,111);
		ball_200_texture = new TextureRegion(gamescreen_background_texture,924,114,94,94);
		ball_500_texture = new TextureRegion(gamescreen_background_texture,879,226,84,84);
		ball_1000_texture = new TextureRegion(gamescreen_background_texture,168,946,72,72);

		highscores_font = new TextureRegion(gamescreen_background_texture,541,803,122,22);


		// Must follow the atlas load because the digit glyphs are cut from
		// gamescreen_background_texture.
		CreateIntegerToLetterMap();
		// The help_used_times key marks a launch after the first: when present the help overlay is
		// skipped; when absent it is written with commit and the overlay is shown this time.
		sharedPreferences = PinballGameActivity.current_activity.getSharedPreferences("pinball_game_count",0);
		editor = sharedPreferences.edit();
		if(sharedPreferences.contains("help_used_times"))
		{
			is_help_touch_up = true;
			is_used = true;
		}else{
			editor.putInt("help_used_times", 1);
			editor.commit();
			is_help_touch_up = false;
			is_used = false;
		}

	}

	/**
	 * Lets at most one back press through per 1000 ms, keeping the last accepted time in the
	 * timekeydown file. Example: stored 5000 and now 5600 gives 600 < 1000, so false and nothing
	 * is written; at 6000 the gap is exactly 1000, so it stores 6000 and returns true.
	 */
	public boolean delayKeydown()
	{
		String str = this.read("timekeydown");
		Long minInterval = new Long(1000);
		Long timeHappedLong = System.currentTimeMillis();
		long lastAcceptedTime;
		if(str != null && !str.isEmpty())
		{
			// Reads the file a second time and parses it as base 10; content that is not a number
			// makes parseLong throw.
			lastAcceptedTime = Long.parseLong(this.read( "timekeydown"),10);
		}
		else{
			// no earlier key press stored: treat the delay as already elapsed
			lastAcceptedTime = timeHappedLong - minInterval;
		}
		if(timeHappedLong - lastAcceptedTime >= minInterval)
		{
			this.write(Long.toString(timeHappedLong), "timekeydown");
			return true;
		}
		else{
			return false;
		}
	}

	/**
	 * Returns the text of files/<namefile>.txt with its lines joined end to end, since readLine
	 * drops line breaks; returns null when the file can't be opened or read, which delayKeydown
	 * handles as having no earlier press.
	 */
	public String read(String namefile) {

		try {
			StringBuffer output = new StringBuffer();

			String fpath = "/data/data/os.redskynewapps.pinballarcade/files/" + namefile + ".txt";

			BufferedReader br = new BufferedReader(new FileReader(fpath));

			String line = "";

			while ((line = br.readLine()) != null) {

				output.append(line);
			}
			br.close();

			String response = output.toString();

			return response;

		} catch (IOException e) {

			e.printStackTrace();

			return null;
		}
	}

	/**
	 * Pairs each digit with its glyph by array index, so 1 takes the first glyph and 0 the last;
	 * NumberClass then draws scores from this map.
	 */
	public void CreateIntegerToLetterMap()
	{
		number_class = new NumberClass();
		int[] number = new int[]{1,2,3,4,5,6,7,8,9,0};
		Letter[] letter = new Letter[]{new Letter(491, 763, 12, 27,new TextureRegion(gamescreen_background_texture, 491, 763, 12, 27)),
				new Letter(503, 763, 15, 27,new TextureRegion(gamescreen_background_texture, 503, 763, 15, 27)),
				new Letter(518, 763, 16, 27,new TextureRegion(gamescreen_background_texture, 518, 763, 16, 27)),
				new Letter(534, 763, 17, 27,new TextureRegion(gamescreen_background_texture, 534, 763, 17, 27)),
				new Letter(551, 763, 16, 27,new TextureRegion(gamescreen_background_texture, 551, 763, 16, 27)),
				new Letter(567, 763, 16, 27,new TextureRegion(gamescreen_background_texture, 567, 763, 16, 27)),
				new Letter(583, 763, 14, 27,new TextureRegion(gamescreen_background_texture, 583, 763, 14, 27)),
				new Letter(597, 763, 16, 27,new TextureRegion(gamescreen_background_texture, 597, 763, 16, 27)),
				new Letter(613, 763, 16, 27,new TextureRegion(gamescreen_background_texture, 613, 763, 16, 27)),
				new Letter(629, 763, 16, 27,new TextureRegion(gamescreen_background_texture, 629, 763, 16, 27))};
		number_class.SetIntegerToLetterMap(number, letter);

	}

	/**
	 * A 24 by 40 view centred at (12, 20) spans x 0 to 24 and y 0 to 40, the space every position,
	 * rectangle and touch test in this class uses.
	 */
	public void CreateCamera()
	{
		camera = new OrthographicCamera(24,40);
		camera.position.set(12, 20, 0);
		camera.update();
	}

	/**
	 * The contact listener reports collisions through static flags that the update and draw code
	 * here read and clear.
	 */
	public void CreateWorld()
	{
		world = new World(gravityOver50,true);
		world.setContactListener(new BodyContactListener());
	}

	/**
	 * Pause buttons are 12.7 by 3.9 at x = 1.5 + 4.3 = 5.8, stacked from resume at y 24.0 down to
	 * menu at 11.1. The panel starts off-screen at BEGIN_POSITION with DoneFlag false, so no
	 * button reacts until it has slid in.
	 */
	public void CreatePauseScreen()
	{
		pauseGameScreen = new PauseGameScreen();
		pauseGameScreen.SetPauseRectangle(new Rectangle(1.5f,9.1f, 20.8f,20.7f));
		pauseGameScreen.SetPauseRestartRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 19.7f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseHighscoresRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 15.4f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseResumeRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f,24.0f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseMenuRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 11.1f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseContinueRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 18.7f, 28.0f, 3.4f, 3.4f));
		pauseGameScreen.SetDoneFlag(false);
		pauseGameScreen.SetBeginPositionX(BEGIN_POSITION);
	}

	/**
	 * Shares highscores_rectangle and highscores_cancel_rectangle with DrawHighScoresScene, which
	 * swaps them for the game-over variants when the panel follows the last ball.
	 */
	public void CreateHighScoresScreen()
	{
		highscoresGameScreen = new HighScoresGameScreen();
		highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
		highscoresGameScreen.SetCancelButtonTouchDown(false);
		highscoresGameScreen.SetDoneFlag(false);
		highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
		highscoresGameScreen.SetBeginPositionX(BEGIN_POSITION);
	}

	/**
	 * Starts hidden at BEGIN_POSITION with DoneFlag false; DrawMenuLeaveScene slides it and sets
	 * DoneFlag once it is fully in view.
	 */
	public void CreateMenuLeaveScreen()
	{
		menuLeaveScreen = new MenuLeaveScreen();
		menuLeaveScreen.SetLeaveBackgroundRectangle(leave_screen_background_rectangle);
		menuLeaveScreen.SetLeaveCancelRectangle(leave_screen_cancel_rectangle);
		menuLeaveScreen.SetLeaveConfirmRectangle(leave_screen_confirm_rectangle);
		menuLeaveScreen.SetCancelButtonTouchDown(false);
		menuLeaveScreen.SetDoneFlag(false);
		menuLeaveScreen.SetBeginPositionX(BEGIN_POSITION);
	}

	public void CreateRateScreen()
	{
		rateScreen = new RateScreen();
		rateScreen.SetRateButtonTouchDown(false);
		rateScreen.SetLaterButtonTouchDown(false);
		rateScreen.SetDoneFlag(false);
		rateScreen.SetBeginPositionX(BEGIN_POSITION);
	}

	public void CreateOptionScreen()
	{

	}

	/**
	 * Builds every body in the world and fills the element map that drawing code reads by key, so
	 * it must run after CreateWorld and before the first render. The last two lines place both
	 * flippers on their anchors at angle 0 once their joints exist.
	 */
	public void CreateAllBodies()
	{
		CreateBall();
		CreateBallWithScores();
		CreateTrigleWithScores();
		CreateLeftTopPlate();
		CreateLeftAndRightJoint();
		CreateMiddlePlate();
		CreatePlateInRing();
		CreateLeftTopElasticPlate();
		CreateMiddleThreeIronPlate();
		CreateTopThreeIronPlate();
		CreateRigthSensor();
		CreateLeftTopThreeLineSensor();
		CreateLeftTopOneLineSensor();
		CreateLineSensorInRing();
		CreateBottomLeftLineSensor();
		CreateBottomRightLineSensor();
		CreateSpring();
		CreateSpringBottom();
		CreateOuterLayerRingSensor();
		CreateWall1();
		CreateWall2();
		CreateGoldChannelSensor();
		CreateGoldRunningSensor();
		CreateGoldOuterWall();
		CreateGoldInnerWall();
		CreateGoldConnectFlipper();
		CrateGoldFlipper();
		CreateGoldCircleBody();
		leftFlipper.setTransform(leftAnchorPos.x, leftAnchorPos.y, 0);
		rightFlipper.setTransform(rightAnchorPos.x, rightAnchorPos.y, 0);
	}

	/**
	 * Creates the ball at (22.5, 15) with radius 0.5, inside the launch pipe, and stores a fresh
	 * element for it under key 0. Bullet mode makes Box2D use continuous collision for it, so a
	 * fast ball is checked against thin walls between steps.
	 */
	public void CreateBall() {
		// Drops the element of the previous ball before the new one is stored under the same key.
		if (BodyToElementsMap.bodyToElements.containsKey(0)) {
			BallElements circleElement = (BallElements) BodyToElementsMap.bodyToElements
					.get(0);
			BodyToElementsMap.bodyToElements.remove(Integer.valueOf(0));
		}

		dynmic_circle_ball = Box2DFactory.createCircle(world, 22.5f, 15f,
				0.5f, 0.0f, 0.0f, 0.4f, false, 0);
		BodyToElementsMap.bodyToElements.put(0, new BallElements(
				0.5f));
		dynmic_circle_ball.setBullet(true);
		// A new ball starts at rest, so no speed carries over from the drained one.
		dynmic_circle_ball.setLinearVelocity(0.0f,0.0f);
	}

	/**
	 * Builds the four bumpers; index 3 differs from the others only in the fifth factory argument,
	 * 1.8 instead of 0.7. Each element takes its score from the configuration and is stored under
	 * the type from ball_Types, which is also the body's final argument.
	 */
	public void CreateBallWithScores()
	{
		for(int i = 0; i < 4; i++)
		{
			if(i == 3)
			{
				four_circle_ball_body[i] = Box2DFactory.createCircle(world, ScreenConfiguration.ball_Configuration[i].x, ScreenConfiguration.ball_Configuration[i].y,
						ScreenConfiguration.ball_Configuration[i].GetRadius(), 0.1f, 1.8f, 0.1f,true,ScreenConfiguration.ball_Types[i]);
			}else{
				four_circle_ball_body[i] = Box2DFactory.createCircle(world,ScreenConfiguration.ball_Configuration[i].x,ScreenConfiguration.ball_Configuration[i].y,ScreenConfiguration.ball_Configuration[i].GetRadius(),0.1f,0.7f,0.1f,true,ScreenConfiguration.ball_Types[i]);
			}

			BallElements circleElement = new BallElements(ScreenConfiguration.ball_Configuration[i].GetRadius());
			circleElement.SetScore(ScreenConfiguration.ball_Configuration[i].score);
			BodyToElementsMap.bodyToElements.put(ScreenConfiguration.ball_Types[i],circleElement);
		}
	}

	/**
	 * The two chains from trigle_Configuration carry 1 as their final argument and get no element;
	 * the other two use 6 and 7 and get LineElements worth 100, which DrawTwoTrigleContactEffect
	 * looks up by those keys.
	 */
	public void CreateTrigleWithScores()
	{
		for(int i = 0; i < 2; i++)
		{
			Vector2[] vec2 = ScreenConfiguration.trigle_Configuration[i].getVertices();
			Box2DFactory.createChain(world,vec2,0.0f,0.0f,(float)0.1,(float)0.0,(float)0.1,true,1);
		}

		Box2DFactory.createChain(world, ScreenConfiguration.firstTrigleDef_Vector2,0, 0, 0.5f, 0.8f, 0.1f,true,6);
		Box2DFactory.createChain(world, ScreenConfiguration.secondTrigleDef_Vector2,0,0,0.5f, 0.8f, 0.1f,true,7);
		LineElements firstLineElement = new LineElements(100, 1);
		LineElements secondLineElement = new LineElements(100, 2);
		BodyToElementsMap.bodyToElements.put(6,firstLineElement);
		BodyToElementsMap.bodyToElements.put(7,secondLineElement);
	}

	public void CreateLeftTopPlate()
	{
		for(int i = 0; i < 4; i++)
		{
			left_top_ball[i] = Box2DFactory.createCircle(world,ScreenConfiguration.left_top_ball[i].x,ScreenConfiguration.left_top_ball[i].y,ScreenConfiguration.left_top_ball[i].GetRadius(),0.1f,0.0f,0.1f, true, ScreenConfiguration.left_top_ball_Tpyes[i]);
		}

		for(int j = 0; j < 2; j++)
		{
			left_top_rectangle[j] = Box2DFactory.createLoop(world,ScreenConfiguration.left_top_rectangle[j].getVertices(),0.0f,(float)0,0.1f,0.0f,1.0f,true,ScreenConfiguration.left_top_rectangle_Types[j]);
		}
	}

    /**
     * Builds the two bottom flippers, each a polygon hinged by a motorised revolute joint to a
     * small circle anchor. The limits keep the left flipper between 0 and 0.95 rad and the right
     * one between -0.95 and 0, and SetFlipperSpeed swings them by setting motor speeds.
     * DrawFlipper reads the elements stored under 27 and 28.
     */
    public  void CreateLeftAndRightJoint()
	{
        Box2DFactory.createLoop(world, ScreenConfiguration.connect_First_Flipper_Vector2, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, true, 12);
        Box2DFactory.createLoop(world, ScreenConfiguration.connect_Second_Flipper_Vector2, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, true, 12);

        leftFlipperAnchor = Box2DFactory.createCircle(world,leftAnchorPos.x, leftAnchorPos.y,0.3f,0.0f, 0.0f, 1.0f, true, 11);
        leftFlipper = Box2DFactory.createPloygon(world,ScreenConfiguration.bottom_First_Flipper_Vector2,leftAnchorPos.x, leftAnchorPos.y, 0.1f, 0.0f, 5.0f, false, 27);

        /*【对左弹块加入Element】*/
        FlipperElements leftFlipperElement = new FlipperElements(5.9f,0.25f,4.1f,1.965f,0.658f,1.965f,0.0f,1);
        BodyToElementsMap.bodyToElements.put(27,leftFlipperElement);


        // Bullet mode gives the swinging flipper continuous collision against the ball.
        leftFlipper.setBullet(true);

        rightFlipperAnchor = Box2DFactory.createCircle(world, rightAnchorPos.x, rightAnchorPos.y, 0.3f, 0.0f, 0.0f, 1.0f, true, 11);
        rightFlipper = Box2DFactory.createPloygon (world,ScreenConfiguration.bottom_Second_Flipper_Vector2,rightAnchorPos.x, rightAnchorPos.y, 0.1f, 0.0f, 5.0f, false, 28);
        /*【对右弹块加入Element】*/
        FlipperElements rightFlipperElement = new FlipperElements(15.0f,0.1f,4.1f,1.965f,0.658f,1.965f,225.0f,2);
        BodyToElementsMap.bodyToElements.put(28,rightFlipperElement);
        rightFlipper.setBullet(true);

		/*【确定左右板位置】*/
        RevoluteJointDef leftFlipperJointDef = new RevoluteJointDef();
        // The left hinge sits 0.3 right of and 0.15 above the anchor body; the right hinge is
        // placed on its anchor point itself.
        leftFlipperJointDef.initialize(leftFlipperAnchor, leftFlipper, new Vector2(leftAnchorPos.x + 0.3f, leftAnchorPos.y + 0.15f));
        leftFlipperJointDef.enableLimit = true;
        leftFlipperJointDef.maxMotorTorque = 10000000;
        leftFlipperJointDef.lowerAngle = 0.0f;
        leftFlipperJointDef.upperAngle = 0.95f;
        leftFlipperJointDef.enableMotor = true;
        leftFlipperJoint = (RevoluteJoint)world.createJoint(leftFlipperJointDef);


        RevoluteJointDef rightFlipperJointDef = new RevoluteJointDef();
        // Mirrored limits: the right flipper turns in the negative direction, so its raised angle
        // is -0.95.
        rightFlipperJointDef.initialize(rightFlipperAnchor, rightFlipper, new Vector2(rightAnchorPos.x, rightAnchorPos.y));
        rightFlipperJointDef.enableLimit = true;
        rightFlipperJointDef.maxMotorTorque = 10000000;
        rightFlipperJointDef.lowerAngle = -0.95f;
        rightFlipperJointDef.upperAngle = 0.0f;
        rightFlipperJointDef.enableMotor = true;
        rightFlipperJoint= (RevoluteJoint)world.createJoint(rightFlipperJointDef);

	}

	/**
	 * Elements under 13 and 29 are what DrawMiddlePlate and DrawMiddlePlateContactEffect look up.
	 */
	public void CreateMiddlePlate()
    {
        Box2DFactory.createLoop(world,ScreenConfiguration.left_middle_Vector2,0.0f,0.0f,0.1f,1.0f,0.1f,true,13);

        Box2DFactory.createLoop(world, ScreenConfiguration.right_middle_Vector2,0.0f,0.0f,0.1f,1.0f,0.1f,true,29);
        //创造左右两个的线信息

        //左边中间线
        LineElements leftMiddleLineElement = new LineElements(0, 3);
        BodyToElementsMap.bodyToElements.put(13, leftMiddleLineElement);
        //右面中间线
        LineElements rightMiddleLineElement = new LineElements(0, 4);
        BodyToElementsMap.bodyToElements.put(29, rightMiddleLineElement);
    }

	/*圆环中的板*/
    public void CreatePlateInRing()
    {
        top_ring_body = Box2DFactory.createLoop(world,ScreenConfiguration.top_ring_Vector2,0.0f,0.0f,0.1f,0.8f,0.1f,true,14);
        //创建一个线信息

        LineElements topRingElement = new LineElements(0, 5);
        BodyToElementsMap.bodyToElements.put(14, topRingElement);

    }

	/*可以增加弹球效果的*/
    public void CreateLeftTopElasticPlate()
    {
        Box2DFactory.createLoop(world,ScreenConfiguration.left_top_Vector2,0.0f,0.0f,0.1f,0.8f,0.1f,true,15);

        //创造左面的顶部线

        LineElements leftTopElement = new LineElements(0, 6);
        BodyToElementsMap.bodyToElements.put(15, leftTopElement);
    }

	/*三个铁按钮的位置*/
    public void CreateMiddleThreeIronPlate()
    {

        // Each left iron button is a loop body under 31, 32 or 33 and is paired by index with a
        // lamp element under 34, 35 or 36; UpdateLeftIronStatus moves these bodies and
        // DrawLeftLamp reads the lamp elements.
        int[] lampType = {34, 35, 36};
        int[] IronButtonType = {31, 32, 33};
        for (int i = 0; i < 3; i++) {
            middle_iron_body[i] = Box2DFactory.createLoop(world,ScreenConfiguration.middle_Vertors[i],0.0f,0.0f,0.0f,0.0f,0.1f,true,IronButtonType[i]);
            LampElements lampElement = new LampElements(0, 0, 0, 0, 0, i + 1);
            BodyToElementsMap.bodyToElements.put(lampType[i], lampElement);
            IronButtonElements ironButtonElement = new IronButtonElements(0, 0, 0, 0, 0, i + 1);
            BodyToElementsMap.bodyToElements.put(IronButtonType[i], ironButtonElement);
        }
    }

	/*顶部三个铁按钮*/
	public void CreateTopThreeIronPlate()
    {
        // Same pattern for the top row: button bodies under 37 to 39, lamp elements under 40 to
        // 42, used by UpdateTopIronStatus, DrawTopIron and DrawTopLamp.
        int[] lampType = {40, 41, 42};
        int[] IronButtonType = {37, 38, 39};
        for (int i = 0; i < 3; i++) {
            top_iron_body[i] = Box2DFactory.createLoop(world,ScreenConfiguration.top_Vertors[i],0.0f,0.0f,0.0f,0.0f,0.1f,true,IronButtonType[i]);
            LampElements lampElement = new LampElements(0, 0, 0, 0, 0, i + 1);
            BodyToElementsMap.bodyToElements.put(lampType[i], lampElement);
            IronButtonElements ironButtonElement = new IronButtonElements(0, 0, 0, 0, 0, i + 1);
            BodyToElementsMap.bodyToElements.put(IronButtonType[i], ironButtonElement);
        }

    }

    /*右边缘板块*/
    public void CreateRigthSensor()

    {
        // Builds one short segment twice: as a sensor under key 21 and as a solid chain under 22.
        // The solid copy starts inactive; it is switched on by a touch release outside the pipe or
        // by CheckLeavePipe, and off again while the ball sits in the pipe.
        Vector2[] vertices1 = {new Vector2(21.9f,20.0f),new Vector2(22.6f,21.8f)};
        right_sensor = Box2DFactory.createChain(world,vertices1, 0.0f, 0.0f, 0.0f, 0.0f, 0.1f, true,21);
        right_sensor.getFixtureList().get(0).setSensor(true);

        Vector2[] vertices2 = {new Vector2(21.9f,20.0f),new Vector2(22.6f,21.8f)};
        right_body = Box2DFactory.createChain(world,vertices2, 0.0f, 0.0f, 0.0f, 0.0f, 0.1f, true, 22); /* 右侧弹球的线 */
        right_body.setActive(false);

        LineElements lineElement = new LineElements(0, 199);
        BodyToElementsMap.bodyToElements.put(21, lineElement);
    }

    /**
     * Three sensor lines keyed by left_top_sensor_type, each with a LineElements holding its
     * configured score and its index.
     */
    public void CreateLeftTopThreeLineSensor()
    {

        for(int i=0;i<3;i++)
        {
            left_top_three_line_sensor[i] = Box2DFactory.createSensorLine(world,ScreenConfiguration.left_top_sensor_Vector2 [i],true,ScreenConfiguration.left_top_sensor_type[i]);
            LineElements lineElement = new LineElements(ScreenConfiguration.left_top_sensor_scores[i], i);
            BodyToElementsMap.bodyToElements.put(ScreenConfiguration.left_top_sensor_type[i], lineElement);
        }
    }

    public void CreateLeftTopOneLineSensor()
    {
        left_top_circle_sensor = Box2DFactory.createSensorLine(world,ScreenConfiguration.left_top_line_transfer_Vector2,true,23);
    }

    public void CreateLineSensorInRing()
    {
        middle_top_circle_sensor = Box2DFactory.createSensorLine(world,ScreenConfiguration.middle_top_line_transfer_Vector2,true,24);
    }

    /* 左下角的感应线 */
	public void CreateBottomLeftLineSensor()
    {
        // Fixed sensor segments near the bottom corners under keys 168 and 169, given no element.
        Vector2[] vertices = {new Vector2(3.7f,7.2f),new Vector2(2.5f,7.1f)};
        Box2DFactory.createSensorLine(world,vertices,true,168);
    }

	/* 右下角的感应线 */
    public void CreateBottomRightLineSensor()
    {
        Vector2[] vertices = {new Vector2(20.1f,7.1f),new Vector2(18.6f,7.0f)};
        Box2DFactory.createSensorLine(world,vertices,true,169);

    }

    /* 创建弹簧弹出 */
    public void CreateSpring()
    {
        // The plunger: two polygons under keys 26 and 25 joined by a soft distance joint. A
        // downward force from UpdateSpringStatus compresses the joint, and when force drops to 0
        // the joint pushes the top back toward its rest length, which fires the ball.
        spring_bottom = Box2DFactory.createPloygon(world,ScreenConfiguration.spring_bottom_body_Vector2,0.0f,0.0f,0.0f,0.0f,100.0f,false,26);

        spring_top = Box2DFactory.createPloygon(world,ScreenConfiguration.spring_top_body_Vector2, 0.0f, 0.0f, 0.0f, 0.0f, 0.4f, false, 25);

        //里面的参数需要绝对坐标系

        spring_jointdef=new DistanceJointDef();
        // A 23.6 Hz frequency with 0.5 damping makes the distance joint act as a damped spring
        // rather than a rigid rod.
        spring_jointdef.frequencyHz=23.6f;
        spring_jointdef.dampingRatio=0.5f;
        // initialize takes world-space anchors, here both centres, and stores their current
        // distance as the rest length, so the bodies must be in their rest pose at this point.
        spring_jointdef.initialize(spring_bottom,spring_top,spring_bottom.getWorldCenter(),spring_top.getWorldCenter());
        spring_joint=(DistanceJoint)world.createJoint(spring_jointdef);



        // Element under 25 whose height SetDynmicBodyPosition updates from the plunger top and
        // which DrawSpring draws.
        SpringElements springElement = new SpringElements(22.55f, 4.0f, 1.1f, 4.9f);
        BodyToElementsMap.bodyToElements.put(25, springElement);

    }

    /* 弹簧底部的感应线 */
    public  void CreateSpringBottom()
    {
        // Line across the bottom of the pipe at y 3.7, x 22.5 to 23.6, under key 100.
        Vector2 []spring_bottom_Vector2 = {new Vector2(22.5f,3.7f), new Vector2(23.6f,3.7f)};
        Box2DFactory.createSensorLine(world,spring_bottom_Vector2,false,100);

    }

    /*创造外层的感应器*/
    public  void CreateOuterLayerRingSensor()
    {

        // Four polygon sensors around the outer ring; each gets an element carrying its configured
        // score, stored under its configured type. DrawOuterLayoutSensor draws the elements under
        // 43 to 46.
        for (int i = 0; i < 4; i++) {
            body = Box2DFactory.createPloygon(world,ScreenConfiguration.outerlayout_ring_rectangle_sensor_Vector2[i],0.0f,0.0f,0.0f,0.0f,1.0f,true,ScreenConfiguration.outerlayout_ring_sensor_type[i]);
            body.getFixtureList().get(0).setSensor(true);
            OuterlayerSensorElements outerlayerSensorElement = new OuterlayerSensorElements();
            outerlayerSensorElement.SetScore(ScreenConfiguration.outerlayout_ring_sensor_scores[i]);
            BodyToElementsMap.bodyToElements.put(ScreenConfiguration.outerlayout_ring_sensor_type[i], outerlayerSensorElement);
        }
    }

    /* Gold通道感应器 */
    public void CreateGoldChannelSensor()
    {
        // Sensor at the mouth of the gold channel under key 53, with a LineElements tagged 10.
        gold_channel_sensor = Box2DFactory.createPloygon(world,ScreenConfiguration.goldChannelSecsor_Vector2,0.0f,0.0f,0.1f,0.0f,0.1f,true,53);
        gold_channel_sensor.getFixtureList().get(0).setSensor(true);

        LineElements lineElement = new LineElements(0, 10);
        BodyToElementsMap.bodyToElements.put(53, lineElement);

    }

    /**
     * Short sensor segment at x about 7, y 33 to 35, under key 54, also tagged 10.
     */
    public void CreateGoldRunningSensor()
    {
        Vector2[] position = {new Vector2(6.8f, 33.0f), new Vector2(7.1f, 35.1f)};
        Body bodyTemp = Box2DFactory.createChain(world,position,0.0f,0.0f,0.1f,0.0f,0.1f,true,54);
        bodyTemp.getFixtureList().get(0).setSensor(true);

        LineElements lineElement = new LineElements(0, 10);
        BodyToElementsMap.bodyToElements.put(54, lineElement);
    }

    /**
     * Solid walls under key 1 with no element; UpdateGameRunningWorld toggles both walls with the
     * normal table.
     */
    public void CreateWall1()
    {
        wall_body1=Box2DFactory.createChain(world,ScreenConfiguration.wall_Vector2_Position1,0.0f, 0.0f,0.1f, 0.0f, 1.0f,true,1);
    }

    public void CreateWall2()
    {
        wall_body2=Box2DFactory.createChain(world,ScreenConfiguration.wall_Vector2_Position2,0.0f, 0.0f,0.1f, 0.0f, 1.0f,true,1);
    }

    /* Gold封印 外围层 */
    public void CreateGoldOuterWall()
    {
        // The gold enclosure walls all use 47 and get no element; UpdateGoldGameRunningWorld turns
        // them on only in gold mode.
        gold_outer_wall=Box2DFactory.createLoop(world,ScreenConfiguration.goldwall_Outer_Vector2_Position,0.0f, 0.0f,0.1f, 0.0f, 1.0f,true,47);
    }

    /* Gold封印 内圈层 */
    public void CreateGoldInnerWall()
    {
        gold_inner_wall=Box2DFactory.createLoop(world,ScreenConfiguration.goldwall_Inner_Vector2_Position,0.0f, 0.0f,0.1f, 0.0f, 1.0f,true,47);
    }

    /* 封印模式下的两个弹板对接板块 */
    public void CreateGoldConnectFlipper()
    {
        // Pieces joining the gold flippers to the enclosure, also 47 and toggled with gold mode.
        gold_connect_flipper[0] = Box2DFactory.createLoop(world,ScreenConfiguration.gold_Left_Connect_Flipper_Vector2_Position,0.0f, 0.0f,0.1f, 0.0f, 1.0f,true,47);
        gold_connect_flipper[1] = Box2DFactory.createLoop(world,ScreenConfiguration.gold_Right_Connect_Flipper_Vector2_Position,0.0f, 0.0f,0.1f, 0.0f, 1.0f,true,47);
    }

    /*封印模式下的特殊板块*/
	public void CrateGoldFlipper() {
        // Gold flippers follow the bottom flipper pattern with the same 0 to 0.95 and -0.95 to 0
        // limits, but both hinges sit 0.3 right and 0.3 above their anchors and the motor torque
        // limit is ten times larger. DrawGoldFlipper reads the elements under 51 and 52.
        goldLeftFlipperAnchor = Box2DFactory.createCircle(world,goldLeftFlipperAnchorPos.x, goldLeftFlipperAnchorPos.y, 0.3f, 0.0f, 0.0f, 1.0f, true, 11);
        goldLeftFlipper = Box2DFactory.createPloygon(world,ScreenConfiguration.gold_Left_Flipper_Vector2_Position,goldLeftFlipperAnchorPos.x, goldLeftFlipperAnchorPos.y, 0.1f, 0.0f, 10.0f, false, 51);
        FlipperElements leftFlipperElement = new FlipperElements(0, 0, 3, 3, 0.5f, 2, 0, 1);
        BodyToElementsMap.bodyToElements.put(51, leftFlipperElement);
        goldLeftFlipper.setBullet(true);

        goldRightFlipperAnchor = Box2DFactory.createCircle(world,goldRightFlipperAnchorPos.x, goldRightFlipperAnchorPos.y, 0.3f, 0.0f, 0.0f, 1.0f, true, 11);
        goldRightFlipper = Box2DFactory.createPloygon(world,ScreenConfiguration.gold_Right_Flipper_Vector2_Position,goldRightFlipperAnchorPos.x, goldRightFlipperAnchorPos.y, 0.1f, 0.0f, 10.0f, false, 52);
        FlipperElements rightFlipperElement = new FlipperElements(0,0,3,3,0.5f,2,253,2);
        BodyToElementsMap.bodyToElements.put(52,rightFlipperElement);
        goldRightFlipper.setBullet(true);


		/*【确定左右板位置】*/
        RevoluteJointDef goldLeftFlipperJointDef = new RevoluteJointDef();
        goldLeftFlipperJointDef.initialize(goldLeftFlipperAnchor, goldLeftFlipper, new Vector2(goldLeftFlipperAnchorPos.x + 0.3f, goldLeftFlipperAnchorPos.y + 0.3f));
        goldLeftFlipperJointDef.enableLimit = true;
        goldLeftFlipperJointDef.maxMotorTorque = 100000000;
        goldLeftFlipperJointDef.lowerAngle = 0.0f;
        goldLeftFlipperJointDef.upperAngle = 0.95f;
        goldLeftFlipperJointDef.enableMotor = true;
        goldLeftFlipperJoint = (RevoluteJoint)world.createJoint(goldLeftFlipperJointDef);


        RevoluteJointDef goldRightFlipperJointDef = new RevoluteJointDef();
        goldRightFlipperJointDef.initialize(goldRightFlipperAnchor, goldRightFlipper, new Vector2(goldRightFlipperAnchorPos.x + 0.3f, goldRightFlipperAnchorPos.y + 0.3f));
        goldRightFlipperJointDef.enableLimit = true;
        goldRightFlipperJointDef.maxMotorTorque = 100000000;
        goldRightFlipperJointDef.lowerAngle = -0.95f;
        goldRightFlipperJointDef.upperAngle = 0.0f;
        goldRightFlipperJointDef.enableMotor = true;
        goldRightFlipperJoint = (RevoluteJoint)world.createJoint(goldRightFlipperJointDef);
    }

    /*金属球*/
    public  void CreateGoldCircleBody()
    {
        // Three gold bumpers under 48, 49 and 50 worth 20000, 10000 and 10000;
        // DrawBallContactEffect looks them up for the hit highlights.
        gold_ball_body[0] = Box2DFactory.createCircle(world,11.7f,32.1f,0.9f,0.1f,1.5f,0.1f,true,48);
        BallElements ballElement = new BallElements(0.5f);
        ballElement.SetScore(20000);
        BodyToElementsMap.bodyToElements.put(48, ballElement);

        gold_ball_body[1] = Box2DFactory.createCircle(world,9.1f,28.25f,0.9f,0.1f,1.5f,0.1f,true,49);
        BallElements ballElement1 = new BallElements(0.5f);
        ballElement1.SetScore(10000);
        BodyToElementsMap.bodyToElements.put(49, ballElement1);

        gold_ball_body[2] = Box2DFactory.createCircle(world,14.5f,28.35f,0.9f,0.1f,1.5f,0.1f,true,50);
        BallElements ballElement2 = new BallElements(0.5f);
        ballElement2.SetScore(10000);
        BodyToElementsMap.bodyToElements.put(50, ballElement2);

    }

    /**
     * Dragging changes nothing here; the running branch is empty and the event falls through to
     * InputAdapter.
     */
    @Override
    public boolean touchDragged(int x, int y, int pointer) {

        if (game_status == GAME_RUNNING) {
        }
        return super.touchDragged(x, y, pointer);

    }

    /**
     * Ignores every touch while PinballGameActivity.has_show is set; otherwise hands the press to
     * the current state's handler. It returns false, so the event is not reported as consumed.
     */
    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        if(!PinballGameActivity.has_show)
        {
            switch (game_status) {
                case GAME_RUNNING:
                    UpdateGameRunningInTouchDown(x, y, GAME_RUNNING);
                    break;
                case GAME_PAUSE:
                    UpdateGamePauseInTouchDown();
                    break;
                case GAME_SETTING:
                    UpdateGameSettingInTouchDown();
                    break;
                case GAME_HIGHSCORES:
                    UpdateGameHighScoresInTouchDown();
                    break;
                case GAME_MENULEAVE:
                    UpdateGameMenuLeaveInTouchDown();
                    break;
                case GAME_GOLD_RUNNING:
                    UpdateGameRunningInTouchDown(x, y, GAME_GOLD_RUNNING);
                    break;
            }
        }

        return false;
    }

	 // key == 4 means go back
	 @Override
	public boolean keyDown(int keycode) {
		// Presses arriving within a second of the last accepted one are swallowed by returning
		// true. Otherwise back acts per state: running or gold pauses and slides the pause panel
		// in, pause slides it out and restarts music, high scores and menu-leave slide back to
		// pause, settings slides the panel out, and help or game over leave for the main menu.
		boolean handled = false;
		if (keycode == 4) {
			if (!delayKeydown()) {
				return true;
			}
			handled = true;
			if (game_status == GAME_OVER) {
				ReturnMainMenu();
			} else if (game_status == GAME_RUNNING){
				if(pauseGameScreen != null){
					// A positive step slides the pause panel in by 2 units per frame in
					// DrawPauseTexture.
					pauseGameScreen.SetStepX(2.0f);
				}
				last_game_status = GAME_RUNNING;
				game_status = GAME_PAUSE;
				if (LoadGameScreen.asset_manager
						.isLoaded(SoundNameString.scene_music_first,Music.class)) {
					PinballSound.PauseMusic(LoadGameScreen.asset_manager
							.get(SoundNameString.scene_music_first,Music.class));
				}
			}else if (game_status == GAME_GOLD_RUNNING){
					last_game_status = GAME_GOLD_RUNNING;
					game_status = GAME_PAUSE;
					if(pauseGameScreen != null){
						pauseGameScreen.SetStepX(2.0f);
					}
					if (LoadGameScreen.asset_manager
							.isLoaded(SoundNameString.scene_music_first,Music.class)) {
						PinballSound.PauseMusic(LoadGameScreen.asset_manager
								.get(SoundNameString.scene_music_first,Music.class));
					}

				}
			else if (game_status == GAME_PAUSE) {
					// Same path as the on-screen close control: CheckGamePauseStatus resumes the
					// earlier running state once the panel has slid back to BEGIN_POSITION.
					if (pauseGameScreen != null) {
						pauseGameScreen.SetPauseCancelRegionTouchup(true);
						pauseGameScreen.SetStepX(-2.0f);
					}
					// 恢复音乐
					is_highscores_select = false;
					is_menuleave_select = false;
					if (LoadGameScreen.asset_manager
							.isLoaded(SoundNameString.scene_music_first,Music.class)) {
						PinballSound.PlayMusic(LoadGameScreen.asset_manager
								.get(SoundNameString.scene_music_first,Music.class));
					}
			} else if (game_status == GAME_HIGHSCORES) {
				/** 对弹出的FullScreen进行操作 **/
				if (LoadGameScreen.hideFullScreen()) {
					// In state 4, each back press removes one layer. It first closes a shown
					// full-screen popup, then, after game over, marks the game as rated, and only
					// then closes the high scores panel.
					return handled;
				}
				if(game.hasRate == false && from_which_screen_to_highscores == GAME_OVER){
					game.hasRate = true;
					game.storeHasRate(true);
					return handled;
				}
				// Acts only once the panel has fully slid in, as the on-screen cancel does; the
				// pause panel and the high scores panel slide left together.
				if (highscoresGameScreen != null) {
					if(pauseGameScreen != null){
						if (highscoresGameScreen.GetDoneFlag()) {
							highscoresGameScreen.SetCancelButtonTouchUp(true);
							pauseGameScreen.SetStepX(-2.0f);
							highscoresGameScreen.SetStepX(-2.0f);
						}
					}
				}
			} else if (game_status == GAME_SETTING) {
					// Settings has no panel of its own here, so back only slides the pause panel
					// away.
					if (pauseGameScreen != null) {
						pauseGameScreen.SetStepX(-2.0f);
					}
			} else if(game_status == GAME_MENULEAVE){
				if (menuLeaveScreen != null){
					if(menuLeaveScreen != null){
						menuLeaveScreen.SetCancelButtonTouchUp(true);
						pauseGameScreen.SetStepX(-2.0f);
						menuLeaveScreen. SetStepX(-2.0f);
					}
				}
			} else if(game_status == GAME_HELP){
				// Clears any pending leave confirmation before leaving, so it can't fire on a
				// later visit.
				if (menuLeaveScreen != null){
					menuLeaveScreen.SetConfirmButtonTouchUp(false);
				}
				ReturnMainMenu();
		}
		} else{
			// Keys other than back get InputAdapter's default answer.
			handled = super.keyDown(keycode);
	}
		return handled;



	}

	/**
	 * Converts the touch to camera units. With the ball in the pipe it only starts the launch
	 * timer; otherwise it marks a press on the touched half for the mode given by running_status.
	 * SetFlipperSpeed or SetGoldFlipperSpeed acts on the press at the next update.
	 */
	public void UpdateGameRunningInTouchDown(int x,int y,int running_status){


		// unproject flips y and scales pixels to the view: on a full 480 by 800 screen the pixel
		// (120, 200) becomes (120 / 480 * 24, (800 - 200) / 800 * 40) = (6, 30).
		camera.unproject(touchPoint.set(x, y, 0));

			// 判断球在管子内
			if (JudgeBallInPipe()) {
				/** 记录球在管内时的时间值 ：用来计算弹簧的力度 **/

				begintime = System.currentTimeMillis();
			} else {
				start = System.currentTimeMillis();
				// Camera x from 0 to 12 drives the left flipper and 12 to 24 the right, both
				// within y 0 to 40. x exactly 12 matches both ranges, so both flippers move.
				// running_status 0 drives the normal flippers and 3 the gold ones, matching
				// game_status.
				if ((touchPoint.x >= 0f) && (touchPoint.x <= 12f)
						&& (touchPoint.y >= 0f) && (touchPoint.y <= 40f)) {
					if (running_status == GAME_RUNNING) {
						PlayFlipperSound();
						isLeftFlipperDown = true;
						isLeftFlipperUp = false;
					} else if (running_status == GAME_GOLD_RUNNING){
						PlayFlipperSound();
						isGoldLeftFlipperDown = true;
						isGoldLeftFlipperUp = false;
					}

				}

				if ((touchPoint.x <= 24f) && (touchPoint.x >= 12f)
						&& (touchPoint.y >= 0f) && (touchPoint.y <= 40f)) {


					if (running_status == GAME_RUNNING) {
						PlayFlipperSound();
						isRightFlipperDown = true;
						isRightFlipperUp = false;

					} else if (running_status == GAME_GOLD_RUNNING){
						PlayFlipperSound();
						isGoldRightFlipperDown = true;
						isGoldRightFlipperUp = false;
					}

				}
			}


	}

	/**
	 * Records which pause button is under the finger, and only once the panel has fully slid in;
	 * the action waits for UpdateGamePauseInTouchUp. The close control is a circle of radius 2.5
	 * centred at (1.5 + 20.7, 30) = (22.2, 30).
	 */
	public void UpdateGamePauseInTouchDown(){
		// Uses the pointer position from Gdx.input rather than event coordinates.
		camera.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(), 0));


		if (OverlapTester.pointInCircle(pauseGameScreen.GetPauseRectangle().x + 20.7f
				,30.0f,
				2.5f, touchPoint.x, touchPoint.y)) {
			if (pauseGameScreen.GetDoneFlag() == true) {
				pauseGameScreen.SetPauseCancelRegionTouchdown(true);
			}
		}


		if (OverlapTester.pointInRectangle(pauseGameScreen
				.GetPauseRestartRectangle(), touchPoint.x, touchPoint.y)) {

			if (pauseGameScreen.GetDoneFlag() == true) {
				pauseGameScreen.SetPauseRestartRegionTouchdown(true);
			}
		}
		if (OverlapTester.pointInRectangle(pauseGameScreen
				.GetPauseHighscoresRectangle(), touchPoint.x, touchPoint.y)) {

			if (pauseGameScreen.GetDoneFlag() == true) {
				pauseGameScreen.SetPauseHighScoresRegionTouchdown(true);
			}
		}
		if (OverlapTester.pointInRectangle(pauseGameScreen
				.GetPauseResumeRectangle(), touchPoint.x, touchPoint.y)) {

			if (pauseGameScreen.GetDoneFlag() == true) {
				pauseGameScreen.SetPauseResumeRegionTouchdown(true);
			}
		}
		if (OverlapTester.pointInRectangle(
				pauseGameScreen.GetPauseMenuRectangle(), touchPoint.x,
				touchPoint.y)) {

			if (pauseGameScreen.GetDoneFlag() == true) {
				pauseGameScreen.SetPauseMenuRegionTouchdown(true);
			}
		}
	}

	public void UpdateGameSettingInTouchDown(){

	}

	public void UpdateGameHighScoresInTouchDown(){
		camera.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(), 0));


			// Outside game over only the round cancel control responds; its centre is the cancel
			// rectangle corner plus 2.1, so (20.2, 30.2) gives (22.3, 32.3). A press anywhere else
			// cancels an earlier cancel press.
			if (from_which_screen_to_highscores != GAME_OVER) {
				if (OverlapTester.pointInCircle(
						highscoresGameScreen.GetCancelRectangle().x
								- 0.4f + 2.5f,
						highscoresGameScreen.GetCancelRectangle().y
								- 0.4f + 2.5f,
						2.5f, touchPoint.x, touchPoint.y)
						&& highscoresGameScreen.GetDoneFlag() == true) {

						highscoresGameScreen.SetCancelButtonTouchDown(true);

				} else

						highscoresGameScreen.SetCancelButtonTouchDown(false);

			} else {
				// After game over the rate panel's buttons take precedence until the game has been
				// rated; only then do restart and menu respond.
				if(game.hasRate == false){
					if (OverlapTester.pointInRectangle(rateScreen.rate_screen_later_rectangle, touchPoint.x, touchPoint.y)
							&& rateScreen.GetDoneFlag() == true) {
							rateScreen.SetLaterButtonTouchDown(true);
					} else if (OverlapTester.pointInRectangle(rateScreen.rate_screen_rate_rectangle, touchPoint.x, touchPoint.y)
							&& rateScreen.GetDoneFlag() == true) {
							rateScreen.SetRateButtonTouchDown(true);
					}
				}else{
					if (OverlapTester.pointInRectangle(highscores_restart_rectangle,
							touchPoint.x, touchPoint.y)) {
						if (highscoresGameScreen.GetDoneFlag() == true) {
							highscoresGameScreen.SetRestartTouchDown(true);
						}
					}
					if (OverlapTester.pointInRectangle(highscores_menu_rectangle, touchPoint.x,
							touchPoint.y)) {
						if (highscoresGameScreen.GetDoneFlag() == true) {
							highscoresGameScreen.SetMenuTouchDown(true);
						}
					}
				}

			}
	}

	/**
	 * Marks a press on the round cancel control or the confirm button, each only once the panel
	 * has fully slid in; the action waits for UpdateGameMenuLeaveInTouchUp.
	 */
	public void UpdateGameMenuLeaveInTouchDown(){
		camera.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(), 0));


		if (OverlapTester.pointInCircle(menuLeaveScreen.GetLeaveCancelRectangle().x
								- 0.4f + 2.5f,
						menuLeaveScreen.GetLeaveCancelRectangle().y
								- 0.4f + 2.5f,
				2.5f, touchPoint.x, touchPoint.y)) {
			if (menuLeaveScreen.GetDoneFlag()) {
				menuLeaveScreen.SetCancelButtonTouchDown(true);
			}

		}
		if (OverlapTester.pointInRectangle(
				menuLeaveScreen.GetLeaveConfirmRectangle(), touchPoint.x,
				touchPoint.y)) {
			if (menuLeaveScreen.GetDoneFlag()) {
				menuLeaveScreen.SetConfirmButtonTouchDown(true);
			}
		}
	}

	/**
	 * Runs the state's release handler and then CheckGameStatus at once, so a completed button
	 * changes state before the next render. In help, lifting a finger alone ends the overlay.
	 * Returns false so the event is not consumed.
	 */
	@Override
	public boolean touchUp(int screenX,int screenY, int pointer,int button){
		switch (game_status) {
			case GAME_RUNNING:
				UpdateGameRunningInTouchUp(screenX,screenY,GAME_RUNNING);
				CheckGameStatus();
				break;
			case GAME_PAUSE:
				UpdateGamePauseInTouchUp();
				CheckGameStatus();
				break;
			case GAME_GOLD_RUNNING:
				UpdateGameRunningInTouchUp(screenX,screenY,GAME_GOLD_RUNNING);
				CheckGameStatus();
				break;
			case GAME_HIGHSCORES:
				UpdateGameHighScoresInTouchUp();
				CheckGameStatus();
				break;
			case GAME_MENULEAVE:
				UpdateGameMenuLeaveInTouchUp();
				CheckGameStatus();
				break;
			case GAME_SETTING:
				UpdateGameSettingInTouchUp();
				CheckGameStatus();
				break;

			case GAME_HELP:
				is_help_touch_up = true;
		}
		return false;
	}

	/**
	 * A release ends a launch or a flipper press. In the pipe, force drops to 0 so the plunger
	 * springs back and fires, the launch sound plays and the right body stays off; outside the
	 * pipe the right body is switched on and the released half's flipper starts swinging back.
	 */
	public void UpdateGameRunningInTouchUp(int x,int y,int running_status){
		camera.unproject(touchPoint.set(x, y, 0));
		// 暂停按钮
		if (isPauseRegionTouchDown) {
			isPauseRegionTouchDown = false;
			isPauseRegionTouchUp = true;
			pauseGameScreen.SetStepX(2.0f);
			// Keeps the charge built so far; UpdateSpringStatus adds the next hold time on top of
			// last_force.
			last_force = force;

		} else {

			// 对ball的控制
			force = 0;
			// Zeroing both ends the charge, so the plunger is free to spring back on the next
			// frames.
			last_force = 0;
			if (JudgeBallInPipe()) {
				/** 发出球时的音效 **/
				if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.spring_emission, Sound.class)) {
					PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.spring_emission, Sound.class));
				}
				// 让右挡板不动
				right_body.setActive(false);
			} else {
				// 让右挡板动
				right_body.setActive(true);
				// Same halves as on touchDown; x exactly 12 releases both flippers.
				if ((touchPoint.x >= 0 + 0f) && (touchPoint.x <= 12 + 0)
						&& (touchPoint.y >= 0 + 0) && (touchPoint.y <= 40 + 0)) {
					if (running_status == GAME_RUNNING) {
						isLeftFlipperDown = false;
						isLeftFlipperUp = true;

					} else if (running_status == GAME_GOLD_RUNNING){
						isGoldLeftFlipperDown =false;
						isGoldLeftFlipperUp = true;
					}
				}


				if ((touchPoint.x <= 24f + 0) && (touchPoint.x >= 12f + 0)
						&& (touchPoint.y >= 0 + 0) && (touchPoint.y <= 40 + 0)) {
					if (running_status == GAME_RUNNING) {
						isRightFlipperDown = false;
						isRightFlipperUp = true;

					} else if (running_status == GAME_GOLD_RUNNING){
						isGoldRightFlipperDown =false;
						isGoldRightFlipperUp = true;
					}
				}
			}
		}

	}

	/**
	 * Turns a press recorded on touchDown into an action only if the panel is still fully in. Each
	 * branch clears its press flag and sets the matching release flag, which CheckGamePauseStatus
	 * reads to change state. High scores and menu slide the pause panel further right and bring
	 * their own panel in.
	 */
	public void UpdateGamePauseInTouchUp(){
		camera.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(), 0));

		if (pauseGameScreen.GetPauseCancelRegionTouchdown() == true) {
			if(pauseGameScreen.GetDoneFlag() == true){
				pauseGameScreen.SetPauseCancelRegionTouchdown(false);
				pauseGameScreen.SetPauseCancelRegionTouchup(true);
				pauseGameScreen.SetStepX(-2.0f);
				// 恢复音乐
				is_highscores_select = false;
				is_menuleave_select = false;
				if (LoadGameScreen.asset_manager
						.isLoaded(SoundNameString.scene_music_first,Music.class)) {
					PinballSound.PlayMusic(LoadGameScreen.asset_manager
							.get(SoundNameString.scene_music_first,Music.class));
				}
				PlayButtonSound();
			}
		}
		if (pauseGameScreen.GetPauseRestartRegionTouchdown() == true) {
			if(pauseGameScreen.GetDoneFlag() == true){
				pauseGameScreen.SetPauseRestartRegionTouchdown(false);
				pauseGameScreen.SetPauseRestartRegionTouchup(true);
				PlayButtonSound();
				// InitGameStatus sets game_status to GAME_RUNNING itself and also clears the
				// restart release flag set just above.
				InitGameStatus();
			}


		}
		if (pauseGameScreen.GetPauseHighScoresRegionTouchdown() == true) {
			if(pauseGameScreen.GetDoneFlag() == true){
				pauseGameScreen.SetPauseHighScoresRegionTouchdown(false);
				pauseGameScreen.SetPauseHighScoresRegionTouchup(true);
				// 让重置的按键出来
				pauseGameScreen.SetStepX(2.0f);
				// The high scores panel starts its slide in at the same speed as the pause panel
				// moves away.
				highscoresGameScreen.SetStepX(2.0f);
				is_highscores_select = true;
				PlayButtonSound();
			}
		}
		if (pauseGameScreen.GetPauseResumeRegionTouchdown() == true) {
			if(pauseGameScreen.GetDoneFlag() == true){
				pauseGameScreen.SetPauseResumeRegionTouchdown(false);
				pauseGameScreen.SetPauseResumeRegionTouchup(true);
				// 恢复音乐
				is_highscores_select = false;
				is_menuleave_select = false;
				if (LoadGameScreen.asset_manager
						.isLoaded(SoundNameString.scene_music_first,Music.class)) {
					PinballSound.PlayMusic(LoadGameScreen.asset_manager
							.get(SoundNameString.scene_music_first,Music.class));
				}
				PlayButtonSound();
			}
		}
		if (pauseGameScreen.GetPauseMenuRegionTouchdown() == true) {
			if(pauseGameScreen.GetDoneFlag() == true){
				pauseGameScreen.SetPauseMenuRegionTouchdown(false);
				pauseGameScreen.SetPauseMenuRegionTouchup(true);
				// 让重置的按键出来
				pauseGameScreen.SetStepX(2.0f);
				menuLeaveScreen .SetStepX(2.0f);
				is_menuleave_select = true;
				PlayButtonSound();

			}
		}
		// Cleared after every release; while the panel rests at 1.5 with a positive step,
		// DrawPauseTexture keeps pushing it past its stop and clamping it back, which sets the
		// flag true again on the next frame.
		pauseGameScreen.SetDoneFlag(false);
	}

	public void UpdateGameSettingInTouchUp(){

	}

	/**
	 * After game over the release rates the game or dismisses the prompt while it has not been
	 * rated, and otherwise restarts or returns to the menu; in any other case it completes a
	 * cancel press by sliding both panels left.
	 */
	public void UpdateGameHighScoresInTouchUp(){
		if (from_which_screen_to_highscores == GAME_OVER) {
			// Both rate buttons mark the game as rated and store it; only the rate button also
			// sends message 2 to the activity handler.
			if(game.hasRate == false){
				if (rateScreen.GetLaterButtonTouchDown()) {
					PlayButtonSound();
					rateScreen.SetLaterButtonTouchDown(false);
					game.hasRate = true;
					game.storeHasRate(true);
				}
				if (rateScreen.GetRateButtonTouchDown()) {
					PlayButtonSound();
					rateScreen.SetRateButtonTouchDown(false);
					game.hasRate = true;
					game.storeHasRate(true);
					((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(2);
				}
			}else{
				if(highscoresGameScreen.GetRestartTouchDown()){
					PlayButtonSound();
					InitGameStatus();
				}
				if(highscoresGameScreen.GetMenuTouchDown()){
					PlayButtonSound();
					ReturnMainMenu();
				}
			}
		}else{
			if (highscoresGameScreen.GetCancelButtonTouchDown() == true) {
				if(highscoresGameScreen.GetDoneFlag() == true){
					PlayButtonSound();
					highscoresGameScreen.SetCancelButtonTouchDown(false);
					highscoresGameScreen.SetCancelButtonTouchUp(true);
					pauseGameScreen.SetStepX(-2.0f);
					if(from_which_screen_to_highscores != GAME_OVER){
						highscoresGameScreen.SetStepX(-2.0f);
					}else{
						highscoresGameScreen.SetStepX(0);
					}
				}
			}
		}
		// Cleared after every release; DrawHighScoresScene sets it again on the next frame while
		// the panel sits at 0.
		highscoresGameScreen.SetDoneFlag(false);
	}

	/**
	 * Cancel slides both the leave panel and the pause panel back; CheckGameMenuLeaveStatus
	 * returns to pause once the leave panel reaches -24. Confirm only sets a flag that
	 * CheckGameMenuLeaveStatus turns into a return to the main menu.
	 */
	public void UpdateGameMenuLeaveInTouchUp(){
		if (menuLeaveScreen.GetCancelButtonTouchDown() == true) {
			if(menuLeaveScreen.GetDoneFlag()== true){
				menuLeaveScreen.SetCancelButtonTouchDown(false);
				menuLeaveScreen.SetCancelButtonTouchUp(true);
				pauseGameScreen.SetStepX(-2.0f);
				menuLeaveScreen. SetStepX(-2.0f);
				PlayButtonSound();
			}
		}
		if (menuLeaveScreen.GetConfirmButtonTouchDown() == true) {
			if(menuLeaveScreen.GetDoneFlag() == true){
				menuLeaveScreen.SetConfirmButtonTouchDown(false);
				menuLeaveScreen.SetConfirmButtonTouchUp(true);
				PlayButtonSound();
			}
		}
		menuLeaveScreen.SetDoneFlag(false);
	}

	/**
	 * Charges and applies the plunger force. While the ball is in the pipe and the screen is held,
	 * force becomes (last_force + held ms - 20) * 25, capped at 11000; a 300 ms hold from zero
	 * gives 280 * 25 = 7000, and a hold under 20 ms gives a negative value.
	 */
	public void UpdateSpringStatus() {

			// 对spring和ball的控制
			if (JudgeBallInPipe() && isPauseRegionTouchDown == false) {
				// Keeps the lane body off while the ball is in the pipe.
				right_body.setActive(false);

				// Holds every flipper static at rest while a launch is charging.
				UpdateFlipper();

				// Only a held touch grows the force; between frames it keeps its value.
				if (Gdx.input.isTouched() == true) {
					endtime = System.currentTimeMillis();
					try {
						long time = endtime - begintime;
						// 按住越久力度越大，上限为 11000
						force = (last_force + time - 20) * 25 < MAX_FORCE
								? (last_force + time - 20) * 25
								: MAX_FORCE;
					} catch (Exception e) {
						e.printStackTrace();
					}

				}

			}
				// Applied every call, not only while charging: 3 * force / 2 in long arithmetic
				// pulls the top down, so 7000 becomes 10500. After release force is 0 and only the
				// joint acts on the top.
				spring_top.applyForceToCenter(0, -3 * force / 2, true);
		}

	/**
	 * Tests the point 0.3 right of and 0.3 above the ball centre against pipe_rectangle; the
	 * served ball at (22.5, 15) tests (22.8, 15.3), which lies inside.
	 */
	public boolean JudgeBallInPipe() {
		float ballBody_x = dynmic_circle_ball.getPosition().x + 0.3f;
		float ballBody_y = dynmic_circle_ball.getPosition().y + 0.3f;
		if (OverlapTester.pointInRectangle(pipe_rectangle, ballBody_x,
				ballBody_y)) {
			return true;
		} else
			return false;

	}

	/** Overview containing/responsing player operation **/
	@Override
	public void render(float delta) {
		// Each frame clears the screen, takes back input, chooses expectFps and then, inside one
		// batch begin and end, runs the current state's logic before its drawing.
		GL20 gl = Gdx.gl;
		// Clear Screen 背景色应与ui一致 以免产生不平滑的 运动效果
		gl.glClearColor(0,0,0,0);

		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Set every frame so this screen takes input back from any other processor, and so the
		// back key reaches keyDown instead of going to the system.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);


		fps = Gdx.graphics.getFramesPerSecond();
		if(game_status == GAME_RUNNING) {
			//为了保持帧数的连续性 只采集游戏期间的fps值
			circleQueue.PushData(fps);
		}

		// Until the queue is full the raw rate is rounded up to a bucket: 23 or less gives 23, 27
		// gives 30, 45 gives 50 and anything above 50 gives 60. Once full the mean of the samples
		// is used, floored at 23.
		if (circleQueue.isQueueFull() == false) {
			if (fps <= 23) {
				expectFps = 23;
			} else if ((fps > 23) && (fps <= 30)) {
				expectFps = 30;
			} else if ((fps > 30) && (fps <= 40)) {
				expectFps = 40;
			} else if ((fps > 40) && (fps <= 50)) {
				expectFps = 50;
			} else {
				expectFps = 60;
			}
		} else {
			// 队列满后取平均值
			expectFps = circleQueue.GetMean();
			if (expectFps <= 23) {
				expectFps = 23;
			}
		}

			spriteBatch.begin();

			switch (game_status) {
				case GAME_RUNNING:
					UpdateGameRunningLogic(delta);
					DrawGameRunningScene();
					break;
				case GAME_PAUSE:
					UpdateGamePauseLogic();
					DrawGamePauseScene();
					break;
				case GAME_OVER:
					UpdateGameOverLogic();
					DrawGameOverScene();
					break;
				case GAME_GOLD_RUNNING:
					UpdateGameGoldRunningLogic(delta);
					DrawGameGoldRunningScene();
					break;
				case GAME_HIGHSCORES:
					UpdateGameHighScoresLogic();
					DrawGameHighScoresScene();
					DrawRate();
					break;
				case GAME_MENULEAVE:
					UpdateGameMenuLeaveLogic();
					DrawGameMenuLeaveScene();
					break;
				case GAME_SETTING:
					UpdateGameSettingLogic();
					DrawGameSettingScene();
					break;
				case GAME_HELP:
					UpdateGameHelpLogic();
					DrawGameHelpScene();
			}
			spriteBatch.end();
		}

	public float GetExpectFPS(){
		return expectFps;
	}

	/**
	 * Draw order is layering: the backgrounds, iron buttons, strips and channels go under the
	 * ball, the top background over it, and scores, spring, flippers, lamps and hit highlights on
	 * top. The last call fades out any gold overlay left from gold mode.
	 */
	public void DrawGameRunningScene() {
		DrawBottomBackground();
		DrawMiddleIronBackground();
		DrawLeftIron();
		DrawTopIron();
		DrawRotateCircleGround();
		DrawLeftTopColorChange();
		DrawGoldChannel();
		DrawOuterlayerChannel();
		DrawDynmicBall();
		DrawTopBackground();
		DrawScores();
		DrawHighScores();
		DrawSpring();
		DrawMiddlePlate();
		DrawFlipper();
		DrawLeftLamp();
		DrawTopLamp();
		DrawBallsRemain();
		DrawOuterLayoutSensor();
		DrawFourBallContactEffect();
		DrawTwoTrigleContactEffect();
		DrawMiddlePlateContactEffect();
		DrawTopRingPlateContactEffect();
		DrawLeftTopPlateContactEffect();
		DrawGoldTextureInRunning();
	}

	/**
	 * Same layers as normal play plus the top ring plate, the top lamp blink and the gold overlay,
	 * which ends the frame fading in over everything.
	 */
	public void DrawGameGoldRunningScene() {
		DrawBottomBackground();
		DrawMiddleIronBackground();
		DrawLeftIron();
		DrawTopIron();
		DrawRotateCircleGround();
		DrawLeftTopColorChange();
		DrawGoldChannel();
		DrawOuterlayerChannel();
		DrawDynmicBall();
		DrawTopBackground();
		DrawScores();
		DrawHighScores();
		DrawSpring();
		DrawMiddlePlate();
		DrawTopRingPlate();
		DrawLeftTopPlate();
		DrawFlipper();
		DrawLeftLamp();
		DrawTopLamp();
		DrawBallsRemain();
		DrawOuterLayoutSensor();
		DrawFourBallContactEffect();
		DrawTwoTrigleContactEffect();
		DrawMiddlePlateContactEffect();
		DrawTopRingPlateContactEffect();
		DrawLeftTopPlateContactEffect();
		DeawTopLampContactEffect();
		DrawGoldTextureInGoldRunning();
	}

	/**
	 * Draws the table behind the pause panel without running its logic, so the table stays frozen.
	 * After gold play the gold layer is drawn on top before the panel.
	 */
	public void DrawGamePauseScene() {
		if (last_game_status == GAME_RUNNING) {
			DrawGameRunningScene();
			DrawPauseTexture();
		} else if (last_game_status == GAME_GOLD_RUNNING) {
			DrawGameRunningScene();
			DrawGoldTextureInGoldRunning();
			DrawPauseTexture();
		}

	}

	// slides the pause panel in or out, clamping it at its end positions
	public void DrawPauseTexture() {
		// Moves first, then clamps. Sliding in from -22.5 at +2 it passes 1.5 after 12 frames and
		// is pinned there with DoneFlag true. Sliding out from 1.5 at -2 it reaches -22.5 after 12
		// frames, which lets CheckGamePauseStatus resume, and is pinned at -25.5 after 14.
		pauseGameScreen.SetBeginPositionX(pauseGameScreen.GetBeginPositionX() + pauseGameScreen.GetStepX());
		if (pauseGameScreen.GetStepX() > 0) {
			// With high scores or leave chosen the stops move 24 to the right: sliding in it is
			// parked off-screen at 25.5 with DoneFlag false, and sliding out it stops at 1.5 with
			// DoneFlag true, usable again.
			if (is_highscores_select || is_menuleave_select) {
				if (pauseGameScreen.GetBeginPositionX() >= 24 + 1.5f) {
					pauseGameScreen.SetBeginPositionX(24 + 1.5f);
					pauseGameScreen.SetDoneFlag(false);
					isPauseRegionTouchUp = false;
				}
			} else {
				if (pauseGameScreen.GetBeginPositionX() >= 1.5f) {
					pauseGameScreen.SetBeginPositionX(1.5f);
					pauseGameScreen.SetDoneFlag(true);
					isPauseRegionTouchUp = false;
				}
			}
		} else {
			// Only the plain slide-out, with neither panel chosen, clears the two choices when it
			// reaches its stop.
			if (is_highscores_select || is_menuleave_select) {
				if (pauseGameScreen.GetBeginPositionX() <= 1.5f) {
					pauseGameScreen.SetBeginPositionX(1.5f);
					pauseGameScreen.SetDoneFlag(true);
					isPauseRegionTouchUp = false;
				}

			} else {
				if (pauseGameScreen.GetBeginPositionX() <= -24 - 1.5f) {
					pauseGameScreen.SetBeginPositionX(-24 - 1.5f);
					pauseGameScreen.SetDoneFlag(false);
					isPauseRegionTouchUp = false;
					is_highscores_select = false;
					is_menuleave_select = false;
				}

			}

		}
		pauseGameScreen.CreateShader();
		pauseGameScreen.DrawShadeTexture(spriteBatch, 0.0f, 0.0f, 24.0f, 40.0f);
		pauseGameScreen.Show(spriteBatch);
		pauseGameScreen.dispose();
	}

	/**
	 * Draws the pause scene; the settings layer itself is empty.
	 */
	public void DrawGameSettingScene() {
		DrawGamePauseScene();
		if (game_status == GAME_SETTING) {
			DrawOptionScene();
		}
	}

	/**
	 * The paused table and pause panel stay underneath while the high scores panel slides over
	 * them.
	 */
	public void DrawGameHighScoresScene() {
		DrawGamePauseScene();
		if (game_status == GAME_HIGHSCORES) {
			DrawHighScoresScene();
		}

	}

	public void DrawGameMenuLeaveScene() {
		DrawGamePauseScene();
		if (game_status == GAME_MENULEAVE) {
			DrawMenuLeaveScene();
		}

	}

	/**
	 * The help image covers the whole 24 by 40 view, and only on the launch that found no
	 * help_used_times key.
	 */
	public void DrawGameHelpScene() {
		DrawGameRunningScene();
		if (!is_used) {
			if (game_help_texture != null) {
				spriteBatch.draw(game_help_texture, 0.0f, 0.0f, 24.0f, 40.0f);
			}
		}

	}

	/**
	 * GAME_OVER lasts a single update before CheckGameOverStatus switches away, so the plain table
	 * is enough for that frame.
	 */
	public void DrawGameOverScene() {
		DrawGameRunningScene();
	}

	/**
	 * Clamps, draws, then moves. From -22.5 at +2 the panel passes 1.5 after 12 frames, is pinned
	 * to 0 with DoneFlag true on the next, and stays there while the step is positive. At -24 it
	 * is pinned with DoneFlag false, which CheckGameMenuLeaveStatus waits for.
	 */
	public void DrawMenuLeaveScene() {
		if (menuLeaveScreen.GetBeginPositionX() >= 0.0f) {
			menuLeaveScreen.SetBeginPositionX(0.0f);
			menuLeaveScreen.SetDoneFlag(true);
		}
		if (menuLeaveScreen.GetBeginPositionX() <= -24.0f) {
			menuLeaveScreen.SetBeginPositionX(-24.0f);
			menuLeaveScreen.SetDoneFlag(false);
		}
		menuLeaveScreen.Show(spriteBatch);
		menuLeaveScreen.SetBeginPositionX(menuLeaveScreen.GetBeginPositionX() + menuLeaveScreen.GetStepX());

	}

	public void DrawHighScoresScene() {

		if (highscoresGameScreen.GetBeginPositionX() >= 0.0f) {
			highscoresGameScreen.SetBeginPositionX(0.0f);
			highscoresGameScreen.SetDoneFlag(true);
		}
		if (highscoresGameScreen.GetBeginPositionX() <= -24.0f) {
			highscoresGameScreen.SetBeginPositionX(-24.0f);
			highscoresGameScreen.SetDoneFlag(false);
		}
		// After game over the taller game-over frame and its higher cancel area replace the normal
		// ones.
		if (from_which_screen_to_highscores == GAME_OVER) {
			highscoresGameScreen.SetHighScoresRectangle(highscores_gameover_rectangle);
			highscoresGameScreen.SetCancelRectangle(highscores_gameover_cancel_rectangle);
		} else {
			highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
			highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);

		}
		highscoresGameScreen.Show(spriteBatch, 0);
		highscoresGameScreen.ShowRestartAndMenu(spriteBatch);
		highscoresGameScreen.SetBeginPositionX(highscoresGameScreen.GetBeginPositionX() + highscoresGameScreen.GetStepX());

	}

	public void DrawOptionScene() {

	}

	/**
	 * Switches the normal table's obstacles in or out of the simulation; Box2D skips inactive
	 * bodies for collisions. The ball, flippers, plunger and bodies not listed here keep their
	 * state.
	 */
	public void UpdateGameRunningWorld(boolean should_active_bodies) {
		for (int i = 0; i < 4; i++) {
			four_circle_ball_body[i].setActive(should_active_bodies);
		}
		for (int i = 0; i < 3; i++) {
			top_iron_body[i].setActive(should_active_bodies);
		}
		for (int i = 0; i < 4; i++) {
			left_top_ball[i].setActive(should_active_bodies);
		}
		for (int i = 0; i < 2; i++) {
			left_top_rectangle[i].setActive(should_active_bodies);
		}
		top_ring_body.setActive(should_active_bodies);
		middle_top_circle_sensor.setActive(should_active_bodies);

		wall_body1.setActive(should_active_bodies);
		wall_body2.setActive(should_active_bodies);

		for (int i = 0; i < 3; i++) {
			left_top_three_line_sensor[i].setActive(should_active_bodies);
		}

	}

	/**
	 * The gold counterpart: walls, joining pieces, gold flippers with their anchors and the three
	 * gold bumpers.
	 */
	public void UpdateGoldGameRunningWorld(boolean should_active_bodies) {
		gold_outer_wall.setActive(should_active_bodies);
		gold_inner_wall.setActive(should_active_bodies);
		gold_connect_flipper[0].setActive(should_active_bodies);
		gold_connect_flipper[1].setActive(should_active_bodies);
		goldLeftFlipperAnchor.setActive(should_active_bodies);
		goldRightFlipperAnchor.setActive(should_active_bodies);
		goldLeftFlipper.setActive(should_active_bodies);
		goldRightFlipper.setActive(should_active_bodies);
		gold_ball_body[0].setActive(should_active_bodies);
		gold_ball_body[1].setActive(should_active_bodies);
		gold_ball_body[2].setActive(should_active_bodies);
	}

	/**
	 * Checks state, sets flipper motor speeds, syncs the elements from the bodies and handles
	 * sensor flags before stepping the world, so this frame draws positions from before the step.
	 */
	public void UpdateGameRunningLogic(float delta) {
		CheckGameStatus();
		SetFlipperSpeed(delta);
		SetDynmicBodyPosition();
		JudgeTransfromSensor();
		CheckLeavePipe();
		CheckFlipperSensor();
		CheckBallSamePositionTimes();
		// One step of 1 / expectFps seconds, e.g. 1/30 s at 30 fps, with 20 velocity and 100
		// position iterations.
		world.step(1.0f / expectFps, 20, 100);
		((PinballGameActivity) PinballGameActivity.current_activity).handler.sendEmptyMessage(7);
	}

	public void UpdateGamePauseLogic() {
		CheckGameStatus();
	}

	public void UpdateGameSettingLogic() {
		CheckGameStatus();
	}

	public void UpdateGameHighScoresLogic() {
		CheckGameStatus();
	}

	/**
	 * Runs on each GAME_OVER update, passing the label "22222", the final score and 0 to the high
	 * scores list.
	 */
	public void UpdateHighScores() {
		highscoresGameScreen.UpdateArrayListAndFile("22222", totalScore, 0);
	}

	public void UpdateGameMenuLeaveLogic() {
		CheckGameStatus();
	}

	public void UpdateGameHelpLogic() {
		CheckGameStatus();
	}

	/**
	 * Sets the gold flipper speeds, steps and only then syncs the elements, the reverse of normal
	 * play.
	 */
	public void UpdateGameGoldRunningLogic(float delta) {
		CheckGameStatus();
		SetGoldFlipperSpeed(delta);
		// The step is 2 / expectFps while gold_gamerunning_right_flag is set and 3 / (2 *
		// (expectFps + 2)) otherwise; at 60 fps that is 0.0333 s against 0.0242 s, with 10
		// velocity and 35 position iterations.
		if (BodyContactListener.gold_gamerunning_right_flag) {
			world.step(2.0f / expectFps, 10, 35);
		} else {
			world.step(3.0f / ((expectFps + 2.0f) * 2.0f), 10, 35);
		}
		SetGoldDynmicBodyPosition();
	}

	/**
	 * Called from render while in GAME_OVER: records the score, parks the flippers and stops the
	 * game music before CheckGameStatus moves on.
	 */
	public void UpdateGameOverLogic() {
		UpdateHighScores();
		UpdateFlipper();
		CheckGameStatus();
		if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first, Music.class)) {
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first, Music.class));
		}
	}

	// puts all flippers back to their rest position and freezes them
	public void UpdateFlipper() {
		// A static body is not moved by gravity, contacts or joint motors, so the flippers stay at
		// rest until SetFlipperSpeed makes them dynamic again.
		leftFlipper.setTransform(leftAnchorPos.x, leftAnchorPos.y, 0.0f);
		leftFlipper.setType(BodyDef.BodyType.StaticBody);
		rightFlipper.setTransform(rightAnchorPos.x, rightAnchorPos.y, 0.0f);
		rightFlipper.setType(BodyDef.BodyType.StaticBody);
		goldLeftFlipper.setTransform(goldLeftFlipperAnchorPos.x, goldLeftFlipperAnchorPos.y, 0.0f);
		goldLeftFlipper.setType(BodyDef.BodyType.StaticBody);
		goldRightFlipper.setTransform(goldRightFlipperAnchorPos.x, goldRightFlipperAnchorPos.y, 0.0f);
		goldRightFlipper.setType(BodyDef.BodyType.StaticBody);
		// All flags are set to the released state, so the next update runs the swing-back branch
		// for every flipper.
		isLeftFlipperDown = false;
		isRightFlipperDown = false;
		isLeftFlipperUp = true;
		isRightFlipperUp = true;
		isGoldLeftFlipperDown = false;
		isGoldRightFlipperDown = false;
		isGoldLeftFlipperUp = true;
		isGoldRightFlipperUp = true;
	}

	// moves the flippers a few steps per press; at the end of a swing they are snapped and frozen
	public void SetFlipperSpeed(float delta) {
		// End snaps come first: an empty up counter means a finished upswing, so the flipper is
		// placed exactly at 0.95 rad and frozen; an empty down counter means rest at 0. In the
		// rest state (up 3, down 0) the rest snap repeats every update.
		if (left_flipper_up_step_remain_number == 0) {
			leftFlipper.setTransform(leftAnchorPos.x, leftAnchorPos.y, 0.95f);
			leftFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (left_flipper_down_step_remain_number == 0) {
			leftFlipper.setTransform(leftAnchorPos.x, leftAnchorPos.y, 0.0f);
			leftFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (right_flipper_up_step_remain_number == 0) {
			// The right flipper's raised pose is also placed 0.3 higher in y.
			rightFlipper.setTransform(rightAnchorPos.x, rightAnchorPos.y + 0.3f, -0.95f);
			rightFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (right_flipper_down_step_remain_number == 0) {
			rightFlipper.setTransform(rightAnchorPos.x, rightAnchorPos.y, 0.0f);
			rightFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (isLeftFlipperDown) {
			// A press moves one count per update, three at most. At 60 fps the motor speed is (60
			// + 4) * 0.95 / 3 ≈ 20.3 rad/s, about 0.34 rad per 1/60 s step, so three steps reach
			// about 1.01 rad and the joint limit stops the flipper at 0.95.
			if (left_flipper_up_step_remain_number > 0 && left_flipper_up_step_remain_number <= 3) {
				leftFlipper.setType(BodyDef.BodyType.DynamicBody);
				left_flipper_up_step_remain_number--;
				left_flipper_down_step_remain_number++;
				leftFlipperJoint.setMotorSpeed((expectFps + 4.0f) * 0.95f / 3.0f);
			} else {
				leftFlipper.setType(BodyDef.BodyType.StaticBody);
				leftFlipperJoint.setMotorSpeed(0.0f);
			}
		}
		if (isLeftFlipperUp) {
			// Swing back over three updates: at 60 fps (60 + 3) * 0.95 / 3 ≈ 19.95 rad/s gives
			// about 0.33 rad per step, about 1.0 rad over three, and the lower limit stops it at
			// 0.
			if (left_flipper_down_step_remain_number > 0 && left_flipper_down_step_remain_number <= 3) {
				leftFlipper.setType(BodyDef.BodyType.DynamicBody);
				left_flipper_down_step_remain_number--;
				left_flipper_up_step_remain_number++;
				leftFlipperJoint.setMotorSpeed((expectFps + 3.0f) * -0.95f / 3.0f);
			} else {
				leftFlipper.setType(BodyDef.BodyType.StaticBody);
				leftFlipperJoint.setMotorSpeed(0.0f);
			}
		}
		if (isRightFlipperDown) {
			// Mirror of the left side with negated speeds, since the right flipper's travel is 0
			// to -0.95.
			if (right_flipper_up_step_remain_number > 0 && right_flipper_up_step_remain_number <= 3) {
				rightFlipper.setType(BodyDef.BodyType.DynamicBody);
				right_flipper_up_step_remain_number--;
				right_flipper_down_step_remain_number++;
				rightFlipperJoint.setMotorSpeed((expectFps + 4.0f) * -0.95f / 3.0f);
			} else {
				rightFlipper.setType(BodyDef.BodyType.StaticBody);
				rightFlipperJoint.setMotorSpeed(0.0f);
			}
		}
		if (isRightFlipperUp) {
			if (right_flipper_down_step_remain_number > 0 && right_flipper_down_step_remain_number <= 3) {
				rightFlipper.setType(BodyDef.BodyType.DynamicBody);
				right_flipper_down_step_remain_number--;
				right_flipper_up_step_remain_number++;
				rightFlipperJoint.setMotorSpeed((expectFps + 3.0f) * 0.95f / 3.0f);
			} else {
				rightFlipper.setType(BodyDef.BodyType.StaticBody);
				rightFlipperJoint.setMotorSpeed(0.0f);
			}
		}
	}

	/**
	 * Same counting as SetFlipperSpeed with speeds based on half of expectFps. At 60 fps the
	 * upswing runs at 0.95 * 33 / 3 ≈ 10.45 rad/s, so three of the shorter 0.0242 s steps cover
	 * about 0.76 rad and three 0.0333 s steps about 1.04 rad; either way the snap at the next
	 * update places it at exactly 0.95.
	 */
	public void SetGoldFlipperSpeed(float delta) {
		if (gold_left_flipper_up_step_remain_number == 0) {
			goldLeftFlipper.setTransform(goldLeftFlipperAnchorPos.x, goldLeftFlipperAnchorPos.y, 0.95f);
			goldLeftFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (gold_left_flipper_down_step_remain_number == 0) {
			goldLeftFlipper.setTransform(goldLeftFlipperAnchorPos.x, goldLeftFlipperAnchorPos.y, 0.0f);
			goldLeftFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (gold_right_flipper_up_step_remain_number == 0) {
			goldRightFlipper.setTransform(goldRightFlipperAnchorPos.x, goldRightFlipperAnchorPos.y + 0.3f, -0.95f);
			goldRightFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (gold_right_flipper_down_step_remain_number == 0) {
			goldRightFlipper.setTransform(goldRightFlipperAnchorPos.x, goldRightFlipperAnchorPos.y, 0.0f);
			goldRightFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (isGoldLeftFlipperDown) {
			if (gold_left_flipper_up_step_remain_number > 0 && gold_left_flipper_up_step_remain_number <= 3) {
				goldLeftFlipper.setType(BodyDef.BodyType.DynamicBody);
				gold_left_flipper_up_step_remain_number--;
				gold_left_flipper_down_step_remain_number++;
				goldLeftFlipperJoint.setMotorSpeed(0.95f * (expectFps / 2.0f + 3.0f) / 3.0f);
			} else {
				goldLeftFlipper.setType(BodyDef.BodyType.StaticBody);
				goldLeftFlipperJoint.setMotorSpeed(0.0f);
			}
		}
		if (isGoldLeftFlipperUp) {
			if (gold_left_flipper_down_step_remain_number > 0 && gold_left_flipper_down_step_remain_number <= 3) {
				goldLeftFlipper.setType(BodyDef.BodyType.DynamicBody);
				gold_left_flipper_down_step_remain_number--;
				gold_left_flipper_up_step_remain_number++;
				goldLeftFlipperJoint.setMotorSpeed((expectFps / 2.0f + 2.0f) * -0.95f / 3.0f);
			} else {
				goldLeftFlipper.setType(BodyDef.BodyType.StaticBody);
				goldLeftFlipperJoint.setMotorSpeed(0.0f);
			}
		}
		if (isGoldRightFlipperDown) {
			if (gold_right_flipper_up_step_remain_number > 0 && gold_right_flipper_up_step_remain_number <= 3) {
				goldRightFlipper.setType(BodyDef.BodyType.DynamicBody);
				gold_right_flipper_up_step_remain_number--;
				gold_right_flipper_down_step_remain_number++;
				goldRightFlipperJoint.setMotorSpeed((expectFps / 2.0f + 3.0f) * -0.95f / 3.0f);
			} else {
				goldRightFlipper.setType(BodyDef.BodyType.StaticBody);
				goldRightFlipperJoint.setMotorSpeed(0.0f);
			}
		}
		if (isGoldRightFlipperUp) {
			if (gold_right_flipper_down_step_remain_number > 0 && gold_right_flipper_down_step_remain_number <= 3) {
				goldRightFlipper.setType(BodyDef.BodyType.DynamicBody);
				gold_right_flipper_down_step_remain_number--;
				gold_right_flipper_up_step_remain_number++;
				goldRightFlipperJoint.setMotorSpeed(0.95f * (expectFps / 2.0f + 2.0f) / 3.0f);
			} else {
				goldRightFlipper.setType(BodyDef.BodyType.StaticBody);
				goldRightFlipperJoint.setMotorSpeed(0.0f);
			}
		}
	}

	/****************************************************************************
	 * 函数描述: 检查游戏状态
	 *****************************************************************************/
	public void CheckGameStatus(){
		// Runs the current state's check, which may change game_status, then sends the activity
		// one of several handler messages depending on the new state and
		// PinballGameActivity.GetAdsShow().
		switch(game_status) {
		case GAME_RUNNING:
			CheckGameRunningStatus();
			break;
		case GAME_PAUSE:
			CheckGamePauseStatus();
			break;
		case GAME_OVER:
			CheckGameOverStatus();
			break;
		case GAME_GOLD_RUNNING:
			CheckGameGoldRunningStatus();
			break;
		case GAME_HIGHSCORES:
			CheckGameHighScoresStatus();
			break;
		case GAME_MENULEAVE:
			CheckGameMenuLeaveStatus();
			break;
		case GAME_SETTING:
			CheckGameSettingStatus();
			break;
		case GAME_HELP:
			CheckGameHelpStatus();
			break;
		default:
			break;
		}
		// Outside pause, high scores and menu-leave, message 7 is sent while GetAdsShow() is true.
		if ((game_status != GAME_PAUSE) && (game_status != GAME_HIGHSCORES) && (game_status != GAME_MENULEAVE)){
			if ((game_status == GAME_HIGHSCORES) && (from_which_screen_to_highscores == GAME_OVER)) {
				if ( PinballGameActivity.GetAdsShow() == false ) {
					((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(1);
				}
			} else {
				if (PinballGameActivity.GetAdsShow() == true ) {
					((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(7);
				}
			}
		} else {
			// Inside those three states, while GetAdsShow() is false, message 0 is sent and
			// "false" written to the state file after game over, and message 6 otherwise.
			if ((game_status == GAME_HIGHSCORES) && (from_which_screen_to_highscores == GAME_OVER)) {
				if ( PinballGameActivity.GetAdsShow() == false ){
					((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(0);
					write("false", "state");
				}	
			} else {
				if(PinballGameActivity.GetAdsShow() == false) {
					((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(6);
				}
			}
		}

	}

	public int GetFromWhichScreenToHighScores() {
		return from_which_screen_to_highscores;
	}

	/****************************************************************************
	 * 函数描述: 检查游戏运行状态
	 * 球出界后等待sleep_frame帧再生成下一个球
	 * 球已用完时进入GAME OVER状态
	 *****************************************************************************/
	public void CheckGameRunningStatus() {
		// With spare balls left, a ball at y -1 or below waits SLEEP_FRAME updates before
		// SetNextBall serves the next one and the wait restarts at 40.
		if ((dynmic_circle_ball.getPosition().y <= -1.0f) && (ball_number != 0)) {
			sleep_frame --;
			if (sleep_frame == 0) {
				SetNextBall();//设置下一个球
				sleep_frame = SLEEP_FRAME;
			}
		} 
		// A drain with no spare balls ends the game; the last served ball must drain first, since
		// the newly served one sits in the pipe.
		if ((dynmic_circle_ball.getPosition().y <= -1.0f) && ( ball_number == 0) ){
			game_status = GAME_OVER;
		} else if (isPauseRegionTouchUp == false && BodyContactListener.gold_channel_down == false) {//未暂停且gold_channel_down为false时进入金色运行状态
			game_status = GAME_GOLD_RUNNING;
			UpdateGameRunningWorld(false);
			UpdateGoldGameRunningWorld(true);
			leftFlipper.setTransform(leftAnchorPos.x, leftAnchorPos.y, 0.0f); 
			rightFlipper.setTransform(rightAnchorPos.x, rightAnchorPos.y, 0.0f);
			isGoldLeftFlipperDown = false;
			isGoldRightFlipperDown = false;
			isGoldLeftFlipperUp = true;
			isGoldRightFlipperUp = true;
		}
	}

	/****************************************************************************
	 * 函数描述: 检查游戏暂停状态
	 *****************************************************************************/
	public void CheckGamePauseStatus() {
		/*若点击了恢复比赛，并且已经完全恢复了*/
		if (pauseGameScreen.GetPauseCancelRegionTouchup()) {
			// Resume waits until the sliding-out panel is back at BEGIN_POSITION, so play restarts
			// only once it has left; last_game_status GAME_RUNNING returns to normal play, any
			// other value to gold mode.
			if(pauseGameScreen.GetBeginPositionX() <= BEGIN_POSITION) {
				pauseGameScreen.SetPauseCancelRegionTouchup(false);
				if (last_game_status == GAME_RUNNING) {
					game_status = GAME_RUNNING;
				} else {
					game_status = GAME_GOLD_RUNNING;
				}
			}
			
		}
		// InitGameStatus already cleared this flag during the same release, so this branch only
		// runs if the flag is set again elsewhere.
		if (pauseGameScreen.GetPauseRestartRegionTouchup()) {//点击重新开始
			pauseGameScreen.SetPauseRestartRegionTouchup(false);
			game_status = GAME_RUNNING;
		}
		if (pauseGameScreen.GetPauseHighScoresRegionTouchup()) {//进行中的high score
			pauseGameScreen.SetPauseHighScoresRegionTouchup(false);
			game_status = GAME_HIGHSCORES;
		}
		// The resume button reuses the close path: it sets the close release flag and a negative
		// step, and the first check above completes the resume on a later frame.
		if (pauseGameScreen.GetPauseResumeRegionTouchup()) {
			pauseGameScreen.SetPauseResumeRegionTouchup(false);
			pauseGameScreen.SetPauseCancelRegionTouchup(true);
			pauseGameScreen.SetStepX(-2.0f);
		}
		if (pauseGameScreen.GetPauseMenuRegionTouchup()) {//菜单按键
			pauseGameScreen.SetPauseMenuRegionTouchup(false);
			game_status = GAME_MENULEAVE;
		}
	}

	/****************************************************************************
	 * 函数描述: 检查设置状态
	 *****************************************************************************/
	public void CheckGameSettingStatus() {
		
		
	}

	/****************************************************************************
	 * 函数描述: 检查金色模式运行状态
	 *****************************************************************************/
	public void CheckGameGoldRunningStatus(){

		// Gold mode ends when the ball falls to y 20 or below or the channel flag is set again;
		// the flag is then forced true, so CheckGameRunningStatus won't re-enter gold mode until
		// BodyContactListener clears it.
		if (isPauseRegionTouchUp) {//在进行游戏状态中暂停
			last_game_status = GAME_GOLD_RUNNING;
			game_status = GAME_PAUSE;
		} else if (dynmic_circle_ball.getPosition().y <= 20.0f || BodyContactListener.gold_channel_down) {
			game_status = GAME_RUNNING;
			UpdateGameRunningWorld(true);
			UpdateGoldGameRunningWorld(false);
			BodyContactListener.gold_channel_down = true;
			BodyContactListener.gold_gamerunning_right_flag = false;
			isLeftFlipperDown = false;
			isRightFlipperDown = false;
			isLeftFlipperUp = true;
			isRightFlipperUp = true; 
			goldLeftFlipper.setTransform(goldLeftFlipperAnchorPos.x, goldLeftFlipperAnchorPos.y, 0.0f); 
			goldRightFlipper.setTransform(goldRightFlipperAnchorPos.x, goldRightFlipperAnchorPos.y, 0.0f);
		}
	}

	/****************************************************************************
	 * 函数描述: 检查游戏总分展示界面
	 *****************************************************************************/
	public void CheckGameHighScoresStatus() {

		// After game over cancel goes straight to the main menu; otherwise it waits for the panel
		// to reach -24 before returning to pause.
		if (highscoresGameScreen.GetCancelButtonTouchUp()) {
			if (from_which_screen_to_highscores == GAME_OVER) {//来自于GAME OVER
				highscoresGameScreen.SetCancelButtonTouchUp(false);
				highscoresGameScreen.SetDoneFlag(false);
				ReturnMainMenu();
			} else {
				if (highscoresGameScreen.GetBeginPositionX() <= -24.0f) {
					highscoresGameScreen.SetCancelButtonTouchUp(false);
					game_status = GAME_PAUSE;
				}
			}
		}
	}

	/****************************************************************************
	 * 函数描述: 检查游戏菜单离开
	 *****************************************************************************/
	public void CheckGameMenuLeaveStatus() {
		
		// Returns to pause only once the leave panel has slid fully off to -24.
		if (menuLeaveScreen.GetCancelButtonTouchUp()) {//点击了否，回到暂停界面
			if (menuLeaveScreen.GetBeginPositionX() <= -24.0f) {
				menuLeaveScreen.SetCancelButtonTouchUp(false);
				game_status = GAME_PAUSE;
				menuLeaveScreen.SetCancelButtonTouchUp(false);
			}
		}
		
		// Confirm leaves at once, without waiting for a slide.
		if (menuLeaveScreen.GetConfirmButtonTouchUp()) {//点击了是，并且需要转向主菜单
			menuLeaveScreen.SetConfirmButtonTouchUp(false);
			ReturnMainMenu();
		}
	}

	/****************************************************************************
	 * 函数描述: 检查游戏帮助
	 *****************************************************************************/
	public void CheckGameHelpStatus() {
		
		//帮助已用过或被点击后，回到游戏运行状态
		if (is_used || is_help_touch_up ) {
			game_status = GAME_RUNNING;
		}
	}

	/****************************************************************************
	 * 函数描述: 检查游戏结束
	 *****************************************************************************/
	public void CheckGameOverStatus(){
		/*显示出GAME OVER*/
		from_which_screen_to_highscores = GAME_OVER;
		// GAME_OVER lasts one update: it becomes GAME_HIGHSCORES with the high scores and rate
		// panels sliding in, the pause panel held still, and LoadGameScreen.showFullScreen called.
		game_status = GAME_HIGHSCORES;
		highscoresGameScreen.SetComeFromGameOver(true);
		highscoresGameScreen.SetStepX(2.0f);
		pauseGameScreen.SetStepX(0.0f);
		rateScreen.SetStepX(2.0f);
		LoadGameScreen.showFullScreen();
		Handler temp_handler = ((PinballGameActivity)PinballGameActivity.current_activity).handler;
	}

	/****************************************************************************
	 * 函数描述: initial the next ball,将ball_number--，并且创建一个新球
	 *****************************************************************************/
	public void SetNextBall() {
		ball_number--;//球的数量--
		// The old Body is destroyed before CreateBall reassigns dynmic_circle_ball, so only the
		// new ball is referenced afterwards.
		world.destroyBody(dynmic_circle_ball);//销毁这个球
		CreateBall();//生成一个球
	}

	/****************************************************************************
	 * 函数描述: 游戏运行时逐渐淡出金色效果
	 *****************************************************************************/
	public void DrawGoldTextureInRunning() {// 在运行时绘制出GOLD效果
		
		// Draws the gold layer at goldAlpha and resets the colour to opaque white so later draws
		// are unaffected.
		spriteBatch.setColor(1f, 1f, 1f, goldAlpha);
		DrawGoldBackground();
		DrawGoldThreeCircle();
		DrawGoldFlipper();
		spriteBatch.setColor(1f, 1f, 1f, 1f);
		// Lowers by 0.02 a frame down to 0, so after gold mode the layer fades out over 50 frames
		// and then draws invisibly.
		goldAlpha -= goldAlphaStep;
		if (goldAlpha <= 0) {
			goldAlpha = 0.0f;
		}
	}

	/****************************************************************************
	 * 函数描述: 金色模式运行时逐渐淡入金色效果
	 *****************************************************************************/
	public void DrawGoldTextureInGoldRunning() {
		// The ball is drawn again above the gold background so it stays visible inside the gold
		// area.
		spriteBatch.setColor(1f, 1f, 1f, goldAlpha);
		DrawGoldBackground();
		DrawDynmicBall();
		DrawGoldThreeCircle();
		DrawGoldFlipper();
		spriteBatch.setColor(1f, 1f, 1f, 1f);
		
		// Gold bumper highlights come after the colour reset, so they show at full opacity while
		// the layer is still fading in.
		DrawBallContactEffect();
		goldAlpha += goldAlphaStep;
		if (goldAlpha >= 1.0f) {
			goldAlpha = 1.0f;
		}
	}

	// 绘制金色背景
	public void DrawGoldBackground() {
		// Null after dispose; the draw is skipped rather than failing.
		if (gold_background_texture == null)
			return;
		spriteBatch.draw(gold_background_texture, 2.2f, 19.2f,18f, 18f);
	}

	// 绘制金色三个圆圈
	public void DrawGoldThreeCircle() {
		if (gold_three_circle_texture == null)
			return;
		spriteBatch.draw(gold_three_circle_texture, 8.4f, 27.6f, 8.5f, 6.93f);
	}

	//绘制金色FLIPPER
	public void DrawGoldFlipper() {
		// Draws the gold flipper images through their elements, which SetGoldDynmicBodyPosition
		// keeps at the bodies' current angles.
		element = BodyToElementsMap.bodyToElements.get(51);
		if (gold_flipper_region_texture != null) {
			element.DrawDynmicBitmap(spriteBatch, gold_flipper_region_texture, 8.2f, 21.05f, 3f, 2.5f);
		}
		element = BodyToElementsMap.bodyToElements.get(52);
		if (gold_flipper_region_texture != null) {
			element.DrawDynmicBitmap(spriteBatch, gold_flipper_region_texture, 16.0f, 21f, 3f, 2.5f);
		}
	}

	//绘制碰撞效果
	public void DrawBallContactEffect() {
		// Each gold bumper hit shows a highlight for 20 frames; the countdown and the flag reset
		// only advance in gold mode, so a pause freezes a highlight mid-way.
		if (BodyContactListener.gold_50K_ball_flag) {
			element = BodyToElementsMap.bodyToElements.get(48);
			if (gold_delay_50K_frame_number > 0) {
				if (ball_100_texture != null) {
					element.DrawDynmicBitmap(spriteBatch, ball_100_texture, 10.7f, 31.2f, 3.8f, 3.8f);
				}
				if (game_status == GAME_GOLD_RUNNING) {
					gold_delay_50K_frame_number--;
				}
			} else {
				if (game_status == GAME_GOLD_RUNNING) {
					BodyContactListener.gold_50K_ball_flag = false;
					gold_delay_50K_frame_number = DELAY_FRAME_NUMBER;
				}
			}
		}

		if (BodyContactListener.gold_10K_first_ball_flag) {
			element = BodyToElementsMap.bodyToElements.get(49);
			if (gold_delay_first_10K_frame_number > 0) {
				if (ball_500_texture != null) {
					element.DrawDynmicBitmap(spriteBatch, ball_500_texture, 8.0f, 27.25f, 3.8f, 3.8f);
				}
				if (game_status == GAME_GOLD_RUNNING) {
					gold_delay_first_10K_frame_number--;
				}
			} else {
				if (game_status == GAME_GOLD_RUNNING) {
					BodyContactListener.gold_10K_first_ball_flag = false;
					gold_delay_first_10K_frame_number = DELAY_FRAME_NUMBER;
				}
			}
		}

		if (BodyContactListener.gold_10K_second_ball_flag) {
			element = BodyToElementsMap.bodyToElements.get(50);
			if (gold_delay_second_10K_frame_number > 0) {
				if (ball_500_texture != null) {
					element.DrawDynmicBitmap(spriteBatch, ball_500_texture, 13.4f, 27.35f, 3.8f, 3.8f);
				}
				if (game_status == GAME_GOLD_RUNNING) {
					gold_delay_second_10K_frame_number--;
				}
			} else {
				if (game_status == GAME_GOLD_RUNNING) {
					BodyContactListener.gold_10K_second_ball_flag = false;
					gold_delay_second_10K_frame_number = DELAY_FRAME_NUMBER;
				}
			}
		}
	}

	/**
	 * Each left button image is drawn turned -61 degrees, shifted up and left by about 0.15 to 0.2
	 * and 0.4 while its hit flag is set, similar to the body shift in UpdateLeftIronStatus.
	 */
	public void DrawLeftIron() {
		if (BodyContactListener.left_iron_first_flag) {
			element = BodyToElementsMap.bodyToElements.get(31);
			element.SetAngle(-61.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 0.4f , 20.4f, 1.1f, 1.5f);
			}
		} else {
			element = BodyToElementsMap.bodyToElements.get(31);
			element.SetAngle(-61.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 0.55f, 20.0f, 1.1f, 1.5f);
			}
		}
		
		if (BodyContactListener.left_iron_second_flag) {
			element = BodyToElementsMap.bodyToElements.get(32);
			element.SetAngle(-61.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 2.40f, 20.09f, 1.1f, 1.5f);
			}
		} else {
			element = BodyToElementsMap.bodyToElements.get(32);
			element.SetAngle(-61.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 2.6f, 19.7f , 1.1f, 1.5f);
			}
		}
		
		if ( BodyContactListener.left_iron_third_flag) {
			element = BodyToElementsMap.bodyToElements.get(33);
			element.SetAngle(-61.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 4.55f, 20.03f, 1.1f, 1.5f);
			}
		} else {
			element = BodyToElementsMap.bodyToElements.get(33);
			element.SetAngle(-61.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 4.75f, 19.65f , 1.1f, 1.5f);
			}
		}
	}

	/**
	 * Top buttons use angles -45, -58 and -73 and shift by about 0.2 to 0.25 left and 0.35 up
	 * while hit.
	 */
	public void DrawTopIron() {
		if (BodyContactListener.top_iron_first_flag) {
			element = BodyToElementsMap.bodyToElements.get(37);
			element.SetAngle(-45.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 6.3f , 31.35f, 0.8f, 1.4f);
			}
		} else {
			element = BodyToElementsMap.bodyToElements.get(37);
			element.SetAngle(-45.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 6.55f, 31.0f, 0.8f, 1.4f);
			}
		}
		if (BodyContactListener.top_iron_second_flag) {
			element = BodyToElementsMap.bodyToElements.get(38);
			element.SetAngle(-58.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 7.70f, 32.66f, 0.8f, 1.4f);
			}
		} else {
			element = BodyToElementsMap.bodyToElements.get(38);
			element.SetAngle(-58.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 7.9f, 32.35f , 0.8f, 1.4f);
			}
		}
		
		if ( BodyContactListener.top_iron_third_flag) {
			element = BodyToElementsMap.bodyToElements.get(39);
			element.SetAngle(-73.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 9.3f, 33.55f, 0.8f, 1.4f);
			}
		} else {
			element = BodyToElementsMap.bodyToElements.get(39);
			element.SetAngle(-73.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 9.5f, 33.2f , 0.8f, 1.4f);
			}
		}
	}

	/****************************************************************************
	 * 函数描述: 绘制出球
	 *****************************************************************************/
	public void DrawDynmicBall() {
		// Reads the position SetDynmicBodyPosition or SetGoldDynmicBodyPosition last copied into
		// element 0.
		element = BodyToElementsMap.bodyToElements.get(0);
		if (ball_texture == null)
			return;
		// The 1.25 by 1.25 image starts 0.55 left of and 0.5 below the ball centre.
		element.DrawDynmicBitmap(spriteBatch, ball_texture, 
				element.GetX() - 0.55f, element.GetY() - 0.5f, 1.25f, 1.25f);
	}

	/****************************************************************************
	 * 函数描述: 绘制出金色通道
	 *****************************************************************************/
	public void DrawGoldChannel() {
		// The three channel lamps are drawn plain first, then one of them lit over the top.
		if (outerlayout_ring_region_texture != null) {
			// The region is 2 by 1.8 before scaling by 0.6 and 1.1, so each lamp is 1.2 by 1.98,
			// turned -55 degrees about its lower-left corner, the given origin (0, 0).
			spriteBatch.draw(outerlayout_ring_region_texture, 7.0f, 19.0f,
					(float) 0.0f, (float) 0.0f,
					(float) 2.0f, (float) 1.8f,
					(float) 0.6f, (float) 1.1f,
					(float) -55.0f);
			
			spriteBatch.draw(outerlayout_ring_region_texture, 6.65f, 19.6f,
					(float) 0.0f, (float) 0.0f,
					(float) 2.0f, (float) 1.8f,
					(float) 0.6f, (float) 1.1f,
					(float) -55.0f);

			spriteBatch.draw(outerlayout_ring_region_texture, 6.3f, 20.2f,
					(float) 0.0f, (float) 0.0f,
					(float) 2.0f, (float) 1.8f,
					(float) 0.6f, (float) 1.1f,
					(float) -55.0f);
		}

		if (outerlayout_ring_region_texture_effect != null) {
			// current_gold_flash_number / 10 picks the lit lamp: counts 0 to 9 light the first, 10
			// to 19 the second, 20 to 29 the third, then the count wraps at 30.
			if ((current_gold_flash_number / GOLD_FALSH_NUMBER) == 0) {
				spriteBatch.draw(outerlayout_ring_region_texture_effect, 7.0f, 19.0f,
						(float) 0.0f, (float) 0.0f,
						(float) 2.0f, (float) 1.8f,
						(float) 0.6f, (float) 1.1f,
						(float) -55.0f);
			} else if ((current_gold_flash_number / GOLD_FALSH_NUMBER) == 1) {
				spriteBatch.draw(outerlayout_ring_region_texture_effect, 6.65f, 19.6f,
						(float) 0.0f, (float) 0.0f,
						(float) 2.0f, (float) 1.8f,
						(float) 0.6f, (float) 1.1f,
						(float) -55.0f);
			} else {
				spriteBatch.draw(outerlayout_ring_region_texture_effect, 6.3f, 20.2f,
						(float) 0.0f, (float) 0.0f,
						(float) 2.0f, (float) 1.8f,
						(float) 0.6f, (float) 1.1f,
						(float) -55.0f);
			}
		}

		// The chase only moves in GAME_RUNNING, so it freezes during pause and gold play.
		if (game_status == GAME_RUNNING) {
			current_gold_flash_number++;
		}
		if (current_gold_flash_number == GOLD_FALSH_NUMBER * 3) {
			current_gold_flash_number = 0;
		}
	}

	/****************************************************************************
	 * 函数描述: 绘制出外层通道
	 *****************************************************************************/
	public void DrawOuterlayerChannel() {
		// The outer channel uses the same 1.2 by 1.98 lamps and 30-frame chase, turned -120
		// degrees.
		if (outerlayer_ring_channel_region_texture != null) {
			spriteBatch.draw(outerlayer_ring_channel_region_texture, 19.12f, 19.4f,
					(float) 0.0f, (float) 0.0f,
					(float) 2.0f, (float) 1.8f,
					(float) 0.6f, (float) 1.1f,
					(float) -120.0f);
			
			spriteBatch.draw(outerlayer_ring_channel_region_texture, 19.47f, 20.0f,
					(float) 0.0f, (float) 0.0f,
					(float) 2.0f, (float) 1.8f,
					(float) 0.6f, (float) 1.1f,
					(float) -120.0f);

			spriteBatch.draw(outerlayer_ring_channel_region_texture, 19.82f, 20.6f,
					(float) 0.0f, (float) 0.0f,
					(float) 2.0f, (float) 1.8f,
					(float) 0.6f, (float) 1.1f,
					(float) -120.0f);
		}

		if (outerlayer_ring_channel_region_texture_effect != null) {
			if (current_outerlayer_flash_number / OUTERLAYER_FALSH_NUMBER == 0) {
				spriteBatch.draw(outerlayer_ring_channel_region_texture_effect, 19.12f, 19.4f,
						(float) 0.0f, (float) 0.0f,
						(float) 2.0f, (float) 1.8f,
						(float) 0.6f, (float) 1.1f,
						(float) -120.0f);
			} else if (current_outerlayer_flash_number / OUTERLAYER_FALSH_NUMBER == 1) {
				spriteBatch.draw(outerlayer_ring_channel_region_texture_effect, 19.47f, 20.0f,
						(float) 0.0f, (float) 0.0f,
						(float) 2.0f, (float) 1.8f,
						(float) 0.6f, (float) 1.1f,
						(float) -120.0f);
			} else {
				spriteBatch.draw(outerlayer_ring_channel_region_texture_effect, 19.82f, 20.6f,
						(float) 0.0f, (float) 0.0f,
						(float) 2.0f, (float) 1.8f,
						(float) 0.6f, (float) 1.1f,
						(float) -120.0f);
			}
		}

		if (game_status == GAME_RUNNING) {
			current_outerlayer_flash_number++;
		}
		if (current_outerlayer_flash_number == OUTERLAYER_FALSH_NUMBER * 3) {
			current_outerlayer_flash_number = 0;
		}
	}

	// 绘制弹簧
	public void DrawSpring() {
		// Width and height come from the element, which SetDynmicBodyPosition resizes as the
		// plunger moves.
		SpringElements element = (SpringElements) BodyToElementsMap.bodyToElements.get(25);
		if (spring_texture != null) {
			element.DrawDynmicBitmap(spriteBatch, spring_texture, element.GetX(),
					element.GetY(), element.GetWidth(), element.GetHeight());
		}
	}

    /*
    *
    * 中间大同心圆环
    *
    * */
    public void DrawMiddlePlate(){
        // The middle plate image goes through element 13.
        element = BodyToElementsMap.bodyToElements.get(13);
        if(middle_plate_region_texture != null)
            element.DrawDynmicBitmap(spriteBatch,middle_plate_region_texture,5.0f,5.0f,
                    10.0f,10.0f);
    }

    /*
    *   顶部多灯圆环的绘制
    * */
    public void DrawTopRingPlate(){
        // Drawn only in the gold scene.
        element = BodyToElementsMap.bodyToElements.get(14);
        element.DrawDynmicBitmap(spriteBatch,top_ring_plate_region_texture,
                5.0f,5.0f,10.0f,10.0f);
    }

    /*
    *   左上铁大矩形板的绘制
    * */
    public void DrawLeftTopPlate(){

    }

    /*
    *   左右挡板的绘制
    *
    * */
    public void DrawFlipper(){
        // Each flipper image is turned by its element's angle, which SetDynmicBodyPosition copies
        // from the body with a fixed offset.
        element = (FlipperElements)BodyToElementsMap.bodyToElements.get(27);
        if(left_flipper_text != null)
            element.DrawDynmicBitmap(spriteBatch,left_flipper_text,5.9f,0.55f,4.55f,2.52f);
        element = (FlipperElements)BodyToElementsMap.bodyToElements.get(28);
        if(right_flipper_text != null)
            element.DrawDynmicBitmap(spriteBatch,right_flipper_text,15.2f,0.55f,4.4f,2.52f);

    }

    /*
    *   左上三个铁灯的绘制
    *
    * */
    public void DrawLeftLamp(){
        // Plain lamps are drawn first, each turned 32 degrees about its corner.
        if(left_iron_lamp_region_texture != null){
            spriteBatch.draw(left_iron_lamp_region_texture,
                    0.4f,20.0f,0,0,1.8f,1.0f,
                    1.0f,1.0f,32);
            spriteBatch.draw(left_iron_lamp_region_texture,
                    2.5f,19.7f,0,0,1.8f,1.0f,
                    1.0f,1.0f,32);
            spriteBatch.draw(left_iron_lamp_region_texture,
                    4.6f,19.6f,0,0,1.8f,1.0f,
                    1.0f,1.0f,32);
        }

        // With all three left buttons hit the joint flash runs, the third lamp carrying the 10000
        // bonus; otherwise each lit lamp blinks on its own.
        if(BodyContactListener.left_iron_first_flag && BodyContactListener.left_iron_second_flag && BodyContactListener.left_iron_third_flag){
           if(left_iron_button_region_texture_effect != null){
               DrawAllLampTexture(left_iron_button_region_texture_effect,
                       0.4f,20.0f,1.8f,1.0f,34,32,1,0);
               DrawAllLampTexture(left_iron_button_region_texture_effect,
                       2.5f,19.7f,1.8f,1.0f,35,32,2,0);
               DrawAllLampTexture(left_iron_button_region_texture_effect,
                       4.6f,19.6f,1.8f,1.0f,36,32,3,10000);

           }
        }
        else{
            if(left_iron_button_region_texture_effect != null){
                if(BodyContactListener.left_iron_first_flag)
                    DrawLampTexture(left_iron_button_region_texture_effect,
                        0.4f,20.0f,1.8f,1.0f,34,32);
                if(BodyContactListener.left_iron_second_flag)
                    DrawLampTexture(left_iron_button_region_texture_effect,
                        2.5f,19.7f,1.8f,1.0f,35,32);
                if(BodyContactListener.left_iron_third_flag)
                    DrawLampTexture(left_iron_button_region_texture_effect,
                        4.6f,19.6f,1.8f,1.0f,36,32);
            }
        }


    }

    /*
    *  所有闪动位图的绘制
    *
    *
    * */
    public void DrawAllLampTexture(TextureRegion region, float position_x , float position_y,
                                   float width, float height , int class_index, int angle,
                                   int update_flag_type,int score){


        // Flash of one lamp in a fully lit row, counted on the lamp element itself.
        LampElements ele = (LampElements) BodyToElementsMap.bodyToElements.get(class_index);
        ele.SetAngle(angle);
        ele.SetCurrentLampAlphaStep(0.05f);
        ele.DrawAllLampFlashBitmap(spriteBatch,region,position_x,position_y,width,height,angle,20,3);
        // Counting only advances in GAME_RUNNING, so a pause holds the flash.
        if(game_status == GAME_RUNNING)
            ele.SetCurrentAllLampFlashTimes(ele.GetCurrentAllLampFlashTimes() + 1);
        // The bonus is added on the frame the count becomes 1, so each full flash adds it once;
        // only the calls given a nonzero score add anything.
        if(game_status == GAME_RUNNING && ele.GetCurrentAllLampFlashTimes() == 1)
            GameScreen.totalScore += score;
        // After 120 frames, two seconds at 60 fps, the lamp's counters reset and update_flag_type
        // picks the contact flag to clear; types 3 and 6 also reset their row's blink counters.
        if(ele.GetCurrentAllLampFlashTimes() >= 120){
            ele.SetCurrentAllLampFlashTimes(0);
            ele.SetCurrentLampFlashTimes(0);
            switch (update_flag_type) {
                case 1:
                    BodyContactListener.left_iron_first_flag = false;
                    break;
                case 2:
                    BodyContactListener.left_iron_second_flag = false;
                    break;
                case 3:
                    BodyContactListener.left_iron_third_flag = false;
                    current_left_button_flash_times = 0;
                    current_left_first_flash_times = 0;
                    current_left_second_flash_times = 0;
                    current_left_third_flash_times = 0;
                    break;
                case 4:
                    BodyContactListener.top_iron_first_flag = false;
                    break;
                case 5:
                    BodyContactListener.top_iron_second_flag = false;
                    break;
                case 6:
                    BodyContactListener.top_iron_third_flag = false;
                    current_top_button_flash_times = 0;
                    current_top_first_flash_times = 0;
                    current_top_second_flash_times = 0;
                    current_top_third_flash_times = 0;
                    break;
            }
        }

    }

    /*
    *   各个灯位图的绘制
    *
    * */
    public void DrawLampTexture(TextureRegion region, float x, float y ,float width, float height
                ,int class_index,int angle){

        // Single lit lamp: it blinks through DrawLampFlashBitmap and its counter advances on every
        // call, in any state.
        LampElements ele = (LampElements) BodyToElementsMap.bodyToElements.get(class_index);
        ele.SetAngle(angle);
        ele.DrawLampFlashBitmap(spriteBatch,region,x,y,width,height,10);
        ele.SetCurrentLampFlashTimes(ele.GetCurrentLampFlashTimes() + 1);
    }

        /*
        *   顶侧三个铁灯的绘制
        *
        * */
    public void DrawTopLamp(){
        // Top lamps are drawn turned 45, 30 and 15 degrees; a fully lit row runs the joint flash
        // with a 5000 bonus on the third lamp.
        if(top_iron_lamp_region_texture != null){
            spriteBatch.draw(top_iron_lamp_region_texture,6.2f,31.03f,
                    0,0,1.8f,1.0f,1.0f,1.0f,45);
            spriteBatch.draw(top_iron_lamp_region_texture,7.55f,32.37f,
                    0,0,1.8f,1.0f,1.0f,1.0f,30);
            spriteBatch.draw(top_iron_lamp_region_texture,9.2f,33.37f,
                    0,0,1.8f,1.0f,1.0f,1.0f,15);
        }

        if(BodyContactListener.top_iron_first_flag && BodyContactListener.top_iron_second_flag && BodyContactListener.top_iron_third_flag){
            if(top_iron_lamp_region_texture_effect != null){
                DrawAllLampTexture(top_iron_lamp_region_texture_effect,
                        6.2f,31.03f,1.8f,1.0f,40,45,4,0);
                DrawAllLampTexture(top_iron_lamp_region_texture_effect,
                        7.55f,32.37f,1.8f,1.0f,41,30,5,0);
                DrawAllLampTexture(top_iron_lamp_region_texture_effect,
                        9.2f,33.37f,1.8f,1.0f,42,15,6,5000);


            }
        }
        else{
            if(top_iron_lamp_region_texture_effect != null){
                if(BodyContactListener.top_iron_first_flag)
                    DrawLampTexture(top_iron_lamp_region_texture_effect,6.2f,31.03f,1.8f,1.0f,40,45);
                if(BodyContactListener.top_iron_second_flag)
                    DrawLampTexture(top_iron_lamp_region_texture_effect,7.55f,32.37f,1.8f,1.0f,41,30);
                if(BodyContactListener.top_iron_third_flag)
                    DrawLampTexture(top_iron_lamp_region_texture_effect,9.2f,33.37f,1.8f,1.0f,42,15);

            }
        }

    }

    /*
    *
    *   顶侧三个铁灯的每次接触效果
    * */
    public void DeawTopLampContactEffect(){

        // Called only from the gold scene. Each lit top lamp alternates lit and plain every frame
        // for its first 10 frames, lit on even counts, then stays lit; its counter stops at 10.
        if(BodyContactListener.top_iron_first_flag){
            if(current_top_first_flash_times >= BUTTON_FRAME_NUMBER){
                element = BodyToElementsMap.bodyToElements.get(40);
                element.SetAngle(45);
                if(top_iron_lamp_region_texture_effect != null)
                    element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture_effect,6.2f,31.03f,1.8f,1.0f);
            }
            else{
                if(current_top_first_flash_times % 2 == 0){
                    element = BodyToElementsMap.bodyToElements.get(40);
                    element.SetAngle(45);
                    if(top_iron_lamp_region_texture_effect != null)
                        element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture_effect,6.2f,31.03f,1.8f,1.0f);

                }
                else{
                    element = BodyToElementsMap.bodyToElements.get(40);
                    element.SetAngle(45);
                    if(top_iron_lamp_region_texture != null)
                        element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture,6.2f,31.03f,1.8f,1.0f);

                }
            }
            current_top_first_flash_times ++;
            // Capping the counter keeps the lamp in its steady lit state.
            if(current_top_first_flash_times > BUTTON_FRAME_NUMBER)
                current_top_first_flash_times = BUTTON_FRAME_NUMBER;
        }


        if(BodyContactListener.top_iron_second_flag){

            if(current_top_second_flash_times >= BUTTON_FRAME_NUMBER){
                element = BodyToElementsMap.bodyToElements.get(41);
                element.SetAngle(30);
                element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture_effect,7.55f,32.37f,1.8f,1.0f);
            }
            else{
                if(current_top_second_flash_times % 2 == 0){
                    element = BodyToElementsMap.bodyToElements.get(41);
                    element.SetAngle(30);
                    element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture_effect,7.55f,32.37f,1.8f,1.0f);

                }
                else{
                    element = BodyToElementsMap.bodyToElements.get(41);
                    element.SetAngle(30);
                    element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture,7.55f,32.37f,1.8f,1.0f);

                }
            }
            current_top_second_flash_times ++;
            if(current_top_second_flash_times > BUTTON_FRAME_NUMBER)
                current_top_second_flash_times = BUTTON_FRAME_NUMBER;


        }

        if(BodyContactListener.top_iron_third_flag){

            if(current_top_third_flash_times >= BUTTON_FRAME_NUMBER){
                element = BodyToElementsMap.bodyToElements.get(42);
                element.SetAngle(15);
                element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture_effect,9.2f,33.37f,1.8f,1.0f);
            }
            else{
                if(current_top_third_flash_times % 2 == 0){
                    element = BodyToElementsMap.bodyToElements.get(42);
                    element.SetAngle(15);
                    element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture_effect,9.2f,33.37f,1.8f,1.0f);

                }
                else{
                    element = BodyToElementsMap.bodyToElements.get(42);
                    element.SetAngle(15);
                    element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture,9.2f,33.37f,1.8f,1.0f);

                }
            }
            current_top_third_flash_times ++;
            if(current_top_third_flash_times > BUTTON_FRAME_NUMBER)
                current_top_third_flash_times = BUTTON_FRAME_NUMBER;

        }

        // With all three lit, 5000 is added once while the count is 0. The count is raised before
        // the test, so counts 1 to 10, 20 to 30 and 40 to 50 show plain lamps and the rest lit,
        // and at 70 all three flags and counters reset.
        if(BodyContactListener.top_iron_first_flag && BodyContactListener.top_iron_second_flag &&
                BodyContactListener.top_iron_third_flag){

            if(current_top_button_flash_times == 0)
                GameScreen.totalScore += 5000;
            current_top_button_flash_times ++;
            if(current_top_button_flash_times < top_button_flash_times){
                if((current_top_button_flash_times >= 0 && current_top_button_flash_times <= 10) ||
                        (current_top_button_flash_times >= 20 && current_top_button_flash_times <= 30) ||
                        ( (current_top_button_flash_times >= 40) && (current_top_button_flash_times <= 50) )){

                    element = BodyToElementsMap.bodyToElements.get(40);
                    element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture,6.2f,31.03f,1.8f,1.0f);
                    element = BodyToElementsMap.bodyToElements.get(41);
                    element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture,7.55f,32.37f,1.8f,1.0f);
                    element = BodyToElementsMap.bodyToElements.get(42);
                    element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture,9.2f,33.37f,1.8f,1.0f);

                }
                else{
                    element = BodyToElementsMap.bodyToElements.get(40);
                    element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture_effect,6.2f,31.03f,1.8f,1.0f);
                    element = BodyToElementsMap.bodyToElements.get(41);
                    element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture_effect,7.55f,32.37f,1.8f,1.0f);
                    element = BodyToElementsMap.bodyToElements.get(42);
                    element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture_effect,9.2f,33.37f,1.8f,1.0f);
                }
            }
            else{
                BodyContactListener.top_iron_first_flag = false;
                BodyContactListener.top_iron_second_flag = false;
                BodyContactListener.top_iron_third_flag = false;
                current_top_button_flash_times = 0;
                current_top_first_flash_times = 0;
                current_top_second_flash_times = 0;
                current_top_third_flash_times = 0;

            }

        }

    }

    /*
    *   当按暂停按钮时的位图的绘制
    *
    * */
    public void DrawPauseRegionTouchDownEffect(){
        // Draws the pressed image over the pause button area while isPauseRegionTouchDown is set.
        if(isPauseRegionTouchDown){
            spriteBatch.draw(pause_button_touchdown_effect,
                    pause_button_rectangle.x,pause_button_rectangle.y,
                    pause_button_rectangle.width,pause_button_rectangle.height);
        }
    }

    /*
    *  表示四个圆球与panel接触的效果
    *
    * */
    public void DrawFourBallContactEffect(){
        // Each bumper hit shows an enlarged image for 20 frames, starting from the configured
        // point minus a margin and widened by twice that margin: 1.2, 1.0, 0.8 and 0.6 for bumpers
        // 0 to 3.
        if(BodyContactListener.ball_100_flag){
            element = BodyToElementsMap.bodyToElements.get(2);
            if(delay_100_frame_number > 0){
                // Countdown and flag reset both wait for GAME_RUNNING, so a highlight holds still
                // while paused.
                if(ball_100_texture != null)
                    element.DrawDynmicBitmap(spriteBatch,ball_100_texture,
                            ScreenConfiguration.ball_Configuration[0].x - 1.2f,
                            ScreenConfiguration.ball_Configuration[0].y - 1.2f,
                            ScreenConfiguration.ball_Configuration[0].GetRadius() * 2.0f + 2.4f,
                            ScreenConfiguration.ball_Configuration[0].GetRadius() * 2.0f + 2.4f);
                if(game_status == GAME_RUNNING)
                    delay_100_frame_number --;
            }
            else{
                if(game_status == GAME_RUNNING){
                    BodyContactListener.ball_100_flag = false;
                    delay_100_frame_number = DELAY_FRAME_NUMBER;
                }


            }
        }

        if(BodyContactListener.ball_200_flag){
            element = BodyToElementsMap.bodyToElements.get(3);
            if(delay_200_frame_number > 0){
                if(ball_200_texture != null)
                    element.DrawDynmicBitmap(spriteBatch,ball_200_texture,
                            ScreenConfiguration.ball_Configuration[1].x - 1.0f,
                            ScreenConfiguration.ball_Configuration[1].y - 1.0f,
                            ScreenConfiguration.ball_Configuration[1].GetRadius() * 2.0f + 2.0f,
                            ScreenConfiguration.ball_Configuration[1].GetRadius() * 2.0f + 2.0f);
                if(game_status == GAME_RUNNING)
                    delay_200_frame_number --;
            }
            else{
                if(game_status == GAME_RUNNING){
                    BodyContactListener.ball_200_flag = false;
                    delay_200_frame_number = DELAY_FRAME_NUMBER;
                }

            }

        }

        if(BodyContactListener.ball_500_flag){
            element = BodyToElementsMap.bodyToElements.get(4);
            if(delay_500_frame_number > 0){
                if(ball_500_texture != null)
                    element.DrawDynmicBitmap(spriteBatch,ball_500_texture,
                            ScreenConfiguration.ball_Configuration[2].x - 0.8f,
                            ScreenConfiguration.ball_Configuration[2].y - 0.8f,
                            ScreenConfiguration.ball_Configuration[2].GetRadius() * 2.0f + 1.6f,
                            ScreenConfiguration.ball_Configuration[2].GetRadius() * 2.0f + 1.6f);
                if(game_status == GAME_RUNNING)
                    delay_500_frame_number --;
            }
            else{
                if(game_status == GAME_RUNNING){
                    BodyContactListener.ball_500_flag = false;
                    delay_500_frame_number = DELAY_FRAME_NUMBER;
                }

            }

        }

        if(BodyContactListener.ball_1000_flag){
            element = BodyToElementsMap.bodyToElements.get(5);
            if(delay_1000_frame_number > 0){
                if(ball_1000_texture != null)
                    element.DrawDynmicBitmap(spriteBatch,ball_1000_texture,
                            ScreenConfiguration.ball_Configuration[3].x - 0.6f,
                            ScreenConfiguration.ball_Configuration[3].y - 0.6f,
                            ScreenConfiguration.ball_Configuration[3].GetRadius() * 2.0f + 1.2f,
                            ScreenConfiguration.ball_Configuration[3].GetRadius() * 2.0f + 1.2f);
                if(game_status == GAME_RUNNING)
                    delay_1000_frame_number --;
            }
            else{
                if(game_status == GAME_RUNNING){
                    BodyContactListener.ball_1000_flag = false;
                    delay_1000_frame_number = DELAY_FRAME_NUMBER;
                }

            }

        }



    }

    /*
    * 表示左右两个三角形与面板接触的效果
    *
    * */
    public void DrawTwoTrigleContactEffect(){
        // Triangle hits show their image for 20 frames; the sound plays on the first of them,
        // while the countdown is still 20.
        if (BodyContactListener.left_trigle_flag){
            element = BodyToElementsMap.bodyToElements.get(6);
            if(delay_left_trigle_frame_number > 0){
                // Comparing with the start value plays the sound once per hit rather than every
                // frame.
                if(delay_left_trigle_frame_number == DELAY_FRAME_NUMBER)
                    if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.trigle_plate, Sound.class)){
                        PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.trigle_plate,
                                Sound.class));
                    }
                if(left_trigle_texture_effect != null)
                    element.DrawDynmicBitmap(spriteBatch,left_trigle_texture_effect,
                            3.1f,4.1f,3.7f,5.5f);
                if(game_status == GAME_RUNNING ){
                    if(game_status == GAME_RUNNING)
                        delay_left_trigle_frame_number --;
                }

            }
            else{
                if(game_status == GAME_RUNNING){
                    BodyContactListener.left_trigle_flag = false;
                    delay_left_trigle_frame_number = DELAY_FRAME_NUMBER;
                }

            }
        }

        if(BodyContactListener.right_trigle_flag){
            element = BodyToElementsMap.bodyToElements.get(7);
            if(delay_right_trigle_frame_number > 0){
                if(delay_right_trigle_frame_number == DELAY_FRAME_NUMBER)
                    if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.trigle_plate, Sound.class)){
                        PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.trigle_plate,
                                Sound.class));
                    }
                if(right_trigle_texture_effect != null)
                    element.DrawDynmicBitmap(spriteBatch,right_trigle_texture_effect,
                            15.5f,4.2f,3.7f,5.5f);
                if(game_status == GAME_RUNNING)
                    delay_right_trigle_frame_number --;
            }
            else{
                if(game_status == GAME_RUNNING){
                    BodyContactListener.right_trigle_flag = false;
                    delay_right_trigle_frame_number = DELAY_FRAME_NUMBER;
                }

            }

        }
    }

    /**
     * One icon per spare ball, 1.2 apart from x 18.6; with 3 spare balls they sit at 18.6, 19.8
     * and 21.0.
     */
    public void DrawBallsRemain() {
        for (int i = 0; i < ball_number; i++) {
            element = BodyToElementsMap.bodyToElements.get(0);
            if (ball_texture != null) {
                element.DrawDynmicBitmap(spriteBatch, ball_texture, 18.6f + 1.2f * i, 0.46f, 1.25f, 1.25f);
            }
        }
    }

    public void DrawOuterLayoutSensor() {

        // Plain ring lamps are drawn at full opacity; a lit overlay goes on each lamp whose _down
        // flag is false.
        if (outerlayout_ring_region_texture != null) {
            element = BodyToElementsMap.bodyToElements.get(43);
            element.SetAngle(-90);
            element.SetAlpha(1.0f);
            element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture, 21.9f, 27.1f, 1.9f, 2.3f);

            element = BodyToElementsMap.bodyToElements.get(44);
            element.SetAngle(-66);
            element.SetAlpha(1.0f);
            element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture, 20.5f, 32.4f, 1.9f, 2.3f);

            element = BodyToElementsMap.bodyToElements.get(45);
            element.SetAngle(-30);
            element.SetAlpha(1.0f);
            element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture, 16.6f, 35.6f, 1.9f, 2.3f);

            element = BodyToElementsMap.bodyToElements.get(46);
            element.SetAngle(-5);
            element.SetAlpha(1.0f);
            element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture, 11.3f, 36.8f, 1.9f, 2.3f);
        }

        if (outerlayout_ring_region_texture_effect != null) {

            if (!BodyContactListener.outerlayout_ring_first_flag_down) {
                element = BodyToElementsMap.bodyToElements.get(43);
                element.SetAngle(-90);
                element.SetAlpha(outerlayout_lamp_alpha);
                element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture_effect, 21.9f, 27.1f, 1.9f, 2.3f);
            }

            if (!BodyContactListener.outerlayout_ring_second_flag_down) {
                element = BodyToElementsMap.bodyToElements.get(44);
                element.SetAngle(-66);
                element.SetAlpha(outerlayout_lamp_alpha);
                element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture_effect, 20.5f, 32.4f, 1.9f, 2.3f);
            }

            if (!BodyContactListener.outerlayout_ring_third_flag_down) {
                element = BodyToElementsMap.bodyToElements.get(45);
                element.SetAngle(-30);
                element.SetAlpha(outerlayout_lamp_alpha);
                element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture_effect, 16.6f, 35.6f, 1.9f, 2.3f);
            }

            if (!BodyContactListener.outerlayout_ring_fouth_flag_down) {
                element = BodyToElementsMap.bodyToElements.get(46);
                element.SetAngle(-5);
                element.SetAlpha(outerlayout_lamp_alpha);
                element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture_effect, 11.3f, 36.8f, 1.9f, 2.3f);
            }
        }


        // left_top_three_sensor_flag starts a 70-frame flash that lights all four lamps; it runs
        // only in GAME_RUNNING.
        if (BodyContactListener.left_top_three_sensor_flag && current_outerlayer_flash_times <= 70 && game_status == GAME_RUNNING) {
            BodyContactListener.outerlayout_ring_first_flag_down = false;
            BodyContactListener.outerlayout_ring_second_flag_down = false;
            BodyContactListener.outerlayout_ring_third_flag_down = false;
            BodyContactListener.outerlayout_ring_fouth_flag_down = false;

            // The lit opacity falls 0.07 a frame for 10 frames and rises for 10, swinging from 1.0
            // to 0.3 and back.
            if ((current_outerlayer_flash_times / 10) % 2 == 0) {
                outerlayout_lamp_alpha -= 0.07f;
            } else {
                outerlayout_lamp_alpha += 0.07f;
            }
            current_outerlayer_flash_times++;
            if (current_outerlayer_flash_times == 70) {
                BodyContactListener.outerlayout_ring_first_flag_down = true;
                BodyContactListener.outerlayout_ring_second_flag_down = true;
                BodyContactListener.outerlayout_ring_third_flag_down = true;
                BodyContactListener.outerlayout_ring_fouth_flag_down = true;

                outerlayout_lamp_alpha = 1.0f;
                current_outerlayer_flash_times = 0;
                BodyContactListener.left_top_three_sensor_flag = false;
            }
        }
    }

    /**
     * The middle background goes through background_drawing_vbo at middle_iron_background_alpha
     * rather than through the batch.
     */
    public void DrawMiddleIronBackground() {
        if (gamescreen_background_texture != null) {
            background_drawing_vbo.render(gamescreen_background_texture, middle_iron_background_alpha, 2);
        }

        // From 1.0 the opacity drops 0.02 a frame for 30 frames to about 0.4 and rises back for
        // 30; it only changes in GAME_RUNNING.
        if(game_status == GAME_RUNNING) {
            if (current_middle_iron_background_flash_times < 60) {
                if ((current_middle_iron_background_flash_times / 30) % 2 == 0) {
                    middle_iron_background_alpha -= 0.02f;
                } else {
                    middle_iron_background_alpha += 0.02f;
                }
                current_middle_iron_background_flash_times++;

                if (current_middle_iron_background_flash_times == 60) {
                    current_middle_iron_background_flash_times = 0;
                }
            }
        }
    }

    public void DrawMiddlePlateContactEffect() {

        // Both middle plate flags show the same highlight for 20 frames; countdown and reset wait
        // for GAME_RUNNING.
        if (BodyContactListener.left_middle_plate_flag) {
            element = BodyToElementsMap.bodyToElements.get(13);
            if (delay_left_middle_frame_number > 0) {
                if (middle_plate_region_texture_effect != null) {
                    element.DrawDynmicBitmap(spriteBatch, middle_plate_region_texture_effect, 18.7f, 0.55f, 1.082f, 1.08f);
                }
                if(game_status == GAME_RUNNING) {
                    delay_left_middle_frame_number--;
                }
            } else {
                if(game_status == GAME_RUNNING) {
                    BodyContactListener.left_middle_plate_flag = false;
                    delay_left_middle_frame_number = DELAY_FRAME_NUMBER;
                }
            }
        }

        if (BodyContactListener.right_middle_plate_flag) {
            element = BodyToElementsMap.bodyToElements.get(29);
            if (delay_right_middle_frame_number > 0) {
                if (middle_plate_region_texture_effect != null) {
                    element.DrawDynmicBitmap(spriteBatch, middle_plate_region_texture_effect, 18.7f, 0.55f, 1.082f, 1.08f);
                }
                if(game_status == GAME_RUNNING) {
                    delay_right_middle_frame_number--;
                }
            } else {
                if(game_status == GAME_RUNNING) {
                    BodyContactListener.right_middle_plate_flag = false;
                    delay_right_middle_frame_number = DELAY_FRAME_NUMBER;
                }
            }
        }
    }

    public void DrawTopRingPlateContactEffect() {
        // Top ring highlight for 20 frames, held still outside GAME_RUNNING.
        if (BodyContactListener.top_ring_plate_flag) {
            element = BodyToElementsMap.bodyToElements.get(14);
            if (delay_top_ring_frame_number > 0) {
                if (top_ring_region_texture_effect != null) {
                    element.DrawDynmicBitmap(spriteBatch, top_ring_region_texture_effect, 0.0f, 0.0f, 10.0f, 10.0f);
                }

                if(game_status == GAME_RUNNING) {
                    delay_top_ring_frame_number--;
                }
            } else {
                if(game_status == GAME_RUNNING) {
                    BodyContactListener.top_ring_plate_flag = false;
                    delay_top_ring_frame_number = DELAY_FRAME_NUMBER;
                }
            }
        }
    }

    public void DrawLeftTopPlateContactEffect() {
        // Left top plate highlight for 20 frames, held still outside GAME_RUNNING.
        if (BodyContactListener.left_top_plate_flag) {
            element = BodyToElementsMap.bodyToElements.get(15);
            if (delay_left_top_frame_number > 0) {
                if (left_top_texture_effect != null) {
                    element.DrawDynmicBitmap(spriteBatch, left_top_texture_effect, 5.0f, 5.0f, 10.0f, 10.0f);
                }

                if(game_status == GAME_RUNNING) {
                    delay_left_top_frame_number--;
                }
            } else {
                if(game_status == GAME_RUNNING) {
                    BodyContactListener.left_top_plate_flag = false;
                    delay_left_top_frame_number = DELAY_FRAME_NUMBER;
                }
            }
        }
    }

    public void DrawBottomBackground() {
        // The bottom layer goes through the VBO at full opacity.
        if (bottom_background != null) {
            background_drawing_vbo.render(bottom_background, 1.0f, 1);
        }
    }

    public void DrawTopBackground() {
        // The top layer covers the whole view and is drawn after the ball, so it sits above the
        // ball where it is opaque.
        if (top_background_texture != null) {
            spriteBatch.draw(top_background_texture, 0.0f, 0.0f, 24.0f, 40.0f);
        }
    }

    public void DrawRotateCircleGround() {
        // The circle's opacity applies to this draw only; GAME_RUNNING frames put the batch colour
        // back to opaque below.
        spriteBatch.setColor(1.0f, 1.0f, 1.0f, rotate_circle_alpha);
        if ((current_rotate_circle_flash_number / ROTATE_CIRCLE_CHANGE_FLASH_NUMBER) == 0) {

            if (rotate_circle_region_texture != null) {
                if (rotate_circle_region_texture != null) {
                    // Origin (5.92, 5.92) is half of the 11.84 size, so the circle turns about its
                    // centre.
                    spriteBatch.draw(rotate_circle_region_texture, 6.25f, 20.7f, 5.92f, 5.92f, 11.84f, 11.84f, 1.0f, 1.0f, rotate_circle_angle);
                }
            }

            if(game_status == GAME_RUNNING) {
                rotate_circle_alpha -= 0.006f;
            }
        } else {
            if (rotate_circle_region_texture != null) {
                if (rotate_circle_region_texture != null) {
                    spriteBatch.draw(rotate_circle_region_texture, 6.25f, 20.7f, 5.92f, 5.92f, 11.84f, 11.84f, 1.0f, 1.0f, rotate_circle_angle);

                }
            }

            if(game_status == GAME_RUNNING) {
                rotate_circle_alpha += 0.006f;
            }
        }

        // Over 200 frames the opacity falls 0.006 a frame for 100 frames, from 1.0 to 0.4, then
        // rises back. The angle grows 0.5 degrees a frame, a full turn in 720 frames, 12 seconds
        // at 60 fps.
        if(game_status == GAME_RUNNING) {
            current_rotate_circle_flash_number++;
            if (current_rotate_circle_flash_number == (ROTATE_CIRCLE_CHANGE_FLASH_NUMBER * 2)) {
                current_rotate_circle_flash_number = 0;
            }
            spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);

            rotate_circle_angle = (float) (rotate_circle_angle + 0.5);
            if (rotate_circle_angle >= 360.0f) {
                rotate_circle_angle = rotate_circle_angle - 360.0f;
            }
        }
    }

    public void DrawLeftTopColorChange() {
        // In the automatic round the three strips fade in and out in turn: red over counts 0 to
        // 59, green 50 to 109, yellow 100 to 159, each rising 1/30 a frame for 30 frames to 1.0
        // and falling for 30, overlapping by 10 frames.
        if (isChangeRound) {
            color_lamp_alpha = 1.0f;
            // color_lamp_alpha is held at 1.0 here so a sensor flash starts fully lit.
            if (current_red_flash_number < 60) {
                if(game_status == GAME_RUNNING) {
                    if (current_red_flash_number < 30) {
                        left_top_red_alpha = left_top_red_alpha + 1.0f / 30.0f;
                    } else {
                        left_top_red_alpha = left_top_red_alpha - 1.0f / 30.0f;
                    }
                }
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, left_top_red_alpha);
                if (left_top_color_red_texture != null) {
                    spriteBatch.draw(left_top_color_red_texture, 3.5f, 25.0f, 1.8f, 8.0f);
                }
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            }

            if (current_green_flash_number >= 50 && current_green_flash_number < 110) {
                if(game_status == GAME_RUNNING) {
                    if (current_green_flash_number < 80) {
                        left_top_green_alpha = left_top_green_alpha + 1.0f / 30.0f;
                    } else {
                        left_top_green_alpha = left_top_green_alpha - 1.0f / 30.0f;
                    }
                }
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, left_top_green_alpha);
                if (left_top_color_green_texture != null) {
                    spriteBatch.draw(left_top_color_green_texture, 1.8f, 24.4f, 1.8f, 8.0f);
                }
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            }

            if (current_yellow_flash_number >= 100 && current_yellow_flash_number < 160) {
                if(game_status == GAME_RUNNING) {
                    if (current_yellow_flash_number < 130) {
                        left_top_yellow_alpha = left_top_yellow_alpha + 1.0f / 30.0f;
                    } else {
                        left_top_yellow_alpha = left_top_yellow_alpha - 1.0f / 30.0f;
                    }
                }
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, left_top_yellow_alpha);
                if (left_top_color_yellow_texture != null) {
                    spriteBatch.draw(left_top_color_yellow_texture, 0.1f, 23.5f, 1.8f, 8.0f);
                }
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            }

            if(game_status == GAME_RUNNING) {
                current_red_flash_number++;
                current_green_flash_number++;
                current_yellow_flash_number++;
            }
            // At 160 every count and opacity restarts, beginning the next round.
            if (current_yellow_flash_number == 160) {
                current_red_flash_number = 0;
                current_green_flash_number = 0;
                current_yellow_flash_number = 0;

                left_top_red_alpha = 0;
                left_top_green_alpha = 0;
                left_top_yellow_alpha = 0;
            }
        } else {
            // After a colour sensor hit the flash swings color_lamp_alpha down 0.07 a frame for 10
            // frames and up for 10; it only changes in GAME_RUNNING.
            if(game_status == GAME_RUNNING) {
                if ((current_color_flash_number / 10) % 2 == 0) {
                    color_lamp_alpha -= 0.07f;
                } else {
                    color_lamp_alpha += 0.07f;
                }
            }

            // left_top_red_sensor_flag flashes the yellow-named strip and restarts the round at 0;
            // left_top_blue_sensor_flag flashes the green-named strip and restarts at 100, inside
            // green's last 10 frames and yellow's window.
            if (BodyContactListener.left_top_red_sensor_flag) {
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, color_lamp_alpha);
                spriteBatch.draw(left_top_color_yellow_texture, 0.1f, 23.5f, 1.8f, 8.0f);
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                if(game_status == GAME_RUNNING) {
                    if (current_color_flash_number == 70) {
                        BodyContactListener.left_top_red_sensor_flag = false;
                        isChangeRound = true;
                        current_red_flash_number = 0;
                        current_green_flash_number = 0;
                        current_yellow_flash_number = 0;
                        current_color_flash_number = 0;
                    }
                }
            } else if (BodyContactListener.left_top_blue_sensor_flag) {
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, color_lamp_alpha);
                spriteBatch.draw(left_top_color_green_texture, 1.8f, 24.4f, 1.8f, 8.0f);
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                if(game_status == GAME_RUNNING) {
                    if (current_color_flash_number == 70) {
                        BodyContactListener.left_top_blue_sensor_flag = false;
                        isChangeRound = true;
                        current_red_flash_number = 100;
                        current_green_flash_number = 100;
                        current_yellow_flash_number = 100;
                        current_color_flash_number = 0;
                    }
                }
            }

            // left_top_green_sensor_flag flashes the red-named strip and restarts the round at 50,
            // the last 10 frames of red's window; it can run alongside either flag above.
            if (BodyContactListener.left_top_green_sensor_flag) {
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, color_lamp_alpha);
                spriteBatch.draw(left_top_color_red_texture, 3.5f, 25.0f, 1.8f, 8.0f);
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                if(game_status == GAME_RUNNING) {
                    if (current_color_flash_number == 70) {
                        BodyContactListener.left_top_green_sensor_flag = false;
                        isChangeRound = true;
                        current_red_flash_number = 50;
                        current_green_flash_number = 50;
                        current_yellow_flash_number = 50;
                        current_color_flash_number = 0;
                    }
                }
            }

            // The automatic strips are held transparent during the flash, so the restarted round
            // fades them in from 0.
            if(game_status == GAME_RUNNING) {
                current_color_flash_number++;
                left_top_red_alpha = 0;
                left_top_green_alpha = 0;
                left_top_yellow_alpha = 0;
            }
        }
    }

    public void DrawScores() {
        // Draws totalScore centred in a 7-unit box at (0.3, 38.2), then clears the digit list for
        // the next use.
        if (number_class != null) {
            number_class.SetScale(0.045f, 0.04f);
            number_class.DrawWrapped(spriteBatch, totalScore, 0.3f, 38.2f, 7.0f, NumberClass.HAlignment.CENTER);
            number_class.ClearNumberArray();
        }
    }

    public void DrawHighScores() {
        // The label goes at the top right; below it the larger of entry 0 of the high scores and
        // the current score, right-aligned.
        if (number_class != null) {
            if (highscores_font != null) {
                spriteBatch.draw(highscores_font, 17.5f, 38.45f, 6.3f, 1.2f);
            }
            number_class.SetScale(0.045f, 0.04f);
            if (highscoresGameScreen != null) {
                // When the current score passes entry 0 it is shown instead, so a new best appears
                // while playing.
                if (highscoresGameScreen.GetHighScores(0) > totalScore) {
                    number_class.DrawWrapped(spriteBatch, highscoresGameScreen.GetHighScores(0), 16.8f, 37.0f, 7.0f, NumberClass.HAlignment.RIGHT);
                } else {
                    number_class.DrawWrapped(spriteBatch, totalScore, 16.8f, 37.0f, 7.0f, NumberClass.HAlignment.RIGHT);
                }
            } else {
                number_class.DrawWrapped(spriteBatch, totalScore, 16.8f, 37.0f, 7.0f, NumberClass.HAlignment.RIGHT);
            }
            number_class.ClearNumberArray();
        }
    }

    public void DrawRate() {
        // Only drawn while the game has not been rated; the same clamp, draw and move as the other
        // panels, pinning at 0 with DoneFlag true and at -24 with DoneFlag false.
        if (!game.hasRate) {
            if (rateScreen.GetBeginPositionX() >= 0.0f) {
                rateScreen.SetBeginPositionX(0.0f);
                rateScreen.SetDoneFlag(true);
            }

            if (rateScreen.GetBeginPositionX() <= -24) {
                rateScreen.SetBeginPositionX(-24);
                rateScreen.SetDoneFlag(false);
            }

            rateScreen.Show(spriteBatch);
            rateScreen.SetBeginPositionX(rateScreen.GetBeginPositionX() + rateScreen.GetStepX());
        }
    }

    public void DrawPauseButton() {

    }

    public void SetDynmicBodyPosition() {
        // Copies the physics state into the drawing elements, then runs the per-frame plunger,
        // iron button and colour-strip updates.
        if (BodyToElementsMap.bodyToElements.containsKey(0)) {
            BodyElements element = BodyToElementsMap.bodyToElements.get(0);
            element.SetPosition(dynmic_circle_ball.getPosition().x, dynmic_circle_ball.getPosition().y);
        }

        if (BodyToElementsMap.bodyToElements.containsKey(25)) {
            SpringElements element = (SpringElements) BodyToElementsMap.bodyToElements.get(25);
            // The plunger image height follows its top body: a top at y -1 gives 3.6.
            element.SetWidthAndHeight(1.0f, spring_top.getPosition().y + 4.6f);
        }

        if (BodyToElementsMap.bodyToElements.containsKey(27)) {
            FlipperElements element = (FlipperElements) BodyToElementsMap.bodyToElements.get(27);
            // Radians to degrees with a -2 drawing offset: fully up at 0.95 rad gives 54.4 - 2 =
            // 52.4 degrees.
            element.SetParmer(0, 0, (leftFlipper.getAngle() * 180 / 3.1415927f) + -2.0f);
        }
        if (BodyToElementsMap.bodyToElements.containsKey(28)) {
            FlipperElements element = (FlipperElements) BodyToElementsMap.bodyToElements.get(28);
            element.SetParmer(0, 0, (rightFlipper.getAngle() * 180 / 3.1415927f) + 231);
        }

        // Must follow the copies above, since these read and move the same bodies.
        UpdateSpringStatus();
        UpdateLeftIronStatus();
        UpdateTopIronStatus();
        UpdateLeftTopColorLampShrink();
    }

    public void SetGoldDynmicBodyPosition() {
        // Gold mode syncs only the ball and the two gold flippers.
        if (BodyToElementsMap.bodyToElements.containsKey(0)) {
            BodyElements element = BodyToElementsMap.bodyToElements.get(0);
            element.SetPosition(dynmic_circle_ball.getPosition().x, dynmic_circle_ball.getPosition().y);
        }

        if (BodyToElementsMap.bodyToElements.containsKey(51)) {
            FlipperElements element = (FlipperElements) BodyToElementsMap.bodyToElements.get(51);
            element.SetParmer(0, 0, (goldLeftFlipper.getAngle() * 180 / 3.1415927f));
        }
        if (BodyToElementsMap.bodyToElements.containsKey(52)) {
            FlipperElements element = (FlipperElements) BodyToElementsMap.bodyToElements.get(52);
            // The gold right flipper image is offset by 253 degrees, so at rest it draws at 253.
            element.SetParmer(0, 0, (goldRightFlipper.getAngle() * 180 / 3.1415927f) + 253);
        }
    }

	public int GetGameStatus() {
		return game_status;
	}

	public void SetGameStatus(int game_status) {
		this.game_status = game_status;
	}

	// left iron
	public void UpdateLeftIronStatus() {
		// A hit button body moves to (-0.24, 0.4) with its angle kept. When all three are hit,
		// each update puts all three back at (0, 0), and they stay there after the joint flash
		// clears the flags.
		if (BodyContactListener.left_iron_first_flag) {
			middle_iron_body[0].setTransform(-0.24f, 0.4f,
					middle_iron_body[0].getAngle());
		}

		if (BodyContactListener.left_iron_second_flag) {
			middle_iron_body[1].setTransform(-0.24f, 0.4f,
					middle_iron_body[1].getAngle());
		}

		if (BodyContactListener.left_iron_third_flag) {
			middle_iron_body[2].setTransform(-0.24f, 0.4f,
					middle_iron_body[2].getAngle());
		}

		// Running after the single moves, this reset wins when all three flags are set.
		if (BodyContactListener.left_iron_first_flag
				&& BodyContactListener.left_iron_second_flag
				&& BodyContactListener.left_iron_third_flag) {
			for (int i = 0; i < 3; i++) {
				middle_iron_body[i].setTransform(0.0f, 0.0f,
						middle_iron_body[i].getAngle());
			}
		}
	}

	// top iron
	public void UpdateTopIronStatus() {
		// Top buttons move to (-0.45, 0.1), (-0.24, 0.3) and (-0.07, 0.3) when hit and return to
		// (0, 0) once all three are.
		if (BodyContactListener.top_iron_first_flag) {
			top_iron_body[0].setTransform(-0.45f, 0.1f,
					top_iron_body[0].getAngle());
		}

		if (BodyContactListener.top_iron_second_flag) {
			top_iron_body[1].setTransform(-0.24f, 0.3f,
					top_iron_body[1].getAngle());
		}

		if (BodyContactListener.top_iron_third_flag) {
			top_iron_body[2].setTransform(-0.07f, 0.3f,
					top_iron_body[2].getAngle());
		}

		if (BodyContactListener.top_iron_first_flag
				&& BodyContactListener.top_iron_second_flag
				&& BodyContactListener.top_iron_third_flag) {
			for (int i = 0; i < 3; i++) {
				top_iron_body[i].setTransform(0.0f, 0.0f,
						top_iron_body[i].getAngle());
			}
		}
	}

	// correspond with left top
	public void UpdateLeftTopColorLampShrink() {
		if (BodyContactListener.left_top_red_sensor_flag
				|| BodyContactListener.left_top_blue_sensor_flag
				|| BodyContactListener.left_top_green_sensor_flag) {
			isChangeRound = false;
		}
	}

	// when the ball hits the left top or middle top sensor, move it to the
	// matching exit position
	public void JudgeTransfromSensor() {
		// setTransform keeps the ball's velocity and its angle is passed back in, so it leaves the
		// exit with the speed it entered; each flag is cleared after one use.
		if (BodyContactListener.left_top_sensor_flag) {
			float angle = dynmic_circle_ball.getAngle();
			dynmic_circle_ball.setTransform(19.1f, 12.3f, angle);
			BodyContactListener.left_top_sensor_flag = false;
		}

		if (BodyContactListener.middle_top_sensor_flag) {
			float angle = dynmic_circle_ball.getAngle();
			dynmic_circle_ball.setTransform(3.05f, 12.3f, angle);
			BodyContactListener.middle_top_sensor_flag = false;
		}
	}

	// if leave the pipe, then recover the active status of the body
	public void CheckLeavePipe() {
		// The lane body is switched on once the flag shows the ball has left the pipe, and the
		// flag is cleared for the next ball.
		if (BodyContactListener.begin_dynmicball_flag) {
			right_body.setActive(true);
			BodyContactListener.begin_dynmicball_flag = false;
		}
	}

	public void CheckFlipperSensor() {
		// Each bottom sensor flag is worth 100 and is cleared after scoring, so one contact scores
		// once.
		if (BodyContactListener.bottom_left_line_sensor) {
			BodyContactListener.bottom_left_line_sensor = false;
			totalScore += 100;
		}

		if (BodyContactListener.bottom_right_line_sensor) {
			BodyContactListener.bottom_right_line_sensor = false;
			totalScore += 100;
		}
	}

	// if the ball stays still near the top for 120 updates, move it back
	public void CheckBallSamePositionTimes() {
		// Counts only while the ball sits at y 21 or above and moved no more than 0.005 in x and y
		// since the last update; any larger move resets the count.
		if (dynmic_circle_ball.getPosition().y >= 21.0f
				&& Math.abs((dynmic_circle_ball.getPosition().x - last_position.x)) <= 0.005f
				&& Math.abs((dynmic_circle_ball.getPosition().y - last_position.y)) <= 0.005f) {
			same_position_times++;
			if (same_position_times == MAX_SAME_POSITION_TIMES) {
				dynmic_circle_ball.setTransform(19.1f, 12.3f, 0);
			}
		} else {
			same_position_times = 0;
		}

		// Stored on every update, so the comparison always covers a single step; after the move
		// the ball is below 21 and the next update resets the count.
		last_position.x = dynmic_circle_ball.getPosition().x;
		last_position.y = dynmic_circle_ball.getPosition().y;
	}

	public void ReturnMainMenu() {
		// The game music is stopped before the menu track starts, so the two don't overlap.
		if (LoadGameScreen.asset_manager
				.isLoaded(SoundNameString.scene_music_first, Music.class)) {
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(
					SoundNameString.scene_music_first, Music.class));
		}

		PlayMusic();

		game.setScreen(PinballGame.mainMenuScreen);
		// Runs after setScreen, so the main menu is current before this screen's textures are
		// released.
		dispose();

		PinballGameActivity activity = (PinballGameActivity) PinballGameActivity.current_activity;
		activity.handler.sendEmptyMessage(8);
	}

	public void PlayFlipperSound() {
		if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.flipper,
				Sound.class)) {
			PinballSound
					.PlaySound(LoadGameScreen.asset_manager.get(
							SoundNameString.flipper, Sound.class));
		}
	}

	public void PlayButtonSound() {
		if (LoadGameScreen.asset_manager
				.isLoaded(SoundNameString.button_sound)) {
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(
					SoundNameString.button_sound, Sound.class));
		}
	}

	public void PlayMusic() {
		if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music)) {
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(
					SoundNameString.scene_music, Music.class));
		}
	}

	/**
	 * Restarts the game in place: counters, flags and panels return to their start values, the
	 * ball is replaced at the pipe, the music restarts and the normal table is switched back on.
	 * Apart from the ball, no body is created or destroyed.
	 */
	public void InitGameStatus() {
		// Game status
		game_status = GAME_RUNNING;
		from_which_screen_to_highscores = -1;

		// Middle Iron
		current_middle_iron_background_flash_times = 0;
		middle_iron_background_alpha = 1.0f;

		// Left flipper
		force = 0;
		last_force = 0;
		isLeftFlipperDown = false;
		isLeftFlipperUp = false;
		isRightFlipperDown = false;
		isRightFlipperUp = false;
		left_flipper_down_step_remain_number = 0;
		right_flipper_down_step_remain_number = 0;
		left_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;
		right_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;

		// Gold pharse flipper
		isGoldLeftFlipperDown = false;
		isGoldLeftFlipperUp = false;
		isGoldRightFlipperDown = false;
		isGoldRightFlipperUp = false;

		gold_left_flipper_down_step_remain_number = 0;
		gold_right_flipper_down_step_remain_number = 0;

		gold_left_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;
		gold_right_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;

		goldAlpha = 0.0f;
		goldAlphaStep = 0.02f;
		gold_delay_50K_frame_number = DELAY_FRAME_NUMBER;
		gold_delay_first_10K_frame_number = DELAY_FRAME_NUMBER;
		gold_delay_second_10K_frame_number = DELAY_FRAME_NUMBER;

		// Iron left nail variety
		BodyContactListener.left_iron_first_flag = false;
		BodyContactListener.left_iron_second_flag = false;
		BodyContactListener.left_iron_third_flag = false;

		// Lamp elements keep their own flash counters, so they are reset together with the contact
		// flags.
		LampElements lampElementOne = (LampElements) BodyToElementsMap.bodyToElements
				.get(34);
		lampElementOne.SetCurrentAllLampFlashTimes(0);
		lampElementOne.SetCurrentLampFlashTimes(0);

		LampElements lampElementTwo = (LampElements) BodyToElementsMap.bodyToElements
				.get(35);
		lampElementTwo.SetCurrentAllLampFlashTimes(0);
		lampElementTwo.SetCurrentLampFlashTimes(0);

		LampElements lampElementThree = (LampElements) BodyToElementsMap.bodyToElements
				.get(36);
		lampElementThree.SetCurrentAllLampFlashTimes(0);
		lampElementThree.SetCurrentLampFlashTimes(0);

		// Iron top nail variety
		BodyContactListener.top_iron_first_flag = false;
		BodyContactListener.top_iron_second_flag = false;
		BodyContactListener.top_iron_third_flag = false;

		LampElements lampElementOne1 = (LampElements) BodyToElementsMap.bodyToElements
				.get(40);
		lampElementOne1.SetCurrentAllLampFlashTimes(0);
		lampElementOne1.SetCurrentLampFlashTimes(0);

		LampElements lampElementTwo1 = (LampElements) BodyToElementsMap.bodyToElements
				.get(41);
		lampElementTwo1.SetCurrentAllLampFlashTimes(0);
		lampElementTwo1.SetCurrentLampFlashTimes(0);

		LampElements lampElementThree1 = (LampElements) BodyToElementsMap.bodyToElements
				.get(42);
		lampElementThree1.SetCurrentAllLampFlashTimes(0);
		lampElementThree1.SetCurrentLampFlashTimes(0);

		// left top color lamp sensor variety
		BodyContactListener.left_top_red_sensor_flag = false;
		BodyContactListener.left_top_blue_sensor_flag = false;
		BodyContactListener.left_top_green_sensor_flag = false;

		// Rotation circle flash
		current_rotate_circle_flash_number = 0;

		current_rotate_circle_flash_number = 0;
		rotate_circle_angle = 0.0f;
		rotate_circle_alpha = 1.0f;

		isChangeRound = true;

		// left top five lamp
		current_red_flash_number = 0;
		current_green_flash_number = 0;
		current_yellow_flash_number = 0;

		left_top_red_alpha = 0.0f;
		left_top_green_alpha = 0.0f;
		left_top_yellow_alpha = 0.0f;

		isChangeRound = true;

		// left top five color lamp
		current_color_flash_number = 0;

		color_lamp_alpha = 0.0f;

		top_button_flash_times = DELAY_FLASH_NUMBER;
		current_top_button_flash_times = 0;
		current_top_first_flash_times = 0;
		current_top_second_flash_times = 0;
		current_top_third_flash_times = 0;

		// Gold
		current_gold_flash_number = 0;
		// Outerlayer
		current_outerlayer_flash_number = 0;

		// Scores
		totalScore = 0;

		// Pause button
		isPauseRegionTouchDown = false;
		isPauseRegionTouchUp = false;

		// Pause restart region
		pauseGameScreen.SetDoneFlag(false);

		pauseGameScreen.SetPauseCancelRegionTouchdown(false);
		pauseGameScreen.SetPauseCancelRegionTouchup(false);

		pauseGameScreen.SetPauseRestartRegionTouchdown(false);
		pauseGameScreen.SetPauseRestartRegionTouchup(false);

		pauseGameScreen.SetPauseHighScoresRegionTouchdown(false);
		pauseGameScreen.SetPauseHighScoresRegionTouchup(false);

		pauseGameScreen.SetPauseResumeRegionTouchdown(false);
		pauseGameScreen.SetPauseResumeRegionTouchup(false);

		pauseGameScreen.SetPauseMenuRegionTouchdown(false);
		pauseGameScreen.SetPauseMenuRegionTouchup(false);

		pauseGameScreen.SetBeginPositionX(BEGIN_POSITION);

		// Pause and selection state
		isPauseRegionTouchDown = false;
		isPauseRegionTouchUp = false;
		is_highscores_select = false;
		is_menuleave_select = false;

		// Reset high scores
		highscoresGameScreen.SetCancelButtonTouchDown(false);
		highscoresGameScreen.SetDoneFlag(false);
		highscoresGameScreen.SetComeFromGameOver(false);
		highscoresGameScreen
				.SetBeginPositionX(BEGIN_POSITION);
		highscoresGameScreen.SetRestartTouchDown(false);
		highscoresGameScreen.SetMenuTouchDown(false);

		// Reset rate region
		rateScreen.SetRateButtonTouchDown(false);
		rateScreen.SetDoneFlag(false);
		rateScreen.SetBeginPositionX(BEGIN_POSITION);
		rateScreen.SetLaterButtonTouchDown(false);

		// Reset menu leave
		menuLeaveScreen.SetCancelButtonTouchDown(false);
		menuLeaveScreen.SetDoneFlag(false);
		menuLeaveScreen.SetBeginPositionX(BEGIN_POSITION);

		// Next ball
		SetNextBall();
		// SetNextBall just took one from ball_number, so it is set back to the full 4 afterwards.
		ball_number = BALL_NUMBER;

		// Outer layer ring
		BodyContactListener.outerlayout_ring_first_flag_down = true;
		// True means the ring lamps start unlit.
		BodyContactListener.outerlayout_ring_second_flag_down = true;
		BodyContactListener.outerlayout_ring_third_flag_down = true;
		BodyContactListener.outerlayout_ring_fouth_flag_down = true;

		// Left top plate
		BodyContactListener.left_top_sensor_flag = false;

		// Middle top plate
		BodyContactListener.middle_top_sensor_flag = false;

		// 100 ball
		BodyContactListener.ball_100_flag = false;
		// 200 ball
		BodyContactListener.ball_200_flag = false;
		// 500 ball
		BodyContactListener.ball_500_flag = false;
		// 1000 ball
		BodyContactListener.ball_1000_flag = false;

		// left trigle
		BodyContactListener.left_trigle_flag = false;
		// right trigle
		BodyContactListener.right_trigle_flag = false;

		// left and right middle plate
		BodyContactListener.left_middle_plate_flag = false;
		BodyContactListener.right_middle_plate_flag = false;

		// top ring plate
		BodyContactListener.top_ring_plate_flag = false;

		// left top plate
		BodyContactListener.left_top_plate_flag = false;

		// gold ball flag
		BodyContactListener.gold_50K_ball_flag = false;
		BodyContactListener.gold_10K_first_ball_flag = false;
		BodyContactListener.gold_10K_second_ball_flag = false;
		BodyContactListener.left_top_three_sensor_flag = false;
		// true keeps CheckGameRunningStatus out of gold mode until BodyContactListener clears it.
		BodyContactListener.gold_channel_down = true;
		BodyContactListener.gold_gamerunning_right_flag = false;

		BodyContactListener.bottom_left_line_sensor = false;
		BodyContactListener.bottom_right_line_sensor = false;

		// Sound
		if (LoadGameScreen.asset_manager
				.isLoaded(SoundNameString.scene_music_first, Music.class)) {
			// Stopping before playing restarts the track from its start.
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(
					SoundNameString.scene_music_first, Music.class));
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(
					SoundNameString.scene_music_first, Music.class));
		}

		// World update
		UpdateGoldGameRunningWorld(false);
		// Normal obstacles on and gold ones off, matching GAME_RUNNING.
		UpdateGameRunningWorld(true);
		
        PinballGameActivity activity = (PinballGameActivity) PinballGameActivity.current_activity;
        activity.handler.sendEmptyMessage(8);
	}

	/**
	 * Nothing depends on the window size, since the camera always shows the fixed 24 by 40 view.
	 */
	@Override
	public void resize(int width, int heht) {

	}

	/**
	 * Takes input back and records screen index 0 on the activity; hide sets it to -1.
	 */
	@Override
	public void show() {
		Gdx.input.setInputProcessor(this);
		PinballGameActivity.current_screen_index = 0;
	}

	@Override
	public void hide() {
		PinballGameActivity.current_screen_index = -1;
	}

	/**
	 * Called by libGDX when the app goes to the background. Normal or gold play enters pause with
	 * the panel sliding in and the game music stopped; in help the music is stopped too.
	 */
	@Override
	public void pause() {
		if (game_status == GAME_RUNNING
				|| game_status == GAME_GOLD_RUNNING) {
			if (game_status == GAME_RUNNING) {
				last_game_status = GAME_RUNNING;
			} else if (game_status == GAME_GOLD_RUNNING) {
				last_game_status = GAME_GOLD_RUNNING;
			}
			game_status = GAME_PAUSE;
			is_highscores_select = false;
			is_menuleave_select = false;
			pauseGameScreen.SetStepX(2.0f);
			if (LoadGameScreen.asset_manager
					.isLoaded(SoundNameString.scene_music_first, Music.class)) {
				PinballSound.StopMusic(LoadGameScreen.asset_manager.get(
						SoundNameString.scene_music_first, Music.class));
			}
		}
		
		if (game_status == GAME_HELP) {
			if (LoadGameScreen.asset_manager
					.isLoaded(SoundNameString.scene_music_first, Music.class)) {
				PinballSound.StopMusic(LoadGameScreen.asset_manager.get(
						SoundNameString.scene_music_first, Music.class));
			}
		}
	}

	/**
	 * Only input is restored; a game paused in pause() stays paused until the player resumes it.
	 */
	@Override
	public void resume() {
		Gdx.input.setInputProcessor(this);
	}

	/**
	 * Drops every region and disposes the three textures this screen loaded, releasing their GPU
	 * memory; the regions are views into those textures, so they are only set to null. Draw
	 * methods that check for null then skip their image.
	 */
	@Override
	public void dispose() {
		game_help_texture = null;
		top_background_texture = null;
		ball_texture = null;
		spring_texture = null;
		left_flipper_text = null;
		right_flipper_text = null;
		left_trigle_texture_effect = null;
		right_trigle_texture_effect = null;
		middle_plate_region_texture = null;
		middle_plate_region_texture_effect = null;
		top_ring_plate_region_texture = null;
		top_ring_region_texture_effect = null;
		left_top_texture = null;
		left_top_texture_effect = null;
		// Iron left
		left_iron_lamp_region_texture = null;
		left_iron_button_region_texture_effect = null;
		left_iron_region_texture = null;
		top_iron_lamp_region_texture = null;
		top_iron_lamp_region_texture_effect = null;
		// ring
		outerlayout_ring_region_texture = null;
		outerlayout_ring_region_texture_effect = null;
		// select
		rotate_circle_region_texture = null;
		middle_iron_background_texture = null;
		left_top_color_red_texture = null;
		left_top_color_green_texture = null;
		left_top_color_yellow_texture = null;
		// Gold game
		outerlayer_ring_channel_region_texture = null;
		outerlayer_ring_channel_region_texture_effect = null;
		gold_background_texture = null;
		gold_three_circle_texture = null;
		gold_flipper_region_texture = null;

		pause_button_texture = null;

		ball_100_texture = null;
		ball_200_texture = null;
		ball_500_texture = null;
		ball_1000_texture = null;

		pause_button_touchdown_effect = null;
		highscores_font = null;

		// Each texture is disposed once and set to null, so a second dispose call skips it.
		if (texture != null) {
			texture.dispose();
			texture = null;
		}

		if (bottom_background != null) {
			bottom_background.dispose();
			bottom_background = null;
		}

		if (gamescreen_background_texture != null) {
			gamescreen_background_texture.dispose();
			gamescreen_background_texture = null;
		}
	}

}
