/**
 * 
 * What the Controller calls on the screen it hosts: the input and the task changes.
 * 
 */
public interface MenuHandler {

	public void moveSelection(boolean up);

	public void activateSelected();

	public void handlePointer(int x, int y, Controller disp);

	public void onCancel();

	public void onTaskChanged(Task newTask);
}
