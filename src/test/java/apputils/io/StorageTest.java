package apputils.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import calbeno.Phone;

import org.junit.Test;

public class StorageTest {
	@Test
	public void writeBytesAddsRecordOneThenReplacesIt() throws Exception {
		// RMS needs the running host
		Phone.start();
		Storage store = new Storage();
		store.open("storage test", true);
		store.writeBytes(new byte[] {1, 2}, 1);
		assertArrayEquals(new byte[] {1, 2}, store.readBytes(1));

		store.writeBytes(new byte[] {3}, 1);
		assertArrayEquals(new byte[] {3}, store.readBytes(1));
		assertNull(store.readBytes(2));
		store.close();
	}
}
