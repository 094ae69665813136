/*
 * Shows an about screen made of a gradient background, a centred title image, the about text and a
 * back label, then waits in run until the right soft key is seen. A tap on the back label is
 * turned into a KEY_NUM3 key press, and changeSize lays everything out again for a new size.
 */
package calbeno;

import apputils.gui.KeyCodes;
import apputils.gui.View;
import apputils.gui.Window;
import apputils.gui.widget.GradientImageWidget;
import apputils.gui.widget.ImageWidget;
import apputils.gui.widget.LabelWidget;

import javax.microedition.lcdui.Canvas;

public class AboutWindow extends Window {
	ImageWidget titleimg = new ImageWidget(this, "/calbeno/title.png", 10, 10);
	/**
	 * Field initialisers run after the Window constructor, so getWidth and getHeight here already
	 * see the size passed to super.
	 */
	GradientImageWidget background = GradientImageWidget.getGradientImage(this, 0, 0, getWidth(), getHeight(), 0);
    LabelWidget rightlb;
    LabelWidget info = new LabelWidget(this, Strings.about, 5, getHeight() / 2, getWidth()-10, getDefaultButtonHeight(), false);

    public AboutWindow(View mgr, String title, int w, int h) {
        super(mgr, title, w, h);
        rightlb = new LabelWidget(this, Strings.button_back, getWidth() - getDefaultButtonWidth() - 3, getHeight() - getBottomPageMargin(), getDefaultButtonWidth(), getDefaultButtonHeight(), true);
        rightlb.setBackgroundColor(60, 60, 60);

        // Centres the title: with a width of 240 and an image 100 wide, x is 120 - 50 = 70.
        titleimg.x = width / 2 - titleimg.width / 2;
        addWidget(background);
        addWidget(info);
        addWidget(rightlb);
        addWidget(titleimg);

    }

    /**
     * Recomputes the size-dependent position of each of the four widgets with the same formulas
     * the constructor and field initialisers use.
     */
    public void changeSize(int w, int h) {
    	width = w; height = h;
    	background.changeSize(w, h);
    	rightlb.x = getWidth() - getDefaultButtonWidth() - 3; rightlb.y = getHeight() - getBottomPageMargin();
    	titleimg.x = width / 2 - titleimg.width / 2;
    	info.width = getWidth()-10;
    	info.height = getDefaultButtonHeight();
    	info.y = getHeight() / 2;
    }


    public void pointerPressed(int x, int y) {
        if(x >=rightlb.x && x <= rightlb.x + rightlb.width && y >= rightlb.y && y <= rightlb.y + rightlb.height)
        {
            keyPressed(Canvas.KEY_NUM3);
        }
    }

    public void run() {
        while (true) {
            getAsyncKeyState();

            int kc = getAsyncKeyCode();
            if (KeyCodes.isSOFT_RIGHT(kc)) break;

            try {
                Thread.sleep(getThreadSleep()*5);
            } catch (Exception e) {
                // An interrupted sleep also leaves the loop.
                break;
            }
        }

    }

}
