package os.redskynewapps.pinballarcade;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import os.redskynewapps.pinballarcade.ContactListener.BodyContactListener;
import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;

public class GameScreen extends InputAdapter implements Screen {

	private Rectangle highscores_gameover_cancel_rectangle;
	private Rectangle highscores_cancel_rectangle;
	private Rectangle highscores_gameover_rectangle;
	private Rectangle highscores_rectangle;
	private int last_game_status;
	private TextureRegion game_help_texture;
	private int from_which_screen_to_highscores;
	private boolean is_menuleave_select;
	private boolean isPauseRegionTouchUp;
	private boolean is_highscores_select;
	private MenuLeaveScreen menuLeaveScreen;
	
	public HighScoresGameScreen highscoresGameScreen;
	private PauseGameScreen pauseGameScreen;
	
	private World world;
	
	public static SpriteBatch spriteBatch;

	/**
	 * The calls run back to front, so later ones cover earlier ones; the ball is drawn before the
	 * top background and is hidden wherever that overlaps it.
	 */
	public void DrawGameRunningScene() {
		DrawBottomBackground();
		DrawMiddleIronBackground();
		DrawLeftIron();
		DrawTopIron();
		DrawRotateCircleGround();
		DrawLeftTopColorChange();
		DrawGoldChannel();
		DrawOuterlayerChannel();
		DrawDynmicBall();
		DrawTopBackground();
		DrawScores();
		DrawHighScores();
		DrawSpring();
		DrawMiddlePlate();
		DrawFlipper();
		DrawLeftLamp();
		DrawTopLamp();
		DrawBallsRemain();
		DrawOuterLayoutSensor();
		DrawFourBallContactEffect();
		DrawTwoTrigleContactEffect();
		DrawMiddlePlateContactEffect();
		DrawTopRingPlateContactEffect();
		DrawLeftTopPlateContactEffect();
		DrawGoldTextureInRunning();
	}

	/**
	 * Same layering as the running scene, plus the top ring and left top plates and the top lamp
	 * contact effect.
	 */
	public void DrawGameGoldRunningScene() {
		DrawBottomBackground();
		DrawMiddleIronBackground();
		DrawLeftIron();
		DrawTopIron();
		DrawRotateCircleGround();
		DrawLeftTopColorChange();
		DrawGoldChannel();
		DrawOuterlayerChannel();
		DrawDynmicBall();
		DrawTopBackground();
		DrawScores();
		DrawHighScores();
		DrawSpring();
		DrawMiddlePlate();
		DrawTopRingPlate();
		DrawLeftTopPlate();
		DrawFlipper();
		DrawLeftLamp();
		DrawTopLamp();
		DrawBallsRemain();
		DrawOuterLayoutSensor();
		DrawFourBallContactEffect();
		DrawTwoTrigleContactEffect();
		DrawMiddlePlateContactEffect();
		DrawTopRingPlateContactEffect();
		DrawLeftTopPlateContactEffect();
		DeawTopLampContactEffect();
		DrawGoldTextureInGoldRunning();
	}
	
	public void DrawGamePauseScene() {
		// Only last_game_status 0 and 3 draw anything; any other value leaves the pause frame
		// blank. For 3 the normal table is drawn with the gold texture on top, not the full gold
		// scene.
		if (last_game_status == 0) {
			DrawGameRunningScene();
			DrawPauseTexture();
		} else if (last_game_status == 3) {
			DrawGameRunningScene();
			DrawGoldTextureInGoldRunning();
			DrawPauseTexture();
		}

	}

