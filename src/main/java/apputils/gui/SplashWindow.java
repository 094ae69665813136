/*
 * Shows one image centred on the window and fades it in. Once half the configured time has passed,
 * it fades the image out. run loops on the calling thread until the fade-out ends or OK is
 * pressed, and a touch counts as OK.
 */
package apputils.gui;

import apputils.gui.widget.ImageWidget;

import java.util.Date;

import javax.microedition.lcdui.Canvas;

public class SplashWindow extends Window 
{
    private Date date = new Date(); //obiekt timer
    private long secstart;
    public long seconds = 0;
    ImageWidget img;
    
    public SplashWindow(View mgr, String imgfile, int w,int h,long seconds)
    {
        super(mgr,"",w,h);
        img=new ImageWidget(this,imgfile,0,0,0);
        this.seconds=seconds;
    }
    
    public void keyPressed(int keyCode)
    {
        super.keyPressed(keyCode);
    }
    
    public void pointerPressed(int x, int y)
    {
        // A touch acts like the OK key.
        keyPressed(Canvas.KEY_NUM5);
    }
    
    public void run()
    {
        secstart=new Date().getTime();
    
        img.x=width/2-img.width/2;
        img.y=height/2-img.height/2;
        addWidget(img);
        redraw();
        
        int alpha=0;
        while(true)
        {
            // Polls the key state each frame rather than waiting for events; an OK code ends the
            // splash at once and skips the fade-out.
            getAsyncKeyState();
            int kc=getAsyncKeyCode();

            if(KeyCodes.isOK(kc)) break;
            
            
            date=new Date();
            long secend=date.getTime();
            
            // Elapsed time is counted in whole seconds and the threshold uses integer division, so
            // seconds=5 starts the fade-out after 2 full seconds.
            long diff=(secend-secstart)/1000;
            if(diff>=seconds/2)
            {
                // fade out
                while(true)
                {
                    getAsyncKeyState();
                    int kc1=getAsyncKeyCode();
                    if(KeyCodes.isOK(kc1)) break;
                    // The fade-out starts from whatever alpha the fade-in reached and draws each
                    // value before lowering it, so the last frame drawn is at alpha 0.
                    img.setAlpha(alpha);
                    img.gfxUpdate=true;
                    redrawWindow();
                    
                    if(alpha<=0) break;
                    
                    alpha-=20;
                    if(alpha<=0) alpha=0;
                
                        try
                        {
                            Thread.sleep(getThreadSleep()*2);
                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                        } 
                
                    
                }
                // Leaves the outer loop after the fade-out, whether it finished or was cut short
                // by OK.
                break;
            }
            
            img.setAlpha(alpha);
            img.gfxUpdate=true;
            redrawWindow();
            
            // Fade-in draws first, then adds 20 clamped to 255: the frames show 0, 20, …, 240,
            // 255, then hold at 255 until the fade-out time.
            if(alpha<255)
            {
                alpha+=20;
                if(alpha>255) alpha=255;
            }
            
                try
                {
                    Thread.sleep(getThreadSleep()*2);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }  
            
            
        }
        
    }
}
