/*
 * Paints a vertical colour gradient that fills a fixed-size image. One instance is shared by every
 * caller of getInstance, so screens that use it see each other's setGradient and resize calls.
 * setGradient computes one colour per row and builds the image from the pixel array. resize
 * rebuilds the image at a new size from the stored top and bottom colour fields.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GradientImage extends Widget2 {
    public Image image = null;
    public int[] pixels;
    public static GradientImage instance = null;
    public int topRed;
    public int bottomRed;
    public int topBlue;
    public int bottomBlue;
    public int topGreen;
    public int bottomGreen;

    /**
     * Only the first call uses its arguments; later calls return the existing widget unchanged.
     */
    public static GradientImage getInstance(Scene parent, int x, int y, int width, int height) {
        if (instance == null) {
            instance = new GradientImage(parent, x, y, width, height);
            instance.topRed = 255;
            instance.topGreen = 255;
            instance.topBlue = 255;
            instance.bottomRed = 100;
            instance.bottomGreen = 100;
            instance.bottomBlue = 100;
            // The Color2 alpha values are ignored by setGradient.
            instance.setGradient(new Color2(255, 255, 255, 0),
                    new Color2(100, 100, 100, 255));
        }
        return instance;
    }

    private GradientImage(Scene parent, int x, int y, int width, int height) {
        // The 1-by-1 size is replaced by the image size; if image creation fails, the error is
        // printed and the superclass size stays.
        super(parent, x, y, 1, 1);
        try {
            image = Image.createImage(width, height);
            this.width = image.getWidth();
            this.height = image.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void resize(int width, int height) {
        try {
            image = Image.createImage(width, height);
            this.width = image.getWidth();
            this.height = image.getHeight();
            // Uses the stored fields, so a gradient set directly through setGradient is replaced
            // by the stored colours here.
            setGradient(new Color2(topRed, topGreen, topBlue, 0), new Color2(bottomRed, bottomGreen, bottomBlue, 255));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each row's colour is start plus (int)(line * delta / height), truncated toward zero, and
     * every pixel is fully opaque. For height 200 going from 255 to 100 the step is -0.775: row
     * 100 gets 178 and row 199 gets 101, so the end colour is never reached. The width and height
     * fields must match the image size, or the pixel indexing goes out of range.
     */
    public final void setGradient(Color2 startColor, Color2 endColor) {
        pixels = new int[image.getWidth() * image.getHeight()];
        double rows = height;
        Color2 delta = endColor.subtract(startColor);
        double stepR = delta.red / rows;
        double stepG = delta.green / rows;
        double stepB = delta.blue / rows;
        for (int line = 0; line < height; line++) {
            double currentColor = line;
            int r = (int) (currentColor * stepR) + startColor.red;
            int g = (int) (currentColor * stepG) + startColor.green;
            int b = (int) (currentColor * stepB) + startColor.blue;
            int color = (((255) << 24) | (r << 16) | (g << 8) | b);
            for (int column = 0; column < width; column++) {
                pixels[line * width + column] = color;
            }
        }
        image = Image.createRGBImage(pixels, image.getWidth(), image.getHeight(), true);
    }

    public final void paint(final Graphics g) {
        if (image != null) {
            // MIDP Graphics treats anchor 0 as TOP | LEFT.
            g.drawImage(image, x, y, 0);
        }
    }
}
