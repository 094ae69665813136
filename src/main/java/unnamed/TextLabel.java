/*
 * Draws a single line of text in a rounded box through an off-screen buffer inset by the parent's
 * gap and inset values. Text that fits is centred. Text wider than the buffer area is scrolled
 * left by a thread started in the constructor, which moves scrollOffset while paint draws the text
 * at it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class TextLabel extends Widget2 implements Runnable {
    
    /**
     * Left x of the text inside the buffer; negative once the text has scrolled past the start.
     */
    public int scrollOffset = 0;
    
    /**
     * Recomputed only for centred text, so scrolling text keeps the last centred row, or 0.
     */
    public int textY = 0;

    public String text;
    
    public boolean centered = true;
    
    public int frameRed = 255;
    
    public int frameGreen = 255;
    
    public int frameBlue = 255;
    
    public Thread scrollThread;
    
    public Image buffer;
    
    public boolean showBorder = true;
    
    public TextLabel(Scene parent, String text, int x, int y, int width, int height, boolean centered){
        super(parent, x, y, width, height);
        
        this.text = text;
        this.centered = centered;
        
        // The buffer leaves out a gap on each side and an inset at the top and bottom; paint draws
        // it at that offset.
        buffer = Image.createImage(width - 2*parent.getGap(), height - 2*parent.getInset());
        
        scrollThread = new Thread(this);
        scrollThread.start();
    }
    
    public final synchronized void setText(String s){
        text = s;
        
        int bufferWidth = (width - 2*parent.getGap());
       
        if (font.measureString(text) > bufferWidth) {
            centered = false;
            // Scrolling starts with the text at the buffer's middle, for example 50 for a
            // 100-pixel buffer.
            scrollOffset = buffer.getWidth() / 2;
        }
        else {
            centered = true;
        }
            
        dirty = true;
    }
    
    public final synchronized void setTextAndResize(String s, boolean resizeWidth){
        text = s;
        
        if (resizeWidth) {
            int xMid = x + width/2;
            // x is recomputed to keep the centre; because the new width is the text width plus the
            // gaps, the check below then always picks centring.
            width = font.measureString(text) + 2*parent.getGap();
            int bufferWidth = font.measureString(text);
            x = xMid - width/2;
            // at least one pixel wide, for an empty text
            buffer = Image.createImage(Math.max(bufferWidth, 1),height-2*parent.getInset());
        }
        
        if (font.measureString(text) > width - 2*parent.getGap()) {
            centered = false;
            scrollOffset = buffer.getWidth() / 2;
        }
        else {
            centered = true;
        }
        
        dirty = true;
    }
    
    public final void run(){
       
        while (enabled) {
            
            int textLength = font.measureString(text);

            try{
                // Text that fits the area is never moved by this thread.
                if (textLength > (width - 2*parent.getGap())) {
                    synchronized (this) {
                        scrollOffset--;
                        // Once the text has left the buffer completely it restarts at the label
                        // width; for example, text 150 wide resets after the offset reaches -150.
                        if (scrollOffset + textLength <= 0) scrollOffset = width;
                    }
                    requestRepaint();
                }
                // Sleep failures are swallowed, so the loop ends only when enabled turns false.
                Thread.sleep(Scene.getFrameDelay());
            }
            catch (Exception e) { }
        }
    }
    
    public final void paint(Graphics g) {
        
        Graphics g2 = buffer.getGraphics();
        
        g2.setColor(red,green,blue);
        g2.fillRect(0,0,buffer.getWidth(),buffer.getHeight());
        
        if (!transparent) {
            g.setColor(red,green,blue);
            g.fillRoundRect(x,y,width,height,5,5);
        }
        
        if (showBorder && !transparent) {
            g.setColor(frameRed,frameGreen,frameBlue);
            g.drawRoundRect(x,y,width,height,5,5);
        }
        
        if (centered) {
            // For a 100-pixel buffer and 40-pixel text this gives 30.
            scrollOffset = buffer.getWidth() / 2 - font.measureString(text) / 2;
            textY = buffer.getHeight() / 2 - font.fontHeight / 2;
        }
        
        font.selectVariant(0);
        font.drawString(g2,text,scrollOffset,textY,Graphics.TOP | Graphics.LEFT);
    
        g.drawImage(buffer, x + parent.getGap(), y + parent.getInset(), Graphics.TOP | Graphics.LEFT);
    }
}
