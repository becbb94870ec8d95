package os.redskynewapps.pinballarcade;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import os.redskynewapps.pinballarcade.Math.OverlapTester;
import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;

public class GameScreen extends InputAdapter implements Screen{
	public static Body dynmic_circle_ball;
	public static Body right_body;
	public static Body spring_top;

	/** batch used to draw the scenes **/
	public static SpriteBatch spriteBatch;

	/** used for Game FPS report **/
	public static int fps = 0;

	/** used for render camera **/
	private OrthographicCamera camera;

	public HighScoresGameScreen highscoresGameScreen;

	/** menu rectangle in highscores screen **/
	private Rectangle highscores_menu_rectangle;

	/** restart rectangle in highscores screen **/
	private Rectangle highscores_restart_rectangle;

	private MenuLeaveScreen menuLeaveScreen;

	private PauseGameScreen pauseGameScreen;

	/** pipe rectangle **/
	private Rectangle pipe_rectangle;

	private RateScreen rateScreen;

	long	start;

	private int last_game_status;

	private int from_which_screen_to_highscores;

	private boolean is_help_touch_up;

	/**
	 * Spring charge built while the ball waits in the pipe, capped at 11000.
	 */
	private long force;
	private long last_force;

	private boolean isPauseRegionTouchDown;
	private boolean isPauseRegionTouchUp;

	private boolean is_highscores_select;

	private boolean is_menuleave_select;

	private long begintime;
	private long endtime;

	/** 鼠标\触屏 用
	 * 在render内要用到的变量，都要声明为全局 **/
	private Vector3 touchPoint;

	/** 左挡板/救火英雄  状态  **/
	private boolean isLeftFlipperDown ;
	private boolean isLeftFlipperUp ;

	/** 右挡板/救火英雄 状态 **/
	private boolean isRightFlipperDown;
	private boolean isRightFlipperUp;

	private boolean isGoldLeftFlipperDown ;
	private boolean isGoldLeftFlipperUp ;
	private boolean isGoldRightFlipperDown;
	private boolean isGoldRightFlipperUp;

	private CircularQueue circleQueue;

	/**
	 * 这是为了解决物理问题中 现实与体感时间差的问题
	 * 当fps太小时 会感觉到明显的拖帧
	 * 导致在触屏、鼠标对world对象作用不连贯和不明显
	 * 现将帧数限定在指定的范围内
	 */
	 private float expectFps ;

	 private PinballGame game;

