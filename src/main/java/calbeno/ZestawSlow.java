/*
 * Holds the word set used by TestWindow in static state shared by all callers. init opens the
 * resource "/ws<n>.dat", reads only its line count, and sets up one repeat byte per line, either
 * all 1 or loaded from a record store. Words and translations are read lazily by readLines on
 * first access. getRandomPos draws a due entry (repeats above 0), the answer buttons raise or
 * lower the current entry's count, and saveRMS stores the whole array as record 1.
 */
package calbeno;

import apputils.gui.widget.LogWidget;
import apputils.io.Storage;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Random;

public class ZestawSlow {
  /**
   * Indexed like words; above 0 means still due and 0 means learned. Being bytes, increments past
   * 127 wrap to negative values.
   */
  public static byte[] repeats; 
  public static  String rmsName;
  public static Random rand;
  public static int setNum;
  static Class klasa;
  static InputStream iis = null;
  static DataInputStream iir = null;
  
  public static String[] words = null;
  public static String[] translations = null;
  static int iloscLinii; 
  static String currentFileName;
  /**
   * On the first call iis is null, so the close fails and "close error" is logged. init clears
   * words and translations so readLines reloads them for the new set. If continuing, a failed
   * loadRMS falls back to a fresh array of ones sized by the line count. Any later exception logs
   * "ex:1".
   */
  public static void init(Class kl,String RMSName, int setnum,boolean continueFromRMS) {
		
	int krok=1;
	klasa = kl;
	try  {
		iis.close();
	} catch (Exception ee) {
		LogWidget.addString("close error");
	}
    try {
    	currentFileName = "/ws" + setnum + ".dat";
		
    	iis = klasa.getResourceAsStream(currentFileName);
    	iir = new DataInputStream(iis);
    	LogWidget.addString(""+currentFileName); 
    	
    	iloscLinii =  iir.readShort();
    	 
    	
        setNum = setnum;
        rmsName = RMSName;
        rand = new Random(System.currentTimeMillis()); 
        if(continueFromRMS) {
        	if(!loadRMS()) {
        		continueFromRMS = false; 
        	}
        } 
        if(continueFromRMS==false){
        	repeats = new byte[getZestawCount()];
        	for(int i=0;i<repeats.length;i++) {
        		repeats[i] = 1;
        	}
        	
        }
        words = null;
        translations = null;
    } catch (Exception ee) {
    	LogWidget.addString("ex:" + krok);
    }
  	}
  /**
   * Reopens the resource from the start and skips the line count. Each line is a short length
   * followed by that many bytes. Each non-tab byte is lowered by one and masked to 0..255, so 0x42
   * becomes 0x41 and 0 becomes 255. Each line is then split at its first tab into word and
   * translation.
   */
  public static void readLines() {
	    short mask  = 0xFF;
		  try {
			  // the stream init left open for the line count
			  iis.close();
			  iis = klasa.getResourceAsStream(currentFileName);
		    	iir = new DataInputStream(iis);
		    	
		    	iloscLinii =  iir.readShort();

				words = new String[iloscLinii];
				translations = new String[iloscLinii];
		    	for(int u=0;u<iloscLinii;u++) {
		    		String ret = "";
					short iloscZnakow =  iir.readShort(); 
					for(int j=0;j<iloscZnakow;j++) {
						byte bc =  iir.readByte(); 
						short bb = bc;
						// every byte except the tab separator is stored shifted by one
						if(bc != '\t') {
							bb--;
						}
						bb = (short)(bb & mask);
						char cc  = (char)bb;
						ret = ret + cc ;
					} 
					int j = ret.indexOf('\t');

					words[u] = ret.substring(0,j);
					translations[u] = ret.substring(j+1,ret.length());
		    	}
		    	
		    	iir.close();
		    	iis.close();
		  } catch (Exception ee) {
			  ee.printStackTrace();
		  }
	  }
	  
  
	  
  public static int getZestawCount() {
	  return iloscLinii;
  }
  /**
   * -1 when no entry is due; lastPos is the previous draw, which the next draw skips while other
   * entries are due.
   */
  public static int currentPos=0;
  public static int lastPos=0;
  public static void randomizePos() {
	  currentPos = getRandomPos();
  }
  /**
   * Scans forward from a random start, wrapping round once, for the first word still due other
   * than the last one shown, unless it is the only one due. -1 means no word is due.
   */
  private static int getRandomPos() {
	// Example: repeats {1,0,1}, lastPos 0, r 1: index 1 is 0 and index 2 is due, so 2 is returned.
	// If only index 0 is due and lastPos is 0, the count of 1 still allows it.
	int r = rand.nextInt(repeats.length);
	for(int i=r;i<repeats.length;i++) {
		if((repeats[i]>0) && (i!=lastPos || countUnAnswered()==1)) {
			lastPos = i;
			return i;
		}
	}
	for(int i=0;i<r;i++) {
		if((repeats[i]>0) && (i!=lastPos || countUnAnswered()==1)) {
			lastPos = i;
			return i;
		}
	}
	System.out.println("rand = -1");
	return -1;
  }
  
  /**
   * The first access loads both arrays from the resource.
   */
  public static String getCurrentWord() {
    if (currentPos == -1)
      return null;
    if(words==null) {
    	readLines();
    }
    return words[currentPos];
  }

  public static String getCurrentTranslation() {
    if (currentPos == -1)
      return null;
    if(translations==null) {
    	readLines();
    }
    return translations[currentPos];
  }

  /**
   * -1 for no current entry, matching currentPos.
   */
  public static int getCurrentRepeats() {
    if (currentPos == -1)
      return -1;
    return repeats[currentPos];
  }

  public static void setCurrentRepeats(byte r) {
	    if (currentPos == -1)
	      return;
	    repeats[currentPos] = r;
	    	
  }
/**
 * Returns false if the store cannot be opened; on success the stored array replaces repeats,
 * whatever its length.
 */
public static boolean loadRMS() {

	Storage stor = new Storage();
	if (stor.open(rmsName, false) == false) {
		return false;
	}
	// Progress is one byte array in record 1; a missing record returns false.
	repeats = stor.readBytes(1);
	if(repeats==null) {
		stor.close();
		return false;
	}
	stor.close();
	return true;
  }
  /**
   * Writes the whole array as record 1, opening the store with the create flag.
   */
  public static void saveRMS() {

	Storage stor = new Storage();
    stor.open(rmsName, true);
    	stor.writeBytes(repeats,1);
    stor.close();
  }
  public static void decreaseCurrentRepeats() {
	  if (currentPos == -1)
	      return;
	  repeats[currentPos]--; 
  }
  public static void increaseCurrentRepeats() {
	  if (currentPos == -1)
	      return;
	  repeats[currentPos]++; 
  }
  public static int countAll() {
	  if(repeats==null)
		  return 0;
	  return repeats.length;
  }
  /**
   * Counts entries at 0; countUnAnswered counts entries above 0, so negative entries count in
   * neither. A null array gives 0 in both.
   */
  public static int countAnswered() {
	  if(repeats==null)
		  return 0;
	  int chc = 0;
	  for(int i=0;i<repeats.length;i++) {
		  if(repeats[i]==0)
			  chc++;
	  }
	  return chc;
  }
  public static int countUnAnswered() {
	  if(repeats==null)
		  return 0;
	  int chc = 0;
	  for(int i=0;i<repeats.length;i++) {
		  if(repeats[i]>0) {
			  chc++;
		  }
	  }
	  return chc;
  }
}
