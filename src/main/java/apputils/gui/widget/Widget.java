package apputils.gui.widget;

import apputils.gui.Window;

import javax.microedition.lcdui.Graphics;

import unnamed.BitmapFont;

/**
 * Base of every element shown on a Window. The window draws a widget only while it is enabled, and
 * only when it is marked dirty (gfxUpdate) or the whole window is being repainted.
 */
public class Widget {
	public Window parent;
	public int x;
	public int y;
	public int width;
	public int height;

	// fill colour
	public int r = 0, g = 0, b = 0;
	// frame colour
	public int fr = 255, fg = 255, fb = 255;

	public BitmapFont font;
	public boolean focused = false;
	public boolean transparent = false;
	/**
	 * Starts dirty, so the first paint draws the widget.
	 */
	public boolean gfxUpdate = true;

	boolean enabled = true;
	boolean running = true;

	public Widget(Window parent, int x, int y, int width, int height) {
		// Reads the font from parent first, so parent must not be null.
		this.font = parent.getDefaultFont();
		this.parent = parent;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void setBackgroundColor(int r, int g, int b) {
		this.r = r;
		this.g = g;
		this.b = b;
	}

	/**
	 * Widgets that take no keys ignore them.
	 */
	public void keyPressed(int key) {
	}

	/**
	 * Fills the whole box; transparent is not looked at here.
	 */
	public void draw(Graphics gfx) {
		gfx.setColor(r, g, b);
		gfx.fillRect(x, y, width, height);
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Marks the widget dirty; the parent repaints only if it is the current window.
	 */
	public void redraw() {
		gfxUpdate = true;
		parent.redraw();
	}

	/**
	 * Ends the widget's own thread, if it has one. The widget stays enabled, so a shared widget
	 * can still be drawn by another window.
	 */
	public void destroy() {
		running = false;
	}

	public boolean getWidgetRunning() {
		return running;
	}
}
