package b.a.a;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;

/**
 * Stand-in for the UI toolkit's label: an lcdui StringItem with an optional icon. Its style and
 * its flags are kept and change nothing on screen.
 */
public class p extends c_2 {
	private final Style style = new Style();
	private n icon;
	private boolean wrap;
	private boolean focus;
	private boolean moving;

	public p() {
		this("");
	}

	public p(String text) {
		item = new StringItem(null, text);
	}

	public void f(String text) {
		((StringItem) item).setText(text);
	}

	public void d(n icon) {
		this.icon = icon;
	}

	public Style a_17() {
		return style;
	}

	public void n(boolean wrap) {
		this.wrap = wrap;
	}

	public void e(boolean focus) {
		this.focus = focus;
	}

	public void A() {
		moving = true;
	}

	public void B_2() {
		moving = false;
	}

	String text() {
		return ((StringItem) item).getText();
	}

	Image icon() {
		return icon == null ? null : icon.image;
	}
}
