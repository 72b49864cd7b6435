package b.a.a.e;

/**
 * Stand-in for the UI toolkit's box layout: its axis is kept and changes nothing on screen.
 */
public class b_2 {
	private final int axis;

	public b_2(int axis) {
		this.axis = axis;
	}
}
