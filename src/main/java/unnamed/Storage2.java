/*
 * Wraps one RMS record store. open opens or creates it, optionally after deleting it, and prepares
 * an enumeration; readRecord and writeRecord work on a record ID; close destroys the enumeration
 * and closes the store. open has to succeed before the other calls.
 */
package unnamed;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

public final class Storage2 {
    
    public RecordStore store = null;
    
    public RecordEnumeration enumeration = null;

    public final boolean open(String name, boolean recreate) { 
        try {
            // Deleting a store that does not exist throws, and ignoring that lets recreate work on
            // first use too.
            if (recreate) {
                RecordStore.deleteRecordStore(name);
            }
        }
        catch (RecordStoreException e2) {
        }
        
        try {
            store = RecordStore.openRecordStore(name, true);
        }
        catch( RecordStoreException e ) {
            System.err.println( e.toString() );

            return false;
        }
        
        try {
            enumeration = store.enumerateRecords( null, null, false );
        }
        catch( RecordStoreNotOpenException e ) {
            System.err.println( e.toString() );
            
            return false;
        }
        
        return true;
    }

    public final void close(){
        if( enumeration != null )
            enumeration.destroy();
        
        try {
            
            store.closeRecordStore();
        }
        catch( RecordStoreException e ) {
            System.err.println( e.toString() );
        }
        
    }
    
    public final void writeRecord(byte[] data, int record) {
      try {
          
        int n = store.getNextRecordID();       
        
        // The next ID equals the requested one only when that record has not been created yet, as
        // with ID 1 in a new store where IDs start at 1; addRecord then takes that ID.
        if (n == record) 
          store.addRecord( data, 0, data.length );
        else
          store.setRecord( record, data, 0, data.length );
          
      }
      catch( Exception e ) {
        System.err.println( "writeBytes: " + e.toString() );
      }
    }

    public final byte[] readRecord(int index) {
        try {            
            // Any failure, such as a missing record, gives null.
            return store.getRecord(index);
        }
        catch( Exception e ) {
            return null;
        }
    }
}
