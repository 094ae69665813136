/*
 * Supplies the English–Russian versions of the language, subject, learn and test windows, each
 * built on the same View and size as this window and shown modally over it.
 */
package normeno;

import apputils.gui.View;

import calbeno.LanguageWindow;
import calbeno.MainWindow;
import calbeno.SubjectWindow;

public class MainWindowENRU extends MainWindow
{
    public MainWindowENRU(View mgr, String title, int w,int h, String uilanguage) 
    {
        super(mgr,title,w,h,uilanguage);
    }
    
    public LanguageWindow showLanguageWindow()
    {
        LanguageWindowENRU languageWindow=new LanguageWindowENRU(mgr,"",width,height);
        languageWindow.showModal(this);
        return languageWindow;
    }
    
    /**
     * Learn and test windows are deinitialized once showModal returns, while the language and
     * subject windows are returned to the caller without that step.
     */
    public void showLearnWindow(int subject)
    {
        LearnWindowENRU learnWindow=new LearnWindowENRU(mgr,"",width,height,subject);
        learnWindow.showModal(this);
        learnWindow.deinitialize();
        learnWindow = null;
    }

    public void showTestWindow(int subject, boolean continued)
    {
        TestWindowENRU testWindow=new TestWindowENRU(mgr,"",width,height,subject,continued);
        testWindow.showModal(this);
        testWindow.deinitialize();
        testWindow = null;
    }
    
    public SubjectWindow showSubjectWindow()
    {
        SubjectWindowENRU subjectWindow=new SubjectWindowENRU(mgr,"",width,height);
        subjectWindow.showModal(this);
        return subjectWindow;
    }
}
