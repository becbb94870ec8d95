/*
 * Runs one pinball table as a libGDX screen. It builds a Box2D world of walls, sensors, a spring
 * plunger, two flippers, a moving bonus body and the ball, then each frame steps the physics and
 * draws sprites cut from two atlas textures. render dispatches on game_status (running, pause,
 * high scores, leave menu, game over, help) to an update and draw pair, while touchDown, touchUp
 * and keyDown only set flags that CheckGameStatus turns into state changes. Collisions reach this
 * class through static boolean flags on ChristmasContactListener: the draw and check methods read
 * a flag, animate for a number of frames, then clear it. CreateSpriteBatch reads camera.combined
 * and the panel builders read the rectangles from LoadAllRectangle, so CreateCamera and
 * LoadAllRectangle must run first.
 */
package os.redskynewapps.pinballarcade;

import android.content.SharedPreferences;
import android.graphics.PointF;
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
import com.badlogic.gdx.physics.box2d.Filter;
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
import java.util.Vector;

import os.redskynewapps.pinballarcade.Box2DFactory.Box2DFactory;
import os.redskynewapps.pinballarcade.Configuration.ChristmasScreenConfiguration;
import os.redskynewapps.pinballarcade.ContactListener.ChristmasContactListener;
import os.redskynewapps.pinballarcade.Math.OverlapTester;
import os.redskynewapps.pinballarcade.Objects.BallElements;
import os.redskynewapps.pinballarcade.Objects.BodyElements;
import os.redskynewapps.pinballarcade.Objects.FlipperElements;
import os.redskynewapps.pinballarcade.Objects.GiftObject;
import os.redskynewapps.pinballarcade.Objects.LampElements;
import os.redskynewapps.pinballarcade.Objects.LineElements;
import os.redskynewapps.pinballarcade.Objects.SpringElements;
import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;
import os.redskynewapps.pinballarcade.font.Letter;
import os.redskynewapps.pinballarcade.font.NumberClass;

/**
 * Extends InputAdapter so the screen is its own input processor; render and show both register it
 * with Gdx.input.
 */
public class ChristmasGameScreen extends InputAdapter implements Screen
{
	/**
	 * Built by CreateHighScoresScreen; DrawHighScores also reads a stored score from it to show
	 * the best score in the header.
	 */
	public HighScoresGameScreen highscoresGameScreen = null;
	/**
	 * Static running score, shared beyond this instance; reset by InitChristmasGameScreen and
	 * InitGameStatus, and raised by DrawAllLampTexture when the three middle lamps complete a set.
	 */
	public static int total_scores = 0;
	private PauseGameScreen pauseGameScreen = null;
	private MenuLeaveScreen menuLeaveScreen = null;

	private World world = null;

	private OrthographicCamera camera = null;
	/**
	 * Static, and InitGameStatus destroys and recreates it, so any reference kept to the old body
	 * is stale after a restart.
	 */
	public static Body christmas_man_body = null;
	public static boolean from_center_to_outer = false;
	private Body begin_body = null;
	private Body right_body = null;
	private Body top_channel_body = null;
	private Body bottom_channel_body = null;
	public static Body christmas_man_begin_sensor = null;
	public static Body christmas_man_end_sensor = null;
	/**
	 * Replaced by SetNextBall for every new ball, so code must read this field each time rather
	 * than cache the body.
	 */
	public static Body dynmic_circle_ball = null;
	private Body bottom_left_flipper;
	private Body bottom_right_flipper;
	private Body bottom_left_flipperJoint_anchor;
	private Body bottom_right_flipperJoint_anchor;
	/**
	 * Both joints are static; SetFlipperSpeed drives their motors, and their angle limits are set
	 * in CreateBottomFlipper.
	 */
	public static RevoluteJoint bottom_left_flipper_Joint;
	public static RevoluteJoint bottom_right_flipper_Joint;

	public static int fps = 0;
	private SpriteBatch spriteBatch = null;
	/**
	 * False while the channel lamp chase in DrawChristmasChannelLamp is playing and set back to
	 * true when its 110 frames end.
	 */
	public static boolean christmasChannelLampHasComplete = true;

	private TextureRegion ChristmasManTextureRegion; // 圣诞老人
	private TextureRegion christmasRingTextureRegion; // 换轨道环
	private TextureRegion christmasBackgroundTextureRegion; // 背景
	private TextureRegion christmasTopBackgroundTextureRegion; // 上面背景
	private TextureRegion dynmic_ball_textureRegion; // 小球
	private TextureRegion christmasLeftTriangleTextureRegion; // 左下方三角形特效
	private TextureRegion christmasRightTriangleTextureRegion; // 右下方三角形特效
	private TextureRegion christmasCircleTextureRegion; // 顶端的两个小圆点
	private TextureRegion christmasCircleEffectTextureRegion; // 顶端两个小圆点特效
	private TextureRegion christmasGreenLampTextureRegion; // 中间3个绿灯
	private TextureRegion christmasTreeEffectTextureRegion; // 圣诞树特效
	private TextureRegion christmasTreeTextureRegion; // 圣诞树
	private TextureRegion channelGreenLampTextureRegion; // 通道下面几个绿灯
	private TextureRegion channelYellowLampTextureRegion; // 通道上面几个黄灯
	private TextureRegion christmasShoeTextureRegion; // 圣诞鞋
	private TextureRegion christmasArrowTextureRegion; // 发射箭头
	private TextureRegion houseBottomTextureRegion; // 圣诞老人的房屋
	private TextureRegion houseTopTextureRegion; // 圣诞老人房屋顶部
	private TextureRegion christmasSpringTextureRegion; // 弹簧
	private TextureRegion christmasChannelLampTextureRegion; // 通道特效灯
	private TextureRegion christmasChannelTextureRegion; // 通道
	private TextureRegion christmasGiftTextureRegion;
	private TextureRegion christmasScoresTextureRegion;
	private TextureRegion houseLampTextureRegion; // 圣诞老人房屋灯
	private TextureRegion christmasHighScoresFontTextureRegion; // 最高分字样
	private TextureRegion leftFlipperTextureRegion;
	private TextureRegion rightFlipperTextureRegion;
	private TextureRegion houseSmallTopTextureRegion;
	private TextureRegion houseSmallBottomTextureRegion;
	private TextureRegion houseOuterLampTextureRegion;

	private TextureRegion game_help_textureRegion;
	private Texture game_help_texture;

	private Texture christmasBackgorund;
	private Texture christmasBackgroundTexture;
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;

	/**
	 * State codes for game_status; render, touchDown, touchUp and CheckGameStatus all switch on
	 * these values.
	 */
	private final int GAME_RUNNING = 0;
	private final int GAME_PAUSE = 1;

	private final int GAME_HIGHSCORES = 3;
	private final int GAME_MENULEAVE = 4;
	private final int GAME_OVER = 5;
	private final int GAME_HELP = 6;
	/**
	 * Either -1 or GAME_OVER; it picks the panel rectangles in DrawHighScoresScene and whether the
	 * high scores buttons mean close, rate, or restart and menu.
	 */
	private int from_which_screen_to_highscores = -1;

	private int game_status;
	private PinballGame game;
	/**
	 * Plunger charge pushed onto the spring top each frame by UpdateSpringPosition; last_force
	 * keeps the charge when a touch-up is taken as a pause press.
	 */
	private long force = 0;
	private long last_force = 0;
	/**
	 * Millisecond timestamps; begintime is taken on touch-down and endtime on each held frame, and
	 * their difference sets the charge.
	 */
	private long endtime;
	private long begintime;
	/**
	 * Ring swing timing: isRingFirstShow marks the first frame of a swing, and beginTime holds the
	 * clock reading of the previous frame.
	 */
	private boolean isRingFirstShow = true;
	private long beginTime = 0;
	/**
	 * Ring wobble keyframes in degrees, one entry per 50 ms. Each table plays for 24 x 50 = 1200
	 * ms and ends at 0, so the ring comes to rest upright. ringAngleLeftToRight is
	 * ringAngleRightToLeft with every sign flipped, giving the mirror swing for the other direction.
	 */
	private final float[] ringAngleRightToLeft = new float[] { -4, -8, -12, -8, -4, 0, 3, 6, 9, 6, 3, 0, -2, -4, -6, -4, -2, 0, 1, 2, 3, 2, 1, 0 };
	private final float[] ringAngleLeftToRight = new float[] { 4, 8, 12, 8, 4, -0, -3, -6, -9, -6, -3, 0, 2, 4, 6, 4, 2, 0, -1, -2, -3, -2, -1, 0 };

	/**
	 * Box2D never lets fixtures that share a negative group index collide, so everything given
	 * this filter (the ball and the channel rails) passes through each other.
	 */
	private Filter filter;
	/**
	 * A second negative group: the flippers, their anchors and the connector walls never collide
	 * with each other, so the joints can turn freely.
	 */
	private Filter flipper_filter;

	private Rectangle pause_button_rectangle;
	private TextureRegion pause_button_texture;
	private TextureRegion pause_button_touchdown_effect;

	/**
	 * Launch lane in world units, x 22.15 to 23.35 and y 6.4 to 25.68; CheckBallInPipe tests the
	 * ball against it.
	 */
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
	/**
	 * Reused for every unproject call so touch handling allocates nothing per event.
	 */
	private Vector3 touch_point = new Vector3();
	private Vector2 current_position = new Vector2(0, 0);
	private Vector2 last_position = new Vector2(0, 0);
	/**
	 * Counts consecutive frames the ball has stayed still above y 20; CheckBallSamePositionTimes
	 * moves the ball when it reaches MAX_SAME_POSITION_TIMES.
	 */
	private int same_position_times = 0;
	private final int MAX_SAME_POSITION_TIMES = 120;
	/**
	 * Milliseconds of ring swing played so far; only running frames add to it, so a pause holds
	 * the swing in place.
	 */
	private long ring_has_used_time = 0;

	/**
	 * Holds the last 100 fps samples; render uses their mean as the physics rate once the queue is
	 * full.
	 */
	CircularQueue circleQueue = new CircularQueue(100);
	/**
	 * Frames per second the physics step assumes: world.step advances 1/expectFps seconds, and the
	 * flipper motor speeds scale with it.
	 */
	float expectFps = 0;
	/**
	 * The house roof fades over 30 frames; a value of 30 means fully shown and 0 means hidden.
	 */
	private int TOTAL_HOUSE_TOP_SHOW_FRAME = 30;
	private int current_house_top_show_frame = TOTAL_HOUSE_TOP_SHOW_FRAME;
	private NumberClass scores_class = null;
	private boolean is_used = false; // 帮助界面是否已显示过

	/**
	 * Starts in GAME_HELP and resets the static and animation fields by hand, because static
	 * fields keep their values from any earlier instance.
	 */
	public ChristmasGameScreen(PinballGame game)
	{
		this.game = game;
		game_status = GAME_HELP;

		filter = new Filter();
		// Negative group index -1; see the field comment for why the ball and channel rails share
		// it.
		filter.groupIndex = -1;
		flipper_filter = new Filter();
		flipper_filter.groupIndex = -2;

		christmasManAllStayTime = 0;
		delayTime = 0;
		isStaying = false;
		isDelaying = true;
		isUp = false;
		isDown = false;
		isRingFirstShow = true;
		beginTime = 0;
		top_circle_first = 0;
		top_circle_second = 0;
		from_center_to_outer = false;
		beginFirstTranslate = true;
		channel_first_lamp_flash_times = 0;
		channel_second_lamp_flash_times = 0;
		channel_third_lamp_flash_times = 0;
		channel_fouth_lamp_flash_times = 0;
		christmasChannelLampHasComplete = true;
		// New list per instance; AddGift appends to it, DrawGift removes finished gifts, and
		// InitGameStatus empties it.
		giftDeque = new Vector<GiftObject>();
	}

	/**
	 * Santa body phases for CheckChristmasMan: delaying, moving down, staying, moving up, then
	 * back to delaying. Exactly one is meant to drive the body at a time.
	 */
	private boolean isStaying = false;
	private boolean isDelaying = true;
	private long christmasManAllStayTime = 0;
	private long delayTime = 0;
	private boolean isUp = false;
	private boolean isDown = false;

	/**
	 * Rebuilds all four overlay panels; the builders copy the rectangle fields, so
	 * LoadAllRectangle must have run or the panels get null rectangles.
	 */
	public void InitChristmasGameScreen()
	{
		total_scores = 0;
		CreatePauseScreen();
		CreateHighScoresScreen();
		CreateMenuLeaveScreen();
		CreateRateScreen();
		((PinballGameActivity) PinballGameActivity.current_activity).handler.sendEmptyMessage(8);
	}

