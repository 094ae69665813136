/*
 * Test window for the English–Russian build: offers the direction choice through
 * DirectionWindowENRU, loads the word set for the subject, and names the same two flag images as
 * LearnWindowENRU.
 */
package normeno;

import apputils.gui.View;

import calbeno.DirectionWindow;
import calbeno.TestWindow;
import calbeno.ZestawSlow;

public class TestWindowENRU extends TestWindow
{
    public TestWindowENRU(View mgr, String title, int w,int h, int subject, boolean continued) 
    {
        super(mgr,title,w,h,subject,continued);
    }
    
    /**
     * Builds the direction window with this window's View and size and returns it after showModal.
     */
    public DirectionWindow showDirectionWindow()
    {
        DirectionWindowENRU directionWindow = new DirectionWindowENRU(mgr,"",width,height);
        directionWindow.showModal(this);
        return directionWindow;
    }
    
    public void setZestaw()
    {
        // Same mapping as LearnWindowENRU, except that the last argument is the inherited
        // continueTest field rather than false; subjects outside 1 to 12 make no init call.
        switch(subject)
        {
            case 1:
                // For example, subject 3 calls init with "3", 3 and continueTest.
                ZestawSlow.init(getClass(), "1", subject, continueTest);
                break;
            case 2:
                ZestawSlow.init(getClass(), "2", subject, continueTest);
                break;
            case 3:
                ZestawSlow.init(getClass(), "3", subject, continueTest);
                break;
            case 4:
                ZestawSlow.init(getClass(), "4", subject, continueTest);
                break;
            case 5:
                ZestawSlow.init(getClass(), "5", subject, continueTest);
                break;
            case 6:
                ZestawSlow.init(getClass(), "6", subject, continueTest);
                break;
            case 7:
                ZestawSlow.init(getClass(), "7", subject, continueTest);
                break;
            case 8:
                ZestawSlow.init(getClass(), "8", subject, continueTest);
                break;
            case 9:
                ZestawSlow.init(getClass(), "9", subject, continueTest);
                break;
            case 10:
                ZestawSlow.init(getClass(), "10", subject, continueTest);
                break;
            case 11:
                ZestawSlow.init(getClass(), "11", subject, continueTest);
                break;
            case 12:
                ZestawSlow.init(getClass(), "12", subject, continueTest);
                break;
        }
    }
    
    public String getFlagFileName1()
    {
        return "/gb.png";
    }
    
    public String getFlagFileName2()
    {
        return "/ru.png";
    }
}
