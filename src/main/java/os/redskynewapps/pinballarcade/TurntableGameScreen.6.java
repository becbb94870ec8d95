package os.redskynewapps.pinballarcade;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import os.redskynewapps.pinballarcade.Objects.BodyElements;
import os.redskynewapps.pinballarcade.Objects.LampElements;
import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;

/**
 * Screen for the turntable table. It draws the running game and its overlays (pause, options, high
 * scores, leave menu, help) in world units, with the full view drawn as 24 wide by 40 high.
 */
public class TurntableGameScreen extends InputAdapter implements Screen{
	private PinballGame game;
	private SpriteBatch spriteBatch;
	private Body outer_turntable_first_cicle_plate,
				 outer_turntable_second_cicle_plate,
				 outer_turntable_third_cicle_plate,
				 outer_turntable_fouth_cicle_plate,
				 outer_turntable_fifth_cicle_plate;
	private int ball_number;
	private PauseGameScreen pauseGameScreen;
	private OptionGameScreen optionGameScreen;
	private int current_mode;
	private float skull_alpha,
				peach_alpha, 
				fivecorners_alpha;
	private int current_skull_times,
				current_peach_times,
				current_fivecorners_times;
	private boolean is_drawing_three_skull_flag,
					is_drawing_three_peach_flag, 
					is_drawing_three_fivecorners_flag;
	private float step_y;
	private TextureRegion game_help_texture;
	private MenuLeaveScreen menuLeaveScreen;
	private TextureRegion outer_fence_texture;
	private TextureRegion turntable_outer_first_circle_region_texture,
			turntable_outer_first_red_circle_region_texture,
			turntable_outer_first_blue_circle_region_texture,
			turntable_outer_second_circle_region_texture,
			turntable_outer_third_circle_region_texture,
			turntable_outer_third_red_circle_region_texture,
			turntable_outer_third_blue_circle_region_texture,
			turntable_outer_fouth_circle_region_texture,
			turntable_outer_fifth_circle_region_texture,
			turntable_outer_fifth_red_circle_region_texture,
			turntable_outer_fifth_blue_circle_region_texture,
			dynmic_ball_texture,
			turntable_peach_texture,
			turntable_fivecorners_texture,
			turntable_skull_texture,
			turntable_skull_scores_texture,
			turntable_fivecorners_scores_texture,
			turntable_peach_scores_texture;
	
	private Rectangle highscores_rectangle,
					 highscores_cancel_rectangle;
	
	public HighScoresGameScreen highscoresGameScreen;
	private int game_status;
	
	private boolean is_option_select;
	
	private int from_which_screen_to_highscores;
	
	private boolean isPauseRegionTouchUp;
	
	private float skull_scores_alpha;
	
	private float peach_scores_alpha;
	private float fivecorners_scores_alpha;
	
	private boolean is_used;
	private boolean is_highscores_select;
	private boolean is_menuleave_select;
	private Rectangle highscores_gameover_rectangle,
					 highscores_gameover_cancel_rectangle;
	/**
	 * Static, so the score is shared by every instance and is not reset when a new screen object
	 * is made.
	 */
	public static int total_scores = 0;

	
	
