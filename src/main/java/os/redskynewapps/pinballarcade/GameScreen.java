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
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import os.redskynewapps.pinballarcade.Objects.BodyElements;
import os.redskynewapps.pinballarcade.font.NumberClass;
import os.redskynewapps.pinballarcade.vbos.TextureDrawingVBO;

/**
 * Screen and input handler in one object. Many bodies, joints and the sprite batch are static, so
 * every instance shares them and a new instance overwrites what an earlier one stored.
 */
public class GameScreen extends InputAdapter implements Screen {

    public static SpriteBatch spriteBatch;

	
	public static Body dynmic_circle_ball;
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
	/**
	 * Not allocated here, unlike its neighbours, so it stays null until assigned and indexing it
	 * before then throws.
	 */
	public static Body left_top_line_sensor[];

	public static Body gold_outer_wall, gold_inner_wall, gold_channel_sensor;
	public static Body gold_ball_body[] = new Body[3];
	public static Body goldLeftFlipper, goldRightFlipper, goldLeftFlipperAnchor, goldRightFlipperAnchor;
	public static Body gold_connect_flipper[] = new Body[2];
	
	public static Body spring_top, spring_bottom;
	public static Body wall_body1, wall_body2;

	public static Body left_top_three_line_sensor[] = new Body[3];
	
	/**
	 * Game states held in game_status. Since last_game_status starts at 0, it reads as
	 * GAME_RUNNING until set.
	 */
	private final int GAME_RUNNING = 0;
	private final int GAME_PAUSE = 1;
	private final int GAME_OVER = 2;
	private final int GAME_GOLD_RUNNING = 3;
	private final int GAME_HIGHSCORES = 4;
	private final int GAME_MENULEAVE = 5;
	private final int GAME_SETTING = 6;
	private final int GAME_HELP = 7;
	private int last_game_status = 0;
	private int from_which_screen_to_highscores = -1;
	private long last_frame_time = 0;	
	private long current_frame_time = 0;
	private long frame_time = 0;

	public static int totalScore = 0;
	public static int fps = 0;
	private int BALL_NUMBER = 4;
	/**
	 * Copied from BALL_NUMBER when the object is built, so changing BALL_NUMBER later does not
	 * change this count.
	 */
	private int ball_number = BALL_NUMBER;	

	public Body body;

	private World world;
	private long force = 0;	
	private long last_force = 0;
	private Vector2 current_position = new Vector2(0, 0), last_position = new Vector2(0, 0);
	private int same_position_times = 0;
	private final int MAX_SAME_POSITION_TIMES = 120; 
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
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
	
	private final int MIDDLE_IRON_BACKGROUND_CHANGE_NUMBER = 30;
	private final int TOTAL_IRON_FLASH_CHANGE = 60;
	private float middle_iron_background_alpha = 1.0f;
	private int current_middle_iron_background_flash_times = 0;

	private final int DELAY_FLASH_NUMBER = 70;
	private final int CHANGLE_FRAME_NUMBER = 10;
	private int left_button_flash_times = DELAY_FLASH_NUMBER;
	private int current_left_button_flash_times = 0;
	private int BUTTON_FRAME_NUMBER = 10;
	private int current_left_first_flash_times = 0, current_left_second_flash_times = 0, current_left_third_flash_times = 0;	
	private final int LEFT_TOP_COLOR_CHANGE_FALSH = 60;
	private final int OVERLAP_FRAME_NUMBER = 10;
	private int current_red_flash_number = 0, current_green_flash_number = 0, current_yellow_flash_number = 0;
	private float left_top_red_alpha = 0.0f, left_top_green_alpha = 0.0f, left_top_yellow_alpha = 0.0f;
	private boolean isChangeRound = true;
	
	private int current_color_flash_number = 0;
	private float color_lamp_alpha = 0.0f;

	private int top_button_flash_times = DELAY_FLASH_NUMBER;
	private int current_top_button_flash_times = 0;
	private int current_top_first_flash_times = 0, current_top_second_flash_times = 0, current_top_third_flash_times = 0;
	private int current_outerlayer_flash_times = 0, delay_outerlayer_frame_number = DELAY_FLASH_NUMBER;
	private float outerlayout_lamp_alpha = 1.0f;
	private float rotate_circle_angle = 0.0f;
	private float rotate_circle_alpha = 1.0f;
	private int ROTATE_CIRCLE_CHANGE_FLASH_NUMBER = 100;
	private int current_rotate_circle_flash_number = 0;
	
