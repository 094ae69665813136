package calbeno;

import apputils.gui.SplashWindow;
import apputils.gui.View;
import apputils.gui.Window;
import apputils.gui.widget.ListWidget;
import apputils.gui.widget.Widget;

import java.lang.reflect.Field;
import java.util.Vector;

import normeno.calbeNo;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: starts normeno.calbeNo in MicroEmulator's headless host and drives it through its
 * View as the phone's keys and screen would.
 */
public class Phone {
	/**
	 * 53 is the MIDP code of key 5, used here as OK.
	 */
	public static final int OK = 53, SOFT_LEFT = -6, SOFT_RIGHT = -7, UP = -1, DOWN = -2, RIGHT = -4;

	public final calbeNo midlet;
	public final View view;

	Phone(calbeNo midlet) {
		this.midlet = midlet;
		this.view = midlet.appView;
	}

	/** Starts the MIDlet as the host does; returns once startApp has run. */
	public static Phone start() throws Exception {
		// The system class loader lets the tests and the MIDlet share the same classes, so tests
		// can read ZestawSlow's statics directly.
		Headless.main(new String[] {"--usesystemclassloader", "normeno.calbeNo"});
		return new Phone((calbeNo) MIDletBridge.getCurrentMIDlet());
	}

	/** Starts the MIDlet and skips both splash screens with OK, up to the working main menu. */
	public static Phone startToMenu() throws Exception {
		Phone p = start();
		p.toMenu(p.midlet.menuWindow);
		return p;
	}

	public void toMenu(final MainWindow menu) throws Exception {
		waitUntil(new Condition() {
			public boolean met() throws Exception {
				if (current() instanceof SplashWindow) {
					press(OK);
				}
				// Being current is not enough: the list must already be among the menu's widgets,
				// or the menu is not built yet.
				return current() == menu && widgets(menu).contains(menu.list);
			}
		});
	}

	public Window current() throws Exception {
		// Reflection, because currentWnd is private to View.
		return (Window) field(View.class, "currentWnd").get(view);
	}

	public static Vector widgets(Window w) throws Exception {
		return (Vector) field(Window.class, "widgets").get(w);
	}

	static Field field(Class c, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	/** Holds the key long enough for the windows that poll the key state. */
	public void press(int key) throws Exception {
		view.keyPressed(key);
		// The key stays held for a while, so windows that poll the key state see both the press
		// and the release.
		Thread.sleep(150);
		view.keyReleased(key);
		Thread.sleep(100);
	}

	public void tap(int x, int y) throws Exception {
		view.pointerPressed(x, y);
		Thread.sleep(150);
		view.pointerReleased(x, y);
		Thread.sleep(100);
	}

	/** Taps the middle of a widget. */
	public void tap(Widget w) throws Exception {
		tap(w.x + w.width / 2, w.y + w.height / 2);
	}

	/** Waits until the given kind of window is current and returns it. */
	public Window waitFor(final Class kind) throws Exception {
		waitUntil(new Condition() {
			public boolean met() throws Exception {
				return kind.isInstance(current());
			}
		});
		return current();
	}

	public interface Condition {
		boolean met() throws Exception;
	}

	public static void waitUntil(Condition c) throws Exception {
		// After 15 s a condition never met fails the test instead of hanging it.
		long end = System.currentTimeMillis() + 15000;
		while (!c.met()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			Thread.sleep(50);
		}
	}

	/** Moves the current list window's selection to item and chooses it with OK. */
	public void choose(int item) throws Exception {
		Window w = current();
		Class c = w.getClass();
		// getDeclaredField sees only a class's own fields, so this climbs to the class directly
		// under Window, where list is declared.
		while (c.getSuperclass() != Window.class) {
			c = c.getSuperclass();
		}
		ListWidget list = (ListWidget) field(c, "list").get(w);
		// Each press moves the selection one item; item must be an index of the list.
		while (list.getSelectedItem() < item) {
			press(DOWN);
		}
		while (list.getSelectedItem() > item) {
			press(UP);
		}
		press(OK);
	}

	/** The text the program reads from a word file: windows-1251 bytes as chars. */
	public static String cp1251(String s) throws Exception {
		// Each Cyrillic letter becomes the one char whose code is its windows-1251 byte, so "дом"
		// gives three chars.
		return new String(s.getBytes("windows-1251"), "ISO-8859-1");
	}
	/** From the main menu: menu item, set, direction, up to the first word of the test. */
	public TestWindow openTest(int menuItem, int set, int direction) throws Exception {
		choose(menuItem);
		waitFor(SubjectWindow.class);
		choose(set);
		waitFor(DirectionWindow.class);
		choose(direction);
		final TestWindow test = (TestWindow) waitFor(TestWindow.class);
		waitUntil(new Condition() {
			public boolean met() {
				// The count in brackets shows only once the first word is loaded.
				return test.yellowlb.getText().indexOf('(') > 0;
			}
		});
		return test;
	}

	/** The index in the loaded set of the word shown in the test. */
	public static int indexOf(String word) {
		for (int i = 0; i < ZestawSlow.words.length; i++) {
			if (ZestawSlow.words[i].equals(word)) {
				return i;
			}
		}
		// -1 when the word is not in the loaded set.
		return -1;
	}
}
