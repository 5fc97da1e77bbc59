/*
 * Pairs a required msg string with an optional list of Version records in data, which defaults to
 * null.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class VersionListResponse(msg: String, data: UTSArray<Version>? = null) : UTSObject() {
    @JsonNotNull
    open var msg: String = msg
    open var data: UTSArray<Version>? = data
}
