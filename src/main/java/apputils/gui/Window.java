/*
 * Holds a screen's widgets in a list with one focused by index, and decides how the screen is
 * painted and how keys reach it. Key presses go to the focused widget and are also stored as a
 * last key code and state, which a poller can read once. draw repaints only when this is the
 * View's current window: it fills the background on a requested full repaint, then draws each
 * enabled widget that is flagged dirty. The default-size getters pick values by comparing height
 * against fixed thresholds. showModal runs run() on the caller's thread, then restores the
 * previous window and destroys the widgets.
 */
package apputils.gui;

import apputils.gui.widget.Widget;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import unnamed.BitmapFont;

public class Window implements Runnable {
	public int width;
	public int height;

	String title;

	/**
	 * List order is both the drawing order and the index space used by activeWidget and
	 * removeWidget.
	 */
	Vector widgets = new Vector();

	/**
	 * keyPressed reads the widget at this index, so it must be a valid index whenever the list is
	 * not empty.
	 */
	int activeWidget;
	int lastActiveWidget;

	int r = 255, g = 255, b = 255;
	protected View mgr;
	int lastKeyState;
	int lastKeyCode;
	public static int KEYPRESSED = 1;
	public int KEYRELEASED = 0;

	public Window prevScr;

	/**
	 * Height tiers for the default getters: at least 240, at least 170, or below; a height of 200
	 * falls in the middle tier.
	 */
	int screenH1 = 240,screenH2 = 170, screenW1 = 300, screenW2 = 170, screenW3 = 128;

	protected boolean active = true;

	public void deinitialize() {
		
	}

	public static int getThreadSleep() {
		return 40;
	}

	public void changeSize(int w, int h) {

	}

	public int getDefaultYellowLabelWidth() {
		return width - 10;
	}

	/**
	 * A height of 200 gives 13. The label and button heights below build on this value.
	 */
	public int getDefaultFontHeight() {
		if (height >= screenH1) {
			return 15;
		} else if (height >= screenH2) {
			return 13;
		} else {
			return 10;
		}

	}

	public BitmapFont getDefaultFont() {
		if (height >= screenH1) {
			return BitmapFont.getAltFont(8, 0);
		} else if (height >= screenH2) {
			return BitmapFont.getFont(8, 0);
		} else {
			return BitmapFont.getFont(8, 0);
		}
	}

	public int getDefaultArrowWH() {
		if (height >= screenH1) {
			return 12;
		} else if (height >= screenH2) {
			return 6;
		} else {
			return 6;
		}
	}

	public int getDefaultLeftRightMargin() {

		if (height >= screenH1) {
			return 3;
		} else if (height >= screenH2) {
			return 2;
		} else {
			return 2;
		}

	}

	public int getDefaultTopBottomMargin() {
		if (height >= screenH1) {
			return 3;
		} else if (height >= screenH2) {
			return 2;
		} else {
			return 2;
		}

	}

	public int getBottomPageMargin() {
		if (height >= screenH1) {
			return 30;
		} else if (height >= screenH2) {
			return 20;
		} else {
			return 20;
		}
	}

	public int getDefaultListTopMargin() {
		if (height >= screenH1) {
			return 4;
		} else if (height >= screenH2) {
			return 2;
		} else {
			return 2;
		}

	}

	public int getDefaultYSpace() {
		if (height >= screenH1) {
			return 10;
		} else if (height >= screenH2) {
			return 6;
		} else {
			return 4;
		}
	}

	/**
	 * Height 240 gives 3*2+15 = 21, and height 200 gives 2*2+13 = 17.
	 */
	public int getDefaultLabelHeight() {
		if (height >= screenH1) {
			return getDefaultTopBottomMargin() * 2 + getDefaultFontHeight();
		} else if (height >= screenH2) {
			return getDefaultTopBottomMargin() * 2 + getDefaultFontHeight();
		} else {
			return getDefaultTopBottomMargin() * 2 + getDefaultFontHeight();
		}
	}

	public int getDefaultButtonHeight() {
		if (height >= screenH1) {
			return getDefaultTopBottomMargin() * 2 + getDefaultFontHeight();
		} else if (height >= screenH2) {
			return getDefaultTopBottomMargin() * 2 + getDefaultFontHeight();
		} else {
			return getDefaultTopBottomMargin() * 2 + getDefaultFontHeight();
		}
	}

	public int getDefaultButtonWidth() {
		if (height >= screenW1) {
			return 50;
		} else if (height >= screenW2) {
			return 50;
		} else {
			return 40;
		}
	}

