import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 
 * An item of the menu: its label drawn plain and selected, centred at its Y position. Activating
 * it locks the screen and hands the screen the task of the item's type.
 * 
 */
public abstract class MenuItem {

	protected MenuScreen screen;
	protected String label;
	private int type;
	private int y;
	private Image plainImage;
	private Image selectedImage;

	public MenuItem(MenuScreen screen, String label, int y, int type) {
		this.screen = screen;
		this.label = label;
		this.y = y;
		this.type = type;
	}

	/**
	 * Draws the label's two images in the font of the current size class.
	 */
	public void reset() {
		plainImage = drawLabel(0xC2DCDD, 0x191919);
		selectedImage = drawLabel(0x7E9BAE, 0xFFFFFF);
	}

	private Image drawLabel(int background, int color) {
		Font font = Layout.sizeClass() == 0 ? Fonts.small : Fonts.large;
		Image image = Image.createImage(font.stringWidth(label) + 2 * Layout.padding(), font.getHeight()
				+ Layout.padding());
		Graphics g = image.getGraphics();
		g.setColor(background);
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		g.setColor(color);
		g.setFont(font);
		g.drawString(label, Layout.padding(), Layout.padding() / 2, Graphics.TOP | Graphics.LEFT);
		return image;
	}

	public Image getImage(boolean selected) {
		return selected ? selectedImage : plainImage;
	}

	public int getX() {
		return (Controller.screenWidth - plainImage.getWidth()) / 2;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public boolean contains(int x, int y) {
		return x >= getX() && x < getX() + plainImage.getWidth() && y >= this.y
				&& y < this.y + plainImage.getHeight();
	}

	public void activate() {
		MenuScreen.setLocked(screen, true);
		screen.onTaskChanged(screen.controller.getSettings().itemTask(type));
	}
}
