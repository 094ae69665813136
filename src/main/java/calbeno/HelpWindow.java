/*
 * Shows the help text in a scrollable text box over a yellow-to-blue vertical gradient, with a
 * back label, and waits in run until the right soft key is seen. Taps on the text box's arrow
 * squares and on the back label are turned into key presses.
 */
package calbeno;

import apputils.gui.Color;
import apputils.gui.KeyCodes;
import apputils.gui.View;
import apputils.gui.Window;
import apputils.gui.widget.GradientImageWidget;
import apputils.gui.widget.LabelWidget;
import apputils.gui.widget.TextBoxWidget;

import javax.microedition.lcdui.Canvas;

public class HelpWindow extends Window {

    GradientImageWidget background;

    /**
     * This is built in a field initialiser, which runs after the Window constructor, so the window
     * size is already set; it leaves 40 pixels below the box.
     */
    TextBoxWidget textBox = new TextBoxWidget(this, Strings.help,4, 4, getWidth() - 8, getHeight() - 40, true, true, false);
    LabelWidget rightlb;

    public HelpWindow(View mgr, String title, int w, int h) {
        super(mgr, title, w, h);
        background = GradientImageWidget.getGradientImage(this, 0, 0, getWidth(), getHeight(), 0);

        background.gradientFillVertical(new Color(255,255,0,255), new Color(0,0,255,255));

        rightlb = new LabelWidget(this, Strings.button_back, getWidth() - getDefaultButtonWidth() - 3, getHeight() - getBottomPageMargin(), getDefaultButtonWidth(), getDefaultButtonHeight(), true);
        rightlb.setBackgroundColor(60, 60, 60);

        addWidget(background);
        addWidget(textBox);
        addWidget(rightlb);
        redrawWindow();
        // Index 1 matches the text box, the second widget added.
        setActiveWidget(1);
    }


    public void changeSize(int w, int h) {
    	width = w; height = h;
    	background.changeSize(w, h);
    	rightlb.x = getWidth() - getDefaultButtonWidth() - 3; rightlb.y = getHeight() - getBottomPageMargin();
    	textBox.width = getWidth() - 8;
    	textBox.height = getHeight() - 40;
    }
    
    public void commandOK() {
    }

    public void commandCancel() {
    }

    public void pointerPressed(int x, int y) {
        int xw = textBox.x + textBox.width;
        int yh = textBox.y + textBox.height;
        // Each arrow is an arrow_w by arrow_h square at the top or bottom of the box's right edge.
        if(x >= xw - textBox.arrow_w && x <= xw && y >= textBox.y && y <= textBox.y + textBox.arrow_h) keyPressed(-57377); //up
        if(x >= xw - textBox.arrow_w && x <= xw && y >= yh - textBox.arrow_h && y <= yh) keyPressed(-57378); //down
        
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
                // An interrupted sleep is ignored and polling goes on.
                Thread.sleep(getThreadSleep()*5);
            } catch (Exception e) {
            }
        }

    }


}
