/*
 * Handles licence activation. A key is generated, and an activation code is checked against one
 * derived from a name and that key. A successful check is stored as record 1 in the "act" record
 * store, and later reads of that record count as activated.
 */
package calbeno;

import apputils.io.Storage;

import java.util.Random;

public class Activation {
    int cklen = 10;

    public static boolean isActivated() {
        return loadActivation();
    }

    static String getRandomLicenceKey() {
        String ss = "";

        Random rand = new Random(System.currentTimeMillis());
        for (int i = 0; i < 10; i++) {
            int n = rand.nextInt(255);
            ss += "" + n;
        }

        // Ten numbers below 255 give at least ten digits, so cutting to eight always succeeds; the
        // result is "A" plus eight digits.
        ss = ss.substring(0, 8);
        ss = "A" + ss;
        return ss;
    }

    /**
     * Computes the expected activation code from the name and licence key
     * and, if the given activation code matches it, stores the activation.
     *
     * @param licencekey String
     * @param activationcode String
     * @return boolean
     */
    public static boolean activate(String name, String licencekey, String activationcode) {

        String res = "";
        int j = 0;
        for (int i = 0; i < licencekey.length(); i++) {

            char cc = licencekey.charAt(i);
            char nc;
            if (i < name.length()) {
                nc = name.charAt(i);
            } else {
                nc = ' ';
            }
            int nci = nc;
            int cci = cc;
            // Each key char is XORed with the name char at the same index, or with a space past
            // the name's end, and the decimal result is appended: key 'A' (65) and name 'a' (97)
            // give 32, so "32" is appended.
            int ri = nci ^ cci;
            res += "" + ri;
            j++;
        }
        if (activationcode == null || !res.equals(activationcode)) {
            return false;
        }
        saveActivation();
        return true;
    }

    public static boolean loadActivation() {
        Storage stor = new Storage();
        if (!stor.open("act", false)) {
            return false;
        }
        byte[] bb = stor.readBytes(1);
        if (bb == null) {
            return false;
        }
        stor.close();

        return true;
    }

    public static void saveActivation() {
        Storage stor = new Storage();
        stor.open("act", true);

        byte[] bb = new byte[2];
        stor.writeBytes(bb, 1);
        stor.close();
    }
}
