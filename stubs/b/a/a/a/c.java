package b.a.a.a;

/**
 * Stand-in for the UI toolkit's slide transition: its values are kept and change nothing on
 * screen.
 */
public class c extends g {
	private c(int type, boolean forward, int speed) {
		super(type, forward, speed);
	}

	public static c a(int type, boolean forward, int speed) {
		return new c(type, forward, speed);
	}
}
