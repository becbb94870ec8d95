/*
 * Runs one Box2D pinball table as a libGDX screen and input handler. It builds the table bodies,
 * steps the world each frame and draws the table, lamps and sliding overlay panels with one
 * SpriteBatch. Touches and the back key become flipper, plunger and menu actions. Setup methods
 * read fields that other setup methods fill: textures before digit glyphs, rectangles before
 * overlay panels, world before bodies, camera before the batch. Each render picks a frame-rate
 * estimate, then dispatches on game_status to an Update method, which steps physics and calls
 * CheckGameStatus to change state, and then to a Draw method. Each factory call gets an integer
 * tag; the same integers key BodyToElementsMap.classic_body_to_elements, where lamp, ball, spring
 * and flipper drawing state lives, and draw methods count frames while a ClassicContactListener
 * flag is set, add score and clear the flag when the count runs out.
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
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.Filter;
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
import os.redskynewapps.pinballarcade.Configuration.ClassicScreenConfiguration;
import os.redskynewapps.pinballarcade.ContactListener.ClassicContactListener;
import os.redskynewapps.pinballarcade.Math.OverlapTester;
import os.redskynewapps.pinballarcade.Objects.BallElements;
import os.redskynewapps.pinballarcade.Objects.BodyElements;
import os.redskynewapps.pinballarcade.Objects.FlipperElements;
import os.redskynewapps.pinballarcade.Objects.LampElements;
import os.redskynewapps.pinballarcade.Objects.LineElements;
import os.redskynewapps.pinballarcade.Objects.SpringElements;
import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;
import os.redskynewapps.pinballarcade.font.Letter;
import os.redskynewapps.pinballarcade.font.NumberClass;
import os.redskynewapps.pinballarcade.vbos.ClassicTextureDrawingVBO;

/**
 * Extends InputAdapter so render can register this object itself as the input processor, and
 * implements Screen so PinballGame can switch to it. touchDown, touchUp and keyDown are the input
 * callbacks it overrides; the rest fall back to InputAdapter.
 */
public class ClassicGameScreen extends InputAdapter   implements Screen {
	
	/**
	 * Score of the current game, public and static so it is shared beyond this instance. Lamp
	 * groups, channel exits and the middle red sensor add to it; InitClassicGameScreen and
	 * InitGameStatus set it back to zero.
	 */
	public static int total_scores=0;
	/**
	 * Frame counters for the five channel lamps. Each rises only while its ClassicContactListener
	 * channel lamp flag is set and the game is running. At LAMP_FLASH_TIMES, which is 100,
	 * DrawChannelLamps zeroes the counter and clears the flag.
	 */
	public static int channel_first_lamp_flash_times=0;
	public static int channel_second_lamp_flash_times=0;
	public static int channel_third_lamp_flash_times=0;
	public static int channel_fouth_lamp_flash_times=0;
	public static int channel_fifth_lamp_flash_times=0;
	/**
	 * Frames per second as reported by libGDX, refreshed at the start of every render and pushed
	 * into circleQueue only while running.
	 */
	public static int fps=0;
	 
  /**
   * Upper plate of the plunger, hung on bottom_spring by the distance joint from CreateSpring.
   * UpdateSpringPosition pushes it down with 2 * force each running frame, and its y sets the
   * drawn spring height.
   */
  public static   Body   top_spring   = null ;
  /**
   * The one live ball. SetNextBall destroys it and CreateDynmicBall replaces it, so a reference
   * kept from before a replacement holds a destroyed body; read this field each time instead.
   */
  public static   Body  dynmic_circle_ball  =  null ;
  
  /**
   * Pivot of the left flipper in table units. The anchor circle sits 0.3 below and left of it, the
   * revolute joint is placed exactly on it, and SetFlipperSpeed and UpdateFlipper snap the flipper
   * back to it.
   */
  public static   Vector2  bottom_left_flipper_anchor_pos  =   new    Vector2 ( 6.85f ,   3.0f );
  /**
   * Pivot of the right flipper, used the same way as the left one but mirrored in angle.
   */
  public static   Vector2  bottom_right_flipper_anchor_pos  =   new    Vector2 ( 15.7f , 2.85f );
 
/**
 * Lower plunger body; top_spring is held to it through the distance joint made in CreateSpring.
 */
public static   Body   bottom_spring  =  null ;
/**
 * Outer table loop. CheckBlueAndGreenChannelActive turns it off while the ball rides the blue or
 * green channel. A new ball, a stuck-ball reset, a channel exit and a restart all turn it back on.
 */
public static   Body  wall  =  null ;
  
  /**
   * Yellow channel bodies. CheckYellowChannel keeps the top segment's active state opposite to the
   * two side chains, so either the top is in place or the side walls are up.
   */
  private static    Body  yellow_channel_top_body  =   null ;
  private static    Body  yellow_channel_left_chain_body  =   null ;
  private static    Body  yellow_channel_right_chain_body  =   null ;
  
  /**
   * Blue channel walls, switched together by CheckBlueChannel, with right_yellow_button set to the
   * opposite state.
   */
  public  static    Body  blue_channel_top_chain_body  =   null ;
  public   static    Body  blue_channel_bottom_chain_body  =  null ;
  
  /**
   * Green channel walls, switched together by CheckGreenChannel, with right_top_wall_body set to
   * the opposite state.
   */
  public  static    Body  green_channel_left_chain_body  =  null ;
  public  static    Body  green_channel_right_chain_body  =  null ;
  
  /**
   * Bodies of the three top middle lights, all created under tag 171, the same tag the outer wall
   * uses.
   */
  private static   Body  top_middle_first_light_body  =   null ;
  private static   Body  top_middle_second_light_body  =   null ;
  private static   Body  top_middle_third_light_body  =   null ;
  
  /**
   * Upper right wall; CheckGreenChannel removes it while the green channel is open and restores it
   * when the channel closes.
   */
  public  static   Body  right_top_wall_body  =  null ;
  private  static   Body  left_top_wall_body  =  null ;
  private  static   Body  right_yellow_button  =  null ;
 
  /**
   * Flipper joints. SetFlipperSpeed drives their motors, with speeds scaled by expectFps so one
   * swing fits the physics step.
   */
  public  static   RevoluteJoint  bottom_left_flipper_Joint  =  null ;
  public  static   RevoluteJoint  bottom_right_flipper_Joint  =  null ;

  /**
   * Sensor segment across the top of the launch lane, tag 178.
   */
  private Body  begin_body ;
  /**
   * begintime is taken on each running touch-down and endtime is sampled while the finger stays
   * down. Their difference in milliseconds sets the plunger force.
   */
  private long  begintime ;
  private long  endtime ;
  /**
   * Flippers and their anchor circles from CreateBottomFlipper. SetFlipperSpeed switches the
   * flippers between dynamic and static bodies each frame.
   */
  private Body  bottom_left_flipper ;
  private Body  bottom_left_flipperJoint_anchor ;
  private Body  bottom_right_flipper ;
  private Body  bottom_right_flipperJoint_anchor ;
  /**
   * Gate segment 0.1 below the begin sensor. It is created inactive and CheckLeavePipe activates
   * it. It is turned off again when the ball is back in the lane or is launched.
   */
  private Body   right_body;
  /**
   * Motor joint that turns outer_coin_cicle_plate around inner_coin_circle_plate_anchor;
   * ReCreateRoundCircle destroys it and rebuilds it together with both bodies.
   */
  private RevoluteJoint  revoluteJoint ;
  private  RevoluteJointDef  revoluteJointDef ;
  /**
   * Physics world in table units, 24 wide and 40 high. Every Create* body method needs CreateWorld
   * to have run first.
   */
  private World  world ;
    
  private SpriteBatch  spriteBatch ;
  /**
   * Preferences store used only to remember that the help overlay has been shown once.
   */
  private SharedPreferences  sharedPreferences ;
  private SharedPreferences.Editor  editor ;
  
  	/**
  	 * Touch area of the pause button in table units.
  	 */
  	private Rectangle  pause_button_rectangle ;
  	private TextureRegion pause_button_texture , pause_button_touchdown_effect ;
  
             /**
              * Launch lane area, x 22.15 to 23.35 and y 6.4 to 24.68. CheckBallInPipe tests the
              * ball against it to tell plunger touches from flipper touches.
              */
             private Rectangle  pipe_rectangle ;
                  
 /**
  * Orthographic camera 24 by 40 units. All drawing and every touch unprojection use its
  * coordinates.
  */
 private   OrthographicCamera  camera ;
 /**
  * Values of game_status. render, CheckGameStatus, touchDown and touchUp each switch on these.
  */
 public    final int  GAME_RUNNING   =   0 ;	
 public    final int  GAME_PAUSE   =   1  ;
 public    final int  GAME_SETTING   =   2 ;
 public    final int  GAME_HIGHSCORES  =  3 ;
 private    final int  GAME_MENULEAVE  =  4 ; 
 public    final int  GAME_OVER   =   5;
 private    final int  GAME_HELP  =  6;
 /**
  * Sliding overlay panels. Each has a begin x, a step and a done flag; the Draw methods move and
  * clamp them every frame, and touches are accepted only while done is set.
  */
 private  PauseGameScreen  pauseGameScreen;
  public   HighScoresGameScreen  highscoresGameScreen;
  private   MenuLeaveScreen  menuLeaveScreen;
  private  RateScreen  rateScreen ;
  private  Rectangle  leave_screen_background_rectangle , leave_screen_cancel_rectangle , leave_screen_confirm_rectangle;
  
 private Texture  wall_texture  =  null ;
 private TextureRegion wall_textureRegion  =  null ;

 private Texture  game_help_texture  =  null ;
  private TextureRegion game_help_textureRegion  =  null ;
  
 // for HighScores Screen
 private  Rectangle  highscores_rectangle, highscores_cancel_rectangle , highscores_menu_rectangle , highscores_restart_rectangle;
 /**
  * -1 until CheckGameOverStatus sets it to GAME_OVER. It selects which rectangles, buttons and
  * activity messages the high-score screen uses, and InitGameStatus sets it back to -1.
  */
 private  int  from_which_screen_to_highscores  =  - 1  ;
  
 // for gameover screen
 private  Rectangle  highscores_gameover_rectangle , highscores_gameover_cancel_rectangle ;

 /**
  * Downward force on the plunger. It is recomputed while a touch is held with the ball in the lane
  * and capped at MAX_FORCE. last_force keeps the value across a pause touch so the next press
  * continues from it.
  */
 private long  force  =  0L ;
 private long  last_force  =  0L ;
 /**
  * Digit renderer shared by both score displays; CreateIntegerToLetterMap fills it, and each draw
  * clears its digit array afterwards.
  */
 private NumberClass  scores_class  =  null ;
   
/**
 * Texture atlas; most regions below are cut from it in pixel coordinates.
 */
private Texture classic_background  =  null ; 

private TextureRegion  middle_wall_textureRegion  =  null ;
private TextureRegion  dynmic_ball_textureRegion  =  null ;
private TextureRegion  flipper_textureRegion  =  null , flipper_right_textureRegion  =  null ;
private TextureRegion  classic_light_textureRegion  =  null ;
private TextureRegion  classic_blue_lamp_textureRegion  =  null , classic_green_lamp_textureRegion  =  null , classic_red_lamp_textureRegion  =  null , classic_yellow_lamp_textureRegion  =  null ;
private TextureRegion  classic_blue_light_textureRegion  =  null , classic_green_light_textureRegion  =  null , classic_red_light_textureRegion  =  null , classic_yellow_light_textureRegion  =  null ;
private  TextureRegion  classic_left_trigle_effect_textureRegion  =  null , classic_right_trigle_effect_textureRegion  =  null ;
private  TextureRegion  classic_four_circle_textureRegion  =  null , 
							  top_200_circle_textureRegion  =  null , 
							  top_200_circle_effect_textureRegion  =  null , 
							  classic_right_yellow_circle_textureRegion  =  null , 
							  classic_right_yellow_circle_effect_textureRegion  =  null ;
private TextureRegion  middle_green_lamp_textureRegion  =  null , middle_yellow_lamp_textureRegion  =  null ;
private TextureRegion  classic_yellow_lamp_inwall_textureRegion  =  null ;									  
private TextureRegion  classic_green_channel_first_textureRegion  =  null ,
								 classic_green_channel_second_textureRegion  =  null ,
								 classic_green_channel_third_textureRegion  =  null ;
private TextureRegion  classic_round_button_textureRegion  =  null ;
private TextureRegion  highscores_font  =  null ;
private TextureRegion  classic_spring_texture  =  null ;									 
private TextureRegion  channel_lamp_textureRegion  =  null ;									 
			
private TextureRegion  left_middle_effect_textureRegion  =  null ;

/**
 * Frames the slingshot flash stays on screen after a hit; both countdowns restart from this value.
 */
private final int  DELAY_FRAME_NUMBER  =   20 ;
private int  delay_left_trigle_frame_number  =   DELAY_FRAME_NUMBER ;
private int  delay_right_trigle_frame_number  =   DELAY_FRAME_NUMBER ;

/**
 * Frames a single-hit lamp stays lit before its flag is cleared, about 1.7 seconds at 60 fps.
 */
private final int  LAMP_FLASH_TIMES  =   100 ;
private int  right_yellow_lamp_flash_times  =   0 ;

private int  bottom_left_first_green_lamp_flash_times , bottom_left_second_green_lamp_flash_times ;
private int  bottom_right_first_green_lamp_flash_times , bottom_right_second_green_lamp_flash_times ;
private int  ywllow_lamp_inwall_flash_times  =   0 ;
private int  left_middle_plate_flash_times  =   0 ;
private int  middle_red_lamp_flash_times  =   0 ;

/**
 * Spare balls per game. ball_number counts the spares left. SetNextBall takes one per drained
 * ball, and the game ends when a ball drains with none left, so a game has five balls in all.
 */
private int  BALL_NUMBER  =   4 ;
private int  ball_number  =   BALL_NUMBER ;

/**
 * Degrees added or removed per running frame for each spinning bumper ring; a full turn takes 360
 * running frames.
 */
private final float  STEP_ANGLE  =   1.0f ;
/**
 * Frames a bumper ring shows its hit image before the plain ring returns.
 */
private final int  CIRCLE_FLASH_TIMES  =   20 ;
private float  top_200_first_circle_angle  =   0.0f ;
private float  top_200_second_circle_angle  =   0.0f ;
private float  top_200_third_circle_angle  =   0.0f ;
private float  top_200_fouth_circle_angle  =   0.0f ;
private int  top_200_first_circle_flash_times  =   0 ;
private int  top_200_second_circle_flash_times  =   0 ;
private int  top_200_third_circle_flash_times  =   0 ;
private int  top_200_fouth_circle_flash_times  =   0 ;
private float  right_circle_angle  =   0.0f ;
private int  right_circle_flash_times  =   0 ;

/**
 * Upper bound for force; the plunger receives twice this as its downward push.
 */
private final long  MAX_FORCE  =   9000L ;
/**
 * Frames waited after the ball falls below y = -1 before the next ball is made, about two thirds
 * of a second at 60 fps.
 */
private final int  SLEEP_FRAME  =   40 ;
private int  sleep_frame  =   SLEEP_FRAME ;

/**
 * Reused buffer for touch coordinates after camera.unproject turns screen pixels into table units.
 */
private Vector3  touch_point  =   null ;
/**
 * Set to true by any touch-up while in GAME_HELP; it starts false only on the first run, as
 * decided in LoadAllTexture.
 */
private boolean  is_help_touch_up  =   true ;
private Vector2  current_position  =   new  Vector2 ( 0.0f , 0.0f );
/**
 * Ball position one frame back, compared with the current one to find a ball that has stopped
 * moving.
 */
private Vector2  last_position  =   new  Vector2 ( 0.0f , 0.0f );
private int  same_position_times  =   0 ;
/**
 * Consecutive still frames allowed above y = 20 before the ball is moved; 120 frames is about two
 * seconds at 60 fps.
 */
private final int  MAX_SAME_POSITION_TIMES  =   120 ;
/**
 * Start x for the sliding panels, left of the visible 0 to 24 range, so they slide in from the
 * left.
 */
private final float  BEGIN_POSITION  =   - 22.5f ;

/**
 * Pause-button handshake. A recorded touch-down becomes a touch-up in UpdateGameRunningInTouchUp,
 * and CheckGameRunningStatus then switches to GAME_PAUSE.
 */
private boolean  isPauseRegionTouchDown  =   false ;
private boolean  isPauseRegionTouchUp  =   false ;
/**
 * True when the help overlay was already recorded as shown, so GAME_HELP passes straight to
 * GAME_RUNNING.
 */
private boolean  is_used  =   false ;

/**
 * Flash settings handed to LampElements: the total for single lamps, and the change interval and
 * repeat count for lamp groups flashing together.
 */
private final int  LAMP_TOTCL_FALSH_TIMES  =   10 ;
private final int  FLASH_CHANGE_TIMES  =   20 ;
private final int  FLASH_TIMES  =   3 ;

private boolean  last_blue_channel_active  =   false ;
private boolean  last_green_channel_active  =   false ;

/**
 * Last 100 fps samples taken while running. Once it is full, its mean replaces the banded estimate
 * in render.
 */
CircularQueue  circleQueue  =   new  CircularQueue ( 100 );
/**
 * Frame-rate estimate, never below 23 once set. It sets the physics time step and the flipper
 * motor speeds.
 */
float  expectFps  =   0.0f ;

private ClassicTextureDrawingVBO  background_drawing_vbo  =   null ;

private final float  upAngle  =   0.95f ;
private final float  lowAngle  =   0.0f ;
private boolean  isLeftFlipperDown  =   false ;
private boolean  isLeftFlipperUp  =   false ;
private boolean  isRightFlipperDown  =   false ;
private boolean  isRightFlipperUp  =   false ;
/**
 * Frames one flipper swing lasts. For each flipper the up and down counters add to 3. A press
 * moves one count per frame from up to down, and a release moves it back.
 */
private final int  FLIPPER_STEP_NUMBER  =   3 ;
private int  left_flipper_down_step_remain_number  =   0 ;
private int  right_flipper_down_step_remain_number  =   0 ;
private int  left_flipper_up_step_remain_number  =   FLIPPER_STEP_NUMBER ;
private int  right_flipper_up_step_remain_number  =   FLIPPER_STEP_NUMBER ;

/**
 * is_highscores_select and is_menuleave_select mark that the pause panel is leaving for another
 * panel. DrawPauseTexture then slides it off to the right instead of resting it at x = 1.5.
 */
private boolean   is_option_select  =   false ;
private boolean   is_highscores_select  =   false ;
private boolean   is_menuleave_select  =   false ;

   private Box2DDebugRenderer renderer = new  Box2DDebugRenderer();
   /**
    * Anchor and spinning plate of the round bumper, joined by revoluteJoint and rebuilt by
    * ReCreateRoundCircle.
    */
   private Body inner_coin_circle_plate_anchor = null;
   private Body outer_coin_cicle_plate = null;
   
   private Polygon blue_channel_Polygon=null;
   
  private PinballGame game;

 private  int game_status;		//  0  running, 1 #pause, 2 #setting, 3 #highscore, 4 #menu, 5 #gameover, 6 #game help.

