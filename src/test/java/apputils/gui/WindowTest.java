package apputils.gui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WindowTest {
	/** Each key code and key state is handed out once; a second read gives -11111. */
	@Test
	public void keyReadsAreOneShot() {
		// There is no view and no running host; the key calls need neither.
		Window w = new Window(null, "");
		// 53 is the code Phone uses for OK.
		w.keyPressed(53);
		assertEquals(53, w.getAsyncKeyCode());
		assertEquals(-11111, w.getAsyncKeyCode());
		assertEquals(Window.KEYPRESSED, w.getAsyncKeyState());
		assertEquals(-11111, w.getAsyncKeyState());

		// The release replaces the pressed state and leaves the code slot empty.
		w.keyReleased(53);
		assertEquals(w.KEYRELEASED, w.getAsyncKeyState());
		// a release records no key code
		assertEquals(-11111, w.getAsyncKeyCode());
	}
}
