/*
 * Describes one scanned device: name, identifiers, signal strength, advertised data, service
 * UUIDs, service data and connectability. Every field except deviceType and flags carries
 * JsonNotNull and has a non-null type; connectable defaults to false, and deviceType and flags
 * default to null.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class ScanData (
    @JsonNotNull
    var name: String,
    @JsonNotNull
    var deviceId: String,
    @JsonNotNull
    var rssi: Number,
    @JsonNotNull
    var advertisData: UTSArray<String>,
    @JsonNotNull
    var advertisServiceUUIDs: UTSArray<String>,
    @JsonNotNull
    var localName: String,
    @JsonNotNull
    var serviceData: UTSJSONObject,
    @JsonNotNull
    var connectable: Boolean = false,
    var deviceType: UTSJSONObject? = null,
    var flags: UTSJSONObject? = null,
) : UTSObject() {
}
