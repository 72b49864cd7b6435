/**
 * 
 * The menu's middle item: it runs the flagged task (type 1).
 * 
 */
public class MiddleMenuItem extends MenuItem {

	public MiddleMenuItem(MenuScreen screen, String label, int y) {
		super(screen, label, y, 1);
	}
}
