/*
 * Drives the menu program in the emulator's headless mode, where Emulator.start runs MenuMidlet
 * once and keeps the screen that startApp showed as started. Before each test, newScreen resets
 * the size, Settings and Account on the one shared controller and shows a fresh MenuScreen, so no
 * state carries between tests. Tests named m1 to m5 run first in name order, then the rule checks.
 * Results are read in three ways: pixels from render, the strings, images and arcs a Recorder
 * collects from paintHeader and paintStatus, and the displayable that Emulator.current reports
 * after queued events are handled.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import app.Emulator;

/**
 * The jobs of the menu program, through MenuScreen as its start and the Controller join it, in
 * MicroEmulator's headless mode; then the rules they rest on.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuScreenTest {

	/**
	 * Colour of the selected label background in MenuItem.reset; selected() looks for it one row
	 * inside each item.
	 */
	private static final int SELECTED = 0x7E9BAE;
	/**
	 * Plain label background; drawn() counts any pixel of another colour as content.
	 */
	private static final int BACKGROUND = 0xC2DCDD;

	private static MIDlet midlet;
	private static Controller controller;
	private static MenuScreen started;
	private MenuScreen screen;

	/** What a paint call drew: its strings and images, and the number of arcs. */
	private static class Recorder extends Graphics {
		/**
		 * Strings are kept in the order they are drawn, so elementAt(0) is the first string
		 * painted.
		 */
		Vector strings = new Vector();
		Vector images = new Vector();
		/**
		 * Indicator calls fillArc once, and only while it is active, so this count shows whether
		 * the header dot is drawn.
		 */
		int arcs;

		public void drawString(String s, int x, int y, int anchor) {
			strings.addElement(s);
		}

		public void drawImage(Image image, int x, int y, int anchor) {
			images.addElement(image);
		}

		public void fillArc(int x, int y, int w, int h, int start, int angle) {
			arcs++;
		}

		/**
		 * Colour, font and rectangle calls are dropped, so only strings, images and arcs are
		 * recorded.
		 */
		public void setColor(int rgb) {
		}

		public void setFont(Font font) {
		}

		public void fillRect(int x, int y, int w, int h) {
		}
	}

	@BeforeClass
	public static void start() throws Exception {
		// Emulator.start polls for up to 500 × 10 ms, about five seconds, for the first
		// displayable.
		midlet = Emulator.start("MenuMidlet");
		controller = (Controller) Emulator.current(midlet);
		started = (MenuScreen) controller.screen;
	}

	@Before
	public void newScreen() {
		// 176x220 is size class 0, because the height is at most 320. That gives a header of 40,
		// item spacing of 28 and Fonts.small labels. The call also refreshes the current screen,
		// which undoes m5's 240x400.
		controller.sizeChanged(176, 220);
		// New Settings and Account are needed because tests switch firstItemEnabled off and count
		// tasks. A default Account allows 10 tasks and 1800 seconds.
		controller.settings = new Settings();
		controller.account = new Account();
		screen = new MenuScreen("Menu", controller);
		// show makes this screen the key and touch handler and sets the controller current.
		controller.show(screen);
	}

	@Test
	public void m1StartShowsHeaderItemsAndStatus() {
		assertSame(controller, Emulator.current(midlet));
		assertTrue(header(started).strings.contains("Menu"));
		String status = (String) status(started).strings.elementAt(0);
		// Only the ends are checked, because the time part depends on how long the run has taken.
		assertTrue(status, status.startsWith("10 tasks / ") && status.endsWith(" min"));
		int pixels[] = pixels(started);
		// With the first item enabled, item 0 starts selected and all three rows hold drawn
		// content.
		assertEquals(0, selected(pixels));
		for (int j = 0; j < 3; j++) {
			assertTrue(drawn(pixels, j));
		}
	}

	@Test
	public void m1HiddenFirstItemAndHourglass() {
		// The flag is read when the screen is built, so it is set before the new MenuScreen. That
		// screen then selects item 1 and leaves row 0 blank.
		controller.settings.firstItemEnabled = false;
		screen = new MenuScreen("Menu", controller);
		int pixels[] = pixels(screen);
		assertEquals(1, selected(pixels));
		assertTrue(!drawn(pixels, 0) && drawn(pixels, 2));

		MenuScreen.setLocked(screen, true);
		pixels = pixels(screen);
		// Index is row × width + column. At 176x220 the centre pixel is 110 × 176 + 88 = 19448,
		// which is white while the screen is locked.
		assertEquals(0xFFFFFF, pixels[Controller.screenHeight / 2 * Controller.screenWidth + Controller.screenWidth / 2]);
	}

	@Test
	public void m2UpAndDownWrap() {
		// Selection wraps: Up from item 0 goes to 2, and Down from 2 goes back to 0.
		key(Canvas.UP);
		assertEquals(2, selected(pixels(screen)));
		key(Canvas.DOWN);
		assertEquals(0, selected(pixels(screen)));

		controller.settings.firstItemEnabled = false;
		controller.show(screen = new MenuScreen("Menu", controller));
		// With item 0 hidden, wrapping skips it: Up from 1 goes to 2, and Down from 2 goes to 1.
		key(Canvas.UP);
		assertEquals(2, selected(pixels(screen)));
		key(Canvas.DOWN);
		assertEquals(1, selected(pixels(screen)));
		key(Canvas.UP);
		assertEquals(2, selected(pixels(screen)));
	}

	@Test
	public void m3SelectRunsEachItemsTaskAndClosingReturns() {
		// Type 0 gives an INFO alert with only the target, type 1 a WARNING, and type 2 a titled
		// alert with the target and the description on separate lines.
		key(Canvas.FIRE);
		assertTask(AlertType.INFO, null, "tasks/default");
		key(Canvas.DOWN);
		key(Canvas.FIRE);
		assertTask(AlertType.WARNING, null, "tasks/flagged");
		key(Canvas.DOWN);
		key(Canvas.FIRE);
		assertTask(AlertType.INFO, "Extended Task", "tasks/extended\nRuns the extended task.");
		assertEquals(3, controller.account.getCountUsed());
		// The count shown is what is left: 10 allowed minus the 3 run leaves 7.
		assertTrue(((String) status(screen).strings.elementAt(0)).startsWith("7 tasks / "));
	}

	@Test
	public void m4TouchActivatesItemAndItem0OnlyWhenLimited() {
		// Item 1 is touched before item 0, so the test does not rely on the starting selection.
		touch(1);
		assertTask(AlertType.WARNING, null, "tasks/flagged");
		touch(0);
		assertTask(AlertType.INFO, null, "tasks/default");

		// With an unlimited account, touching item 0 shows no alert and the controller stays
		// current.
		controller.account = new Account(false, 0, 0);
		touch(0);
		assertSame(controller, Emulator.current(midlet));
	}

	@Test
	public void m5NewSizeLaysOutAgain() {
		// 240x400 is size class 1, with a header of 48 and item spacing of 40. touch(2) then hits
		// y = 48 + 352 / 3 + 80 + 2 = 247.
		controller.sizeChanged(240, 400);
		Image image = screen.render();
		assertEquals(240, image.getWidth());
		assertEquals(400, image.getHeight());
		assertEquals(0, selected(pixels(screen)));
		Recorder header = header(screen);
		assertEquals(40, ((Image) header.images.elementAt(0)).getHeight());
		assertTrue(header.strings.contains("Menu"));
		assertEquals(1, status(screen).images.size());
		touch(2);
		assertTask(AlertType.INFO, "Extended Task", "tasks/extended\nRuns the extended task.");
	}

	@Test
	public void statusLineForLimitedAndUnlimitedAccounts() {
		// A zero limit drops its part. 90 seconds becomes "1:30" through formatTime(90, 60), and
		// both parts together are joined by " / ".
		controller.account = new Account(true, 5, 0);
		assertArrayEquals(new Object[] { "5 tasks" }, strings(status(screen)));
		controller.account = new Account(true, 0, 90);
		assertArrayEquals(new Object[] { "1:30 min" }, strings(status(screen)));
		controller.account = new Account(true, 5, 90);
		assertArrayEquals(new Object[] { "5 tasks / 1:30 min" }, strings(status(screen)));

		// Unlimited accounts show statusText wrapped by Fonts.small. Joining the lines with single
		// spaces rebuilds it, because wrapText breaks only at spaces.
		controller.account = new Account(false, 5, 90);
		Object lines[] = strings(status(screen));
		assertTrue(lines.length > 1);
		StringBuffer text = new StringBuffer();
		for (int j = 0; j < lines.length; j++) {
			assertTrue(Fonts.small.stringWidth((String) lines[j]) <= Controller.screenWidth);
			text.append(j > 0 ? " " : "").append(lines[j]);
		}
		assertEquals(controller.texts.statusText(), text.toString());
	}

	@Test
	public void onTaskChangedByType() {
		// Type 1 leaves the indicator off and type 0 turns it on; each shows its alert, and each
		// alert counts once.
		screen.onTaskChanged(new Task(1, "t", "", "", false));
		assertEquals(0, header(screen).arcs);
		assertTask(AlertType.INFO, null, "t");
		screen.onTaskChanged(new Task(0, "t", "", "", false));
		assertEquals(1, header(screen).arcs);
		assertTask(AlertType.INFO, null, "t");

		MenuScreen.setLocked(screen, true);
		// A locked screen given an unknown type (7) shows no alert, adds no count and is unlocked
		// afterwards.
		screen.onTaskChanged(new Task(7, "t", "", "", true));
		assertSame(controller, Emulator.current(midlet));
		assertEquals(2, controller.account.getCountUsed());
		assertTrue(!MenuScreen.isLocked(screen));
	}

	@Test
	public void inputIgnoredWhileLocked() {
		MenuScreen.setLocked(screen, true);
		// While locked, keys and touches neither run a task nor move the selection from item 0.
		key(Canvas.DOWN);
		key(Canvas.FIRE);
		touch(1);
		assertSame(controller, Emulator.current(midlet));
		assertEquals(0, controller.account.getCountUsed());
		MenuScreen.setLocked(screen, false);
		assertEquals(0, selected(pixels(screen)));
	}

	@Test
	public void formatTimeAndWrapText() {
		// 125 / 60 is 2 with 5 left, and a rest under 10 gets ":0", giving "2:05".
		assertEquals("2:05", Layout.formatTime(125, 60));
		assertEquals("10:00", Layout.formatTime(600, 60));
		assertEquals("0:59", Layout.formatTime(59, 60));

		Font font = Fonts.small;
		// The width fits "aaa bbb" exactly, so "ccc" starts a new line; a word wider than the
		// width stands alone; empty text never enters the loop and gives no lines.
		int width = font.stringWidth("aaa bbb");
		assertArrayEquals(new String[] { "aaa bbb", "ccc" }, Layout.wrapText("aaa bbb ccc", font, width));
		assertArrayEquals(new String[] { "a", "bbbbbbbbbbbb", "a" }, Layout.wrapText("a bbbbbbbbbbbb a", font,
				font.stringWidth("bbb")));
		assertEquals(0, Layout.wrapText("", font, width).length);
	}

	private void key(int action) {
		// getKeyCode turns the game action into a key code that keyPressed maps back through
		// getGameAction.
		controller.keyPressed(controller.getKeyCode(action));
	}

	private void touch(int item) {
		// Taps the centre column two pixels below the item's top, inside its label.
		controller.pointerPressed(Controller.screenWidth / 2, itemY(item) + 2);
	}

	/** Checks the task shown over the menu, then dismisses it and checks that the menu is back. */
	private void assertTask(AlertType type, String title, String text) {
		Alert alert = (Alert) Emulator.current(midlet);
		assertEquals(type, alert.getType());
		assertEquals(title, alert.getTitle());
		assertEquals(text, alert.getString());
		controller.commandAction(Alert.DISMISS_COMMAND, alert);
		assertSame(controller, Emulator.current(midlet));
	}

	private static Recorder header(MenuScreen screen) {
		Recorder g = new Recorder();
		screen.paintHeader(g);
		return g;
	}

	private static Recorder status(MenuScreen screen) {
		Recorder g = new Recorder();
		screen.paintStatus(g);
		return g;
	}

	private static Object[] strings(Recorder g) {
		Object strings[] = new Object[g.strings.size()];
		g.strings.copyInto(strings);
		return strings;
	}

	private static int itemY(int item) {
		// An item's top is the header, plus a third of the height below it, plus its index ×
		// spacing. At 176x220 that is 40 + 180 / 3 = 100, so the items start at 100, 128 and 156.
		return Layout.headerHeight() + (Controller.screenHeight - Layout.headerHeight()) / 3 + item
				* Layout.itemSpacing();
	}

	private static int[] pixels(MenuScreen screen) {
		Image image = screen.render();
		int pixels[] = new int[image.getWidth() * image.getHeight()];
		image.getRGB(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
		for (int j = 0; j < pixels.length; j++) {
			// getRGB returns ARGB, so the mask drops alpha to compare with the 0xRRGGBB constants.
			pixels[j] &= 0xFFFFFF;
		}
		return pixels;
	}

	/** The item whose label shows the selected background. */
	private static int selected(int pixels[]) {
		for (int j = 0; j < 3; j++) {
			if (pixels[(itemY(j) + 1) * Controller.screenWidth + Controller.screenWidth / 2] == SELECTED) {
				return j;
			}
		}
		return -1;
	}

	/** Whether anything but the background stands in the item's row. */
	private static boolean drawn(int pixels[], int item) {
		int row = itemY(item) * Controller.screenWidth;
		// Scans full-width rows from the item's top down through half the item spacing: 14 rows in
		// size class 0.
		for (int j = row; j < row + Layout.itemSpacing() / 2 * Controller.screenWidth; j++) {
			if (pixels[j] != BACKGROUND) {
				return true;
			}
		}
		return false;
	}
}
