/*
 * Lets the user choose a conversion direction from a two-item list over a gradient background and
 * title image. The list is sized to its widest item and centred, both on creation and in
 * changeSize. run polls keys until OK and stores the chosen index in selectedDirection, and
 * pointerPressed turns taps into the key presses that drive the list.
 */
package calbeno;

import apputils.gui.KeyCodes;
import apputils.gui.View;
import apputils.gui.Window;
import apputils.gui.widget.GradientImageWidget;
import apputils.gui.widget.ImageWidget;
import apputils.gui.widget.ListWidget;

import javax.microedition.lcdui.Canvas;

public class DirectionWindow extends Window implements Runnable {

	ImageWidget titleimg = new ImageWidget(this, "/calbeno/title.png", 10, 10);
	GradientImageWidget background;

    protected ListWidget list = new ListWidget(this, "Choose:", 60, 60, 100, 100);

    public DirectionWindow(View mgr, String title, int w, int h) {
        super(mgr, title, w, h);
        background = GradientImageWidget.getGradientImage(this, 0, 0, getWidth(), getHeight(), 0);

        titleimg.x = width / 2 - titleimg.width / 2;
        addWidget(background);
        addWidget(titleimg);


        addDirections();
        addWidget(list);

        //resize list
        list.width = list.getMaxTextWidth() + 20;
        // Example: a window 240 wide with a widest text of 80 gives a width of 100 and x = 120 -
        // 50 = 70.
        list.x = getWidth() / 2 - list.width / 2;
        list.adjustHeight();

        // The list is the third widget added, after the background and the title image.
        setActiveWidget(2);
    }

    public int selectedDirection = 1;

    public void changeSize(int w, int h) {
    	width = w; height = h;
    	background.changeSize(w, h);
    	titleimg.x = width / 2 - titleimg.width / 2;

        list.width = list.getMaxTextWidth() + 20;
        list.x = getWidth() / 2 - list.width / 2;
        list.adjustHeight();
   }


    public void addDirections() {
    	list.addItem("ang -> pol");
    	list.addItem("pol -> ang");
    }

    
    public void pointerPressed(int x, int y) {

        int xw = list.x + list.width;
        int yh = list.y + list.height;
        System.out.println("mainw  " + x + " " + y + " " + xw + " " + yh);

        // A tap inside the list, left of the arrow column and above the bottom arrow row, counts
        // as a selection through KEY_NUM5.
        if (x >= list.x && x <= list.x + list.width - list.arrow_w && y >= list.y && y <= list.y + list.height - list.arrow_h) {
            keyPressed(Canvas.KEY_NUM5);
        }
        // The top and bottom squares of the arrow column send the same codes HelpWindow sends for
        // its up and down arrows.
        if (x >= xw - list.arrow_w && x <= xw && y >= list.y && y <= list.y + list.arrow_h) {
            System.out.println("mainw  up" + x + " " + y);
            keyPressed(-57377);

        }
        if (x >= xw - list.arrow_w && x <= xw && y >= yh - list.arrow_h && y <= yh) {
            System.out.println("mainw  down" + x + " " + y);
            keyPressed(-57378);

        }
    }

    public void run() {
        while (true) {
            int ks = getAsyncKeyState();
            int kc = getAsyncKeyCode();
            if (ks == KEYPRESSED && KeyCodes.isOK(kc)) {
            	selectedDirection = list.getSelectedItem();
            	break;
            }
            try {
                Thread.sleep(getThreadSleep());
            } catch (Exception e) {
            }
        }
    }
}
