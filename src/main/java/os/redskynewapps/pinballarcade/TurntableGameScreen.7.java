package os.redskynewapps.pinballarcade;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import java.util.HashMap;
import java.util.Map;
import os.redskynewapps.pinballarcade.ContactListener.TurntableBodyContactListener;
import os.redskynewapps.pinballarcade.Math.OverlapTester;
import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;

public class TurntableGameScreen extends InputAdapter implements Screen {

	public static int total_scores = 0;
	public static Map<Integer, Integer> statisticMap = new HashMap<>();
	public HighScoresGameScreen highscoresGameScreen;

	private World world;
	private OrthographicCamera camera;
	
	private boolean turntable_forward;
	private int current_speedup_times;
	
	private long force;
	private long last_force;
	private long begintime;
	
	private MenuLeaveScreen menuLeaveScreen;
	private OptionGameScreen optionGameScreen;
	private PauseGameScreen pauseGameScreen;
	private RateScreen rateScreen;
	
	private Vector3 touch_point;
	
	private boolean is_help_touch_up;
	
	private int BALL_NUMBER;
	private int ball_number;

	private int delay_left_trigle_frame_number;
	private int delay_right_trigle_frame_number;
	private int current_red_mode_times;
	private int current_blue_mode_times;
	private int current_mode;
	private int last_lucky_show_picture_position;
	private int current_lucky_show_picture_position;
	private int current_information;
	private int scores_picture_index;
	
	private float skull_alpha;
	private float peach_alpha;
	private float fivecorners_alpha;
	private float skull_scores_alpha;
	private float peach_scores_alpha;
	private float fivecorners_scores_alpha;
	private int current_skull_times;
	private int current_peach_times;
	private int current_fivecorners_times;
	
	private boolean is_drawing_three_skull_flag;
	private boolean is_drawing_three_peach_flag;
	private boolean is_drawing_three_fivecorners_flag;
	
	private boolean isLeftFlipperDown;
	private boolean isLeftFlipperUp;
	private boolean isRightFlipperDown;
	private boolean isRightFlipperUp;
	
	private int left_flipper_down_step_remain_number;
	private int right_flipper_down_step_remain_number;
	private int left_flipper_up_step_remain_number;
	private int right_flipper_up_step_remain_number;
	
	private boolean isPauseRegionTouchDown;
	private boolean isPauseRegionTouchUp;
	
	private boolean is_option_select;
	private boolean is_highscores_select;
	private boolean is_menuleave_select;
	
	private PinballGame game;
	
	RevoluteJoint outer_first_revoluteJoint;
	RevoluteJoint outer_second_revoluteJoint;
	RevoluteJoint outer_third_revoluteJoint;
	RevoluteJoint outer_fouth_revoluteJoint;
	RevoluteJoint outer_fifth_revoluteJoint;
	
	private Body inner_turntable_circle_plate_first_anchor;
	private Body inner_turntable_circle_plate_second_anchor;
	private Body inner_turntable_circle_plate_third_anchor;
	private Body inner_turntable_circle_plate_fouth_anchor;
	private Body inner_turntable_circle_plate_fifth_anchor;

	private Body outer_turntable_first_cicle_plate;
	private Body outer_turntable_second_cicle_plate;
	private Body outer_turntable_third_cicle_plate;
	private Body outer_turntable_fouth_cicle_plate;
	private Body outer_turntable_fifth_cicle_plate;

	private Rectangle highscores_restart_rectangle;
	private Rectangle highscores_menu_rectangle;
	
	private int game_status;
	private int from_which_screen_to_highscores;
	
