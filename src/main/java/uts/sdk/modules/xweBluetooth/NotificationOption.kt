/*
 * Names a device, service and characteristic, plus an optional type and an optional callback
 * taking MegOption results.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class NotificationOption (
    @JsonNotNull
    open var deviceId: String,
    @JsonNotNull
    open var serviceId: String,
    @JsonNotNull
    open var characteristicId: String,
    open var type: String? = null,
    open var callback: ((MegOption) -> Unit)? = null
) : UTSObject()
