/*
 * Runs a coin-table pinball screen. It builds a Box2D world of walls, four hinged flippers, a
 * spring plunger, lamp buttons and a motor-driven coin plate, steps that world each frame, and
 * draws it with one SpriteBatch through a camera that is 24 by 40 world units. render() is steered
 * by game_status, a state machine with help, running, pause, high-score, leave-menu, over and
 * setting states; each state has an Update*Logic and Draw*Scene pair that runs between one batch
 * begin and end. touchDown, touchUp and keyDown only record presses and set panel slide steps, and
 * the CheckGame*Status methods later turn those records into state changes. Physics events arrive
 * as static flags on CoinBodyContactListener, which are read and cleared here, and drawing state
 * for each body lives in BodyToElementsMap.coin_body_to_elements under the integer ids given to
 * Box2DFactory.
 */
package os.redskynewapps.pinballarcade;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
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
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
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
import os.redskynewapps.pinballarcade.Configuration.CoinScreenConfiguration;
import os.redskynewapps.pinballarcade.ContactListener.CoinBodyContactListener;
import os.redskynewapps.pinballarcade.Math.OverlapTester;
import os.redskynewapps.pinballarcade.Objects.BallElements;
import os.redskynewapps.pinballarcade.Objects.BodyElements;
import os.redskynewapps.pinballarcade.Objects.CoinElements;
import os.redskynewapps.pinballarcade.Objects.FlipperElements;
import os.redskynewapps.pinballarcade.Objects.LampElements;
import os.redskynewapps.pinballarcade.Objects.LineElements;
import os.redskynewapps.pinballarcade.Objects.SpringElements;
import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;
import os.redskynewapps.pinballarcade.font.Letter;
import os.redskynewapps.pinballarcade.font.NumberClass;
import os.redskynewapps.pinballarcade.vbos.CoinTextureDrawingVBO;

/**
 * Extends InputAdapter, so the same object that draws the table also receives the touch and key
 * events whose flags its update methods read on later frames.
 */
public class CoinGameScreen extends InputAdapter implements Screen{
	
	/**
	 * Static, so the running total can be read or raised outside this class. InitCoinGameScreen
	 * and InitGameStatus reset it to 0. It grows by 100 per flipper-sensor flag, by a fixed amount
	 * per completed lamp set, and by 100, 500 or 200 per coin hit, depending on coin colour.
	 */
	public static int total_scores                              = 0;            /**分数*/
	
	private PinballGame game;
	
	/**
	 * Holds one of the state constants below. The constructor starts it at GAME_HELP. It selects
	 * both the update/draw pair that render() runs each frame and the handler that touchDown and
	 * touchUp use.
	 */
	private int game_status;
	
	
	private SharedPreferences sharedPreferences;
	
    private SharedPreferences.Editor editor;
	
	public final int GAME_RUNNING                               = 0;
	
	public final int GAME_PAUSE                                 = 1;
	
	public final int GAME_SETTING                               = 2;

	public final int GAME_HIGHSCORES                            = 3;          
	
	private final int GAME_MENULEAVE                            = 4;
	
	public final int GAME_OVER                                  = 5;
	
	private final int GAME_HELP                                 = 6;
	
	/**
	 * Stays -1 until a game ends, then becomes GAME_OVER. It decides whether the high-score panel
	 * uses the taller game-over layout, whether its cancel returns to the main menu rather than to
	 * the pause panel, and which buttons a touch is tested against. InitGameStatus sets it back to
	 * -1.
	 */
	private int from_which_screen_to_highscores                 = -1;
	
	/**
	 * Together with is_used, this ends the help state. LoadAllTextures sets both to false only on
	 * the first run, and a touch-up while in GAME_HELP sets this one true.
	 */
	private boolean is_help_touch_up                            = true;
	
	/**
	 * Time of the touch-down that starts a plunger pull. UpdateSpringPosition measures how long
	 * the finger has been held from this moment.
	 */
	private long begintime;
	
	private long endtime;
	
	/**
	 * Downward force pushed onto the top spring block every frame. last_force keeps the value
	 * reached when a pause began, so a pull that is still held afterwards grows from that value.
	 */
	private long force                                          = 0;
	
	private long last_force                                     = 0;

	private World world;
	
	private SpriteBatch spriteBatch;
	 
	private  OrthographicCamera camera;
	
	/**
	 * ball_number counts spare balls, and DrawBallsRemain draws one icon per spare. The ball on
	 * the table is extra, so a game gets BALL_NUMBER + 1 launches: GAME_OVER starts only when a
	 * ball drains while ball_number is 0.
	 */
	private  int BALL_NUMBER                                    = 4;           /**初始化的球数*/
	 
    private   int ball_number                                   = BALL_NUMBER;
	
    /**
     * Draws the full-screen wall layers. CreateShader builds it from the camera, so CreateCamera
     * must run first.
     */
    private   CoinTextureDrawingVBO background_drawing_vbo      = null;

	private  Body inner_coin_circle_plate_anchor; 
	
	private  Body outer_coin_cicle_plate;	
	
	public   static RevoluteJoint bottom_left_flipper_Joint;
	
	public   static RevoluteJoint bottom_right_flipper_Joint;
	
	public   static RevoluteJoint top_left_flipper_Joint;
	
	public   static RevoluteJoint top_right_flipper_Joint;
	
	private  Body top_left_flipperJoint_anchor;
	
	private  Body top_right_flipperJoint_anchor;
	
	private  Body bottom_left_flipperJoint_anchor;
	
	private  Body bottom_right_flipperJoint_anchor;
	
	private  Body bottom_left_flipper;
	
	private  Body bottom_right_flipper;
	
	private  Body top_left_flipper;
	
	private  Body top_right_flipper;
	
	private  Body top_spring;
	
	private  Body bottom_spring;
	
	private  Body begin_body;
	

	
	/**
	 * Kept as a field so ReCreateCoinCircle can build a new plate joint with the same motor
	 * settings.
	 */
	private   RevoluteJointDef revoluteJointDef;
	
	private   Body right_body;
	
	/**
	 * The coin plate's motor joint. ReCreateCoinCircle destroys it, then the two plate bodies.
	 */
	private   RevoluteJoint revoluteJoint;
	
	/**
	 * Replaced by a new body each time CreateDynmicBall spawns a ball. SetNextBall destroys the
	 * previous body first.
	 */
	public    static Body dynmic_circle_ball                    = null;
	
	public    static  Body lucky_stone_button                   = null;
	
	public    static  Body lucky_stone_wall                     = null;
	
	public    static  Body lucky_channel_top_sensor             = null;
	
	public    static  Body lucky_channel_bottom_sensor          = null;
	
	/**
	 * Motor speed of the coin plate joint, in radians per second. The same value also scales the
	 * pull toward the plate centre in CheckDynmicBallInCircleSensor.
	 */
	private   final   float SPEED                               = 0.5f;
	
	private   float speed                                       = SPEED;
	
	private   int coin_shape_type                               = 0;     // 0 1 2 分别表示 三角形 正方形 和六边形
	
	private   int coin_color_type                               = 0;         // 0 1 2 分别表示 黄色 蓝色 红色
	
	private   final int COINS_FLASH_TIMES                       = 5;        // 每个硬币闪动的次数
	
	private   int current_coins_flash_times                     = 0;
	
	private   final int INTERVAL_FLASH_TIMES                    = 200;      // 间隔闪烁的次数
	
	private   int current_interval_flash_times                  = 0;
	
	/**
	 * Number of frames a coin's score popup lasts. It rises for the first 50 frames (60 × 5 / 6)
	 * and fades over the last 10.
	 */
	private   final int COIN_SCORES_FLASH_TIMES                 = 60;
	
	/**
	 * Blink length handed to LampElements.DrawLampFlashBitmap when only one lamp of a set is lit.
	 */
	private   final int LAMP_TOTCL_FALSH_TIMES                  = 10;
	
	/**
	 * Works with FLASH_TIMES to time a completed lamp set. Alpha moves by 1/20 per frame, and the
	 * set's flags are cleared after 20 × 3 × 2 = 120 running frames.
	 */
	private   final int FLASH_CHANGE_TIMES                      = 20;
	
	private   final int FLASH_TIMES                             = 3;
	
	private   float scores_position_x                           = 0;
	
	private   float scores_position_y                           = 0;
	
	/**
	 * Each bottom glow fades in over 20 frames, fades out over the next 20, and clears its flag at
	 * frame 40.
	 */
	private   final int FLIPPER_FLASH_TIMES                     = 20;
	
	private   int current_bottom_left_flipper_flash_times       = 0;
	
	private   int current_bottom_right_flipper_flash_times      = 0;
	
	private   float current_bottom_left_flipper_alpha           = 0;
	
    private   float current_bottom_right_flipper_alpha          = 0;
	
    /**
     * Length of one coin round in seconds. The code multiplies it by 1000, giving 10000 ms.
     */
    private   final int TOTAL_TIME                              = 10;
    
    /**
     * Start in ms of the current uninterrupted stretch of a coin round. It is reset when a round
     * starts and on resume, while time_used holds the ms spent in earlier stretches that a pause
     * cut short.
     */
    private   long begin_time                                   = 0;
    
    private   int time_used                                     = 0;

    private   int time_left                                     = 0;
    
    private   NumberClass time_class                            = null;
    
    private   Rectangle time_rectangle                          = null;
    
    /**
     * DrawTimeChange sets this when a round's clock runs out. Coins not yet hit then fade away
     * instead of being drawn normally, and no further popups start.
     */
    private   boolean time_over                                 = false;
    
    /**
     * Frames the fade-out takes. Alpha falls by 1/50 each frame, and the round ends once a coin's
     * fade counter reaches 51.
     */
    private   final int COIN_DISAPPEAR_TOTAL_TIMES              = 50;     
    
    private   Rectangle option_background_rectangle             = null;
    
    
	/**
	 * Upper limit on plunger force. With last_force at 0 and growth of 25 per ms held beyond the
	 * first 20 ms, the limit is reached at 20 + 11000 / 25 = 460 ms of hold.
	 */
	private   final long MAX_FORCE                              = 11000;
	
	/**
	 * Frames to wait after a ball drains before SetNextBall spawns the next one.
	 */
	private   final int SLEEP_FRAME                             = 40;
	
	private   int sleep_frame                                   = SLEEP_FRAME;
    
	/**
	 * Coin counts for each layout. Nineteen coin fixtures are always made, the most any layout
	 * needs, and the triangle and square layouts use only the first 15 or 16 of them.
	 */
	private   final int COIN_HEXOGON_NUMBER                     = 19;
	
	private   final int COIN_SQUARE_NUMBER                      = 16;
	
	private   final int COIN_TRIGLE_NUMBER                      = 15;
	
	private   Body coin_circle_ball[]                           = new Body[20];
	
	/**
	 * True while a coin round is running. CheckCoinAppear starts a round when lucky_button_flag is
	 * set while this is still false, and it drops back to false as soon as that flag is cleared.
	 */
	public  static boolean isCoinCircleAppear                   = false;
	
	private  Texture coin_game_background                       = null;
	
	private  Texture wall_texture                               = null;
	
	private   Texture texture                                   = null;
	
	private   TextureRegion game_help_texture                   = null;
	
	private   TextureRegion dynmic_ball_texture                 = null;
	
	private   TextureRegion wall_background_texture             = null;
	
	
	private   TextureRegion yellow_coins_texture[]              = null;
	
	private   TextureRegion blue_coins_texture[]                = null;
	
	private   TextureRegion red_coins_texture[]                 = null;
	
	private   TextureRegion coin_circle_region_texture          = null;
	
	private   TextureRegion coin_circle_background_region_texture            = null;
	
	private   TextureRegion yellow_coin_background_texture      = null;
	
	private   TextureRegion blue_coin_background_texture        = null;
	
	private   TextureRegion red_coin_background_texture         = null;
	
	private   TextureRegion yellow_coin_scores_texture          = null;
	
	private   TextureRegion blue_coin_scores_texture            = null;
	
	private   TextureRegion red_coin_scores_texture             = null;
	
	private   TextureRegion coin_flipper_region_texture         = null;
	
	private   TextureRegion coin_blue_lamp_region_texture       = null;
	
	private   TextureRegion coin_green_lamp_region_texture      = null;
	
	private   TextureRegion coin_red_lamp_region_texture        = null;
	
	private   TextureRegion coin_trigle_effect_texture          = null;
	
	private   TextureRegion coin_right_trigle_effect_texture    = null;
	
	private TextureRegion coin_spring_texture                   = null;
	
	private TextureRegion lucky_channel_lamp_texture            = null;
	
	private TextureRegion pause_button_texture                  = null;
	
	private TextureRegion pause_button_touchdown_effect         = null;
	
	private TextureRegion coin_highscores_font                  = null;
	
	/**
	 * Alpha values of the pulsing background layers. Each is driven by its frame counter below,
	 * and those counters advance only while running, so the pulses freeze under overlays.
	 */
	private float wall_backgorund_texture_alpha                 = 1;
	
	private float backgorund_lamp_texture_alpha                 = 1;
	
	private final int WALL_BACKGROUND_FALSH_TOTAL_TIMES         = 80;

	private int wall_background_flash_times                     = 0;
	
	private int background_lamp_flash_times                     = 0;
	
	private float coin_circle_background_texture_alpha          = 1;
	
	private final int COIN_CIRCLE_BACKGROUNUD_FLASH_TIMES       = 80;
	
	private int current_coin_circle_background_flash_times      = 0;
	
	private Rectangle pipe_rectangle                            = null;

	private Vector2 current_position                            = new Vector2(0,0);
	
	private Vector2 last_position                               = new Vector2(0,0);
	
	private int same_position_times                             = 0;
	
	private final int MAX_SAME_POSITION_TIMES                   = 120;
	
    private Rectangle highscores_rectangle                      = null;
	
	private Rectangle highscores_cancel_rectangle               = null;
	
	private Rectangle highscores_restart_rectangle              = null;
	
	private Rectangle highscores_menu_rectangle                 = null;
	
	private Rectangle leave_screen_background_rectangle         = null;
	
	private Rectangle leave_screen_cancel_rectangle             = null;
	
	private Rectangle leave_screen_confirm_rectangle            = null;
	
	private Rectangle highscores_gameover_rectangle             = null;
	
	private Rectangle highscores_gameover_cancel_rectangle      = null;
	
	private Rectangle pause_button_rectangle                    = null;
	
	private NumberClass scores_class                            = null;
	
	/**
	 * Flipper swing in radians, about 54.4 degrees. The left hinges move from 0 to 0.95 and the
	 * right hinges from 0 to -0.95.
	 */
	private final float upAngle                                 = 0.95f;
	
	private final float lowAngle                                = 0;
	
	/**
	 * Hinge anchor centres for the bottom flippers in world units. The actual hinge point is set
	 * 0.3 to the right of and 0.3 above each anchor.
	 */
	private Vector2 bottom_left_flipper_anchor_pos              = new Vector2(7.4f,2.3f);
	
	private Vector2 bottom_right_flipper_anchor_pos             = new Vector2(15.45f,2.45f);
	
	/**
	 * Reused buffer for touches. After camera.unproject it holds world coordinates, not pixel
	 * coordinates.
	 */
	private Vector3 touch_point                                 = new Vector3();
	
	private boolean isLeftFlipperDown                           = false;
	
	private boolean isLeftFlipperUp                             = false;
	
	private boolean isRightFlipperDown                          = false;
	
	private boolean isRightFlipperUp                            = false;
	
	/**
	 * Number of frames one flipper swing takes. On each side the up and down counters below sum to
	 * 3, and a side is pinned at one end of its swing while either counter is 0.
	 */
	private final int FLIPPER_STEP_NUMBER                       = 3;
	
	private int left_flipper_down_step_remain_number            = 0;
	
	private int right_flipper_down_step_remain_number           = 0;
	
	private int left_flipper_up_step_remain_number              = FLIPPER_STEP_NUMBER;
	
	private int right_flipper_up_step_remain_number             = FLIPPER_STEP_NUMBER;
	
	private Vector2 top_left_flipper_anchor_pos                 = new Vector2(7.7f,27.7f);
	
	private Vector2 top_right_flipper_anchor_pos                = new Vector2(14.95f,27.7f);
	
	/**
	 * x position of a hidden sliding panel. Panels move 2 units per frame toward 0, where they are
	 * fully shown, or back out past this value.
	 */
	private final float BEGIN_POSITION                          = -22.5f;
	
	public  static int fps                                      = 0;
	
	public HighScoresGameScreen highscoresGameScreen            = null;
	
	private PauseGameScreen pauseGameScreen                     = null;
	
	private MenuLeaveScreen menuLeaveScreen                     = null;
	
	private OptionGameScreen optionGameScreen                   = null;
	
	private RateScreen rateScreen                               = null;
	
	private boolean isPauseRegionTouchDown                      = false;
	
	private boolean isPauseRegionTouchUp                        = false;
	
	/**
	 * Records which pause sub-panel was chosen. DrawPauseTexture uses these flags to decide
	 * whether the pause panel should finish off the right edge or slide back into view.
	 */
	private boolean is_option_select                            = false;
	
	private boolean is_highscores_select                        = false;
	
	private boolean is_menuleave_select                         = false;
	
	/**
	 * True when help was shown on an earlier run. In that case the help state ends at once and its
	 * image is not drawn.
	 */
	private boolean is_used                                     = false;
	
	/**
	 * Keeps the last 100 fps samples taken while running. Once the queue is full, its mean drives
	 * expectFps.
	 */
	CircularQueue circleQueue                                   = new CircularQueue(100);
	
	/**
	 * The frame rate that the physics step and the flipper motor speeds are tuned to. render()
	 * sets it every frame.
	 */
	float expectFps                                             = 0;
	
	/**
	 * Time of the previous AdjustFrameRate call, used to measure the gap between calls.
	 */
	long start_time                                             = 0;
	
	
	long last_frame_time                                        = 0;
	
	/**
	 * Only stores the game and enters GAME_HELP. The world, camera, textures and panels come from
	 * the separate Create* and Load* methods.
	 */
	public CoinGameScreen(PinballGame game){
		this.game = game;
		game_status  =  GAME_HELP;
	}
	
