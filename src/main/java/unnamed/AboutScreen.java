/*
 * Shows a static about page: a gradient background, a centred title image, a body text label at
 * mid-height and a back button in the bottom bar, all placed from the scene's width and height.
 * onResize recomputes the same positions for new dimensions. A tap on the back button is turned
 * into a key press, and run polls key codes until a right soft key ends the screen.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

public final class AboutScreen extends Scene {
   
    public TextLabel backButton;
    
    public GradientImage background;
    
    public TextLabel bodyText;
    
    /**
     * Created at (10,10); its x is replaced by the centred value in the constructor and in
     * onResize.
     */
    public Sprite titleImage = new Sprite(this,"/calbeno/title.png",10,10);
    
    public AboutScreen(AppView app, String s, int w, int h){
       super(app,w,h);
       
       background = GradientImage.getInstance(this, 0,0,width,height);
       
       // Sits on the bottom bar, 3 pixels in from the right edge.
       backButton = new TextLabel(this,Strings2.returnCaption,width-getButtonWidth()-3,height-getBottomBarHeight(),getButtonWidth(),getRowHeight(),true);
       
       backButton.setFillColor(60,60,60);
       
       titleImage.x = width/2 - titleImage.width/2;
       
       // Passing false leaves the text start at offset 0 instead of centring it in the label.
       bodyText = new TextLabel(this,Strings2.aboutText,5,height/2,width-10,getRowHeight(),false);
       
       addWidget(background);
       addWidget(bodyText);
       addWidget(backButton);
       
       addWidget(titleImage);       
    }
    
    public final void onResize(int w, int h) {
        
        width = w;
        height = h;
        
        background.resize(w, h);
        
        backButton.x = width-getButtonWidth()-3;
        backButton.y = height-getBottomBarHeight();
        
        titleImage.x = width/2 - titleImage.width/2;
        
        bodyText.width = width-10;
        bodyText.height = getRowHeight();
        bodyText.y = height/2;
    }
    
    public final void onPointerPressed(int x, int y) {
        // Edges count as inside the button.
        if (x>=backButton.x && x<=backButton.x+backButton.width && y>=backButton.y && y<=backButton.y+backButton.height) {
            // The tap goes through the scene's normal key handling.
            handleKey(Canvas.KEY_NUM3);
        }
    }
    
    public final void run(){
       
        while (true){
                    
            takeKeyState();
            int key = takeKeyCode();
            
            if (KeyCodes2.isRightSoftKey(key)) return;

            try{
                // Waits five frame delays between polls; an interrupt or any other exception ends
                // the screen just as the right soft key does.
                Thread.sleep(getFrameDelay() * 5);
            }
            catch (Exception e) {
                return;
            }
        }
    }
}
