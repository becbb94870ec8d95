package os.redskynewapps.pinballarcade;

import android.content.SharedPreferences;
import android.util.Log;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import os.redskynewapps.pinballarcade.Objects.TurntablePictureElements;
import os.redskynewapps.pinballarcade.font.NumberClass;
import os.redskynewapps.pinballarcade.vbos.TurntableTextureDrawingVBO;
import android.content.Context;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import java.io.BufferedReader;
import java.io.FileReader;
import os.redskynewapps.pinballarcade.Box2DFactory.Box2DFactory;
import os.redskynewapps.pinballarcade.Configuration.TurntableScreenConfiguration;
import os.redskynewapps.pinballarcade.Objects.LampElements;
import os.redskynewapps.pinballarcade.Objects.LineElements;
import os.redskynewapps.pinballarcade.Objects.SpringElements;
import os.redskynewapps.pinballarcade.font.Letter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import os.redskynewapps.pinballarcade.ContactListener.TurntableBodyContactListener;
import os.redskynewapps.pinballarcade.Objects.BallElements;
import os.redskynewapps.pinballarcade.Objects.FlipperElements;
import com.badlogic.gdx.physics.box2d.BodyDef;
import os.redskynewapps.pinballarcade.Objects.BodyElements;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;
import com.badlogic.gdx.Input.Keys;
import os.redskynewapps.pinballarcade.Math.OverlapTester;
import android.os.Handler;

/**
 * Extends InputAdapter so the screen itself is the input processor: render, show and resume
 * register it, and only touchDown, touchUp and keyDown are overridden.
 */
public class TurntableGameScreen  extends InputAdapter implements Screen    
{
	    /**
	     * Owner of the screen switch; ReturnMainMenu uses it to go back to the main menu, and
	     * DrawRate and the high-score handlers read and store its hasRate flag.
	     */
	    private PinballGame game;
	    
	    /**
	     * Box2D world built by CreateWorld with gravity (0, -20); every body and joint of this
	     * screen lives here, and it is stepped once per running frame.
	     */
	    private World world;
	     
	    /**
	     * Plunger parts: the two bodies are tied by a distance joint in CreateSpring, and
	     * UpdateSpringPosition pushes top_spring down with the charged force every running frame.
	     */
	    public Body bottom_spring;
	    public Body top_spring;
	    
	    /**
	     * Area of the pause button, set in LoadAllRectangle; DrawPauseButton draws inside it,
	     * moved 1 right and 2 up and shrunk by 1.1 in width and 2.4 in height.
	     */
	    private Rectangle pause_button_rectangle;
	    
	    /**
	     * Launch lane area (x 22.2 to 23.4, y 11.9 to 20.7); CheckBallInPipe tests the ball
	     * against it to decide whether touches charge the plunger or move the flippers.
	     */
	    private Rectangle pipe_rectangle;
	    
	    /**
	     * Leave-to-menu panel and its two buttons, handed to menuLeaveScreen in
	     * CreateMenuLeaveScreen; LoadAllRectangle must run first or the panel receives nulls.
	     */
	    private Rectangle leave_screen_background_rectangle;
	    private Rectangle leave_screen_cancel_rectangle;
	    private Rectangle leave_screen_confirm_rectangle;
	    
	    /**
	     * High-score panel rectangles used when the table is opened from the pause panel; the
	     * restart and menu rectangles are hit-tested directly in UpdateGameHighScoresInTouchDown.
	     */
	    private Rectangle highscores_rectangle;
	    private Rectangle highscores_cancel_rectangle;
	    private Rectangle highscores_restart_rectangle;
		private Rectangle highscores_menu_rectangle;
		
		/**
		 * Taller panel and its close button used instead when the high scores follow a game over;
		 * DrawHighScoresScene swaps them in by from_which_screen_to_highscores.
		 */
		private Rectangle highscores_gameover_rectangle;
		private Rectangle highscores_gameover_cancel_rectangle;
		
		private Rectangle option_background_rectangle;
		
		/**
		 * Full-screen help image, drawn over the table only on a first run (see is_used).
		 */
		private TextureRegion game_help_texture;
		
	    private TextureRegion pause_button_texture;
	    
	    private TextureRegion pause_button_touchdown_effect;
	    
	    private TextureRegion outer_fence_texture;
	    
	    /**
	     * begin_body is a sensor segment at the top of the launch lane; right_body is a solid
	     * segment 0.1 lower that stays inactive until the ball has left the lane, then closes it.
	     */
	    private Body begin_body;
	    private Body right_body;
	    
	    /**
	     * The five rotating plates, with radii 8.8, 6.4, 6, 3.5 and 3.1; each is driven about
	     * (12.1, 27) by the matching outer_*_revoluteJoint, and RestartTurntable destroys and
	     * rebuilds them.
	     */
	    private Body outer_turntable_first_cicle_plate;
	    private Body outer_turntable_second_cicle_plate;
	    private Body outer_turntable_third_cicle_plate;
	    private Body outer_turntable_fouth_cicle_plate;
	    private Body outer_turntable_fifth_cicle_plate;
	    /**
	     * Overlay panels; this class sets only their rectangles, positions, steps and touch flags.
	     * The first four are built by the Create*Screen methods that InitTurntableGameScreen
	     * calls.
	     */
	    public HighScoresGameScreen highscoresGameScreen;
	    private PauseGameScreen pauseGameScreen;
	    private MenuLeaveScreen menuLeaveScreen;
	    private RateScreen rateScreen;
	    private OptionGameScreen optionGameScreen;
	    
	    /**
	     * State codes for game_status; render, touchDown, touchUp and CheckGameStatus each switch
	     * on them. The value 2 has no constant here.
	     */
	    private final int GAME_RUNNING = 0;
	    private final int GAME_PAUSE = 1;
	    private final int GAME_HIGHSCORES = 3;
	    private final int GAME_MENULEAVE = 4;
	    private final int GAME_OVER = 5;
	    private final int GAME_HELP = 6;
	    
	    /**
	     * Current state; the constructor starts it at GAME_HELP and CheckGameHelpStatus moves on
	     * to GAME_RUNNING.
	     */
	    private int game_status;
	    
	    /**
	     * -1 normally, or GAME_OVER after CheckGameOverStatus; it decides which high-score
	     * rectangles are drawn, which buttons touches reach, and where closing the high scores
	     * leads.
	     */
	    private int from_which_screen_to_highscores = -1;

		/**
		 * Motor joints between each anchor and its plate, without angle limits so the plates spin
		 * freely; their speeds are rewritten every running frame.
		 */
		RevoluteJoint outer_first_revoluteJoint;
	    RevoluteJoint outer_second_revoluteJoint;
	    RevoluteJoint outer_third_revoluteJoint;
	    RevoluteJoint outer_fouth_revoluteJoint;
	    RevoluteJoint outer_fifth_revoluteJoint;
	    
	    /**
	     * Batch whose projection is copied from the camera once in CreateSpriteBatch; render wraps
	     * each state's drawing in one begin/end pair.
	     */
	    private SpriteBatch spriteBatch;
	    /**
	     * Orthographic camera 24 wide by 40 high centred at (12, 20), so the view spans x 0 to 24
	     * and y 0 to 40; touch handlers unproject into it.
	     */
	    private OrthographicCamera camera;
	    
	    /**
	     * Plunger force: grown while the lane is held in UpdateSpringPosition, capped at
	     * MAX_FORCE, and cleared on a normal touch up. last_force keeps the value when a touch-up
	     * opens the pause panel, so charging resumes from it.
	     */
	    private long force = 0;
	    private long last_force = 0;
	    /**
	     * Shared scratch vector; each touch handler overwrites it with the unprojected point, so
	     * it holds only the latest touch.
	     */
	    private Vector3 touch_point = new Vector3();
	    
	    /**
	     * False only on a first run until the help page is released; together with is_used it lets
	     * CheckGameHelpStatus leave GAME_HELP.
	     */
	    private boolean is_help_touch_up = true;
	    
	    private final long MAX_FORCE = 14000;
	    
	    /**
	     * Frames waited after the ball falls below y = -1 before the next ball is served;
	     * sleep_frame counts them down in CheckGameRunningStatus.
	     */
	    private final int SLEEP_FRAME = 40;
	    private int sleep_frame = SLEEP_FRAME;
	    
	    /**
	     * Static ball body, replaced by CreateDynmicBall each time a ball is served; its element
	     * in the body map is stored under id 0.
	     */
	    public static Body dynmic_circle_ball;
	    
	    /**
	     * Spare balls after the one in play: each serve through SetNextBall takes one, and a ball
	     * lost with ball_number at 0 ends the game, so after InitGameStatus the player has 4
	     * spares plus the ball in the lane.
	     */
	    private int BALL_NUMBER = 4;
	    private int ball_number = BALL_NUMBER;
	    
	    /**
	     * Last 100 frame-rate samples taken while running; once full, render uses their mean as
	     * the physics rate.
	     */
	    CircularQueue circleQueue = new CircularQueue(100);
	    
	    /**
	     * One small sensor body per plate, all at the same spot; each is the first body of its
	     * plate's revolute joint.
	     */
	    private Body inner_turntable_circle_plate_first_anchor;
	    private Body inner_turntable_circle_plate_second_anchor;
	    private Body inner_turntable_circle_plate_third_anchor;
	    private Body inner_turntable_circle_plate_fouth_anchor;
	    private Body inner_turntable_circle_plate_fifth_anchor;
	   
	    /**
	     * Frames a bumper hit effect stays on screen; the two counters run down from it in
	     * DrawTrigleContactEffect.
	     */
	    private final int DELAY_FRAME_NUMBER = 20;
	    private int delay_left_trigle_frame_number = DELAY_FRAME_NUMBER;
	    private int delay_right_trigle_frame_number = DELAY_FRAME_NUMBER;
	    
	    /**
	     * Turn direction of all plates; DrawReservalLamp flips it on each reversal-button hit, and
	     * every motor speed is negated while it is false.
	     */
	    private boolean turntable_forward = true;
	    
	    /**
	     * Running frames of doubled plate speed after a speed-up hit; current_speedup_times counts
	     * down in DrawSpeedUpLamp.
	     */
	    private final int SPEEDUP_TIMES = 1000;
	    private int current_speedup_times = SPEEDUP_TIMES;
	    
	    /**
	     * Flash count passed to LampElements.DrawLampFlashBitmap for every lamp.
	     */
	    private final int LAMP_TOTCL_FALSH_TIMES = 10;
	    
	    /**
	     * Base motor speeds in radians per second for the five plates; the third is negative so it
	     * turns against the others. The outer_*_speed fields below start from these and are the
	     * values applied.
	     */
	    private final float FIRST_SPEED = 0.5f;
	    private final float SECOND_SPEED = 0.8f;
	    private final float THIRD_SPEED = -0.5f;
	    private final float FOUTH_SPEED = 0.5f;
	    private final float FIFTH_SPEED = 0.9f;
	    
	    private float outer_first_speed = FIRST_SPEED;
	    private float outer_second_speed = SECOND_SPEED;
	    private float outer_third_speed = THIRD_SPEED;
	    private float outer_fouth_speed = FOUTH_SPEED;
	    private float outer_fifth_speed = FIFTH_SPEED;
	    
	    /**
	     * Running frames a red or blue mode lasts after its button is hit, about 16.7 seconds at
	     * 60 frames per second.
	     */
	    private final int CHANGE_MODE_TIMES = 1000;
	    private int current_red_mode_times = CHANGE_MODE_TIMES;
	    private int current_blue_mode_times = CHANGE_MODE_TIMES;
	    
	    /**
	     * Symbol counters keyed 0 (skull), 1 (five corners) and 2 (peach), matching the sounds in
	     * CheckApplyMethord and the drawings in DrawLuckyRegion; cleared by InitGameStatus.
	     */
	    public static Map<Integer, Integer> statisticMap = new HashMap<Integer, Integer>();
	    /**
	     * Static score; reset by InitTurntableGameScreen and InitGameStatus, and clamped to 0
	     * after a skull penalty.
	     */
	    public static int total_scores = 0;
	    /**
	     * Latest libGDX frames-per-second reading, refreshed at the start of every render.
	     */
	    public static int fps = 0;
	
	    /**
	     * Picture-table sets; current_mode picks which of the normal, red or blue tables
	     * CheckContactInformation reads and which plate textures are drawn.
	     */
	    private final int NORMAL_MODE = 0;
	    private final int RED_MODE = 1;
	    private final int BLUE_MODE = 2;
	    
	    private int current_mode = NORMAL_MODE;
	    
	    private static TurntablePictureElements[] outer_first_picture_element = new TurntablePictureElements[12];
	    
	    /**
	     * Shared collision filter with group index -1, applied to the fences, lucky plate, plate
	     * anchors, plates and their sticks and fences, so none of those fixtures ever collide with
	     * one another.
	     */
	    Filter filter ;
	    
	    /**
	     * Sector edges in degrees, measured on the first plate from its own zero: 14 edges give 13
	     * sectors, and the last edge is 361 so a relative angle up to 360 still lands in the last
	     * one. Sectors 0 and 12 hold the same value in every table, as the two halves of one
	     * region straddling 0 degrees.
	     */
	    private float outer_first_circle_angle[] = new float[]{0, 28.5f, 57, 90, 120, 148, 180, 209, 237, 270, 299, 327, 357, 361};
	    /**
	     * Value per first-ring sector: 0, 1 and 2 are the skull, five-corner and peach symbols,
	     * and any other value is a number of points; for example sector 1 in normal mode adds
	     * 2000.
	     */
	    private int normal_mode_first_picture_type[] = new int[]{0, 2000, 0, 2, 100, 0, 1, 1000, 2, 0, 1, 500, 0};
	    /**
	     * Highlight colour per first-ring sector in normal mode: 0 red, 1 blue, 2 green region
	     * texture in DrawNormalModeBackground.
	     */
	    private int normal_mode_color_type[] = new int[]{0, 1, 2, 0, 1, 2, 0, 1, 2, 0, 1, 2, 0};
	    private int red_mode_first_picture_type[] = new int[]{1, 2, 1, 1, 0, 1, 2, 0, 1, 2, 2, 0, 1};
	    private int blue_mode_first_picture_type[] = new int[]{0, 2000, 1000, 0, 2000, 5000, 0, 1000, 0, 0, 2000, 1000, 0};
	    
	    /**
	     * Third-ring edges: 9 sectors, 45 degrees wide except the first (0 to 22.5) and the last
	     * (337.5 to 361), which share one value as a region centred on 0 degrees.
	     */
	    private float outer_third_circle_angle[] = new float[]{0, 22.5f, 67.5f, 112.5f, 157.5f, 202.5f, 247.5f, 292.5f, 337.5f, 361};
	    private int normal_mode_third_picture_type[] = new int[]{2, 0, 10000, 0, 3000, 1, 0, 5000, 2};
	    private int red_mode_third_picture_type[] = new int[]{0, 1, 1, 2, 0, 2, 1, 2, 0};
	    private int blue_mode_third_picture_type[] = new int[]{0, 0, 50000, 20000, 0, 30000, 0, 10000, 0};
	    
	    /**
	     * Fifth-ring edges: 5 sectors, with sectors 0 and 4 holding equal values in every table.
	     */
	    private float outer_fifth_circle_angle[] = new float[]{0, 88f, 171, 265, 355, 361};
	    private int normal_mode_fifth_picture_type[] = new int[]{1, 0, 100000, 0, 1};
	    private int red_mode_fifth_picture_type[] = new int[]{2, 0, 1, 0, 2};
	    private int blue_mode_fifth_picture_type[] = new int[]{0, 0, 0, 200000, 0};
	    
	    /**
	     * Sector ids: 0 to 12 for the first ring, 50 to 58 for the third and 100 to 104 for the
	     * fifth, -99 when the ball is over none. The offsets keep the rings apart, and
	     * CheckContactInformation subtracts them again to index the tables.
	     */
	    private int last_lucky_show_picture_position = -99;
	    private int current_lucky_show_picture_position = -99;
	    
	    /**
	     * Table value of the last sector entered, -1 after a reset; scores_picture_index holds the
	     * last symbol seen (0 to 2), so DrawLuckyRegion keeps showing that symbol's count after a
	     * points sector.
	     */
	    private int current_information = -1;
	    private int scores_picture_index = -1;
	    
	    private final int FLASH_TIMES = 150;
	    
	    /**
	     * Fade state for the three-of-a-kind animations; each animation resets its own fields when
	     * its counter reaches 150.
	     */
	    private float skull_alpha = 1.0f;
	    private float peach_alpha = 1.0f;
	    private float fivecorners_alpha = 1.0f;
	    
	    private float skull_scores_alpha = 1.0f;
	    private float peach_scores_alpha = 1.0f;
	    private float fivecorners_scores_alpha = 1.0f;
	    
	    private int current_skull_times = 0;
	    private int current_peach_times = 0;
	    private int current_fivecorners_times = 0;
	    
	    /**
	     * Set when a symbol count reaches 3; the matching DrawThree* method runs every frame until
	     * it clears the flag.
	     */
	    private boolean is_drawing_three_skull_flag = false;
	    private boolean is_drawing_three_peach_flag = false;
	    private boolean is_drawing_three_fivecorners_flag = false;
	    
	    /**
	     * Atlas textures: turntable_background and turntable_background_second are cut into the
	     * regions below, and turntable_background_texture is drawn whole through the VBO.
	     */
	    private Texture turntable_background = null;
	    private Texture turntable_background_second = null;
	    private Texture turntable_background_texture = null;
	    
	    /**
	     * Upward drift of the score label per animation count; over 150 counts it rises 2.25
	     * units.
	     */
	    private float step_y = 0.015f;
	    private final float upAngle = 0.95f;
	    private final float lowAngle = 0.0f;
	    /**
	     * Flipper pivot points; the anchor bodies sit here, and SetFlipperSpeed and UpdateFlipper
	     * snap the flippers back to these positions.
	     */
	    private Vector2 bottom_left_flipper_anchor_pos = new Vector2(7.6f, 2.5f);
	    private Vector2 bottom_right_flipper_anchor_pos = new Vector2(16.2f, 2.45f);
	    
	    /**
	     * Flipper hinge joints, public and static; SetFlipperSpeed sets their motor speeds each
	     * running frame.
	     */
	    public static RevoluteJoint bottom_left_flipper_Joint, bottom_right_flipper_Joint;
	    private Body bottom_left_flipper, bottom_right_flipper;
	    private Body bottom_left_flipperJoint_anchor, bottom_right_flipperJoint_anchor;
	    
	    /**
	     * Press and release requests per flipper, set by the touch handlers and consumed step by
	     * step in SetFlipperSpeed.
	     */
	    private boolean isLeftFlipperDown = false;
	    private boolean isLeftFlipperUp = false;
	    private boolean isRightFlipperDown = false;
	    private boolean isRightFlipperUp = false;
	   
	    /**
	     * Frames a flipper is motor-driven per stroke. For each flipper the up and down counters
	     * always sum to 3: a press moves one count from up to down per frame, a release moves it
	     * back.
	     */
	    private final int FLIPPER_STEP_NUMBER = 3;
	    private int left_flipper_down_step_remain_number = 0;
	    private int right_flipper_down_step_remain_number = 0;
	    private int left_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;
	    private int right_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;
	    
	    private Texture texture = null;
	    private TextureRegion turntable_outer_first_circle_region_texture = null;
	    private TextureRegion turntable_outer_first_red_circle_region_texture = null;
	    private TextureRegion turntable_outer_first_blue_circle_region_texture = null;
	    private TextureRegion turntable_outer_second_circle_region_texture = null;
	    private TextureRegion turntable_outer_third_circle_region_texture = null;
	    private TextureRegion turntable_outer_third_red_circle_region_texture = null;
	    private TextureRegion turntable_outer_third_blue_circle_region_texture = null;
	    private TextureRegion turntable_outer_fouth_circle_region_texture = null;
	    private TextureRegion turntable_outer_fifth_circle_region_texture = null;
	    private TextureRegion turntable_outer_fifth_red_circle_region_texture = null;
	    private TextureRegion turntable_outer_fifth_blue_circle_region_texture = null;
	    private TextureRegion dynmic_ball_texture = null;
	    private TextureRegion turntable_spring_texture = null;
	    private TextureRegion turntable_flipper_region_texture = null;
	    private TextureRegion turntable_trigle_effect_texture = null;
	    private TextureRegion turntable_right_trigle_effect_texture = null;
	    private TextureRegion turntable_reserval_button_texture = null;
	    private TextureRegion turntable_speedup_button_texture = null;
	    private TextureRegion turntable_red_button_texture = null;
		private TextureRegion turntable_blue_button_texture = null;
		
		private TextureRegion turntable_peach_texture = null;
		private TextureRegion turntable_fivecorners_texture = null;
		private TextureRegion turntable_skull_texture = null;
		private TextureRegion turntable_skull_scores_texture = null;
		private TextureRegion turntable_fivecorners_scores_texture = null;
		private TextureRegion turntable_peach_scores_texture = null;
		
		private TextureRegion turntable_blue_region_texture = null;
		private TextureRegion turntable_green_region_texture = null;
		private TextureRegion turntable_red_region_texture = null;
		private TextureRegion turntable_third_region_texture = null;
		private TextureRegion turntable_fifth_region_texture = null;
		
		private TextureRegion turntable_first_blue_red_retion_texture = null;
		private TextureRegion turntable_third_blue_red_region_texture = null;
		private TextureRegion turntable_fifth_blue_red_region_texture = null;
		
		private TextureRegion turntable_highscores_font = null;
		
		/**
		 * Digit renderer built in CreateIntegerToLetterMap and shared by DrawScoresChange and
		 * DrawHighScores.
		 */
		private NumberClass scores_class = null;
		
