/**
 * 
 * The menu's last item: it runs the extended task (type 2).
 * 
 */
public class LastMenuItem extends MenuItem {

	public LastMenuItem(MenuScreen screen, String label, int y) {
		super(screen, label, y, 2);
	}
}
