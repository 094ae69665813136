/*
 * Learning window for the English–Russian build: picks the word set by subject number and names
 * the two flag images, /gb.png first and /ru.png second.
 */
package normeno;

import apputils.gui.View;

import calbeno.LearnWindow;
import calbeno.ZestawSlow;

public class LearnWindowENRU extends LearnWindow
{
    /**
     * subject is handed to LearnWindow; setZestaw reads it back through the inherited subject
     * field.
     */
    public LearnWindowENRU(View mgr, String title, int w,int h, int subject) 
    {
        super(mgr,title,w,h,subject);
    }
    
    public void setZestaw()
    {
            // Subjects 1 to 12 pass their own number both as the set name text and as the int,
            // with false as the last argument; any other subject makes no init call at all.
            switch(subject)
            {
                case 1:
                    ZestawSlow.init(getClass(), "1", subject, false);
                    break;
                case 2:
                    ZestawSlow.init(getClass(), "2", subject, false);
                    break;
                case 3:
                    ZestawSlow.init(getClass(), "3", subject, false);
                    break;
                case 4:
                    ZestawSlow.init(getClass(), "4", subject, false);
                    break;
                case 5:
                    ZestawSlow.init(getClass(), "5", subject, false);
                    break;
                case 6:
                    ZestawSlow.init(getClass(), "6", subject, false);
                    break;
                case 7:
                    ZestawSlow.init(getClass(), "7", subject, false);
                    break;
                case 8:
                    ZestawSlow.init(getClass(), "8", subject, false);
                    break;
                case 9:
                    ZestawSlow.init(getClass(), "9", subject, false);
                    break;
                case 10:
                    ZestawSlow.init(getClass(), "10", subject, false);
                    break;
                case 11:
                    ZestawSlow.init(getClass(), "11", subject, false);
                    break;
                case 12:
                    ZestawSlow.init(getClass(), "12", subject, false);
                    break;
            }
    }
    
    /**
     * Same paths that TestWindowENRU returns, so the learn and test screens show the same pair of
     * flags.
     */
    public String getFlagFileName1()
    {
        return "/gb.png";
    }
    
    public String getFlagFileName2()
    {
        return "/ru.png";
    }
}
