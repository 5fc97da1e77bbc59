/*
 * Data holder that pairs a config type number with raw payload bytes.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.Uint8Array

open class ReadConfig (
	@JsonNotNull
	open var configType: Number,
	@JsonNotNull
	open var data: Uint8Array
) : UTSObject() {	
}
