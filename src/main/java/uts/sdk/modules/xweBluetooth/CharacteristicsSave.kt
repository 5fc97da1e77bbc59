/*
 * Two maps keyed by string: one to platform BluetoothGattCharacteristic objects, one to arrays of
 * CharacteristicsObj descriptions.
 */
package uts.sdk.modules.xweBluetooth

import android.bluetooth.BluetoothGattCharacteristic

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class CharacteristicsSave(
    @JsonNotNull
    var metadata:Map<String,BluetoothGattCharacteristic>,
    @JsonNotNull
    var comdata:Map<String,UTSArray<CharacteristicsObj>>
) :UTSObject(){

}
