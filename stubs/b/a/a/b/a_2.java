package b.a.a.b;

/**
 * Stand-in for the UI toolkit's action event: the command fired, and its source, -1 for a
 * list's own selection.
 */
public class a_2 {
	private final b.a.a.b_2 command;
	private final int source;

	public a_2(b.a.a.b_2 command, int source) {
		this.command = command;
		this.source = source;
	}

	public b.a.a.b_2 a_5() {
		return command;
	}

	public int a_4() {
		return source;
	}
}
