package os.redskynewapps.pinballarcade;
import android.os.Handler;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import os.redskynewapps.pinballarcade.Math.OverlapTester;
import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;

public class TurntableGameScreen extends InputAdapter implements Screen {    
	private Texture texture;
	//帮助游戏
	private TextureRegion game_help_texture;
	//球
	private TextureRegion dynmic_ball_texture;
	//按钮
	private TextureRegion pause_button_texture;
	private TextureRegion pause_button_touchdown_effect;
	//边框
	private TextureRegion outer_fence_texture;
	
	//相机 
    private OrthographicCamera camera; 
    
    //球
    private World world;
    /**
     * This is static, so the ball body is shared by all instances and reachable from other
     * classes.
     */
    public static Body dynmic_circle_ball;
    
    //touch_point
    private Vector3 touch_point;
    
    //标志位
    private boolean is_help_touch_up;
    
    //弹簧
	private Body right_body;
	private Rectangle pipe_rectangle;
	private TextureRegion turntable_spring_texture;
	
	//挡板
	private TextureRegion turntable_flipper_region_texture;
	
	//两侧三角形和几个控制按钮
	private TextureRegion turntable_trigle_effect_texture;
	private TextureRegion turntable_right_trigle_effect_texture;
	private TextureRegion turntable_reserval_button_texture;
	private TextureRegion turntable_speedup_button_texture;
	private TextureRegion turntable_red_button_texture;
	private TextureRegion turntable_blue_button_texture;
	
	private long force;
	private long last_force;
	
	//背景
	private Texture turntable_background;
	private Texture turntable_background_second;
	private Texture turntable_background_texture;
	
	//桃子
	private TextureRegion turntable_peach_texture;
	private TextureRegion turntable_fivecorners_texture;
	private TextureRegion turntable_skull_texture;
	
	//发球相关
	private int sleep_frame;
	private int ball_number;
	
	//分数相关
	private TextureRegion turntable_skull_scores_texture;
	private TextureRegion turntable_fivecorners_scores_texture;
	private TextureRegion turntable_peach_scores_texture;
	
	//边框相关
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
	
	//环形颜色相关
	private TextureRegion turntable_blue_region_texture;
	private TextureRegion turntable_green_region_texture;
	private TextureRegion turntable_red_region_texture;
	private TextureRegion turntable_third_region_texture;
	private TextureRegion turntable_fifth_region_texture;
	
	//粉红环形相关
	private TextureRegion turntable_first_blue_red_retion_texture;
	private TextureRegion turntable_third_blue_red_region_texture;
	private TextureRegion turntable_fifth_blue_red_region_texture;
	
	//highscores
	private TextureRegion turntable_highscores_font;
	
	//设置界面相关
	private PauseGameScreen pauseGameScreen;
	private OptionGameScreen optionGameScreen;
	public HighScoresGameScreen highscoresGameScreen;
	private MenuLeaveScreen menuLeaveScreen;
	private RateScreen rateScreen;
	
	//控制
	private boolean isPauseRegionTouchDown;
	private boolean isPauseRegionTouchUp;

	//底部挡板
	private Body bottom_left_flipper;
	private Body bottom_right_flipper;
	private Vector2 bottom_left_flipper_anchor_pos;
	private Vector2 bottom_right_flipper_anchor_pos;
	private boolean isLeftFlipperDown;
	private boolean isRightFlipperDown;
	private boolean isLeftFlipperUp;
	private boolean isRightFlipperUp;

	//返回Menu确定按钮
	private boolean is_menuleave_select;
	
	private boolean is_highscores_select;
	/**
	 * A value of 5 means the high-scores panel was opened from game over, matching game_status 5.
	 */
	private int from_which_screen_to_highscores;
	
