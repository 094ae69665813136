/*
 * Shows one word and its translation under two flag images, a yellow counter of unanswered words,
 * and Next and Finish buttons. The constructor only builds and positions the widgets and registers
 * the background. run then loads the word set through setZestaw, registers the remaining widgets
 * and polls keys, moving the static ZestawSlow.currentPos forward until OK is pressed or the end
 * of the set is reached. pointerPressed turns taps on the two buttons into key presses, and
 * changeSize lays the widgets out again for a new window size.
 */
package calbeno;

import apputils.gui.KeyCodes;
import apputils.gui.View;
import apputils.gui.Window;
import apputils.gui.widget.GradientImageWidget;
import apputils.gui.widget.ImageWidget;
import apputils.gui.widget.LabelWidget;

import javax.microedition.lcdui.Canvas;

public class LearnWindow extends apputils.gui.Window{

  protected GradientImageWidget background;
  protected ImageWidget imageItem1;
  protected ImageWidget imageItem2;
  protected ImageWidget imageItem3;
  
  protected int subject;
  protected LabelWidget yellowlb;
  protected LabelWidget tb1;
  protected LabelWidget tb2;
  protected LabelWidget rightlb;
  protected LabelWidget midlb;
   
  public void deinitialize() {
     
      imageItem1 = null;
      imageItem2 = null;
      
  }

   
  /**
   * subject picks the word set that setZestaw loads in run. Every widget except the background is
   * created here but added only in run, so before run starts only the gradient is registered.
   */
  public LearnWindow(View mgr, String title, int w, int h, int subject) {
    super(mgr, title,w,h);
        
    this.subject = subject;
 
    background = GradientImageWidget.getGradientImage(this,0,0,getWidth(),getHeight(),0);

    tb1=new LabelWidget(this," ",5,30,getWidth()-10,getDefaultLabelHeight(),true);
    tb2=new LabelWidget(this," ",5,80,getWidth()-10,getDefaultLabelHeight(),true);
    
    rightlb = new LabelWidget(this,Strings.button_next,getWidth() - getDefaultButtonWidth() - 3,getHeight()-getBottomPageMargin(),getDefaultButtonWidth(),getDefaultButtonHeight(),true);
    rightlb.setBackgroundColor(60,60,60);

    midlb = new LabelWidget(this,Strings.button_finish,getWidth()/2 - getDefaultButtonWidth()/2,getHeight()-getBottomPageMargin(),getDefaultButtonWidth(),getDefaultButtonHeight(),true);
    midlb.setBackgroundColor(60,60,60);

    yellowlb = new LabelWidget(this,Strings.label_wordsleft + "0",5,110,getDefaultYellowLabelWidth(),getDefaultLabelHeight(),true);
    yellowlb.setBackgroundColor(170,170,0);
    
    rightlb.setText(Strings.button_next, true);
    midlb.setText(Strings.button_finish, true);
    
    imageItem2 = new ImageWidget(this, getFlagFileName1(),3,10);
    imageItem3 = new ImageWidget(this, getFlagFileName2(),3,60);
    // Centres each flag horizontally: with width 240 and an image 40 wide, x = 120 - 20 = 100.
    imageItem2.x =width /2- imageItem2.width/2;
    imageItem3.x =width /2- imageItem3.width/2;

    addWidget(background);
  } 
  
  /**
   * Repeats the constructor's horizontal layout for the new size so the buttons stay anchored to
   * the right edge and the centre. For w = 240 and a button width of 60, Next sits at x = 240 - 60
   * - 3 = 177 and Finish at 120 - 30 = 90. Label heights and yellowlb's position are left
   * unchanged.
   */
  public void changeSize(int w, int h){
    width = w; height = h;
     background.changeSize(w,h);     
     tb1.width = getWidth()-10 ;    
     tb2.width = getWidth()-10 ; 
     rightlb.x = getWidth() - getDefaultButtonWidth() -3;
     rightlb.width=getDefaultButtonWidth();
     rightlb.y = getHeight()-getBottomPageMargin();
     midlb.x = getWidth()/2 - getDefaultButtonWidth()/2;     
     midlb.width = getDefaultButtonWidth();     
     midlb.y = getHeight()-getBottomPageMargin();
     yellowlb.width =getDefaultYellowLabelWidth();
   }  
  
