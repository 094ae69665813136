/*
 * Opens the about window from menu item 4, checks its text and right soft key label, and goes back
 * to the main menu with the right soft key.
 */
package calbeno;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AboutTest {
	@Test
	public void aboutTextThenBack() throws Exception {
		Phone p = Phone.startToMenu();
		p.choose(4);
		AboutWindow about = (AboutWindow) p.waitFor(AboutWindow.class);
		assertEquals(Strings.about, about.info.getText());
		assertEquals("return", about.rightlb.getText());
		p.press(Phone.SOFT_RIGHT);
		p.waitFor(MainWindow.class);
	}
}
