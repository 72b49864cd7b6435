import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 
 * A screen hosted by the Controller: it renders itself into an image of the screen's size.
 * 
 */
public abstract class BaseScreen {

	protected String title;
	protected Controller controller;
	protected Image screenImage;
	protected Indicator indicator;

	public BaseScreen(String title, Controller controller) {
		this.title = title;
		this.controller = controller;
		indicator = new Indicator();
		resetLayout();
	}

	/**
	 * Makes the screen image again at the current screen size.
	 */
	protected void resetLayout() {
		screenImage = Image.createImage(Controller.screenWidth, Controller.screenHeight);
	}

	/**
	 * The base header: a band of headerHeight with the title, and the indicator at its right end.
	 */
	protected void paintHeader(Graphics graphics) {
		graphics.setColor(0x7E9BAE);
		graphics.fillRect(0, 0, Controller.screenWidth, Layout.headerHeight());
		graphics.setColor(0xFFFFFF);
		graphics.setFont(Fonts.title);
		graphics.drawString(title, Layout.padding(), Layout.headerHeight() / 2 - Fonts.title.getHeight() / 2,
				Graphics.TOP | Graphics.LEFT);
		indicator.paint(graphics, Controller.screenWidth - Layout.padding(), Layout.headerHeight() / 2);
	}

	protected Account account() {
		return controller.account;
	}

	protected Texts texts() {
		return controller.texts;
	}

	public abstract Image render();

	public abstract void refresh();
}