 /**
  * Collision filter with group index -1. In Box2D, fixtures sharing a negative group never collide
  * with each other. The walls, lane bottom, flipper anchors, flippers, connectors and round plate
  * that get it pass through one another. Bodies not given this filter here, such as the ball, are
  * unaffected by that rule.
  */
 private Filter  filter ;


/**
 * Starts in GAME_HELP. Textures, world, bodies and panels are made later by the separate setup
 * methods, not here.
 */
public  ClassicGameScreen(PinballGame g) {
	  
	this.game = g;
	
	  game_status =  GAME_HELP ;
	  
	  touch_point = new    Vector3 ();
		 
		 filter  =  new  Filter ();
		filter.groupIndex =  - 1 ;
		
   /////////// set blue,green channel   //////////////////
		last_blue_channel_active=false;
	     last_green_channel_active=false;
}

/**
 * Resets the score and builds the four overlay panels. CreateHighScoresScreen and
 * CreateMenuLeaveScreen copy rectangles made by LoadAllRectangle, so that method has to run first
 * or the panels receive null rectangles.
 */
public void  InitClassicGameScreen(){

	total_scores  =   0 ;
	
	     CreatePauseScreen();
	     CreateHighScoresScreen();
	     CreateMenuLeaveScreen();
	     CreateRateScreen();
	     
	     ((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(8);
	     
}



/**
 * Pause panel at x 1.5, y 9.1, 20.8 by 20.7 units. Its buttons sit 4.3 in from the left edge, so x
 * is 5.8: resume at y 24, restart at 19.7, high scores at 15.4 and menu at 11.1, each 3.9 high.
 * The close button is at x 20.2, y 28.
 */
public void  CreatePauseScreen(){
	pauseGameScreen = new   PauseGameScreen ();
	pauseGameScreen.SetPauseRectangle( new   Rectangle ( 1.5f, 9.1f, 20.8f,20.7f));
	pauseGameScreen.SetPauseRestartRectangle( new   Rectangle (pauseGameScreen.GetPauseRectangle().x+ 4.3f,19.7f,12.7f,3.9f));
	pauseGameScreen.SetPauseHighscoresRectangle( new   Rectangle (pauseGameScreen.GetPauseRectangle().x+ 4.3f,15.4f,12.7f,3.9f));
	pauseGameScreen.SetPauseResumeRectangle( new   Rectangle (pauseGameScreen.GetPauseRectangle().x+ 4.3f,24.0f,12.7f,3.9f));
	pauseGameScreen.SetPauseMenuRectangle( new   Rectangle (pauseGameScreen.GetPauseRectangle().x+ 4.3f,11.1f,12.7f,3.9f));
	pauseGameScreen.SetPauseContinueRectangle( new   Rectangle (pauseGameScreen.GetPauseRectangle().x+ 18.7f,28.0f,3.4f,3.4f));	
	
	pauseGameScreen.SetDoneFlag( false );
	// The panel starts off screen at -22.5. It becomes touchable only when DrawPauseTexture clamps
	// it into place and sets the done flag.
	pauseGameScreen.SetBeginPositionX(BEGIN_POSITION);
}	 

	 
/**
 * Starts with the pause-path rectangles; DrawHighScoresScene swaps in the game-over pair every
 * frame when the panel was reached from game over.
 */
public void  CreateHighScoresScreen(){
highscoresGameScreen = new HighScoresGameScreen();
highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);  
highscoresGameScreen.SetCancelButtonTouchDown(false);

highscoresGameScreen.SetDoneFlag( false );
highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
highscoresGameScreen.SetBeginPositionX( BEGIN_POSITION );
}	
	

/**
 * Leave-confirmation panel. Touches reach it only once DrawMenuLeaveScene has clamped it at x = 0
 * and set its done flag.
 */
public void  CreateMenuLeaveScreen(){
	 menuLeaveScreen = new MenuLeaveScreen();
	 menuLeaveScreen.SetLeaveBackgroundRectangle(leave_screen_background_rectangle);
	 menuLeaveScreen.SetLeaveCancelRectangle(leave_screen_cancel_rectangle);
	 menuLeaveScreen.SetLeaveConfirmRectangle(leave_screen_confirm_rectangle);
	 menuLeaveScreen.SetCancelButtonTouchDown(false);
	 menuLeaveScreen.SetDoneFlag( false );
	 menuLeaveScreen.SetBeginPositionX( BEGIN_POSITION );
}

	
/**
 * Overwrites namefile.txt in the app's files directory with fcontent, creating the directory and
 * the file if missing. FileWriter without append truncates, so each call leaves only fcontent. An
 * IOException is printed and otherwise ignored.
 */
public void  write (String fcontent, String namefile) {
	try {
		String fpath = "/data/data/os.redskynewapps.pinballarcade/files/" + namefile + ".txt"; 
		File file =  new  File(fpath);
		File dir =  new  File ("/data/data/os.redskynewapps.pinballarcade/files");
		if (!dir.exists())
			dir.mkdir();
		if (!file.exists()) {
			file.createNewFile();
		}
		FileWriter fw =  new  FileWriter(file.getAbsoluteFile());
		BufferedWriter bw =  new  BufferedWriter(fw);
		bw.write(fcontent);
		bw.close();
		Log.d("Suceess", fcontent);
	} catch (IOException e) {
		e.printStackTrace();
	}
}

/**
 * Rate prompt panel, drawn by DrawRate only while game.hasRate is false.
 */
public void  CreateRateScreen(){
	 
	 rateScreen = new RateScreen();
	 rateScreen.SetRateButtonTouchDown(false);
	 rateScreen.SetLaterButtonTouchDown(false);
	 rateScreen.SetDoneFlag( false );
	 rateScreen.SetBeginPositionX( BEGIN_POSITION );
	
	
}

/**
 * Loads three textures and cuts regions in pixel coordinates. The 480 by 800 regions are later
 * drawn over the full 24 by 40 table, so one table unit is 20 pixels of those images.
 */
public void  LoadAllTexture(){

		wall_texture = new Texture(Gdx.files.internal("classic_background.jpg"));
		wall_texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		wall_texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		wall_textureRegion = new TextureRegion (wall_texture, 0 , 0 , 480, 800); 
		
		
		game_help_texture = new Texture(Gdx.files.internal("game_help.png"));
		game_help_texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		game_help_textureRegion = new TextureRegion (game_help_texture, 0 , 0 , 480, 800); 
		
		
		classic_background = new Texture(Gdx.files.internal("classic_background.png"));
		classic_background.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		classic_background.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		middle_wall_textureRegion = new TextureRegion (classic_background, 2 , 2 , 480,  800); 		//  middle_wall_texture

		dynmic_ball_textureRegion = new TextureRegion (classic_background, 484 , 97 , 64,  64);			// dynmic_ball_texture
		

		flipper_textureRegion = new TextureRegion (classic_background, 875, 2  , 94,  67);					// bottom left flipper
		
		flipper_right_textureRegion = new TextureRegion (classic_background, 783, 137 , 94,  67);			// bottom right flipper
		
		classic_light_textureRegion = new TextureRegion (classic_background, 608, 97, 48, 48);
		
		
		classic_blue_lamp_textureRegion = new TextureRegion (classic_background, 708, 131 , 41, 24);
		classic_green_lamp_textureRegion = new TextureRegion (classic_background, 971, 66 , 41, 24);
		classic_red_lamp_textureRegion = new TextureRegion (classic_background, 918, 71 , 41, 24);
		classic_yellow_lamp_textureRegion = new TextureRegion (classic_background, 875, 71 , 41, 24);
		
		
		classic_blue_light_textureRegion = new TextureRegion (classic_background, 971, 2 , 25, 62);
		classic_green_light_textureRegion = new TextureRegion (classic_background, 447, 891 , 25, 62);
		classic_red_light_textureRegion = new TextureRegion (classic_background, 447, 804 , 25, 62);
		classic_yellow_light_textureRegion = new TextureRegion (classic_background, 318, 933 , 25, 62);
		
		
		classic_left_trigle_effect_textureRegion = new TextureRegion (classic_background, 216, 804 , 74, 140);		// left trigle
		classic_right_trigle_effect_textureRegion = new TextureRegion (classic_background, 140, 804 , 74, 140);		// right trigle
		
		
		classic_four_circle_textureRegion = new TextureRegion (classic_background, 360, 804 , 85, 85);
		top_200_circle_textureRegion = new TextureRegion (classic_background, 360, 804 , 85, 85);
		top_200_circle_effect_textureRegion = new TextureRegion (classic_background, 360, 891 , 85, 85 );
		
		classic_right_yellow_circle_textureRegion = new TextureRegion (classic_background, 216, 946 , 64 , 64);		// right yellow circle
		classic_right_yellow_circle_effect_textureRegion = new TextureRegion (classic_background, 140, 946 , 64 , 64); 		// right yellow circle effect
		
		
		middle_green_lamp_textureRegion = new TextureRegion (classic_background, 360, 978 , 40 , 40);		// green lamp in middle 
		middle_yellow_lamp_textureRegion = new TextureRegion (classic_background, 402, 978 , 40 , 40);	// yellow lamp in middle
		
		
		classic_yellow_lamp_inwall_textureRegion = new TextureRegion (classic_background, 975, 114 , 25 , 36);
		
		
		classic_green_channel_first_textureRegion = new TextureRegion (classic_background, 712, 2 , 161 , 86);		// green channel
		classic_green_channel_second_textureRegion = new TextureRegion (classic_background, 292, 804 , 66 , 127);		// green channel
		classic_green_channel_third_textureRegion = new TextureRegion (classic_background, 2, 804 , 136  , 214);		// green channel
		classic_round_button_textureRegion = new TextureRegion (classic_background, 550, 97 , 56  , 56);		// round button
		
		classic_spring_texture = new TextureRegion (classic_background, 292, 933 , 24  , 81);		// spring
		
		
		highscores_font = new TextureRegion (classic_background, 493, 175 , 122  , 22);		// 'high scores' font
		
		channel_lamp_textureRegion = new TextureRegion (classic_background, 905, 114 , 32  , 32);		//  channel lamp
		
		left_middle_effect_textureRegion = new TextureRegion (classic_background, 491, 210 , 29  , 49);		//  left middle plate effect  

		
		// Digit glyphs are cut from classic_background, so this call has to come after that
		// texture is loaded.
		CreateIntegerToLetterMap();
		
				sharedPreferences = PinballGameActivity.current_activity.getSharedPreferences("pinball_game_count",0);
				editor = sharedPreferences.edit();
			
				
				// The key is written on the first run only. On the first run is_used and
				// is_help_touch_up are false, so CheckGameHelpStatus holds GAME_HELP until a
				// touch-up. On later runs both are true and the help overlay is passed at once.
				if(sharedPreferences.contains("help_used_times")){
					
					is_help_touch_up=true;
					is_used=true;
					
				}
				else{		// first time the help screen is shown, record it
				
					editor.putInt("help_used_times", 1);
					// commit writes synchronously, so the key is already stored when this method
					// returns.
					editor.commit();
					
					is_used=false;
					is_help_touch_up =false;
				}
	}

/**
 * Pairs each digit with a glyph by array index: digit 1 uses the 12-pixel glyph at x 708, digit 2
 * the one at 720, and so on up to digit 0 at x 846. Each glyph starts where the previous one ends
 * (708 + 12 = 720, 720 + 15 = 735), all 27 pixels high at y 97.
 */
public void CreateIntegerToLetterMap() {
		scores_class = new NumberClass();
		int[] number = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 0 };
		Letter[] scores_letter = {
				new Letter(708, 97, 12, 27, new TextureRegion(classic_background, 708, 97, 12, 27)),
				new Letter(720, 97, 15, 27, new TextureRegion(classic_background, 720, 97, 15, 27)),
				new Letter(735, 97, 16, 27, new TextureRegion(classic_background, 735, 97, 16, 27)),
				new Letter(751, 97, 17, 27, new TextureRegion(classic_background, 751, 97, 17, 27)),
				new Letter(768, 97, 16, 27, new TextureRegion(classic_background, 768, 97, 16, 27)),
				new Letter(784, 97, 16, 27, new TextureRegion(classic_background, 784, 97, 16, 27)),
				new Letter(800, 97, 14, 27, new TextureRegion(classic_background, 800, 97, 14, 27)),
				new Letter(814, 97, 16, 27, new TextureRegion(classic_background, 814, 97, 16, 27)),
				new Letter(830, 97, 16, 27, new TextureRegion(classic_background, 830, 97, 16, 27)),
				new Letter(846, 97, 16, 27, new TextureRegion(classic_background, 846, 97, 16, 27)) };

		scores_class.SetIntegerToLetterMap(number, scores_letter);
	}

/**
 * Gravity of -24 table units per second squared along y, with sleeping allowed. Contacts go to
 * ClassicContactListener, whose static flags the Draw and Check methods here read and clear.
 */
public void CreateWorld() {
		Vector2 gravity = new Vector2(0f, -24f);
		boolean doSleep = true; // let body go in sleep state

		world = new World(gravity, doSleep);

		world.setContactListener(new ClassicContactListener());
	}

/**
 * All values are in table units. Each cancel button sits 18.7 right of its panel's x. High scores
 * cancel is at (20.2, 30.2) and game-over cancel at (20.2, 31.89), both offset from
 * highscores_rectangle. Leave cancel is at (20.2, 25.2), and leave confirm at (5.5, 16) with size
 * 13 by 5.5.
 */
public void LoadAllRectangle() {
		pause_button_rectangle = new Rectangle(18.3f, 36.0f, 5.7f, 4.0f);

		pipe_rectangle = new Rectangle(22.15f, 6.4f, 1.2f, 18.28f);

		highscores_rectangle = new Rectangle(1.5f, 7.0f, 20.8f, 25.0f);

		highscores_cancel_rectangle = new Rectangle(
				highscores_rectangle.x + 18.7f,
				highscores_rectangle.y + 23.2f,
				3.4f, 3.4f);

		highscores_restart_rectangle = new Rectangle(highscores_rectangle.x + 1.0f,
				6.0f, 9.0f,
				3.3f);

		highscores_menu_rectangle = new Rectangle(highscores_rectangle.x + 11.0f,
				6.0f, 9.0f,
				3.3f);

		highscores_gameover_rectangle = new Rectangle(1.5f,
				5.0f, 20.8f,
				28.5f);

		highscores_gameover_cancel_rectangle = new Rectangle(
				highscores_rectangle.x + 18.7f,
				highscores_rectangle.y + 24.89f,
				3.4f, 3.4f);

		leave_screen_background_rectangle = new Rectangle(1.5f,
				15.0f, 20.8f,
				12.0f);

		leave_screen_cancel_rectangle = new Rectangle(
				leave_screen_background_rectangle.x + 18.7f,
				leave_screen_background_rectangle.y + 10.2f,
				3.4f, 3.4f);

		leave_screen_confirm_rectangle = new Rectangle(
				leave_screen_background_rectangle.x + 4.0f,
				leave_screen_background_rectangle.y + 1.0f,
				13.0f, 5.5f);
	}

/**
 * Reads namefile.txt from the same directory that write uses and joins its lines with no
 * separator, so lines "12" and "34" come back as "1234". Any IOException, including a missing
 * file, yields null.
 */
public String read(String namefile) {
		try {
			StringBuffer output = new StringBuffer();

			String fpath = "/data/data/os.redskynewapps.pinballarcade/files/" + namefile + ".txt";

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
	 * Builds every table body in the world. CreateDynmicBall runs before the channel bodies exist,
	 * so its channel calls skip the still-null bodies, while the wall made just before is switched
	 * on. The fixed sensors come last.
	 */
	public void CreateAllBodies() { 
		CreateSpringBottom();
		CreateWall();
		CreateDynmicBall();
		CreateSpring();
		CreateConnectFlipper();
		CreateBottomFlipper();
		CreateBeginSensor();
		CreateBottomTriglePlate();
		CreateRightTopPlate();
		CreateMiddleLight();
		CreateLeftTopWall();
		CreateTopMiddleSensor();
		CreateLeftBlueAndRedButton();
		CreateRightYellowButton();
		CreateRightTopGreenButtion();
		CreateLeftAndRightSensor();
		CreateFourCircle();
		CreateMiddleRedSensor();
		CreateYellowChannelWall();
		CreateYellowChannelWall1();
		CreateYellowChannelTopBody();
		CreateYellowChannelTopSensor();
		CreateYellowChannelBottomSensor();
		CreateYellowChannelLeftChain();
		CreateYellowChannelRightChain();
		CreateYellowLampInWall();

		CreateBlueChannelTopAndBottom();
		CreateBlueChannelEnterSensor();
		CreateBlueChannnelDropSensor();
		CreateBlueChannelExitSensor();

		CreateGreenChannelLeftAndRight();
		CreateGreenChannelEnterSensor();
		CreateGreenChannelDropSensor();
		CreateGreenChannelExitSensor();

		CreateMiddleThreeGreenLamp();
		CreateMiddleTwoYellowLamp();
	    CreateRorateJoint();
	    CreateChannelLamps();
	    CreateLeftMiddlePlate();

	CreateAllSensor();
	}

/**
 * Five small sensor segments on the left lane, tags 242 to 246. Each gets a LampElements under the
 * same tag, and DrawChannelLamps looks them up by that tag to draw and reset the lamps.
 */
public void CreateChannelLamps(){
    	   	
    	Vector2[] stage_7_channel_start = {new Vector2(3.85f,35.8f), new Vector2(4.8f,34.8f)};
    	Body  channel_first_lamp = Box2DFactory.createChain(world, stage_7_channel_start, 0, 0, 0,0, .1f, true, 242);
        channel_first_lamp.getFixtureList().get(0).setSensor(true);
        LampElements LEFT_MIDDLE_PAIR3 = new LampElements();
    	BodyToElementsMap.classic_body_to_elements.put(242, LEFT_MIDDLE_PAIR3);
    	
    	Vector2[] stage_8_channel_start = {new Vector2(2.15f,34.0f), new Vector2(3.2f,33.2f)};
    	Body  channel_second_lamp = Box2DFactory.createChain(world, stage_8_channel_start, 0, 0, 0,0, .1f, true, 243);
        channel_second_lamp.getFixtureList().get(0).setSensor(true);
        LampElements LEFT_MIDDLE_PAIR2 = new LampElements();
    	BodyToElementsMap.classic_body_to_elements.put(243, LEFT_MIDDLE_PAIR2);
    	

    	Vector2[] stage_9_channel_start = {new Vector2(1.1f,31.5f), new Vector2(2.55f,31.5f)};
    	Body  channel_third_lamp = Box2DFactory.createChain(world, stage_9_channel_start, 0, 0, 0,0, .1f, true, 244);
        channel_third_lamp.getFixtureList().get(0).setSensor(true);
        LampElements LEFT_MIDDLE_PAIR1 = new LampElements();
    	BodyToElementsMap.classic_body_to_elements.put(244, LEFT_MIDDLE_PAIR1);
    	
    	
    	Vector2[] stage_13_channel_start = {new Vector2(1.25f,29.0f), new Vector2(2.5f,29.0f)};
    	Body  channel_fourth_lamp = Box2DFactory.createChain(world,stage_13_channel_start, 0, 0, 0,0, .1f, true, 245);
        channel_fourth_lamp.getFixtureList().get(0).setSensor(true);     
        LampElements LEFT_BOTTOM_PAIR2 = new LampElements();
    	BodyToElementsMap.classic_body_to_elements.put(245, LEFT_BOTTOM_PAIR2);

    	Vector2[] stage_14_channel_start = {new Vector2(1.75f,26.6f), new Vector2(2.75f,26.6f)};
    	Body  channel_fifth_lamp = Box2DFactory.createChain(world,stage_14_channel_start, 0, 0, 0,0, .1f, true, 246);
        channel_fifth_lamp.getFixtureList().get(0).setSensor(true);
        LampElements LEFT_BOTTOM_PAIR1 = new LampElements();
    	BodyToElementsMap.classic_body_to_elements.put(246, LEFT_BOTTOM_PAIR1);

    }

@SuppressWarnings("unused")
public void CreateLeftMiddlePlate(){
	Vector2[] left_middle_plate_vector2 = {new Vector2(1.15f, 16.2f), new Vector2(1.5f, 16.05f),
			new Vector2(2.2f, 17.85f), new Vector2(1.95f, 18.2f)};
	Box2DFactory.createPloygon(world,
			left_middle_plate_vector2,
			0, 0, 0, 0.15f, 1, true,247);

}

/**
 * Builds the round bumper. A small anchor circle at (8.95, 31.2) and a plate at (8.35, 30.6)
 * carrying extra polygon fixtures are joined by a motor at (9.25, 31.5). The motor turns at 0.5
 * rad/s, about one full turn every 12.6 seconds.
 */
public void CreateRorateJoint(){
	   	inner_coin_circle_plate_anchor = Box2DFactory.createCircleSensor(world, 8.95f, 31.2f, 0.3f, true, 236);
		inner_coin_circle_plate_anchor.getFixtureList().get(0).setFilterData(filter);
	    inner_coin_circle_plate_anchor.getFixtureList().get(0).setFriction(0);
		outer_coin_cicle_plate = Box2DFactory.createCircleSensor(world, 8.35f,30.6f, 0.9f, false, 237);
		outer_coin_cicle_plate.getFixtureList().get(0).setDensity(2);
		outer_coin_cicle_plate.getFixtureList().get(0).setFilterData(filter);	
	    outer_coin_cicle_plate.getFixtureList().get(0).setFriction(0);
		
	    // Each extra fixture gets its round_button_type value as user data, and a fresh
	    // LampElements is stored under the same value for the round lamp drawing to look up.
	    for(int u = 0; u < ClassicScreenConfiguration.outer_classic_position_vector2.length;u++){
	    FixtureDef fixtureDef = Box2DFactory.createPolygonFixtureDef(ClassicScreenConfiguration.outer_classic_position_vector2[u]);
		Fixture fixture =  outer_coin_cicle_plate.createFixture(fixtureDef);
		fixture.setUserData(ClassicScreenConfiguration.round_button_type[u]);
		LampElements elements = new LampElements();
		BodyToElementsMap.classic_body_to_elements.put(ClassicScreenConfiguration.round_button_type[u], elements);
		fixture.setFilterData(filter);
		fixture.setFriction(0);
		fixture.setSensor(false);
	    }
	    
	   
		revoluteJointDef = new RevoluteJointDef();
		revoluteJointDef.enableMotor = true;
		// A very large torque limit lets the motor hold its 0.5 rad/s against the ball pressing on
		// the plate.
		revoluteJointDef.maxMotorTorque = 1000000;
		revoluteJointDef.motorSpeed = 0.5f;
		revoluteJointDef.initialize(inner_coin_circle_plate_anchor, outer_coin_cicle_plate, new Vector2(9.25f, 31.5f));
		revoluteJoint = (RevoluteJoint)world.createJoint(revoluteJointDef);
}

// Returns true at most once per second; the last accepted time is stored in a file.
public boolean delayKeydown(){
	  // Trace: with no file, read returns null and old_time becomes now - 1000. The difference is
	  // then exactly 1000, so the press is accepted and the time is stored. A second press 400 ms
	  // later gives 400 < 1000 and is rejected without touching the file.
	  String time = read("timekeydown");
	  Long delay = Long.valueOf(1000);
	  Long cur_time = System.currentTimeMillis();  
	  Long old_time = null;
	  boolean key_accepted = false;
	  if(time!= null && !time.isEmpty()){
      old_time = Long.parseLong(read("timekeydown"),10);  	
	  }else{
		  old_time = cur_time - delay;
	  }    
       if(cur_time - old_time >= delay){
    	      write(Long.toString(cur_time),"timekeydown");  
    		  key_accepted = true; 
    	   }
	   return key_accepted;
  }

/**
 * Three lamp polygons, tags 227 to 229, each registered with a LampElements so
 * DrawMiddleGreenLamps can flash them singly or as a group.
 */
public void CreateMiddleThreeGreenLamp(){
	
	Box2DFactory.createPloygon(world,
			ClassicScreenConfiguration.middle_green_lamp_first_position_vector2,
			0, 0, 0, 0.0f, 1, true,227);
	LampElements MIDDLE_THREE_GREEN_FIRST = new LampElements();
	BodyToElementsMap.classic_body_to_elements.put(227, MIDDLE_THREE_GREEN_FIRST);

	
	Box2DFactory.createPloygon(world,
			ClassicScreenConfiguration.middle_green_lamp_second_position_vector2,
			0, 0, 0, 0.0f, 1, true,228);
	LampElements MIDDLE_THREE_GREEN_SECOND = new LampElements();
	BodyToElementsMap.classic_body_to_elements.put(228, MIDDLE_THREE_GREEN_SECOND);

	
	Box2DFactory.createPloygon(world,
			ClassicScreenConfiguration.middle_green_lamp_third_position_vector2,
			0, 0, 0, 0.0f, 1, true,229);
	LampElements MIDDLE_THREE_GREEN_THIRD = new LampElements();
	BodyToElementsMap.classic_body_to_elements.put(229, MIDDLE_THREE_GREEN_THIRD);

}

/**
 * Two lamp polygons, tags 230 and 231, drawn singly or as a pair by DrawMiddleTwoYellowLamp.
 */
public void CreateMiddleTwoYellowLamp(){
	
	Box2DFactory.createPloygon(world,
			ClassicScreenConfiguration.middle_yellow_first_lamp_position_vector2,
			0, 0, 0, 0.0f, 1, true,230);
	LampElements MIDDLE_TWO_YELLOW_FIRST = new LampElements();
	BodyToElementsMap.classic_body_to_elements.put(230, MIDDLE_TWO_YELLOW_FIRST);

	Box2DFactory.createPloygon(world,
			ClassicScreenConfiguration.middle_yellow_second_lamp_position_vector2,
			0, 0, 0, 0.0f, 1, true,231);
	LampElements MIDDLE_TWO_YELLOW_SECOND = new LampElements();
	BodyToElementsMap.classic_body_to_elements.put(231, MIDDLE_TWO_YELLOW_SECOND);

}

/**
 * Short sensor at the blue channel mouth, 0.15 units wide at y 18, tag 225.
 * CreateBlueChannnelDropSensor lays a wider 0.85-unit segment 0.1 above it under tag 248.
 */
public void CreateBlueChannelEnterSensor(){
	 Vector2[] blue_channel_enter_sensor_position = {new Vector2(14.95f, 18.0f),new Vector2(15.1f, 18.0f)};
	 Body blue_channel_enter_sensor = Box2DFactory.createChain(world,
			 blue_channel_enter_sensor_position, 0, 0, 0, 0, 0.1f, true, 225);
	 blue_channel_enter_sensor.getFixtureList().get(0).setSensor(true);
}

public void CreateBlueChannnelDropSensor(){
	 Vector2[] blue_channel_drop_sensor_position = {new Vector2(14.55f, 18.1f),new Vector2(15.4f, 18.1f)};
	 Body blue_channel_drop_sensor = Box2DFactory.createChain(world,
			 blue_channel_drop_sensor_position, 0, 0, 0, 0,.1f, true, 248);
	 blue_channel_drop_sensor.getFixtureList().get(0).setSensor(true);
}

/**
 * Green counterpart: 0.2 units wide at y 17.6, tag 234, with the 0.7-unit drop sensor 0.1 above it
 * under tag 249.
 */
public void CreateGreenChannelEnterSensor(){
	 Vector2[] green_channel_enter_sensor_position = {new Vector2(16.35f, 17.6f),new Vector2(16.55f, 17.6f)};
	 Body green_channel_enter_sensor = Box2DFactory.createChain(world,
			 green_channel_enter_sensor_position, 0, 0, 0, 0, 0.1f, true, 234);
	 green_channel_enter_sensor.getFixtureList().get(0).setSensor(true);
}

public void CreateGreenChannelDropSensor(){
	 Vector2[] green_channel_drop_sensor_position = {new Vector2(16.1f, 17.7f),new Vector2(16.8f, 17.7f)};
	 Body green_channel_drop_sensor = Box2DFactory.createChain(world,
			 green_channel_drop_sensor_position, 0, 0, 0, 0,.1f, true,249);
	 green_channel_drop_sensor.getFixtureList().get(0).setSensor(true);
}

/**
 * Blue exit sensor at the lower right, from (18.3, 11.8) to (19.7, 11.6), tag 226.
 */
public void CreateBlueChannelExitSensor(){
	 Vector2[] blue_channel_exit_sensor_position = {new Vector2(18.3f, 11.8f),new Vector2(19.7f, 11.6f)};
	 Body blue_channel_exit_sensor = Box2DFactory.createChain(world,
			 blue_channel_exit_sensor_position, 0, 0, 0, 0, 0.1f, true, 226);
	 blue_channel_exit_sensor.getFixtureList().get(0).setSensor(true);
}

/**
 * Green exit sensor high on the table, from (16.0, 38.2) to (16.1, 37.0), tag 235.
 */
public void CreateGreenChannelExitSensor(){
	 Vector2[] green_channel_exit_sensor_position = {new Vector2(16.0f, 38.2f),new Vector2(16.1f, 37.0f)};
	 Body green_channel_exit_sensor = Box2DFactory.createChain(world,
			 green_channel_exit_sensor_position, 0, 0, 0, 0, 0.1f, true, 235);
	 green_channel_exit_sensor.getFixtureList().get(0).setSensor(true);
}

/**
 * Sensor segments tagged 250 to 254, with no map entries. The first is a vertical line at x 13.5
 * over nearly the full height. The others cross the upper right lanes, the last being a
 * four-segment path from (13.5, 34) to (17.5, 28).
 */
@SuppressWarnings("unused")
public void CreateAllSensor(){

	Vector2[] wall_top_start = {new Vector2(13.5f,0.2f), new Vector2(13.5f,40.0f)};
	Body wall_top_sensor = Box2DFactory.createChain(world,wall_top_start, 0, 0, 0, 0, 0.1f, true, 250);
	wall_top_sensor.getFixtureList().get(0).setSensor(true);                                                                                                    
	
	Vector2[] switch_to_lane_start = {new Vector2(23.0f,29.5f),new Vector2(22.0f,26.0f)};
	Body channel_switch = Box2DFactory.createChain(world,switch_to_lane_start, 0, 0, 0, 0, .1f, true, 251);
	channel_switch.getFixtureList().get(0).setSensor(true);
	
	Vector2[] switch_to_middle_lane_start = {new Vector2(20.8f,24.85f),new Vector2(16.0f,12.0f)};
	Body switch_to_middle_lane = Box2DFactory.createChain(world,switch_to_middle_lane_start, 0, 0, 0, 0, .1f, true, 252);
	switch_to_middle_lane.getFixtureList().get(0).setSensor(true);
	
	Vector2[] switch_to_left_lane_start = {new Vector2(15.5f,25.0f),new Vector2(13.5f,17.0f)};
	Body channel_switch_gate = Box2DFactory.createChain(world,switch_to_left_lane_start, 0, 0, 0, 0, .1f, true, 253);
	channel_switch_gate.getFixtureList().get(0).setSensor(true);
	
	Vector2[] switch_to_pipe_start = {new Vector2(13.5f,34.0f),new Vector2(15.5f,34.0f),new Vector2(20.8f,30.0f),new Vector2(19.6f,28.0f),new Vector2(17.5f,28.0f)};
	Body switch_to_pipe = Box2DFactory.createChain(world,switch_to_pipe_start, 0, 0, 0, 0, .1f, true, 254);
	switch_to_pipe.getFixtureList().get(0).setSensor(true);


}

/**
 * Blue channel walls, tags 223 and 224. They keep their initial state until CheckBlueChannel
 * switches them.
 */
public void CreateBlueChannelTopAndBottom(){
	blue_channel_top_chain_body = Box2DFactory.createChain(world, ClassicScreenConfiguration.blue_channel_top_position_vector2, 0, 0, 0, 0, 1, true, 223);
	blue_channel_bottom_chain_body = Box2DFactory.createChain(world, ClassicScreenConfiguration.blue_channel_bottom_position_vector2, 0, 0, 0, 0, 1, true, 224);
}

/**
 * Green channel walls, tags 232 and 233, switched by CheckGreenChannel.
 */
public void CreateGreenChannelLeftAndRight(){
	green_channel_left_chain_body = Box2DFactory.createChain(world, ClassicScreenConfiguration.green_channel_left_position_vector2, 0,0,4, 0, 1, true, 232);
	green_channel_right_chain_body = Box2DFactory.createChain(world, ClassicScreenConfiguration.green_channel_right_position_vector2, 0,0,4, 0, 1, true, 233);
}

/**
 * Yellow lamp polygon in the wall, tag 222, drawn by DrawYellowLampInWall.
 */
public void CreateYellowLampInWall(){
	Box2DFactory.createPloygon(world,
			ClassicScreenConfiguration.yellow_lamp_in_wall_position_vector2,
			0, 0, 0, 0.7f, 1, true,222);
	LampElements YELLOW_LAMP_IN_WALL = new LampElements();
	BodyToElementsMap.classic_body_to_elements.put(222, YELLOW_LAMP_IN_WALL);
}

public void CreateYellowChannelLeftChain(){
	yellow_channel_left_chain_body = Box2DFactory.createChain(world,
			ClassicScreenConfiguration.yellow_channel_left_chain_position_vector2,
			0, 0, 0, 0f, 0.1f, true, 220);
}

public void CreateYellowChannelRightChain(){
	yellow_channel_right_chain_body = Box2DFactory.createChain(world,
			ClassicScreenConfiguration.yellow_channel_right_chain_position_vector2,
			0, 0, 0, 0f, 0.1f, true, 221);
}

@SuppressWarnings("unused")
public void CreateSpringBottom(){
	final Vector2[] spring_bottom_Vector2 = { new Vector2(22.16f, 13.4f),
			new Vector2(22.16f, 6.5f), new Vector2(23.34f, 6.5f),
			new Vector2(23.34f, 13.4f) };
	 Body spring_bottom = Box2DFactory.createChain(world, spring_bottom_Vector2, 0, 0, 0,
			0f, 1f, true, 9995);
	spring_bottom.getFixtureList().get(0).setFilterData(filter);
	spring_bottom.getFixtureList().get(0).setFriction(0);
}

/**
 * Outer loop, tag 171. Friction 0 lets the ball slide along it without spin from the wall.
 */
public void CreateWall(){
	wall = Box2DFactory.createLoop(world,
			ClassicScreenConfiguration.wall_position_vector2, 0, 0, 0,
			0, 1, true, 171);
	wall.getFixtureList().get(0).setFilterData(filter);
	wall.getFixtureList().get(0).setFriction(0);
}

/**
 * Horizontal segment from x 8 to 11 at y 21.8, tag 217; CheckYellowChannel switches it against the
 * side chains.
 */
public void CreateYellowChannelTopBody(){
	Vector2[] yellow_channel_top_Vector2 = {new Vector2(8f, 21.8f),new Vector2(11f, 21.8f) };
	yellow_channel_top_body = Box2DFactory.createChain(world, yellow_channel_top_Vector2, 0, 0, 0,  0f, 0.1f, true, 217);
}

/**
 * Sensor from x 8.8 to 10.8 at y 22.8, one unit above the yellow top segment, tag 218.
 */
public void CreateYellowChannelTopSensor()
    {
        Vector2 points[] = new Vector2[2];
        points[0]=new Vector2(8.8f, 22.8f);
        points[1]=new Vector2(10.8f,22.8f);
        Body top_body= Box2DFactory.createChain(world,points,0,0,0,0,0.1f,true, 218);
        top_body.getFixtureList().get(0).setSensor(true);
    }

/**
 * Sensor from x 3.0 to 4.6 at y 11.2, near the lower end of the yellow channel, tag 219.
 */
public void CreateYellowChannelBottomSensor()
    {
        Vector2 points[] = new Vector2[2];
        points[0]=new Vector2(3.0f, 11.2f);
        points[1]=new Vector2(4.6f,11.2f);
        Body bottom_body= Box2DFactory.createChain(world,points,0,0,0,0,0.1f,true, 219);
        bottom_body.getFixtureList().get(0).setSensor(true);
    }

/**
 * Both yellow channel loops share tag 216.
 */
public void CreateYellowChannelWall()
    {
        Body wall= Box2DFactory.createLoop(world,ClassicScreenConfiguration.yellow_channel_wall_position_vector2,0,0,0,0,1f,true, 216);
    }

public void CreateYellowChannelWall1()
    {
        Body wall= Box2DFactory.createLoop(world,ClassicScreenConfiguration.yellow_channel_wall_position1_vector2,0,0,0,0,1f,true, 216);
    }

/**
 * Four round bumpers tagged 210 to 213, with radii 1.8, 1.2, 1.4 and 1.4; DrawFourCircleEffect
 * draws their spinning rings.
 */
public void CreateFourCircle()
    {
        Body top_circle= Box2DFactory.createCircle(world,11.9f,30f,1.8f,0,0.6f,1f,true, 210);
        Body second_circle=Box2DFactory.createCircle(world,16.7f,28.5f,1.2f,0,1.4f,1f,true, 211);
        Body third_circle=Box2DFactory.createCircle(world,13.9f,25.5f,1.4f,0,1.0f,1f,true, 212);
        Body fourth_circle=Box2DFactory.createCircle(world,7.4f,24.6f,1.4f,0,1.0f,1f,true, 213);
    }

/**
 * The begin sensor and the gate both run diagonally across the top of the lane from about (22.1,
 * 24.7) to (23.35, 26.9), the gate 0.1 lower. The gate is created inactive, so the first launch
 * passes it.
 */
public void CreateBeginSensor()
    {
        Vector2[] points=new Vector2[2];
        points[0] = new Vector2(22.1f, 24.7f);
        points[1] = new Vector2(23.35f, 26.9f);
        begin_body = Box2DFactory.createChain(world, points, 0, 0, 0, 0, 0.1f, true,178);

        begin_body.getFixtureList().get(0).setSensor(true);
        Vector2[] points1=new Vector2[2];
        points1[0] = new Vector2(22.1f, 24.6f);
        points1[1] = new Vector2(23.35f, 26.8f);
        right_body = Box2DFactory.createChain(world, points1, 0, 0, 0, 0, 0.1f, true,179);
        right_body.setActive(false);
        //为取币链准备链条元素记录
        LineElements elements=new LineElements(0,195);
        // This entry goes into coin_body_to_elements under 127, not into the classic map.
        BodyToElementsMap.coin_body_to_elements.put(127,elements);
    }

public void CreateBottomTriglePlate()
    {
        Body left_plat=Box2DFactory.createPloygon(world,ClassicScreenConfiguration.bottom_left_trigle_position_vector2,0,0,0,0,1f,true, 180);
        Body right_plate=Box2DFactory.createPloygon(world,ClassicScreenConfiguration.bottom_right_trigle_position_vector2,0,0,0,0,1f,true, 181);
        Body bottom_left_line=Box2DFactory.createChain(world,ClassicScreenConfiguration.bottom_left_line_position_vector2,0,0,0.5f,0.8f,1f,true, 182);
        Body bottom_right_line=Box2DFactory.createChain(world,ClassicScreenConfiguration.bottom_right_line_position_vector2,0,0,0.5f,0.8f,1f,true, 183);
        LineElements elements=new LineElements(100,10000);
        BodyToElementsMap.classic_body_to_elements.put(182,elements);
        LineElements elements1=new LineElements(100,10001);
        BodyToElementsMap.classic_body_to_elements.put(183,elements1);
    }

/**
 * Loop tagged 171 like the outer wall; it is the body CheckGreenChannel switches off while the
 * green channel is open.
 */
public void CreateRightTopPlate()
    {
        right_top_wall_body=Box2DFactory.createLoop(world,ClassicScreenConfiguration.right_top_plate_position_vector2,0,0,0,0,1f,true, 171);
    }

public void CreateMiddleLight()
    {
        top_middle_first_light_body=Box2DFactory.createPloygon(world,ClassicScreenConfiguration.top_middle_first_light_position_vector2,0,0,0,0,1f,true, 171);
        top_middle_second_light_body=Box2DFactory.createLoop(world,ClassicScreenConfiguration.top_middle_second_light_position_vector2,0,0,0,0,1f,true, 171);
        top_middle_third_light_body=Box2DFactory.createLoop(world,ClassicScreenConfiguration.top_middle_third_light_position_vector2,0,0,0,0,1f,true, 171);
    }

/**
 * Upper left wall loop, tag 171, in the shared filter group with no friction.
 */
public void CreateLeftTopWall()
    {
        left_top_wall_body=Box2DFactory.createLoop(world,ClassicScreenConfiguration.left_top_wall_position_vector2,0,0,0,0,1f,true, 171);
        left_top_wall_body.getFixtureList().get(0).setFilterData(filter);
        left_top_wall_body.getFixtureList().get(0).setFriction(0);
    }

/**
 * Four top lane sensors, tags 184 to 187, each with a LampElements under its tag that
 * DrawTopMiddleLamps uses.
 */
public void CreateTopMiddleSensor()
    {
        //创建不同标签的灯光传感器
        Box2DFactory.createSensorLine(world,ClassicScreenConfiguration.top_middle_first_sensor_vector2,true, 184);
        //建立传感器和模型的对
        LampElements elements1=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(184,elements1);
        //创建传感器
        Box2DFactory.createSensorLine(world,ClassicScreenConfiguration.top_middle_second_sensor_vector2,true, 185);
        LampElements elements2=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(185,elements2);
        //创建传感器
        Box2DFactory.createSensorLine(world,ClassicScreenConfiguration.top_middle_third_sensor_vector2,true, 186);
        LampElements elements3=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(186,elements3);
        //创建传感器
        Box2DFactory.createSensorLine(world,ClassicScreenConfiguration.top_middle_fouth_sensor_vector2,true, 187);
        LampElements elements4=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(187,elements4);
    }

/**
 * The button polygons are tagged 188 and 189, but their lamps are registered under 193 to 196, the
 * tags DrawLeftRedAndBlueLamp draws by.
 */
public void CreateLeftBlueAndRedButton()
    {
        //左红按钮
        Body left_body=Box2DFactory.createPloygon(world,ClassicScreenConfiguration.left_red_button_position_vector2,0,0,0,0,1f,true, 188);
        //在界面元素中添加左上红色小灯
        LampElements elements_left_top=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(193,elements_left_top);
        //在界面元素中添加左下红色小灯
        LampElements elements_left_bottom=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(194,elements_left_bottom);
        //左蓝按钮
        Body left_blue_body=Box2DFactory.createPloygon(world,ClassicScreenConfiguration.left_blue_button_position_vector2,0,0,0,0,1f,true, 189);
        //记录界面元素
        LampElements elements_blue_body_top=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(195,elements_blue_body_top);
        LampElements elements_blue_body_bottom=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(196,elements_blue_body_bottom);

    }

/**
 * Button body with tag 192; the lamps it lights are registered under 190 and 191 and drawn by
 * DrawRightYellowLamp. CheckBlueChannel turns this body off while the blue channel is open.
 */
public void CreateRightYellowButton()
    {
        //右黄色按钮，界面元素上小灯的绑定
        right_yellow_button=Box2DFactory.createPloygon(world,ClassicScreenConfiguration.right_yellow_button_position_vector2,0,0,0,0,1f,true, 192);
        //添加上方按钮
        LampElements elements_yellow_top=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(190,elements_yellow_top);
        //添加下方按钮
        LampElements elements_yellow_bottom=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(191,elements_yellow_bottom);
    }

/**
 * Three buttons tagged 197 to 199. Each has two lamp entries, 200/201, 202/203 and 204/205, used
 * by DrawRightTopGreenLamp.
 */
public void CreateRightTopGreenButtion()
    {
        Body top_green_first_button=Box2DFactory.createPloygon(world,ClassicScreenConfiguration.right_top_green_first_button_position_vector2,0,0,0,0,1f,true, 197);
        LampElements elements_first_top=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(200,elements_first_top);
        LampElements elements_first_bottom=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(201,elements_first_bottom);
        //绿色第二按钮
        Body top_green_second_button=Box2DFactory.createPloygon(world,ClassicScreenConfiguration.right_top_green_second_button_position_vector2,0,0,0,0,1f,true, 198);
        LampElements elements_second_top=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(202,elements_second_top);
        LampElements elements_second_bottom=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(203,elements_second_bottom);

        Body top_green_third_button=Box2DFactory.createPloygon(world,ClassicScreenConfiguration.right_top_green_third_button_position_vector2,0,0,0,0,1f,true, 199);
        LampElements elements_third_top=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(204,elements_third_top);
        LampElements elements_third_bottom=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(205,elements_third_bottom);

    }

/**
 * Four lane sensors near the bottom, tags 206 to 209. Two sit at y 10.5 on the outer lanes and two
 * at y 9.5 just inside them; DrawBottomGreenLamp draws their lamps.
 */
public void CreateLeftAndRightSensor()
    {
        //左一传感器
        Vector2[] points=new Vector2[2];
        points[0] = new Vector2(1.2f, 10.5f);
        points[1] = new Vector2(2.4f, 10.5f);
        Body left_first_body=Box2DFactory.createChain(world,points,0,0,0,0,0.1f,true, 206);
        left_first_body.getFixtureList().get(0).setSensor(true);
        LampElements elements_left_one=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(206,elements_left_one);
        //左二传感器
        Vector2[] pointssecond=new Vector2[2];
        pointssecond[0] = new Vector2(3.0f, 9.5f);
        pointssecond[1] = new Vector2(4.2f, 9.5f);
        Body left_second_body=Box2DFactory.createChain(world,pointssecond,0,0,0,0,0.1f,true, 207);
        left_second_body.getFixtureList().get(0).setSensor(true);
        LampElements elements_left_two=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(207,elements_left_two);
        //右二传感器
        Vector2[] pointsright=new Vector2[2];
        pointsright[0] = new Vector2(18.5f, 9.5f);
        pointsright[1] = new Vector2(19.8f, 9.5f);
        Body right_second_body=Box2DFactory.createChain(world,pointsright,0,0,0,0,0.1f,true, 208);
        right_second_body.getFixtureList().get(0).setSensor(true);
        LampElements elements_right_two=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(208,elements_right_two);
        //右一传感器
        Vector2[] pointsrightfirst=new Vector2[2];
        pointsrightfirst[0] = new Vector2(20.4f, 10.5f);
        pointsrightfirst[1] = new Vector2(21.6f, 10.5f);
        Body right_first_body=Box2DFactory.createChain(world,pointsrightfirst,0,0,0,0,0.1f,true, 209);
        right_first_body.getFixtureList().get(0).setSensor(true);
        LampElements elements_right_one=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(209,elements_right_one);
    }

/**
 * Short diagonal sensor from (10.5, 30.7) to (11.2, 29.2), tag 215, read through
 * DrawMiddleRedLamp.
 */
public void CreateMiddleRedSensor()
    {   //中部红色传感器
        Vector2[] points_red=new Vector2[2];
        points_red[0] = new Vector2(10.5f, 30.7f);
        points_red[1] = new Vector2(11.2f, 29.2f);
        Body red_sensor=Box2DFactory.createChain(world,points_red,0,0,0,0,0.1f,true, 215);
        red_sensor.getFixtureList().get(0).setSensor(true);
        LampElements elements_red=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(215,elements_red);

    }

/**
 * Makes a new ball at (22.2, 20.4), inside the launch lane: CheckBallInPipe tests (22.5, 20.7),
 * which lies in pipe_rectangle. The BallElements under key 0 is replaced, and the channels and the
 * outer wall return to their starting states.
 */
public void CreateDynmicBall()
    {
        // Drops the previous ball's entry so that key 0 always belongs to the current ball.
        if(BodyToElementsMap.classic_body_to_elements.containsKey(0))
        {
            BallElements  previous_ball=(BallElements) BodyToElementsMap.classic_body_to_elements.get(0);
            BodyToElementsMap.classic_body_to_elements.remove(Integer.valueOf(0));
        }
        dynmic_circle_ball= Box2DFactory.createCircle(world,22.2f,20.4f,0.5f, 0f,0f,0.35f,false, 0);
        // Bullet mode gives continuous collision checks, so a fast ball does not pass through thin
        // chains and flippers between steps.
        dynmic_circle_ball.setBullet(true);
        dynmic_circle_ball.setLinearVelocity(0.0f,0.0f);
        BallElements ball=new BallElements(0.5f);
        BodyToElementsMap.classic_body_to_elements.put(0,ball);
        //在此检查黄色传感器此时的位置
        CheckYellowChannel(true);
        CheckBlueChannel(false);
        CheckGreenChannel(false);
        if(wall!=null)
        {
            wall.setActive(true);
        }

    }

/**
 * Two plunger plates, both tagged 172, held by a distance joint at 20 Hz with damping 0.5. A held
 * press pushes the top plate down. When force drops back to zero, the joint pulls it up again and
 * it strikes the ball.
 */
public void CreateSpring()
    {
        bottom_spring=Box2DFactory.createPloygon(world, ClassicScreenConfiguration.bottom_spring_position_vector2,0,0,0,0,100f,false, 172);
        top_spring=Box2DFactory.createPloygon(world, ClassicScreenConfiguration.top_spring_position_vector2,0,0,0,0,0.4f,false, 172);

        DistanceJointDef spring_jointdef=new DistanceJointDef();
        spring_jointdef.frequencyHz=20.0f;
        spring_jointdef.dampingRatio=0.5f;
        spring_jointdef.initialize(bottom_spring,top_spring,bottom_spring.getWorldCenter(),top_spring.getWorldCenter());
        DistanceJoint spring_joint=(DistanceJoint) world.createJoint(spring_jointdef);
        // Drawing state for the spring, starting at x 22.2, y 6.8, width 1.3, height 4.0;
        // UpdateSpringPosition resets width and height every running frame.
        SpringElements elements=new SpringElements(22.2f,6.8f,1.3f,4.0f);
        BodyToElementsMap.classic_body_to_elements.put(172,elements);
    }

/**
 * Flipper connector loops 174 and 175, in the shared filter group so the flippers swing through
 * them.
 */
public void CreateConnectFlipper()
    {
        Body left_flipper_connect_body=Box2DFactory.createLoop(world, ClassicScreenConfiguration.left_connect_flipper_position_vector2,0,0,0,0,1f,true, 174);
        left_flipper_connect_body.getFixtureList().get(0).setFilterData(filter);
        Body right_flipper_connect_body=Box2DFactory.createLoop(world, ClassicScreenConfiguration.right_connect_flipper_position_vector2,0,0,0,0,1f,true, 175);
        right_flipper_connect_body.getFixtureList().get(0).setFilterData(filter);
    }

/**
 * Each flipper hinges on a small circle 0.3 below and left of its pivot. The left joint allows 0
 * to 0.95 rad, about 54 degrees upward, and the right joint -0.95 to 0, mirrored. The very large
 * torque limit lets the motors keep their set speed while hitting the ball.
 */
public void CreateBottomFlipper()
    {


        //左翻版关节锚点
        bottom_left_flipperJoint_anchor=Box2DFactory.createCircle(world,
                bottom_left_flipper_anchor_pos.x-0.3f,
                bottom_left_flipper_anchor_pos.y-0.3f,
                0.3f,
                0,
                0,
                1,
                true, 11);
        bottom_left_flipperJoint_anchor.getFixtureList().get(0).setFilterData(filter);

        //右翻版关节锚点
        bottom_right_flipperJoint_anchor=Box2DFactory.createCircle(world,
                bottom_right_flipper_anchor_pos.x-0.3f,
                bottom_right_flipper_anchor_pos.y-0.3f,
                0.3f,
                0,
                0,
                1,
                true, 11);
        bottom_right_flipperJoint_anchor.getFixtureList().get(0).setFilterData(filter);

        //左翻版
        bottom_left_flipper=Box2DFactory.createPloygon(world,ClassicScreenConfiguration.bottom_left_flipper_position_vector2,
                bottom_left_flipper_anchor_pos.x,
                bottom_left_flipper_anchor_pos.y,
                0,0,5f,true, 176);
        bottom_left_flipper.setBullet(true);
        bottom_left_flipper.getFixtureList().get(0).setFilterData(filter);
        //右翻版
        bottom_right_flipper=Box2DFactory.createPloygon(world,ClassicScreenConfiguration.bottom_right_flipper_position_vector2,
                bottom_right_flipper_anchor_pos.x,
                bottom_right_flipper_anchor_pos.y,
                0,0,5f,true, 177);
        bottom_right_flipper.setBullet(true);
        bottom_right_flipper.getFixtureList().get(0).setFilterData(filter);

        //记录下方左翻版的界面元素
        FlipperElements elements_left_flipper=new FlipperElements(5f,1f,
                3.0f,
                1.5f,
                0.1f,
                0.1f,
                0.0f,
                1);
        // Left flipper drawing state under 176; DrawBottomFlipper copies the body angle into it
        // every frame.
        BodyToElementsMap.classic_body_to_elements.put(176,elements_left_flipper);
        //记录下方右翻版的界面元素
        FlipperElements elements_right_flipper=new FlipperElements(15f,1f,
                3.0f,
                1.5f,
                0.1f,
                0.1f,
                0.0f,
                1);
        // Right flipper drawing state under 177, updated the same way.
        BodyToElementsMap.classic_body_to_elements.put(177,elements_right_flipper);

        //左翻版关节
        RevoluteJointDef bottom_left_revoluteJointDef=new RevoluteJointDef();
        bottom_left_revoluteJointDef.enableLimit=true;
        bottom_left_revoluteJointDef.enableMotor=true;
        bottom_left_revoluteJointDef.upperAngle=0.95f;
        bottom_left_revoluteJointDef.lowerAngle=0.0f;
        bottom_left_revoluteJointDef.maxMotorTorque=1000000;
        bottom_left_revoluteJointDef.initialize(bottom_left_flipperJoint_anchor,bottom_left_flipper,new Vector2(bottom_left_flipper_anchor_pos.x,bottom_left_flipper_anchor_pos.y));
        bottom_left_flipper_Joint=(RevoluteJoint) world.createJoint(bottom_left_revoluteJointDef);
        //右翻版关节
        RevoluteJointDef bottom_right_revoluteJointDef=new RevoluteJointDef();
        bottom_right_revoluteJointDef.enableLimit=true;
        bottom_right_revoluteJointDef.enableMotor=true;
        bottom_right_revoluteJointDef.upperAngle=0.0f;
        bottom_right_revoluteJointDef.lowerAngle=-0.95f;
        bottom_right_revoluteJointDef.maxMotorTorque=1000000;
        bottom_right_revoluteJointDef.initialize(bottom_right_flipperJoint_anchor,bottom_right_flipper,new Vector2(bottom_right_flipper_anchor_pos.x,bottom_right_flipper_anchor_pos.y));
        bottom_right_flipper_Joint=(RevoluteJoint) world.createJoint(bottom_right_revoluteJointDef);

    }

/**
 * A 24 by 40 view centred on (12, 20) shows table x 0 to 24 and y 0 to 40, with the bottom left
 * corner at the origin.
 */
public void CreateCamera()
    {
        camera=new OrthographicCamera(24.0f,40.0f);
        camera.position.set(12.0f,20.0f,0);
        camera.update();
    }

public void CreateShader()
    {
    }

/**
 * Reads camera.combined, so CreateCamera has to run first. Nothing here moves the camera
 * afterwards, so the projection is set only once.
 */
public void CreateSpriteBatch()
    {
        spriteBatch=new SpriteBatch();
        spriteBatch.setProjectionMatrix(camera.combined);
    }

/**
 * Per frame: clears the screen, registers this object for input again, updates the frame-rate
 * estimate, then runs the Update and Draw pair for the current status inside one batch begin and
 * end.
 */
@Override
	public void render(float delta) {
		// gdx.gl 清空屏幕
		GL20 gl = Gdx.gl;
		gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// 注册输入处理器
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);

		// 获得每帧率
		fps = Gdx.graphics.getFramesPerSecond();
		if (game_status == GAME_RUNNING) {
			// Samples only while running, so frames spent in menus and panels are left out of the
			// mean.
			circleQueue.PushData(fps);
		}

		// Until 100 samples are in, fps is rounded up to a band: 35 becomes 40, 23 or lower
		// becomes 23, and above 50 becomes 60. After that the running mean is used, floored at 23.
		if (!circleQueue.isQueueFull()) {
			if (fps <= 23) {
				expectFps = 23;
			} else if (fps > 23 && fps <= 30) {
				expectFps = 30;
			} else if (fps > 30 && fps <= 40) {
				expectFps = 40;
			} else if (fps > 40 && fps <= 50) {
				expectFps = 50;
			} else {
				expectFps = 60;
			}
		} else {
			expectFps = circleQueue.GetMean();
			if (expectFps <= 23) {
				expectFps = 23;
			}
		}

		spriteBatch.begin();

		// Each case updates before drawing, so CheckGameStatus can change the state within the same frame.
		switch (game_status) {
		// GAME_SETTING has no case, so that status shows only the cleared screen.
		case GAME_RUNNING:
			UpdateGameRunningLogic(delta);
			DrawGameRunningScene();
			break;
		case GAME_PAUSE:
			UpdateGamePauseLogic();
			DrawGamePauseScene();
			break;
		case GAME_HELP:
			UpdateGameHelpLogic();
			DrawGameHelpScene();
			break;
		case GAME_OVER:
			UpdateGameOverLogic();
			DrawGameOverScene();
			break;
		case GAME_HIGHSCORES:
			UpdateGameHighScoresLogic();
			DrawGameHighScoresScene();
			// The rate panel is drawn over the high scores, only while the player has not rated.
			DrawRate();
			break;
		case GAME_MENULEAVE:
			UpdateGameMenuLeaveLogic();
			DrawGameMenuLeaveScene();
			break;
		default:
			break;
		}

		spriteBatch.end();
	}

/**
 * Only a state check: outside GAME_RUNNING the world is not stepped, so the table stays frozen
 * behind the panel.
 */
public void UpdateGameMenuLeaveLogic() {
		CheckGameStatus();
	}

public void DrawGameMenuLeaveScene() {
		// Draws the frozen table and the pause panel first, then the leave panel on top. If
		// CheckGameStatus already left GAME_MENULEAVE this frame, the leave panel is skipped.
		DrawGamePauseScene();
		if (game_status == GAME_MENULEAVE) {
			DrawMenuLeaveScene();
		}
	}

	/**
	 * Slides the leave panel by its step each frame and clamps it to -24..0. Done is set only at x
	 * = 0, so touches wait until the panel is fully in. From -22.5 with step 2 it reaches 1.5
	 * after 12 frames and is clamped to 0 on the 13th.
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

public void UpdateGameHighScoresLogic() {
		CheckGameStatus();
	}

public void DrawGameHighScoresScene() {
		DrawGamePauseScene();
		if (game_status == GAME_HIGHSCORES)
			DrawHighScoresScene();
	}

	/**
	 * Same slide as the menu leave panel. Entering from game over selects the game-over
	 * pair of rectangles.
	 */
	public void DrawHighScoresScene() {
		// Clamped like the leave panel: x 0 marks the panel as fully in and touchable, and -24 as
		// fully out, which CheckGameHighScoresStatus waits for.
		if (highscoresGameScreen.GetBeginPositionX() >= 0.0f) {
			highscoresGameScreen.SetBeginPositionX(0.0f);
			highscoresGameScreen.SetDoneFlag(true);
		}

		if (highscoresGameScreen.GetBeginPositionX() <= -24.0f) {
			highscoresGameScreen.SetBeginPositionX(-24.0f);
			highscoresGameScreen.SetDoneFlag(false);
		}

		// The rectangles are chosen every frame, so a change of from_which_screen_to_highscores
		// takes effect on the next draw.
		if (from_which_screen_to_highscores == GAME_OVER) {
			highscoresGameScreen.SetHighScoresRectangle(highscores_gameover_rectangle);
			highscoresGameScreen.SetCancelRectangle(highscores_gameover_cancel_rectangle);
		} else {
			highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
			highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
		}

		highscoresGameScreen.Show(spriteBatch, 3);
		highscoresGameScreen.ShowRestartAndMenu(spriteBatch);
		highscoresGameScreen.SetBeginPositionX(highscoresGameScreen.GetBeginPositionX()
				+ highscoresGameScreen.GetStepX());
	}

	public void DrawRate() {
		// Uses the same slide and clamp as the other panels, between -24 and 0.
		if (!game.hasRate) {
			if (rateScreen.GetBeginPositionX() >= 0.0f) {
				rateScreen.SetBeginPositionX(0.0f);
				rateScreen.SetDoneFlag(true);
			}

			if (rateScreen.GetBeginPositionX() <= -24.0f) {
				rateScreen.SetBeginPositionX(-24.0f);
				rateScreen.SetDoneFlag(false);
			}

			rateScreen.Show(spriteBatch);
			rateScreen.SetBeginPositionX(rateScreen.GetBeginPositionX() + rateScreen.GetStepX());
		}
	}

	/**
	 * 更新游戏中的逻辑
	 * 
	 * ---------------------------------------------------------------*/
	public void UpdateGameRunningLogic(float delta) {
		// 更新物理世界
		world.step(1.0f / (expectFps + 2.0f), 20, 130);
		// The world has just been stepped by 1 / (expectFps + 2) seconds, 1/62 s at an estimate of
		// 60, with 20 velocity and 130 position iterations. CheckGameStatus can destroy the ball
		// through SetNextBall, which Box2D forbids during a step, so it runs after the step and
		// before the code that reads the ball.
		CheckGameStatus();
		UpdateSpringPosition();
		// Runs after any ball replacement, so the sprite follows the current ball.
		SetDynmicBallPosition();
		SetFlipperSpeed(delta);
		CheckLeavePipe();
		CheckBallSamePositionTimes();
		CheckBodyActive();
		CheckBlueAndGreenChannelActive();
		// The yellow channel follows its contact flag here, as bodies cannot change during the step.
		if (ClassicContactListener.yellow_channel_top_body_flag == yellow_channel_top_body.isActive()) {
			// Flag and top-body state match only while a change is pending. Flag true with the top
			// active turns the top off and raises the side chains. Flag false with the top
			// inactive restores the top. Once the change is applied they differ and nothing more
			// happens.
			CheckYellowChannel(!ClassicContactListener.yellow_channel_top_body_flag);
		}
		((PinballGameActivity) (PinballGameActivity.current_activity)).handler.sendEmptyMessage(7);
	}

	/**
	 * The active state of the channel chains records whether a flag has been acted on, so each
	 * change runs once. If both flags are set, the green block runs last and leaves green open and
	 * blue closed. With neither flag set, any open channel is shut and the wall restored.
	 */
	public void CheckBlueAndGreenChannelActive() {
		if (ClassicContactListener.blue_channel_flag || ClassicContactListener.green_channel_flag) {
			if (ClassicContactListener.blue_channel_flag && !blue_channel_bottom_chain_body.isActive()) {
				CheckBlueChannel(true);
				CheckGreenChannel(false);// 墙不需要存在
				if (wall != null) {
					wall.setActive(false);
				}
			}

			if (ClassicContactListener.green_channel_flag && !green_channel_left_chain_body.isActive()) {
				CheckBlueChannel(false);
				CheckGreenChannel(true);// 墙不需要存在
				if (wall != null) {
					wall.setActive(false);
				}
			}

		} else {
			if (blue_channel_bottom_chain_body.isActive() || green_channel_left_chain_body.isActive()) {
				CheckBlueChannel(false);
				CheckGreenChannel(false);
				if (wall != null) {
					wall.setActive(true);
				}
			}
		}
	}

	/**
	 * The ball counts as out of the channels in the upper left (x 0 to 15.4, y 23.5 to 40) or in
	 * the bottom strip (y 0 to 10.5). There, if any channel flag is still set, the channels and
	 * wall are reset, the flags cleared and 1000 points given. Clearing the flags keeps it to one
	 * award per ride.
	 */
	public void CheckBodyActive() {
		float x = dynmic_circle_ball.getPosition().x;
		float y = dynmic_circle_ball.getPosition().y;
		if ((x >= 0 && x < 15.4f && y <= 40.0f && y >= 23.5f) || (y <= 10.5f && y >= 0.0f)) {
			if (ClassicContactListener.yellow_channel_top_body_flag || ClassicContactListener.blue_channel_flag
					|| ClassicContactListener.green_channel_flag) {
				CheckYellowChannel(true);
				CheckBlueChannel(false);
				CheckGreenChannel(false);

				if (wall != null) {
					wall.setActive(true);
				}

				ClassicContactListener.yellow_channel_top_body_flag = false;
				ClassicContactListener.blue_channel_flag = false;
				ClassicContactListener.green_channel_flag = false;

				total_scores += 1000;
			}
		}
	}

	/**
	 * Counts frames in which the ball, above y 20, moved no more than 0.005 units on both axes. On
	 * the 120th such frame the ball is moved to (3.4, 8.3) and the channels are reset. The next
	 * frame then finds y below 20 and the counter returns to 0; any movement also zeroes it.
	 */
	public void CheckBallSamePositionTimes() {
		if (dynmic_circle_ball.getPosition().y >= 20.0f) {
			if (Math.abs(dynmic_circle_ball.getPosition().x - last_position.x) <= 0.005f
					&& Math.abs(dynmic_circle_ball.getPosition().y - last_position.y) <= 0.005f) {
				same_position_times++;
				if (same_position_times == MAX_SAME_POSITION_TIMES) {
					dynmic_circle_ball.setTransform(3.4f, 8.3f, 0.0f);
					CheckYellowChannel(true);
					CheckBlueChannel(false);
					CheckGreenChannel(false);

					if (wall != null) {
						wall.setActive(true);
					}
				}
			} else {
				same_position_times = 0;
			}
		} else {
			same_position_times = 0;
		}
		last_position.x = dynmic_circle_ball.getPosition().x;
		last_position.y = dynmic_circle_ball.getPosition().y;
	}

	/**
	 * 游戏暂停逻辑*/
	public void UpdateGamePauseLogic() {
		// Only a state check; the world is not stepped, so the ball stays where it was.
		CheckGameStatus();
	}

	/**
	 * 游戏暂停场景*/
	public void DrawGamePauseScene() {
		// The frozen table is redrawn first, with the pause panel over it.
		DrawGameRunningScene();
		DrawPauseTexture();
	}

	/**
	 * 绘制游戏暂停图片*/
	public void DrawPauseTexture() {
		// Moves first, then clamps. Step +2 with no other panel chosen rests the panel at 1.5 and
		// makes it touchable. With the high-score or leave panel chosen it carries on to 25.5, off
		// the right edge. Step -2 brings it back to 1.5 from another panel, or to -22.5, hidden,
		// on resume; CheckGamePauseStatus waits for that -22.5 before running again.
		pauseGameScreen.SetBeginPositionX(pauseGameScreen.GetBeginPositionX() + pauseGameScreen.GetStepX());

		if (pauseGameScreen.GetStepX() > 0.0f) {

			if (!is_highscores_select && !is_menuleave_select) {
				if (pauseGameScreen.GetBeginPositionX() >= 1.5f) {
					pauseGameScreen.SetBeginPositionX(1.5f);
					pauseGameScreen.SetDoneFlag(true);
					isPauseRegionTouchUp = false;
				}
			} else {
				if (pauseGameScreen.GetBeginPositionX() >= 25.5f) {
					pauseGameScreen.SetBeginPositionX(25.5f);
					pauseGameScreen.SetDoneFlag(false);
					isPauseRegionTouchUp = false;
				}
			}
		} else {
			if (!is_highscores_select && !is_menuleave_select) {
				if (pauseGameScreen.GetBeginPositionX() <= -22.5f) {
					pauseGameScreen.SetBeginPositionX(-22.5f);
					pauseGameScreen.SetDoneFlag(false);
					isPauseRegionTouchUp = false;
					is_highscores_select = false;
					is_menuleave_select = false;
				}
			} else {
				if (pauseGameScreen.GetBeginPositionX() <= 1.5f) {
					pauseGameScreen.SetBeginPositionX(1.5f);
					pauseGameScreen.SetDoneFlag(true);
					isPauseRegionTouchUp = false;
				}
			}
		}
		// CreateShader, the shade over the full 24 by 40 view, Show and dispose run on
		// pauseGameScreen every frame, in this order.
		pauseGameScreen.CreateShader();
		pauseGameScreen.DrawShadeTexture(spriteBatch, 0.0f, 0.0f, 24.0f, 40.0f);
		pauseGameScreen.Show(spriteBatch);
		pauseGameScreen.dispose();
	}

	/**
	 * 黄色通道1的刚体开关,两侧链条与顶部刚体状态相反*/
	public static void CheckYellowChannel(boolean flag) {
		// Null checks let this run before the channel bodies exist, as happens when
		// CreateAllBodies makes the first ball.
		if (yellow_channel_top_body != null) {
			yellow_channel_top_body.setActive(flag);
		}
		if (yellow_channel_left_chain_body != null) {
			yellow_channel_left_chain_body.setActive(!flag);
		}
		if (yellow_channel_right_chain_body != null) {
			yellow_channel_right_chain_body.setActive(!flag);
		}
	}

	/**
	 * 蓝色通道2的刚体开关,右下黄色按钮状态相反*/
	public static void CheckBlueChannel(boolean flag) {
		// Null-checked like the yellow switch; false closes the blue channel and brings the right
		// yellow button back.
		if (blue_channel_top_chain_body != null) {
			blue_channel_top_chain_body.setActive(flag);
		}
		if (blue_channel_bottom_chain_body != null) {
			blue_channel_bottom_chain_body.setActive(flag);
		}
		if (right_yellow_button != null) {
			right_yellow_button.setActive(!flag);
		}
	}

	/**
	 * 绿色通道3的刚体开关,右上角墙体状态相反*/
	public static void CheckGreenChannel(boolean flag) {
		// Null-checked like the others; true opens the green walls and takes away the upper right
		// wall.
		if (green_channel_left_chain_body != null) {
			green_channel_left_chain_body.setActive(flag);
		}
		if (green_channel_right_chain_body != null) {
			green_channel_right_chain_body.setActive(flag);
		}
		if (right_top_wall_body != null) {
			right_top_wall_body.setActive(!flag);
		}
	}

	/**
	 * 同步小球元素的位置*/
	public void SetDynmicBallPosition() {
		// Needs the BallElements that CreateDynmicBall registers under key 0; the ball sprite is
		// drawn from these copied coordinates.
		BodyElements ball_elements = BodyToElementsMap.classic_body_to_elements.get(0);
		ball_elements.SetPosition(dynmic_circle_ball.getPosition().x, dynmic_circle_ball.getPosition().y);
	}

	/**
	 * 更新弹簧的高度与按压力度*/
	public void UpdateSpringPosition() {
		// The spring height follows the top plate: height = top y + 4.7, and the width stays at
		// 1.2.
		if (BodyToElementsMap.classic_body_to_elements.containsKey(172)) {
			SpringElements springElements = (SpringElements) BodyToElementsMap.classic_body_to_elements.get(172);
			springElements.SetWidthAndHeight(1.2f, top_spring.getPosition().y + 4.7f);
		}

		// Runs only with the ball in the lane and no pending pause touch. The gate is dropped, the
		// flippers are held at rest, and a held finger sets force from the press time.
		if (CheckBallInPipe() && !isPauseRegionTouchDown) {
			right_body.setActive(false);
			UpdateFlipper();
			if (Gdx.input.isTouched()) {
				endtime = System.currentTimeMillis();
				// Example: held 200 ms after a fresh press gives (0 + 200 - 20) * 25 = 4500; held
				// 400 ms gives 9500, cut to 9000. Under 20 ms counts as 20 and gives 0.
				long time = endtime - begintime;
				if (time < 20L) {
					time = 20L;
				}
				try {
					// 按压时间越长力度越大,最大9000
					long press_force = (last_force + time - 20L) * 25L;
					force = press_force < MAX_FORCE ? press_force : MAX_FORCE;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// Applied every running frame. force keeps its last value until a touch-up away from the
		// pause button sets it to zero.
		top_spring.applyForceToCenter(0.0f, -2L * force, true);
	}

	/**
	 * -------------------------绘制游戏主页面-------------------------------------------*/
	public void DrawGameRunningScene() {
		// Painter's order: later calls draw over earlier ones. The background goes first; the
		// scores, spare balls and plate flash go last.
		DrawingWall();
		DrawSpring();// 弹簧界面
		DrawTopMiddleLamps();
		DrawMiddleRedLamp();

		DrawRoundButton();
		DrawRoundLamps();
		DrawBottomGreenLamp();
		DrawChannelLamps();
		// The ball's layer depends on the channel. In the yellow or blue channel it is drawn over
		// the middle wall but under the green channel art. In the green channel it is drawn over
		// both. Otherwise it is drawn under both.
		if (ClassicContactListener.yellow_channel_top_body_flag || ClassicContactListener.blue_channel_flag) {
			DrawingMiddleWall();
			DrawDynmicBall();// 动态小球的绘制
			DrawGreenChannel();
		} else if (ClassicContactListener.green_channel_flag) {
			DrawingMiddleWall();
			DrawGreenChannel();
			DrawDynmicBall();// 动态小球的绘制
		} else {
			DrawDynmicBall();// 动态小球的绘制
			DrawingMiddleWall();
			DrawGreenChannel();
		}

		DrawLeftRedAndBlueLamp();

		DrawRightYellowLamp();
		DrawBottomFlipper();
		DrawRightTopGreenLamp();
		DrawBottomTrigleEffect();
		DrawFourCircleEffect();
		DrawMiddleGreenLamps();
		DrawYellowLampInWall();
		DrawMiddleTwoYellowLamp();
		DrawScoresChange();
		DrawHighScores();
		DrawBallsRemain();
		DrawLeftMiddlePlateLamp();

	}

	public void DrawLeftMiddlePlateLamp() {
		// Shows the plate flash for 20 counted frames. The counter only advances while running, so
		// a pause keeps the flash on screen.
		if (ClassicContactListener.left_middle_plate_flag) {
			if (left_middle_effect_textureRegion != null && left_middle_plate_flash_times < 20) {
				spriteBatch.draw(left_middle_effect_textureRegion, 1.2f, 15.9f, 1.45f, 2.5f);
				if (game_status == GAME_RUNNING) {
					left_middle_plate_flash_times++;
				}
			}

			if (left_middle_plate_flash_times >= 20) {
				left_middle_plate_flash_times = 0;
				ClassicContactListener.left_middle_plate_flag = false;
			}
		}
	}

	/**
	 * Five identical blocks. While a lamp flag is set, the lamp is drawn and running frames are
	 * counted. At 100, the flag is cleared, the counter zeroed, and that lamp's LampElements
	 * counters reset, so the next hit flashes from the start.
	 */
	public void DrawChannelLamps() {
		if (ClassicContactListener.channel_first_lamp_flag) {
			if (channel_lamp_textureRegion != null) {
				DrawLampTexture(channel_lamp_textureRegion, 3.5f, 34.55f, 1.6f, 1.6f, 242,
						0.0f);
			}

			if (game_status == GAME_RUNNING) {
				channel_first_lamp_flash_times++;
			}
		}

		if (ClassicContactListener.channel_first_lamp_flag
				&& channel_first_lamp_flash_times >= LAMP_FLASH_TIMES) {
			channel_first_lamp_flash_times = 0;
			ClassicContactListener.channel_first_lamp_flag = false;
			LampElements lampElements = (LampElements) BodyToElementsMap.classic_body_to_elements
					.get(242);
			if (lampElements != null) {
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);
			}
		}

		if (ClassicContactListener.channel_second_lamp_flag) {
			if (channel_lamp_textureRegion != null) {
				DrawLampTexture(channel_lamp_textureRegion, 1.85f, 32.85f, 1.6f, 1.6f,
						243, 0.0f);
			}

			if (game_status == GAME_RUNNING) {
				channel_second_lamp_flash_times++;
			}
		}

		if (ClassicContactListener.channel_second_lamp_flag
				&& channel_second_lamp_flash_times >= LAMP_FLASH_TIMES) {
			channel_second_lamp_flash_times = 0;
			ClassicContactListener.channel_second_lamp_flag = false;
			LampElements lampElements = (LampElements) BodyToElementsMap.classic_body_to_elements
					.get(243);
			if (lampElements != null) {
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);
			}
		}

		if (ClassicContactListener.channel_third_lamp_flag) {
			if (channel_lamp_textureRegion != null) {
				DrawLampTexture(channel_lamp_textureRegion, 1.0f, 30.7f, 1.6f, 1.6f, 244,
						0.0f);
			}

			if (game_status == GAME_RUNNING) {
				channel_third_lamp_flash_times++;
			}
		}

		if (ClassicContactListener.channel_third_lamp_flag
				&& channel_third_lamp_flash_times >= LAMP_FLASH_TIMES) {
			channel_third_lamp_flash_times = 0;
			ClassicContactListener.channel_third_lamp_flag = false;
			LampElements lampElements = (LampElements) BodyToElementsMap.classic_body_to_elements
					.get(244);
			if (lampElements != null) {
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);
			}
		}

		if (ClassicContactListener.channel_fouth_lamp_flag) {
			if (channel_lamp_textureRegion != null) {
				DrawLampTexture(channel_lamp_textureRegion, 0.9f, 28.25f, 1.6f, 1.6f, 245,
						0.0f);
			}

			if (game_status == GAME_RUNNING) {
				channel_fouth_lamp_flash_times++;
			}
		}

		if (ClassicContactListener.channel_fouth_lamp_flag
				&& channel_fouth_lamp_flash_times >= LAMP_FLASH_TIMES) {
			channel_fouth_lamp_flash_times = 0;
			ClassicContactListener.channel_fouth_lamp_flag = false;
			LampElements lampElements = (LampElements) BodyToElementsMap.classic_body_to_elements
					.get(245);
			if (lampElements != null) {
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);
			}
		}

		if (ClassicContactListener.channel_fifth_lamp_flag) {
			if (channel_lamp_textureRegion != null) {
				DrawLampTexture(channel_lamp_textureRegion, 1.45f, 25.8f, 1.6f, 1.6f, 246,
						0.0f);
			}

			if (game_status == GAME_RUNNING) {
				channel_fifth_lamp_flash_times++;
			}
		}

		if (ClassicContactListener.channel_fifth_lamp_flag
				&& channel_fifth_lamp_flash_times >= LAMP_FLASH_TIMES) {
			channel_fifth_lamp_flash_times = 0;
			ClassicContactListener.channel_fifth_lamp_flag = false;
			LampElements lampElements = (LampElements) BodyToElementsMap.classic_body_to_elements
					.get(246);
			if (lampElements != null) {
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);
			}
		}

	}

	/**
	 * 绘制弹簧*/
	public void DrawSpring() {
		// Drawn from the SpringElements whose height UpdateSpringPosition keeps in step with the
		// top plate.
		if (BodyToElementsMap.classic_body_to_elements.containsKey(172)) {
			SpringElements springElements = (SpringElements) BodyToElementsMap.classic_body_to_elements
					.get(172);
			if (springElements != null && classic_spring_texture != null) {
				springElements.DrawDynmicBitmap(spriteBatch, classic_spring_texture, springElements.GetX(),
						springElements.GetY(), springElements.GetWidth(), springElements.GetHeight());
			}
		}
	}

	/**
	 * 绘制剩余的小球*/
	public void DrawBallsRemain() {
		// Spare balls are drawn with the live ball's BallElements at fixed spots in the lane, one
		// unit apart from y 1.15. With 4 spares they sit at 1.15, 2.15, 3.15 and 4.15.
		for (int i = 0; i < ball_number; i++) {
			BodyElements ball_elements = BodyToElementsMap.classic_body_to_elements.get(0);
			if (ball_elements != null && dynmic_ball_textureRegion != null) {
				ball_elements.DrawDynmicBitmap(spriteBatch, dynmic_ball_textureRegion, 22.2f, (1.15f + i * 1.0f),
						1.25f, 1.25f);
			}
		}
	}

    /**
     * Shows the stored best from GetHighScores(3) unless the current score reaches it. With a best
     * of 5000 and a score of 3000 it shows 5000; with a score of 5000 or more it shows the score.
     */
    public void DrawHighScores() {
        if(highscores_font != null)
            spriteBatch.draw(highscores_font,17.5f,38.45f,6.3f,1.2f);
        if(scores_class != null){
            scores_class.SetScale(0.045f,0.04f);
            if(highscoresGameScreen != null && highscoresGameScreen.GetHighScores(3) > total_scores)
                scores_class.DrawWrapped(spriteBatch,highscoresGameScreen.GetHighScores(3), 16.8f, 37.0f, 7.0f, NumberClass.HAlignment.RIGHT);
            else
                scores_class.DrawWrapped(spriteBatch,total_scores, 16.8f, 37.0f, 7.0f, NumberClass.HAlignment.RIGHT);
            // The digit array is cleared after each draw because DrawScoresChange uses the same
            // NumberClass.
            scores_class.ClearNumberArray();
        }
    }