  /**
   * Resource path of the upper flag, drawn at y = 10. The lower flag comes from getFlagFileName2
   * at y = 60.
   */
  public String getFlagFileName1(){
    return "/gb.png";
  }
  
  public String getFlagFileName2(){
    return "/pl.png";
  }
  
  /**
   * Both hit tests include the far edges, so a tap at rightlb.x + rightlb.width still counts. A
   * tap on Next is replayed as KEY_NUM3 and a tap on Finish as KEY_NUM5, so button taps go through
   * the same keyPressed path as keypad presses.
   */
  public void pointerPressed(int x, int y){
    
    if(x>= rightlb.x && x- rightlb.x<= rightlb.width &&
       y>= rightlb.y && y-rightlb.y<= rightlb.height){
      keyPressed(Canvas.KEY_NUM3);
    } 
    
    if(x>= midlb.x && x - midlb.x<= midlb.width && y>= midlb.y && y -midlb.y<= midlb.height){
      keyPressed(Canvas.KEY_NUM5);
    }    
    
    
  }
  
  /**
   * Loads the word set for subject into the static ZestawSlow state, passing the subject number
   * both as a string and as an int. For any other subject value no init call is made.
   */
  public void setZestaw(){
    
    switch(subject){  
     
      case 1:  
        ZestawSlow.init(getClass(), "1", 1, false);
        break;
     
      case 2:  
        ZestawSlow.init(getClass(), "2",2, false);
        break;     
      
      case 3: 
        ZestawSlow.init(getClass(), "3",3, false);
        break;      
     
      case 4: 
        ZestawSlow.init(getClass(), "4", 4, false);
        break;
        
    }  
  }
  
  /**
   * Blocks until the user leaves. OK returns at once, and Right or Soft-Right advances one word.
   * Each advance refreshes both labels, calls decreaseCurrentRepeats for the word now shown and
   * recounts the unanswered words. With countAll of 3, positions 0, 1 and 2 are shown; the third
   * advance makes currentPos 3 and returns before any word is read.
   */
  public void run() {
    setZestaw();
    
    addWidget(imageItem2);
    addWidget(imageItem3);
    addWidget(tb1);
    addWidget(tb2);
    addWidget(yellowlb);
    addWidget(rightlb);
    addWidget(midlb);
    
    // Counted after setZestaw so that the figure reflects the set just loaded.
    yellowlb.setText(Strings.label_wordsleft + ZestawSlow.countUnAnswered());

    // currentPos is shared static state, so it is reset here to start every session at the first
    // word.
    ZestawSlow.currentPos=0;
    tb1.setText(ZestawSlow.getCurrentWord());
    tb2.setText(ZestawSlow.getCurrentTranslation());

    redrawWindow();

    while (true) {        
         getAsyncKeyState();
         int kc = getAsyncKeyCode();

         if(KeyCodes.isOK(kc)) return;
        
         if(KeyCodes.isSOFT_RIGHT(kc) || KeyCodes.isRIGHT(kc)){
           ZestawSlow.currentPos++;
           if(ZestawSlow.currentPos == ZestawSlow.countAll()) return;
           tb1.setText(ZestawSlow.getCurrentWord());
           tb2.setText(ZestawSlow.getCurrentTranslation());
           ZestawSlow.decreaseCurrentRepeats();
           yellowlb.setText(Strings.label_wordsleft+ZestawSlow.countUnAnswered());
           redraw();
         }
        
         // The pause between polls keeps the loop from spinning. If sleep throws, the trace is
         // printed and polling goes on.
         try {
           Thread.sleep(Window.getThreadSleep());
         } catch (Exception e) {
           e.printStackTrace();
         }
       }
    
  }
 
}
