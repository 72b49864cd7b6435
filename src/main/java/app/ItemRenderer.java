package app;

import b.a.a.c_2;
import b.a.a.e_2;
import b.a.a.k;
import b.a.a.p;
import b.a.a.q;

import javax.microedition.lcdui.Font;

/**
 * Cell renderer for list items.
 */
class ItemRenderer extends e_2 implements b.a.a.f.c {
	private p titleLabel;
	private p detailLabel;
	private p imageLabel;
	/**
	 * Not added to the layout; it is returned on its own as the blank cell.
	 */
	private p blankLabel;
	private final DialCodesMidlet owner;

	public ItemRenderer(DialCodesMidlet midlet) {
		owner = midlet;

		// Instantiates the cell components and initializes them
		titleLabel = new p("");
		detailLabel = new p("");
		imageLabel = new p("");
		blankLabel = new p("");

		// Sets the layout manager.
		a(new b.a.a.e.a_2());
		// Label layout and state are set once here, and rows later change only the parts that
		// vary.
		detailLabel.n(true);

		// Adds each label to the renderer at a border position.
		a("North", titleLabel);
		a("West", imageLabel);
		a("Center", detailLabel);

		titleLabel.a_17().g(0);
		titleLabel.a_17().a(k.a(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));

		detailLabel.a_17().g(0);

		blankLabel.a_17().g(100);
	}

	/**
	 * Configures the cell for the given list item.
	 */
	public c_2 a(q comp, Object value,
			int index, boolean isSelected) {
		// Fills the labels from the item.
		ListItem item = (ListItem) value;
		titleLabel.f(item.getName());
		detailLabel.f(item.getValue());
		imageLabel.d(item.getImage());

		// The cell state depends on the list's name and whether the row is selected.
		if (comp.d_9().equals("data")) {
			if (isSelected) {
				titleLabel.e(true);
				titleLabel.a_17().g(100);

				detailLabel.A();
			} else {
				titleLabel.e(false);
				titleLabel.a_17().g(0);

				detailLabel.B_2();
			}
		} else if (comp.d_9().equals("data2")) {
			if (isSelected) {
				detailLabel.e(true);
				detailLabel.a_17().g(100);
				detailLabel.A();
			} else {
				detailLabel.e(false);
				detailLabel.a_17().g(0);
				detailLabel.B_2();
			}
		}

		return this;
	}

	/**
	 * Gets blank cell.
	 */
	public c_2 a(q comp) {
		// The same blank label instance is returned on every call.
		return blankLabel;
	}
}
