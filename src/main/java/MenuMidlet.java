import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * 
 * Starts the menu program: the Controller showing a MenuScreen.
 * 
 */
public class MenuMidlet extends MIDlet {

	protected void startApp() {
		Controller controller = new Controller(Display.getDisplay(this));
		controller.show(new MenuScreen("Menu", controller));
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
