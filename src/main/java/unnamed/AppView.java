/*
 * Hosts one Scene at a time on a Canvas. Key and pointer events go straight to the current scene,
 * and painting is double-buffered: the scene draws into an off-screen image that is then copied to
 * the canvas in one call. setScreen has to run before the first key or pointer event, because
 * those handlers call the scene directly.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public final class AppView extends Canvas {
    
    public MIDlet midlet;
    
    public Image backBuffer = null;
    
    public Scene screen = null;
    
    public AppView(Display display, MIDlet m) {
        this.midlet = m;
        
        display.getCurrent();
        
        backBuffer = Image.createImage(getWidth(), getHeight());
    }
    
    public final void setScreen(Scene s) {
        screen = s;
        s.dirty = true;
    }
    
    public final void keyPressed(int key) {        
        screen.handleKey(key);        
    }
    
    public final void keyReleased(int i) {        
        screen.clearKey();        
    }
    
    public final void pointerPressed(int x, int y) {
        screen.onPointerPressed(x,y);
    }
    
    public final void pointerReleased(int x, int y) {
    }
    
    public final synchronized void refresh() {
        repaint();
    }
    
    public final void sizeChanged(int w, int h) {
        
        // The buffer must match the new canvas size, and a freshly created mutable image starts
        // white, so the scene is flagged dirty.
        backBuffer = Image.createImage(w,h);
        
        if (screen != null) {
            screen.dirty = true;
        }
        
        repaint();
    }
    
    public final void paint(Graphics g) {
        
        // Painting before both a buffer and a scene exist draws nothing.
        if (backBuffer == null || screen == null) return;
        
        Graphics bg = backBuffer.getGraphics();
        
        screen.paint(bg);
        
        g.drawImage(backBuffer,0,0,Graphics.TOP | Graphics.LEFT);
    }
    
    public final void exit() {
        midlet.notifyDestroyed();
    }
}
