/*
 * Keeps an offscreen image that it fills with a colour gradient, computed pixel by pixel into an
 * ARGB array; the image is then rebuilt from that array and drawn at the widget position. The
 * r1..b2 fields hold the start and end colours that changeSize uses to refill after creating a new
 * image. getGradientImage builds one shared instance with a white-to-grey vertical gradient on its
 * first call. It returns that same instance on every later call, whatever arguments are passed.
 */
package apputils.gui.widget;

import apputils.gui.Color;
import apputils.gui.Window;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GradientImageWidget extends Widget {

	Image img = null;
	int[] rgb;

	public static int GRADIENT_BLUE_TO_WHITE = 0;
	public static int GRADIENT_RED_TO_WHITE = 1;
	public static int GRADIENT_BLACK_TO_WHITE = 2;
	public static int GRADIENT_ORANGE_TO_WHITE = 3;

	/**
	 * Once this is set, later getGradientImage calls ignore their position, size and gradient_id
	 * arguments.
	 */
	static GradientImageWidget sharedGradient = null;

	public int r1;
	public int r2;

	public int b1;
	public int b2;

	public int g1;
	public int g2;

	public static GradientImageWidget getGradientImage(Window parent, int x,
			int y, int w, int h, int gradient_id) {
		if (sharedGradient == null) {
			sharedGradient = new GradientImageWidget(parent, x, y, w, h);
			sharedGradient.r1 = 255;
			sharedGradient.g1 = 255;
			sharedGradient.b1 = 255;
			sharedGradient.r2 = 100;
			sharedGradient.g2 = 100;
			sharedGradient.b2 = 100;
			sharedGradient.gradientFillVertical(new Color(255, 255, 255, 0),
					new Color(100, 100, 100, 255));

		}

		return sharedGradient;

	}

	public void deinitialize() {
		img = null;
		rgb = null;
	}

	public GradientImageWidget(Window parent, int x, int y, int w, int h) {
		// The superclass gets a 1x1 size, and the real size is then taken from the image; if
		// createImage throws, img stays null and draw paints nothing.
		super(parent, x, y, 1, 1);
		try {
			img = Image.createImage(w, h);
			width = img.getWidth();
			height = img.getHeight();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void changeSize(int w, int h) {

		try {
			img = Image.createImage(w, h);
			width = img.getWidth();
			height = img.getHeight();
			gradientFillVertical(new Color(this.r1, this.g1,this.b1,0),
					new Color(this.r2, this.g2, this.b2,255));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each channel grows with distance from the centre: c1 at the centre and about c2 at the
	 * corners. For a 100x60 image, cx=50 and cy=30, so M = sqrt(2500+900) ≈ 58.3. Alpha is always
	 * 255.
	 */
	public void gradientFillCircle(Color c1, Color c2) {
		int siz = img.getWidth() * img.getHeight();
		rgb = new int[siz];

		double cx = width / 2.0;
		double cy = height / 2.0;
		double M = Math.sqrt(cx*cx+cy*cy);

		Color dc = c2.subtract(c1);

		double Kr = dc.r / M;
		double Kg = dc.g / M;
		double Kb = dc.b / M;
		int alpha = 255;
		for (int j = 0; j < height; j++) {
			
			for (int i = 0; i < width; i++) {
				// The 0.5 offset measures from the pixel's centre rather than its corner.
				double x =  i - cx + 0.5;
				double y =  j - cy + 0.5;
				
			
				double rad = Math.sqrt(x * x + y * y);
				
				int nr = (int) (rad * Kr) + c1.r;
				int ng = (int) (rad * Kg) + c1.g;
				int nb = (int) (rad * Kb) + c1.b;

				int c = (alpha << 24) | (nr << 16) | (ng << 8) | nb;
				rgb[width * j + i] = c;
			}
		}

		img = Image.createRGBImage(rgb, img.getWidth(), img.getHeight(), true);

	}

	/**
	 * Row j gets c1 + j*(c2-c1)/height, truncated toward zero. With height 100 going from 255 to
	 * 100, K = -1.55, so row 50 gives (int)(-77.5) = -77, which is 178. The last row stops one
	 * step short of c2, and alpha is forced to 255.
	 */
	public void gradientFillVertical(Color c1, Color c2) {
		int siz = img.getWidth() * img.getHeight();
		rgb = new int[siz];
		double rad = 0;
		double M = height;

		Color dc = c2.subtract(c1);

		double Kr = dc.r / M;
		double Kg = dc.g / M;
		double Kb = dc.b / M;
		int alpha = 255;
		for (int j = 0; j < height; j++) {

			rad = j;

			int nr = (int) (rad * Kr) + c1.r;
			int ng = (int) (rad * Kg) + c1.g;
			int nb = (int) (rad * Kb) + c1.b;

			int c = (alpha << 24) | (nr << 16) | (ng << 8) | nb;

			// fill the whole row with one color
			for (int i = 0; i < width; i++) {
				
				rgb[width * j + i] = c;
			}

		}

		img = Image.createRGBImage(rgb, img.getWidth(), img.getHeight(), true);

	}

	/**
	 * Nearest-neighbour scaling in two passes with 16.16 fixed point: columns first into tmp, then
	 * rows. Each 1-pixel clip shows source column pos>>16; for srcW 100 and dstW 50, delta is 2.0
	 * and pos starts at 1.0, so output columns 0 and 1 take source columns 1 and 3.
	 */
	public void scale(int dstW, int dstH) {
		int srcW = img.getWidth();
		int srcH = img.getHeight();

		Image tmp = Image.createImage(dstW, srcH);
		Graphics g = tmp.getGraphics();
		int delta = (srcW << 16) / dstW;
		int pos = delta / 2;
		for (int x = 0; x < dstW; x++) {
			g.setClip(x, 0, 1, srcH);
			g.drawImage(img, x - (pos >> 16), 0, Graphics.TOP | Graphics.LEFT);

			pos += delta;
		}
		Image dst = Image.createImage(dstW, dstH);
		g = dst.getGraphics();
		delta = (srcH << 16) / dstH;
		pos = delta / 2;
		for (int y = 0; y < dstH; y++) {
			g.setClip(0, y, dstW, 1);
			g.drawImage(tmp, 0, y - (pos >> 16), Graphics.TOP | Graphics.LEFT);
			pos += delta;
		}
		img = dst;

	}

	public void setAlpha(int alpha) {
		int siz = img.getWidth() * img.getHeight();
		rgb = new int[siz];
		img.getRGB(rgb, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());
		// Keeps each pixel's RGB and replaces its top byte, so an alpha of 128 gives 0x80 on every
		// pixel.
		alpha <<= 24;
		for (int i = 0; i < siz; i++) {

			rgb[i] = (0xffffff & rgb[i]) | alpha;
		}

		img = Image.createRGBImage(rgb, img.getWidth(), img.getHeight(), true);
	}

	public void draw(Graphics gfx) {
		if (this.img != null) {
			gfx.drawImage(this.img, x, y, 0);
		}

	}

}
