package os.redskynewapps.pinballarcade;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import os.redskynewapps.pinballarcade.ContactListener.BodyContactListener;
import os.redskynewapps.pinballarcade.Objects.LampElements;
import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;

/**
 * Game screen that receives its own input: show() and resume() register this object as the input
 * processor. Flags raised by BodyContactListener are read and cleared here, and InitGameStatus()
 * resets them all for a new game.
 */
public class GameScreen extends InputAdapter implements Screen {

	public HighScoresGameScreen highscoresGameScreen;
	private PauseGameScreen pauseGameScreen;
	private MenuLeaveScreen menuLeaveScreen;
	private RateScreen rateScreen;
	/**
	 * Holds 0 or 3, the status that pause() interrupted.
	 */
	private int last_game_status;

	private int from_which_screen_to_highscores;
	private int BALL_NUMBER;
	private int ball_number;
	private long force;
	private long last_force;

	private Vector2 last_position;
	private int same_position_times;

	private Texture gamescreen_background_texture;
	private Texture bottom_background;
	private Texture texture;

	// default texture
	private TextureRegion game_help_texture;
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
	// iron game
	private TextureRegion left_iron_lamp_region_texture;
	private TextureRegion left_iron_button_region_texture_effect;
	private TextureRegion left_iron_region_texture;
	private TextureRegion top_iron_lamp_region_texture;
	private TextureRegion top_iron_lamp_region_texture_effect;
	// ring game
	private TextureRegion outerlayout_ring_region_texture;
	private TextureRegion outerlayout_ring_region_texture_effect;
	// select game
	private TextureRegion rotate_circle_region_texture;
	private TextureRegion middle_iron_background_texture;
	private TextureRegion left_top_color_red_texture;
	private TextureRegion left_top_color_green_texture;
	private TextureRegion left_top_color_yellow_texture;
	// gold game
	private TextureRegion outerlayer_ring_channel_region_texture;
	private TextureRegion outerlayer_ring_channel_region_texture_effect;
	private TextureRegion gold_background_texture;
	private TextureRegion gold_three_circle_texture;
	private TextureRegion gold_flipper_region_texture;

	private TextureRegion pause_button_texture;
	private TextureRegion pause_button_touchdown_effect;

	public static TextureRegion ball_100_texture;
	public static TextureRegion ball_200_texture;
	public static TextureRegion ball_500_texture;
	public static TextureRegion ball_1000_texture;

	private TextureRegion highscores_font;

	// game middle iron
	public static Body middle_iron_body[] = new Body[3];
	public static Body top_iron_body[] = new Body[3];
	private float middle_iron_background_alpha;
	private int current_middle_iron_background_flash_times;

	// left top red,green,yellow
	private int current_red_flash_number;
	private int current_green_flash_number;
	private int current_yellow_flash_number;
	private float left_top_red_alpha;
	private float left_top_green_alpha;
	private float left_top_yellow_alpha;
	private boolean isChangeRound;

	// left top five color
	// left top circle
	private int current_color_flash_number;
	private float color_lamp_alpha;

	// top button body
	public static Body right_body;
	private int top_button_flash_times;
	private int current_top_button_flash_times;
	private int current_top_first_flash_times;
	private int current_top_second_flash_times;
	private int current_top_third_flash_times;

	// rotate circle texture
	private float rotate_circle_angle;
	private float rotate_circle_alpha;
	private int current_rotate_circle_flash_number;

	// gold
	private int current_gold_flash_number;
	// outerlayer
	private int current_outerlayer_flash_number;

	/**
	 * Static, so the score is shared across screens. InitGameStatus() resets it to 0.
	 */
	public static int totalScore = 0;
	
	// pause button
	private boolean isPauseRegionTouchDown;
	private boolean isPauseRegionTouchUp;

	// high scores
	private boolean is_highscores_select;

	// menu leave
	private boolean is_menuleave_select;

