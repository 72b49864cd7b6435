package b.a.a;

import javax.microedition.lcdui.StringItem;

/**
 * Stand-in for the UI toolkit's text area: an lcdui StringItem.
 */
public class ab extends c_2 {
	private boolean editable;

	public ab() {
		item = new StringItem(null, "");
	}

	public void n(boolean editable) {
		this.editable = editable;
	}

	public void f(String text) {
		((StringItem) item).setText(text);
	}
}
