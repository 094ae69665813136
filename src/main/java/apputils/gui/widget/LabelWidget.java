/*
 * Draws its text into an offscreen buffer the size of the widget less its margins, then blits that
 * buffer inside an optional rounded background and frame. Text wider than the inner area scrolls:
 * a thread started by the constructor moves txtx left one pixel every getThreadSleep() ms and
 * wraps it around. The setText methods choose between centred and scrolling mode. They share txtx
 * and text with that thread under the lock on this.
 */
package apputils.gui.widget;

import apputils.gui.Window;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LabelWidget extends Widget implements Runnable {
	String text;
	public int txtx = 0, txty = 0;
	boolean centerText = true;
	public int framer = 255, frameg = 255, frameb = 255;

	Thread scrollt;
	Image bufimg;

	public LabelWidget(Window parent, String text, int x, int y, int width,
			int height, boolean centerText) {
		super(parent, x, y, width, height);
		this.text = text;
		this.centerText = centerText;
		// The buffer clips the text to the inner area; only setText with adjustWidth replaces it.
		bufimg = Image
				.createImage(
						width - parent.getDefaultLeftRightMargin() * 2,
						height - parent.getDefaultTopBottomMargin() * 2);
		scrollt = new Thread(this);
		scrollt.start();

	}

	public synchronized void setText(String t) {
		this.text = t;
		int nw = width - parent.getDefaultLeftRightMargin() * 2;
		if (font.measureString(this.text) > nw) {
			this.centerText = false;
			// On switching to scrolling, the text starts from the middle of the buffer.
			txtx = bufimg.getWidth() / 2;
		} else {
			this.centerText = true;
		}
		gfxUpdate = true;
	}

	public synchronized void setText(String t, boolean adjustWidth) {
		this.text = t;

		// adjust widget size
		if (adjustWidth) {
			int oldcenterx = x + width / 2;
			// Keeps the label centred on its old midpoint while resizing it to fit the text plus
			// margins. The buffer is as wide as the text, and at least one pixel for an empty text.
			width = font.measureString(this.text) + parent.getDefaultLeftRightMargin() * 2;
			int bufw = font.measureString(this.text);

			x = oldcenterx - width / 2;
			bufimg = Image.createImage(Math.max(bufw, 1), height
					- parent.getDefaultTopBottomMargin() * 2);
		}

		if (font.measureString(this.text) > width - parent.getDefaultLeftRightMargin() * 2) {
			this.centerText = false;
			txtx = bufimg.getWidth() / 2;
		} else {
			this.centerText = true;
		}
		gfxUpdate = true;
	}

	public String getText() {
		return text;
	}

	public void run() {
		while (getWidgetRunning()) {
			int fw = font.measureString(text);
			try {
				// Narrow text only sleeps. Wide text wraps once txtx+fw <= 0, meaning it has fully
				// left the buffer on the left, and restarts at the widget's width.
				if (fw > width-parent.getDefaultLeftRightMargin()*2) {
					synchronized (this) {
						txtx-=1;
						if (txtx + fw <= 0) {
							txtx = width;
						}
					}
					redraw();
				}
				// Any exception, including an interruption, is swallowed, and the loop keeps
				// running until getWidgetRunning() is false.
				Thread.sleep(Window.getThreadSleep());
			} catch (Exception e) {

			}
		}
	}

	public boolean drawFrame = true;

	public void draw(Graphics gfx) {
		// Clearing the buffer each frame removes the text drawn at its previous scroll position.
		Graphics bufg = bufimg.getGraphics();
		bufg.setColor(r, g, b);
		bufg.fillRect(0, 0, bufimg.getWidth(), bufimg.getHeight());
		// background
		if (!transparent) {
			gfx.setColor(r, g, b);
			gfx.fillRoundRect(x, y, width, height, 5, 5);
		}


		if (drawFrame && !transparent) {
			gfx.setColor(framer, frameg, frameb);
			gfx.drawRoundRect(x, y, width, height, 5, 5);
		}
		if (centerText) {
			// A buffer 100 wide and text 60 wide give txtx = 50-30 = 20.
			txtx = bufimg.getWidth() / 2 - font.measureString(text) / 2;
			txty = bufimg.getHeight() / 2 - font.fontHeight / 2;

		}
		font.selectVariant(0);

		font.drawString(bufg, text,  txtx, txty, Graphics.TOP | Graphics.LEFT);

		if (centerText) {
			gfx.drawImage(bufimg, x + parent.getDefaultLeftRightMargin(), y
					+ parent.getDefaultTopBottomMargin(),
					Graphics.TOP | Graphics.LEFT);
		} else {
			gfx.drawImage(bufimg, x + parent.getDefaultLeftRightMargin(), y
					+ parent.getDefaultTopBottomMargin(), Graphics.TOP
					| Graphics.LEFT);
		}
	}
}
