package unnamed;

public final class Strings2 {

    // The language variable contains currently used language.
    // See setLanguage() method
    private static String currentLanguage;

    public static String getLanguage() { return currentLanguage; }

    //These values should be set in setLanguage() method. We will use them to build GUI.
    public static String returnCaption = "";
    public static String emptyCaption = "";
    public static String checkCaption = " > ";
    public static String correctCaption = "dobrze";
    public static String spacerCaption = "";
    public static String wrongCaption = "";
    public static String showCaption = "";
    public static String wordsLeftCaption = "";
    public static String footerText = "";
    public static String helpText = "";
    public static String learnCaption = "";
    public static String newTestCaption = "nowy test";
    public static String continueTestCaption = "test - kontynuacja";
    public static String aboutCaption = "informacje";
    public static String helpCaption = "pomoc";
    public static String exitCaption = "";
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

    public static String set1Title = "zestaw 1";
    public static String set2Title = "zestaw 2";
    public static String set3Title = "zestaw 3";
    public static String set4Title = "zestaw 4";
    public static String set5Title = "zestaw 5";
    public static String set6Title = "zestaw 6";
    public static String set7Title = "zestaw 7";
    public static String set8Title = "zestaw 8";
    public static String set9Title = "zestaw 9";
    public static String set10Title = "zestaw 10";
    
    public static String set1Menu = "zestaw 1";
    public static String set2Menu = "zestaw 2";
    public static String set3Menu = "zestaw 3";
    public static String set4Menu = "zestaw 4";
    public static String set5Menu = "zestaw 5";
    public static String set6Menu = "zestaw 6";
    public static String set7Menu = "zestaw 7";
    public static String set8Menu = "zestaw 8";
    public static String set9Menu = "zestaw 9";
    public static String set10Menu = "zestaw 10";

   public static String set1Hint = "zestaw 1";
   public static String summaryHeading = "";

    /**
     * Call this method to change language
     * @param lang language name
     */
    public static void setLanguage(String lang) {

        currentLanguage = lang;

        if (lang.equals("")) {

            returnCaption = "retorno";
            emptyCaption = "";
            checkCaption = " > ";
            correctCaption = "correcto";
            spacerCaption = "";
            wrongCaption = "incorr.";
            showCaption = "mostrar";
            wordsLeftCaption = "palabras: ";
            footerText = "        Softhouse.example.   Programas para PC y dispositivos mobiles    ";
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
               emptyCaption = "";
               checkCaption = " > ";
               correctCaption = "correct";
               spacerCaption = "";
               wrongCaption = "wrong";
               showCaption = "show";
               wordsLeftCaption = "words left: ";
               footerText = "        Softhouse.example.   PC and mobile software.       ";
               helpText = " calbeNo lets you learn foreign language vocabulary. You can start learning by selecting learn mode and choosing one of the sets. When you decide that you mastered some words you can start test mode. You can make a break in any moment. Your results will be saved and you will be able to continue the test later.";
               learnCaption = "learn";
               newTestCaption = "new test";
               continueTestCaption = "continue test";
               aboutCaption = "about";
               helpCaption = "help";
               exitCaption = "exit";
               set1Name = "set 1";
               set2Name = "set 2";
               set3Name = "set 3";
               set4Name = "set 4";
               summaryHeading = "Summary (not memorized words)";


        }
    }

}
