package b.a.a;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

/**
 * Stand-in for the UI toolkit's image: an lcdui Image.
 */
public class n {
	final Image image;

	private n(Image image) {
		this.image = image;
	}

	public static n a(InputStream in) throws IOException {
		return new n(Image.createImage(in));
	}
}