	// left right flipper
	private boolean isLeftFlipperDown;
	private boolean isLeftFlipperUp;
	private boolean isRightFlipperDown;
	private boolean isRightFlipperUp;
	private int left_flipper_down_step_remain_number;
	private int right_flipper_down_step_remain_number;
	private int left_flipper_up_step_remain_number;
	private int right_flipper_up_step_remain_number;

	// gold left right flipper
	private boolean isGoldLeftFlipperDown;
	private boolean isGoldLeftFlipperUp;
	private boolean isGoldRightFlipperDown;
	private boolean isGoldRightFlipperUp;
	private int gold_left_flipper_down_step_remain_number;
	private int gold_right_flipper_down_step_remain_number;
	private int gold_left_flipper_up_step_remain_number;
	private int gold_right_flipper_up_step_remain_number;
	private float goldAlpha;
	private float goldAlphaStep;
	private int gold_delay_50K_frame_number;
	private int gold_delay_first_10K_frame_number;
	private int gold_delay_second_10K_frame_number;
	public static Body dynmic_circle_ball;

	private PinballGame game;
	private int game_status;

	public int GetGameStatus() {
		return game_status;
	}

	public void SetGameStatus(int game_status) {
		this.game_status = game_status;
	}

	// left iron
	public void UpdateLeftIronStatus() {
		// Each flag moves only its own body to (-0.24, 0.4). The flags are not cleared here, so a
		// set flag moves the body again on every call.
		if (BodyContactListener.left_iron_first_flag) {
			middle_iron_body[0].setTransform(-0.24f, 0.4f,
					middle_iron_body[0].getAngle());
		}

		if (BodyContactListener.left_iron_second_flag) {
			middle_iron_body[1].setTransform(-0.24f, 0.4f,
					middle_iron_body[1].getAngle());
		}

		if (BodyContactListener.left_iron_third_flag) {
			middle_iron_body[2].setTransform(-0.24f, 0.4f,
					middle_iron_body[2].getAngle());
		}

		// This check comes after the three single moves, so once all three flags are set it
		// overrides them in the same call. All three bodies end at (0, 0).
		if (BodyContactListener.left_iron_first_flag
				&& BodyContactListener.left_iron_second_flag
				&& BodyContactListener.left_iron_third_flag) {
			for (int i = 0; i < 3; i++) {
				middle_iron_body[i].setTransform(0.0f, 0.0f,
						middle_iron_body[i].getAngle());
			}
		}
	}

	// top iron
	public void UpdateTopIronStatus() {
		if (BodyContactListener.top_iron_first_flag) {
			top_iron_body[0].setTransform(-0.45f, 0.1f,
					top_iron_body[0].getAngle());
		}

		if (BodyContactListener.top_iron_second_flag) {
			top_iron_body[1].setTransform(-0.24f, 0.3f,
					top_iron_body[1].getAngle());
		}

		if (BodyContactListener.top_iron_third_flag) {
			top_iron_body[2].setTransform(-0.07f, 0.3f,
					top_iron_body[2].getAngle());
		}

		// Same all-three override as the left iron. The single targets differ per body, unlike the
		// left iron where all three share one point.
		if (BodyContactListener.top_iron_first_flag
				&& BodyContactListener.top_iron_second_flag
				&& BodyContactListener.top_iron_third_flag) {
			for (int i = 0; i < 3; i++) {
				top_iron_body[i].setTransform(0.0f, 0.0f,
						top_iron_body[i].getAngle());
			}
		}
	}

	// correspond with left top
	public void UpdateLeftTopColorLampShrink() {
		// Any one of the three sensors clears isChangeRound. Nothing here sets it back; only
		// InitGameStatus() restores it to true.
		if (BodyContactListener.left_top_red_sensor_flag
				|| BodyContactListener.left_top_blue_sensor_flag
				|| BodyContactListener.left_top_green_sensor_flag) {
			isChangeRound = false;
		}
	}

