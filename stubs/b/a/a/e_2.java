package b.a.a;

import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * Stand-in for the UI toolkit's container. Its parts are shown in the order they were added: a
 * list row gets their texts joined and the first icon among them.
 */
public class e_2 extends c_2 {
	private final Vector parts = new Vector();
	private b.a.a.e.a_2 layout;

	public void a(b.a.a.e.a_2 layout) {
		this.layout = layout;
	}

	public void a(String place, c_2 part) {
		parts.addElement(part);
	}

	String text() {
		StringBuffer text = new StringBuffer();
		for (int j = 0; j < parts.size(); j++) {
			String part = ((c_2) parts.elementAt(j)).text();
			if (part.length() > 0) {
				text.append(text.length() > 0 ? " " : "").append(part);
			}
		}
		return text.toString();
	}

	Image icon() {
		for (int j = 0; j < parts.size(); j++) {
			Image icon = ((c_2) parts.elementAt(j)).icon();
			if (icon != null) {
				return icon;
			}
		}
		return null;
	}
}