	public void DrawBallsRemain()
	{
		// Stacks one icon per remaining ball, 1.0 apart upward from y 13.2. Zero balls draws
		// nothing.
		for (int i = 0; i < ball_number; i++) 
		{
			BodyElements currentBodyElements = BodyToElementsMap.turntable_body_to_elements.get(0);
			if(dynmic_ball_texture != null)
				currentBodyElements.DrawDynmicBitmap(spriteBatch, dynmic_ball_texture, 20.45f, 13.2f + 1.0f * i, 1.25f, 1.25f);
		}	
	}
	/**
	 * Plays a 150-tick "three skulls" effect. The counter advances inside the loop, once per icon,
	 * so each call moves it 3 ticks and the effect ends after 50 calls.
	 */
	public void DrawThreeSkull() 
	{
		spriteBatch.setColor(1, 1, 1, skull_alpha);
		
		for (int i = 0; i <= 2; i++) 
		{
			// The x and y offset of t/150 is half the size growth of 2t/150, so each icon grows
			// about its own centre. For example, at t = 75 it is 1.0 wider and shifted 0.5 left.
			spriteBatch.draw(turntable_skull_texture, 9.9f + 1.6f * i - current_skull_times * (1 / 150.0f), 16.3f - current_skull_times * (1 / 150.0f), 1.4f + current_skull_times * (2 / 150.0f), 1.6f + current_skull_times * (2 / 150.0f));
			// The score label stays fully opaque up to tick 140. Over ticks 141 to 149 it fades by
			// 0.1 per tick, from 1.0 down to 0.2.
			if(current_skull_times <= 140)
			{
				spriteBatch.setColor(1, 1, 1, 1);
				spriteBatch.draw(turntable_skull_scores_texture, 9.0f, 17.0f + current_skull_times * step_y, 7.0f, 3.5f);
			}
			else
			{
				spriteBatch.setColor(1, 1, 1, skull_scores_alpha);
				spriteBatch.draw(turntable_skull_scores_texture, 9.0f, 17.0f + current_skull_times * step_y, 7.0f, 3.5f);
				skull_scores_alpha -= 0.1f;
			}
			
			current_skull_times++;
			
			// The counter steps by one, so it always lands on 150 exactly. This resets the effect
			// state and clears the flag that keeps it playing.
			if(current_skull_times == 150)
			{
				current_skull_times = 0;
				skull_alpha = 1.0f;
				skull_scores_alpha = 1.0f;
				is_drawing_three_skull_flag = false;
			}
		}
		
		skull_alpha -= (1 / 150.0f);
		// Restores the opaque white tint so later draws in the batch are not faded.
		spriteBatch.setColor(1, 1, 1, 1);
	}
	
	/**
	 * Same 150-tick effect as DrawThreeSkull, using the five-corners textures.
	 */
	public void DrawThreeFiveCorners() 
	{
		spriteBatch.setColor(1, 1, 1, fivecorners_alpha);
		
		for (int i = 0; i <= 2; i++) 
		{
			spriteBatch.draw(turntable_fivecorners_texture, 9.9f + 1.6f * i - current_fivecorners_times * (1 / 150.0f), 16.3f - current_fivecorners_times * (1 / 150.0f), 1.4f + current_fivecorners_times * (2 / 150.0f), 1.6f + current_fivecorners_times * (2 / 150.0f));
			if(current_fivecorners_times <= 140)
			{
				spriteBatch.setColor(1, 1, 1, 1);
				spriteBatch.draw(turntable_fivecorners_scores_texture, 9.0f, 17.0f + current_fivecorners_times * step_y, 7.0f, 3.5f);
			}
			else
			{
				spriteBatch.setColor(1, 1, 1, fivecorners_scores_alpha);
				spriteBatch.draw(turntable_fivecorners_scores_texture, 9.0f, 17.0f + current_fivecorners_times * step_y, 7.0f, 3.5f);
				fivecorners_scores_alpha -= 0.1f;
			}
			
			current_fivecorners_times++;
			
			if(current_fivecorners_times == 150)
			{
				current_fivecorners_times = 0;
				fivecorners_alpha = 1.0f;
				fivecorners_scores_alpha = 1.0f;
				is_drawing_three_fivecorners_flag = false;
			}
		}
		
		fivecorners_alpha -= (1 / 150.0f);
		spriteBatch.setColor(1, 1, 1, 1);
	}
	
