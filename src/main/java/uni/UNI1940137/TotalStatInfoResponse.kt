/*
 * Holds a response message and an optional TotalStat payload that is null by default.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TotalStatInfoResponse(@JsonNotNull
    open var msg: String, open var data: TotalStat? = null) : UTSObject()
