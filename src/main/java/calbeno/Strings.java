/*
 * Holds the user-visible texts as mutable static fields that windows read directly, such as
 * Strings.activate or Strings.settingsmenu_s1. The field initializers give one set of defaults,
 * and setLanguage overwrites part of them for a recognised language name and records that name for
 * getCurrentLanguage. Windows pass these texts into widgets and list items when they are built, so
 * later reassignment does not change widgets that already exist. setLanguage therefore has to run
 * before those windows are created.
 */
package calbeno;

public class Strings
{

	public static String getCurrentLanguage()
	{
		return currentLanguage;
	}
	/**
	 * Null until setLanguage is first called.
	 */
	static private String currentLanguage;

	/**
	 * Compares lang with two fixed names in turn, assigns that set of texts and returns; any other
	 * name only updates currentLanguage and leaves every text unchanged. A null lang throws from
	 * equals after currentLanguage has already been set. Both branches skip activate and
	 * subjectmenu_s5 onward, so those keep their current values.
	 */
	public static void setLanguage(String lang)
	{
		currentLanguage = lang;

		// Matches only the empty string.
		if (lang.equals(""))
		{
			button_back = "retorno";
			button_finish = "";
			button_next = " > ";
			button_prev = " < ";
			button_correct = "correcto";
			button_break = "";
			button_wrong = "incorr.";
			button_show = "mostrar";
			label_wordsleft = "palabras: ";
			about = "        Examplesoft.example.   Programas para PC y dispositivos mobiles    ";
			help = "";
			manual = "modo de empleo";
			mainmenu_learn = "aprendizaje";
			mainmenu_newtest = "test de nuevo";
			mainmenu_test = "";
			mainmenu_screensettings = "pantalla";
			mainmenu_about = "";
			mainmenu_help = "instrucciones";
			mainmenu_exit = "salida";
			subjectmenu_s1 = "";
			subjectmenu_s2 = "";
			subjectmenu_s3 = "";
			subjectmenu_s4 = "";
			settingsmenu_s1 = "";
			settingsmenu_s2 = "";
			summary = "Resumen (palabras no memorizadas)";
			
			return;
		}

		if (lang.equals("english"))
		{
			button_back = "return";
			button_finish = "";
			button_next = " > ";
			button_prev = " < ";
			button_correct = "correct";
			button_break = "";
			button_wrong = "wrong";
			button_show = "show";
			label_wordsleft = "words left: ";
			about = "        Examplesoft.example.   PC and mobile software.       ";
			help = " calbeNo lets you learn foreign language vocabulary. You can start learning by selecting learn mode and choosing one of the sets. When you decide that you mastered some words you can start test mode. You can make a break in any moment. Your results will be saved and you will be able to continue the test later.";
			manual = "manual";
			mainmenu_learn = "learn";
			mainmenu_newtest = "new test";
			mainmenu_test = "continue test";
			mainmenu_screensettings = "screen";
			mainmenu_about = "about";
			mainmenu_help = "help";
			mainmenu_exit = "exit";
			subjectmenu_s1 = "set 1";
			subjectmenu_s2 = "set 2";
			subjectmenu_s3 = "set 3";
			subjectmenu_s4 = "set 4";
			settingsmenu_s1 = "screen layout 1";
			settingsmenu_s2 = "screen layout 2";
			summary = "Summary (not memorized words)";
			
			return;
		}

	}

	// button texts
	public static String button_back = "";
	public static String button_finish = "";
	/**
	 * The arrow labels are the same in the defaults and in both setLanguage branches.
	 */
	public static String button_next = " > ";
	public static String button_prev = " < ";	
	public static String button_correct = "dobrze";
	public static String button_break = "";
	public static String button_wrong = "";
	public static String button_show = "";
	// label texts
	public static String label_wordsleft = "";
	public static String about = "";
	public static String help = "";
	public static String manual = "";
	// menu item names

	public static String mainmenu_learn = "";
	public static String mainmenu_newtest = "nowy test";
	public static String mainmenu_test = "test - kontynuacja";
	public static String mainmenu_screensettings = "";
	public static String mainmenu_about = "informacje";
	public static String mainmenu_help = "pomoc";
	public static String mainmenu_exit = "";
	public static String subjectmenu_s1 = "zestaw 1";
	public static String subjectmenu_s2 = "zestaw 2";
	public static String subjectmenu_s3 = "zestaw 3";
	public static String subjectmenu_s4 = "zestaw 4";
	/**
	 * subjectmenu_s5 to s40 are never reassigned by setLanguage, and entries 11 to 40 repeat the
	 * texts of entries 1 to 10.
	 */
	public static String subjectmenu_s5 = "zestaw 5";
	public static String subjectmenu_s6 = "zestaw 6";
	public static String subjectmenu_s7 = "zestaw 7";
	public static String subjectmenu_s8 = "zestaw 8";
	public static String subjectmenu_s9 = "zestaw 9";
	public static String subjectmenu_s10 = "zestaw 10";
	public static String subjectmenu_s11 = "zestaw 1";
	public static String subjectmenu_s12 = "zestaw 2";
	public static String subjectmenu_s13 = "zestaw 3";
	public static String subjectmenu_s14 = "zestaw 4";
	public static String subjectmenu_s15 = "zestaw 5";
	public static String subjectmenu_s16 = "zestaw 6";
	public static String subjectmenu_s17 = "zestaw 7";
	public static String subjectmenu_s18 = "zestaw 8";
	public static String subjectmenu_s19 = "zestaw 9";
	public static String subjectmenu_s20 = "zestaw 10";
	public static String subjectmenu_s21 = "zestaw 1";
	public static String subjectmenu_s22 = "zestaw 2";
	public static String subjectmenu_s23 = "zestaw 3";
	public static String subjectmenu_s24 = "zestaw 4";
	public static String subjectmenu_s25 = "zestaw 5";
	public static String subjectmenu_s26 = "zestaw 6";
	public static String subjectmenu_s27 = "zestaw 7";
	public static String subjectmenu_s28 = "zestaw 8";
	public static String subjectmenu_s29 = "zestaw 9";
	public static String subjectmenu_s30 = "zestaw 10";
	public static String subjectmenu_s31 = "zestaw 1";
	public static String subjectmenu_s32 = "zestaw 2";
	public static String subjectmenu_s33 = "zestaw 3";
	public static String subjectmenu_s34 = "zestaw 4";
	public static String subjectmenu_s35 = "zestaw 5";
	public static String subjectmenu_s36 = "zestaw 6";
	public static String subjectmenu_s37 = "zestaw 7";
	public static String subjectmenu_s38 = "zestaw 8";
	public static String subjectmenu_s39 = "zestaw 9";
	public static String subjectmenu_s40 = "zestaw 10";
	public static String settingsmenu_s1 = "";
	public static String settingsmenu_s2 = "";
	/**
	 * Read when a RegistrationWindow is constructed to build its wrdSummary header, so a change
	 * made afterwards does not reach that window.
	 */
	public static String summary = "";
	
	
	
	/**
	 * Text of the registration window's bottom button; no setLanguage branch changes it.
	 */
	public static String activate = "";
	
}
