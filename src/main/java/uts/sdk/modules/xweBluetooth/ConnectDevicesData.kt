/*
 * Holds a device's name and deviceId as a non-null record.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ConnectDevicesData(
    @JsonNotNull
    var name:String,
    @JsonNotNull
    var deviceId:String
):UTSObject(){

}
