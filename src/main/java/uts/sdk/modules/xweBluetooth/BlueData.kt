/*
 * Keeps two registries keyed by device id in one shared instance: scan results and per-device
 * BlueConnect objects. Callers reach it only through the companion's instance, since the
 * constructor is private.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.Map

open class BlueData private constructor() {

	/**
	 * Setting an id that is already present replaces the earlier scan data.
	 */
	private var scanBlueData : Map<String,ScanBlueDataOption> = Map<String,ScanBlueDataOption>()
	/**
	 * Holds at most one BlueConnect per device id; adding again overwrites it.
	 */
	private var conctManager : Map<String, BlueConnect> = Map<String,BlueConnect>()

	public open fun setScanBlueData(deviceId:String,data :ScanBlueDataOption) {
		this.scanBlueData.set(deviceId,data)
	}

	public open fun getScanBlueData(deviceId:String) :ScanBlueDataOption? {
		return this.scanBlueData.get(deviceId)
	}

	public open fun hasScanBlueData(deviceId:String) :Boolean {
		return this.scanBlueData.has(deviceId)
	}

	public open fun addConctManager(deviceId:String,conctManager:BlueConnect){
		this.conctManager.set(deviceId,conctManager)
	}

	public open fun getConctManager(deviceId:String):BlueConnect?{
		return this.conctManager.get(deviceId)
	}

	public open fun hasConctManager(deviceId:String) :Boolean {
		return this.conctManager.has(deviceId)
	}

	public open fun deleConctManager(deviceId:String){
		this.conctManager.delete(deviceId)
	}

	/**
	 * Returns the live map held in the field, so deleting or adding through it changes the
	 * registry itself.
	 */
	public open fun getAllConctManager():Map<String,BlueConnect> {
		return this.conctManager
	}


	companion object {
	/**
	 * A public var, so reassigning it swaps the registry that every caller sees.
	 */
	public var instance : BlueData = BlueData()
	}
}
