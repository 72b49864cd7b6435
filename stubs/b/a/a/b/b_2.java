package b.a.a.b;

/**
 * Stand-in for the UI toolkit's action listener.
 */
public interface b_2 {
	void a(a_2 event);
}
