package os.redskynewapps.pinballarcade;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import os.redskynewapps.pinballarcade.ContactListener.ClassicContactListener;
import os.redskynewapps.pinballarcade.Objects.BodyElements;
import os.redskynewapps.pinballarcade.Objects.LampElements;
import os.redskynewapps.pinballarcade.Objects.SpringElements;

/**
 * 游戏主场景,游戏内的所有画面均在此scene内进行绘制与逻辑计算
 * */
public class ClassicGameScreen extends InputAdapter implements Screen {
	// 游戏的精灵图
	private TextureRegion dynmic_ball_textureRegion;// 正常球的图片
	/**
	 * Classic mode has only this one ball. The stall, zone and spring checks all read it, so it
	 * must be set before the first running frame.
	 */
	public static Body dynmic_circle_ball;// 经典模式的唯一的球
	public static int total_scores = 0;// 游戏的总分数
	public static int channel_first_lamp_flash_times = 0;// 通道第一个灯的闪烁次数
	public static int channel_second_lamp_flash_times = 0;// 通道第二个灯的闪烁次数
	public static int channel_third_lamp_flash_times = 0;// 通道第三个灯的闪烁次数
	public static int channel_fouth_lamp_flash_times = 0;// 通道第四个灯的闪烁次数
	public static int channel_fifth_lamp_flash_times = 0;// 通道第五个灯的闪烁次数
	private TextureRegion channel_lamp_textureRegion;// 中间通道的灯泡
	private TextureRegion left_middle_effect_textureRegion;// 左中板的效果图
	public static int fps = 0;
	CircularQueue circleQueue;
	float expectFps;
	public static Body wall = null;// 墙壁
	public static Body top_spring = null;// 顶部的弹簧
	private long force = 0L;
	private long last_force = 0L;
	private long begintime;
	private long endtime;
	private boolean isPauseRegionTouchDown;
	private boolean isPauseRegionTouchUp;
	private TextureRegion classic_spring_texture;// 经典弹簧的图片
	private static Body yellow_channel_top_body = null;// 黄色通道1的刚体
	private static Body yellow_channel_left_chain_body = null;// 黄色通道1的刚体
	private static Body yellow_channel_right_chain_body = null;// 黄色通道1的刚体
	public static Body blue_channel_top_chain_body = null;// 蓝色通道2的刚体
	public static Body blue_channel_bottom_chain_body = null;// 蓝色通道2的刚体
	public static Body green_channel_left_chain_body = null;// 绿色通道3的刚体
	public static Body green_channel_right_chain_body = null;// 绿色通道3的刚体
	public static Body right_top_wall_body = null;// 右上角的白色墙体
	public HighScoresGameScreen highscoresGameScreen;// 游戏历史记录
	private PauseGameScreen pauseGameScreen;// 游戏的暂停界面
	private RateScreen rateScreen;// 评论界面
	private MenuLeaveScreen menuLeaveScreen;
	private Rectangle highscores_cancel_rectangle;// 历史记录取消图片范围
	private Rectangle highscores_rectangle;// 历史记录显示图片范围
	private Rectangle highscores_gameover_cancel_rectangle;
	private Rectangle highscores_gameover_rectangle;
	private int from_which_screen_to_highscores;
	private Body right_body;
	private static Body right_yellow_button = null;// 右下黄色按钮
	private int ball_number;// 剩余小球数
	private int left_middle_plate_flash_times = 0;// 左中板的闪烁次数
	private boolean is_highscores_select;// 是否显示历史记录
	private boolean is_menuleave_select;// 是否显示菜单离开选择
	private int game_status;
	private SpriteBatch spriteBatch;
	private World world;
	private PinballGame game;
	private Vector2 last_position;
	private int same_position_times = 0;

	@Override
	public void render(float delta) {
		// gdx.gl 清空屏幕
		GLCommon gl = Gdx.gl;
		gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// 注册输入处理器
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);

