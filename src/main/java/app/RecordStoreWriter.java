package app;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Helper class for writing records to the record store.
 */
public class RecordStoreWriter {

	/**
	 * Saves records to the RecordStore.
	 */
	public static boolean saveRecords(String fileName, String[] data) {
		boolean result = false;
		try {
			// The old store is removed first so that only the new records remain; a missing store
			// is not an error.
			RecordStore.deleteRecordStore(fileName);
		} catch (Exception e) {
			// Ignore
		}

		RecordStore rs = null;
		try {
			rs = RecordStore.openRecordStore(fileName, true);
			result = true;
		} catch (RecordStoreException re) {
			return false;
		}

		// Data is read in triples, so its length must be a multiple of 3 or the last read goes out
		// of bounds.
		for (int i = 0; i < data.length; i += 3) {
			byte[] buffer = RecordCodec.pack(data[i], data[i + 1], data[i + 2]);

			try {
				rs.addRecord(buffer, 0, buffer.length);
			} catch (RecordStoreException rse) {
				// A failed add stops the loop and the method returns false; records added before
				// it stay in the store.
				result = false;
				break;
			}
		}
		// Close the Record Store
		try {
			rs.closeRecordStore();
		} catch (RecordStoreException rse) {
			// Ignore
		}

		return result;
	}
}
