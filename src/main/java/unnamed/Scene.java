package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Scene implements Runnable {

    public static int getFrameDelay() { return 1000 / 25; }
    public Vector widgets = new Vector();
    public int width, height;
    public AppView display;
    public int selectedIndex;
    public int keyCode;
    public int result;

    // background color
    public int bgRed = 255, bgGreen = 255, bgBlue = 255;

    public int defaultKey = 1;
    public int idleKey = 0;

    // resolution breakpoints
    public int breakpointLarge = 240;   // height >= 240
    public int breakpointMedium = 170;  // height >= 170
    public int breakpointXL = 300;

    // breakpoints used for the button width
    public int breakpointSmall = 170;

    public boolean keyLocked = false;
    public boolean resultLocked = false;
    public boolean dirty = false;

    // called when screen size changes
    public void onResize(int newWidth, int newHeight) {}

    // responsive helpers
    public final int getContentWidth() { return width - 10; }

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

    public final int getMargin() {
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

    public final int getBorderWidth() {
        if (height >= breakpointLarge) return 4;
        if (height >= breakpointMedium) return 2;
        return 2;
    }

    public final int getSpacing() {
        if (height >= breakpointLarge) return 10;
        if (height >= breakpointMedium) return 6;
        return 4;
    }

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

    public final void repaintDisplay() {
        display.exit();
    }

    public Scene(AppView display, int width, int height) {
        this.width = width;
        this.height = height;
        this.display = display;
    }

    public final void selectItem(int idx) {
        selectedIndex = idx;
        for (int i = 0; i < widgets.size(); i++) {
            Widget2 w = (Widget2) widgets.elementAt(i);
            if (selectedIndex == i) w.bordered = true;
            else w.bordered = false;
        }
    }

    public final synchronized int takeKey() {
        if (keyLocked) {
            return -11111;
        } else {
            keyLocked = true;
            return keyCode;
        }
    }

    public final void putKey(int code) {
        synchronized (this) {
            keyLocked = false;
            keyCode = code;
        }
    }

    public final synchronized int takeResult() {
        if (resultLocked) {
            return -11111;
        } else {
            resultLocked = true;
            return result;
        }
    }

    public final void putResult(int res) {
        synchronized (this) {
            resultLocked = false;
            result = res;
        }
    }

    public void handleKey(int key) {
        synchronized (this) {
            if (!widgets.isEmpty()) {
                Widget2 w = (Widget2) widgets.elementAt(selectedIndex);
                w.onKey(key);
            }
            putResult(key);
            putKey(defaultKey);
        }
    }

    public final void clearKey() { putKey(idleKey); }

    public void onPointerPressed(int x, int y) {}

    public final void addWidget(Widget2 widget) {
        widgets.addElement(widget);
    }

    public void run() {}

    public final void start2() {
        display.setScreen(this);
        new Thread(this).start();
    }

    public final void updateWidgets() {
        for (int i = 0; i < widgets.size(); i++) {
            Widget2 w = (Widget2) widgets.elementAt(i);
            w.deactivate();
        }
    }

    public final void showScene(Scene currentScene) {
        display.setScreen(this);
        requestRepaint();
        run();
        if (currentScene != null) display.setScreen(currentScene);
        updateWidgets();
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
            if (w.visible && (w.dirty || repaintAll)) {
                w.paint(g);
                w.dirty = false;
            }
        }
    }
}
