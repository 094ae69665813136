package apputils.io;

import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

/**
 * Wraps one RecordStore; open must succeed before any other method, since the others use
 * recordStore and recordEnumeration directly.
 */
public class Storage {
    RecordStore recordStore = null;
    RecordEnumeration recordEnumeration = null;
    String record_store_name;

    /**
     * Opens a record store and performs initial setup operations.
     */
    public boolean open(String record_store_name, boolean deleteIfExists) {
        this.record_store_name = record_store_name;
        // rms initialization code
        try {
            // A store that does not exist makes deleteRecordStore throw, which is ignored so the
            // open still goes ahead.
            if (deleteIfExists) RecordStore.deleteRecordStore(record_store_name);
        } catch (RecordStoreException rse) {
        }
        try {
            recordStore = RecordStore.openRecordStore(this.record_store_name, true);
        } catch (RecordStoreException rse) {
            System.err.println(rse.toString());
            return false;
        }
        try {
            // keepUpdated is true, so the enumeration follows later adds and deletes; getCount and
            // getNextRecordID read it.
            recordEnumeration = recordStore.enumerateRecords(null, null, true);
        } catch (RecordStoreNotOpenException rsnoe) {
            System.err.println(rsnoe.toString());
            return false;
        }
        return true;
    }

    /**
     * Closes a record store
     */
    public void close() {
        // The enumeration is destroyed before its store is closed.
        if (recordEnumeration != null)
            recordEnumeration.destroy();

        try {
            recordStore.closeRecordStore();
        } catch (RecordStoreException rse) {
            System.err.println(rse.toString());
        }
    }

    public void writeBytes(byte[] bytes, int recid) {
        try {
            // If recid is the ID the store would hand out next, the record is added and receives
            // that ID; otherwise an existing record is overwritten. On a freshly created store the
            // next ID is 1, so writeBytes(b, 1) adds record 1. Any error is only printed.
            int id = recordStore.getNextRecordID();
            if (id == recid) recordStore.addRecord(bytes, 0, bytes.length);
            else recordStore.setRecord(recid, bytes, 0, bytes.length);

        } catch (Exception ee) {
            System.err.println("writeBytes: " + ee.toString());
        }
    }

    public void deleteRecord(int id) {
        try {
            recordStore.deleteRecord(id);
        } catch (RecordStoreException rse) {
            System.err.println("deleteRecord: " + rse.toString());
        }
    }

    /**
     * Returns null for any failure, including an unknown ID.
     */
    public byte[] readBytes(int id) {
        byte[] recData = null;
        try {
            recData = recordStore.getRecord(id);
            return recData;
        } catch (Exception ee) {
            return null;
        }
    }

    /**
     * Writes a string into a record in the current record store.
     * Returns the record ID.
     */
    public int writeString(String text) {
        // Records are at least 256 bytes long; see insertString.
        return insertString(text, recordStore, 256);
    }

    /**
     * Reads a string from a given record in the current record store.
     * Returns the string.
     */
    public String readString(int id) {
        // Returns null on failure, not an empty string.
        String recStr = "";
        byte[] recData;

        try {
            recData = new byte[recordStore.getRecordSize(id)];
            int len = recordStore.getRecord(id, recData, 0);
            // writeString pads the record with zero bytes
            while (len > 0 && recData[len - 1] == 0) len--;
            recStr = new String(recData, 0, len);
            return recStr;
        } catch (Exception ee) {
            System.err.println(ee.toString());
            return null;
        }
    }

    /**
     * Deletes a string from a given record in the current record store.
     */
    public void deleteString(int id) {
        try {
            recordStore.deleteRecord(id);
        } catch (RecordStoreException rse) {
            System.err.println(rse.toString());
        }
    }

    /**
     * Returns the number of records in the current record store.
     *
     * @return int
     */
    public int getCount() {
        return recordEnumeration.numRecords();
    }

    /**
     * Returns the size of the current record store.
     *
     * @return int
     */
    public int size() {
        try {
            return recordStore.getSize();
        } catch (RecordStoreException rse) {
            System.err.println(rse.toString());
            // -1 means the size could not be read.
            return -1;
        }
    }

    /**
     * Returns the next record ID in the current enumeration.
     * If true enumeration is reset, else operation continues.
     *
     * @param start
     * @return int
     */
    public int getNextRecordID(boolean start) {
        // Returns -1 when no record is left or the ID is invalid; pass true to restart from the
        // first record.
        int recId = -1;

        if (start)
            recordEnumeration.reset();

        if (recordEnumeration.hasNextElement()) {
            try {
                recId = recordEnumeration.nextRecordId();
            } catch (InvalidRecordIDException iride) {
                System.err.println(iride.toString());
                return -1;
            }
        }

        return recId;
    }

    // Stores the string in a fixed-size record (longer for a longer text); returns the record ID
    private int insertString(String text, RecordStore rStore, int maxRecordLen) {
        // Short texts are zero padded: "abc" gives 256 bytes, 3 of text and 253 zeros. A longer
        // text gets a buffer of exactly its byte length. Sizing and copying both use the default
        // encoding, so the lengths agree.
        byte[] buff = new byte[Math.max(maxRecordLen, text.getBytes().length)];
        int rID = 0;

        asBytes(text, buff, 0);

        try {
            rID = rStore.addRecord(buff, 0, buff.length);
            return rID;
        } catch (RecordStoreException rse) {
            System.err.println(rse.toString());
            // on failure, try to delete the record
            try {
                rStore.deleteRecord(rID);
            } catch (Exception ex) {
                System.err.println(ex.toString());
            }
        }

        // 0 is returned on failure, a value no RMS record ID takes since IDs start at 1.
        return rID;
    }

    // Get the bytes for the string
    static int asBytes(String s, byte[] data, int offset) {
        byte[] temp = s.getBytes();

        for (int i = 0; i < temp.length; i++) {
            data[offset++] = temp[i];
        }

        return temp.length;
    }

    // Get the bytes for the integer
    static int asBytes(int i, byte[] data, int offset) {
        data[offset++] = (byte) ((i >> 24) & 0xFF);
        data[offset++] = (byte) ((i >> 16) & 0xFF);
        data[offset++] = (byte) ((i >> 8) & 0xFF);
        data[offset] = (byte) (i & 0xFF);

        return 4;
    }
}
