/*
 * Bundles an Android BLE ScanResult with a ScanData record in one UTSObject.
 */
package uts.sdk.modules.xweBluetooth

import android.bluetooth.le.ScanResult

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ScanBlueDataOption (
    @JsonNotNull
    var scanResult: ScanResult,
    @JsonNotNull
    var scanData: ScanData,
) : UTSObject() {
}
