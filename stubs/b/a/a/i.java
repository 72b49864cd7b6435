package b.a.a;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the UI toolkit's display: it keeps the MIDlet's lcdui Display, on which the
 * forms and dialogs of the stand-in are shown.
 */
public class i {
	static Display display;

	public static void a(MIDlet midlet) {
		display = Display.getDisplay(midlet);
	}
}