	/**
	 * Same 150-tick effect as DrawThreeSkull, using the peach textures.
	 */
	public void DrawThreePeach() 
	{
		spriteBatch.setColor(1, 1, 1, peach_alpha);
		
		for (int i = 0; i <= 2; i++) 
		{
			spriteBatch.draw(turntable_peach_texture, 9.9f + 1.6f * i - current_peach_times * (1 / 150.0f), 16.3f - current_peach_times * (1 / 150.0f), 1.4f + current_peach_times * (2 / 150.0f), 1.6f + current_peach_times * (2 / 150.0f));
			if(current_peach_times <= 140)
			{
				spriteBatch.setColor(1, 1, 1, 1);
				spriteBatch.draw(turntable_peach_scores_texture, 9.0f, 17.0f + current_peach_times * step_y, 7.0f, 3.5f);
			}
			else
			{
				spriteBatch.setColor(1, 1, 1, peach_scores_alpha);
				spriteBatch.draw(turntable_peach_scores_texture, 9.0f, 17.0f + current_peach_times * step_y, 7.0f, 3.5f);
				peach_scores_alpha -= 0.1f;
			}
			
			current_peach_times++;
			
			if(current_peach_times == 150)
			{
				current_peach_times = 0;
				peach_alpha = 1.0f;
				peach_scores_alpha = 1.0f;
				is_drawing_three_peach_flag = false;
			}
		}
		
		peach_alpha -= (1 / 150.0f);
		spriteBatch.setColor(1, 1, 1, 1);
	}
	
	public void DrawSkull(int number) 
	{
		for (int i = 0; i < number; i++) 
		{
			if(turntable_skull_texture != null)
			     spriteBatch.draw(turntable_skull_texture, 9.9f + 1.6f * i, 16.3f, 1.4f, 1.6f);
		}
	}
	
	public void DrawFiveCorners(int number)
	{
		for (int i = 0; i < number; i++) 
		{
			if(turntable_fivecorners_texture != null)
			   spriteBatch.draw(turntable_fivecorners_texture, 9.8f + 1.5f * i, 16.2f, 1.7f, 1.7f);
		}
	}
	
	public void DrawPeach(int number)
	{
		for (int i = 0; i < number; i++) 
		{
			if(turntable_peach_texture != null)
			   spriteBatch.draw(turntable_peach_texture, 9.8f + 1.5f * i, 16.0f, 1.7f, 2.0f);
		}
	}
	
	public void DrawLampTexture(TextureRegion texture, float x, float y, float width, float height, int which_lamp)
	{
		// The cast requires which_lamp to map to a LampElements entry. Any other element type
		// throws ClassCastException.
		LampElements currentLampElements = (LampElements) BodyToElementsMap.turntable_body_to_elements.get(which_lamp);
		currentLampElements.DrawLampFlashBitmap(spriteBatch, texture, x, y, width, height, 10);
		// flash counter only advances while the game is running
		if(game_status == 0)
		{
		    currentLampElements.SetCurrentLampFlashTimes(currentLampElements.GetCurrentLampFlashTimes() + 1);
		}
	}
	
    public void DrawFence()
    {
    	if(outer_fence_texture != null)
    	   spriteBatch.draw(outer_fence_texture, 3.1f, 15.3f, 18.0f, 20.8f);
    	if(turntable_outer_second_circle_region_texture != null)
    	spriteBatch.draw(turntable_outer_second_circle_region_texture, 5.3f, 20.2f, 6.8f, 6.8f, 13.6f, 13.6f, 1.0f, 1.0f, outer_turntable_second_cicle_plate.getAngle() * 180.0f / 3.1415927f);
    	if(turntable_outer_fouth_circle_region_texture != null)
    	spriteBatch.draw(turntable_outer_fouth_circle_region_texture, 8.6f, 23.5f, 3.5f, 3.5f, 7.0f, 7.0f, 1.0f, 1.0f, outer_turntable_fouth_cicle_plate.getAngle() * 180.0f / 3.1415927f);
    }
	
