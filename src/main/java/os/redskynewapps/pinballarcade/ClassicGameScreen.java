package os.redskynewapps.pinballarcade;

import android.content.SharedPreferences;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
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
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import os.redskynewapps.pinballarcade.font.NumberClass;
import os.redskynewapps.pinballarcade.vbos.ClassicTextureDrawingVBO;

/**
 * Physics bodies, joints, score and lamp counters are static, so they are shared by every instance
 * of this screen and keep their values from one game to the next unless they are reset.
 */
public class ClassicGameScreen extends InputAdapter   implements Screen {
	
	public static int total_scores=0;
	public static int channel_first_lamp_flash_times=0;
	public static int channel_second_lamp_flash_times=0;
	public static int channel_third_lamp_flash_times=0;
	public static int channel_fouth_lamp_flash_times=0;
	public static int channel_fifth_lamp_flash_times=0;
	public static int fps=0;
	 
  public static   Body   top_spring   = null ;
  public static   Body  dynmic_circle_ball  =  null ;
  
  /**
   * These positions are in Box2D world units, not pixels.
   */
  public static   Vector2  bottom_left_flipper_anchor_pos  =   new    Vector2 ( 6.85f ,   3.0f );
  public static   Vector2  bottom_right_flipper_anchor_pos  =   new    Vector2 ( 15.7f , 2.85f );
 
public static   Body   bottom_spring  =  null ;
public static   Body  wall  =  null ;
  
  private static    Body  yellow_channel_top_body  =   null ;
  private static    Body  yellow_channel_left_chain_body  =   null ;
  private static    Body  yellow_channel_right_chain_body  =   null ;
  
  public  static    Body  blue_channel_top_chain_body  =   null ;
  public   static    Body  blue_channel_bottom_chain_body  =  null ;
  
  public  static    Body  green_channel_left_chain_body  =  null ;
  public  static    Body  green_channel_right_chain_body  =  null ;
  
  private static   Body  top_middle_first_light_body  =   null ;
  private static   Body  top_middle_second_light_body  =   null ;
  private static   Body  top_middle_third_light_body  =   null ;
  
  public  static   Body  right_top_wall_body  =  null ;
  private  static   Body  left_top_wall_body  =  null ;
  private  static   Body  right_yellow_button  =  null ;
 
  public  static   RevoluteJoint  bottom_left_flipper_Joint  =  null ;
  public  static   RevoluteJoint  bottom_right_flipper_Joint  =  null ;

  private Body  begin_body ;
  private long  begintime ;
  private long  endtime ;
  private Body  bottom_left_flipper ;
  private Body  bottom_left_flipperJoint_anchor ;
  private Body  bottom_right_flipper ;
  private Body  bottom_right_flipperJoint_anchor ;
  private Body   right_body;
  private RevoluteJoint  revoluteJoint ;
  private  RevoluteJointDef  revoluteJointDef ;
  private World  world ;
    
  private SpriteBatch  spriteBatch ;
  private SharedPreferences  sharedPreferences ;
  private SharedPreferences.Editor  editor ;
  
  	private Rectangle  pause_button_rectangle ;
  	private TextureRegion pause_button_texture , pause_button_touchdown_effect ;
  
             private Rectangle  pipe_rectangle ;
                  
 private   OrthographicCamera  camera ;
 public    final int  GAME_RUNNING   =   0 ;	
 public    final int  GAME_PAUSE   =   1  ;
 public    final int  GAME_SETTING   =   2 ;
 public    final int  GAME_HIGHSCORES  =  3 ;
 private    final int  GAME_MENULEAVE  =  4 ; 
 public    final int  GAME_OVER   =   5;
 private    final int  GAME_HELP  =  6;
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
  * The value -1 means no source screen has been recorded yet.
  */
 private  int  from_which_screen_to_highscores  =  - 1  ;
  
 // for gameover screen
 private  Rectangle  highscores_gameover_rectangle , highscores_gameover_cancel_rectangle ;

