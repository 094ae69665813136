/*
 * Offers three option names over the shared gradient background and returns the choice through
 * selectedItem once run ends. onPointerPressed maps taps on the list and its two arrow boxes to
 * key codes passed to handleKey, so touch and keys follow one path. run polls keys until '#' or a
 * fire key is pressed. The constructor and onResize size the list from getMaxItemWidth and centre
 * it.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

/*
 * Select options menu
 */
public class MenuScreen extends Scene
        implements Runnable {
    public Sprite title = new Sprite(this, "/calbeno/title.png", 10, 10);
    public GradientImage background;
    public ListWidget2 optionList = new ListWidget2(this, 60, 60, 100, 100);
    public String selectedItem = "";

    public MenuScreen(final AppView view, final String title, final int width, final int height) {
        super(view, width, height);
        background = GradientImage.getInstance(this, 0, 0, this.width, this.height);
        this.title.x = this.width / 2 - this.title.width / 2;
        addWidget(background);
        addWidget(this.title);
        loadOptions();
        addWidget(optionList);
        // Sized only after loadOptions has added the items.
        optionList.width = optionList.getMaxItemWidth() + 20;
        optionList.x = this.width / 2 - optionList.width / 2;
        optionList.updateSize();
        selectItem(2);
    }

    public final void onResize(final int width, final int height) {
        this.width = width;
        this.height = height;
        background.resize(width, height);
        optionList.width = optionList.getMaxItemWidth() + 20;
        title.x = this.width / 2 - title.width / 2;
        optionList.x = this.width / 2 - optionList.width / 2;
        optionList.updateSize();
    }

    public void loadOptions() {
        optionList.addItem(Strings2.set1Name);
        optionList.addItem(Strings2.set2Name);
        optionList.addItem(Strings2.set3Name);
    }

    public final void onPointerPressed(final int px, final int py) {
        // A tap inside the list, outside the arrow boxes, becomes key 5; taps on the arrow boxes
        // become the scroll codes -57377 and -57378.
        final int right = optionList.x + optionList.width;
        final int bottom = optionList.y + optionList.height;
        // The three tests are independent and their bounds inclusive, so one tap can send several
        // keys. With the list at x 60, width 120 and scrollBarWidth 10, a tap at x 170 within the
        // top arrow's rows matches both the body and the top arrow, sending key 5 and then -57377.
        if (px >= optionList.x
                && px <= optionList.x + optionList.width - optionList.scrollBarWidth
                && py >= optionList.y
                && py <= optionList.y + optionList.height - optionList.scrollBarHeight) {
            handleKey(Canvas.KEY_NUM5);
        }
        if (px >= (right - optionList.scrollBarWidth)
                && px <= right
                && py >= optionList.y
                && py <= (optionList.y + optionList.scrollBarHeight)) {
            handleKey(-57377);
        }
        if ((px >= (right - optionList.scrollBarWidth))
                && (px <= right)
                && (py >= bottom - optionList.scrollBarHeight)
                && (py <= bottom)) {
            handleKey(-57378);
        }
    }

    /**
     * Blocks its thread, checking one key state and code per frame delay; other keys, and states
     * other than pressed, are discarded.
     */
    public void run() {
        while (true) {
            final int state = takeKeyState();
            final int key = takeKeyCode();
            // The '#' key leaves with an empty selection; fire keeps the highlighted item.
            if ((state == pressedState) && (key == Canvas.KEY_POUND)) {
                selectedItem = "";
                break;
            }
            if ((state == pressedState) && (KeyCodes2.isFireKey(key))) {
                selectedItem = optionList.getSelectedItem();
                break;
            }
            try {
                Thread.sleep(Scene.getFrameDelay());
            } catch (Exception e) {
            }
        }
    }
}
