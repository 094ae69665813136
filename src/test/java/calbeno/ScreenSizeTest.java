package calbeno;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScreenSizeTest {
	@Test
	public void newScreenSizeLaysTheWindowOutAgain() throws Exception {
		final Phone p = Phone.startToMenu();
		final MainWindow menu = p.midlet.menuWindow;
		final int fullHeight = menu.getHeight();
		// Leaving full screen shrinks the view; the wait lasts until the menu and its background
		// take the new height.
		p.view.setFullScreenMode(false);
		Phone.waitUntil(new Phone.Condition() {
			public boolean met() {
				int h = p.view.getHeight();
				return h != fullHeight && menu.getHeight() == h && menu.background.height == h;
			}
		});
		// The list stays centred across the width.
		assertEquals(menu.getWidth() / 2 - menu.list.width / 2, menu.list.x);

		// a wider screen: the test's summary box and its next button follow the right edge
		TestWindow test = p.openTest(1, 0, 0);
		int margin = test.getWidth() - test.summaryNextButton.x;
		// taken off the screen, so that no paint lays it out for the real size meanwhile
		p.view.setCurrentWindow(menu);
		test.changeSize(test.getWidth() + 64, test.getHeight());
		assertEquals(margin, test.getWidth() - test.summaryNextButton.x);
		// The summary box spans the width less 8 px.
		assertEquals(test.getWidth() - 8, test.summaryBox.width);
	}
}