	private final int LAMP_TOTCL_FALSH_TIMES = 10;
	private int GOLD_FALSH_NUMBER = LAMP_TOTCL_FALSH_TIMES; 
	private int current_gold_flash_number = 0, OUTERLAYER_FALSH_NUMBER = LAMP_TOTCL_FALSH_TIMES, current_outerlayer_flash_number = 0;
	
	private final int DELAY_FRAME_NUMBER = 20;
	private int delay_100_frame_number = DELAY_FRAME_NUMBER, delay_200_frame_number = DELAY_FRAME_NUMBER, delay_500_frame_number = DELAY_FRAME_NUMBER, delay_1000_frame_number = DELAY_FRAME_NUMBER;
	private int delay_left_middle_frame_number = DELAY_FRAME_NUMBER, delay_right_middle_frame_number = DELAY_FRAME_NUMBER, delay_top_ring_frame_number = DELAY_FRAME_NUMBER;
	private int delay_left_top_frame_number = DELAY_FRAME_NUMBER, delay_left_trigle_frame_number = DELAY_FRAME_NUMBER, delay_right_trigle_frame_number = DELAY_FRAME_NUMBER;
	
	private Rectangle pause_button_rectangle;
	private Rectangle pipe_rectangle;
	
	private Rectangle highscores_rectangle, highscores_cancel_rectangle;
	private Rectangle highscores_restart_rectangle, highscores_menu_rectangle;
	private Rectangle highscores_gameover_rectangle, highscores_gameover_cancel_rectangle;
	
	private Rectangle leave_screen_background_rectangle, leave_screen_cancel_rectangle, leave_screen_confirm_rectangle;
	
	private final int FLASH_CHANGE_TIMES = 20;
	private final int FLASH_TIMES = 3;
	private final int SLEEP_FRAME = 40;
	private int sleep_frame = SLEEP_FRAME;
	
	private final float BEGIN_POSITION = -22.5f;

	private boolean isPauseRegionTouchDown = false;
	private boolean isPauseRegionTouchUp = false;
	private boolean is_highscores_select = false;
	private boolean is_menuleave_select = false;
	
	private NumberClass number_class = null;
	
	private PauseGameScreen pauseGameScreen;
	private MenuLeaveScreen menuLeaveScreen;
	public HighScoresGameScreen highscoresGameScreen;
	private RateScreen rateScreen;
	
	private float speed = 50.0f;
	private long begintime = 0;
	private long endtime = 0;
	private final long MAX_FORCE = 11000;
	private Vector2 leftAnchorPos = new Vector2(6.4f, 2.15f), rightAnchorPos = new Vector2(15.55f, 2.15f);
	private DistanceJointDef spring_jointdef;
	private DistanceJoint spring_joint;

	private Vector3 touchPoint = new Vector3();
	
	public static RevoluteJoint leftFlipperJoint, rightFlipperJoint;
	private boolean isLeftFlipperDown = false, isLeftFlipperUp = false, isRightFlipperDown = false, isRightFlipperUp = false;
	private final int FLIPPER_STEP_NUMBER = 3;
	private int left_flipper_down_step_remain_number = 0, right_flipper_down_step_remain_number = 0;
	/**
	 * The up counters start at FLIPPER_STEP_NUMBER (3) and the down counters at 0, so the flippers
	 * begin with no down steps pending.
	 */
	private int left_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER, right_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;
	
	public static RevoluteJoint goldLeftFlipperJoint, goldRightFlipperJoint;	
	private boolean isGoldLeftFlipperDown = false, isGoldLeftFlipperUp = false, isGoldRightFlipperDown = false, isGoldRightFlipperUp = false;
	private Vector2 goldLeftFlipperAnchorPos = new Vector2(8.6f, 22.7f), goldRightFlipperAnchorPos = new Vector2(16.2f, 22.7f);
	private int gold_left_flipper_down_step_remain_number = 0, gold_right_flipper_down_step_remain_number = 0;
	private int gold_left_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER, gold_right_flipper_up_step_remain_number = FLIPPER_STEP_NUMBER;
	
	/**
	 * At 0.02 per step, alpha goes from 0 to 1 in 50 steps.
	 */
	private float goldAlpha = 0.0f, goldAlphaStep = 0.02f;
	private int gold_delay_50K_frame_number = DELAY_FRAME_NUMBER, 
			    gold_delay_first_10K_frame_number = DELAY_FRAME_NUMBER,
			    gold_delay_second_10K_frame_number = DELAY_FRAME_NUMBER;
	
