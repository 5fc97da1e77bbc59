/*
 * Response with a required message and an optional Activity list that defaults to null.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ActivityListResponse (
    @JsonNotNull
    open var msg: String,
    open var data: UTSArray<Activity>? = null
): UTSObject()
