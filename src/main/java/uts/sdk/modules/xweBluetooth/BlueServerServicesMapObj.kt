/*
 * Pairs a platform BluetoothGattService with a map from string keys to
 * BlueServerCharacteristicsObj records.
 */
package uts.sdk.modules.xweBluetooth

import android.bluetooth.BluetoothGattService

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSObject

open class BlueServerServicesMapObj(
    @JsonNotNull
    var metadata: BluetoothGattService,
    @JsonNotNull
    var comdata:Map<String,BlueServerCharacteristicsObj>
) : UTSObject() {

}
