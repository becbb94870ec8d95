package os.redskynewapps.pinballarcade;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import os.redskynewapps.pinballarcade.ContactListener.ClassicContactListener;
import os.redskynewapps.pinballarcade.Objects.LampElements;
import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;

/**
 * Classic table screen that is also its own input handler. game_status drives everything: 0
 * running, 1 pause, 2 setting, 3 high scores, 4 menu leave, 5 game over, 6 help. Lamp and effect
 * counters advance only while it is 0, so pausing freezes every animation.
 */
public class ClassicGameScreen extends InputAdapter implements Screen {

	/**
	 * Static so the contact listener and other screens can reach the ball; SetNextBall replaces
	 * it.
	 */
	public static Body dynmic_circle_ball;

	/**
	 * Static running total that the draw methods add to and the high-scores table reads.
	 */
	public static int total_scores = 0;

	public HighScoresGameScreen highscoresGameScreen;

	private PauseGameScreen pauseGameScreen;

	private SpriteBatch spriteBatch;

	private World world;

	private int from_which_screen_to_highscores;

	private int delay_left_trigle_frame_number;
	private int delay_right_trigle_frame_number;

	private int right_yellow_lamp_flash_times;

	private int bottom_left_first_green_lamp_flash_times;

	private int bottom_left_second_green_lamp_flash_times;

	private int bottom_right_first_green_lamp_flash_times;

	private int bottom_right_second_green_lamp_flash_times;

	private int middle_red_lamp_flash_times;

	private int ball_number;

	private int sleep_frame;

	private boolean isPauseRegionTouchUp;

	private boolean is_used;

	private Texture game_help_texture;

	private TextureRegion game_help_textureRegion;

	private TextureRegion classic_light_textureRegion;
	private TextureRegion classic_green_lamp_textureRegion;
	private TextureRegion classic_yellow_lamp_textureRegion;

	private TextureRegion classic_yellow_light_textureRegion;

	private TextureRegion classic_left_trigle_effect_textureRegion;
	private TextureRegion classic_right_trigle_effect_textureRegion;

	private TextureRegion classic_green_channel_first_textureRegion;
	private TextureRegion classic_green_channel_second_textureRegion;
	private TextureRegion classic_green_channel_third_textureRegion;

	private int game_status;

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

		if (ClassicContactListener.right_yellow_lamp_type) {

			if(classic_yellow_light_textureRegion != null) {
				DrawLampTexture(classic_yellow_light_textureRegion, 14.8f,
						11.0f, 2.5f, 6.5f, 190, -30.0f);
			}

			if(classic_yellow_lamp_textureRegion != null) {
				DrawLampTexture(classic_yellow_lamp_textureRegion, 17.8f,
						16.0f, 2.5f, 1.6f, 191, 330.0f);
			}

			if (game_status == 0) {
				right_yellow_lamp_flash_times++;
			}
		}

