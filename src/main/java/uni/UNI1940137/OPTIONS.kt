/*
 * Carries settings for stepping a number from start to end over a duration, with callbacks for
 * each value and for completion.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class OPTIONS (
    @JsonNotNull
    var start: Number,
    @JsonNotNull
    var end: Number,
    @JsonNotNull
    var duration: Number,
    var run: (value: Number) -> Unit,
    var complete: () -> Unit
) : UTSObject() {
}
