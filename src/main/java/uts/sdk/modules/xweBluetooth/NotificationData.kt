/*
 * Holds a value string together with the deviceId it belongs to.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class NotificationData (
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var deviceId: String
) : UTSObject()
