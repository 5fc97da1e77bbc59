/*
 * Result message for callbacks: a numeric code, text, and an optional JSON payload.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class MegOption (
    @JsonNotNull
    open var code: Number,
    @JsonNotNull
    open var message: String,
    open var data: UTSJSONObject? = null
) : UTSObject()