	/**
	 * Regions are only dropped, since in libGDX a TextureRegion does not own its texture. Only the
	 * Texture fields free GPU memory. The null checks cover textures that were never assigned.
	 */
	@Override
	public void dispose() {
        game_help_texture = null;
		dynmic_ball_texture = null;
		pause_button_texture = null;
		pause_button_touchdown_effect = null;
		outer_fence_texture = null;
		turntable_outer_first_circle_region_texture = null;
		turntable_outer_first_red_circle_region_texture = null;
		turntable_outer_first_blue_circle_region_texture = null;
		turntable_outer_second_circle_region_texture = null;
		turntable_outer_third_circle_region_texture = null;
		turntable_outer_third_red_circle_region_texture = null;
		turntable_outer_third_blue_circle_region_texture = null;
		turntable_outer_fouth_circle_region_texture = null;
		turntable_outer_fifth_circle_region_texture = null;
		turntable_outer_fifth_red_circle_region_texture = null;
		turntable_outer_fifth_blue_circle_region_texture = null;
		turntable_spring_texture = null;
		turntable_flipper_region_texture = null;
		turntable_trigle_effect_texture = null;
		turntable_reserval_button_texture = null;
		turntable_speedup_button_texture = null;
		turntable_red_button_texture = null;
		turntable_blue_button_texture = null;
		turntable_peach_texture = null;
		turntable_fivecorners_texture = null;
		turntable_skull_texture = null;
		turntable_right_trigle_effect_texture = null;
		turntable_skull_scores_texture = null;
		turntable_fivecorners_scores_texture = null;
		turntable_peach_scores_texture = null;
		turntable_blue_region_texture = null;
		turntable_green_region_texture = null;
		turntable_red_region_texture = null;
		turntable_third_region_texture = null;
		turntable_fifth_region_texture = null;
		turntable_first_blue_red_retion_texture = null;
		turntable_third_blue_red_region_texture = null;
		turntable_fifth_blue_red_region_texture = null;
		turntable_highscores_font = null;

		if(texture != null){
			texture.dispose();
		}
		if(turntable_background != null){
			turntable_background.dispose();
		}
		if(turntable_background_second != null){
			turntable_background_second.dispose();
		}
		if(turntable_background_texture != null){
			turntable_background_texture.dispose();
		}
    } 

	private PinballGame game;

	private boolean is_option_select;

	private boolean is_used;

	/**
	 * This tests a point offset 0.30 up and right from the body position. A ball at (22.0, 3.0) is
	 * tested at (22.3, 3.3).
	 */
	public boolean CheckBallInPipe(){
		float x_position = dynmic_circle_ball.getPosition().x + 0.30f;
		float y_position = dynmic_circle_ball.getPosition().y + 0.30f;
		
		return OverlapTester.pointInRectangle(pipe_rectangle, x_position, y_position); 
	}
	
