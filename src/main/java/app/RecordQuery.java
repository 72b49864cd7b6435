package app;

import javax.microedition.rms.RecordComparator;
import javax.microedition.rms.RecordFilter;

/**
 * RecordQuery implements both the RecordComparator and the RecordFilter
 * interfaces. It is therefore capable of comparing and filtering of record
 * store records.
 */
public class RecordQuery implements RecordComparator, RecordFilter {

	/** The sort mode: 1 sorts by the first field, 2 by the second. */
	private int mode = -1;

	/** The prefix used for filtering. */
	private String pattern;

	/** The filtered field: 0 for the second field, 1 for the first. */
	private int column;

	/**
	 * Creates a new record comparator and filter.
	 * 
	 * @param mode
	 *            the sort mode, 1 or 2; any other value means 2
	 * @param pattern
	 *            the prefix used for filtering
	 * @param column
	 *            the field used for filtering
	 */
	RecordQuery(int mode, String pattern, int column) {
		// Any mode other than 1 is stored as 2, so compare always reads one of the two fields.
		switch (mode) {
		case 1:
			this.mode = 1;
			break;
		case 2:
			this.mode = 2;
			break;
		default:
			this.mode = 2;
		}

		this.pattern = pattern;
		this.column = column;
	}

	/**
	 * Compares the record data using the current mode.
	 */
	public int compare(byte[] b1, byte[] b2) {
		String s1 = null;
		String s2 = null;

		// Both fields are lowercased, so ordering ignores case.
		if (mode == 1) {
			// Mode 1 compares the first field.
			s1 = RecordCodec.readFirstField(b1).toLowerCase();
			s2 = RecordCodec.readFirstField(b2).toLowerCase();
		} else if (mode == 2) {
			s1 = RecordCodec.readSecondField(b1).toLowerCase();
			s2 = RecordCodec.readSecondField(b2).toLowerCase();
		}

		int n = s1.compareTo(s2);
		if (n < 0) {
			return RecordComparator.PRECEDES;
		} else if (n > 0) {
			return RecordComparator.FOLLOWS;
		} else {
			return RecordComparator.EQUIVALENT;
		}
	}

	/**
	 * Checks whether the row matches the column and the value.
	 */
	public boolean matches(byte[] data) {
		try {

			// Column 0 matches the second field against "+" followed by the pattern. Here the
			// pattern is not lowercased, unlike in column 1.
			if (column == 0) {
				String s = RecordCodec.readSecondField(data).toLowerCase();
				return s.startsWith("+" + pattern)
						|| s.equals("+" + pattern);
			} else if (column == 1) {
				String s = RecordCodec.readFirstField(data).toLowerCase();
				return s.startsWith(pattern.toLowerCase())
						|| s.equals(pattern.toLowerCase());
			}
			// Any column other than 0 or 1 never matches.
			return false;
		} catch (Exception e) {
		}
		// can not match
		return false;
	}
}
