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
	private n image;
	private final DialCodesMidlet owner;

	public ListItem(DialCodesMidlet midlet, String name, String value, n image) {
		owner = midlet;
		this.name = name;
		this.value = value;
		this.image = image;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public n getImage() {
		return image;
	}

}
