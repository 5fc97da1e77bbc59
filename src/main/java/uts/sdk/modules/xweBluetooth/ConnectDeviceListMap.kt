/*
 * Associates a MAC address string, held in macAdderss, with its platform BluetoothDevice object.
 */
package uts.sdk.modules.xweBluetooth

import android.bluetooth.BluetoothDevice

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ConnectDeviceListMap (
		@JsonNotNull
		var macAdderss:String,
		@JsonNotNull
		var device: BluetoothDevice
	): UTSObject(){
}
