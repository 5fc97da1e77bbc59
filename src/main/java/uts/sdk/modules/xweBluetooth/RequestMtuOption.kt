/*
 * Carries the target deviceId and requested mtu, with an optional MegOption result callback.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RequestMtuOption (
    @JsonNotNull
    var deviceId: String,
    @JsonNotNull
    var mtu: Number,
    var callback: ((option: MegOption) -> Unit)? = null,
) : UTSObject() {
}
