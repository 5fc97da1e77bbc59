/*
 * Records a status, a newState and the deviceId they belong to.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ConnectState (

    @JsonNotNull
    var status: Number,
    @JsonNotNull
    var newState: Number,
    @JsonNotNull
    var deviceId:String
):UTSObject(){

}