	private final float upAngle = 0.95f, lowAngle = 0.0f;
	
	private TextureDrawingVBO background_drawing_vbo = null;	
	private Vector2 gravityOver50 = new Vector2(0, -20);
	
	private BodyElements element;
	private boolean is_used = false;
	
	private CircularQueue circleQueue = new CircularQueue(100);
	
	private float expectFps = 0.0f;	

	/**
	 * Starts in GAME_HELP, so the help state comes before play.
	 */
	public GameScreen(PinballGame game){
		this.game = game;
		game_status = GAME_HELP;
	}

	/**
	 * Resets the shared static score before building the overlay screens.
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
	 * Needs camera assigned first. The projection matrix is copied at this point, so later camera
	 * changes do not reach the batch unless it is set again. Each call replaces the shared static
	 * batch.
	 */
	public void CreateSpriteBatch(){
		spriteBatch = new SpriteBatch();
        spriteBatch.setProjectionMatrix(camera.combined);
	}

	/**
	 * Also needs camera assigned before it is called.
	 */
	public void CreateShader(){
		background_drawing_vbo = new TextureDrawingVBO(camera);		
	}

	long start, start_time = 0;	
	
	/**
	 * Hit areas in camera units. Each child rectangle reads its parent's x and y, so the parent
	 * must be assigned first.
	 */
	public void LoadAllRectangle(){

    	// Covers x 18.3 to 24.0 and y 36.0 to 40.0.
    	pause_button_rectangle =  new Rectangle(18.3f, 36.0f, 5.7f, 4.0f);
    	// Covers x 22.4 to 23.4 and y 4.0 to 19.3.
    	pipe_rectangle = new Rectangle(22.4f, 4.0f, 1.0f, 15.3f);
    	
    	highscores_rectangle = new Rectangle(1.5f, 7f, 20.8f, 25f);
    	// For example, x = 1.5 + 18.7 = 20.2 and y = 7 + 23.2 = 30.2. Its top edge at 33.6 is
    	// above the panel top at 32.0.
    	highscores_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f, highscores_rectangle.y + 23.2f, 3.4f, 3.4f);
    	highscores_restart_rectangle = new Rectangle(highscores_rectangle.x + 1.0f, 6f, 9f, 3.3f);
    	highscores_menu_rectangle = new Rectangle(highscores_rectangle.x + 11f, 6f, 9f, 3.3f);
    	
    	highscores_gameover_rectangle = new Rectangle(1.5f, 5f, 20.8f, 28.5f);
    	// Offsets from highscores_rectangle, not highscores_gameover_rectangle, so moving the
    	// first panel also moves this button.
    	highscores_gameover_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f, highscores_rectangle.y + 24.89f, 3.4f, 3.4f);
    	
    	leave_screen_background_rectangle = new Rectangle(1.5f, 15f, 20.8f, 12f);
    	// For example, x = 1.5 + 18.7 = 20.2 and y = 15 + 10.2 = 25.2.
    	leave_screen_cancel_rectangle = new Rectangle(leave_screen_background_rectangle.x + 18.7f, leave_screen_background_rectangle.y + 10.2f, 3.4f, 3.4f);
    	// For example, x = 5.5 and y = 16.0, so it spans x 5.5 to 18.5 and y 16.0 to 21.5.
    	leave_screen_confirm_rectangle = new Rectangle(leave_screen_background_rectangle.x + 4.0f, leave_screen_background_rectangle.y + 1.0f, 13f, 5.5f);
    }

    /**
     * Writes fcontent to files/<namefile>.txt under the app's data directory. For example,
     * namefile "score" gives ".../files/score.txt".
     */
    public void write(String fcontent, String namefile) { 
  	  String path;
        try{
      	  path = "/data/data/os.redskynewapps.pinballarcade/files/" + namefile + ".txt";
      	  
      	  File file = new File(path);
            File dir = new File("/data/data/os.redskynewapps.pinballarcade/files");
            if (!dir.exists()) {
                // mkdir creates only this last directory level and fails if its parent is absent.
                dir.mkdir();
            }
            if (!file.exists()) {
                file.createNewFile();
            }

            // Opened without the append flag, so any earlier content of the file is replaced.
            FileWriter fw = new FileWriter(file.getAbsoluteFile());
            BufferedWriter bw = new BufferedWriter(fw);
            bw.write(fcontent);
            bw.close();
      	  
            Log.d("Suceess", fcontent);
            } catch (IOException e) {
                e.printStackTrace();
            }
  }    	
	
}
