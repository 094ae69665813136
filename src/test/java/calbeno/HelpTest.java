/*
 * Opens help from menu item 3 and checks that its text wraps to more lines than fit. DOWN and UP
 * scroll by one line, and scrolling stops once the last line is visible. Leaving and choosing help
 * again shows the same window object with its right label enabled.
 */
package calbeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import apputils.gui.widget.TextBoxWidget;

import java.util.Vector;

import org.junit.Test;

public class HelpTest {
	@Test
	public void helpTextWrapsAndScrolls() throws Exception {
		Phone p = Phone.startToMenu();
		p.choose(3);
		HelpWindow help = (HelpWindow) p.waitFor(HelpWindow.class);
		TextBoxWidget box = help.textBox;
		Vector lines = (Vector) Phone.field(TextBoxWidget.class, "lines").get(box);
		assertTrue(lines.size() > box.getVisibleLines());
		assertEquals(0, topLine(box));

		p.press(Phone.DOWN);
		assertEquals(1, topLine(box));
		// Pressing DOWN lines.size() times is more than enough to reach the stop at lines.size()
		// minus the visible lines.
		for (int i = 0; i < lines.size(); i++) {
			p.press(Phone.DOWN);
		}
		assertEquals(lines.size() - box.getVisibleLines(), topLine(box));
		p.press(Phone.UP);
		assertEquals(lines.size() - box.getVisibleLines() - 1, topLine(box));

		p.press(Phone.SOFT_RIGHT);
		p.waitFor(MainWindow.class);
		// the help window is kept and shown again
		p.choose(3);
		assertTrue(help == p.waitFor(HelpWindow.class));
		assertTrue(help.rightlb.getEnabled());
		p.press(Phone.SOFT_RIGHT);
		p.waitFor(MainWindow.class);
	}

	static int topLine(TextBoxWidget box) throws Exception {
		return Phone.field(TextBoxWidget.class, "topLine").getInt(box);
	}
}
