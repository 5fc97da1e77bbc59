/*
 * Base class for Robolectric screen tests. Before each test it resets shared state and sets the
 * default environment. Subclasses then change that environment with bluetooth and offline, sign a
 * user in, start the simulated shoes together with the bound BLE service, and drive asynchronous
 * work forward with waitUntil. firmwareRecord builds checksummed records as test data.
 */
package com.elnevik.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModelProvider;


import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.elnevik.android.Helper.FirebaseHelper;
import com.elnevik.android.Service.BluetoothService;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.zip.CRC32;

import shoes.SimulatedShoes;

/**
 * What every screen test starts from: permissions granted, network and Bluetooth on, nobody signed
 * in, an empty database.
 */
public abstract class AppTest {
    protected Application app;

    @Before
    public void startFresh() throws ReflectiveOperationException {
        // Fetched first because every later step works on this Application's shadow and services.
        app = RuntimeEnvironment.getApplication();
        // the view model factory keeps the first Application it sees: each test has a new one
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        shadowOf(app).grantPermissions(Config.getManifestPermissions());
        shadowOf(app).grantPermissions(Config.getBluetoothPermissions());
        bluetooth(true);
        AuthUI.getInstance().signOut(app);
        // Writing null at the root reference removes all stored data.
        FirebaseDatabase.getInstance().getReference().setValue(null);
    }

    protected void bluetooth(boolean on) {
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(on);
    }

    protected void offline() {
        // With no active network info, the app sees no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Signs a user in as a test's call, stored as the app's sign-in stores it; returns the uid. */
    protected String signIn() {
        String uid = FirebaseAuth.getInstance().signInAnonymously().getResult().getUser().getUid();
        FirebaseHelper.setUid(app, uid);
        return uid;
    }

    /** The shoe pair of these tests, advertising, and the BLE service that screens bind. */
    protected SimulatedShoes shoes(String psn) {
        SimulatedShoes shoes = new SimulatedShoes(app, psn, "00:11:22:33:44:01", "00:11:22:33:44:02", 80,
                "ST-1.2", "BOARD-A", "CY-2.0", "MOTOR-3", "4", "5", "6", "7");
        shoes.advertise(app);
        BluetoothService service = Robolectric.setupService(BluetoothService.class);
        // A bindService call for BluetoothService then receives this service's binder, so screens
        // talk to the instance created here.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothService.class), service.onBind(null));
        return shoes;
    }

    /** Runs the main looper, 100 ms a step, while the service's pool threads work, until done. */
    protected void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Runs at most 300 steps. Each step advances the main looper by 100 ms and sleeps 10 ms of
        // real time for the pool threads, giving up to 30 s of looper time. If done is still false
        // it returns without failing and leaves the check to the caller.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** One 73-byte firmware record: address LE 4 | type 1 | 64 data | CRC-32 of those 69 LE 4. */
    protected static byte[] firmwareRecord(long address, int type) {
        byte[] record = new byte[73];
        for (int i = 0; i < 4; i++) record[i] = (byte) (address >> (8 * i));
        record[4] = (byte) type;
        // The filler is the low byte of address + i: for address 0x08001000, byte 5 is 0x05 and
        // byte 68 is 0x44.
        for (int i = 5; i < 69; i++) record[i] = (byte) (address + i);
        CRC32 crc = new CRC32();
        crc.update(record, 0, 69);
        // The CRC covers bytes 0 to 68 only and is stored low byte first in bytes 69 to 72.
        for (int i = 0; i < 4; i++) record[69 + i] = (byte) (crc.getValue() >> (8 * i));
        return record;
    }
}