		if (ClassicContactListener.right_yellow_lamp_type) {
			// After 100 running frames the lamp turns off, and the lamp elements at 190 and 191
			// are zeroed so the next hit restarts their flash from the beginning.
			if (right_yellow_lamp_flash_times >= 100) {

				ClassicContactListener.right_yellow_lamp_type = false;

				ClassicContactListener.right_yellow_light_type = false;
				
				right_yellow_lamp_flash_times = 0;

				// Key 190 is the element drawn for the yellow light above, whatever the variable
				// name says.
				LampElements classic_left_blue_lamp_elements = (LampElements) BodyToElementsMap.classic_body_to_elements
						.get(190);

				if (classic_left_blue_lamp_elements != null) {
					classic_left_blue_lamp_elements
							.SetCurrentAllLampFlashTimes(0);
					classic_left_blue_lamp_elements.SetCurrentLampFlashTimes(0);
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
		if (ClassicContactListener.bootom_left_first_sensor_type) {

			if(classic_green_lamp_textureRegion != null) {
				DrawLampTexture(classic_green_lamp_textureRegion, 2.65f, 9.2f,
						2.5f, 1.8f, 206, 90.0f);
			}

			if (game_status == 0) {
				bottom_left_first_green_lamp_flash_times++;
			}
		}

		if (ClassicContactListener.bootom_left_first_sensor_type) {
			// Each bottom green lamp follows the same rule: lit while its sensor flag is set,
			// turned off after 100 running frames, element counters zeroed.
			if (bottom_left_first_green_lamp_flash_times >= 100) {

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

			if (game_status == 0) {
				bottom_left_second_green_lamp_flash_times++;
			}
		}

		if (ClassicContactListener.bootom_left_second_sensor_type) {
			if (bottom_left_second_green_lamp_flash_times >= 100) {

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

			if (game_status == 0) {
				bottom_right_first_green_lamp_flash_times++;
			}
		}

		if (ClassicContactListener.bootom_right_first_sensor_type) {
			if (bottom_right_first_green_lamp_flash_times >= 100) {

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

			if (game_status == 0) {
				bottom_right_second_green_lamp_flash_times++;
			}
		}

		if (ClassicContactListener.bootom_right_second_sensor_type) {
			if (bottom_right_second_green_lamp_flash_times >= 100) {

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
		if (ClassicContactListener.bottom_left_trigle_flag) {

			// Each trigger effect shows while its counter is above zero and counts down only while
			// running. When the counter reaches zero the flag is cleared and the counter restored
			// to 20. A trigger then lasts 20 running frames.
			if (delay_left_trigle_frame_number > 0) {

				if(classic_left_trigle_effect_textureRegion != null) {
					spriteBatch.draw(classic_left_trigle_effect_textureRegion,
							3.9f, 4.4f, 3.7f, 7.0f);
				}

				if (game_status == 0) {
					delay_left_trigle_frame_number--;
				}

			} else {

				ClassicContactListener.bottom_left_trigle_flag = false;

				delay_left_trigle_frame_number = 20;
			}
		}

		if (ClassicContactListener.bottom_right_trigle_flag) {

			if (delay_right_trigle_frame_number > 0) {

				if(classic_right_trigle_effect_textureRegion != null) {

					spriteBatch.draw(classic_right_trigle_effect_textureRegion,
							15.1f, 4.4f, 3.7f, 7.0f);
				}

				if (game_status == 0) {
					delay_right_trigle_frame_number--;
				}

			} else {

				ClassicContactListener.bottom_right_trigle_flag = false;

				delay_right_trigle_frame_number = 20;
			}
		}
	}

	public void DrawTopMiddleLamps() {

		if (classic_light_textureRegion != null) {

			// When all four top sensors are lit they flash as a group through DrawAllLampTexture.
			// Only the fourth lamp carries the 20000 bonus. Each lamp clears its own sensor flag
			// after 120 frames, and the lamps then fall back to the single-lamp branch below.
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
		if (ClassicContactListener.middle_red_sensor_flag) {

			if (classic_light_textureRegion != null) {
				DrawLampTexture(classic_light_textureRegion, 9.3f, 28.5f, 3.0f,
						3.0f, 215, 0);

				// Unlike the other lamps, this counter advances on every drawn frame whatever
				// game_status is. The 100 points are added when it first reaches 1.
				middle_red_lamp_flash_times++;
				
				if (middle_red_lamp_flash_times == 1) {
					total_scores += 100;
				}
			}
		}
		
		if (ClassicContactListener.middle_red_sensor_flag) {
			if (middle_red_lamp_flash_times >= 100) {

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
	 * lamp_type must be a key in classic_body_to_elements. This method does not check for null, so
	 * a missing key throws here, while the reset paths do check.
	 */
	public void DrawLampTexture(TextureRegion textureRegion, float x, float y,
			float width, float height, int lamp_type, float angle) {

		LampElements classic_lamp_elements = (LampElements) BodyToElementsMap.classic_body_to_elements
				.get(lamp_type);
	
		classic_lamp_elements.SetAngle(angle);
	
		classic_lamp_elements.DrawLampFlashBitmap(spriteBatch, textureRegion, x, y,
				width, height, 10);
	
		// The per-lamp flash count moves only while running, so a paused lamp holds its current
		// phase.
		if (game_status == 0) {
			classic_lamp_elements
					.SetCurrentLampFlashTimes(classic_lamp_elements
							.GetCurrentLampFlashTimes() + 1);
		}
	}

	public void DrawOriginLampTexture(TextureRegion textureRegion, float x, float y,
			float width, float height, int lamp_type, float angle, float originX, float originY) {

		LampElements classic_lamp_elements = (LampElements) BodyToElementsMap.classic_body_to_elements
				.get(lamp_type);
	
		classic_lamp_elements.SetAngle(angle);
	
		classic_lamp_elements.SetOriginXY(originX, originY);
		
		classic_lamp_elements.DrawOriginLampFlashBitmap(spriteBatch, textureRegion, x, y,
				width, height, 10);
	
		if (game_status == 0) {
			classic_lamp_elements
					.SetCurrentLampFlashTimes(classic_lamp_elements
							.GetCurrentLampFlashTimes() + 1);
		}
	}

	
	public void DrawOriginAllLampTexture(TextureRegion textureRegion, float x, float y,
			float width, float height, int lamp_type, float angle, int update_flag_type, int score, float originX, float originY) {
		
		LampElements classic_lamp_elements = (LampElements) BodyToElementsMap.classic_body_to_elements
				.get(lamp_type);

		classic_lamp_elements.SetAngle(angle);

		classic_lamp_elements
		.SetCurrentLampAlphaStep(0.05f);
		
		classic_lamp_elements.SetOriginXY(originX, originY);
		
		classic_lamp_elements.DrawOriginAllLampFlashBitmap(spriteBatch, textureRegion, x, y,
				width, height, angle, 20, 3);
		
		if (game_status == 0) {
			classic_lamp_elements
					.SetCurrentAllLampFlashTimes(classic_lamp_elements
							.GetCurrentAllLampFlashTimes() + 1);
		}
		
		// The score is added on the frame this counter equals 1. A lamp therefore pays once per
		// lit cycle, not once per frame.
		if (classic_lamp_elements.GetCurrentAllLampFlashTimes() == 1) {
			total_scores += score;
		}

		if (game_status == 0) {
			
			// After 120 running frames both counters are cleared and the flag picked by
			// update_flag_type is reset. Any value outside 1 to 14 leaves every flag set.
			if (classic_lamp_elements.GetCurrentAllLampFlashTimes() >= 120) {

				classic_lamp_elements.SetCurrentAllLampFlashTimes(0);
				classic_lamp_elements.SetCurrentLampFlashTimes(0);
			
				// Same as DrawAllLampTexture, but rotates about the given origin and clears the
				// round colour flags 1 to 4 instead.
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
	
	public void DrawAllLampTexture(TextureRegion textureRegion, float x, float y,
			float width, float height, int lamp_type, int angle, int update_flag_type, int score) {
	
		LampElements classic_lamp_elements = (LampElements) BodyToElementsMap.classic_body_to_elements
				.get(lamp_type);
	
		classic_lamp_elements.SetAngle(angle);
	
		classic_lamp_elements
		.SetCurrentLampAlphaStep(0.05f);
		
		classic_lamp_elements.DrawAllLampFlashBitmap(spriteBatch, textureRegion, x, y,
				width, height, angle, 20, 3);
		
		if (game_status == 0) {
			classic_lamp_elements
					.SetCurrentAllLampFlashTimes(classic_lamp_elements
							.GetCurrentAllLampFlashTimes() + 1);
		}
		
		if (classic_lamp_elements.GetCurrentAllLampFlashTimes() == 1) {
			total_scores += score;
		}

		if (game_status == 0) {
			
			if (classic_lamp_elements.GetCurrentAllLampFlashTimes() >= 120) {

				classic_lamp_elements.SetCurrentAllLampFlashTimes(0);
				classic_lamp_elements.SetCurrentLampFlashTimes(0);
			
				// Maps 1 to 4 onto the top sensors, 5 to 9 onto the side lamp and light pairs, 10
				// to 12 onto the middle greens and 13 to 14 onto the middle yellows.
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
	
	/**
	 * The help image is drawn over the running scene only while is_used is false and the help
	 * texture exists.
	 */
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
	
	/**
	 * Runs every game-over frame: records the score, keeps flippers updating, then checks status.
	 * The isLoaded guard is needed because AssetManager.get throws for an asset that is not
	 * loaded.
	 */
	public void UpdateGameOverLogic() {

		UpdateHighScores();
		
		UpdateFlipper();
		
		CheckGameStatus();
		
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class)) {
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class));
		}
	}
			
	public void UpdateHighScores() {
		
		// Called on every game-over frame with the current total.
		highscoresGameScreen.UpdateArrayListAndFile("dfd", total_scores, 3);
	}
	
	public void DrawGameOverScene() {
		
		DrawGameRunningScene();
	}
	
	public void CheckGameStatus() {

		switch (game_status) {
			
		case 0:
			CheckGameRunningStatus();
			break;
			
		case 1:
			CheckGamePauseStatus();
			break;
			
		case 2:
			CheckGameSettingStatus();
			break;

		case 3:
			CheckGameHighScoresStatus();
			break;

		case 4:
			CheckGameMenuLeaveStatus();
			break;

		case 5:
			CheckGameOverStatus();
			break;

		case 6:
			CheckGameHelpStatus();
			break;
		}
		
		// Runs after every state check and sends a message to the activity handler that depends on
		// the state and on whether ads are currently shown. Pause, menu leave and high scores send
		// when ads are hidden. Other states send 7 only when ads are shown.
		if(game_status == 1 
				|| game_status == 4
				|| game_status == 3) {
			
			// High scores reached from game over sends 0 and writes "false" under "state". In the
			// branch below, that case sends 1 instead.
			if(game_status == 3 
					&& from_which_screen_to_highscores == 5) {
			
				if(!PinballGameActivity.GetAdsShow()) {
					
					((PinballGameActivity)((PinballGameActivity) PinballGameActivity.current_activity)).handler
					.sendEmptyMessage(0);
					
					write("false", "state");
				}
				
			} else {
				
				if(!PinballGameActivity.GetAdsShow()) {

					((PinballGameActivity) ((PinballGameActivity) PinballGameActivity.current_activity)).handler
					.sendEmptyMessage(6);
				}
			}
		} else {

			if(game_status == 3 
					&& from_which_screen_to_highscores == 5) {
			
				if(!PinballGameActivity.GetAdsShow()) {
					
					((PinballGameActivity)((PinballGameActivity) PinballGameActivity.current_activity)).handler
					.sendEmptyMessage(1);
				}
			} else {
			
				if(PinballGameActivity.GetAdsShow()) {
					
					((PinballGameActivity)((PinballGameActivity) PinballGameActivity.current_activity)).handler
					.sendEmptyMessage(7);
				}
			}
		}
	}
	
	public int GetFromWhichScreenToHighScores() {
	
		return from_which_screen_to_highscores;
	}
	
	public void CheckGameRunningStatus() {

		// A ball below y = -1 has drained. sleep_frame counts down the frames before the next ball
		// is served, and it is reset to 40 after serving.
		if (dynmic_circle_ball.getPosition().y <= -1.0f) {
					
			if(ball_number != 0) {
				
				sleep_frame--;
				
				if(sleep_frame == 0) {

					SetNextBall();
					sleep_frame = 40;
				}
			}
		}
		
		// Game over takes priority over a pause tap on the same frame, but only once no balls
		// remain.
		if (dynmic_circle_ball.getPosition().y <= -1.0f && ball_number == 0) {
			game_status = 5;
		} else if (isPauseRegionTouchUp) {
			game_status = 1;
		}
	}
	
	/**
	 * Box2D forbids destroying bodies while the world is locked, so this must run outside
	 * world.step and contact callbacks. Until CreateDynmicBall runs, the static reference points
	 * at a destroyed body.
	 */
	public void SetNextBall() {

		ball_number--;
		
		world.destroyBody(dynmic_circle_ball);
		
		CreateDynmicBall();
	}
	
	public void CheckGamePauseStatus() {

		if (pauseGameScreen.GetPauseCancelRegionTouchup()) {

			// Cancel completes only after the pause panel has slid out to x <= -22.5. Until then
			// the screen stays paused.
			if(pauseGameScreen.GetBeginPositionX() <= -22.5f) {

				pauseGameScreen.SetPauseCancelRegionTouchup(false);
				game_status = 0;
			}
		}

		if (pauseGameScreen.GetPauseRestartRegionTouchup()) {

			pauseGameScreen.SetPauseRestartRegionTouchup(false);
			game_status = 0;
		}
		
		if (pauseGameScreen.GetPauseHighScoresRegionTouchup()) {
			pauseGameScreen.SetPauseHighScoresRegionTouchup(false);
			game_status = 3;
		}

		// Resume does not unpause directly. It starts the panel sliding left by 2 per step and
		// sets the cancel flag, which the check above completes once the slide ends.
		if (pauseGameScreen.GetPauseResumeRegionTouchup()) {

			pauseGameScreen.SetPauseResumeRegionTouchup(false);

			pauseGameScreen.SetPauseCancelRegionTouchup(true);
			pauseGameScreen.SetStepX(-2.0f);
		}

		if (pauseGameScreen.GetPauseMenuRegionTouchup()) {

			pauseGameScreen.SetPauseMenuRegionTouchup(false);

			game_status = 4;
		}
	}

	public void CheckGameSettingStatus() {
	}
	
	public void CheckGameHighScoresStatus() {

		if (highscoresGameScreen.GetCancelButtonTouchUp()) {
			
			if(from_which_screen_to_highscores == 5) {
			
				highscoresGameScreen.SetCancelButtonTouchUp(false);
				highscoresGameScreen.SetDoneFlag(false);
				
				ReturnMainMenu();
				
			} else {
			
				// From pause, cancel waits until the high-scores panel has slid to x <= -24 before
				// returning to pause. When opened from game over (5), it goes straight to the main
				// menu instead.
				if(highscoresGameScreen.GetBeginPositionX() <= -24.0f) {
			
					highscoresGameScreen.SetCancelButtonTouchUp(false);
					game_status = 1;
				}
			}
		}
	}
}