public void DrawScoresChange() {
        if(scores_class != null) {
            scores_class.SetScale(0.045f,0.04f);
            scores_class.DrawWrapped(spriteBatch,total_scores, 0.2f, 38.15f, 7.4f, NumberClass.HAlignment.CENTER);
            scores_class.ClearNumberArray();
        }
    }

public void DrawRoundButton() {
        // Rotation is the plate angle in degrees. With origin (1.3, 1.3) on a 2.6 square drawn at
        // (7.95, 30.2), the sprite turns about (9.25, 31.5), the motor joint point.
        if(classic_round_button_textureRegion != null)
            spriteBatch.draw(classic_round_button_textureRegion,7.95f,30.2f,1.3f,1.3f,2.6f,2.6f,1.0f,1.0f,(float)(outer_coin_cicle_plate.getAngle() * 180.f / Math.PI));
    }

    public void DrawYellowLampInWall() {
        // This counter advances every frame the flag is set, paused or not. At 100 the flag and
        // the lamp's counters are reset.
        if(ClassicContactListener.yellow_lamp_in_wall_flag){
            if(classic_yellow_lamp_inwall_textureRegion != null)
                DrawLampTexture(classic_yellow_lamp_inwall_textureRegion,4.2f,27.65f,1.5f,2.16f, 222,0.0f);
            ywllow_lamp_inwall_flash_times++;
        }
        if(ClassicContactListener.yellow_lamp_in_wall_flag && ywllow_lamp_inwall_flash_times >= LAMP_FLASH_TIMES) {
            ywllow_lamp_inwall_flash_times = 0;
            ClassicContactListener.yellow_lamp_in_wall_flag = false;
            LampElements lampElements = (LampElements) BodyToElementsMap.classic_body_to_elements.get(222);
            if(lampElements != null){
                lampElements.SetCurrentAllLampFlashTimes(0);
                lampElements.SetCurrentLampFlashTimes(0);
            }
        }
    }

    public void DrawFourCircleEffect() {
        // Rings 1 and 3 turn +1 degree per running frame and rings 2 and 4 turn -1, each wrapped
        // to 0 at 360 or -360. A hit shows the effect image for 20 running frames before the plain
        // ring returns.
        if(ClassicContactListener.top_200_first_circle_flag) {
            if(top_200_circle_effect_textureRegion != null)
                spriteBatch.draw(top_200_circle_effect_textureRegion,10.9f,29f,2.8f,2.8f,5.6f,5.6f,1.0f,1.0f,top_200_first_circle_angle);
            if(game_status == GAME_RUNNING)
                top_200_first_circle_flash_times++;
            // While the game is not running the counter does not advance, so the flag stays set and
            // the effect stays on screen.
            if(top_200_first_circle_flash_times >= CIRCLE_FLASH_TIMES) {
                ClassicContactListener.top_200_first_circle_flag = false;
                top_200_first_circle_flash_times = 0;
            }
        }else {
            if(top_200_circle_textureRegion != null)
                spriteBatch.draw(top_200_circle_textureRegion,10.9f,29f,2.8f,2.8f,5.6f,5.6f,1.0f,1.0f, top_200_first_circle_angle);
        }
        if(game_status == GAME_RUNNING)
            top_200_first_circle_angle += STEP_ANGLE;
        if(top_200_first_circle_angle >= 360)
            top_200_first_circle_angle = 0.0f;

        if(ClassicContactListener.top_200_second_circle_flag) {
            if(top_200_circle_effect_textureRegion != null)
                spriteBatch.draw(top_200_circle_effect_textureRegion,15.9f,27.7f,2.f,2.f,4.f,4.f,1.0f,1.0f,top_200_second_circle_angle);
            if(game_status == GAME_RUNNING)
                top_200_second_circle_flash_times++;
            if(top_200_second_circle_flash_times >= CIRCLE_FLASH_TIMES) {
                ClassicContactListener.top_200_second_circle_flag = false;
                top_200_second_circle_flash_times = 0;
            }
        }else {
            if(top_200_circle_textureRegion != null)
                spriteBatch.draw(top_200_circle_textureRegion,15.9f,27.7f,2.f,2.f,4.f,4.f,1.0f,1.0f,top_200_second_circle_angle);
        }
        if(game_status == GAME_RUNNING)
            top_200_second_circle_angle -= STEP_ANGLE;
        if(top_200_second_circle_angle <= -360)
            top_200_second_circle_angle = 0.0f;

        if(ClassicContactListener.top_200_third_circle_flag) {
            if(top_200_circle_effect_textureRegion != null)
                spriteBatch.draw(top_200_circle_effect_textureRegion,13.f,24.6f,2.3f,2.3f,4.6f,4.6f,1.0f,1.0f,top_200_third_circle_angle);
            if(game_status == GAME_RUNNING)
                top_200_third_circle_flash_times++;
            if(top_200_third_circle_flash_times >= CIRCLE_FLASH_TIMES) {
                ClassicContactListener.top_200_third_circle_flag = false;
                top_200_third_circle_flash_times = 0;
            }
        }else {
            if(top_200_circle_textureRegion != null)
                spriteBatch.draw(top_200_circle_textureRegion,13.f,24.6f,2.3f,2.3f,4.6f,4.6f,1.0f,1.0f,top_200_third_circle_angle);
        }
        if(game_status == GAME_RUNNING)
            top_200_third_circle_angle += STEP_ANGLE;
        if(top_200_third_circle_angle >= 360)
            top_200_third_circle_angle = 0.0f;


        if(ClassicContactListener.top_200_fouth_circle_flag) {
            if(classic_right_yellow_circle_effect_textureRegion != null)
                spriteBatch.draw(classic_right_yellow_circle_effect_textureRegion, 6.2f,23.4f,2.6f,2.6f,5.2f,5.2f,1.0f,1.0f, top_200_fouth_circle_angle);
            if(game_status == GAME_RUNNING)
                top_200_fouth_circle_flash_times++;
            if(top_200_fouth_circle_flash_times >= CIRCLE_FLASH_TIMES) {
                ClassicContactListener.top_200_fouth_circle_flag = false;
                top_200_fouth_circle_flash_times = 0;
            }
        }else {
            if(classic_right_yellow_circle_textureRegion != null)
                spriteBatch.draw(classic_right_yellow_circle_textureRegion, 6.2f,23.4f,2.6f,2.6f,5.2f,5.2f,1.0f,1.0f,top_200_fouth_circle_angle);
        }
        if(game_status == GAME_RUNNING)
            top_200_fouth_circle_angle -= STEP_ANGLE;
        if(top_200_fouth_circle_angle <= -360)
            top_200_fouth_circle_angle = 0.0f;
    }

    public void DrawRightCircleEffect() {
        // Same pattern as the bumper rings, except that its counter and angle advance every frame
        // whatever the status.
        if(ClassicContactListener.right_circle_flag) {
            spriteBatch.draw(classic_right_yellow_circle_effect_textureRegion, 18.4f,19.9f,2.0f,2.0f,4.0f,4.0f,1.0f,1.0f, right_circle_angle);
            right_circle_flash_times++;
            if(right_circle_flash_times >= CIRCLE_FLASH_TIMES) {
                ClassicContactListener.right_circle_flag = false;
                right_circle_flash_times = 0;
            }
        }else {
            spriteBatch.draw(classic_right_yellow_circle_textureRegion, 18.4f,19.9f,2.0f,2.0f,4.0f,4.0f,1.0f,1.0f,right_circle_angle);
        }
        right_circle_angle -= STEP_ANGLE;

        if(right_circle_angle <= -360)
            right_circle_angle = 0.0f;
    }

