package b.a.a;

import javax.microedition.lcdui.Font;

/**
 * Stand-in for the UI toolkit's font: an lcdui Font, with lcdui's face, style and size values.
 */
public class k {
	final Font font;

	private k(Font font) {
		this.font = font;
	}

	public static k a(int face, int style, int size) {
		return new k(Font.getFont(face, style, size));
	}
}
