/*
 * Starts PairingDeviceActivity with a scan code in Config.extraScanCode, against simulated shoes.
 * A code carrying the shoes' PSN pairs both sides and finishes with PAIR_PAIRED. It also stores
 * the group, with both nonces and the right address, in SharedPreferences and writes the paired
 * list to the database. A code that matches no shoe shows the retry layout, whose tvRetry finishes
 * with PAIR_RETRY.
 */
package com.elnevik.android.View.PairingDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elnevik.android.AppTest;
import com.elnevik.android.Config;
import com.elnevik.android.Helper.SharedPreferencesHelper;
import com.elnevik.android.Module.GroupDevice;
import com.elnevik.android.R;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import shoes.SimulatedShoes;

@RunWith(RobolectricTestRunner.class)
public class PairingDeviceActivityTest extends AppTest {

    private PairingDeviceActivity start(String code) {
        // The code travels in the same extra that Greetings fills after a scan.
        Intent intent = new Intent(app, PairingDeviceActivity.class).putExtra(Config.extraScanCode, code);
        return Robolectric.buildActivity(PairingDeviceActivity.class, intent).setup().get();
    }

    @Test
    public void aScannedCodePairsBothShoesAndStoresTheGroup() throws InterruptedException {
        String uid = signIn();
        SimulatedShoes shoes = shoes("AB12CD34");
        // The twelve-character code ends in "ab12cd34", and the shoes named "AB12CD34" are still
        // paired, so the PSN is matched regardless of case.
        PairingDeviceActivity activity = start("a100ab12cd34");
        // Pairing runs asynchronously, so the test waits for the activity to finish rather than
        // idling once.
        waitUntil(activity::isFinishing);

        assertTrue(shoes.left.isPaired() && shoes.right.isPaired());
        assertEquals(Config.PAIR_PAIRED, shadowOf(activity).getResultCode());
        GroupDevice stored = SharedPreferencesHelper.getCurrentGroupDevice(app);
        assertEquals("AB12CD34", stored.getPsnString());
        assertEquals(Config.pairedAndSyncing, stored.getPairingState());
        // Each side stores a 16-byte nonce, the same length CryptoHelper uses for phone and shoe
        // nonces.
        assertEquals(16, stored.getLeftDevice().getNonceSentByShoe().length);
        assertEquals(16, stored.getRightDevice().getNonceSentByPhone().length);
        // The stored right address equals the simulated right shoe's, so the two sides are not
        // swapped.
        assertEquals(shoes.right.device.getAddress(), stored.getRightDevice().getAddress());
        assertNotNull(FirebaseDatabase.getInstance().getReference().child("Users/" + uid + "/settings/paired_shoes")
                .get().getResult().getValue());
    }

    @Test
    public void aCodeThatFindsNoShoeOffersARetry() {
        signIn();
        shoes("AB12CD34");
        // "ZZ99YY88" names no simulated shoe, so the search finds nothing.
        PairingDeviceActivity activity = start("ZZ99YY88");
        // Moving the clock ten seconds ahead lets the search give up and show the retry layout.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutRetry).getVisibility());

        // tvRetry sets PAIR_RETRY as the result for the caller to act on.
        activity.findViewById(R.id.tvRetry).performClick();
        assertEquals(Config.PAIR_RETRY, shadowOf(activity).getResultCode());
    }
}
