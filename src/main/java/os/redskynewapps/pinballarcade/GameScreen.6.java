package os.redskynewapps.pinballarcade;

import android.os.Handler;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import os.redskynewapps.pinballarcade.ContactListener.BodyContactListener;
import os.redskynewapps.pinballarcade.Objects.BodyElements;
import os.redskynewapps.pinballarcade.Objects.SpringElements;

/**
 * A single screen driven by game_status: 0 running, 1 paused, 2 game over, 3 gold running, 4 high
 * scores, 5 menu leave, 6 settings, 7 help.
 */
public class GameScreen extends InputAdapter implements Screen{	

	public static TextureRegion ball_100_texture;
	public static TextureRegion ball_500_texture;
	public static Body dynmic_circle_ball;
	public static Body goldLeftFlipper;
	public static Body goldRightFlipper;
	public static Body leftFlipper;
	public static Body rightFlipper;
	public static SpriteBatch spriteBatch;
	private BodyElements element;
	public HighScoresGameScreen highscoresGameScreen;
	private MenuLeaveScreen menuLeaveScreen;
	private PauseGameScreen pauseGameScreen;
	private RateScreen rateScreen;
	private World world;
	private int last_game_status;
	private int from_which_screen_to_highscores;
	private boolean is_help_touch_up;
	private int ball_number;
	private TextureRegion ball_texture;
	private TextureRegion spring_texture;
	private TextureRegion left_iron_region_texture;
	private TextureRegion outerlayout_ring_region_texture;
	private TextureRegion outerlayout_ring_region_texture_effect;
	private TextureRegion outerlayer_ring_channel_region_texture;
	private TextureRegion outerlayer_ring_channel_region_texture_effect;
	private TextureRegion gold_background_texture;
	private TextureRegion gold_three_circle_texture;
	private TextureRegion gold_flipper_region_texture;
	private int GOLD_FALSH_NUMBER;
	private int current_gold_flash_number;
	private int OUTERLAYER_FALSH_NUMBER;
	private int current_outerlayer_flash_number;
	private int sleep_frame;
	private boolean isPauseRegionTouchUp;
	private Vector2 leftAnchorPos;
	private Vector2 rightAnchorPos;
	private boolean isLeftFlipperDown;
	private boolean isLeftFlipperUp;
	private boolean isRightFlipperDown;
	private boolean isRightFlipperUp;
	private boolean isGoldLeftFlipperDown;
	private boolean isGoldLeftFlipperUp;
	private boolean isGoldRightFlipperDown;
	private boolean isGoldRightFlipperUp;
	private Vector2 goldLeftFlipperAnchorPos;
	private Vector2 goldRightFlipperAnchorPos;
	private float goldAlpha;
	private float goldAlphaStep;
	private int gold_delay_50K_frame_number;
	private int gold_delay_first_10K_frame_number;
	private int gold_delay_second_10K_frame_number;
	private boolean is_used;
	private int game_status;

