/*
 * Keeps the most recent log messages in memory, at most 17, dropping the oldest first.
 */
package unnamed;

import java.util.Vector;

public final class Log {

    public static Vector messages = new Vector();
    
    public static void log(String message) {
        if (messages.size() > 16) messages.removeElementAt(0);
        messages.addElement(message);
    }        
}