public void DrawingWall() {
        // Full-table background: 480 by 800 pixels drawn over 24 by 40 units.
        if(wall_textureRegion != null)
            spriteBatch.draw(wall_textureRegion, 0, 0, 24.0f, 40.0f);
    }

    public void DrawDynmicBall() {
        // The sprite is 1.3 units wide and shifted by half that, 0.65, so it centres on the body,
        // whose radius is 0.5.
        BodyElements bodyElements = BodyToElementsMap.classic_body_to_elements.get(0);
        if(bodyElements != null && spriteBatch != null && dynmic_ball_textureRegion != null)
            bodyElements.DrawDynmicBitmap(spriteBatch, // Batch used to draw the sprite
                    dynmic_ball_textureRegion, // Image
                    bodyElements.GetX() - 0.65f, // Position on the X axis
                    bodyElements.GetY() - 0.65f, // Position on the Y axis
                    1.3f,
                    1.3f);
    }

public void DrawingMiddleWall() {
        if(middle_wall_textureRegion != null)
            spriteBatch.draw(middle_wall_textureRegion, 0, 0, 24.0f, 40.0f);
    }

    public void DrawBottomFlipper() {
        // The body angle is converted to degrees each frame; 0.95 rad gives about 54.4 degrees.
        // The sprite rotates about the origin set next.
        FlipperElements flipperElements = (FlipperElements) BodyToElementsMap.classic_body_to_elements.get(176);
        if (flipperElements != null) {
            flipperElements.SetAngle((bottom_left_flipper.getAngle() * 180.0f) / 3.1415927f);
            flipperElements.SetOriginXY(0.9f, 2.5f);
            if(flipper_textureRegion != null)
                flipperElements.DrawDynmicBitmap(spriteBatch,
                        flipper_textureRegion,
                        6.0f,
                    0.3f,
                        4.7f,
                        3.35f);
        }
        FlipperElements flipperElements_right = (FlipperElements) BodyToElementsMap.classic_body_to_elements.get(177);
        if(flipperElements_right != null){
            flipperElements_right.SetAngle((bottom_right_flipper.getAngle() * 180.0f) / 3.1415927f);
            flipperElements_right.SetOriginXY(3.8f, 2.5f);
            if(flipper_right_textureRegion != null)
                flipperElements_right.DrawDynmicBitmap(spriteBatch,
                        flipper_right_textureRegion,
                        12.0f,
                        0.3f,
                        4.7f,
                        3.35f);
        }
    }

    public void DrawLeftRedAndBlueLamp() {
        // Both colours lit: all four textures flash together. Only the red light call carries the
        // 5000 bonus, paid on the first counted frame, and types 5 and 6 clear both colours after
        // 120 frames. Otherwise each lit colour flashes on its own.
        if(classic_blue_lamp_textureRegion != null && classic_blue_light_textureRegion != null &&
                classic_red_lamp_textureRegion != null && classic_red_light_textureRegion != null) {
            if(ClassicContactListener.left_red_lamp_type &&
                    ClassicContactListener.left_blue_lamp_type) {
                DrawAllLampTexture(classic_blue_lamp_textureRegion, 1.55f, 18.3f, 2.5f, 1.6f,195,48,5,0);
                DrawAllLampTexture(classic_blue_light_textureRegion, 6.3f, 13.75f, 2.5f, 6.5f, 196, 45,5,0);
                DrawAllLampTexture(classic_red_lamp_textureRegion, 2.95f, 20f, 2.5f, 1.6f,193,48,6,0);
                DrawAllLampTexture(classic_red_light_textureRegion, 7.4f, 15.7f, 2.5f, 6.5f, 194, 45,6,5 * 1000);
            }else {
                if(ClassicContactListener.left_red_lamp_type) {
                    DrawLampTexture(classic_red_light_textureRegion, 7.4f, 15.7f, 2.5f, 6.5f, 194, 45);
                    DrawLampTexture(classic_red_lamp_textureRegion, 2.95f, 20f, 2.5f, 1.6f,193,48);
                }
                if(ClassicContactListener.left_blue_lamp_type) {
                    DrawLampTexture(classic_blue_light_textureRegion,6.3f,13.75f,2.5f,6.5f, 196,45);
                    DrawLampTexture(classic_blue_lamp_textureRegion, 1.55f, 18.3f, 2.5f, 1.6f,195,48);
                }
            }
        }
    }

