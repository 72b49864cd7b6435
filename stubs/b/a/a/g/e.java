package b.a.a.g;

import java.util.Hashtable;

/**
 * Stand-in for the UI toolkit's theme manager: the theme set is kept and changes nothing on
 * screen.
 */
public class e {
	private static final e manager = new e();
	private Hashtable theme;

	public static e a() {
		return manager;
	}

	public void a(Hashtable theme) {
		this.theme = theme;
	}
}
