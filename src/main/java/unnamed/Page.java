package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * Main menu scene. The constructor only lays out widgets; run() fills the menu, then loops forever
 * turning fire presses into sub-scenes, and never returns.
 */
public class Page extends Scene implements Runnable {
    public ListWidget2 menu;
    
    public TextEditorScreen helpScreen;
    
    public GradientImage background;
    
    public Sprite titleImage = new Sprite(this,"/calbeno/title.png",10,10);

    public String startPath = "";
    
    public Page(AppView app, String s, int w, int h,String dir){
        super(app,w,h);
        
        // A null dir makes run() ask for the language with a LanguageScreen; any other value is
        // passed straight to Strings2.setLanguage.
        startPath = dir;
        
        background = GradientImage.getInstance(this,0,0,w,h);
        addWidget(background);
        
        addWidget(titleImage);
        
        // The menu is not added here. run() adds it once its captions exist, which needs the
        // language to be set first.
        menu = new ListWidget2(this,60,55,100,100);        
        
        // Centers the title, e.g. screen 240 and title 120 give x = 60.
        titleImage.x = width/2 - titleImage.width/2;        
    }
    
    /**
     * The menu is centered twice. The first pass uses the old width; the second uses the width
     * refitted to the longest item. For example, screen 240 and longest item 80 give a menu width
     * of 100 and x = 70.
     */
    public final void onResize(int w, int h) {
        width = w;
        height = h;
        
        titleImage.x = width/2 - titleImage.width/2;
        menu.x = width/2 - menu.width/2;
        
        background.resize(w, h);
        
        int w2 = menu.getMaxItemWidth();
        
        menu.width = w2 + 20;
        menu.x = width/2 - menu.width/2;
        menu.updateSize();
    }
        
    /**
     * run() reads selectedLanguage from the returned screen as soon as this returns.
     */
    public LanguageScreen createMenuItem() {
      LanguageScreen msg = new LanguageScreen(display,"",width,height);
      msg.showScene(this);
      return msg;
    }    
    
    /**
     * level is 1 to 31, as mapped from the set names in run().
     */
    public void openLevel(int level) {
        new QuizScene(display,"",width,height,level).showScene(this);        
    }
    
    /**
     * b is replacePrevious from run(): false for the new-test item, true for the continue item.
     */
    public void openChoice(int level, boolean b) {
        new GameScreen(display,"",width,height,level,b).showScene(this);        
    }
    
    /**
     * run() reads selectedItem from the returned screen as soon as this returns.
     */
    public MenuScreen createWordItem() {
      MenuScreen msg = new MenuScreen(display,"",width,height);
      msg.showScene(this);
      return msg;

    }     
    
    /**
     * Three tap zones: the list body, the top of the scrollbar strip and the bottom of it. Bounds
     * are inclusive, so the column at mx2 - scrollBarWidth lies in both the body zone and a
     * scrollbar zone.
     */
    public final void onPointerPressed(int x2, int y2) {
        
        // Right and bottom edges of the menu.
        int mx2 = menu.x + menu.width;
        int my2 = menu.y + menu.height;
        
        // A tap on the list body is handled like pressing 5.
        if (x2>=menu.x && x2<=menu.x+menu.width-menu.scrollBarWidth && y2>=menu.y && y2<=menu.y+menu.height-menu.scrollBarHeight) {
            handleKey(Canvas.KEY_NUM5);
        }
        
        if (x2>=mx2-menu.scrollBarWidth && x2<=mx2 && y2>=menu.y && y2<=menu.y+menu.scrollBarHeight) {
            handleKey(-57377);
        }
        
        if (x2>=mx2-menu.scrollBarWidth && x2<=mx2 && y2>=my2-menu.scrollBarHeight && y2<=my2) {
            handleKey(-57378);
        }
    }
    
