/*
 * Multi-tap text entry: repeated presses of one key step through that key's characters in order
 * and wrap back to the first.
 */
package apputils.gui;

import javax.microedition.lcdui.Canvas;

public class KeyboardMap
{
    /**
     * Parallel to chars: keyCodes[i] produces the characters of chars[i].
     */
    static int[] keyCodes={
        Canvas.KEY_NUM1, Canvas.KEY_NUM2, Canvas.KEY_NUM3, 
        Canvas.KEY_NUM4, Canvas.KEY_NUM5, Canvas.KEY_NUM6, 
        Canvas.KEY_NUM7, Canvas.KEY_NUM8, Canvas.KEY_NUM9,
        Canvas.KEY_STAR, Canvas.KEY_NUM0, Canvas.KEY_POUND
        };

    String[] chars={
        "1", "a\u0105bc\u01072",  "de\u0119f3", 
        "ghi4", "jkl\u01425",  "mn\u0144o\u00f36",
        "pqrs\u015b7", "tuv8", "wxyz\u017c\u017a9",
        "*+", "0+", "#"
        };
    
    int nextCharNum=0;
    int lastKey=0;
    
    public char getNextChar(int key)
    {
        
        
        // Pressing a different key restarts at its first character, so the index always falls
        // inside the new key's string; e.g. three presses of 2 give a, ą, b.
        if(lastKey!=key) nextCharNum=0;
        
        lastKey=key;
        
        char ret=' ';
        
        for(int i=0; i<keyCodes.length; i++)
        {
            if(keyCodes[i]==key)
            {
                ret=chars[i].charAt(nextCharNum);
                if(nextCharNum==chars[i].length()-1)
                    nextCharNum=0;
                else
                    nextCharNum++;
                return ret;
                
            }
        }
        
        // An unmapped key yields a space but is still stored as lastKey, so the next mapped press
        // starts at that key's first character.
        return ret;
    }
}
