/*
 * Pairs a map from string keys to native BluetoothGattService objects with a JSON array of service
 * entries and a numeric count; all three are marked non-null.
 */
package uts.sdk.modules.xweBluetooth

import android.bluetooth.BluetoothGattService
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class ServicesSave (
    //服务UUID列表
    @JsonNotNull
    var metadata: Map<String, BluetoothGattService>,
    //服务UUID列表
    @JsonNotNull
    var comdata:  UTSArray<UTSJSONObject>,
    //计数
    @JsonNotNull
    var count: Number
) : UTSObject()
