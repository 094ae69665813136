/*
 * Answers six words wrong in the russian-to-english direction. It checks that the summary box then
 * replaces the word box and lists exactly those words in order, each followed by an answer line in
 * colour 3, and that RIGHT hides the summary again.
 */
package calbeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import apputils.gui.ColoredString;
import apputils.gui.widget.TextBoxWidget;

import java.util.Vector;

import org.junit.Test;

/** Every sixth wrong answer shows the missed pairs until right is pressed. */
public class SummaryTest {
	@Test
	public void sixthWrongAnswerShowsMissedPairs() throws Exception {
		Phone p = Phone.startToMenu();
		TestWindow test = p.openTest(1, 0, 1);
		Vector missed = new Vector();
		for (int i = 0; i < 6; i++) {
			assertFalse(test.summaryBox.getEnabled());
			missed.addElement(test.tb1.getText());
			// The first OK shows the answer and the second marks it wrong. RIGHT moves on after
			// each word except the sixth, so the last RIGHT is left to close the summary.
			p.press(Phone.OK);
			p.press(Phone.OK);
			if (i < 5) {
				p.press(Phone.RIGHT);
			}
		}
		assertTrue(test.summaryBox.getEnabled());
		assertFalse(test.tb1.getEnabled());

		// russian -> english: the asked word is the translation, colour 2, the answer colour 3
		Vector lines = (Vector) Phone.field(TextBoxWidget.class, "lines").get(test.summaryBox);
		Vector asked = new Vector();
		for (int i = 0; i < lines.size(); i++) {
			ColoredString line = (ColoredString) lines.elementAt(i);
			if (line.colorImageNum == 2) {
				asked.addElement(line.text);
				ColoredString answer = (ColoredString) lines.elementAt(i + 1);
				assertEquals(3, answer.colorImageNum);
			}
		}
		assertEquals(missed, asked);

		p.press(Phone.RIGHT);
		assertFalse(test.summaryBox.getEnabled());
		assertTrue(test.tb1.getEnabled());
	}
}
