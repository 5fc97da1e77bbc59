/*
 * Holds a plain min/max pair with no reactive wrapper; nothing here checks that min is at most
 * max.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RangeConfig(min: Number, max: Number) : UTSObject() {
    @JsonNotNull
    open var min: Number = min
    @JsonNotNull
    open var max: Number = max
    init {
        this.min = min
        this.max = max
    }
}
