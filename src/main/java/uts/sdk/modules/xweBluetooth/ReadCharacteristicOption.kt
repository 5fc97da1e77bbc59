/*
 * Identifies the device, service and characteristic to read, with an optional MegOption callback.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ReadCharacteristicOption (
    @JsonNotNull
    var deviceId: String,
    @JsonNotNull
    var serviceId: String,
    @JsonNotNull
    var characteristicId: String,
    var callback: ((option: MegOption) -> Unit)? = null,
) : UTSObject() {
}