    public void run() {
        
        // The logo fade-in always comes first, shown with no parent scene.
        new FadeInScene(display,"/calbeno/logo.png",width,height,6L).showScene(null);
        
        if (startPath == null) {
        
            FadeInScene msg = new FadeInScene(display,"/calbeno/title.png",width,height,6L);
            msg.showScene(null);

            LanguageScreen msg2 = createMenuItem();
            Strings2.setLanguage(msg2.selectedLanguage);
        }
        else {
            FadeInScene msg = new FadeInScene(display,"/calbeno/title.png",width,height,6L);
            msg.showScene(this);
            Strings2.setLanguage(startPath);
        }
        
        // Created once and reused each time Help is chosen.
        helpScreen = new TextEditorScreen(display,"Help",width,height);
                
        ActivationCheck.isActivated();
        
        // The order of these items fixes the selectedIndex values tested below: 0 learn, 1 new
        // test, 2 continue, 3 help, 4 about, 5 exit. Captions are read after setLanguage, so they
        // come out in the chosen language.
        menu.addItem(Strings2.learnCaption);
        menu.addItem(Strings2.newTestCaption);
        menu.addItem(Strings2.continueTestCaption);
        menu.addItem(Strings2.helpCaption);
        menu.addItem(Strings2.aboutCaption);
        menu.addItem(Strings2.exitCaption);
        
        // Same two-pass centering as onResize. The first pass uses the width of 100 set in the
        // constructor.
        menu.x = width/2 - menu.width/2;
        
        int w = menu.getMaxItemWidth();
        
        menu.width = w + 20;
        menu.x = width/2 - menu.width/2;
        menu.updateSize();

        // The menu is added only after its items and size are final.
        addWidget(menu);
        
        selectItem(2);

        requestRepaint();
        
        while (true) {
            
            int k = takeKeyCode();
            
            // continue skips the Thread.sleep below, so this result is dropped with no frame
            // delay.
            if (k == -11111) continue;
            
            if (menu.selectedIndex == 0 && KeyCodes2.isFireKey(k)) {
                
                MenuScreen wordListScreen = createWordItem();
                
                // selectedItem must contain "(" at index 1 or later. Otherwise substring gets a
                // negative end, throws, and ends run().
                int bracketIndex = wordListScreen.selectedItem.indexOf("(");
                
                // the set name ends one character before the bracketed suffix
                String s = wordListScreen.selectedItem.substring(0,bracketIndex-1);
                
                // Mapping: set1Name..set10Name give levels 1 to 10, set1Title..set10Title give 11
                // to 20, set1Menu..set10Menu give 21 to 30, and set1Hint gives 31. The first match
                // wins. A name matching none opens nothing.
                if (s.equals(Strings2.set1Name)) {
                    openLevel(1);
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
                if (s.equals(Strings2.set1Title)) {
                    openLevel(11);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set2Title)) {
                    openLevel(12);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set3Title)) {
                    openLevel(13);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set4Title)) {
                    openLevel(14);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set5Title)) {
                    openLevel(15);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set6Title)) {
                    openLevel(16);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set7Title)) {
                    openLevel(17);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set8Title)) {
                    openLevel(18);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set9Title)) {
                    openLevel(19);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set10Title)) {
                    openLevel(20);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set1Menu)) {
                    openLevel(21);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set2Menu)) {
                    openLevel(22);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set3Menu)) {
                    openLevel(23);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set4Menu)) {
                    openLevel(24);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set5Menu)) {
                    openLevel(25);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set6Menu)) {
                    openLevel(26);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set7Menu)) {
                    openLevel(27);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set8Menu)) {
                    openLevel(28);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set9Menu)) {
                    openLevel(29);
                   requestRepaint();
                }
                else
                if (s.equals(Strings2.set10Menu)) {
                    openLevel(30);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set1Hint)) {
                    openLevel(31);
                    requestRepaint();
                }
                        }
            
            // Index 1 (new test) passes replacePrevious = false and index 2 (continue) passes
            // true.
            if ((menu.selectedIndex == 1 || menu.selectedIndex == 2) && KeyCodes2.isFireKey(k)) {
                
                MenuScreen wordListScreen = createWordItem();
                
                boolean replacePrevious = true;
                
                if (menu.selectedIndex == 1) replacePrevious = false;
                
                int bracketIndex = wordListScreen.selectedItem.indexOf("(");
                
                // Same precondition on "(" as in the learn branch.
                String s = wordListScreen.selectedItem.substring(0,bracketIndex-1);
                
                // This chain must map names to the same numbers as the learn branch above.
                if (s.equals(Strings2.set1Name)) {
                    openChoice(1,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set2Name)) {
                    openChoice(2,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set3Name)) {
                    openChoice(3,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set4Name)) {
                    openChoice(4,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set5Name)) {
                    openChoice(5,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set6Name)) {
                    openChoice(6,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set7Name)) {
                    openChoice(7,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set8Name)) {
                    openChoice(8,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set9Name)) {
                    openChoice(9,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set10Name)) {
                    openChoice(10,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set1Title)) {
                    openChoice(11,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set2Title)) {
                    openChoice(12,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set3Title)) {
                    openChoice(13,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set4Title)) {
                    openChoice(14,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set5Title)) {
                    openChoice(15,replacePrevious);
                   requestRepaint();
                }
                else
                if (s.equals(Strings2.set6Title)) {
                    openChoice(16,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set7Title)) {
                    openChoice(17,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set8Title)) {
                    openChoice(18,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set9Title)) {
                    openChoice(19,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set10Title)) {
                    openChoice(20,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set1Menu)) {
                    openChoice(21,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set2Menu)) {
                    openChoice(22,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set3Menu)) {
                    openChoice(23,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set4Menu)) {
                    openChoice(24,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set5Menu)) {
                    openChoice(25,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set6Menu)) {
                    openChoice(26,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set7Menu)) {
                    openChoice(27,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set8Menu)) {
                    openChoice(28,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set9Menu)) {
                    openChoice(29,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set10Menu)) {
                    openChoice(30,replacePrevious);
                    requestRepaint();
                }
                else
                if (s.equals(Strings2.set1Hint)) {
                    openChoice(31,replacePrevious);
                    requestRepaint();
                }                
            }            
            
            if (menu.selectedIndex == 3 && KeyCodes2.isFireKey(k)) {
                
                helpScreen.showScene(this);
                requestRepaint();
            }            
            
            if (menu.selectedIndex == 4 && KeyCodes2.isFireKey(k)) {
                
                // A new About screen is built on every selection, unlike helpScreen.
                new AboutScreen(display,"About",width,height).showScene(this);
                
                requestRepaint();
            }
            
            if (menu.selectedIndex == 5 && KeyCodes2.isFireKey(k)) {
                exit();
            }
            
            // Paces the loop at one frame per pass. An interrupted sleep is only logged and the
            // loop carries on.
            try{
                Thread.sleep(getFrameDelay());
            }
            catch (Exception e) {
                Log.log("exception");
            }
        }
    }
}