	public void exitMidlet() {
		mgr.exitMidlet();
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void setWidth(int w) {
		width = w;
	}

	public void setHeight(int h) {
		height = h;
	}

	public Window(View mgr, String title) {
		width = 0;
		height = 0;
		this.title = title;
		this.mgr = mgr;
	}

	public Window(View mgr, String title, int w, int h) {
		width = w;
		height = h;
		this.title = title;
		this.mgr = mgr;
	}

	/**
	 * Focuses exactly the widget at index i and unfocuses all others; an index outside the list
	 * leaves none focused.
	 */
	public void setActiveWidget(int i) {
		lastActiveWidget = activeWidget;
		activeWidget = i;
		for (int j = 0; j < widgets.size(); j++) {

			Widget w = (Widget) widgets.elementAt(j);
			if (activeWidget == j) {
				w.focused = true;
			} else {
				w.focused = false;
			}
		}

	}

	boolean keyStateRead = false;
	boolean keyCodeRead = false;

	/**
	 * One-shot read: returns the stored state once, then -11111 until setAsyncKeyState stores a
	 * new one.
	 */
	public synchronized int getAsyncKeyState() {
		if (keyStateRead == true) {
			return -11111;
		}
		keyStateRead = true;
		return lastKeyState;
	}

	public void setAsyncKeyState(int state) {
		synchronized (this) {
			keyStateRead = false;
			lastKeyState = state;
		}
	}

	public synchronized int getAsyncKeyCode() {
		if (keyCodeRead == true) {
			return -11111;
		}
		keyCodeRead = true;
		return lastKeyCode;
	}

	public void setAsyncKeyCode(int key) {
		synchronized (this) {
			keyCodeRead = false;
			lastKeyCode = key;
		}

	}

	volatile int lastKey = 0;

	/**
	 * Holding the lock while setting both code and state stops a synchronized poller from reading
	 * a new code with the old state; the nested setters re-enter the same lock.
	 */
	public void keyPressed(int key) {
		synchronized (this) {
			lastKey = key;
			if (widgets.isEmpty() == false) {
				Widget w = (Widget) widgets.elementAt(activeWidget);
				w.keyPressed(key);
			}
			setAsyncKeyCode(key);
			setAsyncKeyState(KEYPRESSED);
		}
	}

	/**
	 * Only the state changes, so the last key code stays readable after release.
	 */
	public void keyReleased(int key) {
		setAsyncKeyState(KEYRELEASED);
	}

	public void pointerPressed(int x, int y) {

	}

	public void pointerReleased(int x, int y) {
	}

	public void addWidget(Widget w) {
		widgets.addElement(w);
	}

	/**
	 * Later widgets shift down one index, and focus returns to the previous index in the shifted
	 * list.
	 */
	public void removeWidget(int i) {
		widgets.removeElementAt(i);
		setActiveWidget(lastActiveWidget);
	}

	public void removeLastWidget() {
		widgets.removeElementAt(widgets.size() - 1);
		setActiveWidget(lastActiveWidget);
	}

	/**
	 * Returns the new widget's index; the previously focused index becomes lastActiveWidget.
	 */
	public int addWidgetAndFocus(Widget w) {
		widgets.addElement(w);
		setActiveWidget(widgets.size() - 1);
		return widgets.size() - 1;
	}

	public void setCanvasScreenManager(View mgr) {
		this.mgr = mgr;
	}

	public void setBackgroundColor(int r, int g, int b) {
		this.r = r;
		this.g = g;
		this.b = b;
	}

	public void init(int w, int h) {

	}

	public void run() {
	}

	/**
	 * Returns at once, since run() goes on a new thread; showModal instead blocks the caller.
	 */
	public void showModeless() {
		mgr.setCurrentWindow(this);

		// start thread
		new Thread(this).start();
	}

	public void close() {
		for (int i = 0; i < widgets.size(); i++) {
			Widget w = (Widget) widgets.elementAt(i);
			w.destroy();
		}

	}

	/**
	 * Blocks until run() returns; prevWindow is only restored when it is non-null, and close()
	 * then destroys every widget.
	 */
	public void showModal(Window prevWindow) {
		mgr.setCurrentWindow(this);
		redrawWindow();

		// runs on the calling thread until the window is done
		run();
		if (prevWindow != null)
			mgr.setCurrentWindow(prevWindow);
		close();
	}

	/**
	 * Repaints only widgets flagged gfxUpdate, whereas redrawWindow also forces the background and
	 * all enabled widgets.
	 */
	public void redraw() {
		if (mgr.currentWnd == this) {
			mgr.draw();
		}

	}

	public void redrawWindow() {
		gfxUpdateAll = true;
		if (mgr.currentWnd == this) {
			mgr.draw();
		}

	}

	boolean gfxUpdateAll = false;
	public void draw(Graphics gfx) {
		if (mgr.currentWnd == this) {
			if (mgr.getWidth() != width || mgr.getHeight() != height) {
				// The base changeSize does nothing, so width and height keep their values unless a
				// subclass updates them.
				changeSize(mgr.getWidth(), mgr.getHeight());
			}

			// Taken and cleared before painting, so a full repaint happens once per redrawWindow
			// call, and one asked for while this paint runs is kept for the next.
			boolean updateAll = gfxUpdateAll;
			gfxUpdateAll = false;
			if (updateAll) {
				gfx.setColor(r, g, b);
				gfx.fillRect(0, 0, width, height);

			}
			for (int i = 0; i < widgets.size(); i++) {
				Widget w = (Widget) widgets.elementAt(i);
				// Disabled widgets are skipped, and clearing gfxUpdate means a later plain redraw
				// skips this widget until it is flagged again.
				if (w.getEnabled()
						&& (w.gfxUpdate == true || updateAll == true)) {
					w.draw(gfx);
					w.gfxUpdate = false;

				}

			}

		}
	}

}
