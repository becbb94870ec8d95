package os.redskynewapps.pinballarcade;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import os.redskynewapps.pinballarcade.ContactListener.ClassicContactListener;
import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;

public class ClassicGameScreen extends InputAdapter implements Screen {
	private OrthographicCamera camera;

	//game variables
	private PinballGame game;
	private int game_status;		// current game status 


	public HighScoresGameScreen highscoresGameScreen;		//high scores screen
	public static RevoluteJoint bottom_left_flipper_Joint;	// left flipper joint
	public static RevoluteJoint bottom_right_flipper_Joint;	// right flipper joint
	private MenuLeaveScreen menuLeaveScreen;				// menu leave screen
	private PauseGameScreen pauseGameScreen;				// pause game screen	
	private RateScreen rateScreen;							// rate screen
	private Body right_body;								// body in right pipe
 
	private Body bottom_left_flipper;						// left flipper body
	private Body bottom_right_flipper;						// right flipper body

	// anchor position for two flippers
	public static Vector2 bottom_left_flipper_anchor_pos = new Vector2(6.85F,3.0F);
	public static Vector2 bottom_right_flipper_anchor_pos = new Vector2(15.7F,2.85F);

	private int from_which_screen_to_highscores;	// game status from which the high scores screen was opened

	//input game
	private long force;					// touch force
	private long last_force;			// last touch force
	private Vector3 touch_point; 		// touch point
	private boolean isPauseRegionTouchDown;				// pause game touch down
	private boolean isPauseRegionTouchUp;				// pause game touch up
 
	
	//flipper state
	float expectFps;
	private boolean isLeftFlipperDown;
	private boolean isLeftFlipperUp;
	private boolean isRightFlipperDown;
	private boolean isRightFlipperUp;
	
	private int left_flipper_down_step_remain_number;
	private int right_flipper_down_step_remain_number;
	private int left_flipper_up_step_remain_number;
	private int right_flipper_up_step_remain_number;  
	
	//classic game global variables
	private TextureRegion wall_textureRegion;
	private TextureRegion game_help_textureRegion;
	
	private TextureRegion middle_wall_textureRegion;
	
	private TextureRegion dynmic_ball_textureRegion;
	private TextureRegion flipper_textureRegion;
	private TextureRegion classic_light_textureRegion;
	
	private TextureRegion classic_blue_lamp_textureRegion;
	private TextureRegion classic_green_lamp_textureRegion;
	private TextureRegion classic_red_lamp_textureRegion;
	private TextureRegion classic_yellow_lamp_textureRegion;
	private TextureRegion classic_blue_light_textureRegion;
	private TextureRegion classic_green_light_textureRegion;
	private TextureRegion classic_red_light_textureRegion;
	private TextureRegion classic_yellow_light_textureRegion;
	private TextureRegion classic_left_trigle_effect_textureRegion;
	private TextureRegion classic_right_trigle_effect_textureRegion;
	 
	private TextureRegion classic_four_circle_textureRegion;
	private TextureRegion top_200_circle_textureRegion;
	private TextureRegion top_200_circle_effect_textureRegion;
	private TextureRegion classic_right_yellow_circle_textureRegion;
	private TextureRegion classic_right_yellow_circle_effect_textureRegion;
	
	private TextureRegion middle_green_lamp_textureRegion;
	private TextureRegion middle_yellow_lamp_textureRegion;
	private TextureRegion classic_yellow_lamp_inwall_textureRegion;
	
	private TextureRegion classic_green_channel_first_textureRegion;
	private TextureRegion classic_green_channel_second_textureRegion;
	private TextureRegion classic_green_channel_third_textureRegion;
	private TextureRegion classic_round_button_textureRegion;
	
	private TextureRegion highscores_font;
	private TextureRegion classic_spring_texture;
	
	//use texture object to store some image info
	private Texture wall_texture;
	private Texture game_help_texture;
	private Texture classic_background;
	
	//store the information of the pause 
	private  boolean is_option_select;  		//from pause menu to setting
	private  boolean is_highscores_select;	//from pause menu to highscores	
	private  boolean is_menuleave_select;
	
