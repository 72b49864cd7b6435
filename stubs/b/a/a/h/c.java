package b.a.a.h;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * Stand-in for the UI toolkit's resource file. A missing file throws IOException; the stand-in
 * reads no theme format, so a file that is there holds one empty theme named by its path.
 */
public class c {
	private final String path;

	private c(String path) {
		this.path = path;
	}

	public static c a_6(String path) throws IOException {
		InputStream in = c.class.getResourceAsStream(path);
		if (in == null) {
			throw new IOException("Resource not found: " + path);
		}
		in.close();
		return new c(path);
	}

	public String[] a_4() {
		return new String[] { path };
	}

	public Hashtable a_8(String name) {
		return new Hashtable();
	}
}