	/**
	 * Plays only if the asset manager has already loaded the sound. Otherwise the call is silently
	 * dropped, as in the two methods below.
	 */
	public void PlaySkullSound() {
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.turntable_skull)) {
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.turntable_skull, Sound.class));
		}
	}
	
	public void PlayPeachSound() {
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.turntable_peach)) {
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.turntable_peach, Sound.class));
		}
	}
	
	public void PlayFiveCornersSound() {
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.turntable_fivecorners)) {
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.turntable_fivecorners, Sound.class));
		}
	}

	/**
	 * Resets every per-game field and all overlay panels for a fresh game. pauseGameScreen,
	 * highscoresGameScreen, rateScreen and menuLeaveScreen are dereferenced without checks, so all
	 * four must exist before this runs.
	 */
	public void InitGameStatus() {
		game_status = 0;
		// total_scores and statisticMap are static, so this reset also clears what any other
		// holder of the class sees.
		total_scores = 0;
		from_which_screen_to_highscores = -1;
		
		statisticMap.clear();
		
		turntable_forward = true;
		current_speedup_times = 1000;
		
		force = 0;
		last_force = 0;
		
		skull_alpha = 1.0f;
		peach_alpha = 1.0f;
		fivecorners_alpha = 1.0f;
		skull_scores_alpha = 1.0f;
		peach_scores_alpha = 1.0f;
		fivecorners_scores_alpha = 1.0f;
		
		current_skull_times = 0;
		current_peach_times = 0;
		current_fivecorners_times = 0;
		
		is_drawing_three_skull_flag = false;
		is_drawing_three_peach_flag = false;
		is_drawing_three_fivecorners_flag = false;
		
		is_option_select = false;
		is_highscores_select = false;
		is_menuleave_select = false;
		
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
		// All four overlay panels restart from the same x of -22.5.
		pauseGameScreen.SetBeginPositionX(-22.5f);
		isPauseRegionTouchDown = false;
		isPauseRegionTouchUp = false;
		
		is_option_select = false;
		is_highscores_select = false;
		is_menuleave_select = false;
		
		highscoresGameScreen.SetCancelButtonTouchDown(false);
		highscoresGameScreen.SetDoneFlag(false);
		highscoresGameScreen.SetComeFromGameOver(false);
		highscoresGameScreen.SetBeginPositionX(-22.5f);
		highscoresGameScreen.SetRestartTouchDown(false);
		highscoresGameScreen.SetMenuTouchDown(false);

		rateScreen.SetRateButtonTouchDown(false);
		rateScreen.SetDoneFlag(false);
		rateScreen.SetBeginPositionX(-22.5f);
		rateScreen.SetLaterButtonTouchDown(false);
		
		menuLeaveScreen.SetCancelButtonTouchDown(false);
		menuLeaveScreen.SetDoneFlag(false);
		menuLeaveScreen.SetBeginPositionX(-22.5f);
		
		delay_left_trigle_frame_number = 20;
		delay_right_trigle_frame_number = 20;
		
		current_red_mode_times = 1000;
		current_blue_mode_times = 1000;
		
		last_lucky_show_picture_position = -99;
		current_lucky_show_picture_position = -99;
		
		current_information = -1;
		scores_picture_index = -1;
		
		isLeftFlipperDown = false;
		isLeftFlipperUp = false;
		isRightFlipperDown = false;
		isRightFlipperUp = false;
		
		left_flipper_down_step_remain_number = 0;
		right_flipper_down_step_remain_number = 0;
		
		left_flipper_up_step_remain_number = 3;
		right_flipper_up_step_remain_number = 3;
		
		isPauseRegionTouchDown = false;
		isPauseRegionTouchUp = false;
		
		// ball_number takes BALL_NUMBER only after SetNextBall has run, so keep this order.
		SetNextBall();
		ball_number = BALL_NUMBER;

		TurntableBodyContactListener.begin_dynmicball_flag = false;
		
		TurntableBodyContactListener.bottom_left_trigle_flag = false;
		TurntableBodyContactListener.bottom_right_trigle_flag = false;
		
		TurntableBodyContactListener.reserval_button_flag = false;
		TurntableBodyContactListener.speedup_button_flag = false;
		
		TurntableBodyContactListener.red_button_flag = false;
		TurntableBodyContactListener.blue_button_flag = false;
		
		TurntableBodyContactListener.center_circle_sensor_anchor_type = false;
		
		current_mode = 0;
		
		RestartTurntable();
		
		// Music is stopped and replayed only when the track is loaded. Otherwise the game starts
		// without music.
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)) {
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
			PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
		}
		
		((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(8);
	}
		
	/**
	 * Tears down the five turntable plates, their anchors and joints, then builds them anew.
	 * Anything still holding one of these bodies or joints is left stale.
	 */
	public void RestartTurntable() {
		
		// Each reference is nulled right after it is destroyed, so a repeated call, or a first
		// call with nothing built yet, skips straight to CreateFiveTurntables.
		if(outer_first_revoluteJoint != null) {
			// Joints are destroyed before the bodies they link. Box2D frees a body's joints along
			// with the body, so destroying a plate or anchor first would leave these fields
			// pointing at freed joints, and the later destroyJoint call would act on freed memory.
			world.destroyJoint(outer_first_revoluteJoint);
			outer_first_revoluteJoint = null;
		}
		
		if(outer_second_revoluteJoint != null) {
			world.destroyJoint(outer_second_revoluteJoint);
			outer_second_revoluteJoint = null;
		}
		
		if(outer_third_revoluteJoint != null) {
			world.destroyJoint(outer_third_revoluteJoint);
			outer_third_revoluteJoint = null;
		}
		
		if(outer_fouth_revoluteJoint != null) {
			world.destroyJoint(outer_fouth_revoluteJoint);
			outer_fouth_revoluteJoint = null;
		}
		
		if(outer_fifth_revoluteJoint != null) {
			world.destroyJoint(outer_fifth_revoluteJoint);
			outer_fifth_revoluteJoint = null;
		}
		
		if(inner_turntable_circle_plate_first_anchor != null) {
			world.destroyBody(inner_turntable_circle_plate_first_anchor);
			inner_turntable_circle_plate_first_anchor = null;
		}
		
		if(inner_turntable_circle_plate_second_anchor != null) {
			world.destroyBody(inner_turntable_circle_plate_second_anchor);
			inner_turntable_circle_plate_second_anchor = null;
		}
		
		if(inner_turntable_circle_plate_third_anchor != null) {
			world.destroyBody(inner_turntable_circle_plate_third_anchor);
			inner_turntable_circle_plate_third_anchor = null;
		}
		
		if(inner_turntable_circle_plate_fouth_anchor != null) {
			world.destroyBody(inner_turntable_circle_plate_fouth_anchor);
			inner_turntable_circle_plate_fouth_anchor = null;
		}
		
		if(inner_turntable_circle_plate_fifth_anchor != null) {
			world.destroyBody(inner_turntable_circle_plate_fifth_anchor);
			inner_turntable_circle_plate_fifth_anchor = null;
		}
		
		if(outer_turntable_first_cicle_plate != null) {
			world.destroyBody(outer_turntable_first_cicle_plate);
			outer_turntable_first_cicle_plate = null;
		}
		
		if(outer_turntable_second_cicle_plate != null) {
			world.destroyBody(outer_turntable_second_cicle_plate);
			outer_turntable_second_cicle_plate = null;
		}
		
		if(outer_turntable_third_cicle_plate != null) {
			world.destroyBody(outer_turntable_third_cicle_plate);
			outer_turntable_third_cicle_plate = null;
		}
		
		if(outer_turntable_fouth_cicle_plate != null) {
			world.destroyBody(outer_turntable_fouth_cicle_plate);
			outer_turntable_fouth_cicle_plate = null;
		}
		
		if(outer_turntable_fifth_cicle_plate != null) {
			world.destroyBody(outer_turntable_fifth_cicle_plate);
			outer_turntable_fifth_cicle_plate = null;
		}
		
		CreateFiveTurntables();
	}
	
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		
		// While has_show is true, touches are ignored. touchUp has no such check, so a release can
		// still be handled.
		if(PinballGameActivity.has_show == true) {
			return false;
		}
		
		switch(game_status) {
		case 0:
			UpdateGameRunningInTouchDown(x, y);
			break;
		case 1:
			UpdateGamePauseInTouchDown();
			break;
		case 3:
			UpdateGameHighScoresInTouchDown();
			break;
		case 4:
			UpdateGameMenuLeaveInTouchDown();
			break;
		default:		
			break;
		}
		// Returns false in every case, so the touch is never marked consumed.
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {
		// BACK is always consumed (returns true). Every other key falls through to InputAdapter.
		if (keycode == Keys.BACK) {
			
			delayKeydown();
			
			if(game_status == 5) {
				ReturnMainMenu();
			} else if(game_status == 0) {
				if(pauseGameScreen != null) {
					pauseGameScreen.SetStepX(2.0f);
				}
				// Status 1 routes touches to the pause handlers. A positive step is set on the
				// pause panel here, a negative one on cancel below.
				game_status = 1;
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)) {
					PinballSound.PauseMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
				}
			} else if(game_status == 1) {
				if(pauseGameScreen != null) {
					pauseGameScreen.SetPauseCancelRegionTouchup(true);
					pauseGameScreen.SetStepX(-2.0f);
					is_option_select = false;
					is_highscores_select = false;
					is_menuleave_select = false;
				}
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)) {
					PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
				}
			} else if(game_status == 3) {
				// When hideFullScreen returns true, the key press does nothing more.
				if(LoadGameScreen.hideFullScreen()) {
					return true;
				}
				// The first BACK on this screen without a rating only sets hasRate and stores it.
				// After that, touches take the restart/menu path, and the next BACK may cancel.
				if(game.hasRate == false) {
					game.hasRate = true;
					game.storeHasRate(true);
					return true;
				}
				// Cancel only takes effect once the high scores panel reports done.
				if(highscoresGameScreen != null && pauseGameScreen != null && highscoresGameScreen.GetDoneFlag() == true) {
					highscoresGameScreen.SetCancelButtonTouchUp(true);
					pauseGameScreen.SetStepX(-2.0f);
					highscoresGameScreen.SetStepX(-2.0f);
				}
			} else if(game_status == 4) {
				if(menuLeaveScreen != null && pauseGameScreen != null) {
					menuLeaveScreen.SetCancelButtonTouchUp(true);
					pauseGameScreen.SetStepX(-2.0f);
					menuLeaveScreen.SetStepX(-2.0f);
				}
			} else if(game_status == 6) {
				if(menuLeaveScreen != null) {
					menuLeaveScreen.SetConfirmButtonTouchUp(false);
				}
				ReturnMainMenu();
			}
		} else {
			return super.keyDown(keycode);
		}
		return true;
	}

	public void UpdateGameRunningInTouchDown(int x, int y) {

		camera.unproject(touch_point.set(x, y, 0));

		// begintime is stamped in both branches. While CheckBallInPipe is true, a touch never
		// moves a flipper.
		if(CheckBallInPipe() == true) {
			begintime = System.currentTimeMillis();
		} else {
			begintime = System.currentTimeMillis();
			// World-unit bounds after unproject, inclusive on both ends: x 0 to 12 moves the left
			// flipper, x 12 to 24 the right. A touch at exactly x = 12 moves both.
			if(touch_point.x >= 0 && touch_point.x <= 12.0f
					&& touch_point.y >= 0.0f && touch_point.y <= 40.0f) {
				PlayFlipperSound();
				isLeftFlipperDown = true;
				isLeftFlipperUp = false;
			}
			if(touch_point.x <= 24.0f && touch_point.x >= 12.0f
					&& touch_point.y >= 0.0f && touch_point.y <= 40.0f) {
				PlayFlipperSound();
				isRightFlipperDown = true;
				isRightFlipperUp = false;
			}
		}
	}

	public void UpdateGamePauseInTouchDown() {

		// Reads pointer 0 from Gdx.input instead of the touch coordinates that touchDown receives.
		// With several fingers down, hit tests use the first finger's position.
		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));

		// The cancel control is a circle of radius 2.5 centred at (pause rectangle x + 20.7, 30).
		// Every region here only registers once GetDoneFlag is true. The regions are tested
		// independently, so a point inside two of them marks both.
		if(OverlapTester.pointInCircle(pauseGameScreen.GetPauseRectangle().x + 20.7f, 30.0f, 2.5f, touch_point.x, touch_point.y) == true) {
			if(pauseGameScreen.GetDoneFlag() == true) {
				pauseGameScreen.SetPauseCancelRegionTouchdown(true);
			}
		}
		
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseRestartRectangle(), touch_point.x, touch_point.y) == true) {
			if(pauseGameScreen.GetDoneFlag() == true) {
				pauseGameScreen.SetPauseRestartRegionTouchdown(true);
			}
		}
		
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseHighscoresRectangle(), touch_point.x, touch_point.y) == true) {
			if(pauseGameScreen.GetDoneFlag() == true) {
				pauseGameScreen.SetPauseHighScoresRegionTouchdown(true);
			}
		}
		
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseResumeRectangle(), touch_point.x, touch_point.y) == true) {
			if(pauseGameScreen.GetDoneFlag() == true) {
				pauseGameScreen.SetPauseResumeRegionTouchdown(true);
			}
		}
		
		if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseMenuRectangle(), touch_point.x, touch_point.y) == true) {
			if(pauseGameScreen.GetDoneFlag() == true) {
				pauseGameScreen.SetPauseMenuRegionTouchdown(true);
			}
		}
	}

	public void UpdateGameSettingInTouchDown() {

		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		
		// The circle centre is the rectangle corner shifted by -0.4 + 2.5, i.e. +2.1 on each axis.
		// A corner at (10, 20) gives centre (12.1, 22.1), radius 2.5.
		if(OverlapTester.pointInCircle(optionGameScreen.GetOptionCancelRectangle().x - 0.4f + 2.5f, optionGameScreen.GetOptionCancelRectangle().y - 0.4f + 2.5f, 2.5f, touch_point.x, touch_point.y) == true) {
			if(optionGameScreen.GetDoneFlag() == true) {
				optionGameScreen.SetCancelButtonTouchdown(true);
			}
		}
		
		// Music and sound buttons are circles of radius 3.6 centred 2.7 right of their background
		// rectangle's x, at its y.
		if(OverlapTester.pointInCircle(optionGameScreen.GetOptionLeftElementBackgroundRectangle().x + 3.0f - 0.3f, optionGameScreen.GetOptionLeftElementBackgroundRectangle().y, 3.6f, touch_point.x, touch_point.y)) {
			if(optionGameScreen.GetDoneFlag() == true) {
				optionGameScreen.SetMusicButtonTouchdown(true);
			}
		}
		
		if(OverlapTester.pointInCircle(optionGameScreen.GetOptionRightElementBackgroundRectangle().x + 3.0f - 0.3f, optionGameScreen.GetOptionRightElementBackgroundRectangle().y, 3.6f, touch_point.x, touch_point.y)) {
			if(optionGameScreen.GetDoneFlag() == true) {
				optionGameScreen.SetSoundButtonTouchdown(true);
			}
		}
	}
	
	public void UpdateGameHighScoresInTouchDown() {
		
		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		
		// When from_which_screen_to_highscores is 5, touches go to the rate prompt while
		// game.hasRate is false, and to restart/menu after. Otherwise only the cancel circle is
		// tested. A miss there clears its touchdown flag.
		if(from_which_screen_to_highscores != 5) {
			if(OverlapTester.pointInCircle(highscoresGameScreen.GetCancelRectangle().x - 0.4f + 2.5f, highscoresGameScreen.GetCancelRectangle().y - 0.4f + 2.5f, 2.5f, touch_point.x, touch_point.y)
					&& highscoresGameScreen.GetDoneFlag() == true) {
				highscoresGameScreen.SetCancelButtonTouchDown(true);
			} else {
				highscoresGameScreen.SetCancelButtonTouchDown(false);
			}
		} else {
			if(game.hasRate == false) {
				if(OverlapTester.pointInRectangle(rateScreen.rate_screen_later_rectangle, touch_point.x, touch_point.y)
						&& rateScreen.GetDoneFlag() == true) {
					rateScreen.SetLaterButtonTouchDown(true);
				} else if(OverlapTester.pointInRectangle(rateScreen.rate_screen_rate_rectangle, touch_point.x, touch_point.y)
						&& rateScreen.GetDoneFlag() == true) {
					rateScreen.SetRateButtonTouchDown(true);
				}
			} else {
				if(OverlapTester.pointInRectangle(highscores_restart_rectangle, touch_point.x, touch_point.y)) {
					if(highscoresGameScreen.GetDoneFlag() == true) {
						highscoresGameScreen.SetRestartTouchDown(true);
					}
				}
				
				if(OverlapTester.pointInRectangle(highscores_menu_rectangle, touch_point.x, touch_point.y)) {
					if(highscoresGameScreen.GetDoneFlag() == true) {
						highscoresGameScreen.SetMenuTouchDown(true);
					}
				}
			}
		}
	}

	public void UpdateGameMenuLeaveInTouchDown() {

		camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0));

		if(OverlapTester.pointInCircle(menuLeaveScreen.GetLeaveCancelRectangle().x - 0.4f + 2.5f, menuLeaveScreen.GetLeaveCancelRectangle().y - 0.4f + 2.5f, 2.5f, touch_point.x, touch_point.y) == true) {
			if(menuLeaveScreen.GetDoneFlag() == true) {
				menuLeaveScreen.SetCancelButtonTouchDown(true);
			}
		}
		
		if(OverlapTester.pointInRectangle(menuLeaveScreen.GetLeaveConfirmRectangle(), touch_point.x, touch_point.y) == true) {
			if(menuLeaveScreen.GetDoneFlag() == true) {
				menuLeaveScreen.SetConfirmButtonTouchDown(true);
			}
		}
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {

		switch(game_status) {
		case 0:
			UpdateGameRunningInTouchUp(x, y);
			CheckGameStatus();
			break;
		case 1:
			UpdateGamePauseInTouchUp();
			CheckGameStatus();
			break;
		// Status 6 only records the release, and CheckGameStatus is skipped. Status 5 and unknown
		// values ignore the release.
		case 6:
			is_help_touch_up = true;
			break;
		case 3:
			UpdateGameHighScoresInTouchUp();
			CheckGameStatus();
			break;		
		case 4:
			UpdateGameMenuLeaveInTouchUp();
			CheckGameStatus();
			break;
		default:		
			break;
		}
		return false;
	}
}
