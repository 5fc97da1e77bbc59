/*
 * Robolectric tests of QRCodeScannerActivity that feed it a camera-permission denial and decoded
 * barcodes directly, without a camera. The denial test calls the permission callback itself and
 * checks the message of the latest alert. The multiple-mode test reaches into BarcodeView's
 * private result handler and posts decode-succeeded messages to it, as the decoder thread would.
 * It then checks the duplicate warning and the result that a back press returns.
 */
package com.elnevik.android.View.QRCodeScanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.elnevik.android.AppTest;
import com.elnevik.android.Config;
import com.elnevik.android.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class QRCodeScannerActivityTest extends AppTest {

    @Test
    public void aRefusedCameraShowsTheScannersMessage() {
        // The camera is denied before the activity starts, so the scanner cannot open it.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        QRCodeScannerActivity activity = Robolectric.buildActivity(QRCodeScannerActivity.class).setup().get();
        // The denial is passed straight to the callback, as if the system had answered the
        // request.
        activity.onRequestPermissionsResult(250, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        // The expected text is the scanner library's own camera-error string.
        assertEquals(activity.getString(com.google.zxing.client.android.R.string.zxing_msg_camera_framework_bug),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void multipleModeChecksEachScanAndReturnsTheDistinctCodesOnBack() throws Exception {
        Intent intent = new Intent(app, QRCodeScannerActivity.class).putExtra(Config.qrCodeScanMode, Config.qrModeMultiple);
        QRCodeScannerActivity activity = Robolectric.buildActivity(QRCodeScannerActivity.class, intent).setup().get();
        // A decoded frame reaches the view as the decoder thread hands it on.
        BarcodeView view = ((DecoratedBarcodeView) activity.findViewById(R.id.scanView)).getBarcodeView();
        // The decoded-result handler is private, so it is read by reflection.
        Field decoded = BarcodeView.class.getDeclaredField("resultHandler");
        decoded.setAccessible(true);
        // "A1" comes twice, so the third scan is the duplicate that the alert is expected to
        // report.
        for (String code : new String[]{"A1", "B2", "A1"}) {
            Message.obtain((Handler) decoded.get(view), com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                    new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget();
        }
        ShadowLooper.idleMainLooper();
        // The alert is expected to show the repeated code, two spaces, then the already-scanned
        // message.
        assertEquals("A1  " + activity.getString(R.string.msg_already_scan), ((TextView) activity.findViewById(R.id.tvAlert)).getText().toString());

        activity.onBackPressed();
        // On back, the activity is expected to return result code 201 and the distinct codes as a
        // JSON array, in the order they were first scanned.
        assertEquals(201, shadowOf(activity).getResultCode());
        assertEquals("[\"A1\",\"B2\"]", shadowOf(activity).getResultIntent().getStringExtra("actionQRCodeResult"));
    }
}
