/*
 * A direction picker showing a title image, a background and a list of direction items. run()
 * polls keys until fire arrives in the pressed state, then stores the highlighted index in
 * selectedDirection and returns. GameScreen reads that index as 0 or 1, and subclasses change the
 * items by overriding addDirections.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

public class WordScreen extends Scene implements Runnable {
   public Sprite titleImage = new Sprite(this, "/calbeno/title.png", 10, 10);
   public GradientImage   background;
   /**
    * Field initialisers run after the Scene constructor but before the constructor body, so the
    * list exists when addDirections fills it.
    */
   public ListWidget2       wordList = new ListWidget2(this, 60, 60, 100, 100);
   public int              selectedDirection = 1;
    public WordScreen(AppView display, String name, int screenWidth, int screenHeight) {
        super(display, screenWidth, screenHeight);
      background = GradientImage.getInstance(this, 0, 0, width, height);
      titleImage.x = (width / 2) - (titleImage.width / 2);
      addWidget(background);
      addWidget(titleImage);
      // A virtual call: an override's items replace the two defaults rather than joining them.
      addDirections();
      addWidget(wordList);

      // Items must exist before the width is measured. A widest item of 80 gives width 100 and, on
      // a 240-wide screen, x = 120 - 50 = 70.
      wordList.width = wordList.getMaxItemWidth() + 20;
      wordList.x = (width / 2) - (wordList.width / 2);
      wordList.updateSize();
      selectItem(2);
    }
   public final void onResize(int newWidth, int newHeight)
   {
      width = newWidth;
      height = newHeight;
      background.resize(width, height);
      titleImage.x = (width / 2) - (titleImage.width / 2);
      wordList.width = wordList.getMaxItemWidth() + 20;
      wordList.x = (width / 2) - (wordList.width / 2);
      wordList.updateSize();
   }
    public void addDirections()
    {
       wordList.addItem("ang -> pol");
       wordList.addItem("pol -> ang");
    }
   public final void onPointerPressed(final int pX, final int pY)
   {
      int rightX = wordList.x + wordList.width;
      int bottomY = wordList.y + wordList.height;
      // Taps inside the list, outside the arrow column and above the bottom arrow strip, become
      // KEY_NUM5. The arrow sizes come from the last paint and are 10 before it.
      if (pX >= wordList.x && pX <= wordList.x + wordList.width - wordList.scrollBarWidth) {
         if (pY >= wordList.y && pY <= wordList.y + wordList.height - wordList.scrollBarHeight) {
            handleKey(Canvas.KEY_NUM5);
         }
      }
      // scroll up
      if (pX >= rightX - wordList.scrollBarWidth && pX <= rightX) {
         if (pY >= wordList.y && pY <= wordList.y + wordList.scrollBarHeight) {
            handleKey(-57377);
         }
      }
      // scroll down
      if (pX >= rightX - wordList.scrollBarWidth && pX <= rightX) {
         if (pY >= bottomY - wordList.scrollBarHeight && pY <= bottomY) {
            handleKey(-57378);
         }
      }
   }
   public void run()
   {
      int state;
      while (true) {
         state = takeKeyState();
         int key = takeKeyCode();
         // Fire counts only while the key is pressed; until then selectedDirection stays 1.
         if (state == pressedState) {
            // fire takes the highlighted item
            if (KeyCodes2.isFireKey(key)) {
               // The index is used as the direction as is, and onKey keeps it between 0 and the
               // last item.
               selectedDirection = wordList.selectedIndex;
               return;
            }
         }
         try {
            Thread.sleep(Scene.getFrameDelay());
         } catch (Exception ex) { }
      }
   }
}
