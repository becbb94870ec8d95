package os.redskynewapps.pinballarcade;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import os.redskynewapps.pinballarcade.Box2DFactory.Box2DFactory;
import os.redskynewapps.pinballarcade.Configuration.TurntableScreenConfiguration;
import os.redskynewapps.pinballarcade.Objects.LampElements;
import os.redskynewapps.pinballarcade.Objects.LineElements;
import os.redskynewapps.pinballarcade.Objects.SpringElements;
import os.redskynewapps.pinballarcade.font.Letter;
import os.redskynewapps.pinballarcade.font.NumberClass;
import os.redskynewapps.pinballarcade.vbos.TurntableTextureDrawingVBO;

public class TurntableGameScreen extends InputAdapter implements Screen {

	private OrthographicCamera camera;
	private TextureRegion pause_button_texture ;
	private TextureRegion pause_button_touchdown_effect;
	private Rectangle highscores_rectangle;
	private Rectangle highscores_cancel_rectangle;
	private Rectangle leave_screen_background_rectangle;
	private Rectangle leave_screen_cancel_rectangle;
	private Rectangle leave_screen_confirm_rectangle;
	private Texture texture;
	private Texture turntable_background;
    private Texture turntable_background_second;
    private Texture turntable_background_texture;
	private TextureRegion game_help_texture;
	private TextureRegion outer_fence_texture;
	private TextureRegion turntable_outer_first_circle_region_texture;
	private TextureRegion turntable_outer_first_red_circle_region_texture;
	private TextureRegion turntable_outer_first_blue_circle_region_texture;
	private TextureRegion turntable_outer_second_circle_region_texture;
	private TextureRegion turntable_outer_third_circle_region_texture;
	private TextureRegion turntable_outer_third_red_circle_region_texture;
	private TextureRegion turntable_outer_third_blue_circle_region_texture;
	private TextureRegion turntable_outer_fouth_circle_region_texture;
	private TextureRegion turntable_outer_fifth_circle_region_texture;
	private TextureRegion turntable_outer_fifth_red_circle_region_texture;
	private TextureRegion turntable_outer_fifth_blue_circle_region_texture;
	private TextureRegion turntable_fivecorners_scores_texture;
	private TextureRegion turntable_peach_scores_texture;
	private TextureRegion dynmic_ball_texture;
	private TextureRegion turntable_spring_texture;
	private TextureRegion turntable_flipper_region_texture;
	private TextureRegion turntable_trigle_effect_texture;
	private TextureRegion turntable_right_trigle_effect_texture;
	private TextureRegion turntable_reserval_button_texture;
	private TextureRegion turntable_speedup_button_texture;
	private TextureRegion turntable_red_button_texture;
	private TextureRegion turntable_blue_button_texture;
	private TextureRegion turntable_skull_texture;
	private TextureRegion turntable_peach_texture;
	private TextureRegion turntable_fivecorners_texture;
	private TextureRegion turntable_skull_scores_texture;
	private TextureRegion turntable_blue_region_texture;
	private TextureRegion turntable_green_region_texture;
	private TextureRegion turntable_red_region_texture;
	private TextureRegion turntable_third_region_texture;
	private TextureRegion turntable_fifth_region_texture;
	private TextureRegion turntable_first_blue_red_retion_texture;
	private TextureRegion turntable_third_blue_red_region_texture;
	private TextureRegion turntable_fifth_blue_red_region_texture;
	private TextureRegion turntable_highscores_font;

	private NumberClass scores_class;
	private boolean is_help_touch_up;


	private MenuLeaveScreen menuLeaveScreen;
	private PauseGameScreen pauseGameScreen;
	public HighScoresGameScreen highscoresGameScreen;
	private RateScreen rateScreen;

	private TurntableTextureDrawingVBO background_drawing_vbo;
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	/**
	 * true when the help key already existed at load time.
	 */
	private boolean is_used;

	private World world;
	public Body bottom_spring;
	public Body top_spring;
	