	// when the ball hits the left top or middle top sensor, move it to the
	// matching exit position
	public void JudgeTransfromSensor() {
		// The flag is cleared right after the move, so one contact moves the ball once. If both
		// flags are set in one call, the middle exit wins because it runs second. The ball keeps
		// its angle.
		if (BodyContactListener.left_top_sensor_flag) {
			float angle = dynmic_circle_ball.getAngle();
			dynmic_circle_ball.setTransform(19.1f, 12.3f, angle);
			BodyContactListener.left_top_sensor_flag = false;
		}

		if (BodyContactListener.middle_top_sensor_flag) {
			float angle = dynmic_circle_ball.getAngle();
			dynmic_circle_ball.setTransform(3.05f, 12.3f, angle);
			BodyContactListener.middle_top_sensor_flag = false;
		}
	}

	// if leave the pipe, then recover the active status of the body
	public void CheckLeavePipe() {
		// Clearing the flag makes the reactivation happen once per event rather than on every
		// update.
		if (BodyContactListener.begin_dynmicball_flag) {
			right_body.setActive(true);
			BodyContactListener.begin_dynmicball_flag = false;
		}
	}

	public void CheckFlipperSensor() {
		// The flag is cleared before scoring, so each contact adds 100 only once. Both sensors in
		// the same update add 200.
		if (BodyContactListener.bottom_left_line_sensor) {
			BodyContactListener.bottom_left_line_sensor = false;
			totalScore += 100;
		}

		if (BodyContactListener.bottom_right_line_sensor) {
			BodyContactListener.bottom_right_line_sensor = false;
			totalScore += 100;
		}
	}

	// if the ball stays still near the top for 120 updates, move it back
	public void CheckBallSamePositionTimes() {
		// The ball counts as stuck only at y >= 21.0 and when it has moved no more than 0.005 on
		// both axes since the previous call.
		if (dynmic_circle_ball.getPosition().y >= 21.0f
				&& Math.abs((dynmic_circle_ball.getPosition().x - last_position.x)) <= 0.005f
				&& Math.abs((dynmic_circle_ball.getPosition().y - last_position.y)) <= 0.005f) {
			same_position_times++;
			// The equality check fires the move once. The target y of 12.3 is below 21.0, so the
			// next call takes the else branch and resets the counter. The angle is also reset to
			// 0.
			if (same_position_times == 120) {
				dynmic_circle_ball.setTransform(19.1f, 12.3f, 0);
			}
		} else {
			same_position_times = 0;
		}

		// last_position is updated on every call, including right after a move. It must be
		// non-null before the first call.
		last_position.x = dynmic_circle_ball.getPosition().x;
		last_position.y = dynmic_circle_ball.getPosition().y;
	}

	/**
	 * Order matters: the game music is stopped and the scene music started before leaving.
	 * dispose() runs after the screen switch because it frees this screen's textures, so this
	 * screen must not render again.
	 */
	public void ReturnMainMenu() {
		if (LoadGameScreen.asset_manager
				.isLoaded(SoundNameString.scene_music_first, Music.class)) {
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(
					SoundNameString.scene_music_first, Music.class));
		}

		PlayMusic();

		game.setScreen(PinballGame.mainMenuScreen);
		dispose();

