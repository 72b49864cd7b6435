/*
 * Tests pin down the record layout that RecordCodec produces and how RecordQuery filters and
 * orders those records. The test records are packed once and shared by every test. Each assertion
 * checks a byte offset, a trimmed field read back, a prefix match or a comparator result.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordComparator;

import org.junit.Test;

/**
 * The record rules that the searches rest on: the fixed-size record, and the prefix filter and
 * order of a search.
 */
public class RecordTest {

	private static final byte[] UK = RecordCodec.pack("United Kingdom", "+44", "/unitedKingdom.png");
	/**
	 * Jersey's name is lower case and its code has spaces around it, so it tests both trimming and
	 * case-insensitive ordering.
	 */
	private static final byte[] JERSEY = RecordCodec.pack("jersey", " +441534 ", "/jersey.png");

	@Test
	public void codecPacksThreeFieldsAtFixedOffsetsAndTrimsThem() {
		assertEquals(150, UK.length);
		// The '+' at 50 and the '/' at 100 show that each field starts on its own 50-byte slot.
		assertEquals('+', (char) UK[50]);
		assertEquals('/', (char) UK[100]);
		assertEquals("United Kingdom", RecordCodec.readFirstField(UK));
		assertEquals("+441534", RecordCodec.readSecondField(JERSEY));
		assertEquals("/jersey.png", RecordCodec.readThirdField(JERSEY));
		// This name is longer than 50 characters, yet the code field still reads back as "+500".
		byte[] longName = RecordCodec.pack("South Georgia and the South Sandwich Islands (British)", "+500", "/sg.png");
		assertEquals("+500", RecordCodec.readSecondField(longName));
		// A name with a non-ASCII letter still packs to 150 bytes and reads back unchanged.
		byte[] aland = RecordCodec.pack("\u00C5land Islands", "+358", "/aland.png");
		assertEquals(150, aland.length);
		assertEquals("\u00C5land Islands", RecordCodec.readFirstField(aland));
		assertEquals("+358", RecordCodec.readSecondField(aland));
	}

	@Test
	public void queryMatchesPrefixOfNameOrOfCode() {
		assertTrue(new RecordQuery(1, "UNITED k", 1).matches(UK));
		// "kingdom" appears inside the name but not at its start, so only prefixes match.
		assertFalse(new RecordQuery(1, "kingdom", 1).matches(UK));
		assertTrue(new RecordQuery(1, "44", 0).matches(JERSEY));
		assertTrue(new RecordQuery(1, "441534", 0).matches(JERSEY));
		// One digit past the trimmed code "+441534" fails to match.
		assertFalse(new RecordQuery(1, "4415345", 0).matches(JERSEY));
		assertFalse(new RecordQuery(1, "44", 2).matches(UK));
	}

	@Test
	public void queryOrdersByNameIgnoringCaseOrByCode() {
		RecordQuery byName = new RecordQuery(1, "", 1);
		// By character codes 'j' (106) sorts after 'U' (85), so Jersey sorting first shows that
		// case is ignored.
		assertEquals(RecordComparator.PRECEDES, byName.compare(JERSEY, UK));
		assertEquals(RecordComparator.FOLLOWS, byName.compare(UK, JERSEY));
		assertEquals(RecordComparator.EQUIVALENT, byName.compare(UK, UK));
		// Ordered by code, "+44" is a prefix of "+441534", so the UK record comes first.
		assertEquals(RecordComparator.PRECEDES, new RecordQuery(5, "", 1).compare(UK, JERSEY));
	}
}
