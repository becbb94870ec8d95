package os.redskynewapps.pinballarcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;

import java.lang.reflect.Field;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import os.redskynewapps.pinballarcade.device.Device;

/** Plays the Turntable, Classic and Christmas tables from the menu to game over. */
@RunWith(RobolectricTestRunner.class)
public class ThreeTablesPlayTest {

	private Device device;

	@After
	public void stopDevice() {
		if (device != null) device.stop();
	}

	@Test
	public void turntablePlaysToGameOver() {
		// The ball leaving the left slingshot (body 150) pays 100.
		play(2, 2, "turntable_highscores", () -> TurntableGameScreen.dynmic_circle_ball,
				() -> TurntableGameScreen.total_scores, 7.2f, 8.0f, -10f, -4f, 100);
	}

	@Test
	public void classicPlaysToGameOver() {
		// Falling into the yellow channel (sensor 218) pays 2000 at its exit (219), or 1000 when
		// the ball reaches the bottom before the exit reports.
		play(3, 5, "classic_highscores", () -> ClassicGameScreen.dynmic_circle_ball,
				() -> ClassicGameScreen.total_scores, 9.8f, 23.6f, 0f, -3f, 1000);
	}

	@Test
	public void christmasPlaysToGameOver() {
		// The ball leaving the top-left bumper (body 282) pays 500.
		play(4, 6, "christmas_highscores", () -> ChristmasGameScreen.dynmic_circle_ball,
				() -> ChristmasGameScreen.total_scores, 7.65f, 31.2f, 0f, -8f, 500);
	}

	/**
	 * From the activity's start: enters the table from the menu (button, screen index), dismisses
	 * the help, launches, works both flippers, puts the ball at (x, y) with velocity (vx, vy) to
	 * score at least gain, loses all five balls, checks the score is in the table's high-score
	 * file, leaves with BACK and enters again without help.
	 */
	private void play(int button, int index, String file, Supplier<Body> ball, IntSupplier score,
			float x, float y, float vx, float vy, int gain) {
		device = new Device();
		device.waitUntil(() -> device.screen() instanceof LogoGameScreen, 30000);
		device.tap(240, 578);
		device.waitUntil(() -> PinballGameActivity.current_screen_index == 4, 10000);
		device.tap(240, 220 + 110 * button);
		device.waitUntil(() -> PinballGameActivity.current_screen_index == index, 10000);
		Object table = device.screen();

		// First entry: the help overlay shows until a tap.
		assertEquals(6, field(table, "game_status"));
		assertFalse((boolean) field(table, "is_used"));
		assertTrue(prefs("pinball_game_count").contains("help_used_times"));
		device.tap(240, 400);
		device.waitUntil(() -> (int) field(table, "game_status") == 0, 5000);

		// Launch: while the touch is held the force is 25 for each ms held beyond 20, up to the
		// table's cap; the release fires the ball up the lane.
		device.waitUntil(() -> Math.abs(ball.get().getLinearVelocity().y) < 0.1f, 5000);
		assertTrue(inLane(table));
		long cap = (long) field(table, "MAX_FORCE");
		device.touch(MotionEvent.ACTION_DOWN, 240, 400);
		device.waitUntil(() -> (long) field(table, "force") > 0, 2000);
		assertForceFollowsHold(table, cap);
		device.waitUntil(() -> (long) field(table, "force") == cap, 2000);
		assertForceFollowsHold(table, cap);
		device.touch(MotionEvent.ACTION_UP, 240, 400);
		device.waitUntil(() -> ball.get().getPosition().y > 26, 3000);

		// The left half works the left flipper, the right half the right one.
		RevoluteJoint left = (RevoluteJoint) field(table, "bottom_left_flipper_Joint");
		RevoluteJoint right = (RevoluteJoint) field(table, "bottom_right_flipper_Joint");
		device.touch(MotionEvent.ACTION_DOWN, 60, 600);
		device.waitUntil(() -> left.getJointAngle() > 0.9f, 2000);
		assertEquals(0f, right.getJointAngle(), 0.05f);
		device.touch(MotionEvent.ACTION_UP, 60, 600);
		device.touch(MotionEvent.ACTION_DOWN, 420, 600);
		device.waitUntil(() -> right.getJointAngle() < -0.9f && left.getJointAngle() < 0.05f, 2000);
		device.touch(MotionEvent.ACTION_UP, 420, 600);

		// A contact scores through the table's contact listener.
		int[] before = new int[1];
		device.runOnFrameThread(() -> {
			before[0] = score.getAsInt();
			ball.get().setTransform(x, y, 0);
			ball.get().setLinearVelocity(vx, vy);
		});
		device.waitUntil(() -> score.getAsInt() >= before[0] + gain, 5000);

		// Each lost ball brings the next into the lane; losing the last ends the game.
		for (int spare = 4; spare >= 0; spare--) {
			assertEquals(spare, field(table, "ball_number"));
			device.runOnFrameThread(() -> {
				ball.get().setTransform(12, -2, 0);
				ball.get().setLinearVelocity(0, 0);
			});
			int next = spare - 1;
			if (spare > 0) device.waitUntil(() -> (int) field(table, "ball_number") == next && inLane(table), 5000);
		}
		device.waitUntil(() -> (int) field(table, "game_status") == 3, 5000);
		assertEquals(5, field(table, "from_which_screen_to_highscores"));
		String finalScore = String.valueOf(score.getAsInt());
		assertTrue(prefs(file).getAll().values().stream().anyMatch(v -> finalScore.equals(String.valueOf(v))));

		// BACK answers the one-time rate prompt, the next BACK returns to the menu.
		HighScoresGameScreen panel = (HighScoresGameScreen) field(table, "highscoresGameScreen");
		device.back();
		device.waitUntil(panel::GetDoneFlag, 3000);
		device.back();
		device.waitUntil(() -> PinballGameActivity.current_screen_index == 4, 5000);

		// Entering again starts a new game without the help.
		device.tap(240, 220 + 110 * button);
		device.waitUntil(() -> PinballGameActivity.current_screen_index == index, 10000);
		device.waitUntil(() -> (int) field(table, "game_status") == 0, 5000);
		assertTrue((boolean) field(table, "is_used"));
		assertEquals(0, score.getAsInt());
		assertEquals(4, field(table, "ball_number"));
	}

	/** Read between two frames, so the force and the hold it was worked from belong together. */
	private void assertForceFollowsHold(Object table, long cap) {
		long[] read = device.readOnFrameThread(() -> new long[] { (long) field(table, "force"),
				(long) field(table, "endtime") - (long) field(table, "begintime") });
		assertEquals("force after " + read[1] + " ms", Math.min(cap, 25 * (Math.max(read[1], 20) - 20)), read[0]);
	}

	private boolean inLane(Object table) {
		try {
			return (boolean) table.getClass().getMethod("CheckBallInPipe").invoke(table);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private SharedPreferences prefs(String name) {
		return device.activity.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	private static Object field(Object table, String name) {
		try {
			Field f = table.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(table);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
