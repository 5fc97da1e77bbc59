package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * BLe设备服务
 */
open class GetDeviceServicesData(
	/**
	 * 服务数据
	 */
	@JsonNotNull open var sevices : UTSArray<UTSJSONObject>,
	/**
	 * 设备id
	 */
	@JsonNotNull open var deviceId : String,
) : UTSObject()
