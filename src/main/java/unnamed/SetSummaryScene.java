/*
 * Fills a menu with one entry per set, 1 through 12, each showing the set's name and the share of
 * its words learned. For each set, loadOptions overwrites the matching Strings2 name, opens the
 * set in GameState with the flag true, and computes countLearned()*100/getWordCount(). Because
 * GameState is used through static calls, each open follows the previous one, and set 12 is the
 * last one opened.
 */
package unnamed;

public final class SetSummaryScene extends MenuScreen {

    public SetSummaryScene(AppView display, String title, int width, int height) {
        super(display, title, width, height);
    }

    public final void loadOptions() {
        
       // Overwrites the shared caption, so screens reading Strings2.set1Name later see "set 1"
       // until setLanguage reassigns it.
       Strings2.set1Name = "set 1";
       GameState.open(this.getClass(), "1", 1, true);
       // Reused for every set; each value is recomputed right after that set is opened.
       int percentMemorized;
       // Integer math rounds down: 7 learned of 30 gives 700/30 = 23; a set with zero words makes
       // this throw ArithmeticException.
       percentMemorized = ( GameState.countLearned() * 100) / GameState.getWordCount();
       // Entries are added in set order, 1 to 12, with text such as "set 1 (23%)".
       optionList.addItem( new StringBuffer()
                    .append(Strings2.set1Name)
                    .append(" (")
                    .append(percentMemorized)
                    .append("%)")
                    .toString());
        
        
       Strings2.set2Name = "set 2";
       // countLearned and getWordCount take no set argument, so each figure comes from the open
       // call just above it; the order must stay open first, then count.
       GameState.open(this.getClass(), "2", 2, true);
       percentMemorized = ( GameState.countLearned() * 100) / GameState.getWordCount();
       optionList.addItem( new StringBuffer()
                    .append(Strings2.set2Name)
                    .append(" (")
                    .append(percentMemorized)
                    .append("%)")
                    .toString());

       
       Strings2.set3Name = "set 3";
       GameState.open(this.getClass(), "3", 3, true);
       percentMemorized = ( GameState.countLearned() * 100) / GameState.getWordCount();
       optionList.addItem( new StringBuffer()
                    .append(Strings2.set3Name)
                    .append(" (")
                    .append(percentMemorized)
                    .append("%)")
                    .toString());

       
       Strings2.set4Name = "set 4";
       GameState.open(this.getClass(), "4", 4, true);
       percentMemorized = ( GameState.countLearned() * 100) / GameState.getWordCount();
       optionList.addItem( new StringBuffer()
                    .append(Strings2.set4Name)
                    .append(" (")
                    .append(percentMemorized)
                    .append("%)")
                    .toString());
       
       
       Strings2.set5Name = "set 5";
       GameState.open(this.getClass(), "5", 5, true);
       percentMemorized = ( GameState.countLearned() * 100) / GameState.getWordCount();
       optionList.addItem( new StringBuffer()
                    .append(Strings2.set5Name)
                    .append(" (")
                    .append(percentMemorized)
                    .append("%)")
                    .toString());

       
       // setLanguage assigns only set1Name to set4Name, so from set 5 on these assignments are the
       // only names given besides the initial values in Strings2.
       Strings2.set6Name = "set 6";
       GameState.open(this.getClass(), "6", 6, true);
       percentMemorized = ( GameState.countLearned() * 100) / GameState.getWordCount();
       optionList.addItem( new StringBuffer()
                    .append(Strings2.set6Name)
                    .append(" (")
                    .append(percentMemorized)
                    .append("%)")
                    .toString());

       
       Strings2.set7Name = "set 7";
       GameState.open(this.getClass(), "7", 7, true);
       percentMemorized = ( GameState.countLearned() * 100) / GameState.getWordCount();
       optionList.addItem( new StringBuffer()
                    .append(Strings2.set7Name)
                    .append(" (")
                    .append(percentMemorized)
                    .append("%)")
                    .toString());

       
       Strings2.set8Name = "set 8";
       GameState.open(this.getClass(), "8", 8, true);
       percentMemorized = ( GameState.countLearned() * 100) / GameState.getWordCount();
       optionList.addItem( new StringBuffer()
                    .append(Strings2.set8Name)
                    .append(" (")
                    .append(percentMemorized)
                    .append("%)")
                    .toString());

       
       Strings2.set9Name = "set 9";
       GameState.open(this.getClass(), "9", 9, true);
       percentMemorized = ( GameState.countLearned() * 100) / GameState.getWordCount();
       optionList.addItem( new StringBuffer()
                    .append(Strings2.set9Name)
                    .append(" (")
                    .append(percentMemorized)
                    .append("%)")
                    .toString());

       
       Strings2.set10Name = "set 10";
       GameState.open(this.getClass(), "10", 10, true);
       percentMemorized = ( GameState.countLearned() * 100) / GameState.getWordCount();
       optionList.addItem( new StringBuffer()
                    .append(Strings2.set10Name)
                    .append(" (")
                    .append(percentMemorized)
                    .append("%)")
                    .toString());
       
       
       // Strings2 starts set11Name and set12Name with the same text as set1Name and set2Name; this
       // pass gives them distinct names.
       Strings2.set11Name = "set 11";
       GameState.open(this.getClass(), "11", 11, true);
       percentMemorized = ( GameState.countLearned() * 100) / GameState.getWordCount();
       optionList.addItem( new StringBuffer()
                    .append(Strings2.set11Name)
                    .append(" (")
                    .append(percentMemorized)
                    .append("%)")
                    .toString());


      Strings2.set12Name = "set 12";
      // Last open in the method, which leaves set 12 as the most recent set opened in GameState.
      GameState.open(this.getClass(), "12", 12, true);
      percentMemorized = ( GameState.countLearned() * 100) / GameState.getWordCount();
      optionList.addItem( new StringBuffer()
                    .append(Strings2.set12Name)
                    .append(" (")
                    .append(percentMemorized)
                    .append("%)")
                    .toString());
       
    }
    
}
