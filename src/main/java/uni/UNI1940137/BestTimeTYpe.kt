/*
 * Pairs a numeric value with a unit string, both marked non-null.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("invisible_reference", "invisible_member")
open class BestTimeTYpe(
    @JsonNotNull
    var unit: String,
    @JsonNotNull
    var value: Number,
) : UTSObject() {
}