		// 获得每帧率
		fps = Gdx.graphics.getFramesPerSecond();
		// Only running frames feed the average, so frames spent in pause or menus do not change
		// the physics rate.
		if (game_status == 0) {
			circleQueue.PushData(fps);
		}

		// Until the queue is full, the current fps is rounded up to a bucket; for example, 35
		// gives 40. After that the queue mean is used, never below 23.
		if (!circleQueue.isQueueFull()) {
			if (fps <= 23) {
				expectFps = 23;
			} else if (fps > 23 && fps <= 30) {
				expectFps = 30;
			} else if (fps > 30 && fps <= 40) {
				expectFps = 40;
			} else if (fps > 40 && fps <= 50) {
				expectFps = 50;
			} else {
				expectFps = 60;
			}
		} else {
			expectFps = circleQueue.GetMean();
			if (expectFps <= 23) {
				expectFps = 23;
			}
		}

		spriteBatch.begin();

		// States: 0 running, 1 paused, 3 high scores, 4 menu leave, 5 game over, 6 help. Each case
		// updates before drawing, so CheckGameStatus can change the state within the same frame.
		switch (game_status) {
		case 0:// 游戏开始
			// The world is stepped by 1/(expectFps + 2) seconds, e.g. 1/62 s at 60 fps, with 20
			// velocity and 130 position iterations.
			UpdateGameRunningLogic(delta);
			DrawGameRunningScene();
			break;
		case 1:// 游戏暂停
			UpdateGamePauseLogic();
			DrawGamePauseScene();
			break;
		case 6:// 游戏帮助
			UpdateGameHelpLogic();
			DrawGameHelpScene();
			break;
		case 5:// 游戏结束
			UpdateGameOverLogic();
			DrawGameOverScene();
			break;
		case 3:// 游戏历史记录
			UpdateGameHighScoresLogic();
			DrawGameHighScoresScene();
			DrawRate();
			break;
		case 4:// 返回菜单
			UpdateGameMenuLeaveLogic();
			DrawGameMenuLeaveScene();
			break;
		default:
			break;
		}

