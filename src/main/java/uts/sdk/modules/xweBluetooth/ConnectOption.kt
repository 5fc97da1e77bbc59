/*
 * Connection options: deviceId is required; timeout, powerLevel, reconnect and a MegOption
 * callback default to null.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ConnectOption(
	@JsonNotNull
	var deviceId:String,
	var timeout:Number?=null,
	var powerLevel:String?=null,
	var reconnect:Boolean?=null,
    var callback:((result:MegOption) -> Unit)?=null
):UTSObject() {
}
