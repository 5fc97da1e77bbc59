/*
 * Pairs a required msg with an optional MyShoe array that defaults to null.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class MyShoeListResponse(
    @JsonNotNull
    open var msg: String,
    open var data: UTSArray<MyShoe>? = null
) : UTSObject()
