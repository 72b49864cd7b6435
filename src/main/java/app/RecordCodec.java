package app;

/**
 * Packs three fields into a fixed-size record and reads them back.
 */
public class RecordCodec {

	/** StringBuffer to hold the data. */
	private static StringBuffer buffer = new StringBuffer(150);

	/**
	 * Clears internal buffer.
	 */
	private static void clearBuffer() {
		// Each insert pushes the old content right. Cutting the buffer to 150 then drops that
		// content and leaves 150 blanks.
		for (int i = 0; i < 150; i++) {
			// clear the buffer with blank chars
			buffer.insert(i, ' ');
		}
		// we must set the length
		buffer.setLength(150);
	}

	/**
	 * Packs provided data into byte array.
	 */
	public static byte[] pack(String field1, String field2, String field3) {
		clearBuffer();
		// Each field's bytes are copied over the blanks at byte offsets 0, 50 and 100. For example,
		// "abc" fills offsets 0 to 2 and blanks follow up to 50. A field longer than 50 bytes is
		// cut at 50, so it never reaches the field after it.
		byte[] data = buffer.toString().getBytes();
		String[] fields = {field1, field2, field3};
		for (int i = 0; i < fields.length; i++) {
			byte[] field = fields[i].getBytes();
			System.arraycopy(field, 0, data, i * 50, Math.min(field.length, 50));
		}
		return data;
	}

	/**
	 * Extracts first field (first 50 bytes) from provided byte array. Notice
	 * that it is trimed while reading record, so all the additional blank chars
	 * will be removed from result.
	 */
	public static String readFirstField(byte[] data) {
		// The data must hold at least 50 bytes. trim also drops any leading or trailing spaces
		// that belong to the stored value.
		return new String(data, 0, 50).trim();
	}

	/**
	 * Extracts second field (bytes 50 to 99) from provided byte array. Notice
	 * that it is trimed while reading record, so all the additional blank chars
	 * will be removed from result.
	 */
	public static String readSecondField(byte[] data) {
		return new String(data, 50, 50).trim();
	}

	/**
	 * Extracts third field (last 50 bytes) from provided byte array. Notice
	 * that it is trimed while reading record, so all the additional blank chars
	 * will be removed from result.
	 */
	public static String readThirdField(byte[] data) {
		return new String(data, 100, 50).trim();
	}

}
