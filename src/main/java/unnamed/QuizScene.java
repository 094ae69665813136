/*
 * Steps through the words of one numbered set, showing each word and its meaning under two flag
 * images, with a words-left status line. The constructor builds the widgets sized by Scene's
 * height metrics but adds only the background; run() loads the set into GameState, adds the rest,
 * shows index 0 and then polls keys each frame. A right or right-soft key, or a tap on the next
 * button sent as KEY_NUM3, advances the index. A fire key, or a tap on the finish button sent as
 * KEY_NUM5, ends the loop, as does stepping past the last word.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

public class QuizScene extends Scene {

    public int setNumber;

    public GradientImage background;
    public TextLabel checkButton;
    public TextLabel backButton;
    public TextLabel statusLabel;
    public TextLabel questionLabel;
    public TextLabel answerLabel;
    public Sprite translationFlag, englishFlag;

    public final void clearEnglishFlag(){englishFlag = null;}

    /**
     * set_name is the set number; loadSet opens only sets 1 to 4.
     */
    public QuizScene(AppView display, String title, int width, int height, int set_name) {
        super(display, width, height);
        setNumber = set_name;

        // Added first, so Scene.paint draws it first and every later widget draws over it.
        background = GradientImage.getInstance(this, 0, 0, width, height);

        questionLabel = new TextLabel(this, " ", 5, 30, width - 10, getItemHeight(), true);
        answerLabel = new TextLabel(this, " ", 5, 80, width - 10, getItemHeight(), true);
        checkButton = new TextLabel(this, Strings2.nextCaption, width - getButtonWidth() - 3, height - getBottomBarHeight(), getButtonWidth(), getRowHeight(), true);
        checkButton.setFillColor(60,60,60);
        backButton = new TextLabel(this, Strings2.finishCaption, width / 2 - getButtonWidth()/2, height - getBottomBarHeight(), getButtonWidth(), getRowHeight(), true);
        backButton.setFillColor(60,60,60);
        statusLabel = new TextLabel(this, ""+Strings2.wordsLeftCaption+"0", 5, 110, getContentWidth(), getItemHeight(), true);
        statusLabel.setFillColor(170, 170, 0);
        
        checkButton.setTextAndResize(Strings2.nextCaption, true);
        backButton.setTextAndResize(Strings2.finishCaption, true);
        
        englishFlag = new Sprite(this, getEnglishFlagPath(), 3, 10);
        translationFlag = new Sprite(this, getTranslationFlagPath(), 3, 60);

        // center flags horizontally
        englishFlag.x = width / 2 - englishFlag.width / 2;
        translationFlag.x = width / 2 - translationFlag.width / 2;

        addWidget(background);
    }

    /**
     * Called by Scene.paint when the display size changes; widths and button positions follow the
     * new breakpoints, while label rows and flags keep their y.
     */
    public final void onResize(int w, int h) {
        width = w; height = h;
        background.resize(w, h);
        questionLabel.width = width - 10;
        answerLabel.width = width - 10;
        checkButton.x = width - getButtonWidth() - 3;
        checkButton.width = getButtonWidth();
        checkButton.y = height - getBottomBarHeight();
        backButton.x = width / 2 - getButtonWidth()/2;
        backButton.width = getButtonWidth();
        backButton.y = height - getBottomBarHeight();
        statusLabel.width = getContentWidth();
    }

    // override these
    public String getEnglishFlagPath() { return "/gb.png"; }
    public String getTranslationFlagPath() { return "/pl.png"; }

    public final void onPointerPressed(int x, int y) {
        // Edges count as inside; each button tap becomes the key that run() listens for.
        if (x >= checkButton.x && x <= checkButton.x + checkButton.width && y >= checkButton.y && y <= checkButton.y + checkButton.height) handleKey(Canvas.KEY_NUM3);
        if (x >= backButton.x && x <= backButton.x + backButton.width && y >= backButton.y && y <= backButton.y + backButton.height) handleKey(Canvas.KEY_NUM5);
    }

    public void loadSet() {
        // Any other setNumber makes no GameState call, so run() works with GameState as it already
        // stands.
        switch (setNumber) {
            case 1: GameState.open(this.getClass(), "1", 1, false); break;
            case 2: GameState.open(this.getClass(), "2", 2, false); break;
            case 3: GameState.open(this.getClass(), "3", 3, false); break;
            case 4: GameState.open(this.getClass(), "4", 4, false); break;
            default: break;
        }
    }

    public void run() {
        loadSet();
        addWidget(englishFlag);
        addWidget(translationFlag);
        addWidget(questionLabel);
        addWidget(answerLabel);
        addWidget(statusLabel);
        addWidget(checkButton);
        addWidget(backButton);
        statusLabel.setText(""+Strings2.wordsLeftCaption + GameState.countWordsLeft());
        // Reset before reading, so the first word shown is entry 0.
        GameState.currentIndex = 0;
        String question = GameState.currentWord();
        questionLabel.setText(question);
        String answer = GameState.currentMeaning();
        answerLabel.setText(answer);
        requestRepaint();
        while (true) {
            takeKeyState();
            // Returns -11111 when no key was posted since the last take, which matches none of the
            // tests below.
            int key = takeKeyCode();
            if (KeyCodes2.isFireKey(key)) break;
            if (KeyCodes2.isRightSoftKey(key)|| KeyCodes2.isRightKey(key) ) {
                GameState.currentIndex++;
                // Exits before reading past the end: with 10 words, indexes 0 to 9 are shown and
                // the tenth advance leaves the loop.
                if (GameState.currentIndex == GameState.getWordCount()) break;
                question = GameState.currentWord();
                questionLabel.setText(question);
                answer = GameState.currentMeaning();
                answerLabel.setText(answer);
                // Called once per advance, after the next word is on screen and before the count
                // is redrawn.
                GameState.decrementWeight();
                statusLabel.setText(""+Strings2.wordsLeftCaption + GameState.countWordsLeft());
                refreshIfCurrent();
            }
            // Polls every 40 ms, one frame at 25 frames per second.
            try { Thread.sleep(getFrameDelay()); } catch (Exception ex) { ex.printStackTrace(); }
        }
    }
}