	/**
	 * Panel rectangles in world units. With the panel at x 1.5 the buttons sit at x 5.8, 12.7
	 * wide, stacked at y 11.1 (menu), 15.4 (high scores), 19.7 (restart) and 24.0 (resume), with
	 * the close button at (20.2, 28.0). They stay fixed while the panel slides, so touches only
	 * count once the panel rests.
	 */
	public void CreatePauseScreen()
	{
		pauseGameScreen = new PauseGameScreen();
		pauseGameScreen.SetPauseRectangle(new Rectangle(1.5f, 9.1f, 20.8f, 20.7f));
		pauseGameScreen.SetPauseRestartRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 9.1f + 10.6f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseHighscoresRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 9.1f + 6.3f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseResumeRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 9.1f + 14.9f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseMenuRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 4.3f, 9.1f + 2f, 12.7f, 3.9f));
		pauseGameScreen.SetPauseContinueRectangle(new Rectangle(pauseGameScreen.GetPauseRectangle().x + 18.7f, 9.1f + 18.9f, 3.4f, 3.4f));
		pauseGameScreen.SetDoneFlag(false);
		pauseGameScreen.SetBeginPositionX(BEGIN_POSITION);
	}

	/**
	 * Replaces the file's whole content on each call, because FileWriter without the append flag
	 * truncates; it creates the directory and file if missing, and an IOException is only printed.
	 */
	public void write(String fcontent, String namefile)
	{
		String fpath = "/data/data/os.redskynewapps.pinballarcade/files/" + namefile + ".txt";

		try
		{
			File file = new File(fpath);
			File dir = new File("/data/data/os.redskynewapps.pinballarcade/files");
			if (!dir.exists())
			{
				dir.mkdir();
			}
			if (!file.exists())
			{
				file.createNewFile();
			}
			FileWriter fw = new FileWriter(file.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(fcontent);
			bw.close();
			Log.d("Suceess", fcontent);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Passes highscores_rectangle and highscores_cancel_rectangle in as they are;
	 * DrawHighScoresScene later swaps in the game-over pair when needed.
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

	/**
	 * Atlas coordinates are in pixels. The 480 by 800 regions are drawn over the 24 by 40 world,
	 * which is 20 pixels per world unit, the same scale DrawChristmasMan uses.
	 */
	public void LoadAllTexture()
	{
		game_help_texture = new Texture(Gdx.files.internal("game_help.png"));
		game_help_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		game_help_textureRegion = new TextureRegion(game_help_texture, 0, 0, 480, 800);


		// Full-table background; it is drawn first each frame under every other sprite.
		christmasBackgroundTexture = new Texture(Gdx.files.internal("christmas_background.jpg"));
		christmasBackgroundTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		christmasBackgroundTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		christmasBackgroundTextureRegion = new TextureRegion(christmasBackgroundTexture, 0, 0, 480, 800);
		// Second atlas; it holds the overlay layer and every small sprite cut out below, so it
		// must load before any of those regions or the digit map.
		christmasBackgorund = new Texture(Gdx.files.internal("christmas_background.png"));
		christmasBackgorund.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		christmasBackgorund.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		christmasTopBackgroundTextureRegion = new TextureRegion(christmasBackgorund, 2, 2, 480, 800);
		ChristmasManTextureRegion = new TextureRegion(christmasBackgorund, 645, 285, 61, 56);
		christmasRingTextureRegion = new TextureRegion(christmasBackgorund, 372, 804, 109, 115);
		dynmic_ball_textureRegion = new TextureRegion(christmasBackgorund, 531, 285, 64, 64);
		christmasLeftTriangleTextureRegion = new TextureRegion(christmasBackgorund, 174, 804, 97, 161);
		christmasRightTriangleTextureRegion = new TextureRegion(christmasBackgorund, 273, 804, 97, 161);
		christmasCircleTextureRegion = new TextureRegion(christmasBackgorund, 950, 176, 68, 68);
		christmasCircleEffectTextureRegion = new TextureRegion(christmasBackgorund, 880, 176, 68, 68);
		christmasGreenLampTextureRegion = new TextureRegion(christmasBackgorund, 880, 246, 28, 35);
		christmasTreeTextureRegion = new TextureRegion(christmasBackgorund, 372, 921, 65, 87);
		christmasTreeEffectTextureRegion = new TextureRegion(christmasBackgorund, 880, 2, 65, 87);
		channelGreenLampTextureRegion = new TextureRegion(christmasBackgorund, 712, 253, 28, 28);
		channelYellowLampTextureRegion = new TextureRegion(christmasBackgorund, 950, 246, 33, 31);
		christmasShoeTextureRegion = new TextureRegion(christmasBackgorund, 174, 967, 46, 55);
		christmasArrowTextureRegion = new TextureRegion(christmasBackgorund, 222, 967, 40, 40);
		houseBottomTextureRegion = new TextureRegion(christmasBackgorund, 484, 2, 226, 281);
		houseTopTextureRegion = new TextureRegion(christmasBackgorund, 712, 2, 166, 249);
		christmasSpringTextureRegion = new TextureRegion(christmasBackgorund, 439, 921, 24, 81);
		christmasChannelLampTextureRegion = new TextureRegion(christmasBackgorund, 597, 285, 46, 61);
		christmasChannelTextureRegion = new TextureRegion(christmasBackgorund, 880, 91, 127, 83);
		christmasGiftTextureRegion = new TextureRegion(christmasBackgorund, 947, 2, 72, 76);
		christmasScoresTextureRegion = new TextureRegion(christmasBackgorund, 797, 285, 117, 41);
		houseLampTextureRegion = new TextureRegion(christmasBackgorund, 484, 285, 45, 65);
		// Cuts the digit glyphs from christmasBackgorund, so it has to run after that texture is
		// loaded.
		CreateIntegerToLetterMap();
		christmasHighScoresFontTextureRegion = new TextureRegion(christmasBackgorund, 489, 400, 122, 22);
		leftFlipperTextureRegion = new TextureRegion(christmasBackgorund, 273, 967, 87, 53);
		rightFlipperTextureRegion = new TextureRegion(christmasBackgorund, 708, 285, 87, 53);
		houseSmallBottomTextureRegion = new TextureRegion(christmasBackgorund, 742, 253, 37, 24);
		houseSmallTopTextureRegion = new TextureRegion(christmasBackgorund, 910, 246, 17, 28);
		houseOuterLampTextureRegion = new TextureRegion(christmasBackgorund, 2, 804, 170, 210);

		// Marks the first launch: if the key is absent it is written and both flags are false, so
		// the help image shows and waits for a touch; on later launches help is skipped at once.
		sharedPreferences = PinballGameActivity.current_activity.getSharedPreferences("pinball_game_count", 0);
		editor = sharedPreferences.edit();
		if (sharedPreferences.contains("help_used_times"))
		{
			is_help_touch_up = true;
			is_used = true;
		}
		else
		{
			editor.putInt("help_used_times", 1);
			editor.commit();
			is_used = false;
			is_help_touch_up = false;
		}
	}

	/**
	 * Maps each digit to a glyph cut from one strip 27 pixels tall at y 361. The digit array runs
	 * 1 to 9 then 0 so it pairs with the glyphs left to right.
	 */
	public void CreateIntegerToLetterMap()
	{
		scores_class = new NumberClass();
		int number[] = new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 0 };
		Letter[] scores_letter = new Letter[] { new Letter(489, 361, 12, 27, new TextureRegion(christmasBackgorund, 489, 361, 12, 27)),
				new Letter(501, 361, 15, 27, new TextureRegion(christmasBackgorund, 501, 361, 15, 27)), new Letter(516, 361, 16, 27, new TextureRegion(christmasBackgorund, 516, 361, 16, 27)),
				new Letter(532, 361, 17, 27, new TextureRegion(christmasBackgorund, 532, 361, 17, 27)), new Letter(549, 361, 16, 27, new TextureRegion(christmasBackgorund, 549, 361, 16, 27)),
				new Letter(565, 361, 16, 27, new TextureRegion(christmasBackgorund, 565, 361, 16, 27)), new Letter(581, 361, 14, 27, new TextureRegion(christmasBackgorund, 581, 361, 14, 27)),
				new Letter(595, 361, 16, 27, new TextureRegion(christmasBackgorund, 595, 361, 16, 27)), new Letter(611, 361, 16, 27, new TextureRegion(christmasBackgorund, 611, 361, 16, 27)),
				new Letter(627, 361, 16, 27, new TextureRegion(christmasBackgorund, 627, 361, 16, 27)) };
		scores_class.SetIntegerToLetterMap(number, scores_letter);
	}

	/**
	 * Uses the camera's combined matrix so the batch draws in the 24 by 40 world units; the camera
	 * must exist first.
	 */
	public void CreateSpriteBatch()
	{
		spriteBatch = new SpriteBatch();
		spriteBatch.setProjectionMatrix(camera.combined);
	}

	/**
	 * Joins all lines with no separator and returns null if the file is missing or reading fails,
	 * so callers must handle null.
	 */
	public String read(String namefile)
	{
		String response = null;
		try
		{
			StringBuffer output = new StringBuffer();
			String fpath = "/data/data/os.redskynewapps.pinballarcade/files/" + namefile + ".txt";
			BufferedReader br = new BufferedReader(new FileReader(fpath));
			String line = "";
			while ((line = br.readLine()) != null)
			{
				output.append(line);
			}
			br.close();
			response = output.toString();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * Builds every fixture. The house bodies and wall must exist before SetBodyAction, which is
	 * why it runs last and leaves the table in outer mode with house mode off.
	 */
	public void CreateAllBodies()
	{
		CreateSpringBottom();
		CreateWall();
		CreateSpring();
		CreateDynmicBall();
		CreateBeginSensor();
		CreateRightTopWall();
		CreateChannel();
		CreateChristmasMan();
		CreateChristmasManSensor();
		CreateConnectFlipper();
		CreateBottomTriglePlate();
		CreateRightTopChannel();
		CreateBottomFlipper();
		CreateMiddleThreeGreenLamp();
		CreateRing();
		CreateTopTwoCircle();
		CreateChristmasTree();
		CreateChannelBottomLamp();
		CreateChannelTopLamp();
		CreateChristmasShoe();
		CreateArrawSensor();
		CreateHouse();
		CreateHouseChannel();
		CreateHouseLamp();
		CreateHouseEnterSensor();
		CreateHouseLeaveSensor();
		CreateSensor();
		SetBodyAction(false);
		ChristmasContactListener.enter_house_flag = false;
	}

	public void CreateSpringBottom()
	{
		// Frictionless chain around the plunger slot from x 22.16 to 23.44, so the spring top and
		// ball slide without drag.
		Vector2 spring_bottom_Vector2[] = new Vector2[] { new Vector2(22.16f, 13.4f), new Vector2(22.16f, 6.36f), new Vector2(23.44f, 6.36f), new Vector2(23.44f, 13.4f) };
		Body spring_bottom_body = Box2DFactory.createChain(world, spring_bottom_Vector2, 0, 0, 0, 0, 1, true, 100995);
		spring_bottom_body.getFixtureList().get(0).setFriction(0f);
	}

	public Body wall = null;
	public Body house_enter_body;
	public Body house_leave_body;
	public Body bottom_spring;
	public Body top_spring;

	public Body house_left;
	public Body house_right;
	public Body house_second;
	public Body house_third;
	public Body house_first;
	public Body house_channel_top;
	public Body house_channel_bottom;

	/**
	 * House geometry and the outer wall are kept mutually exclusive: true turns on the seven house
	 * bodies and turns off the wall, and false does the reverse.
	 */
	public void SetBodyAction(boolean flag)
	{
		house_left.setActive(flag);
		house_right.setActive(flag);
		house_channel_top.setActive(flag);
		house_channel_bottom.setActive(flag);
		house_first.setActive(flag);
		house_second.setActive(flag);
		house_third.setActive(flag);
		wall.setActive(!flag);
	}

	public void CreateDynmicBall()
	{
		// Drops the old ball element under key 0 before a new one is stored, so the ball drawing
		// always reads the current ball.
		if (BodyToElementsMap.christmas_body_to_elements.containsKey(0))
		{
			BallElements ballElements = (BallElements) BodyToElementsMap.christmas_body_to_elements.get(0);
			BodyToElementsMap.christmas_body_to_elements.remove(0);
		}
		// The new ball starts in the launch lane at (22.2, 17.0) with radius 0.55. Bullet mode
		// gives it continuous collision so a fast ball does not tunnel through thin chains.
		dynmic_circle_ball = Box2DFactory.createCircle(world, 22.2f, 16.8f + 0.2f, 0.55f, 0f, 0, 0.1f, false, 0);
		dynmic_circle_ball.getFixtureList().get(0).setFilterData(filter);
		dynmic_circle_ball.setBullet(true);
		dynmic_circle_ball.setLinearVelocity(0f, 0f);
		BallElements ballElement = new BallElements(0.5f);
		BodyToElementsMap.christmas_body_to_elements.put(0, ballElement);
	}

	/**
	 * Builds the launch sensor at the top of the lane and a solid copy of the same segment.
	 * CheckLeavePipe turns the copy on to close the lane behind the ball, and UpdateSpringPosition
	 * turns it off when the ball is back at the spring.
	 */
	public void CreateBeginSensor()
	{
		// 弹出球传感器
		Vector2[] vertices = new Vector2[] { new Vector2(21.65f, 20.2f), new Vector2(22.3f, 22.5f) };
		begin_body = Box2DFactory.createChain(world, vertices, 0, 0, 0, 0, 0.1f, true, 280);
		begin_body.getFixtureList().get(0).setSensor(true);

		// 右边通道的拦截体，初始不启用
		vertices = new Vector2[] { new Vector2(21.65f, 20.2f), new Vector2(22.3f, 22.5f) };
		right_body = Box2DFactory.createChain(world, vertices, 0, 0, 0, 0, 0.1f, true, 281);
		// Starts inactive, so a ball can leave the lane until CheckLeavePipe closes it.
		right_body.setActive(false);
		LineElements lineElement = new LineElements(0, 190);
		BodyToElementsMap.coin_body_to_elements.put(127, lineElement);
	}

	// 创建右边顶部墙壁
	public void CreateRightTopWall()
	{
		Vector2[] vertices = ChristmasScreenConfiguration.right_top_wall_position_vector2;
		Box2DFactory.createLoop(world, vertices, 0, 0, 0, 0, 0.05f, true, 255);
	}

	/**
	 * Builds the channel's two rails. Given the ball's negative group, the ball passes through
	 * them, while the Santa body, created without a filter, collides with them.
	 */
	public void CreateChannel()
	{
		// 通道上下轨
		Vector2[] vertices = ChristmasScreenConfiguration.top_channel_position_vector2;
		top_channel_body = Box2DFactory.createChain(world, vertices, 0, 0, 50000, 0, 5, true, 258);
		vertices = ChristmasScreenConfiguration.bottom_channel_position_vector2;
		bottom_channel_body = Box2DFactory.createChain(world, vertices, 0, 0, 50000, 0, 5, true, 258);

		// 设置组别
		top_channel_body.getFixtureList().get(0).setFilterData(filter);
		bottom_channel_body.getFixtureList().get(0).setFilterData(filter);
	}

	/**
	 * Dynamic circle of radius 0.48; CheckChristmasMan switches it between static and dynamic and
	 * sets its velocity each frame.
	 */
	public void CreateChristmasMan()
	{
		// 圣诞老人
		christmas_man_body = Box2DFactory.createCircle(world, 17.45f, 26.6f, 0.48f, 0f, 0, 5f, false, 260);
		christmas_man_body.setBullet(true);
	}

	/**
	 * Sensors at the two ends of the Santa track; CheckChristmasMan reacts to down_end_flag and
	 * up_end_flag to stop the body.
	 */
	public void CreateChristmasManSensor()
	{
		// 圣诞老人起始感应器
		Vector2[] begin_sensor = new Vector2[] { new Vector2(17.4f, 27.5f), new Vector2(18.2f, 27.0f) };
		christmas_man_begin_sensor = Box2DFactory.createChain(world, begin_sensor, 0, 0, 0, 0, 0.1f, true, 261);
		christmas_man_begin_sensor.getFixtureList().get(0).setSensor(true);

		// 圣诞老人末尾传感器
		Vector2[] end_sensor = new Vector2[] { new Vector2(12.5f, 23f), new Vector2(12.5f, 24.3f) };
		christmas_man_end_sensor = Box2DFactory.createChain(world, end_sensor, 0, 0, 0, 0, 0.1f, true, 262);
		christmas_man_end_sensor.getFixtureList().get(0).setSensor(true);
	}

	/**
	 * Lets the back key act at most once per 1000 ms, keeping the last accepted time in a file.
	 * With no file the call counts as allowed. For example, a last time of 5000 and now 5600 gives
	 * 600 ms, so the press is swallowed.
	 */
	public boolean delayKeydown()
	{
		long now = System.currentTimeMillis();
		Long minIntervalMillis = 1000L;
		boolean result = false;
		long lastTime;

		String time = read("timekeydown");
		if ((time == null || time.isEmpty()))
		{
			lastTime = now - minIntervalMillis;
		}
		else
		{
			lastTime = Long.parseLong(read("timekeydown"), 10);
		}
		if (now - lastTime >= minIntervalMillis)
		{
			write(Long.toString(now), "timekeydown");
			result = true;
		}

		return result;
	}

	/**
	 * Sensor near the house entrance; house mode follows
	 * ChristmasContactListener.enter_house_flag, which CheckEnterHouse reads.
	 */
	public void CreateHouseEnterSensor()
	{
		Vector2[] vertex = new Vector2[] { new Vector2(10.2f, 19.8f), new Vector2(10.6f, 19.9f) };
		house_enter_body = Box2DFactory.createChain(world, vertex, 0, 0, 0, 0, 0.1f, true, 300);
		house_enter_body.getFixtureList().get(0).setSensor(true);
	}

	/**
	 * Sensor at the house exit; CheckLeaveHouse clears house mode when leave_house_flag is set.
	 */
	public void CreateHouseLeaveSensor()
	{
		Vector2[] vertex = new Vector2[] { new Vector2(3.5f, 11.8f), new Vector2(4.5f, 11.8f) };
		house_leave_body = Box2DFactory.createChain(world, vertex, 0, 0, 0, 0, 0.1f, true, 301);
		house_leave_body.getFixtureList().get(0).setSensor(true);
	}

	/**
	 * Six sensor lines across the table; when any middle_sensor_leave_house flag is set,
	 * CheckSensor turns house mode off.
	 */
	public void CreateSensor()
	{
		// 竖直直线，位于屏幕中间
		Vector2[] vertical_vertex = new Vector2[] { new Vector2(12f, 0), new Vector2(12f, 40) };
		Body vertical_body = Box2DFactory.createChain(world, vertical_vertex, 0, 0, 0, 0, 0.1f, true, 302);
		vertical_body.getFixtureList().get(0).setSensor(true);

		// 水平直线
		Vector2[] horizontal_vertex = new Vector2[] { new Vector2(0, 10f), new Vector2(24, 10f) };
		Body horizontal_body = Box2DFactory.createChain(world, horizontal_vertex, 0, 0, 0, 0, 0.1f, true, 303);
		horizontal_body.getFixtureList().get(0).setSensor(true);

		// 竖直直线，位于左边
		Vector2[] vertical_left_vertex = new Vector2[] { new Vector2(0.2f, 0), new Vector2(0.2f, 40) };
		Body vertical_left_body = Box2DFactory.createChain(world, vertical_left_vertex, 0, 0, 0, 0, 0.1f, true, 304);
		vertical_left_body.getFixtureList().get(0).setSensor(true);

		// 倾斜直线
		Vector2[] inclined_vertex = new Vector2[] { new Vector2(9.5f, 24), new Vector2(11.5f, 20) };
		Body inclined_body = Box2DFactory.createChain(world, inclined_vertex, 0, 0, 0, 0, 0.1f, true, 305);
		inclined_body.getFixtureList().get(0).setSensor(true);

		// 倾斜直线
		Vector2[] inclined_vertex1 = new Vector2[] { new Vector2(6.5f, 25.3f), new Vector2(9.5f, 24) };
		Body inclined_body1 = Box2DFactory.createChain(world, inclined_vertex1, 0, 0, 0, 0, 0.1f, true, 306);
		inclined_body1.getFixtureList().get(0).setSensor(true);

		// 倾斜直线
		Vector2[] inclined_vertex2 = new Vector2[] { new Vector2(6.5f, 23.3f), new Vector2(12f, 15) };
		Body inclined_body2 = Box2DFactory.createChain(world, inclined_vertex2, 0, 0, 0, 0, 0.1f, true, 307);
		inclined_body2.getFixtureList().get(0).setSensor(true);

		// 最上左边的倾斜直线
		Vector2[] inclined_vertex3 = new Vector2[] { new Vector2(4.5f, 33.3f), new Vector2(6.5f, 25.3f) };
		Body inclined_body3 = Box2DFactory.createChain(world, inclined_vertex3, 0, 0, 0, 0, 0.1f, true, 308);
		inclined_body3.getFixtureList().get(0).setSensor(true);
	}

	/**
	 * The connectors use the flipper group so they never block the flippers they meet.
	 */
	public void CreateConnectFlipper()
	{
		// 底部挡板左连接
		Body bottom_left_connect = Box2DFactory.createLoop(world, ChristmasScreenConfiguration.left_connect_flipper_position_vector2, 0, 0, 0, 0, 1, true, 263);
		bottom_left_connect.getFixtureList().get(0).setFilterData(flipper_filter);
		// 底部挡板右连接
		Body bottom_right_connect = Box2DFactory.createLoop(world, ChristmasScreenConfiguration.right_connect_flipper_position_vector2, 0, 0, 0, 0, 1, true, 264);
		bottom_right_connect.getFixtureList().get(0).setFilterData(flipper_filter);
	}

	/**
	 * The two triangles and the two lines above them; LineElements are stored under the same
	 * numbers used when the two lines are created.
	 */
	public void CreateBottomTriglePlate()
	{
		// 底部左右两个三角形板
		Box2DFactory.createPloygon(world, ChristmasScreenConfiguration.bottom_left_trigle_position_vector2, 0, 0, 0, 0, 1, true, 265);
		Box2DFactory.createPloygon(world, ChristmasScreenConfiguration.bottom_right_trigle_position_vector2, 0, 0, 0, 0, 1, true, 266);

		// 底部左右两个直线
		Box2DFactory.createChain(world, ChristmasScreenConfiguration.bottom_left_line_position_vector2, 0, 0, 0.5f, 0.8f, 1, true, 267);
		Box2DFactory.createChain(world, ChristmasScreenConfiguration.bottom_right_line_position_vector2, 0, 0, 0.5f, 0.8f, 1, true, 268);

		// 记录两条直线对应的元素
		LineElements lineElement = new LineElements(100, 10000);
		BodyToElementsMap.christmas_body_to_elements.put(267, lineElement);
		LineElements lineElement1 = new LineElements(100, 10001);
		BodyToElementsMap.christmas_body_to_elements.put(268, lineElement1);
	}

	public void CreateRightTopChannel()
	{
		// 右边上方通道
		Vector2[] right_top_parallel_vertex = ChristmasScreenConfiguration.right_top_channel_position_vector2;
		Box2DFactory.createChain(world, right_top_parallel_vertex, 0, 0, 0, 0, 0.1f, true, 269);
	}

	/**
	 * Three small polygons, each paired with a LampElements under the same number;
	 * DrawMiddleGreenLamp reads those elements for flashing and scoring.
	 */
	public void CreateMiddleThreeGreenLamp()
	{
		// 中间的三个小灯
		Vector2[] vertex = ChristmasScreenConfiguration.middle_green_lamp_first_position_vector2;
		Box2DFactory.createPloygon(world, vertex, 0, 0, 0, 0, 1, true, 272);
		LampElements lampElement = new LampElements();
		BodyToElementsMap.christmas_body_to_elements.put(272, lampElement);

		vertex = ChristmasScreenConfiguration.middle_green_lamp_second_position_vector2;
		Box2DFactory.createPloygon(world, vertex, 0, 0, 0, 0, 1, true, 273);
		LampElements lampElement_second = new LampElements();
		BodyToElementsMap.christmas_body_to_elements.put(273, lampElement_second);

		vertex = ChristmasScreenConfiguration.middle_green_lamp_third_position_vector2;
		Box2DFactory.createPloygon(world, vertex, 0, 0, 0, 0, 1, true, 274);
		LampElements lampElement_third = new LampElements();
		BodyToElementsMap.christmas_body_to_elements.put(274, lampElement_third);
	}

	/**
	 * Ring geometry; the swing animation in DrawRing is driven by the listener's ring direction
	 * flags, not by this body.
	 */
	public void CreateRing()
	{
		// 切换轨道环
		Vector2[] ring_vertex2 = ChristmasScreenConfiguration.ring_position_vector2;
		Box2DFactory.createChain(world, ring_vertex2, 0f, 0f, 0f, 0f, 0.1f, true, 275);
	}

	/**
	 * Two round bumpers at y 29.1 with radius 1.3; DrawTopTwoCircle lights them when the matching
	 * listener flags are set.
	 */
	public void CreateTopTwoCircle()
	{
		// 顶部的两个圆孔
		Box2DFactory.createCircle(world, 7.65f, 30f - 0.9f, 1.3f, 0, 0.9f, 1, true, 282);
		Box2DFactory.createCircle(world, 13.2f, 30f - 0.9f, 1.3f, 0, 0.9f, 1, true, 283);
	}

	public void CreateChristmasTree()
	{
		// 圣诞树
		Box2DFactory.createCircle(world, 10.5f, 27f - 1.2f, 1.3f, 0, 0.6f, 1, true, 276);
	}

	/**
	 * Four sensors along the lower channel numbered 284 to 287, each with a LampElements, so
	 * DrawChannelLamps can flash the lamp for the section just passed.
	 */
	public void CreateChannelBottomLamp()
	{
		// 下面通道区域分为四块区域，每块都有一个特效灯，对应一个组号（传感器类型）
		Vector2[] channel_first_sensor_vertex = new Vector2[] { new Vector2(18.6f, 32.3f), new Vector2(19.7f, 32.9f) };
		Body channel_first_body = Box2DFactory.createChain(world, channel_first_sensor_vertex, 0, 0, 0, 0, 0.1f, true, 284);
		channel_first_body.getFixtureList().get(0).setSensor(true);
		LampElements firstLampElement = new LampElements();
		BodyToElementsMap.christmas_body_to_elements.put(284, firstLampElement);

		Vector2[] channel_second_sensor_vertex = new Vector2[] { new Vector2(16.6f, 34f), new Vector2(17.4f, 35.3f) };
		Body channel_second_body = Box2DFactory.createChain(world, channel_second_sensor_vertex, 0, 0, 0, 0, 0.1f, true, 285);
		channel_second_body.getFixtureList().get(0).setSensor(true);
		LampElements secondLampElement = new LampElements();
		BodyToElementsMap.christmas_body_to_elements.put(285, secondLampElement);

		Vector2[] channel_third_sensor_vertex = new Vector2[] { new Vector2(14.1f, 35f), new Vector2(14.2f, 36.5f) };
		Body channel_third_body = Box2DFactory.createChain(world, channel_third_sensor_vertex, 0, 0, 0, 0, 0.1f, true, 286);
		channel_third_body.getFixtureList().get(0).setSensor(true);
		LampElements thirdLampElement = new LampElements();
		BodyToElementsMap.christmas_body_to_elements.put(286, thirdLampElement);

		Vector2[] channel_fouth_sensor_vertex = new Vector2[] { new Vector2(10.3f, 35.1f), new Vector2(10.3f, 36.5f) };
		Body channel_fouth_body = Box2DFactory.createChain(world, channel_fouth_sensor_vertex, 0, 0, 0, 0, 0.1f, true, 287);
		channel_fouth_body.getFixtureList().get(0).setSensor(true);
		LampElements fourthLampElement = new LampElements();
		BodyToElementsMap.christmas_body_to_elements.put(287, fourthLampElement);
	}

	/**
	 * Three sensors along the upper channel, 288 to 290, each with a LampElements for
	 * DrawChannelTopLamps.
	 */
	public void CreateChannelTopLamp()
	{
		// 上面通道区域分为三块区域，每块都有一个特效灯，对应一个组号（传感器类型）
		Vector2[] channel_top_first_sensor_vertex = new Vector2[] { new Vector2(18.6f, 35.00f), new Vector2(19.2f, 36.3f) };
		Body channel_top_first_body = Box2DFactory.createChain(world, channel_top_first_sensor_vertex, 0, 0, 0, 0, 0.1f, true, 288);
		channel_top_first_body.getFixtureList().get(0).setSensor(true);
		LampElements firstLampElement = new LampElements();
		BodyToElementsMap.christmas_body_to_elements.put(288, firstLampElement);

		Vector2[] channel_top_second_sensor_vertex = new Vector2[] { new Vector2(16.2f, 36.3f), new Vector2(16.3f, 37.6f) };
		Body channel_top_second_body = Box2DFactory.createChain(world, channel_top_second_sensor_vertex, 0, 0, 0, 0, 0.1f, true, 289);
		channel_top_second_body.getFixtureList().get(0).setSensor(true);
		LampElements secondLampElement = new LampElements();
		BodyToElementsMap.christmas_body_to_elements.put(289, secondLampElement);

		Vector2[] channel_top_third_sensor_vertex = new Vector2[] { new Vector2(13.1f, 36.9f), new Vector2(13.1f, 38.3f) };
		Body channel_top_third_body = Box2DFactory.createChain(world, channel_top_third_sensor_vertex, 0, 0, 0, 0, 0.1f, true, 290);
		channel_top_third_body.getFixtureList().get(0).setSensor(true);
		LampElements thirdLampElement = new LampElements();
		BodyToElementsMap.christmas_body_to_elements.put(290, thirdLampElement);
	}

	/**
	 * Sensor where the launch arrow is drawn; DrawTranslateArraw holds the ball here and fires it
	 * along the arrow.
	 */
	public void CreateArrawSensor()
	{
		// 在发射箭的位置创建一个小块传感器
		Vector2[] arraw_sensor_vertex = new Vector2[] { new Vector2(19f, 14.3f), new Vector2(20.6f, 17.8f) };
		Body arraw_sensor_body = Box2DFactory.createChain(world, arraw_sensor_vertex, 0, 0, 0, 0, 0.1f, true, 292);
		arraw_sensor_body.getFixtureList().get(0).setSensor(true);
	}

	/**
	 * Walls of the house; CreateAllBodies ends by turning them off until the ball enters.
	 */
	public void CreateHouse()
	{
		// 圣诞老人房屋
		house_left = Box2DFactory.createChain(world, ChristmasScreenConfiguration.christmas_house_left_position_vector2, 0, 0, 0, 0, 0.1f, true, 293);
		house_right = Box2DFactory.createChain(world, ChristmasScreenConfiguration.christmas_house_right_position_vector2, 0, 0, 0, 0, 0.1f, true, 294);
	}

	public void CreateHouseChannel()
	{
		// 圣诞老人房子的上下两个通道
		house_channel_top = Box2DFactory.createChain(world, ChristmasScreenConfiguration.house_channel_top_position_vector2, 0, 0, 0, 0, 0.1f, true, 295);
		house_channel_bottom = Box2DFactory.createChain(world, ChristmasScreenConfiguration.house_channel_bottom_position_vector2, 0, 0, 0, 0, 0.1f, true, 296);
	}

	/**
	 * Three round house bumpers; DrawHouseLamp lights each one when its listener flag is set.
	 */
	public void CreateHouseLamp()
	{
		// 房屋圆形的灯
		house_first = Box2DFactory.createCircle(world, 2.2f, 18.05f, 0.5f, 0, 1f, 1.1f, true, 297);
		house_second = Box2DFactory.createCircle(world, 5.04f, 18.05f, 0.5f, 0, 1f, 1.1f, true, 298);
		house_third = Box2DFactory.createCircle(world, 3.8f, 15.75f, 0.6f, 0, 1.8f, 1.1f, true, 299);
	}

	public void CreateChristmasShoe()
	{
		// 创建圣诞鞋物体
		Box2DFactory.createPloygon(world, ChristmasScreenConfiguration.christmas_shoe_position_vector2, 0, 0, 0, 0, 1, true, 291);
	}
	/**
	 * Flipper stroke in radians: 0.95 rad is about 54.4 degrees. The left joint allows 0 to 0.95
	 * and the right joint allows -0.95 to 0.
	 */
	private final float upAngle = 0.95f;
	private final float lowAngle = 0f;

	/**
	 * Builds each flipper from a static anchor, a bullet polygon and a motorised revolute joint at
	 * the anchor position. The elements under 270 and 271 carry the sprite angles for
	 * DrawBottomFlipper.
	 */
	public void CreateBottomFlipper()
	{
		// Tiny static circles set 0.1 below and left of the pivot; each joint is anchored at the
		// pivot itself.
		bottom_left_flipperJoint_anchor = Box2DFactory.createCircle(world, bottom_left_flipper_anchor_pos.x - 0.1f, bottom_left_flipper_anchor_pos.y - 0.1f, 0.1f, 0f, 0, 1, true, 11);
		bottom_left_flipperJoint_anchor.getFixtureList().get(0).setFilterData(flipper_filter);

		bottom_right_flipperJoint_anchor = Box2DFactory.createCircle(world, bottom_right_flipper_anchor_pos.x - 0.1f, bottom_right_flipper_anchor_pos.y - 0.1f, 0.1f, 0f, 0, 1, true, 11);
		bottom_right_flipperJoint_anchor.getFixtureList().get(0).setFilterData(flipper_filter);

		bottom_left_flipper = Box2DFactory.createPloygon(world, ChristmasScreenConfiguration.bottom_left_flipper_position_vector2, bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0f, 0,
				5, true, 270);
		bottom_left_flipper.setBullet(true);
		bottom_left_flipper.getFixtureList().get(0).setFilterData(flipper_filter);

		bottom_right_flipper = Box2DFactory.createPloygon(world, ChristmasScreenConfiguration.bottom_right_flipper_position_vector2, bottom_right_flipper_anchor_pos.x,
				bottom_right_flipper_anchor_pos.y, 0f, 0, 5, true, 271);
		bottom_right_flipper.setBullet(true);
		bottom_right_flipper.getFixtureList().get(0).setFilterData(flipper_filter);

		FlipperElements bottom_left_flipper_element = new FlipperElements(5, 1f, 3, 1.5f, 0.1f, 0.1f, 0, 1);
		BodyToElementsMap.christmas_body_to_elements.put(270, bottom_left_flipper_element);

		FlipperElements bottom_right_flipper_element = new FlipperElements(10 + 5f, 1, 3, 1.5f, 0.1f, 0.1f, 0, 1);
		BodyToElementsMap.christmas_body_to_elements.put(271, bottom_right_flipper_element);

		RevoluteJointDef bottom_left_revolute_jointdef = new RevoluteJointDef();
		bottom_left_revolute_jointdef.enableLimit = true;
		bottom_left_revolute_jointdef.enableMotor = true;
		bottom_left_revolute_jointdef.upperAngle = upAngle;
		bottom_left_revolute_jointdef.lowerAngle = lowAngle;
		// With a motor torque this large the motor speed, not the ball, decides how the flipper
		// moves.
		bottom_left_revolute_jointdef.maxMotorTorque = 1e6f;
		bottom_left_revolute_jointdef.initialize(bottom_left_flipperJoint_anchor, bottom_left_flipper, new Vector2(bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y));
		bottom_left_flipper_Joint = (RevoluteJoint) world.createJoint(bottom_left_revolute_jointdef);

		RevoluteJointDef bottom_right_revolute_jointdef = new RevoluteJointDef();
		bottom_right_revolute_jointdef.enableLimit = true;
		bottom_right_revolute_jointdef.enableMotor = true;
		// The right joint mirrors the left: its range is -0.95 to 0, so a negative motor speed
		// raises it.
		bottom_right_revolute_jointdef.upperAngle = lowAngle;
		bottom_right_revolute_jointdef.lowerAngle = -upAngle;
		bottom_right_revolute_jointdef.maxMotorTorque = 1e6f;
		bottom_right_revolute_jointdef.initialize(bottom_right_flipperJoint_anchor, bottom_right_flipper, new Vector2(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y));
		bottom_right_flipper_Joint = (RevoluteJoint) world.createJoint(bottom_right_revolute_jointdef);
	}

	// 创建物理世界
	public void CreateWorld()
	{
		// Gravity of -24 along y; sleeping lets still bodies stop being simulated.
		Vector2 gravity = new Vector2(0f, -8.0f * 3);
		boolean doSleep = true;
		world = new World(gravity, doSleep);
		// Collisions reach this screen only through the listener's static flags.
		world.setContactListener(new ChristmasContactListener());
	}

	// 加载按钮位置
	public void LoadAllRectangle()
	{
		// All rectangles are in world units on the 24 by 40 view. The pause button covers the
		// top-right corner, x 18.3 to 24 and y 36 to 40.
		pause_button_rectangle = new Rectangle(18.3f, 40f - 4f, 5.7f, 4);
		pipe_rectangle = new Rectangle(22.15f, 6.4f, 1.2f, 19.28f);
		highscores_rectangle = new Rectangle(1.5f, 7f, 20.8f, 25f);
		// Close button at (20.2, 30.2). The game-over close at 840 reuses highscores_rectangle as
		// its base, putting it at (20.2, 31.89).
		highscores_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f, highscores_rectangle.y + 23.2f, 3.4f, 3.4f);
		// Restart covers x 2.5 to 11.5 and menu covers x 12.5 to 21.5, both at y 6 to 9.3.
		highscores_restart_rectangle = new Rectangle(highscores_rectangle.x + 1, 6, 9, 3.3f);
		highscores_menu_rectangle = new Rectangle(highscores_rectangle.x + 11, 6, 9, 3.3f);
		highscores_gameover_rectangle = new Rectangle(1.5f, 5f, 20.8f, 28.5f);
		highscores_gameover_cancel_rectangle = new Rectangle(highscores_rectangle.x + 18.7f, highscores_rectangle.y + 24.89f, 3.4f, 3.4f);

		leave_screen_background_rectangle = new Rectangle(1.5f, 15f, 20.8f, 12);
		// Leave panel close at (20.2, 25.2); confirm covers x 5.5 to 18.5, y 16 to 21.5.
		leave_screen_cancel_rectangle = new Rectangle(leave_screen_background_rectangle.x + 18.7f, leave_screen_background_rectangle.y + 10.2f, 3.4f, 3.4f);
		leave_screen_confirm_rectangle = new Rectangle(leave_screen_background_rectangle.x + 4f, leave_screen_background_rectangle.y + 1f, 13f, 5.5f);
	}

	// 创建墙壁
	public void CreateWall()
	{
		// Outer wall loop; SetBodyAction turns it off while the ball is in the house.
		wall = Box2DFactory.createLoop(world, ChristmasScreenConfiguration.wall_position_vector2, 0, 0, 0, 0, 1, true, 255);
	}

	// 创建弹簧，包括底座
	public void CreateSpring()
	{
		// 创建底座
		bottom_spring = Box2DFactory.createPloygon(world, ChristmasScreenConfiguration.bottom_spring_position_vector2, 0, 0, 0, 0, 100, false, 256);

		// 创建弹簧顶部
		top_spring = Box2DFactory.createPloygon(world, ChristmasScreenConfiguration.top_spring_position_vector2, 0, 0, 0, 0, 0.4f, false, 257);
		// 底座与顶部之间距离关节的初始化
		DistanceJointDef spring_jointdef = new DistanceJointDef();
		// A distance joint at 22.5 Hz with damping 0.5 makes the link soft. initialize sets its
		// rest length to the distance between the two world centres at creation, so
		// UpdateSpringPosition's downward force squeezes it and release lets it push back.
		spring_jointdef.frequencyHz = 22.5f;
		spring_jointdef.dampingRatio = 0.5f;
		spring_jointdef.initialize(bottom_spring, top_spring, bottom_spring.getWorldCenter(), top_spring.getWorldCenter());
		DistanceJoint joint = (DistanceJoint) world.createJoint(spring_jointdef);

		// 创建完两个物体之后记得作记录到管理器中
		SpringElements springElement = new SpringElements(22.16f, 6.36f, 1.28f, 4f);
		BodyToElementsMap.christmas_body_to_elements.put(256, springElement);
	}

	public void CreateCamera()
	{
		// A 24 by 40 view centred at (12, 20), so world (0, 0) is the bottom-left corner of the
		// screen.
		camera = new OrthographicCamera(24f, 40f);
		camera.position.set(24f / 2f, 40f / 2f, 0);
		camera.update();
	}

	public static Vector<GiftObject> giftDeque = null;

	/**
	 * Restarts a game: clears every listener flag and counter, draws a fresh ball, resets panel
	 * and flipper state, recreates the Santa body and restarts the table music. SetNextBall
	 * decrements ball_number, so the count is set back to BALL_NUMBER after it.
	 */
	public void InitGameStatus()
	{
		ChristmasContactListener.down_end_flag = false;
		ChristmasContactListener.up_end_flag = false;
		ChristmasContactListener.bottom_left_flag = false;
		ChristmasContactListener.bottom_right_flag = false;
		ChristmasContactListener.top_left_flag = false;
		ChristmasContactListener.top_right_flag = false;
		ChristmasContactListener.max_speed = 50;
		ChristmasContactListener.is_ring_left_to_right_flag = false;
		ChristmasContactListener.is_ring_right_to_left_flag = false;
		ChristmasContactListener.bottom_left_trigle_flag = false;
		ChristmasContactListener.bottom_right_trigle_flag = false;
		ChristmasContactListener.begin_dynmicball_flag = false;
		ChristmasContactListener.top_circle_first = false;
		ChristmasContactListener.top_circle_second = false;
		ChristmasContactListener.middle_green_first = false;
		ChristmasContactListener.middle_green_second = false;
		ChristmasContactListener.middle_green_third = false;
		ChristmasContactListener.top_red_first = false;
		ChristmasContactListener.top_red_second = false;
		ChristmasContactListener.top_red_third = false;
		ChristmasContactListener.christmas_tree = false;
		ChristmasContactListener.channel_bottom_first = false;
		ChristmasContactListener.channel_bottom_second = false;
		ChristmasContactListener.channel_bottom_third = false;
		ChristmasContactListener.channel_bottom_fouth = false;
		ChristmasContactListener.channel_top_first = false;
		ChristmasContactListener.channel_top_second = false;
		ChristmasContactListener.channel_top_third = false;
		ChristmasContactListener.christmas_shoe = false;
		ChristmasContactListener.translate_from_outer_to_inner = false;
		ChristmasContactListener.enter_house_flag = false;
		ChristmasContactListener.leave_house_flag = false;
		ChristmasContactListener.middle_sensor_leave_house_first = false;
		ChristmasContactListener.middle_sensor_leave_house_second = false;
		ChristmasContactListener.house_first_lamp = false;
		ChristmasContactListener.house_second_lamp = false;
		ChristmasContactListener.house_third_lamp = false;
		ChristmasContactListener.christmas_man = false;
		ChristmasContactListener.add_gift = false;

		// Destroys the current ball, so the world and the ball must already exist.
		SetNextBall();
		ball_number = BALL_NUMBER;
		from_which_screen_to_highscores = -1;
		force = 0;
		last_force = 0;
		currentHouseOuterLampFlashTimes = 0;
		isRingFirstShow = true;
		beginTime = 0;
		same_position_times = 0;
		game_status = GAME_RUNNING;
		total_scores = 0;
		giftDeque.removeAllElements();
		isStaying = false;
		isDelaying = true;
		christmasManAllStayTime = 0;
		delayTime = 0;
		isUp = false;
		isDown = false;
		currentChannelFlashTimes = 0;
		is_help_touch_up = false;
		from_center_to_outer = false;
		sleep_frame = SLEEP_FRAME;
		ball_number = BALL_NUMBER;
		from_small_to_large = true;
		currentAngleIndex = 0;
		currentStayFrameTimes = 0;
		delay_left_trigle_frame_number = DELAY_FRAME_NUMBER;
		delay_right_trigle_frame_number = DELAY_FRAME_NUMBER;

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
		christmasChannelLampHasComplete = true;

		beginFirstTranslate = true;
		top_circle_first = 0;
		top_circle_second = 0;
		shoe_frame = 0;

		house_first_lamp_frame = 0;
		house_second_lamp_frame = 0;
		house_third_lamp_frame = 0;

		is_option_select = false;
		is_highscores_select = false;
		is_menuleave_select = false;
		christmas_tree_count = 0;
		channel_first_lamp_flash_times = 0;
		channel_second_lamp_flash_times = 0;
		channel_third_lamp_flash_times = 0;
		channel_fouth_lamp_flash_times = 0;
		channel_top_first_lamp_flash_tiems = 0;
		channel_top_second_lamp_flash_tiems = 0;
		channel_top_third_lamp_flash_tiems = 0;
		ring_has_used_time = 0;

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
		// Destroying and recreating Santa puts him back at his start point; the old static
		// reference is dropped at the same time.
		world.destroyBody(christmas_man_body);
		christmas_man_body = null;
		CreateChristmasMan();
		// Stops before playing so the table music starts again from the beginning.
		if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fifth, Music.class))
		{
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fifth, Music.class));
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fifth, Music.class));
		}
		((PinballGameActivity) PinballGameActivity.current_activity).handler.sendEmptyMessage(8);
	}

	public void SetGameStatus(int game_status)
	{
		this.game_status = game_status;
	}

	private RateScreen rateScreen;

	/**
	 * The per-frame entry point: clears the screen, chooses the step rate, then runs the update
	 * and draw for the current state inside one batch.
	 */
	@Override
	public void render(float delta)
	{
		GL20 gl = Gdx.gl;
		gl.glClearColor(0, 0, 0, 0);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Reclaims input every frame, so another processor set elsewhere is replaced on the next
		// frame.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);

		fps = Gdx.graphics.getFramesPerSecond();
		// Samples are taken only while running, so pause and menu frames do not skew the rate.
		if (game_status == GAME_RUNNING)
		{
			circleQueue.PushData(fps);
		}
		// Until 100 samples exist, fps snaps up to a bucket of 23, 30, 40, 50 or 60. For example
		// 35 becomes 40, 55 becomes 60 and 10 becomes 23. After that the mean is used, never below
		// 23, so a mean of 45.3 steps 1/45.3 s.
		if (!circleQueue.isQueueFull())
		{
			if (fps <= 23)
			{
				expectFps = 23;
			}
			else if (fps > 23 && fps <= 30)
			{
				expectFps = 30;
			}
			else if (fps > 30 && fps <= 40)
			{
				expectFps = 40;
			}
			else if (fps > 40 && fps <= 50)
			{
				expectFps = 50;
			}
			else
			{
				expectFps = 60;
			}
		}
		else
		{
			expectFps = circleQueue.GetMean();
			if (expectFps <= 23)
			{
				expectFps = 23;
			}
		}
		// A single begin and end wraps every draw call, so no draw method may begin or end the
		// batch itself.
		spriteBatch.begin();
		switch (game_status)
		{
		case GAME_RUNNING:
		{
			UpdateGameRunningLogic(delta);
			DrawGameRunningScene(delta);
			break;
		}
		case GAME_PAUSE:
		{
			UpdateGamePauseLogic();
			DrawGamePauseScene(delta);
			break;
		}
		case GAME_HIGHSCORES:
		{
			UpdateGameHighScoresLogic();
			DrawGameHighScoresScene(delta);
			// Drawn after the high scores panel so the rate panel sits on top.
			DrawRate();
			break;
		}
		case GAME_MENULEAVE:
		{
			UpdateGameMenuLeaveLogic();
			DrawGameMenuLeaveScene(delta);
			break;
		}
		case GAME_OVER:
		{
			UpdateGameOverLogic();
			DrawGameOverScene(delta);
			break;
		}
		case GAME_HELP:
		{
			UpdateGameHelpLogic();
			DrawGameHelpScene(delta);
			break;
		}
		}
		spriteBatch.end();
	}

	/**
	 * Runs the frame's logic. State checks and flag handling come first, the ball position is
	 * copied for drawing, and world.step comes last with 10 velocity and 100 position iterations,
	 * advancing 1/expectFps seconds.
	 */
	public void UpdateGameRunningLogic(float delta)
	{
		CheckGameStatus();

		SetDynmicBallPosition();
		UpdateSpringPosition();
		CheckChristmasMan(delta);

		SetFlipperSpeed(delta);
		CheckLeavePipe();
		CheckEnterHouse();
		CheckLeaveHouse();
		CheckSensor();
		AddGift();
		CheckBallSamePositionTimes();
		world.step(1.0f / expectFps, 10, 100);
		((PinballGameActivity) PinballGameActivity.current_activity).handler.sendEmptyMessage(7);
	}

	public float GetExpectFPS()
	{
		return expectFps;
	}

	/**
	 * Frees a stuck ball: above y 20, if it moves 0.005 or less on both axes for 120 frames in a
	 * row it is moved to (17.9, 10.3). Any movement, or dropping below y 20, resets the count.
	 */
	public void CheckBallSamePositionTimes()
	{
		if (dynmic_circle_ball.getPosition().y >= 20f)
		{
			if (Math.abs(dynmic_circle_ball.getPosition().x - last_position.x) <= 0.005f && Math.abs(dynmic_circle_ball.getPosition().y - last_position.y) <= 0.005f)
			{
				same_position_times++;
				// Equality means the move happens once per stall; the position then changes and
				// the count goes back to 0.
				if (same_position_times == MAX_SAME_POSITION_TIMES)
				{
					dynmic_circle_ball.setTransform(17.9f, 10.4f - 0.1f, 0);
				}
			}
			else
			{
				same_position_times = 0;
			}
		}
		else
		{
			same_position_times = 0;
		}
		last_position.x = dynmic_circle_ball.getPosition().x;
		last_position.y = dynmic_circle_ball.getPosition().y;
	}

	/**
	 * Each of the seven middle sensor flags ends house mode in the same way. Each flag is cleared
	 * along with enter_house_flag so the next frame does not turn house mode back on.
	 */
	public void CheckSensor()
	{
		if (ChristmasContactListener.middle_sensor_leave_house_first)
		{
			SetBodyAction(false);
			ChristmasContactListener.middle_sensor_leave_house_first = false;
			ChristmasContactListener.enter_house_flag = false;
		}
		if (ChristmasContactListener.middle_sensor_leave_house_second)
		{
			SetBodyAction(false);
			ChristmasContactListener.middle_sensor_leave_house_second = false;
			ChristmasContactListener.enter_house_flag = false;
		}
		if (ChristmasContactListener.middle_sensor_leave_house_third)
		{
			SetBodyAction(false);
			ChristmasContactListener.middle_sensor_leave_house_third = false;
			ChristmasContactListener.enter_house_flag = false;
		}
		if (ChristmasContactListener.middle_sensor_leave_house_fouth)
		{
			SetBodyAction(false);
			ChristmasContactListener.middle_sensor_leave_house_fouth = false;
			ChristmasContactListener.enter_house_flag = false;
		}
		if (ChristmasContactListener.middle_sensor_leave_house_fifth)
		{
			SetBodyAction(false);
			ChristmasContactListener.middle_sensor_leave_house_fifth = false;
			ChristmasContactListener.enter_house_flag = false;
		}
		if (ChristmasContactListener.middle_sensor_leave_house_six)
		{
			SetBodyAction(false);
			ChristmasContactListener.middle_sensor_leave_house_six = false;
			ChristmasContactListener.enter_house_flag = false;
		}
		if (ChristmasContactListener.middle_sensor_leave_house_seven)
		{
			SetBodyAction(false);
			ChristmasContactListener.middle_sensor_leave_house_seven = false;
			ChristmasContactListener.enter_house_flag = false;
		}
	}

	/**
	 * Spawns one gift at Santa's current position per flag and clears the flag; DrawGift animates
	 * it and removes it when done.
	 */
	public void AddGift()
	{
		if (ChristmasContactListener.add_gift)
		{
			GiftObject giftObject = new GiftObject(christmas_man_body.getPosition().x, christmas_man_body.getPosition().y, christmasGiftTextureRegion, christmasScoresTextureRegion);
			giftDeque.add(giftObject);
			ChristmasContactListener.add_gift = false;
		}
	}

	/**
	 * Runs every frame while the flag is set, and SetBodyAction is idempotent, so repeated calls
	 * change nothing. The flag is cleared by CheckLeaveHouse, CheckSensor, SetNextBall and
	 * CreateAllBodies.
	 */
	public void CheckEnterHouse()
	{
		if (ChristmasContactListener.enter_house_flag)
		{
			SetBodyAction(true);
		}
	}

	public void CheckLeaveHouse()
	{
		if (ChristmasContactListener.leave_house_flag)
		{
			SetBodyAction(false);
			ChristmasContactListener.leave_house_flag = false;
			ChristmasContactListener.enter_house_flag = false;
		}
	}

	/**
	 * Santa's cycle: static for 2000 ms, then moving at (-2, 0) until down_end_flag, static for
	 * 1000 ms, then moving at (2, 1) until up_end_flag, then back to the delay. Times add delta in
	 * milliseconds, and velocity is set again each moving frame so gravity does not build up.
	 */
	public void CheckChristmasMan(float delta)
	{
		if (isDelaying)
		{
			christmas_man_body.setType(BodyType.StaticBody);
			// delta is in seconds, so at 60 fps each frame adds about 16 ms and the 2000 ms delay
			// takes about 120 frames.
			delayTime += 1000 * delta;
			if (delayTime >= 2000)
			{
				delayTime = 0;
				isDelaying = false;
				isDown = true;
			}
		}
		if (isDown)
		{
			christmas_man_body.setType(BodyType.DynamicBody);
			christmas_man_body.setLinearVelocity(-2, 0);
		}
		if (ChristmasContactListener.down_end_flag)
		{
			christmas_man_body.setType(BodyType.StaticBody);
			ChristmasContactListener.down_end_flag = false;
			isStaying = true;
			isDown = false;
		}
		if (isStaying)
		{
			christmasManAllStayTime += 1000 * delta;
			if (christmasManAllStayTime >= 1000)
			{
				isStaying = false;
				christmasManAllStayTime = 0;
				isUp = true;
			}
		}
		if (isUp)
		{
			christmas_man_body.setType(BodyType.DynamicBody);
			christmas_man_body.setLinearVelocity(2, 1);
		}
		if (ChristmasContactListener.up_end_flag)
		{
			christmas_man_body.setType(BodyType.StaticBody);
			ChristmasContactListener.up_end_flag = false;
			isUp = false;
			isDelaying = true;
		}
	}

	/**
	 * The ball has crossed the launch sensor, so the solid copy is switched on to keep it from
	 * falling back into the lane.
	 */
	public void CheckLeavePipe()
	{
		if (ChristmasContactListener.begin_dynmicball_flag)
		{
			right_body.setActive(true);
			ChristmasContactListener.begin_dynmicball_flag = false;
		}
	}

	/**
	 * A flipper moves in three frame steps. Each step moves one count from up to down or back, so
	 * the two counts always add up to 3: up 3 and down 0 is rest, up 0 and down 3 is fully raised.
	 */
	private int left_flipper_down_step_remain_number = 0;
	private int right_flipper_down_step_remain_number = 0;
	private int left_flipper_up_step_remain_number = 3;
	private int right_flipper_up_step_remain_number = 3;

	/**
	 * Each step runs the motor for one frame at (expectFps + 2.5) × 0.95 / 3 rad/s, so three
	 * frames give about one full stroke. At 60 fps that is 62.5 × 0.95 / 3 ≈ 19.8 rad/s, about
	 * 0.33 rad per frame. At either end the body is snapped to the exact angle and made static so
	 * the ball cannot push it.
	 */
	public void SetFlipperSpeed(float delta)
	{
		// 挡板到达极限位置时将其固定
		if (left_flipper_up_step_remain_number == 0)
		{
			bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x + 0.3f, bottom_left_flipper_anchor_pos.y, upAngle);
			bottom_left_flipper.setType(BodyType.StaticBody);
		}
		// At rest the flipper is pinned to angle 0 every frame, which also undoes any drift from
		// the last stroke.
		if (left_flipper_down_step_remain_number == 0)
		{
			bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0);
			bottom_left_flipper.setType(BodyType.StaticBody);
		}
		if (right_flipper_up_step_remain_number == 0)
		{
			bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y + 0.3f, -upAngle);
			bottom_right_flipper.setType(BodyType.StaticBody);
		}
		if (right_flipper_down_step_remain_number == 0)
		{
			bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y, 0);
			bottom_right_flipper.setType(BodyType.StaticBody);
		}

		// isLeftFlipperDown means the left half is held, so the flipper is raised; once the up
		// steps run out it is held static with the motor off.
		if (isLeftFlipperDown)
		{
			if (left_flipper_up_step_remain_number > 0 && left_flipper_up_step_remain_number <= FLIPPER_STEP_NUMBER)
			{
				bottom_left_flipper.setType(BodyType.DynamicBody);
				left_flipper_up_step_remain_number--;
				left_flipper_down_step_remain_number++;
				bottom_left_flipper_Joint.setMotorSpeed((expectFps + 2.5f) * upAngle / FLIPPER_STEP_NUMBER);
			}
			else
			{
				bottom_left_flipper.setType(BodyType.StaticBody);
				bottom_left_flipper_Joint.setMotorSpeed(0);
			}
		}
		// After release the flipper lowers with a negative speed, stepping counts back from down
		// to up.
		if (isLeftFlipperUp)
		{
			if (left_flipper_down_step_remain_number > 0 && left_flipper_down_step_remain_number <= FLIPPER_STEP_NUMBER)
			{
				bottom_left_flipper.setType(BodyType.DynamicBody);
				left_flipper_down_step_remain_number--;
				left_flipper_up_step_remain_number++;
				bottom_left_flipper_Joint.setMotorSpeed((expectFps + 2) * -upAngle / FLIPPER_STEP_NUMBER);
			}
			else
			{
				bottom_left_flipper.setType(BodyType.StaticBody);
				bottom_left_flipper_Joint.setMotorSpeed(0);
			}
		}
		// Mirror of the left side: raising the right flipper needs a negative motor speed because
		// its range is below 0.
		if (isRightFlipperDown)
		{
			if (right_flipper_up_step_remain_number > 0 && right_flipper_up_step_remain_number <= FLIPPER_STEP_NUMBER)
			{
				bottom_right_flipper.setType(BodyType.DynamicBody);
				right_flipper_up_step_remain_number--;
				right_flipper_down_step_remain_number++;
				bottom_right_flipper_Joint.setMotorSpeed((expectFps + 2) * -upAngle / FLIPPER_STEP_NUMBER);
			}
			else
			{
				bottom_right_flipper.setType(BodyType.StaticBody);
				bottom_right_flipper_Joint.setMotorSpeed(0);
			}
		}
		if (isRightFlipperUp)
		{
			if (right_flipper_down_step_remain_number > 0 && right_flipper_down_step_remain_number <= FLIPPER_STEP_NUMBER)
			{
				bottom_right_flipper.setType(BodyType.DynamicBody);
				right_flipper_down_step_remain_number--;
				right_flipper_up_step_remain_number++;
				bottom_right_flipper_Joint.setMotorSpeed((expectFps + 2) * upAngle / FLIPPER_STEP_NUMBER);
			}
			else
			{
				bottom_right_flipper.setType(BodyType.StaticBody);
				bottom_right_flipper_Joint.setMotorSpeed(0);
			}
		}
	}

	/**
	 * Draws back to front. In house mode the ball is drawn after the overlay and house so it shows
	 * above them; otherwise it is drawn before and passes under the overlay. Overlays such as
	 * flippers and the roof come last.
	 */
	public void DrawGameRunningScene(float delta)
	{
		DrawGameBackground();
		DrawChristmasChannelLamp();
		DrawSpring();
		DrawChannelLamps();
		DrawChannelTopLamps();
		if (ChristmasContactListener.enter_house_flag)
		{
			DrawTopBackground();
			DrawHouseBottom();
			DrawDynmicBall();
		}
		else
		{
			DrawDynmicBall();
			DrawTopBackground();
			DrawHouseBottom();
		}
		DrawChristmasMan();
		DrawRing(delta);
		DrawBottomTrigleEffect();
		DrawTopTwoCircle();
		DrawMiddleGreenLamp();
		DrawChristmasTree();
		DrawChristmasShoe();
		DrawArraw();
		DrawTranslateArraw();
		DrawGift();
		DrawHouseLamp();
		DrawBallsRemain();
		DrawScoresChange();
		DrawHighScores();
		DrawBottomFlipper();
		DrawHouseTopSmall();
		DrawHouseBottomSmall();
		DrawHouseTop();
		DrawHouseOuterLamp();
	}

	public void DrawHouseTopSmall()
	{
		if (houseSmallTopTextureRegion != null)
		{
			// 0.6 × 7.5 puts the small roof piece at x 4.5.
			spriteBatch.draw(houseSmallTopTextureRegion, 0.6f * 7.5f, 21.65f, 0.85f, 1.4f);
		}
	}

	public void DrawHouseBottomSmall()
	{
		if (houseSmallBottomTextureRegion != null)
		{
			spriteBatch.draw(houseSmallBottomTextureRegion, 0.42f * 7.5f, 12.25f, 1.85f, 1.2f);
		}
	}

	/**
	 * Draws the roof at alpha frame/30, so frame 15 gives 0.5. The counter then moves one frame
	 * toward 0 in house mode or toward 30 outside it, so the roof fades out over 30 frames when
	 * the ball enters and back in when it leaves.
	 */
	public void DrawHouseTop()
	{
		if (houseTopTextureRegion != null)
		{
			if (current_house_top_show_frame >= TOTAL_HOUSE_TOP_SHOW_FRAME)
			{
				spriteBatch.draw(houseTopTextureRegion, 0, 11.75f, 8.3f, 12.45f);
			}
			else if (current_house_top_show_frame < TOTAL_HOUSE_TOP_SHOW_FRAME && current_house_top_show_frame >= 0)
			{
				spriteBatch.setColor(1, 1, 1, (float) current_house_top_show_frame / TOTAL_HOUSE_TOP_SHOW_FRAME);
				spriteBatch.draw(houseTopTextureRegion, 0, 11.75f, 8.3f, 12.45f);
				// Resets the batch colour so later sprites are not drawn faded.
				spriteBatch.setColor(1, 1, 1, 1);
			}
		}
		if (ChristmasContactListener.enter_house_flag)
		{
			current_house_top_show_frame--;
			if (current_house_top_show_frame <= 0)
			{
				current_house_top_show_frame = 0;
			}
		}
		else
		{
			current_house_top_show_frame++;
			if (current_house_top_show_frame >= TOTAL_HOUSE_TOP_SHOW_FRAME)
			{
				current_house_top_show_frame = TOTAL_HOUSE_TOP_SHOW_FRAME;
			}
		}
	}
	/**
	 * The outer house glow runs a 100-frame cycle: frames 0 to 49 fade in, 50 to 99 fade out, then
	 * the counter wraps to 0.
	 */
	private final int TOTAL_HOUSE_LAMP_FLASH_TIMES = 50;
	private int currentHouseOuterLampFlashTimes = 0;

	public void DrawHouseOuterLamp()
	{
		if (houseOuterLampTextureRegion != null)
		{
			if (currentHouseOuterLampFlashTimes < TOTAL_HOUSE_LAMP_FLASH_TIMES)
			{
				// Alpha is the glow phase times the roof alpha, so the glow disappears with the
				// roof. At frame 25 with the roof fully shown the alpha is 0.5.
				spriteBatch.setColor(1, 1, 1, ((float) current_house_top_show_frame / TOTAL_HOUSE_TOP_SHOW_FRAME) * (currentHouseOuterLampFlashTimes / ((float) (TOTAL_HOUSE_LAMP_FLASH_TIMES))));
				spriteBatch.draw(houseOuterLampTextureRegion, 0, 13.05f, 8.5f, 10.5f);
				spriteBatch.setColor(1, 1, 1, 1);
			}
			else if (currentHouseOuterLampFlashTimes >= TOTAL_HOUSE_LAMP_FLASH_TIMES && currentHouseOuterLampFlashTimes < LAMP_FLASH_TIMES)
			{

				// During fade-out, frame 75 gives 1 - 25/50 = 0.5.
				spriteBatch.setColor(1, 1, 1, ((float) current_house_top_show_frame / TOTAL_HOUSE_TOP_SHOW_FRAME)
						* (1 - ((currentHouseOuterLampFlashTimes - TOTAL_HOUSE_LAMP_FLASH_TIMES) / ((float) (TOTAL_HOUSE_LAMP_FLASH_TIMES)))));
				spriteBatch.draw(houseOuterLampTextureRegion, 0, 13.05f, 8.5f, 10.5f);
				spriteBatch.setColor(1, 1, 1, 1);
			}
			if (game_status == GAME_RUNNING)
			{
				// Counts only while running, so the glow holds still behind the pause and menu
				// panels.
				currentHouseOuterLampFlashTimes++;
			}
			if (currentHouseOuterLampFlashTimes >= LAMP_FLASH_TIMES)
			{
				currentHouseOuterLampFlashTimes = 0;
			}
		}
	}

	/**
	 * Centres the score in a 7.5-wide box from x 8.3 at y 38.5. scores_class is shared with
	 * DrawHighScores, so its digit buffer is cleared after each number.
	 */
	public void DrawScoresChange()
	{
		if (scores_class != null)
		{
			scores_class.SetScale(0.045f, 0.04f);
			scores_class.DrawWrapped(spriteBatch, total_scores, 8.3f, 38.5f, 7.5f, NumberClass.HAlignment.CENTER);
			scores_class.ClearNumberArray();
		}
	}

	/**
	 * Shows whichever is larger, the score from GetHighScores(4) or the current score, so the best
	 * value shown never drops below the running total.
	 */
	public void DrawHighScores()
	{
		if (christmasHighScoresFontTextureRegion != null)
		{
			spriteBatch.draw(christmasHighScoresFontTextureRegion, 17.5f, 38.45f, 1.05f * 6, 0.2f * 6f);
		}
		if (scores_class != null)
		{
			scores_class.SetScale(0.045f, 0.04f);
			if (highscoresGameScreen != null && highscoresGameScreen.GetHighScores(4) > total_scores)
			{
				scores_class.DrawWrapped(spriteBatch, highscoresGameScreen.GetHighScores(4), 16.8f, 37f, 7f, NumberClass.HAlignment.RIGHT);
			}
			else
			{
				scores_class.DrawWrapped(spriteBatch, total_scores, 16.8f, 37f, 7f, NumberClass.HAlignment.RIGHT);
			}
			scores_class.ClearNumberArray();
		}
	}

	/**
	 * Only while the player has not rated: clamps the panel between -24 and 0, marks it ready at 0
	 * so its buttons accept touches, then moves it by its step for the next frame.
	 */
	public void DrawRate()
	{
		if (!game.hasRate)
		{
			if (rateScreen.GetBeginPositionX() >= 0)
			{
				rateScreen.SetBeginPositionX(0);
				rateScreen.SetDoneFlag(true);
			}
			if (rateScreen.GetBeginPositionX() <= -1f * camera.viewportWidth)
			{
				rateScreen.SetBeginPositionX(-1f * camera.viewportWidth);
				rateScreen.SetDoneFlag(false);
			}
			rateScreen.Show(spriteBatch);
			rateScreen.SetBeginPositionX(rateScreen.GetBeginPositionX() + rateScreen.GetStepX());
		}
	}

	/**
	 * Sprite angles are the body angle in degrees plus a fixed tilt of -6 on the left and +6 on
	 * the right. A left body angle of 0.95 rad gives 54.4 - 6 = 48.4 degrees.
	 */
	public void DrawBottomFlipper()
	{
		FlipperElements flipperElements = (FlipperElements) BodyToElementsMap.christmas_body_to_elements.get(270);
		if (flipperElements != null)
		{
			flipperElements.SetAngle(-6 + 180 * bottom_left_flipper.getAngle() / (float) Math.PI);
			flipperElements.SetOriginXY(0.75f, 1.9f);
			if (leftFlipperTextureRegion != null)
			{
				flipperElements.DrawDynmicBitmap(spriteBatch, leftFlipperTextureRegion, 6.4f, 0.85f, 4.6f, 2.65f);
			}
		}
		FlipperElements rightElements = (FlipperElements) BodyToElementsMap.christmas_body_to_elements.get(271);
		if (rightElements != null)
		{
			rightElements.SetAngle(+6 + 180 * bottom_right_flipper.getAngle() / (float) Math.PI);
			rightElements.SetOriginXY(3.727f, 1.9f);
			if (rightFlipperTextureRegion != null)
			{
				rightElements.DrawDynmicBitmap(spriteBatch, rightFlipperTextureRegion, 12.15f, 0.85f, 4.567f, 2.65f);
			}
		}
	}

	public void DrawGameBackground()
	{

		if (spriteBatch != null && christmasBackgroundTextureRegion != null)
		{
			spriteBatch.draw(christmasBackgroundTextureRegion, 0, 0, camera.viewportWidth, camera.viewportHeight);
		}
	}

	/**
	 * Draws the spring from its element's rectangle, whose height UpdateSpringPosition changes
	 * each frame.
	 */
	public void DrawSpring()
	{
		if (BodyToElementsMap.christmas_body_to_elements.containsKey(256))
		{
			SpringElements springElements = (SpringElements) BodyToElementsMap.christmas_body_to_elements.get(256);
			if (springElements != null && christmasSpringTextureRegion != null)
			{
				springElements.DrawDynmicBitmap(spriteBatch, christmasSpringTextureRegion, springElements.GetX(), springElements.GetY(), springElements.GetWidth(), springElements.GetHeight());
			}
		}
	}

	public void DrawTopBackground()
	{
		if (christmasTopBackgroundTextureRegion != null)
		{
			spriteBatch.draw(christmasTopBackgroundTextureRegion, 0, 0, camera.viewportWidth, camera.viewportHeight);
		}
	}

	/**
	 * Draws each gift with the current state, then removes finished gifts; stepping i back by one
	 * keeps the element that shifts into the freed slot from being skipped.
	 */
	public void DrawGift()
	{
		for (int i = 0; i < giftDeque.size(); i++)
		{
			GiftObject giftObject = giftDeque.get(i);
			if (giftObject != null)
			{
				giftObject.Draw(spriteBatch, game_status);
			}
			if (giftObject.GetHasComplete() == true)
			{
				giftDeque.removeElement(giftObject);
				i--;
			}
		}
	}
	/**
	 * Frame counters for the three house lamp glows, each shown for HOUSE_LAMP_FRAME frames.
	 */
	public int house_first_lamp_frame = 0;
	public int house_second_lamp_frame = 0;
	public int house_third_lamp_frame = 0;
	private final int HOUSE_LAMP_FRAME = 25;

	/**
	 * Each lit house lamp glows for 25 running frames and then clears its listener flag, so
	 * another hit can light it again. Paused frames draw the glow without counting.
	 */
	public void DrawHouseLamp()
	{
		if (ChristmasContactListener.house_first_lamp)
		{
			if (houseLampTextureRegion != null)
			{
				spriteBatch.draw(houseLampTextureRegion, 1.22f, 12f * 1.5f, 2.25f, 3.25f);
			}
			if (game_status == GAME_RUNNING)
			{
				house_first_lamp_frame++;
			}
			if (house_first_lamp_frame >= HOUSE_LAMP_FRAME)
			{
				ChristmasContactListener.house_first_lamp = false;
				house_first_lamp_frame = 0;
			}
		}
		if (ChristmasContactListener.house_second_lamp)
		{
			if (houseLampTextureRegion != null)
			{
				spriteBatch.draw(houseLampTextureRegion, 4.57f, 12f * 1.5f, 2.25f, 3.25f);
			}
			if (game_status == GAME_RUNNING)
			{
				house_second_lamp_frame++;
			}
			if (house_second_lamp_frame >= HOUSE_LAMP_FRAME)
			{
				ChristmasContactListener.house_second_lamp = false;
				house_second_lamp_frame = 0;
			}
		}
		if (ChristmasContactListener.house_third_lamp)
		{
			if (houseLampTextureRegion != null)
			{
				spriteBatch.draw(houseLampTextureRegion, 2.92f, 15.55f, 2.25f, 3.25f);
			}
			if (game_status == GAME_RUNNING)
			{
				house_third_lamp_frame++;
			}
			if (house_third_lamp_frame >= HOUSE_LAMP_FRAME)
			{
				ChristmasContactListener.house_third_lamp = false;
				house_third_lamp_frame = 0;
			}
		}
	}

	/**
	 * One ball icon per remaining ball, stacked from y 1.2 in steps of 1. With ball_number 3 the
	 * icons sit at y 1.2, 2.2 and 3.2. The ball's element draws them.
	 */
	public void DrawBallsRemain()
	{
		for (int i = 0; i < ball_number; i++)
		{
			BodyElements element = BodyToElementsMap.christmas_body_to_elements.get(0);
			if (element != null && dynmic_ball_textureRegion != null)
			{
				element.DrawDynmicBitmap(spriteBatch, dynmic_ball_textureRegion, 22.17f, 1.2f + i * 1f, 1.25f, 1.25f);
			}
		}
	}

	public void DrawChristmasMan()
	{
		if (spriteBatch != null && ChristmasManTextureRegion != null && christmas_man_body != null)
		{
			// Offsets the sprite by (-1, -0.3) from the body and scales the region by 1/20, so the
			// 61 by 56 pixel region draws 3.05 by 2.8 units.
			spriteBatch.draw(ChristmasManTextureRegion, christmas_man_body.getPosition().x - 1, christmas_man_body.getPosition().y - 0.3f, ChristmasManTextureRegion.getRegionWidth() / 20f,
					ChristmasManTextureRegion.getRegionHeight() / 20f);
		}
	}

	/**
	 * Plays the ring swing for whichever direction flag is set. The first frame only records the
	 * clock and draws nothing; later frames add the elapsed time while running and pick keyframe
	 * elapsed/50. For example 620 ms gives index 12. Past the 24th keyframe both the flag and the
	 * timer reset and the ring is drawn upright.
	 */
	public void DrawRing(float delta)
	{
		if (ChristmasContactListener.is_ring_right_to_left_flag)
		{
			long time;
			if (isRingFirstShow)
			{
				beginTime = System.currentTimeMillis();
				isRingFirstShow = false;
			}
			else
			{
				time = System.currentTimeMillis() - beginTime;
				if (game_status == GAME_RUNNING)
				{
					ring_has_used_time += time;
				}
				int index = (int) (ring_has_used_time / 50);
				if (spriteBatch != null)
				{
					if(christmasRingTextureRegion!=null)
					{
						if (index < ringAngleRightToLeft.length && index >= 0)
						{
							// The origin (2.8, 5.2) sits near the top of the 5.45 by 5.75 sprite,
							// so the ring swings from its top.
							spriteBatch.draw(christmasRingTextureRegion, 6 * 0.15f, 33.8f, 2.8f, 5.2f, 5.45f, 5.75f, 1, 1, ringAngleRightToLeft[index]);
						}
						else
						{
							ring_has_used_time = 0;
							ChristmasContactListener.is_ring_right_to_left_flag = false;
							isRingFirstShow = true;
							if(christmasRingTextureRegion!=null)
							{
								spriteBatch.draw(christmasRingTextureRegion, 6 * 0.15f, 33.8f, 2.8f, 5.2f, 5.45f, 5.75f, 1, 1, 0);
							}
						}
					}
				}
				// Updated every frame so only the time since the last frame is added;
				// CheckGamePauseStatus also resets it when play resumes.
				beginTime = System.currentTimeMillis();
			}
		}
		else if (ChristmasContactListener.is_ring_left_to_right_flag)
		{
			long time;
			if (isRingFirstShow)
			{
				beginTime = System.currentTimeMillis();
				isRingFirstShow = false;
			}
			else
			{
				time = System.currentTimeMillis() - beginTime;
				if (game_status == GAME_RUNNING)
				{
					ring_has_used_time += time;
				}

				int index = (int) (ring_has_used_time / 50);
				if (spriteBatch != null)
				{
					if(christmasRingTextureRegion!=null)
					{
						if (index < ringAngleLeftToRight.length && index >= 0)
						{
							spriteBatch.draw(christmasRingTextureRegion, 6 * 0.15f, 33.8f, 2.8f, 5.2f, 5.45f, 5.75f, 1, 1, ringAngleLeftToRight[index]);
						}
						else
						{
							ring_has_used_time = 0;
							ChristmasContactListener.is_ring_left_to_right_flag = false;
							isRingFirstShow = true;
							if(christmasRingTextureRegion!=null)
							{
								spriteBatch.draw(christmasRingTextureRegion, 6 * 0.15f, 33.8f, 2.8f, 5.2f, 5.45f, 5.75f, 1, 1, 0);
							}
						}
					}
				}
				beginTime = System.currentTimeMillis();
			}
		}
		else
		{
			// When idle, the clock stays current so a new swing does not start with a long gap
			// already counted.
			ring_has_used_time = 0;
			beginTime = System.currentTimeMillis();
			if(christmasRingTextureRegion!=null)
			{
				spriteBatch.draw(christmasRingTextureRegion, 6 * 0.15f, 33.8f, 2.8f, 5.2f, 5.45f, 5.75f, 1, 1, 0);
			}
		}
	}

	public void DrawDynmicBall()
	{
		BodyElements bodyElement = BodyToElementsMap.christmas_body_to_elements.get(0);
		if (bodyElement != null)
		{
			if (spriteBatch != null && dynmic_ball_textureRegion != null)
			{
				// Centres the 1.3-unit sprite on the ball by offsetting half its size, 0.65, on
				// each axis.
				bodyElement.DrawDynmicBitmap(spriteBatch, dynmic_ball_textureRegion, bodyElement.GetX() - 0.65f, bodyElement.GetY() - 0.65f, 1.3f, 1.3f);
			}
		}
	}
	// 底部三角形特效剩余的显示帧数
	private int delay_left_trigle_frame_number = 20;
	/**
	 * Remaining frames of the triangle flash; each flash lasts DELAY_FRAME_NUMBER frames of
	 * running play.
	 */
	private int delay_right_trigle_frame_number = 20;
	private final int DELAY_FRAME_NUMBER = 20;

	/**
	 * While a triangle flag is set the glow is drawn and counts down only while running; at 0 the
	 * flag is cleared and the count reset to 20 for the next hit.
	 */
	public void DrawBottomTrigleEffect()
	{
		// 绘制左下角三角形区域
		if (ChristmasContactListener.bottom_left_trigle_flag)
		{
			if (delay_left_trigle_frame_number > 0)
			{
				if (spriteBatch != null && christmasRightTriangleTextureRegion != null)
				{
					spriteBatch.draw(christmasLeftTriangleTextureRegion, 4.3f, 3.75f, 4.85f, 8.05f);
				}
				if (game_status == GAME_RUNNING)
				{
					delay_left_trigle_frame_number--;
				}
			}
			else
			{
				ChristmasContactListener.bottom_left_trigle_flag = false;
				delay_left_trigle_frame_number = DELAY_FRAME_NUMBER;
			}
		}
		// 绘制右下角三角形区域
		if (ChristmasContactListener.bottom_right_trigle_flag)
		{
			if (delay_right_trigle_frame_number > 0)
			{
				if (spriteBatch != null && christmasRightTriangleTextureRegion != null)
				{
					spriteBatch.draw(christmasRightTriangleTextureRegion, 14.4f, 3.75f, 4.85f, 8.05f);
				}
				if (game_status == GAME_RUNNING)
				{
					delay_right_trigle_frame_number--;
				}
			}
			else
			{
				ChristmasContactListener.bottom_right_trigle_flag = false;
				delay_right_trigle_frame_number = DELAY_FRAME_NUMBER;
			}
		}
	}
	public int top_circle_first = 0;
	public int top_circle_second = 0;
	/**
	 * Each bumper glow lasts 25 running frames.
	 */
	private final int CIRCLE_FLASH_TIMES = 25;

	/**
	 * While a bumper's flag is set the glow sprite takes the place of the normal one; after 25
	 * running frames the flag clears and the normal sprite returns.
	 */
	public void DrawTopTwoCircle()
	{
		if (ChristmasContactListener.top_circle_first)
		{
			if (spriteBatch != null && christmasCircleEffectTextureRegion != null)
			{
				spriteBatch.draw(christmasCircleEffectTextureRegion, 7.6f - 0.35f, 30f - 1.3f, 3.4f, 3.4f);
			}
			if (game_status == GAME_RUNNING)
			{
				top_circle_first++;
			}
			if (top_circle_first >= CIRCLE_FLASH_TIMES)
			{
				ChristmasContactListener.top_circle_first = false;
				top_circle_first = 0;
			}
		}
		else
		{
			if (spriteBatch != null && christmasCircleTextureRegion != null)
			{
				spriteBatch.draw(christmasCircleTextureRegion, 7.6f - 0.35f, 30f - 1.3f, 3.4f, 3.4f);
			}
		}
		if (ChristmasContactListener.top_circle_second)
		{
			if (spriteBatch != null && christmasCircleEffectTextureRegion != null)
			{
				spriteBatch.draw(christmasCircleEffectTextureRegion, 12.8f, 30f - 1.3f, 3.4f, 3.4f);
			}
			if (game_status == GAME_RUNNING)
			{
				top_circle_second++;
			}
			if (top_circle_second >= CIRCLE_FLASH_TIMES)
			{
				ChristmasContactListener.top_circle_second = false;
				top_circle_second = 0;
			}
		}
		else
		{
			if (spriteBatch != null && christmasCircleTextureRegion != null)
			{
				spriteBatch.draw(christmasCircleTextureRegion, 12.8f, 30f - 1.3f, 3.4f, 3.4f);
			}
		}
	}

	/**
	 * With all three lamps lit, each is drawn through DrawAllLampTexture and only the third
	 * carries the 10000 bonus, so a full set scores 10000 once. Otherwise each lit lamp flashes
	 * alone.
	 */
	public void DrawMiddleGreenLamp()
	{

		if (christmasGreenLampTextureRegion != null)
		{
			if (ChristmasContactListener.middle_green_first && ChristmasContactListener.middle_green_second && ChristmasContactListener.middle_green_third)
			{
				DrawAllLampTexture(christmasGreenLampTextureRegion, 3.9f, 27.7f, 1.4f, 1.75f, 272, 0, 1, 0);
				DrawAllLampTexture(christmasGreenLampTextureRegion, 4.36f, 26.75f, 1.4f, 1.75f, 273, 0, 2, 0);
				DrawAllLampTexture(christmasGreenLampTextureRegion, 4.82f, 25.8f, 1.4f, 1.75f, 274, 0, 3, 10000);
			}
			else
			{
				if (ChristmasContactListener.middle_green_first)
				{
					DrawLampTexture(christmasGreenLampTextureRegion, 3.9f, 27.7f, 1.4f, 1.75f, 272, 0);
				}
				if (ChristmasContactListener.middle_green_second)
				{
					DrawLampTexture(christmasGreenLampTextureRegion, 4.36f, 26.75f, 1.4f, 1.75f, 273, 0);
				}

				if (ChristmasContactListener.middle_green_third)
				{
					DrawLampTexture(christmasGreenLampTextureRegion, 4.82f, 25.8f, 1.4f, 1.75f, 274, 0);
				}
			}
		}
	}
	/**
	 * Static counters for the four lower channel lamps, reset in the constructor and
	 * InitGameStatus.
	 */
	public static int channel_first_lamp_flash_times = 0;
	public static int channel_second_lamp_flash_times = 0;
	public static int channel_third_lamp_flash_times = 0;
	public static int channel_fouth_lamp_flash_times = 0;

	/**
	 * A lit channel lamp flashes and counts running frames; at LAMP_FLASH_TIMES (100) its flag
	 * clears and its element's counters reset, so the next pass starts a fresh flash.
	 */
	public void DrawChannelLamps()
	{
		if (ChristmasContactListener.channel_bottom_first)
		{
			if (channelGreenLampTextureRegion != null)
			{
				DrawLampTexture(channelGreenLampTextureRegion, 18.3f, 31.8f, 1.6f, 1.6f, 284, 0);
			}
			if (game_status == GAME_RUNNING)
			{
				channel_first_lamp_flash_times++;
			}
		}
		if (ChristmasContactListener.channel_bottom_first && channel_first_lamp_flash_times >= LAMP_FLASH_TIMES)
		{
			channel_first_lamp_flash_times = 0;
			ChristmasContactListener.channel_bottom_first = false;
			LampElements lampElements = (LampElements) BodyToElementsMap.christmas_body_to_elements.get(284);
			if (lampElements != null)
			{
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);
			}
		}
		if (ChristmasContactListener.channel_bottom_second)
		{
			if (channelGreenLampTextureRegion != null)
			{
				DrawLampTexture(channelGreenLampTextureRegion, 16.3f, 34.15f, 1.6f, 1.6f, 285, 0);
			}
			if (game_status == GAME_RUNNING)
			{
				channel_second_lamp_flash_times++;
			}
		}
		if (ChristmasContactListener.channel_bottom_second && channel_second_lamp_flash_times >= LAMP_FLASH_TIMES)
		{
			channel_second_lamp_flash_times = 0;
			ChristmasContactListener.channel_bottom_second = false;
			LampElements lampElements = (LampElements) BodyToElementsMap.christmas_body_to_elements.get(285);
			if (lampElements != null)
			{
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);
			}
		}
		if (ChristmasContactListener.channel_bottom_third)
		{
			if (channelGreenLampTextureRegion != null)
			{
				DrawLampTexture(channelGreenLampTextureRegion, 13.4f, 35.1f, 1.6f, 1.6f, 286, 0);
			}
			if (game_status == GAME_RUNNING)
			{
				channel_third_lamp_flash_times++;
			}
		}
		if (ChristmasContactListener.channel_bottom_third && channel_third_lamp_flash_times >= LAMP_FLASH_TIMES)
		{
			channel_third_lamp_flash_times = 0;
			ChristmasContactListener.channel_bottom_third = false;
			LampElements lampElements = (LampElements) BodyToElementsMap.christmas_body_to_elements.get(286);
			if (lampElements != null)
			{
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);
			}
		}
		if (ChristmasContactListener.channel_bottom_fouth)
		{
			if (channelGreenLampTextureRegion != null)
			{
				DrawLampTexture(channelGreenLampTextureRegion, 9.5f, 35.15f, 1.6f, 1.6f, 287, 0);
			}
			if (game_status == GAME_RUNNING)
			{
				channel_fouth_lamp_flash_times++;
			}
		}
		if (ChristmasContactListener.channel_bottom_fouth && channel_fouth_lamp_flash_times >= LAMP_FLASH_TIMES)
		{
			channel_fouth_lamp_flash_times = 0;
			ChristmasContactListener.channel_bottom_fouth = false;
			LampElements lampElements = (LampElements) BodyToElementsMap.christmas_body_to_elements.get(287);
			if (lampElements != null)
			{
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);
			}
		}
	}
	public static int channel_top_first_lamp_flash_tiems = 0;
	public static int channel_top_second_lamp_flash_tiems = 0;
	public static int channel_top_third_lamp_flash_tiems = 0;

	/**
	 * Same flash cycle as the lower lamps, for the three yellow lamps, drawn at -28, -7 and 0
	 * degrees to follow the curve of the channel.
	 */
	public void DrawChannelTopLamps()
	{
		if (ChristmasContactListener.channel_top_first)
		{
			if (channelYellowLampTextureRegion != null)
			{
				DrawLampTexture(channelYellowLampTextureRegion, 17.89f, 35.2f, 1.65f, 1.55f, 288, -28);
			}
			if (game_status == GAME_RUNNING)
			{
				channel_top_first_lamp_flash_tiems++;
			}
		}
		if (ChristmasContactListener.channel_top_first && channel_top_first_lamp_flash_tiems >= LAMP_FLASH_TIMES)
		{
			channel_top_first_lamp_flash_tiems = 0;
			ChristmasContactListener.channel_top_first = false;
			LampElements lampElements = (LampElements) BodyToElementsMap.christmas_body_to_elements.get(288);
			if (lampElements != null)
			{
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);
			}
		}
		if (ChristmasContactListener.channel_top_second)
		{
			if (channelYellowLampTextureRegion != null)
			{
				DrawLampTexture(channelYellowLampTextureRegion, 15.3f, 36.25f, 1.65f, 1.55f, 289, -7);
			}
			if (game_status == GAME_RUNNING)
			{
				channel_top_second_lamp_flash_tiems++;
			}
		}
		if (ChristmasContactListener.channel_top_second && channel_top_second_lamp_flash_tiems >= LAMP_FLASH_TIMES)
		{
			channel_top_second_lamp_flash_tiems = 0;
			ChristmasContactListener.channel_top_second = false;
			LampElements lampElements = (LampElements) BodyToElementsMap.christmas_body_to_elements.get(289);
			if (lampElements != null)
			{
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);
			}
		}
		if (ChristmasContactListener.channel_top_third)
		{
			if (channelYellowLampTextureRegion != null)
			{
				DrawLampTexture(channelYellowLampTextureRegion, 12.15f, 36.66f, 1.65f, 1.55f, 290, 0);
			}
			if (game_status == GAME_RUNNING)
			{
				channel_top_third_lamp_flash_tiems++;
			}
		}
		if (ChristmasContactListener.channel_top_third && channel_top_third_lamp_flash_tiems >= LAMP_FLASH_TIMES)
		{
			channel_top_third_lamp_flash_tiems = 0;
			ChristmasContactListener.channel_top_third = false;
			LampElements lampElements = (LampElements) BodyToElementsMap.christmas_body_to_elements.get(290);
			if (lampElements != null)
			{
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);
			}
		}
	}
	public int shoe_frame = 0;
	/**
	 * The shoe glow lasts 25 running frames.
	 */
	private final int SHOW_FLASH_TIMES = 25;

	public void DrawChristmasShoe()
	{
		if (ChristmasContactListener.christmas_shoe)
		{
			if (christmasShoeTextureRegion != null)
			{
				spriteBatch.draw(christmasShoeTextureRegion, 1.1f, 24.55f, 2.3f, 2.75f);
			}
			if (game_status == GAME_RUNNING)
			{
				shoe_frame++;
			}
			if (shoe_frame >= SHOW_FLASH_TIMES)
			{
				ChristmasContactListener.christmas_shoe = false;
				shoe_frame = 0;
			}
		}
	}

	/**
	 * Arrow positions and angles pair by index; ShootDynmicBall uses the same index to pick the
	 * launch velocity.
	 */
	private final PointF position[] = new PointF[] { new PointF(18.4f, 18.1f), new PointF(17.65f, 16.8f), new PointF(17.48f, 15.65f), new PointF(18.06f, 14.38f), new PointF(19f, 13.40f), };

	private final float[] angle = new float[] { -40, 0, 24, 54, 80 };

	private int currentAngleIndex = 0;
	private int currentStayFrameTimes = 0;
	private final int TOTAL_STAY_FRAME_TIMES = 60;
	private boolean from_small_to_large = true;

	/**
	 * Sweeps the arrow back and forth, holding each index for 60 frames: 0, 1, 2, 3, 4, then 3, 2,
	 * 1, 0, then 1 upward again. The index never leaves 0 to 4, and this counter also runs while
	 * paused.
	 */
	public void DrawArraw()
	{
		if (from_small_to_large)
		{
			if (currentAngleIndex < 5 && currentAngleIndex >= 0 && christmasArrowTextureRegion != null && currentStayFrameTimes < TOTAL_STAY_FRAME_TIMES)
			{
				spriteBatch.draw(christmasArrowTextureRegion, position[currentAngleIndex].x, position[currentAngleIndex].y, 0, 0, 2, 2, 1, 1, angle[currentAngleIndex]);
				currentStayFrameTimes++;
				if (currentStayFrameTimes >= TOTAL_STAY_FRAME_TIMES)
				{
					currentStayFrameTimes = 0;
					currentAngleIndex++;
				}
			}
			// Jumping to 3 rather than 4 keeps the end pose from showing twice in a row; the same
			// holds for 1 at the low end.
			if (currentAngleIndex >= 5)
			{
				currentAngleIndex = 3;
				from_small_to_large = false;
			}
		}
		if (!from_small_to_large)
		{
			if (currentAngleIndex < 5 && currentAngleIndex >= 0 && christmasArrowTextureRegion != null && currentStayFrameTimes < TOTAL_STAY_FRAME_TIMES && currentAngleIndex < position.length
					&& currentAngleIndex < angle.length)
			{
				spriteBatch.draw(christmasArrowTextureRegion, position[currentAngleIndex].x, position[currentAngleIndex].y, 0, 0, 2, 2, 1, 1, angle[currentAngleIndex]);
				currentStayFrameTimes++;
				if (currentStayFrameTimes >= TOTAL_STAY_FRAME_TIMES)
				{
					currentStayFrameTimes = 0;
					currentAngleIndex--;
				}
			}
			if (currentAngleIndex < 0)
			{
				currentAngleIndex = 1;
				from_small_to_large = true;
			}
		}
	}
	private boolean beginFirstTranslate = true;
	private long beginTranslateTime;

	/**
	 * While the translate flag is set, the ball is pinned at (19.8, 16.05) every frame. After more
	 * than 300 ms it is fired along the current arrow and the flag is cleared.
	 */
	public void DrawTranslateArraw()
	{

		if (ChristmasContactListener.translate_from_outer_to_inner)
		{
			if (dynmic_circle_ball != null)
			{
				dynmic_circle_ball.setTransform(19.8f, 16.05f, 0);
			}
			if (beginFirstTranslate)
			{
				beginTranslateTime = System.currentTimeMillis();
				beginFirstTranslate = false;
			}
			else
			{
				if (System.currentTimeMillis() - beginTranslateTime > 300)
				{
					ChristmasContactListener.translate_from_outer_to_inner = false;
					beginFirstTranslate = true;
					ShootDynmicBall();
				}
			}
		}
	}

	public void DrawHouseBottom()
	{
		if (spriteBatch != null && houseBottomTextureRegion != null)
		{
			spriteBatch.draw(houseBottomTextureRegion, 0, 10.75f, 11.3f, 14.05f);
		}
	}
	private int currentChannelFlashTimes = 0;

	/**
	 * Runs a 110-frame chase in steps of 10 frames: one more channel lamp lights in each step up
	 * to six at frame 50, then they go out from the far end until frame 110. Frame 35, for
	 * example, shows four lamps. The channel sprite is drawn every frame either way.
	 */
	public void DrawChristmasChannelLamp()
	{
		if (spriteBatch != null && ChristmasContactListener.christmas_man)
		{
			christmasChannelLampHasComplete = false;
			if (christmasChannelLampTextureRegion != null)
			{
				if (currentChannelFlashTimes >= 0 && currentChannelFlashTimes < 10)
				{
					spriteBatch.draw(christmasChannelLampTextureRegion, 11.6f, 21.1f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 0);
				}
				else if (currentChannelFlashTimes >= 10 && currentChannelFlashTimes < 20)
				{
					spriteBatch.draw(christmasChannelLampTextureRegion, 11.6f, 21.1f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 0);
					spriteBatch.draw(christmasChannelLampTextureRegion, 13f, 21.3f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 5);
				}
				else if (currentChannelFlashTimes >= 20 && currentChannelFlashTimes < 30)
				{
					spriteBatch.draw(christmasChannelLampTextureRegion, 11.6f, 21.1f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 0);
					spriteBatch.draw(christmasChannelLampTextureRegion, 13f, 21.3f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 5);
					spriteBatch.draw(christmasChannelLampTextureRegion, 14.3f, 21.8f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 10);
				}
				else if (currentChannelFlashTimes >= 30 && currentChannelFlashTimes < 40)
				{
					spriteBatch.draw(christmasChannelLampTextureRegion, 11.6f, 21.1f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 0);
					spriteBatch.draw(christmasChannelLampTextureRegion, 13f, 21.3f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 5);
					spriteBatch.draw(christmasChannelLampTextureRegion, 14.3f, 21.8f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 10);
					spriteBatch.draw(christmasChannelLampTextureRegion, 15.7f, 22.4f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 18);
				}
				else if (currentChannelFlashTimes >= 40 && currentChannelFlashTimes < 50)
				{
					spriteBatch.draw(christmasChannelLampTextureRegion, 11.6f, 21.1f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 0);
					spriteBatch.draw(christmasChannelLampTextureRegion, 13f, 21.3f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 5);
					spriteBatch.draw(christmasChannelLampTextureRegion, 14.3f, 21.8f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 10);
					spriteBatch.draw(christmasChannelLampTextureRegion, 15.7f, 22.4f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 18);
					spriteBatch.draw(christmasChannelLampTextureRegion, 16.9f, 23.24f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 30);
				}
				else if (currentChannelFlashTimes >= 50 && currentChannelFlashTimes < 60)
				{
					spriteBatch.draw(christmasChannelLampTextureRegion, 11.6f, 21.1f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 0);
					spriteBatch.draw(christmasChannelLampTextureRegion, 13f, 21.3f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 5);
					spriteBatch.draw(christmasChannelLampTextureRegion, 14.3f, 21.8f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 10);
					spriteBatch.draw(christmasChannelLampTextureRegion, 15.7f, 22.4f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 18);
					spriteBatch.draw(christmasChannelLampTextureRegion, 16.9f, 23.24f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 30);
					spriteBatch.draw(christmasChannelLampTextureRegion, 18.4f, 24.3f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 50);
				}
				else if (currentChannelFlashTimes >= 60 && currentChannelFlashTimes < 70)
				{
					spriteBatch.draw(christmasChannelLampTextureRegion, 11.6f, 21.1f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 0);
					spriteBatch.draw(christmasChannelLampTextureRegion, 13f, 21.3f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 5);
					spriteBatch.draw(christmasChannelLampTextureRegion, 14.3f, 21.8f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 10);
					spriteBatch.draw(christmasChannelLampTextureRegion, 15.7f, 22.4f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 18);
					spriteBatch.draw(christmasChannelLampTextureRegion, 16.9f, 23.24f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 30);
				}
				else if (currentChannelFlashTimes >= 70 && currentChannelFlashTimes < 80)
				{
					spriteBatch.draw(christmasChannelLampTextureRegion, 11.6f, 21.1f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 0);
					spriteBatch.draw(christmasChannelLampTextureRegion, 13f, 21.3f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 5);
					spriteBatch.draw(christmasChannelLampTextureRegion, 14.3f, 21.8f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 10);
					spriteBatch.draw(christmasChannelLampTextureRegion, 15.7f, 22.4f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 18);
				}
				else if (currentChannelFlashTimes >= 80 && currentChannelFlashTimes < 90)
				{
					spriteBatch.draw(christmasChannelLampTextureRegion, 11.6f, 21.1f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 0);
					spriteBatch.draw(christmasChannelLampTextureRegion, 13f, 21.3f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 5);
					spriteBatch.draw(christmasChannelLampTextureRegion, 14.3f, 21.8f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 10);
				}
				else if (currentChannelFlashTimes >= 90 && currentChannelFlashTimes < 100)
				{
					spriteBatch.draw(christmasChannelLampTextureRegion, 11.6f, 21.1f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 0);
					spriteBatch.draw(christmasChannelLampTextureRegion, 13f, 21.3f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 5);

				}
				else if (currentChannelFlashTimes >= 100 && currentChannelFlashTimes < 110)
				{
					spriteBatch.draw(christmasChannelLampTextureRegion, 11.6f, 21.1f + 1, 0, 0, 2.3f, 3.05f, 1, 1, 0);
				}
				if (game_status == GAME_RUNNING)
				{
					currentChannelFlashTimes++;
				}
				// Ending the chase clears the listener flag and marks it complete, so a new chase
				// can start from frame 0.
				if (currentChannelFlashTimes >= 110)
				{
					christmasChannelLampHasComplete = true;
					currentChannelFlashTimes = 0;
					ChristmasContactListener.christmas_man = false;
				}
			}
		}
		if (christmasChannelTextureRegion != null)
		{
			spriteBatch.draw(christmasChannelTextureRegion, 11.9f, 22f + 1.2f, 6.35f, 4.15f);
		}
	}

	/**
	 * Each arrow index has a fixed velocity. Indexes 0 to 2 give a speed of about 40, turning
	 * further left in each step; index 3 gives about 25 slightly downward, and index 4 gives 20 at
	 * 30 degrees below horizontal. Any other index leaves the ball as it is.
	 */
	public void ShootDynmicBall()
	{
		if (currentAngleIndex == 0)
		{
			PlayChristmasArraw();
			if (dynmic_circle_ball != null)
			{
				dynmic_circle_ball.setLinearVelocity(0, 40);
			}
		}
		else if (currentAngleIndex == 1)
		{
			PlayChristmasArraw();
			if (dynmic_circle_ball != null)
			{
				dynmic_circle_ball.setLinearVelocity(-25.68f, 30.64f);
			}
		}
		else if (currentAngleIndex == 2)
		{
			PlayChristmasArraw();
			if (dynmic_circle_ball != null)
			{
				dynmic_circle_ball.setLinearVelocity(-35.96f, 17.52f);
			}
		}
		else if (currentAngleIndex == 3)
		{
			PlayChristmasArraw();
			if (dynmic_circle_ball != null)
			{
				dynmic_circle_ball.setLinearVelocity(-24.925f, -1.75f);
			}
		}
		else if (currentAngleIndex == 4)
		{
			PlayChristmasArraw();
			if (dynmic_circle_ball != null)
			{
				dynmic_circle_ball.setLinearVelocity(-17.32f, -10);
			}
		}
	}
	/**
	 * The tree glow lasts 25 running frames.
	 */
	private final int CHRISTMAS_TREE_TIMES = 25;
	private int christmas_tree_count = 0;

	public void DrawChristmasTree()
	{
		if (ChristmasContactListener.christmas_tree)
		{
			if (christmasTreeEffectTextureRegion != null)
			{
				spriteBatch.draw(christmasTreeEffectTextureRegion, 10.2f, 25.6f, 3.25f, 4.35f);
			}
			if (game_status == GAME_RUNNING)
			{
				christmas_tree_count++;
			}
			if (christmas_tree_count >= CHRISTMAS_TREE_TIMES)
			{
				ChristmasContactListener.christmas_tree = false;
				christmas_tree_count = 0;
			}
		}
		else
		{
			if (christmasTreeTextureRegion != null)
			{
				spriteBatch.draw(christmasTreeTextureRegion, 10.2f, 25.6f, 3.25f, 4.35f);
			}
		}
	}

	/**
	 * Flashes one lamp through its element using a 10-frame flash length and counts a frame only
	 * while running. If no element is stored under lamp_type nothing is drawn.
	 */
	public void DrawLampTexture(TextureRegion textureRegion, float x, float y, float width, float height, int lamp_type, int angle)
	{
		LampElements lampElements = (LampElements) BodyToElementsMap.christmas_body_to_elements.get(lamp_type);
		if (lampElements != null)
		{
			lampElements.SetAngle(angle);
			lampElements.DrawLampFlashBitmap(spriteBatch, textureRegion, x, y, width, height, LAMP_TOTCL_FALSH_TIMES);
			if (game_status == GAME_RUNNING)
			{
				lampElements.SetCurrentLampFlashTimes(lampElements.GetCurrentLampFlashTimes() + 1);
			}
		}
	}

	/**
	 * Flashes a lamp of the full set. Its counter adds the score on the first running frame and,
	 * at 120 frames, resets the counters and clears the flag chosen by update_flag_type. The three
	 * middle lamps are drawn in the same frames, so they reach 120 together and all clear.
	 * lamp_type must have a stored element, since there is no null check.
	 */
	public void DrawAllLampTexture(TextureRegion textureRegion, float x, float y, float width, float height, int lamp_type, int angle, int update_flag_type, int score)
	{
		LampElements lampElements = (LampElements) BodyToElementsMap.christmas_body_to_elements.get(lamp_type);
		lampElements.SetAngle(angle);
		lampElements.SetCurrentLampAlphaStep(0.05f);
		lampElements.DrawAllLampFlashBitmap(spriteBatch, textureRegion, x, y, width, height, angle, FLASH_CHANGE_TIMES, FLASH_TIMES);
		if (game_status == GAME_RUNNING)
		{
			lampElements.SetCurrentAllLampFlashTimes(lampElements.GetCurrentAllLampFlashTimes() + 1);
		}
		if (game_status == GAME_RUNNING && lampElements.GetCurrentAllLampFlashTimes() == 1)
		{
			total_scores += score;
		}
		if (game_status == GAME_RUNNING && lampElements.GetCurrentAllLampFlashTimes() >= 120)
		{
			lampElements.SetCurrentAllLampFlashTimes(0);
			lampElements.SetCurrentLampFlashTimes(0);
			switch (update_flag_type)
			{
			case 1:
			{
				ChristmasContactListener.middle_green_first = false;
				break;
			}
			case 2:
			{
				ChristmasContactListener.middle_green_second = false;
				break;
			}
			case 3:
			{
				ChristmasContactListener.middle_green_third = false;
				break;
			}
			case 4:
			{
				ChristmasContactListener.top_red_first = false;
				break;
			}
			case 5:
			{
				ChristmasContactListener.top_red_second = false;
				break;
			}
			case 6:
			{
				ChristmasContactListener.top_red_third = false;
				break;
			}
			default:
				break;
			}
		}
	}

	/**
	 * Copies the ball body's position into its element, which the ball drawing reads.
	 */
	public void SetDynmicBallPosition()
	{
		BodyElements bodyElements = BodyToElementsMap.christmas_body_to_elements.get(0);
		// 设置小球的位置
		if (bodyElements != null && dynmic_circle_ball != null)
		{
			bodyElements.SetPosition(dynmic_circle_ball.getPosition().x, dynmic_circle_ball.getPosition().y);
		}
	}
	/**
	 * MAX_FORCE caps the plunger charge; SLEEP_FRAME is the frame wait before a new ball after a
	 * drain; BALL_NUMBER is the count InitGameStatus sets.
	 */
	private final long MAX_FORCE = 14000;
	private final int SLEEP_FRAME = 40;
	private int sleep_frame = SLEEP_FRAME;
	private final int BALL_NUMBER = 4;
	private int ball_number = BALL_NUMBER;

	/**
	 * Sizes the spring sprite from the top's height, then charges the plunger while the ball is in
	 * the lane and the screen is held. The charge is (last_force + held ms - 20) × 25, capped at
	 * 14000: with last_force 0, holding 300 ms gives 7000, and 580 ms or more gives the cap. The
	 * top is pushed down by 1.5 times the charge every frame.
	 */
	public void UpdateSpringPosition()
	{
		// 更新弹簧贴图的高度
		if (BodyToElementsMap.christmas_body_to_elements.containsKey(256))
		{
			SpringElements springElements = (SpringElements) BodyToElementsMap.christmas_body_to_elements.get(256);
			springElements.SetWidthAndHeight(1.2f, top_spring.getPosition().y + 4.8f);
		}

		// 球位于弹簧处时，关闭拦截方块并根据按住时间计算力度
		if (CheckBallInPipe() == true && isPauseRegionTouchDown == false)
		{
			// 不需要拦截弹出球
			right_body.setActive(false);
			// 更新挡板的状态
			UpdateFlipper();

			if (Gdx.input.isTouched() == true) // 如果屏幕按下并按住
			{

				endtime = System.currentTimeMillis();
				long time = endtime - begintime;
				// A hold shorter than 20 ms counts as 20, so the charge is never negative.
				if (time < 20)
				{
					time = 20;
				}
				try
				{
					if ((last_force + time - 20) * 25 < MAX_FORCE)
					{
						force = (last_force + time - 20) * 25;
					}
					else
					{
						force = MAX_FORCE;
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		// 更新弹簧
		top_spring.applyForceToCenter(0, -3 * force / 2, true);
	}

	/**
	 * Only checks for state changes; the world is not stepped, so physics stays frozen while
	 * paused.
	 */
	public void UpdateGamePauseLogic()
	{
		CheckGameStatus();
	}

	private boolean is_option_select = false;
	private boolean is_highscores_select = false;
	private boolean is_menuleave_select = false;

	/**
	 * Draws the table under the panel; the animation counters check game_status, so they hold
	 * still meanwhile.
	 */
	public void DrawGamePauseScene(float delta)
	{
		DrawGameRunningScene(delta);
		DrawPauseTexture();
	}

	/**
	 * Slides the pause panel by its step each frame. A positive step brings it to rest at (24 -
	 * 21)/2 = 1.5, or, when high scores or leave was chosen, slides it on to 25.5 off the right
	 * side. A negative step returns it to BEGIN_POSITION (-22.5) or back from the right to 1.5.
	 * The panel is marked ready only at rest at 1.5.
	 */
	public void DrawPauseTexture()
	{
		pauseGameScreen.SetBeginPositionX(pauseGameScreen.GetBeginPositionX() + pauseGameScreen.GetStepX());
		if (pauseGameScreen.GetStepX() > 0)
		{
			if ((is_highscores_select == false) && is_menuleave_select == false)
			{
				if (pauseGameScreen.GetBeginPositionX() >= ((camera.viewportWidth - 21f) / 2f))
				{
					pauseGameScreen.SetBeginPositionX(((camera.viewportWidth - 21) / 2f));
					pauseGameScreen.SetDoneFlag(true);
					isPauseRegionTouchUp = false;
				}
			}
			else
			{
				if (pauseGameScreen.GetBeginPositionX() >= 24f + ((camera.viewportWidth - 21f) / 2f))
				{
					pauseGameScreen.SetBeginPositionX(24f + ((camera.viewportWidth - 21) / 2f));
					pauseGameScreen.SetDoneFlag(false);
					isPauseRegionTouchUp = false;
				}
			}
		}
		else
		{
			if ((is_highscores_select == false) && is_menuleave_select == false)
			{
				if (pauseGameScreen.GetBeginPositionX() <= BEGIN_POSITION)
				{
					pauseGameScreen.SetBeginPositionX(BEGIN_POSITION);
					pauseGameScreen.SetDoneFlag(false);
					isPauseRegionTouchUp = false;
					is_highscores_select = false;
					is_menuleave_select = false;
				}
			}
			else
			{
				if (pauseGameScreen.GetBeginPositionX() <= ((camera.viewportWidth - 21) / 2f))
				{
					pauseGameScreen.SetBeginPositionX(((camera.viewportWidth - 21) / 2f));
					pauseGameScreen.SetDoneFlag(true);
					isPauseRegionTouchUp = false;
				}
			}
		}
		// The shade is created, drawn over the whole screen and disposed around each draw.
		pauseGameScreen.CreateShader();
		pauseGameScreen.DrawShadeTexture(spriteBatch, 0, 0, camera.viewportWidth, camera.viewportHeight);
		pauseGameScreen.Show(spriteBatch);
		pauseGameScreen.dispose();
	}

	public void UpdateGameHighScoresLogic()
	{
		CheckGameStatus();
	}

	/**
	 * Keeps the pause scene underneath; the status check matters because CheckGameStatus may
	 * already have changed the state this frame.
	 */
	public void DrawGameHighScoresScene(float delta)
	{
		DrawGamePauseScene(delta);
		if (game_status == GAME_HIGHSCORES)
		{
			DrawHighScoresScene();
		}
	}

	/**
	 * Slides the high scores panel between -24 and 0, and its buttons act only once it rests at 0.
	 * After game over it uses the taller game-over rectangles.
	 */
	public void DrawHighScoresScene()
	{
		if (highscoresGameScreen.GetBeginPositionX() >= 0)
		{
			highscoresGameScreen.SetBeginPositionX(0);
			highscoresGameScreen.SetDoneFlag(true);
		}
		if (highscoresGameScreen.GetBeginPositionX() <= -24f)
		{
			highscoresGameScreen.SetBeginPositionX(-24);
			highscoresGameScreen.SetDoneFlag(false);
		}
		if (from_which_screen_to_highscores == GAME_OVER)
		{
			highscoresGameScreen.SetHighScoresRectangle(highscores_gameover_rectangle);
			highscoresGameScreen.SetCancelRectangle(highscores_gameover_cancel_rectangle);
		}
		else
		{
			highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
			highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
		}
		highscoresGameScreen.Show(spriteBatch, 4);
		highscoresGameScreen.ShowRestartAndMenu(spriteBatch);
		highscoresGameScreen.SetBeginPositionX(highscoresGameScreen.GetBeginPositionX() + highscoresGameScreen.GetStepX());
	}

	public void UpdateGameMenuLeaveLogic()
	{
		CheckGameStatus();
	}

	public void DrawGameMenuLeaveScene(float delta)
	{
		DrawGamePauseScene(delta);
		if (game_status == GAME_MENULEAVE)
		{
			DrawMenuLeaveScene();
		}
	}

	/**
	 * Same slide rules as the high scores panel, clamped between -24 and 0, with the ready flag
	 * set at 0.
	 */
	public void DrawMenuLeaveScene()
	{

		if (menuLeaveScreen.GetBeginPositionX() >= 0)
		{
			menuLeaveScreen.SetBeginPositionX(0);
			menuLeaveScreen.SetDoneFlag(true);
		}
		if (menuLeaveScreen.GetBeginPositionX() <= -1f * camera.viewportWidth)
		{
			menuLeaveScreen.SetBeginPositionX(-1f * camera.viewportWidth);
			menuLeaveScreen.SetDoneFlag(false);
		}
		menuLeaveScreen.Show(spriteBatch);
		menuLeaveScreen.SetBeginPositionX(menuLeaveScreen.GetBeginPositionX() + menuLeaveScreen.GetStepX());
	}

	public void UpdateGameHelpLogic()
	{
		CheckGameStatus();
	}

	/**
	 * Shows the help image over the table only on the first launch; CheckGameHelpStatus decides
	 * when to start play.
	 */
	public void DrawGameHelpScene(float delta)
	{
		DrawGameRunningScene(delta);
		if ((is_used == false) && (game_help_texture != null))
		{
			spriteBatch.draw(game_help_textureRegion, 0, 0, camera.viewportWidth, camera.viewportHeight);
		}
	}

	/**
	 * Saves the score and rests the flippers. CheckGameStatus then switches to high scores in this
	 * same frame, so this runs once per game over.
	 */
	public void UpdateGameOverLogic()
	{
		UpdateHighScores();
		UpdateFlipper();
		CheckGameStatus();
		if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fifth, Music.class))
		{
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fifth, Music.class));
		}
	}

	public void UpdateHighScores()
	{
		// Passes a fixed name, the final score and index 4 to the high scores store.
		highscoresGameScreen.UpdateArrayListAndFile("dfd", total_scores, 4);
	}

	/**
	 * Snaps both flippers to rest and marks them released; with their down counts at 0 the next
	 * SetFlipperSpeed keeps them static.
	 */
	public void UpdateFlipper()
	{
		bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0);
		bottom_left_flipper.setType(BodyType.StaticBody);

		bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y, 0);
		bottom_right_flipper.setType(BodyType.StaticBody);

		isLeftFlipperDown = false;
		isRightFlipperDown = false;
		isLeftFlipperUp = true;
		isRightFlipperUp = true;
	}

	public void DrawGameOverScene(float delta)
	{
		DrawGameRunningScene(delta);
	}
	/**
	 * Flipper pivots in world units; the bodies, joints and snap positions all use them.
	 */
	private Vector2 bottom_left_flipper_anchor_pos = new Vector2(7.15f, 2.9f);
	private Vector2 bottom_right_flipper_anchor_pos = new Vector2(16, 2.9f);
	private boolean isLeftFlipperDown = false;
	private boolean isLeftFlipperUp = false;
	private boolean isRightFlipperDown = false;
	private boolean isRightFlipperUp = false;
	private final int FLIPPER_STEP_NUMBER = 3;

	/**
	 * Ignores touch-down while PinballGameActivity.has_show is true. It returns false, so the
	 * event is not marked as handled.
	 */
	@Override
	public boolean touchDown(int x, int y, int pointer, int button)
	{
		if (!PinballGameActivity.has_show)
		{
			switch (game_status)
			{
			case GAME_RUNNING:
			{
				UpdateGameRunningInTouchDown(x, y);
				break;
			}
			case GAME_PAUSE:
			{
				UpdateGamePauseInTouchDown();
				break;
			}
			case GAME_HIGHSCORES:
			{
				UpdateGameHighScoresInTouchDown();
				break;
			}
			case GAME_MENULEAVE:
			{
				UpdateGameMenuLeaveInTouchDown();
				break;
			}
			default:
				break;
			}
		}
		return false;
	}

	/**
	 * Converts the screen point to world units. With the ball in the lane a touch only starts the
	 * charge timer; otherwise the left half (x ≤ 12) raises the left flipper and the right half
	 * raises the right one, and x exactly 12 raises both.
	 */
	public void UpdateGameRunningInTouchDown(float x, float y)
	{
		camera.unproject(touch_point.set(x, y, 0));
		if (CheckBallInPipe() == true) // 记录按下时间，用于计算弹簧力度
		{
			begintime = System.currentTimeMillis();
		}
		else
		{
			begintime = System.currentTimeMillis();
			if (touch_point.x >= 0 && touch_point.x <= camera.viewportWidth / 2f && touch_point.y >= 0 && touch_point.y <= camera.viewportHeight)
			{
				PlayFlipperSound();
				isLeftFlipperDown = true;
				isLeftFlipperUp = false;
			}
			if (touch_point.x <= camera.viewportWidth && touch_point.x >= camera.viewportWidth / 2f && touch_point.y >= 0 && touch_point.y <= camera.viewportHeight)
			{
				PlayFlipperSound();
				isRightFlipperDown = true;
				isRightFlipperUp = false;
			}
		}
	}

	/**
	 * Tests the point 0.3 above and right of the ball centre. The starting ball at (22.2, 17.0)
	 * gives (22.5, 17.3), which is inside the lane.
	 */
	public boolean CheckBallInPipe()
	{
		float ballBody_x = dynmic_circle_ball.getPosition().x + 0.3f;
		float ballBody_y = dynmic_circle_ball.getPosition().y + 0.3f;
		return OverlapTester.pointInRectangle(pipe_rectangle, ballBody_x, ballBody_y);
	}
	private boolean isPauseRegionTouchDown = false;
	private boolean isPauseRegionTouchUp = false;

	/**
	 * Reads the pointer from Gdx.input rather than the event. The close circle is centred at (1.5
	 * + 20.7, 40 × 0.75) = (22.2, 30) with radius 2.5, and every button needs the panel at rest.
	 */
	public void UpdateGamePauseInTouchDown()
	{
		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		if (OverlapTester.pointInCircle(pauseGameScreen.GetPauseRectangle().x + 20.7f, camera.viewportHeight * 0.75f, 2.5f, touch_point.x, touch_point.y) == true
				&& pauseGameScreen.GetDoneFlag() == true)
		{
			pauseGameScreen.SetPauseCancelRegionTouchdown(true);
		}
		if (OverlapTester.pointInRectangle(pauseGameScreen.GetPauseRestartRectangle(), touch_point.x, touch_point.y) == true && pauseGameScreen.GetDoneFlag() == true)
		{
			pauseGameScreen.SetPauseRestartRegionTouchdown(true);
		}
		if (OverlapTester.pointInRectangle(pauseGameScreen.GetPauseHighscoresRectangle(), touch_point.x, touch_point.y) == true && pauseGameScreen.GetDoneFlag() == true)
		{
			pauseGameScreen.SetPauseHighScoresRegionTouchdown(true);
		}
		if (OverlapTester.pointInRectangle(pauseGameScreen.GetPauseResumeRectangle(), touch_point.x, touch_point.y) == true && pauseGameScreen.GetDoneFlag() == true)
		{
			pauseGameScreen.SetPauseResumeRegionTouchdown(true);
		}
		if (OverlapTester.pointInRectangle(pauseGameScreen.GetPauseMenuRectangle(), touch_point.x, touch_point.y) == true && pauseGameScreen.GetDoneFlag() == true)
		{
			pauseGameScreen.SetPauseMenuRegionTouchdown(true);
		}
	}

	public void UpdateGameHighScoresInTouchDown()
	{
		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		// After game over this screen shows the rate buttons, or the restart and menu buttons,
		// instead of a close button. The rate buttons come first, until the player has rated or
		// declined.
		if (from_which_screen_to_highscores != GAME_OVER)
		{
			// The close target is a circle of radius 2.5 centred 2.1 inside the close rectangle,
			// at (22.3, 32.3) for the normal panel.
			if ((OverlapTester.pointInCircle(highscoresGameScreen.GetCancelRectangle().x + 2.1f, highscoresGameScreen.GetCancelRectangle().y + 2.1f, 2.5f, touch_point.x, touch_point.y) == true)
					&& highscoresGameScreen.GetDoneFlag() == true)
			{
				highscoresGameScreen.SetCancelButtonTouchDown(true);
			}
			else
			{
				highscoresGameScreen.SetCancelButtonTouchDown(false);
			}
		}
		else
		{
			if (game.hasRate == false)
			{
				// Rate buttons take priority while the player has not rated; restart and menu are
				// checked only after that.
				if (OverlapTester.pointInRectangle(rateScreen.rate_screen_later_rectangle, touch_point.x, touch_point.y) == true && rateScreen.GetDoneFlag() == true)
				{
					rateScreen.SetLaterButtonTouchDown(true);
				}
				else if (OverlapTester.pointInRectangle(rateScreen.rate_screen_rate_rectangle, touch_point.x, touch_point.y) == true && rateScreen.GetDoneFlag() == true)
				{
					rateScreen.SetRateButtonTouchDown(true);
				}
			}
			else
			{
				if (OverlapTester.pointInRectangle(highscores_restart_rectangle, touch_point.x, touch_point.y) == true && highscoresGameScreen.GetDoneFlag() == true)
				{
					highscoresGameScreen.SetRestartTouchDown(true);
				}
				if (OverlapTester.pointInRectangle(highscores_menu_rectangle, touch_point.x, touch_point.y) == true && highscoresGameScreen.GetDoneFlag() == true)
				{
					highscoresGameScreen.SetMenuTouchDown(true);
				}
			}
		}
	}

	/**
	 * Close is a circle of radius 2.5 at (22.3, 27.3); confirm uses its rectangle. Both require
	 * the panel at rest.
	 */
	public void UpdateGameMenuLeaveInTouchDown()
	{
		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		if ((OverlapTester.pointInCircle(menuLeaveScreen.GetLeaveCancelRectangle().x + 2.1f, menuLeaveScreen.GetLeaveCancelRectangle().y + 2.1f, 2.5f, touch_point.x, touch_point.y) == true)
				&& menuLeaveScreen.GetDoneFlag() == true)
		{
			menuLeaveScreen.SetCancelButtonTouchDown(true);
		}
		if (OverlapTester.pointInRectangle(menuLeaveScreen.GetLeaveConfirmRectangle(), touch_point.x, touch_point.y) == true && menuLeaveScreen.GetDoneFlag() == true)
		{
			menuLeaveScreen.SetConfirmButtonTouchDown(true);
		}
	}

	/**
	 * Each state's touch-up runs CheckGameStatus at once, so a transition happens without waiting
	 * for the next frame. Any touch-up on the help screen ends it. It returns false.
	 */
	@Override
	public boolean touchUp(int x, int y, int pointer, int button)
	{
		switch (game_status)
		{
		case GAME_RUNNING:
		{
			UpdateGameRunningInTouchUp(x, y);
			CheckGameStatus();
			break;
		}
		case GAME_PAUSE:
		{
			UpdateGamePauseInTouchUp();
			CheckGameStatus();
			break;
		}
		case GAME_HIGHSCORES:
		{
			UpdateGameHighScoresInTouchUp();
			CheckGameStatus();
			break;
		}
		case GAME_MENULEAVE:
		{
			UpdateGameMenuLeaveInTouchUp();
			CheckGameStatus();
			break;
		}
		case GAME_HELP:
		{
			is_help_touch_up = true;
			break;
		}
		}
		return false;
	}

	/**
	 * A touch-up that was not a pause press clears the charge so the spring can fire; with the
	 * ball in the lane it plays the launch sound. Otherwise the half of the screen that was lifted
	 * lowers its flipper, using the same split as touch-down.
	 */
	public void UpdateGameRunningInTouchUp(float x, float y)
	{
		camera.unproject(touch_point.set(x, y, 0));
		if (isPauseRegionTouchDown == true)
		{
			isPauseRegionTouchDown = false;
			isPauseRegionTouchUp = true;
			pauseGameScreen.SetStepX(2f);
			last_force = force;
		}
		else
		{
			force = 0;
			last_force = 0;
			if (CheckBallInPipe() == true)
			{
				if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.spring_emission, Sound.class))
				{
					PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.spring_emission, Sound.class));
				}
				// 当球离开弹簧出去的时候，关闭拦截方块
				right_body.setActive(false);
			}
			else
			{
				if (touch_point.x >= 0 && touch_point.x <= camera.viewportWidth / 2f && touch_point.y >= 0 && touch_point.y <= camera.viewportHeight)
				{
					isLeftFlipperDown = false;
					isLeftFlipperUp = true;
				}
				if (touch_point.x <= camera.viewportWidth && touch_point.x >= camera.viewportWidth / 2f && touch_point.y >= 0 && touch_point.y <= camera.viewportHeight)
				{
					isRightFlipperDown = false;
					isRightFlipperUp = true;
				}
			}
		}
	}

	/**
	 * Fires each button whose touch-down was recorded. Close and resume restart the music; restart
	 * resets the game; high scores and leave slide the panel off to the right and mark the choice.
	 * The ready flag is cleared at the end so no further touch counts until DrawPauseTexture rests
	 * the panel again.
	 */
	public void UpdateGamePauseInTouchUp()
	{
		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		if (pauseGameScreen.GetPauseCancelRegionTouchdown() == true && pauseGameScreen.GetDoneFlag() == true)
		{
			pauseGameScreen.SetPauseCancelRegionTouchdown(false);
			pauseGameScreen.SetPauseCancelRegionTouchup(true);
			pauseGameScreen.SetStepX(-2.0f);
			is_highscores_select = false;
			is_menuleave_select = false;
			if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fifth, Music.class))
			{
				PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fifth, Music.class));
			}
			PlayButtonSound();
		}
		if (pauseGameScreen.GetPauseRestartRegionTouchdown() == true && pauseGameScreen.GetDoneFlag() == true)
		{
			pauseGameScreen.SetPauseRestartRegionTouchdown(false);
			pauseGameScreen.SetPauseRestartRegionTouchup(true);
			PlayButtonSound();
			InitGameStatus();
		}
		if (pauseGameScreen.GetPauseHighScoresRegionTouchdown() == true && pauseGameScreen.GetDoneFlag() == true)
		{
			pauseGameScreen.SetPauseHighScoresRegionTouchdown(false);
			pauseGameScreen.SetPauseHighScoresRegionTouchup(true);
			pauseGameScreen.SetStepX(2f);
			highscoresGameScreen.SetStepX(2f);
			is_highscores_select = true;
			PlayButtonSound();
		}
		if (pauseGameScreen.GetPauseResumeRegionTouchdown() == true && pauseGameScreen.GetDoneFlag() == true)
		{
			pauseGameScreen.SetPauseResumeRegionTouchdown(false);
			pauseGameScreen.SetPauseResumeRegionTouchup(true);
			is_highscores_select = false;
			is_menuleave_select = false;
			if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fifth, Music.class))
			{
				PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fifth, Music.class));
			}
			PlayButtonSound();
		}
		if (pauseGameScreen.GetPauseMenuRegionTouchdown() == true && pauseGameScreen.GetDoneFlag() == true)
		{
			pauseGameScreen.SetPauseMenuRegionTouchdown(false);
			pauseGameScreen.SetPauseMenuRegionTouchup(true);
			pauseGameScreen.SetStepX(2f);
			menuLeaveScreen.SetStepX(2f);
			is_menuleave_select = true;
			PlayButtonSound();
		}
		pauseGameScreen.SetDoneFlag(false);
	}

	/**
	 * After game over, "later" and "rate" both store that the player has rated, and only rate also
	 * sends a handler message. After that, restart and menu become active. Otherwise close slides
	 * the high scores and pause panels back left.
	 */
	public void UpdateGameHighScoresInTouchUp()
	{
		if (from_which_screen_to_highscores == GAME_OVER)
		{
			if (game.hasRate == false)
			{
				if (rateScreen.GetLaterButtonTouchDown() == true)
				{
					PlayButtonSound();
					rateScreen.SetLaterButtonTouchDown(false);
					game.hasRate = true;
					game.storeHasRate(true);
				}
				if (rateScreen.GetRateButtonTouchDown() == true)
				{
					PlayButtonSound();
					rateScreen.SetRateButtonTouchDown(false);
					game.hasRate = true;
					game.storeHasRate(true);
					((PinballGameActivity) PinballGameActivity.current_activity).handler.sendEmptyMessage(2);
				}
			}
			else
			{
				if (highscoresGameScreen.GetRestartTouchDown() == true)
				{
					PlayButtonSound();
					InitGameStatus();
				}
				if (highscoresGameScreen.GetMenuTouchDown() == true)
				{
					PlayButtonSound();
					ReturnMainMenu();
				}
			}
		}
		else
		{
			if (highscoresGameScreen.GetCancelButtonTouchDown() == true && highscoresGameScreen.GetDoneFlag() == true)
			{
				highscoresGameScreen.SetCancelButtonTouchDown(false);
				highscoresGameScreen.SetCancelButtonTouchUp(true);
				pauseGameScreen.SetStepX(-2.0f);
				if (from_which_screen_to_highscores != GAME_OVER)
				{
					highscoresGameScreen.SetStepX(-2f);
				}
				else
				{
					highscoresGameScreen.SetStepX(0f);
				}
				PlayButtonSound();
			}
		}
		highscoresGameScreen.SetDoneFlag(false);
	}

	/**
	 * Close slides both panels back to the left; confirm only sets its touch-up flag, and
	 * CheckGameMenuLeaveStatus acts on it.
	 */
	public void UpdateGameMenuLeaveInTouchUp()
	{
		if (menuLeaveScreen.GetCancelButtonTouchDown() == true && menuLeaveScreen.GetDoneFlag() == true)
		{
			menuLeaveScreen.SetCancelButtonTouchDown(false);
			menuLeaveScreen.SetCancelButtonTouchUp(true);
			pauseGameScreen.SetStepX(-2.0f);
			menuLeaveScreen.SetStepX(-2.0f);
			PlayButtonSound();
		}
		if (menuLeaveScreen.GetConfirmButtonTouchDown() == true && menuLeaveScreen.GetDoneFlag() == true)
		{
			menuLeaveScreen.SetConfirmButtonTouchDown(false);
			menuLeaveScreen.SetConfirmButtonTouchUp(true);
			PlayButtonSound();
		}
		menuLeaveScreen.SetDoneFlag(false);
	}

	/**
	 * Applies the transition rules for the current state, then sends one of several handler
	 * messages chosen by the resulting state, the game-over origin and
	 * PinballGameActivity.GetAdsShow().
	 */
	public void CheckGameStatus()
	{
		switch (game_status)
		{
		case GAME_RUNNING:
		{
			CheckGameRunningStatus();
			break;
		}
		case GAME_PAUSE:
		{
			CheckGamePauseStatus();
			break;
		}
		case GAME_HIGHSCORES:
		{
			CheckGameHighScoresStatus();
			break;
		}
		case GAME_MENULEAVE:
		{
			CheckGameMenuLeaveStatus();
			break;
		}
		case GAME_OVER:
		{
			CheckGameOverStatus();
			break;
		}
		case GAME_HELP:
		{
			CheckGameHelpStatus();
			break;
		}
		default:
			break;
		}
		if ((game_status == GAME_PAUSE) || (game_status == GAME_HIGHSCORES) || (game_status == GAME_MENULEAVE))
		{
			if ((game_status == GAME_HIGHSCORES) && (from_which_screen_to_highscores == GAME_OVER))
			{
				if (!PinballGameActivity.GetAdsShow())
				{
					((PinballGameActivity) PinballGameActivity.current_activity).handler.sendEmptyMessage(0);
				}
			}
			else
			{
				if (!PinballGameActivity.GetAdsShow())
				{
					((PinballGameActivity) PinballGameActivity.current_activity).handler.sendEmptyMessage(6);
				}
			}
		}
		else
		{
			if ((game_status == GAME_HIGHSCORES) && (from_which_screen_to_highscores == GAME_OVER))
			{
				if (!PinballGameActivity.GetAdsShow())
				{
					((PinballGameActivity) PinballGameActivity.current_activity).handler.sendEmptyMessage(1);
				}
			}
			else
			{
				if (PinballGameActivity.GetAdsShow())
				{
					((PinballGameActivity) PinballGameActivity.current_activity).handler.sendEmptyMessage(7);
				}
			}
		}
	}

	public int GetFromWhichScreenToHighScores()
	{
		return from_which_screen_to_highscores;
	}

	/**
	 * After a drain below y -1, a new ball comes after 40 frames, about 0.67 s at 60 fps. After
	 * InitGameStatus the count runs 4, 3, 2, 1, 0, so a game has five balls and the drain at 0
	 * ends it. A pause request is honoured only when the game is not ending.
	 */
	public void CheckGameRunningStatus()
	{
		if (dynmic_circle_ball.getPosition().y <= -1 && ball_number != 0)
		{
			((PinballGameActivity) PinballGameActivity.current_activity).handler.sendEmptyMessage(7);
			sleep_frame--;
			if (sleep_frame == 0)
			{
				SetNextBall();
				sleep_frame = SLEEP_FRAME;
			}
		}
		if (dynmic_circle_ball.getPosition().y <= -1 && ball_number == 0)
		{
			game_status = GAME_OVER;
		}
		else
		{
			if (isPauseRegionTouchUp)
			{
				game_status = GAME_PAUSE;
			}
		}
	}

	/**
	 * Uses up one ball, replaces the ball body and leaves house mode, so a new ball always starts
	 * with the outer wall active.
	 */
	public void SetNextBall()
	{
		ball_number--;
		// 先删除小球，然后再创建一个小球
		world.destroyBody(dynmic_circle_ball);
		// 创建一个小球
		CreateDynmicBall();
		SetBodyAction(false);
		ChristmasContactListener.enter_house_flag = false;
	}

	/**
	 * Handles the back key by state. In game over it returns to the menu, while running it
	 * opens pause, and in pause it closes pause. In high scores it first closes a full-screen ad,
	 * then the rate panel, then slides the panel out. In the leave menu it cancels, and in help it
	 * leaves to the menu. The key is always consumed.
	 */
	@Override
	public boolean keyDown(int keycode)
	{
		if (keycode == Keys.BACK)
		{
			if (!delayKeydown())
			{
				return true;
			}
			if (game_status == GAME_OVER)
			{
				ReturnMainMenu();
			}
			else
			{
				if (game_status == GAME_RUNNING)
				{
					if (pauseGameScreen != null)
					{
						pauseGameScreen.SetStepX(2f);
					}
					game_status = GAME_PAUSE;
					if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fifth, Music.class))
					{
						PinballSound.PauseMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fifth, Music.class));
					}
				}
				else if (game_status == GAME_PAUSE)
				{
					if (pauseGameScreen != null)
					{
						pauseGameScreen.SetPauseCancelRegionTouchup(true);
						pauseGameScreen.SetStepX(-2f);
						is_option_select = false;
						is_highscores_select = false;
						is_menuleave_select = false;
					}
					if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fifth, Music.class))
					{
						PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fifth, Music.class));
					}
				}
				else if (game_status == GAME_HIGHSCORES)
				{

					if (LoadGameScreen.hideFullScreen())
					{
						return true;
					}

					if (!game.hasRate && from_which_screen_to_highscores == GAME_OVER)
					{
						game.hasRate = true;
						game.storeHasRate(true);
						return true;
					}
					if (highscoresGameScreen != null && pauseGameScreen != null && highscoresGameScreen.GetDoneFlag() == true)
					{
						highscoresGameScreen.SetCancelButtonTouchUp(true);
						pauseGameScreen.SetStepX(-2f);
						highscoresGameScreen.SetStepX(-2.0f);
					}
				}
				else if (game_status == GAME_MENULEAVE)
				{
					if (menuLeaveScreen != null && pauseGameScreen != null)
					{
						menuLeaveScreen.SetCancelButtonTouchUp(true);
						pauseGameScreen.SetStepX(-2f);
						menuLeaveScreen.SetStepX(-2.0f);
					}
				}
				else if (game_status == GAME_HELP)
				{
					if (menuLeaveScreen != null)
					{
						menuLeaveScreen.SetConfirmButtonTouchUp(false);
					}
					ReturnMainMenu();
				}
			}
			return true;
		}
		else
			return super.keyDown(keycode);
	}

	/**
	 * Switches the music from the table to the menu, changes screen, then disposes this screen's
	 * textures; the draw methods' null checks skip the nulled regions.
	 */
	public void ReturnMainMenu()
	{
		if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fifth, Music.class))
		{
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fifth, Music.class));
		}
		PlayMusic();
		game.setScreen(PinballGame.mainMenuScreen);
		dispose();
		((PinballGameActivity) PinballGameActivity.current_activity).handler.sendEmptyMessage(8);
	}

	public void PlayMusic()
	{
		if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music))
		{
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music, Music.class));
		}
	}

	/**
	 * Close returns to play only once the panel is back at BEGIN_POSITION; restart returns at
	 * once. Resume is turned into the close path so it also waits for the slide. Both reset
	 * beginTime so the ring timer does not count the paused time.
	 */
	public void CheckGamePauseStatus()
	{
		if (pauseGameScreen.GetPauseCancelRegionTouchup() == true && pauseGameScreen.GetBeginPositionX() <= BEGIN_POSITION)
		{
			pauseGameScreen.SetPauseCancelRegionTouchup(false);
			beginTime = System.currentTimeMillis();
			game_status = GAME_RUNNING;
			((PinballGameActivity) PinballGameActivity.current_activity).handler.sendEmptyMessage(7);
		}
		if (pauseGameScreen.GetPauseRestartRegionTouchup() == true)
		{
			pauseGameScreen.SetPauseRestartRegionTouchup(false);
			beginTime = System.currentTimeMillis();
			game_status = GAME_RUNNING;
			((PinballGameActivity) PinballGameActivity.current_activity).handler.sendEmptyMessage(7);
		}
		if (pauseGameScreen.GetPauseHighScoresRegionTouchup() == true)
		{
			pauseGameScreen.SetPauseHighScoresRegionTouchup(false);
			game_status = GAME_HIGHSCORES;
		}
		if (pauseGameScreen.GetPauseResumeRegionTouchup() == true)
		{
			pauseGameScreen.SetPauseResumeRegionTouchup(false);
			pauseGameScreen.SetPauseCancelRegionTouchup(true);
			pauseGameScreen.SetStepX(-2f);
			((PinballGameActivity) PinballGameActivity.current_activity).handler.sendEmptyMessage(7);
		}
		if (pauseGameScreen.GetPauseMenuRegionTouchup() == true)
		{
			pauseGameScreen.SetPauseMenuRegionTouchup(false);
			game_status = GAME_MENULEAVE;
		}
	}

	/**
	 * After game over, close goes straight to the main menu; otherwise it waits until the panel
	 * has slid to -24 before returning to pause.
	 */
	public void CheckGameHighScoresStatus()
	{
		if (highscoresGameScreen.GetCancelButtonTouchUp())
		{
			if (from_which_screen_to_highscores == GAME_OVER)
			{
				highscoresGameScreen.SetCancelButtonTouchUp(false);
				highscoresGameScreen.SetDoneFlag(false);
				ReturnMainMenu();
			}
			else
			{
				if (highscoresGameScreen.GetBeginPositionX() <= -24f)
				{
					highscoresGameScreen.SetCancelButtonTouchUp(false);
					game_status = GAME_PAUSE;
				}
			}
		}
	}

	/**
	 * Cancel returns to pause once the panel has slid off to -24; confirm leaves for the main menu
	 * at once.
	 */
	public void CheckGameMenuLeaveStatus()
	{
		if (menuLeaveScreen.GetCancelButtonTouchUp() == true && menuLeaveScreen.GetBeginPositionX() <= -24f)
		{
			menuLeaveScreen.SetCancelButtonTouchUp(false);
			game_status = GAME_PAUSE;
			menuLeaveScreen.SetCancelButtonTouchUp(false);
		}
		if (menuLeaveScreen.GetConfirmButtonTouchUp() == true)
		{
			menuLeaveScreen.SetConfirmButtonTouchUp(false);
			ReturnMainMenu();
		}
	}
	private boolean is_help_touch_up = false;

	/**
	 * Play starts at once if help was shown on an earlier launch, or after any touch-up on the
	 * help screen.
	 */
	public void CheckGameHelpStatus()
	{
		if (is_used == true || is_help_touch_up == true)
		{
			game_status = GAME_RUNNING;
		}
	}

	/**
	 * Setting from_which_screen_to_highscores to GAME_OVER marks the high scores as
	 * reached from game over. The pause panel step is set to 0 so the panel stays where it is.
	 */
	public void CheckGameOverStatus()
	{
		from_which_screen_to_highscores = GAME_OVER;
		highscoresGameScreen.SetComeFromGameOver(true);
		game_status = GAME_HIGHSCORES;
		highscoresGameScreen.SetStepX(2f);
		pauseGameScreen.SetStepX(0);
		// The rate panel slides in with the high scores panel at the same step of 2.
		LoadGameScreen.showFullScreen();
		rateScreen.SetStepX(2f);
		Handler handler;
		handler = ((PinballGameActivity) PinballGameActivity.current_activity).handler;
	}

	public int GetGameStatus()
	{
		return game_status;
	}

	@Override
	public void resize(int width, int height)
	{
	}

	@Override
	public void resume()
	{
	}

	/**
	 * Clears the shared screen index when hidden; show sets it and takes input again.
	 */
	@Override
	public void hide()
	{
		PinballGameActivity.current_screen_index = -1;
	}

	@Override
	public void show()
	{
		Gdx.input.setInputProcessor(this);
		PinballGameActivity.current_screen_index = 6;
	}

	/**
	 * The app going to the background while running opens pause with the panel sliding in and
	 * stops the music; on the help screen it only stops the music.
	 */
	@Override
	public void pause()
	{
		if (game_status == GAME_RUNNING)
		{
			game_status = GAME_PAUSE;
			is_highscores_select = false;
			is_menuleave_select = false;
			pauseGameScreen.SetStepX(2f);
			if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fifth, Music.class))
			{
				PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fifth, Music.class));
			}
		}
		if (game_status == GAME_HELP)
		{
			if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fifth, Music.class))
			{
				PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fifth, Music.class));
			}
		}
	}

	public void PlayButtonSound()
	{
		if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.button_sound))
		{
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.button_sound, Sound.class));
		}
	}

	public void PlayFlipperSound()
	{
		if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.flipper, Sound.class))
		{
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.flipper, Sound.class));
		}
	}
	/**
	 * Frame counts for the lamp effects. LAMP_FLASH_TIMES bounds both the channel lamp flashes and
	 * the outer house glow cycle. BEGIN_POSITION is the off-screen start x of every sliding panel.
	 */
	private final int LAMP_FLASH_TIMES = 100;
	private final int LAMP_TOTCL_FALSH_TIMES = 10;
	private final int FLASH_CHANGE_TIMES = 20;
	private final int FLASH_TIMES = 3;
	private final float BEGIN_POSITION = -22.5f;

	public void PlayChristmasArraw()
	{
		if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.christmas_arraw, Sound.class))
		{
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.christmas_arraw, Sound.class));
		}
	}

	/**
	 * Nulls every region so the draw methods' null checks skip them, then disposes the three
	 * textures that own the pixels.
	 */
	@Override
	public void dispose()
	{
		game_help_textureRegion = null;
		christmasBackgroundTextureRegion = null;
		christmasTopBackgroundTextureRegion = null;
		ChristmasManTextureRegion = null;
		christmasRingTextureRegion = null;
		dynmic_ball_textureRegion = null;
		christmasLeftTriangleTextureRegion = null;
		christmasRightTriangleTextureRegion = null;
		christmasCircleTextureRegion = null;
		christmasCircleEffectTextureRegion = null;
		christmasGreenLampTextureRegion = null;
		christmasTreeTextureRegion = null;
		christmasTreeEffectTextureRegion = null;
		channelGreenLampTextureRegion = null;
		channelYellowLampTextureRegion = null;
		christmasShoeTextureRegion = null;
		christmasArrowTextureRegion = null;
		houseBottomTextureRegion = null;
		houseTopTextureRegion = null;
		christmasSpringTextureRegion = null;
		christmasChannelLampTextureRegion = null;
		christmasChannelTextureRegion = null;
		christmasGiftTextureRegion = null;
		christmasScoresTextureRegion = null;
		houseLampTextureRegion = null;
		christmasHighScoresFontTextureRegion = null;
		leftFlipperTextureRegion = null;
		rightFlipperTextureRegion = null;
		houseSmallTopTextureRegion = null;
		houseSmallBottomTextureRegion = null;
		houseOuterLampTextureRegion = null;
		if (christmasBackgorund != null)
		{
			christmasBackgorund.dispose();
		}
		if (game_help_texture != null)
		{
			game_help_texture.dispose();
		}
		if (christmasBackgroundTexture != null)
		{
			christmasBackgroundTexture.dispose();
		}
	}
}
