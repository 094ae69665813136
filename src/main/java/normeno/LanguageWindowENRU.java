/*
 * Puts "english" into the inherited list as the single language this window adds.
 */
package normeno;

import apputils.gui.View;

import calbeno.LanguageWindow;

public class LanguageWindowENRU extends LanguageWindow
{
    public LanguageWindowENRU(View mgr, String title, int w,int h) 
    {
        super(mgr,title,w,h);
    }
    
    public void addLanguages()
    {
        list.addItem("english");
    }
}
