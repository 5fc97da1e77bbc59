/*
 * Logs the start of classic Bluetooth discovery, each device found and the end of discovery. Any
 * other action falls through the when and is ignored.
 */
package uts.sdk.modules.xweBluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import io.dcloud.uts.console

/**
 * Receives the classic discovery broadcasts that CBlueScan registers it for.
 */
open class BlueBroadcastReceiver : BroadcastReceiver() {
	override fun onReceive(context: Context, intent: Intent) {
		when (intent.action) {
			BluetoothAdapter.ACTION_DISCOVERY_STARTED -> console.log("经典蓝牙扫描开始")
			BluetoothDevice.ACTION_FOUND -> {
				// The extra may be absent, so device is nullable and the safe calls log null
				// instead of throwing.
				val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
				console.log("经典蓝牙设备", device?.name, device?.address)
			}
			BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> console.log("经典蓝牙扫描结束")
		}
	}
}
