/*
 * Response body that carries one required activity id string.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ActivityIdResponse (
    @JsonNotNull
    open var id: String
): UTSObject()
