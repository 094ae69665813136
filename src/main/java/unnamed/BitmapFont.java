/*
 * Renders text from a single-row glyph strip image with 256 equal-width cells, one per character
 * code, using clipping to show one cell at a time. A factory loads the strip and keeps one shared
 * instance per resource. It also builds recoloured copies of the strip with tintImage, and
 * selectVariant picks which copy later draws use. drawString aligns the text by the anchor, then
 * drawChar paints each glyph, slanted or thickened according to the flags given at creation.
 * Measuring and drawing both advance one pixel further for characters above code 153, so alignment
 * and layout agree.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class BitmapFont {
    /**
     * Bit value 2 slants glyphs by shifting their top half; bit value 1 draws each glyph a second
     * time one pixel to the right.
     */
    private int flags;
    public int fontHeight;
    /**
     * Cell width in pixels: the strip width divided by 256.
     */
    private int charWidth;
    public Image currentImage;
    public Image baseImage;
    private Vector glyphImages = new Vector();
    /**
     * Holds the buffer of the most recent tintImage call; each call replaces it.
     */
    public int[] pixels;
    public static BitmapFont defaultFont = null;
    public static BitmapFont altFont = null;

    /**
     * The resource is loaded on every call, so a missing image throws even when the font already
     * exists. Only the first call builds the font and its three variants; later calls return the
     * same object reset to the base image, and their size and flags have no effect.
     */
    public static BitmapFont getFont(int size, int flags) {
        String fontName = "/apputils/gui/font.png";
        Image fontImage = null;
        try {
            fontImage = Image.createImage(fontName);
        } catch (Throwable e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Could not locate font: " + fontName + " : " + e);
        }
        if (defaultFont == null) {
            defaultFont = new BitmapFont(fontImage, flags, size);
            // Variants 1 to 3 for selectVariant: ARGB 0xFFFFFF00, 0xFFFF0000 and 0xFF00FF00 glyphs
            // on a transparent background.
            defaultFont.addGlyphVariant(0xFF, 0xFF, 0xFF, 0x00, 0x00, 0x00, 0x00, 0x00);
            defaultFont.addGlyphVariant(0xFF, 0xFF, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00);
            defaultFont.addGlyphVariant(0xFF, 0x00, 0xFF, 0x00, 0x00, 0x00, 0x00, 0x00);
        } else {
            defaultFont.selectVariant(0);
        }
        return defaultFont;
    }

    /**
     * Same as getFont, but for the second strip and its own shared instance.
     */
    public static BitmapFont getAltFont(int size, int flags) {
        String fontName = "/apputils/gui/font2.png";
        Image fontImage = null;
        try {
            fontImage = Image.createImage(fontName);
        } catch (Throwable e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Could not locate font: " + fontName + " : " + e);
        }
        if (altFont == null) {
            altFont = new BitmapFont(fontImage, flags, size);
            altFont.addGlyphVariant(0xFF, 0xFF, 0xFF, 0x00, 0x00, 0x00, 0x00, 0x00);
            altFont.addGlyphVariant(0xFF, 0xFF, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00);
            altFont.addGlyphVariant(0xFF, 0x00, 0xFF, 0x00, 0x00, 0x00, 0x00, 0x00);
        } else {
            altFont.selectVariant(0);
        }
        return altFont;
    }

    private BitmapFont(Image fontImage, int flags, int size) {
        this.flags = flags;
        // The base copy turns every inked pixel opaque white (0xFFFFFFFF) and clears the rest, so
        // every variant starts from a two-colour image.
        this.baseImage = tintImage(fontImage, 255, 255, 255, 255, 0, 0, 0, 0);
        this.currentImage = baseImage;
        // Any failure while measuring is rethrown as IllegalArgumentException.
        try {
            fontHeight = currentImage.getHeight();
            // For example, a 1536-pixel-wide strip gives 6-pixel cells; any remainder pixels at
            // the right end are never shown.
            charWidth = currentImage.getWidth() / 256;
            measureBaseline();
        } catch (Throwable e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Specified font is invalid: " + e);
        }
    }

    private void addGlyphVariant(int alpha, int red, int green, int blue, int alpha2, int red2, int green2, int blue2) {
        Image glyphs = tintImage(baseImage, alpha, red, green, blue, alpha2, red2, green2, blue2);
        glyphImages.addElement(glyphs);
    }

    /**
     * Only exact opaque black (0xFF000000) and all-zero pixels count as background; every other
     * value, including partly transparent ones, becomes the foreground colour. With the
     * constructor's arguments, a pixel 0xFF808080 becomes 0xFFFFFFFF and 0xFF000000 becomes
     * 0x00000000.
     */
    private Image tintImage(Image baseImage, int alpha, int red, int green, int blue, int bgAlpha, int bgRed, int bgGreen, int bgBlue) {
        pixels = new int[baseImage.getWidth() * baseImage.getHeight()];
        baseImage.getRGB(pixels, 0, baseImage.getWidth(), 0, 0, baseImage.getWidth(), baseImage.getHeight());
        int color = (alpha << 24) | (red << 16) | (green << 8) | (blue);
        int clear = (bgAlpha << 24) | (bgRed << 16) | (bgGreen << 8) | (bgBlue);
        for (int i = 0; i < pixels.length; i++) {
            if ((pixels[i] == (0xFF000000)) || (pixels[i] == (0x00000000))) {
                pixels[i] = clear;
            } else {
                pixels[i] = color;
            }
        }
        Image resultImage = Image.createRGBImage(pixels, baseImage.getWidth(), baseImage.getHeight(), true);
        return resultImage;
    }

    /**
     * Key 0 and any key above the number of variants select the base image; key n from 1 upward
     * selects the n-th added variant. With three variants, key 2 gives the 0xFFFF0000 copy and key
     * 4 falls back to the base. A negative key reaches elementAt with a negative index and throws.
     */
    public final void selectVariant(int key) {
        if ((key == 0) || (key >= glyphImages.size() + 1)) {
            currentImage = baseImage;
            return;
        }
        int variant = key - 1;
        currentImage = (Image) glyphImages.elementAt(variant);
    }

    /**
     * Scans only the lower half of the rows, counting pixels that differ from the top-left pixel,
     * and returns the row with the highest count. Ties keep the upper row because the comparison
     * is strict; if no row differs, fontHeight is returned. With height 12 it checks rows 6 to 11.
     */
    private int measureBaseline() {
        int baseLine = fontHeight;
        int pixelCount = 0;
        int bandWidth = currentImage.getWidth();
        int pixBand[] = new int[bandWidth];
        currentImage.getRGB(pixBand, 0, 1, 0, 0, 1, 1);
        int BACKGROUND = pixBand[0];
        for (int k = fontHeight / 2; k < fontHeight; k++) {
            int rowPixelCount = 0;
            currentImage.getRGB(pixBand, 0, bandWidth, 0, k, bandWidth, 1);
            int y = k;
            for (int i = 0; i < bandWidth; i++) {
                int pixel = pixBand[i];
                if (pixel != BACKGROUND) {
                    rowPixelCount++;
                }
            }
            if (rowPixelCount > pixelCount) {
                baseLine = y;
                pixelCount = rowPixelCount;
            }
        }
        return baseLine;
    }

    private int measureChars(char str[]) {
        int width = 0;
        for (int i = 0; i < str.length; i++) {
            width += charAdvance(str[i]);
        }
        return width;
    }

    private int charAdvance(char c) {
        // Must match the advance in drawChars, or right and centred anchors misplace the text.
        return c > 153 ? (charWidth + 1) : charWidth;
    }

    public final int measureString(String msg) {
        return measureChars(msg.toCharArray());
    }

    /**
     * Alignment measures the whole array, which equals the drawn range because drawString passes
     * offset 0 and the full length. BASELINE and TOP anchors leave y unchanged.
     */
    private void drawChars(Graphics g, char[] str, int strOfs, int strLen, int x, int y, int anchor) {
        if ((anchor & Graphics.RIGHT) != 0) {
            x -= measureChars(str);
        } else if ((anchor & Graphics.HCENTER) != 0) {
            x -= measureChars(str) / 2;
        }
        if ((anchor & Graphics.BOTTOM) != 0) {
            y -= fontHeight;
        } else if ((anchor & Graphics.VCENTER) != 0) {
            y -= fontHeight / 2;
        }
        // Saved so that the clip, which drawChar narrows for each glyph, is restored after the
        // loop.
        int clipX = g.getClipX(), clipY = g.getClipY();
        int clipWidth = g.getClipWidth(), clipHeight = g.getClipHeight();
        for (int i = 0; i < strLen; i++) {
            char chr = str[i + strOfs];
            drawChar(g, chr, x, y, Graphics.TOP | Graphics.LEFT);
            x += (chr > 153 ? charWidth + 1 : charWidth);
        }
        g.setClip(clipX, clipY, clipWidth, clipHeight);
    }

    /**
     * The whole strip is drawn shifted left by charWidth * c while the clip shows one cell. With
     * 6-pixel cells, 'A' (code 65) puts the strip at x - 390, so cell pixels 390 to 395 land at x
     * to x + 5. setClip replaces the caller's clip rather than intersecting it.
     */
    private void drawChar(Graphics g, char c, int x, int y, int anchor) {
        if ((flags & 2) != 0) {
            // Slanted mode: the top half is drawn one pixel right of the bottom half.
            g.setClip(x + 1, y, charWidth, fontHeight / 2);
            g.drawImage(currentImage, x - charWidth * c + 1, y, anchor);
            g.setClip(x, y + fontHeight / 2, charWidth, fontHeight / 2);
            g.drawImage(currentImage, x - charWidth * c, y, anchor);
            // Thick mode on top of the slant repeats each half one more pixel to the right.
            if ((flags & 1) != 0) {
                g.setClip(x, y, charWidth, fontHeight / 2);
                g.drawImage(currentImage, x - charWidth * c + 2, y, anchor);
                g.setClip(x, y + fontHeight / 2, charWidth, fontHeight / 2);
                g.drawImage(currentImage, x - charWidth * c + 1, y, anchor);
            }
        } else {
            g.setClip(x, y, charWidth, fontHeight);
            g.drawImage(currentImage, x - charWidth * c, y, anchor);
            if ((flags & 1) != 0) {
                g.drawImage(currentImage, -charWidth * c + x + 1, y, anchor);
            }
        }
    }

    public final void drawString(Graphics g, String str, int x, int y, int anchor) {
        drawChars(g, str.toCharArray(), 0, str.length(), x, y, anchor);
    }
}
