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

public class TurntableGameScreen  extends InputAdapter implements Screen    
{
	    private PinballGame game;
	    
	    private World world;
	     
	    public Body bottom_spring;
	    public Body top_spring;
	    
	    private Rectangle pause_button_rectangle;
	    
	    private Rectangle pipe_rectangle;
	    
	    private Rectangle leave_screen_background_rectangle;
	    private Rectangle leave_screen_cancel_rectangle;
	    private Rectangle leave_screen_confirm_rectangle;
	    
	    private Rectangle highscores_rectangle;
	    private Rectangle highscores_cancel_rectangle;
	    private Rectangle highscores_restart_rectangle;
		private Rectangle highscores_menu_rectangle;
		
		private Rectangle highscores_gameover_rectangle;
		private Rectangle highscores_gameover_cancel_rectangle;
		
		private Rectangle option_background_rectangle;
		
		private TextureRegion game_help_texture;
		
	    private TextureRegion pause_button_texture;
	    
	    private TextureRegion pause_button_touchdown_effect;
	    
	    private TextureRegion outer_fence_texture;
	    
	    private Body begin_body;
	    private Body right_body;
	    
	    private Body outer_turntable_first_cicle_plate;
	    private Body outer_turntable_second_cicle_plate;
	    private Body outer_turntable_third_cicle_plate;
	    private Body outer_turntable_fouth_cicle_plate;
	    private Body outer_turntable_fifth_cicle_plate;
	    public HighScoresGameScreen highscoresGameScreen;
	    private PauseGameScreen pauseGameScreen;
	    private MenuLeaveScreen menuLeaveScreen;
	    private RateScreen rateScreen;
	    private OptionGameScreen optionGameScreen;
	    
	    /**
	     * The status codes only need to be distinct; 2 is not assigned.
	     */
	    private final int GAME_RUNNING = 0;
	    private final int GAME_PAUSE = 1;
	    private final int GAME_HIGHSCORES = 3;
	    private final int GAME_MENULEAVE = 4;
	    private final int GAME_OVER = 5;
	    private final int GAME_HELP = 6;
	    
	    private int game_status;
	    
	    /**
	     * This stays -1 until some screen is recorded as the way into the high-score screen.
	     */
	    private int from_which_screen_to_highscores = -1;

		RevoluteJoint outer_first_revoluteJoint;
	    RevoluteJoint outer_second_revoluteJoint;
	    RevoluteJoint outer_third_revoluteJoint;
	    RevoluteJoint outer_fouth_revoluteJoint;
	    RevoluteJoint outer_fifth_revoluteJoint;
	    
	    private SpriteBatch spriteBatch;
	    private OrthographicCamera camera;
	    
	    private long force = 0;
	    private long last_force = 0;
	    private Vector3 touch_point = new Vector3();
	    
	    private boolean is_help_touch_up = true;
	    
	    private final long MAX_FORCE = 14000;
	    
	    private final int SLEEP_FRAME = 40;
	    private int sleep_frame = SLEEP_FRAME;
	    
	    /**
	     * This is static and shared across instances, like the flipper joints below.
	     */
	    public static Body dynmic_circle_ball;
	    
	    /**
	     * ball_number counts down from BALL_NUMBER, which is 4.
	     */
	    private int BALL_NUMBER = 4;
	    private int ball_number = BALL_NUMBER;
	    
	    CircularQueue circleQueue = new CircularQueue(100);
	    
	    private Body inner_turntable_circle_plate_first_anchor;
	    private Body inner_turntable_circle_plate_second_anchor;
	    private Body inner_turntable_circle_plate_third_anchor;
	    private Body inner_turntable_circle_plate_fouth_anchor;
	    private Body inner_turntable_circle_plate_fifth_anchor;
	   
	    private final int DELAY_FRAME_NUMBER = 20;
	    private int delay_left_trigle_frame_number = DELAY_FRAME_NUMBER;
	    private int delay_right_trigle_frame_number = DELAY_FRAME_NUMBER;
	    
