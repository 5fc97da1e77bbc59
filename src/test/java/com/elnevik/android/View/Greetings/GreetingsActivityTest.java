/*
 * Drives GreetingsActivity through sign-out, the pairing intro and its handling of scanner
 * results. openScanner clicks Start Pairing, moves the looper clock forward so the intro's Confirm
 * button exists, clicks it, and returns the intent that launched the scanner. Each test then feeds
 * a result back through receiveResult and inspects the next started activity or the latest alert.
 * A scanned code reaches PairingDeviceActivity as the extraScanCode extra.
 */
package com.elnevik.android.View.Greetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.elnevik.android.AppTest;
import com.elnevik.android.R;
import com.elnevik.android.View.PairingDevice.PairingDeviceActivity;
import com.elnevik.android.View.QRCodeScanner.QRCodeScannerActivity;
import com.elnevik.android.View.Splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GreetingsActivityTest extends AppTest {

    /**
     * setup() drives the activity to resumed, and idling then runs whatever it posted during
     * startup.
     */
    private GreetingsActivity start() {
        GreetingsActivity activity = Robolectric.buildActivity(GreetingsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Opens the scanner through the pairing intro, as the Confirm button does; returns its intent. */
    private static Intent openScanner(GreetingsActivity activity) {
        activity.findViewById(R.id.btStartPairing).performClick();
        // The clock is pushed twelve seconds ahead so delayed work posted by the intro runs before
        // btConfirm is looked up.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        activity.findViewById(R.id.btConfirm).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent scanned(String code) {
        // SCAN_RESULT is the extra the activity reads for a camera scan; the manual path uses
        // actionQRCodeResult instead.
        return new Intent().putExtra("SCAN_RESULT", code);
    }

    @Test
    public void signOutSignsOutAndReturnsToSplash() {
        signIn();
        GreetingsActivity activity = start();
        activity.findViewById(R.id.layoutSignOut).performClick();
        // The positive button of the confirmation dialog performs the sign-out; the looper is
        // idled so the resulting start of Splash is queued.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePairingIntroOpensTheScannerAndItsCodeOpensPairing() {
        GreetingsActivity activity = start();
        Intent scanner = openScanner(activity);
        assertEquals(QRCodeScannerActivity.class.getName(), scanner.getComponent().getClassName());
        // "abcd1234efgh" arrives as "ABCD1234EFGH", so a camera code is upper-cased before pairing
        // starts.
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, scanned("abcd1234efgh"));
        Intent pairing = shadowOf(activity).getNextStartedActivity();
        assertEquals(PairingDeviceActivity.class.getName(), pairing.getComponent().getClassName());
        assertEquals("ABCD1234EFGH", pairing.getStringExtra("extraScanCode"));
    }

    @Test
    public void aManualCodeFromTheScannerOpensPairing() {
        GreetingsActivity activity = start();
        Intent scanner = openScanner(activity);
        // Result code 200 with actionQRCodeResult is the manual-entry route, and it reaches
        // pairing the same way.
        shadowOf(activity).receiveResult(scanner, 200, new Intent().putExtra("actionQRCodeResult", "ABCD1234EFGH"));
        assertEquals("ABCD1234EFGH", shadowOf(activity).getNextStartedActivity().getStringExtra("extraScanCode"));
    }

    @Test
    public void thePairingIntroStaysOnScreenWhenTheActivityIsRecreated() {
        // The controller is kept so recreate() can rebuild the same activity in place.
        ActivityController<GreetingsActivity> controller = Robolectric.buildActivity(GreetingsActivity.class).setup();
        controller.get().findViewById(R.id.btStartPairing).performClick();
        ShadowLooper.idleMainLooper();
        controller.recreate();
        ShadowLooper.idleMainLooper();
        // After recreation, the intro (btConfirm) is shown instead of the start button, so the
        // intro state survives the rebuild.
        assertNull(controller.get().findViewById(R.id.btStartPairing));
        assertNotNull(controller.get().findViewById(R.id.btConfirm));
    }

    @Test
    public void anEmptyCodeIsReportedAndACancelledScanIsNot() {
        GreetingsActivity activity = start();
        Intent scanner = openScanner(activity);
        // A cancelled scan with no data shows no alert at all.
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_CANCELED, null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // switchToQrcodeView starts the scanner again directly, and its intent is the next one
        // started.
        activity.switchToQrcodeView();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, scanned(""));
        assertEquals(activity.getString(R.string.msg_qrcode_content_is_empty),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // An empty code raises the empty-content message and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