	public void DrawOuterCirclePlate()
	{
		// Mode 1 draws the red plate set, mode 2 the blue set and mode 0 the plain set. Any other
		// value draws no outer plates.
		switch(current_mode)
		{
		  case 1:
			  if(turntable_outer_first_red_circle_region_texture != null)
			  spriteBatch.draw(turntable_outer_first_red_circle_region_texture, 3.3f, 18.2f, 8.8f, 8.8f, 17.6f, 17.6f, 1.0f, 1.0f, outer_turntable_first_cicle_plate.getAngle() * 180.0f / 3.1415927f);
			  if(turntable_outer_third_red_circle_region_texture != null)
			  spriteBatch.draw(turntable_outer_third_red_circle_region_texture, 6.1f,  21.0f, 6.0f, 6.0f, 12.0f, 12.0f, 1.0f, 1.0f, outer_turntable_third_cicle_plate.getAngle() * 180.0f / 3.1415927f);
			 if(turntable_outer_fifth_red_circle_region_texture != null)
			 spriteBatch.draw(turntable_outer_fifth_red_circle_region_texture, 9.0f, 23.9f, 3.1f, 3.1f, 6.2f, 6.2f, 1.0f, 1.0f, outer_turntable_fifth_cicle_plate.getAngle() * 180.0f / 3.1415927f);
			break;
		    case 2:
		    if(turntable_outer_first_blue_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_first_blue_circle_region_texture, 3.3f, 18.2f, 8.8f, 8.8f, 17.6f, 17.6f, 1.0f, 1.0f, outer_turntable_first_cicle_plate.getAngle() * 180.0f / 3.1415927f);
			  if(turntable_outer_third_blue_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_third_blue_circle_region_texture, 6.1f, 21.0f, 6.0f, 6.0f, 12.0f, 12.0f, 1.0f, 1.0f, outer_turntable_third_cicle_plate.getAngle() * 180.0f / 3.1415927f);
			  if(turntable_outer_fifth_blue_circle_region_texture != null)
                    spriteBatch.draw(turntable_outer_fifth_blue_circle_region_texture, 9.0f, 23.9f, 3.1f, 3.1f, 6.2f, 6.2f, 1.0f, 1.0f, outer_turntable_fifth_cicle_plate.getAngle() * 180.0f / 3.1415927f);
			break;
		    case 0:
		    	if(turntable_outer_first_circle_region_texture != null)
               	spriteBatch.draw(turntable_outer_first_circle_region_texture, 3.3f, 18.2f, 8.8f, 8.8f, 17.6f, 17.6f, 1.0f, 1.0f, outer_turntable_first_cicle_plate.getAngle() * 180.0f / 3.1415927f);
			    if(turntable_outer_third_circle_region_texture != null)
                spriteBatch.draw(turntable_outer_third_circle_region_texture, 6.1f, 21.0f, 6.0f, 6.0f, 12.0f, 12.0f, 1.0f, 1.0f, outer_turntable_third_cicle_plate.getAngle() * 180.0f / 3.1415927f);
		        if(turntable_outer_fifth_circle_region_texture != null)
		        spriteBatch.draw(turntable_outer_fifth_circle_region_texture, 9.0f, 23.9f, 3.1f, 3.1f, 6.2f, 6.2f, 1.0f, 1.0f, outer_turntable_fifth_cicle_plate.getAngle() * 180.0f / 3.1415927f);
		    break;
		}
	}
	
	public void DrawDynmicBall()
	{
		BodyElements currentBallsElements = BodyToElementsMap.turntable_body_to_elements.get(0);
		if(dynmic_ball_texture != null)
		   currentBallsElements.DrawDynmicBitmap(spriteBatch, dynmic_ball_texture, currentBallsElements.GetX() - 0.65f,  currentBallsElements.GetY() - 0.65f, 1.3f, 1.3f);
	}

	public void UpdateGameSettingLogic()
	{
		CheckGameStatus();
	}
	
	public void UpdateGameHighScoresLogic()
	{
		CheckGameStatus();
	}
	
	public void UpdateHighScores()
	{
		highscoresGameScreen.UpdateArrayListAndFile("dfd", total_scores, 2);
	}
	
	public void UpdateGameMenuLeaveLogic()
	{
		CheckGameStatus();
	}
	
	public void UpdateGameHelpLogic()
	{
		CheckGameStatus();
	}
	
	public void DrawGameSettingScene() 
	{
		DrawGamePauseScene();
	}
	
	public void DrawGameHighScoresScene()
	{
		DrawGamePauseScene();
		// Status 3 adds the high-scores panel over the frozen pause scene.
		if(game_status == 3)
		{
	        DrawHighScoresScene();
		}
	}

