/*
 * A quiz scene that loads one of twelve numbered word sets into GameState and supplies two flag
 * image names. loadSet picks the set from setNumber, and the two path methods return fixed names.
 */
package unnamed;

public final class LevelScreen extends QuizScene {
	/** Creates a new instance of {@code LevelScreen}*/
   public LevelScreen(AppView display, String name, int width, int height, int levelNumber)
   {
      super(display, name, width, height, levelNumber);
   }
   /**
    * A setNumber outside 1 to 12 opens nothing, leaving GameState as it was. Every open passes
    * false as the last argument, whereas the game screens forward continueTest.
    */
   public final void loadSet()
   {
      switch(setNumber) {
         case 1:
            GameState.open(getClass(), "1", 1, false);
            break;
         case 2:
            GameState.open(getClass(), "2", 2, false);
            break;
         case 3:
            GameState.open(getClass(), "3", 3, false);
            break;
         case 4:
            GameState.open(getClass(), "4", 4, false);
            break;
         case 5:
            GameState.open(getClass(), "5", 5, false);
            break;
         case 6:
            GameState.open(getClass(), "6", 6, false);
            break;
         case 7:
            GameState.open(getClass(), "7", 7, false);
            break;
         case 8:
            GameState.open(getClass(), "8", 8, false);
            break;
         case 9:
            GameState.open(getClass(), "9", 9, false);
            break;
         case 10:
            GameState.open(getClass(), "10", 10, false);
            break;
         case 11:
            GameState.open(getClass(), "11", 11, false);
            break;
         case 12:
            GameState.open(getClass(), "12", 12, false);
            break;
      }
   }
   public final String getEnglishFlagPath()
   {
      return "/gb.png";
   }
   public final String getTranslationFlagPath()
   {
      return "/ru.png";
   }
}