public void DrawRightTopGreenLamp() {
        // All three buttons lit: the six parts flash together, with the last call paying 10000.
        // Types 7 to 9 clear each button's flags after 120 frames; otherwise each lit button
        // flashes alone.
        if(classic_green_lamp_textureRegion != null && classic_green_light_textureRegion != null) {
            if(ClassicContactListener.right_top_green_first_lamp_type &&
                    ClassicContactListener.right_top_green_second_lamp_type &&
                    ClassicContactListener.right_top_green_third_lamp_type) {
                DrawAllLampTexture(classic_green_lamp_textureRegion, 16.6f,35.7f,2.4f,1.4f, 200,-12,7,0);
                DrawAllLampTexture(classic_green_light_textureRegion, 15.7f, 32.4f, 1.8f, 4.0f,201,-18,7,0);

                DrawAllLampTexture(classic_green_lamp_textureRegion,18.2f,35.4f,2.4f,1.4f,202,-23,8,0);
                DrawAllLampTexture(classic_green_light_textureRegion, 16.3f, 32.6f, 1.8f, 4.0f,203,-40,8,0);

                DrawAllLampTexture(classic_green_lamp_textureRegion,19.5f,35.f,2.4f,1.4f,204,-50,9,0);
                DrawAllLampTexture(classic_green_light_textureRegion, 17.15f, 32.3f, 1.8f, 4.0f,205,-50,9,10 * 1000);
            }else {
                if (ClassicContactListener.right_top_green_first_lamp_type) {
                    DrawLampTexture(classic_green_lamp_textureRegion, 16.6f,35.7f,2.4f,1.4f, 200,-12);
                    DrawLampTexture(classic_green_light_textureRegion, 15.7f, 32.4f, 1.8f, 4.0f,201,-18);
                }
                if(ClassicContactListener.right_top_green_second_lamp_type) {
                    DrawLampTexture(classic_green_lamp_textureRegion,18.2f,35.4f,2.4f,1.4f,202,-23);
                    DrawLampTexture(classic_green_light_textureRegion, 16.3f, 32.6f, 1.8f, 4.0f,203,-40);
                }
                if(ClassicContactListener.right_top_green_third_lamp_type) {
                    DrawLampTexture(classic_green_lamp_textureRegion,19.5f,35.f,2.4f,1.4f,204,-50);
                    DrawLampTexture(classic_green_light_textureRegion, 17.15f, 32.3f, 1.8f, 4.0f,205,-50);
                }
            }
        }
    }

    public void DrawRoundLamps() {
        // The four lights sit 90 degrees apart on the plate and turn with it: red at the plate
        // angle - 90, yellow at the angle, blue at + 90 and green at + 180. With all four lit, the
        // green call pays 20000 and types 1 to 4 clear the round flags.
        if(classic_red_light_textureRegion != null &&
                classic_yellow_light_textureRegion != null &&
                classic_blue_light_textureRegion != null &&
                classic_green_light_textureRegion != null) {
            if(ClassicContactListener.round_red_type &&
                    ClassicContactListener.round_yellow_type && ClassicContactListener.round_blue_type &&
                    ClassicContactListener.round_green_type) {
                // Origin (0.8, 3.25) on a sprite at (8.45, 28.25) puts the pivot at (9.25, 31.5),
                // the plate's joint point, so the lights orbit the plate centre.
                DrawOriginAllLampTexture(classic_red_light_textureRegion, 8.45f,28.25f,1.6f,2.5f, 238,
                        (float) (outer_coin_cicle_plate.getAngle() * 180.f / Math.PI - 90), 1,0, 0.8f, 3.25f);
                DrawOriginAllLampTexture(classic_yellow_light_textureRegion, 8.45f,28.25f,1.6f,2.5f, 239,
                        (float) (outer_coin_cicle_plate.getAngle() * 180.f / Math.PI), 2,0, 0.8f, 3.25f);
                DrawOriginAllLampTexture(classic_blue_light_textureRegion, 8.45f,28.25f,1.6f,2.5f, 240,
                        (float) (outer_coin_cicle_plate.getAngle() * 180.f / Math.PI + 90), 3,0, 0.8f, 3.25f);
                DrawOriginAllLampTexture(classic_green_light_textureRegion, 8.45f,28.25f,1.6f,2.5f, 241,
                        (float) (outer_coin_cicle_plate.getAngle() * 180.f / Math.PI + 180), 4,20 * 1000, 0.8f, 3.25f);
            }else {
                if(ClassicContactListener.round_red_type) {
                    DrawOriginLampTexture(classic_red_light_textureRegion,8.45f,28.25f,1.6f,2.5f, 238,
                            (outer_coin_cicle_plate.getAngle() * 180.f / 3.1415927f) - 90,0.8f,3.25f);
                }
                if(ClassicContactListener.round_yellow_type) {
                    DrawOriginLampTexture(classic_yellow_light_textureRegion,8.45f,28.25f,1.6f,2.5f, 239,
                            (outer_coin_cicle_plate.getAngle() * 180.f / 3.1415927f),0.8f,3.25f);
                }
                if(ClassicContactListener.round_blue_type) {
                    DrawOriginLampTexture(classic_blue_light_textureRegion,8.45f,28.25f,1.6f,2.5f, 240,
                            (outer_coin_cicle_plate.getAngle() * 180.f / 3.1415927f) + 90,0.8f,3.25f);
                }
                if(ClassicContactListener.round_green_type) {
                    DrawOriginLampTexture(classic_green_light_textureRegion,8.45f,28.25f,1.6f,2.5f, 241,
                            (outer_coin_cicle_plate.getAngle() * 180.f / 3.1415927f) + 180,0.8f,3.25f);
                }
            }
        }
    }

