/*
 * Runs a registration screen where the user enters a name and an activation code from the numeric
 * keypad, next to a licence key that Activation generates at random, and submits all three to
 * Activation.activate. The constructor builds every label, and run later adds them and polls keys
 * in an endless loop. A digit key goes through getKeyChar, which shows a candidate character in
 * tempchar. run appends that character to the active field after one second with no key press.
 * getKeyChar and run share oldtime, oldchar, charnum and addnewchar, and run returns only when
 * activation succeeds.
 */
package calbeno;

import apputils.gui.KeyCodes;
import apputils.gui.View;
import apputils.gui.Window;
import apputils.gui.widget.GradientImageWidget;
import apputils.gui.widget.LabelWidget;

public class RegistrationWindow
    extends  Window
{
    protected GradientImageWidget background;
    protected LabelWidget dividerLine1;
    protected LabelWidget licencekey;
    protected LabelWidget dividerLine2;
    protected LabelWidget name;
    protected LabelWidget dividerLine3;
    protected LabelWidget activationcode;
    /**
     * Shows the character waiting to be committed; run places it at the right end of the active
     * row and appends its text to that row when the character is committed.
     */
    protected LabelWidget tempchar;
    /**
     * Always refers to either name or activationcode; it receives committed characters and LEFT
     * deletions and gets the pulsing frame in run.
     */
    protected LabelWidget activelabel;
    /**
     * A button-sized label centred horizontally at the bottom page margin; changeSize recomputes
     * both coordinates from the new size.
     */
    private LabelWidget midlb;
    /**
     * Opens a DirectionWindow the size of this window, modal over this window, and hands it back
     * to the caller.
     */
    public DirectionWindow showDirectionWindow()
	{
		DirectionWindow lr = new DirectionWindow(mgr, "", width, height);
		lr.showModal(this);
		return lr;
	}



    /**
     * Only the background is added here; the other labels are added in run, so they appear only
     * once run starts. Rows are stacked 20 pixels apart from y=10 to y=110 and inset 4 pixels on
     * each side, with grey divider strips alternating with the key, name and code fields.
     */
    public RegistrationWindow(View mgr, int w, int h)
    {
        super(mgr, "", w, h);

        midlb = new LabelWidget(this, Strings.activate, getWidth()/2-getDefaultButtonWidth()/2,  getHeight() - getBottomPageMargin(), getDefaultButtonWidth(), getDefaultButtonHeight(), true);
        midlb.setBackgroundColor(60, 60, 60);
        background = GradientImageWidget.getGradientImage(this, 0, 0, getWidth(), getHeight(), 0);
        dividerLine1 = new LabelWidget(this, "", 4, 10, getWidth()-8, getDefaultButtonHeight(), true);
        dividerLine1.setBackgroundColor(180, 180, 180);
        dividerLine1.drawFrame = false;
        licencekey = new LabelWidget(this, Activation.getRandomLicenceKey(), 4, 30, getWidth()-8, getDefaultButtonHeight(), true);
        dividerLine2 = new LabelWidget(this, "", 4, 50, getWidth()-8, getDefaultButtonHeight(), true);
        dividerLine2.drawFrame = false;
        dividerLine2.setBackgroundColor(180, 180, 180);
        name = new LabelWidget(this, "", 4, 70, getWidth()-8, getDefaultButtonHeight(), true);
        dividerLine3 = new LabelWidget(this, "", 4, 90, getWidth()-8, getDefaultButtonHeight(), true);
        dividerLine3.setBackgroundColor(180, 180, 180);
        dividerLine3.drawFrame = false;
        activationcode = new LabelWidget(this, "", 4, 110, getWidth()-8, getDefaultButtonHeight(), true);
        
        // Starts on the name row, 15 pixels wide; run moves it onto the active row before each
        // digit is shown.
        tempchar = new LabelWidget(this, "", 4, 70, 15, getDefaultButtonHeight(), true);
        tempchar.setBackgroundColor(150, 150, 150);
        tempchar.drawFrame = false;
        
        // Name entry is active first.
        activelabel = name;
       
        addWidget(background);
    }

    /**
     * Only the widths and heights of the full-width rows change, and their x and y stay fixed,
     * while midlb is re-centred; for example with w=240 each row becomes 232 wide.
     */
    public void changeSize(int w, int h)
    {
        this.width = w;
        this.height = h;

        background.changeSize(w, h);
        midlb.x = getWidth()/2-getDefaultButtonWidth()/2;
        midlb.y =  getHeight() - getBottomPageMargin();
        
        dividerLine1.width =  getWidth()-8;
        dividerLine1.height = getDefaultButtonHeight();
        
        dividerLine2.width = getWidth()-8;
        dividerLine2.height = getDefaultButtonHeight();
        
        dividerLine3.width = getWidth()-8;
        dividerLine3.height = getDefaultButtonHeight();
        
        activationcode.width = getWidth()-8;
        activationcode.height = getDefaultButtonHeight();
        
        licencekey.width=getWidth()-8;
        licencekey.height = getDefaultButtonHeight();
        
         name.width=getWidth()-8;
         name.height = getDefaultButtonHeight();
        
    }
    public void keyPressed(int key)
    {
    	
    	super.keyPressed(key);
    }
    
	
    int wrdCount = 0;
    

    
    String wrdSummary = "#0"+Strings.summary + ":\n";
    /**
     * Shared with run: oldtime is the time of the latest digit press, oldchar is the last digit
     * key code, and charnum is the index into that key's string.
     */
    long oldtime=0;
    int oldchar=0;
    int charnum=0;
    
    
    /**
     * The characters reachable from each digit key, in press order; getKeyChar picks one by
     * charnum.
     */
    String keys0="0";
    String keys1="1";
    String keys2="";
    String keys3="";
    String keys4="";
    String keys5="";
    String keys6="";
    String keys7="";
    String keys8="";
    String keys9="";
    
    /**
     * Set while a character is waiting in tempchar; run clears it after committing.
     */
    boolean addnewchar = false;
    
    /**
     * Repeating the same key advances charnum and wraps it to 0 past the end of the string, while
     * a different key restarts at index 0; for a key string of length 3, repeated presses give
     * indices 0, 1, 2, 0. Every press also resets oldtime, so the one-second commit in run is
     * measured from the latest press.
     */
    public void getKeyChar(int kc)
    {
    	
    	
    	
    	// Stays empty for codes outside 48..57; run calls this only with digit codes.
    	String keys = "";
    	// key codes 48..57 are the digit keys '0'..'9'
    	switch (kc)
    	{
    	case 48: keys = keys0; break;
    	case 49: keys = keys1; break;
    	case 50: keys = keys2; break;
    	case 51: keys = keys3; break;
    	case 52: keys = keys4; break;
    	case 53: keys = keys5; break;
    	case 54: keys = keys6; break;
    	case 55: keys = keys7; break;
    	case 56: keys = keys8; break;
    	case 57: keys = keys9; break;
    	default: break;
    	}
    		
    	
    	java.util.Date timeelapsed = new java.util.Date();
    	long newtime = timeelapsed.getTime();
    	
    	oldtime = newtime;
    	addnewchar = true;
    	if (oldchar != kc)
    	{
    		charnum = 0;
    	}
    	else
    	{
    		++charnum;
    		if (charnum > keys.length()-1)
    		{
    			charnum = 0;
    		}
    	}
    	oldchar = kc; 
    	
    	tempchar.setText(""+keys.charAt(charnum));
    	
    	
    }

    

	public void pointerPressed(int x, int y)
    {
        
    }

    /**
     * Each pass polls the key and pulses the active row's frame. It then commits a waiting
     * character and handles the digit, LEFT, OK, UP and DOWN keys, in that order, before sleeping.
     */
    public void run()
    {
        addWidget(midlb);
        midlb.setEnabled(true);

        addWidget(dividerLine1);
        dividerLine1.setEnabled(true);
        addWidget(dividerLine2);
        dividerLine2.setEnabled(true);
        addWidget(dividerLine3);
        dividerLine3.setEnabled(true);
        addWidget(activationcode);
        activationcode.setEnabled(true);
        addWidget(name);
        name.setEnabled(true);
        addWidget(licencekey);
        licencekey.setEnabled(true);
       
        addWidget(tempchar);
        // Hidden until a digit key is pressed.
        tempchar.setEnabled(false);
        
        redrawWindow();

        while (true)
        {
            
            getAsyncKeyState();
            int kc = getAsyncKeyCode();

            java.util.Date timeelapsed = new java.util.Date();
        	long newtime = timeelapsed.getTime();
            
        	// Green and blue are zeroed and red is incremented modulo 255, so the active row's
        	// frame brightens from black to red and starts again every 255 passes.
        	activelabel.frameg = 0;
        	activelabel.frameb = 0;
        	
        	activelabel.framer++;
        	activelabel.framer %= 255;
            activelabel.redraw();
            
            tempchar.redraw();
            
            // commit the pending character after one second without a key press
            if (addnewchar)
            {
            	if (newtime - oldtime > 1000)
            	{
            		oldtime = newtime;
            		activelabel.setText(activelabel.getText() + tempchar.getText());
            		addnewchar = false;
            		tempchar.setEnabled(false);
            		redrawWindow();
            		// The next press starts at the first character of its key.
            		charnum = 0;
            	}
            }
        	
            if ((kc >= 48) && (kc <= 57))
             {
            	 // Places the candidate box over the right end of the active row at x = width -
            	 // 15; for a 232-wide row that is x=217.
            	 tempchar.y = activelabel.y;
            	 tempchar.x = activelabel.width - 15;
             	tempchar.setEnabled(true);
             	getKeyChar(kc);
             	redrawWindow();
             }
            
            
            if (KeyCodes.isLEFT(kc))
            {
            	// Works as backspace on committed text and does nothing when the field is empty.
            	String gg = activelabel.getText();
            	if (gg.length() > 0)
            	{
            		gg = gg.substring(0, gg.length()-1);
            		activelabel.setText(gg);
            		activelabel.redraw();
            	}
            }
            if (KeyCodes.isOK(kc))
            {
            	// On false the loop keeps running, so the user can edit and press OK again.
            	if (Activation.activate(name.getText(), licencekey.getText(), activationcode.getText()))
            	{
            		return;
            	}
            }
            
            
            if (KeyCodes.isUP(kc))
            {
            	
            	// Resets the frame of the row being left to white before switching, because only
            	// the active row's frame is driven by the pulse.
            	activationcode.frameg = 255;
            	activationcode.frameb = 255;
            	activationcode.framer = 255;
            	
            	activelabel = name;
            	
            	redrawWindow();
            }
            if (KeyCodes.isDOWN(kc))
            {
            	// Same reset for the name row before the code row becomes active.
            	name.frameg = 255;
            	name.frameb = 255;
            	name.framer = 255;
            	
            	activelabel = activationcode;
            	
            	
            	redrawWindow();
            }
            
            
             
           
            try
            {
                // Pause between polls; an exception is printed and the loop goes on.
                Thread.sleep(Window.getThreadSleep());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
    
}
