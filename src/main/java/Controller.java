import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * 
 * The canvas that hosts a screen: it draws the screen's image, hands it the keys and touches, and
 * shows the tasks that the screen runs over it.
 * 
 */
public class Controller extends Canvas implements CommandListener {

	static int screenWidth;
	static int screenHeight;

	Settings settings = new Settings();
	Account account = new Account();
	Texts texts = new Texts();
	private Display display;
	BaseScreen screen;
	private MenuHandler handler;

	public Controller(Display display) {
		this.display = display;
		setFullScreenMode(true);
		screenWidth = getWidth();
		screenHeight = getHeight();
	}

	public Settings getSettings() {
		return settings;
	}

	/**
	 * Hosts the screen, which takes the input as a MenuHandler, and shows it.
	 */
	public void show(BaseScreen screen) {
		this.screen = screen;
		handler = (MenuHandler) screen;
		closeTask();
	}

	protected void paint(Graphics g) {
		g.drawImage(screen.render(), 0, 0, Graphics.TOP | Graphics.LEFT);
	}

	protected void sizeChanged(int w, int h) {
		screenWidth = w;
		screenHeight = h;
		if (screen != null) {
			screen.refresh();
		}
	}

	protected void keyPressed(int keyCode) {
		int action = getGameAction(keyCode);
		if (action == UP || action == DOWN) {
			handler.moveSelection(action == UP);
		} else if (action == FIRE) {
			handler.activateSelected();
		} else {
			handler.onCancel();
		}
		repaint();
	}

	protected void pointerPressed(int x, int y) {
		handler.handlePointer(x, y, this);
		repaint();
	}

	public void runDefaultTask(String target, boolean flagged) {
		showTask(null, target, flagged);
	}

	public void runFlaggedTask(String target, boolean flagged) {
		showTask(null, target, flagged);
	}

	public void runExtendedTask(String title, String target, String description, boolean flagged) {
		showTask(title, target + "\n" + description, flagged);
	}

	/**
	 * Counts the task on the account and shows it over the menu, a flagged one as a warning.
	 */
	private void showTask(String title, String text, boolean flagged) {
		account.countTask();
		Alert alert = new Alert(title, text, null, flagged ? AlertType.WARNING : AlertType.INFO);
		alert.setTimeout(Alert.FOREVER);
		alert.setCommandListener(this);
		display.setCurrent(alert);
	}

	/**
	 * Dismissing a task hands the screen a null task.
	 */
	public void commandAction(Command c, Displayable d) {
		handler.onTaskChanged(null);
	}

	public void closeTask() {
		display.setCurrent(this);
		repaint();
	}
}
