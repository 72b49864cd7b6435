package app;

import b.a.a.n;

/**
 * A list entry holding a name, a value and an image.
 */
class ListItem {

	/**
	 * Each field holds the value passed to the constructor and is never reassigned.
	 */
	private String name;
	private String value;
	private n type;
	private final DialCodesMidlet owner;

	public ListItem(DialCodesMidlet ms, String data, String data2, n t) {
		owner = ms;
		name = data;
		value = data2;
		type = t;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public n getType() {
		return type;
	}

}