	/****************************************************************************
	 * 函数描述: 检查游戏状态
	 *****************************************************************************/
	public void CheckGameStatus(){
		switch(game_status) {
		case 0:
			CheckGameRunningStatus();
			break;
		case 1:
			CheckGamePauseStatus();
			break;
		case 2:
			CheckGameOverStatus();
			break;
		case 3:
			CheckGameGoldRunningStatus();
			break;
		case 4:
			CheckGameHighScoresStatus();
			break;
		case 5:
			CheckGameMenuLeaveStatus();
			break;
		case 6:
			CheckGameSettingStatus();
			break;
		case 7:
			CheckGameHelpStatus();
			break;
		default:
			break;
		}
		// Pause, high scores and menu-leave (states 1, 4 and 5) send 0 or 6 while ads are not
		// showing. All other states send 7 while ads are showing. These are re-sent on every call
		// for as long as GetAdsShow returns the same value.
		if ((game_status != 1) && (game_status != 4) && (game_status != 5)){
			if ((game_status == 4) && (from_which_screen_to_highscores == 2)) {
				if ( PinballGameActivity.GetAdsShow() == false ) {
					((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(1);
				}
			} else {
				if (PinballGameActivity.GetAdsShow() == true ) {
					((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(7);
				}
			}
		} else {
			if ((game_status == 4) && (from_which_screen_to_highscores == 2)) {
				if ( PinballGameActivity.GetAdsShow() == false ){
					((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(0);
					write("false", "state");
				}	
			} else {
				if(PinballGameActivity.GetAdsShow() == false) {
					((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(6);
				}
			}
		}

	}
	
	
	public int GetFromWhichScreenToHighScores() {
		return from_which_screen_to_highscores;
	}
	
	/****************************************************************************
	 * 函数描述: 检查游戏运行状态
	 * 球出界后等待sleep_frame帧再生成下一个球
	 * 球已用完时进入GAME OVER状态
	 *****************************************************************************/
	public void CheckGameRunningStatus() {
		// While the ball is below y = -1 and balls remain, each call counts sleep_frame down. When
		// it reaches 0 the next ball is spawned and the delay resets to 40 frames. sleep_frame
		// must be at least 1 here, since the equality test never fires once it goes negative.
		if ((dynmic_circle_ball.getPosition().y <= -1.0f) && (ball_number != 0)) {
			sleep_frame --;
			if (sleep_frame == 0) {
				SetNextBall();//设置下一个球
				sleep_frame = 40;
			}
		} 
		// The last ball skips the delay and goes straight to game over, because ball_number is
		// lowered only when a new ball is spawned.
		if ((dynmic_circle_ball.getPosition().y <= -1.0f) && ( ball_number == 0) ){
			game_status = 2;
		} else if (isPauseRegionTouchUp == false && BodyContactListener.gold_channel_down == false) {//未暂停且gold_channel_down为false时进入金色运行状态
			game_status = 3;
			leftFlipper.setTransform(leftAnchorPos.x, leftAnchorPos.y, 0.0f); 
			rightFlipper.setTransform(rightAnchorPos.x, rightAnchorPos.y, 0.0f);
			isGoldLeftFlipperDown = false;
			isGoldRightFlipperDown = false;
			isGoldLeftFlipperUp = true;
			isGoldRightFlipperUp = true;
		}
	}
	
	/****************************************************************************
	 * 函数描述: 检查游戏暂停状态
	 *****************************************************************************/
	public void CheckGamePauseStatus() {
		/*若点击了恢复比赛，并且已经完全恢复了*/
		if (pauseGameScreen.GetPauseCancelRegionTouchup()) {
			// State stays 1 until the pause panel has slid to x <= -22.5. Any last_game_status
			// other than 0 resumes gold mode.
			if(pauseGameScreen.GetBeginPositionX() <= -22.5f) {
				pauseGameScreen.SetPauseCancelRegionTouchup(false);
				if (last_game_status == 0) {
					game_status = 0;
				} else {
					game_status = 3;
				}
			}
			
		}
		if (pauseGameScreen.GetPauseRestartRegionTouchup()) {//点击重新开始
			pauseGameScreen.SetPauseRestartRegionTouchup(false);
			game_status = 0;
		}
		if (pauseGameScreen.GetPauseHighScoresRegionTouchup()) {//进行中的high score
			pauseGameScreen.SetPauseHighScoresRegionTouchup(false);
			game_status = 4;
		}
		// Resume does not change state here. It starts the panel sliding out at step -2 and raises
		// the cancel flag, and the check above finishes the resume on a later frame.
		if (pauseGameScreen.GetPauseResumeRegionTouchup()) {
			pauseGameScreen.SetPauseResumeRegionTouchup(false);
			pauseGameScreen.SetPauseCancelRegionTouchup(true);
			pauseGameScreen.SetStepX(-2.0f);
		}
		if (pauseGameScreen.GetPauseMenuRegionTouchup()) {//菜单按键
			pauseGameScreen.SetPauseMenuRegionTouchup(false);
			game_status = 5;
		}
	}
	
	/****************************************************************************
	 * 函数描述: 检查设置状态
	 *****************************************************************************/
	public void CheckGameSettingStatus() {
		
		
	}

	
	/****************************************************************************
	 * 函数描述: 检查金色模式运行状态
	 *****************************************************************************/
	public void CheckGameGoldRunningStatus(){

		// last_game_status = 3 is what makes resuming from pause return to gold mode rather than
		// to state 0.
		if (isPauseRegionTouchUp) {//在进行游戏状态中暂停
			last_game_status = 3;
			game_status = 1;
		} else if (dynmic_circle_ball.getPosition().y <= 20.0f || BodyContactListener.gold_channel_down) {
			game_status = 0;
			UpdateGameRunningWorld(true);
			UpdateGoldGameRunningWorld(false);
			// Setting gold_channel_down back to true is what keeps CheckGameRunningStatus from
			// switching straight back to state 3 on the next frame, because that check enters gold
			// mode whenever the flag is false.
			BodyContactListener.gold_channel_down = true;
			BodyContactListener.gold_gamerunning_right_flag = false;
			isLeftFlipperDown = false;
			isRightFlipperDown = false;
			isLeftFlipperUp = true;
			isRightFlipperUp = true; 
			goldLeftFlipper.setTransform(goldLeftFlipperAnchorPos.x, goldLeftFlipperAnchorPos.y, 0.0f); 
			goldRightFlipper.setTransform(goldRightFlipperAnchorPos.x, goldRightFlipperAnchorPos.y, 0.0f);
		}
	}
	
	
	/****************************************************************************
	 * 函数描述: 检查游戏总分展示界面
	 *****************************************************************************/
	public void CheckGameHighScoresStatus() {

		if (highscoresGameScreen.GetCancelButtonTouchUp()) {
			if (from_which_screen_to_highscores == 2) {//来自于GAME OVER
				highscoresGameScreen.SetCancelButtonTouchUp(false);
				highscoresGameScreen.SetDoneFlag(false);
				ReturnMainMenu();
			} else {
				// Coming from pause, return to state 1 waits until the high-score panel has slid
				// to x <= -24. Coming from game over, it goes to the main menu at once.
				if (highscoresGameScreen.GetBeginPositionX() <= -24.0f) {
					highscoresGameScreen.SetCancelButtonTouchUp(false);
					game_status = 1;
				}
			}
		}
	}
	
	/****************************************************************************
	 * 函数描述: 检查游戏菜单离开
	 *****************************************************************************/
	public void CheckGameMenuLeaveStatus() {
		
		if (menuLeaveScreen.GetCancelButtonTouchUp()) {//点击了否，回到暂停界面
			// A cancel is honoured only after the panel has slid to x <= -24. Until then the flag
			// stays set and the check repeats every frame.
			if (menuLeaveScreen.GetBeginPositionX() <= -24.0f) {
				menuLeaveScreen.SetCancelButtonTouchUp(false);
				game_status = 1;
				menuLeaveScreen.SetCancelButtonTouchUp(false);
			}
		}
		
		if (menuLeaveScreen.GetConfirmButtonTouchUp()) {//点击了是，并且需要转向主菜单
			menuLeaveScreen.SetConfirmButtonTouchUp(false);
			ReturnMainMenu();
		}
	}
	/****************************************************************************
	 * 函数描述: 检查游戏帮助
	 *****************************************************************************/
	public void CheckGameHelpStatus() {
		
		//帮助已用过或被点击后，回到游戏运行状态
		if (is_used || is_help_touch_up ) {
			game_status = 0;
		}
	}
	
	/****************************************************************************
	 * 函数描述: 检查游戏结束
	 *****************************************************************************/
	public void CheckGameOverStatus(){
		/*显示出GAME OVER*/
		from_which_screen_to_highscores = 2;
		game_status = 4;
		highscoresGameScreen.SetComeFromGameOver(true);
		highscoresGameScreen.SetStepX(2.0f);
		pauseGameScreen.SetStepX(0.0f);
		rateScreen.SetStepX(2.0f);
		LoadGameScreen.showFullScreen();
		Handler temp_handler = ((PinballGameActivity)PinballGameActivity.current_activity).handler;
	}
	

	/****************************************************************************
	 * 函数描述: initial the next ball,将ball_number--，并且创建一个新球
	 *****************************************************************************/
	public void SetNextBall() {
		// The old ball body is destroyed before CreateBall runs, so dynmic_circle_ball must not be
		// used between these two calls.
		ball_number--;//球的数量--
		world.destroyBody(dynmic_circle_ball);//销毁这个球
		CreateBall();//生成一个球
	}

	/****************************************************************************
	 * 函数描述: 游戏运行时逐渐淡出金色效果
	 *****************************************************************************/
	public void DrawGoldTextureInRunning() {// 在运行时绘制出GOLD效果
		
		spriteBatch.setColor(1f, 1f, 1f, goldAlpha);
		DrawGoldBackground();
		DrawGoldThreeCircle();
		DrawGoldFlipper();
		spriteBatch.setColor(1f, 1f, 1f, 1f);
		// Fades the gold layer out by goldAlphaStep per call, clamped at 0. For example, a step of
		// 0.05 takes 20 frames to go from 1 to 0.
		goldAlpha -= goldAlphaStep;
		if (goldAlpha <= 0) {
			goldAlpha = 0.0f;
		}
	}

	/****************************************************************************
	 * 函数描述: 金色模式运行时逐渐淡入金色效果
	 *****************************************************************************/
	public void DrawGoldTextureInGoldRunning() {
		spriteBatch.setColor(1f, 1f, 1f, goldAlpha);
		DrawGoldBackground();
		// The ball is drawn between the background and the three circles, so it appears above the
		// background and below the circles, at the same fading alpha.
		DrawDynmicBall();
		DrawGoldThreeCircle();
		DrawGoldFlipper();
		spriteBatch.setColor(1f, 1f, 1f, 1f);
		
		// Drawn after the colour is reset, so the hit markers are always fully opaque.
		DrawBallContactEffect();
		// Fades in by goldAlphaStep per call, clamped at 1.
		goldAlpha += goldAlphaStep;
		if (goldAlpha >= 1.0f) {
			goldAlpha = 1.0f;
		}
	}

	// 绘制金色背景
	public void DrawGoldBackground() {
		if (gold_background_texture == null)
			return;
		spriteBatch.draw(gold_background_texture, 2.2f, 19.2f,18f, 18f);
	}
	// 绘制金色三个圆圈
	public void DrawGoldThreeCircle() {
		if (gold_three_circle_texture == null)
			return;
		spriteBatch.draw(gold_three_circle_texture, 8.4f, 27.6f, 8.5f, 6.93f);
	}

	//绘制金色FLIPPER
	public void DrawGoldFlipper() {
		element = BodyToElementsMap.bodyToElements.get(51);
		if (gold_flipper_region_texture != null) {
			element.DrawDynmicBitmap(spriteBatch, gold_flipper_region_texture, 8.2f, 21.05f, 3f, 2.5f);
		}
		element = BodyToElementsMap.bodyToElements.get(52);
		if (gold_flipper_region_texture != null) {
			element.DrawDynmicBitmap(spriteBatch, gold_flipper_region_texture, 16.0f, 21f, 3f, 2.5f);
		}
	}
	
	//绘制碰撞效果
	public void DrawBallContactEffect() {
		// Each hit marker stays on screen for 20 counted frames. Counting and clearing happen only
		// in state 3, so in any other state a shown marker stays frozen on screen.
		if (BodyContactListener.gold_50K_ball_flag) {
			element = BodyToElementsMap.bodyToElements.get(48);
			if (gold_delay_50K_frame_number > 0) {
				if (ball_100_texture != null) {
					element.DrawDynmicBitmap(spriteBatch, ball_100_texture, 10.7f, 31.2f, 3.8f, 3.8f);
				}
				if (game_status == 3) {
					gold_delay_50K_frame_number--;
				}
			} else {
				if (game_status == 3) {
					BodyContactListener.gold_50K_ball_flag = false;
					gold_delay_50K_frame_number = 20;
				}
			}
		}

		if (BodyContactListener.gold_10K_first_ball_flag) {
			element = BodyToElementsMap.bodyToElements.get(49);
			if (gold_delay_first_10K_frame_number > 0) {
				if (ball_500_texture != null) {
					element.DrawDynmicBitmap(spriteBatch, ball_500_texture, 8.0f, 27.25f, 3.8f, 3.8f);
				}
				if (game_status == 3) {
					gold_delay_first_10K_frame_number--;
				}
			} else {
				if (game_status == 3) {
					BodyContactListener.gold_10K_first_ball_flag = false;
					gold_delay_first_10K_frame_number = 20;
				}
			}
		}

		if (BodyContactListener.gold_10K_second_ball_flag) {
			element = BodyToElementsMap.bodyToElements.get(50);
			if (gold_delay_second_10K_frame_number > 0) {
				if (ball_500_texture != null) {
					element.DrawDynmicBitmap(spriteBatch, ball_500_texture, 13.4f, 27.35f, 3.8f, 3.8f);
				}
				if (game_status == 3) {
					gold_delay_second_10K_frame_number--;
				}
			} else {
				if (game_status == 3) {
					BodyContactListener.gold_10K_second_ball_flag = false;
					gold_delay_second_10K_frame_number = 20;
				}
			}
		}
	}
	
	public void DrawLeftIron() {
		// Each iron is drawn at one of two spots depending on its contact flag. The flagged spot
		// is about 0.15–0.2 further left and about 0.4 higher, for example 0.4, 20.4 against 0.55,
		// 20.0.
		if (BodyContactListener.left_iron_first_flag) {
			element = BodyToElementsMap.bodyToElements.get(31);
			element.SetAngle(-61.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 0.4f , 20.4f, 1.1f, 1.5f);
			}
		} else {
			element = BodyToElementsMap.bodyToElements.get(31);
			element.SetAngle(-61.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 0.55f, 20.0f, 1.1f, 1.5f);
			}
		}
		
		if (BodyContactListener.left_iron_second_flag) {
			element = BodyToElementsMap.bodyToElements.get(32);
			element.SetAngle(-61.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 2.40f, 20.09f, 1.1f, 1.5f);
			}
		} else {
			element = BodyToElementsMap.bodyToElements.get(32);
			element.SetAngle(-61.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 2.6f, 19.7f , 1.1f, 1.5f);
			}
		}
		
		if ( BodyContactListener.left_iron_third_flag) {
			element = BodyToElementsMap.bodyToElements.get(33);
			element.SetAngle(-61.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 4.55f, 20.03f, 1.1f, 1.5f);
			}
		} else {
			element = BodyToElementsMap.bodyToElements.get(33);
			element.SetAngle(-61.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 4.75f, 19.65f , 1.1f, 1.5f);
			}
		}
	}
	
	public void DrawTopIron() {
		// Same two-spot scheme as the left irons. Each top iron has its own angle (-45, -58, -73),
		// and flagged spots sit about 0.2–0.25 left and 0.35 up.
		if (BodyContactListener.top_iron_first_flag) {
			element = BodyToElementsMap.bodyToElements.get(37);
			element.SetAngle(-45.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 6.3f , 31.35f, 0.8f, 1.4f);
			}
		} else {
			element = BodyToElementsMap.bodyToElements.get(37);
			element.SetAngle(-45.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 6.55f, 31.0f, 0.8f, 1.4f);
			}
		}
		if (BodyContactListener.top_iron_second_flag) {
			element = BodyToElementsMap.bodyToElements.get(38);
			element.SetAngle(-58.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 7.70f, 32.66f, 0.8f, 1.4f);
			}
		} else {
			element = BodyToElementsMap.bodyToElements.get(38);
			element.SetAngle(-58.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 7.9f, 32.35f , 0.8f, 1.4f);
			}
		}
		
		if ( BodyContactListener.top_iron_third_flag) {
			element = BodyToElementsMap.bodyToElements.get(39);
			element.SetAngle(-73.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 9.3f, 33.55f, 0.8f, 1.4f);
			}
		} else {
			element = BodyToElementsMap.bodyToElements.get(39);
			element.SetAngle(-73.0f);
			if ( left_iron_region_texture != null) {
				element.DrawDynmicBitmap(spriteBatch, left_iron_region_texture, 9.5f, 33.2f , 0.8f, 1.4f);
			}
		}
	}
	
	
	
	/****************************************************************************
	 * 函数描述: 绘制出球
	 *****************************************************************************/
	public void DrawDynmicBall() {
		element = BodyToElementsMap.bodyToElements.get(0);
		if (ball_texture == null)
			return;
		element.DrawDynmicBitmap(spriteBatch, ball_texture, 
				element.GetX() - 0.55f, element.GetY() - 0.5f, 1.25f, 1.25f);
	}

	/****************************************************************************
	 * 函数描述: 绘制出金色通道
	 *****************************************************************************/
	public void DrawGoldChannel() {
		// The three ring segments step 0.35 left and 0.6 up each, from 7.0, 19.0 to 6.3, 20.2, all
		// rotated -55 about their lower-left corner.
		if (outerlayout_ring_region_texture != null) {
			spriteBatch.draw(outerlayout_ring_region_texture, 7.0f, 19.0f,
					(float) 0.0f, (float) 0.0f,
					(float) 2.0f, (float) 1.8f,
					(float) 0.6f, (float) 1.1f,
					(float) -55.0f);
			
			spriteBatch.draw(outerlayout_ring_region_texture, 6.65f, 19.6f,
					(float) 0.0f, (float) 0.0f,
					(float) 2.0f, (float) 1.8f,
					(float) 0.6f, (float) 1.1f,
					(float) -55.0f);

			spriteBatch.draw(outerlayout_ring_region_texture, 6.3f, 20.2f,
					(float) 0.0f, (float) 0.0f,
					(float) 2.0f, (float) 1.8f,
					(float) 0.6f, (float) 1.1f,
					(float) -55.0f);
		}

		if (outerlayout_ring_region_texture_effect != null) {
			// The effect lights one ring at a time. With GOLD_FALSH_NUMBER = 5, counts 0–4 light
			// the first ring, 5–9 the second and 10–14 the third. GOLD_FALSH_NUMBER must be
			// non-zero, or this integer division throws ArithmeticException.
			if ((current_gold_flash_number / GOLD_FALSH_NUMBER) == 0) {
				spriteBatch.draw(outerlayout_ring_region_texture_effect, 7.0f, 19.0f,
						(float) 0.0f, (float) 0.0f,
						(float) 2.0f, (float) 1.8f,
						(float) 0.6f, (float) 1.1f,
						(float) -55.0f);
			} else if ((current_gold_flash_number / GOLD_FALSH_NUMBER) == 1) {
				spriteBatch.draw(outerlayout_ring_region_texture_effect, 6.65f, 19.6f,
						(float) 0.0f, (float) 0.0f,
						(float) 2.0f, (float) 1.8f,
						(float) 0.6f, (float) 1.1f,
						(float) -55.0f);
			} else {
				spriteBatch.draw(outerlayout_ring_region_texture_effect, 6.3f, 20.2f,
						(float) 0.0f, (float) 0.0f,
						(float) 2.0f, (float) 1.8f,
						(float) 0.6f, (float) 1.1f,
						(float) -55.0f);
			}
		}

		// The counter advances only in state 0, so in every other state the flash stays on its
		// current ring.
		if (game_status == 0) {
			current_gold_flash_number++;
		}
		// The counter wraps only on an exact match and steps by one, so it must start below
		// GOLD_FALSH_NUMBER * 3 or it will never return to 0.
		if (current_gold_flash_number == GOLD_FALSH_NUMBER * 3) {
			current_gold_flash_number = 0;
		}
	}

	/****************************************************************************
	 * 函数描述: 绘制出外层通道
	 *****************************************************************************/
	public void DrawOuterlayerChannel() {
		// The outer-layer segments step 0.35 right and 0.6 up each, rotated -120.
		if (outerlayer_ring_channel_region_texture != null) {
			spriteBatch.draw(outerlayer_ring_channel_region_texture, 19.12f, 19.4f,
					(float) 0.0f, (float) 0.0f,
					(float) 2.0f, (float) 1.8f,
					(float) 0.6f, (float) 1.1f,
					(float) -120.0f);
			
			spriteBatch.draw(outerlayer_ring_channel_region_texture, 19.47f, 20.0f,
					(float) 0.0f, (float) 0.0f,
					(float) 2.0f, (float) 1.8f,
					(float) 0.6f, (float) 1.1f,
					(float) -120.0f);

			spriteBatch.draw(outerlayer_ring_channel_region_texture, 19.82f, 20.6f,
					(float) 0.0f, (float) 0.0f,
					(float) 2.0f, (float) 1.8f,
					(float) 0.6f, (float) 1.1f,
					(float) -120.0f);
		}

		if (outerlayer_ring_channel_region_texture_effect != null) {
			// Same three-phase cycle as the gold channel. OUTERLAYER_FALSH_NUMBER must be
			// non-zero.
			if (current_outerlayer_flash_number / OUTERLAYER_FALSH_NUMBER == 0) {
				spriteBatch.draw(outerlayer_ring_channel_region_texture_effect, 19.12f, 19.4f,
						(float) 0.0f, (float) 0.0f,
						(float) 2.0f, (float) 1.8f,
						(float) 0.6f, (float) 1.1f,
						(float) -120.0f);
			} else if (current_outerlayer_flash_number / OUTERLAYER_FALSH_NUMBER == 1) {
				spriteBatch.draw(outerlayer_ring_channel_region_texture_effect, 19.47f, 20.0f,
						(float) 0.0f, (float) 0.0f,
						(float) 2.0f, (float) 1.8f,
						(float) 0.6f, (float) 1.1f,
						(float) -120.0f);
			} else {
				spriteBatch.draw(outerlayer_ring_channel_region_texture_effect, 19.82f, 20.6f,
						(float) 0.0f, (float) 0.0f,
						(float) 2.0f, (float) 1.8f,
						(float) 0.6f, (float) 1.1f,
						(float) -120.0f);
			}
		}

		if (game_status == 0) {
			current_outerlayer_flash_number++;
		}
		// Wraps only on an exact match, so the counter must start below OUTERLAYER_FALSH_NUMBER *
		// 3.
		if (current_outerlayer_flash_number == OUTERLAYER_FALSH_NUMBER * 3) {
			current_outerlayer_flash_number = 0;
		}
	}

	// 绘制弹簧
	public void DrawSpring() {
		// Entry 25 must be a SpringElements, or this cast throws ClassCastException.
		SpringElements element = (SpringElements) BodyToElementsMap.bodyToElements.get(25);
		if (spring_texture != null) {
			element.DrawDynmicBitmap(spriteBatch, spring_texture, element.GetX(),
					element.GetY(), element.GetWidth(), element.GetHeight());
		}
	}
	

}
