/*
 * Receives Android BLE scan events and forwards each one as a MegOption through
 * scanOptionCallBack. Single and batched results are turned into data by anyScanResult, serialized
 * to JSON and parsed back into a UTSJSONObject. A scan failure sends the scan-failed code with no
 * data.
 */
package uts.sdk.modules.xweBluetooth

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.resolveUTSKeyIterator

/**
 * 原生蓝牙扫描回调
 *
 */
open class CusScanCallback : ScanCallback() {
	
	
	/*
	* 此方法会在扫描到一个结果时被调用
	* */
	override fun onScanResult(callbackType : Int, result : ScanResult) {
		var scanData = anyScanResult(result)
		// A null from anyScanResult drops that result, so no success is sent for it.
		if (scanData != null) {
			scanOptionCallBack(
				MegOption(
					mCodeState.SCAN_STATE_SUCCESS,
					mCodeState.getMessage(mCodeState.SCAN_STATE_SUCCESS),
					JSON.parse<UTSJSONObject>(JSON.stringify(scanData))
				)
			)
		}
	}
	
	/**
	 * 批量扫描结果回调，逐条按扫描成功回应
	 */
	override fun onBatchScanResults(results : List<ScanResult>) {
		for (result in resolveUTSKeyIterator(results)) {
			var scanData = anyScanResult(result)
			if (scanData != null) {
				scanOptionCallBack(
					MegOption(
						mCodeState.SCAN_STATE_SUCCESS,
						mCodeState.getMessage(mCodeState.SCAN_STATE_SUCCESS),
						JSON.parse<UTSJSONObject>(JSON.stringify(scanData))
					)
				)
			}
		}
	}
	
	/**
	 * 扫描失败，回应失败状态
	 */
	override fun onScanFailed(errorCode : Int) {
		// The platform errorCode is not passed on, so every failure reports the same code and
		// message.
		scanOptionCallBack(
			MegOption(
				mCodeState.SCAN_STATE_FAILED,
				mCodeState.getMessage(mCodeState.SCAN_STATE_FAILED)
			)
		)
	}
}