public void DrawMiddleGreenLamps() {
        // All three lit: the lamps flash together, the third call pays 10000, and types 10 to 12
        // clear the flags after 120 frames.
        if(ClassicContactListener.middle_green_first_flag && ClassicContactListener.middle_green_second_flag && ClassicContactListener.middle_green_third_flag) {
            if(middle_green_lamp_textureRegion != null) {
                DrawAllLampTexture(middle_green_lamp_textureRegion, 12.2f,22.6f,2.f,2.f, 227,0,10,0);
                DrawAllLampTexture(middle_green_lamp_textureRegion, 11.7f,21.75f,2.f,2.f,228,0,11,0);
                DrawAllLampTexture(middle_green_lamp_textureRegion, 11.2f,20.9f,2.f,2.f,229,0,12,10 * 1000);
            }
        }else {
            if(middle_green_lamp_textureRegion != null) {
                if(ClassicContactListener.middle_green_first_flag)
                    DrawLampTexture(middle_green_lamp_textureRegion, 12.2f,22.6f,2.f,2.f, 227,0);
                if(ClassicContactListener.middle_green_second_flag)
                    DrawLampTexture(middle_green_lamp_textureRegion, 11.7f,21.75f,2.f,2.f,228,0);
                if(ClassicContactListener.middle_green_third_flag)
                    DrawLampTexture(middle_green_lamp_textureRegion, 11.2f,20.9f,2.f,2.f,229,0);
            }
        }
    }

public void DrawMiddleTwoYellowLamp() {
        // Both lit pays 1000 through the second call, and types 13 and 14 clear the pair. Any
        // exception in here, such as from a missing lamp entry, is caught and dropped, so the rest
        // of the frame still draws.
        try {
            if(middle_yellow_lamp_textureRegion != null) {
                if(ClassicContactListener.middle_yellow_lamp_first_flag && ClassicContactListener.middle_yellow_lamp_second_flag) {
                    DrawAllLampTexture(middle_yellow_lamp_textureRegion, 7.2f,22.5f,2.f,2.f, 230,0,13,0);
                    DrawAllLampTexture(middle_yellow_lamp_textureRegion, 9.8f,22.7f,2.f,2.f, 231,0,14,1 * 1000);
                }else {
                    if(ClassicContactListener.middle_yellow_lamp_first_flag)
                        DrawLampTexture(middle_yellow_lamp_textureRegion, 7.2f,22.5f,2.f,2.f, 230,0);
                    if(ClassicContactListener.middle_yellow_lamp_second_flag)
                        DrawLampTexture(middle_yellow_lamp_textureRegion, 9.8f,22.7f,2.f,2.f, 231,0);
                }
            }
        }catch (Exception e) {
        }
    }

public void DrawGreenChannel() {

		if(classic_green_channel_first_textureRegion != null) {
			spriteBatch.draw(classic_green_channel_first_textureRegion, 15.35f,
					34.2f, 8.05f, 4.3f);
		}

		if(classic_green_channel_second_textureRegion != null) {
			spriteBatch.draw(classic_green_channel_second_textureRegion, 20.6f,
					27.85f, 3.3f, 6.35f);
		}
		
		if(classic_green_channel_third_textureRegion != null) {
			spriteBatch.draw(classic_green_channel_third_textureRegion, 15.7f,
					17.15f, 6.8f, 10.7f);
		}
	}

public void DrawRightYellowLamp() {

		// Lit for 100 running frames. After that both right yellow flags are cleared and lamps 190
		// and 191 are reset.
		if (ClassicContactListener.right_yellow_lamp_type) {

			if(classic_yellow_light_textureRegion != null) {
				DrawLampTexture(classic_yellow_light_textureRegion, 14.8f,
						11.0f, 2.5f, 6.5f, 190, -30.0f);
			}

			if(classic_yellow_lamp_textureRegion != null) {
				DrawLampTexture(classic_yellow_lamp_textureRegion, 17.8f,
						16.0f, 2.5f, 1.6f, 191, 330.0f);
			}

			if (game_status == GAME_RUNNING) {
				right_yellow_lamp_flash_times++;
			}
		}

		if (ClassicContactListener.right_yellow_lamp_type) {
			if (right_yellow_lamp_flash_times >= LAMP_FLASH_TIMES) {

				ClassicContactListener.right_yellow_lamp_type = false;

				ClassicContactListener.right_yellow_light_type = false;
				
				right_yellow_lamp_flash_times = 0;

				LampElements classic_right_yellow_light_elements = (LampElements) BodyToElementsMap.classic_body_to_elements
						.get(190);

				if (classic_right_yellow_light_elements != null) {
					classic_right_yellow_light_elements
							.SetCurrentAllLampFlashTimes(0);
					classic_right_yellow_light_elements.SetCurrentLampFlashTimes(0);
				}
				
				LampElements classic_right_yellow_lamp_elements = (LampElements) BodyToElementsMap.classic_body_to_elements
						.get(191);

				if (classic_right_yellow_lamp_elements != null) {
					classic_right_yellow_lamp_elements
							.SetCurrentAllLampFlashTimes(0);
					classic_right_yellow_lamp_elements.SetCurrentLampFlashTimes(0);
				}
			}
		}
	}

public void DrawBottomGreenLamp() {
		// Four independent lane lamps, tags 206 to 209, each lit for 100 running frames after its
		// sensor flag is raised and then reset.
		if (ClassicContactListener.bootom_left_first_sensor_type) {

			if(classic_green_lamp_textureRegion != null) {
				DrawLampTexture(classic_green_lamp_textureRegion, 2.65f, 9.2f,
						2.5f, 1.8f, 206, 90.0f);
			}

			if (game_status == GAME_RUNNING) {
				bottom_left_first_green_lamp_flash_times++;
			}
		}

		if (ClassicContactListener.bootom_left_first_sensor_type) {
			if (bottom_left_first_green_lamp_flash_times >= LAMP_FLASH_TIMES) {

				ClassicContactListener.bootom_left_first_sensor_type = false;

				bottom_left_first_green_lamp_flash_times = 0;

				LampElements classic_first_lamp_elements = (LampElements) BodyToElementsMap.classic_body_to_elements
						.get(206);

				if (classic_first_lamp_elements != null) {
					classic_first_lamp_elements.SetCurrentAllLampFlashTimes(0);
					classic_first_lamp_elements.SetCurrentLampFlashTimes(0);
				}
			}
		}

		if (ClassicContactListener.bootom_left_second_sensor_type) {

			if(classic_green_lamp_textureRegion != null) {
				DrawLampTexture(classic_green_lamp_textureRegion, 4.55f, 8.4f,
						2.5f, 1.8f, 207, 90.0f);
			}

			if (game_status == GAME_RUNNING) {
				bottom_left_second_green_lamp_flash_times++;
			}
		}

		if (ClassicContactListener.bootom_left_second_sensor_type) {
			if (bottom_left_second_green_lamp_flash_times >= LAMP_FLASH_TIMES) {

				ClassicContactListener.bootom_left_second_sensor_type = false;

				bottom_left_second_green_lamp_flash_times = 0;

				LampElements classic_second_lamp_elements = (LampElements) BodyToElementsMap.classic_body_to_elements
						.get(207);

				if (classic_second_lamp_elements != null) {
					classic_second_lamp_elements.SetCurrentAllLampFlashTimes(0);
					classic_second_lamp_elements.SetCurrentLampFlashTimes(0);
				}
			}
		}

		if (ClassicContactListener.bootom_right_first_sensor_type) {

			if(classic_green_lamp_textureRegion != null) {
				DrawLampTexture(classic_green_lamp_textureRegion, 20.15f, 8.4f,
						2.5f, 1.8f, 208, 90.0f);
			}

			if (game_status == GAME_RUNNING) {
				bottom_right_first_green_lamp_flash_times++;
			}
		}

		if (ClassicContactListener.bootom_right_first_sensor_type) {
			if (bottom_right_first_green_lamp_flash_times >= LAMP_FLASH_TIMES) {

				ClassicContactListener.bootom_right_first_sensor_type = false;

				bottom_right_first_green_lamp_flash_times = 0;

				LampElements classic_bottom_right_first_lamp_elements = (LampElements) BodyToElementsMap.classic_body_to_elements
						.get(208);

				if (classic_bottom_right_first_lamp_elements != null) {
					classic_bottom_right_first_lamp_elements
							.SetCurrentAllLampFlashTimes(0);
					classic_bottom_right_first_lamp_elements
							.SetCurrentLampFlashTimes(0);
				}
			}
		}

		if (ClassicContactListener.bootom_right_second_sensor_type) {

			if(classic_green_lamp_textureRegion != null) {
				DrawLampTexture(classic_green_lamp_textureRegion, 22.05f, 9.2f,
						2.5f, 1.8f, 209, 90.0f);
			}

			if (game_status == GAME_RUNNING) {
				bottom_right_second_green_lamp_flash_times++;
			}
		}

		if (ClassicContactListener.bootom_right_second_sensor_type) {
			if (bottom_right_second_green_lamp_flash_times >= LAMP_FLASH_TIMES) {

				ClassicContactListener.bootom_right_second_sensor_type = false;

				bottom_right_second_green_lamp_flash_times = 0;

				LampElements classic_second_lamp_elements = (LampElements) BodyToElementsMap.classic_body_to_elements
						.get(209);

				if (classic_second_lamp_elements != null) {
					classic_second_lamp_elements.SetCurrentAllLampFlashTimes(0);
					classic_second_lamp_elements.SetCurrentLampFlashTimes(0);
				}
			}
		}
	}

public void DrawBottomTrigleEffect() {
		// Counts 20 running frames down while drawing the flash. The frame that finds 0 draws
		// nothing, clears the flag and reloads 20.
		if (ClassicContactListener.bottom_left_trigle_flag) {

			if (delay_left_trigle_frame_number > 0) {

				if(classic_left_trigle_effect_textureRegion != null) {
					spriteBatch.draw(classic_left_trigle_effect_textureRegion,
							3.9f, 4.4f, 3.7f, 7.0f);
				}

				if (game_status == GAME_RUNNING) {
					delay_left_trigle_frame_number--;
				}

			} else {

				ClassicContactListener.bottom_left_trigle_flag = false;

				delay_left_trigle_frame_number = DELAY_FRAME_NUMBER;
			}
		}

		if (ClassicContactListener.bottom_right_trigle_flag) {

			if (delay_right_trigle_frame_number > 0) {

				if(classic_right_trigle_effect_textureRegion != null) {

					spriteBatch.draw(classic_right_trigle_effect_textureRegion,
							15.1f, 4.4f, 3.7f, 7.0f);
				}

				if (game_status == GAME_RUNNING) {
					delay_right_trigle_frame_number--;
				}

			} else {

				ClassicContactListener.bottom_right_trigle_flag = false;

				delay_right_trigle_frame_number = DELAY_FRAME_NUMBER;
			}
		}
	}

public void DrawTopMiddleLamps() {

		// All four top lanes lit: they flash together, the fourth call paying 20000, and types 1
		// to 4 of DrawAllLampTexture clear the top lane flags. Otherwise each lit lane flashes
		// alone.
		if (classic_light_textureRegion != null) {

			if (ClassicContactListener.top_middle_first_sensor_flag
					&& ClassicContactListener.top_middle_second_sensor_flag
					&& ClassicContactListener.top_middle_third_sensor_flag
					&& ClassicContactListener.top_middle_fouth_sensor_flag) {

				if(classic_light_textureRegion != null) {

					DrawAllLampTexture(classic_light_textureRegion, 8.45f, 34.15f,
							3.0f, 3.0f, 184, 0,
							1, 0);

					DrawAllLampTexture(classic_light_textureRegion, 10.3f, 34.4f,
							3.00f, 3.00f, 185,
							0, 2, 0);

					DrawAllLampTexture(classic_light_textureRegion, 12.2f, 34.55f,
							3.00f, 3.00f, 186,
							0, 3, 0);

					DrawAllLampTexture(classic_light_textureRegion, 14.1f, 34.7f,
							3.00f, 3.00f, 187,
							0, 4, 20000);
				}

			} else {

				if(classic_light_textureRegion != null) {

					if (ClassicContactListener.top_middle_first_sensor_flag) {
						DrawLampTexture(classic_light_textureRegion, 8.45f,
								34.15f, 3.0f, 3.0f, 184, 0);
					}

					if (ClassicContactListener.top_middle_second_sensor_flag) {

						DrawLampTexture(classic_light_textureRegion, 10.3f,
								34.4f, 3.0f, 3.0f, 185, 0);
					}

					if (ClassicContactListener.top_middle_third_sensor_flag) {

						DrawLampTexture(classic_light_textureRegion, 12.2f,
								34.55f, 3.0f, 3.0f, 186, 0);
					}

					if (ClassicContactListener.top_middle_fouth_sensor_flag) {

						DrawLampTexture(classic_light_textureRegion, 14.1f,
								34.7f, 3.00f, 3.00f, 187, 0);
					}
				}
			}
		}
	}

public void DrawMiddleRedLamp() {
		// Pays 100 on the first frame of a hit, when the counter is 1, then keeps the lamp lit
		// until 100 frames. This counter advances paused or not.
		if (ClassicContactListener.middle_red_sensor_flag) {

			if (classic_light_textureRegion != null) {
				DrawLampTexture(classic_light_textureRegion, 9.3f, 28.5f, 3.0f,
						3.0f, 215, 0);

				middle_red_lamp_flash_times++;
				
				if (middle_red_lamp_flash_times == 1) {
					total_scores += 100;
				}
			}
		}
		
		if (ClassicContactListener.middle_red_sensor_flag) {
			if (middle_red_lamp_flash_times >= LAMP_FLASH_TIMES) {

				ClassicContactListener.middle_red_sensor_flag = false;

				middle_red_lamp_flash_times = 0;

				LampElements classic_middle_lamp_elements = (LampElements) BodyToElementsMap.classic_body_to_elements
						.get(215);

				if (classic_middle_lamp_elements != null) {
					classic_middle_lamp_elements.SetCurrentAllLampFlashTimes(0);
					classic_middle_lamp_elements.SetCurrentLampFlashTimes(0);
				}
			}
		}
	}

	/**
	 * Single-lamp draw. The tag must have a LampElements entry. Frames are counted only while
	 * running, so paused lamps hold their flash state.
	 */
	public void DrawLampTexture(TextureRegion textureRegion, float x, float y,
			float width, float height, int lamp_type, float angle) {

		LampElements classic_lamp_elements = (LampElements) BodyToElementsMap.classic_body_to_elements
				.get(lamp_type);
	
		classic_lamp_elements.SetAngle(angle);
	
		classic_lamp_elements.DrawLampFlashBitmap(spriteBatch, textureRegion, x, y,
				width, height, LAMP_TOTCL_FALSH_TIMES);
	
		if (game_status == GAME_RUNNING) {
			classic_lamp_elements
					.SetCurrentLampFlashTimes(classic_lamp_elements
							.GetCurrentLampFlashTimes() + 1);
		}
	}

/**
 * Same as DrawLampTexture, but a rotation origin is set before drawing.
 */
public void DrawOriginLampTexture(TextureRegion textureRegion, float x, float y,
			float width, float height, int lamp_type, float angle, float originX, float originY) {

		LampElements classic_lamp_elements = (LampElements) BodyToElementsMap.classic_body_to_elements
				.get(lamp_type);
	
		classic_lamp_elements.SetAngle(angle);
	
		classic_lamp_elements.SetOriginXY(originX, originY);
		
		classic_lamp_elements.DrawOriginLampFlashBitmap(spriteBatch, textureRegion, x, y,
				width, height, LAMP_TOTCL_FALSH_TIMES);
	
		if (game_status == GAME_RUNNING) {
			classic_lamp_elements
					.SetCurrentLampFlashTimes(classic_lamp_elements
							.GetCurrentLampFlashTimes() + 1);
		}
	}

/**
 * Group draw. It counts running frames and pays score once, when the count first reaches 1. At 120
 * frames, about 2 s at 60 fps, it zeroes both counters and clears the round flag chosen by
 * update_flag_type: 1 red, 2 yellow, 3 blue, 4 green. Calls with score 0 add nothing.
 */
