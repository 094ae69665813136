/*
 * Shows one image at a fixed spot on a Window. The constructor loads the image from the class path
 * and takes the widget's width and height from it. The alpha constructor then rebuilds the image
 * with one uniform transparency, and draw paints the result at x, y.
 */
package apputils.gui.widget;

import apputils.gui.Window;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Widget showing one image loaded from the class path; its size is taken from the image.
 */
public class ImageWidget extends Widget {

	Image img;
	int[] rgb;

	public ImageWidget(Window parent, String imgfile, int x, int y) {
		super(parent, x, y, 1, 1);
		try {
			img = Image.createImage(imgfile);
			width = img.getWidth();
			height = img.getHeight();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public ImageWidget(Window parent, String imgfile, int x, int y, int alpha) {
		this(parent, imgfile, x, y);
		setAlpha(alpha);
	}

	public void setAlpha(int alpha) {
		int siz = img.getWidth() * img.getHeight();
		rgb = new int[siz];
		img.getRGB(rgb, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());
		// Moves the 0 to 255 alpha into the top byte of an ARGB pixel: 128 becomes 0x80000000, so
		// a pixel 0xFF102030 turns into 0x80102030 once the old alpha is masked off.
		alpha <<= 24;
		for (int i = 0; i < siz; i++) {
			rgb[i] = (0xffffff & rgb[i]) | alpha;
		}
		img = Image.createRGBImage(rgb, img.getWidth(), img.getHeight(), true);
	}

	public void draw(Graphics gfx) {
		gfx.drawImage(img, x, y, 0);
	}
}
