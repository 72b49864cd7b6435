package b.a.a;

import java.util.Hashtable;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

/**
 * Stand-in for the UI toolkit's form: an lcdui Form that holds the components' items and hands
 * its commands to the toolkit's action listener; the select key on an item is handed to its
 * component. Layout and transition are kept and change nothing on screen.
 */
public class l extends Form implements CommandListener, ItemStateListener {
	/** The form shown last; dialogs are shown over it. */
	static l shown;
	private b.a.a.e.b_2 layout;
	private b.a.a.a.g transition;
	private b.a.a.b.b_2 listener;
	private final Hashtable components = new Hashtable();

	public l() {
		this(null);
	}

	public l(String title) {
		super(title);
		setCommandListener(this);
		setItemStateListener(this);
	}

	public void a(b.a.a.e.b_2 layout) {
		this.layout = layout;
	}

	public void a(b.a.a.a.g transition) {
		this.transition = transition;
	}

	public void a(b.a.a.b.b_2 listener) {
		this.listener = listener;
	}

	public void f(c_2 component) {
		append(component.item());
		components.put(component.item, component);
	}

	public void f(String title) {
		setTitle(title);
	}

	public void f(b_2 command) {
		addCommand(command);
	}

	public void F_2() {
		shown = this;
		// The host hides a form that is set current again and then drops its keys.
		if (i.display.getCurrent() != this) {
			i.display.setCurrent(this);
		}
	}

	public boolean a_21(c_2 component) {
		return indexOf(component) >= 0;
	}

	public void g(c_2 component) {
		delete(indexOf(component));
		components.remove(component.item);
	}

	private int indexOf(c_2 component) {
		for (int j = 0; component != null && j < size(); j++) {
			if (get(j) == component.item) {
				return j;
			}
		}
		return -1;
	}

	public void commandAction(Command command, Displayable displayable) {
		if (listener != null) {
			listener.a(new b.a.a.b.a_2((b_2) command, 0));
		}
	}

	public void itemStateChanged(Item item) {
		((c_2) components.get(item)).chosen();
	}
}
