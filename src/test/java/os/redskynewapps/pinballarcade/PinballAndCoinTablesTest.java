/*
 * Robolectric tests that enter the Pinball and Coin tables from the menu and play them to game
 * over. Between frames the tests move the ball, press the flippers and pull the spring by touch,
 * then check scores, status values and the "highscores" or "coin_highscores" preferences. The
 * third test restarts the app to show that a stored score is kept and that a new one is added
 * beside it.
 */
package os.redskynewapps.pinballarcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.badlogic.gdx.physics.box2d.Body;

import java.util.Arrays;
import java.util.HashSet;
import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import os.redskynewapps.pinballarcade.device.Device;

/** Plays the Pinball (GameScreen) and Coin tables from the menu to game over, and their high scores. */
@RunWith(RobolectricTestRunner.class)
public class PinballAndCoinTablesTest {

	@Test
	public void pinballTablePlaysToGameOverAndStoresTheScore() {
		Device d = new Device();
		try {
			GameScreen g = (GameScreen) enterTable(d, 0);
			Supplier<Body> ball = () -> GameScreen.dynmic_circle_ball;
			// The help state is 7 on the Pinball table and 6 on the Coin table, matching what
			// MainMenuScreen sets on entry.
			dismissHelp(d, g::GetGameStatus, 7);
			launch(d, ball, g::JudgeBallInPipe);

			Supplier<float[]> flippers = () -> new float[] { GameScreen.leftFlipper.getAngle(), GameScreen.rightFlipper.getAngle() };
			// A touch at x 60 in the left half raises the left flipper to about 0.95 rad and
			// leaves the right at 0. A touch at x 420 turns only the right flipper, to about
			// -0.95.
			assertFlippersWhileHeld(d, 60, flippers, 0.95f, 0f);
			assertFlippersWhileHeld(d, 420, flippers, 0f, -0.95f);

			// onto the 1000 bumper (id 5 at (9.9, 28.8), radius 0.9)
			int before = d.readOnFrameThread(() -> GameScreen.totalScore);
			// 30.5 is 1.7 above the bumper's centre, so the ball falls straight onto its top.
			put(d, ball, 9.9f, 30.5f, -8f);
			d.waitUntil(() -> GameScreen.totalScore >= before + 1000, 5000);

			// up through the gold channel (sensor 53 near (6.5, 21.3)) into gold mode; below y 20 it ends
			put(d, ball, 6.55f, 21.35f, 12f);
			d.waitUntil(() -> g.GetGameStatus() == 3, 5000);
			put(d, ball, 12f, 15f, 0f);
			d.waitUntil(() -> g.GetGameStatus() == 0, 5000);

			// The drain is at x 11 on this table, and the game-over panel is status 4.
			playOutBalls(d, ball, g::JudgeBallInPipe, g::GetGameStatus, 11f, 4);
			assertEquals(2, g.GetFromWhichScreenToHighScores());
			// The first high score is stored under key "0" as a decimal string.
			assertEquals(String.valueOf(GameScreen.totalScore), scores(d, "highscores").getString("0", null));

			answerRateLater(d);
			// The tap repeats on each poll, because a tap can arrive before the panel takes input.
			d.waitUntil(() -> { d.tap(340, 647); return d.screen() instanceof MainMenuScreen; }, 10000); // Menu
			assertEquals(4, PinballGameActivity.current_screen_index);
		} finally {
			d.stop();
		}
	}

