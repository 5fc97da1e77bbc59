/*
 * Holds a required service id, characteristic id and numeric value array, plus an optional
 * callback; XWEBlueServer.replySubCharacteristicValue passes it to its manager.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class XWEBlueResSubCharValueOption (
	/**
	 * 蓝牙低功耗服务的 uuid
	 */
	@JsonNotNull
	open var serviceId: String,
	/**
	 * 蓝牙低功耗特征的 uuid
	 */
	@JsonNotNull
	open var characteristicId: String,
	/**
	 * 特征值的内容
	 */
	@JsonNotNull
	open var value: UTSArray<Number>,
	open var callback: ((options: MegOption) -> Unit)? = null,
) : UTSObject()
