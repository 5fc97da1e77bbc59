package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * Only connectable and txPower default to true when omitted; every other field defaults to null,
 * and passing null explicitly overrides those defaults. XWEBlueServer hands callback to both the
 * permission check and startAdvertising.
 */
open class XWEBlueServerStartAdveOption (
	/**
	 *
	 * 设备厂商自定义advertisData字段，该字段不要链接[设备厂商规范](https://developer.android.com/reference/android/bluetooth/le/AdvertisingSetParameters.Builder?hl=zh-cn#setLegacyMode%28boolean%29) 需要强制设为 false 且不要超过 24 字节 <br>
	 * 设备厂商自定义advertisData字段，该字段不要链接 [设备厂商规范](https://developer.android.com/reference/android/bluetooth/le/AdvertisingData.Builder?hl=zh-cn#addManufacturerData%28int,%20byte%5B%5D%29）格式为{ manufacturerId，[manufacturerSpecificData] } <br>
	 * 示例：<br>
	 * 1. {0x3838:[0x01,0x05...]}<br>advertisData 仅限一个设备厂商 <br>
	 * 2. { <br>
	       "0xCC": ["0x12", "0x35", "0x12", "0x35",  "0x62", "0x34", "0x66",  "0x60"]<br>
	   };<br>
	   包含此字段加入该协议规范： <br>
	  1. Type length value frames（TLV 帧） ：长度（1 字节），类型（1 字节），值（1 字节）：<br>
		   Table 1-1 Type length value(TLV) frame detail
	   3. 如下表所示，第一个字节取十进制值的0x09，表示类型为完整的本地设备名称。后续的字节为用 <br>
		 ASCII 码表示的设备名称。这几个字节组成 <br>
		 一个 TLV 帧
	 *
	 *
	 */
	open var advertisData: UTSJSONObject? = null,
	/**
	 *
	 * 设备厂商自定义advertisServiceUUIDs 广播携带的 Service 的 UUID，内容中，不要出现非法字符，如中文等。
	 *
	 */
	open var advertisServiceUUIDs: UTSArray<String>? = null,
	/**
	 *
	 * 设备厂商自定义localName 本地名称： <br>
	 * 强烈建议自定义 LocalName 字段。<br>
	 * 厂商自定义UTF-8字符 且长度不要超HCI 最大包长。<br>
	 *
	 */
	open var localName: String? = null,
	/**
	 *
	 * 设备厂商自定义serviceUUID 制定该serviceUUID广播携带的服务的UUID。<br>
	 * 服务uuid示例值：0xCC，0x12，0xC3，0xF3。<br>
	 * 设备厂商自定义serviceData 携带的 Service Data 数据<br>
	 * 设备厂商自定义格式为 { [serviceUUID]: [serviceData] } <br>
	 * 标准的格式为 { [serviceUuid]: { s: [Service data 字符串] } } <br>.
	 *
	 */
	open var serviceData: UTSJSONObject? = null,
	/**
	 * 是否可连接设备
	 */
	open var connectable: Boolean? = true,
	/**
	 * 连接设备个数
	 */
	open var connectDeviceNum: Number? = null,
	/**
	 * 是否指示advertisement传输功率级别
	 */
	open var txPower: Boolean? = true,
	/**
	 * 广播等级
	 */
	open var powerLevel: String? = null,
	/**
	 * 蓝牙广播模式
	 */
	open var mode: String? = null,
	/**
	 * 是否包含设备蓝牙名称
	 */
	open var includeDeviceName: Boolean? = null,
	open var callback: ((options: MegOption) -> Unit)? = null,
) : UTSObject()
