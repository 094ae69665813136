package apputils.gui.widget;

import apputils.gui.Window;

import calbeno.Phone;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class ListWidgetTest {
	/** Fewer than five items, more than fit, the last one chosen: the list still draws. */
	@Test
	public void drawsTheLastItemsThatFit() throws Exception {
		Phone p = Phone.start();
		Window w = new Window(p.view, "", 176, 200);
		ListWidget list = new ListWidget(w, "", 0, 0, 100, 0);
		// Two rows high, so with the third item chosen the list must start past the first.
		list.height = 2 * (list.font.fontHeight + w.getDefaultYSpace());
		list.addItem("one");
		list.addItem("two");
		list.addItem("three");
		list.keyPressed(Phone.DOWN);
		list.keyPressed(Phone.DOWN);
		// There is no assertion; the test passes as long as draw throws nothing.
		list.draw(Image.createImage(176, 200).getGraphics());
	}
}
