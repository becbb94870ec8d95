package os.redskynewapps.pinballarcade;

import android.content.SharedPreferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import os.redskynewapps.pinballarcade.Box2DFactory.Box2DFactory;
import os.redskynewapps.pinballarcade.Configuration.ScreenConfiguration;
import os.redskynewapps.pinballarcade.ContactListener.BodyContactListener;
import os.redskynewapps.pinballarcade.Objects.BallElements;
import os.redskynewapps.pinballarcade.Objects.LineElements;
import os.redskynewapps.pinballarcade.font.Letter;
import os.redskynewapps.pinballarcade.font.NumberClass;

public class GameScreen extends InputAdapter implements Screen {

	private OrthographicCamera camera;
	private World world;

	private Texture gamescreen_background_texture;
	private Texture bottom_background;

	public static Body dynmic_circle_ball;

	public static Body[] four_circle_ball_body = new Body[4];

	public static TextureRegion ball_100_texture;
	public static TextureRegion ball_200_texture;
	public static TextureRegion ball_500_texture;
	public static TextureRegion ball_1000_texture;

	private Texture texture;
	private NumberClass number_class;
	private TextureRegion top_background_texture;
	private TextureRegion ball_texture;
	private TextureRegion spring_texture;
	private TextureRegion left_trigle_texture_effect;
	private TextureRegion right_trigle_texture_effect;
	private TextureRegion left_flipper_text;
	private TextureRegion right_flipper_text;
	private TextureRegion middle_plate_region_texture;
	private TextureRegion middle_plate_region_texture_effect;

	private TextureRegion top_ring_plate_region_texture;
	private TextureRegion top_ring_region_texture_effect;
	private TextureRegion left_top_texture;
	private TextureRegion left_top_texture_effect;

	private TextureRegion left_iron_lamp_region_texture;
	private TextureRegion left_iron_button_region_texture_effect;
	private TextureRegion left_iron_region_texture;

	private TextureRegion top_iron_lamp_region_texture;
	private TextureRegion top_iron_lamp_region_texture_effect;

	private TextureRegion outerlayout_ring_region_texture;
	private TextureRegion outerlayout_ring_region_texture_effect;

	private TextureRegion rotate_circle_region_texture;
	private TextureRegion middle_iron_background_texture;

	private TextureRegion left_top_color_red_texture;
	private TextureRegion left_top_color_green_texture;
	private TextureRegion left_top_color_yellow_texture;

	private TextureRegion outerlayer_ring_channel_region_texture;
	private TextureRegion outerlayer_ring_channel_region_texture_effect;
	private TextureRegion gold_background_texture;
	private TextureRegion gold_three_circle_texture;

	public static Body leftFlipper;
	public static Body rightFlipper;

	private TextureRegion gold_flipper_region_texture;
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	private boolean is_help_touch_up;

	private TextureRegion game_help_texture;
	private boolean is_used;

	//pause button
	private TextureRegion pause_button_texture;
	private TextureRegion pause_button_touchdown_effect;

	public static Body[] left_top_ball = new Body[4];
	public static Body[] left_top_rectangle = new Body[2];

	// pause game screen

	private PauseGameScreen pauseGameScreen;

	//high scores

	private TextureRegion highscores_font;
	private Rectangle highscores_rectangle;
	private Rectangle highscores_cancel_rectangle;
	public HighScoresGameScreen highscoresGameScreen;
	private Vector2 leftAnchorPos;
	private Vector2 rightAnchorPos;

	//leave screen
	private Rectangle leave_screen_background_rectangle;
	private Rectangle leave_screen_cancel_rectangle;
	private Rectangle leave_screen_confirm_rectangle;

	// menu leavescreen
	private MenuLeaveScreen menuLeaveScreen;

	//rate screen
	private RateScreen rateScreen;
	private Vector2 gravityOver50;

	public void LoadAllTextures()
	{
		texture = new Texture(Gdx.files.internal("game_help.png"));
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Each region is x, y, width and height in pixels of its texture.
		game_help_texture = new TextureRegion(texture,0,0,480,800);
		bottom_background = new Texture(Gdx.files.internal("bottom_background.jpg"));
		bottom_background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		gamescreen_background_texture = new Texture(Gdx.files.internal("gamescreen_background.png"));
		gamescreen_background_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		top_background_texture = new TextureRegion(gamescreen_background_texture,2,2,480,800);
		ball_texture = new TextureRegion(gamescreen_background_texture,341,907,102,102);
		spring_texture = new TextureRegion(gamescreen_background_texture,454,804,24,81);
		left_flipper_text = new TextureRegion(gamescreen_background_texture,484,616,81,59);
		// Both flippers use the same atlas rectangle.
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


		CreateIntegerToLetterMap();
		// Only the presence of "help_used_times" matters here; its stored value is not read. On
		// the first run the key is written, and the help screen starts not dismissed.
		sharedPreferences = PinballGameActivity.current_activity.getSharedPreferences("pinball_game_count",0);
		editor = sharedPreferences.edit();
		if(sharedPreferences.contains("help_used_times"))
		{
			is_help_touch_up = true;
			is_used = true;
		}else{
			editor.putInt("help_used_times", 1);
			// commit() writes synchronously, so the key is stored before this method returns.
			editor.commit();
			is_help_touch_up = false;
			is_used = false;
		}

	}




