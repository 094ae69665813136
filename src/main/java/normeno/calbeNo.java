/*
 * MIDlet entry point. On first start it builds the View and makes it the displayed screen. It then
 * creates the main window at the view's size, with "english" as the interface language, and shows
 * it modeless.
 */
package normeno;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import apputils.gui.View;

public class calbeNo extends MIDlet
{
    public MainWindowENRU menuWindow;
    public View  appView;
    
    public calbeNo() 
    {
    }
    
    public void resumeMIDlet()
    {
    }
  
    public Display getDisplay()
    {
        return Display.getDisplay(this);
    }
  
    public void exitMIDlet() 
    {
        // destroyApp is empty here, so exiting only tells the platform that the MIDlet is done.
        this.destroyApp(true);
        this.notifyDestroyed();
    }   
    
    /**
     * startApp may run again after a pause; then the view and the window it shows are kept.
     */
    public void startApp() 
    {
        if(appView!=null)
        {
            getDisplay().setCurrent(appView);
            return;
        }
        appView=new View(Display.getDisplay(this),this);
        getDisplay().setCurrent(appView);

        menuWindow=new MainWindowENRU(appView,"",appView.getWidth(),appView.getHeight(),"english");
        // The window is registered before showModeless, so View's paint and input forwarding
        // already have a window by then.
        appView.setCurrentWindow(menuWindow);
        appView.setFullScreenMode(true);

        menuWindow.showModeless();
    
    }
    
    public void pauseApp() 
    {
    }
    
    public void destroyApp(boolean unconditional) 
    {
    }

}