	@Test
	public void coinTablePlaysToGameOverAndStoresTheScore() {
		Device d = new Device();
		try {
			CoinGameScreen c = (CoinGameScreen) enterTable(d, 1);
			Supplier<Body> ball = () -> CoinGameScreen.dynmic_circle_ball;
			dismissHelp(d, c::GetGameStatus, 6);
			launch(d, ball, c::CheckBallInPipe);

			// each half works its bottom and top flipper together
			Supplier<float[]> flippers = () -> new float[] {
					CoinGameScreen.bottom_left_flipper_Joint.getJointAngle(), CoinGameScreen.top_left_flipper_Joint.getJointAngle(),
					CoinGameScreen.bottom_right_flipper_Joint.getJointAngle(), CoinGameScreen.top_right_flipper_Joint.getJointAngle() };
			assertFlippersWhileHeld(d, 60, flippers, 0.95f, 0.95f, 0f, 0f);
			assertFlippersWhileHeld(d, 420, flippers, 0f, 0f, -0.95f, -0.95f);

			// through the left flipper-lane sensor (id 123, y 7.5): +100
			int before = d.readOnFrameThread(() -> CoinGameScreen.total_scores);
			put(d, ball, 4.3f, 8.5f, -5f);
			d.waitUntil(() -> CoinGameScreen.total_scores >= before + 100, 5000);

			// On the Coin table the drain is at x 11.4, and the game-over panel is status 3.
			playOutBalls(d, ball, c::CheckBallInPipe, c::GetGameStatus, 11.4f, 3);
			assertEquals(5, c.GetFromWhichScreenToHighScores());
			assertEquals(String.valueOf(CoinGameScreen.total_scores), scores(d, "coin_highscores").getString("0", null));

			answerRateLater(d);
			// After Restart the score is back to 0 and a new ball waits in the launch lane.
			d.waitUntil(() -> { d.tap(140, 647); return c.GetGameStatus() == 0; }, 10000); // Restart
			assertEquals(0, CoinGameScreen.total_scores);
			assertTrue(d.readOnFrameThread(c::CheckBallInPipe));
		} finally {
			d.stop();
		}
	}

	@Test
	public void aNewScoreJoinsTheStoredOnesAfterARestartOfTheApp() {
		Device first = new Device();
		long firstScore;
		try {
			GameScreen g = (GameScreen) enterTable(first, 0);
			dismissHelp(first, g::GetGameStatus, 7);
			put(first, () -> GameScreen.dynmic_circle_ball, 9.9f, 30.5f, -8f);
			first.waitUntil(() -> GameScreen.totalScore >= 1000, 5000);
			playOutBalls(first, () -> GameScreen.dynmic_circle_ball, g::JudgeBallInPipe, g::GetGameStatus, 11f, 4);
			firstScore = GameScreen.totalScore;
		} finally {
			first.stop();
		}

		Device d = new Device();
		try {
			GameScreen g = (GameScreen) enterTable(d, 0);
			// The help counter survived the restart, so this entry goes straight to play.
			d.waitUntil(() -> g.GetGameStatus() == 0, 5000); // help only on the first entry
			assertEquals(firstScore, (long) d.readOnFrameThread(() -> g.highscoresGameScreen.GetHighScores(0)));
			playOutBalls(d, () -> GameScreen.dynmic_circle_ball, g::JudgeBallInPipe, g::GetGameStatus, 11f, 4);
			long secondScore = GameScreen.totalScore;
			assertTrue(secondScore < firstScore);
			SharedPreferences stored = scores(d, "highscores");
			assertEquals(new HashSet<>(Arrays.asList("0", "1")), stored.getAll().keySet());
			assertEquals(String.valueOf(firstScore), stored.getString("0", null));
			assertEquals(String.valueOf(secondScore), stored.getString("1", null));
		} finally {
			d.stop();
		}
	}

	/** From the start: title, Play, then the table's menu button; returns the table's screen. */
	private static Object enterTable(Device d, int table) {
		d.waitUntil(() -> d.screen() instanceof LogoGameScreen, 30000);
		d.waitUntil(() -> { d.tap(240, 578); return d.screen() instanceof MainMenuScreen; }, 10000);
		Object menu = d.screen();
		// Buttons are 5.5 world units apart at 20 px per unit, so 110 px apart on screen. y 220 +
		// 110 * table hits buttons 0 to 4 at 220, 330, 440, 550 and 660.
		d.waitUntil(() -> { d.tap(240, 220 + 110 * table); return d.screen() != menu; }, 10000);
		return d.screen();
	}

