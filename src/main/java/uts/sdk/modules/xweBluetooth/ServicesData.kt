/*
 * Carries one device's services as an array of JSON objects, its characteristics as one JSON
 * object, and the device id; none may be null.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class ServicesData (
    //服务UUID列表
    @JsonNotNull
    var services: UTSArray< UTSJSONObject>,
    //特征列表
    @JsonNotNull
    var characteristics: UTSJSONObject,
    //客户端的设备UUID
    @JsonNotNull
    var deviceId: String

) : UTSObject()
