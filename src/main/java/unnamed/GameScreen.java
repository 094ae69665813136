/*
 * Runs a flash-card drill over the word set held in GameState. The constructor gets a direction
 * from a WordScreen and builds the widgets. run() loads a set, adds the widgets and polls keys,
 * sending fire to handleFire, right to advance and left to handleExit. The visibility and captions
 * of the three bottom buttons hold the drill's state, and those handlers read them to reveal, mark
 * wrong, mark correct or move on. Every sixth wrong answer swaps the drill widgets for a summary
 * until the right key is pressed.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

public class GameScreen extends Scene {
    /** the background of the screen. */
    public GradientImage   background;

    /** the flag shown above the word. */
   public Sprite leftFlag;
    /** the flag shown above the translation. */
   public Sprite rightFlag;

   /** the status label */
   public TextLabel statusLabel;

   /** the label that shows the word */
   public TextLabel     wordLabel;
   /** the label that shows the translation of the word */
   public TextLabel     translationLabel;

   /** the button that is on the right part of the scene */
   public TextLabel     rightButton;
   /** the button that is on the left part of the scene */
   public TextLabel     leftButton;
   /** the button that is on the center of the scene */
   public TextLabel     centerButton;

   public int level;
   public boolean continueTest;

   /**
    * 0 prompts with GameState.currentWord and reveals currentMeaning, and 1 does the reverse. The
    * constructor overwrites this when the picked direction is 0 or 1.
    */
   public int direction = 1;

   public ScrollableText   summaryBox;
   public TextLabel     summaryNextButton;
   public int answerCount = 0;
   /**
    * The log uses '#' plus digit markers, the form TextWrapper.wrap reads as line levels: 0 for
    * the heading, 2 before each word and 3 before each translation.
    */
   public String answerLog = "#0" + Strings2.summaryHeading + ":\n";

   public boolean finished = false;
   /**
    * Called from the constructor before any subclass constructor body runs, so an override can use
    * only state the Scene constructor set. The caller reads selectedDirection as soon as showScene
    * returns.
    */
   public WordScreen createWordScreen()
   {
      WordScreen wordScreen = new WordScreen(display, "", width, height);
      wordScreen.showScene(this);
      return wordScreen;
   }
   /**
    * logAnswer's summary switch, advance's return from the summary and onResize all dereference
    * these fields, so each throws NullPointerException once the flags are null.
    */
   public final void releaseFlags()
   {
      leftFlag = null;
      rightFlag = null;
   }
    public GameScreen(AppView display, String name, int screenWidth, int screenHeight, int levelNumber, boolean continueTest) {
        super(display, screenWidth, screenHeight);
		WordScreen wordScreen;
        wordScreen = createWordScreen();
		
      // Direction 0 puts the getLeftFlagPath image above the word row and the getRightFlagPath
      // image above the translation row, and 1 swaps them. Any other value leaves both flags null,
      // so centring them below throws NullPointerException.
      if (wordScreen.selectedDirection == 0) {
         leftFlag = new Sprite(this, getLeftFlagPath(), 3, 10);
         rightFlag = new Sprite(this, getRightFlagPath(), 3, 60);
         direction = 0;
      } else if (wordScreen.selectedDirection == 1) {
         leftFlag = new Sprite(this, getRightFlagPath(), 3, 10);
         rightFlag = new Sprite(this, getLeftFlagPath(), 3, 60);
         direction = 1;
      }
      level = levelNumber;
      this.continueTest = continueTest;

      background = GradientImage.getInstance(this, 0, 0, width, height);

      // create widgets
      rightButton = new TextLabel(this, Strings2.nextCaption, width - getButtonWidth() - 3, height - getBottomBarHeight(), getButtonWidth(), getRowHeight(), true);
      rightButton.setFillColor(60, 60, 60);

      leftButton = new TextLabel(this, Strings2.wrongCaption, 3, height - getBottomBarHeight(), getButtonWidth(), getRowHeight(), true);
      leftButton.setFillColor(60, 60, 60);

      centerButton = new TextLabel(this, Strings2.showCaption, (width / 2) - getButtonWidth() / 2, height - getBottomBarHeight(),
                                    getButtonWidth(), getRowHeight(), true);
      centerButton.setFillColor(60, 60, 60);

      rightButton.visible = false;
      leftButton.visible = false;

      statusLabel = new TextLabel(this, Strings2.wordsLeftCaption + "0", 5, 110, getContentWidth(), getItemHeight(), true);
      statusLabel.setFillColor(170, 170, 0);
      wordLabel = new TextLabel(this, " ", 5, 30, width - 10, getItemHeight(), true);
      translationLabel = new TextLabel(this, " ", 5, 80, width - 10, getItemHeight(), true);

      // Centres each flag horizontally: width 240 and flag width 40 give x = 120 - 20 = 100, while
      // the y values 10 and 60 stay fixed.
      leftFlag.x = (width / 2) - (leftFlag.width / 2);
      rightFlag.x = (width / 2) - (rightFlag.width / 2);

      summaryBox = new ScrollableText(this, Strings2.helpText, 4, 4, width - 8, height - 40, true, true, false);

      summaryNextButton = new TextLabel(this, Strings2.nextCaption, width - getButtonWidth(), height - getBottomBarHeight(),
                                    getButtonWidth(), getRowHeight(), true);
      summaryNextButton.setFillColor(60, 60, 60);
      summaryNextButton.setTextAndResize(Strings2.nextCaption, true);

      addWidget(background);
    }

   /**
    * Recomputes the size-dependent positions with the constructor's formulas, except
    * summaryNextButton. That button is centred within the last button-width slot: width 240,
    * button width 60 and its own width 50 give 240 - 30 - 25 = 185. The y positions of the flags
    * and labels are left unchanged.
    */
   public final void onResize(int newWidth, int newHeight)
   {
      width = newWidth;
      height = newHeight;
      background.resize(width, height);
      wordLabel.width = width - 10;
      translationLabel.width = width - 10;
      rightButton.x = width - getButtonWidth() - 3;
      rightButton.width = getButtonWidth();
      rightButton.y = height - getBottomBarHeight();
      summaryBox.width = width - 8;
      summaryBox.height = height - 40;
      summaryNextButton.x = width - getButtonWidth() / 2 - summaryNextButton.width / 2;
      summaryNextButton.y = height - getBottomBarHeight();
      centerButton.x = (width / 2) - getButtonWidth() / 2;
      centerButton.width = getButtonWidth();
      centerButton.y = height - getBottomBarHeight();
      leftButton.x = 3;
      leftButton.width = getButtonWidth();
      leftButton.y = height - getBottomBarHeight();
      statusLabel.width = getContentWidth();

      leftFlag.x = (width / 2) - (leftFlag.width / 2);
      rightFlag.x = (width / 2) - (rightFlag.width / 2);

   }

    public String getLeftFlagPath() {
        return "/gb.png";
    }

    public String getRightFlagPath() {
        return "/pl.png";
    }

    /**
    * {@inheritDoc}
    */
    public final void handleKey(final int key)
    {
      super.handleKey(key);
    }
   /**
    * A level other than 1, 2 or 3 opens nothing, so GameState keeps whatever set it held before;
    * getClass() passes the runtime class.
    */
   public void startLevel()
   {
      switch(level) {
         case 1:
            GameState.open(getClass(), "1", 1, continueTest);
            break;
         case 2:
            GameState.open(getClass(), "2", 2, continueTest);
            break;
         case 3:
            GameState.open(getClass(), "3", 3, continueTest);
            break;
      }
   }
   /**
    * Appends the shown word and translation, each behind its level marker. The count is checked
    * after the increment, so the sixth call (6 > 5) shows the summary and resets the count.
    * answerLog keeps growing until advance clears it.
    */
   public final void logAnswer() {
    answerLog = answerLog + "#2" + wordLabel.text + "\n#3"
        + translationLabel.text + "\n";
    answerCount++;
    // after six answers show the summary instead of the game widgets
    if (answerCount > 5) {
      answerCount = 0;
      summaryBox.setText(answerLog);
      summaryBox.visible = true;
      summaryNextButton.visible = true;
      rightButton.visible = false;
      leftButton.visible = false;
      centerButton.visible = false;
      leftFlag.visible = false;
      rightFlag.visible = false;
      wordLabel.visible = false;
      translationLabel.visible = false;
      statusLabel.visible = false;
    }
   }
   /**
    * The weight is appended only while words remain. With 3 words left the label reads the
    * caption, then 3, then the weight in parentheses.
    */
   public final void updateStatus()
   {
      if (GameState.countWordsLeft() == 0) {
         statusLabel.setText(Strings2.wordsLeftCaption + GameState.countWordsLeft());
      } else {
         statusLabel.setText(Strings2.wordsLeftCaption + GameState.countWordsLeft() + " (" + GameState.currentWeight() + ")");
      }
   }
   /**
    * A two-step handler keyed on the centre caption. Show reveals the answer and offers correct
    * and wrong. A second fire on wrong logs the answer, raises its weight and hides the centre
    * button, leaving right as next. While the centre button is hidden it only repaints.
    */
   public final void handleFire()
   {
      if (centerButton.visible) {
         // if the user pressed the incorrect button
         if (centerButton.text.equals(Strings2.wrongCaption)) {
            logAnswer();
            GameState.incrementWeight();
            updateStatus();
            rightButton.setText(Strings2.nextCaption);
            centerButton.visible = false;
         } else {
            rightButton.visible = true;
            rightButton.setText(Strings2.correctCaption);
            centerButton.setText(Strings2.wrongCaption);
            if (direction == 0) {
               translationLabel.setText(GameState.currentMeaning());
            } else {
               translationLabel.setText(GameState.currentWord());
            }
         }
      }
      requestRepaint();
   }
   /**
    * A right-key handler with three exclusive cases: leave the summary, confirm a correct answer,
    * or show the next word. The last two depend on the right button's caption.
    */
   public final void advance()
   {
      // leave the summary and show the game widgets again
      if (summaryNextButton.visible) {
         answerLog = Strings2.summaryHeading + ":\n";
         summaryBox.visible = false;
         summaryNextButton.visible = false;
         // Restores both buttons but leaves the centre button hidden until the next word.
         rightButton.visible = true;
         leftButton.visible = true;
         leftFlag.visible = true;
         rightFlag.visible = true;
         wordLabel.visible = true;
         translationLabel.visible = true;
         statusLabel.visible = true;
      } else if (rightButton.visible && rightButton.text.equals(Strings2.correctCaption)) {
         // Lowers the weight through GameState and hides the centre button, so the same answer
         // cannot also be marked wrong.
         GameState.decrementWeight();
         rightButton.setText(Strings2.nextCaption);
         centerButton.visible = false;
         updateStatus();
      } else if (rightButton.visible && rightButton.text.equals(Strings2.nextCaption)) {
         centerButton.visible = true;
         centerButton.setText(Strings2.showCaption);
         rightButton.visible = false;
         // A currentIndex of -1 after selectNext means no word was chosen. The labels are then
         // cleared and both the centre and right buttons stay hidden, leaving only the left button
         // visible.
         GameState.selectNext();
         if (GameState.currentIndex == -1) {
            centerButton.visible = false;
            wordLabel.setText("");
            translationLabel.setText("");
         } else {
            if (direction == 0) {
               wordLabel.setText(GameState.currentWord());
               translationLabel.setText("");
            } else {
               wordLabel.setText(GameState.currentMeaning());
               translationLabel.setText("");
            }
            updateStatus();
         }
      }
      requestRepaint();
   }
   /**
    * A left press does nothing unless the left button is visible and shows the break caption. In
    * that case the weights are saved and run returns.
    */
   public final void handleExit()
   {
      if (leftButton.visible) {
         // Exit needs the left button to show the break caption, which run sets.
         if (leftButton.text.equals(Strings2.breakCaption)) {
            GameState.saveWeights();
            finished = true;
         }
         requestRepaint();
      }
   }
   /**
    * Maps taps on the left, right and centre buttons to KEY_NUM1, KEY_NUM3 and KEY_NUM5 through
    * handleKey. Edges count as inside and the tests ignore visibility, so a tap on a hidden button
    * still sends its code.
    */
   public final void onPointerPressed(final int pX, final int pY)
   {
      if (pX >= leftButton.x && pX <= leftButton.x + leftButton.width) {
         if (pY >= leftButton.y && pY <= leftButton.y + leftButton.height) {
            handleKey(Canvas.KEY_NUM1);
         }
      }
      if (pX >= rightButton.x && pX <= rightButton.x + rightButton.width) {
         if (pY >= rightButton.y && pY <= rightButton.y + rightButton.height) {
            handleKey(Canvas.KEY_NUM3);
         }
      }
      if (pX >= centerButton.x && pX <= centerButton.x + centerButton.width) {
         if (pY >= centerButton.y && pY <= centerButton.y + centerButton.height) {
            handleKey(Canvas.KEY_NUM5);
         }
      }
   }
   public void run()
   {
      startLevel();

      // The add order sets the paint order: the summary box and its button are added before the game
      // widgets.
      addWidget(summaryBox);
      summaryBox.visible = false;
      selectItem(1);

      addWidget(summaryNextButton);
      summaryNextButton.visible = false;

      addWidget(rightButton);
      addWidget(leftButton);
      addWidget(centerButton);
      addWidget(leftFlag);
      addWidget(rightFlag);
      addWidget(wordLabel);
      addWidget(translationLabel);
      addWidget(statusLabel);
      leftButton.visible = true;
      leftButton.setText(Strings2.breakCaption);

      // With no words left only the left button is shown. Otherwise the first word is selected and
      // placed on the prompt row according to direction.
      if (GameState.countWordsLeft() == 0) {      
         centerButton.visible = false;
         rightButton.visible = false;
         leftButton.visible = true;
      } else {
         GameState.selectNext();
         if (direction == 0) {
            wordLabel.setText(GameState.currentWord());
         } else {
            wordLabel.setText(GameState.currentMeaning());
         }
      }
      updateStatus();
      requestRepaint();
      finished = false;
      int key;
      // Each pass takes one key code and tests it against fire, right and left independently, then
      // sleeps one frame delay. The loop ends only through the return after handleExit.
      while (true) {
         takeKeyState();
         key = takeKeyCode();
         if (KeyCodes2.isFireKey(key)) {
            handleFire();
         }
         if (KeyCodes2.isRightSoftKey(key) || KeyCodes2.isRightKey(key)) {
            advance();
         }
         if (KeyCodes2.isLeftSoftKey(key) || KeyCodes2.isLeftKey(key)) {
            handleExit();
            if (finished) return;
         }
         try {
            Thread.sleep(Scene.getFrameDelay());
         } catch (Exception ex) {
			ex.printStackTrace();
		 }
      }
   }
}
