/*
 * Drives app.DialCodesMidlet in the emulator's headless mode with in-memory record stores,
 * starting it once for the whole class. Before each test, fire sends backCommand to return to the
 * main menu. fire hands midlet.a a b.a.a.b.a_2 built from a command and 0; open instead selects a
 * main menu row and passes null and -1. Tests run in name order, so d1 to d8 run before the record
 * store check. The helpers find the list, field and result text by their position among a form's
 * items.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/**
 * The jobs of the dial codes program, driven through its own handler with its real commands and
 * forms, in MicroEmulator's headless mode. Exit ends the MIDlet, so it runs last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DialCodesMidletTest {

	private static DialCodesMidlet midlet;

	@BeforeClass
	public static void start() throws Exception {
		// With --rms memory, the dialcodes store that d1 counts is one written in this run.
		midlet = (DialCodesMidlet) Emulator.start("app.DialCodesMidlet");
	}

	@Before
	public void backToMainMenu() {
		fire(midlet.backCommand);
	}

	@Test
	public void d1StartShowsMainMenuAndSavesTable() throws Exception {
		Form menu = form();
		assertSame(midlet.mainMenu, menu);
		assertEquals("World Dial Codes", menu.getTitle());
		assertArrayEquals(new String[] { "Find Dial Codes", "Find Country", "Help", "About" }, rows(menu));
		assertEquals("Ok", midlet.okCommand.getLabel());
		assertEquals("Exit", midlet.exitCommand.getLabel());
		RecordStore store = RecordStore.openRecordStore("dialcodes", false);
		// One record for each of the 258 entries in the table.
		assertEquals(258, store.getNumRecords());
		store.closeRecordStore();
	}

	@Test
	public void d2FindDialCodesByCountryName() {
		Form form = open(0);
		assertEquals("Find Codes by Country", form.getTitle());
		search(form, midlet.findCountryGoCommand, "united");
		assertSame(form, form());
		// The rows for "united", each with an image, in name order.
		assertArrayEquals(new String[] { "United Arab Emirates +971", "United Kingdom +44",
				"United States of America +1" }, rows(form));
		assertNotNull(list(form).getImage(0));
		assertEquals("3 Results Found", result(form));
		// Down moves from the field through the rows; select picks the third.
		int[] keys = { -2, -2, -2, -5 };
		for (int j = 0; j < keys.length; j++) {
			MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(keys[j]);
		}
		assertSame(form, form());
		// The keys leave the third row, index 2, selected while the form stays current.
		assertEquals(2, list(form).getSelectedIndex());

		search(form, midlet.findCountryGoCommand, "zzz");
		assertAlert(AlertType.INFO, "Info", "Did Not Find: zzz");
		// "Result" is singular for 0 and 1 (see d5's "1 Result Found") and plural from 3 up.
		assertEquals("0 Result Found", result(form));

		// An empty query gives an ERROR alert rather than a search.
		search(form, midlet.findCountryGoCommand, "");
		assertAlert(AlertType.ERROR, "Error", "Please Enter a Country!");
	}

	@Test
	public void d3FindCountryByDigits() {
		Form form = open(1);
		assertEquals("Find Country by Codes", form.getTitle());
		// The code field accepts digits only.
		assertEquals(TextField.NUMERIC, field(form).getConstraints());
		search(form, midlet.findCodeGoCommand, "44");
		// The four rows expected for 44, in name order.
		assertArrayEquals(new String[] { "Guernsey +441481", "Isle of Man +441624", "Jersey +441534",
				"United Kingdom +44" }, rows(form));
		assertEquals("4 Results Found", result(form));

		search(form, midlet.findCodeGoCommand, "");
		assertAlert(AlertType.ERROR, "Error", "Please Enter Dial Code!");
	}

	@Test
	public void d4ViewShowsDetailsOfSelectedRow() {
		Form form = open(1);
		// View before any search gives the same error as an empty code.
		fire(midlet.viewCodeCommand);
		assertAlert(AlertType.ERROR, "Error", "Please Enter Dial Code!");
		search(form, midlet.findCodeGoCommand, "44");
		list(form).setSelectedIndex(3, true);
		fire(midlet.viewCodeCommand);
		// The details alert shows the name of the selected row, index 3.
		assertAlert(AlertType.INFO, "Details", "United Kingdom");

		fire(midlet.backCommand);
		form = open(0);
		fire(midlet.viewCountryCommand);
		assertAlert(AlertType.ERROR, "Error", "Please Enter Country!");
		search(form, midlet.findCountryGoCommand, "united");
		list(form).setSelectedIndex(2, true);
		fire(midlet.viewCountryCommand);
		assertAlert(AlertType.INFO, "Details", "United States of America");
	}

	@Test
	public void d5BackClearsTheFormsAndSearchWorksAgain() {
		Form form = open(0);
		search(form, midlet.findCountryGoCommand, "united");
		fire(midlet.backCommand);
		assertSame(midlet.mainMenu, form());
		// Back clears the field, the result text and the list.
		assertEquals("", field(form).getString());
		assertEquals("", result(form));
		assertNull(list(form));
		// View on the cleared form errors again, because the earlier results are gone.
		fire(midlet.viewCountryCommand);
		assertAlert(AlertType.ERROR, "Error", "Please Enter Country!");

		open(0);
		search(form, midlet.findCountryGoCommand, "jam");
		assertArrayEquals(new String[] { "Jamaica +1876" }, rows(form));
		// A search after the reset still works.
		assertEquals("1 Result Found", result(form));
	}

	@Test
	public void d6d7HelpAndAboutShowTheirText() {
		Form help = open(2);
		assertEquals("Help", help.getTitle());
		assertTrue(result(help).startsWith("The application has two main feautures"));
		fire(midlet.backCommand);
		assertSame(midlet.mainMenu, form());
		Form about = open(3);
		assertEquals("About", about.getTitle());
		assertTrue(result(about).indexOf("APPLICATION NAME: Country Dial Codes") >= 0);
	}

	@Test
	public void d8RowsOpenByOkAndBySelectKeyAndExitEnds() {
		// okCommand opens the form of the selected row: row 2 is Help.
		list(midlet.mainMenu).setSelectedIndex(2, true);
		fire(midlet.okCommand);
		assertSame(midlet.helpForm, form());
		fire(midlet.backCommand);

		// The select key on the list hands the form the list's item.
		ChoiceGroup list = list(midlet.mainMenu);
		list.setSelectedIndex(3, true);
		midlet.mainMenu.itemStateChanged(list);
		assertSame(midlet.aboutForm, form());

		// Exit leaves a different MIDlet, or none, as the current one.
		fire(midlet.exitCommand);
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
	}

	@Test
	public void recordStoreWriterReplacesTheStore() throws Exception {
		// Three strings make one record. A second save to the same name leaves only the new
		// record, so the count is 1 and its first field is "c".
		assertTrue(RecordStoreWriter.saveRecords("test", new String[] { "a", "+1", "/a.png", "b", "+2", "/b.png" }));
		assertTrue(RecordStoreWriter.saveRecords("test", new String[] { "c", "+3", "/c.png" }));
		RecordStore store = RecordStore.openRecordStore("test", false);
		assertEquals(1, store.getNumRecords());
		assertEquals("c", RecordCodec.readFirstField(store.enumerateRecords(null, null, false).nextRecord()));
		store.closeRecordStore();
	}

	private static void fire(b.a.a.b_2 command) {
		midlet.a(new b.a.a.b.a_2(command, 0));
	}

	private static Form open(int row) {
		list(midlet.mainMenu).setSelectedIndex(row, true);
		midlet.a(new b.a.a.b.a_2(null, -1));
		return form();
	}

	private static void search(Form form, b.a.a.b_2 go, String query) {
		field(form).setString(query);
		fire(go);
	}

	private static Form form() {
		return (Form) Emulator.current(midlet);
	}

	private static void assertAlert(AlertType type, String title, String text) {
		Alert alert = (Alert) Emulator.current(midlet);
		assertEquals(type, alert.getType());
		assertEquals(title, alert.getTitle());
		assertEquals(text, alert.getString());
	}

	private static Item item(Form form, Class type, int index) {
		for (int j = 0; j < form.size(); j++) {
			// index counts down across items of the given type, so 0 returns the first match; null
			// means there are fewer matches.
			if (type.isInstance(form.get(j)) && index-- == 0) {
				return form.get(j);
			}
		}
		return null;
	}

	private static ChoiceGroup list(Form form) {
		return (ChoiceGroup) item(form, ChoiceGroup.class, 0);
	}

	private static String[] rows(Form form) {
		ChoiceGroup list = list(form);
		String rows[] = new String[list.size()];
		for (int j = 0; j < rows.length; j++) {
			rows[j] = list.getString(j);
		}
		return rows;
	}

	private static TextField field(Form form) {
		return (TextField) item(form, TextField.class, 0);
	}

	private static String result(Form form) {
		// The first StringItem on the form holds the result count or the help and about text.
		return ((StringItem) item(form, StringItem.class, 0)).getText();
	}
}
