/*
 * Runs the title screen of a pinball game. It draws a background and four buttons in a 24x40
 * world, records which button a finger went down on, and acts when the finger is lifted. Play
 * switches to the main menu screen. Options slides an OptionGameScreen panel in over the screen.
 * Rate and more-games post messages to the activity's handler. The music, sound and vibrate
 * settings are stored in shared preferences as 0/1/2 and copied into static flags and the panel.
 * LoadAllRectangle must run before CreateOptionAndReadSetting, and the textures must be loaded
 * before drawing shows anything.
 */
package os.redskynewapps.pinballarcade;

import android.content.SharedPreferences;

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
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import os.redskynewapps.pinballarcade.Math.OverlapTester;
import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;
import os.redskynewapps.pinballarcade.Sound.VibrateManager;

/**
 * Acts as both the libGDX screen and its own input processor, so render, touch and key callbacks
 * all branch on the same game_status value.
 */
public class LogoGameScreen extends InputAdapter implements Screen
{
	/**
	 * Set when the more-games button is released. Code outside this class reads it, and this class
	 * only ever sets it to true.
	 */
	public static boolean is_moreGame_touch     = false;
	private PinballGame   game                  = null;           //Pinball Game object
	private SharedPreferences sharedPreferences = null;           //Read setting
	private SharedPreferences.Editor editor     = null;           //Edit setting
	private SpriteBatch spriteBatch             = null;           //Sprite batch
	private OrthographicCamera camera           = null;           //Camera
	
	/**
	 * The two values game_status can hold. Render, touch and key handling each pick their branch
	 * from it.
	 */
	private final int GAME_RUNNING              = 0;              //Game running status
	private final int GAME_OPTION               = 1;              //Game option status
	
	/**
	 * Changes to GAME_OPTION only in CheckGameRunningStatus, and back to GAME_RUNNING only in
	 * CheckGameOptionStatus.
	 */
	private int game_status                    = GAME_RUNNING;    //Game status
	
	private boolean is_music_open              = true;            //Music status
	private boolean is_sound_open              = true;            //Sound status
	private boolean is_vibrate_open            = true;            //Vibrate status
	
	/**
	 * Makes sure the main menu's textures are loaded only on the first press of play. Later
	 * presses just switch screens.
	 */
	private boolean has_into_mainmenu_screen   = false;           //Into main menu screen status
	
	private Texture logo_gamescreen = null;                                         //Logo texture
	private TextureRegion logo_gamescreen_background = null;                        //Background texture
	private TextureRegion logo_gamescreen_touch = null;                             //Touch first texture
	private TextureRegion logo_gamescreen_touch_effect = null;                      //Touch second texture
	private TextureRegion option_element_background_texture = null;                 //Option background texture
	private TextureRegion option_element_effect_background_texture = null;          //Option background texture
	private TextureRegion rate_button = null;                                       //Rate button texture
	private TextureRegion play_texture = null;                                      //Play button texture
	private TextureRegion option_texture = null;                                    //Option button texture
	private TextureRegion moreGames_button = null;                                  //More game button texture
	//-----------------------------------------------
	private Rectangle logo_gamescreen_touch_rectangle = null;                       //Rectangle touch first
	private Rectangle logo_gamescreen_moreGames_rectangle = null;                   //Rectangle more game touch
	private Rectangle option_background_rectangle = null;                           //Rectangle option background
	private Rectangle option_music_element_background_rectangle = null;             //Rectangle music background
	private Rectangle option_vibrate_element_background_rectangle = null;           //Rectangle vibrate background
	private Rectangle option_sound_element_background_rectangle = null;             //Rectangle sound background
	private Rectangle rate_element_background_rectangle = null;                     //Rectangle rate background
	private Rectangle option_element_background_rectangle = null;                   //Rectangle option background
	private Rectangle rate_button_rectangle = null;                                 //Rectangle rate button background
	private Rectangle moreGames_button_rectangle = null;                            //Rectangle more game button background
	private Rectangle play_rectangle = null;                                        //Rectangle play button
	private Rectangle option_rectangle = null;                                      //Rectangle option button
	private Rectangle option_cancel_rectangle = null;                               //Rectangle cancel button
	//-----------------------------------------------
	private boolean is_touch_down = false;                    //Touch down
	/**
	 * Set when a press on the play area is released. UpdateGameLogic reads it on the next frame,
	 * so the screen change happens inside render, not inside the input callback.
	 */
	private boolean is_touch_up = false;                      //Touch up
	/**
	 * is_option_down marks a press on the options area. is_option_up is set on release and
	 * consumed right away by CheckGameRunningStatus.
	 */
	private boolean is_option_down = false;
	private boolean is_option_up = false;
	//----------------------------------------------
	private Vector3 touchPoint                               = new Vector3();                //Three axis vector
	//----------------------------------------------
	private boolean is_rate_touch_down = false;
	/**
	 * Each *_down flag is set in touchDown, cleared in touchUp, and also picks the pressed artwork
	 * in DrawGameScreen.
	 */
	private boolean is_moreGames_touch_down = false;
	//----------------------------------------------
	private OptionGameScreen optionGameScreen = null;                                        //Option screen
	//------------------------------------------------------------------------------------------------------
	/*
	 * LogoGameScreen constructor
	 */
	public LogoGameScreen(PinballGame game)
	{
		// Starts with no pending presses and the options panel closed.
		this.game = game;
		is_touch_down = false;
		is_touch_up   = false;
		game_status   = GAME_RUNNING;
		//Create camera and sprite batch
		CreateCamera();
		// Must come after CreateCamera, because the batch takes its projection from
		// camera.combined.
		CreateSpriteBatch();
	}
	//------------------------------------------------------------------------------------------------------
	/* 
	 * Read setting information
	 * 
	 * There are three types of setting : music_status, sound_status and vibrate_status
	 * 
	 * Music_status :  + 0 : the first settime
	 *                 + 1 : music is allowed
	 *                 + 2 : music is not allowed
	 * Sound_status :  + 0 : the first time
	 *                 + 1 : sound is allowed
	 *                 + 2 : sound is not allowed
	 * Vibrate_status : + 0 : the first time
	 *                  + 1 : vibrate is allowed
	 *                  + 2 : vibrate is not allowed
	 */
	
