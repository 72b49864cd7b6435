/**
 * 
 * The menu's texts.
 * 
 */
public class Texts {

	/**
	 * Follows the count in the status line, as in "5 tasks".
	 */
	public String countUnit() {
		return "tasks";
	}

	/**
	 * Follows the formatted time in the status line, as in "1:30 min".
	 */
	public String timeUnit() {
		return "min";
	}

	public String statusText() {
		return "Your account has no limits: every task can be run at any time.";
	}

	public String optionalItemLabel() {
		return "Default Task";
	}

	public String middleItemLabel() {
		return "Flagged Task";
	}

	public String lastItemLabel() {
		return "Extended Task";
	}
}