	/**
	 * The touch point is unprojected to world units first, since every region test below is in
	 * camera space. Releasing pause takes priority: it keeps force in last_force and skips the
	 * launch and flipper handling.
	 */
	public void UpdateGameRunningInTouchUp(int x,int y){
		//判断坐标或者说触摸区域
		camera.unproject(touch_point.set(x, y, 0));

		if(isPauseRegionTouchDown){
			isPauseRegionTouchDown = false;
			isPauseRegionTouchUp = true;
			pauseGameScreen.SetStepX(2f);

			last_force = force;

		}else {
			// Any release that is not a pause release clears both force values.
			force = 0l;
			last_force = 0l;

			// A release while the ball sits in the pipe launches it. The flippers are not released
			// on this touch, because the region tests are in the else branch.
			if(CheckBallInPipe()){					
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.spring_emission, Sound.class)){
					PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.spring_emission, Sound.class));
				}

				//关闭body，表明已经离开圆圈
				right_body.setActive(false);
			}else{
				//左半屏松开左挡板
				if(touch_point.x >= 0f && touch_point.x <= 12f && touch_point.y >= 0f && touch_point.y <= 40f){
					isLeftFlipperDown = false;
					isLeftFlipperUp = true;
				}

				//右半屏松开右挡板
				if(touch_point.x <= 24f && touch_point.x >= 12f && touch_point.y >= 0f && touch_point.y <= 40f){
					isRightFlipperDown = false;
					isRightFlipperUp = true;
				}
			}
		}
	}

	/**
	 * Each panel button acts only if it was touched down and the done flag is set. The flag is
	 * cleared at the end, so a release without a fresh done flag does nothing. Each button turns
	 * its touch-down flag into a touch-up flag, and CheckGamePauseStatus consumes that flag to
	 * change status.
	 */
	public void UpdateGamePauseInTouchUp(){
		camera.unproject(touch_point.set(Gdx.input.getX(), 
				Gdx.input.getY(), 0));

		if((pauseGameScreen.GetPauseCancelRegionTouchdown() == true) && (pauseGameScreen.GetDoneFlag() == true)){
			pauseGameScreen.SetPauseCancelRegionTouchdown(false);
			pauseGameScreen.SetPauseCancelRegionTouchup(true);

			pauseGameScreen.SetStepX(-2f);

			is_option_select = false;
			is_highscores_select = false;
			is_menuleave_select = false;
			
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)){			
				PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));			
			}
			
			PlayButtonSound();
		}

		if((pauseGameScreen.GetPauseRestartRegionTouchdown() == true) && (pauseGameScreen.GetDoneFlag() == true)){
			//清除触摸
			pauseGameScreen.SetPauseRestartRegionTouchdown(false);
			pauseGameScreen.SetPauseRestartRegionTouchup(true);

			// Restart re-initialises right away. CheckGamePauseStatus then returns to running
			// without waiting for the panel to slide.
			InitGameStatus();
			
			//音样
			PlayButtonSound();
		}

		//高分表
		if((pauseGameScreen.GetPauseHighScoresRegionTouchdown() == true) && (pauseGameScreen.GetDoneFlag() == true)){
			pauseGameScreen.SetPauseHighScoresRegionTouchdown(false);
			pauseGameScreen.SetPauseHighScoresRegionTouchup(true);

			pauseGameScreen.SetStepX(2f);
			highscoresGameScreen.SetStepX(2f);

			is_highscores_select = true;
			
			PlayButtonSound();
		}

		if((pauseGameScreen.GetPauseResumeRegionTouchdown() == true) && (pauseGameScreen.GetDoneFlag() == true)){
			pauseGameScreen.SetPauseResumeRegionTouchdown(false);
			pauseGameScreen.SetPauseResumeRegionTouchup(true);

			//恢复游戏更换成场景音乐
			is_highscores_select = false;
			is_menuleave_select = false;
			
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)){			
				PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));			
			}
			
			PlayButtonSound();
		}

		if((pauseGameScreen.GetPauseMenuRegionTouchdown() == true) && (pauseGameScreen.GetDoneFlag() == true)){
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
	 * Cancel does not need the done flag, unlike the music and sound toggles.
	 */
	public void UpdateGameSettingInTouchUp(){
		if(optionGameScreen.GetCancelButtonTouchdown()){
			optionGameScreen.SetCancelButtonTouchdown(false);
			optionGameScreen.SetCancelButtonTouchUp(true);

			pauseGameScreen.SetStepX(-2f);
			optionGameScreen.SetStepX(-2f);
		}

		if((optionGameScreen.GetMusicButtonTouchdown() == true) && (optionGameScreen.GetDoneFlag() == true)){
			if(optionGameScreen.GetMusicOpen() == true){
				optionGameScreen.SetMusicOpen(false);
			}else{
				optionGameScreen.SetMusicOpen(true);
			}

			optionGameScreen.SetMusicButtonTouchdown(false);
			optionGameScreen.SetMusicButtonTouchUp(true);
		}

		if((optionGameScreen.GetSoundButtonTouchdown() == true) && (optionGameScreen.GetDoneFlag() == true)){
			if(optionGameScreen.GetSoundOpen() == true){
				optionGameScreen.SetSoundOpen(false);
			}else{
				optionGameScreen.SetSoundOpen(true);
			}

			optionGameScreen.SetSoundButtonTouchdown(false);
			optionGameScreen.SetSoundButtonTouchUp(true);
		}

		optionGameScreen.SetDoneFlag(false);
	}

	/**
	 * From game over (origin 5), the rate buttons are served until hasRate is set. Both Later and
	 * Rate set it and store it, so the prompt is shown once. Only Rate also sends message 2.
	 * Restart and Menu are handled only after that.
	 */
	public void UpdateGameHighScoresInTouchUp(){
		if(from_which_screen_to_highscores == 5){
			if(game.hasRate == false){
				if(rateScreen.GetLaterButtonTouchDown()){
					PlayButtonSound();

					rateScreen.SetLaterButtonTouchDown(false);

					//记录已经rate
					game.hasRate = true;
					game.storeHasRate(true);
				}

				if(rateScreen.GetRateButtonTouchDown()){
					PlayButtonSound();

					rateScreen.SetRateButtonTouchDown(false);

					//记录已经rate
					game.hasRate = true;
					game.storeHasRate(true);

					PinballGameActivity activity = (PinballGameActivity)PinballGameActivity.current_activity;
					activity.handler.sendEmptyMessage(2);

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
			if(highscoresGameScreen.GetCancelButtonTouchDown() == true && highscoresGameScreen.GetDoneFlag() == true){
				highscoresGameScreen.SetCancelButtonTouchDown(false);
				highscoresGameScreen.SetCancelButtonTouchUp(true);

				pauseGameScreen.SetStepX(-2f);
				
				if(from_which_screen_to_highscores != 5){
					highscoresGameScreen.SetStepX(-2f);
				}else{
					highscoresGameScreen.SetStepX(0f);
				}
				
				PlayButtonSound();
			}
		}

		highscoresGameScreen.SetDoneFlag(false);
	}

	public void UpdateGameMenuLeaveInTouchUp(){
		if((menuLeaveScreen.GetCancelButtonTouchDown() == true) && (menuLeaveScreen.GetDoneFlag() == true)){
			menuLeaveScreen.SetCancelButtonTouchDown(false);
			menuLeaveScreen.SetCancelButtonTouchUp(true);

			pauseGameScreen.SetStepX(-2f);
			menuLeaveScreen.SetStepX(-2f);
			
			PlayButtonSound();
		}

		//返回菜单
		if((menuLeaveScreen.GetConfirmButtonTouchDown() == true) && (menuLeaveScreen.GetDoneFlag() == true)){
			menuLeaveScreen.SetConfirmButtonTouchDown(false);
			menuLeaveScreen.SetConfirmButtonTouchUp(true);
			
			PlayButtonSound();
		}

		menuLeaveScreen.SetDoneFlag(false);
	}

	private int game_status;
	
	public int GetGameStatus(){
		return game_status;
	}
	
	/**
	 * Handles status 0, 1, 3, 4, 5 and 6. Any other value changes nothing here. The ad messages
	 * below are chosen from the status as updated by this dispatch, not the status on entry.
	 */
	public void CheckGameStatus(){
		switch(game_status){
		case 0:
			//running
			CheckGameRunningStatus();
			break;
		case 1:
			//pause
			CheckGamePauseStatus();
			break;
		case 3:
			//highscores
			CheckGameHighScoresStatus();
			break;
		case 4:
			CheckGameMenuLeaveStatus();
			break;
		case 5:
			//game over
			CheckGameOverStatus();
			break;
		case 6:
			CheckGameHelpStatus();
			break;
		}
		
		// Pause, high scores and menu-leave panels send message 6 only while the ads flag is
		// false. A high-scores panel opened from game over sends 0 and writes "false" under
		// "state" instead.
		if(game_status == 1 || game_status == 3 || game_status == 4){
			if(game_status == 3 && from_which_screen_to_highscores == 5){
				if(!PinballGameActivity.GetAdsShow()){
					PinballGameActivity activity = (PinballGameActivity)PinballGameActivity.current_activity;					
						
					activity.handler.sendEmptyMessage(0);
					write("false","state");						
				}
			}else{
				if(!PinballGameActivity.GetAdsShow()){
					PinballGameActivity activity = (PinballGameActivity)PinballGameActivity.current_activity;
					activity.handler.sendEmptyMessage(6);
				}
			}			
		}else{
			if(game_status == 3 && from_which_screen_to_highscores == 5){
				if(!PinballGameActivity.GetAdsShow()){
					PinballGameActivity activity = (PinballGameActivity)PinballGameActivity.current_activity;					
						
					activity.handler.sendEmptyMessage(1);					
				}
			}else{
				// Every other state sends 7 only while the ads flag is true, so nothing is sent
				// while the flag stays in the matching state.
				if(PinballGameActivity.GetAdsShow()){
					PinballGameActivity activity = (PinballGameActivity)PinballGameActivity.current_activity;
					activity.handler.sendEmptyMessage(7);
				}
			}
		} 
		 
		
	}

	public int GetFromWhichScreenToHighScores(){
		return from_which_screen_to_highscores;
	}

	/**
	 * A ball counts as drained once its y is at or below -1. sleep_frame is counted down only
	 * while a drained ball is waiting and balls remain. The == 0 test needs sleep_frame to be at
	 * least 1 here, since a zero or negative start is never met again. With 40, the next ball is
	 * served on the 40th call after the drain.
	 */
	public void CheckGameRunningStatus(){
		//球落出底部后，等待若干帧再发下一个球
		if(dynmic_circle_ball.getPosition().y <= -1f && ball_number != 0){
			sleep_frame--;
			
			if(sleep_frame == 0){
				SetNextBall();
				sleep_frame = 40;
			}
		}
		
		//没有剩余的球则游戏结束
		if(dynmic_circle_ball.getPosition().y <= -1f && ball_number == 0){
			game_status = 5;
		}else if(isPauseRegionTouchUp == true){
			game_status = 1;
		}
	}

	/**
	 * ball_number is decremented before the new ball exists. dynmic_circle_ball must not be
	 * touched between destroyBody and CreateDynmicBall.
	 */
	public void SetNextBall(){
		ball_number--;

		world.destroyBody(dynmic_circle_ball);

		CreateDynmicBall();
	}

	/**
	 * Cancel waits until the pause panel's begin x reaches -22.5 or less, so play resumes only
	 * after the slide-out. Resume is turned into a cancel with step -2, so it shares that same
	 * slide and wait.
	 */
	public void CheckGamePauseStatus(){
		if((pauseGameScreen.GetPauseCancelRegionTouchup() == true) && (pauseGameScreen.GetBeginPositionX() <= -22.5f)){
			pauseGameScreen.SetPauseCancelRegionTouchup(false);
			game_status = 0;
		}

		if(pauseGameScreen.GetPauseRestartRegionTouchup() == true){
			pauseGameScreen.SetPauseRestartRegionTouchup(false);
			game_status = 0;
		}

		if(pauseGameScreen.GetPauseHighScoresRegionTouchup() == true){
			pauseGameScreen.SetPauseHighScoresRegionTouchup(false);
			game_status = 3;
		}

		if(pauseGameScreen.GetPauseResumeRegionTouchup() == true){
			pauseGameScreen.SetPauseResumeRegionTouchup(false);

			pauseGameScreen.SetPauseCancelRegionTouchup(true);
			pauseGameScreen.SetStepX(-2f);
		}

		if(pauseGameScreen.GetPauseMenuRegionTouchup() == true){
			pauseGameScreen.SetPauseMenuRegionTouchup(false);
			game_status = 4;
		}
	}

	public void CheckGameSettingStatus(){
		if((optionGameScreen.GetCancelButtonTouchUp() == true) && (optionGameScreen.GetBeginPositionX() <= -24f)){
			optionGameScreen.SetCancelButtonTouchUp(false);

			game_status = 1;
		}
	}

	/**
	 * From game over, cancel goes straight to the main menu with no slide wait. Otherwise the
	 * status returns to pause only once the panel's begin x is -24 or less.
	 */
	public void CheckGameHighScoresStatus(){
		if(highscoresGameScreen.GetCancelButtonTouchUp()){
			if(from_which_screen_to_highscores == 5){
				highscoresGameScreen.SetCancelButtonTouchUp(false);
				highscoresGameScreen.SetDoneFlag(false);
				ReturnMainMenu();
			}else{
				if(highscoresGameScreen.GetBeginPositionX() <= -24f){
					highscoresGameScreen.SetCancelButtonTouchUp(false);

					game_status = 1;
				}
			}
		}
	}

	/**
	 * Cancel waits for the panel to reach -24 before going back to pause. Confirm leaves at once.
	 */
	public void CheckGameMenuLeaveStatus(){
		if(menuLeaveScreen.GetCancelButtonTouchUp() == true && menuLeaveScreen.GetBeginPositionX() <= -24f){
			menuLeaveScreen.SetCancelButtonTouchUp(false);
			game_status = 1;
			menuLeaveScreen.SetCancelButtonTouchUp(false);
		}

		if(menuLeaveScreen.GetConfirmButtonTouchUp() == true){
			menuLeaveScreen.SetConfirmButtonTouchUp(false);

			//change screen
			ReturnMainMenu();
		}
	}

	//从游戏帮助界面跳转回来
	public void CheckGameHelpStatus(){
		if(is_used || is_help_touch_up){
			game_status = 0;						
		}
	}

	/**
	 * Switching the status to 3 right away makes this run only once per game over. Step 0 keeps
	 * the pause panel still while the high scores and rate panels slide in.
	 */
	public void CheckGameOverStatus(){
		//从游戏直接进入到Game Over界面
		from_which_screen_to_highscores = 5;

		highscoresGameScreen.SetComeFromGameOver(true);

		//update game status
		game_status = 3;
		highscoresGameScreen.SetStepX(2f);
		pauseGameScreen.SetStepX(0f);
		rateScreen.SetStepX(2f);
		
		LoadGameScreen.showFullScreen();
		
		Handler handler = ((PinballGameActivity)PinballGameActivity.current_activity).handler;
	}

	public void SetGameStatus(int game_status){
		this.game_status = game_status;
	}

	/**
	 * Both flippers are put back at their anchors with angle 0 and made static, so physics cannot
	 * move them until they are switched back.
	 */
	public void UpdateFlipper(){
		bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x,bottom_left_flipper_anchor_pos.y, 0f);
		bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);

		bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x,bottom_right_flipper_anchor_pos.y, 0f);
		bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);

		isLeftFlipperDown = false;
		isRightFlipperDown = false;

		isLeftFlipperUp = true;
		isRightFlipperUp = true;
	}

	@Override
	public void resize(int width, int height) {
	}
	
	/**
	 * Registers this screen for input and marks it as screen index 2 while shown. hide resets the
	 * index to -1.
	 */
	@Override
	public void show() {
		Gdx.input.setInputProcessor(this);
		
		PinballGameActivity.current_screen_index = 2;
	}

    @Override
    public void hide() {
    	PinballGameActivity.current_screen_index = -1;
    }

	/**
	 * Only a running game is switched to pause, with the panel sliding in and the music stopped.
	 * In help the music is stopped but the status is kept. Other states are left as they are.
	 */
	@Override
	public void pause() {
		//游戏开始运行
		if(game_status == 0){
			game_status = 1;

			is_highscores_select = false;
			is_menuleave_select = false;

			//set stepx
			pauseGameScreen.SetStepX(2f);

			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)){			
				PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
			}
		}
		
		if(game_status == 6){
			if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third, Music.class)){			
				PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
			}	
		}
	}

	/**
	 * Input is registered again because another processor may have been set while paused.
	 */
	@Override
	public void resume() {
		Gdx.input.setInputProcessor(this);
	}
}
