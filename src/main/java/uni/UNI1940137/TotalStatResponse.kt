/*
 * Holds an optional TotalStatData payload that is null by default, plus a required message.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TotalStatResponse(open var data: TotalStatData? = null, @JsonNotNull
    open var msg: String) : UTSObject()
