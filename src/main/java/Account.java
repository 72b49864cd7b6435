/**
 * 
 * The user's account. The account service is not part of this program: the account is unpaid, so
 * limited, and its usage is counted here (one for each task run, and the seconds since the start).
 * 
 */
public class Account {

	private boolean limited;
	private int countLimit;
	private int countUsed;
	private int timeLimit;
	private long start;

	public Account() {
		this(true, 10, 30 * 60);
	}

	public Account(boolean limited, int countLimit, int timeLimit) {
		this.limited = limited;
		this.countLimit = countLimit;
		this.timeLimit = timeLimit;
		start = System.currentTimeMillis();
	}

	public boolean isLimited() {
		return limited;
	}

	public int getCountLimit() {
		return countLimit;
	}

	public int getCountUsed() {
		return countUsed;
	}

	public void countTask() {
		countUsed++;
	}

	public int getTimeLimit() {
		return timeLimit;
	}

	/**
	 * Seconds since the start.
	 */
	public int getTimeUsed() {
		return (int) ((System.currentTimeMillis() - start) / 1000);
	}
}
