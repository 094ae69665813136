package calbeno;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScreenSizeTest {
	@Test
	public void newScreenSizeLaysTheWindowOutAgain() throws Exception {
		final Phone p = Phone.startToMenu();
		final MainWindow menu = p.midlet.menuWindow;
		final int fullHeight = menu.getHeight();
		p.view.setFullScreenMode(false);
		Phone.waitUntil(new Phone.Condition() {
			public boolean met() {
				int h = p.view.getHeight();
				return h != fullHeight && menu.getHeight() == h && menu.background.height == h;
			}
		});
		assertEquals(menu.getWidth() / 2 - menu.list.width / 2, menu.list.x);
	}
}
