package b.a.a.c;

/**
 * Stand-in for the UI toolkit's timer: its interval is kept and changes nothing on screen.
 */
public class a_2 {
	private int interval;

	public void a(int interval) {
		this.interval = interval;
	}
}
