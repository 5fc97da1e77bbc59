/*
 * Holds a required service UUID string and a characteristics JSON object, plus an optional
 * callback that receives a MegOption result.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class XWEBlueAddServiceCharOption (
    //服务UUID
    @JsonNotNull
    var servicesUuid: String,

    //客户端的特性
    @JsonNotNull
    var characteristics: UTSJSONObject,

    //回调主体\结果\错误码
    var callback: ((MegOption) -> Unit)? = null
) : UTSObject()
