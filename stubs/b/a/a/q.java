package b.a.a;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Item;

/**
 * Stand-in for the UI toolkit's list: an lcdui ChoiceGroup whose rows are built from the model
 * when the list is put on a form, each row the text and icon that the renderer's cell gives (the
 * value's text without a renderer). The select key on the list fires an action event whose a_4()
 * is -1 to its listener. Its size and flag are kept and change nothing on screen.
 */
public class q extends c_2 {
	private final b.a.a.f.b_2 model;
	private final ChoiceGroup rows = new ChoiceGroup(null, Choice.EXCLUSIVE);
	private b.a.a.f.c renderer;
	private b.a.a.b.b_2 listener;
	private String name = "";
	private int width;
	private int height;
	private boolean fixedRows;

	public q() {
		this(new b.a.a.f.b_2(new Object[0]));
	}

	public q(b.a.a.f.b_2 model) {
		this.model = model;
		item = rows;
	}

	public void a(Object value) {
		model.addElement(value);
	}

	public void a(b.a.a.f.c renderer) {
		this.renderer = renderer;
	}

	public void a(b.a.a.b.b_2 listener) {
		this.listener = listener;
	}

	public void g(int width) {
		this.width = width;
	}

	public void f(int height) {
		this.height = height;
	}

	public void e(String name) {
		this.name = name;
	}

	public String d_9() {
		return name;
	}

	public void o(boolean fixedRows) {
		this.fixedRows = fixedRows;
	}

	public int t_3() {
		return rows.getSelectedIndex();
	}

	Item item() {
		int chosen = rows.getSelectedIndex();
		rows.deleteAll();
		for (int j = 0; j < model.a(); j++) {
			Object value = model.elementAt(j);
			if (renderer == null) {
				rows.append(String.valueOf(value), null);
			} else {
				c_2 cell = renderer.a(this, value, j, j == chosen);
				rows.append(cell.text(), cell.icon());
			}
		}
		return rows;
	}

	void chosen() {
		if (listener != null) {
			listener.a(new b.a.a.b.a_2(null, -1));
		}
	}
}
