package com.elnevik.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModelProvider;


import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.elnevik.android.Helper.FirebaseHelper;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * What every screen test starts from: permissions granted, network and Bluetooth on, nobody signed
 * in, an empty database.
 */
public abstract class AppTest {
    protected Application app;

    @Before
    public void startFresh() throws ReflectiveOperationException {
        app = RuntimeEnvironment.getApplication();
        // the view model factory keeps the first Application it sees: each test has a new one
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        shadowOf(app).grantPermissions(Config.getManifestPermissions());
        shadowOf(app).grantPermissions(Config.getBluetoothPermissions());
        bluetooth(true);
        AuthUI.getInstance().signOut(app);
        FirebaseDatabase.getInstance().getReference().setValue(null);
    }

    protected void bluetooth(boolean on) {
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(on);
    }

    protected void offline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Signs a user in as a test's call, stored as the app's sign-in stores it; returns the uid. */
    protected String signIn() {
        String uid = FirebaseAuth.getInstance().signInAnonymously().getResult().getUser().getUid();
        FirebaseHelper.setUid(app, uid);
        return uid;
    }
}
