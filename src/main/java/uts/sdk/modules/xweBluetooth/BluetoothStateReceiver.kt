/*
 * Turns Bluetooth adapter and location provider broadcasts into a MegOption built from a
 * mCodeState code and its message. Each MegOption goes to
 * GlobalData.instance.getBleReceiverChangeCallBack. registerReceiver starts delivery and
 * unregisterReceiver on the same instance ends it. A counter shared by both and by onReceive
 * limits repeated off reports.
 */
package uts.sdk.modules.xweBluetooth

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

 open class BluetoothStateReceiver : BroadcastReceiver()  {
	/**
	 * Off reports sent since the last STATE_ON or (un)registration; 0 lets the next
	 * STATE_TURNING_OFF through.
	 */
	private var blueState_off_state:Number = 0;
	fun registerReceiver(bluetoothStateReceiver: BluetoothStateReceiver ){
		var filter = IntentFilter();
	    filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
		var context = UTSAndroid.getAppContext()!!;
		// Targets above 33 must give an export flag for runtime registration, and
		// RECEIVER_EXPORTED lets these system broadcasts arrive.
		if(default.appTargetSdkVersion > 33){
			context.registerReceiver(bluetoothStateReceiver,filter,Context.RECEIVER_EXPORTED);
		}else{
			context.registerReceiver(bluetoothStateReceiver,filter);
		}
		// A fresh registration reports the first turn-off again.
		blueState_off_state = 0;
	}
	fun unregisterReceiver(bluetoothStateReceiver: BluetoothStateReceiver ){
		UTSAndroid.getAppContext()!!.unregisterReceiver(bluetoothStateReceiver);
		blueState_off_state = 0;
	}
	fun isReceiverRegistered(): Boolean{
		return false;
	}

	override fun onReceive(context: Context, intent: Intent) {
			var action = intent.getAction();
			if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
				// The 0 fallback matches neither branch, and STATE_OFF and STATE_TURNING_ON are
				// ignored too.
				var blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
				when (blueState) {
					BluetoothAdapter.STATE_ON ->{
						var option = MegOption(
							mCodeState.PERMIS_STATE_BLUE,
							mCodeState.getMessage(mCodeState.PERMIS_STATE_BLUE)
						)
						GlobalData.instance.getBleReceiverChangeCallBack(option);
						blueState_off_state = 0;
					}
					BluetoothAdapter.STATE_TURNING_OFF ->{
						// only report the first turn-off until the adapter is on again
						if(numberEquals(blueState_off_state, 0)){
							var option:MegOption = MegOption(
								mCodeState.PERMIS_STATE_BLUE_NO,
								mCodeState.getMessage(mCodeState.PERMIS_STATE_BLUE_NO)
							)
							GlobalData.instance.getBleReceiverChangeCallBack(option);
							blueState_off_state = blueState_off_state + 1;
						}
					}
				}
			}
			// A separate if, not else; an intent has one action, so at most one block runs.
			if(action.equals(LocationManager.PROVIDERS_CHANGED_ACTION)){
				var locationManager:LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager;
				var gpsEnabled = locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER);
				var isNetworkEnabled = locationManager.isProviderEnabled( LocationManager.NETWORK_PROVIDER);
				// Either provider enabled counts as on; only both disabled gives
				// PERMIS_STATE_LOCASER_NO.
				if(gpsEnabled || isNetworkEnabled){
					// Both outcomes pass through GlobalData.instance.debounce with 500 as second
					// argument rather than calling the callback directly.
					GlobalData.instance.debounce({
						var option = MegOption(
							mCodeState.PERMIS_STATE_LOCASER,
							mCodeState.getMessage(mCodeState.PERMIS_STATE_LOCASER)
						)
						GlobalData.instance.getBleReceiverChangeCallBack(option);
					},500)
				}else{
					GlobalData.instance.debounce({
						var option = MegOption(
							mCodeState.PERMIS_STATE_LOCASER_NO,
							mCodeState.getMessage(mCodeState.PERMIS_STATE_LOCASER_NO)
						)
						GlobalData.instance.getBleReceiverChangeCallBack(option);
					},500);
				}
			}
		}
}
