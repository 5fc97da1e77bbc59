/*
 * Response holder carrying only a non-null msg string.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CommonResponse (
    @JsonNotNull
  var msg: String
) : UTSObject() {}
