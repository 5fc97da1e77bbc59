/*
 * Drives SplashActivity under Robolectric through network, sign-in and pairing states, and checks
 * which ViewPager page it shows or which activity it starts next. Each test sets its state with
 * the base class's helpers before or after start(), then idles the main looper so posted work
 * runs. It then reads the pager index, the status texts or the next started intent. As the tests
 * assert, page 0 is the status page and page 1 the login page.
 */
package com.elnevik.android.View.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.elnevik.android.AppTest;
import com.elnevik.android.Helper.FirebaseHelper;
import com.elnevik.android.R;
import com.elnevik.android.View.Greetings.GreetingsActivity;
import com.elnevik.android.View.Home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTest {

    /**
     * Runs the activity through create, start and resume, then runs everything already queued on
     * the main looper. Checks therefore see the page chosen after startup, not the first one.
     */
    private SplashActivity start() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static int page(SplashActivity activity) {
        return ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem();
    }

    @Test
    public void offlineShowsTheConnectivityPage() {
        offline();
        SplashActivity activity = start();
        assertEquals(0, page(activity));
        assertEquals("Network: Unable to Connect", ((TextView) activity.findViewById(R.id.tvNetworkStatus)).getText().toString());
        assertEquals("Bluetooth: Connected", ((TextView) activity.findViewById(R.id.tvBluetoothStatus)).getText().toString());
    }

    @Test
    public void signedOutShowsTheLoginPage() {
        SplashActivity activity = start();
        assertEquals(1, page(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void losingTheNetworkOnTheLoginPageShowsTheStatusPage() {
        SplashActivity activity = start();
        offline();
        // The activity learns of the change only through this broadcast. The idle that follows
        // delivers it before the page is read.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(0, page(activity));
        assertEquals("Network: Unable to Connect", ((TextView) activity.findViewById(R.id.tvNetworkStatus)).getText().toString());
    }

    @Test
    public void signingInOnTheLoginPageAddsTheUserAndOpensGreetings() {
        SplashActivity activity = start();
        // Clicking the sign-in layout and idling lets the sign-in finish. After that the test
        // expects the user's uid, a lastLogin value under Users/uid, and an intent for
        // GreetingsActivity.
        activity.findViewById(R.id.layout_sign_in).performClick();
        ShadowLooper.idleMainLooper();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals(uid, FirebaseHelper.getUid(activity));
        assertNotNull(FirebaseDatabase.getInstance().getReference().child("Users/" + uid + "/lastLogin").get().getResult().getValue());
        assertEquals(GreetingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInWithNoShoeOpensGreetings() {
        signIn();
        Intent next = shadowOf(start()).getNextStartedActivity();
        assertEquals(GreetingsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SignOut", next.getStringExtra("extraGreetings"));
    }

    @Test
    public void signedInWithAPairedShoeOpensHome() {
        String uid = signIn();
        // Writing a paired shoe list under the user's settings before start() is what sends the
        // splash to HomeActivity instead of Greetings.
        FirebaseDatabase.getInstance().getReference().child("Users").child(uid).child("settings")
                .child("paired_shoes").setValue(Arrays.asList("ABCD1234"));
        SplashActivity activity = start();
        // The extra 500 ms lets delayed work posted during startup run before the started intent
        // is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