public void DrawOriginAllLampTexture(TextureRegion textureRegion, float x, float y,
			float width, float height, int lamp_type, float angle, int update_flag_type, int score, float originX, float originY) {
		
		LampElements classic_lamp_elements = (LampElements) BodyToElementsMap.classic_body_to_elements
				.get(lamp_type);

		classic_lamp_elements.SetAngle(angle);

		// The alpha step of 0.05 is set again before every draw.
		classic_lamp_elements
		.SetCurrentLampAlphaStep(0.05f);
		
		classic_lamp_elements.SetOriginXY(originX, originY);
		
		classic_lamp_elements.DrawOriginAllLampFlashBitmap(spriteBatch, textureRegion, x, y,
				width, height, angle, FLASH_CHANGE_TIMES, FLASH_TIMES);
		
		if (game_status == GAME_RUNNING) {
			classic_lamp_elements
					.SetCurrentAllLampFlashTimes(classic_lamp_elements
							.GetCurrentAllLampFlashTimes() + 1);
		}
		
		if (game_status == GAME_RUNNING && classic_lamp_elements.GetCurrentAllLampFlashTimes() == 1) {
			total_scores += score;
		}

		if (game_status == GAME_RUNNING) {
			
			if (classic_lamp_elements.GetCurrentAllLampFlashTimes() >= 120) {

				classic_lamp_elements.SetCurrentAllLampFlashTimes(0);
				classic_lamp_elements.SetCurrentLampFlashTimes(0);
			
				switch(update_flag_type) {
					
				case 1:
					ClassicContactListener.round_red_type = false;
					break;
				
				case 2:
					ClassicContactListener.round_yellow_type = false;
					break;
				
				case 3:
					ClassicContactListener.round_blue_type = false;
					break;
				
				case 4:
					ClassicContactListener.round_green_type = false;
					break;
				}
			}
		}
	}

/**
 * Same counting and payment as DrawOriginAllLampTexture, but here update_flag_type 1 to 14 maps to
 * the top lane, left, right top green, middle green and middle yellow flags. A group's calls all
 * run in the same frames, so their counters reach 120 together and the whole group clears at once.
 */
public void DrawAllLampTexture(TextureRegion textureRegion, float x, float y,
			float width, float height, int lamp_type, int angle, int update_flag_type, int score) {
	
		LampElements classic_lamp_elements = (LampElements) BodyToElementsMap.classic_body_to_elements
				.get(lamp_type);
	
		classic_lamp_elements.SetAngle(angle);
	
		classic_lamp_elements
		.SetCurrentLampAlphaStep(0.05f);
		
		classic_lamp_elements.DrawAllLampFlashBitmap(spriteBatch, textureRegion, x, y,
				width, height, angle, FLASH_CHANGE_TIMES, FLASH_TIMES);
		
		if (game_status == GAME_RUNNING) {
			classic_lamp_elements
					.SetCurrentAllLampFlashTimes(classic_lamp_elements
							.GetCurrentAllLampFlashTimes() + 1);
		}
		
		if (game_status == GAME_RUNNING && classic_lamp_elements.GetCurrentAllLampFlashTimes() == 1) {
			total_scores += score;
		}

		if (game_status == GAME_RUNNING) {
			
			if (classic_lamp_elements.GetCurrentAllLampFlashTimes() >= 120) {

				classic_lamp_elements.SetCurrentAllLampFlashTimes(0);
				classic_lamp_elements.SetCurrentLampFlashTimes(0);
			
				switch(update_flag_type) {
					
				case 1:
					ClassicContactListener.top_middle_first_sensor_flag = false;
					break;
				
				case 2:
					ClassicContactListener.top_middle_second_sensor_flag = false;
					break;
				
				case 3:
					ClassicContactListener.top_middle_third_sensor_flag = false;
					break;
					
				case 4:
					ClassicContactListener.top_middle_fouth_sensor_flag = false;
					break;
				
				case 5:
				
					ClassicContactListener.left_blue_lamp_type = false;
					
					ClassicContactListener.left_blue_light_type = false;
					
					break;
	
				case 6:
				
					ClassicContactListener.left_red_lamp_type = false;
					
					ClassicContactListener.left_red_light_type = false;
					
					break;
						
				case 7:
					
					ClassicContactListener.right_top_green_first_lamp_type = false;
					
					ClassicContactListener.right_top_green_first_light_type = false;
					
					break;
					
				case 8:
					
					ClassicContactListener.right_top_green_second_lamp_type = false;
					
					ClassicContactListener.right_top_green_second_light_type = false;
					
					break;
					
				case 9:
					
					ClassicContactListener.right_top_green_third_lamp_type = false;
					
					ClassicContactListener.right_top_green_third_light_type = false;
					
					break;

				case 10:
					ClassicContactListener.middle_green_first_flag = false;
					break;
					
				case 11:
					ClassicContactListener.middle_green_second_flag = false;
					break;
					
				case 12:
					ClassicContactListener.middle_green_third_flag = false;
					break;
					
				case 13:
					ClassicContactListener.middle_yellow_lamp_first_flag = false;
					break;
					
				case 14:
					ClassicContactListener.middle_yellow_lamp_second_flag = false;
					break;
				}
			}
		}
	}

	public void DrawGameHelpScene() {
		
		DrawGameRunningScene();
		
		if(!is_used) {
		
			if(game_help_texture != null) {
			
				spriteBatch.draw(game_help_textureRegion, 0.0f, 0.0f,
						24.0f, 40.0f);
			}
		}
	}

public void UpdateGameHelpLogic() {

		CheckGameStatus();
	}

	public void UpdateGameOverLogic() {

		UpdateHighScores();
		
		UpdateFlipper();
		
		CheckGameStatus();
		
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class)) {
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class));
		}
	}

public void UpdateHighScores() {
		
		// Passes the final score with index 3, the same index DrawHighScores reads back.
		highscoresGameScreen.UpdateArrayListAndFile("dfd", total_scores, 3);
	}

public void DrawGameOverScene() {
		
		DrawGameRunningScene();
	}

public void CheckGameStatus() {

		switch (game_status) {
			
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
		}
		
		if(game_status == GAME_PAUSE 
				|| game_status == GAME_MENULEAVE
				|| game_status == GAME_HIGHSCORES) {
			
			if(game_status == GAME_HIGHSCORES 
					&& from_which_screen_to_highscores == GAME_OVER) {
			
				if(!PinballGameActivity.GetAdsShow()) {
					
					((PinballGameActivity) PinballGameActivity.current_activity).handler
					.sendEmptyMessage(0);
					
					write("false", "state");
				}
				
			} else {
				
				if(!PinballGameActivity.GetAdsShow()) {

					((PinballGameActivity) PinballGameActivity.current_activity).handler
					.sendEmptyMessage(6);
				}
			}
		} else {

			if(game_status == GAME_HIGHSCORES 
					&& from_which_screen_to_highscores == GAME_OVER) {
			
				if(!PinballGameActivity.GetAdsShow()) {
					
					((PinballGameActivity) PinballGameActivity.current_activity).handler
					.sendEmptyMessage(1);
				}
			} else {
			
				if(PinballGameActivity.GetAdsShow()) {
					
					((PinballGameActivity) PinballGameActivity.current_activity).handler
					.sendEmptyMessage(7);
				}
			}
		}
	}

public int GetFromWhichScreenToHighScores() {
	
		return from_which_screen_to_highscores;
	}

public void CheckGameRunningStatus() {

		// A ball below y = -1 has drained. With spares left, it waits 40 frames, then SetNextBall
		// takes a spare; with none left, the status becomes GAME_OVER at once. Example: one spare,
		// a drain, 40 frames, then a new ball with 0 spares; the next drain ends the game.
		if (dynmic_circle_ball.getPosition().y <= -1.0f) {
					
			if(ball_number != 0) {
				
				sleep_frame--;
				
				if(sleep_frame == 0) {

					SetNextBall();
					sleep_frame = SLEEP_FRAME;
				}
			}
		}
		
		if (dynmic_circle_ball.getPosition().y <= -1.0f && ball_number == 0) {
			game_status = GAME_OVER;
		} else if (isPauseRegionTouchUp) {
			game_status = GAME_PAUSE;
		}
	}

	public void SetNextBall() {

		// Box2D does not allow destroying bodies during world.step. The callers here run this
		// after the step or from touch callbacks.
		ball_number--;
		
		world.destroyBody(dynmic_circle_ball);
		
		CreateDynmicBall();
	}

public void CheckGamePauseStatus() {

		// Cancel waits until the panel is back at -22.5. Restart returns to running at once,
		// because InitGameStatus already reset the table on touch-up. Resume becomes a cancel with
		// step -2, so it follows the same slide-out path.
		if (pauseGameScreen.GetPauseCancelRegionTouchup()) {

			if(pauseGameScreen.GetBeginPositionX() <= -22.5f) {

				pauseGameScreen.SetPauseCancelRegionTouchup(false);
				game_status = GAME_RUNNING;
			}
		}

		if (pauseGameScreen.GetPauseRestartRegionTouchup()) {

			pauseGameScreen.SetPauseRestartRegionTouchup(false);
			game_status = GAME_RUNNING;
		}
		
		if (pauseGameScreen.GetPauseHighScoresRegionTouchup()) {
			pauseGameScreen.SetPauseHighScoresRegionTouchup(false);
			game_status = GAME_HIGHSCORES;
		}

		if (pauseGameScreen.GetPauseResumeRegionTouchup()) {

			pauseGameScreen.SetPauseResumeRegionTouchup(false);

			pauseGameScreen.SetPauseCancelRegionTouchup(true);
			pauseGameScreen.SetStepX(-2.0f);
		}

		if (pauseGameScreen.GetPauseMenuRegionTouchup()) {

			pauseGameScreen.SetPauseMenuRegionTouchup(false);

			game_status = GAME_MENULEAVE;
		}
	}

public void CheckGameSettingStatus() {
	}

public void CheckGameHighScoresStatus() {

		if (highscoresGameScreen.GetCancelButtonTouchUp()) {
			
			if(from_which_screen_to_highscores == GAME_OVER) {
			
				highscoresGameScreen.SetCancelButtonTouchUp(false);
				highscoresGameScreen.SetDoneFlag(false);
				
				ReturnMainMenu();
				
			} else {
			
				// From pause, cancel waits until the high-scores panel has slid to x <= -24 before
				// returning to pause. When opened from game over, it goes straight to the main
				// menu instead.
				if(highscoresGameScreen.GetBeginPositionX() <= -24.0f) {
			
					highscoresGameScreen.SetCancelButtonTouchUp(false);
					game_status = GAME_PAUSE;
				}
			}
		}
	}

    /**
     * Cancel returns to GAME_PAUSE, and only once the leave screen has reached x <= -24.
     * Confirm goes to the main menu at once. Each touch-up flag is cleared so the action fires
     * only once.
     */
    public void CheckGameMenuLeaveStatus()
    {
        if(menuLeaveScreen.GetCancelButtonTouchUp()&&menuLeaveScreen.GetBeginPositionX()<=-24) {
            menuLeaveScreen.SetCancelButtonTouchUp(false);
            game_status = GAME_PAUSE;
            menuLeaveScreen.SetCancelButtonTouchUp(false);
        }

        if(menuLeaveScreen.GetConfirmButtonTouchUp())
        {
            menuLeaveScreen.SetConfirmButtonTouchUp(false);
            ReturnMainMenu();
        }

    }

    /**
     * Returns to running on either flag. is_help_touch_up is set by any touch-up while the status
     * is GAME_HELP.
     */
    public void CheckGameHelpStatus()
    {
        if(is_used||is_help_touch_up)
        {
            game_status = GAME_RUNNING;
        }
    }

    /**
     * Marks the high score screen as coming from GAME_OVER before switching to GAME_HIGHSCORES, so
     * the next touches reach the game-over buttons and not Cancel.
     */
    public void CheckGameOverStatus()
    {
        from_which_screen_to_highscores = GAME_OVER;
        highscoresGameScreen.SetComeFromGameOver(true);
        game_status = GAME_HIGHSCORES;
        // High scores and the rate panel slide in at step 2, while step 0 keeps the pause panel
        // where it is.
        highscoresGameScreen.SetStepX(2f);
        pauseGameScreen.SetStepX(0f);
        rateScreen.SetStepX(2f);
        LoadGameScreen.showFullScreen();
        Handler handler = ((PinballGameActivity) PinballGameActivity.current_activity).handler;

    }

    public void InitGameStatus()
    {
        game_status = GAME_RUNNING;

        CheckYellowChannel(true);
        CheckBlueChannel(false);
        CheckGreenChannel(false);

        if(wall != null)
        {
            wall.setActive(true);
        }

        // SetNextBall makes a fresh ball in the lane and takes one from ball_number; the next line
        // sets the count back to 4, so a restart costs no ball. With 2 spares: 1 after
        // SetNextBall, then 4.
        SetNextBall();
        ball_number = BALL_NUMBER;

        total_scores = 0;

        from_which_screen_to_highscores = -1;

        force = 0;
        last_force = 0;
        delay_left_trigle_frame_number = DELAY_FRAME_NUMBER;
        delay_right_trigle_frame_number = DELAY_FRAME_NUMBER;

        right_yellow_lamp_flash_times = 0;

        bottom_left_first_green_lamp_flash_times = 0;
        bottom_left_second_green_lamp_flash_times = 0;
        bottom_right_first_green_lamp_flash_times = 0;
        bottom_right_second_green_lamp_flash_times = 0;

        ywllow_lamp_inwall_flash_times = 0;
        middle_red_lamp_flash_times = 0;
        left_middle_plate_flash_times = 0;
        channel_first_lamp_flash_times = 0;
        channel_second_lamp_flash_times = 0;
        channel_third_lamp_flash_times = 0;
        channel_fouth_lamp_flash_times = 0;
        channel_fifth_lamp_flash_times = 0;
        ball_number = BALL_NUMBER;

        top_200_first_circle_angle = 0f;
        top_200_second_circle_angle = 0f;
        top_200_third_circle_angle = 0f;
        top_200_fouth_circle_angle = 0f;

        top_200_first_circle_flash_times = 0;
        top_200_second_circle_flash_times = 0;
        top_200_third_circle_flash_times = 0;
        top_200_fouth_circle_flash_times = 0;

        right_circle_angle = 0f;
        right_circle_flash_times = 0;

        sleep_frame = SLEEP_FRAME;

        isPauseRegionTouchDown = false;
        isPauseRegionTouchUp = false;

        isLeftFlipperDown = false;
        isLeftFlipperUp = false;
        isRightFlipperDown = false;
        isRightFlipperUp = false;

        left_flipper_down_step_remain_number = 0;
        right_flipper_down_step_remain_number = 0;
        left_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;
        right_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;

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

        ClassicContactListener.begin_dynmicball_flag = false;

        ClassicContactListener.top_middle_first_sensor_flag = false;
        ClassicContactListener.top_middle_second_sensor_flag = false;
        ClassicContactListener.top_middle_third_sensor_flag = false;
        ClassicContactListener.top_middle_fouth_sensor_flag = false;

        ClassicContactListener.left_red_button_type = false;
        ClassicContactListener.left_blue_button_type = false;

        ClassicContactListener.right_yellow_lamp_type = false;
        ClassicContactListener.right_yellow_light_type = false;

        ClassicContactListener.left_red_lamp_type = false;
        ClassicContactListener.left_red_light_type = false;
        ClassicContactListener.left_blue_lamp_type = false;
        ClassicContactListener.left_blue_light_type = false;

        ClassicContactListener.right_top_green_first_lamp_type = false;
        ClassicContactListener.right_top_green_first_light_type = false;

        ClassicContactListener.right_top_green_second_lamp_type = false;
        ClassicContactListener.right_top_green_second_light_type = false;

        ClassicContactListener.right_top_green_third_lamp_type = false;
        ClassicContactListener.right_top_green_third_light_type = false;

        ClassicContactListener.bootom_left_first_sensor_type = false;
        ClassicContactListener.bootom_left_second_sensor_type = false;

        ClassicContactListener.bootom_right_first_sensor_type = false;
        ClassicContactListener.bootom_right_second_sensor_type = false;

        ClassicContactListener.bottom_left_trigle_flag = false;
        ClassicContactListener.bottom_right_trigle_flag = false;

        ClassicContactListener.top_200_first_circle_flag = false;
        ClassicContactListener.top_200_second_circle_flag = false;
        ClassicContactListener.top_200_third_circle_flag = false;
        ClassicContactListener.top_200_fouth_circle_flag = false;

        ClassicContactListener.right_circle_flag = false;
        ClassicContactListener.middle_red_sensor_flag = false;

        ClassicContactListener.yellow_channel_top_body_flag = false;
        ClassicContactListener.blue_channel_flag = false;
        ClassicContactListener.green_channel_flag = false;

        ClassicContactListener.yellow_lamp_in_wall_flag = false;

        ClassicContactListener.middle_green_first_flag = false;
        ClassicContactListener.middle_green_second_flag = false;
        ClassicContactListener.middle_green_third_flag = false;

        ClassicContactListener.middle_yellow_lamp_first_flag = false;
        ClassicContactListener.middle_yellow_lamp_second_flag = false;

        ClassicContactListener.round_red_type = false;
        ClassicContactListener.round_yellow_type = false;
        ClassicContactListener.round_blue_type = false;
        ClassicContactListener.round_green_type = false;

        ClassicContactListener.channel_first_lamp_flag = false;
        ClassicContactListener.channel_second_lamp_flag = false;
        ClassicContactListener.channel_third_lamp_flag = false;
        ClassicContactListener.channel_fouth_lamp_flag = false;
        ClassicContactListener.channel_fifth_lamp_flag = false;
        ClassicContactListener.left_middle_plate_flag = false;


        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class)) {
            PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class));
            PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class));

        }

        // Rebuilding the plate stores new LampElements for its lamps, so the round lamp counters
        // also start at zero.
        ReCreateRoundCircle();
        ((PinballGameActivity) PinballGameActivity.current_activity).handler.sendEmptyMessage(8);

    }

    public void ReCreateRoundCircle()
    {


        // The joint is destroyed first, then its two bodies. Each field is nulled so a repeat call
        // skips what is already gone.
        if(revoluteJoint != null)
        {
            world.destroyJoint(revoluteJoint);
            revoluteJoint = null;
        }

        if(inner_coin_circle_plate_anchor != null)
        {
            world.destroyBody(inner_coin_circle_plate_anchor);
            inner_coin_circle_plate_anchor = null;
        }

        if(outer_coin_cicle_plate != null)
        {
            world.destroyBody(outer_coin_cicle_plate);
            outer_coin_cicle_plate = null;
        }



        inner_coin_circle_plate_anchor = Box2DFactory.createCircleSensor(world, 8.95f, 31.2f, 0.3f, true, 236);
        inner_coin_circle_plate_anchor.getFixtureList().get(0).setFilterData(filter);
        inner_coin_circle_plate_anchor.getFixtureList().get(0).setFriction(0.0f);


        outer_coin_cicle_plate = Box2DFactory.createCircleSensor(world, 8.35f, 30.6f, 0.9f, false, 237);
        outer_coin_cicle_plate.getFixtureList().get(0).setFilterData(filter);
        outer_coin_cicle_plate.getFixtureList().get(0).setFriction(0.0f);

        // Same fixture setup as CreateRorateJoint: user data and a fresh LampElements per
        // round_button_type value, the shared filter, and no friction.
        for(int i = 0; i < ClassicScreenConfiguration.outer_classic_position_vector2.length; i++)
        {
            FixtureDef fixtureDef = Box2DFactory.createPolygonFixtureDef(ClassicScreenConfiguration.outer_classic_position_vector2[i]);
            Fixture fixture = outer_coin_cicle_plate.createFixture(fixtureDef);
            fixture.setUserData(ClassicScreenConfiguration.round_button_type[i]);
            LampElements lampElements = new LampElements();
            BodyToElementsMap.classic_body_to_elements.put(ClassicScreenConfiguration.round_button_type[i], lampElements);
            fixture.setFilterData(filter);
            fixture.setFriction(0.0f);
            fixture.setSensor(false);

        }

        // motor joint that keeps the outer plate spinning around the anchor
        revoluteJointDef = new RevoluteJointDef();
        revoluteJointDef.enableMotor = true;
        revoluteJointDef.maxMotorTorque = 10000f;
        revoluteJointDef.motorSpeed = 0.5f;
        revoluteJointDef.initialize(inner_coin_circle_plate_anchor, outer_coin_cicle_plate, new Vector2(9.25f,31.5f));
        revoluteJoint = (RevoluteJoint) world.createJoint(revoluteJointDef);


    }

public void SetGameStatus(int status)
    {
        game_status = status;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if(!PinballGameActivity.has_show) {

            switch (game_status) {
                case GAME_RUNNING:
                    UpdateGameRunningInTouchDown(screenX, screenY);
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

        return false;
    }

    public void UpdateGameRunningInTouchDown(int screenX, int screenY)
    {

        // The touch point is converted to table units. Every touch-down records begintime. With
        // the ball in the lane that is all, and the plunger is timed from it. Otherwise the left
        // half (x 0 to 12) lifts the left flipper and the right half the right one; x = 12 exactly
        // lifts both.
        camera.unproject(touch_point.set(screenX, screenY, 0.0f));
        if(CheckBallInPipe())
        {
            begintime = System.currentTimeMillis();
        }
        else
        {
            begintime = System.currentTimeMillis();
            if(touch_point.x >= 0f&& touch_point.x <= 12.0f&& touch_point.y >= 0.0f && touch_point.y <=40.0f)
            {
                PlayFlipperSound();
                isLeftFlipperDown = true;
                isLeftFlipperUp = false;

            }

            if(touch_point.x <= 24f && touch_point.x >= 12.0f && touch_point.y >= 0.0f && touch_point.y <= 40.0f)
            {
                PlayFlipperSound();
                isRightFlipperDown = true;
                isRightFlipperUp = false;
            }
        }
    }

public boolean CheckBallInPipe()
    {
        // Tests a point 0.3 right of and above the ball centre against pipe_rectangle (x 22.15 to
        // 23.35, y 6.4 to 24.68). A new ball at (22.2, 20.4) tests (22.5, 20.7), which is inside.
        float ballBody_x = (dynmic_circle_ball.getPosition().x + 0.3f);
        float ballBody_y = (dynmic_circle_ball.getPosition().y + 0.3f);

        return OverlapTester.pointInRectangle(pipe_rectangle, ballBody_x, ballBody_y);
    }

    public void UpdateGamePauseInTouchDown()
    {
        // Reads the current pointer from Gdx.input rather than the callback arguments. Every
        // button needs the done flag, so touches while the panel slides are ignored. The close
        // button is a circle of radius 2.5 at (panel x + 20.7, 30).
        camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0.0f));

        if(OverlapTester.pointInCircle(pauseGameScreen.GetPauseRectangle().x + 20.7f, 30f, 2.5f, touch_point.x, touch_point.y)&& pauseGameScreen.GetDoneFlag())
        {
            pauseGameScreen.SetPauseCancelRegionTouchdown(true);
        }

        if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseRestartRectangle(), touch_point.x, touch_point.y)&& pauseGameScreen.GetDoneFlag())
        {
            pauseGameScreen.SetPauseRestartRegionTouchdown(true);
        }

        if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseHighscoresRectangle(), touch_point.x, touch_point.y)&& pauseGameScreen.GetDoneFlag())
        {
            pauseGameScreen.SetPauseHighScoresRegionTouchdown(true);
        }

        if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseResumeRectangle(), touch_point.x, touch_point.y)&& pauseGameScreen.GetDoneFlag())
        {
            pauseGameScreen.SetPauseResumeRegionTouchdown(true);
        }

        if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseMenuRectangle(), touch_point.x, touch_point.y)&& pauseGameScreen.GetDoneFlag())
        {
            pauseGameScreen.SetPauseMenuRegionTouchdown(true);
        }

    }

