/*
 * Drives the application's main menu. run shows a logo splash, then the title splash, and then
 * either asks for a UI language or applies the one passed in. It builds a six-entry list and polls
 * keys forever. On OK, the selected index picks learning, a new test, a continued test, help,
 * about or exit. The learning and test entries first open SubjectWindow and map the chosen label
 * to a subject number from 1 to 31. Every child window is shown modally over this one, and the
 * menu is redrawn after it closes.
 */
package calbeno;

import apputils.gui.KeyCodes;
import apputils.gui.SplashWindow;
import apputils.gui.View;
import apputils.gui.Window;
import apputils.gui.widget.GradientImageWidget;
import apputils.gui.widget.ImageWidget;
import apputils.gui.widget.ListWidget;
import apputils.gui.widget.LogWidget;

import javax.microedition.lcdui.Canvas;

/**
 * The main window of the application where most activities are run.
 */
public class MainWindow extends Window implements Runnable {
	GradientImageWidget background;

	/**
	 * Loaded when the field is initialised so that the constructor can already centre it using its
	 * width.
	 */
	ImageWidget titleimg = new ImageWidget(this, "/calbeno/title.png", 10, 10);
	
	ListWidget list;

	HelpWindow  helpWindow;
	
	/**
	 * When this is null, run opens LanguageWindow for a choice; otherwise the value is handed
	 * directly to Strings.setLanguage.
	 */
	public String defaultLanguage = ""; 
	
	public MainWindow(View mgr, String title, int w, int h, String uilanguage) 
	{
	    super(mgr, title,w,h);
	    
	    defaultLanguage = uilanguage;
	    
	    active = false;
	    
	    background = GradientImageWidget.getGradientImage(this,0,0,w,h,0);

	    addWidget(background);
	    addWidget(titleimg);    
	    
	    // The list is created empty and is added only in run, after its items exist; its final
	    // width and height are set there from the widest item.
	    list = new ListWidget(this,"",60,55,100,100);
	    
	    titleimg.x =  width/2 - titleimg.width/2;
	    
	}
	
	/**
	 * Re-centres the title and the list. list.x is computed twice; the second value uses the width
	 * recomputed from the widest item plus 20 pixels. For example, a widest item of 80 gives a
	 * width of 100, and on a 240-wide screen x = 120 - 50 = 70. adjustHeight then refits the
	 * height to the items.
	 */
	public void changeSize(int w, int h){
	  width = w; height=h;

	  titleimg.x =  width /2 - titleimg.width/2;

	  list.x = width/2 - list.width /2;
	  
	  background.changeSize(w,h);   

	  list.width = list.getMaxTextWidth() + 20;
	    list.x = getWidth()/2 - list.width/2;
	    list.adjustHeight();
	}
	
  /**
   * Returns the window so that the caller can read selectedLanguage once showModal has returned.
   */
  protected LanguageWindow showLanguageWindow(){
    LanguageWindow languageWindow = new LanguageWindow(mgr,"",width,height);
    languageWindow.showModal(this);    
    return languageWindow;
  } 
  
	/**
	 * A new LearnWindow is built for every call, so each session gets freshly constructed widgets.
	 */
	protected void showLearnWindow(int subject){
	   LearnWindow learnWindow = new LearnWindow(mgr,"",width,height,subject);	      
	   learnWindow.showModal(this);    
	} 
	
	/**
	 * continueTest is passed straight to TestWindow; the "new test" menu entry sends false.
	 */
	protected void showTestWindow(int subject, boolean continueTest){
	   TestWindow testWindow = new TestWindow(mgr,"",width,height,subject,continueTest);        
	   testWindow.showModal(this);    
	} 
	
	/**
	 * The caller reads selectedSubject from the returned window after it closes.
	 */
	protected SubjectWindow showSubjectWindow(){
	  SubjectWindow subj=new SubjectWindow(mgr, "",width, height); 	
      subj.showModal(this);  
      return subj;
	} 
	
	/**
	 * Three tap zones are tested with inclusive bounds. The list body, minus the arrow column and
	 * the bottom arrow row, sends KEY_NUM5. The arrow_w by arrow_h square at the top right sends
	 * -57377, and the square at the bottom right sends -57378. xw and yh hold the list's right and
	 * bottom edges.
	 */
	public void pointerPressed(int x, int y) {

	  
		int xw = list.x + list.width;
		int yh = list.y + list.height;
    if (x >= list.x && x <= list.x + list.width-list.arrow_w
        && y >= list.y && y <= list.y + list.height - list.arrow_h) {

      keyPressed(Canvas.KEY_NUM5);
    }
    if (x >= xw - list.arrow_w && x <= xw
        && y >= list.y && y <= list.y + list.arrow_h) {

      keyPressed(-57377);
    }    
    if (x >= xw - list.arrow_w && x <= xw
        && y >= yh - list.arrow_h && y <= yh) {

      keyPressed(-57378);
    }    		
	}	
	
