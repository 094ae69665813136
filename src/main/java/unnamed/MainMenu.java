/*
 * Each method creates a scene at the page's width and height and shows it with this page passed to
 * showScene. It then returns the scene or adjusts it.
 */
package unnamed;

public final class MainMenu extends Page {
    /** Creates a new instance of {@code MainMenu}*/
   public MainMenu(AppView display, String name, int width, int height, String language) {
      super(display, name, width, height, language);
   }
   public final LanguageScreen showLanguageScreen()
   {
      ListScreen languageScreen = new ListScreen(display, "", width, height);
      languageScreen.showScene(this);
      return languageScreen;
   }
   public final void openLevel(int levelNumber)
   {
      LevelScreen level = new LevelScreen(display, "", width, height, levelNumber);
      level.showScene(this);
      // Runs only after showScene returns.
      level.clearEnglishFlag();
   }
   public final void openTest(int levelNumber, boolean continueTest)
   {
      ReverseGameScreen test = new ReverseGameScreen(display, "", width, height, levelNumber, continueTest);
      test.showScene(this);
      // Nulls the test screen's flag fields once showScene has returned.
      test.releaseFlags();
   }   
   public final MenuScreen showSetMenu()
   {
      SetSummaryScene setMenu = new SetSummaryScene(display, "", width, height);
      setMenu.showScene(this);
      return setMenu;
   }   
}
