/*
 * A GameScreen variant that picks its direction through EnglishWordScreen. It can load sets 1 to
 * 12 rather than 1 to 3 and uses the gb and ru flag images.
 */
package unnamed;

public final class ReverseGameScreen extends GameScreen {
	/** Creates a new instance of {@code ReverseGameScreen}*/
    public ReverseGameScreen(AppView display, String name, int width, int height, int levelNumber, boolean continueTest)
    {
        super(display, name, width, height, levelNumber, continueTest);
    }
	
    /**
     * Runs inside the GameScreen constructor, so only state from the Scene constructor is ready.
     * GameScreen reads the direction from the returned screen.
     */
    public final WordScreen createWordScreen()
    {
        EnglishWordScreen scene = new EnglishWordScreen(display, "", width, height);
        scene.showScene(this);
        return scene;
    }
	
   /**
    * A set number outside 1 to 12 opens nothing, so GameState keeps its previous set; continueTest
    * is forwarded unchanged.
    */
   public final void startLevel()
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
         case 4:
            GameState.open(getClass(), "4", 4, continueTest);
            break;
         case 5:
            GameState.open(getClass(), "5", 5, continueTest);
            break;
         case 6:
            GameState.open(getClass(), "6", 6, continueTest);
            break;
         case 7:
            GameState.open(getClass(), "7", 7, continueTest);
            break;
         case 8:
            GameState.open(getClass(), "8", 8, continueTest);
            break;
         case 9:
            GameState.open(getClass(), "9", 9, continueTest);
            break;
         case 10:
            GameState.open(getClass(), "10", 10, continueTest);
            break;
         case 11:
            GameState.open(getClass(), "11", 11, continueTest);
            break;
         case 12:
            GameState.open(getClass(), "12", 12, continueTest);
            break;
      }
   }
	
    /**
     * With direction 0 the gb flag sits above the word row and this ru flag above the translation
     * row; direction 1 swaps them.
     */
    public final String getRightFlagPath()
    {
        return "/ru.png";
    }
   public final String getLeftFlagPath()
   {
      return "/gb.png";
   }

}
