/*
 * Checks the main menu's six items and its first selection after the splashes. It then checks that
 * a pause and restart keep the same view, window and selected item.
 */
package calbeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StartTest {
	@Test
	public void splashesThenMainMenu() throws Exception {
		Phone p = Phone.startToMenu();
		MainWindow menu = p.midlet.menuWindow;
		String[] items = {"learn", "new test", "continue test", "help", "about", "exit"};
		assertEquals(items.length, menu.list.size());
		for (int i = 0; i < items.length; i++) {
			assertEquals(items[i], menu.list.getItemText(i));
		}
		assertEquals(0, menu.list.getSelectedItem());

		// resumed after a pause: the same view and window go on
		p.press(Phone.DOWN);
		// Calls the lifecycle methods directly, as the host would on pause and resume.
		p.midlet.pauseApp();
		p.midlet.startApp();
		assertSame(p.view, p.midlet.appView);
		assertSame(menu, p.current());
		assertEquals(1, menu.list.getSelectedItem());
	}
}