		/**
		 * Resting x of every slid-out panel; panels move from here by their step x each frame.
		 */
		private final float BEGIN_POSITION = -22.5f;
		
		/**
		 * Preferences store used here only to remember that the help page has been shown.
		 */
		private SharedPreferences sharedPreferences;
	    private SharedPreferences.Editor editor;

		/**
		 * Pause-button touch flags; a touch-up with isPauseRegionTouchUp set makes
		 * CheckGameRunningStatus enter GAME_PAUSE.
		 */
		private boolean isPauseRegionTouchDown = false;
		private boolean isPauseRegionTouchUp = false;
	    
	    /**
	     * Set while a panel reached from the pause panel is open; DrawPauseTexture then moves the
	     * pause panel to x 25.5, off the right edge, instead of resting at 1.5.
	     */
	    private boolean is_option_select = false;
	    
	    private boolean is_highscores_select = false;
	    private boolean is_menuleave_select = false;
	    /**
	     * Gravity of the world, 20 units per second squared downward.
	     */
	    private Vector2 gravityOver50 = new Vector2(0 ,-20);
	
	    /**
	     * Press time of the current touch, taken in UpdateGameRunningInTouchDown;
	     * UpdateSpringPosition measures the hold against it.
	     */
	    private long begintime; 
	    private long endtime;
	    /**
	     * True once the help page has been seen on an earlier run; read from preferences in
	     * LoadAllTexture.
	     */
	    private boolean is_used = false;
	    
	    //for frame rate
	  	long start_time = 0;
	  	/**
	  	 * Rate the world is stepped at (step = 1 / expectFps) and the base of the flipper motor
	  	 * speeds; set in render.
	  	 */
	  	float expectFps = 0;
	  	
	  	long create_time = System.currentTimeMillis();
	  	
	  	/**
	  	 * Draws the whole background texture through its own VBO, built from the camera in
	  	 * CreateShader.
	  	 */
	  	private TurntableTextureDrawingVBO background_drawing_vbo = null;
	  	
	  	public TurntableGameScreen(PinballGame game)
	  	{
	  		// Only the game link, start state and filter are set here; the world, camera, batch,
	  		// textures, bodies and panels come from the Create and Load methods.
	  		this.game = game;
	  		// the screen starts by showing the help page
	  		game_status = GAME_HELP;
	  		
	  		// a negative group index keeps fixtures sharing this filter from colliding with each other
	  		filter = new Filter();
	  		filter.groupIndex = -1;
	  	}
	  	