	    private boolean turntable_forward = true;
	    
	    private final int SPEEDUP_TIMES = 1000;
	    private int current_speedup_times = SPEEDUP_TIMES;
	    
	    private final int LAMP_TOTCL_FALSH_TIMES = 10;
	    
	    private final float FIRST_SPEED = 0.5f;
	    private final float SECOND_SPEED = 0.8f;
	    /**
	     * This is the only negative speed, so it has the opposite sign to the other four.
	     */
	    private final float THIRD_SPEED = -0.5f;
	    private final float FOUTH_SPEED = 0.5f;
	    private final float FIFTH_SPEED = 0.9f;
	    
	    private float outer_first_speed = FIRST_SPEED;
	    private float outer_second_speed = SECOND_SPEED;
	    private float outer_third_speed = THIRD_SPEED;
	    private float outer_fouth_speed = FOUTH_SPEED;
	    private float outer_fifth_speed = FIFTH_SPEED;
	    
	    private final int CHANGE_MODE_TIMES = 1000;
	    private int current_red_mode_times = CHANGE_MODE_TIMES;
	    private int current_blue_mode_times = CHANGE_MODE_TIMES;
	    
	    /**
	     * These fields are static, so they are shared by every instance and outlive a single
	     * screen. This is why total_scores is zeroed again in InitTurntableGameScreen.
	     */
	    public static Map<Integer, Integer> statisticMap = new HashMap<Integer, Integer>();
	    public static int total_scores = 0;
	    public static int fps = 0;
	
	    private final int NORMAL_MODE = 0;
	    private final int RED_MODE = 1;
	    private final int BLUE_MODE = 2;
	    
	    private int current_mode = NORMAL_MODE;
	    
	    private static TurntablePictureElements[] outer_first_picture_element = new TurntablePictureElements[12];
	    
	    Filter filter ;
	    
	    /**
	     * This holds 14 values against the 13 in each first-ring type array below. The last value,
	     * 361, lies past a full turn. Keep the one-entry difference when editing either list.
	     */
	    private float outer_first_circle_angle[] = new float[]{0, 28.5f, 57, 90, 120, 148, 180, 209, 237, 270, 299, 327, 357, 361};
	    private int normal_mode_first_picture_type[] = new int[]{0, 2000, 0, 2, 100, 0, 1, 1000, 2, 0, 1, 500, 0};
	    /**
	     * This is index-aligned with normal_mode_first_picture_type, with 13 entries each, cycling
	     * 0, 1, 2.
	     */
	    private int normal_mode_color_type[] = new int[]{0, 1, 2, 0, 1, 2, 0, 1, 2, 0, 1, 2, 0};
	    private int red_mode_first_picture_type[] = new int[]{1, 2, 1, 1, 0, 1, 2, 0, 1, 2, 2, 0, 1};
	    private int blue_mode_first_picture_type[] = new int[]{0, 2000, 1000, 0, 2000, 5000, 0, 1000, 0, 0, 2000, 1000, 0};
	    
	    /**
	     * This holds 10 values against 9 per third-ring type array, again ending at 361.
	     */
	    private float outer_third_circle_angle[] = new float[]{0, 22.5f, 67.5f, 112.5f, 157.5f, 202.5f, 247.5f, 292.5f, 337.5f, 361};
	    private int normal_mode_third_picture_type[] = new int[]{2, 0, 10000, 0, 3000, 1, 0, 5000, 2};
	    private int red_mode_third_picture_type[] = new int[]{0, 1, 1, 2, 0, 2, 1, 2, 0};
	    private int blue_mode_third_picture_type[] = new int[]{0, 0, 50000, 20000, 0, 30000, 0, 10000, 0};
	    
