/*
 * Shows a vertical list of strings with one chosen item highlighted by font variant 1; up and down
 * keys move that choice, clamped to the list. When not every row fits, draw shows a window of rows
 * around the choice. It centres each item horizontally and draws up and down arrow boxes at the
 * right corners, sized from the parent's defaults. adjustHeight sizes the widget to fit up to six
 * rows.
 */
package apputils.gui.widget;

import apputils.gui.KeyCodes;
import apputils.gui.Window;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class ListWidget extends Widget {

	Vector items = new Vector();

	public int arrow_w = 10;
	public int arrow_h = 10;
	
	int nextItemY;

	String title;

	int chosenItem;

	public ListWidget(Window parent, String title, int x, int y, int width,
			int height) {
		super(parent, x, y, width, height);
		this.title = title;
		nextItemY = y + ySpace;
	}

	int ySpace = 4;
	
	public int size()
	{
		return items.size();
	}

	public void addItem(String txt) {

		items.addElement(txt);

	}

	public void keyPressed(int key) {
		if (KeyCodes.isUP(key)) {
			// Pressing up on the first item or down on the last changes nothing, but the list
			// still redraws.
			if (chosenItem > 0) {
				chosenItem--;

			}

		} else if (KeyCodes.isDOWN(key)) {
			if (chosenItem < items.size() - 1) {
				chosenItem++;
			} 
		}
		redraw();
	}

	public String getItemText(int num)
	{
		// An index outside the list yields an empty string instead of throwing.
		if(num >= 0 && num<items.size())
		{
			//get item text
			return (String) items.elementAt(num);
		}
		else
		{
			return "";
		}
	}
	public void setItemText(int num,String text)
	{
		items.setElementAt(text,num);
	}
	public String getSelectedItemText()
	{
		//get selected item text
		return (String) items.elementAt(chosenItem);
	}
	public int getSelectedItem()
	{
		return chosenItem;
	}

	public int getMaxTextWidth() {
		int maxw = 0;
		for (int i = 0; i < items.size(); i++) {
			String w = (String) items.elementAt(i);
			int fw = font.measureString(w);
			if (fw > maxw)
				maxw = fw;
		}
		return maxw;
	}

	public void adjustHeight()
	{
		int itmCount = items.size();
		// Shows at most 6 rows. For example, 10 items with a font height of 15, ySpace 6 and top
		// margin 4 give 4 + 21*6 = 130, with the font the rows are then drawn in.
		if (items.size() > 6) {
			itmCount = 6;
		}
		font = parent.getDefaultFont();
		height = parent.getDefaultListTopMargin()
				+ (font.fontHeight + parent.getDefaultYSpace()) * itmCount;

		
	}
	
	public int getVisibleLines()
	{
		// Row height is font height plus y-space, truncated; for example 130/21 = 6. The font must
		// already be set.
		return height/(font.fontHeight + parent.getDefaultYSpace());
	}
	
	int startRow = 0;
	public void draw(Graphics gfx) {

		gfx.setColor(45, 45, 45);
		gfx.fillRoundRect(x, y, width, height, 10, 10);
		gfx.setColor(255, 255, 255);
		gfx.drawRoundRect(x, y, width, height, 10, 10);

		gfx.setColor(255, 255, 255);
		
		
		int strY = parent.getDefaultListTopMargin();
		
		
		
		int startItem = 0;
		int stopItem = items.size();
			
		// Scrolls the window so the selection is about two rows from the top. Near the end it
		// shows the last 5 items, or as many as fit.
		if(items.size() > getVisibleLines())
		{
			// With 10 items, 6 visible and the choice at 4, rows 2 to 7 show; a choice of 8 or 9
			// shows rows 5 to 9.
			startItem = chosenItem-2;
			if(startItem<0)
			{
				startItem = 0;
			}
			stopItem = startItem+getVisibleLines();
			if(stopItem>items.size())
			{
				stopItem = items.size();
			}
			
			if(chosenItem>=items.size()-2)
			{
				stopItem = items.size();
				startItem = items.size()-Math.min(5, getVisibleLines());
			}
		}
	
		for(int i=startItem;i<stopItem;i++)
		{
			String w = (String) items.elementAt(i);

			int lx = x + width / 2 - font.measureString(w) / 2;

			if (chosenItem == i) {
				font.selectVariant(1);
			} else {
				font.selectVariant(0);
			}

			font.drawString(gfx, w, lx,  y + strY, Graphics.TOP
					| Graphics.LEFT);

			// strY starts at the list's top margin and grows by one row height per item, relative
			// to the widget's y.
			strY += font.fontHeight + parent.getDefaultYSpace();

		}

		// draw arrows
		arrow_w = parent.getDefaultArrowWH();
		arrow_h = parent.getDefaultArrowWH();

		gfx.setColor(r, g, b);
		gfx.fillRect(x + width - arrow_w, y, arrow_w, arrow_h);
		gfx.fillRect(x + width - arrow_w, y + height - arrow_h, arrow_w,
				arrow_h);

		gfx.setColor(fr, fg, fb);
		gfx.drawRect(x + width - arrow_w, y, arrow_w, arrow_h);
		// Two lines form a caret in the top box, pointing up; the bottom box gets the same shape
		// inverted.
		gfx.drawLine(x + width - arrow_w, y + arrow_h, x + width - arrow_w / 2,
				y);
		gfx.drawLine(x + width - arrow_w / 2, y, x + width, y + arrow_h);

		gfx.drawRect(x + width - arrow_w, y + height - arrow_h, arrow_w,
				arrow_h);
		gfx.drawLine(x + width - arrow_w, y + height - arrow_h, x + width
				- arrow_w / 2, y + height);
		gfx.drawLine(x + width - arrow_w / 2, y + height,
				x + width, y + height - arrow_h);

	}

}
