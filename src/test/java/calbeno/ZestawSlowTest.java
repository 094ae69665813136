/*
 * Tests ZestawSlow, whose state is static fields describing one loaded word set. They cover
 * drawing the next due word, repeat and answered counts, saving and loading repeats through RMS,
 * and reading the set file. Each test calls init first because the tests share those static
 * fields.
 */
package calbeno;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class ZestawSlowTest {
	@BeforeClass
	public static void host() throws Exception {
		// RMS needs the running host
		Phone.start();
	}

	@Test
	public void drawNeverRepeatsTheLastWord() {
		// Set 2 has four words. The final argument is false here, which starts every word with one
		// repeat due, as the counts in the next test show.
		ZestawSlow.init(getClass(), "draw", 2, false);
		for (int i = 0; i < 50; i++) {
			int last = ZestawSlow.lastPos;
			// Fifty draws check that currentPos never repeats lastPos while another word is still
			// due.
			ZestawSlow.randomizePos();
			assertTrue(ZestawSlow.currentPos != last);
		}
		// only the word shown last is still due: it is drawn again
		ZestawSlow.repeats = new byte[] {0, 0, 1, 0};
		ZestawSlow.lastPos = 2;
		ZestawSlow.randomizePos();
		assertEquals(2, ZestawSlow.currentPos);
		// no word is due: nothing is drawn
		ZestawSlow.repeats = new byte[] {0, 0, 0, 0};
		ZestawSlow.randomizePos();
		assertEquals(-1, ZestawSlow.currentPos);
		assertNull(ZestawSlow.getCurrentWord());
		assertEquals(-1, ZestawSlow.getCurrentRepeats());
	}

	@Test
	public void repeatsAndCounts() {
		ZestawSlow.init(getClass(), "counts", 2, false);
		assertEquals(4, ZestawSlow.countAll());
		assertEquals(4, ZestawSlow.countUnAnswered());
		assertEquals(0, ZestawSlow.countAnswered());
		ZestawSlow.currentPos = 0;
		// Decreasing takes word 0 from 1 repeat to 0, so it counts as answered. Increasing takes
		// word 1 from 1 to 2. That leaves 3 unanswered words and 1 answered.
		ZestawSlow.decreaseCurrentRepeats();
		ZestawSlow.currentPos = 1;
		ZestawSlow.increaseCurrentRepeats();
		assertEquals(2, ZestawSlow.getCurrentRepeats());
		assertEquals(3, ZestawSlow.countUnAnswered());
		assertEquals(1, ZestawSlow.countAnswered());
	}

	@Test
	public void progressIsSavedAndLoaded() {
		ZestawSlow.init(getClass(), "progress", 3, false);
		ZestawSlow.currentPos = 1;
		ZestawSlow.decreaseCurrentRepeats();
		// Word 1 now has 0 repeats. After saveRMS, an init with true for the same name reads back
		// {1, 0, 1, 1}, while a name never saved gives all ones.
		ZestawSlow.saveRMS();

		ZestawSlow.init(getClass(), "progress", 3, true);
		assertArrayEquals(new byte[] {1, 0, 1, 1}, ZestawSlow.repeats);
		// nothing saved under this name: a fresh start
		ZestawSlow.init(getClass(), "never saved", 3, true);
		assertArrayEquals(new byte[] {1, 1, 1, 1}, ZestawSlow.repeats);
	}

	@Test
	public void setFileIsRead() throws Exception {
		ZestawSlow.init(getClass(), "read", 1, false);
		ZestawSlow.currentPos = 0;
		assertEquals("house", ZestawSlow.getCurrentWord());
		assertEquals(Phone.cp1251("дом"), ZestawSlow.getCurrentTranslation());
		ZestawSlow.currentPos = 9;
		assertEquals("door", ZestawSlow.getCurrentWord());
		assertEquals(Phone.cp1251("дверь"), ZestawSlow.getCurrentTranslation());
		// Set 1 has ten words. Translations are windows-1251 bytes read as chars, so the expected
		// text goes through cp1251.
		assertEquals(10, ZestawSlow.words.length);
	}
}
