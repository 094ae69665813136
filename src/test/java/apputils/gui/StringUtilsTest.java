/*
 * Tests StringUtils.wrapStrings with a real bitmap font. They cover colour marks and newlines,
 * wrapping at the last space that fits, and splitting a word wider than the box without losing
 * characters.
 */
package apputils.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import calbeno.Phone;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.BitmapFont;

public class StringUtilsTest {
	static BitmapFont font;

	@BeforeClass
	public static void host() throws Exception {
		// the font's images need the running host
		Phone.start();
		font = BitmapFont.getFont(8, 0);
	}

	static String line(Vector lines, int i) {
		return ((ColoredString) lines.elementAt(i)).text;
	}

	static int color(Vector lines, int i) {
		return ((ColoredString) lines.elementAt(i)).colorImageNum;
	}

	@Test
	public void colourMarksAndNewlines() {
		// A '#' and a digit set the colour of that line and of the lines after it, and the mark is
		// not kept in the text. Each '\n' starts a new line, so "e" inherits colour 3.
		Vector lines = StringUtils.wrapStrings(font, "#2ab\n#3cd\ne", 1000);
		assertEquals(3, lines.size());
		assertEquals("ab", line(lines, 0));
		assertEquals(2, color(lines, 0));
		assertEquals("cd", line(lines, 1));
		assertEquals(3, color(lines, 1));
		assertEquals("e", line(lines, 2));
		assertEquals(3, color(lines, 2));
	}

	@Test
	public void wrapsAtTheLastSpaceBeforeTheWidth() {
		// The width equals exactly the first line with its trailing space, so "ccc" cannot join it
		// and goes to a second line.
		int max = font.measureString("aaa bbb ");
		Vector lines = StringUtils.wrapStrings(font, "aaa bbb ccc", max);
		assertEquals(2, lines.size());
		assertEquals("aaa bbb ", line(lines, 0));
		assertEquals("ccc", line(lines, 1));
		for (int i = 0; i < lines.size(); i++) {
			assertTrue(font.measureString(line(lines, i)) <= max);
		}
	}

	/**
	 * The 10 second timeout makes the test fail if wrapping a spaceless word does not finish.
	 */
	@Test(timeout = 10000)
	public void breaksAWordWiderThanTheBox() {
		int max = font.measureString("aaaa");
		Vector lines = StringUtils.wrapStrings(font, "b aaaaaaaaaa", max);
		String all = "";
		for (int i = 0; i < lines.size(); i++) {
			// Each piece must be narrower than the box, and joining the pieces must give back the
			// input exactly.
			assertTrue(font.measureString(line(lines, i)) < max);
			all += line(lines, i);
		}
		assertEquals("b aaaaaaaaaa", all);
	}
}
