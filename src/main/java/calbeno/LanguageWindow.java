/*
 * Lets the user pick a language from a list of "polski" and "english" shown under a centred title
 * image on a gradient background. run polls keys until OK is pressed, then stores the selected
 * item's text, not its index, in selectedLanguage, which stays empty until then.
 */
package calbeno;

import apputils.gui.KeyCodes;
import apputils.gui.View;
import apputils.gui.Window;
import apputils.gui.widget.GradientImageWidget;
import apputils.gui.widget.ImageWidget;
import apputils.gui.widget.ListWidget;

public class LanguageWindow extends Window implements Runnable{

    protected ImageWidget titleimg = new ImageWidget(this, "/calbeno/title.png", 10, 10);
    protected GradientImageWidget background;

    protected ListWidget list = new ListWidget(this, "", 60, 60, 100, 100);

    public LanguageWindow(View mgr, String title, int w, int h) {
        super(mgr, title, w, h);
        background = GradientImageWidget.getGradientImage(this, 0, 0, getWidth(), getHeight(), 0);

        titleimg.x = width / 2 - titleimg.width / 2;
        addWidget(background);
        addWidget(titleimg);

        list.x = width / 2 - list.width / 2;

        addLanguages();
        addWidget(list);

        //resize list
        list.width = list.getMaxTextWidth() + 20;
        // Centring is done again here because the width changes once the items are known;
        // changeSize repeats the same sizing.
        list.x = getWidth() / 2 - list.width / 2;
        list.adjustHeight();

        setActiveWidget(2);
    }


    public void changeSize(int w, int h) {
    	width = w; height = h;
    	background.changeSize(w, h);
    	titleimg.x = width / 2 - titleimg.width / 2;

        list.width = list.getMaxTextWidth() + 20;
        list.x = getWidth() / 2 - list.width / 2;
        list.adjustHeight();
   }


    /**
     * Holds a list item's text once run ends, for example "english".
     */
    public String selectedLanguage = "";

    public void addLanguages() {
    	list.addItem("polski");
    	list.addItem("english");
    }

    public void run() {
        while (true) {
            int ks = getAsyncKeyState();
            int kc = getAsyncKeyCode();
            if (ks == KEYPRESSED && KeyCodes.isOK(kc)) {
            	selectedLanguage = list.getSelectedItemText();
            	break;
            }
            try {
                // Polls at the window's base interval; an interrupted sleep is ignored.
                Thread.sleep(getThreadSleep());
            } catch (Exception e) {
            }
        }
    }

    
}
