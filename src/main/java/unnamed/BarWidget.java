/*
 * Paints a progress bar: a filled, bordered box over the whole widget, then an inner bar drawn at
 * innerX, innerY on top of it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * a progress bar widget
 */
public final class BarWidget extends Widget2 {

    public BarWidget(Scene parent, int x, int y, int width, int height) {
        super(parent, x, y, width, height);
    }

    /**
     * Set only by callers; the inner bar always takes the full widget width, so these give just
     * its position and height.
     */
    public int innerX, innerY, innerHeight;

    public final void paint(Graphics g) {

        // main border or background
        g.setColor(red, green, blue);
        g.fillRect(x, y, width, height);
        g.setColor(borderRed, borderGreen, borderBlue);
        g.drawRect(x, y, width, height);

	// inner bar
	g.setColor(red, 10, blue);
    	g.fillRect(innerX, innerY, width, innerHeight);
	g.setColor(0, 0, borderBlue);
	g.drawRect(innerX, innerY, width, innerHeight);

    }
}
