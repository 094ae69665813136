/*
 * Lets the user pick a subject set from a centred list below a title image. run polls keys until
 * OK, which stores the highlighted item's text in selectedSubject, or '#', which leaves
 * selectedSubject empty. pointerPressed turns touches on the list into key presses, so they go
 * through the same keyPressed handling as the keypad.
 */
package calbeno;

import apputils.gui.KeyCodes;
import apputils.gui.View;
import apputils.gui.Window;
import apputils.gui.widget.GradientImageWidget;
import apputils.gui.widget.ImageWidget;
import apputils.gui.widget.ListWidget;

import javax.microedition.lcdui.Canvas;

public class SubjectWindow extends Window
	implements Runnable
{
	ImageWidget titleimg;
	GradientImageWidget background;
	protected ListWidget list;
	public SubjectWindow(View mgr, String title, int w, int h)
	{
		super(mgr, title, w, h);
		titleimg = new ImageWidget(this, "/calbeno/title.png", 10, 10);
		list = new ListWidget(this, "", 60, 60, 100, 100);
		background = GradientImageWidget.getGradientImage(this, 0, 0, getWidth(), getHeight(), 0);
		titleimg.x = width/2-titleimg.width/2;
		addWidget(background);
		addWidget(titleimg);
		
		addSubjects();
		addWidget(list);
		list.width = list.getMaxTextWidth() + 20;
		list.x = getWidth()/2-list.width/2;
		list.adjustHeight();
		
		
		setActiveWidget(2);
	}
	

	/**
	 * Recomputes the list width from its longest text plus 20 and re-centres both the list and the
	 * title for the new width.
	 */
	public void changeSize(int w, int h)
	{
		width = w;
		height = h;

		background.changeSize(w, h);
		list.width = list.getMaxTextWidth() + 20;
		titleimg.x = width/2-titleimg.width/2;
		list.x = getWidth()/2-list.width/2;
		list.adjustHeight();
	}

	
	public String selectedSubject = "";
	
	public void addSubjects()
	{
		
		list.addItem(Strings.subjectmenu_s1);
		list.addItem(Strings.subjectmenu_s2);
		list.addItem(Strings.subjectmenu_s3);
	}
	
	

	/**
	 * Turns a touch into a key press. A touch in the item area, which leaves out the arrow strips
	 * on the right and bottom, sends KEY_NUM5. The top-right arrow square sends -57377 and the
	 * bottom-right arrow square sends -57378. For example, a list at x=50, 100 wide, with arrow_w
	 * 10 treats x 50..140 as items and x 140..150 as arrows.
	 */
	public void pointerPressed(int x, int y)
	{
		int xw = list.x + list.width;
		int yh= list.y + list.height;
		
		System.out.println("mainw  "+x+" "+y+" "+xw+" "+yh);
		// item selected
		if ((x>=list.x) && (x<=list.x+list.width-list.arrow_w) && (y>=list.y) && (y<=list.y+list.height-list.arrow_h))
		{
			keyPressed(Canvas.KEY_NUM5);
		}
		// scroll up
		if ((x>=xw-list.arrow_w) && (x<=xw) && (y>=list.y) && (y<=list.y+list.arrow_h))
		{
			System.out.println("mainw  up"+x+" "+y);
			keyPressed(-57377);
		}
		// scroll down
		if ((x>=xw-list.arrow_w) && (x<=xw) && (y>=yh-list.arrow_h) && (y<=yh))
		{
			System.out.println("mainw  down"+x+" "+y);
			keyPressed(-57378);
		}
	}

	public void run()
	{
		while (true)
		{
			int ks = getAsyncKeyState();
			int kc = getAsyncKeyCode();

			if (ks == Window.KEYPRESSED)
			{
				// '#' leaves without a selection
				if (kc == Canvas.KEY_POUND)
				{
					selectedSubject = "";
					return;
				}
			}
			// OK leaves the loop, so the selection is read after it.
			if (ks == Window.KEYPRESSED)
			{
				if (KeyCodes.isOK(kc))
					break;
				
			}
			
			try
			{
				Thread.sleep(Window.getThreadSleep());
			}
			catch (Exception e)
			{
			}
		}
		// Reached only through OK, because the '#' path returns before this line.
		selectedSubject = list.getSelectedItemText();
	}
}
