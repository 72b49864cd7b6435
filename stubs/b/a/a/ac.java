package b.a.a;

import javax.microedition.lcdui.TextField;

/**
 * Stand-in for the UI toolkit's text field: an lcdui TextField whose hint is its label and whose
 * input constraint is lcdui's (0 any, 2 numeric).
 */
public class ac extends c_2 {
	public ac() {
		item = new TextField(null, "", 64, TextField.ANY);
	}

	public void g(String hint) {
		item.setLabel(hint);
	}

	public void n(int constraint) {
		((TextField) item).setConstraints(constraint);
	}

	public String e_6() {
		return ((TextField) item).getString();
	}

	public void C_3() {
		((TextField) item).setString("");
	}
}