	 private int game_status;
	 // key == 4 means go back
	 @Override
	public boolean keyDown(int keycode) {
		boolean is = false;
		if (keycode == 4) {
			delayKeydown();
			is = true;
			if (game_status == 2) {
				ReturnMainMenu();
			} else if (game_status == 0){
				if(pauseGameScreen != null){
					// SetStepX(2.0f) is passed when a panel slides in and -2.0f when it is
					// dismissed; keep the signs paired.
					pauseGameScreen.SetStepX(2.0f);
				}
				// Records which running state (0 normal, 3 gold) was paused.
				last_game_status = 0;
				game_status = 1;
				if (LoadGameScreen.asset_manager
						.isLoaded(SoundNameString.scene_music_first,Music.class)) {
					PinballSound.PauseMusic(LoadGameScreen.asset_manager
							.get(SoundNameString.scene_music_first,Music.class));
				}
			}else if (game_status == 3){
					last_game_status = 3;
					game_status = 1;
					if(pauseGameScreen != null){
						pauseGameScreen.SetStepX(2.0f);
					}
					if (LoadGameScreen.asset_manager
							.isLoaded(SoundNameString.scene_music_first,Music.class)) {
						PinballSound.PauseMusic(LoadGameScreen.asset_manager
								.get(SoundNameString.scene_music_first,Music.class));
					}

				}
			else if (game_status == 1) {
					// Back in the pause state acts like the cancel region: it closes the panel and
					// resumes the music.
					if (pauseGameScreen != null) {
						pauseGameScreen.SetPauseCancelRegionTouchup(true);
						pauseGameScreen.SetStepX(-2.0f);
					}
					// 恢复音乐
					is_highscores_select = false;
					is_menuleave_select = false;
					if (LoadGameScreen.asset_manager
							.isLoaded(SoundNameString.scene_music_first,Music.class)) {
						PinballSound.PlayMusic(LoadGameScreen.asset_manager
								.get(SoundNameString.scene_music_first,Music.class));
					}
			} else if (game_status == 4) {
				/** 对弹出的FullScreen进行操作 **/
				if (LoadGameScreen.hideFullScreen()) {
					// In state 4, each back press removes one layer. It first closes a shown
					// full-screen popup, then marks the game as rated, and only then closes the
					// high scores panel.
					return is;
				}
				if(game.hasRate == false){
					game.hasRate = true;
					game.storeHasRate(true);
					return is;
				}
				if (highscoresGameScreen != null) {
					if(pauseGameScreen != null){
						if (highscoresGameScreen.GetDoneFlag()) {
							highscoresGameScreen.SetCancelButtonTouchUp(true);
							pauseGameScreen.SetStepX(-2.0f);
							highscoresGameScreen.SetStepX(-2.0f);
						}
					}
				}
			} else if (game_status == 6) {
					if (pauseGameScreen != null) {
						pauseGameScreen.SetStepX(-2.0f);
					}
			} else if(game_status == 5){
				if (menuLeaveScreen != null){
					if(menuLeaveScreen != null){
						menuLeaveScreen.SetCancelButtonTouchUp(true);
						pauseGameScreen.SetStepX(-2.0f);
						menuLeaveScreen. SetStepX(-2.0f);
					}
				}
			} else if(game_status == 7){
				if (menuLeaveScreen != null){
					menuLeaveScreen.SetConfirmButtonTouchUp(false);
				}
				ReturnMainMenu();
		}
		} else{
			is = super.keyDown(keycode);
	}
		return is;



	}



	public void UpdateGameRunningInTouchDown(int x,int y,int ball_type){


		camera.unproject(touchPoint.set(x, y, 0));

			// 判断球在管子内
			if (JudgeBallInPipe()) {
				/** 记录球在管内时的时间值 ：用来计算弹簧的力度 **/

				begintime = System.currentTimeMillis();
			} else {
				start = System.currentTimeMillis();
				// Camera x from 0 to 12 drives the left flipper and 12 to 24 the right, both
				// within y 0 to 40. x exactly 12 matches both ranges, so both flippers move.
				// ball_type 0 drives the normal flippers and 3 the gold ones, matching
				// game_status.
				if ((touchPoint.x >= 0f) && (touchPoint.x <= 12f)
						&& (touchPoint.y >= 0f) && (touchPoint.y <= 40f)) {
					if (ball_type == 0) {
						PlayFlipperSound();
						isLeftFlipperDown = true;
						isLeftFlipperUp = false;
					} else if (ball_type == 3){
						PlayFlipperSound();
						isGoldLeftFlipperDown = true;
						isGoldLeftFlipperUp = false;
					}

				}

				if ((touchPoint.x <= 24f) && (touchPoint.x >= 12f)
						&& (touchPoint.y >= 0f) && (touchPoint.y <= 40f)) {


					if (ball_type == 0) {
						PlayFlipperSound();
						isRightFlipperDown = true;
						isRightFlipperUp = false;

					} else if (ball_type == 3){
						PlayFlipperSound();
						isGoldRightFlipperDown = true;
						isGoldRightFlipperUp = false;
					}

				}
			}


	}

