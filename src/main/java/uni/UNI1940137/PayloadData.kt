/*
 * Pairs a list of byte values with a string that labels their type.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class PayloadData (
    @JsonNotNull
    var byteArray: UTSArray<Number>,
    @JsonNotNull
    var type: String
) : UTSObject() {
}