	// slides the pause panel in or out, clamping it at its end positions
	public void DrawPauseTexture() {
		// The position moves before the clamp, so the panel is never drawn past an end stop. With
		// a selection open it travels between 1.5 and 25.5, beyond the right edge of the 24 unit
		// wide view; otherwise it travels between -25.5 and 1.5. DoneFlag is true only when it
		// rests at 1.5.
		pauseGameScreen.SetBeginPositionX(pauseGameScreen.GetBeginPositionX() + pauseGameScreen.GetStepX());
		if (pauseGameScreen.GetStepX() > 0) {
			if (is_highscores_select || is_menuleave_select) {
				if (pauseGameScreen.GetBeginPositionX() >= 24 + 1.5f) {
					pauseGameScreen.SetBeginPositionX(24 + 1.5f);
					pauseGameScreen.SetDoneFlag(false);
					isPauseRegionTouchUp = false;
				}
			} else {
				if (pauseGameScreen.GetBeginPositionX() >= 1.5f) {
					pauseGameScreen.SetBeginPositionX(1.5f);
					pauseGameScreen.SetDoneFlag(true);
					isPauseRegionTouchUp = false;
				}
			}
		} else {
			if (is_highscores_select || is_menuleave_select) {
				if (pauseGameScreen.GetBeginPositionX() <= 1.5f) {
					pauseGameScreen.SetBeginPositionX(1.5f);
					pauseGameScreen.SetDoneFlag(true);
					isPauseRegionTouchUp = false;
				}

			} else {
				if (pauseGameScreen.GetBeginPositionX() <= -24 - 1.5f) {
					pauseGameScreen.SetBeginPositionX(-24 - 1.5f);
					pauseGameScreen.SetDoneFlag(false);
					isPauseRegionTouchUp = false;
					// Reaching the far left ends the slide-out, so the selection flags are cleared
					// here and the next pause starts in the plain case.
					is_highscores_select = false;
					is_menuleave_select = false;
				}

			}

		}
		pauseGameScreen.CreateShader();
		pauseGameScreen.DrawShadeTexture(spriteBatch, 0.0f, 0.0f, 24.0f, 40.0f);
		pauseGameScreen.Show(spriteBatch);
		pauseGameScreen.dispose();
	}

	public void DrawGameSettingScene() {
		DrawGamePauseScene();
		// These scene methods always draw the pause frame, but their overlay only while
		// game_status matches (6 here, 4 for high scores, 5 for menu leave).
		if (game_status == 6) {
			DrawOptionScene();
		}
	}

	public void DrawGameHighScoresScene() {
		DrawGamePauseScene();
		if (game_status == 4) {
			DrawHighScoresScene();
		}

	}

	public void DrawGameMenuLeaveScene() {
		DrawGamePauseScene();
		if (game_status == 5) {
			DrawMenuLeaveScene();
		}

	}

	public void DrawGameHelpScene() {
		DrawGameRunningScene();
		// The help overlay is drawn only while is_used is false and the texture exists.
		if (!is_used) {
			if (game_help_texture != null) {
				spriteBatch.draw(game_help_texture, 0.0f, 0.0f, 24.0f, 40.0f);
			}
		}

	}

	public void DrawGameOverScene() {
		DrawGameRunningScene();
	}

