/*
 * Holds the device id and an optional MegOption callback for an RSSI request.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetBleDeviceRSSIOption(
	@JsonNotNull open var deviceId : String,
	open var callback : ((e : MegOption) -> Unit)? = null
) : UTSObject()
