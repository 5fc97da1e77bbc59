/*
 * Carries a type string, a device id and a list of numbers, all required and marked @JsonNotNull.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class WriteMessage(type: String, deviceId: String, data: UTSArray<Number>) : UTSObject() {
    @JsonNotNull
    open var type: String = type
    @JsonNotNull
    open var deviceId: String = deviceId
    @JsonNotNull
    open var data: UTSArray<Number> = data
}