	@Override
	public void show() {
		// Both show() and resume() claim input, since another processor may have been set while
		// this screen was away.
		Gdx.input.setInputProcessor(this);
		// 5 marks this screen as current for the activity; hide() sets it back to -1.
		PinballGameActivity.current_screen_index = 5;
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void pause() {
		// A lifecycle pause during play moves to the paused status and opens the pause panel; the
		// selection flags are cleared so no high-scores or leave prompt carries over.
		if(game_status == 0)		// running
		{
			game_status = 1;		// paused
			is_highscores_select = false;
			is_menuleave_select = false;		
			pauseGameScreen.SetStepX(2);
			// AssetManager.get throws for an asset that is not loaded, hence the isLoaded check
			// before every get in this class.
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class))
			{
				PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth,Music.class));
			}
		}	
		
		// Status 6 only has its music stopped here; its status is kept.
		if(game_status == 6)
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
		
		// Only the three Textures are disposed; a TextureRegion does not own its texture, so the
		// regions are only dropped. The null checks cover textures that were never created.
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
		camera.unproject(touch_point.set(x, y, 0));
		
		// A release that began on the pause button is consumed here and opens the pause panel; it
		// moves neither a flipper nor the ball in the pipe.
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
			// Clearing both force values makes the next press start from zero.
			last_force = 0;
			
			// While the ball sits in the launch pipe, any release fires it and no flipper moves;
			// right_body stays inactive until CheckLeavePipe turns it back on.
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
				// Releases are split into left and right halves in world units; x exactly 12
				// matches both ranges, so both flippers get their Up flag.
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
		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		
		// Each pause-panel button acts only if it was pressed down and the panel's done flag is
		// set; the flag is cleared at the end, so no button acts again until the panel sets it.
		if((pauseGameScreen.GetPauseCancelRegionTouchdown() == true) && (pauseGameScreen.GetDoneFlag()))
		{
			pauseGameScreen.SetPauseCancelRegionTouchdown(false);
			pauseGameScreen.SetPauseCancelRegionTouchup(true);
			// Throughout this class 2 is passed when a panel opens and -2 when it closes.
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
		// Status 5 is the game-over status used in keyDown, so this branch is the high-scores view
		// reached at game over.
		if(from_which_screen_to_highscores == 5)		// opened at game over
		{
			
			// Until the rate prompt is answered, only its two buttons are handled; either answer
			// stores hasRate, so the prompt is not handled again.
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
					// The Rate button also sends message 2 to the activity's handler.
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
				
				if(from_which_screen_to_highscores != 5)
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
		// Same done-flag gate as the pause panel: the flag is cleared at the end of this method.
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
		// The contact listener raises this static flag; clearing it here makes the reactivation
		// happen once per event.
		if(ClassicContactListener.begin_dynmicball_flag == true)
		{
			right_body.setActive(true);
			ClassicContactListener.begin_dynmicball_flag = false;
		}

	}
	
	/**
	 * Runs once per frame. Each flipper has an up and a down step counter, kept within 0..3 by the
	 * range checks below; each active frame moves one unit from one counter to the other, so their
	 * sum never changes. A flipper is dynamic only while its motor drives it and static otherwise.
	 */
	public void SetFlipperSpeed(float delta)
	{
		//control the left flipper
		if(left_flipper_up_step_remain_number == 0)
		{
			// Once the up counter is used up, the left flipper is pinned at 0.95 rad, 0.3 right of
			// its anchor, so the motor cannot push it past that pose.
			bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x+0.3F, bottom_left_flipper_anchor_pos.y, 0.95F);
			bottom_left_flipper.setType(BodyType.StaticBody);			
		}
		
		if(left_flipper_down_step_remain_number == 0)
		{
			// Once the down counter is used up, it is pinned flat at the anchor.
			bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0.0F);
			bottom_left_flipper.setType(BodyType.StaticBody);			
		}
		
		//control the right flipper
		if(right_flipper_up_step_remain_number == 0)
		{
			// The right flipper mirrors the left: pinned at -0.95 rad, 0.3 above its anchor.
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
			// The range check keeps the counters from going below 0 or above 3 when the flag stays
			// set after the end pose is reached.
			if((left_flipper_up_step_remain_number > 0)&&(left_flipper_up_step_remain_number <= 3))
			{
				bottom_left_flipper.setType(BodyType.DynamicBody);
				left_flipper_up_step_remain_number--;
				left_flipper_down_step_remain_number++;
				// Motor speed scales with expectFps so that about 0.95 rad is covered in three
				// frames, plus a small added margin; at 60 fps this is 0.95 × 62.5 / 3 ≈ 19.8.
				bottom_left_flipper_Joint.setMotorSpeed(0.95F * (expectFps+2.5F)/3.0F);
			}
			else
			{
				// Outside the range the flipper is held static with zero motor speed.
				bottom_left_flipper.setType(BodyType.StaticBody);
				bottom_left_flipper_Joint.setMotorSpeed(0.0F);
			}
		}
		
		if(isLeftFlipperUp == true)
		{
			if((left_flipper_down_step_remain_number > 0) && (left_flipper_down_step_remain_number <= 3))
			{
				bottom_left_flipper.setType(BodyType.DynamicBody);
				left_flipper_down_step_remain_number--;
				left_flipper_up_step_remain_number++;
				// Same formula with +2.0 and the opposite sign; at 60 fps it is about -19.6.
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
			if((right_flipper_up_step_remain_number > 0) && (right_flipper_up_step_remain_number <= 3))
			{
				bottom_right_flipper.setType(BodyType.DynamicBody);
				right_flipper_up_step_remain_number--;
				right_flipper_down_step_remain_number++;
				// The right flipper turns the other way, so each sign is the reverse of the
				// matching left-flipper sign.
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
			if((right_flipper_down_step_remain_number > 0) && (right_flipper_down_step_remain_number <= 3))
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
	
	public void UpdateFlipper()
	{
		//reset both flippers to their rest position
		bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0.0F);
		// Both flippers are set flat and static; with the Up flags set, SetFlipperSpeed then only
		// moves a flipper whose down counter is between 1 and 3.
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
		// BACK is always consumed by returning true; every other key goes to InputAdapter's
		// default handling.
		if (keycode == Keys.BACK) 
		{
			delayKeydown();
			
			// Status values handled here: 0 running, 1 paused, 3 high scores, 4 leave-menu prompt,
			// 5 game over.
			if (game_status == 5) //game end
			{				
				ReturnMainMenu();				
			} 
			else if (game_status == 0) //game running
			{
				//activate pause
				if(pauseGameScreen != null)
				{
					pauseGameScreen.SetStepX(2);
				}
				
				// BACK pauses the music, while a lifecycle pause in pause() stops it.
				game_status = 1;
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class))
				{
					PinballSound.PauseMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth,Music.class));
				}
			}
			else if (game_status == 1) //return to game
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
			else if(game_status == 3) //high scores
			{
				// If this press hid a full-screen view, nothing else happens for it.
				if(LoadGameScreen.hideFullScreen() == true)
				{
					return true;
				}
				
				// BACK at an unanswered rate prompt counts as an answer and is stored.
				if(game.hasRate == false)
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
			else if(game_status == 4) //menu leave
			{
				if((menuLeaveScreen != null) && (pauseGameScreen != null))
				{
					menuLeaveScreen.SetCancelButtonTouchUp(true);
					pauseGameScreen.SetStepX(-2);
					menuLeaveScreen.SetStepX(-2);
				}
			}
			else if(game_status == 6)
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
		// The table music is stopped before the menu music starts in PlayMusic.
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class))
		{
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth,Music.class));
		}

		// The screen is switched before dispose(), so hide() runs while this screen's textures
		// still exist; message 8 is sent even when there is no main menu screen.
		if(PinballGame.mainMenuScreen != null)
		{				
			PlayMusic();
			game.setScreen(PinballGame.mainMenuScreen);				
			dispose();
		}
		
		((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(8);
	}
	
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
