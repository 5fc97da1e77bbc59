/*
 * Listener that receives advertisement text, scan failure codes and detected devices.
 */
package com.elnevik.android.Interface;

import com.elnevik.android.Module.BLEDevice;

public interface BleScanCallback {

    void detectAdvertisementData(String data);

    void scanFailed(int error);

    void deviceDetect(BLEDevice device);

}
