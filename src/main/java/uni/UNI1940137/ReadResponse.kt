/*
 * Data holder that ties raw bytes to both a device id and a config type.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.Uint8Array

open class ReadResponse (
	@JsonNotNull
	open var deviceId: String,
	@JsonNotNull
	open var configType: Number,
	@JsonNotNull
	open var data: Uint8Array
) : UTSObject() {	
}
