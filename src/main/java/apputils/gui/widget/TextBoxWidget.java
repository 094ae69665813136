package apputils.gui.widget;

import apputils.gui.ColoredString;
import apputils.gui.KeyCodes;
import apputils.gui.StringUtils;
import apputils.gui.Window;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Multiline text box: the text is wrapped into lines that fit the box, a '#' followed by a digit
 * picks the font colour of the lines after it, and the up and down keys scroll by one line.
 */
public class TextBoxWidget extends Widget {

	public int arrow_w = 10;
	public int arrow_h = 10;

	/**
	 * Holds ColoredString entries, one per wrapped line.
	 */
	Vector lines = new Vector();
	int topLine = 0;
	int lineSpacing = 2;

	/**
	 * wrapText, verticalScroll and showCursor are accepted for the callers' sake, who always wrap
	 * and scroll; the box never shows a cursor.
	 */
	public TextBoxWidget(Window parent, String text, int x, int y, int width, int height,
			boolean wrapText, boolean verticalScroll, boolean showCursor) {
		super(parent, x, y, width, height);
		setText(text, wrapText);
	}

	/**
	 * Wraps the text to the box and starts again from the first line.
	 */
	public synchronized void setText(String text, boolean wrapText) {
		// Back to the top, so a shorter new text never starts past its end.
		topLine = 0;
		// Leaves the margin on both sides and the arrow column free: width 100, margin 2, arrows
		// 10 gives 86 px of text.
		lines = StringUtils.wrapStrings(font, text, width - parent.getDefaultLeftRightMargin() * 2
				- parent.getDefaultArrowWH());
		gfxUpdate = true;
	}

	public int getVisibleLines() {
		// Counts whole lines only: height 50, font 8, spacing 2 gives 5.
		return height / (font.fontHeight + lineSpacing);
	}

	public void keyPressed(int key) {
		if (KeyCodes.isUP(key)) {
			if (topLine > 0) {
				topLine--;
			}
		} else if (KeyCodes.isDOWN(key)) {
			// Stops once the last line is on screen.
			if (topLine < lines.size() - getVisibleLines()) {
				topLine++;
			}
		}
		// Redraws even when topLine did not move.
		redraw();
	}

	/**
	 * Shares the lock with setText, so lines and topLine never change halfway through a draw.
	 */
	public synchronized void draw(Graphics gfx) {
		gfx.setColor(r, g, b);
		gfx.fillRoundRect(x, y, width, height, 10, 10);
		gfx.setColor(fr, fg, fb);
		gfx.drawRoundRect(x, y, width, height, 10, 10);

		int lineY = y + parent.getDefaultTopBottomMargin();
		// Stops at the last line when fewer remain than fit.
		int stop = Math.min(lines.size(), topLine + getVisibleLines());
		for (int i = topLine; i < stop; i++) {
			ColoredString line = (ColoredString) lines.elementAt(i);
			font.selectVariant(line.colorImageNum);
			font.drawString(gfx, line.text, x + parent.getDefaultLeftRightMargin(), lineY,
					Graphics.TOP | Graphics.LEFT);
			lineY += font.fontHeight + lineSpacing;
		}
		// The font comes from the window's default, so it goes back to variant 0 for whatever
		// draws next with it.
		font.selectVariant(0);

		// scroll arrows on the right edge, up at the top and down at the bottom
		arrow_w = parent.getDefaultArrowWH();
		// Re-read on every draw, so the public arrow fields always match the window's current
		// arrow size.
		arrow_h = parent.getDefaultArrowWH();
		int right = x + width;
		int bottom = y + height;
		gfx.setColor(r, g, b);
		gfx.fillRect(right - arrow_w, y, arrow_w, arrow_h);
		gfx.fillRect(right - arrow_w, bottom - arrow_h, arrow_w, arrow_h);
		gfx.setColor(fr, fg, fb);
		gfx.drawRect(right - arrow_w, y, arrow_w, arrow_h);
		// Up arrow: bottom-left to the top middle to bottom-right of the top square.
		gfx.drawLine(right - arrow_w, y + arrow_h, right - arrow_w / 2, y);
		gfx.drawLine(right - arrow_w / 2, y, right, y + arrow_h);
		gfx.drawRect(right - arrow_w, bottom - arrow_h, arrow_w, arrow_h);
		// Down arrow: the same shape flipped, pointing at the bottom edge.
		gfx.drawLine(right - arrow_w, bottom - arrow_h, right - arrow_w / 2, bottom);
		gfx.drawLine(right - arrow_w / 2, bottom, right, bottom - arrow_h);
	}
}
