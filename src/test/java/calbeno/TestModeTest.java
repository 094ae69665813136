/*
 * Runs the first steps of a set 1 test. OK then RIGHT counts a word right, and two OKs count it
 * wrong. Breaking off with SOFT_LEFT saves one repeat count per word in record 1 of the store
 * named "1".
 */
package calbeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import apputils.io.Storage;

import org.junit.Test;

public class TestModeTest {
	@Test
	public void showCorrectWrongAndBreakSavesProgress() throws Exception {
		Phone p = Phone.startToMenu();
		TestWindow test = p.openTest(1, 0, 0);
		// The bracketed number is the shown word's repeat count: 1 at the start, 0 once answered
		// right, 2 once answered wrong.
		assertEquals("words left: 10 (1)", test.yellowlb.getText());
		assertEquals("show", test.midlb.getText());
		assertFalse(test.rightlb.getEnabled());

		String first = test.tb1.getText();
		p.press(Phone.OK);
		assertEquals(ZestawSlow.translations[Phone.indexOf(first)], test.tb2.getText());
		assertEquals("wrong", test.midlb.getText());
		p.press(Phone.RIGHT);
		assertEquals("words left: 9 (0)", test.yellowlb.getText());

		p.press(Phone.RIGHT);
		String second = test.tb1.getText();
		assertFalse(first.equals(second));
		assertEquals("", test.tb2.getText());
		p.press(Phone.OK);
		p.press(Phone.OK);
		assertEquals("words left: 9 (2)", test.yellowlb.getText());

		p.press(Phone.SOFT_LEFT);
		p.waitFor(MainWindow.class);
		Storage store = new Storage();
		store.open("1", false);
		// The saved bytes are indexed like ZestawSlow.words, so a word's position there finds its
		// repeat count.
		byte[] saved = store.readBytes(1);
		assertNotNull(saved);
		assertEquals(0, saved[Phone.indexOf(first)]);
		assertEquals(2, saved[Phone.indexOf(second)]);
		store.close();
	}
}
