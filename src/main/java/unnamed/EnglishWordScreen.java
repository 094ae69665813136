/*
 * Offers the two direction items only when Strings2 reports english; for any other language the
 * list stays empty.
 */
package unnamed;

public final class EnglishWordScreen extends WordScreen {
    public EnglishWordScreen(AppView display, String name, int width, int height) {
        super(display, name, width, height);
    }
    public final void addDirections()
    {
       if (Strings2.getLanguage().equals("english")) {
          wordList.addItem("english -> russian");
          wordList.addItem("russian -> english");
       }
    }
}
