/*
 * Holds an optional byte address with required mcuType and frameCount numbers.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.Uint8Array

class ConfigTypeDetail (
	var address: Uint8Array? = null,
	@JsonNotNull
	var mcuType: Number,
	@JsonNotNull
	var frameCount: Number
): UTSObject()
