/*
 * Checks that a refused camera permission makes QRCodeScannerActivity show an alert whose message
 * is the ZXing library's camera-error string. The permission is denied on the application shadow
 * before the activity is built. The result callback is then called directly, so the dialog appears
 * without a real permission prompt.
 */
package com.elnevik.android.View.QRCodeScanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.elnevik.android.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class QRCodeScannerActivityTest extends AppTest {

    @Test
    public void aRefusedCameraShowsTheScannersMessage() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        QRCodeScannerActivity activity = Robolectric.buildActivity(QRCodeScannerActivity.class).setup().get();
        activity.onRequestPermissionsResult(250, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(com.google.zxing.client.android.R.string.zxing_msg_camera_framework_bug),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
