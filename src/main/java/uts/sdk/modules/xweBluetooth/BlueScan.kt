/*
 * Runs a BLE scan with filters and settings built from a ScanOption. startScan stops any earlier
 * scan, cancels a pending start, and resets the shared found-address list. It then starts the new
 * scan 300 ms later on a timer. stopScan stops the scanner and nulls it, so a start still waiting
 * on the timer does nothing. Start and end messages go to the stored scanOptionCallBack.
 */
package uts.sdk.modules.xweBluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.os.Build
import android.os.ParcelUuid

import io.dcloud.uts.UTSArray
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout

open class BlueScan 
{
	private var mBluetoothLeScanner : BluetoothLeScanner? = null
    private var scanTime: Number? = null
	private var mBluetoothAdapter : BluetoothAdapter = mCommon.getBluetoothAdapter()
	private var scanCallback : ScanCallback = CusScanCallback()

	// Turns a setting name into the int given to ScanSettings.Builder. A null or unknown key
	// returns 0, so an unknown scan mode acts like SCAN_MODE_LOW_POWER. For example,
	// CALLBACK_TYPE_ALL_MATCHES_AUTO_BATCH gives 8 on SDK 34 or later and 1 below.
	public open fun getScanSettings(key : String?) : Int
	{
		if (key == "SCAN_MODE_BALANCED"){ return 1 }
		if (key == "SCAN_MODE_LOW_LATENCY"){return 2}
		if (key == "SCAN_MODE_LOW_POWER"){return 0}
		if (key == "SCAN_MODE_OPPORTUNISTIC"){ return -1}

		if (key == "CALLBACK_TYPE_ALL_MATCHES"){return 1}
		if (key == "CALLBACK_TYPE_FIRST_MATCH"){return 2}
		if (key == "CALLBACK_TYPE_MATCH_LOST"){return 4}
		if (key == "CALLBACK_TYPE_ALL_MATCHES_AUTO_BATCH"){
			if(Build.VERSION.SDK_INT >= 34){ return 8 } else {return 1}
		}

		if (key == "MATCH_MODE_AGGRESSIVE"){ return 1 }
		if (key == "MATCH_MODE_STICKY"){ return 2}

		return 0
	}

	public open fun startScan(option : ScanOption) : Unit
	{ 
        // The callback is stored, and stopScan reports to it later, so the start message is sent
        // before any scanning begins.
        if (option.callback != null) {
            scanOptionCallBack = option.callback!!
            scanOptionCallBack(MegOption(mCodeState.SCAN_STATE_START,mCodeState.getMessage(mCodeState.SCAN_STATE_START)))
        }
		
		if (scanDeviceAddress.size > 0) { scanDeviceAddress.clear() }
		if(option.allowDuplicatesKey != null) { GlobalData.instance.scanAllowDuplicatesKey = option.allowDuplicatesKey!! }
		GlobalData.instance.setScanLocalName(option.localName)
        // Stops the old scan and drops its pending delayed start, so only one start stays queued.
        if (this.mBluetoothLeScanner != null) { this.mBluetoothLeScanner!!.stopScan(scanCallback) }
		if(this.scanTime != null ) { clearTimeout( this.scanTime!! ) }
        this.scanTime = null

		this.mBluetoothAdapter = mCommon.getBluetoothAdapter()
		this.mBluetoothLeScanner = this.mBluetoothAdapter.getBluetoothLeScanner()

		val filters = UTSArray<ScanFilter?>()
		val builder = ScanSettings.Builder()

		builder.setScanMode(this.getScanSettings(option.setScanMode ?: "SCAN_MODE_LOW_LATENCY"))
		if(option.setCallbackType != null) { builder.setCallbackType(this.getScanSettings(option.setCallbackType!!)) }
		if(option.setMatchMode != null) { builder.setMatchMode(this.getScanSettings(option.setMatchMode!!)) }

		val settings = builder.build()
		// Each service string becomes its own UUID filter. ParcelUuid.fromString throws on a
		// string that is not a valid UUID.
		if (option.services != null) {
			option.services!!.map<Unit>({
					s, number ->
					val filter = ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(s)).build()
					filters.add(filter)
			})
		}

        val scan : BlueScan = this
        // Start the scan after a short delay so the previous scan has stopped
        this.scanTime = setTimeout(fun(){ 
            // The safe call skips the start if stopScan nulled the scanner during the delay.
            scan.mBluetoothLeScanner?.startScan( filters, settings, scan.scanCallback )

        },300)
	}
	
	public open fun stopScan(callback : (option : MegOption) -> Unit) : Unit 
	{ 
		if (this.mBluetoothLeScanner != null) { this.mBluetoothLeScanner!!.stopScan( scanCallback) }

		this.mBluetoothLeScanner = null
		if (scanDeviceAddress.size > 0) { scanDeviceAddress.clear() }

		// The same end message goes to the caller's callback and to the callback stored by
		// startScan.
		val option = MegOption(mCodeState.SCAN_STATE_ENDED,mCodeState.getMessage(mCodeState.SCAN_STATE_ENDED))
		callback(option)
		scanOptionCallBack(option)
	}
}
