package b.a.a.f;

import b.a.a.c_2;
import b.a.a.q;

/**
 * Stand-in for the UI toolkit's cell renderer: the cell that shows a list's value, and the blank
 * cell.
 */
public interface c {
	c_2 a(q list, Object value, int index, boolean selected);

	c_2 a(q list);
}
