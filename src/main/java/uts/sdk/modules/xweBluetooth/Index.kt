/*
 * Converts Android BLE scan results into strings, arrays and JSON objects for script code, and
 * holds module-wide singletons and shared tables. anyScanResult is the entry point. It drops
 * repeats and filtered local names, then calls the any* helpers to hex-encode manufacturer data,
 * service data and UUIDs and to decode the device type and flags. It stores the raw result with
 * its ScanData in BlueData. Duplicate suppression lasts as long as the shared scanDeviceAddress
 * set holds the key.
 */
package uts.sdk.modules.xweBluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.ParcelUuid
import android.util.SparseArray

import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.Set
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.substring
import io.dcloud.uts.toUpperCase

val default: INFO = INFO()
/**
 * Each app-context handle uses !!, so initialising these globals throws if the app context is not
 * yet available.
 */
var context = UTSAndroid.getAppContext()!!
val mCommon = Common()
val mCodeState = CodeState()
var scanOptionCallBack: (MegOption) -> Unit = {};
/**
 * Keys are the address written twice, and anyScanResult only ever adds to it.
 */
val scanDeviceAddress: Set<String>  = Set<String>();  // 已扫描到之后的地址验证表
val scanDeviceDataRecord =  Map<String,ScanOption> ();

val context__1 = UTSAndroid.getAppContext()!!
var mBlueBroadcastReceiver: BlueBroadcastReceiver = BlueBroadcastReceiver()

val context__2 = UTSAndroid.getAppContext()!!
var mBlueScan: BlueScan = BlueScan()


var mBluetoothStateReceiver: BluetoothStateReceiver = BluetoothStateReceiver()
var mCBlueScan:CBlueScan = CBlueScan()
fun getAppPackageInfo(appPackageManager: PackageManager, name:String): PackageInfo {
	return appPackageManager.getPackageInfo(name, 0);
}
/**
 * Emits two upper-case hex digits per byte with no separator, e.g. [0x0A, 0xFF] gives "0AFF".
 */
fun byteString(data: ByteArray): String {
	val data_hex = data.map { String.format("%02X", it) }.fold(""){
		init,ele -> init + ele
	}
	return data_hex
}
fun byteString__1(data: ByteArray): String {
	val data_hex = data.map { String.format("%02X", it) }.fold(""){
		init,ele -> init + ele
	}
	return data_hex
}
fun anyManufacturerSpecificData(data: SparseArray<ByteArray>?): UTSArray<String> {
	if(data==null){
		return UTSArray<String>();
	}
	val new_data: UTSArray<String> = UTSArray()
	
	// Each key is printed as four hex digits with its two pairs swapped, so key 0x004C with value
	// [0x12, 0x02] becomes "4C00" + "1202" = "4C001202".
	for(index in 0 until data!!.size()) {
		 // Get the key at this index
		 val key = data.keyAt(index)
		 // Get the value at this index
		 val value = data?.valueAt(index)
		 val key_header_1 = String.format("%04X", key);
		val data_head:String  = substrArr(key_header_1,2).reverse().join("")
		if(key_header_1 != ""){
			new_data.push(data_head+byteString__1(value!!))
		}
	}
	return new_data
}
/**
 * Cuts str into consecutive pieces of byteNum characters, the last possibly shorter, e.g. "ABCDE"
 * with 2 gives ["AB", "CD", "E"].
 */
fun substrArr(str : String, byteNum : Number):UTSArray<String>{
	var nums: Number = 0
	var res = UTSArray<String>()
	
	while(nums < str.length){
		res.push(str.substring(nums,Math.min(str.length,nums + byteNum)))
		nums+=byteNum
	}
	return res
}
/**
 * Keys are ParcelUuid.toString() values and values are the hex of each payload; a null map yields
 * an empty object.
 */
fun anyServiceData(data: kotlin.collections.Map<ParcelUuid, ByteArray>?): UTSJSONObject {
	if(data==null){
		return UTSJSONObject();
	}
	val new_data: UTSJSONObject = UTSJSONObject()
	for (entry in data) {
		val key:String = entry.key.toString();
		new_data.set(key, byteString__1(entry.value))
	}
	return new_data
}
fun anyServiceUUIDs(data: List<ParcelUuid>?): UTSArray<String> {
	if(data==null){
		return UTSArray<String>();
	}
	val new_data: UTSArray<String> = UTSArray()
	
	for (value in data) {
		new_data.push(value!!.toString()!!)
	}
	return new_data
}
/**
 * Any type code missing from the table still returns its raw code, with "UNKNOWN" as text.
 */