	    /**
	     * This holds 6 values against 5 per fifth-ring type array, ending at 361.
	     */
	    private float outer_fifth_circle_angle[] = new float[]{0, 88f, 171, 265, 355, 361};
	    private int normal_mode_fifth_picture_type[] = new int[]{1, 0, 100000, 0, 1};
	    private int red_mode_fifth_picture_type[] = new int[]{2, 0, 1, 0, 2};
	    private int blue_mode_fifth_picture_type[] = new int[]{0, 0, 0, 200000, 0};
	    
	    /**
	     * Both positions start at the same value, -99, which is outside any array index.
	     */
	    private int last_lucky_show_picture_position = -99;
	    private int current_lucky_show_picture_position = -99;
	    
	    /**
	     * -1 lies outside every array index.
	     */
	    private int current_information = -1;
	    private int scores_picture_index = -1;
	    
	    private final int FLASH_TIMES = 150;
	    
	    private float skull_alpha = 1.0f;
	    private float peach_alpha = 1.0f;
	    private float fivecorners_alpha = 1.0f;
	    
	    private float skull_scores_alpha = 1.0f;
	    private float peach_scores_alpha = 1.0f;
	    private float fivecorners_scores_alpha = 1.0f;
	    
	    private int current_skull_times = 0;
	    private int current_peach_times = 0;
	    private int current_fivecorners_times = 0;
	    
	    private boolean is_drawing_three_skull_flag = false;
	    private boolean is_drawing_three_peach_flag = false;
	    private boolean is_drawing_three_fivecorners_flag = false;
	    
	    private Texture turntable_background = null;
	    private Texture turntable_background_second = null;
	    private Texture turntable_background_texture = null;
	    
	    private float step_y = 0.015f;
	    private final float upAngle = 0.95f;
	    private final float lowAngle = 0.0f;
	    private Vector2 bottom_left_flipper_anchor_pos = new Vector2(7.6f, 2.5f);
	    private Vector2 bottom_right_flipper_anchor_pos = new Vector2(16.2f, 2.45f);
	    
	    public static RevoluteJoint bottom_left_flipper_Joint, bottom_right_flipper_Joint;
	    private Body bottom_left_flipper, bottom_right_flipper;
	    private Body bottom_left_flipperJoint_anchor, bottom_right_flipperJoint_anchor;
	    
	    private boolean isLeftFlipperDown = false;
	    private boolean isLeftFlipperUp = false;
	    private boolean isRightFlipperDown = false;
	    private boolean isRightFlipperUp = false;
	   
	    private final int FLIPPER_STEP_NUMBER = 3;
	    private int left_flipper_down_step_remain_number = 0;
	    private int right_flipper_down_step_remain_number = 0;
	    /**
	     * The up counters start full at 3 and the down counters start at 0.
	     */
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
		
		private NumberClass scores_class = null;
		
		private final float BEGIN_POSITION = -22.5f;
		
		private SharedPreferences sharedPreferences;
	    private SharedPreferences.Editor editor;

		private boolean isPauseRegionTouchDown = false;
		private boolean isPauseRegionTouchUp = false;
	    
	    private boolean is_option_select = false;
	    
	    private boolean is_highscores_select = false;
	    private boolean is_menuleave_select = false;
	    private Vector2 gravityOver50 = new Vector2(0 ,-20);
	
	    private long begintime; 
	    private long endtime;
	    private boolean is_used = false;
	    
	    //for frame rate
	  	long start_time = 0;
	  	float expectFps = 0;
	  	
	  	/**
	  	 * This is taken once, at construction, in milliseconds.
	  	 */
	  	long s = System.currentTimeMillis();
	  	
	  	private TurntableTextureDrawingVBO background_drawing_vbo = null;
	  	
	  	/**
	  	 * Only the game reference, starting status and filter are set here. Sub-screens and the
	  	 * score reset come from InitTurntableGameScreen.
	  	 */
	  	public TurntableGameScreen(PinballGame game)
	  	{
	  		this.game = game;
	  		// the screen starts by showing the help page
	  		game_status = GAME_HELP;
	  		
	  		// a negative group index keeps fixtures sharing this filter from colliding with each other
	  		filter = new Filter();
	  		filter.groupIndex = -1;
	  	}
	  	
