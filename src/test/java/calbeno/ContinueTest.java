/*
 * Answers one word of set 1 right, breaks off, and resumes through "continue test". It checks that
 * the subject list shows the saved percentage, that nine words remain unanswered, and that a set
 * with nothing saved starts fresh.
 */
package calbeno;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ContinueTest {
	@Test
	public void savedProgressIsShownAndResumed() throws Exception {
		Phone p = Phone.startToMenu();
		TestWindow test = p.openTest(1, 0, 0);
		int answered = Phone.indexOf(test.tb1.getText());
		// OK reveals the answer, RIGHT counts it right and SOFT_LEFT breaks off, so 1 of 10 words
		// answered shows as 10% below.
		p.press(Phone.OK);
		p.press(Phone.RIGHT);
		p.press(Phone.SOFT_LEFT);
		p.waitFor(MainWindow.class);

		p.choose(2);
		SubjectWindow subjects = (SubjectWindow) p.waitFor(SubjectWindow.class);
		assertEquals("set 1 (10%)", subjects.list.getItemText(0));
		assertEquals("set 2 (0%)", subjects.list.getItemText(1));
		p.press(Phone.OK);
		p.waitFor(DirectionWindow.class);
		p.press(Phone.OK);
		TestWindow resumed = (TestWindow) p.waitFor(TestWindow.class);
		Phone.waitUntil(new Phone.Condition() {
			public boolean met() {
				return ZestawSlow.countUnAnswered() == 9;
			}
		});
		assertEquals(0, ZestawSlow.repeats[answered]);
		p.press(Phone.SOFT_LEFT);
		p.waitFor(MainWindow.class);

		// a set with no saved progress starts fresh
		TestWindow fresh = p.openTest(2, 1, 0);
		assertEquals("words left: 4 (1)", fresh.yellowlb.getText());
	}
}
