/*
 * Carries a list response: a non-null array of BadgeItem records under data, plus a msg string.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

@Suppress("invisible_reference", "invisible_member")
open class BadgeListResponse(
    @JsonNotNull
    var data: UTSArray<BadgeItem>,
    @JsonNotNull
    var msg: String,
) : UTSObject() {
}
