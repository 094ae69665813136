/*
 * Resets the language to empty and builds a new main menu, which then asks for a language. The
 * test skips splash screens with OK until the list appears, picks its only entry, and checks that
 * the menu is in english.
 */
package calbeno;

import static org.junit.Assert.assertEquals;

import apputils.gui.SplashWindow;

import normeno.MainWindowENRU;

import org.junit.Test;

public class LanguageTest {
	@Test
	public void withoutPresetLanguageTheUserPicksOne() throws Exception {
		Phone p = Phone.startToMenu();
		Strings.setLanguage("");
		MainWindow menu = new MainWindowENRU(p.view, "", p.view.getWidth(), p.view.getHeight(), null);
		p.view.setCurrentWindow(menu);
		menu.showModeless();
		LanguageWindow languages = null;
		// Polls every 50 ms, with no time limit of its own.
		while (languages == null) {
			if (p.current() instanceof LanguageWindow) {
				languages = (LanguageWindow) p.current();
			} else if (p.current() instanceof SplashWindow) {
				p.press(Phone.OK);
			} else {
				Thread.sleep(50);
			}
		}
		assertEquals(1, languages.list.size());
		assertEquals("english", languages.list.getItemText(0));
		p.press(Phone.OK);

		p.toMenu(menu);
		assertEquals("english", Strings.getCurrentLanguage());
		assertEquals("learn", menu.list.getItemText(0));
	}
}
