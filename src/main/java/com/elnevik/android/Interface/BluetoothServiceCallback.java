/*
 * Listener that a Bluetooth service calls to report connection changes, update and OTA progress,
 * sync results, pairing stages, permission denials by address, and log text. No method has a
 * default, so an implementer must supply every one.
 */
package com.elnevik.android.Interface;

public interface BluetoothServiceCallback {

    void connecting();

    void connected();

    void disconnected();

    void isUpdating(boolean status);

    void otaProgressResult(int result);

    void otaComplete(int result);

    void btPermissionDeny(String address);

    void sendLog(String data);

    void syncVersion(boolean status);

    void syncBatteryResult(boolean status);

    void isSyncingData(boolean status);

    void pairingCompletedStage(int stage);

    void completePairingWithBoth(boolean isLeftDevice, boolean complete);

}
