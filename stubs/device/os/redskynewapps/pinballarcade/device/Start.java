// The start: runs PinballGameActivity on the device stand-in under Robolectric and takes
// commands on standard input, one a line: tap X Y, down X Y, up X Y (screen pixels), back,
// wait MS, quit. After each it prints the current screen and screen index, and any intent the
// app started.
package os.redskynewapps.pinballarcade.device;

import android.content.Intent;
import android.view.MotionEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import os.redskynewapps.pinballarcade.PinballGameActivity;

public class Start {

	public static void main(String[] args) {
		Result result = new JUnitCore().run(Request.method(Session.class, "run"));
		for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Session {

		@Test
		public void run() throws Exception {
			Device device = new Device();
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			String line;
			while ((line = in.readLine()) != null) {
				String[] word = line.trim().split("\\s+");
				switch (word[0]) {
				case "tap": device.tap(Float.parseFloat(word[1]), Float.parseFloat(word[2])); break;
				case "down": device.touch(MotionEvent.ACTION_DOWN, Float.parseFloat(word[1]), Float.parseFloat(word[2])); break;
				case "up": device.touch(MotionEvent.ACTION_UP, Float.parseFloat(word[1]), Float.parseFloat(word[2])); break;
				case "back": device.back(); break;
				case "wait": device.waitMs(Long.parseLong(word[1])); break;
				case "quit": device.stop(); return;
				case "": continue;
				default: System.out.println("unknown command: " + line); continue;
				}
				device.waitMs(50);
				Object screen = device.screen();
				System.out.println("screen " + (screen == null ? "none" : screen.getClass().getSimpleName())
						+ " index " + PinballGameActivity.current_screen_index);
				for (Intent intent; (intent = device.nextStartedActivity()) != null;)
					System.out.println("intent " + intent.getAction() + " " + intent.getData());
			}
			device.stop();
		}
	}
}
