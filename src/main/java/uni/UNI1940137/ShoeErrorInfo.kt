/*
 * Data holder that pairs a description and a fastBlinks number with a list of EECValue entries.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ShoeErrorInfo (
	@JsonNotNull
	open var description: String,
	@JsonNotNull
	open var fastBlinks: Number,
	@JsonNotNull
	open var eecValues: UTSArray<EECValue>
) : UTSObject() {	
}
