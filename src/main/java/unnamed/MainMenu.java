package unnamed;

public final class MainMenu extends Page {
    /** Creates a new instance of {@code MainMenu}*/
   public MainMenu(AppView display, String name, int width, int height, String title) {
      super(display, name, width, height, title);
   }
   /**
    * Each opener builds its screen at this page's size and shows it with this page as the one it
    * returns to.
    */
   public final LanguageScreen createMenuItem()
   {
      ListScreen list = new ListScreen(display, "", width, height);
      list.showScene(this);
      return list;
   }
   public final void openLevel(int levelNumber)
   {
      LevelScreen level = new LevelScreen(display, "", width, height, levelNumber);
      level.showScene(this);
      // The flag is cleared only after the level screen has been shown.
      level.clearEnglishFlag();
   }
   public final void openChoice(int levelNumber, boolean game)
   {
      ReverseGameScreen level = new ReverseGameScreen(display, "", width, height, levelNumber, game);
      level.showScene(this);
      // Flags are released only after showScene returns, so the game has finished with them by
      // then.
      level.releaseFlags();
   }   
   public final MenuScreen createWordItem()
   {
      SetSummaryScene settings = new SetSummaryScene(display, "", width, height);
      settings.showScene(this);
      return settings;
   }   
}
