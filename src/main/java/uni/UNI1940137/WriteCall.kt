/*
 * Bundles a device id with a list of byte arrays, both required and marked @JsonNotNull.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts.Uint8Array

open class WriteCall(deviceId: String, data: UTSArray<Uint8Array>) : UTSObject() {
    @JsonNotNull
    open var deviceId: String = deviceId
    @JsonNotNull
    open var data: UTSArray<Uint8Array> = data
}
