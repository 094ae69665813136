/*
 * Checks that taps on the screen act as keys. The list's lower and upper arrows move the
 * selection, a tap on an item opens it, and taps on the right and middle labels step the card and
 * go back.
 */
package calbeno;

import static org.junit.Assert.assertEquals;

import apputils.gui.widget.ListWidget;

import org.junit.Test;

public class TouchTest {
	@Test
	public void tapsActAsKeys() throws Exception {
		Phone p = Phone.startToMenu();
		MainWindow menu = p.midlet.menuWindow;
		ListWidget list = menu.list;
		// The arrows sit at the list's right edge, arrow_w wide, so this x hits their centre.
		int arrowX = list.x + list.width - list.arrow_w / 2;
		p.tap(arrowX, list.y + list.height - list.arrow_h / 2);
		assertEquals(1, list.getSelectedItem());
		p.tap(arrowX, list.y + list.arrow_h / 2);
		assertEquals(0, list.getSelectedItem());

		p.tap(list.x + 2, list.y + 2);
		SubjectWindow subjects = (SubjectWindow) p.waitFor(SubjectWindow.class);
		p.tap(subjects.list.x + 2, subjects.list.y + 2);
		final LearnWindow learn = (LearnWindow) p.waitFor(LearnWindow.class);
		Phone.waitUntil(new Phone.Condition() {
			public boolean met() {
				return "house".equals(learn.tb1.getText());
			}
		});
		p.tap(learn.rightlb);
		assertEquals("cat", learn.tb1.getText());
		p.tap(learn.midlb);
		p.waitFor(MainWindow.class);
	}
}
