/*
 * startScanCBlue registers mBlueBroadcastReceiver for discovery start, found and finish
 * broadcasts, then starts classic discovery; stopScanCBlue undoes both.
 */
package uts.sdk.modules.xweBluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.IntentFilter

open class CBlueScan (

){
	var mBluetoothAdapter :BluetoothAdapter = mCommon.getBluetoothAdapter();

	//扫描经典蓝牙
	fun startScanCBlue(){
		var filter = IntentFilter();
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
		filter.addAction(BluetoothDevice.ACTION_FOUND);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		context__1.registerReceiver(mBlueBroadcastReceiver, filter);
		mBluetoothAdapter.startDiscovery(); //开始扫描
	}
	/**
	 * Call only after startScanCBlue, since unregistering an unregistered receiver throws
	 * IllegalArgumentException.
	 */
	fun stopScanCBlue(){
		context__1.unregisterReceiver(mBlueBroadcastReceiver);
		mBluetoothAdapter.cancelDiscovery();//关闭扫描
	}
}