	public void ReadSetting()
	{
		/*Reading setting information*/
		sharedPreferences  = PinballGameActivity.current_activity.getSharedPreferences("count", PinballGameActivity.current_activity.MODE_WORLD_READABLE);               
		// This editor is kept and reused by the option toggles. ReadSetting must therefore have
		// run before any touch on the options panel, or editor is still null.
		editor = sharedPreferences.edit();              
		// getInt returns the default 0 when the key was never written, so on a first run every
		// setting counts as on.
		int music_status = sharedPreferences.getInt("is_music_open", 0);
		//Check music : 0 : first setting
		/*Check setting status value*/
		if(music_status == 0)
		{
			// Values 0 and 1 both switch the setting on. Each setting is copied in three places:
			// the local field, the static flag other code reads, and the options panel's display
			// state.
			is_music_open             = true;
			SoundNameString.is_music_open   = true;
			optionGameScreen.SetMusicOpen(true);
		}
		else if(music_status == 1)
		{
			is_music_open             = true;
			SoundNameString.is_music_open   = true;
			optionGameScreen.SetMusicOpen(true);
		}
		else
		{
			// Any value other than 0 or 1 switches music off. The toggles only ever write 1 or 2.
			is_music_open             = false;
			SoundNameString.is_music_open   = false;
			optionGameScreen.SetMusicOpen(false);
		}
		//Check sound : 0 : first setting
		int sound_status = sharedPreferences.getInt("is_sound_open", 0);
		if(sound_status == 0)
		{
			is_sound_open                  = true;
			SoundNameString.is_sound_open        = true;
			optionGameScreen.SetSoundOpen(true);
		}
		else if(sound_status == 1)
		{
			is_sound_open                  = true;
			SoundNameString.is_sound_open        = true;
			optionGameScreen.SetSoundOpen(true);
		}
		else
		{
			is_sound_open                  = false;
			SoundNameString.is_sound_open        = false;
			optionGameScreen.SetSoundOpen(false);
		}
		//Check vibrate : 0 first setting
		int vibrate_status = sharedPreferences.getInt("is_vibrate_open", 0);
		if(vibrate_status == 0)
		{
			is_vibrate_open      = true;
			VibrateManager.is_vibrate_open  = true;
			optionGameScreen.SetVibrateOpen(true);
		}
		else if(vibrate_status == 1)
		{
			is_vibrate_open      = true;
			VibrateManager.is_vibrate_open  = true;
			optionGameScreen.SetVibrateOpen(true);
		}
		else
		{
			is_vibrate_open      = false;
			VibrateManager.is_vibrate_open  = false;
			optionGameScreen.SetVibrateOpen(false);
		}
	}
	//------------------------------------------------------------------------------------------------------
	/* 
	 * Create camera and configure
	 * zoom : 24 * 40
	 * Camera position in screen : (12, 20, 0)
	 */
	public void CreateCamera()
	{
		// A 24x40 viewport centered at (12, 20) spans world x 0..24 and y 0..40 with the origin at
		// the bottom left. All rectangles and draw calls below use these units.
		camera = new OrthographicCamera(24, 40);
		camera.position.set(12,20,0);
		camera.update();
	}
	//------------------------------------------------------------------------------------------------------
	/* 
	 * SpriteBatch and configuration
	 */
	public void CreateSpriteBatch()
	{
		spriteBatch = new SpriteBatch();
		// Set once. The camera is never moved afterwards, so the matrix stays valid.
		spriteBatch.setProjectionMatrix(camera.combined);
	}
	//------------------------------------------------------------------------------------------------------
	/*Load all texture from assets*/
	public void LoadAllTexture()
	{
		// Expects the texture to have been loaded already by LoadGameScreen's asset manager. This
		// screen only looks it up.
		logo_gamescreen = LoadGameScreen.asset_manager.get("logo_gamescreen_background.png", Texture.class);
		logo_gamescreen.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		if(logo_gamescreen != null)
		{
			// Each region is cut out of the one atlas by pixel x, y, width, height. The 480x800
			// background is later stretched over the 24x40 world, which is 20 pixels per unit.
			logo_gamescreen_background         = new TextureRegion(logo_gamescreen, 1, 219, 480, 800);

			logo_gamescreen_touch              = new TextureRegion(logo_gamescreen, 1, 49, 230, 77);
			logo_gamescreen_touch_effect       = new TextureRegion(logo_gamescreen, 8, 134, 230, 77);

			option_element_effect_background_texture  = new TextureRegion(logo_gamescreen, 360, 106, 111, 111);
			option_element_background_texture = new TextureRegion(logo_gamescreen, 247, 106, 111, 111);

			rate_button                       = new TextureRegion(logo_gamescreen, 1, 1, 59, 20);
			moreGames_button                  = new TextureRegion(logo_gamescreen, 1, 23, 158, 24);
			play_texture                      = new TextureRegion(logo_gamescreen, 233, 78, 89, 26);
			option_texture                    = new TextureRegion(logo_gamescreen, 233, 51, 77, 25);
		}
	}
	//------------------------------------------------------------------------------------------------------
	/*Create option*/
	public void CreateOptionAndReadSetting()
	{
		// Order matters: ReadSetting calls setters on optionGameScreen, so the panel has to exist
		// first.
		CreateOptionScreen();
		ReadSetting();
	}
	//------------------------------------------------------------------------------------------------------
	/*Create option screen*/
	public void CreateOptionScreen()
	{
		// Each call builds a fresh panel, replacing any earlier one.
		optionGameScreen = new OptionGameScreen();
		optionGameScreen.SetOptionScreenShow(true);
		optionGameScreen.SetMusicOpen(optionGameScreen.GetMusicOpen());
		optionGameScreen.SetSoundOpen(optionGameScreen.GetSoundOpen());
		optionGameScreen.SetCancelButtonTouchdown(false);
		optionGameScreen.SetDoneFlag(false);
		// The panel receives the current rectangle references. If LoadAllRectangle has not run
		// yet, it gets nulls, and the hit tests in UpdateGameOptionTouchDown go through these
		// getters.
		optionGameScreen.SetOptionBackgroundRectangle(option_background_rectangle);
		optionGameScreen.SetOptionLeftElementBackgroundRectangle(option_music_element_background_rectangle);
		optionGameScreen.SetOptionRightElementBackgroundRectangle(option_vibrate_element_background_rectangle);
		optionGameScreen.SetOptionMiddleBackgroundRectangle(option_sound_element_background_rectangle);
		optionGameScreen.SetOptionCancelRectangle(option_cancel_rectangle);
		// -24 is one full world width to the left, so the panel starts fully off screen and is
		// slid in by DrawGameOptionScreen.
		optionGameScreen.SetBeginPositionX(-24);
	}
	//------------------------------------------------------------------------------------------------------
	/*Load all rectangle into the screen*/
	public void LoadAllRectangle()
	{
		// Rectangles are x, y, width, height in world units. The play area covers x 5.8..18.2 and
		// y 9.3..13.4. The more-games area below it covers y 4.8..8.9. Neither overlaps the rate
		// or options areas at x 18.7..23.2.
		logo_gamescreen_touch_rectangle                 = new Rectangle(5.8f, 9.3f, 12.4f, 4.1f);
		logo_gamescreen_moreGames_rectangle             = new Rectangle(5.8f, 4.8f, 12.4f, 4.1f);

		option_background_rectangle                     = new Rectangle(1.5f, 9.2f, 21.0f, 11.5f);
		// Derived from the panel: x = 1.5 + 19.1 = 20.6 and y = 9.2 + 9.7 = 18.9. The 3.4-unit
		// square therefore reaches 24.0 by 22.3, past the panel's top-right corner at 22.5 by
		// 20.7.
		option_cancel_rectangle                         = new Rectangle(option_background_rectangle.x + 19.1f, option_background_rectangle.y + 9.7f, 3.4f ,3.4f);
		// Three 5x5 squares at x 3.5, 9.25 and 15.0 leave 0.75-unit gaps (8.5 to 9.25, 14.25 to
		// 15.0). They end at 20.0 inside the panel's 1.5..22.5.
		option_music_element_background_rectangle       = new Rectangle(3.5f, 12.0f, 5.0f, 5.0f);
		option_sound_element_background_rectangle       = new Rectangle(9.25f, 12.0f, 5.0f, 5.0f);
		option_vibrate_element_background_rectangle     = new Rectangle(15.0f, 12.0f, 5.0f, 5.0f);
  
		// The label rectangles sit inside their touch areas. For example, rate 20.0..22.0 by
		// 5.9..7.4 lies within 18.7..23.2 by 4.5..9.0, so each label is drawn on top of its button
		// background.
		rate_button_rectangle                           = new Rectangle(20.0f, 5.9f, 2.0f, 1.5f);
		play_rectangle                                  = new Rectangle(9.5f, 10.5f, 5.0f, 1.47f);
		option_rectangle                                = new Rectangle(19.8f, 10.2f, 2.7f, 2.0f);
		rate_element_background_rectangle               = new Rectangle(18.7f, 4.5f, 4.5f, 4.5f);
		moreGames_button_rectangle                      = new Rectangle(7.8f, 5.9f, 8.5f, 1.8f);
		option_element_background_rectangle             = new Rectangle(18.7f, 9.1f, 4.5f, 4.5f);
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Render function, update logic and draw the screen
	 */
	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		/*Touch handling*/
		Gdx.input.setInputProcessor(this);
		// Both calls repeat every frame, so this screen keeps input and the back key even if
		// something else replaced the processor.
		Gdx.input.setCatchBackKey(true);
		// Every draw, including the options panel, happens inside this one begin/end pair.
		spriteBatch.begin();
		/*Check game status*/
		switch(game_status)
		{
		// Logic runs before drawing, so a release handled since the last frame takes effect before
		// anything is drawn.
		case GAME_RUNNING:
			UpdateGameLogic();
			DrawGameScreen();
			break;
		// UpdateGameOptionLogic can switch game_status back to running here. This frame still
		// finishes the option branch and draws the panel once more.
		case GAME_OPTION:
			UpdateGameOptionLogic();
			// The title screen is drawn first, so the panel appears over it.
			DrawGameScreen();
			DrawGameOptionScreen();
			break;
		default:
			break;
		}
		/*End render*/
		spriteBatch.end();
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Touch down handling, specific to different game status
	 */
	@Override
	public boolean touchDown(int x, int y, int pointer, int button)
	{
		// Touches are routed by the current state, so the options panel and the title buttons
		// never react to the same touch.
		switch(game_status)
		{
		case GAME_RUNNING:
			UpdateGameRunningTouchDown(x,y);
			break;
		case GAME_OPTION:
			UpdateGameOptionTouchDown(x,y);
			break;
		default:
			break;
		}
		// Returning true marks the touch as handled in every state, even when no area was hit.
		return true;
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Process when touch on running game 
	 */
	public void UpdateGameRunningTouchDown(int x, int y)
	{
		// Touches are ignored while PinballGameActivity.has_show is set. The four hit areas below
		// do not overlap, so one touch sets at most one flag.
		if(!PinballGameActivity.has_show)
		{
			/*Get touch position*/
			camera.unproject(touchPoint.set(x, y, 0));
			//Check touch event in first rectangle
			if(OverlapTester.pointInRectangle(
					logo_gamescreen_touch_rectangle.x, 
					logo_gamescreen_touch_rectangle.y, 
					logo_gamescreen_touch_rectangle.width, 
					logo_gamescreen_touch_rectangle.height, 
					touchPoint.x, 
					touchPoint.y))
			{
				// On a 480x800 display, a touch at pixel (240, 600) unprojects to world (12, 10).
				// That is inside 5.8..18.2 by 9.3..13.4, so it counts as a press on the play area.
				is_touch_down = true;
			}
			//Check touch event in second rectangle 
			if(OverlapTester.pointInRectangle(logo_gamescreen_moreGames_rectangle.x, logo_gamescreen_moreGames_rectangle.y, logo_gamescreen_moreGames_rectangle.width, logo_gamescreen_moreGames_rectangle.height, touchPoint.x, touchPoint.y))
			{
				is_moreGames_touch_down = true;
			}
			if(OverlapTester.pointInRectangle(rate_element_background_rectangle, touchPoint.x, touchPoint.y))
			{
				is_rate_touch_down = true;
			}
			//Check option event
			if(OverlapTester.pointInRectangle(option_element_background_rectangle, touchPoint.x, touchPoint.y))
			{
				is_option_down = true;
			}
		}
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Process when touch on option game 
	 */
	public void UpdateGameOptionTouchDown(int x, int y)
	{
		// Same gate as the title touches: nothing on the panel reacts while
		// PinballGameActivity.has_show is set.
		if(!PinballGameActivity.has_show)
		{
			// The panel rectangles are fixed world positions, so they are tested against the same
			// unprojected point the title screen uses.
			camera.unproject(touchPoint.set(x, y, 0));
			//Check touch event into music
			if(OverlapTester.pointInRectangle(optionGameScreen.GetOptionLeftElementBackgroundRectangle(), touchPoint.x, touchPoint.y))
			{
				// A setting flips on touch down, not on release. Each touch down on the square
				// flips it once.
				if(is_music_open == true)
				{
					if(is_sound_open == true)
					{
						PlayButtonSound();
					}
					optionGameScreen.SetMusicOpen(false);
					SoundNameString.is_music_open = false;
					is_music_open           = false;
					//Save setting
					editor.putInt("is_music_open", 2);
					// commit writes synchronously, so the new value is stored before music is
					// stopped or started.
					editor.commit();
					// Music stops at once when turned off, and PlayMusic below starts it again
					// when turned on.
					StopMusic();
				}
				else if(is_music_open == false)
				{
					if(is_sound_open == true)
					{
						PlayButtonSound();
					}
					optionGameScreen.SetMusicOpen(true);
					SoundNameString.is_music_open = true;
					is_music_open           = true;
					//Save setting
					editor.putInt("is_music_open", 1);
					editor.commit();
					PlayMusic();
				}			
			}
			//Check touch event into sound
			if(OverlapTester.pointInRectangle(optionGameScreen.GetOptionMiddleBackgroundRectangle(), touchPoint.x, touchPoint.y))
			{
				// This toggle only sets SoundNameString.is_sound_open and writes the preference.
				// Other code reads the static flag.
				if(is_sound_open == true)
				{
					if(is_sound_open == true)
					{
						PlayButtonSound();
					}
					SoundNameString.is_sound_open = false;
					optionGameScreen.SetSoundOpen(false);
					is_sound_open           = false;
					//Save setting
					editor.putInt("is_sound_open", 2);
					editor.commit();
				}
				else if(is_sound_open == false)
				{
					if(is_sound_open == true)
					{
						PlayButtonSound();
					}
					SoundNameString.is_sound_open = true;
					optionGameScreen.SetSoundOpen(true);
					is_sound_open           = true;
					//Save setting
					editor.putInt("is_sound_open", 1);
					editor.commit();
				}
			}
			//Check touch event into vibrate
			if(OverlapTester.pointInRectangle(optionGameScreen.GetOptionRightElementBackgroundRectangle(), touchPoint.x, touchPoint.y))
			{
				// Flips VibrateManager.is_vibrate_open and stores 2 for off or 1 for on, the same
				// encoding ReadSetting decodes.
				if(is_vibrate_open == true)
				{
					if(is_sound_open == true)
					{
						PlayButtonSound();
					}
					VibrateManager.is_vibrate_open = false;
					optionGameScreen.SetVibrateOpen(false);
					is_vibrate_open       = false;
					//Save setting
					editor.putInt("is_vibrate_open", 2);
					editor.commit();
				}
				else if(is_vibrate_open == false)
				{
					if(is_sound_open == true)
					{
						PlayButtonSound();
					}
					VibrateManager.is_vibrate_open = true;
					optionGameScreen.SetVibrateOpen(true);
					is_vibrate_open = true;
					//Save setting
					editor.putInt("is_vibrate_open", 1);
					editor.commit();
				}			
			}
			//Check touch event into return game
			if(OverlapTester.pointInRectangle(optionGameScreen.GetOptionCancelRectangle(), touchPoint.x, touchPoint.y))
			{
				// Only marks the press. Closing starts in UpdateGameOptionTouchUp once the finger
				// lifts.
				optionGameScreen.SetCancelButtonTouchdown(true);
			}
		}
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Touch up handling, individual for each game status
	 */
	@Override
	public boolean touchUp(int x, int y, int pointer, int button)
	{
		// Release handling is routed by the state at the moment of release. A press in one state
		// and release in another is handled by the release state's code.
		switch(game_status)
		{
		case GAME_RUNNING:
			UpdateGameRunningTouchUp();
			break;
		case GAME_OPTION:
			UpdateGameOptionTouchUp();
			// Runs right after the cancel release. The panel is still on screen then, so nothing
			// changes yet, and the per-frame call from UpdateGameOptionLogic finishes the close.
			CheckGameStatus();
			break;
		default:
			break;
		}
		return true;
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Process touch up event in game running 
	 */
	public void UpdateGameRunningTouchUp()
	{
		// Where the finger is lifted is not checked. Any release after a press on an area fires
		// that area's action.
		if(is_touch_down == true)
		{
			is_touch_down = false;
			// Sets the play request instead of switching screens here; UpdateGameLogic acts on it
			// during the next render.
			is_touch_up   = true;
			// Play the button sound effect
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.button_sound))
			{
				PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.button_sound, Sound.class));
			}
		}
		/*Touch up on the option*/
		if(is_option_down == true)
		{
			is_option_down = false;
			is_option_up   = true;
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.button_sound))
			{
				PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.button_sound, Sound.class));
			}
			// Opens the panel in the same release: CheckGameRunningStatus sees is_option_up, sets
			// the slide step to +2 and switches to GAME_OPTION.
			CheckGameStatus();
		}
		if(is_rate_touch_down == true)
		{
			if(is_sound_open == true)
			{
				PlayButtonSound();
			}
			//Request rating
			((PinballGameActivity) PinballGameActivity.current_activity).handler.sendEmptyMessage(2);
			// Cleared after the message is posted, so the pressed artwork shows until this
			// release.
			is_rate_touch_down = false;
		}
		if(is_moreGames_touch_down == true)
		{
			if(is_sound_open == true)
			{
				PlayButtonSound();
			}
			//Start more game
			((PinballGameActivity) PinballGameActivity.current_activity).handler.sendEmptyMessage(5);
			is_moreGames_touch_down = false;
			// Background music is stopped before the static flag is raised.
			StopMusic();
			// Reached only through the more-games release. This class never resets the flag.
			LogoGameScreen.is_moreGame_touch = true;
		}
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Process touch up when option running
	 */
	public void UpdateGameOptionTouchUp()
	{
		// Runs only if the press began on the cancel square. The step of -2 then slides the panel
		// left by 2 units per frame until CheckGameOptionStatus sees it at -24 or less.
		if(optionGameScreen.GetCancelButtonTouchdown() == true)
		{
			optionGameScreen.SetCancelButtonTouchdown(false);
			optionGameScreen.SetCancelButtonTouchUp(true);
			optionGameScreen.SetStepX(-2.0f);
			PlayButtonSound();
		}	
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Process when back key are pressed
	 */
	@Override
	public boolean keyDown(int keycode)
	{
		// The back key is always consumed, so the platform's default back action never runs while
		// this screen has input.
		if(keycode == Keys.BACK)
		{
			switch(game_status)
			{
			case GAME_RUNNING:
				UpdateGameRunningByBackKey();
				break;
			case GAME_OPTION:
				UpdateGameOptionByBackKey();
				break;
			default:
				break;
			}			
			return true;			
		}
		else
		{
			// Other keys go to InputAdapter, which reports them as not handled.
			return super.keyDown(keycode);
		}	
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Exit application when press back key
	 */
	public void UpdateGameRunningByBackKey()
	{
		// The static exit flag is raised before exit is called on the current activity.
		PinballGameActivity.exit_application = true;
		((PinballGameActivity) PinballGameActivity.current_activity).exit();
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Close the option screen when press back key in the option screen
	 */
	public void UpdateGameOptionByBackKey()
	{
		// Does the same as a cancel release but needs no prior touch down. Pressing back during
		// the slide-in reverses the panel at once.
		optionGameScreen.SetCancelButtonTouchUp(true);
		optionGameScreen.SetStepX(-2.0f);
		CheckGameStatus();
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Check the current game status
	 */
	public void CheckGameStatus()
	{
		// Called from touch up, back key and every option frame. Each state checks only its own
		// exit condition.
		switch(game_status)
		{
		case GAME_RUNNING:
			CheckGameRunningStatus();
			break;
		case GAME_OPTION:
			CheckGameOptionStatus();
			break;
		default:
			break;
		}
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Check the current game running status
	 */
	public void CheckGameRunningStatus()
	{
		if(is_option_up == true)
		{
			// The +2 step slides the panel right. From -24 it takes 12 frames to reach 0.
			optionGameScreen.SetStepX(2.0f);
			game_status = GAME_OPTION;
			is_option_up = false;
		}
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Check the current game option status
	 */
	public void CheckGameOptionStatus()
	{
		if(optionGameScreen.GetCancelButtonTouchUp() == true)
		{
			// Running state resumes only after the panel has fully left the screen, not when
			// cancel is released.
			if(optionGameScreen.GetBeginPositionX() <= -24.0f)
			{
				optionGameScreen.SetCancelButtonTouchdown(false);
				optionGameScreen.SetCancelButtonTouchUp(false);
				game_status = GAME_RUNNING;	
			}
		}		
	}
	//------------------------------------------------------------------------------------------------------
	@Override
	public void dispose()
	{
		// Only the batch belongs to this screen. The textures come from the shared asset manager
		// and are not disposed here. Nulling the field keeps a second dispose call harmless.
		if(spriteBatch != null)
		{
			spriteBatch.dispose();
			spriteBatch = null;
		}
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Process logic when touch on the first rectangle
	 */
	public void UpdateGameLogic()
	{
		// Only the play area leads here. is_touch_up is cleared after the switch, so the press is
		// acted on once.
		if(is_touch_up == true)
		{
			//Check the first time play game
			if(has_into_mainmenu_screen == false)
			{
				// Textures are loaded only before the first switch, guarded by
				// has_into_mainmenu_screen.
				PinballGame.mainMenuScreen.LoadAllTexture();
				game.setScreen(PinballGame.mainMenuScreen);
				has_into_mainmenu_screen = true;
			}
			else
			{
				game.setScreen(PinballGame.mainMenuScreen);
			}			
			is_touch_up = false;
		}
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Process logic while the option screen is shown
	 */
	public void UpdateGameOptionLogic()
	{
		// Called every frame while the panel is shown. This is where the slide-out is noticed and
		// the state returns to running.
		CheckGameStatus();
	}
	//------------------------------------------------------------------------------------------------------
	/*Draw option screen*/
	public void DrawGameOptionScreen()
	{
		// Clamps before drawing, so the panel is always drawn between -24 and 0. Sliding in from
		// -24 with step 2, the stored value reaches 0 after 12 frames. The next frame clamps it to
		// 0 and sets the done flag, so overshoot past 0 is never drawn.
		if(optionGameScreen.GetBeginPositionX() >= 0)
		{
			optionGameScreen.SetBeginPositionX(0.0f);
			optionGameScreen.SetDoneFlag(true);
		}
		// The same clamp at the left edge. A slide-out that passes -24 is pulled back to -24 and
		// the done flag is cleared.
		if(optionGameScreen.GetBeginPositionX() <= -24)
		{
			optionGameScreen.SetBeginPositionX(-24.0f);
			optionGameScreen.SetDoneFlag(false);
		}
		//Create shader
		optionGameScreen.CreateShader();
		//Draw option screen
		optionGameScreen.Show(spriteBatch);
		//Update position
		optionGameScreen.SetBeginPositionX(optionGameScreen.GetBeginPositionX() + optionGameScreen.GetStepX());
		//Dispose shader
		optionGameScreen.dispose();
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Draw all elements to screen in logo screen
	 */
	public void DrawGameScreen()
	{
		if(logo_gamescreen_background != null)
		{
			// Drawn first and stretched over the whole 24x40 view, so everything after it appears
			// on top.
			spriteBatch.draw(logo_gamescreen_background, 0.0f, 0.0f, 24, 40);
		}
		/*Draw rate button background*/
		if(is_rate_touch_down == true || true == is_rate_touch_down)
		{
			// While rate is held, the region at atlas x 247 is drawn. Otherwise the region at
			// atlas x 360 is drawn. The options background below uses the same pair.
			if(option_element_background_texture != null)
			{
				spriteBatch.draw(option_element_background_texture,  
						rate_element_background_rectangle.x,
						rate_element_background_rectangle.y, 
						rate_element_background_rectangle.width,
						rate_element_background_rectangle.height);
			}			
		}
		else
		{
			// Unpressed artwork for the rate background, sized by the same 4.5-unit square as the
			// pressed one.
			if(option_element_effect_background_texture != null)
			{
				spriteBatch.draw(option_element_effect_background_texture,  
						rate_element_background_rectangle.x, 
						rate_element_background_rectangle.y, 
						rate_element_background_rectangle.width, 
						rate_element_background_rectangle.height);
			}	
		}
		/*Draw option button background*/
		if(is_option_down == true || true == is_option_down)
		{
			// Pressed look for the options background, chosen by is_option_down, which stays set
			// from touch down until release.
			if(option_element_background_texture != null)
			{
				spriteBatch.draw(option_element_background_texture,  
						option_element_background_rectangle.x, 
						option_element_background_rectangle.y, 
						option_element_background_rectangle.width, 
						option_element_background_rectangle.height);
			}
		}
		else
		{
			if(option_element_effect_background_texture != null)
			{
				spriteBatch.draw(option_element_effect_background_texture,  
						option_element_background_rectangle.x,
						option_element_background_rectangle.y, 
						option_element_background_rectangle.width, 
						option_element_background_rectangle.height);
			}
		}
		/*Draw the logo screen touch*/
		if(is_touch_down == true || true == is_touch_down)
		{
			// The play and more-games areas share one pair of regions. The effect region is drawn
			// while pressed, the plain region otherwise.
			if(logo_gamescreen_touch_effect != null)
			{
				spriteBatch.draw(logo_gamescreen_touch_effect,
						logo_gamescreen_touch_rectangle.x, 
						logo_gamescreen_touch_rectangle.y, 
						logo_gamescreen_touch_rectangle.width,
						logo_gamescreen_touch_rectangle.height);
			}
		}
		else
		{
			if(logo_gamescreen_touch != null)
			{
				spriteBatch.draw(logo_gamescreen_touch, 
						logo_gamescreen_touch_rectangle.x, 
						logo_gamescreen_touch_rectangle.y, 
						logo_gamescreen_touch_rectangle.width, 
						logo_gamescreen_touch_rectangle.height);
			}
		}
		//Draw the more game button
		if(is_moreGames_touch_down == true || true == is_moreGames_touch_down)
		{
			// Same swap for the more-games area, so the two large buttons look alike when pressed.
			if(logo_gamescreen_touch_effect != null)
			{
				spriteBatch.draw(logo_gamescreen_touch_effect, 
						logo_gamescreen_moreGames_rectangle.x, 
						logo_gamescreen_moreGames_rectangle.y, 
						logo_gamescreen_moreGames_rectangle.width, 
						logo_gamescreen_moreGames_rectangle.height);
			}
		}
		else
		{
			if(logo_gamescreen_touch != null)
			{
				spriteBatch.draw(logo_gamescreen_touch, 
						logo_gamescreen_moreGames_rectangle.x, 
						logo_gamescreen_moreGames_rectangle.y, 
						logo_gamescreen_moreGames_rectangle.width, 
						logo_gamescreen_moreGames_rectangle.height);
			}
		}
		/*Draw more game*/
		if(moreGames_button != null)
		{
			// The labels are drawn after their backgrounds, so they stay visible in both pressed
			// and unpressed states.
			spriteBatch.draw(moreGames_button, 
					moreGames_button_rectangle.x, 
					moreGames_button_rectangle.y,
					moreGames_button_rectangle.width,
					moreGames_button_rectangle.height);
		}	
		/*Draw rate button*/
		if(rate_button != null)
		{
			spriteBatch.draw(rate_button,
					rate_button_rectangle.x,
					rate_button_rectangle.y, 
					rate_button_rectangle.width, 
					rate_button_rectangle.height);
		}
		/*Draw play button*/
		if(play_texture != null)
		{
			spriteBatch.draw(play_texture, 
					play_rectangle.x, 
					play_rectangle.y,
					play_rectangle.width,
					play_rectangle.height);
		}
		/*Draw option button*/
		if(option_texture != null)
		{
			// Drawn 0.2 units left of its rectangle, so the label covers x 19.6..22.3 inside the
			// 18.7..23.2 background.
			spriteBatch.draw(option_texture,
					option_rectangle.x - 0.200f,
					option_rectangle.y,
					option_rectangle.width,
					option_rectangle.height);
		}
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Play the sound effect when press button
	 */
	public void PlayButtonSound()
	{
		// The isLoaded check keeps get from being called on a sound the asset manager has not
		// loaded. Callers decide whether the sound setting allows the click.
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.button_sound))
		{
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.button_sound, Sound.class));
		}	
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Play background music
	 */
	public void PlayMusic()
	{
		// Like PlayButtonSound, does nothing if the music asset is not loaded.
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music))
		{
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music, Music.class));
		}
	}
	//------------------------------------------------------------------------------------------------------
	@Override
	public void pause()
	{
		// Records this screen's index and stops music when the app is paused. Nothing here
		// restarts it on resume.
		PinballGameActivity.current_screen_index = 3;
		StopMusic();
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Stop background music
	 */
	public void StopMusic()
	{
		// Used when music is switched off, when more-games is released, and on pause.
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music))
		{
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music, Music.class));
		}
	}
	//------------------------------------------------------------------------------------------------------
	@Override
	public void resize(int width, int height)
	{
		
	}
	//------------------------------------------------------------------------------------------------------
	@Override
	public void resume()
	{
		/*Touch handling*/
		Gdx.input.setInputProcessor(this);
	}
	//------------------------------------------------------------------------------------------------------
	@Override
	public void show()
	{
		// Sets the same index as pause, marking this screen as current when it is shown.
		PinballGameActivity.current_screen_index = 3;
		/*Touch handling*/
		Gdx.input.setInputProcessor(this);
	}
	//------------------------------------------------------------------------------------------------------
	@Override
	public void hide()
	{
		// -1 means this screen is no longer current once another screen replaces it.
		PinballGameActivity.current_screen_index = -1;
	}
	//------------------------------------------------------------------------------------------------------
}
//------------------------------------------------------------------------------------------------------
