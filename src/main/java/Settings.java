/**
 * 
 * The menu's settings and the task data of its items, by task type.
 * 
 */
public class Settings {

	boolean firstItemEnabled = true;
	boolean hourglassEnabled = true;

	private static final String TARGETS[] = { "tasks/default", "tasks/flagged", "tasks/extended" };
	private static final String TITLES[] = { "Default Task", "Flagged Task", "Extended Task" };
	private static final String DESCRIPTIONS[] = { "Runs the default task.", "Runs the flagged task.",
			"Runs the extended task." };

	public boolean isFirstItemEnabled() {
		return firstItemEnabled;
	}

	public boolean isHourglassEnabled() {
		return hourglassEnabled;
	}

	/**
	 * The task of the item of the given type; only the middle item's task (type 1) is flagged.
	 */
	public Task itemTask(int type) {
		return new Task(type, TARGETS[type], TITLES[type], DESCRIPTIONS[type], type == 1);
	}
}
