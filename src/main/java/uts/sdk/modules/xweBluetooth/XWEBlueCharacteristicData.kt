/*
 * Identifies one characteristic by required service and characteristic UUIDs, with an optional
 * device id and an optional array of numeric values.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class XWEBlueCharacteristicData (
    //服务UUID
    @JsonNotNull
    var serviceId: String,

    //特征UUID
    @JsonNotNull
    var characteristicId: String,

    //客户端的设备UUID
    var deviceId: String? = null,

    //要发送的数据
    var value: UTSArray<Number>? = null,

) : UTSObject()
