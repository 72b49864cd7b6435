import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 
 * Metrics of the menu by size class (0 up to 320 pixels high, 1 up to 640, 2 above), and the
 * text helpers.
 * 
 */
public class Layout {

	private static final int HEADER_HEIGHT[] = { 40, 48, 72 };
	private static final int ITEM_SPACING[] = { 28, 40, 56 };
	private static final int PADDING[] = { 4, 6, 8 };
	private static final int MARGIN[] = { 6, 10, 14 };
	private static final int LINE_SPACING[] = { 2, 3, 4 };
	private static final int FOOTER_OFFSET[] = { 4, 8, 12 };

	public static int sizeClass() {
		if (Controller.screenHeight <= 320) {
			return 0;
		}
		return Controller.screenHeight <= 640 ? 1 : 2;
	}

	public static int headerHeight() {
		return HEADER_HEIGHT[sizeClass()];
	}

	public static int itemSpacing() {
		return ITEM_SPACING[sizeClass()];
	}

	public static int padding() {
		return PADDING[sizeClass()];
	}

	public static int margin() {
		return MARGIN[sizeClass()];
	}

	public static int lineSpacing() {
		return LINE_SPACING[sizeClass()];
	}

	public static int footerOffset() {
		return FOOTER_OFFSET[sizeClass()];
	}

	/**
	 * The alternate layout is the landscape one: wider than high.
	 */
	public static boolean isAlternate() {
		return Controller.screenWidth > Controller.screenHeight;
	}

	/**
	 * The line under the header band, as wide as the screen.
	 */
	public static Image headerSeparator() {
		Image separator = Image.createImage(Controller.screenWidth, 2);
		Graphics g = separator.getGraphics();
		g.setColor(0x5A7384);
		g.fillRect(0, 0, Controller.screenWidth, 2);
		return separator;
	}

	/**
	 * Formats value as whole units of base and the rest in two digits: 125 with base 60 is "2:05".
	 */
	public static String formatTime(int value, int base) {
		int rest = value % base;
		return value / base + (rest < 10 ? ":0" : ":") + rest;
	}

	/**
	 * Breaks text at spaces into lines no wider than width; a word wider than width stands alone.
	 */
	public static String[] wrapText(String text, Font font, int width) {
		Vector lines = new Vector();
		String line = "";
		int start = 0;
		while (start < text.length()) {
			int end = text.indexOf(' ', start);
			if (end < 0) {
				end = text.length();
			}
			String word = text.substring(start, end);
			if (line.length() == 0) {
				line = word;
			} else if (font.stringWidth(line + " " + word) > width) {
				lines.addElement(line);
				line = word;
			} else {
				line = line + " " + word;
			}
			start = end + 1;
		}
		if (line.length() > 0) {
			lines.addElement(line);
		}
		String result[] = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}
}
