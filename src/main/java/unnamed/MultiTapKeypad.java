package unnamed;

import javax.microedition.lcdui.Canvas;

/*
 * Interprets multitap key events as an input of keys associated with letters of the alphabet 
 */
public final class MultiTapKeypad {
    public static int[] keyCodes = new int[]{
        Canvas.KEY_NUM1, Canvas.KEY_NUM2, Canvas.KEY_NUM3, Canvas.KEY_NUM4, Canvas.KEY_NUM5, Canvas.KEY_NUM6, Canvas.KEY_NUM7, Canvas.KEY_NUM8, Canvas.KEY_NUM9,
        Canvas.KEY_STAR, Canvas.KEY_NUM0, Canvas.KEY_POUND
    };
    public String[] keyLetters = {"1", "a\u0105bc\u01072", "de\u0119f3", "ghi4",
        "jkl\u01425", "mn\u0144o\u00f36", "pqrs\u015b7", "tuv8", "wxyz\u017c\u017a9", "*+", "0+", "#"};
    public int letterIndex = 0;
    public int lastKey = 0;

    /*
     * Returns consecutive letters associated with a key on repeated presses of that key
     */
    public final char nextLetter(final int key) {
        // Pressing a different key restarts at that key's first letter; repeated presses cycle and
        // wrap around after the last one.
        if (lastKey != key) {
            letterIndex = 0;
        }
        lastKey = key;
        int keyIndex = 0;
        for (int i = 0; i < keyCodes.length; i++) {
            if (keyCodes[i] == key) {
                keyIndex = i;
                // keyLetters must line up one-to-one with keyCodes.
                char keyLetter = keyLetters[keyIndex].charAt(letterIndex);
                if (letterIndex == keyLetters[keyIndex].length() - 1) {
                    letterIndex = 0;
                } else {
                    letterIndex++;
                }
                return keyLetter;
            }
        }
        // Keys that are not in keyCodes give a space.
        return ' ';
    }
}