public void UpdateGameSettingInTouchDown()
    {

    }

    public void UpdateGameHighScoresInTouchDown()
    {
            // From pause, the cancel circle has radius 2.5 and is centred 2.1 in from the cancel
            // rectangle's corner, e.g. (22.3, 32.3). From game over, the rate panel's buttons are
            // used while unrated, and restart and menu after that.
            camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0.0f));

            if(from_which_screen_to_highscores != GAME_OVER) {

                if (OverlapTester.pointInCircle(highscoresGameScreen.GetCancelRectangle().x-0.4f + 2.5f, highscoresGameScreen.GetCancelRectangle().y-0.4f + 2.5f, 2.5f, touch_point.x, touch_point.y)&& highscoresGameScreen.GetDoneFlag()) {
                    highscoresGameScreen.SetCancelButtonTouchDown(true);
                } else {
                    highscoresGameScreen.SetCancelButtonTouchDown(false);
                }
            }

            else
            {
                if(!game.hasRate) {
                    if (OverlapTester.pointInRectangle(rateScreen.rate_screen_later_rectangle, touch_point.x, touch_point.y)&& rateScreen.GetDoneFlag()) {
                        rateScreen.SetLaterButtonTouchDown(true);
                    } else if (OverlapTester.pointInRectangle(rateScreen.rate_screen_rate_rectangle, touch_point.x, touch_point.y)&& rateScreen.GetDoneFlag()) {
                        rateScreen.SetRateButtonTouchDown(true);
                    }
                }
                else
                {


                        if (OverlapTester.pointInRectangle(highscores_restart_rectangle, touch_point.x, touch_point.y)&& highscoresGameScreen.GetDoneFlag()) {
                            highscoresGameScreen.SetRestartTouchDown(true);
                        }

                        if (OverlapTester.pointInRectangle(highscores_menu_rectangle, touch_point.x, touch_point.y)&& highscoresGameScreen.GetDoneFlag()) {
                            highscoresGameScreen.SetMenuTouchDown(true);
                        }
                }
            }

    }

public void UpdateGameMenuLeaveInTouchDown()
    {
        // The cancel circle is centred at (22.3, 27.3), from the leave rectangle at (20.2, 25.2),
        // with radius 2.5; confirm is the 13 by 5.5 rectangle. Both need the panel at rest.
        camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0.0f));

        if(OverlapTester.pointInCircle(menuLeaveScreen.GetLeaveCancelRectangle().x-0.4f + 2.5f, menuLeaveScreen.GetLeaveCancelRectangle().y-0.4f + 2.5f, 2.5f, touch_point.x, touch_point.y)&& menuLeaveScreen.GetDoneFlag())
        {
            menuLeaveScreen.SetCancelButtonTouchDown(true);
        }


        if(OverlapTester.pointInRectangle(menuLeaveScreen.GetLeaveConfirmRectangle(), touch_point.x, touch_point.y)&& menuLeaveScreen.GetDoneFlag())
        {
            menuLeaveScreen.SetConfirmButtonTouchDown(true);
        }


    }

    /**
     * Unlike touchDown, this is not gated by has_show. GAME_HELP only records the touch and skips
     * CheckGameStatus.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Each touch-up runs its handler and then CheckGameStatus immediately, so a transition can
        // take place before the next frame.
        switch(game_status)
        {
            case GAME_RUNNING:
                UpdateGameRunningInTouchUp(screenX,screenY);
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
                is_help_touch_up = true;
                break;

            default:
                break;
        }

        return false;
    }

@Override
	public void show() {
		// Records 5 as the activity's current screen index; hide sets it back to -1.
		Gdx.input.setInputProcessor(this);
		PinballGameActivity.current_screen_index = 5;
	}

@Override
	public void resize(int width, int height) {
		
	}

@Override
	public void pause() {
		// Android pause: a running game switches to GAME_PAUSE, the panel slides in, and the table
		// music is stopped.
		if(game_status == GAME_RUNNING)
		{
			game_status = GAME_PAUSE;
			is_highscores_select = false;
			is_menuleave_select = false;		
			pauseGameScreen.SetStepX(2);
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class))
			{
				PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth,Music.class));
			}
		}	
		
		// GAME_HELP only has its music stopped here; its status is kept.
		if(game_status == GAME_HELP)
		{
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class))
			{
				PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth,Music.class));
			}
		}
		
	}

@Override
	public void resume() {
		Gdx.input.setInputProcessor(this);
	}

@Override
	public void hide() {
		PinballGameActivity.current_screen_index = -1;
	}

@Override
	public void dispose() {
		// Clears the regions and frees the three textures. Regions cut from classic_background
		// cannot be drawn after this until LoadAllTexture runs again.
		wall_textureRegion = null;
		game_help_textureRegion = null;
		
		middle_wall_textureRegion = null; 
		
		dynmic_ball_textureRegion = null; 
		flipper_textureRegion = null;
		classic_light_textureRegion = null;

		
		classic_blue_lamp_textureRegion = null;
		classic_green_lamp_textureRegion = null;
		classic_red_lamp_textureRegion = null;
		classic_yellow_lamp_textureRegion = null;
		classic_blue_light_textureRegion = null;
		classic_green_light_textureRegion = null;
		classic_red_light_textureRegion = null;
		classic_yellow_light_textureRegion = null;
		classic_left_trigle_effect_textureRegion = null;
		classic_right_trigle_effect_textureRegion = null;
		classic_four_circle_textureRegion = null;
		top_200_circle_textureRegion = null;
		top_200_circle_effect_textureRegion = null;
		
		middle_green_lamp_textureRegion = null;
		middle_yellow_lamp_textureRegion = null;
		classic_yellow_lamp_inwall_textureRegion = null;
		
		
		classic_green_channel_first_textureRegion = null;
		classic_green_channel_second_textureRegion = null;
		classic_green_channel_third_textureRegion = null;
		classic_right_yellow_circle_textureRegion = null;
		classic_right_yellow_circle_effect_textureRegion = null; 
		classic_round_button_textureRegion = null;
		highscores_font = null;
		 
		
		classic_spring_texture = null;
		
		if(wall_texture != null)
		{
			wall_texture.dispose();
		}
		
		if(game_help_texture != null)
		{
			game_help_texture.dispose();
		}
		
		if(classic_background != null)
		{
			classic_background.dispose();
		}
	}

	//input game
	public void UpdateGameRunningInTouchUp(int x, int y)
	{
		// A pending pause touch becomes a pause request and keeps force in last_force. Any other
		// release zeroes both. With the ball in the lane, this frees the plunger, which the spring
		// joint then drives up, and drops the gate. Elsewhere it lowers the flipper on the
		// released half.
		camera.unproject(touch_point.set(x, y, 0));
		
		if(isPauseRegionTouchDown)
		{
			isPauseRegionTouchDown = false;
			isPauseRegionTouchUp = true;
			pauseGameScreen.SetStepX(2);
			last_force = force;
		}
		else
		{
			//release control
			force = 0;
			last_force = 0;
			
			if(CheckBallInPipe())		//whether the ball in pipe
			{
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.spring_emission, Sound.class))
				{
					PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.spring_emission,Sound.class));
				}
							
				//pull down the static ball in the pipe
				right_body.setActive(false);
			}
			else
			{
				if((touch_point.x >= 0.0F)&&(touch_point.x <= 12.0F)&&(touch_point.y >= 0.0F)&&(touch_point.y <= 40.0F))
				{
					isLeftFlipperDown = false;
					isLeftFlipperUp = true;

				}

				if((touch_point.x <= 24.0F)&&(touch_point.x >= 12.0F)&&(touch_point.y >= 0.0F)&&(touch_point.y <= 40.0F))
				{
					isRightFlipperDown = false;
					isRightFlipperUp = true;

				}
			}
		}
	}

public void UpdateGamePauseInTouchUp()
	{
		// Each recorded touch-down becomes its touch-up only while the panel is at rest. Done is
		// then cleared until the next DrawPauseTexture clamps the panel and sets it again.
		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		
		if((pauseGameScreen.GetPauseCancelRegionTouchdown() == true) && (pauseGameScreen.GetDoneFlag()))
		{
			pauseGameScreen.SetPauseCancelRegionTouchdown(false);
			pauseGameScreen.SetPauseCancelRegionTouchup(true);
			pauseGameScreen.SetStepX(-2);
			is_highscores_select = false;
			is_menuleave_select = false;
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class))
			{
				PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth,Music.class));
			}

			PlayButtonSound();	
		}
		
		if((pauseGameScreen.GetPauseRestartRegionTouchdown() == true) && (pauseGameScreen.GetDoneFlag()))
		{
			pauseGameScreen.SetPauseRestartRegionTouchdown(false);
			pauseGameScreen.SetPauseRestartRegionTouchup(true);
			PlayButtonSound();
			// InitGameStatus resets the whole table here; CheckGamePauseStatus, called right after
			// in touchUp, sees the restart flag and returns to running.
			InitGameStatus();
		}

		if((pauseGameScreen.GetPauseHighScoresRegionTouchdown() ==  true) && (pauseGameScreen.GetDoneFlag()))
		{
			pauseGameScreen.SetPauseHighScoresRegionTouchdown(false);
			pauseGameScreen.SetPauseHighScoresRegionTouchup(true);
			pauseGameScreen.SetStepX(2);
			highscoresGameScreen.SetStepX(2);
			is_highscores_select = true;			
			PlayButtonSound();
		}
		
		if((pauseGameScreen.GetPauseResumeRegionTouchdown() == true) && (pauseGameScreen.GetDoneFlag()))
		{
			pauseGameScreen.SetPauseResumeRegionTouchdown(false);
			pauseGameScreen.SetPauseResumeRegionTouchup(true);													
			is_highscores_select = false;
			is_menuleave_select = false;
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class))
			{
				PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth,Music.class));
			}
			PlayButtonSound();			
		}

		if((pauseGameScreen.GetPauseMenuRegionTouchdown() == true) && (pauseGameScreen.GetDoneFlag()))
		{
			pauseGameScreen.SetPauseMenuRegionTouchdown(false);
			pauseGameScreen.SetPauseMenuRegionTouchup(true);
			pauseGameScreen.SetStepX(2);
			menuLeaveScreen.SetStepX(2);
			is_menuleave_select = true;			
			PlayButtonSound();
		}
		
		pauseGameScreen.SetDoneFlag(false);
	}

public void UpdateGameSettingInTouchUp()
	{
	}

public void UpdateGameHighScoresInTouchUp()
	{
		// From game over: while unrated, either rate button marks the game as rated and stores
		// that, and the rate button also messages the activity. Once rated, the buttons are
		// restart and menu. From pause: cancel slides both panels left at step -2, back to the
		// pause panel.
		if(from_which_screen_to_highscores == GAME_OVER)
		{
			
			if(game.hasRate == false)
			{
				if(rateScreen.GetLaterButtonTouchDown() == true)
				{	
					PlayButtonSound();
					rateScreen.SetLaterButtonTouchDown(false);
					game.hasRate = true;
					game.storeHasRate(true);
				}
	
				if(rateScreen.GetRateButtonTouchDown() == true)
				{			
					PlayButtonSound();
					rateScreen.SetRateButtonTouchDown(false);
					game.hasRate = true;
					game.storeHasRate(true);	
					((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(2);			
				}
			}
			else
			{
				if(highscoresGameScreen.GetRestartTouchDown() == true)
				{	
					PlayButtonSound();
					InitGameStatus();
				}
	
				if(highscoresGameScreen.GetMenuTouchDown() == true)
				{
					PlayButtonSound();
					ReturnMainMenu();
				}
			}
		}
		else
		{
			if((highscoresGameScreen.GetCancelButtonTouchDown() == true) && (highscoresGameScreen.GetDoneFlag()))
			{
				highscoresGameScreen.SetCancelButtonTouchDown(false);
				highscoresGameScreen.SetCancelButtonTouchUp(true);
				pauseGameScreen.SetStepX(-2);
				
				if(from_which_screen_to_highscores != GAME_OVER)
				{
					highscoresGameScreen.SetStepX(-2);
				}
				else
				{
					highscoresGameScreen.SetStepX(0);
				}
				
				PlayButtonSound();
			}
		}
		highscoresGameScreen.SetDoneFlag(false);
	}

public void UpdateGameMenuLeaveInTouchUp()
	{
		// Cancel slides both panels left at step -2. Confirm only raises its flag, which
		// CheckGameMenuLeaveStatus then acts on.
		if((menuLeaveScreen.GetCancelButtonTouchDown() == true) && (menuLeaveScreen.GetDoneFlag()))
		{
			menuLeaveScreen.SetCancelButtonTouchDown(false);
			menuLeaveScreen.SetCancelButtonTouchUp(true);
			pauseGameScreen.SetStepX(-2);
			menuLeaveScreen.SetStepX(-2);		
			PlayButtonSound();
		}

		if((menuLeaveScreen.GetConfirmButtonTouchDown() == true) && (menuLeaveScreen.GetDoneFlag()))
		{
			menuLeaveScreen.SetConfirmButtonTouchDown(false);
			menuLeaveScreen.SetConfirmButtonTouchUp(true);	
			
			PlayButtonSound();
		}
		
		menuLeaveScreen.SetDoneFlag(false);
	}

public void CheckLeavePipe()
	{
		// begin_dynmicball_flag is consumed here. It raises the gate, and clearing it makes the
		// activation happen once per raise of the flag.
		if(ClassicContactListener.begin_dynmicball_flag == true)
		{
			right_body.setActive(true);
			ClassicContactListener.begin_dynmicball_flag = false;
		}

	}

	/**
	 * Each frame, a flipper with no steps left in one direction is snapped to that end and made
	 * static. A held or released flipper is then made dynamic and driven one step. Speed 0.95 *
	 * (expectFps + 2) / 3 rad/s over three steps of 1 / (expectFps + 2) s sweeps exactly 0.95 rad,
	 * the joint range; the left upswing uses + 2.5 and is a little faster.
	 */
	public void SetFlipperSpeed(float delta)
	{
		//control the left flipper
		if(left_flipper_up_step_remain_number == 0)
		{
			// Fully up: the left flipper is parked at 0.95 rad, 0.3 right of its pivot, and held
			// static.
			bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x+0.3F, bottom_left_flipper_anchor_pos.y, 0.95F);
			bottom_left_flipper.setType(BodyType.StaticBody);			
		}
		
		if(left_flipper_down_step_remain_number == 0)
		{
			bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0.0F);
			bottom_left_flipper.setType(BodyType.StaticBody);			
		}
		
		//control the right flipper
		if(right_flipper_up_step_remain_number == 0)
		{
			bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y+0.3F, -0.95F);
			bottom_right_flipper.setType(BodyType.StaticBody);			
		}
		
		if(right_flipper_down_step_remain_number == 0)
		{
			bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y, 0.0F);
			bottom_right_flipper.setType(BodyType.StaticBody);			
		}
		
		
		if(isLeftFlipperDown == true)
		{
			// Held: while up steps remain, one count moves from up to down and the motor drives
			// upward. When none remain, the motor stops and the flipper stays static.
			if((left_flipper_up_step_remain_number > 0)&&(left_flipper_up_step_remain_number <= FLIPPER_STEP_NUMBER))
			{
				bottom_left_flipper.setType(BodyType.DynamicBody);
				left_flipper_up_step_remain_number--;
				left_flipper_down_step_remain_number++;
				bottom_left_flipper_Joint.setMotorSpeed(0.95F * (expectFps+2.5F)/3.0F);
			}
			else
			{
				bottom_left_flipper.setType(BodyType.StaticBody);
				bottom_left_flipper_Joint.setMotorSpeed(0.0F);
			}
		}
		
		if(isLeftFlipperUp == true)
		{
			if((left_flipper_down_step_remain_number > 0) && (left_flipper_down_step_remain_number <= FLIPPER_STEP_NUMBER))
			{
				bottom_left_flipper.setType(BodyType.DynamicBody);
				left_flipper_down_step_remain_number--;
				left_flipper_up_step_remain_number++;
				bottom_left_flipper_Joint.setMotorSpeed(-0.95F * (expectFps+2.0F)/3.0F);
			}
			else
			{
				bottom_left_flipper.setType(BodyType.StaticBody);
				bottom_left_flipper_Joint.setMotorSpeed(0.0F);
			}
		}
		
		if(isRightFlipperDown == true)
		{
			if((right_flipper_up_step_remain_number > 0) && (right_flipper_up_step_remain_number <= FLIPPER_STEP_NUMBER))
			{
				bottom_right_flipper.setType(BodyType.DynamicBody);
				right_flipper_up_step_remain_number--;
				right_flipper_down_step_remain_number++;
				bottom_right_flipper_Joint.setMotorSpeed(-0.95F * (expectFps+2.0F)/3.0F);
			}
			else
			{
				bottom_right_flipper.setType(BodyType.StaticBody);
				bottom_right_flipper_Joint.setMotorSpeed(0.0F);
			}			
		}
		
		if(isRightFlipperUp == true)
		{
			if((right_flipper_down_step_remain_number > 0) && (right_flipper_down_step_remain_number <= FLIPPER_STEP_NUMBER))
			{
				bottom_right_flipper.setType(BodyType.DynamicBody);
				right_flipper_down_step_remain_number--;
				right_flipper_up_step_remain_number++;
				bottom_right_flipper_Joint.setMotorSpeed(0.95F * (expectFps+2.0F)/3.0F);
			}
			else
			{
				bottom_right_flipper.setType(BodyType.StaticBody);
				bottom_right_flipper_Joint.setMotorSpeed(0.0F);
			}		
		}
	}

/**
 * Parks both flippers at rest and marks them released. This is done while the ball is in the lane
 * and at game over; the step counters are left unchanged.
 */
public void UpdateFlipper()
	{
		//reset both flippers to their rest position
		bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0.0F);
		bottom_left_flipper.setType(BodyType.StaticBody);
		
		
		bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y, 0.0F);
		bottom_right_flipper.setType(BodyType.StaticBody);

		isLeftFlipperDown = false;
		isRightFlipperDown = false;
		
		isLeftFlipperUp = true;
		isRightFlipperUp = true;
	}

@Override
	public boolean keyDown(int keycode) {		
		if (keycode == Keys.BACK) 
		{
			if(!delayKeydown())
			{
				return true;
			}
			
			if (game_status == GAME_OVER)
			{				
				ReturnMainMenu();				
			} 
			else if (game_status == GAME_RUNNING)
			{
				//activate pause
				if(pauseGameScreen != null)
				{
					pauseGameScreen.SetStepX(2);
				}
				
				game_status = GAME_PAUSE;
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class))
				{
					PinballSound.PauseMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth,Music.class));
				}
			}
			else if (game_status == GAME_PAUSE) //return to game
			{
				if(pauseGameScreen != null)
				{
					pauseGameScreen.SetPauseCancelRegionTouchup(true);
					pauseGameScreen.SetStepX(-2);
					is_option_select = false;
					is_highscores_select = false;
					is_menuleave_select = false;
				}
			} 
			else if(game_status == GAME_HIGHSCORES)
			{
				// If hideFullScreen reports true, this press does nothing else.
				if(LoadGameScreen.hideFullScreen() == true)
				{
					return true;
				}
				
				// Back on an unrated game-over screen counts as rated and is stored, and the
				// panels stay where they are.
				if(game.hasRate == false && from_which_screen_to_highscores == GAME_OVER)
				{
					game.hasRate = true;
					game.storeHasRate(true);
				}
				else
				{
					if((highscoresGameScreen != null) && (pauseGameScreen != null) && (highscoresGameScreen.GetDoneFlag()))
					{
						highscoresGameScreen.SetCancelButtonTouchUp(true);
						pauseGameScreen.SetStepX(-2);
						highscoresGameScreen.SetStepX(-2);	
					}
				}
			}
			else if(game_status == GAME_MENULEAVE)
			{
				if((menuLeaveScreen != null) && (pauseGameScreen != null))
				{
					menuLeaveScreen.SetCancelButtonTouchUp(true);
					pauseGameScreen.SetStepX(-2);
					menuLeaveScreen.SetStepX(-2);
				}
			}
			else if(game_status == GAME_HELP)
			{
				if(menuLeaveScreen != null)
				{
					menuLeaveScreen.SetConfirmButtonTouchUp(false);	
				}
				
				ReturnMainMenu();
			}
			
			return true;
		} 
		else 
		{

			return super.keyDown(keycode);
		}
	}

public void ReturnMainMenu()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class))
		{
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth,Music.class));
		}

		if(PinballGame.mainMenuScreen != null)
		{				
			PlayMusic();
			game.setScreen(PinballGame.mainMenuScreen);				
			dispose();
		}
		
		((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(8);
	}

/**
 * Each music and sound helper plays its asset only if the asset manager has already loaded it.
 */
public void PlayMusic()
	{
		if((LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music) == true))
		{
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music,Music.class));
		}
	}

public void PlayFlipperSound()
	{
		if((LoadGameScreen.asset_manager.isLoaded(SoundNameString.flipper, Sound.class) == true))
		{
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.flipper,Sound.class));
		}
	}

public void PlayButtonSound()
	{
		if((LoadGameScreen.asset_manager.isLoaded(SoundNameString.button_sound) == true))
		{
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.button_sound,Sound.class));
		}		
	}

public float GetExpectFPS() {
		return expectFps;
	}

public int GetGameStatus() {
		return game_status;
	}
}