  /**
   * Left empty, so release events have no effect in this window.
   */
  public void pointerReleased(int x, int y) {
  }  
	
	public void run()
	{
	  {	    
	    // The block limits splash1's scope; it is shown with no parent window.
	    SplashWindow splash1=new SplashWindow(mgr,"/calbeno/logo.png", width,height, 6L);
	    splash1.showModal(null);
	  }
	  
	  // With no language given, the title splash runs without a parent and the picker's choice
	  // sets the UI strings. Otherwise the splash is shown over this window and defaultLanguage is
	  // applied.
	  if(defaultLanguage == null){
	    
	    SplashWindow splash2=new SplashWindow(mgr,"/calbeno/title.png", width,height, 6L);
        splash2.showModal(null);
       
	  	LanguageWindow langw = showLanguageWindow();
		Strings.setLanguage(langw.selectedLanguage);
	  }else{
	    
	    SplashWindow splash2=new SplashWindow(mgr,"/calbeno/title.png", width,height, 6L);
	    splash2.showModal(this);
	    
	    Strings.setLanguage(defaultLanguage);
	    
	  }

	  // Built once and reused every time Help is chosen, unlike AboutWindow, which is created anew
	  // on each selection.
	  helpWindow = new HelpWindow(mgr, "Help", width, height);
		
		if(Activation.isActivated() == false){
		  
		}
	  
	  // The order of these items defines the indices tested in the loop: 0 learn, 1 new test, 2
	  // continue test, 3 help, 4 about, 5 exit. Reordering them requires changing those checks to
	  // match.
	  list.addItem(Strings.mainmenu_learn);
	  list.addItem(Strings.mainmenu_newtest);
	  list.addItem(Strings.mainmenu_test);
	  list.addItem(Strings.mainmenu_help);
	  list.addItem(Strings.mainmenu_about);
	  list.addItem(Strings.mainmenu_exit);
    // The first x uses the list's width before it is resized. The width is then set to the widest
    // text plus 20 and x is centred again with that value.
    list.x = width/2 - list.width /2;
    list.width = list.getMaxTextWidth() + 20;
    list.x = getWidth()/2 - list.width/2;
    list.adjustHeight();
	  addWidget(list);

    setActiveWidget(2);
	    
		redrawWindow();
		while (true) {
		  
			int kc = getAsyncKeyCode();
			// no key pending
			if(kc == -11111) continue;

			// SubjectWindow labels carry a suffix in parentheses, which is cut off starting one
			// character before "(". For example, "Animals (12)" has "(" at index 8, and
			// substring(0, 7) gives "Animals". The trimmed text is compared with
			// Strings.subjectmenu_s1 to s31 by equality. The subject number comes from whichever
			// constant matches, not from the label's position; a label that matches none opens
			// nothing.
			if ( (list.getSelectedItem()==0) && (KeyCodes.isOK(kc) )){
			  
			    SubjectWindow subj = showSubjectWindow();

			    int io = subj.selectedSubject.indexOf("(");
			    String selsub = subj.selectedSubject.substring(0,io-1);		   		    
			    
			    if (selsub.equals(Strings.subjectmenu_s1)){
			    	showLearnWindow(1);
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s2)){
			    	showLearnWindow(2);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s3)){
			    	showLearnWindow(3);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s4)){
			    	showLearnWindow(4);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s5)){
			    	showLearnWindow(5);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s6)){
			    	showLearnWindow(6);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s7)){
			    	showLearnWindow(7);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s8)){
			    	showLearnWindow(8);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s9)){
			    	showLearnWindow(9);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s10)){
			    	showLearnWindow(10);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s11)){
			    	showLearnWindow(11);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s12)){
			    	showLearnWindow(12);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s13)){
			    	showLearnWindow(13);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s14)){
			    	showLearnWindow(14);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s15)){
			    	showLearnWindow(15);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s16)){
			    	showLearnWindow(16);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s17)){
			    	showLearnWindow(17);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s18)){
			    	showLearnWindow(18);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s19)){
			    	showLearnWindow(19);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s20)){
			    	showLearnWindow(20);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s21)){
			    	showLearnWindow(21);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s22)){
			    	showLearnWindow(22);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s23)){
			    	showLearnWindow(23);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s24)){
			    	showLearnWindow(24);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s25)){
			    	showLearnWindow(25);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s26)){
			    	showLearnWindow(26);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s27)){
			    	showLearnWindow(27);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s28)){
			    	showLearnWindow(28);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s29)){
			    	showLearnWindow(29);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s30)){
			    	showLearnWindow(30);	
			    	redrawWindow();		    	
			    } else if (selsub.equals(Strings.subjectmenu_s31)){
			    	showLearnWindow(31);	
			    	redrawWindow();		    	
			    } 		    
			    
			}
			// Reset to true on every pass. Only index 1, "new test", sets it to false, so index 2
			// continues an existing test.
			boolean continueTest = true;
      if ( ( (list.getSelectedItem()==1) || (list.getSelectedItem()==2) ) && (KeyCodes.isOK(kc) )){
          
          SubjectWindow subj = showSubjectWindow();
          
          if(list.getSelectedItem()==1){
            continueTest = false;
          }
          
          // Trims the label in the same way as the learning branch; the match against
          // subjectmenu_s1 to s31 then picks the subject number passed to TestWindow.
          int io = subj.selectedSubject.indexOf("(");
          String selsub = subj.selectedSubject.substring(0,io-1);           
          
          if (selsub.equals(Strings.subjectmenu_s1)){
            showTestWindow(1,continueTest);
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s2)){
            showTestWindow(2,continueTest); 
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s3)){
            showTestWindow(3,continueTest); 
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s4)){
            showTestWindow(4,continueTest); 
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s5)){
            showTestWindow(5,continueTest); 
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s6)){
            showTestWindow(6,continueTest); 
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s7)){
            showTestWindow(7,continueTest); 
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s8)){
            showTestWindow(8,continueTest); 
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s9)){
            showTestWindow(9,continueTest); 
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s10)){
            showTestWindow(10,continueTest);  
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s11)){
            showTestWindow(11,continueTest);  
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s12)){
            showTestWindow(12,continueTest);  
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s13)){
            showTestWindow(13,continueTest);  
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s14)){
            showTestWindow(14,continueTest);  
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s15)){
            showTestWindow(15,continueTest);  
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s16)){
            showTestWindow(16,continueTest);  
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s17)){
            showTestWindow(17,continueTest);  
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s18)){
            showTestWindow(18,continueTest);  
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s19)){
            showTestWindow(19,continueTest);  
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s20)){
            showTestWindow(20,continueTest);  
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s21)){
            showTestWindow(21,continueTest);  
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s22)){
            showTestWindow(22,continueTest);  
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s23)){
            showTestWindow(23,continueTest);  
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s24)){
            showTestWindow(24,continueTest);  
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s25)){
            showTestWindow(25,continueTest);  
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s26)){
            showTestWindow(26,continueTest);  
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s27)){
            showTestWindow(27,continueTest);  
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s28)){
            showTestWindow(28,continueTest);  
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s29)){
            showTestWindow(29,continueTest);  
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s30)){
            showTestWindow(30,continueTest);  
            redrawWindow();         
          } else if (selsub.equals(Strings.subjectmenu_s31)){
            showTestWindow(31,continueTest);  
            redrawWindow();         
          }        
          
      }			
			
      // Shows the HelpWindow instance created in run, then redraws the menu hidden behind it.
      if ( (list.getSelectedItem()==3) && (KeyCodes.isOK(kc) )){
        
        helpWindow.showModal(this);
        redrawWindow();
      }    			
			
			
			
      // A new AboutWindow is created for each selection and dropped after it closes.
      if ( (list.getSelectedItem()==4) && (KeyCodes.isOK(kc) )){
        
        AboutWindow aboutWindow = new AboutWindow(mgr,"About",width,height);
        
        aboutWindow.showModal(this);
                
        redrawWindow();
      }
			
      // Leaves the application through exitMidlet when the last menu entry is confirmed.
      if ( (list.getSelectedItem()==5) && (KeyCodes.isOK(kc) )){
  		  
  		  exitMidlet();
  		}			
      
			// The pause between polls keeps the loop from spinning. If sleep throws, "exception"
			// is logged through LogWidget and polling goes on.
			try {
				Thread.sleep(Window.getThreadSleep());
			} catch (Exception e) {
				LogWidget.addString("exception");
			}
		}


		
	}	
	
}
