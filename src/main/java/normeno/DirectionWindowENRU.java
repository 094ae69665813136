/*
 * Adds the two English–Russian direction choices to the inherited list, but only when Strings
 * reports "english" as the current language; otherwise it adds nothing.
 */
package normeno;

import apputils.gui.View;

import calbeno.DirectionWindow;
import calbeno.Strings;

public class DirectionWindowENRU extends DirectionWindow
{
    public DirectionWindowENRU(View mgr, String title, int w,int h) 
    {
        super(mgr,title,w,h);
    }
    
    public void addDirections()
    {
        if(Strings.getCurrentLanguage().equals("english"))
        {
            list.addItem("english -> russian");
            list.addItem("russian -> english");
        }
    }
}
