/*
 * Shows a centred title image and a list of two screen layout choices over a gradient background.
 * run polls keys until OK is pressed, then stores the highlighted item's text in selectedSetting
 * and returns.
 */
package calbeno;

import apputils.gui.KeyCodes;
import apputils.gui.View;
import apputils.gui.Window;
import apputils.gui.widget.GradientImageWidget;
import apputils.gui.widget.ImageWidget;
import apputils.gui.widget.ListWidget;

public class ScreenSettingsWindow  extends  Window implements Runnable
{
	protected ImageWidget titleimg;

	protected GradientImageWidget background;

	protected ListWidget list;

	
	
	public ScreenSettingsWindow(View mgr, String title, int w, int h)
	{
		super(mgr, title, w, h);

		titleimg = new ImageWidget(this, "/calbeno/title.png", 10, 10);
		list = new ListWidget(this, "", 60, 60, 100, 100);
		
		
		
		background = GradientImageWidget.getGradientImage(this, 0, 0, getWidth(), getHeight(), 0);
		titleimg.x = width/2-titleimg.width/2;
		addWidget(background);
		addWidget(titleimg);
		
		
		list.x = width/2-list.width/2;
		addItems();
		addWidget(list);
		// Width is set after the items are added so it fits the longest text plus 20 pixels, and x
		// is then re-centred using that width.
		list.width = list.getMaxTextWidth() + 20;
		list.x = getWidth()/2-list.width/2;
		list.adjustHeight();
		
		
		setActiveWidget(2);
		
		
	}

	/**
	 * Stays empty until OK is pressed in run.
	 */
	public String selectedSetting = "";
	
	

	public void changeSize(int w, int h)
	{
		width = w;
		height = h;

		background.changeSize(w, h);
	}

	
	
	public void addItems()
	{
		
		list.addItem(Strings.settingsmenu_s1);
		list.addItem(Strings.settingsmenu_s2);
		
	}
	public void run()
	{
		
		
		
		while (true)
		{
			
			int ks = getAsyncKeyState();
			int kc = getAsyncKeyCode();

			

			// Only a key-press state counts, so OK is acted on when pressed.
			if (ks == Window.KEYPRESSED)
			{
				if (KeyCodes.isOK(kc))
				{
					selectedSetting = list.getSelectedItemText();
					return;
				}
			}
			
			try
			{
				Thread.sleep(Window.getThreadSleep());
			}
			catch (Exception e)
			{
			}
		}
		
		
		
		
	}
}
