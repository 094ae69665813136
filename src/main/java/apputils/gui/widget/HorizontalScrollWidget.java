/*
 * Draws a filled, framed track and, over it, a block of indicatorWidth at indicatorX/indicatorY,
 * both of which start at the widget origin. Callers move the block by changing those fields.
 */
package apputils.gui.widget;

import apputils.gui.Window;

import javax.microedition.lcdui.Graphics;

public class HorizontalScrollWidget extends Widget {
	
	public int indicatorX;
	public int indicatorY;
	public int indicatorWidth=10;
	
	public HorizontalScrollWidget(Window parent, int x, int y, int width,
			int height) {
		super(parent, x, y, width, height);
		indicatorX = x;
		indicatorY = y;
	}
	
	
	public void draw(Graphics gfx) {
		
		//scroll area
		gfx.setColor(r, g, b);
		gfx.fillRect(x, y,width,height);
		gfx.setColor(fr, fg, fb);
		gfx.drawRect(x, y,width,height);
		
		//scroll block
		gfx.setColor(r, 10, b);
		gfx.fillRect(indicatorX, indicatorY,indicatorWidth,height);
		gfx.setColor(0, 0, fb);
		gfx.drawRect(indicatorX, indicatorY,indicatorWidth,height);
		
		
		
	}

}
