package unnamed;

public final class LevelScreen extends QuizScene {
	/** Creates a new instance of {@code LevelScreen}*/
   public LevelScreen(AppView display, String name, int width, int height, int levelNumber)
   {
      super(display, name, width, height, levelNumber);
   }
   public final void loadSet()
   {
      // Only sets 1 to 12 load; any other number loads nothing and leaves the word bank as it was.
      switch(setNumber) {
         case 1:
            WordBank.load(getClass(), "1", 1, false);
            break;
         case 2:
            WordBank.load(getClass(), "2", 2, false);
            break;
         case 3:
            WordBank.load(getClass(), "3", 3, false);
            break;
         case 4:
            WordBank.load(getClass(), "4", 4, false);
            break;
         case 5:
            WordBank.load(getClass(), "5", 5, false);
            break;
         case 6:
            WordBank.load(getClass(), "6", 6, false);
            break;
         case 7:
            WordBank.load(getClass(), "7", 7, false);
            break;
         case 8:
            WordBank.load(getClass(), "8", 8, false);
            break;
         case 9:
            WordBank.load(getClass(), "9", 9, false);
            break;
         case 10:
            WordBank.load(getClass(), "10", 10, false);
            break;
         case 11:
            WordBank.load(getClass(), "11", 11, false);
            break;
         case 12:
            WordBank.load(getClass(), "12", 12, false);
            break;
      }
   }
   public final String getEnglishFlagPath()
   {
      return "/gb.png";
   }
   public final String getPolishFlagPath()
   {
      // The flag paths are given under English and Polish names, but return the files shown.
      return "/ru.png";
   }
}
