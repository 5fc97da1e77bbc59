/*
 * Holds a numeric min and max plus optimal and good RangeConfig values, each marked @JsonNotNull.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AnalysisConfig (
    @JsonNotNull
    var min: Number,
    @JsonNotNull
    var max: Number,
    @JsonNotNull
    var optimal: RangeConfig,
    @JsonNotNull
    var good: RangeConfig,
): UTSObject()
