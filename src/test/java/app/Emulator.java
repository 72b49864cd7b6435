package app;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts a MIDlet of the suite as MicroEmulator's headless mode starts it, and waits for its first
 * screen.
 */
public class Emulator {

	public static MIDlet start(String className) throws InterruptedException {
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", className });
		MIDlet midlet = MIDletBridge.getCurrentMIDlet();
		for (int j = 0; j < 500 && current(midlet) == null; j++) {
			Thread.sleep(10);
		}
		return midlet;
	}

	/**
	 * The displayable shown once the events queued before this call (such as a setCurrent) are
	 * handled.
	 */
	public static Displayable current(MIDlet midlet) {
		Display display = Display.getDisplay(midlet);
		final CountDownLatch handled = new CountDownLatch(1);
		display.callSerially(new Runnable() {
			public void run() {
				handled.countDown();
			}
		});
		try {
			handled.await(5, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		return display.getCurrent();
	}
}
