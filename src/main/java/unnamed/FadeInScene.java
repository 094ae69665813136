/*
 * Shows one image centred on screen, fading it in and then out by rebuilding its alpha each frame.
 * run() raises alpha by 20 per frame up to 255 during the first half of durationSeconds, then
 * lowers it by 20 and returns once 0 has been drawn. A fire key ends it at any time, and a tap is
 * sent as KEY_NUM5, which isFireKey accepts.
 */
package unnamed;

import java.util.Date;

import javax.microedition.lcdui.Canvas;

public final class FadeInScene extends Scene {
    public Sprite img;
    private Date dateTime = new Date();
    public long durationSeconds = 0;
    /**
     * Holds milliseconds from Date.getTime(); elapsed time is divided by 1000 before it is
     * compared with durationSeconds.
     */
    private long startSeconds;

    public FadeInScene(AppView display, String title, int width, int height, long duration) {
	super(display, width, height);
        img = new Sprite(this, title, 0, 0, 0);
        durationSeconds = duration;
    }

    public final void handleKey(int key){
        super.handleKey(key);
    }

    public final void onPointerPressed(int x, int y) { handleKey(Canvas.KEY_NUM5); }

    public final void run() {
        startSeconds = new Date().getTime();
        img.x = width / 2 - img.width / 2;
        img.y = height / 2 - img.height / 2;
        int step = 0;
        addWidget(img);
        refreshIfCurrent();

        while (true) {
            takeKeyState();
            int key = takeKeyCode();
            if (KeyCodes2.isFireKey(key)) break;
            // durationSeconds/2 is integer division: with 5, fade-in lasts while fewer than 2
            // whole seconds have passed.
            dateTime = new Date();
            // fade IN
            if ( (dateTime.getTime() - startSeconds) / 1000 < durationSeconds/2){
                img.applyAlpha(step);
                img.dirty = true;
                requestRepaint();
                if (step < 255) {
                    // From 0 the values run 0, 20, …, 240, then 260 clamps to 255.
                    step = step + 20;
                    if (step > 255) step=255;
                }
                try {
                    Thread.sleep(getFrameDelay()*2);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }else{  // fade OUT
                img.applyAlpha(step);
                img.dirty = true;
                requestRepaint();
                if (step > 0) {
                    // From 255 the values run 235, …, 15, then -5 clamps to 0; the next pass draws
                    // 0 and breaks.
                    step = step - 20;
                    if (step <=0 ) step=0;
                } else {
                    break;
                }
                
                try {
                    Thread.sleep(getFrameDelay()*2);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } // end else
        } // end while(true)
    }
}
