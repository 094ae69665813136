/*
 * Fills the subject list with sets 1 to 12, each labelled with the share of its words answered.
 * For each set it stores the menu label in Strings, loads the set through ZestawSlow with true as
 * the last argument, then reads the counts.
 */
package normeno;

import apputils.gui.View;

import calbeno.Strings;
import calbeno.SubjectWindow;
import calbeno.ZestawSlow;

public class SubjectWindowENRU extends SubjectWindow
{
    public SubjectWindowENRU(View mgr, String title, int w,int h) 
    {
        super(mgr,title,w,h);
    }
    
    public void addSubjects()
    {
        int prc;
        // The label stored in Strings is the bare set name, while the list item adds the
        // percentage.
        Strings.subjectmenu_s1="set 1";
        // The init call must come before the counts, because countAnswered and countAll take no
        // set argument.
        ZestawSlow.init(getClass(), "1", 1, true);
        // Integer percent rounded down: 7 answered of 20 gives 700/20 = 35, and 2 of 3 gives 66.
        prc=ZestawSlow.countAnswered()*100/ZestawSlow.countAll();
        list.addItem("set 1 ("+prc+"%)");
        Strings.subjectmenu_s2="set 2";
        ZestawSlow.init(getClass(), "2", 2, true);
        prc=ZestawSlow.countAnswered()*100/ZestawSlow.countAll();
        list.addItem("set 2 ("+prc+"%)");
        Strings.subjectmenu_s3="set 3";
        ZestawSlow.init(getClass(), "3", 3, true);
        prc=ZestawSlow.countAnswered()*100/ZestawSlow.countAll();
        list.addItem("set 3 ("+prc+"%)");
        Strings.subjectmenu_s4="set 4";
        ZestawSlow.init(getClass(), "4", 4, true);
        prc=ZestawSlow.countAnswered()*100/ZestawSlow.countAll();
        list.addItem("set 4 ("+prc+"%)");
        Strings.subjectmenu_s5="set 5";
        ZestawSlow.init(getClass(), "5", 5, true);
        prc=ZestawSlow.countAnswered()*100/ZestawSlow.countAll();
        list.addItem("set 5 ("+prc+"%)");
        Strings.subjectmenu_s6="set 6";
        ZestawSlow.init(getClass(), "6", 6, true);
        prc=ZestawSlow.countAnswered()*100/ZestawSlow.countAll();
        list.addItem("set 6 ("+prc+"%)");
        Strings.subjectmenu_s7="set 7";
        ZestawSlow.init(getClass(), "7", 7, true);
        prc=ZestawSlow.countAnswered()*100/ZestawSlow.countAll();
        list.addItem("set 7 ("+prc+"%)");
        Strings.subjectmenu_s8="set 8";        
        ZestawSlow.init(getClass(), "8", 8, true);
        prc=ZestawSlow.countAnswered()*100/ZestawSlow.countAll();
        list.addItem("set 8 ("+prc+"%)");
        Strings.subjectmenu_s9="set 9";
        ZestawSlow.init(getClass(), "9", 9, true);
        prc=ZestawSlow.countAnswered()*100/ZestawSlow.countAll();
        list.addItem("set 9 ("+prc+"%)");
        Strings.subjectmenu_s10="set 10";
        ZestawSlow.init(getClass(), "10", 10, true);
        prc=ZestawSlow.countAnswered()*100/ZestawSlow.countAll();
        list.addItem("set 10 ("+prc+"%)");
        Strings.subjectmenu_s11="set 11";
        ZestawSlow.init(getClass(), "11", 11, true);
        prc=ZestawSlow.countAnswered()*100/ZestawSlow.countAll();
        list.addItem("set 11 ("+prc+"%)");
        Strings.subjectmenu_s12="set 12";
        // When this method returns, init was last called for set 12.
        ZestawSlow.init(getClass(), "12", 12, true);
        prc=ZestawSlow.countAnswered()*100/ZestawSlow.countAll();
        list.addItem("set 12 ("+prc+"%)");
    }
}
