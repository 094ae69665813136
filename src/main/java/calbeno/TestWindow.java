/*
 * Runs one vocabulary test over the word set held in the static ZestawSlow state. The constructor
 * first shows a modal DirectionWindow and uses the chosen direction to order the two flags and to
 * decide which side of each pair is asked and which is revealed. run() loads the set, adds the
 * widgets and shows the first word, then polls keys until the left button, labelled as break,
 * saves progress. The middle button moves between show and wrong, and the right button between
 * correct and next. Every sixth wrong answer replaces the test widgets with a summary of the
 * missed pairs.
 */
package calbeno;

import apputils.gui.KeyCodes;
import apputils.gui.View;
import apputils.gui.Window;
import apputils.gui.widget.GradientImageWidget;
import apputils.gui.widget.ImageWidget;
import apputils.gui.widget.LabelWidget;
import apputils.gui.widget.TextBoxWidget;

import javax.microedition.lcdui.Canvas;

public class TestWindow extends Window{
	/**
	 * The constructor reads selectedDirection from the returned dialog straight after this call,
	 * so the direction is known before any flag is created.
	 */
	public DirectionWindow showDirectionWindow() {
		DirectionWindow directionWindow = new DirectionWindow(mgr,"",width,height);
		directionWindow.showModal(this);
		return directionWindow;
	}
    protected GradientImageWidget background;
    protected ImageWidget flag1,flag2;
    protected LabelWidget yellowlb;
    protected LabelWidget tb1,tb2;
    protected LabelWidget rightlb;
    protected LabelWidget leftlb;
    protected LabelWidget midlb;
    /**
     * Set number passed to setZestaw, where only 1, 2 and 3 load a set.
     */
    protected int subject;
    /**
     * Passed to ZestawSlow.init; when true the saved repeat counts are loaded instead of starting
     * every word at one.
     */
    protected boolean continueTest;
    /**
     * 0 asks the word in tb1 and reveals the translation in tb2; 1 does the reverse. It keeps 1 if
     * the dialog returns any other value.
     */
    protected int  direction = 1;
    public void deinitialize() {
    	flag1 = null;
    	flag2 = null;
    }
    public TestWindow(View mgr,String title,int w, int h,int subject,boolean continueTest) {

        super(mgr,title,w,h);
        // Both handled values create both flags, and the centring lines further down read their
        // widths. The upper flag sits at y 10 and the lower one at y 60.
        DirectionWindow directionWindow = showDirectionWindow(); 
        if(directionWindow.selectedDirection == 0) {
        	flag1 = new ImageWidget(this, getFlagFileName1(), 3, 10);
        	flag2 = new ImageWidget(this, getFlagFileName2(), 3, 60);
    		direction = 0;
        } else if(directionWindow.selectedDirection == 1) {
        	flag1 = new ImageWidget(this, getFlagFileName2(), 3, 10);
        	flag2 = new ImageWidget(this, getFlagFileName1(), 3, 60);
    		direction = 1;
        }
    	
    	this.subject = subject;
    	this.continueTest = continueTest;
        // Only the background is added here; run adds the other widgets in a fixed order that sets
        // their indexes.
        background = GradientImageWidget.getGradientImage(this,0,0,getWidth(),getHeight(),0);

        rightlb = new LabelWidget(this, Strings.button_next, getWidth() - getDefaultButtonWidth() - 3, getHeight() - getBottomPageMargin(), getDefaultButtonWidth(), getDefaultButtonHeight(), true);
        rightlb.setBackgroundColor(60, 60, 60);
        leftlb = new LabelWidget(this, Strings.button_wrong, 3, getHeight() - getBottomPageMargin(), getDefaultButtonWidth(), getDefaultButtonHeight(), true);
        leftlb.setBackgroundColor(60, 60, 60);
        midlb = new LabelWidget(this, Strings.button_show, getWidth()/2-getDefaultButtonWidth()/2, getHeight() - getBottomPageMargin(), getDefaultButtonWidth(), getDefaultButtonHeight(), true);
        midlb.setBackgroundColor(60, 60, 60);
        // Right and left start disabled; run re-enables the left one with the break label.
        rightlb.setEnabled(false);
        leftlb.setEnabled(false);
        yellowlb = new LabelWidget(this, Strings.label_wordsleft + "0", 5, 110, getDefaultYellowLabelWidth(), getDefaultLabelHeight(), true);
        yellowlb.setBackgroundColor(170, 170, 0);
        tb1 = new LabelWidget(this, " ", 5, 30, getWidth()-10, getDefaultLabelHeight(), true);
        tb2 = new LabelWidget(this, " ", 5, 80, getWidth()-10, getDefaultLabelHeight(), true);
        // Centres each flag: with a 240-wide window and a 40-wide flag, x = 120 - 20 = 100.
        flag1.x = width / 2 - flag1.width / 2;
        flag2.x = width / 2 - flag2.width / 2;
        // The summary box and its button are built here but only added in run, and they stay
        // disabled until showSummary.
        summaryBox = new TextBoxWidget(this, Strings.help, 4, 4, getWidth()-8, getHeight()-40, true,true,false);
        summaryNextButton = new LabelWidget(this, Strings.button_next, getWidth() - getDefaultButtonWidth(), getHeight() - getBottomPageMargin(), getDefaultButtonWidth(), getDefaultButtonHeight(), true);
        summaryNextButton.setBackgroundColor(60, 60, 60);
        summaryNextButton.setText(Strings.button_next, true);
        addWidget(background);
    }
    /**
     * Recomputes every size-dependent position with the same formulas as the constructor, so a
     * layout change has to be made in both places. The y positions of the text labels and flags
     * are fixed and not touched.
     */
    public void changeSize(int w,int h) {
    	width = w;
    	height = h;
        background.changeSize(w,h);
        tb1.width = getWidth() - 10;
        tb2.width = getWidth() - 10;
        rightlb.x = getWidth() - getDefaultButtonWidth() - 3;
        rightlb.width = getDefaultButtonWidth();
        rightlb.y = getHeight() - getBottomPageMargin();
		summaryBox.width = getWidth()-8;
		summaryBox.height = getHeight()-40;
		// the next button keeps its centre a button's half width from the right edge
		summaryNextButton.x = getWidth() - getDefaultButtonWidth() / 2 - summaryNextButton.width / 2;
		summaryNextButton.y = getHeight() - getBottomPageMargin();
		
        midlb.x = getWidth()/2-getDefaultButtonWidth()/2;
        midlb.width = getDefaultButtonWidth();
        midlb.y = getHeight() - getBottomPageMargin();
		
        leftlb.x = 3;
        leftlb.width = getDefaultButtonWidth();
        leftlb.y = getHeight() - getBottomPageMargin();
        
        yellowlb.width = getDefaultYellowLabelWidth();

        flag1.x = width / 2 - flag1.width / 2;
        flag2.x = width / 2 - flag2.width / 2;
    }
    public String getFlagFileName1() {
        return "/gb.png";
    }
    public String getFlagFileName2() {
        return "/pl.png";
    }
    public void keyPressed(int key) {
        super.keyPressed(key);
    }
    /**
     * The subject number is passed both as the record store name, as text, and as the set number
     * that picks the resource read by ZestawSlow.init. Any other subject loads nothing.
     */
    public void setZestaw() {
        switch (subject) {
        case 1:
            ZestawSlow.init(getClass(),"1",1,continueTest);
            break;
        case 2:
            ZestawSlow.init(getClass(),"2",2,continueTest);
            break;
        case 3:
            ZestawSlow.init(getClass(),"3",3,continueTest);
            break;
        }
    }
	protected TextBoxWidget summaryBox;
	protected LabelWidget summaryNextButton;
    /**
     * Wrong answers since the last summary; showSummary resets it at six.
     */
    int wrdCount = 0;
    /**
     * Summary text; each wrong answer appends the asked line and the answer line.
     */
    String wrdSummary = "#0"+Strings.summary +":\n";
    /**
     * wrdCount runs 1 to 6, and the test is true only on the sixth call. That call shows the text,
     * disables every test widget and enables only the summary button. The text itself is cleared
     * only when checkButtonRight dismisses the summary.
     */
    public void showSummary() {
    	wrdSummary += "#2"+tb1.getText()+"\n#3"+tb2.getText()+"\n";
    	wrdCount++;
    	if(wrdCount>5) {
    		wrdCount = 0;
    		summaryBox.setText(wrdSummary, true);
    	    summaryBox.setEnabled(true);
    	    summaryNextButton.setEnabled(true);
    	    rightlb.setEnabled(false);
    	    leftlb.setEnabled(false);
    	    midlb.setEnabled(false);
    	    flag1.setEnabled(false);
    	    flag2.setEnabled(false);
    	    tb1.setEnabled(false);
    	    tb2.setEnabled(false);
    	    yellowlb.setEnabled(false);
    	}
    }
    /**
     * With words still due, the current word's repeat count follows in brackets, for example 3
     * words left and 2 repeats gives the count followed by "3 (2)".
     */
    public void setYellowLabel() {
        if (ZestawSlow.countUnAnswered() == 0) {
        	yellowlb.setText(Strings.label_wordsleft
                    + ZestawSlow.countUnAnswered());
        } else {
        	  yellowlb.setText(Strings.label_wordsleft
                    + ZestawSlow.countUnAnswered() + " ("
                    + ZestawSlow.getCurrentRepeats() + ")");
        }
    }
    /**
     * The middle button's label decides its action. Show reveals the other side of the pair in
     * tb2, relabels the middle button as wrong and turns the right button into an enabled correct
     * button. Wrong logs the pair to the summary, raises the word's repeat count and leaves only
     * next active.
     */
    public void checkButtonOK() {
        if (midlb.getEnabled()) {
            if (midlb.getText().equals(Strings.button_wrong)) {
            	showSummary();
                ZestawSlow.increaseCurrentRepeats();
                setYellowLabel();
                rightlb.setText(Strings.button_next);
                midlb.setEnabled(false);
            } else {
            	rightlb.setEnabled(true);
            	rightlb.setText(Strings.button_correct);
            	midlb.setText(Strings.button_wrong);
                if (direction == 0) {
                	tb2.setText(ZestawSlow.getCurrentTranslation());
                } else {
                	tb2.setText(ZestawSlow.getCurrentWord());
                }
            }
        }
        redrawWindow();
    }
    /**
     * Branches are tried in order, so closing an open summary takes precedence. Closing it
     * re-enables the right button with its last label, which after a wrong answer is next.
     */
    public void checkButtonRight() {
        if (summaryNextButton.getEnabled()) {
        	wrdSummary = Strings.summary +":\n";
            summaryBox.setEnabled(false);
            summaryNextButton.setEnabled(false);
            rightlb.setEnabled(true);
            leftlb.setEnabled(true);
            flag1.setEnabled(true);
            flag2.setEnabled(true);
            tb1.setEnabled(true);
            tb2.setEnabled(true);
            yellowlb.setEnabled(true);
		} else if (rightlb.getEnabled() && rightlb.getText().equals(Strings.button_correct)) {
            ZestawSlow.decreaseCurrentRepeats();
            rightlb.setText(Strings.button_next);
            midlb.setEnabled(false);
            setYellowLabel();
		} else if (rightlb.getEnabled() && rightlb.getText().equals(Strings.button_next)) {
            midlb.setEnabled(true);
            midlb.setText(Strings.button_show);
            rightlb.setEnabled(false);
            // After drawing, currentPos is -1 when no position with repeats above 0 is left.
            ZestawSlow.randomizePos();
            // With nothing left to ask, both text boxes are cleared and the middle button is
            // disabled.
            if (ZestawSlow.currentPos == -1) {
                midlb.setEnabled(false);
                tb1.setText("");
                tb2.setText("");
            } else {
                if (direction == 0) {
                	tb1.setText(ZestawSlow.getCurrentWord());
                	tb2.setText("");
                } else {
                	tb1.setText(ZestawSlow.getCurrentTranslation());
                	tb2.setText("");
                }
                setYellowLabel();
            }
        }
        redrawWindow();
    }
    /**
     * Set by checkButtonLeft and read by run's loop to return; run clears it before looping.
     */
    boolean breakLoop = false; 
    /**
     * The left button ends the test only while it reads break, after writing the repeat counts to
     * the record store; with any other label it only redraws.
     */
    public void checkButtonLeft() {
        if (leftlb.getEnabled()) {
            if (leftlb.getText().equals(Strings.button_break)==true) {
                ZestawSlow.saveRMS();
            	breakLoop = true;
            }
            redrawWindow();
        }
    }
    /**
     * Touches are turned into the keys 1, 3 and 5 passed to keyPressed; a point on the
     * edge shared by two buttons fires both.
     */
    public void pointerPressed(int x, int y) {
        if (x >= leftlb.x && x <= leftlb.x + leftlb.width
                && y >= leftlb.y && y <= leftlb.y + leftlb.height)
        	keyPressed(Canvas.KEY_NUM1);
        if (x >= rightlb.x && x <= rightlb.x + rightlb.width
                && y >= rightlb.y && y <= rightlb.y + rightlb.height)
        	keyPressed(Canvas.KEY_NUM3);
        if (x >= midlb.x && x <= midlb.x + midlb.width
                && y >= midlb.y && y <= midlb.y + midlb.height)
        	keyPressed(Canvas.KEY_NUM5);
    }
    /**
     * Widget order is fixed: background 0, summary box 1, summary button 2, then the buttons,
     * flags, text boxes and yellow label.
     */
    public void run() {
        setZestaw();
        addWidget(summaryBox);
        summaryBox.setEnabled(false);
        // The active index is set right after summaryBox becomes the second widget, behind the
        // background.
        setActiveWidget(1);
        addWidget(summaryNextButton);
        summaryNextButton.setEnabled(false);
        addWidget(rightlb); 
        addWidget(leftlb);
        addWidget(midlb);
        addWidget(flag1);
        addWidget(flag2);
        addWidget(tb1);
        addWidget(tb2);
        addWidget(yellowlb);
        leftlb.setEnabled(true);
        leftlb.setText(Strings.button_break);

        // With no word due, for example when continuing a finished set, only the break button is
        // active.
        if (ZestawSlow.countUnAnswered() == 0) {
            midlb.setEnabled(false);
            rightlb.setEnabled(false);
            leftlb.setEnabled(true);
        } else {
            ZestawSlow.randomizePos();
            if (direction == 0) {
                tb1.setText(ZestawSlow.getCurrentWord());
			} else {
				tb1.setText(ZestawSlow.getCurrentTranslation());            	
            }
        }
        setYellowLabel();
        redrawWindow();
        // The loop polls keys every getThreadSleep milliseconds. OK, right and left keys each call
        // their handler, and only the left handler can end the loop.
        breakLoop = false;
        while (true) {
            getAsyncKeyState();
            int kc = getAsyncKeyCode();
			if(KeyCodes.isOK(kc)) {
				checkButtonOK();
			}
			if(KeyCodes.isSOFT_RIGHT(kc) || KeyCodes.isRIGHT(kc)) {
				checkButtonRight();
			}
			if(KeyCodes.isSOFT_LEFT(kc) || KeyCodes.isLEFT(kc)) {
				checkButtonLeft();
				if(breakLoop) {
					return;
				}
			} 
            try {
                Thread.sleep(getThreadSleep());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
