/**
 * 
 * The menu's optional item: it runs the default task (type 0).
 * 
 */
public class OptionalMenuItem extends MenuItem {

	public OptionalMenuItem(MenuScreen screen, String label, int y) {
		super(screen, label, y, 0);
	}
}
