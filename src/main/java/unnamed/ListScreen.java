/*
 * Extends LanguageScreen with english as the only language entry.
 */
package unnamed;

public final class ListScreen extends LanguageScreen {
    
    public ListScreen(AppView app, String s, int w, int h){
        super(app,s,w,h);
    }
    
    public final void loadLanguages() {
        menu.addItem("english");
    }
}
