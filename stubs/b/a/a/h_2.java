package b.a.a;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * Stand-in for the UI toolkit's dialog: an lcdui Alert shown over the form shown last, with its
 * buttons as commands; either one returns to that form. Type 3 is an error, 4 an information.
 */
public class h_2 implements CommandListener {
	private int type;
	private l owner;

	public void n(int type) {
		this.type = type;
	}

	public void a(String title, String text, String okLabel, String cancelLabel) {
		Alert alert = new Alert(title, text, null, type == 3 ? AlertType.ERROR
				: type == 4 ? AlertType.INFO : null);
		alert.setTimeout(Alert.FOREVER);
		if (okLabel != null) {
			alert.addCommand(new Command(okLabel, Command.OK, 1));
		}
		if (cancelLabel != null) {
			alert.addCommand(new Command(cancelLabel, Command.CANCEL, 1));
		}
		alert.setCommandListener(this);
		owner = l.shown;
		i.display.setCurrent(alert);
	}

	public void commandAction(Command command, Displayable displayable) {
		i.display.setCurrent(owner);
	}
}