	  	/**
	  	 * Clears the shared static score before building the pause, high-score, leave and rate
	  	 * screens, then posts message 8 to the activity handler.
	  	 * PinballGameActivity.current_activity must be a PinballGameActivity, or the cast throws
	  	 * ClassCastException. The message is handled later on the handler's own thread, not inside
	  	 * this call.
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
	  	 * Writes fcontent to a file named namefile plus ".txt" in the app's files directory.
	  	 * FileWriter without append replaces any earlier content on each call. An IOException is
	  	 * only printed, so the caller cannot tell whether the write happened.
	  	 */
	  	public void write(String fcontent, String namefile) {
            try {
                String fpath = "/data/data/os.redskynewapps.pinballarcade/files/"+namefile+".txt";
                File file = new File(fpath);
                // mkdir creates only this last directory, so its parent must already exist.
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
                bw.close();
        
                Log.d("Suceess",fcontent);
                
                
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
	  	
		/**
		 * Each Rectangle is (x, y, width, height) in camera units. Derived boxes read fields of
		 * earlier ones, so keep this order.
		 */
		public void LoadAllRectangle()
		{
			pause_button_rectangle = new Rectangle(18.3f, 36f, 5.7f, 4f);
			 
			pipe_rectangle = new Rectangle(22.2f, 11.9f, 1.2f, 8.8f);
			
			highscores_rectangle = new Rectangle(1.5f, 7f, 20.8f, 25f);
			
			// The cancel box sits at x = 1.5 + 18.7 = 20.2 and y = 7 + 23.2 = 30.2. It spans to
			// 23.6, 33.6, which is past the panel's right edge at 22.3 and top at 32.
			highscores_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f,
					highscores_rectangle.y + 23.2f, 3.4f, 3.4f);
			
			// Only x follows highscores_rectangle. The y of 6 is fixed and lies below the panel's
			// bottom at 7. Restart spans x 2.5 to 11.5 and menu spans 12.5 to 21.5, leaving a gap
			// of 1 between them.
			highscores_restart_rectangle = new Rectangle(highscores_rectangle.x + 1f, 6f, 9f, 3.3f);
			highscores_menu_rectangle = new Rectangle(highscores_rectangle.x + 11f, 6f, 9f, 3.3f);
			
			highscores_gameover_rectangle = new Rectangle(1.5f, 5f, 20.8f, 28.5f);
			// This is offset from highscores_rectangle, not from highscores_gameover_rectangle, so
			// it moves when highscores_rectangle moves. Its y is 7 + 24.89 = 31.89. It must be
			// computed after highscores_rectangle is assigned.
			highscores_gameover_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f,
					highscores_rectangle.y + 24.89f, 3.4f, 3.4f);
			
			leave_screen_background_rectangle = new Rectangle(1.5f, 15f, 20.8f, 12f);
			
			// The cancel box is at 1.5 + 18.7 = 20.2 and 15 + 10.2 = 25.2, relative to the leave
			// panel.
			leave_screen_cancel_rectangle = new Rectangle(leave_screen_background_rectangle.x + 18.7f,
					leave_screen_background_rectangle.y + 10.2f, 3.4f, 3.4f);
			
			
			// The confirm box spans x 5.5 to 18.5 and y 16 to 21.5, inside the panel, which runs
			// from y 15 to 27.
			leave_screen_confirm_rectangle = new Rectangle(leave_screen_background_rectangle.x + 4f,
					leave_screen_background_rectangle.y + 1f, 13f, 5.5f);
			
		
		}
		
		/**
		 * camera must already be assigned before this call, or setProjectionMatrix throws
		 * NullPointerException. Each call makes a new SpriteBatch.
		 */
		public void CreateSpriteBatch(){
			
	    	spriteBatch = new SpriteBatch();
	    	spriteBatch.setProjectionMatrix(camera.combined);
			
		}
		
}
