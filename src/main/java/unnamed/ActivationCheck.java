/*
 * Reports activation as true only when Storage2 opens the "act" store and reads a non-null record
 * 1.
 */
package unnamed;

public final class ActivationCheck {

    static public boolean isActivated() {
         return checkActivation();
    }

    static private boolean checkActivation() {
        Storage2 storage = new Storage2();
        if (! storage.open("act", false) ) return false;
        if (storage.readRecord(1) == null) return false;
        else {
        storage.close();
        return true;
        }
    }

}