	/**
	 * Each region is a pixel rectangle (x, y, width, height) in its atlas, so any edit to an atlas
	 * image must keep these offsets in step.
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


		// Must stay after turntable_background is created, because the digit glyphs are cut from
		// that texture.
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

		
		// Needs PinballGameActivity.current_activity to be set before the textures are loaded.
		sharedPreferences = PinballGameActivity.current_activity.getSharedPreferences("pinball_game_count", Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();


		// The help screen is shown only on the first run
		if(sharedPreferences.contains("help_used_times")){
			is_help_touch_up=true;
			is_used=true;
		}else{
			// Only the presence of this key is checked, never its value. commit() writes before
			// returning, so the help screen is skipped on the next run even if the app stops right
			// after.
			editor.putInt("help_used_times", 1);
			editor.commit();
			is_used=false;
			is_help_touch_up=false;
		}

	}
	
	/**
	 * camera must be assigned before this call, since the VBO receives the camera reference when
	 * it is constructed.
	 */
	public void CreateShader(){
		background_drawing_vbo = new TurntableTextureDrawingVBO(camera);
	}

	public void CreatePauseScreen(){
		pauseGameScreen = new PauseGameScreen();
		// Pause layout is in world units. The menu buttons sit 4.3 right of the panel's left edge,
		// at 1.5+4.3=5.8, and the continue button at 1.5+18.7=20.2. Moving the panel rectangle
		// moves all of them.
		pauseGameScreen.SetPauseRectangle(new Rectangle(1.5f,9.1f,20.8f,20.7f));
		pauseGameScreen.SetPauseRestartRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x+4.3f,19.7f,12.7f,3.9f));
		pauseGameScreen.SetPauseHighscoresRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x+4.3f,15.4f,12.7f,3.9f));
		pauseGameScreen.SetPauseResumeRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x+4.3f, 24.0f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseMenuRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x+4.3f, 11.1f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseContinueRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x+18.7f, 28.0f, 3.4f, 3.4f));
		pauseGameScreen.SetDoneFlag(false);
		// The pause, high score, leave and rate screens all start from the same x of -22.5.
		pauseGameScreen.SetBeginPositionX(-22.5f);
	}
	
	/**
	 * Reads a text file from the app's files directory by name, without the .txt suffix. Line
	 * breaks are dropped, so "12\n34" comes back as "1234". Returns null when the file is missing
	 * or cannot be read.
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
	      String fcontent = output.toString();
	      return fcontent;
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	    return null;
	  }

	/**
	 * The rectangle fields are passed as they stand at call time, so they must be assigned before
	 * this runs or null is passed on.
	 */
	public void CreateHighScoresScreen(){
		highscoresGameScreen = new HighScoresGameScreen();
		highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
		highscoresGameScreen.SetCancelButtonTouchDown(false);
		highscoresGameScreen.SetDoneFlag(false);
		highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
		highscoresGameScreen.SetBeginPositionX(-22.5f);
	}

	public void CreateMenuLeaveScreen(){
		menuLeaveScreen = new MenuLeaveScreen();
		menuLeaveScreen.SetLeaveBackgroundRectangle(leave_screen_background_rectangle);
		menuLeaveScreen.SetLeaveCancelRectangle(leave_screen_cancel_rectangle);
		menuLeaveScreen.SetLeaveConfirmRectangle(leave_screen_confirm_rectangle);
		menuLeaveScreen.SetCancelButtonTouchDown(false);
		menuLeaveScreen.SetDoneFlag(false);
		menuLeaveScreen.SetBeginPositionX(-22.5f);
	}

	public void CreateRateScreen(){
		rateScreen=new RateScreen();
		rateScreen.SetRateButtonTouchDown(false);
		rateScreen.SetLaterButtonTouchDown(false);
		rateScreen.SetDoneFlag(false);
		rateScreen.SetBeginPositionX(-22.5f);
	}

	public void CreateIntegerToLetterMap(){
		scores_class = new NumberClass();
		// Glyph order is 1..9 then 0, so scores_letter[0] is the glyph for 1 and scores_letter[9]
		// the glyph for 0; the two arrays must keep the same length and order.
		int[] number = {1,2,3,4,5,6,7,8,9,0};
		Letter[] scores_letter = new Letter[10];
		// The digits sit side by side in one row at y=980, 27 px high, and each x is the previous
		// x plus its width, e.g. 398+12=410 and 410+15=425.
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
	 * world must exist before this call. Each body is tagged with an id that
	 * BodyToElementsMap.turntable_body_to_elements uses to find its element.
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
	
	public void CreateSpring(){
		bottom_spring = Box2DFactory.createPloygon(
				world, TurntableScreenConfiguration.bottom_spring_position_vector2,
    		0.0f, 0.0f, 0.0f,0.0f,100,false,143 /* body to elements main_body_id */);
		top_spring = Box2DFactory.createPloygon(
				world, TurntableScreenConfiguration.top_spring_position_vector2, 
				0.0f, 0.0f, 0.0f, 0.0f, 0.4f, false,143  /* body to elements main_body_id */);

		DistanceJointDef spring_jointdef = new DistanceJointDef();
		// A nonzero frequency makes the distance joint soft, so it acts as a spring; a damping
		// ratio of 0.5 is below 1, so the plunger still bounces before settling.
		spring_jointdef.frequencyHz = 22.5f;
		spring_jointdef.dampingRatio = 0.5f;
		// Anchors at both world centers make the joint's rest length the distance between the two
		// bodies as placed, so moving either configured position changes the spring's rest length.
		spring_jointdef.initialize(bottom_spring, top_spring,
				bottom_spring.getWorldCenter(), top_spring.getWorldCenter());
		DistanceJoint joint = (DistanceJoint) world.createJoint(spring_jointdef);
		
		SpringElements springElement = new SpringElements(22.25f,12.3f,1.3f,4.0f);
		// Both spring bodies carry id 143, so a contact with either one resolves to this one
		// SpringElements entry.
		BodyToElementsMap.turntable_body_to_elements.put(143, springElement);
	}

	public void CreateBottomTriglePlate(){
		Box2DFactory.createChain(
				world, TurntableScreenConfiguration.bottom_left_trigle_position_vector2, 
				0.0f,0.0f,0.0f,0.0f,1.0f, true,148/* body to elements main_body_id */);
		Box2DFactory.createChain(
				world,  TurntableScreenConfiguration.bottom_right_trigle_position_vector2,
				0.0f,0.0f,0.0f,0.0f,1.0f, true,149/* body to elements main_body_id */);
		// The two side lines are the only chains here with nonzero values in the fourth and fifth
		// float arguments.
		Box2DFactory.createChain(
				world, TurntableScreenConfiguration.bottom_left_line_position_vector2,
				0.0f,0.0f,0.5f,0.8f,1.0f,true,150	/* body to elements main_body_id */);
		Box2DFactory.createChain(
				world,  TurntableScreenConfiguration.bottom_right_line_position_vector2,
				0.0f,0.0f,0.5f,0.8f,1.0f, true,151/* body to elements main_body_id */);

		// Only ids 150 and 151 get a map entry; the triangle chains 148 and 149 have none.
		LineElements lineElement = new LineElements(100,10000);
		BodyToElementsMap.turntable_body_to_elements.put(150, lineElement);

		LineElements lineElement1 = new LineElements(100,10001);
		BodyToElementsMap.turntable_body_to_elements.put(151, lineElement1);
	}

	/**
	 * The four button loops (ids 152–155) each get their own LampElements instance, so their
	 * states are separate.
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
        String time = read("timekeydown");
        int myInt = 1000;
        Long myLong = new Long(myInt);
        long l1 = System.currentTimeMillis();
        long l2;
        // An empty or missing file counts as a press exactly 1000 ms ago, so the first call always
        // passes; content that is not a decimal number makes parseLong throw.
        if (time != null && !time.isEmpty()) l2 = Long.parseLong(read("timekeydown"), 10);
        else l2 = l1 - myLong;
        // The bound is inclusive: with a last press at 5000 ms, a call at 5999 returns false and
        // one at 6000 returns true and stores 6000.
        if (l1 - l2 >= myLong) {
        	write(Long.toString(l1), "timekeydown");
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
}