	public void DrawGameMenuLeaveScene()
	{
		DrawGamePauseScene();  
		// Status 4 adds the leave-menu panel over the frozen pause scene.
		if(game_status == 4)
		{
		   DrawMenuLeaveScene();
		}
	}

	public void DrawGameHelpScene() 
	{
		DrawGameRunningScene();
		// The help image covers the whole 24 x 40 view until is_used is set.
		if(!is_used)
		{
		   if(game_help_texture != null)
		      spriteBatch.draw(game_help_texture, 0, 0, 24.0f, 40.0f);
		}
	}

	public void UpdateGamePauseLogic()
	{
		CheckGameStatus();
	}

	/**
	 * Draw order sets layering: the ball is drawn before the fence so the fence covers it, and the
	 * pause panel goes last, on top.
	 */
	public void DrawGamePauseScene()
	{
		DrawGameBackground();
		DrawOuterCirclePlate();
		DrawSpring();
		DrawBottomFlipper();
	    DrawTrigleContactEffect();
		DrawReservalLamp();
		DrawSpeedUpLamp();
		DrawRedRegionLamp();
		DrawBlueRegionLamp();
		DrawScoresChange();
		DrawHighScores();
		DrawContactBackground();
		DrawDynmicBall();
		DrawFence();
		DrawLuckyRegion();
		DrawBallsRemain();
		
		DrawPauseTexture();
	}
	
	public void DrawPauseTexture()
	{
		// The position is advanced before clamping, so a step that overshoots is corrected in the
		// same frame. The sign of the step gives the slide direction.
		pauseGameScreen.SetBeginPositionX(pauseGameScreen.GetBeginPositionX() + pauseGameScreen.GetStepX());
		if(pauseGameScreen.GetStepX() > 0)
		{
			// With a sub-panel selected, sliding forward parks the pause panel at 25.5, just past
			// the 24-wide view, and sliding back brings it to 1.5. With none selected, it stops
			// visible at 1.5 going forward and hides at -22.5 going back.
			if(is_option_select || is_highscores_select || is_menuleave_select)
			{
			   if(pauseGameScreen.GetBeginPositionX() >= 25.5f)
			   {
				   pauseGameScreen.SetBeginPositionX(25.5f);
				   pauseGameScreen.SetDoneFlag(false);
				   isPauseRegionTouchUp = false;
			   }
			}
			else
			{
				if(pauseGameScreen.GetBeginPositionX() >= 1.5f)
				{
					pauseGameScreen.SetBeginPositionX(1.5f);
					pauseGameScreen.SetDoneFlag(true);
					isPauseRegionTouchUp = false;
				}
			}
		}
		else
		{
			if(is_option_select || is_highscores_select || is_menuleave_select)
			{
				if(pauseGameScreen.GetBeginPositionX() <= 1.5f)
				{
					pauseGameScreen.SetBeginPositionX(1.5f);
					pauseGameScreen.SetDoneFlag(true);
					isPauseRegionTouchUp = false;
				}
			}
			else
			{
				if(pauseGameScreen.GetBeginPositionX() <= -22.5f)
				{
					pauseGameScreen.SetBeginPositionX(-22.5f);
					pauseGameScreen.SetDoneFlag(false);
					isPauseRegionTouchUp = false;
					// Selection flags are cleared only once the panel has fully left the view.
					is_option_select = false;
					is_highscores_select = false;
					is_menuleave_select = false;
				}
			}
		}
		
		// CreateShader must run before the shade draw. dispose runs after Show on every call, so
		// the two stay paired per frame.
		pauseGameScreen.CreateShader();
		pauseGameScreen.DrawShadeTexture(spriteBatch, 0, 0, 24.0f, 40.0f);
		pauseGameScreen.Show(spriteBatch);
		pauseGameScreen.dispose();
	}

