/*
 * Picks the Bluetooth adapter by target SDK and converts bytes to and from number arrays.
 */
package uts.sdk.modules.xweBluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context

import io.dcloud.uts.UTSArray

open class Common (

){
	//获取蓝牙适配器
	fun getBluetoothAdapter (): BluetoothAdapter{
		var btA: BluetoothAdapter;
		// From target 31 the adapter comes from BluetoothManager; older targets use
		// getDefaultAdapter.
		if(default.appTargetSdkVersion >= 31){
			btA = (context.getSystemService( Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter;
		}else{
			btA = BluetoothAdapter.getDefaultAdapter()
		}
		return btA;
	}
	//Uint数据转换；
	fun transformArrayNum(data:ByteArray) :UTSArray<Number>{
		var array = UTSArray<Number>();
		data.map(fun(num:Byte){
			// Masking with 0xff makes bytes unsigned: -1 becomes 255, -128 becomes 128.
			var inNum =  num.toInt() and 0xff;
			var byte = inNum;
			array.push(byte);
		})
		return array;
	}

	fun arrNumToByteArray(arr:UTSArray<Number>):ByteArray{
		var byteArr = ByteArray(arr.length as Int);
		arr.map(callbackfn = fun(num:Number, index:Number){
			// toByte keeps the low 8 bits: 255 becomes -1, 256 becomes 0.
			byteArr[index as Int] = num.toByte();
		});
		return byteArr;
	}
}
