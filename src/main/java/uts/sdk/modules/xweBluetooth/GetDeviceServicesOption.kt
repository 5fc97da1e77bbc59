package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 获取蓝牙设备所有服务（service），回应 MegOption.data(GetDeviceServicesData)
 */
open class GetDeviceServicesOption(
	@JsonNotNull open var deviceId : String,
	open var callback : ((e : MegOption) -> Unit)? = null
) : UTSObject()
