package b.a.a.f;

import java.util.Vector;

/**
 * Stand-in for the UI toolkit's list model: the list's values in order.
 */
public class b_2 extends Vector {
	public b_2(Object[] values) {
		for (int j = 0; j < values.length; j++) {
			addElement(values[j]);
		}
	}

	public int a() {
		return size();
	}

	public void a_5() {
		removeAllElements();
	}
}
