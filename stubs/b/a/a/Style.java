package b.a.a;

/**
 * Stand-in for the UI toolkit's style of a label: its values are kept and change nothing on
 * screen.
 */
public class Style {
	private int transparency;
	private k font;
	private boolean border;

	public void g(int transparency) {
		this.transparency = transparency;
	}

	public void a(k font) {
		this.font = font;
	}

	public void a(boolean border) {
		this.border = border;
	}
}