		spriteBatch.end();
	}

	public void UpdateGameMenuLeaveLogic() {
		CheckGameStatus();
	}

	public void DrawGameMenuLeaveScene() {
		DrawGamePauseScene();
		// The state is checked again because this frame's update may already have left this
		// screen.
		if (game_status == 4) {
			DrawMenuLeaveScene();
		}
	}

	/**
	 * Slides the panel by its step each frame. Clamping runs before drawing and stepping after, so
	 * the drawn X stays within -24..0. The done flag turns true on reaching 0 and false on
	 * reaching -24.
	 */
	public void DrawMenuLeaveScene() {
		if (menuLeaveScreen.GetBeginPositionX() >= 0.0f) {
			menuLeaveScreen.SetBeginPositionX(0.0f);
			menuLeaveScreen.SetDoneFlag(true);
		}

		if (menuLeaveScreen.GetBeginPositionX() <= -24.0f) {
			menuLeaveScreen.SetBeginPositionX(-24.0f);
			menuLeaveScreen.SetDoneFlag(false);
		}

		menuLeaveScreen.Show(spriteBatch);
		menuLeaveScreen.SetBeginPositionX(menuLeaveScreen.GetBeginPositionX() + menuLeaveScreen.GetStepX());
	}

	public void UpdateGameHighScoresLogic() {
		CheckGameStatus();
	}

	public void DrawGameHighScoresScene() {
		DrawGamePauseScene();
		// The state is checked again because this frame's update may already have left this
		// screen.
		if (game_status == 3)
			DrawHighScoresScene();
	}

	/**
	 * Same slide as the menu leave panel. Entering from game over (state 5) selects the game-over
	 * pair of rectangles.
	 */
	public void DrawHighScoresScene() {
		if (highscoresGameScreen.GetBeginPositionX() >= 0.0f) {
			highscoresGameScreen.SetBeginPositionX(0.0f);
			highscoresGameScreen.SetDoneFlag(true);
		}

		if (highscoresGameScreen.GetBeginPositionX() <= -24.0f) {
			highscoresGameScreen.SetBeginPositionX(-24.0f);
			highscoresGameScreen.SetDoneFlag(false);
		}

		if (from_which_screen_to_highscores == 5) {
			highscoresGameScreen.SetHighScoresRectangle(highscores_gameover_rectangle);
			highscoresGameScreen.SetCancelRectangle(highscores_gameover_cancel_rectangle);
		} else {
			highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
			highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);
		}

		highscoresGameScreen.Show(spriteBatch, 3);
		highscoresGameScreen.ShowRestartAndMenu(spriteBatch);
		highscoresGameScreen.SetBeginPositionX(highscoresGameScreen.GetBeginPositionX()
				+ highscoresGameScreen.GetStepX());
	}

	/**
	 * The rate panel is drawn only while game.hasRate is false.
	 */
	public void DrawRate() {
		if (!game.hasRate) {
			if (rateScreen.GetBeginPositionX() >= 0.0f) {
				rateScreen.SetBeginPositionX(0.0f);
				rateScreen.SetDoneFlag(true);
			}

			if (rateScreen.GetBeginPositionX() <= -24.0f) {
				rateScreen.SetBeginPositionX(-24.0f);
				rateScreen.SetDoneFlag(false);
			}

			rateScreen.Show(spriteBatch);
			rateScreen.SetBeginPositionX(rateScreen.GetBeginPositionX() + rateScreen.GetStepX());
		}
	}

	/**
	 * 更新游戏中的逻辑
	 * 
	 * ---------------------------------------------------------------*/
	public void UpdateGameRunningLogic(float delta) {
		// 更新物理世界
		world.step(1.0f / (expectFps + 2.0f), 20, 130);
		CheckGameStatus();
		UpdateSpringPosition();
		SetDynmicBallPosition();
		SetFlipperSpeed(delta);
		CheckLeavePipe();
		CheckBallSamePositionTimes();
		CheckBodyActive();
		CheckBlueAndGreenChannelActive();
		((PinballGameActivity) (PinballGameActivity.current_activity)).handler.sendEmptyMessage(7);
	}

	/**
	 * Switches the blue or green channel on while its contact flag is set, and back off once
	 * neither is set. The isActive test on one body of each channel keeps the switch from
	 * repeating every frame. Both tested bodies are used without a null check, so they must exist
	 * before the first running frame.
	 */
	public void CheckBlueAndGreenChannelActive() {
		if (ClassicContactListener.blue_channel_flag || ClassicContactListener.green_channel_flag) {
			if (ClassicContactListener.blue_channel_flag && !blue_channel_bottom_chain_body.isActive()) {
				CheckBlueChannel(true);
				CheckGreenChannel(false);// 墙不需要存在
				if (wall != null) {
					wall.setActive(false);
				}
			}

			if (ClassicContactListener.green_channel_flag && !green_channel_left_chain_body.isActive()) {
				CheckBlueChannel(false);
				CheckGreenChannel(true);// 墙不需要存在
				if (wall != null) {
					wall.setActive(false);
				}
			}

		} else {
			if (blue_channel_bottom_chain_body.isActive() || green_channel_left_chain_body.isActive()) {
				CheckBlueChannel(false);
				CheckGreenChannel(false);
				if (wall != null) {
					wall.setActive(true);
				}
			}
		}
	}

	/**
	 * When the ball returns to the bottom area (y 0..10.5) or the upper-left zone (x 0..15.4, y
	 * 23.5..40) after any channel flag was set, this restores the default bodies and awards 1000
	 * points.
	 */
	public void CheckBodyActive() {
		float x = dynmic_circle_ball.getPosition().x;
		float y = dynmic_circle_ball.getPosition().y;
		if ((x >= 0 && x < 15.4f && y <= 40.0f && y >= 23.5f) || (y <= 10.5f && y >= 0.0f)) {
			if (ClassicContactListener.yellow_channel_top_body_flag || ClassicContactListener.blue_channel_flag
					|| ClassicContactListener.green_channel_flag) {
				CheckYellowChannel(true);
				CheckBlueChannel(false);
				CheckGreenChannel(false);

				if (wall != null) {
					wall.setActive(true);
				}

				// Clearing the flags here makes the 1000-point bonus count once per channel pass.
				ClassicContactListener.yellow_channel_top_body_flag = false;
				ClassicContactListener.blue_channel_flag = false;
				ClassicContactListener.green_channel_flag = false;

				total_scores += 1000;
			}
		}
	}

	/**
	 * Rescues a ball stuck in the upper table. Above y 20, a move of at most 0.005 on both axes
	 * counts as standing still. After exactly 120 such frames in a row, the ball is placed at
	 * (3.4, 8.3) and the channels return to their default state. The counter restarts on any
	 * larger move or below y 20.
	 */
	public void CheckBallSamePositionTimes() {
		if (dynmic_circle_ball.getPosition().y >= 20.0f) {
			if (Math.abs(dynmic_circle_ball.getPosition().x - last_position.x) <= 0.005f
					&& Math.abs(dynmic_circle_ball.getPosition().y - last_position.y) <= 0.005f) {
				same_position_times++;
				// The equality test fires only once per stall. If the ball still does not move
				// after being placed, the counter keeps climbing and nothing more happens until it
				// moves.
				if (same_position_times == 120) {
					dynmic_circle_ball.setTransform(3.4f, 8.3f, 0.0f);
					CheckYellowChannel(true);
					CheckBlueChannel(false);
					CheckGreenChannel(false);

					if (wall != null) {
						wall.setActive(true);
					}
				}
			} else {
				same_position_times = 0;
			}
		} else {
			same_position_times = 0;
		}
		// The reference point is taken every frame, so drift is measured frame to frame, not
		// against the spot where the stall began.
		last_position.x = dynmic_circle_ball.getPosition().x;
		last_position.y = dynmic_circle_ball.getPosition().y;
	}

	/**
	 * 游戏暂停逻辑*/
	public void UpdateGamePauseLogic() {
		CheckGameStatus();
	}

	/**
	 * 游戏暂停场景*/
	public void DrawGamePauseScene() {
		DrawGameRunningScene();
		DrawPauseTexture();
	}

	/**
	 * 绘制游戏暂停图片*/
	public void DrawPauseTexture() {
		// Unlike the other panels, this one steps before clamping, and the sign of the step picks
		// the direction. With no sub screen open, it rests at 1.5 or hides at -22.5. While high
		// scores or menu leave is open, it moves on to 25.5 or back to 1.5.
		pauseGameScreen.SetBeginPositionX(pauseGameScreen.GetBeginPositionX() + pauseGameScreen.GetStepX());

		if (pauseGameScreen.GetStepX() > 0.0f) {

			if (!is_highscores_select && !is_menuleave_select) {
				if (pauseGameScreen.GetBeginPositionX() >= 1.5f) {
					pauseGameScreen.SetBeginPositionX(1.5f);
					pauseGameScreen.SetDoneFlag(true);
					isPauseRegionTouchUp = false;
				}
			} else {
				if (pauseGameScreen.GetBeginPositionX() >= 25.5f) {
					pauseGameScreen.SetBeginPositionX(25.5f);
					pauseGameScreen.SetDoneFlag(false);
					isPauseRegionTouchUp = false;
				}
			}
		} else {
			if (!is_highscores_select && !is_menuleave_select) {
				if (pauseGameScreen.GetBeginPositionX() <= -22.5f) {
					pauseGameScreen.SetBeginPositionX(-22.5f);
					pauseGameScreen.SetDoneFlag(false);
					isPauseRegionTouchUp = false;
					is_highscores_select = false;
					is_menuleave_select = false;
				}
			} else {
				if (pauseGameScreen.GetBeginPositionX() <= 1.5f) {
					pauseGameScreen.SetBeginPositionX(1.5f);
					pauseGameScreen.SetDoneFlag(true);
					isPauseRegionTouchUp = false;
				}
			}
		}
		// The shader is created and disposed on every frame this panel is drawn.
		pauseGameScreen.CreateShader();
		pauseGameScreen.DrawShadeTexture(spriteBatch, 0.0f, 0.0f, 24.0f, 40.0f);
		pauseGameScreen.Show(spriteBatch);
		pauseGameScreen.dispose();
	}

	/**
	 * 黄色通道1的刚体开关,两侧链条与顶部刚体状态相反*/
	public static void CheckYellowChannel(boolean flag) {
		if (yellow_channel_top_body != null) {
			yellow_channel_top_body.setActive(flag);
		}
		if (yellow_channel_left_chain_body != null) {
			yellow_channel_left_chain_body.setActive(!flag);
		}
		if (yellow_channel_right_chain_body != null) {
			yellow_channel_right_chain_body.setActive(!flag);
		}
	}

	/**
	 * 蓝色通道2的刚体开关,右下黄色按钮状态相反*/
	public static void CheckBlueChannel(boolean flag) {
		if (blue_channel_top_chain_body != null) {
			blue_channel_top_chain_body.setActive(flag);
		}
		if (blue_channel_bottom_chain_body != null) {
			blue_channel_bottom_chain_body.setActive(flag);
		}
		if (right_yellow_button != null) {
			right_yellow_button.setActive(!flag);
		}
	}

	/**
	 * 绿色通道3的刚体开关,右上角墙体状态相反*/
	public static void CheckGreenChannel(boolean flag) {
		if (green_channel_left_chain_body != null) {
			green_channel_left_chain_body.setActive(flag);
		}
		if (green_channel_right_chain_body != null) {
			green_channel_right_chain_body.setActive(flag);
		}
		if (right_top_wall_body != null) {
			right_top_wall_body.setActive(!flag);
		}
	}

	/**
	 * 同步小球元素的位置*/
	public void SetDynmicBallPosition() {
		// Key 0 holds the ball element and must be present, since the result is used without a
		// null check.
		BodyElements ball_elements = BodyToElementsMap.classic_body_to_elements.get(0);
		ball_elements.SetPosition(dynmic_circle_ball.getPosition().x, dynmic_circle_ball.getPosition().y);
	}

	/**
	 * 更新弹簧的高度与按压力度*/
	public void UpdateSpringPosition() {
		// The spring sprite's height follows the top spring body: its y plus 4.7.
		if (BodyToElementsMap.classic_body_to_elements.containsKey(172)) {
			SpringElements springElements = (SpringElements) BodyToElementsMap.classic_body_to_elements.get(172);
			springElements.SetWidthAndHeight(1.2f, top_spring.getPosition().y + 4.7f);
		}

		// While the ball is in the pipe and the pause region is not pressed, the right body is
		// switched off and the touch hold time sets the launch force.
		if (CheckBallInPipe() && !isPauseRegionTouchDown) {
			right_body.setActive(false);
			UpdateFlipper();
			if (Gdx.input.isTouched()) {
				endtime = System.currentTimeMillis();
				long time = endtime - begintime;
				if (time < 20L) {
					time = 20L;
				}
				try {
					// 按压时间越长力度越大,最大9000
					long press_force = (last_force + time - 20L) * 25L;
					force = press_force < 9000L ? press_force : 9000L;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// This is applied on every frame, pulling the spring down with twice the stored force. It
		// keeps acting after release until force changes.
		top_spring.applyForceToCenter(0.0f, -2L * force);
	}

	/**
	 * -------------------------绘制游戏主页面-------------------------------------------*/
	public void DrawGameRunningScene() {
		DrawingWall();
		DrawSpring();// 弹簧界面
		DrawTopMiddleLamps();
		DrawMiddleRedLamp();

		DrawRoundButton();
		DrawRoundLamps();
		DrawBottomGreenLamp();
		DrawChannelLamps();
		// Draw order sets the layering. In the yellow or blue channel, the ball is drawn above the
		// middle wall and under the green channel. In the green channel, it is drawn on top of
		// both. Otherwise, it is drawn under both.
		if (ClassicContactListener.yellow_channel_top_body_flag || ClassicContactListener.blue_channel_flag) {
			DrawingMiddleWall();
			DrawDynmicBall();// 动态小球的绘制
			DrawGreenChannel();
		} else if (ClassicContactListener.green_channel_flag) {
			DrawingMiddleWall();
			DrawGreenChannel();
			DrawDynmicBall();// 动态小球的绘制
		} else {
			DrawDynmicBall();// 动态小球的绘制
			DrawingMiddleWall();
			DrawGreenChannel();
		}

		DrawLeftRedAndBlueLamp();

		DrawRightYellowLamp();
		DrawBottomFlipper();
		DrawRightTopGreenLamp();
		DrawBottomTrigleEffect();
		DrawFourCircleEffect();
		DrawMiddleGreenLamps();
		DrawYellowLampInWall();
		DrawMiddleTwoYellowLamp();
		DrawScoresChange();
		DrawHighScores();
		DrawBallsRemain();
		DrawLeftMiddlePlateLamp();

	}

	/**
	 * Same scheme as the channel lamps with a 20-frame limit; the effect is drawn only before the
	 * limit is reached.
	 */
	public void DrawLeftMiddlePlateLamp() {
		if (ClassicContactListener.left_middle_plate_flag) {
			if (left_middle_effect_textureRegion != null && left_middle_plate_flash_times < 20) {
				spriteBatch.draw(left_middle_effect_textureRegion, 1.2f, 15.9f, 1.45f, 2.5f);
				if (game_status == 0) {
					left_middle_plate_flash_times++;
				}
			}

			if (left_middle_plate_flash_times >= 20) {
				left_middle_plate_flash_times = 0;
				ClassicContactListener.left_middle_plate_flag = false;
			}
		}
	}

	/**
	 * Each lit channel lamp counts frames only while running, so pausing freezes its flash. After
	 * 100 counted frames, its flag is cleared and the matching lamp element's counters are reset.
	 * Keys 242 to 246 belong to the five lamps in order.
	 */
	public void DrawChannelLamps() {
		if (ClassicContactListener.channel_first_lamp_flag) {
			if (channel_lamp_textureRegion != null) {
				DrawLampTexture(channel_lamp_textureRegion, 3.5f, 34.55f, 1.6f, 1.6f, 242,
						0.0f);
			}

			if (game_status == 0) {
				channel_first_lamp_flash_times++;
			}
		}

		if (ClassicContactListener.channel_first_lamp_flag
				&& channel_first_lamp_flash_times >= 100) {
			channel_first_lamp_flash_times = 0;
			ClassicContactListener.channel_first_lamp_flag = false;
			LampElements lampElements = (LampElements) BodyToElementsMap.classic_body_to_elements
					.get(242);
			if (lampElements != null) {
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);
			}
		}

		if (ClassicContactListener.channel_second_lamp_flag) {
			if (channel_lamp_textureRegion != null) {
				DrawLampTexture(channel_lamp_textureRegion, 1.85f, 32.85f, 1.6f, 1.6f,
						243, 0.0f);
			}

			if (game_status == 0) {
				channel_second_lamp_flash_times++;
			}
		}

		if (ClassicContactListener.channel_second_lamp_flag
				&& channel_second_lamp_flash_times >= 100) {
			channel_second_lamp_flash_times = 0;
			ClassicContactListener.channel_second_lamp_flag = false;
			LampElements lampElements = (LampElements) BodyToElementsMap.classic_body_to_elements
					.get(243);
			if (lampElements != null) {
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);
			}
		}

		if (ClassicContactListener.channel_third_lamp_flag) {
			if (channel_lamp_textureRegion != null) {
				DrawLampTexture(channel_lamp_textureRegion, 1.0f, 30.7f, 1.6f, 1.6f, 244,
						0.0f);
			}

			if (game_status == 0) {
				channel_third_lamp_flash_times++;
			}
		}

		if (ClassicContactListener.channel_third_lamp_flag
				&& channel_third_lamp_flash_times >= 100) {
			channel_third_lamp_flash_times = 0;
			ClassicContactListener.channel_third_lamp_flag = false;
			LampElements lampElements = (LampElements) BodyToElementsMap.classic_body_to_elements
					.get(244);
			if (lampElements != null) {
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);
			}
		}

		if (ClassicContactListener.channel_fouth_lamp_flag) {
			if (channel_lamp_textureRegion != null) {
				DrawLampTexture(channel_lamp_textureRegion, 0.9f, 28.25f, 1.6f, 1.6f, 245,
						0.0f);
			}

			if (game_status == 0) {
				channel_fouth_lamp_flash_times++;
			}
		}

		if (ClassicContactListener.channel_fouth_lamp_flag
				&& channel_fouth_lamp_flash_times >= 100) {
			channel_fouth_lamp_flash_times = 0;
			ClassicContactListener.channel_fouth_lamp_flag = false;
			LampElements lampElements = (LampElements) BodyToElementsMap.classic_body_to_elements
					.get(245);
			if (lampElements != null) {
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);
			}
		}

		if (ClassicContactListener.channel_fifth_lamp_flag) {
			if (channel_lamp_textureRegion != null) {
				DrawLampTexture(channel_lamp_textureRegion, 1.45f, 25.8f, 1.6f, 1.6f, 246,
						0.0f);
			}

			if (game_status == 0) {
				channel_fifth_lamp_flash_times++;
			}
		}

		if (ClassicContactListener.channel_fifth_lamp_flag
				&& channel_fifth_lamp_flash_times >= 100) {
			channel_fifth_lamp_flash_times = 0;
			ClassicContactListener.channel_fifth_lamp_flag = false;
			LampElements lampElements = (LampElements) BodyToElementsMap.classic_body_to_elements
					.get(246);
			if (lampElements != null) {
				lampElements.SetCurrentAllLampFlashTimes(0);
				lampElements.SetCurrentLampFlashTimes(0);
			}
		}

	}

	/**
	 * 绘制弹簧*/
	public void DrawSpring() {
		if (BodyToElementsMap.classic_body_to_elements.containsKey(172)) {
			SpringElements springElements = (SpringElements) BodyToElementsMap.classic_body_to_elements
					.get(172);
			if (springElements != null && classic_spring_texture != null) {
				springElements.DrawDynmicBitmap(spriteBatch, classic_spring_texture, springElements.GetX(),
						springElements.GetY(), springElements.GetWidth(), springElements.GetHeight());
			}
		}
	}

	/**
	 * 绘制剩余的小球*/
	public void DrawBallsRemain() {
		// Draws one icon per remaining ball, stacked upward from y 1.15 in steps of 1.0; three
		// balls sit at 1.15, 2.15 and 3.15. Element 0 only supplies the draw call.
		for (int i = 0; i < ball_number; i++) {
			BodyElements ball_elements = BodyToElementsMap.classic_body_to_elements.get(0);
			if (ball_elements != null && dynmic_ball_textureRegion != null) {
				ball_elements.DrawDynmicBitmap(spriteBatch, dynmic_ball_textureRegion, 22.2f, (1.15f + i * 1.0f),
						1.25f, 1.25f);
			}
		}
	}

}