fun anyDeviceType(result: ScanResult): UTSJSONObject {
	val code:Int = result.device.getType();
	val data = UTSJSONObject()
	val type_map: Map<Int,String> = Map<Int,String>();
	type_map.set(BluetoothDevice.DEVICE_TYPE_CLASSIC,"CLASSIC");
	type_map.set(BluetoothDevice.DEVICE_TYPE_LE,"LE");
	type_map.set(BluetoothDevice.DEVICE_TYPE_DUAL,"CLASSIC and LE");
	type_map.set(BluetoothDevice.DEVICE_TYPE_UNKNOWN,"UNKNOWN");

	
	data.set("code",code)
	data.set("text",type_map.get(code) ?: "UNKNOWN")
	return data
}
/**
 * Returns null when there is no scan record or getAdvertiseFlags reports -1. Otherwise it lists
 * one label per set low bit, e.g. 6 gives "LE General Discoverable Mode" and "BR/EDR Not
 * Supported".
 */
fun anyFlags(scanRecord: ScanRecord?): UTSJSONObject? {
	val flagCode = scanRecord?.getAdvertiseFlags()
	val flag: UTSJSONObject = UTSJSONObject()
	if(flagCode == null){
		return null
	}
	if (flagCode > -1) {
        flag.set("code", flagCode)

        val flag_data: UTSArray<String> = UTSArray<String>()

        if (flagCode and 1 != 0) { 
            flag_data.push("LE Limited Discoverable Mode")
        }
        if (flagCode and 2 != 0) {
            flag_data.push("LE General Discoverable Mode")
        }
        if (flagCode and 4 != 0) {
            flag_data.push("BR/EDR Not Supported")
        }
        if (flagCode and 8 != 0) {
            flag_data.push("Simultaneous LE and BR/EDR to Same Device Capable (Controller)")
        }
        if (flagCode and 16 != 0) {
            flag_data.push("Simultaneous LE and BR/EDR to Same Device Capable (Host)")
        }

        flag.set("text", flag_data)
        return flag
    }

    return null
}
/**
 * Returns null for a repeat address unless scanAllowDuplicatesKey is set, or when
 * GlobalData.instance.hasScanLocalName accepts the local name.
 */
fun anyScanResult(result: ScanResult): ScanData? {
	val deviceClient: BluetoothDevice = result.device
	val deviceName = if (deviceClient.name != null) deviceClient.name else "";
	val deviceAddress:String = deviceClient.address
	val deviceRssi:Number = result.rssi

	val deviceCheckKey = deviceAddress+deviceAddress
	if(scanDeviceAddress.has(deviceCheckKey) && !GlobalData.instance.scanAllowDuplicatesKey){
		return null
	}

	val deviceRecord: ScanRecord? = result.scanRecord
	val deviceLocalName: String = deviceRecord?.getDeviceName() ?: "";
	if(GlobalData.instance.hasScanLocalName(deviceLocalName)){
		return null;
	}
	// The key is recorded only after both checks pass, so a device skipped for its local name is
	// checked again on its next result.
	scanDeviceAddress.add(deviceCheckKey)
	val devicemanufacturerSpecificData = anyManufacturerSpecificData(deviceRecord?.getManufacturerSpecificData()); 
	val deviceserviceUUIDs = anyServiceUUIDs(deviceRecord?.getServiceUuids());
	
	val deviceserviceData = anyServiceData(deviceRecord?.getServiceData());
	val deviceisConnectable : Boolean= result.isConnectable;
	val deviceType: UTSJSONObject = anyDeviceType(result)
	val deviceFlags: UTSJSONObject? = anyFlags(deviceRecord)
	 
	var scanResult:ScanData = ScanData(deviceName,deviceAddress,deviceRssi,devicemanufacturerSpecificData,deviceserviceUUIDs,deviceLocalName,deviceserviceData,deviceisConnectable,deviceType,deviceFlags);
	// Stores the raw ScanResult beside the converted data, keyed by address.
	BlueData.instance.setScanBlueData(deviceAddress,ScanBlueDataOption(result,scanResult))
	return scanResult

}
/**
 * Dashes are stripped only to measure length. Input of 2, 4, 6 or 8 digits is left-padded to eight
 * and given a fixed suffix, e.g. "180D" gives "0000180D-0000-1000-8000-00805F9B34FB".
 */
fun comb128uuid( uuid : String): String{
	val new_uuid = uuid.replace(UTSRegExp("-", "g"), "")
	var full_uuid = ""
	if (new_uuid.length == 2) {
		 full_uuid = "000000"+uuid+"-0000-1000-8000-00805F9B34FB"
	} else if (new_uuid.length == 4) {
		 full_uuid = "0000"+uuid+"-0000-1000-8000-00805F9B34FB"
	}else if (new_uuid.length == 6) {
		 full_uuid = "00"+uuid+"-0000-1000-8000-00805F9B34FB"
	}else if (new_uuid.length == 8) {
		 full_uuid = uuid+"-0000-1000-8000-00805F9B34FB"
	}
	// Input of 32 or more digits is regrouped 8-4-4-4-12 from its first 32 characters; other
	// lengths produce an empty result.
	if (new_uuid.length  >= 32){
		full_uuid = new_uuid.substring(0,8)+"-"+new_uuid.substring(8,12)+"-"+new_uuid.substring(12,16)+"-"+new_uuid.substring(16,20)+"-"+new_uuid.substring(20,32)
	}
	return full_uuid.toUpperCase();
}
