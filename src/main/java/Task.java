/**
 * 
 * A task that a menu item hands to its screen: type 0 default, 1 flagged, 2 extended.
 * 
 */
public class Task {

	private int type;
	private String target;
	private String title;
	private String description;
	private boolean flagged;

	public Task(int type, String target, String title, String description, boolean flagged) {
		this.type = type;
		this.target = target;
		this.title = title;
		this.description = description;
		this.flagged = flagged;
	}

	public int getType() {
		return type;
	}

	public String getTarget() {
		return target;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public boolean isFlagged() {
		return flagged;
	}
}
