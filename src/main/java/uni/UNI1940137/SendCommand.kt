/*
 * Data holder that pairs a device id and a call type string with payload bytes.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.Uint8Array

open class SendCommand (
	@JsonNotNull
	open var deviceId: String,
	@JsonNotNull
	open var callType: String,
	@JsonNotNull
	open var data: Uint8Array
) : UTSObject() {	
}
