/*
 * Runs the Storage record store wrapper against the emulator's RMS. It checks that record 1 is
 * replaced in place and that strings round-trip unchanged.
 */
package apputils.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import calbeno.Phone;

import org.junit.BeforeClass;
import org.junit.Test;

public class StorageTest {
	@BeforeClass
	public static void host() throws Exception {
		// RMS needs the running host
		Phone.start();
	}

	@Test
	public void writeBytesAddsRecordOneThenReplacesIt() throws Exception {
		Storage store = new Storage();
		store.open("storage test", true);
		// In a new store, writing id 1 adds the first record. The second write to id 1 replaces
		// it, and no record 2 appears, so readBytes(2) gives null.
		store.writeBytes(new byte[] {1, 2}, 1);
		assertArrayEquals(new byte[] {1, 2}, store.readBytes(1));

		store.writeBytes(new byte[] {3}, 1);
		assertArrayEquals(new byte[] {3}, store.readBytes(1));
		assertNull(store.readBytes(2));
		store.close();
	}

	/** Text comes back as written: whole, non-ASCII letters too, longer than 256 bytes too. */
	@Test
	public void stringsComeBackAsWritten() throws Exception {
		Storage store = new Storage();
		store.open("string test", true);
		// A tab-separated pair with Cyrillic letters and a 300 character text check that both the
		// letters and the full length survive writeString and readString.
		String pair = "2\thouse\t\u0434\u043e\u043c";
		StringBuffer longText = new StringBuffer();
		for (int i = 0; i < 300; i++) {
			longText.append('a');
		}
		int pairId = store.writeString(pair);
		int longId = store.writeString(longText.toString());
		assertEquals(pair, store.readString(pairId));
		assertEquals(longText.toString(), store.readString(longId));
		store.close();
	}
}
