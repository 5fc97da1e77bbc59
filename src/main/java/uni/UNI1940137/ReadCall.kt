/*
 * Data holder that names a device, a config type and a frame count.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ReadCall (
	@JsonNotNull
	open var deviceId: String,
	@JsonNotNull
	open var configType: Number,
	@JsonNotNull
	open var frameCount: Number
) : UTSObject() {	
}