 private long  force  =  0L ;
 private long  last_force  =  0L ;
 private NumberClass  scores_class  =  null ;
   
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

private final int  DELAY_FRAME_NUMBER  =   20 ;
/**
 * Both trigger delays start at DELAY_FRAME_NUMBER (20). Keep these starting values in step with
 * that constant.
 */
private int  delay_left_trigle_frame_number  =   20 ;
private int  delay_right_trigle_frame_number  =   20 ;

private final int  LAMP_FLASH_TIMES  =   100 ;
private int  right_yellow_lamp_flash_times  =   0 ;

private int  bottom_left_first_green_lamp_flash_times , bottom_left_second_green_lamp_flash_times ;
private int  bottom_right_first_green_lamp_flash_times , bottom_right_second_green_lamp_flash_times ;
private int  ywllow_lamp_inwall_flash_times  =   0 ;
private int  left_middle_plate_flash_times  =   0 ;
private int  middle_red_lamp_flash_times  =   0 ;

private int  BALL_NUMBER  =   4 ;
/**
 * A new game starts with BALL_NUMBER (4) balls.
 */
private int  ball_number  =   BALL_NUMBER ;

private final float  STEP_ANGLE  =   1.0f ;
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

private final long  MAX_FORCE  =   9000L ;
private final int  SLEEP_FRAME  =   40 ;
/**
 * This starts at SLEEP_FRAME (40). Keep it in step with that constant.
 */
private int  sleep_frame  =   40 ;

private Vector3  touch_point  =   null ;
private boolean  is_help_touch_up  =   true ;
private Vector2  current_position  =   new  Vector2 ( 0.0f , 0.0f );
private Vector2  last_position  =   new  Vector2 ( 0.0f , 0.0f );
private int  same_position_times  =   0 ;
private final int  MAX_SAME_POSITION_TIMES  =   120 ;
private final float  BEGIN_POSITION  =   - 22.5f ;

private boolean  isPauseRegionTouchDown  =   false ;
private boolean  isPauseRegionTouchUp  =   false ;
private boolean  is_used  =   false ;

private final int  LAMP_TOTCL_FALSH_TIMES  =   10 ;
private final int  FLASH_CHANGE_TIMES  =   20 ;
private final int  FLASH_TIMES  =   3 ;

private boolean  last_blue_channel_active  =   false ;
private boolean  last_green_channel_active  =   false ;

CircularQueue  circleQueue  =   new  CircularQueue ( 100 );
float  expectFps  =   0.0f ;

private ClassicTextureDrawingVBO  background_drawing_vbo  =   null ;

private final float  upAngle  =   0.95f ;
private final float  lowAngle  =   0.0f ;
private boolean  isLeftFlipperDown  =   false ;
private boolean  isLeftFlipperUp  =   false ;
private boolean  isRightFlipperDown  =   false ;
private boolean  isRightFlipperUp  =   false ;
private final int  FLIPPER_STEP_NUMBER  =   3 ;
private int  left_flipper_down_step_remain_number  =   0 ;
private int  right_flipper_down_step_remain_number  =   0 ;
/**
 * The up counters start at FLIPPER_STEP_NUMBER (3) while the down counters start at 0.
 */
private int  left_flipper_up_step_remain_number  =   3 ;
private int  right_flipper_up_step_remain_number  =   3 ;

private boolean   is_option_select  =   false ;
private boolean   is_highscores_select  =   false ;
private boolean   is_menuleave_select  =   false ;

   /**
    * Box2DDebugRenderer builds GL resources when it is created, so this screen must be constructed
    * on the thread that owns the GL context.
    */
   private Box2DDebugRenderer renderer = new  Box2DDebugRenderer();
   private Body inner_coin_circle_plate_anchor = null;
   private Body outer_coin_cicle_plate = null;
   
   private Polygon blue_channel_Polygon=null;
   
  private PinballGame game;

 /**
  * Each value here must match the GAME_* constants above.
  */
 private  int game_status;		//  0  running, 1 #pause, 2 #setting, 3 #highscore, 4 #menu, 5 #gameover, 6 #game help.