	/**
	 * Lets a key press through at most once per 1000 ms and stores the accepted time in the
	 * "timekeydown" file. Example: with 5000 stored, a call at 5600 gives 600 < 1000 and returns
	 * false without writing. A call at 6000 returns true and stores 6000. Rejected calls never
	 * move the stored time, so the window always counts from the last accepted press.
	 */
	public boolean delayKeydown()
	{
		String str = this.read("timekeydown");
		int myInt = 1000;
		Long myLong = new Long(myInt);
		Long timeHappedLong = System.currentTimeMillis();
		long param;
		if(str != null && !str.isEmpty())
		{
			param = Long.parseLong(this.read( "timekeydown"),10);
		}
		else{
			// no earlier key press stored: treat the delay as already elapsed
			param = timeHappedLong - myLong;
		}
		if(timeHappedLong - param >= myLong)
		{
			this.write(Long.toString(timeHappedLong), "timekeydown");
			return true;
		}
		else{
			return false;
		}
	}


	/**
	 * Joins all lines of the app-private file with the line breaks dropped. It returns null on any
	 * IOException, including a missing file, and callers must handle that.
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

			String response = output.toString();

			return response;

		} catch (IOException e) {

			e.printStackTrace();

			return null;
		}
	}


	public void CreateIntegerToLetterMap()
	{
		number_class = new NumberClass();
		// Digits pair with letters by index, so 1 maps to the first glyph and 0 to the last. The
		// glyphs sit side by side on one row at y 763: each x is the previous x plus its width,
		// for example 491 + 12 = 503 and 503 + 15 = 518.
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

	public void CreateCamera()
	{
		// The view is 24 by 40 world units, centred at (12, 20), so it spans 0..24 and 0..40. That
		// is the same 3:5 ratio as the 480x800 background regions.
		camera = new OrthographicCamera(24,40);
		camera.position.set(12, 20, 0);
		camera.update();
	}

	public void CreateWorld()
	{
		// The second argument lets resting bodies sleep. Every body must be created in this world
		// after this call.
		world = new World(gravityOver50,true);
		world.setContactListener(new BodyContactListener());
	}

	public void CreatePauseScreen()
	{
		pauseGameScreen = new PauseGameScreen();
		pauseGameScreen.SetPauseRectangle(new Rectangle(1.5f,9.1f, 20.8f,20.7f));
		// All menu buttons share x = pause x + 4.3 = 5.8 and height 3.9. From bottom to top they
		// are menu 11.1, high scores 15.4, restart 19.7 and resume 24.0. Each is 4.3 above the
		// last, which leaves a 0.4 gap.
		pauseGameScreen.SetPauseRestartRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 19.7f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseHighscoresRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 15.4f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseResumeRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f,24.0f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseMenuRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 11.1f, 12.7f, 3.9f));
		// Continue button x = 1.5 + 18.7 = 20.2.
		pauseGameScreen.SetPauseContinueRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 18.7f, 28.0f, 3.4f, 3.4f));
		pauseGameScreen.SetDoneFlag(false);
		pauseGameScreen.SetBeginPositionX(-22.5f);
	}

	public void CreateHighScoresScreen()
	{
		highscoresGameScreen = new HighScoresGameScreen();
		highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
		highscoresGameScreen.SetCancelButtonTouchDown(false);
		highscoresGameScreen.SetDoneFlag(false);
		highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
		highscoresGameScreen.SetBeginPositionX(-22.5f);
	}

	public void CreateMenuLeaveScreen()
	{
		menuLeaveScreen = new MenuLeaveScreen();
		menuLeaveScreen.SetLeaveBackgroundRectangle(leave_screen_background_rectangle);
		menuLeaveScreen.SetLeaveCancelRectangle(leave_screen_cancel_rectangle);
		menuLeaveScreen.SetLeaveConfirmRectangle(leave_screen_confirm_rectangle);
		menuLeaveScreen.SetCancelButtonTouchDown(false);
		menuLeaveScreen.SetDoneFlag(false);
		menuLeaveScreen.SetBeginPositionX(-22.5f);
	}

	public void CreateRateScreen()
	{
		rateScreen = new RateScreen();
		rateScreen.SetRateButtonTouchDown(false);
		rateScreen.SetLaterButtonTouchDown(false);
		rateScreen.SetDoneFlag(false);
		rateScreen.SetBeginPositionX(-22.5f);
	}

	public void CreateOptionScreen()
	{

	}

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
		// These calls run after every Create call, so they override where flipper creation placed
		// the flippers and reset both angles to 0.
		leftFlipper.setTransform(leftAnchorPos.x, leftAnchorPos.y, 0);
		rightFlipper.setTransform(rightAnchorPos.x, rightAnchorPos.y, 0);
	}

	public void CreateBall() {
		// Key 0 is the ball's entry; it is dropped before the new one is put, so re-creating the
		// ball leaves one element under 0.
		if (BodyToElementsMap.bodyToElements.containsKey(0)) {
			BallElements circleElement = (BallElements) BodyToElementsMap.bodyToElements
					.get(0);
			BodyToElementsMap.bodyToElements.remove(Integer.valueOf(0));
		}

		// The last argument 0 matches the map key 0 used below.
		dynmic_circle_ball = Box2DFactory.createCircle(world, 22.5f, 15f,
				0.5f, 0.0f, 0.0f, 0.4f, false, 0);
		BodyToElementsMap.bodyToElements.put(0, new BallElements(
				0.5f));
		// Bullet mode gives the fast ball continuous collision checks against static bodies.
		dynmic_circle_ball.setBullet(true);
		dynmic_circle_ball.setLinearVelocity(0.0f,0.0f);
	}

	public void CreateBallWithScores()
	{
		for(int i = 0; i < 4; i++)
		{
			// The fourth score ball differs from the others only in this argument: 1.8 instead of
			// 0.7.
			if(i == 3)
			{
				four_circle_ball_body[i] = Box2DFactory.createCircle(world, ScreenConfiguration.ball_Configuration[i].x, ScreenConfiguration.ball_Configuration[i].y,
						ScreenConfiguration.ball_Configuration[i].GetRadius(), 0.1f, 1.8f, (float)0.1f,true,ScreenConfiguration.ball_Types[i]);
			}else{
				four_circle_ball_body[i] = Box2DFactory.createCircle(world,ScreenConfiguration.ball_Configuration[i].x,ScreenConfiguration.ball_Configuration[i].y,ScreenConfiguration.ball_Configuration[i].GetRadius(),0.1f,0.7f,(float)0.1f,true,ScreenConfiguration.ball_Types[i]);
			}

			BallElements circleElement = new BallElements((float)(ScreenConfiguration.ball_Configuration[i].GetRadius()));
			circleElement.SetScore(ScreenConfiguration.ball_Configuration[i].score);
			// The map key is the same ball_Types value passed to createCircle, which ties each
			// body to its element. Duplicate types would overwrite earlier entries.
			BodyToElementsMap.bodyToElements.put(ScreenConfiguration.ball_Types[i],circleElement);
		}
	}

	public void CreateTrigleWithScores()
	{
		for(int i = 0; i < 2; i++)
		{
			Vector2[] vec2 = ScreenConfiguration.trigle_Configuration[i].getVertices();
			// Both chains are tagged 1 and get no map entry here.
			Box2DFactory.createChain(world,vec2,0.0f,0.0f,(float)0.1,(float)0.0,(float)0.1,true,1);
		}

		// Tags 6 and 7 must equal the map keys put below.
		Box2DFactory.createChain(world, ScreenConfiguration.firstTrigleDef_Vector2,0, 0, 0.5f, 0.8f, 0.1f,true,6);
		Box2DFactory.createChain(world, ScreenConfiguration.secondTrigleDef_Vector2,0,0,0.5f, 0.8f, 0.1f,true,7);
		// Both line elements carry 100 and are told apart by their second argument.
		LineElements firstLineElement = new LineElements(100, 1);
		LineElements secondLineElement = new LineElements(100, 2);
		BodyToElementsMap.bodyToElements.put(6,firstLineElement);
		BodyToElementsMap.bodyToElements.put(7,secondLineElement);
	}

	public void CreateLeftTopPlate()
	{
		// Loop bounds must match the array sizes 4 and 2 and the lengths of the
		// ScreenConfiguration arrays they read.
		for(int i = 0; i < 4; i++)
		{
			left_top_ball[i] = Box2DFactory.createCircle(world,ScreenConfiguration.left_top_ball[i].x,ScreenConfiguration.left_top_ball[i].y,ScreenConfiguration.left_top_ball[i].GetRadius(),0.1f,0.0f,(float)0.1f, true, ScreenConfiguration.left_top_ball_Tpyes[i]);
		}

		for(int j = 0; j < 2; j++)
		{
			left_top_rectangle[j] = Box2DFactory.createLoop(world,ScreenConfiguration.left_top_rectangle[j].getVertices(),0.0f,(float)0,0.1f,0.0f,1.0f,true,ScreenConfiguration.left_top_rectangle_Types[j]);
		}
	}


}
