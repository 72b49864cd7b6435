package b.a.a;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;

/**
 * Stand-in for the UI toolkit's component, the base of all that a form or a container holds. A
 * form shows it through its lcdui Item; a list row shows its text and icon.
 */
public class c_2 {
	Item item;

	Item item() {
		return item;
	}

	String text() {
		return "";
	}

	Image icon() {
		return null;
	}

	/** The select key was pressed on this component. */
	void chosen() {
	}
}
