/*
 * Runs the application's start-up and main menu. run shows the logo and title splashes and sets
 * the interface language, either from the constructor argument or from a LanguageScreen. It then
 * fills the list with six captions and loops over key codes. A fire key on the first item shows a
 * set menu and opens a QuizScene for the chosen set; the second and third open a GameScreen as a
 * new or continued test; the rest show help, the about page or exit. Taps become key codes through
 * handleKey, so a single loop serves both keyboard and pointer.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

public class Page extends Scene implements Runnable {
    /**
     * Holds the six captions in a fixed order; its selectedIndex decides which action the loop
     * takes.
     */
    public ListWidget2 menu;
    
    /**
     * Created in run once the language is set, and reused for every help request.
     */
    public TextEditorScreen helpScreen;
    
    public GradientImage background;
    
    /**
     * Created at (10,10), then centred horizontally in the constructor and in onResize.
     */
    public Sprite titleImage = new Sprite(this,"/calbeno/title.png",10,10);

    public String language = "";
    
    public Page(AppView app, String s, int w, int h,String language){
        super(app,w,h);
        
        // A null language makes run() ask for it with a LanguageScreen; any other value is
        // passed straight to Strings2.setLanguage.
        this.language = language;
        
        // Covers the initial size; onResize resizes it to the new dimensions.
        background = GradientImage.getInstance(this,0,0,w,h);
        addWidget(background);
        
        addWidget(titleImage);
        
        // Added to the scene only in run, after its items exist; this starting position is
        // replaced by centring there.
        menu = new ListWidget2(this,60,55,100,100);        
        
        titleImage.x = width/2 - titleImage.width/2;        
    }
    
    /**
     * Recentres the title and the menu, and sizes the menu to its widest item plus 20 pixels.
     */
    public final void onResize(int w, int h) {
        width = w;
        height = h;
        
        titleImage.x = width/2 - titleImage.width/2;
        // This first centring uses the old menu width and is redone once the width has been
        // recomputed.
        menu.x = width/2 - menu.width/2;
        
        background.resize(w, h);
        
        int w2 = menu.getMaxItemWidth();
        
        menu.width = w2 + 20;
        menu.x = width/2 - menu.width/2;
        menu.updateSize();
    }
        
    /**
     * The chooser takes this scene's size; the caller reads the choice from the returned screen.
     */
    public LanguageScreen showLanguageScreen() {
      LanguageScreen languageScreen = new LanguageScreen(display,"",width,height);
      languageScreen.showScene(this);
      return languageScreen;
    }    
    
    public void openLevel(int level) {
        new QuizScene(display,"",width,height,level).showScene(this);        
    }
    
    /**
     * continueTest is false for the new-test item, true for the continue item.
     */
    public void openTest(int level, boolean continueTest) {
        new GameScreen(display,"",width,height,level,continueTest).showScene(this);        
    }
    
    /**
     * The loops read selectedItem from the returned screen to pick a set.
     */
    public MenuScreen showSetMenu() {
      MenuScreen setMenu = new MenuScreen(display,"",width,height);
      setMenu.showScene(this);
      return setMenu;

    }     
    
    /**
     * Hit tests are relative to the menu: with the menu at x 60, width 100 and a 10-pixel scroll
     * bar, taps from x 60 to 150 fall on the list body and taps from 150 to 160 on the scroll-bar
     * column.
     */
    public final void onPointerPressed(int x2, int y2) {
        
        int mx2 = menu.x + menu.width;
        int my2 = menu.y + menu.height;
        
        // A tap on the list body is handled like pressing 5.
        if (x2>=menu.x && x2<=menu.x+menu.width-menu.scrollBarWidth && y2>=menu.y && y2<=menu.y+menu.height-menu.scrollBarHeight) {
            handleKey(Canvas.KEY_NUM5);
        }
        
        // A tap in the top scrollBarHeight pixels of the right-hand column sends key code -57377.
        if (x2>=mx2-menu.scrollBarWidth && x2<=mx2 && y2>=menu.y && y2<=menu.y+menu.scrollBarHeight) {
            handleKey(-57377);
        }
        
        // The bottom scrollBarHeight pixels of that column send -57378 instead.
        if (x2>=mx2-menu.scrollBarWidth && x2<=mx2 && y2>=my2-menu.scrollBarHeight && y2<=my2) {
            handleKey(-57378);
        }
    }
    
    public void run() {
        
        // The logo splash always comes first, whatever the language.
        new FadeInScene(display,"/calbeno/logo.png",width,height,6L).showScene(null);
        
        if (language == null) {
        
            FadeInScene titleSplash = new FadeInScene(display,"/calbeno/title.png",width,height,6L);
            titleSplash.showScene(null);

            LanguageScreen languageScreen = showLanguageScreen();
            // selectedLanguage is read from the chooser once its showScene call has returned.
            Strings2.setLanguage(languageScreen.selectedLanguage);
        }
        else {
            FadeInScene titleSplash = new FadeInScene(display,"/calbeno/title.png",width,height,6L);
            titleSplash.showScene(this);
            Strings2.setLanguage(language);
        }
        
        // Created, like the captions read below, only after setLanguage has run.
        helpScreen = new TextEditorScreen(display,"Help",width,height);
                
        ActivationCheck.isActivated();
        
        // The order of these six additions fixes the indexes the loop tests: 0 learn, 1 new test,
        // 2 continue, 3 help, 4 about, 5 exit.
        menu.addItem(Strings2.learnCaption);
        menu.addItem(Strings2.newTestCaption);
        menu.addItem(Strings2.continueTestCaption);
        menu.addItem(Strings2.helpCaption);
        menu.addItem(Strings2.aboutCaption);
        menu.addItem(Strings2.exitCaption);
        
        // As in onResize, this centring is replaced once the width has been measured from the
        // items.
        menu.x = width/2 - menu.width/2;
        
        int w = menu.getMaxItemWidth();
        
        // The list is 20 pixels wider than its widest caption; for example, a 70-pixel caption on
        // a 240-pixel screen gives width 90 and x 75.
        menu.width = w + 20;
        menu.x = width/2 - menu.width/2;
        menu.updateSize();

        // Added to the scene only after its items and size are set.
        addWidget(menu);
        
        // Starts with index 2, the continue-test item, selected.
        selectItem(2);

        requestRepaint();
        
        while (true) {
            
            // Each pass handles at most one key code, and that code is tested against every branch
            // below.
            int k = takeKeyCode();
            
            // This code skips the rest of the pass, including the frame sleep.
            if (k == -11111) continue;
            
            if (menu.selectedIndex == 0 && KeyCodes2.isFireKey(k)) {
                
                // A new MenuScreen is shown each time the item is fired.
                MenuScreen setMenu = showSetMenu();
                
                // For an item "Name (12)" the bracket is at index 5 and the set name becomes
                // "Name", dropping the space before the bracket.
                int bracketIndex = setMenu.selectedItem.indexOf("(");
                
                // the set name ends one character before the bracketed suffix
                String s = setMenu.selectedItem.substring(0,bracketIndex-1);
                
                // setNName opens level N, for N from 1 to 31. The first match wins. A name matching
                // none opens nothing.
                if (s.equals(Strings2.set1Name)) {
                    openLevel(1);
                    // Each branch asks for a repaint once the opened scene's showScene call has
                    // returned.
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set2Name)) {
                    openLevel(2);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set3Name)) {
                    openLevel(3);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set4Name)) {
                    openLevel(4);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set5Name)) {
                    openLevel(5);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set6Name)) {
                    openLevel(6);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set7Name)) {
                    openLevel(7);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set8Name)) {
                    openLevel(8);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set9Name)) {
                    openLevel(9);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set10Name)) {
                    openLevel(10);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set11Name)) {
                    openLevel(11);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set12Name)) {
                    openLevel(12);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set13Name)) {
                    openLevel(13);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set14Name)) {
                    openLevel(14);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set15Name)) {
                    openLevel(15);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set16Name)) {
                    openLevel(16);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set17Name)) {
                    openLevel(17);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set18Name)) {
                    openLevel(18);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set19Name)) {
                    openLevel(19);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set20Name)) {
                    openLevel(20);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set21Name)) {
                    openLevel(21);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set22Name)) {
                    openLevel(22);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set23Name)) {
                    openLevel(23);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set24Name)) {
                    openLevel(24);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set25Name)) {
                    openLevel(25);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set26Name)) {
                    openLevel(26);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set27Name)) {
                    openLevel(27);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set28Name)) {
                    openLevel(28);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set29Name)) {
                    openLevel(29);
                   requestRepaint();
                }
                else
                if (s.equals(Strings2.set30Name)) {
                    openLevel(30);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set31Name)) {
                    openLevel(31);
                    requestRepaint();
                }
                        }
            
            // Index 1 (new test) passes continueTest = false and index 2 (continue) passes
            // true.
            if ((menu.selectedIndex == 1 || menu.selectedIndex == 2) && KeyCodes2.isFireKey(k)) {
                
                MenuScreen setMenu = showSetMenu();
                
                // menu.selectedIndex is read after the set menu returns; defaulting to true leaves
                // only index 1 to switch the flag off.
                boolean continueTest = true;
                
                if (menu.selectedIndex == 1) continueTest = false;
                
                int bracketIndex = setMenu.selectedItem.indexOf("(");
                
                String s = setMenu.selectedItem.substring(0,bracketIndex-1);
                
                // Uses the same name-to-number matching as the quiz branch: set N becomes test N,
                // with continueTest passed on.
                if (s.equals(Strings2.set1Name)) {
                    openTest(1,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set2Name)) {
                    openTest(2,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set3Name)) {
                    openTest(3,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set4Name)) {
                    openTest(4,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set5Name)) {
                    openTest(5,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set6Name)) {
                    openTest(6,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set7Name)) {
                    openTest(7,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set8Name)) {
                    openTest(8,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set9Name)) {
                    openTest(9,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set10Name)) {
                    openTest(10,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set11Name)) {
                    openTest(11,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set12Name)) {
                    openTest(12,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set13Name)) {
                    openTest(13,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set14Name)) {
                    openTest(14,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set15Name)) {
                    openTest(15,continueTest);
                   requestRepaint();
                }
                else
                if (s.equals(Strings2.set16Name)) {
                    openTest(16,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set17Name)) {
                    openTest(17,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set18Name)) {
                    openTest(18,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set19Name)) {
                    openTest(19,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set20Name)) {
                    openTest(20,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set21Name)) {
                    openTest(21,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set22Name)) {
                    openTest(22,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set23Name)) {
                    openTest(23,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set24Name)) {
                    openTest(24,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set25Name)) {
                    openTest(25,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set26Name)) {
                    openTest(26,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set27Name)) {
                    openTest(27,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set28Name)) {
                    openTest(28,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set29Name)) {
                    openTest(29,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set30Name)) {
                    openTest(30,continueTest);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set31Name)) {
                    openTest(31,continueTest);
                    requestRepaint();
                }                
            }            
            
            // Help, about and exit need no set choice.
            if (menu.selectedIndex == 3 && KeyCodes2.isFireKey(k)) {
                
                // The help screen built once in run is shown again on each request.
                helpScreen.showScene(this);
                requestRepaint();
            }            
            
            if (menu.selectedIndex == 4 && KeyCodes2.isFireKey(k)) {
                
                // The about page is rebuilt on each request at the current width and height.
                new AboutScreen(display,"About",width,height).showScene(this);
                
                requestRepaint();
            }
            
            if (menu.selectedIndex == 5 && KeyCodes2.isFireKey(k)) {
                exit();
            }
            
            try{
                // One frame delay between passes; unlike AboutScreen, an exception here is only
                // logged and the loop keeps going.
                Thread.sleep(getFrameDelay());
            }
            catch (Exception e) {
                Log.log("exception");
            }
        }
    }
}