		PinballGameActivity activity = (PinballGameActivity) PinballGameActivity.current_activity;
		// Sends the same message 8 as InitGameStatus().
		activity.handler.sendEmptyMessage(8);
	}

	public void PlayFlipperSound() {
		if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.flipper,
				Sound.class)) {
			PinballSound
					.PlaySound(LoadGameScreen.asset_manager.get(
							SoundNameString.flipper, Sound.class));
		}
	}

	public void PlayButtonSound() {
		// This check and the one in PlayMusic() pass no asset class, unlike the other isLoaded
		// calls in this file.
		if (LoadGameScreen.asset_manager
				.isLoaded(SoundNameString.button_sound)) {
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(
					SoundNameString.button_sound, Sound.class));
		}
	}

	public void PlayMusic() {
		if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music)) {
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(
					SoundNameString.scene_music, Music.class));
		}
	}

	/**
	 * Resets all per-game state for a fresh round. Preconditions: pauseGameScreen,
	 * highscoresGameScreen, rateScreen and menuLeaveScreen must be non-null, and bodyToElements
	 * keys 34-36 and 40-42 must hold LampElements. Otherwise the call throws.
	 */
	public void InitGameStatus() {
		// Game status
		game_status = 0;
		from_which_screen_to_highscores = -1;

		// Middle Iron
		current_middle_iron_background_flash_times = 0;
		middle_iron_background_alpha = 1.0f;

		// Left flipper
		force = 0;
		last_force = 0;
		isLeftFlipperDown = false;
		isLeftFlipperUp = false;
		isRightFlipperDown = false;
		isRightFlipperUp = false;
		left_flipper_down_step_remain_number = 0;
		right_flipper_down_step_remain_number = 0;
		// The up counters start at 3 while the down counters start at 0. The gold flippers below
		// use the same split.
		left_flipper_up_step_remain_number = 3;
		right_flipper_up_step_remain_number = 3;

		// Gold pharse flipper
		isGoldLeftFlipperDown = false;
		isGoldLeftFlipperUp = false;
		isGoldRightFlipperDown = false;
		isGoldRightFlipperUp = false;

		gold_left_flipper_down_step_remain_number = 0;
		gold_right_flipper_down_step_remain_number = 0;

		gold_left_flipper_up_step_remain_number = 3;
		gold_right_flipper_up_step_remain_number = 3;

		goldAlpha = 0.0f;
		goldAlphaStep = 0.02f;
		// All three gold delays start at the same 20-frame count.
		gold_delay_50K_frame_number = 20;
		gold_delay_first_10K_frame_number = 20;
		gold_delay_second_10K_frame_number = 20;

		// Iron left nail variety
		BodyContactListener.left_iron_first_flag = false;
		BodyContactListener.left_iron_second_flag = false;
		BodyContactListener.left_iron_third_flag = false;

		LampElements lampElementOne = (LampElements) BodyToElementsMap.bodyToElements
				.get(34);
		lampElementOne.SetCurrentAllLampFlashTimes(0);
		lampElementOne.SetCurrentLampFlashTimes(0);

		LampElements lampElementTwo = (LampElements) BodyToElementsMap.bodyToElements
				.get(35);
		lampElementTwo.SetCurrentAllLampFlashTimes(0);
		lampElementTwo.SetCurrentLampFlashTimes(0);

		LampElements lampElementThree = (LampElements) BodyToElementsMap.bodyToElements
				.get(36);
		lampElementThree.SetCurrentAllLampFlashTimes(0);
		lampElementThree.SetCurrentLampFlashTimes(0);

		// Iron top nail variety
		BodyContactListener.top_iron_first_flag = false;
		BodyContactListener.top_iron_second_flag = false;
		BodyContactListener.top_iron_third_flag = false;

		LampElements lampElementOne1 = (LampElements) BodyToElementsMap.bodyToElements
				.get(40);
		lampElementOne1.SetCurrentAllLampFlashTimes(0);
		lampElementOne1.SetCurrentLampFlashTimes(0);

		LampElements lampElementTwo1 = (LampElements) BodyToElementsMap.bodyToElements
				.get(41);
		lampElementTwo1.SetCurrentAllLampFlashTimes(0);
		lampElementTwo1.SetCurrentLampFlashTimes(0);

		LampElements lampElementThree1 = (LampElements) BodyToElementsMap.bodyToElements
				.get(42);
		lampElementThree1.SetCurrentAllLampFlashTimes(0);
		lampElementThree1.SetCurrentLampFlashTimes(0);

		// left top color lamp sensor variety
		BodyContactListener.left_top_red_sensor_flag = false;
		BodyContactListener.left_top_blue_sensor_flag = false;
		BodyContactListener.left_top_green_sensor_flag = false;

		// Rotation circle flash
		current_rotate_circle_flash_number = 0;

		current_rotate_circle_flash_number = 0;
		rotate_circle_angle = 0.0f;
		rotate_circle_alpha = 1.0f;

		isChangeRound = true;

		// left top five lamp
		current_red_flash_number = 0;
		current_green_flash_number = 0;
		current_yellow_flash_number = 0;

		left_top_red_alpha = 0.0f;
		left_top_green_alpha = 0.0f;
		left_top_yellow_alpha = 0.0f;

		isChangeRound = true;

		// left top five color lamp
		current_color_flash_number = 0;

		color_lamp_alpha = 0.0f;

		top_button_flash_times = 70;
		current_top_button_flash_times = 0;
		current_top_first_flash_times = 0;
		current_top_second_flash_times = 0;
		current_top_third_flash_times = 0;

		// Gold
		current_gold_flash_number = 0;
		// Outerlayer
		current_outerlayer_flash_number = 0;

		// Scores
		totalScore = 0;

		// Pause button
		isPauseRegionTouchDown = false;
		isPauseRegionTouchUp = false;

		// Pause restart region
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

		// The pause, high scores, rate and menu leave overlays all restart from the same begin X.
		pauseGameScreen.SetBeginPositionX(-22.5f);

		// Pause and selection state
		isPauseRegionTouchDown = false;
		isPauseRegionTouchUp = false;
		is_highscores_select = false;
		is_menuleave_select = false;

		// Reset high scores
		highscoresGameScreen.SetCancelButtonTouchDown(false);
		highscoresGameScreen.SetDoneFlag(false);
		highscoresGameScreen.SetComeFromGameOver(false);
		highscoresGameScreen
				.SetBeginPositionX(-22.5f);
		highscoresGameScreen.SetRestartTouchDown(false);
		highscoresGameScreen.SetMenuTouchDown(false);

		// Reset rate region
		rateScreen.SetRateButtonTouchDown(false);
		rateScreen.SetDoneFlag(false);
		rateScreen.SetBeginPositionX(-22.5f);
		rateScreen.SetLaterButtonTouchDown(false);

		// Reset menu leave
		menuLeaveScreen.SetCancelButtonTouchDown(false);
		menuLeaveScreen.SetDoneFlag(false);
		menuLeaveScreen.SetBeginPositionX(-22.5f);

		// Next ball
		SetNextBall();
		ball_number = BALL_NUMBER;

		// Outer layer ring
		BodyContactListener.outerlayout_ring_first_flag_down = true;
		BodyContactListener.outerlayout_ring_second_flag_down = true;
		BodyContactListener.outerlayout_ring_third_flag_down = true;
		BodyContactListener.outerlayout_ring_fouth_flag_down = true;

		// Left top plate
		BodyContactListener.left_top_sensor_flag = false;

		// Middle top plate
		BodyContactListener.middle_top_sensor_flag = false;

		// 100 ball
		BodyContactListener.ball_100_flag = false;
		// 200 ball
		BodyContactListener.ball_200_flag = false;
		// 500 ball
		BodyContactListener.ball_500_flag = false;
		// 1000 ball
		BodyContactListener.ball_1000_flag = false;

		// left trigle
		BodyContactListener.left_trigle_flag = false;
		// right trigle
		BodyContactListener.right_trigle_flag = false;

		// left and right middle plate
		BodyContactListener.left_middle_plate_flag = false;
		BodyContactListener.right_middle_plate_flag = false;

		// top ring plate
		BodyContactListener.top_ring_plate_flag = false;

		// left top plate
		BodyContactListener.left_top_plate_flag = false;

		// gold ball flag
		BodyContactListener.gold_50K_ball_flag = false;
		BodyContactListener.gold_10K_first_ball_flag = false;
		BodyContactListener.gold_10K_second_ball_flag = false;
		BodyContactListener.left_top_three_sensor_flag = false;
		BodyContactListener.gold_channel_down = true;
		BodyContactListener.gold_gamerunning_right_flag = false;

		BodyContactListener.bottom_left_line_sensor = false;
		BodyContactListener.bottom_right_line_sensor = false;

		// Sound
		if (LoadGameScreen.asset_manager
				.isLoaded(SoundNameString.scene_music_first, Music.class)) {
			// Stopping before playing restarts the first-scene music instead of continuing it.
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(
					SoundNameString.scene_music_first, Music.class));
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(
					SoundNameString.scene_music_first, Music.class));
		}

		// World update
		UpdateGoldGameRunningWorld(false);
		UpdateGameRunningWorld(true);
		
        PinballGameActivity activity = (PinballGameActivity) PinballGameActivity.current_activity;
        activity.handler.sendEmptyMessage(8);
	}

	@Override
	public void resize(int width, int heht) {

	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(this);
		// 0 marks this screen as the one shown. hide() sets -1.
		PinballGameActivity.current_screen_index = 0;
	}

	@Override
	public void hide() {
		PinballGameActivity.current_screen_index = -1;
	}

	@Override
	public void pause() {
		// Only statuses 0 and 3 enter the pause state 1. The prior status is saved in
		// last_game_status so it can be restored. Every other status is left unchanged.
		if (game_status == 0
				|| game_status == 3) {
			if (game_status == 0) {
				last_game_status = 0;
			} else if (game_status == 3) {
				last_game_status = 3;
			}
			game_status = 1;
			is_highscores_select = false;
			is_menuleave_select = false;
			// Both overlay selections are cleared first, so pausing always opens the pause overlay
			// itself.
			pauseGameScreen.SetStepX(2.0f);
			if (LoadGameScreen.asset_manager
					.isLoaded(SoundNameString.scene_music_first, Music.class)) {
				PinballSound.StopMusic(LoadGameScreen.asset_manager.get(
						SoundNameString.scene_music_first, Music.class));
			}
		}
		
		// Status 1 was just set above, so this branch is never reached from status 0 or 3. Status
		// 7 only stops the music and keeps its state.
		if (game_status == 7) {
			if (LoadGameScreen.asset_manager
					.isLoaded(SoundNameString.scene_music_first, Music.class)) {
				PinballSound.StopMusic(LoadGameScreen.asset_manager.get(
						SoundNameString.scene_music_first, Music.class));
			}
		}
	}

	@Override
	public void resume() {
		// Only input is re-registered. game_status stays as pause() left it.
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void dispose() {
		// The regions are only dropped, never disposed; a TextureRegion does not own a Texture.
		// The four static ball regions are nulled too, which any other reader of them will see.
		game_help_texture = null;
		top_background_texture = null;
		ball_texture = null;
		spring_texture = null;
		left_flipper_text = null;
		right_flipper_text = null;
		left_trigle_texture_effect = null;
		right_trigle_texture_effect = null;
		middle_plate_region_texture = null;
		middle_plate_region_texture_effect = null;
		top_ring_plate_region_texture = null;
		top_ring_region_texture_effect = null;
		left_top_texture = null;
		left_top_texture_effect = null;
		// Iron left
		left_iron_lamp_region_texture = null;
		left_iron_button_region_texture_effect = null;
		left_iron_region_texture = null;
		top_iron_lamp_region_texture = null;
		top_iron_lamp_region_texture_effect = null;
		// ring
		outerlayout_ring_region_texture = null;
		outerlayout_ring_region_texture_effect = null;
		// select
		rotate_circle_region_texture = null;
		middle_iron_background_texture = null;
		left_top_color_red_texture = null;
		left_top_color_green_texture = null;
		left_top_color_yellow_texture = null;
		// Gold game
		outerlayer_ring_channel_region_texture = null;
		outerlayer_ring_channel_region_texture_effect = null;
		gold_background_texture = null;
		gold_three_circle_texture = null;
		gold_flipper_region_texture = null;

		pause_button_texture = null;

		ball_100_texture = null;
		ball_200_texture = null;
		ball_500_texture = null;
		ball_1000_texture = null;

		pause_button_touchdown_effect = null;
		highscores_font = null;

		// Only the three Texture objects are released. The null checks let dispose() run even if a
		// texture was never created.
		if (texture != null) {
			texture.dispose();
		}

		if (bottom_background != null) {
			bottom_background.dispose();
		}

		if (gamescreen_background_texture != null) {
			gamescreen_background_texture.dispose();
		}
	}

}
