import javax.microedition.lcdui.Graphics;

/**
 * 
 * A dot in the header that shows while a task is active.
 * 
 */
public class Indicator {

	private static final int SIZE = 8;
	private boolean active;

	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * Draws the dot with its right edge at x, centred on y, while active.
	 */
	public void paint(Graphics g, int x, int y) {
		if (active) {
			g.setColor(0xFFFFFF);
			g.fillArc(x - SIZE, y - SIZE / 2, SIZE, SIZE, 0, 360);
		}
	}
}
