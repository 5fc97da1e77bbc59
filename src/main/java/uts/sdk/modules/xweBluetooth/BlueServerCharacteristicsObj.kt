/*
 * Bundles a platform BluetoothGattCharacteristic with its uuid, properties, permission,
 * descriptors and value in one UTSObject record.
 */
package uts.sdk.modules.xweBluetooth

import android.bluetooth.BluetoothGattCharacteristic

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class BlueServerCharacteristicsObj (
    @JsonNotNull
    var uuid: String,
    @JsonNotNull
    var properties: UTSJSONObject,
    @JsonNotNull
    var permission: UTSJSONObject,
    @JsonNotNull
    var value: UTSArray<Number>,
    @JsonNotNull
    var characteristic: BluetoothGattCharacteristic,
    @JsonNotNull
    var descriptors: UTSArray<UTSJSONObject>

):UTSObject(){
}
