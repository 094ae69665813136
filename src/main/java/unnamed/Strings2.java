/*
 * Holds the interface captions as static fields and switches them by language name. Screens such
 * as QuizScene copy captions into labels when they are constructed, so setLanguage must run before
 * those screens are built for a change to show. setLanguage records the name and overwrites most
 * captions in one of two branches chosen by exact match; any other name changes no caption.
 */
package unnamed;

public final class Strings2 {

    // The language variable contains currently used language.
    // See setLanguage() method
    private static String currentLanguage;

    public static String getLanguage() { return currentLanguage; }

    //These values should be set in setLanguage() method. We will use them to build GUI.
    public static String returnCaption = "";
    public static String finishCaption = "";
    /**
     * Has the same value initially and in both branches, so the next button text does not change
     * with language.
     */
    public static String nextCaption = " > ";
    public static String correctCaption = "dobrze";
    public static String breakCaption = "";
    public static String wrongCaption = "";
    public static String showCaption = "";
    /**
     * QuizScene joins this directly to the count, so "words left: " with 10 shows as "words left:
     * 10".
     */
    public static String wordsLeftCaption = "";
    public static String aboutText = "";
    public static String helpText = "";
    public static String learnCaption = "";
    public static String newTestCaption = "nowy test";
    public static String continueTestCaption = "test - kontynuacja";
    public static String aboutCaption = "informacje";
    public static String helpCaption = "pomoc";
    public static String exitCaption = "";
    /**
     * SetSummaryScene overwrites set1Name to set12Name while building its menu, replacing these
     * defaults.
     */
    public static String set1Name = "zestaw 1";
    public static String set2Name = "zestaw 2";
    public static String set3Name = "zestaw 3";
    public static String set4Name = "zestaw 4";
    public static String set5Name = "zestaw 5";
    public static String set6Name = "zestaw 6";
    public static String set7Name = "zestaw 7";
    public static String set8Name = "zestaw 8";
    public static String set9Name = "zestaw 9";
    public static String set10Name = "zestaw 10";

    /**
     * setLanguage never touches set names above 4, so set13Name onward keep these initial values
     * unless other code assigns them.
     */
    public static String set11Name = "zestaw 1";
    public static String set12Name = "zestaw 2";
    public static String set13Name = "zestaw 3";
    public static String set14Name = "zestaw 4";
    public static String set15Name = "zestaw 5";
    public static String set16Name = "zestaw 6";
    public static String set17Name = "zestaw 7";
    public static String set18Name = "zestaw 8";
    public static String set19Name = "zestaw 9";
    public static String set20Name = "zestaw 10";
    
    public static String set21Name = "zestaw 1";
    public static String set22Name = "zestaw 2";
    public static String set23Name = "zestaw 3";
    public static String set24Name = "zestaw 4";
    public static String set25Name = "zestaw 5";
    public static String set26Name = "zestaw 6";
    public static String set27Name = "zestaw 7";
    public static String set28Name = "zestaw 8";
    public static String set29Name = "zestaw 9";
    public static String set30Name = "zestaw 10";

   public static String set31Name = "zestaw 1";
   public static String summaryHeading = "";

    /**
     * Call this method to change language
     * @param lang language name
     */
    public static void setLanguage(String lang) {

        // Stored before matching, so getLanguage reports even a name that no branch recognises.
        currentLanguage = lang;

        // A null lang throws NullPointerException here, after currentLanguage has already been set
        // to null.
        if (lang.equals("")) {

            returnCaption = "retorno";
            finishCaption = "";
            nextCaption = " > ";
            correctCaption = "correcto";
            breakCaption = "";
            wrongCaption = "incorr.";
            showCaption = "mostrar";
            wordsLeftCaption = "palabras: ";
            aboutText = "        Softhouse.example.   Programas para PC y dispositivos mobiles    ";
            helpText = "";
            learnCaption = "aprendizaje";
            newTestCaption = "test de nuevo";
            continueTestCaption = "";
            aboutCaption = "";
            helpCaption = "instrucciones";
            exitCaption = "salida";
            set1Name = "";
            set2Name = "";
            set3Name = "";
            set4Name = "";
            summaryHeading = "Resumen (palabras no memorizadas)";


        } else if (lang.equals("english")) {

               returnCaption = "return";
               finishCaption = "";
               nextCaption = " > ";
               correctCaption = "correct";
               breakCaption = "";
               wrongCaption = "wrong";
               showCaption = "show";
               wordsLeftCaption = "words left: ";
               aboutText = "        Softhouse.example.   PC and mobile software.       ";
               helpText = " calbeNo lets you learn foreign language vocabulary. You can start learning by selecting learn mode and choosing one of the sets. When you decide that you mastered some words you can start test mode. You can make a break in any moment. Your results will be saved and you will be able to continue the test later.";
               learnCaption = "learn";
               newTestCaption = "new test";
               continueTestCaption = "continue test";
               aboutCaption = "about";
               helpCaption = "help";
               exitCaption = "exit";
               // This branch gives the first four set names the same "set 1" to "set 4" text that
               // SetSummaryScene writes.
               set1Name = "set 1";
               set2Name = "set 2";
               set3Name = "set 3";
               set4Name = "set 4";
               // summaryHeading is assigned only in setLanguage, so it keeps its initial value
               // until a recognised name is set.
               summaryHeading = "Summary (not memorized words)";


        }
    }

}
