/*
 * Checks how GroupDevice merges its left and right BLEDevice into one connection state and one
 * pairing state. With both sides present, the group reports whichever side is further behind. With
 * a side missing, it keeps its defaults.
 */
package com.elnevik.android.Module;

import static org.junit.Assert.assertEquals;

import com.elnevik.android.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupDeviceTest {

    /**
     * Only the two state strings are set; every other BLEDevice field keeps its default.
     */
    private static BLEDevice side(String connection, String pairing) {
        BLEDevice device = new BLEDevice();
        device.setConnectionState(connection);
        device.setPairingState(pairing);
        return device;
    }

    @Test
    public void thePairReportsTheSideFurtherBehind() {
        // Connected plus shoeSideOK against isSearch plus phoneSideOK reports isSearch and
        // phoneSideOK, so isSearch ranks behind connected and phoneSideOK behind shoeSideOK.
        GroupDevice group = new GroupDevice(side(Config.connected, Config.shoeSideOK),
                side(Config.isSearch, Config.phoneSideOK), "ABCD1234");
        assertEquals(Config.isSearch, group.getConnectionState());
        assertEquals(Config.phoneSideOK, group.getPairingState());

        // Once the right side is connected and pairedAndSyncing, the left side lags in pairing, so
        // shoeSideOK ranks behind pairedAndSyncing.
        group.setRightDevice(side(Config.connected, Config.pairedAndSyncing));
        assertEquals(Config.connected, group.getConnectionState());
        assertEquals(Config.shoeSideOK, group.getPairingState());
    }

    @Test
    public void withoutBothSidesTheStoredStateOrTheDefaultIsKept() {
        // With the right side null, the left side's states do not leak through, and the group
        // keeps notConnected and notStarted.
        GroupDevice group = new GroupDevice(side(Config.connected, Config.shoeSideOK), null, "ABCD1234");
        assertEquals(Config.notConnected, group.getConnectionState());
        assertEquals(Config.notStarted, group.getPairingState());
    }
}
