/*
 * Shows a centred title, the shared gradient background and a list of language names; run then
 * waits for a fire key and stores the highlighted name. The constructor and onResize both centre
 * the title and the list horizontally. The list width is set from getMaxItemWidth only after the
 * items are added.
 */
package unnamed;

/*
 * Select language menu
 */
public class LanguageScreen extends Scene
        implements Runnable {
    public Sprite title = new Sprite(this, "/calbeno/title.png", 10, 10);
    public GradientImage background;
    public ListWidget2 menu = new ListWidget2(this, 60, 60, 100, 100);
    public String selectedLanguage = "";

    public LanguageScreen(AppView view, String title, int width, int height) {
        super(view, width, height);
        background = GradientImage.getInstance(this, 0, 0, this.width, this.height);
        this.title.x = this.width / 2 - this.title.width / 2;
        addWidget(background);
        addWidget(this.title);
        menu.x = this.width / 2 - menu.width / 2;
        loadLanguages();
        addWidget(menu);
        // getMaxItemWidth plus 20 pixels; for example 80 gives 100, placed at x 70 on a 240-wide
        // screen.
        menu.width = menu.getMaxItemWidth() + 20;
        menu.x = this.width / 2 - menu.width / 2;
        menu.updateSize();
        selectItem(2);
    }

    public final void onResize(final int width, final int height) {
        this.width = width;
        this.height = height;
        background.resize(width, height);
        title.x = this.width / 2 - title.width / 2;
        menu.width = menu.getMaxItemWidth() + 20;
        menu.x = this.width / 2 - menu.width / 2;
        menu.updateSize();
    }

    public void loadLanguages() {
        menu.addItem("polski");
        menu.addItem("english");
    }

    /**
     * Blocks the calling thread, reading one key state and key code per frame delay; an
     * interrupted sleep is ignored and polling continues.
     */
    public void run() {
        while (true) {
            final int state = takeKeyState();
            final int key = takeKeyCode();
            // Only a fire key while it is pressed ends the loop; the chosen text is left in
            // selectedLanguage.
            if ((state == pressedState) && (KeyCodes2.isFireKey(key))) {
                selectedLanguage = menu.getSelectedItem();
                break;
            }
            try {
                Thread.sleep(Scene.getFrameDelay());
            } catch (Exception e) {
            }
        }
    }
}
