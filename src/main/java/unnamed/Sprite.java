package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * a sprite widget
 */
public final class Sprite extends Widget2 {

    public Image i;
    public int[] pixels;

    public Sprite(Scene scene, String imagePath, int x, int y) {
        super(scene, x, y, 1, 1);
        try {
            i = Image.createImage( imagePath );
            width = i.getWidth();
            height = i.getHeight();
        } catch (Exception ex) { ex.printStackTrace(); }
    }

    public Sprite(Scene scene, String imagePath, int x, int y, int alpha) {
        super(scene, x, y, 1, 1);
        try {
            i = Image.createImage( imagePath );
            width = i.getWidth();
            height = i.getHeight();
            applyAlpha(alpha);
        } catch (Exception ex) { ex.printStackTrace(); }
    }

    public final void applyAlpha(int alpha) {
        int len = i.getWidth() * i.getHeight();
        pixels = new int[len];
        i.getRGB(pixels, 0, i.getWidth(), 0, 0, i.getWidth(), i.getHeight());
        alpha = alpha << 24;
        int pix;
        for (int p = 0; p < len; p++) {
            pix = pixels[p] & 0x00ffffff | alpha;
            pixels[p] = pix;
        }
        i = Image.createRGBImage(pixels, i.getWidth(), i.getHeight(), true);
    }

    public final void paint(Graphics g) {
        g.drawImage(i, x, y, 0);
    }
}