	/**
	 * Resets the static score and builds the pause, high-score, leave and rate panels, then sends
	 * message 8 to the activity handler. LoadAllRectangle must already have run, because the
	 * high-score and leave panels take its rectangles.
	 */
	public void InitCoinGameScreen(){
		total_scores  =  0;
		CreatePauseScreen();
		CreateHighScoresScreen();
		CreateMenuLeaveScreen();
		CreateRateScreen();
		((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(8);
	}
	
	public void CreateWorld(){
		// Gravity is -24 along y, and bodies may sleep. The contact listener sets the static flags
		// that this screen reads every frame.
		Vector2 gravity = new Vector2(0,-24);
		boolean doSleep = true;
		world  =  new  World(gravity,doSleep);
		world.setContactListener(new CoinBodyContactListener());
	}
	
	public void CreateCamera(){
		// A 24 by 40 view centred on (12, 20) shows world x from 0 to 24 and y from 0 to 40. Touch
		// tests, hit areas and all drawing use these units.
		camera  =   new  OrthographicCamera(24, 40);
		camera.position.set(12, 20, 0);
		camera.update();
	
	}
	
	public void CreateShader(){
		background_drawing_vbo                                        = new CoinTextureDrawingVBO(camera);
	}
	
	
	/**
	 * 初始化所有模型
	 */
	public void CreateAllBodies(){
		// Static geometry is built before the ball. CreateDynmicBall comes last and registers the
		// ball element under key 0, which SetDynmicBallPosition and the ball drawers read.
		CreateWall();
		CreateTopWall();
		CreateBottomConnectFlipper();
		CreateBottomFlipper();
		CreateBottomTriglePlate();
		CreateCoinCircle();
		CreateTopIronButton();
		CreateMiddleIronButton();
		CreateTopConnectFlipper();
		CreateTopFlipper();
		CreateLuckyStonesButton();
		CreateFlipperSensor();
		CreateSpring();
		CreateBeginSensor();
		CreateDynmicBall();
	}
	
	public void CreateIntegerToLetterMap(){
		// Maps the digits 1 to 9 and then 0 to glyph regions of coin_game_background, so that
		// texture must be loaded first. scores_class uses the glyph row at y 57 and time_class the
		// row at y 90; both rows use the same widths.
		scores_class                                               = new NumberClass();
		int[] number                                               = {1,2,3,4,5,6,7,8,9,0};
		Letter[] scores_letter = {new Letter(859, 57, 12, 27, new TextureRegion(coin_game_background, 859, 57, 12, 27)), 
								new Letter(871, 57, 15, 27,  new TextureRegion(coin_game_background,871, 57, 15, 27)),
								new Letter(886, 57, 16, 27,  new TextureRegion(coin_game_background,886, 57, 16, 27)),
								new Letter(902, 57, 17, 27,  new TextureRegion(coin_game_background, 902, 57, 17, 27)),
								new Letter(919, 57, 16, 27,  new TextureRegion(coin_game_background,919, 57, 16, 27)),
								new Letter(935, 57, 16, 27,  new TextureRegion(coin_game_background,935, 57, 16, 27)),
								new Letter(951, 57, 14, 27,  new TextureRegion(coin_game_background,951, 57, 14, 27)),
								new Letter(965, 57, 16, 27,  new TextureRegion(coin_game_background,965, 57, 16, 27)),
								new Letter(981, 57, 16, 27,  new TextureRegion(coin_game_background,981, 57, 16, 27)),
								new Letter(997, 57, 16, 27 , new TextureRegion(coin_game_background, 997, 57, 16, 27))};
		scores_class.SetIntegerToLetterMap(number, scores_letter);
		
		time_class                                                  = new NumberClass();
		Letter[] time_letter      = {new Letter(859, 90, 12, 27, new TextureRegion(coin_game_background, 859, 90, 12, 27)), 
								new Letter(871, 90, 15, 27,  new TextureRegion(coin_game_background,871, 90, 15, 27)),
								new Letter(886, 90, 16, 27,  new TextureRegion(coin_game_background,886, 90, 16, 27)),
								new Letter(902, 90, 17, 27,  new TextureRegion(coin_game_background, 902, 90, 17, 27)),
								new Letter(919, 90, 16, 27,  new TextureRegion(coin_game_background,919, 90, 16, 27)),
								new Letter(935, 90, 16, 27,  new TextureRegion(coin_game_background,935, 90, 16, 27)),
								new Letter(951, 90, 14, 27,  new TextureRegion(coin_game_background,951, 90, 14, 27)),
								new Letter(965, 90, 16, 27,  new TextureRegion(coin_game_background,965, 90, 16, 27)),
								new Letter(981, 90, 16, 27,  new TextureRegion(coin_game_background,981, 90, 16, 27)),
								new Letter(997, 90, 16, 27 , new TextureRegion(coin_game_background, 997, 90, 16, 27))};
		time_class.SetIntegerToLetterMap(number, time_letter);
	}
	
	public void write(String fcontent,String namefile) 
	{
	       try {
	    	    // Overwrites namefile.txt in the app's files directory with fcontent. FileWriter
	    	    // is opened without append, so the file holds only the last value written. mkdir
	    	    // creates only the last directory level. An IOException is printed and the method
	    	    // returns normally.
	    	    String fpath = "/data/data/os.redskynewapps.pinballarcade/files" +"/"+ namefile + ".txt";
	    	    File file = new File(fpath);
	    	    File dir = new File("/data/data/os.redskynewapps.pinballarcade/files");  
	    	    if (!dir.exists()) {  
	    	    	dir.mkdir();  
	    	    }  
	    	        if(!file.exists()) {
	    	    		    file.createNewFile();
	    	            }
	    	    	    FileWriter fw=new FileWriter(file.getAbsoluteFile());
	    	    	    BufferedWriter bw=new BufferedWriter(fw);
	    	            bw.write(fcontent);
	    	            bw.close();
	    	            Log.d("Suceess",fcontent);        	          	
	    	        } catch (IOException e) {
	    				e.printStackTrace();
	    			}
	    }

	
	public void CreateSpriteBatch(){
		// The projection comes from camera.combined, so the batch draws in world units rather than
		// pixels.
		spriteBatch = new SpriteBatch();
		spriteBatch.setProjectionMatrix(camera.combined);
	}
	
	/**
	 * 加载各种的textures
	 */
	public void LoadAllTextures(){
		// Loads the help image, the wall image and the atlas coin_game_background, then cuts every
		// sprite region from the atlas by pixel rectangle.
		texture                      = new  Texture(Gdx.files.internal("game_help.png"));
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		game_help_texture               = new TextureRegion(texture, 0, 0, 480, 800);
		wall_texture                 = new Texture(Gdx.files.internal("coin_wall_texture.jpg"));
		wall_texture                 .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		wall_texture                 .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		coin_game_background         = new Texture(Gdx.files.internal("coin_game_background.png"));
		coin_game_background         .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		coin_game_background         .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		dynmic_ball_texture          = new TextureRegion(coin_game_background, 214, 750, 102, 102);
		wall_background_texture      = new TextureRegion(coin_game_background, 2, 2, 406, 746); 
		// Each coin colour has five animation frames. DrawHexagonTexture picks frame
		// current_coins_flash_times / 3, which is 0 to 4 for counts 0 to 14.
		yellow_coins_texture         = new TextureRegion[5];
		yellow_coins_texture[0]      = new  TextureRegion(coin_game_background, 622, 50, 31, 32);
		yellow_coins_texture[1]      = new  TextureRegion(coin_game_background, 371, 959, 31, 32);
		yellow_coins_texture[2]      = new  TextureRegion(coin_game_background, 363, 912, 31, 32);
		yellow_coins_texture[3]      = new  TextureRegion(coin_game_background, 368, 854, 31, 32);
		yellow_coins_texture[4]      = new  TextureRegion(coin_game_background, 179, 962, 31, 32);
	    blue_coins_texture           = new TextureRegion[5];
	    blue_coins_texture[0]        = new  TextureRegion(coin_game_background, 655, 152, 31, 32);
	    blue_coins_texture[1]        = new  TextureRegion(coin_game_background, 688, 118, 31, 32);
	    blue_coins_texture[2]        = new  TextureRegion(coin_game_background, 655, 118, 31, 32);
	    blue_coins_texture[3]        = new  TextureRegion(coin_game_background, 622, 152, 31, 32);
	    blue_coins_texture[4]        = new  TextureRegion(coin_game_background, 622, 118, 31, 32);
	    red_coins_texture            = new TextureRegion[5];
	    red_coins_texture[0]         = new  TextureRegion(coin_game_background, 688, 84, 31, 32);
	    red_coins_texture[1]         = new  TextureRegion(coin_game_background, 655, 84, 31, 32);
	    red_coins_texture[2]         = new  TextureRegion(coin_game_background, 622, 84, 31, 32);
	    red_coins_texture[3]         = new  TextureRegion(coin_game_background, 688, 50, 31, 32);
	    red_coins_texture[4]         = new  TextureRegion(coin_game_background, 655, 50, 31, 32);
	    coin_circle_region_texture   = new  TextureRegion(coin_game_background, 2, 750, 210, 210);
	    coin_circle_background_region_texture  = new  TextureRegion(coin_game_background, 410, 2, 210, 210);
	    yellow_coin_background_texture         = new TextureRegion(coin_game_background, 130, 962, 47, 47);
	    blue_coin_background_texture           = new TextureRegion(coin_game_background, 240, 961, 47, 47);
	    red_coin_background_texture            = new TextureRegion(coin_game_background, 240, 912, 47, 47);
	    yellow_coin_scores_texture             = new TextureRegion(coin_game_background, 289, 959, 80, 36);
	    blue_coin_scores_texture               = new TextureRegion(coin_game_background, 240, 854, 126, 56);
	    red_coin_scores_texture                = new TextureRegion(coin_game_background, 2, 962, 126, 56);
	    coin_flipper_region_texture            = new TextureRegion(coin_game_background, 850, 2, 84, 25);
	    coin_blue_lamp_region_texture          = new TextureRegion(coin_game_background, 688, 178, 44, 24);
	    coin_green_lamp_region_texture         = new TextureRegion(coin_game_background, 688, 152, 44, 24);
	    coin_red_lamp_region_texture           = new TextureRegion(coin_game_background, 289, 997, 44, 24);
	    coin_trigle_effect_texture             = new TextureRegion(coin_game_background, 318, 750, 78, 93);
	    coin_right_trigle_effect_texture             = new TextureRegion(coin_game_background, 752, 58, 78, 93);
	    coin_spring_texture                    = new TextureRegion(coin_game_background, 214, 854, 24, 81);
	    lucky_channel_lamp_texture             = new TextureRegion(coin_game_background, 289, 912, 72, 45);
	    pause_button_texture                   = new TextureRegion(coin_game_background,749,2,99,30);
		pause_button_touchdown_effect          = new TextureRegion(coin_game_background,622,2,125,46);
		coin_highscores_font                   = new TextureRegion(coin_game_background,860,131,122,22);
	    // The digit glyphs are cut from coin_game_background, so this call must come after that
	    // texture is loaded.
	    CreateIntegerToLetterMap();
	    // The key help_used_times records that help has been seen. On the first run it is stored
	    // and both flags are set false, which keeps GAME_HELP until a finger is lifted; on later
	    // runs help ends immediately.
	    sharedPreferences = PinballGameActivity.current_activity.getSharedPreferences("pinball_game_count", 0);
		editor = sharedPreferences.edit();
		if(sharedPreferences.contains("help_used_times")){
			is_help_touch_up    =  true;
			is_used             =  true;
		}else{
			editor.putInt("help_used_times", 1);
			editor.commit();
			is_used             = false;
			is_help_touch_up    = false;
		}
		
	}
	
	/**
	 * 加载所有的点击区域
	 */
	public void LoadAllRectangle(){
		// Every rectangle is (x, y, width, height) in camera world units. pipe_rectangle covers x
		// 22.4 to 23.4 and y 13.9 to 32.3, the plunger lane that CheckBallInPipe tests.
		pause_button_rectangle                            = new Rectangle(18.3f,36,5.7f,4);
		pipe_rectangle                                    = new Rectangle(22.4f,13.9f,1f,18.4f);
		time_rectangle                                    = new Rectangle(5f,36f,3.0f,2.0f);
		highscores_rectangle                              = new Rectangle(1.5f,7.0f,20.8f,25.0f);
	    // This cancel button lies at x 1.5 + 18.7 = 20.2 and y 7.0 + 23.2 = 30.2. Touch tests use
	    // a circle near it, not the rectangle itself.
	    highscores_cancel_rectangle                       = new Rectangle(highscores_rectangle.x + 18.7f,highscores_rectangle.y + 23.2f , 3.4f, 3.4f);
	    highscores_restart_rectangle                      = new Rectangle(highscores_rectangle.x +1.0f,6.0f,9.0f,3.3f);
		highscores_menu_rectangle                         = new Rectangle(highscores_rectangle.x +11.0f,6.0f,9.0f,3.3f);
	    highscores_gameover_rectangle                     = new Rectangle(1.5f,5.0f,20.8f,28.5f);
	    // Placed from highscores_rectangle.y, which gives y 7.0 + 24.89 = 31.89, near the top of
	    // the taller game-over panel that spans y 5.0 to 33.5.
	    highscores_gameover_cancel_rectangle              = new Rectangle(highscores_rectangle.x + 18.7f,highscores_rectangle.y + 24.89f , 3.4f, 3.4f);
	    leave_screen_background_rectangle                 = new Rectangle(1.5f,15.0f,20.8f,12.0f);
	    leave_screen_cancel_rectangle                     = new Rectangle(leave_screen_background_rectangle.x + 18.7f,leave_screen_background_rectangle.y + 10.2f , 3.4f, 3.4f);
	    leave_screen_confirm_rectangle                    = new Rectangle(leave_screen_background_rectangle.x +4.0f,leave_screen_background_rectangle.y +1.0f,13.0f,5.5f);
	}
	
	 public String read(String namefile){
	        try
	         {
	             StringBuffer output = new StringBuffer();
	             // Joins all lines of the file with no separator between them. Returns null when
	             // the file is missing or unreadable, which delayKeydown treats the same as having
	             // no earlier press.
	             String fpath="/data/data/os.redskynewapps.pinballarcade/files"+ "/"+ namefile + ".txt";
	             BufferedReader br = new BufferedReader(new FileReader(fpath));
	             String line = "";
	             while ((line = br.readLine()) != null)
	             output.append(line);
	             br.close();
	            return output.toString();
	         }
	         catch(IOException e)
	         {
	             e.printStackTrace();
	         }
	         return null;
	            
	    }
	 
	
	public void CreateOptionScreen(){
		
	}

	public void CreatePauseScreen(){
		// The buttons stack downward from resume at y 24.0, then restart at 19.7, high scores at
		// 15.4 and menu at 11.1; each is 12.7 by 3.9 and starts at x 1.5 + 4.3 = 5.8. The close
		// button sits at (20.2, 28.0). The panel starts hidden at BEGIN_POSITION.
		pauseGameScreen                         = new PauseGameScreen();
		pauseGameScreen.SetPauseRectangle(new Rectangle(1.5f,9.1f,20.8f,20.7f));
		pauseGameScreen.SetPauseRestartRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f,19.7f,12.7f,3.9f));
		pauseGameScreen.SetPauseHighscoresRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f,15.4f,12.7f,3.9f));
		pauseGameScreen.SetPauseResumeRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f,24.0f,12.7f,3.9f));
		pauseGameScreen.SetPauseMenuRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f,11.1f,12.7f,3.9f));
		pauseGameScreen.SetPauseContinueRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 18.7f,28.0f,3.4f,3.4f));
		pauseGameScreen.SetDoneFlag(false);
		pauseGameScreen.SetBeginPositionX(BEGIN_POSITION);
	}
	
	public void CreateHighScoresScreen(){
		// Starts hidden, with the cancel button released and the pause-menu layout.
		// DrawHighScoresScene switches to the game-over rectangles when needed.
		highscoresGameScreen                   = new HighScoresGameScreen();
		highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
		highscoresGameScreen.SetCancelButtonTouchDown(false);
		highscoresGameScreen.SetDoneFlag(false);
		highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
		highscoresGameScreen.SetBeginPositionX(BEGIN_POSITION);
	}
	
	public void CreateMenuLeaveScreen(){
		// Takes the leave-screen rectangles from LoadAllRectangle and starts hidden, with the done
		// flag false so it ignores touches until it is fully shown.
		menuLeaveScreen                         = new MenuLeaveScreen();
		menuLeaveScreen.SetLeaveBackgroundRectangle(leave_screen_background_rectangle);
		menuLeaveScreen.SetLeaveCancelRectangle(leave_screen_cancel_rectangle);
		menuLeaveScreen.SetLeaveConfirmRectangle(leave_screen_confirm_rectangle);
		menuLeaveScreen.SetCancelButtonTouchDown(false);
		menuLeaveScreen.SetDoneFlag(false);
		menuLeaveScreen.SetBeginPositionX(BEGIN_POSITION);
		
	}
	
	public void CreateRateScreen(){
		// Starts hidden with both buttons released. DrawRate slides it in only while game.hasRate
		// is false.
		rateScreen                                 = new RateScreen();
		rateScreen.SetRateButtonTouchDown(false);
		rateScreen.SetLaterButtonTouchDown(false);
		rateScreen.SetDoneFlag(false);
		rateScreen.SetBeginPositionX(BEGIN_POSITION);
	}

	/**
	 * 分别创建胶框的各种物体形状
	 */
	public void CreateWall() {
		// The final argument is the body id. Ids that also get an entry in BodyToElementsMap below
		// are the ones this screen draws or scores through that map.
		Box2DFactory.createLoop(world, CoinScreenConfiguration.wall_position_vector2, 0, 0, 0, 0, 1, true, 57);
	}
	
	public void CreateTopWall(){
		Box2DFactory.createLoop(world, CoinScreenConfiguration.top_left_wall_position_vector2, 0, 0, 0, 0, 1, true, 79);
		Box2DFactory.createLoop(world, CoinScreenConfiguration.top_right_wall_position_vector2, 0, 0, 0, 0, 1, true, 80);
	}
	
	/**
	 * 创建底部相连的翻转板
	 */
	public void CreateBottomConnectFlipper(){
		Box2DFactory.createLoop(world, CoinScreenConfiguration.bottom_left_connect_flipper_position_vector2, 0, 0, 0, 0, 1, true, 58);	
		Box2DFactory.createLoop(world, CoinScreenConfiguration.bottom_right_connect_flipper_position_vector2, 0, 0, 0, 0, 1, true, 59);
	}
	
	/**
	 * 创建底部的翻转板
	 */
	public void CreateBottomFlipper(){
		// Small static anchors hold the flippers. Each flipper is marked as a bullet, so Box2D
		// uses continuous collision for it and a fast ball is less likely to pass through it.
		bottom_left_flipperJoint_anchor                  = Box2DFactory.createCircle(world, bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0.3f, 0, 0, 1, true, 11);
		bottom_right_flipperJoint_anchor                 = Box2DFactory.createCircle(world, bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y,0.3f, 0, 0, 1, true, 11);
		bottom_left_flipper                              = Box2DFactory.createPloygon(world, CoinScreenConfiguration.bottom_left_flipper_position_vector2, bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0, 0, 5, false, 83);
		bottom_left_flipper.setBullet(true);
		bottom_right_flipper                             = Box2DFactory.createPloygon(world, CoinScreenConfiguration.bottom_right_flipper_position_vector2, bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y, 0, 0, 5, false, 84);
		bottom_right_flipper.setBullet(true);
		FlipperElements bottom_left_flipper_element       =  new FlipperElements(5f, 1f, 3f, 1.5f, 0.1f, 0.1f, 0.0f, 1);
		// The flipper elements are stored under the same ids as the bodies, 83 and 84;
		// DrawBottomFlipper reads them back by those ids.
		BodyToElementsMap.coin_body_to_elements.put(83, bottom_left_flipper_element);
		FlipperElements bottom_right_flipper_element      =  new FlipperElements(15f, 1f, 3f, 1.5f, 0.1f, 0.1f, 0.0f, 1);
		BodyToElementsMap.coin_body_to_elements.put(84, bottom_right_flipper_element);
		RevoluteJointDef bottom_left_revolute_jointdef  = new RevoluteJointDef();
		// The left hinge is limited to 0 to 0.95 rad. Its motor, with a very large maximum torque,
		// drives it within those limits at the speed that SetFlipperSpeed sets.
		bottom_left_revolute_jointdef.enableLimit   = true;
		bottom_left_revolute_jointdef.enableMotor   = true;
		bottom_left_revolute_jointdef.upperAngle            = upAngle;
		bottom_left_revolute_jointdef.lowerAngle            = lowAngle;
		bottom_left_revolute_jointdef.maxMotorTorque = 100000000.0f;
		bottom_left_revolute_jointdef.initialize(bottom_left_flipperJoint_anchor, bottom_left_flipper, new Vector2(bottom_left_flipper_anchor_pos.x +0.3f,bottom_left_flipper_anchor_pos.y +0.3f));
		bottom_left_flipper_Joint                     = (RevoluteJoint)world.createJoint(bottom_left_revolute_jointdef);
		RevoluteJointDef bottom_right_revolute_jointdef  = new RevoluteJointDef();
		bottom_right_revolute_jointdef.enableLimit   = true;
		bottom_right_revolute_jointdef.enableMotor   = true;
		// The right hinge is mirrored: it runs from 0 down to -0.95 rad, so an upward swing needs
		// a negative motor speed.
		bottom_right_revolute_jointdef.upperAngle = 0;
		bottom_right_revolute_jointdef.lowerAngle = -upAngle;
		bottom_right_revolute_jointdef.maxMotorTorque = 100000000.0f;
		bottom_right_revolute_jointdef.initialize(bottom_right_flipperJoint_anchor, bottom_right_flipper, new Vector2(bottom_right_flipper_anchor_pos.x +0.3f,bottom_right_flipper_anchor_pos.y +0.3f));
		bottom_right_flipper_Joint                     = (RevoluteJoint)world.createJoint(bottom_right_revolute_jointdef);
	}
	
	// 距上次记录的返回键时间不少于1秒时记录当前时间并返回true
	public boolean  delayKeydown(){
		// Limits the back key to one accepted press per second, shared across calls through the
		// file timekeydown.txt. Example: last press stored as 5000, now 5600, difference 600 is
		// less than 1000, so the press is rejected and the file stays unchanged. File content that
		// is not a number makes Long.parseLong throw.
		String time  = read("timekeydown");
		long minInterval = 1000;
		long currentTime  = System.currentTimeMillis();
		long  lastTime = currentTime;
		if(time != null && !time.equals("")){
			time         = read("timekeydown");
			lastTime     = Long.parseLong(time,10);
		}else {
			// Setting lastTime exactly one interval back makes the difference exactly 1000, which
			// passes the >= test, so the first press is accepted.
			lastTime     = currentTime - minInterval;
		}
		// Only an accepted press rewrites the stored time, so a run of rapid presses is measured
		// from the last accepted one.
		if((currentTime - lastTime) >= minInterval){
			write(Long.toString(currentTime),"timekeydown");
			return true;
		}
		return false;
	}
	
    /**
     * 创建顶部的相连接钢板
     */
	public void CreateTopConnectFlipper(){
		// The top connecting plates use the same loop settings as the bottom ones, with ids 81 and
		// 82.
		Box2DFactory.createLoop(world, CoinScreenConfiguration.top_left_connect_flipper_position_vector2, 0, 0, 0, 0, 1, true, 81);
		Box2DFactory.createLoop(world, CoinScreenConfiguration.top_right_connect_flipper_position_vector2, 0, 0, 0, 0, 1, true, 82);	
	}
	
	/**
	 * 创建顶部的翻转板
	 */
	public void CreateTopFlipper(){
		// Same construction as CreateBottomFlipper, with anchors at y 27.7 and element ids 85 and
		// 86.
		top_left_flipperJoint_anchor                  = Box2DFactory.createCircle(world, top_left_flipper_anchor_pos.x, top_left_flipper_anchor_pos.y, 0.3f, 0, 0, 1, true, 11);
		top_right_flipperJoint_anchor                 = Box2DFactory.createCircle(world, top_right_flipper_anchor_pos.x, top_right_flipper_anchor_pos.y,0.3f, 0, 0, 1, true, 11);
		top_left_flipper                              = Box2DFactory.createPloygon(world, CoinScreenConfiguration.top_left_flipper_position_vector2, top_left_flipper_anchor_pos.x, top_left_flipper_anchor_pos.y, 0, 0, 5, false, 85);
		top_left_flipper.setBullet(true);
		top_right_flipper                             = Box2DFactory.createPloygon(world, CoinScreenConfiguration.top_right_flipper_position_vector2, top_right_flipper_anchor_pos.x, top_right_flipper_anchor_pos.y, 0, 0, 5, false, 86);
		top_right_flipper.setBullet(true);
		FlipperElements top_left_flipper_element       =  new FlipperElements(5f, 1f, 3f, 1.5f, 0.1f, 0.1f, 0.0f, 1);
		BodyToElementsMap.coin_body_to_elements.put(85, top_left_flipper_element);
		FlipperElements top_right_flipper_element      =  new FlipperElements(15f, 1f, 3f, 1.5f, 0.1f, 0.1f, 0.0f, 1);
		BodyToElementsMap.coin_body_to_elements.put(86, top_right_flipper_element);
		RevoluteJointDef top_left_revolute_jointdef  = new RevoluteJointDef();
		top_left_revolute_jointdef.enableLimit   = true;
		top_left_revolute_jointdef.enableMotor   = true;
		top_left_revolute_jointdef.upperAngle            = upAngle;
		top_left_revolute_jointdef.lowerAngle            = lowAngle;
		top_left_revolute_jointdef.maxMotorTorque = 100000000.0f;
		top_left_revolute_jointdef.initialize(top_left_flipperJoint_anchor, top_left_flipper, new Vector2(top_left_flipper_anchor_pos.x +0.3f,top_left_flipper_anchor_pos.y +0.3f));
		top_left_flipper_Joint                     = (RevoluteJoint)world.createJoint(top_left_revolute_jointdef);
		RevoluteJointDef top_right_revolute_jointdef  = new RevoluteJointDef();
		top_right_revolute_jointdef.enableLimit   = true;
		top_right_revolute_jointdef.enableMotor   = true;
		top_right_revolute_jointdef.upperAngle = 0;
		top_right_revolute_jointdef.lowerAngle = -upAngle;
		top_right_revolute_jointdef.maxMotorTorque = 100000000.0f;
		top_right_revolute_jointdef.initialize(top_right_flipperJoint_anchor, top_right_flipper, new Vector2(top_right_flipper_anchor_pos.x +0.3f,top_right_flipper_anchor_pos.y +0.3f));
		top_right_flipper_Joint                     = (RevoluteJoint)world.createJoint(top_right_revolute_jointdef);
	}
	
	/**
	 * 创建幸运按钮、挡墙和幸运通道的感应线
	 */
	public void CreateLuckyStonesButton(){
		Vector2[] lucky_stone_button_position_vector2 = {new Vector2(10.9f,25), new Vector2(12.6f,25)};
		// Each piece is a chain between two points. The button at y 25 (id 119) and the wall at y
		// 25.2 (id 170) are solid. The lines at y 26.1 (id 121) and y 23 (id 122) are turned into
		// sensors, so they report contacts without blocking the ball.
		lucky_stone_button                            = Box2DFactory.createChain(world, lucky_stone_button_position_vector2, 0.0f, 0.0f, 0, 0, 1, true, 119);
		Vector2[] lucky_stone_wall_position_vector2   = {new Vector2(9.7f,25.2f), new Vector2(13.7f,25.2f)};
		lucky_stone_wall                              = Box2DFactory.createChain(world, lucky_stone_wall_position_vector2, 0.0f, 0.0f, 0, 0, 1, true, 170);
		Vector2[] lucky_channel_top_sensor_position_vector2 = {new Vector2(8.5f,26.1f), new Vector2(15.0f,26.1f)};
		lucky_channel_top_sensor                            = Box2DFactory.createChain(world, lucky_channel_top_sensor_position_vector2, 0.0f, 0.0f, 0, 0, 1, true, 121);
		lucky_channel_top_sensor.getFixtureList().get(0).setSensor(true);
		Vector2[] lucky_channel_sensor_bottom_position_vector2 = {new Vector2(7.0f,23), new Vector2(16.5f,23)};
		lucky_channel_top_sensor                               = Box2DFactory.createChain(world, lucky_channel_sensor_bottom_position_vector2, 0.0f, 0.0f, 0, 0, 1, true, 122);
		lucky_channel_top_sensor.getFixtureList().get(0).setSensor(true);
	}
	
	/**
	 * 创建翻转板底部的两个感应区域
	 */
	public void CreateFlipperSensor(){
		Vector2[] left_flipper_sensor_position_vector2 = {new Vector2(3.5f,7.5f), new Vector2(5.1f,7.5f)};
		// Sensor edges at y 7.5 covering x 3.5 to 5.1 (id 123) and x 18.2 to 19.8 (id 124). Being
		// sensors, they never deflect the ball.
		Body left_flipper_sensor                       = Box2DFactory.createChain(world, left_flipper_sensor_position_vector2, 0.0f, 0.0f, 0, 0, 1, true,123);
		left_flipper_sensor.getFixtureList().get(0).setSensor(true);
		Vector2[] right_flipper_sensor_position_vector2 = {new Vector2(18.2f,7.5f), new Vector2(19.8f,7.5f)};
		Body right_flipper_sensor                       = Box2DFactory.createChain(world, right_flipper_sensor_position_vector2, 0.0f, 0.0f, 0, 0, 1, true, 124);
		right_flipper_sensor.getFixtureList().get(0).setSensor(true);
	}
	
	/**
	 * 创建发射小球的弹簧
	 */
	public void CreateSpring(){
		// The bottom and top blocks share id 125 and are joined by a stiff distance joint (20 Hz,
		// damping ratio 0.5). UpdateSpringPosition pushes the top block down to compress the
		// joint, and the joint pushes it back up once that force is removed.
		bottom_spring                              = Box2DFactory.createPloygon(world, CoinScreenConfiguration.bottom_spring_position_vector2, 0.0f, 0.0f, 0, 0, 100, false, 125);
		top_spring                                 = Box2DFactory.createPloygon(world, CoinScreenConfiguration.top_spring_position_vector2, 0.0f, 0.0f, 0, 0, 0.4f, false, 125);
		DistanceJointDef spring_jointdef            = new DistanceJointDef();
		spring_jointdef.frequencyHz         = 20.0f; 
		spring_jointdef.dampingRatio            = 0.5f;  
		spring_jointdef.initialize(bottom_spring, top_spring, bottom_spring.getWorldCenter(), top_spring.getWorldCenter());
		DistanceJoint joint = (DistanceJoint)world.createJoint(spring_jointdef);
		// The spring sprite's rectangle starts at x 22.35, y 14.5, size 1.3 by 4.
		// UpdateSpringPosition later rewrites its height from the top block's position.
		SpringElements springElement   =      new SpringElements(22.35f,14.5f,1.3f,4);
		BodyToElementsMap.coin_body_to_elements.put(125,springElement);
	}
	
	public void CreateBeginSensor(){
		Vector2[] vertices                        = new Vector2[2];
		// begin_body is a sensor edge at x 21.4 spanning y 29.4 to 33.4. right_body is a solid
		// edge 0.1 further right that starts inactive; CheckLeavePipe turns it on after the
		// listener raises begin_dynmicball_flag, and it is turned off again while the ball is in
		// the pipe.
		vertices[0]                               = new Vector2(21.4f,33.4f);
		vertices[1]                               = new Vector2(21.4f,29.4f);
		begin_body                                = Box2DFactory.createChain(world, vertices, 0.0f, 0.0f, 0, 0, 0.1f, true, 127);
		begin_body.getFixtureList().get(0).setSensor(true);
		vertices                                  = new Vector2[2];
		vertices[0]                               = new Vector2(21.5F,33.4F);
		vertices[1]                               = new Vector2(21.5F,29.4F);
		right_body                                = Box2DFactory.createChain(world, vertices, 0.0f, 0.0f, 0, 0, 0.1f, true, 130);
		right_body.setActive(false);
		LineElements lineElement                  = new LineElements(0,190);
		BodyToElementsMap.coin_body_to_elements.put(127,lineElement);
	}
	
	/**
	 * 底部的个三角形凸起
	 */
	public void CreateBottomTriglePlate(){
		Box2DFactory.createChain(world, CoinScreenConfiguration.bottom_left_trigle_position_vector2, 0.0f, 0.0f, 0, 0, 1, true, 60);
		Box2DFactory.createChain(world, CoinScreenConfiguration.bottom_right_trigle_position_vector2, 0.0f, 0.0f, 0, 0, 1, true, 61);
		// These two lines are made with non-zero values in the third and fourth numeric slots,
		// unlike the neighbouring shapes, and get LineElements entries under ids 128 and 129.
		Box2DFactory.createChain(world, CoinScreenConfiguration.bottom_left_line_position_vector2, 0.0f, 0.0f, 0.5f, 0.8f, 1, true, 128);
		Box2DFactory.createChain(world, CoinScreenConfiguration.bottom_right_line_position_vector2, 0.0f, 0.0f, 0.5f, 0.8f, 1, true, 129);
		LineElements  lineElement                 =  new LineElements(100,1000);
		BodyToElementsMap.coin_body_to_elements.put(128,lineElement);
		lineElement                               =  new LineElements(100,1001);
		BodyToElementsMap.coin_body_to_elements.put(129,lineElement);
	}
	
	/**
	 * 创建硬币转盘
	 */
	public void CreateCoinCircle(){
		// The anchor and the plate are joined by a motor revolute joint at (11.8, 16.1).
		// DrawCoinCircle draws the plate's 10.4-unit sprite from corner (6.6, 10.9), which puts
		// its centre on that same point, and coin positions are measured from it.
		inner_coin_circle_plate_anchor          = Box2DFactory.createCircleSensor(world, 11.7f, 16f, 0.1f, true, 63);
		outer_coin_cicle_plate                  = Box2DFactory.createCircleSensor(world, 6.6f, 10.9f, 5.2f, false, 62);
		// All 19 coin fixtures are added here. Each gets a yellow_coin_enum_type id as user data
		// and a CoinElements entry under that id, which the layout and draw methods look up later.
		for (int i = 0; i < COIN_HEXOGON_NUMBER; i++) {
			FixtureDef fixtureDef  = Box2DFactory.createCircleFixtureDef(world, 0.6f);
			Fixture fixture = outer_coin_cicle_plate.createFixture(fixtureDef);
			fixture.getFilterData().groupIndex = -1;
			fixture.setUserData(CoinScreenConfiguration.yellow_coin_enum_type[i]);
			CoinElements coinElement             = new CoinElements(100,false,false);
			BodyToElementsMap.coin_body_to_elements.put(CoinScreenConfiguration.yellow_coin_enum_type[i], coinElement);
		}
		revoluteJointDef                       = new RevoluteJointDef();
		revoluteJointDef.enableMotor           = true;
		// A motor torque of 10000 lets the plate hold its set speed even when the ball strikes it.
		revoluteJointDef.maxMotorTorque        = 10000;
		revoluteJointDef.motorSpeed            = speed;
		revoluteJointDef.initialize(inner_coin_circle_plate_anchor, outer_coin_cicle_plate, new Vector2(11.8f,16.1f));
		revoluteJoint                          = (RevoluteJoint)world.createJoint(revoluteJointDef);
	}
	
	
	
	/**
	 * 顶部的各个铁质按钮
	 */
	public void CreateTopIronButton(){
		// Each button is a loop with its own id from 64 to 70 and a LampElements entry under the
		// same id. The lamp drawers find their entries by that id, and InitGameStatus resets the
		// counters stored there.
		Box2DFactory.createLoop(world, CoinScreenConfiguration.top_left_first_iron_position_vector2, 0.0f, 0.0f, 0, 0, 1, true, 64);
		LampElements lampElement  =  new  LampElements();
		BodyToElementsMap.coin_body_to_elements.put(64, lampElement);
		Box2DFactory.createLoop(world, CoinScreenConfiguration.top_left_second_iron_position_vector2, 0.0f, 0.0f, 0, 0, 1, true, 65);
		LampElements lampElement2  =  new  LampElements();
		BodyToElementsMap.coin_body_to_elements.put(65, lampElement2);
		Box2DFactory.createLoop(world, CoinScreenConfiguration.top_middle_first_iron_position_vector2, 0.0f, 0.0f, 0, 0, 1, true, 66);
		LampElements lampElement3  =  new  LampElements();
		BodyToElementsMap.coin_body_to_elements.put(66, lampElement3);
		Box2DFactory.createLoop(world, CoinScreenConfiguration.top_middle_second_iron_position_vector2, 0.0f, 0.0f, 0, 0, 1, true, 67);
		LampElements lampElement4  =  new  LampElements();
		BodyToElementsMap.coin_body_to_elements.put(67, lampElement4);
		Box2DFactory.createLoop(world, CoinScreenConfiguration.top_middle_third_iron_position_vector2, 0.0f, 0.0f, 0, 0, 1, true, 68);
		LampElements lampElement5  =  new  LampElements();
		BodyToElementsMap.coin_body_to_elements.put(68, lampElement5);
		Box2DFactory.createLoop(world, CoinScreenConfiguration.top_right_first_iron_position_vector2, 0.0f, 0.0f, 0, 0, 1, true, 69);
		LampElements lampElement6  =  new  LampElements();
		BodyToElementsMap.coin_body_to_elements.put(69, lampElement6);
		Box2DFactory.createLoop(world, CoinScreenConfiguration.top_right_second_iron_position_vector2, 0.0f, 0.0f, 0, 0, 1, true, 70);
		LampElements lampElement7  =  new  LampElements();
		BodyToElementsMap.coin_body_to_elements.put(70, lampElement7);
	}
	
	/**
	 * 创建中间位置的各个铁质按钮
	 */
	public void CreateMiddleIronButton(){
		// Ids 71 to 78 follow the same loop-plus-lamp pattern as the top buttons.
		Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_left_first_iron_position_vector2, 0.0f, 0.0f, 0, 0, 1, true, 71);
		LampElements lampElement  =  new  LampElements();
		BodyToElementsMap.coin_body_to_elements.put(71, lampElement);
		Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_left_second_iron_position_vector2, 0.0f, 0.0f, 0, 0, 1, true, 72);
		LampElements lampElement2  =  new  LampElements();
		BodyToElementsMap.coin_body_to_elements.put(72, lampElement2);
		Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_right_first_iron_position_vector2, 0.0f, 0.0f, 0, 0, 1, true, 73);
		LampElements lampElement3  =  new  LampElements();
		BodyToElementsMap.coin_body_to_elements.put(73, lampElement3);
		Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_right_second_iron_position_vector2, 0.0f, 0.0f, 0, 0, 1, true, 74);
		LampElements lampElement4  =  new  LampElements();
		BodyToElementsMap.coin_body_to_elements.put(74, lampElement4);
		Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_top_left_first_iron_position_vector2, 0.0f, 0.0f, 0, 0, 1, true, 75);
		LampElements lampElement5  =  new  LampElements();
		BodyToElementsMap.coin_body_to_elements.put(75, lampElement5);
		Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_top_left_second_iron_position_vector2, 0.0f, 0.0f, 0, 0, 1, true, 76);
		LampElements lampElement6  =  new  LampElements();
		BodyToElementsMap.coin_body_to_elements.put(76, lampElement6);
		Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_top_right_first_iron_position_vector2, 0.0f, 0.0f, 0, 0, 1, true, 77);
		LampElements lampElement7  =  new  LampElements();
		BodyToElementsMap.coin_body_to_elements.put(77, lampElement7);
		Box2DFactory.createLoop(world, CoinScreenConfiguration.middle_top_right_second_iron_position_vector2, 0.0f, 0.0f, 0, 0, 1, true, 78);
		LampElements lampElement8  =  new  LampElements();
		BodyToElementsMap.coin_body_to_elements.put(78, lampElement8);
		
	}
	
	public void CreateDynmicBall(){
		// Whatever happens in this check, the put below replaces any element stored under key 0.
		if(BodyToElementsMap.bodyToElements.containsKey(0)){
			BallElements elements = (BallElements) BodyToElementsMap.coin_body_to_elements.get(0);
			BodyToElementsMap.coin_body_to_elements.remove(0);
		}
		// Spawns the ball at (22.2, 25.4) with radius 0.5, inside the plunger lane, and marks it
		// as a bullet so a fast ball does not tunnel through thin edges. Zero starting velocity
		// means the ball waits for the plunger.
		dynmic_circle_ball  =  Box2DFactory.createCircle(world, 22.2F, 25.4F, 0.5F, 0.0f, 0, 0.35F, false, 0);
        dynmic_circle_ball.setBullet(true);
		dynmic_circle_ball.setLinearVelocity(0, 0);
		BallElements ballElement   =   new BallElements(0.5f);
		BodyToElementsMap.coin_body_to_elements.put(0,ballElement);
	}
		

	@Override
	public void render(float delta) {
		GL20 gl                  = Gdx.gl;
		gl.glClearColor(0,0,0,0);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The input processor and back-key catch are set again every frame, so this screen keeps
		// receiving touches and BACK even if other code changes the processor.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
		// Samples are queued only while running, so time spent under overlays does not pull the
		// average down.
		fps  =  Gdx.graphics.getFramesPerSecond();
		if(game_status ==  GAME_RUNNING){
			circleQueue.PushData(fps);
		}	
		// Until 100 samples exist, the current fps is rounded up to a bucket: 35 fps gives 40,
		// anything at or below 23 gives 23, and anything above 50 gives 60. Once the queue is
		// full, the value is its mean, floored at 23.
		if(!circleQueue.isQueueFull()){
			if(fps<=23){
				expectFps           = 23;
			}else if(fps>23&&fps<=30){
				expectFps           = 30;
			}else if(fps>30&&fps<=40){
				expectFps           = 40;
			}else if(fps>40&&fps<=50){
				expectFps           = 50;
			}else {
				expectFps           = 60;
			}
		}else {
			expectFps               = circleQueue.GetMean();
			if(expectFps<=23){
				expectFps           = 23;
			}
		}
		// Every state's update and draw run inside this single begin/end pair, so the Draw*
		// helpers draw without calling begin or end themselves.
		spriteBatch.begin();
		switch(game_status){
		    case GAME_RUNNING:
			    UpdateGameRunningLogic(delta);
				DrawGameRunningScene();
				break;
		    case GAME_PAUSE:
		    	UpdateGamePauseLogic();
		    	DrawGamePauseScene();
		    	break;
		    case GAME_SETTING:
		    	UpdateGameSettingLogic();
				DrawGameSettingScene();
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
		    case GAME_OVER:
		    	UpdateGameOverLogic();
		    	DrawGameOverScene();
		    	break;
		    // This case has no break of its own and falls into default, which only breaks.
		    case GAME_HELP:
		    	UpdateGameHelpLogic();
		    	DrawGameHelpScene();
		    default:
				break;
		}
	    spriteBatch.end();
		last_frame_time = System.currentTimeMillis();
	}
	
	public float GetExpectFPS(){
	    return expectFps;	
	}
	
	
	/**
	 * Sleeps so that calls come at least 1000 / fps ms apart: at fps 30 the slot is 33 ms, so if
	 * 20 ms have passed it sleeps 13. If more than a slot has passed it does not sleep. fps must
	 * be non-zero, and the division is integer.
	 */
	public void AdjustFrameRate(int fps){
		long time = System.currentTimeMillis();
		if(time  -  start_time  <= 1000/fps){
			try {
				Thread.sleep(1000/fps  -  (time - start_time));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		start_time = time;
	}

	

	public void UpdateGameRunningLogic(float delta){
		// The world steps first with dt = 1 / (expectFps + 2), for example 1/62 s at 60 fps, using
		// 20 velocity and 100 position iterations. The state check runs next, so a drained ball or
		// a pause request is handled on the same frame. Message 7 goes to the activity handler on
		// every running frame.
		world.step(1/(expectFps + 2), 20, 100);
		CheckGameStatus();
		SetDynmicBallPosition();
		CheckLeavePipe();
		SetFlipperSpeed(delta);
		CheckFlipperSensor();
		UpdateSpringPosition();
		CheckDynmicBallInCircleSensor();
		CheckBallSamePositionTimes();		
		if(CheckCoinAppear()){
			UpdateCoinsPosition();
		}
		((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(7);
	}
	
	
	
	public void CheckBallSamePositionTimes(){
		
		
	}
	
    public void CheckDynmicBallInCircleSensor(){
		if(CoinBodyContactListener.enter_circle_sensor&&!CoinBodyContactListener.leave_circle_sensor){
			float dynmic_ball_x = dynmic_circle_ball.getPosition().x;
			float dynmic_ball_y = dynmic_circle_ball.getPosition().y;
			// While the ball is inside the plate sensor (entered and not yet left), it is pushed
			// toward (11.6, 16.1) with strength 10 × speed² / r. At speed 0.5 and r = 2 that
			// strength is 1.25, and it grows as the ball nears the centre.
			float r = (float) Math.sqrt((dynmic_ball_x - 11.6f)*(dynmic_ball_x - 11.6f) + (dynmic_ball_y - 16.1f)*(dynmic_ball_y - 16.1f));
			// A ball exactly at the centre would divide by zero, so r is replaced by 1.
			if(r == 0) r = 1;
			float force = 0.1f*speed*speed / r; //force is the acceleration of the dynmic ball
			float force_x = 100*force * (11.6f - dynmic_ball_x)/r;
			float force_y = 100*force * (16.1f - dynmic_ball_y)/r;
			dynmic_circle_ball.applyForceToCenter(force_x, force_y, true);
			
		}
	}

	public void SetDynmicBallPosition(){
		// Copies the ball body's position into its element under key 0, which is where
		// DrawDynmicBall reads it.
		BodyElements bodyElement                  = BodyToElementsMap.coin_body_to_elements.get(0);
		bodyElement.SetPosition(dynmic_circle_ball.getPosition().x,dynmic_circle_ball.getPosition().y);
	}

	public void SetFlipperSpeed(float delta){
		 // Each side is first pinned at an end of its swing: a side whose up counter is 0 is made
		 // static at upAngle, and one whose down counter is 0 is made static at rest. A held or
		 // released side then moves as a dynamic body under the joint motor for
		 // FLIPPER_STEP_NUMBER frames. At 60 fps the speed (60 + 3) × 0.95 / 3 = 19.95 rad/s over
		 // three steps of 1/62 s gives about 0.965 rad, which the joint limit clips to 0.95.
		 if(left_flipper_up_step_remain_number == 0){
			bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x + 0.3f,bottom_left_flipper_anchor_pos.y ,upAngle);
			bottom_left_flipper.setType(BodyType.StaticBody);
			top_left_flipper.setTransform(top_left_flipper_anchor_pos.x + 0.3f,top_left_flipper_anchor_pos.y ,upAngle);
			top_left_flipper.setType(BodyType.StaticBody);
			
		 }
		 if(left_flipper_down_step_remain_number == 0){
			bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x,bottom_left_flipper_anchor_pos.y ,lowAngle);
			bottom_left_flipper.setType(BodyType.StaticBody);
			top_left_flipper.setTransform(top_left_flipper_anchor_pos.x,top_left_flipper_anchor_pos.y ,lowAngle);
			top_left_flipper.setType(BodyType.StaticBody);
		 }
		 if(right_flipper_up_step_remain_number == 0){
			bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x,bottom_right_flipper_anchor_pos.y + 0.3f ,-upAngle);
			bottom_right_flipper.setType(BodyType.StaticBody);
			top_right_flipper.setTransform(top_right_flipper_anchor_pos.x,top_right_flipper_anchor_pos.y + 0.3f ,-upAngle);
			top_right_flipper.setType(BodyType.StaticBody);
		 }
		 if(right_flipper_down_step_remain_number == 0){
			bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x,bottom_right_flipper_anchor_pos.y ,lowAngle);
			bottom_right_flipper.setType(BodyType.StaticBody);
			top_right_flipper.setTransform(top_right_flipper_anchor_pos.x,top_right_flipper_anchor_pos.y ,lowAngle);
			top_right_flipper.setType(BodyType.StaticBody);
		 }
		// A press moves the counters one step per frame, up going 3, 2, 1, 0 while down goes 0, 1,
		// 2, 3. Once up reaches 0, the pin block above holds the flipper raised.
		if(isLeftFlipperDown){
			if(left_flipper_up_step_remain_number > 0&&left_flipper_up_step_remain_number<=FLIPPER_STEP_NUMBER){
				bottom_left_flipper.setType(BodyType.DynamicBody);
				top_left_flipper.setType(BodyType.DynamicBody);
				left_flipper_up_step_remain_number--;
				left_flipper_down_step_remain_number++;
				bottom_left_flipper_Joint.setMotorSpeed((expectFps  + 3)*upAngle/FLIPPER_STEP_NUMBER);
				top_left_flipper_Joint.setMotorSpeed((expectFps  + 3)*upAngle/FLIPPER_STEP_NUMBER);
			}else{
				bottom_left_flipper.setType(BodyType.StaticBody);
				top_left_flipper.setType(BodyType.StaticBody);
				bottom_left_flipper_Joint.setMotorSpeed(0);
				top_left_flipper_Joint.setMotorSpeed(0);
			}
			
		}
		// A release runs the counters back the other way. Using +2 gives (expectFps + 2) × 0.95 /
		// 3, which covers exactly 0.95 rad over three steps of 1 / (expectFps + 2) s.
		if(isLeftFlipperUp){
			if(left_flipper_down_step_remain_number > 0&&left_flipper_down_step_remain_number<=FLIPPER_STEP_NUMBER){
				bottom_left_flipper.setType(BodyType.DynamicBody);
				top_left_flipper.setType(BodyType.DynamicBody);
				left_flipper_down_step_remain_number--;
				left_flipper_up_step_remain_number++;
				bottom_left_flipper_Joint.setMotorSpeed((expectFps  + 2)*-upAngle/FLIPPER_STEP_NUMBER);
				top_left_flipper_Joint.setMotorSpeed((expectFps  + 2)*-upAngle/FLIPPER_STEP_NUMBER);
			}else{
				bottom_left_flipper.setType(BodyType.StaticBody);
				bottom_left_flipper_Joint.setMotorSpeed(0);
			}
		}
		// The right side mirrors the left with every sign swapped, because its joint limits run
		// from 0 down to -0.95.
		if(isRightFlipperDown){
			if(right_flipper_up_step_remain_number > 0&&right_flipper_up_step_remain_number<=FLIPPER_STEP_NUMBER){
				bottom_right_flipper.setType(BodyType.DynamicBody);
				top_right_flipper.setType(BodyType.DynamicBody);
				right_flipper_up_step_remain_number--;
				right_flipper_down_step_remain_number++;
				bottom_right_flipper_Joint.setMotorSpeed((expectFps  + 3)*-upAngle/FLIPPER_STEP_NUMBER);
				top_right_flipper_Joint.setMotorSpeed((expectFps  + 3)*-upAngle/FLIPPER_STEP_NUMBER);
			}else{
				bottom_right_flipper.setType(BodyType.StaticBody);
				top_right_flipper.setType(BodyType.StaticBody);
				bottom_right_flipper_Joint.setMotorSpeed(0);
				top_right_flipper_Joint.setMotorSpeed(0);
				
			}
		}
		if(isRightFlipperUp){
			if(right_flipper_down_step_remain_number > 0&&right_flipper_down_step_remain_number<=FLIPPER_STEP_NUMBER){
				bottom_right_flipper.setType(BodyType.DynamicBody);
				top_right_flipper.setType(BodyType.DynamicBody);
				right_flipper_down_step_remain_number--;
				right_flipper_up_step_remain_number++;
				bottom_right_flipper_Joint.setMotorSpeed((expectFps + 2)*upAngle/FLIPPER_STEP_NUMBER);
				top_right_flipper_Joint.setMotorSpeed((expectFps  + 2)*upAngle/FLIPPER_STEP_NUMBER);
			}else{
				bottom_right_flipper.setType(BodyType.StaticBody);
				top_right_flipper.setType(BodyType.StaticBody);
				bottom_right_flipper_Joint.setMotorSpeed(0);
				top_right_flipper_Joint.setMotorSpeed(0);
			}
		}
	}
	
	
	public void CheckFlipperSensor(){
		// Each raised flag adds 100 points and is then cleared, so one raise by the listener
		// scores exactly once.
		if(CoinBodyContactListener.left_flipper_sensor_flag){
	        total_scores += 100;
	        CoinBodyContactListener.left_flipper_sensor_flag =  false;
		}
		if(CoinBodyContactListener.right_flipper_sensor_flag){
			total_scores += 100;
			CoinBodyContactListener.right_flipper_sensor_flag =  false;
		}
	}
	
	
	public void UpdateSpringPosition(){	
		// The spring sprite's height follows the top block: height = y + 4.5.
		if(BodyToElementsMap.coin_body_to_elements.containsKey(125)){
			SpringElements element  = (SpringElements)BodyToElementsMap.coin_body_to_elements.get(125);
			element.SetWidthAndHeight(1, top_spring.getPosition().y + 4.5f);
		}
		// While the ball sits in the pipe, the flippers are reset to rest and the hold time sets
		// the force: (last_force + (held ms − 20)) × 25, limited to MAX_FORCE. With last_force 0,
		// a 300 ms hold gives 280 × 25 = 7000, and 500 ms would give 12000, which is capped at
		// 11000. Holds shorter than 20 ms count as 20, which gives 0.
		if(CheckBallInPipe()){
			if(!isPauseRegionTouchDown){
				right_body.setActive(false);
				UpdateFlipper();
				if(Gdx.input.isTouched() == true){
					endtime                                          = System.currentTimeMillis();
					long time                                        = endtime-begintime;
					if(time<20){
						time  = 20;
					}
					try {
						force = (last_force + (time - 20)) * 25 < MAX_FORCE ? (last_force + (time - 20))*25 : MAX_FORCE;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}	
			}
		}
		// The force is applied every frame, not only while the ball is in the pipe; touch-up sets
		// it to 0, and the compressed spring is then free to push back. With force 7000 the
		// applied value is −7000 × 3 / 2 = −10500, computed in long arithmetic before conversion
		// to float.
		top_spring.applyForceToCenter(0.0f,-force*3/2, true);
	}

	public void CheckLeavePipe(){
		// Consumes the listener flag once, turning on the solid edge beside the begin sensor.
		if(CoinBodyContactListener.begin_dynmicball_flag){
			right_body.setActive(true);
			CoinBodyContactListener.begin_dynmicball_flag  = false;

		}
	}


	public boolean CheckCoinAppear() {
		// A round begins on the first frame lucky_button_flag is seen while isCoinCircleAppear is
		// still false. At that moment the round clock is set to the full TOTAL_TIME and a shape
		// and a colour are picked at random.
		if(CoinBodyContactListener.lucky_button_flag){
			if(!isCoinCircleAppear){
				begin_time                                    = System.currentTimeMillis();
				time_used                                     = 0;
				time_left                                     = TOTAL_TIME*1000;
				// (random × 10) % 3 is truncated to an int; for example random 0.47 gives 4.7 % 3
				// = 1.7, which becomes 1. Values from 9 to 10 also give 0, so 0 comes up with
				// chance 0.4 and 1 and 2 with 0.3 each.
				coin_shape_type                               = (int) ((Math.random() * 10) % 3);
				coin_color_type                               = (int) ((Math.random() * 10) % 3);
				current_interval_flash_times                  = 0;
				current_coins_flash_times                     = 0;
			}
			// The layout is set up only on the round's first frame, because isCoinCircleAppear
			// becomes true just after.
			if(coin_shape_type == 0&&!isCoinCircleAppear){
				InitShowTrigleShape();
			}else if(coin_shape_type == 1&&!isCoinCircleAppear){
				InitShowSquareShape();
			}else if(coin_shape_type == 2&&!isCoinCircleAppear){
				InitShowHexagonShape();
			}
			isCoinCircleAppear = true;
			return true;
		}else {
			// With no flag there is no round, and clearing isCoinCircleAppear here lets the next
			// raise of the flag start a fresh round.
			isCoinCircleAppear  = false;
			return false;
		}
	}

	public void UpdateCoinsPosition(){
		// Coin positions are refreshed only during a round; between rounds the coin elements keep
		// their last positions.
		if(CoinBodyContactListener.lucky_button_flag){
			if(coin_shape_type == 0&&isCoinCircleAppear){
				UpdateThigleCoinsPosition();
			}else if(coin_shape_type == 1&&isCoinCircleAppear){
				UpdateSquareCoinsPosition();
			}else if(coin_shape_type == 2&&isCoinCircleAppear){
				UpdateHexagonCoinsPosition();
			}
		}
	}
	
	public void CheckGameStatus(){
		// Called from each Update*Logic and after each handled touch-up. It dispatches to the
		// current state's check, which may change game_status, and then signals the activity
		// handler according to the resulting state.
		switch(game_status)
		{
			case GAME_RUNNING:
				CheckGameRunningStatus();
				break;
			case GAME_PAUSE:
				CheckGamePauseStatus();
				break;
			case GAME_SETTING:
				CheckGameSettingStatus();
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
			default:
				break;
		}
		
		// 根据当前状态通知界面显示或隐藏广告
		if(game_status != GAME_PAUSE && game_status != GAME_HIGHSCORES && game_status != GAME_MENULEAVE){
			if(game_status == GAME_HIGHSCORES && from_which_screen_to_highscores == GAME_OVER){
				if(!PinballGameActivity.GetAdsShow()){
					((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(1);
				}
			}else if(PinballGameActivity.GetAdsShow()){
				((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(7);
			}
		}else if(game_status == GAME_HIGHSCORES && from_which_screen_to_highscores == GAME_OVER) {
			if(!PinballGameActivity.GetAdsShow()){
				((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(0);
				write("false", "state");
			}
		}else if(!PinballGameActivity.GetAdsShow()){
			((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(6);
		}
	}
	
	
	
	
	public int GetFromWhichScreenToHighScores(){
	    return from_which_screen_to_highscores ;	
	}
	
	
	public void CheckGameRunningStatus(){
		// A ball below y −1 has drained. If spare balls remain, sleep_frame counts down 40 frames
		// and then SetNextBall spawns the next ball. With none left the game ends, and that check
		// comes before the pause check, so game over wins when both apply on one frame.
		if(dynmic_circle_ball.getPosition().y <= -1 &&  ball_number != 0){
			sleep_frame--;
			if(sleep_frame == 0){
				SetNextBall();
				sleep_frame = SLEEP_FRAME;
			}	
		}
		if(dynmic_circle_ball.getPosition().y <= -1 &&  ball_number ==  0){
			game_status     =  GAME_OVER;
		}else if(isPauseRegionTouchUp){
			game_status  =  GAME_PAUSE;
		}
	}
	
	public void CheckGameHighScoresStatus(){
		// After game over, cancel leaves for the main menu at once. From the pause menu it waits
		// until the high-score panel has slid out to x ≤ −24, then shows the pause panel again.
		if(highscoresGameScreen.GetCancelButtonTouchUp()){
			if(from_which_screen_to_highscores==GAME_OVER){
				highscoresGameScreen.SetCancelButtonTouchUp(false);
				highscoresGameScreen.SetDoneFlag(false);
				ReturnMainMenu();
			}else if(highscoresGameScreen.GetBeginPositionX() <= -24){
				highscoresGameScreen.SetCancelButtonTouchUp(false);
				game_status        =  GAME_PAUSE;
			}
		}
	}
	
	public void CheckGameSettingStatus(){
		if(optionGameScreen.GetCancelButtonTouchUp()  && optionGameScreen.GetBeginPositionX() <= -24){
			optionGameScreen.SetCancelButtonTouchUp(false);
			game_status        =  GAME_PAUSE;
		}
	}
	
	public void CheckGameMenuLeaveStatus(){
		// Cancel returns to pause only once the leave panel has slid fully out; confirm leaves for
		// the main menu at once.
		if(menuLeaveScreen.GetCancelButtonTouchUp() && menuLeaveScreen.GetBeginPositionX() <= -24){
			menuLeaveScreen.SetCancelButtonTouchUp(false);
			game_status    =   GAME_PAUSE;
			menuLeaveScreen.SetCancelButtonTouchUp(false);
		}
		if(menuLeaveScreen.GetConfirmButtonTouchUp()){
			menuLeaveScreen.SetConfirmButtonTouchUp(false);
			ReturnMainMenu();
		}
	}
	
	public void CheckGameHelpStatus(){
		// Help ends as soon as it was seen on an earlier run or a finger has been lifted on the
		// help image.
		if(is_used ||is_help_touch_up){
			game_status  =  GAME_RUNNING;   
		}
	}
	
	public void CheckGamePauseStatus(){
		// Resume waits until the pause panel is back at BEGIN_POSITION, then restarts the round
		// clock. Pressing the resume button only starts that slide, by marking cancel as
		// touched-up and setting step −2.
		if(pauseGameScreen.GetPauseCancelRegionTouchup() && pauseGameScreen.GetBeginPositionX() <= BEGIN_POSITION){
			pauseGameScreen.SetPauseCancelRegionTouchup(false);
			begin_time        =  System.currentTimeMillis();
			game_status       =  GAME_RUNNING;
		}
		if(pauseGameScreen.GetPauseRestartRegionTouchup()){
			pauseGameScreen.SetPauseRestartRegionTouchup(false);
			game_status       =  GAME_RUNNING;
		}
		if(pauseGameScreen.GetPauseHighScoresRegionTouchup()){
			pauseGameScreen.SetPauseHighScoresRegionTouchup(false);
			game_status       =  GAME_HIGHSCORES;
		}
		if(pauseGameScreen.GetPauseResumeRegionTouchup()){
			pauseGameScreen.SetPauseResumeRegionTouchup(false);
			pauseGameScreen.SetPauseCancelRegionTouchup(true);
			pauseGameScreen.SetStepX(-2.0f);
		}
		if(pauseGameScreen.GetPauseMenuRegionTouchup()){
			pauseGameScreen.SetPauseMenuRegionTouchup(false);
			game_status       =  GAME_MENULEAVE;
		}
	}
	
	public void CheckGameOverStatus(){
		// Runs once per game over: the state moves straight to GAME_HIGHSCORES, marked as coming
		// from game over. The high-score and rate panels slide in at step 2, and step 0 holds the
		// pause panel where it is.
		from_which_screen_to_highscores        =  GAME_OVER;
		game_status                            =  GAME_HIGHSCORES;
		highscoresGameScreen.SetComeFromGameOver(true);
		highscoresGameScreen.SetStepX(2.0f);
		pauseGameScreen.SetStepX(0.0f);
		rateScreen.SetStepX(2.0f);
		LoadGameScreen.showFullScreen();
		Handler handler = ((PinballGameActivity)PinballGameActivity.current_activity).handler;
	}
	
	public void SetNextBall(){
		// The old body is destroyed before the new ball is created. This must happen outside
		// world.step, because Box2D does not allow bodies to be destroyed while the world is
		// locked.
		ball_number--;
		world.destroyBody(dynmic_circle_ball);
		CreateDynmicBall();
	}




	public void UpdateHighScores(){
		// Reached from UpdateGameOverLogic, which runs on a single frame per game over, so each
		// finished game is submitted once.
		highscoresGameScreen.UpdateArrayListAndFile("adfsdaf",total_scores,1);
	}

	public void UpdateFlipper(){
		// Forces all four flippers static at angle 0 and marks both sides as released.
		// SetFlipperSpeed then runs release steps for any side whose down counter is above 0.
		bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x,bottom_left_flipper_anchor_pos.y,0);
		bottom_left_flipper.setType(BodyType.StaticBody);
		top_left_flipper.setTransform(top_left_flipper_anchor_pos.x,top_left_flipper_anchor_pos.y,0);
		top_left_flipper.setType(BodyType.StaticBody);
		bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x,bottom_right_flipper_anchor_pos.y,0);
		bottom_right_flipper.setType(BodyType.StaticBody);
		top_right_flipper.setTransform(top_right_flipper_anchor_pos.x,top_right_flipper_anchor_pos.y,0);
		top_right_flipper.setType(BodyType.StaticBody);
		isLeftFlipperDown                                  = false;
		isRightFlipperDown                                 = false;
		isLeftFlipperUp                                    = true;
		isRightFlipperUp                                   = true;
	}

	public void UpdateGameOverTime(){
		// The game-over frame sets the round clock to 0, so the pause and high-score overlays show
		// 0 seconds.
		time_left  =  0;
	}

	public void UpdateThigleCoinsPosition(){
		// Coin i sits at radius r[i] and base angle a[i] around the plate centre, and adding the
		// plate's current angle turns it with the plate. The result is relative to the centre;
		// DrawHexagonTexture adds (11.8, 16.1) back. Fixtures are read from index 1, matching the
		// Init*Shape loops.
		for (int i = 0; i < COIN_TRIGLE_NUMBER; i++) {
			Integer userdate = (Integer) (outer_coin_cicle_plate.getFixtureList().get(i + 1).getUserData());
			float angle = outer_coin_cicle_plate.getAngle();	
			BodyElements circleElement  =  BodyToElementsMap.coin_body_to_elements.get(userdate);
			circleElement.SetPosition(CoinScreenConfiguration.trigle_position_radius[i]* ((float)Math.cos(CoinScreenConfiguration.trigle_coin_circle_ball_angle[i]  + angle)),
									  CoinScreenConfiguration.trigle_position_radius[i]* ((float)Math.sin(CoinScreenConfiguration.trigle_coin_circle_ball_angle[i] + angle)));	
		}
	}

	public void UpdateSquareCoinsPosition(){
		// Same mapping as UpdateThigleCoinsPosition, using the square tables for 16 coins.
		for (int i = 0; i < COIN_SQUARE_NUMBER; i++) {
			Integer userdate          = (Integer) (outer_coin_cicle_plate.getFixtureList().get(i + 1).getUserData());
			float angle               = outer_coin_cicle_plate.getAngle();	
			BodyElements circleElement    =  BodyToElementsMap.coin_body_to_elements.get(userdate);
			circleElement.SetPosition(CoinScreenConfiguration.square_position_radius[i]* ((float)Math.cos(CoinScreenConfiguration.square_coin_circle_ball_angle[i] + angle)),
									  CoinScreenConfiguration.square_position_radius[i]* ((float)Math.sin(CoinScreenConfiguration.square_coin_circle_ball_angle[i] + angle)));
		}
	}

	public void UpdateHexagonCoinsPosition(){
		// Same mapping, using the hexagon tables for all 19 coins.
		for (int i = 0; i < COIN_HEXOGON_NUMBER; i++) {
			Integer userdate       = (Integer) (outer_coin_cicle_plate.getFixtureList().get(i + 1).getUserData());
			float angle            = outer_coin_cicle_plate.getAngle();
			BodyElements circleElement     =  BodyToElementsMap.coin_body_to_elements.get(userdate);
			circleElement.SetPosition(CoinScreenConfiguration.hexagon_position_radius[i]* ((float)Math.cos(CoinScreenConfiguration.hexogon_coin_circle_ball_angle[i]  + angle)),
									  CoinScreenConfiguration.hexagon_position_radius[i]* ((float)Math.sin(CoinScreenConfiguration.hexogon_coin_circle_ball_angle[i] + angle)));
		}
	}

	public void InitShowTrigleShape(){
		// Moves the local circle centres of fixtures 1 to 15 to the triangle layout; fixtures
		// beyond 15 keep their previous local positions. Then every coin's hit and fade state and
		// the time-out flag are cleared.
		for (int i = 1; i < COIN_TRIGLE_NUMBER + 1; i++) {	
			Fixture fixture          = outer_coin_cicle_plate.getFixtureList().get(i);
			CircleShape circleShape  = (CircleShape) fixture.getShape();
			circleShape.setPosition(CoinScreenConfiguration.trigle_position_vector2[i - 1]);
		}
		ResetCoinsStatus();
		time_over  =  false;
	}
    
	public void InitShowSquareShape(){
		// Square version: fixtures 1 to 16 take the square layout, then the same reset follows.
		for (int i = 1; i < COIN_SQUARE_NUMBER + 1; i++) {		
			Fixture fixture                  = outer_coin_cicle_plate.getFixtureList().get(i);
			CircleShape circleShape          = (CircleShape) fixture.getShape();
			circleShape.setPosition(CoinScreenConfiguration.square_position_vector2[i - 1]);
		}
		ResetCoinsStatus();
		time_over  =  false;
	}
	
	
	public void InitShowHexagonShape(){
		// Hexagon version: all 19 fixtures take the hexagon layout.
		for (int i = 1; i < COIN_HEXOGON_NUMBER + 1; i++) {
			Fixture fixture          = outer_coin_cicle_plate.getFixtureList().get(i);
			CircleShape circleShape  = (CircleShape) fixture.getShape();
			circleShape.setPosition(CoinScreenConfiguration.hexagon_position_vector2[i - 1]);
		}
		ResetCoinsStatus();
		time_over  =  false;
	}
	
	public void ResetCoinsStatus(){
		// Clears all 19 coin elements, not only the ones in the current layout, and skips any id
		// that is missing from the map.
		for (int i = 0; i < COIN_HEXOGON_NUMBER; i++) {
			CoinElements coinElement   =  (CoinElements)BodyToElementsMap.coin_body_to_elements.get(CoinScreenConfiguration.yellow_coin_enum_type[i]);
			if(coinElement!=null){
				coinElement.SetIsContact(false);
				coinElement.SetCurrentScoresFlashTimes(0);
				coinElement.SetCurrentCoinDisappearFlashTimes(0);
				coinElement.SetHasShowOnce(false);
			}
		}
	}

	public void UpdateGamePauseLogic(){
		CheckGameStatus();
	}
	
	public void UpdateGameHighScoresLogic(){
		CheckGameStatus();
	}
	
	
	
	public void UpdateGameMenuLeaveLogic(){
		CheckGameStatus();
	}
	
	
	public void UpdateGameHelpLogic(){
		CheckGameStatus();
	}
	
	public void UpdateGameOverLogic(){
		// Runs on a single frame, because CheckGameStatus inside it switches to GAME_HIGHSCORES.
		// The score is saved first, then the flippers are reset and the clock is zeroed, so the
		// following overlays show a resting table.
		UpdateHighScores();
		UpdateFlipper();
		UpdateGameOverTime();
		CheckGameStatus();
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second,Music.class)){
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second,Music.class));
		}
	}
	
	
	
	public void UpdateGameSettingLogic(){
		CheckGameStatus();
	}


	public void DrawGameRunningScene(){
		// Draws from back to front: walls, background glow, plate, flippers, lamps, bottom
		// effects, coins, spring, ball, spare balls, then the timer and score numbers.
		DrawWall();
		DrawWallBackground();
		DrawBackgroundMiddleLamp();
		DrawCoinCircle();
		DrawBottomFlipper();
		DrawTopFlipper();
		DrawMiddleIronButton();
		DrawTopIronButton();
		DrawBottomFlipperEffect();
		DrawCoins();
		DrawSpring();
		DrawDynmicBall();
		DrawBallsRemain();
		DrawTimeChange();
		DrawScoresChange();
		DrawHighScores();
	}
	
	
	public void DrawWall(){
		if(wall_texture != null)
			background_drawing_vbo.render(wall_texture,1.0f,1);
	}
	
	
	public void DrawWallBackground(){
		// The atlas layer pulses over 80 running frames. For counts 0 to 39, count × 2 / 80 is 0,
		// so alpha drops by 0.025 per frame from 1 to 0; counts 40 to 79 raise it back to 1.
		// Frames drawn outside the running state keep the last alpha.
		if(coin_game_background != null)
			background_drawing_vbo.render(coin_game_background,wall_backgorund_texture_alpha,2);
		if(game_status ==  GAME_RUNNING){
			if(wall_background_flash_times*2  / WALL_BACKGROUND_FALSH_TOTAL_TIMES == 0){
				wall_backgorund_texture_alpha  -=  0.025f;
			}else {
				wall_backgorund_texture_alpha  +=  0.025f;
			}
			wall_background_flash_times++;
			if(wall_background_flash_times == WALL_BACKGROUND_FALSH_TOTAL_TIMES){
				wall_background_flash_times = 0;
			}
		}
	}
	
	
	public void DrawBackgroundMiddleLamp(){
        // The background glow pulses twice as fast. For counts 0 to 19, count × 4 / 80 is 0 and
        // alpha drops by 0.05 per frame from 1 to 0; counts 20 to 39 raise it back, and the
        // counter wraps at 40.
        spriteBatch.setColor(1, 1, 1, backgorund_lamp_texture_alpha);
		if(lucky_channel_lamp_texture != null)
			spriteBatch.draw(lucky_channel_lamp_texture, 9.8f, 22.6f, 3.8f, 2.2f);
		spriteBatch.setColor(1, 1, 1, 1);
		if(game_status == GAME_RUNNING){
			if(background_lamp_flash_times * 4 / WALL_BACKGROUND_FALSH_TOTAL_TIMES == 0){
				backgorund_lamp_texture_alpha  -=  0.05f;
			}else {
				backgorund_lamp_texture_alpha  +=  0.05f;
			}
			background_lamp_flash_times++;
			if(background_lamp_flash_times == WALL_BACKGROUND_FALSH_TOTAL_TIMES/2){
				background_lamp_flash_times = 0;
			}
		}
	}
	
	public void DrawCoinCircle(){
		// Both plate layers turn with the plate body, converting radians to degrees. Their origin
		// is half their size, so they rotate about their centre. The upper layer's alpha falls by
		// 0.015 per frame for 40 frames, from 1 to 0.4, then rises back.
		if(coin_circle_region_texture != null)
			spriteBatch.draw(coin_circle_region_texture, 
					6.6f, 10.9f, 
					5.2f, 5.2f,
					10.4f, 10.4f, 1, 
					1,
					outer_coin_cicle_plate.getAngle()*180/3.1415927f);
			spriteBatch.setColor(1, 1, 1, coin_circle_background_texture_alpha);
		if(coin_circle_background_region_texture != null)
			spriteBatch.draw(coin_circle_background_region_texture, 
							6.7f, 11.0f, 
							5.1f, 5.1f,
							10.2f, 10.2f, 1, 
							1,
							outer_coin_cicle_plate.getAngle()*180/3.1415927f);
		        spriteBatch.setColor(1, 1, 1, 1);
		if(game_status == GAME_RUNNING){
			if(current_coin_circle_background_flash_times * 2 / COIN_CIRCLE_BACKGROUNUD_FLASH_TIMES == 0){
				coin_circle_background_texture_alpha  -=  0.015000001f;
			}else {
				coin_circle_background_texture_alpha  +=  0.015000001f;
			}
			current_coin_circle_background_flash_times++;
			if(current_coin_circle_background_flash_times ==  COIN_CIRCLE_BACKGROUNUD_FLASH_TIMES){
				current_coin_circle_background_flash_times  =  0;
			}
		}
	}
	
	public void DrawCoins(){
		// Draws the layout chosen when the round began, for as long as lucky_button_flag stays
		// set.
		if(CoinBodyContactListener.lucky_button_flag){
			if(coin_shape_type == 0){
				DrawTrigleShape();
			}else if(coin_shape_type == 1){
				DrawSquareShape();
			}else if(coin_shape_type == 2){
				DrawHexagonShape();
			}
		}
	}
	
	
	public void DrawBottomFlipper(){
		FlipperElements flipperElement  =  (FlipperElements) BodyToElementsMap.coin_body_to_elements.get(83);
		// Sprite angle = base angle + body angle in degrees. The left base is −30, so at upAngle
		// 0.95 rad the sprite shows −30 + 54.4 = 24.4 degrees; the right base is −150.
		flipperElement.SetAngle(-30+bottom_left_flipper.getAngle()*180/3.1415927f);
		flipperElement.SetOriginXY(0.5f,0.5f);
		if(coin_flipper_region_texture != null)
			flipperElement.DrawDynmicBitmap(spriteBatch, coin_flipper_region_texture, 7.2f, 2.2f, 4.15f, 1);
		FlipperElements	flipperElement2  =  (FlipperElements) BodyToElementsMap.coin_body_to_elements.get(84);
		flipperElement2.SetAngle(-150+bottom_right_flipper.getAngle()*180/3.1415927f);
		flipperElement2.SetOriginXY(0.5f,0.5f);
		if(coin_flipper_region_texture != null)
			flipperElement2.DrawDynmicBitmap(spriteBatch, coin_flipper_region_texture, 15.3f, 2.2f, 4.15f, 1);
		}
	
	public void DrawTopFlipper(){
		// Same angle mapping as the bottom pair, with a shorter 3.3-unit sprite placed at the top
		// hinges.
		FlipperElements flipperElement  =  (FlipperElements) BodyToElementsMap.coin_body_to_elements.get(85);
		flipperElement.SetAngle(-30+top_left_flipper.getAngle()*180/3.1415927f);
		flipperElement.SetOriginXY(0.5f,0.5f);
		if(coin_flipper_region_texture != null)
			flipperElement.DrawDynmicBitmap(spriteBatch, coin_flipper_region_texture, 7.4f, 27.6f, 3.3f, 1);
		FlipperElements	flipperElement2  =  (FlipperElements) BodyToElementsMap.coin_body_to_elements.get(86);
		flipperElement2.SetAngle(-150+top_right_flipper.getAngle()*180/3.1415927f);
		flipperElement2.SetOriginXY(0.5f,0.5f);
		if(coin_flipper_region_texture != null)
			flipperElement2.DrawDynmicBitmap(spriteBatch, coin_flipper_region_texture, 14.8f, 27.5f, 3.3f, 1);
		}
	
	
	public void DrawDynmicBall(){
		// The ball sprite is 1.25 units square, offset from the body centre by −0.55 in x and −0.5
		// in y.
		BodyElements bodyElement   =    BodyToElementsMap.coin_body_to_elements.get(0);
		if(dynmic_ball_texture != null)
			bodyElement.DrawDynmicBitmap(spriteBatch,dynmic_ball_texture,bodyElement.GetX() - 0.55f,bodyElement.GetY() - 0.5f,1.25f,1.25f);
	}
	
	public void DrawBallsRemain(){
		// Draws one icon per spare ball on a diagonal, ball i at (22.3 − 0.67i, 10.4 + 0.89i); for
		// example i = 2 lands at (20.96, 12.18). The ball's element under key 0 is used only as
		// the drawer.
		for(int i = 0;i < ball_number;i++){
			BodyElements element   =  BodyToElementsMap.coin_body_to_elements.get(0);
			if(dynmic_ball_texture != null)
				element.DrawDynmicBitmap(spriteBatch, dynmic_ball_texture, 22.3f - 0.67f*i, 10.4f + 0.89f*i, 1.25f, 1.25f);
		}
	}


	public void DrawMiddleIronButton(){
		if(coin_red_lamp_region_texture != null){
			// When both flags of a pair are set, that pair switches to the full-set flash, and
			// DrawAllLampTexture adds the score once and clears both flags when the flash ends.
			// With only one flag set, just that lamp blinks. The score rides on the second lamp of
			// each pair, for example 1000 for the middle-left pair.
			if(CoinBodyContactListener.middle_left_first_button_flag && CoinBodyContactListener.middle_left_second_button_flag){
				DrawAllLampTexture(coin_red_lamp_region_texture,4.3f,19.1f,2.0f,1.0f,71,73,1,0);
				DrawAllLampTexture(coin_red_lamp_region_texture,3.8f,17.6f,2.0f,1.0f,72,73,2,1000);
			}else {
				if(CoinBodyContactListener.middle_left_first_button_flag)
					DrawLampTexture(coin_red_lamp_region_texture,4.3f,19.1f,2.0f,1.0f,71,73);
				if(CoinBodyContactListener.middle_left_second_button_flag)
					DrawLampTexture(coin_red_lamp_region_texture,3.8f,17.6f,2.0f,1.0f,72,73);
			}
			


			if(CoinBodyContactListener.middle_right_first_button_flag &&CoinBodyContactListener.middle_right_second_button_flag ){
				DrawAllLampTexture(coin_red_lamp_region_texture,20.1f,19.3f,2.0f,1.0f,73,107,3,0);
				DrawAllLampTexture(coin_red_lamp_region_texture,20.6f,17.8f,2.0f,1.0f,74,107,4,3000);
			}else {
				if(CoinBodyContactListener.middle_right_first_button_flag)
					DrawLampTexture(coin_red_lamp_region_texture,20.1f,19.3f,2.0f,1.0f,73,107);
				if(CoinBodyContactListener.middle_right_second_button_flag)
					DrawLampTexture(coin_red_lamp_region_texture,20.6f,17.8f,2.0f,1.0f,74,107);
			}
		}
		if(coin_green_lamp_region_texture != null){
			if(CoinBodyContactListener.middle_top_left_first_button_flag && CoinBodyContactListener.middle_top_left_second_button_flag){
				DrawAllLampTexture(coin_green_lamp_region_texture,6.7f,22.0f,2.0f,1.0f,75,20,5,0);
				DrawAllLampTexture(coin_green_lamp_region_texture,8.2f,22.5f,2.0f,1.0f,76,20,6,5000);
			}else {
				if(CoinBodyContactListener.middle_top_left_first_button_flag)
					DrawLampTexture(coin_green_lamp_region_texture,6.7f,22.0f,2.0f,1.0f,75,20);
				if(CoinBodyContactListener.middle_top_left_second_button_flag)
					DrawLampTexture(coin_green_lamp_region_texture,8.2f,22.5f,2.0f,1.0f,76,20);
			}
			
			if(CoinBodyContactListener.middle_top_right_first_button_flag && CoinBodyContactListener.middle_top_right_second_button_flag){
				DrawAllLampTexture(coin_green_lamp_region_texture,15.4f,23.5f,2.0f,1.0f,77,160,7,0);
				DrawAllLampTexture(coin_green_lamp_region_texture,16.9f,23.0f,2.0f,1.0f,78,160,8,8000);
			}else {
				if(CoinBodyContactListener.middle_top_right_first_button_flag)
					DrawLampTexture(coin_green_lamp_region_texture,15.4f,23.5f,2.0f,1.0f,77,160);
				if(CoinBodyContactListener.middle_top_right_second_button_flag)
					DrawLampTexture(coin_green_lamp_region_texture,16.9f,23.0f,2.0f,1.0f,78,160);
			}
			
			
		}
	}
	
	

	public void DrawTopIronButton(){
		if(coin_blue_lamp_region_texture != null){

			if(CoinBodyContactListener.top_left_first_button_flag && CoinBodyContactListener.top_left_second_button_flag){
				DrawAllLampTexture(coin_blue_lamp_region_texture,4.7f,34.7f,1.9f,1.0f,64,15,9,0);
				DrawAllLampTexture(coin_blue_lamp_region_texture,6.2f,35.1f,1.9f,1.0f,65,15,10,15000);
			}else {
				if(CoinBodyContactListener.top_left_first_button_flag)
					DrawLampTexture(coin_blue_lamp_region_texture,4.7f,34.7f,1.9f,1.0f,64,15);
				if(CoinBodyContactListener.top_left_second_button_flag)
					DrawLampTexture(coin_blue_lamp_region_texture,6.2f,35.1f,1.9f,1.0f,65,15);
			}
			
			
			if(CoinBodyContactListener.top_right_first_button_flag && CoinBodyContactListener.top_right_second_button_flag){
				DrawAllLampTexture(coin_blue_lamp_region_texture,17.3f,36.2f,1.9f,1.0f,69,165,11,0);
				DrawAllLampTexture(coin_blue_lamp_region_texture,18.8f,35.8f,1.9f,1.0f,70,165,12,20000);
			}else {
				if(CoinBodyContactListener.top_right_first_button_flag)
					DrawLampTexture(coin_blue_lamp_region_texture,17.3f,36.2f,1.9f,1.0f,69,165);
				if(CoinBodyContactListener.top_right_second_button_flag)
					DrawLampTexture(coin_blue_lamp_region_texture,18.8f,35.8f,1.9f,1.0f,70,165);
			}
			
		}
		if(coin_red_lamp_region_texture != null){
			// The three top-middle lamps score 10000, carried on the third lamp, only when all
			// three flags are set; with fewer set, each lit lamp just blinks.
			if(CoinBodyContactListener.top_middle_first_button_flag &&CoinBodyContactListener.top_middle_second_button_flag && CoinBodyContactListener.top_middle_third_button_flag){
				DrawAllLampTexture(coin_red_lamp_region_texture,9.1f,32.9f,1.9f,1.0f,66,0,13,0);
				DrawAllLampTexture(coin_red_lamp_region_texture,10.8f,32.9f,1.9f,1.0f,67,0,14,0);
				DrawAllLampTexture(coin_red_lamp_region_texture,12.4f,32.9f,1.9f,1.0f,68,0,15,10000);
			}else {
				if(CoinBodyContactListener.top_middle_first_button_flag)
					DrawLampTexture(coin_red_lamp_region_texture,9.1f,32.9f,1.9f,1.0f,66,0);
				if(CoinBodyContactListener.top_middle_second_button_flag)
					DrawLampTexture(coin_red_lamp_region_texture,10.8f,32.9f,1.9f,1.0f,67,0);
				if(CoinBodyContactListener.top_middle_third_button_flag)
					DrawLampTexture(coin_red_lamp_region_texture,12.4f,32.9f,1.9f,1.0f,68,0);
			}


		}
		
	}

	public void DrawLampTexture(TextureRegion textureRegion,float x,float y, float width, float height,int lamp_type,int angle){
		// Single-lamp blink. The element keeps its own counter, which advances only while running,
		// so the blink holds still under overlays.
		LampElements lampElement  =  (LampElements) BodyToElementsMap.coin_body_to_elements.get(lamp_type);
		lampElement.SetAngle(angle);
		lampElement.DrawLampFlashBitmap(spriteBatch, textureRegion, 
									    x, y, 
									    width, height, LAMP_TOTCL_FALSH_TIMES);
		
		if(game_status == GAME_RUNNING){
			lampElement.SetCurrentLampFlashTimes(lampElement.GetCurrentLampFlashTimes() + 1);
		}
	}
	
	public void DrawAllLampTexture(TextureRegion textureRegion,float x,float y, float width, float height,int lamp_type,int angle,int update_flag_type,int score){
		// Runs one full-set flash. The alpha step is 1/20, the counter rises once per running
		// frame, the score is added on frame 1 only, and at 120 frames (20 × 3 × 2) both counters
		// reset and update_flag_type chooses which listener flag to clear. Because the caller
		// tests both flags once before drawing both lamps, the two lamps of a set reach 120 on the
		// same frame and stop together.
		LampElements lampElement  =  (LampElements)BodyToElementsMap.coin_body_to_elements.get(lamp_type);
		lampElement.SetAngle(angle);
		lampElement.SetCurrentLampAlphaStep(1.0f/FLASH_CHANGE_TIMES);
		lampElement.DrawAllLampFlashBitmap(spriteBatch, textureRegion, 
									   x, y, 
									   width, height, 
									   angle, FLASH_CHANGE_TIMES, FLASH_TIMES);
		if(game_status == GAME_RUNNING){
			lampElement.SetCurrentAllLampFlashTimes(lampElement.GetCurrentAllLampFlashTimes() + 1);
		}
		// Counter value 1 marks the first running frame of the flash, so each flash adds its score
		// only once.
		if(game_status == GAME_RUNNING && lampElement.GetCurrentAllLampFlashTimes()==1){
			total_scores +=  score;
		}
		if(game_status == GAME_RUNNING&&lampElement.GetCurrentAllLampFlashTimes() >= FLASH_CHANGE_TIMES*FLASH_TIMES*2){
			lampElement.SetCurrentAllLampFlashTimes(0);
			lampElement.SetCurrentLampFlashTimes(0);
			switch (update_flag_type) {
			case 1:
				CoinBodyContactListener.middle_left_first_button_flag = false;
				break;
			case 2:
				CoinBodyContactListener.middle_left_second_button_flag = false;
				break;
			case 3:
				CoinBodyContactListener.middle_right_first_button_flag = false;
				break;
			case 4:
				CoinBodyContactListener.middle_right_second_button_flag = false;
				break;
			case 5:
				CoinBodyContactListener.middle_top_left_first_button_flag = false;
				break;
			case 6:
				CoinBodyContactListener.middle_top_left_second_button_flag = false;
				break;
			case 7:
				CoinBodyContactListener.middle_top_right_first_button_flag = false;
				break;
			case 8:
				CoinBodyContactListener.middle_top_right_second_button_flag = false;
				break;
			case 9:
				CoinBodyContactListener.top_left_first_button_flag = false;
				break;
			case 10:
				CoinBodyContactListener.top_left_second_button_flag = false;
				break;
			case 11:
				CoinBodyContactListener.top_right_first_button_flag = false;
				break;
			case 12:
				CoinBodyContactListener.top_right_second_button_flag = false;
				break;
			case 13:
				CoinBodyContactListener.top_middle_first_button_flag = false;
				break;
			case 14:
				CoinBodyContactListener.top_middle_second_button_flag = false;
				break;
			case 15:
				CoinBodyContactListener.top_middle_third_button_flag = false;
				break;

			default:
				break;
			}
		}
	}
	
	
	public void DrawBottomFlipperEffect(){
		// Each side's glow lasts 40 running frames: alpha rises by 0.05 per frame for 20 frames,
		// falls by 0.05 for 20, and then the flag is cleared and the counter reset.
		if(CoinBodyContactListener.bottom_left_flipper_flag){
			
			if(game_status ==  GAME_RUNNING){
				if(current_bottom_left_flipper_flash_times < FLIPPER_FLASH_TIMES){
					current_bottom_left_flipper_alpha  +=  1.0f/FLIPPER_FLASH_TIMES;
				}else {
					current_bottom_left_flipper_alpha  -=  1.0f/FLIPPER_FLASH_TIMES;
				}				
			}
			spriteBatch.setColor(1, 1, 1, current_bottom_left_flipper_alpha);
			if(coin_trigle_effect_texture != null)
				spriteBatch.draw(coin_trigle_effect_texture, 5.3f, 5.4f, 4.4f, 4.8f);
			spriteBatch.setColor(1, 1, 1, 1);
			if(game_status ==  GAME_RUNNING){
				current_bottom_left_flipper_flash_times++;
				if(current_bottom_left_flipper_flash_times == FLIPPER_FLASH_TIMES*2){
					current_bottom_left_flipper_flash_times = 0;
					CoinBodyContactListener.bottom_left_flipper_flag  =  false;
				}
				
			}
		}
		if(CoinBodyContactListener.bottom_right_flipper_flag){
			
			if(game_status ==  GAME_RUNNING){
				if(current_bottom_right_flipper_flash_times < FLIPPER_FLASH_TIMES){
					current_bottom_right_flipper_alpha  +=  1.0f/FLIPPER_FLASH_TIMES;
				}else {
					current_bottom_right_flipper_alpha  -=  1.0f/FLIPPER_FLASH_TIMES;
				}				
			}
			spriteBatch.setColor(1, 1, 1, current_bottom_right_flipper_alpha);
			if(coin_right_trigle_effect_texture != null)
				spriteBatch.draw(coin_right_trigle_effect_texture, 13.6f, 5.4f, 4.4f, 4.8f);
			spriteBatch.setColor(1, 1, 1, 1);
			if(game_status ==  GAME_RUNNING){
				current_bottom_right_flipper_flash_times++;
				if(current_bottom_right_flipper_flash_times == FLIPPER_FLASH_TIMES*2){
					current_bottom_right_flipper_flash_times = 0;
					CoinBodyContactListener.bottom_right_flipper_flag  =  false;
				}
				
			}
		}
		
	}
	
	
	public void DrawTimeChange(){
		if(game_status == GAME_RUNNING){
			time_class.SetScale(0.055f, 0.055f);
			// While running, time_left = 10000 − time_used − (now − begin_time) ms, shown in whole
			// seconds. For example, with 4000 ms used before a pause and 2500 ms since resuming,
			// it is 3500 ms and shows 3. Once it goes negative during a round, 0 is shown and
			// time_over is set.
			time_left  =  TOTAL_TIME*1000 - time_used - ((int)(System.currentTimeMillis()  - begin_time));
		if(time_left >= 0&&isCoinCircleAppear){
				time_class.DrawWrapped(spriteBatch, time_left/1000, 10.2F, 35.7F, 3.0F, NumberClass.HAlignment.CENTER);
		}else {
			time_class.DrawWrapped(spriteBatch, (long)0, 10.2F, 35.7F, 3.0F, NumberClass.HAlignment.CENTER);
			if(isCoinCircleAppear){
				time_over  =  true;
			}
		}
		}else {
			// Outside the running state the stored value is shown without being recomputed.
			if(time_left >= 0&&isCoinCircleAppear){
				time_class.DrawWrapped(spriteBatch, time_left/1000, 10.2F, 35.7F, 3.0F, NumberClass.HAlignment.CENTER);
			}else {
				time_class.DrawWrapped(spriteBatch, (long)0, 10.2F, 35.7F, 3.0F, NumberClass.HAlignment.CENTER);
			}
		}
		time_class.ClearNumberArray();
	}
	
	
	public void DrawPauseTime(){
		    // Shows time_left as it was last stored, so the countdown stands still under the
		    // pause-based overlays.
		    time_class.SetScale(0.055f, 0.055f);
		    if(time_left >= 0&&isCoinCircleAppear){
				time_class.DrawWrapped(spriteBatch, time_left/1000, 10.2F, 35.7F, 3.0F, NumberClass.HAlignment.CENTER);
			}else {
				time_class.DrawWrapped(spriteBatch, (long)0, 10.2F, 35.7F, 3.0F, NumberClass.HAlignment.CENTER);
			}
			time_class.ClearNumberArray();
		}
	public void DrawScoresChange(){
		// The score is centred inside a 7-unit-wide area whose left edge is at x 8.2.
		scores_class.SetScale(0.045f, 0.04f);
		scores_class.DrawWrapped(spriteBatch, total_scores, 8.2f, 38.03f, 7.0F, NumberClass.HAlignment.CENTER);
		scores_class.ClearNumberArray();
	}
	
	
	public void DrawHighScores(){
		if(coin_highscores_font != null){
			spriteBatch.draw(coin_highscores_font, 17.5f, 38.45f, 6.3f ,1.2f);
		}
		if(scores_class !=null){
			scores_class.SetScale(0.045f, 0.04f);
			// Shows the larger of the stored top score, GetHighScores(1), and the current total,
			// so a new record appears here while it is being set.
			if(highscoresGameScreen != null &&highscoresGameScreen.GetHighScores(1) > total_scores){
				scores_class.DrawWrapped(spriteBatch, highscoresGameScreen.GetHighScores(1), 16.8f, 37.0f, 7.0F, NumberClass.HAlignment.RIGHT);
			}else {
				scores_class.DrawWrapped(spriteBatch, total_scores, 16.8f, 37.0f, 7.0F, NumberClass.HAlignment.RIGHT);
			}
			scores_class.ClearNumberArray();
		}
	}

	public void DrawRate(){
		// Runs only while the game has not been rated. The panel is clamped to x 0 (shown, done
		// true) or −24 (hidden, done false), drawn, and then moved by its step for the next frame.
		// Its buttons ignore touches until done is true.
		if(!game.hasRate){
			if(rateScreen.GetBeginPositionX() >= 0){
				rateScreen.SetBeginPositionX(0);
				rateScreen.SetDoneFlag(true);
			}
			if(rateScreen.GetBeginPositionX() <= -24){
				rateScreen.SetBeginPositionX(-24);
				rateScreen.SetDoneFlag(false);
			}
			rateScreen.Show(spriteBatch);
			rateScreen.SetBeginPositionX(rateScreen.GetBeginPositionX() + rateScreen.GetStepX());
		}
	}
	
	
	public void DrawPauseButton(){
		if(isPauseRegionTouchDown){
			// The button is drawn inset from pause_button_rectangle: x 18.3 + 1 = 19.3, y 36 + 2 =
			// 38, size 5.7 − 1.1 = 4.6 by 4 − 2.4 = 1.6.
			spriteBatch.draw(pause_button_touchdown_effect, pause_button_rectangle.x  + 1, pause_button_rectangle.y + 2,pause_button_rectangle.width - 1.1f, pause_button_rectangle.height - 2.4f);
		}else {
			spriteBatch.draw(pause_button_texture, pause_button_rectangle.x + 1, pause_button_rectangle.y + 2,pause_button_rectangle.width - 1.1f, pause_button_rectangle.height - 2.4f);
		}
	}
	
	public void DrawSpring(){
		// The spring sprite is drawn from the element rectangle that UpdateSpringPosition keeps up
		// to date.
		if(BodyToElementsMap.coin_body_to_elements.containsKey(125)){
			SpringElements element  = (SpringElements)BodyToElementsMap.coin_body_to_elements.get(125);
			if(coin_spring_texture!=null){
				element.DrawDynmicBitmap(spriteBatch,coin_spring_texture,element.GetX(),element.GetY(),element.GetWidth(),element.GetHeight());
			}
		}
	}
	
	
	public void DrawTrigleShape(){
		// Coins first sit still for INTERVAL_FLASH_TIMES = 200 running frames, with the flash
		// counter at 0. They then animate for 15 frames, and index flash/3 walks the five textures
		// 0..4, three frames each. Both counters then return to 0 and the cycle repeats.
		if(current_interval_flash_times < INTERVAL_FLASH_TIMES){
			if(current_coins_flash_times < 15 &&current_coins_flash_times >= 0){
				DrawHexagonTexture(COIN_TRIGLE_NUMBER);
			}
			if(game_status == GAME_RUNNING){
				current_interval_flash_times++;
			}
		}else {
			if(current_coins_flash_times < 15 &&current_coins_flash_times >= 0){
				DrawHexagonTexture(COIN_TRIGLE_NUMBER);
			}
			if(game_status == GAME_RUNNING){
				current_coins_flash_times++;
			}
			if(current_coins_flash_times ==  15){
				current_coins_flash_times            =  0 ;
				current_interval_flash_times         =  0;
			}
		}
	}

	public void DrawSquareShape(){
		// Same wait-then-animate cycle as DrawTrigleShape, for 16 coins.
		if(current_interval_flash_times < INTERVAL_FLASH_TIMES){
			if(current_coins_flash_times < 15 &&current_coins_flash_times >= 0){
				DrawHexagonTexture(COIN_SQUARE_NUMBER);
			}
			if(game_status == GAME_RUNNING){
				current_interval_flash_times++;
			}
		}else {
			if(current_coins_flash_times < 15 &&current_coins_flash_times >= 0){
				DrawHexagonTexture(COIN_SQUARE_NUMBER);
			}				
			if(game_status == GAME_RUNNING){
				current_coins_flash_times++;
			}
			if(current_coins_flash_times ==  15){
				current_coins_flash_times            =  0 ;
				current_interval_flash_times         =  0;
			}
		}
	}




	public void DrawHexagonShape(){
		// Same cycle again, for all 19 coins.
		if(current_interval_flash_times < INTERVAL_FLASH_TIMES){
			if(current_coins_flash_times < 15 &&current_coins_flash_times >= 0){
				DrawHexagonTexture(COIN_HEXOGON_NUMBER);
			}
			if(game_status == GAME_RUNNING){
				current_interval_flash_times++;
			}
		}else {
			if(current_coins_flash_times < 15 &&current_coins_flash_times >= 0){
				DrawHexagonTexture(COIN_HEXOGON_NUMBER);
			}				
			if(game_status == GAME_RUNNING){
				current_coins_flash_times++;
			}
			if(current_coins_flash_times ==  15){
				current_coins_flash_times            =  0 ;
				current_interval_flash_times         =  0;
			}
		}
	}




	/**
	 * Serves all three layouts, with coin_numbers giving the coin count. The first pass draws each
	 * coin not yet hit, or fades it once time is over. The second pass counts hit coins and plays
	 * each hit coin's score popup once. When every coin has been hit the round ends. A null map, a
	 * missing element or any exception also ends the round.
	 */
	public void DrawHexagonTexture(int coin_numbers){
		try {
			int contact_numbers  =  0;
			for (int i = 0; i < coin_numbers; i++) {
				if(BodyToElementsMap.coin_body_to_elements == null){
					ResetCoinsStatus();
					CoinBodyContactListener.lucky_button_flag  = false;
					isCoinCircleAppear                         = false;
					return;
				}
				// Element positions are relative to the plate centre, so 11.8 and 16.1 are added
				// back before drawing; the background is 1.9 units square and the coin face 1.6.
				CoinElements coinElement       =  (CoinElements) BodyToElementsMap.coin_body_to_elements.get(CoinScreenConfiguration.yellow_coin_enum_type[i]);
				if(coinElement == null){
					ResetCoinsStatus();
					CoinBodyContactListener.lucky_button_flag  = false;
					isCoinCircleAppear                         = false;
					return;
				}
				if(!coinElement.GetIsContact()){
					if(!time_over){
						switch (coin_color_type) {
						case 0:
							if(spriteBatch != null && yellow_coin_background_texture != null)
								coinElement.DrawDynmicBitmap(spriteBatch, yellow_coin_background_texture, 
										coinElement.GetX()  + 11.8F - 0.6F - 0.4f * 1, coinElement.GetY()  + 16.1F - 0.6F - 0.6f, 
										1.9f, 1.9f);
							// The frame index current_coins_flash_times / 3 runs from 0 to 4 for
							// counts 0 to 14.
							if(current_coins_flash_times < 15 &&current_coins_flash_times >= 0 && spriteBatch != null && yellow_coins_texture != null &&
							  yellow_coins_texture[current_coins_flash_times/3] != null)
								coinElement.DrawDynmicBitmap(spriteBatch, yellow_coins_texture[current_coins_flash_times/3], 
										coinElement.GetX()  + 11.8F - 0.8F, coinElement.GetY()  + 16.1F - 0.7F, 
										1.6f, 1.6f);
							break;
						case 1:
							if(spriteBatch != null && blue_coin_background_texture != null)
								coinElement.DrawDynmicBitmap(spriteBatch, blue_coin_background_texture, 
										coinElement.GetX()  + 11.8F - 0.6F - 0.4f * 1, coinElement.GetY()  + 16.1F - 0.6F - 0.6f, 
										1.9f, 1.9f);
							if(current_coins_flash_times < 15 &&current_coins_flash_times >= 0&& spriteBatch != null && blue_coins_texture != null &&
							  blue_coins_texture[current_coins_flash_times/3] != null)
								coinElement.DrawDynmicBitmap(spriteBatch, blue_coins_texture[current_coins_flash_times/3], 
										coinElement.GetX()  + 11.8F - 0.8F, coinElement.GetY()  + 16.1F - 0.7F, 
										1.6f, 1.6f);
							break;
						case 2:
							if(spriteBatch != null && red_coin_background_texture != null)
							coinElement.DrawDynmicBitmap(spriteBatch, red_coin_background_texture, 
									coinElement.GetX()  + 11.8F - 0.6F - 0.4f * 1, coinElement.GetY()  + 16.1F - 0.6F - 0.6f, 
									1.9f, 1.9f);
							if(current_coins_flash_times < 15 &&current_coins_flash_times >= 0&& spriteBatch != null && red_coins_texture != null && 
							  red_coins_texture[current_coins_flash_times/3] != null)
							coinElement.DrawDynmicBitmap(spriteBatch, red_coins_texture[current_coins_flash_times/3], 
									coinElement.GetX()  + 11.8F - 0.8F, coinElement.GetY()  + 16.1F - 0.7F, 
									1.6f, 1.6f);
							break;
							default:
								break;
						}
					}else {
						// Fade-out: alpha = 1 − n / 50, where n is this coin's fade counter; for
						// example, n = 25 gives 0.5.
						coinElement.SetCoinDisappearAlphaStep(1.0f/COIN_DISAPPEAR_TOTAL_TIMES);
						coinElement.SetAlpha(1.0f - coinElement.GetCoinDiaappearAlphaStep()*coinElement.GetCurrentCoinDisappearFlashTimes());
						coinElement.SetCurrentCoinDisappearFlashTimes(coinElement.GetCurrentCoinDisappearFlashTimes() + 1);
						
						switch (coin_color_type) {
						case 0:
							if(spriteBatch != null &&yellow_coin_background_texture != null)
								coinElement.DrawCoinsDisappearBitmap(spriteBatch, yellow_coin_background_texture, 
										coinElement.GetX()  + 11.8F - 0.6F - 0.4f * 1, coinElement.GetY()+ 16.1F - 0.6F - 0.6f, 
										1.9f, 1.9f);
							if(current_coins_flash_times < 15 &&current_coins_flash_times >= 0&& spriteBatch != null && yellow_coins_texture != null &&
							  yellow_coins_texture[current_coins_flash_times/3] != null)
								coinElement.DrawCoinsDisappearBitmap(spriteBatch, yellow_coins_texture[current_coins_flash_times/3], 
										coinElement.GetX()  + 11.8F - 0.8F, coinElement.GetY()  + 16.1F - 0.7F, 
										1.6f, 1.6f);
							break;
						case 1:
							if(spriteBatch != null && blue_coin_background_texture != null)
								coinElement.DrawCoinsDisappearBitmap(spriteBatch, blue_coin_background_texture, 
										coinElement.GetX()  + 11.8F - 0.6F - 0.4f * 1, coinElement.GetY()+ 16.1F - 0.6F - 0.6f, 
										1.9f, 1.9f);
							if(current_coins_flash_times < 15 &&current_coins_flash_times >= 0&& spriteBatch != null && blue_coins_texture != null &&
							  blue_coins_texture[current_coins_flash_times/3] != null)
								coinElement.DrawCoinsDisappearBitmap(spriteBatch, blue_coins_texture[current_coins_flash_times/3], 
										coinElement.GetX()  + 11.8F - 0.8F, coinElement.GetY()  + 16.1F - 0.7F, 
										1.6f, 1.6f);
							break;
						case 2:				
							if(spriteBatch != null &&red_coin_background_texture != null)
								coinElement.DrawCoinsDisappearBitmap(spriteBatch, red_coin_background_texture, 
										coinElement.GetX()  + 11.8F - 0.6F - 0.4f * 1, coinElement.GetY()+ 16.1F - 0.6F - 0.6f, 
										1.9f, 1.9f);
							if(current_coins_flash_times < 15 &&current_coins_flash_times >= 0 &&spriteBatch != null && red_coins_texture != null &&
							   red_coins_texture[current_coins_flash_times/3] != null)
								coinElement.DrawCoinsDisappearBitmap(spriteBatch, red_coins_texture[current_coins_flash_times/3], 
										coinElement.GetX()  + 11.8F - 0.8F, coinElement.GetY()  + 16.1F - 0.7F, 
										1.6f, 1.6f);
							break;
							default:
								break;
						}
						// After 51 fade frames the round ends. All coins not yet hit start fading
						// on the same frame with counters at 0, so they reach this limit together.
						if(coinElement.GetCurrentCoinDisappearFlashTimes()>=COIN_DISAPPEAR_TOTAL_TIMES +1){
							coinElement.SetCurrentCoinDisappearFlashTimes(0);
							CoinBodyContactListener.lucky_button_flag    = false;
							isCoinCircleAppear                           = false;
							coinElement.SetCurrentCoinDisappearFlashTimes(0.0f);
						}
						
					}
				}
			}

			for (int i = 0; i < coin_numbers; i++) {
				if(BodyToElementsMap.coin_body_to_elements == null){
					ResetCoinsStatus();
					CoinBodyContactListener.lucky_button_flag  = false;
					isCoinCircleAppear                         = false;
					return;
				}
				CoinElements coinElement  =  (CoinElements) BodyToElementsMap.coin_body_to_elements.get(CoinScreenConfiguration.yellow_coin_enum_type[i]);
				if(coinElement == null){
					ResetCoinsStatus();
					CoinBodyContactListener.lucky_button_flag  = false;
					isCoinCircleAppear                         = false;
					return;
				}
				// A hit coin counts toward the total on every frame. Its popup plays only until
				// HasShowOnce is set, and never after time is over.
				if(coinElement.GetIsContact()){
					contact_numbers++;
					if(!coinElement.GetHasShowOnce()&&!time_over){
						// On popup frame 0 the sound plays, the popup is anchored where the coin
						// is at that moment, and points are added once: 100, 500 or 200 for colour
						// 0, 1 or 2.
						if(coinElement.GetCurrentScoresFlashTimes() == 0){
							PlayCoinContactSound();
							scores_position_x         =  coinElement.GetX()  + 11.8F - 0.8F;
							scores_position_y         =  coinElement.GetY()  + 16.1F - 0.7F;
							coinElement.SetScoresPositionXY(scores_position_x, scores_position_y);
							switch (coin_color_type) {
							case 0:
								total_scores   +=  100;
								break;
							case 1:
								total_scores   +=  500;
								break;
							case 2:
								total_scores   +=  200;
								break;
								default:
									break;
							}
						}
						// Frames 0 to 49 rise by 0.05 per frame at full alpha. Frames 50 to 59
						// fade; for example, frame 55 gives 1 − 0.1 × 5 = 0.5.
						if(coinElement.GetCurrentScoresFlashTimes() < COIN_SCORES_FLASH_TIMES*5/6){
							coinElement.SetScoreUpStep(0.05f);
							coinElement.SetAlpha(1);
						}else {
							coinElement.SetScoreAlphaStep(0.1f);
							coinElement.SetAlpha(1 - coinElement.GetScoreAlphaStep()*(coinElement.GetCurrentScoresFlashTimes() - COIN_SCORES_FLASH_TIMES*5/6));
						}
						
						switch (coin_color_type) {
						case 0:
							if(spriteBatch != null && yellow_coin_scores_texture != null)
								coinElement.DrawScoresBitmap(spriteBatch, yellow_coin_scores_texture,
										0, coinElement.GetScoreUpStep()*coinElement.GetCurrentScoresFlashTimes(), 4.725f, 2.1f);
							break;
						case 1:
							if(spriteBatch != null && blue_coin_scores_texture != null)
								coinElement.DrawScoresBitmap(spriteBatch, blue_coin_scores_texture,
										0, coinElement.GetScoreUpStep()*coinElement.GetCurrentScoresFlashTimes(), 4.725f, 2.1f);
							break;
						case 2:
							if(spriteBatch !=null && red_coin_scores_texture != null)
								coinElement.DrawScoresBitmap(spriteBatch, red_coin_scores_texture,
										0, coinElement.GetScoreUpStep()*coinElement.GetCurrentScoresFlashTimes(), 4.725f, 2.1f);
							break;
							default:
								break;
						}
						// The popup counter advances only while running. At 60 it resets, and
						// HasShowOnce prevents any further popup for this coin.
						if(game_status == GAME_RUNNING){
							coinElement.SetCurrentScoresFlashTimes(coinElement.GetCurrentScoresFlashTimes() + 1);
							if(coinElement.GetCurrentScoresFlashTimes() ==  COIN_SCORES_FLASH_TIMES){
								coinElement.SetCurrentScoresFlashTimes(0);
								coinElement.SetHasShowOnce(true);
							}
						}
					}
				}
			}
			
			// Clearing the lucky flag ends the round, and CheckCoinAppear resets
			// isCoinCircleAppear again on the next frame.
			if(contact_numbers ==  coin_numbers){
				ResetCoinsStatus();
				CoinBodyContactListener.lucky_button_flag   =  false;
				isCoinCircleAppear                          =  false;
			}
		} catch (Exception e) {
			// Any exception while drawing ends the round, so it does not propagate out of
			// render().
			ResetCoinsStatus();
			CoinBodyContactListener.lucky_button_flag   =  false;
			isCoinCircleAppear                          =  false;
			
		}
	}
	
	
	public void DrawGamePauseScene(){
		// Draws the table the way the running state does, with the frozen timer and no physics
		// step. Counters guarded by GAME_RUNNING also stay still. The pause panel is drawn last,
		// on top.
		DrawWall();
		DrawWallBackground();
		DrawBackgroundMiddleLamp();
		DrawCoinCircle();
		DrawBottomFlipper();
		DrawTopFlipper();
		DrawMiddleIronButton();
		DrawTopIronButton();
		DrawBottomFlipperEffect();
		DrawPauseTime();
		DrawCoins();
		DrawSpring();
		DrawScoresChange();
		DrawHighScores();
		DrawDynmicBall();
		DrawBallsRemain();
		DrawPauseTexture();
	}
	
	
	public void DrawMenuLeaveScene(){
		// Clamps, draws, then steps. A panel starting at −22.5 and moving +2 per frame reaches 1.5
		// after 12 steps and is clamped to 0 on the next frame.
		if(menuLeaveScreen.GetBeginPositionX() >= 0){
			menuLeaveScreen.SetBeginPositionX(0);
			menuLeaveScreen.SetDoneFlag(true);
		}
		if(menuLeaveScreen.GetBeginPositionX() <= -24){
			menuLeaveScreen.SetBeginPositionX(-24);
			menuLeaveScreen.SetDoneFlag(false);
		}
		menuLeaveScreen.Show(spriteBatch);
		menuLeaveScreen.SetBeginPositionX(menuLeaveScreen.GetBeginPositionX() + menuLeaveScreen.GetStepX());
	}
	
	public void DrawPauseTexture(){
		// Moves first, then clamps. Moving right with a sub-panel chosen, the pause panel keeps
		// going to 25.5, off the right edge; otherwise it stops fully shown at 1.5. Moving left
		// with a sub-panel chosen, it stops back at 1.5; otherwise it hides at BEGIN_POSITION and
		// the choice flags are cleared. Reaching any of these ends clears isPauseRegionTouchUp.
		pauseGameScreen.SetBeginPositionX(pauseGameScreen.GetBeginPositionX() + pauseGameScreen.GetStepX());
		if(pauseGameScreen.GetStepX() > 0){
			if(is_option_select || is_highscores_select || is_menuleave_select){
				if(pauseGameScreen.GetBeginPositionX() >= 25.5f){
					pauseGameScreen.SetBeginPositionX(25.5f);
					pauseGameScreen.SetDoneFlag(false);
					isPauseRegionTouchUp                 = false;
				}
			}else {
				if(pauseGameScreen.GetBeginPositionX() >= 1.5f){
					pauseGameScreen.SetBeginPositionX(1.5f);
					pauseGameScreen.SetDoneFlag(true);
					isPauseRegionTouchUp         =  false;
				}
			}
		}else {
			if(is_option_select || is_highscores_select || is_menuleave_select){
				if(pauseGameScreen.GetBeginPositionX() <= 1.5f){
					pauseGameScreen.SetBeginPositionX(1.5f);
					pauseGameScreen.SetDoneFlag(true);
					isPauseRegionTouchUp         =  false;
				}
			}else {
				if(pauseGameScreen.GetBeginPositionX() <= BEGIN_POSITION){
					pauseGameScreen.SetBeginPositionX(BEGIN_POSITION);
					pauseGameScreen.SetDoneFlag(false);
					isPauseRegionTouchUp         =  false;
					is_option_select             =  false;
					is_highscores_select         =  false;
					is_menuleave_select          =  false;
				}
			}
		}
		// The shade shader is created before and disposed after each frame's draw. The shade
		// covers the whole 24 by 40 view.
		pauseGameScreen.CreateShader();
		pauseGameScreen.DrawShadeTexture(spriteBatch,0,0,24,40);
		pauseGameScreen.Show(spriteBatch);
		pauseGameScreen.dispose();
	}

	public void DrawGameOverScene(){
		DrawGameRunningScene();
	}
	
	public void DrawGameSettingScene(){
		DrawGamePauseScene();
		// The state is tested again because the update above may already have left this state on
		// the current frame.
		if(game_status == GAME_SETTING)
		   DrawOptionScene();
	}
	public void DrawGameHighScoresScene(){
		DrawGamePauseScene();
		// Same re-test as in DrawGameSettingScene: the high-score panel is drawn only if the state
		// is still GAME_HIGHSCORES after the update.
		if(game_status == GAME_HIGHSCORES)
			DrawHighScoresScene();
	}
	
	public void DrawGameMenuLeaveScene(){
		DrawGamePauseScene();
		// Same re-test for the leave panel.
		if(game_status == GAME_MENULEAVE)
			DrawMenuLeaveScene();
	}
	
	public void DrawGameHelpScene(){
		DrawGameRunningScene();
		// The help image covers the whole 24 by 40 view, and only on the first run.
		if(!is_used&&game_help_texture !=null)
		    spriteBatch.draw(game_help_texture, 0, 0, 24, 40);
	}
	
	public void DrawOptionScene(){
		if(optionGameScreen.GetBeginPositionX() >= 0){
			optionGameScreen.SetBeginPositionX(0);
			optionGameScreen.SetDoneFlag(true);
	    }
		if(optionGameScreen.GetBeginPositionX() <= -24){
			optionGameScreen.SetBeginPositionX(-24);
			optionGameScreen.SetDoneFlag(false);
		}
		optionGameScreen.Show(spriteBatch);
		optionGameScreen.SetBeginPositionX(optionGameScreen.GetBeginPositionX() + optionGameScreen.GetStepX());
	}
	
	public void DrawHighScoresScene(){
		if(highscoresGameScreen.GetBeginPositionX() >= 0){
			highscoresGameScreen.SetBeginPositionX(0);
			highscoresGameScreen.SetDoneFlag(true);
	    }
		if(highscoresGameScreen.GetBeginPositionX() <= -24){
			highscoresGameScreen.SetBeginPositionX(-24);
			highscoresGameScreen.SetDoneFlag(false);
		}
		// After game over the taller game-over layout is used; otherwise the pause-menu layout.
		// The panel is then clamped, drawn and stepped like the other panels.
		if(from_which_screen_to_highscores  == GAME_OVER){
			highscoresGameScreen.SetHighScoresRectangle(highscores_gameover_rectangle);
			highscoresGameScreen.SetCancelRectangle(highscores_gameover_cancel_rectangle);
		}else {
			highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
			highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
		}
		
		highscoresGameScreen.Show(spriteBatch,1);
		highscoresGameScreen.ShowRestartAndMenu(spriteBatch);
		highscoresGameScreen.SetBeginPositionX(highscoresGameScreen.GetBeginPositionX() + highscoresGameScreen.GetStepX());
	}
	
	
	public boolean touchDown(int x, int y, int pointer, int button){	
		// Touches are ignored while PinballGameActivity.has_show is set. Returning false leaves
		// the event unconsumed.
		if(!PinballGameActivity.has_show){
			switch(game_status){
		    case GAME_RUNNING:
			    UpdateGameRunningInTouchDown(x,y);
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
		    default:
		    	break;
			}
		}
		return false ;
	}
	
	public boolean keyDown(int keycode) {
		boolean result = true;
		// BACK is limited to one accepted press per second by delayKeydown. A rejected press still
		// returns true, so it counts as handled. Every other key goes to InputAdapter.
		if (keycode == Keys.BACK) {
			if(!delayKeydown()){
				return true;
			}
			if(game_status == GAME_OVER){
				ReturnMainMenu();
			}else if (game_status == GAME_RUNNING) {
				// Pausing with back banks the elapsed round time and the current plunger force,
				// then slides the pause panel in.
				time_used += ((int) (System.currentTimeMillis() - begin_time));
				last_force = force;
				if(pauseGameScreen != null)
					pauseGameScreen.SetStepX(2.0f);
				game_status = GAME_PAUSE;
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second,Music.class)){
					PinballSound.PauseMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second,Music.class));
				}
			}else if(game_status == GAME_PAUSE){
				// Back while paused acts like the close button: the panel slides out, and
				// CheckGamePauseStatus resumes play once the panel is hidden.
				if(pauseGameScreen != null){
					pauseGameScreen.SetPauseCancelRegionTouchup(true);
					pauseGameScreen.SetStepX(-2.0f);
					is_option_select  =  false;
					is_highscores_select = false;
					is_menuleave_select  = false;
				}
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second,Music.class)){
					PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second,Music.class));
				}
			}else if(game_status == GAME_HIGHSCORES){
				// In the high-score state each back press closes one layer. The first closes a
				// shown full-screen view, the next (after game over) marks the rating prompt as
				// handled, and the next closes the panel once it is fully shown.
				if(LoadGameScreen.hideFullScreen()){
					return true;
				}else if(!game.hasRate && from_which_screen_to_highscores == GAME_OVER){
					game.hasRate = true;
					game.storeHasRate(true);
					return true;
				}else if(highscoresGameScreen != null && pauseGameScreen !=null && highscoresGameScreen.GetDoneFlag()){
					highscoresGameScreen.SetCancelButtonTouchUp(true);
					pauseGameScreen.SetStepX(-2.0f);
					highscoresGameScreen.SetStepX(-2.0f);
				}
			}else if(game_status == GAME_SETTING){
				// The settings and leave-menu panels close the same way as the high-score panel:
				// cancel is marked as touched-up, and both panels slide left.
				if(optionGameScreen != null && pauseGameScreen != null){
					optionGameScreen.SetCancelButtonTouchUp(true);
					pauseGameScreen.SetStepX(-2.0f);
					optionGameScreen.SetStepX(-2.0f);
				}
			}else if(game_status == GAME_MENULEAVE){
				if(menuLeaveScreen != null && pauseGameScreen != null){
					menuLeaveScreen.SetCancelButtonTouchUp(true);
					pauseGameScreen.SetStepX(-2.0f);
					menuLeaveScreen.SetStepX(-2.0f);
				}
			}else if(game_status == GAME_HELP){
				// Back during help leaves for the main menu.
				if(menuLeaveScreen != null){
					menuLeaveScreen.SetConfirmButtonTouchUp(false);
				}
				ReturnMainMenu();
			}	
		} else {
			result = super.keyDown(keycode);
		}
		return result;
	}

	public void UpdateGameHighScoresInTouchDown(){
		camera.unproject(touch_point.set(Gdx.input.getX(),Gdx.input.getY(),0));
		if(from_which_screen_to_highscores  != GAME_OVER){
			// The cancel hit area is a circle of radius 2.5 centred 2.1 in from the cancel
			// rectangle's corner; for the pause layout's (20.2, 30.2) that gives (22.3, 32.3).
			if(OverlapTester.pointInCircle(highscoresGameScreen.GetCancelRectangle().x -0.4f + 2.5f ,highscoresGameScreen.GetCancelRectangle().y -0.4f + 2.5f, 2.5f, touch_point.x, touch_point.y) && highscoresGameScreen.GetDoneFlag())
				highscoresGameScreen.SetCancelButtonTouchDown(true);
			else 
				highscoresGameScreen.SetCancelButtonTouchDown(false);
		}else {
			// After game over, the rate buttons are tested while the game is unrated; once it is
			// rated, the restart and menu buttons are tested instead.
			if(!game.hasRate){
				if(OverlapTester.pointInRectangle(rateScreen.rate_screen_later_rectangle,touch_point.x, touch_point.y) && rateScreen.GetDoneFlag()){
					rateScreen.SetLaterButtonTouchDown(true);
				}else if(OverlapTester.pointInRectangle(rateScreen.rate_screen_rate_rectangle,touch_point.x, touch_point.y) && rateScreen.GetDoneFlag()){
					rateScreen.SetRateButtonTouchDown(true);
				}
			}else {
				if(OverlapTester.pointInRectangle(highscores_restart_rectangle,touch_point.x, touch_point.y) && highscoresGameScreen.GetDoneFlag())
					highscoresGameScreen.SetRestartTouchDown(true);
				if(OverlapTester.pointInRectangle(highscores_menu_rectangle,touch_point.x, touch_point.y) && highscoresGameScreen.GetDoneFlag())
					highscoresGameScreen.SetMenuTouchDown(true);
			}
		}
	}

	public void UpdateGameMenuLeaveInTouchDown(){
		camera.unproject(touch_point.set(Gdx.input.getX(),Gdx.input.getY(),0));
		// The cancel circle is centred at (20.2 + 2.1, 25.2 + 2.1) = (22.3, 27.3). Both buttons
		// respond only once the panel is fully shown.
		if(OverlapTester.pointInCircle(menuLeaveScreen.GetLeaveCancelRectangle().x -0.4f + 2.5f ,menuLeaveScreen.GetLeaveCancelRectangle().y -0.4f + 2.5f, 2.5f, touch_point.x, touch_point.y) && menuLeaveScreen.GetDoneFlag())
			menuLeaveScreen.SetCancelButtonTouchDown(true);
		if(OverlapTester.pointInRectangle(menuLeaveScreen.GetLeaveConfirmRectangle(),touch_point.x, touch_point.y) && menuLeaveScreen.GetDoneFlag())
			menuLeaveScreen.SetConfirmButtonTouchDown(true);
	}


	public void UpdateGameRunningInTouchDown(int x,int y){
		camera.unproject(touch_point.set(x,y,0));
		// With the ball in the pipe, a touch only starts the plunger timer. Otherwise the left
		// half (x 0 to 12) raises the left flippers and the right half (x 12 to 24) the right
		// ones; x exactly 12 raises both.
		if(CheckBallInPipe()){
			begintime = System.currentTimeMillis();
		}else {
			begintime                   = System.currentTimeMillis();
			if(touch_point.x>=0&&touch_point.x <= 12 && touch_point.y>=0 && touch_point.y<=40){
				PlayFlipperSound();
				isLeftFlipperDown       = true;
				isLeftFlipperUp         = false;
			}
			if(touch_point.x <= 24 &&touch_point.x >=12&& touch_point.y>=0 && touch_point.y <= 40){
				PlayFlipperSound();
				isRightFlipperDown      = true;
				isRightFlipperUp        = false;
			}
		}
	}
	
	
	public void UpdateGamePauseInTouchDown(){
		camera.unproject(touch_point.set(Gdx.input.getX(),Gdx.input.getY(),0));
		// The close button is a circle of radius 2.5 at (1.5 + 20.7, 30) = (22.2, 30). Every hit
		// on this panel is ignored until its done flag is set.
		if(OverlapTester.pointInCircle(pauseGameScreen.GetPauseRectangle().x + 20.7f ,30, 2.5f, touch_point.x, touch_point.y) && pauseGameScreen.GetDoneFlag()){
			pauseGameScreen.SetPauseCancelRegionTouchdown(true);
		}
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseRestartRectangle(),touch_point.x, touch_point.y) && pauseGameScreen.GetDoneFlag()){
			pauseGameScreen.SetPauseRestartRegionTouchdown(true);
		}
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseHighscoresRectangle(),touch_point.x, touch_point.y) && pauseGameScreen.GetDoneFlag()){
			pauseGameScreen.SetPauseHighScoresRegionTouchdown(true);
		}
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseResumeRectangle(),touch_point.x, touch_point.y) && pauseGameScreen.GetDoneFlag()){
			pauseGameScreen.SetPauseResumeRegionTouchdown(true);
		}
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseMenuRectangle(),touch_point.x, touch_point.y) && pauseGameScreen.GetDoneFlag()){
			pauseGameScreen.SetPauseMenuRegionTouchdown(true);
		}
    }
	
	
	public void UpdateGameSettingInTouchDown(){
		
	}
	
	public boolean touchUp(int x, int y, int pointer, int button) {
        // Each state's release handler runs before CheckGameStatus, so a button released now
        // changes the state immediately instead of on the next render.
        switch (game_status) {
        case GAME_RUNNING:
	        UpdateGameRunningInTouchUp(x, y);
	        CheckGameStatus();
	        break;
        case GAME_PAUSE:
	        UpdateGamePauseInTouchUp();
	        CheckGameStatus();
	        break;
        case GAME_SETTING:
	        UpdateGameSettingInTouchUp();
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
        case GAME_HELP:
	    	// In help, only a lifted finger is recorded; CheckGameHelpStatus acts on it during the
	    	// next render.
	    	is_help_touch_up = true;
	    	break;
        default:
	        break;
        }
        return false;
    }
	


	public void UpdateGameRunningInTouchUp(int x, int y){
		camera.unproject(touch_point.set(x, y, 0));
		// A pending pause press turns into a pause request, and the elapsed round time and force
		// are banked.
		if (isPauseRegionTouchDown) {
			isPauseRegionTouchDown = false;
			isPauseRegionTouchUp = true;
			time_used += ((int) (System.currentTimeMillis() - begin_time));
			pauseGameScreen.SetStepX(2.0f);
			last_force = force;
		} else {
			// Otherwise the force drops to 0. With the ball in the pipe this releases the plunger
			// and plays the launch sound; outside the pipe it releases the flippers on the touched
			// half.
			force = 0;
			last_force = 0;
			if (CheckBallInPipe()) {
				 if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.spring_emission,Sound.class)){
					PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.spring_emission,Sound.class));
				}
				right_body.setActive(false);
			} else {
				if (touch_point.x >= 0 && touch_point.x <= 12 && touch_point.y >= 0 && touch_point.y <= 40) {
					isLeftFlipperDown = false;
					isLeftFlipperUp = true;
				}
				if (touch_point.x <= 24 && touch_point.x >= 12 && touch_point.y >= 0 && touch_point.y <= 40) {
					isRightFlipperDown = false;
					isRightFlipperUp = true;
				}
			}
		}
	}


	public void UpdateGamePauseInTouchUp(){
		camera.unproject(touch_point.set(Gdx.input.getX(),Gdx.input.getY(),0));
		// A button acts only if it was pressed on this panel and the panel is fully shown.
		if(pauseGameScreen.GetPauseCancelRegionTouchdown() && pauseGameScreen.GetDoneFlag()){
			pauseGameScreen.SetPauseCancelRegionTouchdown(false);
			pauseGameScreen.SetPauseCancelRegionTouchup(true);
			pauseGameScreen.SetStepX(-2.0f);
			is_option_select  =  false;
			is_highscores_select = false;
			is_menuleave_select  = false;
			// Restarts the round clock; time_used already holds the time that passed before the
			// pause.
			begin_time        =  System.currentTimeMillis();
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second,Music.class)){
				PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second,Music.class));
			}
			PlayButtonSound();
		}
		if(pauseGameScreen.GetPauseRestartRegionTouchdown() && pauseGameScreen.GetDoneFlag()){
			pauseGameScreen.SetPauseRestartRegionTouchdown(false);
			pauseGameScreen.SetPauseRestartRegionTouchup(true);
			InitGameStatus();
			PlayButtonSound();
		}
		if(pauseGameScreen.GetPauseHighScoresRegionTouchdown() && pauseGameScreen.GetDoneFlag()){
			pauseGameScreen.SetPauseHighScoresRegionTouchdown(false);
			pauseGameScreen.SetPauseHighScoresRegionTouchup(true);
			// For high scores, the pause panel slides right and off while the high-score panel
			// slides in from the left.
			pauseGameScreen.SetStepX(2.0f);
			highscoresGameScreen.SetStepX(2.0f);
			is_highscores_select  =  true;
			PlayButtonSound();
		}
		if(pauseGameScreen.GetPauseResumeRegionTouchdown() && pauseGameScreen.GetDoneFlag()){
			pauseGameScreen.SetPauseResumeRegionTouchdown(false);
			pauseGameScreen.SetPauseResumeRegionTouchup(true);
			is_highscores_select = false;
			is_menuleave_select  = false;
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second,Music.class)){
				PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second,Music.class));
			}
			PlayButtonSound();
		}
		if(pauseGameScreen.GetPauseMenuRegionTouchdown() && pauseGameScreen.GetDoneFlag()){
			pauseGameScreen.SetPauseMenuRegionTouchdown(false);
			pauseGameScreen.SetPauseMenuRegionTouchup(true);
			pauseGameScreen.SetStepX(2.0f);
			menuLeaveScreen.SetStepX(2.0f);
			is_menuleave_select  = true;
			PlayButtonSound();
		}
		// Clearing done blocks further presses until DrawPauseTexture marks the panel fully shown
		// again.
		pauseGameScreen.SetDoneFlag(false);
	}

	
	public void UpdateGameSettingInTouchUp(){
		
	}


	public void UpdateGameHighScoresInTouchUp(){
		// After game over the rate prompt comes first: either button marks the game rated and
		// stores that, and the rate button also sends message 2. Once rated, the restart and menu
		// buttons work.
		if(from_which_screen_to_highscores == GAME_OVER){
			if(!game.hasRate){
				if(rateScreen.GetLaterButtonTouchDown()){
					PlayButtonSound();
					rateScreen.SetLaterButtonTouchDown(false);
					game.hasRate  = true;
					game.storeHasRate(true);
				}
				if(rateScreen.GetRateButtonTouchDown()){
					PlayButtonSound();
					rateScreen.SetRateButtonTouchDown(false);
					game.hasRate  = true;
					game.storeHasRate(true);
					((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(2);
				}
			}else {
				if(highscoresGameScreen.GetRestartTouchDown()){
					PlayButtonSound();
					PlayButtonSound();
					InitGameStatus();
				}
				if(highscoresGameScreen.GetMenuTouchDown()){
					PlayButtonSound();
					ReturnMainMenu();
				}
			}
		}else {
			if (highscoresGameScreen.GetCancelButtonTouchDown() && highscoresGameScreen.GetDoneFlag()) {
				PlayButtonSound();
				highscoresGameScreen.SetCancelButtonTouchDown(false);
				highscoresGameScreen.SetCancelButtonTouchUp(true);
				pauseGameScreen.SetStepX(-2.0f);
				if (from_which_screen_to_highscores != GAME_OVER)
					highscoresGameScreen.SetStepX(-2.0f);
				else {
					highscoresGameScreen.SetStepX(0.0f);
				}
			}
		}
        // Clearing done blocks further presses until the next draw marks the panel fully shown.
        highscoresGameScreen.SetDoneFlag(false);
    }

    public void UpdateGameMenuLeaveInTouchUp(){  	
    	if(menuLeaveScreen.GetCancelButtonTouchDown() && menuLeaveScreen.GetDoneFlag()){
    		PlayButtonSound();
    		menuLeaveScreen.SetCancelButtonTouchDown(false);
    		menuLeaveScreen.SetCancelButtonTouchUp(true);
    		pauseGameScreen.SetStepX(-2.0f);
    		menuLeaveScreen.SetStepX(-2.0f);
    	}
    	if(menuLeaveScreen.GetConfirmButtonTouchDown() && menuLeaveScreen.GetDoneFlag()){
    		PlayButtonSound();
    		menuLeaveScreen.SetConfirmButtonTouchDown(false);
    		menuLeaveScreen.SetConfirmButtonTouchUp(true);
    	}
    	menuLeaveScreen.SetDoneFlag(false);
    }

	
	public void ReturnMainMenu(){
		   // Stops this table's music. When a main menu screen exists, starts its music, switches
		   // to it and frees this screen's textures. Message 8 is sent in either case.
		   if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second,Music.class)){
			   PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second,Music.class));
		   }
		   if(PinballGame.mainMenuScreen != null ){
			   PlayMusic();
			   game.setScreen(PinballGame.mainMenuScreen);
			   dispose();
		   }
		   ((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(8);
	}
	
	
	public void PlayFlipperSound(){
		 if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.flipper,Sound.class)){
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.flipper,Sound.class));
		 }
	}
	
	public void PlayButtonSound(){
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.button_sound)){
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.button_sound,Sound.class));
		}
	}
	

	public void PlayMusic(){
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music)){
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music,Music.class));
		}
	}
	
	public void PlayCoinContactSound(){
		 if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.coin_contact)){
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.coin_contact,Sound.class));
		 }
	}

	
	public void InitGameStatus(){
		// Restarts in place: clears the score, timers, panel positions and touch flags, the static
		// listener flags and each lamp element's counters, then respawns the ball and rebuilds the
		// coin plate.
		game_status                                        =    GAME_RUNNING;
		total_scores                                       =    0; 
		force                                              =    0;
		last_force                                         =    0;
		current_coins_flash_times                          =    0 ;
		current_interval_flash_times                       =    0;
		scores_position_x                                  =    0;
		scores_position_y                                  =    0;
		current_bottom_left_flipper_flash_times            =    0 ;
		current_bottom_right_flipper_flash_times           =    0 ;
		current_bottom_left_flipper_alpha                  =    0 ;
		current_bottom_right_flipper_alpha                 =    0 ;
		begin_time                                         =    0;
		time_over                                          =    false; 
		time_used                                          =    0;
		time_left                                          =    TOTAL_TIME;
		sleep_frame                                        =    SLEEP_FRAME;
		isCoinCircleAppear                                 =    false;
		from_which_screen_to_highscores                    =    -1;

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

		isPauseRegionTouchDown                             =    false;
		isPauseRegionTouchUp                               =    false;
		is_option_select                                   =    false;
		is_highscores_select                               =    false;
		is_menuleave_select                                =    false;
		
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
		
		wall_backgorund_texture_alpha                           =  1;
		backgorund_lamp_texture_alpha                           =  1;
		wall_background_flash_times                             =  0;
		background_lamp_flash_times                             =  0;
		coin_circle_background_texture_alpha                    =  1;
		current_coin_circle_background_flash_times              =  0;
		
		CoinBodyContactListener.middle_left_first_button_flag       = false;
		CoinBodyContactListener.middle_left_second_button_flag      = false;
		CoinBodyContactListener.middle_right_first_button_flag      = false;
		CoinBodyContactListener.middle_right_second_button_flag     = false;
		CoinBodyContactListener.middle_top_left_first_button_flag   = false;
		CoinBodyContactListener.middle_top_left_second_button_flag  = false;
		CoinBodyContactListener.middle_top_right_first_button_flag  = false;
		CoinBodyContactListener.middle_top_right_second_button_flag = false;
	
		// Lamp elements 64 to 78 are looked up by id, so CreateTopIronButton and
		// CreateMiddleIronButton must have run before this.
		LampElements lampElement  =  (LampElements) BodyToElementsMap.coin_body_to_elements.get(71);
		lampElement.SetCurrentAllLampFlashTimes(0);
		lampElement.SetCurrentLampFlashTimes(0);
		LampElements lampElement2  =  (LampElements) BodyToElementsMap.coin_body_to_elements.get(72);
		lampElement2.SetCurrentAllLampFlashTimes(0);
		lampElement2.SetCurrentLampFlashTimes(0);
		LampElements lampElement3  =  (LampElements) BodyToElementsMap.coin_body_to_elements.get(73);
		lampElement3.SetCurrentAllLampFlashTimes(0);
		lampElement3.SetCurrentLampFlashTimes(0);
		LampElements lampElement4  =  (LampElements) BodyToElementsMap.coin_body_to_elements.get(74);
		lampElement4.SetCurrentAllLampFlashTimes(0);
		lampElement4.SetCurrentLampFlashTimes(0);
		
		LampElements lampElement5  =  (LampElements) BodyToElementsMap.coin_body_to_elements.get(75);
		lampElement5.SetCurrentAllLampFlashTimes(0);
		lampElement5.SetCurrentLampFlashTimes(0);
		LampElements lampElement6  =  (LampElements) BodyToElementsMap.coin_body_to_elements.get(76);
		lampElement6.SetCurrentAllLampFlashTimes(0);
		lampElement6.SetCurrentLampFlashTimes(0);
		LampElements lampElement7  =  (LampElements) BodyToElementsMap.coin_body_to_elements.get(77);
		lampElement7.SetCurrentAllLampFlashTimes(0);
		lampElement7.SetCurrentLampFlashTimes(0);
		LampElements lampElement8  =  (LampElements) BodyToElementsMap.coin_body_to_elements.get(78);
		lampElement8.SetCurrentAllLampFlashTimes(0);
		lampElement8.SetCurrentLampFlashTimes(0);
		
		CoinBodyContactListener.top_left_first_button_flag      =    false;
		CoinBodyContactListener.top_left_second_button_flag     =    false;
		CoinBodyContactListener.top_right_first_button_flag     =    false;
		CoinBodyContactListener.top_right_second_button_flag    =    false;
		CoinBodyContactListener.top_middle_first_button_flag    =    false;
		CoinBodyContactListener.top_middle_second_button_flag   =    false;
		CoinBodyContactListener.top_middle_third_button_flag    =    false;
		
		LampElements lampElement9  =   (LampElements) BodyToElementsMap.coin_body_to_elements.get(64);
		lampElement9.SetCurrentAllLampFlashTimes(0);
		lampElement9.SetCurrentLampFlashTimes(0);
		LampElements lampElement10  =   (LampElements) BodyToElementsMap.coin_body_to_elements.get(65);
		lampElement10.SetCurrentAllLampFlashTimes(0);
		lampElement10.SetCurrentLampFlashTimes(0);
		LampElements lampElement11  =   (LampElements) BodyToElementsMap.coin_body_to_elements.get(69);
		lampElement11.SetCurrentAllLampFlashTimes(0);
		lampElement11.SetCurrentLampFlashTimes(0);
		LampElements lampElement12  =   (LampElements) BodyToElementsMap.coin_body_to_elements.get(70);
		lampElement12.SetCurrentAllLampFlashTimes(0);
		lampElement12.SetCurrentLampFlashTimes(0);
		
		
		LampElements lampElement13  =   (LampElements) BodyToElementsMap.coin_body_to_elements.get(66);
		lampElement13.SetCurrentAllLampFlashTimes(0);
		lampElement13.SetCurrentLampFlashTimes(0);
		LampElements lampElement14  =   (LampElements) BodyToElementsMap.coin_body_to_elements.get(67);
		lampElement14.SetCurrentAllLampFlashTimes(0);
		lampElement14.SetCurrentLampFlashTimes(0);
		LampElements lampElement15  =   (LampElements) BodyToElementsMap.coin_body_to_elements.get(68);
		lampElement15.SetCurrentAllLampFlashTimes(0);
		lampElement15.SetCurrentLampFlashTimes(0);
		
		CoinBodyContactListener.bottom_left_flipper_flag        =  false;
		CoinBodyContactListener.bottom_right_flipper_flag       =  false;
		CoinBodyContactListener.lucky_button_flag               =  false;
		
		// Puts the spring sprite back to the rectangle it had when created.
		if(BodyToElementsMap.coin_body_to_elements.containsKey(125)){
			SpringElements element  =  (SpringElements) BodyToElementsMap.coin_body_to_elements.get(125);
			element.SetPosition(22.35f, 14.5f);
			element.SetWidthAndHeight(1.3f,4);
		}
		
		// SetNextBall lowers ball_number, but the next line sets it to BALL_NUMBER, so a restart
		// begins with the full set of spare balls.
		SetNextBall();
		ball_number  =  BALL_NUMBER;

		// Stops the table music and then plays it again.
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second,Music.class)){
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second,Music.class));
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second,Music.class));
		}
		ReCreateCoinCircle();
		((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(8);
	}
	
	public void ReCreateCoinCircle(){
	    // The joint is destroyed and set to null first. Destroying a body also removes the joints
	    // attached to it, so a kept reference would otherwise point at a freed joint.
	    if(revoluteJoint != null){
	    	world.destroyJoint(revoluteJoint);
		revoluteJoint                          = null;
	    }
	    if(inner_coin_circle_plate_anchor != null){
	    	world.destroyBody(inner_coin_circle_plate_anchor);
	    	inner_coin_circle_plate_anchor = null;
	    }
	    if(outer_coin_cicle_plate != null){
	    	world.destroyBody(outer_coin_cicle_plate);
			outer_coin_cicle_plate = null;
	    }
		// Rebuilds the plate, its 19 coin fixtures and the motor joint at (11.8, 16.1) in the same
		// way as CreateCoinCircle, but with a maximum motor torque of 100.
		inner_coin_circle_plate_anchor          = Box2DFactory.createCircleSensor(world, 11.7f, 16f, 0.1f, true, 63);
		outer_coin_cicle_plate                  = Box2DFactory.createCircleSensor(world, 6.6f, 10.9f, 5.2f, false, 62);
		for (int i = 0; i < COIN_HEXOGON_NUMBER; i++) {
			FixtureDef fixtureDef  = Box2DFactory.createCircleFixtureDef(world, 0.6f);
			Fixture fixture = outer_coin_cicle_plate.createFixture(fixtureDef);
			fixture.getFilterData().groupIndex = -1;
			fixture.setUserData(CoinScreenConfiguration.yellow_coin_enum_type[i]);
		}
		revoluteJointDef                       = new RevoluteJointDef();
		revoluteJointDef.enableMotor           = true;
		revoluteJointDef.maxMotorTorque        = 100.0f;
		revoluteJointDef.motorSpeed            = speed;
		revoluteJointDef.initialize(inner_coin_circle_plate_anchor, outer_coin_cicle_plate, new Vector2(11.8f,16.1f));
		revoluteJoint                          = (RevoluteJoint)world.createJoint(revoluteJointDef);
	}





	public void ShowOptionScreen(){

	}





	@Override
	public void resize(int width, int height) {

	}



	public boolean CheckBallInPipe(){
		// Tests the point 0.3 above and 0.3 right of the ball centre against pipe_rectangle (x
		// 22.4 to 23.4, y 13.9 to 32.3). The spawn point (22.2, 25.4) tests as (22.5, 25.7), which
		// is inside.
		float ballBody_x  = dynmic_circle_ball.getPosition().x + 0.3f;
		float ballBody_y  = dynmic_circle_ball.getPosition().y + 0.3f;
		return OverlapTester.pointInRectangle(pipe_rectangle,ballBody_x,ballBody_y);
	}




	@Override
	public void show() {
		// current_screen_index 1 tells the activity that this screen is showing; hide() sets it to
		// −1.
		Gdx.input.setInputProcessor(this);
		PinballGameActivity.current_screen_index  =  1;
	}




	@Override
	public void hide() {
		PinballGameActivity.current_screen_index  =  -1;
	}
	
	


	@Override
	public void pause() {
		// When the app pauses while running, the elapsed round time is banked and the table music
		// is stopped with StopMusic rather than PauseMusic. The plunger force is not saved here,
		// unlike with the back key.
		if(game_status  == GAME_RUNNING){
			game_status                = GAME_PAUSE;
			time_used                 += ((int) (System.currentTimeMillis() - begin_time));
			is_highscores_select       = false;
			is_menuleave_select        = false;
			pauseGameScreen.SetStepX(2.0f);
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second,Music.class)){
				PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second,Music.class));
			}
		}
		// In help, the table music is stopped too.
		if(game_status  == GAME_HELP&&LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second,Music.class)){
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second,Music.class));
		}
	}
	
	public int GetGameStatus(){
		return game_status;
	}
	
	public void SetGameStatus(int game_status){
		this.game_status = game_status;
	}
	

	@Override
	public void resume() {
		Gdx.input.setInputProcessor(this);
	}




	@Override
	public void dispose() {
		// Every region is set to null first, so the null-guarded draw helpers skip them; then the
		// three loaded textures are freed.
		game_help_texture         =  null;
		dynmic_ball_texture       =  null;
		wall_background_texture   =  null;
		yellow_coins_texture      =  null;
		blue_coins_texture        =  null;
		red_coins_texture         =  null;
		coin_circle_region_texture             = null;
		coin_circle_background_region_texture  = null;
		yellow_coin_background_texture         = null;
		blue_coin_background_texture           = null;
		red_coin_background_texture            = null;
		yellow_coin_scores_texture             = null;
		blue_coin_scores_texture               = null;
		red_coin_scores_texture                = null;
		coin_flipper_region_texture            = null;
		coin_blue_lamp_region_texture          = null;
		coin_green_lamp_region_texture         = null;
		coin_red_lamp_region_texture           = null;
		coin_trigle_effect_texture             = null;
		coin_right_trigle_effect_texture       = null;
		coin_spring_texture                    = null;
		lucky_channel_lamp_texture             = null;
		pause_button_texture                   = null;
		pause_button_touchdown_effect          = null;
	    coin_highscores_font                   = null;
		if(texture!= null)
			texture.dispose();
		if(wall_texture != null)
			wall_texture.dispose();
		if(coin_game_background != null)
			coin_game_background.dispose();
		texture = null;
		wall_texture = null;
		coin_game_background = null;
	}
	
	
}