	public void DrawOptionScene()
	{
		// 0 is the fully shown position and -24 is one full view width off-screen. The clamp runs
		// before Show, so the step added afterwards is seen on the next frame.
		if(optionGameScreen.GetBeginPositionX() >= 0)
		{
			optionGameScreen.SetBeginPositionX(0.0f);
			optionGameScreen.SetDoneFlag(true);
		}
	    if(optionGameScreen.GetBeginPositionX() <= -24.0f)
		{
			optionGameScreen.SetBeginPositionX(-24.0f);
			optionGameScreen.SetDoneFlag(false);
		}
		optionGameScreen.Show(spriteBatch);
		optionGameScreen.SetBeginPositionX(optionGameScreen.GetBeginPositionX() + optionGameScreen.GetStepX());
	}

	public void DrawHighScoresScene()
	{
		// Same clamp-show-advance order as DrawOptionScene.
		if(highscoresGameScreen.GetBeginPositionX() >= 0)
		{
			highscoresGameScreen.SetBeginPositionX(0.0f);
			highscoresGameScreen.SetDoneFlag(true);
		}
	  if(highscoresGameScreen.GetBeginPositionX() <= -24.0f)
		  {
			  highscoresGameScreen.SetBeginPositionX(-24.0f);
			  highscoresGameScreen.SetDoneFlag(false);
		  }
		  // coming from the game-over screen uses its own button rectangles
		  if(from_which_screen_to_highscores == 5)
		  {
			  // Status 5 as the source selects the game-over button rectangles. Any other source
			  // uses the pause-menu ones.
			  highscoresGameScreen.SetHighScoresRectangle(highscores_gameover_rectangle);
			  highscoresGameScreen.SetCancelRectangle(highscores_gameover_cancel_rectangle);
		  }
		  else
		  {
			  highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
			  highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
		  }
			  highscoresGameScreen.Show(spriteBatch, 2);
			  highscoresGameScreen.ShowRestartAndMenu(spriteBatch);
		  highscoresGameScreen.SetBeginPositionX(highscoresGameScreen.GetBeginPositionX() + highscoresGameScreen.GetStepX());
	}
	
	public void DrawMenuLeaveScene()
	{
	  // Same clamp-show-advance order as DrawOptionScene.
	  if(menuLeaveScreen.GetBeginPositionX() >= 0)
		{
			menuLeaveScreen.SetBeginPositionX(0.0f);
			menuLeaveScreen.SetDoneFlag(true);
		}
	  if(menuLeaveScreen.GetBeginPositionX() <= -24.0f)
		{
			menuLeaveScreen.SetBeginPositionX(-24.0f);
			menuLeaveScreen.SetDoneFlag(false);
		}
	  menuLeaveScreen.Show(spriteBatch);
	  menuLeaveScreen.SetBeginPositionX(menuLeaveScreen.GetBeginPositionX() + menuLeaveScreen.GetStepX());
	}
	
	public void UpdateGameOverLogic()
	{
		// Writes total_scores to the high-score list on every call of this update.
		UpdateHighScores();
		UpdateFlipper();
		CheckGameStatus();
	    if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class))
        {
   	     PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
        }
	}

	public void DrawGameOverScene()
	{
		DrawGameRunningScene();
	}
	
	public void ReturnMainMenu()
	{
		// Stops this table's music before starting the menu music, so the two never overlap.
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class))
	    {
	      PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
	    }
		PlayMusic();
		// The screen is switched before dispose, so this screen is no longer the active one when
		// its resources are released.
		game.setScreen(PinballGame.mainMenuScreen);
	    dispose();
		((PinballGameActivity) PinballGameActivity.current_activity).handler.sendEmptyMessage(8);	
	}
	
	
	public void PlayFlipperSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.flipper, Sound.class))
        {
	     PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.flipper, Sound.class));
        }
	}
	
	public void PlayButtonSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.button_sound))
		{
		  PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.button_sound, Sound.class));
		}
	}
	
	public void PlayMusic()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music))
		{
	       PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music, Music.class));
		}
	}
	
	public void PlayScoresSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.turntable_scores))
		{
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.turntable_scores, Sound.class));
		}
	}
}
