// Device stand-in: a 480x800 phone for PinballGameActivity under Robolectric. A phone's GL
// thread is replaced by this device's own thread, which creates the surface and draws a frame
// about every 16 ms of wall time; the main (calling) thread runs the activity's lifecycle,
// delivers touches and BACK through the game's view and idles the main looper. Nothing is drawn.
package os.redskynewapps.pinballarcade.device;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import os.redskynewapps.pinballarcade.PinballGameActivity;

public class Device {

	public static final int WIDTH = 480;
	public static final int HEIGHT = 800;
	private static final long FRAME_MS = 16;

	public final ActivityController<PinballGameActivity> controller;
	public final PinballGameActivity activity;
	private final AndroidGraphics graphics;
	private final Thread gpu;
	private volatile boolean running = true;
	private volatile Throwable failure;
	private long downTime;

	public Device() {
		// Music plays through MediaPlayer: every track is taken as one second long.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(PinballGameActivity.class).setup();
		controller.windowFocusChanged(true);
		activity = controller.get();
		graphics = (AndroidGraphics) activity.getGraphics();
		GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> method.getName().equals("glGetString")
						? ((Integer) args[0] == GL10.GL_VERSION ? "OpenGL ES 2.0" : "") : null);
		gpu = new Thread(() -> {
			try {
				graphics.onSurfaceCreated(gl, null);
				graphics.onSurfaceChanged(gl, WIDTH, HEIGHT);
				while (running) {
					graphics.onDrawFrame(gl);
					Thread.sleep(FRAME_MS);
				}
			} catch (InterruptedException e) {
				// stopped
			} catch (Throwable t) {
				failure = t;
			}
		}, "device-gpu");
		gpu.setDaemon(true);
		gpu.start();
	}

	/** Lets the given wall time pass, idling the main looper each frame. */
	public void waitMs(long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
			if (failure != null) throw new AssertionError("a frame failed", failure);
			try {
				Thread.sleep(FRAME_MS);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		} while (System.currentTimeMillis() < end);
	}

	/** Waits, as waitMs does, until the condition holds; fails after maxMs. */
	public void waitUntil(BooleanSupplier condition, long maxMs) {
		long end = System.currentTimeMillis() + maxMs;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) throw new AssertionError("not reached in " + maxMs + " ms");
			waitMs(FRAME_MS);
		}
	}

	/** Waits until the game has drawn the given number of further frames. */
	public void waitFrames(int frames) {
		long end = Gdx.graphics.getFrameId() + frames;
		waitUntil(() -> Gdx.graphics.getFrameId() >= end, 20000);
	}

	/** Runs the action on the device's frame thread, between two frames, and waits for it. */
	public void runOnFrameThread(Runnable action) {
		AtomicBoolean done = new AtomicBoolean();
		Gdx.app.postRunnable(() -> {
			action.run();
			done.set(true);
		});
		waitUntil(done::get, 5000);
	}

	/** Reads a value on the device's frame thread, between two frames, so the game's fields read together agree. */
	public <T> T readOnFrameThread(Supplier<T> value) {
		AtomicReference<T> result = new AtomicReference<>();
		runOnFrameThread(() -> result.set(value.get()));
		return result.get();
	}

	/** Delivers a touch at screen pixel (x, y) with ACTION_DOWN, ACTION_MOVE or ACTION_UP. */
	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN) downTime = now;
		MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
		graphics.getView().dispatchTouchEvent(event);
		event.recycle();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		waitMs(100);
		touch(MotionEvent.ACTION_UP, x, y);
		waitMs(200);
	}

	public void back() {
		graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		waitMs(200);
	}

	/** The game's current screen. */
	public Object screen() {
		return ((Game) activity.getApplicationListener()).getScreen();
	}

	/** The next intent the app started, or null. */
	public Intent nextStartedActivity() {
		return shadowOf(activity).getNextStartedActivity();
	}

	public void stop() {
		running = false;
		try {
			gpu.join(2000);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}
}
