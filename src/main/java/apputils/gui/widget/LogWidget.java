/*
 * Keeps one static list of recent strings, shared by all callers, and draws it in red at 15-pixel
 * line steps.
 */
package apputils.gui.widget;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class LogWidget {

	static Vector log = new Vector();

	public static void addString(String txt) {

		// Trimming happens before adding, so the log holds at most 17 entries.
		if (log.size() > 16) {
			log.removeElementAt(0);

		}
		log.addElement(txt);

	}

	public static void draw(Graphics g, int x, int y) {
		g.setColor(255, 0, 0);
		for (int i = 0; i < log.size(); i++) {
			String s = (String) log.elementAt(i);
			g.drawString(s, x, y, Graphics.LEFT | Graphics.BASELINE);
			y += 15;
		}

	}
}
