package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 设备特征值数据
 */
open class GetDeviceCharacteristicsData(
	@JsonNotNull open var characteristics : UTSArray<CharacteristicsObj>,
	@JsonNotNull open var deviceId : String,
) : UTSObject()
