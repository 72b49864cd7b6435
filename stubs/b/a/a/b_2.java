package b.a.a;

import javax.microedition.lcdui.Command;

/**
 * Stand-in for the UI toolkit's command: an lcdui Command with the given label.
 */
public class b_2 extends Command {
	public b_2(String label) {
		super(label, Command.SCREEN, 1);
	}
}
