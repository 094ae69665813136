/*
 * Holds, in static fields, the one word set in use. open reads the entry count from a set resource
 * and prepares one weight per word, either loaded from a record store or all set to 1. Words and
 * meanings are decoded lazily from the same resource on the first currentWord or currentMeaning
 * call. selectNext picks a random word whose weight is above 0, incrementWeight and
 * decrementWeight change that word's weight, and saveWeights writes the array back; countLearned
 * counts weights of 0.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Random;

public final class GameState {    
    /**
     * Index of the previous choice; chooseRandomIndex avoids repeating it while other words
     * remain.
     */
    public static int lastIndex = 0;

    public static int wordCount;

    /**
     * -1 when no word has a weight above 0, and every accessor below checks for it.
     */
    public static int currentIndex = 0;
    
    public static String[] meanings = null;
    
    public static String[] words = null;
    
    public static Class resourceClass;
    
    public static InputStream resourceStream = null;

    public static String resourcePath;
    
    public static DataInputStream dataStream = null;
    
    /**
     * One byte per word, stored as record 1 of the store named storeName.
     */
    public static byte[] weights;
    
    public static Random random;
    
    public static String storeName;

    public static void open(Class resourceClass, String storeName, int setNumber, boolean continueSaved) {

        GameState.resourceClass = resourceClass;
        
        // Closes the stream of a set opened earlier; on the first call there is none, and the
        // exception is only logged.
        try {resourceStream.close();} catch (Exception e) {Log.log("close error");}        
        
        try {
            // For example, setNumber 3 reads "/ws3.dat".
            resourcePath = "/ws" + setNumber + ".dat";
            
            resourceStream = resourceClass.getResourceAsStream(resourcePath);
            
            dataStream = new DataInputStream(resourceStream);            
                        
            Log.log(resourcePath + "");
            
            // The first short of the resource is the entry count; the stream is left positioned
            // just after it.
            wordCount = dataStream.readShort();
            
            GameState.storeName = storeName;            
            
            random = new Random(System.currentTimeMillis());
            
            if (continueSaved) {
                // A missing store or record falls back to fresh weights below.
                if (!loadWeights()) continueSaved = false;
            }
            
            if (!continueSaved) {
                weights = new byte[getWordCount()];
                
                // Every word starts with weight 1, so all of them can be chosen at first.
                for (int i=0; i<weights.length; i=i+1) weights[i] = 1;
            }
            
            // Clearing the arrays makes the next currentWord or currentMeaning decode the newly
            // opened set.
            words = null;
            meanings = null;
        }
        catch (Exception e2) {
            Log.log("ex:" + 1);
        }
    }

    /**
     * Expects a short count, then for each entry a short byte length followed by that many bytes
     * holding the word, a tab and the meaning.
     */
    private static void loadWords() {
        
        try {
            // the stream open left open for the count
            resourceStream.close();
            
            resourceStream = resourceClass.getResourceAsStream(resourcePath);
            
            dataStream = new DataInputStream(resourceStream);
     
            // The count is read again to move past it and to size both arrays.
            wordCount = dataStream.readShort();
            
            words = new String[wordCount];
            
            meanings = new String[wordCount];
            
            for (int i=0; i<wordCount; i=i+1) {
                
                String entry = "";
                
                short size = dataStream.readShort();
                
                for (int j=0; j<size; j=j+1) {

                    short k = dataStream.readByte();
                    
                    // stored bytes are shifted by one, except the tab separator
                    if (k != '\t') k = (short) (k-1);
                    
                    // Masking with 0xff turns the signed byte into a character code from 0 to 255;
                    // for example, stored bytes 'b', 'c', tab, 'e' decode to "ab", tab, "d".
                    entry = entry + (char)(k&0xff);
                }
                
                // Only the first tab splits the entry, so a meaning may itself contain tabs.
                int tabIndex = entry.indexOf('\t');
                
                words[i] = entry.substring(0,tabIndex);
                
                meanings[i] = entry.substring(tabIndex+1,entry.length());                
            }
            
            dataStream.close();
            
            resourceStream.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static int getWordCount() {
        return wordCount;
    }
    
    public static void selectNext() {
        currentIndex = chooseRandomIndex();
    }
    
    /**
     * Scans from a random start, wrapping around, for the first index with weight > 0 that differs
     * from lastIndex, unless it is the only one (countWordsLeft counts the weights above 0). For
     * example, weights {0,1,0,1}, start 2 and lastIndex 3 give 1. It returns -1 when no weight is
     * positive.
     */
    private static int chooseRandomIndex() {
        int index = random.nextInt(weights.length);
        
        for (int i=index; i<weights.length; i=i+1) {
            // Recording the pick in lastIndex is what makes the next call skip it.
            if (weights[i] > 0 && (i != lastIndex || countWordsLeft() == 1)) {lastIndex = i; return i;}
        }
        
        for (int i=0; i<index; i=i+1) {
            if (weights[i] > 0 && (i != lastIndex || countWordsLeft() == 1)) {lastIndex = i; return i;}
        }
        
        System.out.println("rand = -1");
        
        return -1;
    }
    
    public static String currentWord() {
        
        // Returns null without loading anything when the last selection found no word.
        if (currentIndex == -1) return null;
        
        if (words == null) {
            loadWords();
        }
        
        return (words[currentIndex]);
    }        
    
    public static String currentMeaning() {
        
        if (currentIndex == -1) return null;
        
        if (meanings == null) {
            loadWords();
        }
        
        return (meanings[currentIndex]);
    }
    
    public static int currentWeight() {
        if (currentIndex == -1) return -1;
        return weights[currentIndex];
    }
    
    private static boolean loadWeights() {
        Storage2 store = new Storage2();
        
        // open is called without recreate, and openRecordStore creates a missing store empty, so
        // in that case readRecord(1) then yields null.
        if (!store.open(storeName,false)) return false;

        weights = store.readRecord(1);
        
        if (weights == null) {store.close(); return false;}
        
        store.close();
        
        return true;
    }
    
    public static void saveWeights() {        
        Storage2 store = new Storage2();
        
        // Recreating deletes the old store, so the write below adds record 1 to a new store
        // instead of replacing it.
        store.open(storeName, true);
        
        store.writeRecord(weights,1);
        
        store.close();
    }
    
    /**
     * Byte arithmetic: decrementing 0 gives -1 and incrementing 127 gives -128, and neither value
     * counts as learned or as left.
     */
    public static void decrementWeight() {
        if (currentIndex == -1) return;
        weights[currentIndex]--;
    }
    
    public static void incrementWeight() {
        if (currentIndex == -1) return;
        weights[currentIndex]++;
    }
    
    public static int size() {
        if (weights == null) return 0;
        return weights.length;
    }
    
    /**
     * Learned means a weight of exactly 0.
     */
    public static int countLearned() {
        if (weights == null) return 0;
        
        int n = 0;
        
        for (int i=0; i<weights.length; i=i+1) if (weights[i] == 0) n++;
        
        return n;
    }    
    
    public static int countWordsLeft() {
        if (weights == null) return 0;
        
        int n = 0;
        
        for (int i=0; i<weights.length; i=i+1) if (weights[i] > 0) n++;
        
        return n;
    }
}
