/*
 * Checks UpdateViewModel's firmware validation end to end. The given records are joined into one
 * image, uploaded to storage, fetched with getOtaData, and read back through getOtaUpdateData.
 * Records inside the accepted address windows are kept in their original order, and records in the
 * two skipped windows are dropped silently. Any other address, a mismatched second argument, or a
 * record that fails its check makes the whole result null.
 */
package com.elnevik.android.View.Home.Fragment.Update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import com.elnevik.android.AppTest;
import com.elnevik.android.Module.FirebaseFirmwareData;
import com.google.firebase.storage.FirebaseStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UpdateViewModelTest extends AppTest {

    /** Downloads the records as one image through the storage stand-in; the records kept to send. */
    private List<byte[]> download(byte[]... records) {
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        for (byte[] record : records) image.write(record, 0, record.length);
        FirebaseStorage.getInstance().getReferenceFromUrl("gs://fw/test.bin").putBytes(image.toByteArray());
        FirebaseFirmwareData firmware = new FirebaseFirmwareData();
        firmware.setFileURL("gs://fw/test.bin");
        UpdateViewModel updateVM = new UpdateViewModel(app);
        updateVM.getOtaData(firmware);
        // Idling lets the download callback run, so getOtaUpdateData holds the parsed result when
        // it is read.
        ShadowLooper.idleMainLooper();
        return updateVM.getOtaUpdateData();
    }

    @Test
    public void recordsInsideTheAddressWindowsAreKeptAndTheSkippedWindowsLeftOut() {
        byte[] cyFirst = firmwareRecord(0x10050000L, 0x10), cyLast = firmwareRecord(0x100FFC00L, 0x10);
        byte[] stFirst = firmwareRecord(0x08000000L, 0x08), stLast = firmwareRecord(0x08080000L, 0x08);
        // Records at 0x14000000 and 0x90500040 are dropped without failing the image, and the
        // remaining four keep their order. The accepted windows are 0x10050000 to 0x100FFC00 with
        // argument 0x10, and 0x08000000 to 0x08080000 with argument 0x08.
        List<byte[]> kept = download(cyFirst, firmwareRecord(0x14000000L, 0x10), cyLast,
                firmwareRecord(0x90500040L, 0x10), stFirst, stLast);
        assertArrayEquals(new byte[][]{cyFirst, cyLast, stFirst, stLast}, kept.toArray());
    }

    @Test
    public void oneRecordOutsideItsWindowRejectsTheImage() {
        byte[] good = firmwareRecord(0x10050000L, 0x10);
        // Each address sits one step outside an edge: just below or above the 0x10 window, past
        // the skipped window that starts at 0x14000000, and just below or above the 0x08 window.
        assertNull(download(good, firmwareRecord(0x1004FFFFL, 0x10)));
        assertNull(download(good, firmwareRecord(0x100FFC01L, 0x10)));
        assertNull(download(good, firmwareRecord(0x14008001L, 0x10)));
        assertNull(download(good, firmwareRecord(0x07FFFFFFL, 0x08)));
        assertNull(download(good, firmwareRecord(0x08080001L, 0x08)));
        // 0x10050000 is a valid address, but with 0x20 instead of 0x10 the record is still
        // rejected, so address and argument are checked together.
        assertNull(download(good, firmwareRecord(0x10050000L, 0x20)));
        byte[] badCrc = firmwareRecord(0x08000000L, 0x08);
        // Bumping byte 72 leaves the address untouched, so the rejection can only come from the
        // record's own check.
        badCrc[72]++;
        assertNull(download(good, badCrc));
    }
}
