/*
 * Widget that draws an image resource at its top-left x, y, sized from the image once it loads;
 * applyAlpha replaces the image with a copy in which every pixel has the same given alpha.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * a sprite widget
 */
public final class Sprite extends Widget2 {

    public Image image;
    public int[] pixels;

    public Sprite(Scene scene, String imagePath, int x, int y) {
        super(scene, x, y, 1, 1);
        // On a load failure the stack trace is printed and image stays null.
        try {
            image = Image.createImage( imagePath );
            width = image.getWidth();
            height = image.getHeight();
        } catch (Exception ex) { ex.printStackTrace(); }
    }

    public Sprite(Scene scene, String imagePath, int x, int y, int alpha) {
        super(scene, x, y, 1, 1);
        try {
            image = Image.createImage( imagePath );
            width = image.getWidth();
            height = image.getHeight();
            applyAlpha(alpha);
        } catch (Exception ex) { ex.printStackTrace(); }
    }

    public final void applyAlpha(int alpha) {
        int len = image.getWidth() * image.getHeight();
        pixels = new int[len];
        image.getRGB(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // An alpha from 0 to 255 moves into the top byte, so 255 becomes 0xFF000000; each pixel
        // keeps its RGB and loses its old alpha.
        alpha = alpha << 24;
        int pix;
        for (int p = 0; p < len; p++) {
            pix = pixels[p] & 0x00ffffff | alpha;
            pixels[p] = pix;
        }
        image = Image.createRGBImage(pixels, image.getWidth(), image.getHeight(), true);
    }

    public final void paint(Graphics g) {
        g.drawImage(image, x, y, 0);
    }
}
