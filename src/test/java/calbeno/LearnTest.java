/*
 * Walks through learn mode. In set 1, each card shows a word, its windows-1251 translation and a
 * falling word count, RIGHT steps to the next card and OK goes back. In set 2, stepping past the
 * last card returns to the menu.
 */
package calbeno;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LearnTest {
	@Test
	public void cardsStepThroughASetAndReturn() throws Exception {
		final Phone p = Phone.startToMenu();
		p.choose(0);
		SubjectWindow subjects = (SubjectWindow) p.waitFor(SubjectWindow.class);
		assertEquals("set 1 (0%)", subjects.list.getItemText(0));
		assertEquals("set 12 (0%)", subjects.list.getItemText(11));
		p.press(Phone.OK);

		final LearnWindow learn = (LearnWindow) p.waitFor(LearnWindow.class);
		// The card text is filled in after the window appears, so it is polled rather than read at
		// once.
		Phone.waitUntil(new Phone.Condition() {
			public boolean met() {
				return "house".equals(learn.tb1.getText());
			}
		});
		assertEquals(Phone.cp1251("дом"), learn.tb2.getText());
		assertEquals("words left: 10", learn.yellowlb.getText());

		p.press(Phone.RIGHT);
		assertEquals("cat", learn.tb1.getText());
		assertEquals(Phone.cp1251("кошка"), learn.tb2.getText());
		assertEquals("words left: 9", learn.yellowlb.getText());
		p.press(Phone.OK);
		p.waitFor(MainWindow.class);

		// set 2 has four words: the step past the last one returns to the menu
		p.choose(0);
		p.waitFor(SubjectWindow.class);
		p.choose(1);
		final LearnWindow learn2 = (LearnWindow) p.waitFor(LearnWindow.class);
		Phone.waitUntil(new Phone.Condition() {
			public boolean met() {
				return "red".equals(learn2.tb1.getText());
			}
		});
		// Three steps from "red" reach the fourth and last word, "white", and the next step leaves
		// the set.
		for (int i = 0; i < 3; i++) {
			p.press(Phone.SOFT_RIGHT);
		}
		assertEquals("white", learn2.tb1.getText());
		p.press(Phone.SOFT_RIGHT);
		p.waitFor(MainWindow.class);
	}
}
