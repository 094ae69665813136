/*
 * Base for full-screen scenes: a widget list painted in order, height-dependent layout metrics,
 * and a one-slot key mailbox shared between callers of handleKey and the scene's run loop.
 * handleKey forwards a key to the selected widget and posts it; run loops read it with
 * takeKeyState and takeKeyCode. start() runs run() on a new thread, while showScene runs it on the
 * caller's thread and then switches back to the given scene. Painting clears the background only
 * when the scene is dirty; otherwise only dirty visible widgets are redrawn.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Scene implements Runnable {

    /**
     * 1000 / 25 gives 40 ms per frame.
     */
    public static int getFrameDelay() { return 1000 / 25; }
    public Vector widgets = new Vector();
    public int width, height;
    public AppView display;
    public int selectedIndex;
    public int keyState;
    public int keyCode;

    // background color
    public int bgRed = 255, bgGreen = 255, bgBlue = 255;

    /**
     * Posted as keyState by handleKey and by clearKey respectively.
     */
    public int pressedState = 1;
    public int releasedState = 0;

    // resolution breakpoints
    public int breakpointLarge = 240;   // height >= 240
    public int breakpointMedium = 170;  // height >= 170
    public int breakpointXL = 300;

    // breakpoints used for the button width
    public int breakpointSmall = 170;

    public boolean keyStateTaken = false;
    public boolean keyCodeTaken = false;
    public boolean dirty = false;

    // called when screen size changes
    public void onResize(int newWidth, int newHeight) {}

    // responsive helpers
    public final int getContentWidth() { return width - 10; }

    /**
     * Breakpoints test height only: height 200 counts as medium and gives 13, while 160 gives 10.
     */
    public final int getLineHeight() {
        if (height >= breakpointLarge) return 15;
        if (height >= breakpointMedium) return 13;
        return 10;
    }

    public final BitmapFont getFont() {
        if (height >= breakpointLarge) return BitmapFont.getAltFont(8, 0);
        if (height >= breakpointMedium) return BitmapFont.getFont(8, 0);
        return BitmapFont.getFont(8, 0);
    }

    public final int getArrowSize() {
        if (height >= breakpointLarge) return 12;
        if (height >= breakpointMedium) return 6;
        return 6;
    }

    public final int getGap() {
        if (height >= breakpointLarge) return 3;
        if (height >= breakpointMedium) return 2;
        return 2;
    }

    public final int getInset() {
        if (height >= breakpointLarge) return 3;
        if (height >= breakpointMedium) return 2;
        return 2;
    }

    public final int getBottomBarHeight() {
        if (height >= breakpointLarge) return 30;
        if (height >= breakpointMedium) return 20;
        return 20;
    }

    public final int getTopPadding() {
        if (height >= breakpointLarge) return 4;
        if (height >= breakpointMedium) return 2;
        return 2;
    }

    public final int getSpacing() {
        if (height >= breakpointLarge) return 10;
        if (height >= breakpointMedium) return 6;
        return 4;
    }

    /**
     * Line height plus inset on each side: 15+2*3=21 at height 240 or more, 13+2*2=17 from 170,
     * 10+2*2=14 below; getRowHeight returns the same values.
     */
    public final int getItemHeight() {
        if (height >= breakpointLarge) return getLineHeight() + (getInset() * 2);
        if (height >= breakpointMedium) return getLineHeight() + (getInset() * 2);
        return getLineHeight() + (getInset() * 2);
    }

    public final int getRowHeight() {
        if (height >= breakpointLarge) return getLineHeight() + (getInset() * 2);
        if (height >= breakpointMedium) return getLineHeight() + (getInset() * 2);
        return getLineHeight() + (getInset() * 2);
    }

    public final int getButtonWidth() {
        if (height >= breakpointXL) return 50;
        if (height >= breakpointSmall) return 50;
        return 40;
    }

    public final void exit() {
        display.exit();
    }

    public Scene(AppView display, int width, int height) {
        this.width = width;
        this.height = height;
        this.display = display;
    }

    /**
     * Borders only the widget at idx; the same index picks the widget handleKey forwards to, so it
     * must stay below widgets.size() once any widget is added.
     */
    public final void selectItem(int idx) {
        selectedIndex = idx;
        for (int i = 0; i < widgets.size(); i++) {
            Widget2 w = (Widget2) widgets.elementAt(i);
            if (selectedIndex == i) w.bordered = true;
            else w.bordered = false;
        }
    }

    /**
     * Hands out the posted value once; later calls return -11111 until putKeyState posts again, so
     * a press is seen by one reader. takeKeyCode works the same way.
     */
    public final synchronized int takeKeyState() {
        if (keyStateTaken) {
            return -11111;
        } else {
            keyStateTaken = true;
            return keyState;
        }
    }

    public final void putKeyState(int state) {
        synchronized (this) {
            keyStateTaken = false;
            keyState = state;
        }
    }

    public final synchronized int takeKeyCode() {
        if (keyCodeTaken) {
            return -11111;
        } else {
            keyCodeTaken = true;
            return keyCode;
        }
    }

    public final void putKeyCode(int code) {
        synchronized (this) {
            keyCodeTaken = false;
            keyCode = code;
        }
    }

    /**
     * Runs under the scene lock, so the take methods never see the code posted without the state;
     * the code is posted before the state.
     */
    public void handleKey(int key) {
        synchronized (this) {
            if (!widgets.isEmpty()) {
                Widget2 w = (Widget2) widgets.elementAt(selectedIndex);
                w.onKey(key);
            }
            putKeyCode(key);
            putKeyState(pressedState);
        }
    }

    public final void clearKey() { putKeyState(releasedState); }

    public void onPointerPressed(int x, int y) {}

    public final void addWidget(Widget2 widget) {
        widgets.addElement(widget);
    }

    public void run() {}

    public final void start() {
        display.setScreen(this);
        new Thread(this).start();
    }

    public final void deactivateWidgets() {
        for (int i = 0; i < widgets.size(); i++) {
            Widget2 w = (Widget2) widgets.elementAt(i);
            w.deactivate();
        }
    }

    /**
     * Calls run() on the caller's thread, so it returns only after this scene's loop ends; then it
     * switches back to currentScene if one is given and deactivates these widgets.
     */
    public final void showScene(Scene currentScene) {
        display.setScreen(this);
        requestRepaint();
        run();
        if (currentScene != null) display.setScreen(currentScene);
        deactivateWidgets();
    }

    public final void refreshIfCurrent() {
        if (display.screen == this) display.refresh();
    }

    public final void requestRepaint() {
        dirty = true;
        if (display.screen == this) display.refresh();
    }

    public final void paint(Graphics g) {
        if (display.screen != this) return;

        // check resize
        if (display.getWidth() != width || display.getHeight() != height) {
            // The base onResize leaves width and height unchanged, so without an override this
            // call repeats on every paint.
            onResize(display.getWidth(), display.getHeight());
        }

        // cleared before painting, so a repaint asked for meanwhile is kept for the next paint
        boolean repaintAll = dirty;
        dirty = false;
        if (repaintAll) {
            g.setColor(bgRed, bgGreen, bgBlue);
            g.fillRect(0, 0, width, height);
        }

        // paint child widgets
        for (int i = 0; i < widgets.size(); i++) {
            Widget2 w = (Widget2) widgets.elementAt(i);
            // Invisible widgets are skipped even on a full repaint; each widget that is painted
            // has its dirty flag cleared.
            if (w.visible && (w.dirty || repaintAll)) {
                w.paint(g);
                w.dirty = false;
            }
        }
    }
}