	public void DrawMenuLeaveScene() {
		// Unlike the pause panel, this one is clamped to [-24, 0] first, drawn, and only then
		// moved, so each frame shows the position from before this frame's move.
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

	public void DrawHighScoresScene() {

		if (highscoresGameScreen.GetBeginPositionX() >= 0.0f) {
			highscoresGameScreen.SetBeginPositionX(0.0f);
			highscoresGameScreen.SetDoneFlag(true);
		}
		if (highscoresGameScreen.GetBeginPositionX() <= -24.0f) {
			highscoresGameScreen.SetBeginPositionX(-24.0f);
			highscoresGameScreen.SetDoneFlag(false);
		}
		// Value 2 picks the game-over layout of the high-scores and cancel rectangles; every other
		// value picks the normal layout.
		if (from_which_screen_to_highscores == 2) {
			highscoresGameScreen.SetHighScoresRectangle(highscores_gameover_rectangle);
			highscoresGameScreen.SetCancelRectangle(highscores_gameover_cancel_rectangle);
		} else {
			highscoresGameScreen.SetHighScoresRectangle(highscores_rectangle);
			highscoresGameScreen.SetCancelRectangle(highscores_cancel_rectangle);

		}
		highscoresGameScreen.Show(spriteBatch, 0);
		highscoresGameScreen.ShowRestartAndMenu(spriteBatch);
		highscoresGameScreen.SetBeginPositionX(highscoresGameScreen.GetBeginPositionX() + highscoresGameScreen.GetStepX());

	}

	public void DrawOptionScene() {

	}
	
	public static Body top_ring_body;
	public static Body[] top_iron_body = new Body[3];
	
	public static Body[] four_circle_ball_body = new Body[4];
	
	public static Body middle_top_circle_sensor;
	
	public static Body[] left_top_ball = new Body[4];
	
	public static Body wall_body1;
	public static Body wall_body2;
	public static Body[] left_top_rectangle = new Body[2];
	
	public static Body gold_outer_wall;
	public static Body gold_inner_wall;
	
	public static Body[] left_top_three_line_sensor = new Body[3];
	
	public static Body leftFlipper;
	public static RevoluteJoint leftFlipperJoint;

	public static Body rightFlipper;
	public static RevoluteJoint rightFlipperJoint;

	public static Body goldLeftFlipper;
	public static RevoluteJoint goldLeftFlipperJoint;

	public static Body goldRightFlipper;
	public static RevoluteJoint goldRightFlipperJoint;
	
	public void UpdateGameRunningWorld(boolean should_active_bodies) {
		// Loop bounds match the array sizes declared with the fields; every element must be
		// created before this runs, or setActive throws a NullPointerException.
		for (int i = 0; i < 4; i++) {
			four_circle_ball_body[i].setActive(should_active_bodies);
		}
		for (int i = 0; i < 3; i++) {
			top_iron_body[i].setActive(should_active_bodies);
		}
		for (int i = 0; i < 4; i++) {
			left_top_ball[i].setActive(should_active_bodies);
		}
		for (int i = 0; i < 2; i++) {
			left_top_rectangle[i].setActive(should_active_bodies);
		}
		top_ring_body.setActive(should_active_bodies);
		middle_top_circle_sensor.setActive(should_active_bodies);

		wall_body1.setActive(should_active_bodies);
		wall_body2.setActive(should_active_bodies);

		for (int i = 0; i < 3; i++) {
			left_top_three_line_sensor[i].setActive(should_active_bodies);
		}

	}

	public static Body[] gold_ball_body = new Body[3];
	public static Body[] gold_connect_flipper = new Body[2];

	public static Body goldLeftFlipperAnchor;
	public static Body goldRightFlipperAnchor;
	public void UpdateGoldGameRunningWorld(boolean should_active_bodies) {
		gold_outer_wall.setActive(should_active_bodies);
		gold_inner_wall.setActive(should_active_bodies);
		gold_connect_flipper[0].setActive(should_active_bodies);
		gold_connect_flipper[1].setActive(should_active_bodies);
		goldLeftFlipperAnchor.setActive(should_active_bodies);
		goldRightFlipperAnchor.setActive(should_active_bodies);
		goldLeftFlipper.setActive(should_active_bodies);
		goldRightFlipper.setActive(should_active_bodies);
		gold_ball_body[0].setActive(should_active_bodies);
		gold_ball_body[1].setActive(should_active_bodies);
		gold_ball_body[2].setActive(should_active_bodies);
	}

	public void UpdateGameRunningLogic(float delta) {
		CheckGameStatus();
		SetFlipperSpeed(delta);
		SetDynmicBodyPosition();
		JudgeTransfromSensor();
		CheckLeavePipe();
		CheckFlipperSensor();
		CheckBallSamePositionTimes();
		// The flipper speeds and body positions set above take effect in this step, so they must
		// stay before it.
		world.step(1.0f / expectFps, 20, 100);
		((PinballGameActivity) PinballGameActivity.current_activity).handler.sendEmptyMessage(7);
	}

	public void UpdateGamePauseLogic() {
		CheckGameStatus();
	}

	public void UpdateGameSettingLogic() {
		CheckGameStatus();
	}

	public void UpdateGameHighScoresLogic() {
		CheckGameStatus();
	}

	public void UpdateHighScores() {
		highscoresGameScreen.UpdateArrayListAndFile("22222", totalScore, 0);
	}

	public void UpdateGameMenuLeaveLogic() {
		CheckGameStatus();
	}

	public void UpdateGameHelpLogic() {
		CheckGameStatus();
	}

	public void UpdateGameGoldRunningLogic(float delta) {
		CheckGameStatus();
		SetGoldFlipperSpeed(delta);
		// The step length depends on this flag. With expectFps 60 it is 2 / 60 ≈ 0.033 s,
		// otherwise 3 / 124 ≈ 0.024 s, with only 10 velocity and 35 position iterations.
		if (BodyContactListener.gold_gamerunning_right_flag) {
			world.step(2.0f / expectFps, 10, 35);
		} else {
			world.step(3.0f / ((expectFps + 2.0f) * 2.0f), 10, 35);
		}
		// Gold body positions are set after the step, while the normal table sets them before
		// stepping.
		SetGoldDynmicBodyPosition();
	}

	public void UpdateGameOverLogic() {
		// This runs on every call during game over, so the score is passed to
		// UpdateArrayListAndFile each time.
		UpdateHighScores();
		UpdateFlipper();
		CheckGameStatus();
		// AssetManager.get throws when the asset is not loaded, hence the isLoaded check.
		if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first, Music.class)) {
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first, Music.class));
		}
	}

	// puts all flippers back to their rest position and freezes them
	public void UpdateFlipper() {
		leftFlipper.setTransform(leftAnchorPos.x, leftAnchorPos.y, 0.0f);
		leftFlipper.setType(BodyDef.BodyType.StaticBody);
		rightFlipper.setTransform(rightAnchorPos.x, rightAnchorPos.y, 0.0f);
		rightFlipper.setType(BodyDef.BodyType.StaticBody);
		goldLeftFlipper.setTransform(goldLeftFlipperAnchorPos.x, goldLeftFlipperAnchorPos.y, 0.0f);
		goldLeftFlipper.setType(BodyDef.BodyType.StaticBody);
		goldRightFlipper.setTransform(goldRightFlipperAnchorPos.x, goldRightFlipperAnchorPos.y, 0.0f);
		goldRightFlipper.setType(BodyDef.BodyType.StaticBody);
		isLeftFlipperDown = false;
		isRightFlipperDown = false;
		isLeftFlipperUp = true;
		isRightFlipperUp = true;
		isGoldLeftFlipperDown = false;
		isGoldRightFlipperDown = false;
		isGoldLeftFlipperUp = true;
		isGoldRightFlipperUp = true;
	}

	// moves the flippers a few steps per press; at the end of a swing they are snapped and frozen
	public void SetFlipperSpeed(float delta) {
		// These snaps run before the motion checks, so a counter already at 0 holds the flipper
		// still even while its button flag stays set.
		if (left_flipper_up_step_remain_number == 0) {
			leftFlipper.setTransform(leftAnchorPos.x, leftAnchorPos.y, 0.95f);
			leftFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (left_flipper_down_step_remain_number == 0) {
			leftFlipper.setTransform(leftAnchorPos.x, leftAnchorPos.y, 0.0f);
			leftFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (right_flipper_up_step_remain_number == 0) {
			rightFlipper.setTransform(rightAnchorPos.x, rightAnchorPos.y + 0.3f, -0.95f);
			rightFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (right_flipper_down_step_remain_number == 0) {
			rightFlipper.setTransform(rightAnchorPos.x, rightAnchorPos.y, 0.0f);
			rightFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (isLeftFlipperDown) {
			if (left_flipper_up_step_remain_number > 0 && left_flipper_up_step_remain_number <= 3) {
				leftFlipper.setType(BodyDef.BodyType.DynamicBody);
				left_flipper_up_step_remain_number--;
				left_flipper_down_step_remain_number++;
				// With expectFps 60 this is 64 * 0.95 / 3 ≈ 20.3 rad/s, about 0.34 rad per 1/60 s
				// step, so three steps pass 0.95 rad slightly and the snap above corrects it. The
				// return speed uses +3 instead of +4, about 19.95 rad/s.
				leftFlipperJoint.setMotorSpeed((expectFps + 4.0f) * 0.95f / 3.0f);
			} else {
				leftFlipper.setType(BodyDef.BodyType.StaticBody);
				leftFlipperJoint.setMotorSpeed(0.0f);
			}
		}
		if (isLeftFlipperUp) {
			if (left_flipper_down_step_remain_number > 0 && left_flipper_down_step_remain_number <= 3) {
				leftFlipper.setType(BodyDef.BodyType.DynamicBody);
				left_flipper_down_step_remain_number--;
				left_flipper_up_step_remain_number++;
				leftFlipperJoint.setMotorSpeed((expectFps + 3.0f) * -0.95f / 3.0f);
			} else {
				leftFlipper.setType(BodyDef.BodyType.StaticBody);
				leftFlipperJoint.setMotorSpeed(0.0f);
			}
		}
		if (isRightFlipperDown) {
			if (right_flipper_up_step_remain_number > 0 && right_flipper_up_step_remain_number <= 3) {
				rightFlipper.setType(BodyDef.BodyType.DynamicBody);
				right_flipper_up_step_remain_number--;
				right_flipper_down_step_remain_number++;
				rightFlipperJoint.setMotorSpeed((expectFps + 4.0f) * -0.95f / 3.0f);
			} else {
				rightFlipper.setType(BodyDef.BodyType.StaticBody);
				rightFlipperJoint.setMotorSpeed(0.0f);
			}
		}
		if (isRightFlipperUp) {
			if (right_flipper_down_step_remain_number > 0 && right_flipper_down_step_remain_number <= 3) {
				rightFlipper.setType(BodyDef.BodyType.DynamicBody);
				right_flipper_down_step_remain_number--;
				right_flipper_up_step_remain_number++;
				rightFlipperJoint.setMotorSpeed((expectFps + 3.0f) * 0.95f / 3.0f);
			} else {
				rightFlipper.setType(BodyDef.BodyType.StaticBody);
				rightFlipperJoint.setMotorSpeed(0.0f);
			}
		}
	}

	public void SetGoldFlipperSpeed(float delta) {
		if (gold_left_flipper_up_step_remain_number == 0) {
			goldLeftFlipper.setTransform(goldLeftFlipperAnchorPos.x, goldLeftFlipperAnchorPos.y, 0.95f);
			goldLeftFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (gold_left_flipper_down_step_remain_number == 0) {
			goldLeftFlipper.setTransform(goldLeftFlipperAnchorPos.x, goldLeftFlipperAnchorPos.y, 0.0f);
			goldLeftFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (gold_right_flipper_up_step_remain_number == 0) {
			goldRightFlipper.setTransform(goldRightFlipperAnchorPos.x, goldRightFlipperAnchorPos.y + 0.3f, -0.95f);
			goldRightFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (gold_right_flipper_down_step_remain_number == 0) {
			goldRightFlipper.setTransform(goldRightFlipperAnchorPos.x, goldRightFlipperAnchorPos.y, 0.0f);
			goldRightFlipper.setType(BodyDef.BodyType.StaticBody);
		}
		if (isGoldLeftFlipperDown) {
			if (gold_left_flipper_up_step_remain_number > 0 && gold_left_flipper_up_step_remain_number <= 3) {
				goldLeftFlipper.setType(BodyDef.BodyType.DynamicBody);
				gold_left_flipper_up_step_remain_number--;
				gold_left_flipper_down_step_remain_number++;
				// The gold flippers use half of expectFps in their speed. With expectFps 60 this
				// is 33 * 0.95 / 3 ≈ 10.45 rad/s, paired with the longer time step of the gold
				// world.
				goldLeftFlipperJoint.setMotorSpeed(0.95f * (expectFps / 2.0f + 3.0f) / 3.0f);
			} else {
				goldLeftFlipper.setType(BodyDef.BodyType.StaticBody);
				goldLeftFlipperJoint.setMotorSpeed(0.0f);
			}
		}
		if (isGoldLeftFlipperUp) {
			if (gold_left_flipper_down_step_remain_number > 0 && gold_left_flipper_down_step_remain_number <= 3) {
				goldLeftFlipper.setType(BodyDef.BodyType.DynamicBody);
				gold_left_flipper_down_step_remain_number--;
				gold_left_flipper_up_step_remain_number++;
				goldLeftFlipperJoint.setMotorSpeed((expectFps / 2.0f + 2.0f) * -0.95f / 3.0f);
			} else {
				goldLeftFlipper.setType(BodyDef.BodyType.StaticBody);
				goldLeftFlipperJoint.setMotorSpeed(0.0f);
			}
		}
		if (isGoldRightFlipperDown) {
			if (gold_right_flipper_up_step_remain_number > 0 && gold_right_flipper_up_step_remain_number <= 3) {
				goldRightFlipper.setType(BodyDef.BodyType.DynamicBody);
				gold_right_flipper_up_step_remain_number--;
				gold_right_flipper_down_step_remain_number++;
				goldRightFlipperJoint.setMotorSpeed((expectFps / 2.0f + 3.0f) * -0.95f / 3.0f);
			} else {
				goldRightFlipper.setType(BodyDef.BodyType.StaticBody);
				goldRightFlipperJoint.setMotorSpeed(0.0f);
			}
		}
		if (isGoldRightFlipperUp) {
			if (gold_right_flipper_down_step_remain_number > 0 && gold_right_flipper_down_step_remain_number <= 3) {
				goldRightFlipper.setType(BodyDef.BodyType.DynamicBody);
				gold_right_flipper_down_step_remain_number--;
				gold_right_flipper_up_step_remain_number++;
				goldRightFlipperJoint.setMotorSpeed(0.95f * (expectFps / 2.0f + 2.0f) / 3.0f);
			} else {
				goldRightFlipper.setType(BodyDef.BodyType.StaticBody);
				goldRightFlipperJoint.setMotorSpeed(0.0f);
			}
		}
	}
	
	/**
	 * Static, so one score is shared by every GameScreen instance.
	 */
	public static int totalScore = 0;
	private float expectFps;
	
    private boolean is_used;
	
	private int game_status;

	private Vector2 leftAnchorPos;
	private Vector2 rightAnchorPos;

	private boolean isLeftFlipperDown;
	private boolean isLeftFlipperUp;
	private boolean isRightFlipperDown;
	private boolean isRightFlipperUp;

	private int left_flipper_down_step_remain_number;
	private int right_flipper_down_step_remain_number;
	private int left_flipper_up_step_remain_number;
	private int right_flipper_up_step_remain_number;

	private boolean isGoldLeftFlipperDown;
	private boolean isGoldLeftFlipperUp;

	private boolean isGoldRightFlipperDown;
	private boolean isGoldRightFlipperUp;

	private Vector2 goldLeftFlipperAnchorPos;
	private Vector2 goldRightFlipperAnchorPos;

	private int gold_left_flipper_down_step_remain_number;
	private int gold_right_flipper_down_step_remain_number;
	private int gold_left_flipper_up_step_remain_number;
	private int gold_right_flipper_up_step_remain_number;
}
