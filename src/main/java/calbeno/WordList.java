/*
 * Keeps word entries in three parallel Vectors of repeat counts (as strings), words and
 * translations, with one cursor, currentWord, shared by all three. Entries come from tab-separated
 * lines of the form repeats, word, translation. They are read either from the bundled UTF-16 list
 * through StringReader, by calling loadFirstFromFile and then loadNextFromFile until it returns
 * false, or from a record store. saveRMS writes the entries back in the same line format. It can
 * also search the bundled list line by line, resuming after the previous match.
 */
package calbeno;

import apputils.io.LogFile;
import apputils.io.Storage;
import apputils.io.StringReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Random;
import java.util.Vector;

/**
 * 
 * udostepnia funkcje pobrania slowka z listy w pamieci RMS
 * szukania slowka w pliku
 * 
 */
public class WordList {
	public static int LOADFILE = 1;
	public static int LOADRMS = 2;
	public static int SAVERMS = 3;
	/**
	 * Characters consumed by earlier searches, skipped by the next one so it resumes after the
	 * last matching line.
	 */
	private int bytesread = 0;
	// the UTF-16 word list that StringReader.open reads
	private String filename = "/wordlistU16.txt";
	private String recordstorename; 
	
	/**
	 * One entry per index across all three Vectors; every add, remove and swap touches all three
	 * to keep them aligned.
	 */
	Vector repeats = new Vector();
	Vector words = new Vector();
	Vector translations = new Vector();
	public int currentWord = 0;
	Storage stor;
	StringReader sr;
	public int getCurrentIndex() {
		return currentWord;
	}
	public int count() {
		return words.size();
	}
	/**
	 * Makes size/2 random swaps of whole entries, for example 5 swaps for 10 entries; a swap may
	 * pick the same index twice. Lists of 0 or 1 entries are left unchanged, and the cursor is
	 * reset to the first entry.
	 */
	public void randomize() {
		Random rand = new Random();
		for (int i = 0; i < words.size() / 2; i++) {
			int los1 = rand.nextInt(words.size());
			int los2 = rand.nextInt(words.size());
			String savedWord = (String) words.elementAt(los1);
			String savedTranslation = (String) translations.elementAt(los1);
			String savedRepeats = (String) repeats.elementAt(los1);
			words.setElementAt(words.elementAt(los2), los1);
			translations.setElementAt(translations.elementAt(los2), los1);
			repeats.setElementAt(repeats.elementAt(los2), los1);
			words.setElementAt(savedWord, los2);
			translations.setElementAt(savedTranslation, los2);
			repeats.setElementAt(savedRepeats, los2);
		}
		currentWord = 0;
	}
	/**
	 * The cursor steps back after removal so it stays in range when the last entry is removed; at
	 * 0 it stays 0, now on the following entry.
	 */
	public void removeCurrent() {
		words.removeElementAt(currentWord);
		translations.removeElementAt(currentWord);
		repeats.removeElementAt(currentWord);
		if (currentWord > 0)
			currentWord--;
	}

	/**
	 * Clamped at the last entry; previous is clamped at 0.
	 */
	public int next() {
		if (currentWord < words.size() - 1)
			currentWord++;
		return currentWord;
	}
	public int previous() {
		if (currentWord > 0)
			currentWord--;
		return currentWord;
	}
	public String getCurrentWord() {
		return (String) words.elementAt(currentWord);
	}
	public String getCurrentTranslation() {
		return (String) translations.elementAt(currentWord);
	}
	public String getCurrentRepeats() {
		return (String) repeats.elementAt(currentWord);
	}
	/**
	 * Counts are stored as decimal strings and are parsed, adjusted and stored back; a non-numeric
	 * value throws NumberFormatException.
	 */
	public void increaseCurrentRepeats() {
		String rep = (String) repeats.elementAt(currentWord);
		int repi = Integer.parseInt(rep);
		repi++;
		rep = String.valueOf(repi);
		repeats.setElementAt(rep, currentWord);
	}
	public void decreaseCurrentRepeats() {
		String rep = (String) repeats.elementAt(currentWord);
		int repi = Integer.parseInt(rep);
		repi--;
		rep = String.valueOf(repi);
		repeats.setElementAt(rep, currentWord);
	}
	public WordList() {
	}
	/**
	 * searchNext goes on after the line of the last match.
	 */
	public String searchFirst(String word) {
		return searchFirstInFile(word);
	}
	public String searchNext(String word) {
		return searchNextInFile(word);
	}
	/**
	 * Returns the text before the first tab, for example "3" from "3\tabc\txyz".
	 */
	public String getNumOfRepeats(String word) {
		int tabpos = word.indexOf('\t', 0);
		return word.substring(0, tabpos);
	}
	/**
	 * Returns the text between the first and second tab, for example "abc" from "3\tabc\txyz".
	 */
	public String getWord(String line) {
		int tabpos1 = line.indexOf('\t', 0);
		int tabpos2 = line.indexOf('\t', tabpos1 + 1);
		return line.substring(tabpos1 + 1, tabpos2);
	}
	/**
	 * Takes the text after the last tab, so the translation is whatever follows the final tab.
	 */
	public String getTranslation(String line) {
		int tabpos = line.lastIndexOf('\t');
		return line.substring(tabpos + 1, line.length());
	}