 private Filter  filter ;


/**
 * The constructor only sets the initial state. Textures, preferences and sub-screens come later,
 * from LoadAllTexture and InitClassicGameScreen.
 */
public  ClassicGameScreen(PinballGame g) {
	  
	this.game = g;
	
	  // A new screen opens on the help view rather than on running play.
	  game_status =  GAME_HELP ;
	  
	  touch_point = new    Vector3 ();
		 
		 filter  =  new  Filter ();
		// In Box2D, fixtures that share the same negative group index never collide with each
		// other, whatever their category and mask bits say.
		filter.groupIndex =  - 1 ;
		
   /////////// set blue,green channel   //////////////////
		last_blue_channel_active=false;
	     last_green_channel_active=false;
}

public void  InitClassicGameScreen(){

	// total_scores is static, so it outlives any one screen instance and has to be reset here at
	// the start of each game.
	total_scores  =   0 ;
	
	     CreatePauseScreen();
	     CreateHighScoresScreen();
	     CreateMenuLeaveScreen();
	     CreateRateScreen();
	     
	     ((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(8);
	     
}



public void  CreatePauseScreen(){
	pauseGameScreen = new   PauseGameScreen ();
	// Each button is offset 4.3 from the panel's x, giving 1.5 + 4.3 = 5.8. The buttons are
	// stacked with a 4.3 step: resume at 24.0, restart at 19.7, high scores at 15.4 and menu at
	// 11.1. With a height of 3.9, that leaves a 0.4 gap between neighbours.
	pauseGameScreen.SetPauseRectangle( new   Rectangle ( 1.5f, 9.1f, 20.8f,20.7f));
	pauseGameScreen.SetPauseRestartRectangle( new   Rectangle (pauseGameScreen.GetPauseRectangle().x+ 4.3f,19.7f,12.7f,3.9f));
	pauseGameScreen.SetPauseHighscoresRectangle( new   Rectangle (pauseGameScreen.GetPauseRectangle().x+ 4.3f,15.4f,12.7f,3.9f));
	pauseGameScreen.SetPauseResumeRectangle( new   Rectangle (pauseGameScreen.GetPauseRectangle().x+ 4.3f,24.0f,12.7f,3.9f));
	pauseGameScreen.SetPauseMenuRectangle( new   Rectangle (pauseGameScreen.GetPauseRectangle().x+ 4.3f,11.1f,12.7f,3.9f));
	// The continue button sits at x = 1.5 + 18.7 = 20.2 as a 3.4 square. It depends on the panel's
	// x, so moving the panel moves it too.
	pauseGameScreen.SetPauseContinueRectangle( new   Rectangle (pauseGameScreen.GetPauseRectangle().x+ 18.7f,28.0f,3.4f,3.4f));	
	
	pauseGameScreen.SetDoneFlag( false );
	// This is the same value as BEGIN_POSITION. The other sub-screens use it as well, so a change
	// must be made in every place together.
	pauseGameScreen.SetBeginPositionX( - 22.5f);
}	 

	 
public void  CreateHighScoresScreen(){
highscoresGameScreen = new HighScoresGameScreen();
highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);  
highscoresGameScreen.SetCancelButtonTouchDown(false);

highscoresGameScreen.SetDoneFlag( false );
highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
highscoresGameScreen.SetBeginPositionX( - 22.5f );
}	
	

public void  CreateMenuLeaveScreen(){
	 menuLeaveScreen = new MenuLeaveScreen();
	 menuLeaveScreen.SetLeaveBackgroundRectangle(leave_screen_background_rectangle);
	 menuLeaveScreen.SetLeaveCancelRectangle(leave_screen_cancel_rectangle);
	 menuLeaveScreen.SetLeaveConfirmRectangle(leave_screen_confirm_rectangle);
	 menuLeaveScreen.SetCancelButtonTouchDown(false);
	 menuLeaveScreen.SetDoneFlag( false );
	 menuLeaveScreen.SetBeginPositionX( - 22.5f );
}

	
/**
 * Writes fcontent to files/<namefile>.txt under the app's data directory, so "scores" becomes
 * ".../files/scores.txt". FileWriter is opened without append, so any earlier content is replaced.
 */
public void  write (String fcontent, String namefile) {
	try {
		String fpath = "/data/data/os.redskynewapps.pinballarcade/files/" + namefile + ".txt"; 
		File file =  new  File(fpath);
		// This path must stay the same as the directory part of fpath above. mkdir creates only
		// this last level.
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

public void  CreateRateScreen(){
	 
	 rateScreen = new RateScreen();
	 rateScreen.SetRateButtonTouchDown(false);
	 rateScreen.SetLaterButtonTouchDown(false);
	 rateScreen.SetDoneFlag( false );
	 rateScreen.SetBeginPositionX( - 22.5f );
	
	
}

public void  LoadAllTexture(){

		wall_texture = new Texture(Gdx.files.internal("classic_background.jpg"));
		wall_texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		wall_texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// The 480x800 region spans a full portrait screen image.
		wall_textureRegion = new TextureRegion (wall_texture, 0 , 0 , 480, 800); 
		
		
		game_help_texture = new Texture(Gdx.files.internal("game_help.png"));
		game_help_texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		game_help_textureRegion = new TextureRegion (game_help_texture, 0 , 0 , 480, 800); 
		
		
		classic_background = new Texture(Gdx.files.internal("classic_background.png"));
		classic_background.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		classic_background.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// All of the regions below are pixel rectangles (x, y, width, height) inside the
		// classic_background atlas, with y counted from the top. Changing the atlas image means
		// updating every one of these coordinates.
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
		// This region covers the same pixels as classic_four_circle_textureRegion.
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

		
		CreateIntegerToLetterMap();
		
				// Mode 0 is Context.MODE_PRIVATE.
				sharedPreferences = PinballGameActivity.current_activity.getSharedPreferences("pinball_game_count",0);
				editor = sharedPreferences.edit();
			
				
				// Only the presence of the key is checked; the stored value is never read here. On
				// the first run the help screen starts as not yet touched up, so it must be
				// dismissed explicitly.
				if(sharedPreferences.contains("help_used_times")){
					
					is_help_touch_up=true;
					is_used=true;
					
				}
				else{		// first time the help screen is shown, record it
				
					editor.putInt("help_used_times", 1);
					// commit writes synchronously and returns a success flag, which is ignored
					// here.
					editor.commit();
					
					is_used=false;
					is_help_touch_up =false;
				}
	}
}
