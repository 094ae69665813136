/*
 * Paints a filled, bordered bar and, over it, a highlight rectangle positioned by the public
 * highlight fields, with the bar's height.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class HorizontalScrollBar extends Widget2 {

    public HorizontalScrollBar(Scene parent, int x, int y, int width, int height) {
        super(parent, x, y, width, height);
    }
    
    public int highlightX;
    public int highlightY;
    public int highlightWidth;
    
    public final void paint(Graphics g) {
        
        g.setColor(red,green,blue);
        g.fillRect(x,y,width,height);
        g.setColor(borderRed,borderGreen,borderBlue);
        g.drawRect(x,y,width,height);
        
        // The highlight keeps the fill's red and blue but uses green 10; its outline uses only the
        // border's blue.
        g.setColor(red,10,blue);
        g.fillRect(highlightX,highlightY,highlightWidth,height);        
        g.setColor(0,0,borderBlue);
        g.drawRect(highlightX,highlightY,highlightWidth,height);
    }
}