	protected String searchFirstInFile(String line) {
		bytesread = 0;
		return searchNextInFile(line);
	}
	/**
	 * Reopens the resource on each call and skips the characters already read. It builds lines up
	 * to each newline and returns the first one whose lowercased text contains the lowercased
	 * word; bytesread then points past that line. A final line without a newline is never tested.
	 * End of file or any exception returns "".
	 */
	public String searchNextInFile(String word) {
		word = word.toLowerCase();
		try {
			InputStream inputStream = this.getClass().getResourceAsStream(
					filename); 
	 		InputStreamReader inputStreamReader = new InputStreamReader(inputStream,
					"UTF-16");

			inputStreamReader.skip(bytesread);
			String txt = "";

			if (inputStreamReader != null) {
				

				int ch;
				while ((ch = inputStreamReader.read()) != -1) {
					char zn = (char)ch; 

					bytesread++; 

					if (zn == '\n') { 
						txt = txt.toLowerCase();
						if (txt.indexOf(word) > -1) {
							inputStreamReader.close();
							return txt; 
						} else
							txt = "";
					} else
						txt = txt + zn;
				}
				inputStream.close();
				inputStreamReader.close();
			}
			return "";
		} catch (Exception ignpre) {
			return "";
		}
	}

	public String lastError = "ok";
	String currentRMSName="";
	/**
	 * Clears the entries and opens the record store without the create flag and then the list
	 * reader. Either failure sets lastError and returns false, and a reader failure also closes
	 * the store. On success both stay open for loadNextFromFile.
	 */
	public boolean loadFirstFromFile() {
		repeats.removeAllElements();
		words.removeAllElements();
		translations.removeAllElements();
		stor = new Storage();
		if (stor.open(recordstorename, false) == false) {
			lastError = "rms open err";
			return false;
		} 
		sr = new StringReader();
		if (sr.open(filename)==false) {
			lastError = sr.lastError;
			stor.close();
			return false;
		} 
		return true;
	}
	public long fileSize() {
		return sr.getFileSize();
	}
	public int bytesRead() {
		return sr.getBytesRead();
	}
	/**
	 * Adds one parsed line per call and returns false at end of input or on error, closing the
	 * store each time. Callers can track progress with bytesRead and fileSize.
	 */
	public boolean loadNextFromFile(LogFile log) {
		try {
			
			String txt = sr.readLine(log);
			if(txt==null) {
				stor.close();
				lastError = "sr.readline err";
				log.log(lastError);
				return false;
			}
			log.log(txt);
			repeats.addElement(getNumOfRepeats(txt));
			words.addElement(getWord(txt));
			translations.addElement(getTranslation(txt));
				return true; 
		} catch (Exception ex) { 
			stor.close();
			lastError = "sr some err";
			log.log("err " + ex.getMessage());
			return false;
		}
		
	}
	public void loadCurrentRMS() {
		loadRMS(currentRMSName);
	}
	/**
	 * Replaces all entries with the store's records in the order given by getNextRecordID; if the
	 * store cannot be opened the entries are left empty and false is returned.
	 */
	public boolean loadRMS(String rms_name) {
		repeats.removeAllElements();
		words.removeAllElements();
		translations.removeAllElements();

		Storage stor = new Storage();
		if (stor.open(rms_name, false) == false) {
			return false;
		}
		for (int i = 0; i < stor.getCount(); i++) {
			int id = stor.getNextRecordID(false);
			String line = stor.readString(id);
			repeats.addElement(getNumOfRepeats(line));
			words.addElement(getWord(line));
			translations.addElement(getTranslation(line));
		}
		stor.close();
		return true;
	}
	public void saveCurrentRMS() {
		saveRMS(currentRMSName);
	}
	/**
	 * Writes one record per entry in the tab format that loadRMS parses, opening the store with
	 * the create flag.
	 */
	public void saveRMS(String rms_name) {
		// ========= zapisywanie zestawu testowego ===========
		Storage stor = new Storage();
		stor.open(rms_name, true);
		for (int i = 0; i < words.size(); i++) {
			String record = repeats.elementAt(i) + "\t" + words.elementAt(i)
					+ "\t" + translations.elementAt(i);
			stor.writeString(record);
		}
		stor.close();
	}
	/**
	 * Returns ">" followed by each byte's decimal value with no separator, for example bytes 65
	 * and 66 give ">6566"; a missing resource gives ">".
	 */
	public String loadTest() { 
		String rr = ">";
		InputStream is = this.getClass().getResourceAsStream("/file.txt");
		try {
			if (is != null) {
			 
			int ch;
			while ((ch = is.read()) != -1) {
				rr = rr + ch;
			} 
				is.close();
			} 
		} catch (IOException e) {
		}
		return rr;
		
	}
}