	  	/**
	  	 * Resets the score and builds the four overlay panels. CreateHighScoresScreen and
	  	 * CreateMenuLeaveScreen copy rectangles made by LoadAllRectangle, so that method has to
	  	 * run before this one. Ends by sending message 8 to the activity's handler.
	  	 */
	  	public void InitTurntableGameScreen()
		{
			total_scores = 0;
			CreatePauseScreen();
			CreateHighScoresScreen();
			CreateMenuLeaveScreen();
			CreateRateScreen();
		
			((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(8);
		}
	  	
	  	/**
	  	 * Replaces the contents of <namefile>.txt under the package's files directory with
	  	 * fcontent, creating the directory and file first if needed; a FileWriter without append
	  	 * truncates. Any IOException is printed and dropped, so callers cannot tell a failed write
	  	 * from a good one.
	  	 */
	  	public void write(String fcontent, String namefile) {
            try {
                String fpath = "/data/data/os.redskynewapps.pinballarcade/files/"+namefile+".txt";
                File file = new File(fpath);
                File dir = new File("/data/data/os.redskynewapps.pinballarcade/files");
                if (!dir.exists()) {
                    dir.mkdir();
                }
                if (!file.exists()) {
                    file.createNewFile();
                }
                FileWriter fw = new FileWriter(file.getAbsoluteFile());
                BufferedWriter bw = new BufferedWriter(fw);
                bw.write(fcontent);
                // Closing the BufferedWriter flushes the text and closes the FileWriter beneath
                // it.
                bw.close();
        
                Log.d("Suceess",fcontent);
                
                
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
	  	
		/**
		 * All values are world units of the 24 by 40 camera, as Rectangle(x, y, width, height).
		 * Buttons are placed relative to their panel: the high-score close button lands at (1.5 +
		 * 18.7, 7 + 23.2) = (20.2, 30.2).
		 */
		public void LoadAllRectangle()
		{
			pause_button_rectangle = new Rectangle(18.3f, 36f, 5.7f, 4f);
			 
			pipe_rectangle = new Rectangle(22.2f, 11.9f, 1.2f, 8.8f);
			
			highscores_rectangle = new Rectangle(1.5f, 7f, 20.8f, 25f);
			
			highscores_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f,
					highscores_rectangle.y + 23.2f, 3.4f, 3.4f);
			
			highscores_restart_rectangle = new Rectangle(highscores_rectangle.x + 1f, 6f, 9f, 3.3f);
			highscores_menu_rectangle = new Rectangle(highscores_rectangle.x + 11f, 6f, 9f, 3.3f);
			
			highscores_gameover_rectangle = new Rectangle(1.5f, 5f, 20.8f, 28.5f);
			// The game-over close button is placed from highscores_rectangle, not
			// highscores_gameover_rectangle: y = 7 + 24.89 = 31.89.
			highscores_gameover_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f,
					highscores_rectangle.y + 24.89f, 3.4f, 3.4f);
			
			leave_screen_background_rectangle = new Rectangle(1.5f, 15f, 20.8f, 12f);
			
			leave_screen_cancel_rectangle = new Rectangle(leave_screen_background_rectangle.x + 18.7f,
					leave_screen_background_rectangle.y + 10.2f, 3.4f, 3.4f);
			
			
			// Confirm button spans (5.5, 16) to (18.5, 21.5) inside the leave panel.
			leave_screen_confirm_rectangle = new Rectangle(leave_screen_background_rectangle.x + 4f,
					leave_screen_background_rectangle.y + 1f, 13f, 5.5f);
			
		
		}
		
		/**
		 * Must follow CreateCamera, since camera.combined is copied once; the camera is not moved
		 * afterwards in this class, so the projection stays valid.
		 */
		public void CreateSpriteBatch(){
			
	    	spriteBatch = new SpriteBatch();
	    	spriteBatch.setProjectionMatrix(camera.combined);
			
		}

	/**
	 * Loads the atlases and cuts regions by pixel rectangle (x, y, width, height); the 480 by 800
	 * help image maps 20 pixels to one world unit on the 24 by 40 view. The digit glyphs come from
	 * turntable_background, so CreateIntegerToLetterMap has to run after it is loaded. Finally it
	 * checks preferences to decide whether the help page shows.
	 */
	public void LoadAllTexture(){

		texture = new Texture(Gdx.files.internal("game_help.png"));
		texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		game_help_texture = new TextureRegion(texture,0,0,480,800);
		
		turntable_background = new Texture(Gdx.files.internal("turntable_backgrouund.png"));
		turntable_background.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		turntable_background.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		dynmic_ball_texture = new TextureRegion(turntable_background,738,614,102,102);
		pause_button_texture = new TextureRegion(turntable_background,740,276,99,30);
		pause_button_touchdown_effect = new TextureRegion(turntable_background,154,924,125,46);
		outer_fence_texture = new TextureRegion(turntable_background,2,2,374,420);
		turntable_outer_first_circle_region_texture = new TextureRegion(turntable_background,378,363,358,358);

		turntable_outer_first_red_circle_region_texture = new TextureRegion(turntable_background,2,424,360,359);
		turntable_outer_first_blue_circle_region_texture = new TextureRegion(turntable_background,378,2,360,359);
		turntable_outer_second_circle_region_texture = new TextureRegion(turntable_background,740,2,273,272);
		turntable_outer_third_circle_region_texture = new TextureRegion(turntable_background,629,723,246,246);
		turntable_outer_third_red_circle_region_texture = new TextureRegion(turntable_background,738,363,249,249);
		turntable_outer_third_blue_circle_region_texture = new TextureRegion(turntable_background,378,723,249,249);
		turntable_outer_fouth_circle_region_texture = new TextureRegion(turntable_background,2,785,150,150);
		turntable_outer_fifth_circle_region_texture = new TextureRegion(turntable_background,877,862,136,136);
		turntable_outer_fifth_red_circle_region_texture = new TextureRegion(turntable_background,154,785,137,137);
		turntable_outer_fifth_blue_circle_region_texture = new TextureRegion(turntable_background,877,723,137,137);
		turntable_spring_texture = new TextureRegion(turntable_background,2,937,24,81);
		turntable_flipper_region_texture = new TextureRegion(turntable_background,281,924,84,27);

		turntable_trigle_effect_texture = new TextureRegion(turntable_background,28,937,43,75);
		turntable_reserval_button_texture = new TextureRegion(turntable_background,229,972,30,26);
		turntable_speedup_button_texture = new TextureRegion(turntable_background,347,854,29,26);
		turntable_red_button_texture = new TextureRegion(turntable_background,281,974,56,18);
		turntable_blue_button_texture = new TextureRegion(turntable_background,281,953,54,19);

		turntable_peach_texture = new TextureRegion(turntable_background,293,854,52,47);
		turntable_fivecorners_texture = new TextureRegion(turntable_background,194,972,33,32);
		turntable_skull_texture = new TextureRegion(turntable_background,154,972,38,38);


		CreateIntegerToLetterMap();

		turntable_background_second = new Texture(Gdx.files.internal("turntable_background_second.png"));
		turntable_background_second.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		turntable_right_trigle_effect_texture = new TextureRegion(turntable_background_second,910,2,43,75);
		turntable_skull_scores_texture = new TextureRegion(turntable_background_second,910,79,105,46);
		turntable_fivecorners_scores_texture = new TextureRegion(turntable_background_second,703,404,114,48);
		turntable_peach_scores_texture = new TextureRegion(turntable_background_second,477,454,127,48);

		turntable_blue_region_texture = 
				new TextureRegion(turntable_background_second,241,238,233,233);
		turntable_green_region_texture =
				new TextureRegion(turntable_background_second,241,2,234,234);
		turntable_red_region_texture = 
				new TextureRegion(turntable_background_second,2,241,234,234);
		turntable_third_region_texture = 
				new TextureRegion(turntable_background_second,2,2,237,237);
		turntable_fifth_region_texture =
				new TextureRegion(turntable_background_second,703,2,205,205);
		turntable_first_blue_red_retion_texture = 
				new TextureRegion(turntable_background_second,477,228,224,224);
		turntable_third_blue_red_region_texture = 
				new TextureRegion(turntable_background_second,477,2,224,224);
		turntable_fifth_blue_red_region_texture = 
				new TextureRegion(turntable_background_second,703,209,193,193);
		turntable_highscores_font = 
				new TextureRegion(turntable_background_second,713,472,122,22);

		turntable_background_texture = new Texture(Gdx.files.internal("turntable_background_texture.jpg"));

		
		// Needs PinballGameActivity.current_activity to be set; MODE_PRIVATE keeps the preferences
		// file private to the app.
		sharedPreferences = PinballGameActivity.current_activity.getSharedPreferences("pinball_game_count", Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();


		// The help screen is shown only on the first run
		if(sharedPreferences.contains("help_used_times")){
			// A stored help_used_times means the help was seen before, so the help state can end
			// at once.
			is_help_touch_up=true;
			is_used=true;
		}else{
			// First run: store the marker with commit, which writes synchronously, and keep the
			// help page up until it is released.
			editor.putInt("help_used_times", 1);
			editor.commit();
			is_used=false;
			is_help_touch_up=false;
		}

	}

	/**
	 * Needs the camera, like CreateSpriteBatch.
	 */
	public void CreateShader(){
		background_drawing_vbo = new TurntableTextureDrawingVBO(camera);
	}

	/**
	 * Pause panel at x 1.5 with its buttons 4.3 units in (x 5.8), stacked downward: resume at 24,
	 * restart 19.7, high scores 15.4, menu 11.1, plus the close button at (20.2, 28). It starts
	 * off-screen at BEGIN_POSITION and not done, so touches are ignored until it slides in.
	 */
	public void CreatePauseScreen(){
		pauseGameScreen = new PauseGameScreen();
		pauseGameScreen.SetPauseRectangle(new Rectangle(1.5f,9.1f,20.8f,20.7f));
		pauseGameScreen.SetPauseRestartRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x+4.3f,19.7f,12.7f,3.9f));
		pauseGameScreen.SetPauseHighscoresRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x+4.3f,15.4f,12.7f,3.9f));
		pauseGameScreen.SetPauseResumeRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x+4.3f, 24.0f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseMenuRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x+4.3f, 11.1f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseContinueRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x+18.7f, 28.0f, 3.4f, 3.4f));
		pauseGameScreen.SetDoneFlag(false);
		pauseGameScreen.SetBeginPositionX(BEGIN_POSITION);
	}

	/**
	 * Returns the file's lines joined without separators, or null when the file cannot be read,
	 * including when it does not exist yet, since FileNotFoundException is an IOException.
	 */
	public String read(String namefile) {
	    try {
	      StringBuffer output = new StringBuffer();
	      final String fpath = "/data/data/os.redskynewapps.pinballarcade/files/" + namefile + ".txt";
	      BufferedReader br = new BufferedReader(new FileReader(fpath));
	      String line;
	      while ((line = br.readLine()) != null) {
	        output.append(line);
	      }
	      br.close();
	      return output.toString();
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	    return null;
	  }

	/**
	 * Starts with the pause-flow rectangles; DrawHighScoresScene may swap them every frame.
	 */
	public void CreateHighScoresScreen(){
		highscoresGameScreen = new HighScoresGameScreen();
		highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
		highscoresGameScreen.SetCancelButtonTouchDown(false);
		highscoresGameScreen.SetDoneFlag(false);
		highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
		highscoresGameScreen.SetBeginPositionX(BEGIN_POSITION);
	}

	/**
	 * Uses the rectangles from LoadAllRectangle; starts off-screen and not done.
	 */
	public void CreateMenuLeaveScreen(){
		menuLeaveScreen = new MenuLeaveScreen();
		menuLeaveScreen.SetLeaveBackgroundRectangle(leave_screen_background_rectangle);
		menuLeaveScreen.SetLeaveCancelRectangle(leave_screen_cancel_rectangle);
		menuLeaveScreen.SetLeaveConfirmRectangle(leave_screen_confirm_rectangle);
		menuLeaveScreen.SetCancelButtonTouchDown(false);
		menuLeaveScreen.SetDoneFlag(false);
		menuLeaveScreen.SetBeginPositionX(BEGIN_POSITION);
	}

	/**
	 * The rate panel keeps its own button rectangles, read directly in
	 * UpdateGameHighScoresInTouchDown.
	 */
	public void CreateRateScreen(){
		rateScreen=new RateScreen();
		rateScreen.SetRateButtonTouchDown(false);
		rateScreen.SetLaterButtonTouchDown(false);
		rateScreen.SetDoneFlag(false);
		rateScreen.SetBeginPositionX(BEGIN_POSITION);
	}

	/**
	 * Digit glyphs sit side by side on one 27-pixel row of turntable_background, each starting
	 * where the last ends: 398 + 12 = 410, 410 + 15 = 425, and so on. The number array pairs them
	 * by index with 1 to 9 then 0, so the glyph at 398 is digit 1 and the one at 536 is digit 0.
	 */
	public void CreateIntegerToLetterMap(){
		scores_class = new NumberClass();
		int[] number = {1,2,3,4,5,6,7,8,9,0};
		Letter[] scores_letter = new Letter[10];
		scores_letter[0] = new Letter(398, 980, 12, 27, new TextureRegion(turntable_background,398,980,12, 27));
		scores_letter[1] = new Letter(410, 980, 15, 27, new TextureRegion(turntable_background,410,980,15, 27));
		scores_letter[2] = new Letter(425, 980, 16, 27, new TextureRegion(turntable_background,425,980,16, 27));
		scores_letter[3] = new Letter(441, 980, 17, 27, new TextureRegion(turntable_background,441,980,17, 27));
		scores_letter[4] = new Letter(458, 980, 16, 27, new TextureRegion(turntable_background,458,980,16, 27));
		scores_letter[5] = new Letter(474, 980, 16, 27, new TextureRegion(turntable_background,474,980,16, 27));
		scores_letter[6] = new Letter(490, 980, 14, 27, new TextureRegion(turntable_background,490,980,14, 27));
		scores_letter[7] = new Letter(504, 980, 16, 27, new TextureRegion(turntable_background,504,980,16, 27));
		scores_letter[8] = new Letter(520, 980, 16, 27, new TextureRegion(turntable_background,520,980,16, 27));
		scores_letter[9] = new Letter(536, 980, 16, 27, new TextureRegion(turntable_background,536,980,16, 27));
		scores_class.SetIntegerToLetterMap(number, scores_letter);
	}

	/**
	 * Requires CreateWorld first. The last factory argument is the id that BodyToElementsMap
	 * entries in this class are keyed by; the ball uses 0, the table parts 131 to 155.
	 */
	public void CreateAllBodies(){
		CreateWall();
		CreateOuterFence();
		CreateFiveTurntables();
		CreateDynmicBall();
		CreateLuckyPlate();
		CreateConnectFlipper();
		CreateBottomFlipper();
		CreateSpring();
		CreateBeginSensor();
		CreateBottomTriglePlate();
		CreateReversalButton();
		CreateSpeedUpButton();
		CreateRedLuckButton();
		CreateBlueLuckButton();
	}

	/**
	 * The upper plate hangs on a distance joint to the lower one with 22.5 Hz and damping 0.5, so
	 * it acts as a stiff spring: UpdateSpringPosition presses it down with the charged force, and
	 * once the force is zeroed the joint pulls it back. The element under id 143 holds the drawing
	 * rectangle whose height UpdateSpringPosition updates.
	 */
	public void CreateSpring(){
		bottom_spring = Box2DFactory.createPloygon(
				world, TurntableScreenConfiguration.bottom_spring_position_vector2,
    		0.0f, 0.0f, 0.0f,0.0f,100,false,143 /* body to elements main_body_id */);
		top_spring = Box2DFactory.createPloygon(
				world, TurntableScreenConfiguration.top_spring_position_vector2, 
				0.0f, 0.0f, 0.0f, 0.0f, 0.4f, false,143  /* body to elements main_body_id */);

		DistanceJointDef spring_jointdef = new DistanceJointDef();
		spring_jointdef.frequencyHz = 22.5f;
		spring_jointdef.dampingRatio = 0.5f;
		// Anchors at both centres, so the rest length is their distance at creation.
		spring_jointdef.initialize(bottom_spring, top_spring,
				bottom_spring.getWorldCenter(), top_spring.getWorldCenter());
		DistanceJoint joint = (DistanceJoint) world.createJoint(spring_jointdef);
		
		SpringElements springElement = new SpringElements(22.25f,12.3f,1.3f,4.0f);
		BodyToElementsMap.turntable_body_to_elements.put(143, springElement);
	}

	/**
	 * Two bumper shapes (ids 148 and 149) and two lane lines (150 and 151); only the lines get
	 * LineElements entries here.
	 */
	public void CreateBottomTriglePlate(){
		Box2DFactory.createChain(
				world, TurntableScreenConfiguration.bottom_left_trigle_position_vector2, 
				0.0f,0.0f,0.0f,0.0f,1.0f, true,148/* body to elements main_body_id */);
		Box2DFactory.createChain(
				world,  TurntableScreenConfiguration.bottom_right_trigle_position_vector2,
				0.0f,0.0f,0.0f,0.0f,1.0f, true,149/* body to elements main_body_id */);
		Box2DFactory.createChain(
				world, TurntableScreenConfiguration.bottom_left_line_position_vector2,
				0.0f,0.0f,0.5f,0.8f,1.0f,true,150	/* body to elements main_body_id */);
		Box2DFactory.createChain(
				world,  TurntableScreenConfiguration.bottom_right_line_position_vector2,
				0.0f,0.0f,0.5f,0.8f,1.0f, true,151/* body to elements main_body_id */);

		LineElements lineElement = new LineElements(100,10000);
		BodyToElementsMap.turntable_body_to_elements.put(150, lineElement);

		LineElements lineElement1 = new LineElements(100,10001);
		BodyToElementsMap.turntable_body_to_elements.put(151, lineElement1);
	}

	/**
	 * Lamp buttons 152 to 155 each get a LampElements entry; DrawLampTexture and the lamp draw
	 * methods look them up by the same id and cast them, so ids and element types must stay in
	 * step.
	 */
	public void CreateReversalButton(){
		Box2DFactory.createLoop(
				world, TurntableScreenConfiguration.reversal_button_position_vector2,
				0.0f, 0.0f,0.0f,0.0f, 1.0f, true, 152 /* body to elements main_body_id */);
		LampElements lampElement = new LampElements();
		BodyToElementsMap.turntable_body_to_elements.put(152,lampElement);
	}

    // Accepts a key press at most once per second, storing the last accepted time in a file
    public boolean delayKeydown() {
        // Keeps the last accepted time as text in timekeydown.txt, so the one-second gap also
        // holds across restarts. Example: stored 5000, now 5600 gives 600 < 1000 and the press is
        // dropped; at 6000 it is accepted and 6000 is written. A missing or empty file counts as
        // now minus the delay, so the first press passes.
        String time = read("timekeydown");
        int delay_ms = 1000;
        Long delay = new Long(delay_ms);
        long now = System.currentTimeMillis();
        long last_time;
        if (time != null && !time.isEmpty()) last_time = Long.parseLong(read("timekeydown"), 10);
        else last_time = now - delay;
        if (now - last_time >= delay) {
        	write(Long.toString(now), "timekeydown");
            return true;
        }
        return false;
    }

	public void CreateSpeedUpButton(){
		Box2DFactory.createLoop(
				world, TurntableScreenConfiguration.speedup_button_position_vector2,
				0.0f, 0.0f,0.0f,0.0f, 1.0f, true, 153 /* body to elements main_body_id */);
		LampElements lampElement = new LampElements();
		BodyToElementsMap.turntable_body_to_elements.put(153,lampElement);
	}

	public void CreateRedLuckButton(){
		Box2DFactory.createLoop(
				world, TurntableScreenConfiguration.red_button_position_vector2,
				0.0f, 0.0f,0.0f,0.0f, 1.0f, true, 154/* body to elements main_body_id */);
		LampElements lampElement = new LampElements();
		BodyToElementsMap.turntable_body_to_elements.put(154, lampElement);
	}

	public void CreateBlueLuckButton(){
		Box2DFactory.createLoop(
				world, TurntableScreenConfiguration.blue_button_position_vector2,
				0.0f, 0.0f,0.0f,0.0f, 1.0f, true, 155 /* body to elements main_body_id */);
		LampElements lampElement = new LampElements();
		BodyToElementsMap.turntable_body_to_elements.put(155,lampElement);
	}

/**
 * Builds each flipper as a bullet polygon hinged to a small circle at its pivot. The left joint
 * turns from 0 to 0.95 radians and the right from -0.95 to 0, mirror images, and the very large
 * motor torque lets the speed set in SetFlipperSpeed decide the swing. Ids 146 and 147 carry
 * FlipperElements for drawing.
 */
public void CreateBottomFlipper(){
		
		
		bottom_left_flipperJoint_anchor=Box2DFactory.createCircle(world, 
                										bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y,
                										0.3f, 0f, 0f, 1, true,11);
		bottom_right_flipperJoint_anchor=Box2DFactory.createCircle(world, 
				 								bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y,
				 								0.3f,0f, 0f, 1, true,11);
		
		bottom_left_flipper=Box2DFactory.createPloygon(world, TurntableScreenConfiguration.bottom_left_flipper_position_vector2, 
														bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y,
														0f, 0f, 5f, true,146);
		// Bullet mode gives the flipper continuous collision checks, so its fast sweep does not
		// pass through the ball.
		bottom_left_flipper.setBullet(true);
		
		bottom_right_flipper=Box2DFactory.createPloygon(world, TurntableScreenConfiguration.bottom_right_flipper_position_vector2, 
																bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y,
																0f, 0f, 5f, true,147);
		bottom_right_flipper.setBullet(true);
		
		//将弹板元素数据添加到集合中
				FlipperElements bottom_left_flipper_element = new FlipperElements(5, 1, 3, 1.5f, 0.1f, 0.1f, 0, 1);
				BodyToElementsMap.turntable_body_to_elements.put(146, bottom_left_flipper_element);
				
				//将弹板元素数据添加到集合中
				FlipperElements bottom_right_flipper_element = new FlipperElements(15, 1, 3, 1.5f, 0.1f, 0.1f, 0, 1);
				BodyToElementsMap.turntable_body_to_elements.put(147, bottom_right_flipper_element);
		

        RevoluteJointDef bottom_left_revolute_jointdef = new RevoluteJointDef();
        bottom_left_revolute_jointdef.enableLimit = true;
        bottom_left_revolute_jointdef.enableMotor = true;
        bottom_left_revolute_jointdef.upperAngle = 0.95f * 1;
        bottom_left_revolute_jointdef.lowerAngle = 0.00f * 1;
        bottom_left_revolute_jointdef.maxMotorTorque = 10000000;
        // The hinge sits 0.3 right of and 0.3 above the pivot position.
        bottom_left_revolute_jointdef.initialize(bottom_left_flipperJoint_anchor, bottom_left_flipper,
                new Vector2(bottom_left_flipper_anchor_pos.x+0.3f, bottom_left_flipper_anchor_pos.y+0.3f));
        bottom_left_flipper_Joint = (RevoluteJoint) world.createJoint(bottom_left_revolute_jointdef);

        RevoluteJointDef bottom_right_revolute_jointdef = new RevoluteJointDef();
        bottom_right_revolute_jointdef.enableLimit = true;
        bottom_right_revolute_jointdef.enableMotor = true;
        bottom_right_revolute_jointdef.upperAngle = 0.00f * 1;
        bottom_right_revolute_jointdef.lowerAngle = -0.95f *1;
        bottom_right_revolute_jointdef.maxMotorTorque = 10000000f;
        bottom_right_revolute_jointdef.initialize(bottom_right_flipperJoint_anchor, bottom_right_flipper,
        		new Vector2(bottom_right_flipper_anchor_pos.x+0.3f, bottom_right_flipper_anchor_pos.y+0.3f));
        bottom_right_flipper_Joint = (RevoluteJoint) world.createJoint(bottom_right_revolute_jointdef);
		
	}

/**
 * The sensor and the blocking segment lie across the lane exit, the blocker 0.1 below the sensor.
 * Starting inactive lets the ball out; CheckLeavePipe activates it after the listener sets
 * begin_dynmicball_flag, and UpdateSpringPosition turns it off whenever the ball is back in the
 * lane.
 */
public void CreateBeginSensor(){
	
	

	
    Vector2[] vertices={new Vector2(22.1f,20.8f),new Vector2(23.5f,22.9f)};
	begin_body=Box2DFactory.createChain(world, vertices, 0, 0, 0, 0, 0.1f, true,144);
	begin_body.getFixtureList().get(0).setSensor(true);
	
	vertices=new Vector2[]{new Vector2(22.1f,20.7f),new Vector2(23.5f,22.8f)};
	right_body=Box2DFactory.createChain(world, vertices, 0, 0, 0, 0, 0.1f, true,145);
	right_body.setActive(false);
	
	
	//添加线段元素数据
	LineElements lineElement = new LineElements(0, 190);
	BodyToElementsMap.coin_body_to_elements.put(127, lineElement);
}

/**
 * Replaces the ball's map entry and creates the ball at (22.3, 19) with radius 0.55. That point
 * plus the 0.3 offset of CheckBallInPipe is (22.6, 19.3), inside pipe_rectangle, so each new ball
 * starts in the lane ready for the plunger.
 */
public void CreateDynmicBall(){
	
	//删除以前的身体数据
	if (BodyToElementsMap.turntable_body_to_elements.containsKey(0)) {

		BallElements ballElement = (BallElements) BodyToElementsMap.turntable_body_to_elements.get(0);
		BodyToElementsMap.turntable_body_to_elements.remove(0);
	}
	

	dynmic_circle_ball=Box2DFactory.createCircle(world, 22.3f, 19, (float)0.55, 0,0, 0.1f,false,0);

	
	// Bullet mode keeps the small, fast ball from tunnelling through thin chain shapes and the
	// flippers.
	dynmic_circle_ball.setBullet(true);
	
	//设置初始化速度
	dynmic_circle_ball.setLinearVelocity(0, 0);

	// 弹球添加身体时恢复初始值。
	BallElements ballElement = new BallElements(0.5f);
	BodyToElementsMap.turntable_body_to_elements.put(0, ballElement);
}

/**
 * Lucky plate outline, put in group -1 so it never collides with the plates.
 */
public void CreateLuckyPlate(){
	
	Body lucky_plate=Box2DFactory.createLoop(world, TurntableScreenConfiguration.lucky_plate_position_vector2, 0f, 0f,
              0f, 0f, 1f, true,140);
		lucky_plate.getFixtureList().get(0).setFilterData(filter);;
	
	
	

}

public void CreateConnectFlipper(){
	
	
	Box2DFactory.createLoop(world, TurntableScreenConfiguration.left_connect_flipper_position_vector2, 0f, 0f,
	              0f, 0f, 1f, true,141);
	
	Box2DFactory.createLoop(world, TurntableScreenConfiguration.right_connect_flipper_position_vector2, 0f, 0f,
	              0f, 0f, 1f, true,142);
}

//创建墙壁
public void CreateWall(){
	
	// Outer wall loop, id 131, left with default collision filtering.
	Box2DFactory.createLoop(world, TurntableScreenConfiguration.wall_position_vector2, 0f, 0f,
            0f, 0f, 1f, true,131);
	
}

//创建最外围藩篱
	public void CreateOuterFence(){
		
		// Both fence halves join group -1, so the turning plates never collide with them.
		Body outer_fence_body=Box2DFactory.createLoop(world, TurntableScreenConfiguration.left_fence_position_vector2, 0f, 0f,
	              0f, 0f, 1f, true,132);
		outer_fence_body.getFixtureList().get(0).setFilterData(filter);
		
		 outer_fence_body=Box2DFactory.createLoop(world, TurntableScreenConfiguration.right_fence_position_vector2, 0f, 0f,
	             0f, 0f, 1f, true,133);
		outer_fence_body.getFixtureList().get(0).setFilterData(filter);
		
	}

	/**
	 * Five anchor sensors share one position, radius and id 134, and one BallElements entry under
	 * 134. Each plate is built first, then hinged to its own anchor at (12.1, 27), the same centre
	 * the ring checks and the draw code use. RestartTurntable calls this again after destroying
	 * the old bodies and joints, so fresh plates replace the turned ones.
	 */
	public void CreateFiveTurntables(){
		
		
		
		inner_turntable_circle_plate_first_anchor=Box2DFactory.createCircleSensor(world,11.6f,26.5f, 0.5f, true,134);
		inner_turntable_circle_plate_first_anchor.getFixtureList().get(0).setFriction(0.0f);
		inner_turntable_circle_plate_first_anchor.getFixtureList().get(0).setFilterData(filter);

		inner_turntable_circle_plate_second_anchor=Box2DFactory.createCircleSensor(world,11.6f,26.5f, 0.5f, true,134);
		inner_turntable_circle_plate_second_anchor.getFixtureList().get(0).setFriction(0.0f);
		inner_turntable_circle_plate_second_anchor.getFixtureList().get(0).setFilterData(filter);
		
		inner_turntable_circle_plate_third_anchor=Box2DFactory.createCircleSensor(world,11.6f,26.5f, 0.5f, true,134);
		inner_turntable_circle_plate_third_anchor.getFixtureList().get(0).setFriction(0.0f);
		inner_turntable_circle_plate_third_anchor.getFixtureList().get(0).setFilterData(filter);
		
		
		inner_turntable_circle_plate_fouth_anchor=Box2DFactory.createCircleSensor(world,11.6f,26.5f, 0.5f, true,134);
		inner_turntable_circle_plate_fouth_anchor.getFixtureList().get(0).setFriction(0.0f);
		inner_turntable_circle_plate_fouth_anchor.getFixtureList().get(0).setFilterData(filter);
		
		inner_turntable_circle_plate_fifth_anchor=Box2DFactory.createCircleSensor(world,11.6f,26.5f, 0.5f, true,134);
		inner_turntable_circle_plate_fifth_anchor.getFixtureList().get(0).setFriction(0.0f);
		inner_turntable_circle_plate_fifth_anchor.getFixtureList().get(0).setFilterData(filter);
		

		BallElements ballElement = new BallElements(0.5f);
		BodyToElementsMap.turntable_body_to_elements.put(134, ballElement);
		
		//创建五个外转盘
		CreateOuterFirstFixtures();
		CreateOuterSecondFixtures();
		CreateOuterThirdFixtures();
		CreateOuterfouthFixtures();
		CreateOuterFifthFixtures();
			
		
		CreateOuterFirstRevoluteJoint(inner_turntable_circle_plate_first_anchor);
		CreateOuterSecondRevoluteJoint(inner_turntable_circle_plate_second_anchor);
		CreateOuterThirdRevoluteJoint(inner_turntable_circle_plate_third_anchor);
		CreateOuterFouthRevoluteJoint(inner_turntable_circle_plate_fouth_anchor);
		CreateOuterFifthRevoluteJoint(inner_turntable_circle_plate_fifth_anchor);

	}

	/**
	 * Radius 8.8 matches the outer bound of CheckFirstCircle, and the plate's 17.6-wide drawn
	 * square from (3.3, 18.2) is centred on (12.1, 27). Each stick is a solid, frictionless
	 * polygon fixture on the plate body, so the sticks turn with the plate.
	 */
	public void CreateOuterFirstFixtures(){
		
		outer_turntable_first_cicle_plate=Box2DFactory.createCircleSensor(world,3.3f,18.2f, 8.8f, false,135);
		outer_turntable_first_cicle_plate.getFixtureList().get(0).setFriction(0.0f);
		outer_turntable_first_cicle_plate.getFixtureList().get(0).setFilterData(filter);
		
		for(int i=0;i<TurntableScreenConfiguration.outer_turntable_first_stick_position_vector2.length;i++){
			
			FixtureDef fixtureDef=Box2DFactory.createPolygonFixtureDef(TurntableScreenConfiguration.outer_turntable_first_stick_position_vector2[i]);
			Fixture fixture=outer_turntable_first_cicle_plate.createFixture(fixtureDef);
			fixture.setFilterData(filter);
			fixture.setFriction(0f);
			fixture.setSensor(false);
			
		}

			

	}

	/**
	 * Second plate, radius 6.4, carrying two chain fences instead of sticks, both in group -1.
	 */
	public void CreateOuterSecondFixtures(){

		
		outer_turntable_second_cicle_plate=Box2DFactory.createCircleSensor(world,5.7f,20.6f, 6.4f, false,136);
		outer_turntable_second_cicle_plate.getFixtureList().get(0).setFriction(0.0f);
		outer_turntable_second_cicle_plate.getFixtureList().get(0).setFilterData(filter);
		
				
		
		FixtureDef fixtureDef_1=Box2DFactory.createChainFixtureDef(TurntableScreenConfiguration.outer_turntable_second_fence_first_position_vector2);
		Fixture fixture=outer_turntable_second_cicle_plate.createFixture(fixtureDef_1);
		fixture.setFilterData(filter);

		fixtureDef_1=Box2DFactory.createChainFixtureDef(TurntableScreenConfiguration.outer_turntable_second_fence_second_position_vector2);
		fixture=outer_turntable_second_cicle_plate.createFixture(fixtureDef_1);
		fixture.setFilterData(filter);
	
		
	}

	/**
	 * Third plate, radius 6, matching the outer bound of CheckThirdCircle; sticks are added as on
	 * the first plate.
	 */
	public void CreateOuterThirdFixtures(){
		
		
		outer_turntable_third_cicle_plate=Box2DFactory.createCircleSensor(world,6.1f, 21f, 6f, false,137);
		outer_turntable_third_cicle_plate.getFixtureList().get(0).setFriction(0.0f);
		outer_turntable_third_cicle_plate.getFixtureList().get(0).setFilterData(filter);
		
		
		for(int i=0;i<TurntableScreenConfiguration.outer_turntable_third_stick_position_vector2.length;i++){
			
			FixtureDef fixtureDef=Box2DFactory.createPolygonFixtureDef(TurntableScreenConfiguration.outer_turntable_third_stick_position_vector2[i]);
			Fixture fixture=outer_turntable_third_cicle_plate.createFixture(fixtureDef);
			fixture.setFilterData(filter);
			fixture.setFriction(0f);
			fixture.setSensor(false);
			
		}

			
	}

	/**
	 * Fourth plate, radius 3.5, carrying one chain fence.
	 */
	public void CreateOuterfouthFixtures(){
		
		outer_turntable_fouth_cicle_plate=Box2DFactory.createCircleSensor(world,  8.6f, 23.5f,3.5f, false,138);
		outer_turntable_fouth_cicle_plate.getFixtureList().get(0).setFriction(0.0f);
		outer_turntable_fouth_cicle_plate.getFixtureList().get(0).setFilterData(filter);
		

		FixtureDef fixtureDef_1=Box2DFactory.createChainFixtureDef(TurntableScreenConfiguration.outer_turntable_fouth_fence_position_vector2);
		Fixture fixture=outer_turntable_fouth_cicle_plate.createFixture(fixtureDef_1);
		fixture.setFilterData(filter);
		

		
	}

	/**
	 * Fifth plate, radius 3.1, just inside the 3.2 bound of CheckFifthCircle; sticks are added as
	 * on the first plate.
	 */
	public void CreateOuterFifthFixtures(){
		
		outer_turntable_fifth_cicle_plate=Box2DFactory.createCircleSensor(world, 9f, 23.9f,3.1f, false,139);
		outer_turntable_fifth_cicle_plate.getFixtureList().get(0).setFriction(0.0f);
		outer_turntable_fifth_cicle_plate.getFixtureList().get(0).setFilterData(filter);
		
		for(int i=0;i<TurntableScreenConfiguration.outer_turntable_fifth_stick_position_vector2.length;i++){
			
			FixtureDef fixtureDef=Box2DFactory.createPolygonFixtureDef(TurntableScreenConfiguration.outer_turntable_fifth_stick_position_vector2[i]);
			Fixture fixture=outer_turntable_fifth_cicle_plate.createFixture(fixtureDef);
			fixture.setFilterData(filter);
			fixture.setFriction(0f);
			fixture.setSensor(false);
			
		}

			
	}

	/**
	 * Motor joint without limits, so the plate turns continuously at motorSpeed radians per second
	 * with up to 1000 torque; the speed given here is overwritten every running frame by
	 * CheckTurntableReversal and CheckTurntableSpeedUp.
	 */
	public void CreateOuterFirstRevoluteJoint(Body inner_turntable_circle_plate_anchor){
		
		 RevoluteJointDef revoluteJointDef=new RevoluteJointDef();
		 revoluteJointDef.enableMotor=true;
		 revoluteJointDef.maxMotorTorque=1000;
		 revoluteJointDef.motorSpeed=outer_first_speed;
		 revoluteJointDef.initialize(inner_turntable_circle_plate_anchor, outer_turntable_first_cicle_plate,new Vector2(12.1f,27));
		 outer_first_revoluteJoint=(RevoluteJoint) world.createJoint(revoluteJointDef);
		 
	}

	/**
	 * collideConnected false keeps the anchor and plate from colliding with each other, which is
	 * also Box2D's default.
	 */
	public void CreateOuterSecondRevoluteJoint(Body inner_turntable_circle_plate_anchor){
		
		RevoluteJointDef revoluteJointDef=new RevoluteJointDef();
		
		 revoluteJointDef.enableMotor=true;
		 revoluteJointDef.maxMotorTorque=1000;
		 revoluteJointDef.motorSpeed=outer_second_speed;
		 revoluteJointDef.collideConnected=false;
		
		 revoluteJointDef.initialize(inner_turntable_circle_plate_anchor,outer_turntable_second_cicle_plate,new Vector2(12.1f,27));
		 outer_second_revoluteJoint=(RevoluteJoint) world.createJoint(revoluteJointDef);
		 
	}

	public void CreateOuterThirdRevoluteJoint(Body inner_turntable_circle_plate_anchor){
		
		 RevoluteJointDef revoluteJointDef=new RevoluteJointDef();
		 revoluteJointDef.enableMotor=true;
		 revoluteJointDef.maxMotorTorque=1000;
		 revoluteJointDef.motorSpeed=outer_third_speed;
		 revoluteJointDef.initialize(inner_turntable_circle_plate_anchor,  outer_turntable_third_cicle_plate,new Vector2(12.1f,27));
		 outer_third_revoluteJoint=(RevoluteJoint) world.createJoint(revoluteJointDef);
		 
	}

	public void CreateOuterFouthRevoluteJoint(Body inner_turntable_circle_plate_anchor){
		
		 RevoluteJointDef revoluteJointDef=new RevoluteJointDef();
		 revoluteJointDef.enableMotor=true;
		 revoluteJointDef.maxMotorTorque=1000;
		 revoluteJointDef.motorSpeed=outer_fouth_speed;
		 revoluteJointDef.initialize(inner_turntable_circle_plate_anchor,  outer_turntable_fouth_cicle_plate,new Vector2(12.1f,27));
		 outer_fouth_revoluteJoint=(RevoluteJoint) world.createJoint(revoluteJointDef);
		 
	}

	public void CreateOuterFifthRevoluteJoint(Body inner_turntable_circle_plate_anchor){
		
		 RevoluteJointDef revoluteJointDef=new RevoluteJointDef();
		 revoluteJointDef.enableMotor=true;
		 revoluteJointDef.maxMotorTorque=1000;
		 revoluteJointDef.motorSpeed=outer_fifth_speed;
		 revoluteJointDef.initialize(inner_turntable_circle_plate_anchor,  outer_turntable_fifth_cicle_plate,new Vector2(12.1f,27));
		 outer_fifth_revoluteJoint=(RevoluteJoint) world.createJoint(revoluteJointDef);
		 
	}

	/**
	 * doSleep lets resting bodies sleep. The contact listener reports hits through static flags on
	 * TurntableBodyContactListener that the update and draw methods read and clear.
	 */
	public void CreateWorld(){
		
		
		
		boolean doSleep=true;		
		world=new World(gravityOver50,doSleep);
		world.setContactListener(new TurntableBodyContactListener());
		
	}

	/**
	 * A 24 by 40 view centred at (12, 20) covers x 0 to 24 and y 0 to 40, the ranges the touch
	 * handlers test.
	 */
	public void CreateCamera(){
		

			camera=new OrthographicCamera(24f, 40f);
			camera.position.set(12f, 20f,0f);
			camera.update();
	
	}

	/**
	 * One frame: clear, re-register this object as the input processor and catch BACK, read the
	 * frame rate, pick the physics rate, then update and draw the current state inside a single
	 * batch begin/end pair.
	 */
	@Override
	public void render(float delta) {
		GL20 gl=Gdx.gl;		
		gl.glClearColor(0f, 0f, 0f, 0);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
		fps= Gdx.graphics.getFramesPerSecond();
		
		if(game_status==GAME_RUNNING){
			
				// Only running frames are sampled, so pauses and menus do not pull the average
				// down.
				circleQueue.PushData(fps);
				
			
		}
		
        	//队列未满时按当前帧率分档，满后取队列平均帧率
        	if(circleQueue.isQueueFull()==false)
        	{
            	 // Until 100 samples exist, the current rate is rounded up to a band of 23, 30,
            	 // 40, 50 or 60; for example 35 fps gives expectFps 40 and a step of 1/40 s.
            	 if(fps<=23)
                 {	
                 	expectFps=23;
                 	
                 }
                 else if(fps>23&&fps<=30){
                 	
                 	expectFps=30;
                 }
                 else if(fps>30&&fps<=40){
                 	
                 	expectFps=40;
                 }
                 else if(fps>40&&fps<=50)
                 {
                 	expectFps=50;
                 }
                 else
                 {
                 	expectFps=60;
                 }
        	}
        	else
        	{
        	// With a full queue the mean is used, but not below 23, which keeps the step at most
        	// 1/23 s.
        	expectFps=circleQueue.GetMean();
        	
        	if(expectFps<=23)
        	expectFps=23;
        
        	}
		

            spriteBatch.begin();

			switch(game_status){
			
			case GAME_RUNNING:
					// Update runs before drawing, so the frame shows the stepped world.
					UpdateGameRunningLogic(delta);
					long start=System.currentTimeMillis();
					DrawGameRunningScene();
		
				break;
			case GAME_PAUSE:
				UpdateGamePauseLogic(); 
				DrawGamePauseScene();
				break;
			case 2:
			
				break;
			// The high-score state also draws the rate panel above the table.
			case GAME_HIGHSCORES:
				UpdateGameHighScoresLogic();
				DrawGameHighScoresScene(); 
				DrawRate();
				break;
			case GAME_MENULEAVE:
				UpdateGameMenuLeaveLogic();
				DrawGameMenuLeaveScene();
				
				break;
				
			case GAME_OVER:
				
				UpdateGameOverLogic();
				DrawGameOverScene();
			break;
			// Help draws the whole running scene, with the help image on top on a first run.
			case GAME_HELP:
				UpdateGameHelpLogic();
				DrawGameHelpScene();
				break;
			
			}
			
			spriteBatch.end();
		
		
		}

    public float GetExpectFPS(){
        return expectFps;
    }

    /**
     * Order matters: the status check can serve a new ball before its position is copied, flipper
     * and plate motor speeds are set before world.step, and the sector checks read the ball before
     * the step moves it. The step is 1 / expectFps with 10 velocity and 20 position iterations,
     * and message 7 goes to the activity's handler each running frame.
     */
    public void UpdateGameRunningLogic(float delta){
        CheckGameStatus();
        SetDynmicBallPosition();
        CheckLeavePipe();
        UpdateSpringPosition();
        SetFlipperSpeed(delta);
        // CheckTurntableReversal and CheckTurntableSpeedUp both set all five speeds from
        // turntable_forward and the speed-up flag and arrive at the same values, so the later call
        // decides.
        CheckTurntableReversal();
        CheckTurntableSpeedUp();
        CheckChangeRedMode();
        CheckDynmicBallPosition();
        CheckDynmicBallInCenterSensor();
        world.step(1/expectFps, 10, 20);
        ((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(7);
    }

    /**
     * Copies the ball's centre into its element (id 0), which DrawDynmicBall reads.
     */
    public void SetDynmicBallPosition(){
        BodyElements bodyElement = BodyToElementsMap.turntable_body_to_elements.get(0);
        bodyElement.SetPosition(dynmic_circle_ball.getPosition().x,dynmic_circle_ball.getPosition().y);

    }

    /**
     * Consumes the listener flag set when the ball crosses the lane sensor, and closes the lane
     * behind it by activating right_body.
     */
    public void CheckLeavePipe(){
        if(TurntableBodyContactListener.begin_dynmicball_flag){
            right_body.setActive(true);
            TurntableBodyContactListener.begin_dynmicball_flag = false;
        }
    }

    /**
     * Drives each flipper with a three-frame motor stroke. A press moves one count per frame from
     * up to down with motor speed (expectFps + 2.5) * 0.95 / 3; at 60 fps that is 19.8 rad/s,
     * which over three 1/60 s steps turns about 0.99 rad, close to the 0.95 limit. When a counter
     * reaches 0 the flipper is snapped to that end and made static, so contacts no longer move it.
     */
    public void SetFlipperSpeed(float delta){
        // The snaps run before the drive steps, so an end reached in one call is applied at the
        // start of the next.
        if(left_flipper_up_step_remain_number == 0){
            bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x + 0.3f,bottom_left_flipper_anchor_pos.y,0.95f);
            bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
        }
        // Rest pose at angle 0; with the starting counts (up 3, down 0) this runs every frame
        // while the left flipper is idle.
        if(left_flipper_down_step_remain_number == 0){
            bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x,bottom_left_flipper_anchor_pos.y,0);
            bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
        }
        if(right_flipper_up_step_remain_number == 0){
            bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x,bottom_right_flipper_anchor_pos.y + 0.3f,-0.95f);
            bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
        }
        if(right_flipper_down_step_remain_number == 0){
            bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x,bottom_right_flipper_anchor_pos.y,0);
            bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
        }
        if(isLeftFlipperDown) {
            // The bounds keep a held press from driving past three frames; outside them the
            // flipper stays static with its motor off.
            if (left_flipper_up_step_remain_number > 0 && left_flipper_up_step_remain_number <= FLIPPER_STEP_NUMBER) {
                // Dynamic only for the frames the motor should move it.
                bottom_left_flipper.setType(BodyDef.BodyType.DynamicBody);
                left_flipper_up_step_remain_number--;
                left_flipper_down_step_remain_number++;
                bottom_left_flipper_Joint.setMotorSpeed((expectFps + 2.5f) * 0.95f / 3);
            }else {
                bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
                bottom_left_flipper_Joint.setMotorSpeed(0);
            }
        }
        if(isLeftFlipperUp) {
            if (left_flipper_down_step_remain_number > 0 && left_flipper_down_step_remain_number <= FLIPPER_STEP_NUMBER) {
                bottom_left_flipper.setType(BodyDef.BodyType.DynamicBody);
                left_flipper_down_step_remain_number--;
                left_flipper_up_step_remain_number++;
                // Release runs the motor backwards at a slightly lower rate, (expectFps + 2) *
                // 0.95 / 3.
                bottom_left_flipper_Joint.setMotorSpeed((expectFps + 2.0f) * -0.95f / 3);
            }else{
                bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
                bottom_left_flipper_Joint.setMotorSpeed(0);
            }
        }

        if(isRightFlipperDown) {
            if (right_flipper_up_step_remain_number > 0 && right_flipper_up_step_remain_number <= FLIPPER_STEP_NUMBER) {
                bottom_right_flipper.setType(BodyDef.BodyType.DynamicBody);
                right_flipper_up_step_remain_number--;
                right_flipper_down_step_remain_number++;
                // The right flipper mirrors the left: negative speed while pressed, positive on
                // release.
                bottom_right_flipper_Joint.setMotorSpeed((expectFps + 2.5f) * -0.95f / 3);
            }else{
                bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
                bottom_right_flipper_Joint.setMotorSpeed(0);
            }
        }
        if(isRightFlipperUp) {
            if (right_flipper_down_step_remain_number > 0 && right_flipper_down_step_remain_number <= FLIPPER_STEP_NUMBER) {
                bottom_right_flipper.setType(BodyDef.BodyType.DynamicBody);
                right_flipper_down_step_remain_number--;
                right_flipper_up_step_remain_number++;
                bottom_right_flipper_Joint.setMotorSpeed((expectFps + 2.0f) * 0.95f / 3);
            }else{
                bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
                bottom_right_flipper_Joint.setMotorSpeed(0);
            }
        }

    }

    /**
     * Sets all five motor speeds from two inputs: the sign from turntable_forward and a factor of
     * 2 while the speed-up flag is set and its counter is non-zero. Example: reversed with
     * speed-up gives the first plate -1.0 rad/s and the third, whose base is -0.5, +1.0 rad/s.
     */
    public void CheckTurntableReversal(){
        if(turntable_forward){
            if(TurntableBodyContactListener.speedup_button_flag&&current_speedup_times != 0){
                outer_first_revoluteJoint.setMotorSpeed(outer_first_speed*2);
                outer_second_revoluteJoint.setMotorSpeed(outer_second_speed*2);
                outer_third_revoluteJoint.setMotorSpeed(outer_third_speed*2);
                outer_fouth_revoluteJoint.setMotorSpeed(outer_fouth_speed * 2);
                outer_fifth_revoluteJoint.setMotorSpeed(outer_fifth_speed * 2);
            }
            else{
                outer_first_revoluteJoint.setMotorSpeed(outer_first_speed);
                outer_second_revoluteJoint.setMotorSpeed(outer_second_speed);
                outer_third_revoluteJoint.setMotorSpeed(outer_third_speed);
                outer_fouth_revoluteJoint.setMotorSpeed(outer_fouth_speed);
                outer_fifth_revoluteJoint.setMotorSpeed(outer_fifth_speed);
            }
        }else {
            if (TurntableBodyContactListener.speedup_button_flag && current_speedup_times != 0) {
                outer_first_revoluteJoint.setMotorSpeed(-outer_first_speed * 2);
                outer_second_revoluteJoint.setMotorSpeed(-outer_second_speed * 2);
                outer_third_revoluteJoint.setMotorSpeed(-outer_third_speed * 2);
                outer_fouth_revoluteJoint.setMotorSpeed(-outer_fouth_speed * 2);
                outer_fifth_revoluteJoint.setMotorSpeed(-outer_fifth_speed*2);
            } else {
                outer_first_revoluteJoint.setMotorSpeed(-outer_first_speed);
                outer_second_revoluteJoint.setMotorSpeed(-outer_second_speed);
                outer_third_revoluteJoint.setMotorSpeed(-outer_third_speed);
                outer_fouth_revoluteJoint.setMotorSpeed(-outer_fouth_speed);
                outer_fifth_revoluteJoint.setMotorSpeed(-outer_fifth_speed);
            }
        }

    }

    /**
     * Same speed table as CheckTurntableReversal with the two tests nested the other way round.
     */
    public void CheckTurntableSpeedUp(){
        if(TurntableBodyContactListener.speedup_button_flag&&current_speedup_times != 0){
            if(turntable_forward){
                outer_first_revoluteJoint.setMotorSpeed(outer_first_speed*2);
                outer_second_revoluteJoint.setMotorSpeed(outer_second_speed*2);
                outer_third_revoluteJoint.setMotorSpeed(outer_third_speed*2);
                outer_fouth_revoluteJoint.setMotorSpeed(outer_fouth_speed * 2);
                outer_fifth_revoluteJoint.setMotorSpeed(outer_fifth_speed * 2);
            }
            else{
                outer_first_revoluteJoint.setMotorSpeed(-outer_first_speed*2);
                outer_second_revoluteJoint.setMotorSpeed(-outer_second_speed*2);
                outer_third_revoluteJoint.setMotorSpeed(-outer_third_speed*2);
                outer_fouth_revoluteJoint.setMotorSpeed(-outer_fouth_speed * 2);
                outer_fifth_revoluteJoint.setMotorSpeed(-outer_fifth_speed * 2);
            }

        }
        else{
            if(turntable_forward){
                outer_first_revoluteJoint.setMotorSpeed(outer_first_speed);
                outer_second_revoluteJoint.setMotorSpeed(outer_second_speed);
                outer_third_revoluteJoint.setMotorSpeed(outer_third_speed);
                outer_fouth_revoluteJoint.setMotorSpeed(outer_fouth_speed);
                outer_fifth_revoluteJoint.setMotorSpeed(outer_fifth_speed);
            }
            else{
                outer_first_revoluteJoint.setMotorSpeed(-outer_first_speed);
                outer_second_revoluteJoint.setMotorSpeed(-outer_second_speed);
                outer_third_revoluteJoint.setMotorSpeed(-outer_third_speed);
                outer_fouth_revoluteJoint.setMotorSpeed(-outer_fouth_speed);
                outer_fifth_revoluteJoint.setMotorSpeed(-outer_fifth_speed);
            }
        }
    }

    public void CheckChangeRedMode(){
        if(TurntableBodyContactListener.red_button_flag){

        }else{

        }
    }

    //检测每个图片物体的碰撞，根据当前模式统计图片次数或累加分数
    public void CheckPictureContactInformation(){
        // Walks the first ring's stick elements, keyed by outer_first_circle_type. Symbols 0 to 2
        // are counted once per element, guarded by HasAddScoresOnce; any other value is added to
        // the score on every call while that element reports a begun contact. Each element must be
        // a TurntablePictureElements or the cast fails.
        int picture = -1;

        for(int i = 0;i<TurntableScreenConfiguration.outer_turntable_first_stick_position_vector2.length;i++){
            //获得每个物体，并判断其与小球是否发生碰撞
            TurntablePictureElements turntablePictureElements = (TurntablePictureElements) BodyToElementsMap.turntable_body_to_elements.get(TurntableScreenConfiguration.outer_first_circle_type[i]);

            //开始接触时，根据当前模式取得此物品上的图片信息
            if(turntablePictureElements.GetBeginContact()){
                switch(current_mode){
                    case NORMAL_MODE:picture = turntablePictureElements.GetPictureContactInformation(current_mode);break;
                    case RED_MODE:picture = turntablePictureElements.GetPictureContactInformation(current_mode); break;
                    case BLUE_MODE:picture = turntablePictureElements.GetPictureContactInformation(current_mode); break;
                    default:break;
                }
                if(picture == 0){
                    if(!statisticMap.containsKey(0)){
                        statisticMap.put(0,1);
                    }else if(statisticMap.containsKey(0)&&!turntablePictureElements.GetHasAddScoresOnce()){
                        statisticMap.put(0,statisticMap.get(0)+1);
                    }
                    turntablePictureElements.SetHasAddScoresOnce(true);
                }else if(picture == 1){
                    if(!statisticMap.containsKey(1)){
                        statisticMap.put(1,1);
                    }else if(statisticMap.containsKey(1)&&!turntablePictureElements.GetHasAddScoresOnce()){
                        statisticMap.put(1,statisticMap.get(1)+1);
                    }
                    turntablePictureElements.SetHasAddScoresOnce(true);
                }else if(picture == 2){
                    if(!statisticMap.containsKey(2)){
                        statisticMap.put(2,1);
                    }else if(statisticMap.containsKey(2)&&!turntablePictureElements.GetHasAddScoresOnce()){
                        statisticMap.put(2,statisticMap.get(2)+1);
                    }
                    turntablePictureElements.SetHasAddScoresOnce(true);
                }else {
                    total_scores += picture;
                }
            }
            }

    }

    public void CheckDynmicBallPosition(){
        // Only one ring is tested per frame, first, then third, then fifth, by comparing the
        // squared distance to (12.1, 27) with squared radii: first 38.44 to 77.44, third 10.24 to
        // 36, fifth 0.64 up to 10.24. Example: a ball at (12.1, 34) gives 49, the first ring.
        float dynmic_x = dynmic_circle_ball.getPosition().x;
        float dynmic_y = dynmic_circle_ball.getPosition().y;
        //小球到转盘中心 (12.1, 27) 距离的平方
        float center_distance = (dynmic_x - 12.1f)*(dynmic_x - 12.1f) + (dynmic_y - 27.0f)*(dynmic_y - 27.0f);

            if(CheckFirstCircle(dynmic_x,dynmic_y,center_distance)){

            }else if(CheckThirdCircle(dynmic_x,dynmic_y,center_distance)){

            }else if(CheckFifthCircle(dynmic_x,dynmic_y,center_distance)){

            }else{
                // Between the rings (for example a squared distance of 37) or off them, the last
                // sector is forgotten, so entering any sector again counts.
                last_lucky_show_picture_position = -99;
            }
        }

    //小球进入中心感应区后，随机放到左边或右边
    public void CheckDynmicBallInCenterSensor(){
        // The listener sets this flag when the ball reaches the centre sensor. (int)(random * 10)
        // is a digit 0 to 9; even digits place the ball at (4.3, 9.3) and odd ones at (19.7, 9.3),
        // each with chance one half. Velocity is zeroed so the ball drops from rest, and the flag
        // is cleared.
        if(TurntableBodyContactListener.center_circle_sensor_anchor_type){
            float random_number = (float) Math.random();
            if((int)(random_number*10)%2 == 0){
                dynmic_circle_ball.setTransform(4.3f,9.3f,dynmic_circle_ball.getAngle());
            }else{
                dynmic_circle_ball.setTransform(19.7f,9.3f,dynmic_circle_ball.getAngle());
            }
            dynmic_circle_ball.setLinearVelocity(0,0);
            TurntableBodyContactListener.center_circle_sensor_anchor_type = false;
        }
    }

    //根据小球相对于圆环的角度，找出它所在的图片位置
    public boolean CheckFirstCircle(float dynmic_x,float dynmic_y,float center_distance){
        // Turns the ball position into an angle of 0 to 360 degrees around (12.1, 27), subtracts
        // the plate angle and looks the result up in outer_first_circle_angle. Example: a ball at
        // (10.1, 29) gives atan(-1) = -45, above the centre so 135 degrees; with the plate at 100
        // degrees the relative angle is 35, sector 1, worth 2000 points in normal mode. A dx of 0
        // is harmless in float: the slope becomes infinite and atan gives plus or minus 90.
        if(center_distance>= 6.2f*6.2f &&center_distance <= 8.8f*8.8f){
            float tan_dynmic_current_pos = (dynmic_y-27.0f)/(dynmic_x - 12.1f);
            float arctan_dyamic_current_pos = (float) Math.atan(tan_dynmic_current_pos);
            float initial_dynmic_ball_angle;
            // atan only covers -90 to 90, so the quadrant comes from the sign of dy and of the
            // result: above the centre a negative result means the left side (add 180); below it a
            // positive result means left (add 180) and a negative one right (add 360).
            if(dynmic_y >= 27.0f){
                if(arctan_dyamic_current_pos<0){
                    initial_dynmic_ball_angle = 180+arctan_dyamic_current_pos*180/3.1415927f;
                }else{
                    initial_dynmic_ball_angle = arctan_dyamic_current_pos * 180 / 3.1415927f;
                }
            }else{
                if(arctan_dyamic_current_pos>=0){
                    initial_dynmic_ball_angle = 180+arctan_dyamic_current_pos*180/3.1415927f;
                }else{
                    initial_dynmic_ball_angle = 360+arctan_dyamic_current_pos*180/3.1415927f;
                }
            }
            // Body angles grow without bound as the plate turns, and Java's % keeps the sign, so
            // negatives get 360 added; for example -30 % 360 = -30, giving 330.
            float initial_turntable_first_angle = outer_turntable_first_cicle_plate.getAngle()*180/3.1415927f;

            if(initial_turntable_first_angle >=0){
                initial_turntable_first_angle = initial_turntable_first_angle%360;
            }else{
                initial_turntable_first_angle = 360 + initial_turntable_first_angle%360;
            }

            // Adding 360 before % 360 keeps the difference non-negative.
            float dynmic_relative_to_turntable_first_angle = (initial_dynmic_ball_angle + 360 - initial_turntable_first_angle)%360;

            for(int i = 0;i<outer_first_circle_angle.length-1;i++){

                if(dynmic_relative_to_turntable_first_angle >= outer_first_circle_angle[i]&&dynmic_relative_to_turntable_first_angle < outer_first_circle_angle[i+1]){
                    current_lucky_show_picture_position = i;
                    // Triggers only when the sector changes, and not on a jump between sectors 0
                    // and 12, the two halves of one region; last is left unchanged on that jump.
                    // Returning true stops the other rings being tested this frame.
                    if(current_lucky_show_picture_position != last_lucky_show_picture_position && Math.abs(current_lucky_show_picture_position - last_lucky_show_picture_position) != (outer_first_circle_angle.length-2)){
                        CheckContactInformation(1);
                        last_lucky_show_picture_position = current_lucky_show_picture_position;

                    }
                    return true;
                }
            }
        }
        return false;
    }

    public boolean CheckThirdCircle(float dynmic_x,float dynmic_y,float center_distance){
        if(center_distance>= 3.2f*3.2f &&center_distance <= 6f*6f){
            float tan_dynmic_current_pos = (dynmic_y-27.0f)/(dynmic_x - 12.1f);
            float arctan_dyamic_current_pos = (float) Math.atan(tan_dynmic_current_pos);
            float initial_dynmic_ball_angle;
            if(dynmic_y >= 27.0f){
                if(arctan_dyamic_current_pos<0){
                    initial_dynmic_ball_angle = 180+arctan_dyamic_current_pos*180/3.1415927f;
                }else{
                    initial_dynmic_ball_angle = arctan_dyamic_current_pos * 180 / 3.1415927f;
                }
            }else{
                if(arctan_dyamic_current_pos>=0){
                    initial_dynmic_ball_angle = 180+arctan_dyamic_current_pos*180/3.1415927f;
                }else{
                    initial_dynmic_ball_angle = 360+arctan_dyamic_current_pos*180/3.1415927f;
                }
            }
            float initial_turntable_third_angle = outer_turntable_third_cicle_plate.getAngle()*180/3.1415927f;

            if(initial_turntable_third_angle >=0){
                initial_turntable_third_angle = initial_turntable_third_angle%360;
            }else{
                initial_turntable_third_angle = 360 + initial_turntable_third_angle%360;
            }


            float dynmic_relative_to_turntable_third_angle = (initial_dynmic_ball_angle + 360 - initial_turntable_third_angle)%360;

            for(int i = 0;i<outer_third_circle_angle.length-1;i++){

                if(dynmic_relative_to_turntable_third_angle >= outer_third_circle_angle[i]&&dynmic_relative_to_turntable_third_angle < outer_third_circle_angle[i+1]){
                    // Third-ring sectors are numbered from 50; a jump between 50 and 58
                    // (difference 8) crosses the same split region and is ignored.
                    current_lucky_show_picture_position = 50 + i;
                    if(current_lucky_show_picture_position != last_lucky_show_picture_position&& Math.abs(current_lucky_show_picture_position - last_lucky_show_picture_position) != (outer_third_circle_angle.length-2)){
                        CheckContactInformation(3);
                        last_lucky_show_picture_position = current_lucky_show_picture_position;

                    }
                    return true;
                }
            }
            }

        return false;
    }

    public boolean CheckFifthCircle(float dynmic_x,float dynmic_y,float center_distance){
        if(center_distance>= 0.8f*0.8f &&center_distance < 3.2f*3.2f){
            float tan_dynmic_current_pos = (dynmic_y-27.0f)/(dynmic_x - 12.1f);
            float arctan_dyamic_current_pos = (float) Math.atan(tan_dynmic_current_pos);
            float initial_dynmic_ball_angle;
            if(dynmic_y >= 27.0f){
                if(arctan_dyamic_current_pos<0){
                    initial_dynmic_ball_angle = 180+arctan_dyamic_current_pos*180/3.1415927f;
                }else{
                    initial_dynmic_ball_angle = arctan_dyamic_current_pos * 180 / 3.1415927f;
                }
            }else{
                if(arctan_dyamic_current_pos>=0){
                    initial_dynmic_ball_angle = 180+arctan_dyamic_current_pos*180/3.1415927f;
                }else{
                    initial_dynmic_ball_angle = 360+arctan_dyamic_current_pos*180/3.1415927f;
                }
            }
            float initial_turntable_fifth_angle = outer_turntable_fifth_cicle_plate.getAngle()*180/3.1415927f;

            if(initial_turntable_fifth_angle >=0){
                initial_turntable_fifth_angle = initial_turntable_fifth_angle%360;
            }else{
                initial_turntable_fifth_angle = 360 + initial_turntable_fifth_angle%360;
            }


            float dynmic_relative_to_turntable_fifth_angle = (initial_dynmic_ball_angle + 360 - initial_turntable_fifth_angle)%360;

            for(int i = 0;i<outer_fifth_circle_angle.length-1;i++){

                if(dynmic_relative_to_turntable_fifth_angle >= outer_fifth_circle_angle[i]&&dynmic_relative_to_turntable_fifth_angle < outer_fifth_circle_angle[i+1]){
                    // Fifth-ring sectors are numbered from 100; the ignored jump is between 100
                    // and 104.
                    current_lucky_show_picture_position = 100 + i;
                    if(current_lucky_show_picture_position != last_lucky_show_picture_position&& Math.abs(current_lucky_show_picture_position - last_lucky_show_picture_position) != (outer_fifth_circle_angle.length-2)){
                        CheckContactInformation(5);
                        last_lucky_show_picture_position = current_lucky_show_picture_position;

                    }
                    return true;
                }
            }
            }

        return false;
    }

    public void CheckContactInformation(int outer_num){
        // outer_num picks the ring (1, 3 or 5) and its offset is subtracted (0, 50 or 100), and
        // current_mode picks the table set. Example: normal mode at id 52 reads
        // normal_mode_third_picture_type[2] = 10000. It runs before
        // last_lucky_show_picture_position is updated, which the tests in CheckApplyMethord rely
        // on.
        switch(current_mode){
            case NORMAL_MODE:
                if(outer_num == 1) {
                    current_information = normal_mode_first_picture_type[current_lucky_show_picture_position];
                }else if(outer_num == 3){
                    current_information = normal_mode_third_picture_type[current_lucky_show_picture_position - 50];
                }else if(outer_num == 5){
                    current_information = normal_mode_fifth_picture_type[current_lucky_show_picture_position - 100];
                }
                CheckApplyMethord(current_information);
                break;
            case RED_MODE:
                if(outer_num == 1) {
                    current_information = red_mode_first_picture_type[current_lucky_show_picture_position];
                }else if(outer_num == 3){
                    current_information = red_mode_third_picture_type[current_lucky_show_picture_position - 50];
                }else if(outer_num == 5){
                    current_information = red_mode_fifth_picture_type[current_lucky_show_picture_position - 100];
                }
                CheckApplyMethord(current_information);
                break;
            case BLUE_MODE:
                if(outer_num == 1) {
                    current_information = blue_mode_first_picture_type[current_lucky_show_picture_position];
                }else if(outer_num == 3){
                    current_information = blue_mode_third_picture_type[current_lucky_show_picture_position - 50];
                }else if(outer_num == 5){
                    current_information = blue_mode_fifth_picture_type[current_lucky_show_picture_position - 100];
                }
                CheckApplyMethord(current_information);
                break;
            default:break;
        }
    }

    /**
     * 更新弹簧的位置，按住时累积弹簧的受力
     */
    public void UpdateSpringPosition() {
        // Keeps the drawn spring height tied to the upper plate: height = top_spring y + 4.7.
        if (BodyToElementsMap.turntable_body_to_elements.containsKey(143)) {
            SpringElements elements = (SpringElements) BodyToElementsMap.turntable_body_to_elements.get(143);
            elements.SetWidthAndHeight(1.2f,top_spring.getPosition().y + 4.7f);
        }
        // While the ball is in the lane the exit blocker is off and the flippers are held at rest.
        // Holding a touch charges force = min((last_force + hold_ms - 20) * 25, 14000): a 300 ms
        // hold from zero gives 7000, 580 ms or more reaches the cap, and holds under 20 ms give 0.
        if (CheckBallInPipe() && !isPauseRegionTouchDown) {
            right_body.setActive(false);
            UpdateFlipper();
            if (Gdx.input.isTouched()) {
                endtime = System.currentTimeMillis();
                long touch_length = endtime - begintime;
                if (touch_length < 20) {
                    touch_length = 20;
                }
                try {
                    force = (last_force + touch_length - 20) * 25 < MAX_FORCE ? (last_force + touch_length - 20) * 25 : MAX_FORCE;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Applied every frame, not only while touching, so the spring stays pressed until
        // UpdateGameRunningInTouchUp zeroes the force and the joint pulls the plate back. At the
        // cap the push is -21000, and the long division by 2 is exact there.
        top_spring.applyForceToCenter(0,-3 * force/2, true);
    }

    /**
     * 根据转盘结果统计图案或加分
     */
    public void CheckApplyMethord(int current_information) {
        // Reached only from CheckContactInformation, before last_lucky_show_picture_position is
        // updated, so the != tests here hold on that path. Symbol values 0, 1 and 2 add one to the
        // counter keyed by the value, record it in scores_picture_index and play that symbol's
        // sound; DrawLuckyRegion settles a count of three. Any other value is a number of points
        // added to total_scores with the score sound.
        switch (current_information) {
            case 0:
                if (current_lucky_show_picture_position != last_lucky_show_picture_position) {
                    if (!statisticMap.containsKey(0)) {
                        statisticMap.put(0,1);
                    } else if (statisticMap.containsKey(0)) {
                        statisticMap.put(0,statisticMap.get(0) + 1);
                    }
                }
                scores_picture_index = 0;
                PlaySkullSound();
                break;
            case 1:
                if (current_lucky_show_picture_position != last_lucky_show_picture_position) {
                    if (!statisticMap.containsKey(1)) {
                        statisticMap.put(1,1);
                    } else if (statisticMap.containsKey(1)) {
                        statisticMap.put(1,statisticMap.get(1) + 1);
                    }
                }
                scores_picture_index = 1;
                PlayFiveCornersSound();
                break;
            case 2:
                if (current_lucky_show_picture_position != last_lucky_show_picture_position) {
                    if (!statisticMap.containsKey(2)) {
                        statisticMap.put(2,1);
                    } else if (statisticMap.containsKey(2)) {
                        statisticMap.put(2,statisticMap.get(2) + 1);
                    }
                }
                scores_picture_index = 2;
                PlayPeachSound();
                break;
            default:
                if (current_lucky_show_picture_position != last_lucky_show_picture_position) {
                    PlayScoresSound();
                    total_scores += current_information ;
                }
                break;
        }
    }

    /**
     * 绘制整个游戏桌面所有对象
     */
    public void DrawGameRunningScene() {
        // Draw order sets layering: plates first, then spring, flippers, lamps and scores, the
        // sector highlight, the ball, then the fence with the second and fourth plates over the
        // ball, and finally the symbol row and spare balls.
        DrawGameBackground();
        DrawOuterCirclePlate();
        DrawSpring();
        DrawBottomFlipper();
        DrawTrigleContactEffect();
        DrawReservalLamp();
        DrawSpeedUpLamp();
        DrawRedRegionLamp();
        DrawBlueRegionLamp();
        DrawScoresChange();
        DrawHighScores();
        DrawContactBackground();
        DrawDynmicBall();
        DrawFence();
        DrawLuckyRegion();
        DrawBallsRemain();
    }

    /**
     * 绘制游戏背景图
     */
    public void DrawGameBackground() {
        // Skipped once dispose has released the texture.
        if (turntable_background_texture != null) {
            background_drawing_vbo.render(turntable_background_texture, 1);
        }
    }

    /**
     * 绘制得分
     */
    public void DrawScoresChange() {
        // scores_class is shared with DrawHighScores, so its scale is set and its number array
        // cleared around each draw.
        scores_class.SetScale(0.045f,0.04f);
        scores_class.DrawWrapped(spriteBatch,total_scores,0.2f,38.2f,7.5f, NumberClass.HAlignment.CENTER);
        scores_class.ClearNumberArray();
    }

    /**
     * 绘制最高分
     */
    public void DrawHighScores() {
        // Shows the stored score from slot 2 while it is higher than the current score, otherwise
        // the current score, right-aligned; slot 2 is the one UpdateHighScores writes.
        if (turntable_highscores_font != null) {
            spriteBatch.draw(turntable_highscores_font,17.5f,38.45f,6.3f,1.2f);
        }
        if (scores_class != null) {
            scores_class.SetScale(0.045f,0.04f);
            if (highscoresGameScreen != null && highscoresGameScreen.GetHighScores(2) > total_scores) {
                scores_class.DrawWrapped(spriteBatch,highscoresGameScreen.GetHighScores(2),16.8f,37f,7,NumberClass.HAlignment.RIGHT);
            } else {
                scores_class.DrawWrapped(spriteBatch,total_scores,16.8f,37f,7,NumberClass.HAlignment.RIGHT);
            }
            scores_class.ClearNumberArray();
        }
    }

    /**
     * 根据当前模式绘制对应的区域背景
     */
    public void DrawContactBackground() {
        // Red and blue modes share one highlight set.
        switch (current_mode) {
            case NORMAL_MODE:
                DrawNormalModeBackground();
                break;
            case RED_MODE:
                DrawBlueAndRedModeBackground();
                break;
            case BLUE_MODE:
                DrawBlueAndRedModeBackground();
                break;
        }
    }

    /**
     * 游戏在普通模式下的背景图
     */
    public void DrawNormalModeBackground() {
        // Drawn only while the ball is over a sector (last not -99). The rotation is the sector's
        // start angle plus the plate angle in degrees; sector 0 starts at 0, so it takes a fixed
        // lead instead, and for the third ring -22.5 is where its split region begins.
        if (last_lucky_show_picture_position != -99) {
            float angle;
            if (current_lucky_show_picture_position >= 100) {
                if (current_lucky_show_picture_position == 100) {
                    angle = -1.2f + (outer_turntable_fifth_cicle_plate.getAngle() * 180) / 3.1415927f;
                } else {
                    angle = 2f + outer_fifth_circle_angle[current_lucky_show_picture_position - 100] + (outer_turntable_fifth_cicle_plate.getAngle() * 180) / 3.1415927f;
                }
                if (turntable_fifth_region_texture != null) {
                    spriteBatch.draw(turntable_fifth_region_texture, 11.5f, 25.7f, 0.6f, 1.3f,4.4f, 4.4f, 1, 1, angle);
                }
            } else if (current_lucky_show_picture_position >= 50) {
                if (current_lucky_show_picture_position == 50) {
                    angle = -22.5f + (outer_turntable_third_cicle_plate.getAngle() * 180) / 3.1415927f;
                } else {
                    angle = outer_third_circle_angle[current_lucky_show_picture_position - 50] + (outer_turntable_third_cicle_plate.getAngle() * 180) / 3.1415927f;
                }
                if (turntable_third_region_texture != null) {
                    spriteBatch.draw(turntable_third_region_texture, 13.8f,24.2f, -1.7f,2.8f, 5.6f, 5.6f, 1, 1, angle + 20);
                }
            } else if (current_lucky_show_picture_position >= 0) {
                if (current_lucky_show_picture_position == 0) {
                    angle = -1.5f + (outer_turntable_first_cicle_plate.getAngle() * 180) / 3.1415927f;
                } else {
                    angle = outer_first_circle_angle[current_lucky_show_picture_position] + (outer_turntable_first_cicle_plate.getAngle() * 180) / 3.1415927f;
                }
                if (normal_mode_color_type[current_lucky_show_picture_position] == 0 && turntable_red_region_texture != null) {
                    spriteBatch.draw(turntable_red_region_texture, 16.4f,26f, -4.3f,1, 5.5f, 5.5f, 1, 1, angle);
                } else if (normal_mode_color_type[current_lucky_show_picture_position] == 1 && turntable_blue_region_texture != null) {
                    spriteBatch.draw(turntable_blue_region_texture, 14.9f,29.4f, -2.8f,-2.1f, 5.5f, 5.5f, 1, 1, angle - 27);
                } else if (normal_mode_color_type[current_lucky_show_picture_position] == 2 && turntable_green_region_texture != null) {
                    spriteBatch.draw(turntable_green_region_texture, 11.8f, 31.4f, 0.3f, -4.4f, 5.3f, 5.3f, 1, 1, angle - 59);
                }
            }
        }
    }

    /**
     * 游戏在红蓝模式下的背景图
     */
    public void DrawBlueAndRedModeBackground() {
        // Same placement as DrawNormalModeBackground, with one texture per ring and slightly
        // different leads for sector 0.
        if (last_lucky_show_picture_position != -99) {
            float angle;
            if (current_lucky_show_picture_position >= 100) {
                if (current_lucky_show_picture_position == 100) {
                    angle = -0.5f + (outer_turntable_fifth_cicle_plate.getAngle() * 180) / 3.1415927f;
                } else {
                    angle = 0.5f + outer_fifth_circle_angle[current_lucky_show_picture_position - 100] + (outer_turntable_fifth_cicle_plate.getAngle() * 180) / 3.1415927f;
                }
                if (turntable_fifth_blue_red_region_texture != null) {
                    spriteBatch.draw(turntable_fifth_blue_red_region_texture, 11.5f, 25.7f, 0.6f, 1.3f, 4.4f, 4.4f, 1, 1, angle);
                }
            } else if (current_lucky_show_picture_position >= 50) {
                if (current_lucky_show_picture_position == 50) {
                    angle = -22.5f + (outer_turntable_third_cicle_plate.getAngle() * 180) / 3.1415927f;
                } else {
                    angle = outer_third_circle_angle[current_lucky_show_picture_position - 50] + (outer_turntable_third_cicle_plate.getAngle() * 180) / 3.1415927f;
                }
                if (turntable_third_blue_red_region_texture != null) {
                    spriteBatch.draw(turntable_third_blue_red_region_texture, 13.8f, 24.2f, -1.7f, 2.8f, 5.6f, 5.6f, 1, 1, angle + 20);
                }
            } else if (current_lucky_show_picture_position >= 0) {
                if (current_lucky_show_picture_position == 0) {
                    angle = -3f + (outer_turntable_first_cicle_plate.getAngle() * 180) / 3.1415927f;
                } else {
                    angle = outer_first_circle_angle[current_lucky_show_picture_position] + (outer_turntable_first_cicle_plate.getAngle() * 180) / 3.1415927f;
                }
                if (turntable_first_blue_red_retion_texture != null) {
                    spriteBatch.draw(turntable_first_blue_red_retion_texture, 16.4f, 26f, -4.3f, 1, 5.5f, 5.5f, 1, 1, angle);
                }
            }
        }
    }

    /**
     * 绘制弹簧
     */
    public void DrawSpring() {
        // Draws from the element's rectangle, whose height UpdateSpringPosition follows.
        if (BodyToElementsMap.turntable_body_to_elements.containsKey(143)) {
            SpringElements elements = (SpringElements) BodyToElementsMap.turntable_body_to_elements.get(143);
            if (turntable_spring_texture != null) {
                elements.DrawDynmicBitmap(spriteBatch,turntable_spring_texture,elements.GetX(),elements.GetY(),elements.GetWidth(),elements.GetHeight());
            }
        }
    }

    /**
     * 绘制底部两个挡板
     */
    public void DrawBottomFlipper() {
        // Sprite angle = base + body angle in degrees, with base -30 on the left and -150 on the
        // right; a left flipper raised to 0.95 rad gives -30 + 54.4 = 24.4 degrees. Elements 146
        // and 147 must be FlipperElements.
        FlipperElements left_flipper_elements = (FlipperElements) BodyToElementsMap.turntable_body_to_elements.get(146);
        left_flipper_elements.SetAngle(-30f + (bottom_left_flipper.getAngle() * 180) / 3.1415927f);
        left_flipper_elements.SetOriginXY(0.619f,0.674f);
        if (turntable_flipper_region_texture != null) {
            left_flipper_elements.DrawDynmicBitmap(spriteBatch,turntable_flipper_region_texture,7.3f,2.1f,4.45f,1.3f);
        }
        FlipperElements right_flipper_elements = (FlipperElements) BodyToElementsMap.turntable_body_to_elements.get(147);
        right_flipper_elements.SetAngle(-150f + (bottom_right_flipper.getAngle() * 180) / 3.1415927f);
        right_flipper_elements.SetOriginXY(0.619f,0.674f);
        if (turntable_flipper_region_texture != null) {
            right_flipper_elements.DrawDynmicBitmap(spriteBatch,turntable_flipper_region_texture,15.8f,2.05f,4.5f,1.3f);
        }
    }

    /**
     * 绘制左右三角弹板的碰撞效果
     */
    public void DrawTrigleContactEffect() {
        // A bumper hit flag from the listener shows the flash for 20 drawn frames, then the flag
        // is cleared and the counter refilled. The count runs in any state that draws the table,
        // pause included.
        if (TurntableBodyContactListener.bottom_left_trigle_flag) {
            if (delay_left_trigle_frame_number > 0) {
                if (turntable_trigle_effect_texture != null) {
                    spriteBatch.draw(turntable_trigle_effect_texture,5.1f,5.6f,2.4f,4.1f);
                }
                delay_left_trigle_frame_number--;
            } else {
                TurntableBodyContactListener.bottom_left_trigle_flag = false;
                delay_left_trigle_frame_number = DELAY_FRAME_NUMBER;
            }
        }
        if (TurntableBodyContactListener.bottom_right_trigle_flag) {
            if (delay_right_trigle_frame_number > 0) {
                if (turntable_right_trigle_effect_texture != null) {
                    spriteBatch.draw(turntable_right_trigle_effect_texture,16.7f,5.4f,2.4f,4.2f);
                }
                delay_right_trigle_frame_number--;
            } else {
                TurntableBodyContactListener.bottom_right_trigle_flag = false;
                delay_right_trigle_frame_number = DELAY_FRAME_NUMBER;
            }
        }
    }

    /**
     * 反转按钮相关
     */
    public void DrawReservalLamp() {
        // The lamp is lit only while the plates run reversed. Each listener flag toggles the
        // direction once and is consumed, and switching to reversed restarts the lamp's flash
        // count.
        if (!turntable_forward && turntable_reserval_button_texture != null) {
            DrawLampTexture(turntable_reserval_button_texture,5.0f,13.3f,1.9f,1.7f,152);
        }
        if (TurntableBodyContactListener.reserval_button_flag) {
            if (turntable_forward) {
                LampElements lampElement = (LampElements) BodyToElementsMap.turntable_body_to_elements.get(152);
                lampElement.SetCurrentLampFlashTimes(0);
                turntable_forward = false;
            } else {
                turntable_forward = true;
            }
            TurntableBodyContactListener.reserval_button_flag = false;
        }
    }

    /**
     * 加速按钮灯
     */
    public void DrawSpeedUpLamp() {
        // Counts down 1000 frames only while running; during pause the lamp is drawn but the count
        // holds. At zero the flag is cleared, the lamp flash reset and the counter refilled for
        // the next hit.
        if (TurntableBodyContactListener.speedup_button_flag && current_speedup_times != 0) {
            if (turntable_speedup_button_texture != null) {
                DrawLampTexture(turntable_speedup_button_texture,17.3f,13.2f,2.2f,1.8f, 153);
            }
            if (game_status == GAME_RUNNING) {
                current_speedup_times--;
                if (current_speedup_times == 0) {
                    LampElements lampElement = (LampElements) BodyToElementsMap.turntable_body_to_elements.get(153);
                    lampElement.SetCurrentLampFlashTimes(0);
                    TurntableBodyContactListener.speedup_button_flag = false;
                    current_speedup_times = SPEEDUP_TIMES;
                }
            }
        }
    }

    /**
     * 红色按钮按下后在一定帧数内切换到红色模式
     */
    public void DrawRedRegionLamp() {
        // While running, holds current_mode at RED_MODE for 1000 frames. An active blue mode is
        // cancelled, lamp and counter included, so one colour mode holds at a time; red is handled
        // first, so if both flags are set together red wins. When the count ends the mode returns
        // to normal.
        if (TurntableBodyContactListener.red_button_flag && current_red_mode_times != 0) {
            if (turntable_red_button_texture != null) {
                DrawLampTexture(turntable_red_button_texture,9.3f,13.77f,3,1.1f,154);
            }
            if (game_status == GAME_RUNNING) {
                current_red_mode_times--;
                current_mode = RED_MODE;
                if (TurntableBodyContactListener.blue_button_flag && current_blue_mode_times != 0) {
                    LampElements lampElement = (LampElements) BodyToElementsMap.turntable_body_to_elements.get(155);
                    lampElement.SetCurrentLampFlashTimes(0);
                    TurntableBodyContactListener.blue_button_flag = false;
                    current_blue_mode_times = CHANGE_MODE_TIMES;
                }
                if (current_red_mode_times == 0) {
                    LampElements lampElement = (LampElements) BodyToElementsMap.turntable_body_to_elements.get(154);
                    lampElement.SetCurrentLampFlashTimes(0);
                    TurntableBodyContactListener.red_button_flag = false;
                    current_red_mode_times = CHANGE_MODE_TIMES;
                    current_mode = NORMAL_MODE;
                }
            }
        }
    }

    /**
     * 蓝色按钮按下后在一定帧数内切换到蓝色模式
     */
    public void DrawBlueRegionLamp() {
        // Mirror of DrawRedRegionLamp, cancelling an active red mode instead.
        if (TurntableBodyContactListener.blue_button_flag && current_blue_mode_times != 0) {
            if (turntable_blue_button_texture != null) {
                DrawLampTexture(turntable_blue_button_texture,11.7f,13.77f,3,1.1f,155);
            }
            if (game_status == GAME_RUNNING) {
                current_blue_mode_times--;
                current_mode = BLUE_MODE;
                if (TurntableBodyContactListener.red_button_flag && current_red_mode_times != 0) {
                    LampElements lampElement = (LampElements) BodyToElementsMap.turntable_body_to_elements.get(154);
                    lampElement.SetCurrentLampFlashTimes(0);
                    TurntableBodyContactListener.red_button_flag = false;
                    current_red_mode_times = CHANGE_MODE_TIMES;
                }
                if (current_blue_mode_times == 0) {
                    LampElements lampElement = (LampElements) BodyToElementsMap.turntable_body_to_elements.get(155);
                    lampElement.SetCurrentLampFlashTimes(0);
                    TurntableBodyContactListener.blue_button_flag = false;
                    current_blue_mode_times = CHANGE_MODE_TIMES;
                    current_mode = NORMAL_MODE;
                }
            }
        }
    }

    /**
     * 绘制幸运区域的图案统计，集满三个时结算分数并显示三连效果
     */
    public void DrawLuckyRegion() {
        // Uses the last table value: a symbol count of 3 or more is settled at once, skull -5000
        // clamped to 0, five corners +5000, peach +10000, three are taken off the count and its
        // animation starts. Example: score 3000 with a third skull becomes 0. After a points
        // sector the row shows the last symbol's count instead.
        if (current_information == 0) {
            if (statisticMap.get(0) >= 3) {
                total_scores -= 5000;
                if (total_scores <= 0) {
                    total_scores = 0;
                }
                statisticMap.put(0,statisticMap.get(0) - 3);
                is_drawing_three_skull_flag = true;
            }
            DrawSkull(statisticMap.get(0));
        } else if (current_information == 1) {
            if (statisticMap.get(1) >= 3) {
                total_scores += 5000;
                statisticMap.put(1,statisticMap.get(1) - 3);
                is_drawing_three_fivecorners_flag = true;
            }
            DrawFiveCorners(statisticMap.get(1));
        } else if (current_information == 2) {
            if (statisticMap.get(2) >= 3) {
                total_scores += 10000;
                statisticMap.put(2,statisticMap.get(2) - 3);
                is_drawing_three_peach_flag = true;
            }
            DrawPeach(statisticMap.get(2));
        } else if (scores_picture_index == 0) {
            DrawSkull(statisticMap.get(0));
        } else if (scores_picture_index == 1){
            DrawFiveCorners(statisticMap.get(1));
        } else if (scores_picture_index == 2) {
            DrawPeach(statisticMap.get(2));
        }

        if (is_drawing_three_skull_flag) {
            DrawThreeSkull();
        }
        if (is_drawing_three_fivecorners_flag) {
            DrawThreeFiveCorners();
        }
        if (is_drawing_three_peach_flag) {
            DrawThreePeach();
        }
    }

    /**
     * 绘制Rate内容
     */
    public void DrawRate() {
        // Only until the player has rated: moves the rate panel by its step and clamps it to
        // -24..0, setting done at 0 so its buttons respond. From BEGIN_POSITION with step 2 it is
        // shown at -22.5, -20.5, and so on to -0.5, then clamped to 0.
        if (!game.hasRate) {
            if (rateScreen.GetBeginPositionX() >= 0) {
                rateScreen.SetBeginPositionX(0);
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

    /**
     * 绘制暂停按钮的状态
     */
    public void DrawPauseButton() {
        // Shows the pressed image while isPauseRegionTouchDown is set.
        if (isPauseRegionTouchDown) {
            spriteBatch.draw(pause_button_touchdown_effect,pause_button_rectangle.x + 1,pause_button_rectangle.y + 2,pause_button_rectangle.width - 1.1f,pause_button_rectangle.height - 2.4f);
        } else {
            spriteBatch.draw(pause_button_texture,pause_button_rectangle.x + 1,pause_button_rectangle.y + 2,pause_button_rectangle.width - 1.1f,pause_button_rectangle.height - 2.4f);
        }
    }

	public void DrawBallsRemain()
	{
		// Stacks one icon per spare ball, 1 unit apart upward from y 13.2, using the ball
		// element's draw method.
		for (int i = 0; i < ball_number; i++) 
		{
			BodyElements currentBodyElements = BodyToElementsMap.turntable_body_to_elements.get(0);
			if(dynmic_ball_texture != null)
				currentBodyElements.DrawDynmicBitmap(spriteBatch, dynmic_ball_texture, 20.45f, 13.2f + 1.0f * i, 1.25f, 1.25f);
		}	
	}

	/**
	 * current_skull_times rises once per icon, three times per frame, so the 150-count animation
	 * spans 50 frames, and as 150 is a multiple of 3 the reset lands on a frame's last icon. Each
	 * icon widens by 2t/150 while shifting left and down by t/150, keeping its centre, and the
	 * score label rises by step_y per count and fades after count 140.
	 */
	public void DrawThreeSkull() 
	{
		spriteBatch.setColor(1, 1, 1, skull_alpha);
		
		for (int i = 0; i <= 2; i++) 
		{
			spriteBatch.draw(turntable_skull_texture, 9.9f + 1.6f * i - current_skull_times * (1 / 150.0f), 16.3f - current_skull_times * (1 / 150.0f), 1.4f + current_skull_times * (2 / 150.0f), 1.6f + current_skull_times * (2 / 150.0f));
			if(current_skull_times <= 140)
			{
				spriteBatch.setColor(1, 1, 1, 1);
				spriteBatch.draw(turntable_skull_scores_texture, 9.0f, 17.0f + current_skull_times * step_y, 7.0f, 3.5f);
			}
			else
			{
				spriteBatch.setColor(1, 1, 1, skull_scores_alpha);
				spriteBatch.draw(turntable_skull_scores_texture, 9.0f, 17.0f + current_skull_times * step_y, 7.0f, 3.5f);
				skull_scores_alpha -= 0.1f;
			}
			
			current_skull_times++;
			
			if(current_skull_times == 150)
			{
				current_skull_times = 0;
				skull_alpha = 1.0f;
				skull_scores_alpha = 1.0f;
				is_drawing_three_skull_flag = false;
			}
		}
		
		skull_alpha -= (1 / 150.0f);
		// Restores an opaque batch colour so later draws are unaffected.
		spriteBatch.setColor(1, 1, 1, 1);
	}

	/**
	 * Same animation as DrawThreeSkull with the five-corner textures and counters.
	 */
	public void DrawThreeFiveCorners() 
	{
		spriteBatch.setColor(1, 1, 1, fivecorners_alpha);
		
		for (int i = 0; i <= 2; i++) 
		{
			spriteBatch.draw(turntable_fivecorners_texture, 9.9f + 1.6f * i - current_fivecorners_times * (1 / 150.0f), 16.3f - current_fivecorners_times * (1 / 150.0f), 1.4f + current_fivecorners_times * (2 / 150.0f), 1.6f + current_fivecorners_times * (2 / 150.0f));
			if(current_fivecorners_times <= 140)
			{
				spriteBatch.setColor(1, 1, 1, 1);
				spriteBatch.draw(turntable_fivecorners_scores_texture, 9.0f, 17.0f + current_fivecorners_times * step_y, 7.0f, 3.5f);
			}
			else
			{
				spriteBatch.setColor(1, 1, 1, fivecorners_scores_alpha);
				spriteBatch.draw(turntable_fivecorners_scores_texture, 9.0f, 17.0f + current_fivecorners_times * step_y, 7.0f, 3.5f);
				fivecorners_scores_alpha -= 0.1f;
			}
			
			current_fivecorners_times++;
			
			if(current_fivecorners_times == 150)
			{
				current_fivecorners_times = 0;
				fivecorners_alpha = 1.0f;
				fivecorners_scores_alpha = 1.0f;
				is_drawing_three_fivecorners_flag = false;
			}
		}
		
		fivecorners_alpha -= (1 / 150.0f);
		spriteBatch.setColor(1, 1, 1, 1);
	}

	/**
	 * Same animation as DrawThreeSkull with the peach textures and counters.
	 */
	public void DrawThreePeach() 
	{
		spriteBatch.setColor(1, 1, 1, peach_alpha);
		
		for (int i = 0; i <= 2; i++) 
		{
			spriteBatch.draw(turntable_peach_texture, 9.9f + 1.6f * i - current_peach_times * (1 / 150.0f), 16.3f - current_peach_times * (1 / 150.0f), 1.4f + current_peach_times * (2 / 150.0f), 1.6f + current_peach_times * (2 / 150.0f));
			if(current_peach_times <= 140)
			{
				spriteBatch.setColor(1, 1, 1, 1);
				spriteBatch.draw(turntable_peach_scores_texture, 9.0f, 17.0f + current_peach_times * step_y, 7.0f, 3.5f);
			}
			else
			{
				spriteBatch.setColor(1, 1, 1, peach_scores_alpha);
				spriteBatch.draw(turntable_peach_scores_texture, 9.0f, 17.0f + current_peach_times * step_y, 7.0f, 3.5f);
				peach_scores_alpha -= 0.1f;
			}
			
			current_peach_times++;
			
			if(current_peach_times == 150)
			{
				current_peach_times = 0;
				peach_alpha = 1.0f;
				peach_scores_alpha = 1.0f;
				is_drawing_three_peach_flag = false;
			}
		}
		
		peach_alpha -= (1 / 150.0f);
		spriteBatch.setColor(1, 1, 1, 1);
	}

	/**
	 * Draws the given number of skulls 1.6 apart from x 9.9; two give x 9.9 and 11.5.
	 */
	public void DrawSkull(int number) 
	{
		for (int i = 0; i < number; i++) 
		{
			if(turntable_skull_texture != null)
			     spriteBatch.draw(turntable_skull_texture, 9.9f + 1.6f * i, 16.3f, 1.4f, 1.6f);
		}
	}

	public void DrawFiveCorners(int number)
	{
		for (int i = 0; i < number; i++) 
		{
			if(turntable_fivecorners_texture != null)
			   spriteBatch.draw(turntable_fivecorners_texture, 9.8f + 1.5f * i, 16.2f, 1.7f, 1.7f);
		}
	}

	public void DrawPeach(int number)
	{
		for (int i = 0; i < number; i++) 
		{
			if(turntable_peach_texture != null)
			   spriteBatch.draw(turntable_peach_texture, 9.8f + 1.5f * i, 16.0f, 1.7f, 2.0f);
		}
	}

	/**
	 * which_lamp is a body id from 152 to 155 whose element must be a LampElements. The flash
	 * count advances only while running, so lamps freeze during pause.
	 */
	public void DrawLampTexture(TextureRegion texture, float x, float y, float width, float height, int which_lamp)
	{
		LampElements currentLampElements = (LampElements) BodyToElementsMap.turntable_body_to_elements.get(which_lamp);
		currentLampElements.DrawLampFlashBitmap(spriteBatch, texture, x, y, width, height, LAMP_TOTCL_FALSH_TIMES);
		// flash counter only advances while the game is running
		if(game_status == GAME_RUNNING)
		{
		    currentLampElements.SetCurrentLampFlashTimes(currentLampElements.GetCurrentLampFlashTimes() + 1);
		}
	}

    /**
     * Drawn after the ball so the fence and the second and fourth plates cover it. Origins of half
     * the size, 5.3 + 6.8 and 20.2 + 6.8, put the rotation centre at (12.1, 27).
     */
    public void DrawFence()
    {
    	if(outer_fence_texture != null)
    	   spriteBatch.draw(outer_fence_texture, 3.1f, 15.3f, 18.0f, 20.8f);
    	if(turntable_outer_second_circle_region_texture != null)
    	spriteBatch.draw(turntable_outer_second_circle_region_texture, 5.3f, 20.2f, 6.8f, 6.8f, 13.6f, 13.6f, 1.0f, 1.0f, outer_turntable_second_cicle_plate.getAngle() * 180.0f / 3.1415927f);
    	if(turntable_outer_fouth_circle_region_texture != null)
    	spriteBatch.draw(turntable_outer_fouth_circle_region_texture, 8.6f, 23.5f, 3.5f, 3.5f, 7.0f, 7.0f, 1.0f, 1.0f, outer_turntable_fouth_cicle_plate.getAngle() * 180.0f / 3.1415927f);
    }

	/**
	 * Draws the first, third and fifth plates in the current mode's colours, rotated by their body
	 * angles in degrees about half-size origins, so each turns about (12.1, 27).
	 */
	public void DrawOuterCirclePlate()
	{
		switch(current_mode)
		{
		  case RED_MODE:
			  if(turntable_outer_first_red_circle_region_texture != null)
			  spriteBatch.draw(turntable_outer_first_red_circle_region_texture, 3.3f, 18.2f, 8.8f, 8.8f, 17.6f, 17.6f, 1.0f, 1.0f, outer_turntable_first_cicle_plate.getAngle() * 180.0f / 3.1415927f);
			  if(turntable_outer_third_red_circle_region_texture != null)
			  spriteBatch.draw(turntable_outer_third_red_circle_region_texture, 6.1f,  21.0f, 6.0f, 6.0f, 12.0f, 12.0f, 1.0f, 1.0f, outer_turntable_third_cicle_plate.getAngle() * 180.0f / 3.1415927f);
			 if(turntable_outer_fifth_red_circle_region_texture != null)
			 spriteBatch.draw(turntable_outer_fifth_red_circle_region_texture, 9.0f, 23.9f, 3.1f, 3.1f, 6.2f, 6.2f, 1.0f, 1.0f, outer_turntable_fifth_cicle_plate.getAngle() * 180.0f / 3.1415927f);
			break;
		    case BLUE_MODE:
		    if(turntable_outer_first_blue_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_first_blue_circle_region_texture, 3.3f, 18.2f, 8.8f, 8.8f, 17.6f, 17.6f, 1.0f, 1.0f, outer_turntable_first_cicle_plate.getAngle() * 180.0f / 3.1415927f);
			  if(turntable_outer_third_blue_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_third_blue_circle_region_texture, 6.1f, 21.0f, 6.0f, 6.0f, 12.0f, 12.0f, 1.0f, 1.0f, outer_turntable_third_cicle_plate.getAngle() * 180.0f / 3.1415927f);
			  if(turntable_outer_fifth_blue_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_fifth_blue_circle_region_texture, 9.0f, 23.9f, 3.1f, 3.1f, 6.2f, 6.2f, 1.0f, 1.0f, outer_turntable_fifth_cicle_plate.getAngle() * 180.0f / 3.1415927f);
			break;
		    case NORMAL_MODE:
		    	if(turntable_outer_first_circle_region_texture != null)
               	spriteBatch.draw(turntable_outer_first_circle_region_texture, 3.3f, 18.2f, 8.8f, 8.8f, 17.6f, 17.6f, 1.0f, 1.0f, outer_turntable_first_cicle_plate.getAngle() * 180.0f / 3.1415927f);
			    if(turntable_outer_third_circle_region_texture != null)
                spriteBatch.draw(turntable_outer_third_circle_region_texture, 6.1f, 21.0f, 6.0f, 6.0f, 12.0f, 12.0f, 1.0f, 1.0f, outer_turntable_third_cicle_plate.getAngle() * 180.0f / 3.1415927f);
		        if(turntable_outer_fifth_circle_region_texture != null)
		        spriteBatch.draw(turntable_outer_fifth_circle_region_texture, 9.0f, 23.9f, 3.1f, 3.1f, 6.2f, 6.2f, 1.0f, 1.0f, outer_turntable_fifth_cicle_plate.getAngle() * 180.0f / 3.1415927f);
		    break;
		}
	}

	/**
	 * The element holds the ball centre; offsetting by half the 1.3 size centres the sprite.
	 */
	public void DrawDynmicBall()
	{
		BodyElements currentBallsElements = BodyToElementsMap.turntable_body_to_elements.get(0);
		if(dynmic_ball_texture != null)
		   currentBallsElements.DrawDynmicBitmap(spriteBatch, dynmic_ball_texture, currentBallsElements.GetX() - 0.65f,  currentBallsElements.GetY() - 0.65f, 1.3f, 1.3f);
	}

	public void UpdateGameSettingLogic()
	{
		CheckGameStatus();
	}

	public void UpdateGameHighScoresLogic()
	{
		CheckGameStatus();
	}

	/**
	 * Writes the current score into high-score slot 2; called from UpdateGameOverLogic.
	 */
	public void UpdateHighScores()
	{
		highscoresGameScreen.UpdateArrayListAndFile("dfd", total_scores, 2);
	}

	public void UpdateGameMenuLeaveLogic()
	{
		CheckGameStatus();
	}

	public void UpdateGameHelpLogic()
	{
		CheckGameStatus();
	}

	public void DrawGameSettingScene() 
	{
		DrawGamePauseScene();
	}

	/**
	 * The high-score panel is drawn over the still table and the pause panel.
	 */
	public void DrawGameHighScoresScene()
	{
		DrawGamePauseScene();
		if(game_status == GAME_HIGHSCORES)
		{
	        DrawHighScoresScene();
		}
	}

	public void DrawGameMenuLeaveScene()
	{
		DrawGamePauseScene();  
		if(game_status == GAME_MENULEAVE)
		{
		   DrawMenuLeaveScene();
		}
	}

	/**
	 * The help image covers the whole 24 by 40 view and is drawn only on a first run.
	 */
	public void DrawGameHelpScene() 
	{
		DrawGameRunningScene();
		if(!is_used)
		{
		   if(game_help_texture != null)
		      spriteBatch.draw(game_help_texture, 0, 0, 24.0f, 40.0f);
		}
	}

	public void UpdateGamePauseLogic()
	{
		CheckGameStatus();
	}

	/**
	 * Same list as DrawGameRunningScene plus the pause panel; no physics step runs, and the lamp
	 * counters check for GAME_RUNNING, so timed modes hold during pause.
	 */
	public void DrawGamePauseScene()
	{
		DrawGameBackground();
		DrawOuterCirclePlate();
		DrawSpring();
		DrawBottomFlipper();
	    DrawTrigleContactEffect();
		DrawReservalLamp();
		DrawSpeedUpLamp();
		DrawRedRegionLamp();
		DrawBlueRegionLamp();
		DrawScoresChange();
		DrawHighScores();
		DrawContactBackground();
		DrawDynmicBall();
		DrawFence();
		DrawLuckyRegion();
		DrawBallsRemain();
		
		DrawPauseTexture();
	}

	/**
	 * Moves the pause panel by its step, then clamps by direction and selection. Step +2 with no
	 * selection brings it from -22.5 to 1.5 in 12 frames and sets done; with a selection it
	 * continues to 25.5, off the right edge. Step -2 brings it back to 1.5 when returning from a
	 * sub-panel, otherwise out to -22.5, which clears the selections. The shade shader is created
	 * and disposed within each call.
	 */
	public void DrawPauseTexture()
	{
		pauseGameScreen.SetBeginPositionX(pauseGameScreen.GetBeginPositionX() + pauseGameScreen.GetStepX());
		if(pauseGameScreen.GetStepX() > 0)
		{
			if(is_option_select || is_highscores_select || is_menuleave_select)
			{
			   if(pauseGameScreen.GetBeginPositionX() >= 25.5f)
			   {
				   pauseGameScreen.SetBeginPositionX(25.5f);
				   pauseGameScreen.SetDoneFlag(false);
				   isPauseRegionTouchUp = false;
			   }
			}
			else
			{
				if(pauseGameScreen.GetBeginPositionX() >= 1.5f)
				{
					pauseGameScreen.SetBeginPositionX(1.5f);
					pauseGameScreen.SetDoneFlag(true);
					isPauseRegionTouchUp = false;
				}
			}
		}
		else
		{
			if(is_option_select || is_highscores_select || is_menuleave_select)
			{
				if(pauseGameScreen.GetBeginPositionX() <= 1.5f)
				{
					pauseGameScreen.SetBeginPositionX(1.5f);
					pauseGameScreen.SetDoneFlag(true);
					isPauseRegionTouchUp = false;
				}
			}
			else
			{
				if(pauseGameScreen.GetBeginPositionX() <= BEGIN_POSITION)
				{
					pauseGameScreen.SetBeginPositionX(BEGIN_POSITION);
					pauseGameScreen.SetDoneFlag(false);
					isPauseRegionTouchUp = false;
					is_option_select = false;
					is_highscores_select = false;
					is_menuleave_select = false;
				}
			}
		}
		
		pauseGameScreen.CreateShader();
		pauseGameScreen.DrawShadeTexture(spriteBatch, 0, 0, 24.0f, 40.0f);
		pauseGameScreen.Show(spriteBatch);
		pauseGameScreen.dispose();
	}

	public void DrawOptionScene()
	{
		if(optionGameScreen.GetBeginPositionX() >= 0)
		{
			optionGameScreen.SetBeginPositionX(0.0f);
			optionGameScreen.SetDoneFlag(true);
		}
	    if(optionGameScreen.GetBeginPositionX() <= -24.0f)
		{
			optionGameScreen.SetBeginPositionX(-24.0f);
			optionGameScreen.SetDoneFlag(false);
		}
		optionGameScreen.Show(spriteBatch);
		optionGameScreen.SetBeginPositionX(optionGameScreen.GetBeginPositionX() + optionGameScreen.GetStepX());
	}

	/**
	 * Clamps the panel to -24..0 with done at 0, picks the rectangles by
	 * from_which_screen_to_highscores each frame, draws slot 2 with the restart and menu buttons,
	 * then moves it by its step.
	 */
	public void DrawHighScoresScene()
	{
		if(highscoresGameScreen.GetBeginPositionX() >= 0)
		{
			highscoresGameScreen.SetBeginPositionX(0.0f);
			highscoresGameScreen.SetDoneFlag(true);
		}
	  if(highscoresGameScreen.GetBeginPositionX() <= -24.0f)
		  {
			  highscoresGameScreen.SetBeginPositionX(-24.0f);
			  highscoresGameScreen.SetDoneFlag(false);
		  }
		  // coming from the game-over screen uses its own button rectangles
		  if(from_which_screen_to_highscores == GAME_OVER)
		  {
			  highscoresGameScreen.SetHighScoresRectangle(highscores_gameover_rectangle);
			  highscoresGameScreen.SetCancelRectangle(highscores_gameover_cancel_rectangle);
		  }
		  else
		  {
			  highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
			  highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
		  }
			  highscoresGameScreen.Show(spriteBatch, 2);
			  highscoresGameScreen.ShowRestartAndMenu(spriteBatch);
		  highscoresGameScreen.SetBeginPositionX(highscoresGameScreen.GetBeginPositionX() + highscoresGameScreen.GetStepX());
	}

	/**
	 * Same slide-and-clamp pattern as DrawHighScoresScene for the leave panel.
	 */
	public void DrawMenuLeaveScene()
	{
	  if(menuLeaveScreen.GetBeginPositionX() >= 0)
		{
			menuLeaveScreen.SetBeginPositionX(0.0f);
			menuLeaveScreen.SetDoneFlag(true);
		}
	  if(menuLeaveScreen.GetBeginPositionX() <= -24.0f)
		{
			menuLeaveScreen.SetBeginPositionX(-24.0f);
			menuLeaveScreen.SetDoneFlag(false);
		}
	  menuLeaveScreen.Show(spriteBatch);
	  menuLeaveScreen.SetBeginPositionX(menuLeaveScreen.GetBeginPositionX() + menuLeaveScreen.GetStepX());
	}

	/**
	 * Runs for the one frame spent in GAME_OVER: saves the score, parks the flippers, and
	 * CheckGameStatus switches to GAME_HIGHSCORES through CheckGameOverStatus.
	 */
	public void UpdateGameOverLogic()
	{
		UpdateHighScores();
		UpdateFlipper();
		CheckGameStatus();
	    if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class))
        {
   	     PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
        }
	}

	public void DrawGameOverScene()
	{
		DrawGameRunningScene();
	}

	/**
	 * Stops the table music, starts the menu music, switches screens and releases the textures.
	 * dispose sets the regions to null, which the null tests in the draw methods check for.
	 */
	public void ReturnMainMenu()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class))
	    {
	      PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
	    }
		PlayMusic();
		game.setScreen(PinballGame.mainMenuScreen);
	    dispose();
		((PinballGameActivity) PinballGameActivity.current_activity).handler.sendEmptyMessage(8);	
	}

	/**
	 * Each sound helper tests isLoaded first, since AssetManager.get throws for an asset that is
	 * not loaded.
	 */
	public void PlayFlipperSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.flipper, Sound.class))
        {
	     PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.flipper, Sound.class));
        }
	}

	public void PlayButtonSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.button_sound))
		{
		  PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.button_sound, Sound.class));
		}
	}

	public void PlayMusic()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music))
		{
	       PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music, Music.class));
		}
	}

	public void PlayScoresSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.turntable_scores))
		{
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.turntable_scores, Sound.class));
		}
	}

	public void PlaySkullSound() {
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.turntable_skull)) {
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.turntable_skull, Sound.class));
		}
	}

	public void PlayPeachSound() {
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.turntable_peach)) {
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.turntable_peach, Sound.class));
		}
	}

	public void PlayFiveCornersSound() {
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.turntable_fivecorners)) {
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.turntable_fivecorners, Sound.class));
		}
	}

	/**
	 * Resets everything for a new game, reached from the pause and high-score panels. The
	 * listener's static flags are cleared too, since static fields outlive a game.
	 * RestartTurntable rebuilds the plates and joints, the table music restarts, and message 8
	 * goes to the handler.
	 */
	public void InitGameStatus() {
		game_status = GAME_RUNNING;
		total_scores = 0;
		from_which_screen_to_highscores = -1;
		
		statisticMap.clear();
		
		turntable_forward = true;
		current_speedup_times = SPEEDUP_TIMES;
		
		force = 0;
		last_force = 0;
		
		skull_alpha = 1.0f;
		peach_alpha = 1.0f;
		fivecorners_alpha = 1.0f;
		skull_scores_alpha = 1.0f;
		peach_scores_alpha = 1.0f;
		fivecorners_scores_alpha = 1.0f;
		
		current_skull_times = 0;
		current_peach_times = 0;
		current_fivecorners_times = 0;
		
		is_drawing_three_skull_flag = false;
		is_drawing_three_peach_flag = false;
		is_drawing_three_fivecorners_flag = false;
		
		is_option_select = false;
		is_highscores_select = false;
		is_menuleave_select = false;
		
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
		isPauseRegionTouchDown = false;
		isPauseRegionTouchUp = false;
		
		is_option_select = false;
		is_highscores_select = false;
		is_menuleave_select = false;
		
		highscoresGameScreen.SetCancelButtonTouchDown(false);
		highscoresGameScreen.SetDoneFlag(false);
		highscoresGameScreen.SetComeFromGameOver(false);
		highscoresGameScreen.SetBeginPositionX(BEGIN_POSITION);
		highscoresGameScreen.SetRestartTouchDown(false);
		highscoresGameScreen.SetMenuTouchDown(false);

		rateScreen.SetRateButtonTouchDown(false);
		rateScreen.SetDoneFlag(false);
		rateScreen.SetBeginPositionX(BEGIN_POSITION);
		rateScreen.SetLaterButtonTouchDown(false);
		
		menuLeaveScreen.SetCancelButtonTouchDown(false);
		menuLeaveScreen.SetDoneFlag(false);
		menuLeaveScreen.SetBeginPositionX(BEGIN_POSITION);
		
		delay_left_trigle_frame_number = DELAY_FRAME_NUMBER;
		delay_right_trigle_frame_number = DELAY_FRAME_NUMBER;
		
		current_red_mode_times = CHANGE_MODE_TIMES;
		current_blue_mode_times = CHANGE_MODE_TIMES;
		
		last_lucky_show_picture_position = -99;
		current_lucky_show_picture_position = -99;
		
		current_information = -1;
		scores_picture_index = -1;
		
		isLeftFlipperDown = false;
		isLeftFlipperUp = false;
		isRightFlipperDown = false;
		isRightFlipperUp = false;
		
		left_flipper_down_step_remain_number = 0;
		right_flipper_down_step_remain_number = 0;
		
		left_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;
		right_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;
		
		isPauseRegionTouchDown = false;
		isPauseRegionTouchUp = false;
		
		// Spends a ball to put a fresh one in the lane, so ball_number is refilled right after.
		SetNextBall();
		ball_number = BALL_NUMBER;

		TurntableBodyContactListener.begin_dynmicball_flag = false;
		
		TurntableBodyContactListener.bottom_left_trigle_flag = false;
		TurntableBodyContactListener.bottom_right_trigle_flag = false;
		
		TurntableBodyContactListener.reserval_button_flag = false;
		TurntableBodyContactListener.speedup_button_flag = false;
		
		TurntableBodyContactListener.red_button_flag = false;
		TurntableBodyContactListener.blue_button_flag = false;
		
		TurntableBodyContactListener.center_circle_sensor_anchor_type = false;
		
		current_mode = NORMAL_MODE;
		
		RestartTurntable();
		
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)) {
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
		}
		
		((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(8);
	}

	/**
	 * Joints go before bodies: in Box2D destroying a body also destroys its joints, so doing the
	 * bodies first would leave these references pointing at freed joints. Each reference is nulled
	 * so a second call skips it.
	 */
	public void RestartTurntable() {
		
		if(outer_first_revoluteJoint != null) {
			world.destroyJoint(outer_first_revoluteJoint);
			outer_first_revoluteJoint = null;
		}
		
		if(outer_second_revoluteJoint != null) {
			world.destroyJoint(outer_second_revoluteJoint);
			outer_second_revoluteJoint = null;
		}
		
		if(outer_third_revoluteJoint != null) {
			world.destroyJoint(outer_third_revoluteJoint);
			outer_third_revoluteJoint = null;
		}
		
		if(outer_fouth_revoluteJoint != null) {
			world.destroyJoint(outer_fouth_revoluteJoint);
			outer_fouth_revoluteJoint = null;
		}
		
		if(outer_fifth_revoluteJoint != null) {
			world.destroyJoint(outer_fifth_revoluteJoint);
			outer_fifth_revoluteJoint = null;
		}
		
		if(inner_turntable_circle_plate_first_anchor != null) {
			world.destroyBody(inner_turntable_circle_plate_first_anchor);
			inner_turntable_circle_plate_first_anchor = null;
		}
		
		if(inner_turntable_circle_plate_second_anchor != null) {
			world.destroyBody(inner_turntable_circle_plate_second_anchor);
			inner_turntable_circle_plate_second_anchor = null;
		}
		
		if(inner_turntable_circle_plate_third_anchor != null) {
			world.destroyBody(inner_turntable_circle_plate_third_anchor);
			inner_turntable_circle_plate_third_anchor = null;
		}
		
		if(inner_turntable_circle_plate_fouth_anchor != null) {
			world.destroyBody(inner_turntable_circle_plate_fouth_anchor);
			inner_turntable_circle_plate_fouth_anchor = null;
		}
		
		if(inner_turntable_circle_plate_fifth_anchor != null) {
			world.destroyBody(inner_turntable_circle_plate_fifth_anchor);
			inner_turntable_circle_plate_fifth_anchor = null;
		}
		
		if(outer_turntable_first_cicle_plate != null) {
			world.destroyBody(outer_turntable_first_cicle_plate);
			outer_turntable_first_cicle_plate = null;
		}
		
		if(outer_turntable_second_cicle_plate != null) {
			world.destroyBody(outer_turntable_second_cicle_plate);
			outer_turntable_second_cicle_plate = null;
		}
		
		if(outer_turntable_third_cicle_plate != null) {
			world.destroyBody(outer_turntable_third_cicle_plate);
			outer_turntable_third_cicle_plate = null;
		}
		
		if(outer_turntable_fouth_cicle_plate != null) {
			world.destroyBody(outer_turntable_fouth_cicle_plate);
			outer_turntable_fouth_cicle_plate = null;
		}
		
		if(outer_turntable_fifth_cicle_plate != null) {
			world.destroyBody(outer_turntable_fifth_cicle_plate);
			outer_turntable_fifth_cicle_plate = null;
		}
		
		CreateFiveTurntables();
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		
		// No touch is handled while PinballGameActivity.has_show is set.
		if(PinballGameActivity.has_show == true) {
			return false;
		}
		
		switch(game_status) {
		case GAME_RUNNING:
			UpdateGameRunningInTouchDown(x, y);
			break;
		case GAME_PAUSE:
			UpdateGamePauseInTouchDown();
			break;
		case GAME_HIGHSCORES:
			UpdateGameHighScoresInTouchDown();
			break;
		case GAME_MENULEAVE:
			UpdateGameMenuLeaveInTouchDown();
			break;
		default:		
			break;
		}
		// Returning false reports the event as not handled.
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK) {
			
			// Presses less than one second apart are swallowed.
			if(!delayKeydown()) {
				return true;
			}
			
			// From game over, straight to the menu.
			if(game_status == GAME_OVER) {
				ReturnMainMenu();
			} else if(game_status == GAME_RUNNING) {
				// Running: slide the pause panel in and pause the table music.
				if(pauseGameScreen != null) {
					pauseGameScreen.SetStepX(2.0f);
				}
				game_status = GAME_PAUSE;
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)) {
					PinballSound.PauseMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
				}
			} else if(game_status == GAME_PAUSE) {
				// Paused: take the same path as the panel's close button and resume the music;
				// CheckGamePauseStatus returns to running once the panel is back at
				// BEGIN_POSITION.
				if(pauseGameScreen != null) {
					pauseGameScreen.SetPauseCancelRegionTouchup(true);
					pauseGameScreen.SetStepX(-2.0f);
					is_option_select = false;
					is_highscores_select = false;
					is_menuleave_select = false;
				}
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)) {
					PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
				}
			} else if(game_status == GAME_HIGHSCORES) {
				// When hideFullScreen returns true, BACK stops here.
				if(LoadGameScreen.hideFullScreen()) {
					return true;
				}
				// After game over, the first BACK without a rating only sets hasRate and stores it.
				// After that, touches take the restart/menu path, and the next BACK may cancel.
				if(game.hasRate == false && from_which_screen_to_highscores == GAME_OVER) {
					game.hasRate = true;
					game.storeHasRate(true);
					return true;
				}
				// Otherwise, once the panel is fully in, BACK acts as its close button: both
				// panels slide out and CheckGameHighScoresStatus finishes, to the menu after a
				// game over and to pause otherwise.
				if(highscoresGameScreen != null && pauseGameScreen != null && highscoresGameScreen.GetDoneFlag() == true) {
					highscoresGameScreen.SetCancelButtonTouchUp(true);
					pauseGameScreen.SetStepX(-2.0f);
					highscoresGameScreen.SetStepX(-2.0f);
				}
			} else if(game_status == GAME_MENULEAVE) {
				// Leave panel: close it and bring the pause panel back.
				if(menuLeaveScreen != null && pauseGameScreen != null) {
					menuLeaveScreen.SetCancelButtonTouchUp(true);
					pauseGameScreen.SetStepX(-2.0f);
					menuLeaveScreen.SetStepX(-2.0f);
				}
			} else if(game_status == GAME_HELP) {
				if(menuLeaveScreen != null) {
					menuLeaveScreen.SetConfirmButtonTouchUp(false);
				}
				// From the help page BACK returns to the menu.
				ReturnMainMenu();
			}
		} else {
			// Other keys keep InputAdapter's default.
			return super.keyDown(keycode);
		}
		return true;
	}

	public void UpdateGameRunningInTouchDown(int x, int y) {

		// unproject turns the screen pixel into world units with y flipped, so (0, 0) is the
		// bottom-left.
		camera.unproject(touch_point.set(x, y, 0));

		// With the ball in the lane a touch only starts the plunger timer; otherwise it also
		// presses the flipper on the touched half. An x of exactly 12 presses both flippers.
		if(CheckBallInPipe() == true) {
			begintime = System.currentTimeMillis();
		} else {
			begintime = System.currentTimeMillis();
			if(touch_point.x >= 0 && touch_point.x <= 12.0f
					&& touch_point.y >= 0.0f && touch_point.y <= 40.0f) {
				PlayFlipperSound();
				isLeftFlipperDown = true;
				isLeftFlipperUp = false;
			}
			if(touch_point.x <= 24.0f && touch_point.x >= 12.0f
					&& touch_point.y >= 0.0f && touch_point.y <= 40.0f) {
				PlayFlipperSound();
				isRightFlipperDown = true;
				isRightFlipperUp = false;
			}
		}
	}

	public void UpdateGamePauseInTouchDown() {

		// Uses the current pointer position rather than the event coordinates.
		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));

		// The close button is a circle of radius 2.5 at (22.2, 30). Each button registers only
		// once the panel is done, meaning fully slid in.
		if(OverlapTester.pointInCircle(pauseGameScreen.GetPauseRectangle().x + 20.7f, 30.0f, 2.5f, touch_point.x, touch_point.y) == true) {
			if(pauseGameScreen.GetDoneFlag() == true) {
				pauseGameScreen.SetPauseCancelRegionTouchdown(true);
			}
		}
		
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseRestartRectangle(), touch_point.x, touch_point.y) == true) {
			if(pauseGameScreen.GetDoneFlag() == true) {
				pauseGameScreen.SetPauseRestartRegionTouchdown(true);
			}
		}
		
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseHighscoresRectangle(), touch_point.x, touch_point.y) == true) {
			if(pauseGameScreen.GetDoneFlag() == true) {
				pauseGameScreen.SetPauseHighScoresRegionTouchdown(true);
			}
		}
		
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseResumeRectangle(), touch_point.x, touch_point.y) == true) {
			if(pauseGameScreen.GetDoneFlag() == true) {
				pauseGameScreen.SetPauseResumeRegionTouchdown(true);
			}
		}
		
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseMenuRectangle(), touch_point.x, touch_point.y) == true) {
			if(pauseGameScreen.GetDoneFlag() == true) {
				pauseGameScreen.SetPauseMenuRegionTouchdown(true);
			}
		}
	}

	public void UpdateGameSettingInTouchDown() {

		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		
		if(OverlapTester.pointInCircle(optionGameScreen.GetOptionCancelRectangle().x - 0.4f + 2.5f, optionGameScreen.GetOptionCancelRectangle().y - 0.4f + 2.5f, 2.5f, touch_point.x, touch_point.y) == true) {
			if(optionGameScreen.GetDoneFlag() == true) {
				optionGameScreen.SetCancelButtonTouchdown(true);
			}
		}
		
		if(OverlapTester.pointInCircle(optionGameScreen.GetOptionLeftElementBackgroundRectangle().x + 3.0f - 0.3f, optionGameScreen.GetOptionLeftElementBackgroundRectangle().y, 3.6f, touch_point.x, touch_point.y)) {
			if(optionGameScreen.GetDoneFlag() == true) {
				optionGameScreen.SetMusicButtonTouchdown(true);
			}
		}
		
		if(OverlapTester.pointInCircle(optionGameScreen.GetOptionRightElementBackgroundRectangle().x + 3.0f - 0.3f, optionGameScreen.GetOptionRightElementBackgroundRectangle().y, 3.6f, touch_point.x, touch_point.y)) {
			if(optionGameScreen.GetDoneFlag() == true) {
				optionGameScreen.SetSoundButtonTouchdown(true);
			}
		}
	}

	public void UpdateGameHighScoresInTouchDown() {
		
		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		
		if(from_which_screen_to_highscores != GAME_OVER) {
			// Close button circle: centre 2.1 right of and above the rectangle's corner, radius
			// 2.5; for (20.2, 30.2) that is (22.3, 32.3). A touch elsewhere clears an earlier
			// press.
			if(OverlapTester.pointInCircle(highscoresGameScreen.GetCancelRectangle().x - 0.4f + 2.5f, highscoresGameScreen.GetCancelRectangle().y - 0.4f + 2.5f, 2.5f, touch_point.x, touch_point.y)
					&& highscoresGameScreen.GetDoneFlag() == true) {
				highscoresGameScreen.SetCancelButtonTouchDown(true);
			} else {
				highscoresGameScreen.SetCancelButtonTouchDown(false);
			}
		} else {
			// After a game over: until rated, only the rate panel's Later and Rate buttons
			// respond; once rated, the restart and menu buttons do.
			if(game.hasRate == false) {
				if(OverlapTester.pointInRectangle(rateScreen.rate_screen_later_rectangle, touch_point.x, touch_point.y)
						&& rateScreen.GetDoneFlag() == true) {
					rateScreen.SetLaterButtonTouchDown(true);
				} else if(OverlapTester.pointInRectangle(rateScreen.rate_screen_rate_rectangle, touch_point.x, touch_point.y)
						&& rateScreen.GetDoneFlag() == true) {
					rateScreen.SetRateButtonTouchDown(true);
				}
			} else {
				if(OverlapTester.pointInRectangle(highscores_restart_rectangle, touch_point.x, touch_point.y)) {
					if(highscoresGameScreen.GetDoneFlag() == true) {
						highscoresGameScreen.SetRestartTouchDown(true);
					}
				}
				
				if(OverlapTester.pointInRectangle(highscores_menu_rectangle, touch_point.x, touch_point.y)) {
					if(highscoresGameScreen.GetDoneFlag() == true) {
						highscoresGameScreen.SetMenuTouchDown(true);
					}
				}
			}
		}
	}

	public void UpdateGameMenuLeaveInTouchDown() {

		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));

		// Close circle as for the high-score panel; confirm is a plain rectangle.
		if(OverlapTester.pointInCircle(menuLeaveScreen.GetLeaveCancelRectangle().x - 0.4f + 2.5f, menuLeaveScreen.GetLeaveCancelRectangle().y - 0.4f + 2.5f, 2.5f, touch_point.x, touch_point.y) == true) {
			if(menuLeaveScreen.GetDoneFlag() == true) {
				menuLeaveScreen.SetCancelButtonTouchDown(true);
			}
		}
		
		if(OverlapTester.pointInRectangle(menuLeaveScreen.GetLeaveConfirmRectangle(), touch_point.x, touch_point.y) == true) {
			if(menuLeaveScreen.GetDoneFlag() == true) {
				menuLeaveScreen.SetConfirmButtonTouchDown(true);
			}
		}
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {

		// Each state's release handler runs before CheckGameStatus, so a state change can follow
		// from this release.
		switch(game_status) {
		case GAME_RUNNING:
			UpdateGameRunningInTouchUp(x, y);
			CheckGameStatus();
			break;
		case GAME_PAUSE:
			UpdateGamePauseInTouchUp();
			CheckGameStatus();
			break;
		case GAME_HELP:
			// Any release on the help page lets CheckGameHelpStatus start the game.
			is_help_touch_up = true;
			break;
		case GAME_HIGHSCORES:
			UpdateGameHighScoresInTouchUp();
			CheckGameStatus();
			break;		
		case GAME_MENULEAVE:
			UpdateGameMenuLeaveInTouchUp();
			CheckGameStatus();
			break;
		default:		
			break;
		}
		return false;
	}

	@Override
	public void dispose() {
        // Regions are only nulled; the four textures they point into are disposed below, with
        // texture holding the help image.
        game_help_texture = null;
		dynmic_ball_texture = null;
		pause_button_texture = null;
		pause_button_touchdown_effect = null;
		outer_fence_texture = null;
		turntable_outer_first_circle_region_texture = null;
		turntable_outer_first_red_circle_region_texture = null;
		turntable_outer_first_blue_circle_region_texture = null;
		turntable_outer_second_circle_region_texture = null;
		turntable_outer_third_circle_region_texture = null;
		turntable_outer_third_red_circle_region_texture = null;
		turntable_outer_third_blue_circle_region_texture = null;
		turntable_outer_fouth_circle_region_texture = null;
		turntable_outer_fifth_circle_region_texture = null;
		turntable_outer_fifth_red_circle_region_texture = null;
		turntable_outer_fifth_blue_circle_region_texture = null;
		turntable_spring_texture = null;
		turntable_flipper_region_texture = null;
		turntable_trigle_effect_texture = null;
		turntable_reserval_button_texture = null;
		turntable_speedup_button_texture = null;
		turntable_red_button_texture = null;
		turntable_blue_button_texture = null;
		turntable_peach_texture = null;
		turntable_fivecorners_texture = null;
		turntable_skull_texture = null;
		turntable_right_trigle_effect_texture = null;
		turntable_skull_scores_texture = null;
		turntable_fivecorners_scores_texture = null;
		turntable_peach_scores_texture = null;
		turntable_blue_region_texture = null;
		turntable_green_region_texture = null;
		turntable_red_region_texture = null;
		turntable_third_region_texture = null;
		turntable_fifth_region_texture = null;
		turntable_first_blue_red_retion_texture = null;
		turntable_third_blue_red_region_texture = null;
		turntable_fifth_blue_red_region_texture = null;
		turntable_highscores_font = null;

		if(texture != null){
			texture.dispose();
			texture = null;
		}
		if(turntable_background != null){
			turntable_background.dispose();
			turntable_background = null;
		}
		if(turntable_background_second != null){
			turntable_background_second.dispose();
			turntable_background_second = null;
		}
		if(turntable_background_texture != null){
			turntable_background_texture.dispose();
			turntable_background_texture = null;
		}
    } 

	/**
	 * Tests the point 0.3 right of and above the ball centre against the lane rectangle.
	 */
	public boolean CheckBallInPipe(){
		float x_position = dynmic_circle_ball.getPosition().x + 0.30f;
		float y_position = dynmic_circle_ball.getPosition().y + 0.30f;
		
		return OverlapTester.pointInRectangle(pipe_rectangle, x_position, y_position); 
	}

	/**
	 * A release that ends a pause-button press opens the pause panel and keeps the charged force;
	 * any other release fires the plunger by zeroing the force, or lifts the flipper on the
	 * released half.
	 */
	public void UpdateGameRunningInTouchUp(int x,int y){
		//判断坐标或者说触摸区域
		camera.unproject(touch_point.set(x, y, 0));

		if(isPauseRegionTouchDown){
			isPauseRegionTouchDown = false;
			isPauseRegionTouchUp = true;
			pauseGameScreen.SetStepX(2f);

			last_force = force;

		}else {
			force = 0l;
			last_force = 0l;

			// The launch sound plays and the exit blocker stays off while the ball is in the lane.
			if(CheckBallInPipe()){					
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.spring_emission, Sound.class)){
					PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.spring_emission, Sound.class));
				}

				//关闭body，表明已经离开圆圈
				right_body.setActive(false);
			}else{
				//左半屏松开左挡板
				if(touch_point.x >= 0f && touch_point.x <= 12f && touch_point.y >= 0f && touch_point.y <= 40f){
					isLeftFlipperDown = false;
					isLeftFlipperUp = true;
				}

				//右半屏松开右挡板
				if(touch_point.x <= 24f && touch_point.x >= 12f && touch_point.y >= 0f && touch_point.y <= 40f){
					isRightFlipperDown = false;
					isRightFlipperUp = true;
				}
			}
		}
	}

	/**
	 * Each button acts only if it was pressed on this panel and the panel is fully in. Done is
	 * cleared at the end, and DrawPauseTexture sets it again on the next frame the panel rests at
	 * x 1.5, so one release triggers one action.
	 */
	public void UpdateGamePauseInTouchUp(){
		camera.unproject(touch_point.set(Gdx.input.getX(), 
				Gdx.input.getY(), 0));

		if((pauseGameScreen.GetPauseCancelRegionTouchdown() == true) && (pauseGameScreen.GetDoneFlag() == true)){
			pauseGameScreen.SetPauseCancelRegionTouchdown(false);
			pauseGameScreen.SetPauseCancelRegionTouchup(true);

			// Close: slide out with no selection and resume the table music.
			pauseGameScreen.SetStepX(-2f);

			is_option_select = false;
			is_highscores_select = false;
			is_menuleave_select = false;
			
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)){			
				PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));			
			}
			
			PlayButtonSound();
		}

		if((pauseGameScreen.GetPauseRestartRegionTouchdown() == true) && (pauseGameScreen.GetDoneFlag() == true)){
			//清除触摸
			pauseGameScreen.SetPauseRestartRegionTouchdown(false);
			pauseGameScreen.SetPauseRestartRegionTouchup(true);

			// InitGameStatus sets the state to running itself and clears the restart flag set just
			// above.
			InitGameStatus();
			
			//音样
			PlayButtonSound();
		}

		//高分表
		if((pauseGameScreen.GetPauseHighScoresRegionTouchdown() == true) && (pauseGameScreen.GetDoneFlag() == true)){
			pauseGameScreen.SetPauseHighScoresRegionTouchdown(false);
			pauseGameScreen.SetPauseHighScoresRegionTouchup(true);

			// High scores: the pause panel slides off to the right while the high-score panel
			// slides in; CheckGamePauseStatus switches state on the flag.
			pauseGameScreen.SetStepX(2f);
			highscoresGameScreen.SetStepX(2f);

			is_highscores_select = true;
			
			PlayButtonSound();
		}

		// Resume: CheckGamePauseStatus turns this into the close path.
		if((pauseGameScreen.GetPauseResumeRegionTouchdown() == true) && (pauseGameScreen.GetDoneFlag() == true)){
			pauseGameScreen.SetPauseResumeRegionTouchdown(false);
			pauseGameScreen.SetPauseResumeRegionTouchup(true);

			//恢复游戏更换成场景音乐
			is_highscores_select = false;
			is_menuleave_select = false;
			
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)){			
				PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));			
			}
			
			PlayButtonSound();
		}

		// Menu: same as high scores, for the leave panel.
		if((pauseGameScreen.GetPauseMenuRegionTouchdown() == true) && (pauseGameScreen.GetDoneFlag() == true)){
			pauseGameScreen.SetPauseMenuRegionTouchdown(false);
			pauseGameScreen.SetPauseMenuRegionTouchup(true);

			pauseGameScreen.SetStepX(2f);
			menuLeaveScreen.SetStepX(2f);
			
			is_menuleave_select = true;
			
			PlayButtonSound();
		}

		pauseGameScreen.SetDoneFlag(false);
	}

	public void UpdateGameSettingInTouchUp(){
		if(optionGameScreen.GetCancelButtonTouchdown()){
			optionGameScreen.SetCancelButtonTouchdown(false);
			optionGameScreen.SetCancelButtonTouchUp(true);

			pauseGameScreen.SetStepX(-2f);
			optionGameScreen.SetStepX(-2f);
		}

		if((optionGameScreen.GetMusicButtonTouchdown() == true) && (optionGameScreen.GetDoneFlag() == true)){
			if(optionGameScreen.GetMusicOpen() == true){
				optionGameScreen.SetMusicOpen(false);
			}else{
				optionGameScreen.SetMusicOpen(true);
			}

			optionGameScreen.SetMusicButtonTouchdown(false);
			optionGameScreen.SetMusicButtonTouchUp(true);
		}

		if((optionGameScreen.GetSoundButtonTouchdown() == true) && (optionGameScreen.GetDoneFlag() == true)){
			if(optionGameScreen.GetSoundOpen() == true){
				optionGameScreen.SetSoundOpen(false);
			}else{
				optionGameScreen.SetSoundOpen(true);
			}

			optionGameScreen.SetSoundButtonTouchdown(false);
			optionGameScreen.SetSoundButtonTouchUp(true);
		}

		optionGameScreen.SetDoneFlag(false);
	}

	/**
	 * After a game over and before rating, Later and Rate both mark the game rated and store it,
	 * and Rate also sends message 2 to the handler. Once rated, restart starts a new game and menu
	 * leaves. From the pause flow, a close press on a fully-in panel slides both panels back.
	 */
	public void UpdateGameHighScoresInTouchUp(){
		if(from_which_screen_to_highscores == GAME_OVER){
			if(game.hasRate == false){
				if(rateScreen.GetLaterButtonTouchDown()){
					PlayButtonSound();

					rateScreen.SetLaterButtonTouchDown(false);

					//记录已经rate
					game.hasRate = true;
					game.storeHasRate(true);
				}

				if(rateScreen.GetRateButtonTouchDown()){
					PlayButtonSound();

					rateScreen.SetRateButtonTouchDown(false);

					//记录已经rate
					game.hasRate = true;
					game.storeHasRate(true);

					PinballGameActivity activity = (PinballGameActivity)PinballGameActivity.current_activity;
					activity.handler.sendEmptyMessage(2);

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
			if(highscoresGameScreen.GetCancelButtonTouchDown() == true && highscoresGameScreen.GetDoneFlag() == true){
				highscoresGameScreen.SetCancelButtonTouchDown(false);
				highscoresGameScreen.SetCancelButtonTouchUp(true);

				pauseGameScreen.SetStepX(-2f);
				
				if(from_which_screen_to_highscores != GAME_OVER){
					highscoresGameScreen.SetStepX(-2f);
				}else{
					highscoresGameScreen.SetStepX(0f);
				}
				
				PlayButtonSound();
			}
		}

		highscoresGameScreen.SetDoneFlag(false);
	}

	/**
	 * Close slides both panels out; confirm only sets its flag, and CheckGameMenuLeaveStatus
	 * returns to the menu on the next check.
	 */
	public void UpdateGameMenuLeaveInTouchUp(){
		if((menuLeaveScreen.GetCancelButtonTouchDown() == true) && (menuLeaveScreen.GetDoneFlag() == true)){
			menuLeaveScreen.SetCancelButtonTouchDown(false);
			menuLeaveScreen.SetCancelButtonTouchUp(true);

			pauseGameScreen.SetStepX(-2f);
			menuLeaveScreen.SetStepX(-2f);
			
			PlayButtonSound();
		}

		//返回菜单
		if((menuLeaveScreen.GetConfirmButtonTouchDown() == true) && (menuLeaveScreen.GetDoneFlag() == true)){
			menuLeaveScreen.SetConfirmButtonTouchDown(false);
			menuLeaveScreen.SetConfirmButtonTouchUp(true);
			
			PlayButtonSound();
		}

		menuLeaveScreen.SetDoneFlag(false);
	}

	public int GetGameStatus(){
		return game_status;
	}

	/**
	 * Applies the state's transition, then sends the activity's handler a message chosen by state
	 * and by PinballGameActivity.GetAdsShow(): pause, leave and high scores from the pause flow
	 * send 6 when it is false; high scores after a game over send 0 and write false to state.txt
	 * when it is false; other states send 7 when it is true. It runs every frame from the update
	 * methods, so these messages repeat while the condition holds.
	 */
	public void CheckGameStatus(){
		switch(game_status){
		case GAME_RUNNING:
			CheckGameRunningStatus();
			break;
		case GAME_PAUSE:
			CheckGamePauseStatus();
			break;
		case GAME_HIGHSCORES:
			CheckGameHighScoresStatus();
			break;
		case GAME_MENULEAVE:
			CheckGameMenuLeaveStatus();
			break;
		case GAME_OVER:
			CheckGameOverStatus();
			break;
		case GAME_HELP:
			CheckGameHelpStatus();
			break;
		}
		
		if(game_status == GAME_PAUSE || game_status == GAME_HIGHSCORES || game_status == GAME_MENULEAVE){
			if(game_status == GAME_HIGHSCORES && from_which_screen_to_highscores == GAME_OVER){
				if(!PinballGameActivity.GetAdsShow()){
					PinballGameActivity activity = (PinballGameActivity)PinballGameActivity.current_activity;					
						
					activity.handler.sendEmptyMessage(0);
					write("false","state");						
				}
			}else{
				if(!PinballGameActivity.GetAdsShow()){
					PinballGameActivity activity = (PinballGameActivity)PinballGameActivity.current_activity;
					activity.handler.sendEmptyMessage(6);
				}
			}			
		}else{
			if(game_status == GAME_HIGHSCORES && from_which_screen_to_highscores == GAME_OVER){
				if(!PinballGameActivity.GetAdsShow()){
					PinballGameActivity activity = (PinballGameActivity)PinballGameActivity.current_activity;					
						
					activity.handler.sendEmptyMessage(1);					
				}
			}else{
				if(PinballGameActivity.GetAdsShow()){
					PinballGameActivity activity = (PinballGameActivity)PinballGameActivity.current_activity;
					activity.handler.sendEmptyMessage(7);
				}
			}
		} 
		 
		
	}

	public int GetFromWhichScreenToHighScores(){
		return from_which_screen_to_highscores;
	}

	/**
	 * A ball below y = -1 has drained: with spares left, wait SLEEP_FRAME (40) frames and serve
	 * the next; with none, switch to GAME_OVER. Otherwise a pending pause-button release enters
	 * GAME_PAUSE.
	 */
	public void CheckGameRunningStatus(){
		//球落出底部后，等待若干帧再发下一个球
		if(dynmic_circle_ball.getPosition().y <= -1f && ball_number != 0){
			sleep_frame--;
			
			if(sleep_frame == 0){
				SetNextBall();
				sleep_frame = SLEEP_FRAME;
			}
		}
		
		//没有剩余的球则游戏结束
		if(dynmic_circle_ball.getPosition().y <= -1f && ball_number == 0){
			// On a serve frame SetNextBall has already put the new ball in the lane, so this test
			// sees it above -1.
			game_status = GAME_OVER;
		}else if(isPauseRegionTouchUp == true){
			game_status = GAME_PAUSE;
		}
	}

	/**
	 * Spends one spare, destroys the old body, and CreateDynmicBall serves a new ball in the lane.
	 */
	public void SetNextBall(){
		ball_number--;

		world.destroyBody(dynmic_circle_ball);

		CreateDynmicBall();
	}

	/**
	 * Close returns to running only after the panel is back at BEGIN_POSITION; high scores and
	 * menu switch state at once while the panels slide; resume is turned into a close.
	 */
	public void CheckGamePauseStatus(){
		if((pauseGameScreen.GetPauseCancelRegionTouchup() == true) && (pauseGameScreen.GetBeginPositionX() <= BEGIN_POSITION)){
			pauseGameScreen.SetPauseCancelRegionTouchup(false);
			game_status = GAME_RUNNING;
		}

		if(pauseGameScreen.GetPauseRestartRegionTouchup() == true){
			pauseGameScreen.SetPauseRestartRegionTouchup(false);
			game_status = GAME_RUNNING;
		}

		if(pauseGameScreen.GetPauseHighScoresRegionTouchup() == true){
			pauseGameScreen.SetPauseHighScoresRegionTouchup(false);
			game_status = GAME_HIGHSCORES;
		}

		if(pauseGameScreen.GetPauseResumeRegionTouchup() == true){
			pauseGameScreen.SetPauseResumeRegionTouchup(false);

			pauseGameScreen.SetPauseCancelRegionTouchup(true);
			pauseGameScreen.SetStepX(-2f);
		}

		if(pauseGameScreen.GetPauseMenuRegionTouchup() == true){
			pauseGameScreen.SetPauseMenuRegionTouchup(false);
			game_status = GAME_MENULEAVE;
		}
	}

	public void CheckGameSettingStatus(){
		if((optionGameScreen.GetCancelButtonTouchUp() == true) && (optionGameScreen.GetBeginPositionX() <= -24f)){
			optionGameScreen.SetCancelButtonTouchUp(false);

			game_status = GAME_PAUSE;
		}
	}

	/**
	 * From a game over the close press goes straight to the menu; from the pause flow the state
	 * returns to pause once the panel is at -24. In the game-over flow the close flag comes from
	 * BACK in keyDown.
	 */
	public void CheckGameHighScoresStatus(){
		if(highscoresGameScreen.GetCancelButtonTouchUp()){
			if(from_which_screen_to_highscores == GAME_OVER){
				highscoresGameScreen.SetCancelButtonTouchUp(false);
				highscoresGameScreen.SetDoneFlag(false);
				ReturnMainMenu();
			}else{
				if(highscoresGameScreen.GetBeginPositionX() <= -24f){
					highscoresGameScreen.SetCancelButtonTouchUp(false);

					game_status = GAME_PAUSE;
				}
			}
		}
	}

	/**
	 * Cancel waits until the leave panel is at -24; confirm leaves at once.
	 */
	public void CheckGameMenuLeaveStatus(){
		if(menuLeaveScreen.GetCancelButtonTouchUp() == true && menuLeaveScreen.GetBeginPositionX() <= -24f){
			menuLeaveScreen.SetCancelButtonTouchUp(false);
			game_status = GAME_PAUSE;
			menuLeaveScreen.SetCancelButtonTouchUp(false);
		}

		if(menuLeaveScreen.GetConfirmButtonTouchUp() == true){
			menuLeaveScreen.SetConfirmButtonTouchUp(false);

			//change screen
			ReturnMainMenu();
		}
	}

	//从游戏帮助界面跳转回来
	public void CheckGameHelpStatus(){
		// Either an earlier run saw the help, or the help page was released.
		if(is_used || is_help_touch_up){
			game_status = GAME_RUNNING;						
		}
	}

	/**
	 * Marks the high scores as coming from a game over, switches to GAME_HIGHSCORES, slides the
	 * high-score and rate panels in with step 2, holds the pause panel still, and asks
	 * LoadGameScreen to show its full-screen content.
	 */
	public void CheckGameOverStatus(){
		//从游戏直接进入到Game Over界面
		from_which_screen_to_highscores = GAME_OVER;

		highscoresGameScreen.SetComeFromGameOver(true);

		//update game status
		game_status = GAME_HIGHSCORES;
		highscoresGameScreen.SetStepX(2f);
		pauseGameScreen.SetStepX(0f);
		rateScreen.SetStepX(2f);
		
		LoadGameScreen.showFullScreen();
		
		Handler handler = ((PinballGameActivity)PinballGameActivity.current_activity).handler;
	}

	public void SetGameStatus(int game_status){
		this.game_status = game_status;
	}

	/**
	 * Snaps both flippers to the rest pose at their pivots, makes them static and marks them
	 * released; runs every frame while the ball is in the lane and on game over.
	 */
	public void UpdateFlipper(){
		bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x,bottom_left_flipper_anchor_pos.y, 0f);
		bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);

		bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x,bottom_right_flipper_anchor_pos.y, 0f);
		bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);

		isLeftFlipperDown = false;
		isRightFlipperDown = false;

		isLeftFlipperUp = true;
		isRightFlipperUp = true;
	}

	@Override
	public void resize(int width, int height) {
	}

	/**
	 * Registers input and publishes screen index 2; hide sets it back to -1.
	 */
	@Override
	public void show() {
		Gdx.input.setInputProcessor(this);
		
		PinballGameActivity.current_screen_index = 2;
	}

    @Override
    public void hide() {
    	PinballGameActivity.current_screen_index = -1;
    }

	/**
	 * A lifecycle pause while running opens the pause panel with step 2 and no selection and stops
	 * the table music; on the help page it only stops the music.
	 */
	@Override
	public void pause() {
		if(game_status == GAME_RUNNING){
			game_status = GAME_PAUSE;

			is_highscores_select = false;
			is_menuleave_select = false;

			//set stepx
			pauseGameScreen.SetStepX(2f);

			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)){			
				PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
			}
		}
		
		if(game_status == GAME_HELP){
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)){			
				PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
			}	
		}
	}

	/**
	 * The input processor is registered again on resume.
	 */
	@Override
	public void resume() {
		Gdx.input.setInputProcessor(this);
	}
}
