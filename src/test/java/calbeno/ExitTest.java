/*
 * Chooses the exit item and waits until the emulator no longer reports this MIDlet as the current
 * one.
 */
package calbeno;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {
	@Test
	public void exitEndsTheMidlet() throws Exception {
		final Phone p = Phone.startToMenu();
		p.choose(5);
		Phone.waitUntil(new Phone.Condition() {
			public boolean met() {
				return MIDletBridge.getCurrentMIDlet() != p.midlet;
			}
		});
	}
}
