/*
 * Shows a scrolling help text with the cursor off, a return button and the shared gradient
 * background recoloured; run waits for the right soft key. onPointerPressed turns taps on the text
 * box arrows and on the button into key codes passed to handleKey. onResize moves the button and
 * resizes the text box.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

public final class TextEditorScreen extends Scene {
    /**
     * Field initializers run after the Scene constructor returns, so width and height here are the
     * values it set.
     */
    public ScrollableText textBox = new ScrollableText(this, Strings2.helpText, 4, 4, width - 8, height - 40, true, true, false);
    public TextLabel button;
    public GradientImage background;

    public TextEditorScreen(final AppView view, final String title, final int width, final int height) {
        super(view, width, height);
        background = GradientImage.getInstance(this, 0, 0, this.width, this.height);
        // The background is shared, so this yellow-to-blue gradient also shows on other screens
        // until a resize restores the stored top and bottom colours.
        background.setGradient(new Color2(255, 255, 0, 255), new Color2(0, 0, 255, 255));
        // The button sits 3 pixels from the right edge and getBottomBarHeight above the bottom.
        button = new TextLabel(this, Strings2.returnCaption, this.width - getButtonWidth() - 3, this.height - getBottomBarHeight(), getButtonWidth(), getRowHeight(), true);
        button.setFillColor(60, 60, 60);
        addWidget(background);
        addWidget(textBox);
        addWidget(button);
        requestRepaint();
        selectItem(1);
    }

    public final void onResize(final int width, final int height) {
        this.width = width;
        this.height = height;
        background.resize(width, height);
        button.x = this.width - getButtonWidth() - 3;
        button.y = this.height - getBottomBarHeight();
        // Only the size changes; the wrapped lines keep the breaks computed for the old width
        // until setText is called again.
        textBox.width = this.width - 8;
        textBox.height = this.height - 40;
    }

    /**
     * Taps on the top and bottom arrow boxes of the text box are turned into key codes -57377 and
     * -57378; a tap on the button becomes key 3.
     */
    public final void onPointerPressed(final int px, final int py) {
        // scrollBarWidth and scrollBarHeight hold the values from the text box's last paint.
        final int right = textBox.x + textBox.width;
        final int bottom = textBox.y + textBox.height;
        if (px >= (right - textBox.scrollBarWidth)
                && px <= right
                && py >= textBox.y
                && py <= (textBox.y + textBox.scrollBarHeight)) {
            handleKey(-57377);
        }
        if ((px >= (right - textBox.scrollBarWidth))
                && (px <= right)
                && (py >= bottom - textBox.scrollBarHeight)
                && (py <= bottom)) {
            handleKey(-57378);
        }
        if (px >= button.x
                && px <= button.x + button.width
                && py >= button.y
                && py <= button.y + button.height) {
            handleKey(Canvas.KEY_NUM3);
        }
    }

    /**
     * Any key state counts, and keys other than the right soft key are discarded; polling runs
     * every five frame delays.
     */
    public final void run() {
        while (true) {
            takeKeyState();
            final int key = takeKeyCode();
            if (KeyCodes2.isRightSoftKey(key)) {
                break;
            }
            try {
                Thread.sleep(Scene.getFrameDelay() * 5);
            } catch (Exception e) {
            }
        }
    }
}
