/*
 * Canvas that owns an off-screen image the size of the screen and forwards key and pointer input
 * to the current Window. On paint, that window draws into the image, and the image is then copied
 * to the screen.
 */
package apputils.gui;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class View extends Canvas
{
    Window currentWnd=null;
    
    Display display;
    Displayable prevDisplayable;
    
    MIDlet    midlet;
    
    Image img=null;
    
    public View(Display d, MIDlet m)
    {
        super();
        midlet=m;
        display=d;
        prevDisplayable=d.getCurrent();
        
        img=Image.createImage(getWidth(),getHeight());
        
            
    }
    
    public int getImageBufferHeight()
    {
        return img.getHeight();
    }
    
    /**
     * Flags the window for a full redraw, since the buffer still holds the previous window's
     * pixels.
     */
    public void setCurrentWindow(Window w)
    {
        currentWnd=w;
        w.gfxUpdateAll=true;
    }
    
    /**
     * The input handlers assume setCurrentWindow has already been called; only paint checks for a
     * null window.
     */
    public void keyPressed(int keyCode)
    {
        currentWnd.keyPressed(keyCode);
    }

    public void keyReleased(int keyCode)
    {
        currentWnd.keyReleased(keyCode);
    }
        
    public void pointerPressed(int x, int y)
    {
        currentWnd.pointerPressed(x,y);
    }

    public void pointerReleased(int x, int y)
    {
        currentWnd.pointerReleased(x,y);
    }

    /**
     * Only schedules a repaint; paint runs later, when the platform calls it.
     */
    public synchronized void draw()
    {
        repaint();
    }
    
    public void sizeChanged(int w, int h)
    {
        // A new blank buffer replaces the old one, so the window is flagged to draw everything
        // again.
        img=Image.createImage(w,h);
        if(currentWnd!=null) currentWnd.gfxUpdateAll=true;
        repaint();
    }
    
    
    public void paint(Graphics g) 
    {
        if(img!=null && currentWnd!=null)
        {
            Graphics buf=img.getGraphics();
            
            currentWnd.draw(buf);
            
        
            g.drawImage(img,0,0,Graphics.LEFT|Graphics.TOP);
        }
    }

    
    public void exitMidlet()
    {
        midlet.notifyDestroyed();
    }
}