	public void UpdateGamePauseInTouchDown(){
		camera.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(), 0));


		// The pause cancel region is a circle of radius 2.5 centred at 20.7 to the right of the
		// pause rectangle's x, at y 30.
		if (OverlapTester.pointInCircle(pauseGameScreen.GetPauseRectangle().x + 20.7f
				,30.0f,
				2.5f, touchPoint.x, touchPoint.y)) {
			if (pauseGameScreen.GetDoneFlag() == true) {
				pauseGameScreen.SetPauseCancelRegionTouchdown(true);
			}
		}


		if (OverlapTester.pointInRectangle(pauseGameScreen
				.GetPauseRestartRectangle(), touchPoint.x, touchPoint.y)) {

			if (pauseGameScreen.GetDoneFlag() == true) {
				pauseGameScreen.SetPauseRestartRegionTouchdown(true);
			}
		}
		if (OverlapTester.pointInRectangle(pauseGameScreen
				.GetPauseHighscoresRectangle(), touchPoint.x, touchPoint.y)) {

			if (pauseGameScreen.GetDoneFlag() == true) {
				pauseGameScreen.SetPauseHighScoresRegionTouchdown(true);
			}
		}
		if (OverlapTester.pointInRectangle(pauseGameScreen
				.GetPauseResumeRectangle(), touchPoint.x, touchPoint.y)) {

			if (pauseGameScreen.GetDoneFlag() == true) {
				pauseGameScreen.SetPauseResumeRegionTouchdown(true);
			}
		}
		if (OverlapTester.pointInRectangle(
				pauseGameScreen.GetPauseMenuRectangle(), touchPoint.x,
				touchPoint.y)) {

			if (pauseGameScreen.GetDoneFlag() == true) {
				pauseGameScreen.SetPauseMenuRegionTouchdown(true);
			}
		}
	}


	public void UpdateGameSettingInTouchDown(){

	}

	public void UpdateGameHighScoresInTouchDown(){
		camera.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(), 0));


			// Value 2 replaces the cancel circle with either the rate dialog or the restart and
			// menu buttons.
			if (from_which_screen_to_highscores != 2) {
				// The circle centre is the cancel rectangle corner shifted by -0.4 + 2.5 = 2.1 on
				// each axis. A corner at (10, 20) gives a centre of (12.1, 22.1) with radius 2.5.
				if (OverlapTester.pointInCircle(
						highscoresGameScreen.GetCancelRectangle().x
								- 0.4f + 2.5f,
						highscoresGameScreen.GetCancelRectangle().y
								- 0.4f + 2.5f,
						2.5f, touchPoint.x, touchPoint.y)
						&& highscoresGameScreen.GetDoneFlag() == true) {

						highscoresGameScreen.SetCancelButtonTouchDown(true);

				} else

						highscoresGameScreen.SetCancelButtonTouchDown(false);

			} else {
				// While the game is unrated, only the rate dialog buttons react; restart and menu
				// stay inert.
				if(game.hasRate == false){
					if (OverlapTester.pointInRectangle(rateScreen.rate_screen_later_rectangle, touchPoint.x, touchPoint.y)
							&& rateScreen.GetDoneFlag() == true) {
							rateScreen.SetLaterButtonTouchDown(true);
					} else if (OverlapTester.pointInRectangle(rateScreen.rate_screen_rate_rectangle, touchPoint.x, touchPoint.y)
							&& rateScreen.GetDoneFlag() == true) {
							rateScreen.SetRateButtonTouchDown(true);
					}
				}else{
					if (OverlapTester.pointInRectangle(highscores_restart_rectangle,
							touchPoint.x, touchPoint.y)) {
						if (highscoresGameScreen.GetDoneFlag() == true) {
							highscoresGameScreen.SetRestartTouchDown(true);
						}
					}
					if (OverlapTester.pointInRectangle(highscores_menu_rectangle, touchPoint.x,
							touchPoint.y)) {
						if (highscoresGameScreen.GetDoneFlag() == true) {
							highscoresGameScreen.SetMenuTouchDown(true);
						}
					}
				}

			}
	}

	public void UpdateGameMenuLeaveInTouchDown(){
		camera.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(), 0));


		if (OverlapTester.pointInCircle(menuLeaveScreen.GetLeaveCancelRectangle().x
								- 0.4f + 2.5f,
						menuLeaveScreen.GetLeaveCancelRectangle().y
								- 0.4f + 2.5f,
				2.5f, touchPoint.x, touchPoint.y)) {
			if (menuLeaveScreen.GetDoneFlag()) {
				menuLeaveScreen.SetCancelButtonTouchDown(true);
			}

		}
		if (OverlapTester.pointInRectangle(
				menuLeaveScreen.GetLeaveConfirmRectangle(), touchPoint.x,
				touchPoint.y)) {
			if (menuLeaveScreen.GetDoneFlag()) {
				menuLeaveScreen.SetConfirmButtonTouchDown(true);
			}
		}
	}




	@Override
	public boolean touchUp(int screenX,int screenY, int pointer,int button){
		// Each state handles the release and then CheckGameStatus. State 7 only records the
		// release, and state 2 ignores it. Returning false leaves the event unreported as handled.
		switch (game_status) {
			case 0:
				UpdateGameRunningInTouchUp(screenX,screenY,0);
				CheckGameStatus();
				break;
			case 1:
				UpdateGamePauseInTouchUp();
				CheckGameStatus();
				break;
			case 3:
				UpdateGameRunningInTouchUp(screenX,screenY,3);
				CheckGameStatus();
				break;
			case 4:
				UpdateGameHighScoresInTouchUp();
				CheckGameStatus();
				break;
			case 5:
				UpdateGameMenuLeaveInTouchUp();
				CheckGameStatus();
				break;
			case 6:
				UpdateGameSettingInTouchUp();
				CheckGameStatus();
				break;

			case 7:
				is_help_touch_up = true;
		}
		return false;
	}

	public void UpdateGameRunningInTouchUp(int x,int y,int ball_type){
		camera.unproject(touchPoint.set(x, y, 0));
		// 暂停按钮
		if (isPauseRegionTouchDown) {
			isPauseRegionTouchDown = false;
			isPauseRegionTouchUp = true;
			pauseGameScreen.SetStepX(2.0f);
			last_force = force;

		} else {

			// 对ball的控制
			force = 0;
			last_force = 0;
			if (JudgeBallInPipe()) {
				/** 发出球时的音效 **/
				if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.spring_emission, Sound.class)) {
					PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.spring_emission, Sound.class));
				}
				// 让右挡板不动
				right_body.setActive(false);
			} else {
				// 让右挡板动
				right_body.setActive(true);
				if ((touchPoint.x >= 0 + 0f) && (touchPoint.x <= 12 + 0)
						&& (touchPoint.y >= 0 + 0) && (touchPoint.y <= 40 + 0)) {
					if (ball_type == 0) {
						isLeftFlipperDown = false;
						isLeftFlipperUp = true;

					} else if (ball_type == 3){
						isGoldLeftFlipperDown =false;
						isGoldLeftFlipperUp = true;
					}
				}


				if ((touchPoint.x <= 24f + 0) && (touchPoint.x >= 12f + 0)
						&& (touchPoint.y >= 0 + 0) && (touchPoint.y <= 40 + 0)) {
					if (ball_type == 0) {
						isRightFlipperDown = false;
						isRightFlipperUp = true;

					} else if (ball_type == 3){
						isGoldRightFlipperDown =false;
						isGoldRightFlipperUp = true;
					}
				}
			}
		}

	}


	public void UpdateGamePauseInTouchUp(){
		camera.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(), 0));

		if (pauseGameScreen.GetPauseCancelRegionTouchdown() == true) {
			if(pauseGameScreen.GetDoneFlag() == true){
				pauseGameScreen.SetPauseCancelRegionTouchdown(false);
				pauseGameScreen.SetPauseCancelRegionTouchup(true);
				pauseGameScreen.SetStepX(-2.0f);
				// 恢复音乐
				is_highscores_select = false;
				is_menuleave_select = false;
				if (LoadGameScreen.asset_manager
						.isLoaded(SoundNameString.scene_music_first,Music.class)) {
					PinballSound.PlayMusic(LoadGameScreen.asset_manager
							.get(SoundNameString.scene_music_first,Music.class));
				}
				PlayButtonSound();
			}
		}
		if (pauseGameScreen.GetPauseRestartRegionTouchdown() == true) {
			if(pauseGameScreen.GetDoneFlag() == true){
				pauseGameScreen.SetPauseRestartRegionTouchdown(false);
				pauseGameScreen.SetPauseRestartRegionTouchup(true);
				PlayButtonSound();
				InitGameStatus();
			}


		}
		if (pauseGameScreen.GetPauseHighScoresRegionTouchdown() == true) {
			if(pauseGameScreen.GetDoneFlag() == true){
				pauseGameScreen.SetPauseHighScoresRegionTouchdown(false);
				pauseGameScreen.SetPauseHighScoresRegionTouchup(true);
				// 让重置的按键出来
				pauseGameScreen.SetStepX(2.0f);
				highscoresGameScreen.SetStepX(2.0f);
				is_highscores_select = true;
				PlayButtonSound();
			}
		}
		if (pauseGameScreen.GetPauseResumeRegionTouchdown() == true) {
			if(pauseGameScreen.GetDoneFlag() == true){
				pauseGameScreen.SetPauseResumeRegionTouchdown(false);
				pauseGameScreen.SetPauseResumeRegionTouchup(true);
				// 恢复音乐
				is_highscores_select = false;
				is_menuleave_select = false;
				if (LoadGameScreen.asset_manager
						.isLoaded(SoundNameString.scene_music_first,Music.class)) {
					PinballSound.PlayMusic(LoadGameScreen.asset_manager
							.get(SoundNameString.scene_music_first,Music.class));
				}
				PlayButtonSound();
			}
		}
		if (pauseGameScreen.GetPauseMenuRegionTouchdown() == true) {
			if(pauseGameScreen.GetDoneFlag() == true){
				pauseGameScreen.SetPauseMenuRegionTouchdown(false);
				pauseGameScreen.SetPauseMenuRegionTouchup(true);
				// 让重置的按键出来
				pauseGameScreen.SetStepX(2.0f);
				menuLeaveScreen .SetStepX(2.0f);
				is_menuleave_select = true;
				PlayButtonSound();

			}
		}
		// The done flag is cleared after every release in this state, so a press counts only after
		// the pause screen sets the flag again.
		pauseGameScreen.SetDoneFlag(false);
	}


	public void UpdateGameSettingInTouchUp(){

	}



	public void UpdateGameHighScoresInTouchUp(){
		if (from_which_screen_to_highscores == 2) {
			// Either rate button marks the game as rated and stores that, so the dialog does not
			// come back.
			if(game.hasRate == false){
				if (rateScreen.GetLaterButtonTouchDown()) {
					PlayButtonSound();
					rateScreen.SetLaterButtonTouchDown(false);
					game.hasRate = true;
					game.storeHasRate(true);
				}
				if (rateScreen.GetRateButtonTouchDown()) {
					PlayButtonSound();
					rateScreen.SetRateButtonTouchDown(false);
					game.hasRate = true;
					game.storeHasRate(true);
					((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(2);
				}
			}else{
				if(highscoresGameScreen.GetRestartTouchDown()){
					PlayButtonSound();
					InitGameStatus();
				}
				if(highscoresGameScreen.GetMenuTouchDown()){
					PlayButtonSound();
					ReturnMainMenu();
				}
			}
		}else{
			if (highscoresGameScreen.GetCancelButtonTouchDown() == true) {
				if(highscoresGameScreen.GetDoneFlag() == true){
					PlayButtonSound();
					highscoresGameScreen.SetCancelButtonTouchDown(false);
					highscoresGameScreen.SetCancelButtonTouchUp(true);
					pauseGameScreen.SetStepX(-2.0f);
					if(from_which_screen_to_highscores != 2){
						highscoresGameScreen.SetStepX(-2.0f);
					}else{
						highscoresGameScreen.SetStepX(0);
					}
				}
			}
		}
		// Cleared after every release, as with the pause screen.
		highscoresGameScreen.SetDoneFlag(false);
	}


	public void UpdateGameMenuLeaveInTouchUp(){
		if (menuLeaveScreen.GetCancelButtonTouchDown() == true) {
			if(menuLeaveScreen.GetDoneFlag()== true){
				menuLeaveScreen.SetCancelButtonTouchDown(false);
				menuLeaveScreen.SetCancelButtonTouchUp(true);
				pauseGameScreen.SetStepX(-2.0f);
				menuLeaveScreen. SetStepX(-2.0f);
				PlayButtonSound();
			}
		}
		if (menuLeaveScreen.GetConfirmButtonTouchDown() == true) {
			if(menuLeaveScreen.GetDoneFlag() == true){
				menuLeaveScreen.SetConfirmButtonTouchDown(false);
				menuLeaveScreen.SetConfirmButtonTouchUp(true);
				PlayButtonSound();
			}
		}
		// Cleared after every release, as with the pause screen.
		menuLeaveScreen.SetDoneFlag(false);
	}



	public void UpdateSpringStatus() {

			// 对spring和ball的控制
			if (JudgeBallInPipe() && isPauseRegionTouchDown == false) {
				right_body.setActive(false);

				UpdateFlipper();

				if (Gdx.input.isTouched() == true) {
					endtime = System.currentTimeMillis();
					try {
						// Hold time counts from the touch-down that stored begintime, plus
						// last_force carried over a pause. With last_force 0, a 200 ms hold gives
						// (0 + 200 - 20) * 25 = 4500, and 460 ms or more reaches the 11000 cap.
						long time = endtime - begintime;
						// 按住越久力度越大，上限为 11000
						force = (last_force + time - 20) * 25 < 11000
								? (last_force + time - 20) * 25
								: 11000;
					} catch (Exception e) {
						e.printStackTrace();
					}

				}

			}
				// This runs every call, even when the ball is outside the pipe, so force must go
				// back to 0 on release. The long is halved with integer division before becoming a
				// float: 11000 gives -16500, pulling the spring top down.
				spring_top.applyForceToCenter(0, -3 * force / 2);
		}


	public boolean JudgeBallInPipe() {
		// The pipe test uses the body position shifted by 0.3 on both axes, not the raw position.
		float ballBody_x = dynmic_circle_ball.getPosition().x + 0.3f;
		float ballBody_y = dynmic_circle_ball.getPosition().y + 0.3f;
		if (OverlapTester.pointInRectangle(pipe_rectangle, ballBody_x,
				ballBody_y)) {
			return true;
		} else
			return false;

	}


	/** Overview containing/responsing player operation **/
	@Override
	public void render(float delta) {
		GLCommon gl = Gdx.gl;
		// Clear Screen 背景色应与ui一致 以免产生不平滑的 运动效果
		gl.glClearColor(0,0,0,0);

		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		// The processor and back-key catch are set again every frame, so input always reaches this
		// screen while it renders.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);


		fps = (int)Gdx.graphics.getFramesPerSecond();
		// Samples are taken only while state 0 runs, so pause and menu frames do not pull the mean
		// down.
		if(game_status == 0) {
			//为了保持帧数的连续性 只采集游戏期间的fps值
			circleQueue.PushData(fps);
		}

		// Until the queue fills, expectFps follows the current fps rounded up to a bucket of 23,
		// 30, 40, 50 or 60; for example, 35 gives 40. After that it is the queue mean, never below
		// 23.
		if (circleQueue.isQueueFull() == false) {
			if (fps <= 23) {
				expectFps = 23;
			} else if ((fps > 23) && (fps <= 30)) {
				expectFps = 30;
			} else if ((fps > 30) && (fps <= 40)) {
				expectFps = 40;
			} else if ((fps > 40) && (fps <= 50)) {
				expectFps = 50;
			} else {
				expectFps = 60;
			}
		} else {
			// 队列满后取平均值
			expectFps = circleQueue.GetMean();
			if (expectFps <= 23) {
				expectFps = 23;
			}
		}

			// Every state's update and draw run between begin and end, so draw calls can use
			// spriteBatch directly.
			spriteBatch.begin();

			switch (game_status) {
				case 0:
					UpdateGameRunningLogic(delta);
					DrawGameRunningScene();
					break;
				case 1:
					UpdateGamePauseLogic();
					DrawGamePauseScene();
					break;
				case 2:
					UpdateGameOverLogic();
					DrawGameOverScene();
					break;
				case 3:
					UpdateGameGoldRunningLogic(delta);
					DrawGameGoldRunningScene();
					break;
				case 4:
					UpdateGameHighScoresLogic();
					DrawGameHighScoresScene();
					DrawRate();
					break;
				case 5:
					UpdateGameMenuLeaveLogic();
					DrawGameMenuLeaveScene();
					break;
				case 6:
					UpdateGameSettingLogic();
					DrawGameSettingScene();
					break;
				case 7:
					UpdateGameHelpLogic();
					DrawGameHelpScene();
			}
			spriteBatch.end();
		}


	public float GetExpectFPS(){
		return expectFps;
	}

}