	private static void dismissHelp(Device d, IntSupplier status, int help) {
		// The pause lets the table settle into its help state before the counter and status are
		// read.
		d.waitMs(300);
		// Exactly 1 shows that this first entry counted one use of the help.
		assertEquals(1, scores(d, "pinball_game_count").getInt("help_used_times", 0));
		assertEquals(help, status.getAsInt());
		d.tap(240, 400);
		d.waitUntil(() -> status.getAsInt() == 0, 5000);
	}

	/** Holding sinks the ball with the spring; the release fires it out of the lane. */
	private static void launch(Device d, Supplier<Body> ball, BooleanSupplier inPipe) {
		assertTrue(d.readOnFrameThread(inPipe::getAsBoolean));
		d.waitMs(100);
		// The spring can only be measured from rest, so the wait continues until the ball has
		// settled in the lane.
		d.waitUntil(() -> d.readOnFrameThread(() -> ball.get().getLinearVelocity().len() < 0.01f), 5000);
		float rest = d.readOnFrameThread(() -> ball.get().getPosition().y);
		d.touch(MotionEvent.ACTION_DOWN, 240, 400);
		// Holding the touch must pull the ball more than 1 unit below its rest height.
		d.waitUntil(() -> d.readOnFrameThread(() -> ball.get().getPosition().y) < rest - 1, 5000);
		d.waitMs(300);
		d.touch(MotionEvent.ACTION_UP, 240, 400);
		d.waitUntil(() -> !d.readOnFrameThread(inPipe::getAsBoolean), 5000);
	}

	private static void assertFlippersWhileHeld(Device d, int x, Supplier<float[]> angles, float... expected) {
		d.touch(MotionEvent.ACTION_DOWN, x, 400);
		d.waitUntil(() -> {
			float[] held = d.readOnFrameThread(angles);
			// Each angle may differ from the expected value by up to 0.05 rad.
			for (int i = 0; i < expected.length; i++) if (Math.abs(expected[i] - held[i]) > 0.05f) return false;
			return true;
		}, 2000);
		d.touch(MotionEvent.ACTION_UP, x, 400);
	}

	/** Drops each ball into the drain: the next comes into the lane; after the fifth, the game-over panel state. */
	private static void playOutBalls(Device d, Supplier<Body> ball, BooleanSupplier inPipe, IntSupplier status, float drainX, int gameOverPanel) {
		// Five balls: after each of the first four, the next ball must reach the lane with the
		// table still running; after the fifth, the game-over panel status is awaited.
		for (int i = 0; i < 5; i++) {
			// y 1.2 with a downward speed of 10 drops the ball straight into the drain.
			put(d, ball, drainX, 1.2f, -10f);
			if (i < 4) {
				d.waitUntil(() -> d.readOnFrameThread(inPipe::getAsBoolean), 10000);
				assertEquals(0, status.getAsInt());
			}
		}
		d.waitUntil(() -> status.getAsInt() == gameOverPanel, 10000);
	}

	private static void answerRateLater(Device d) {
		PinballGame game = (PinballGame) d.activity.getApplicationListener();
		// Taps at (240, 538) until the game's hasRate is set, so the rate prompt is answered
		// before the game-over panel is used.
		d.waitUntil(() -> { d.tap(240, 538); return game.hasRate; }, 10000);
	}

	private static void put(Device d, Supplier<Body> ball, float x, float y, float vy) {
		d.runOnFrameThread(() -> {
			// Setting position and both velocities together on the frame thread means no frame
			// sees a half-moved ball, and no earlier spin carries into the new path.
			ball.get().setTransform(x, y, 0);
			ball.get().setLinearVelocity(0, vy);
			ball.get().setAngularVelocity(0);
		});
	}

	private static SharedPreferences scores(Device d, String file) {
		// Mode 0 is Context.MODE_PRIVATE, the same preference files the game writes.
		return d.activity.getSharedPreferences(file, 0);
	}
}
