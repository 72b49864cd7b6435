package b.a.a.a;

/**
 * Stand-in for the UI toolkit's screen transition: its values are kept and change nothing on
 * screen.
 */
public class g {
	private final int type;
	private final boolean forward;
	private final int speed;

	g(int type, boolean forward, int speed) {
		this.type = type;
		this.forward = forward;
		this.speed = speed;
	}

	public static g a(int speed, boolean forward) {
		return new g(0, forward, speed);
	}
}
