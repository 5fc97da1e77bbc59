package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 获取设备服务对应的特征值，回应 MegOption.data(GetDeviceCharacteristicsData)
 * callback((e: MegOption) => {});
 */
open class GetDeviceCharacteristicsOption(
	//设备id
	@JsonNotNull open var deviceId : String,
	//服务id
	@JsonNotNull open var serviceId : String,
	open var callback : ((e : MegOption) -> Unit)? = null
) : UTSObject()
