package uni.UNI1940137

import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.Uint8Array
import io.dcloud.uts.console
import io.dcloud.uts.and
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.or
import io.dcloud.uts.plus
import io.dcloud.uts.shl
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.padStart
import io.dcloud.uts.replace
import io.dcloud.uts._uA

/**
 * 固件管理器
 * 负责固件数据的校验、解析、写入以及配置读取
 */
open class FirmwareManager private constructor() {
    companion object {
        /**
         * This is the single shared instance, since the constructor is private.
         */
        val instance: FirmwareManager = FirmwareManager();
    }
	
	// 启动固件升级流程
	open fun startBlond(firmware: UTSArray<Uint8Array>, deviceId: String) {
		console.log("启动固件更新流程",deviceId);
		messageSender.write(deviceId,firmware);
		// Any deviceId other than the left one is counted as the right side. The frame total is
		// firmware.length.
		if (deviceId == getLeftDeviceId()) {
			setLeftTotalDataIndices(firmware.length);
			console.log("左鞋OTA总数据帧数",getLeftTotalDataIndices());
		} else {
			setRightTotalDataIndices(firmware.length);
			console.log("右鞋OTA总数据帧数",getRightTotalDataIndices());
		}
	}

	/**
	 * 检查固件数据包是否有效
	 * 根据固件数据，解析固件包并验证CRC和地址，返回有效的固件数据包数组
	 * @param data 固件数据
	 * @return 包含有效帧数据的 Uint8Array 数组，若无效则返回null
	 */
	open fun checkFirmwareValid(data: Uint8Array): UTSArray<Uint8Array>? {  
		// NVRAM 要求的帧长度
		val nvramFrameLength: Number = 73;
		// 先解析整条固件包，得到一个个帧数据
		val parsedFrames = parseFirmware(data) as UTSArray<Uint8Array>;
		console.log("解析的帧数",parsedFrames.length);

		val correctFrames: UTSArray<Uint8Array> = UTSArray(); //正确的帧数
		// Every record is checked on its own; one bad or short record rejects the whole image.
		if (parsedFrames.length > 1) {
			for (frame in parsedFrames) {
				if (!numberEquals(frame.length, nvramFrameLength)) return null
				correctFrames.addAll(checkFirmwareValid(frame) ?: return null)
			}
			return correctFrames
		}

		// One 73-byte frame is laid out as bytes 0–3 address, byte 4 MCU type, bytes 5–68 a 64-byte
		// payload and bytes 69–72 the CRC.
		val header = data.slice(0,4) as Uint8Array;      // 固件包的头部
		console.log("帧头",uint8ArrayToHexString(header));

		val address = data[4];							     // 固件包的地址
		val payload = data.slice(5,69) as Uint8Array;
		console.log("负载数据",uint8ArrayToHexString(payload));

		val crcFrame = data.slice(69,73);        // 固件包更新尾部

		// The stored CRC is little-endian: bytes 01 02 03 04 read as 0x04030201.
		val crcValue = byteArrayToInt(crcFrame,1);        // 固件包的CRC值
		console.log("CRC校验值",crcValue);

		val crcData: UTSArray<Uint8Array> = UTSArray();

		crcData.push(header)

		val addressArray = Uint8Array(1);
		addressArray.set(0,address);

		crcData.push(addressArray)
		crcData.push(payload)

		// CRC32 covers header, address and payload (69 bytes), not the CRC bytes themselves.
		val crc = crcManager.getCRC32(crcData)
		console.log("验证CRC值",crc);

		val addressIsValid = checkAddressIsValid(address,header);

		val crcIsEndValid = addressIsValid[0];
		console.log("是否校验通过",crcIsEndValid);
		val isAddFrame = addressIsValid[1];
		console.log("是否可以添加到帧",isAddFrame);

		// If either check fails, the whole data is rejected with null.
		val checkCRCIsValid = numberEquals(crcValue.toLong() and 0xFFFFFFFFL, crc.toLong() and 0xFFFFFFFFL) && crcIsEndValid
		// 迭代帧数据，并统计正确的帧数
		if (checkCRCIsValid) {
			// 统计正确的帧数
			var i: Number = 0;
			while (i < parsedFrames.length) {
				val frame = parsedFrames[i];
				// 检查帧数据长度是否符合 NVRAM 要求
				if (numberEquals(frame.length, nvramFrameLength)) {
					if (isAddFrame) {
						correctFrames.push(frame)
					}
				}
				i++;
			}
			console.log("正确的帧数",correctFrames.length)
			return correctFrames;
		} else {
			return null; // 没有可处理的帧
		}
		
	} 


	/**
	 * 将4字节的byte数组转为整数
	 * @param data 4字节的Uint8Array
	 * @param endianness 字节序（0: 大端, 1: 小端），默认为大端
	 * @return 整数
	 */
	open fun byteArrayToInt(data: Uint8Array, endianness: Number = 0): Number {
		if (!numberEquals(data.length, 4)) {
			throw UTSError("Byte array must have 4 bytes.");
		}

		if (numberEquals(endianness, 0)) { // 大端序
			return ((data[0] shl 24) or
					((data[1] and 0xFF) shl 16) or
					((data[2] and 0xFF) shl 8) or
					((data[3] and 0xFF)))
		} else if (numberEquals(endianness, 1)) { // 小端序
			return ((data[3] shl 24) or
					((data[2] and 0xFF) shl 16) or
					((data[1] and 0xFF) shl 8) or
					((data[0] and 0xFF)))
		} else {
			throw UTSError("Unsupported endianness")
		}
	}

	/**
	 * 解析固件数据，提取每个固件数据帧
	 * @param data 固件数据
	 * @return 包含每个固件数据帧的 Uint8Array 数组
	 */
	open fun parseFirmware(data: Uint8Array): UTSArray<Uint8Array> {
		val nvramFrameLength: Number = 73; // NVRAM 要求的帧长度
		val array: UTSArray<Uint8Array> =  UTSArray();
		var start: Number = 0;
		var offset: Number = 0;
		// 150 bytes split into frames of 73, 73 and 4 bytes. Empty data gives an empty array.
		while (start < data.length) {
			offset++;
			// 确保不会超出数组长度
			val end = Math.min(start + nvramFrameLength, data.length);
			  // 将每一帧的 Uint8Array 存储到数组中
			array.push(data.subarray(start, end));
			// 更新起始索引
			start = end;
		}

		return array;
	}

	/**
	 * 检查地址有效性
	 * @param mcuType mcu类型
	 * @param address 地址数组
	 * @return 是否匹配
	 */
	open fun checkAddressIsValid(mcuType: Number, address: Uint8Array): UTSArray<Boolean>{
		console.log("地址数组: [0x" + UTSArray.from(address as Iterable<*>).map{ it -> it.toString_number_nullable(16).padStart(2, "0") }.join(" ").replace(UTSRegExp(" ", "g"), " 0x")+ "]");
		// 确保数组长度为4
		if (!numberEquals(address.length, 4)) {
            // An address of any other length throws before the range checks.
            throw UTSError("Address must be 4 bytes");
        }
		// 将4个UInt8转换为一个32位的Unsigned Int
		var unsignedInt: Number = 0;
		for (i in 0 until 4) {
			// The bytes are combined little-endian: 00 00 05 10 gives 0x10050000.
			unsignedInt = unsignedInt or (address[i] shl (8 * i));
		}

		val unsignedValue: Number =  unsignedInt.toLong() and 0xFFFFFFFFL;

		var shouldCompare = false;
		var canPush =true;
		// For 0x10, the 0x14000000 and 0x90500000 ranges pass the check but are not added.
		// 0x10050000–0x100FFC00 passes and is added. Any other address fails the check. A type
		// other than 0x10 or 0x08 throws.
		if (numberEquals(mcuType, 0x10)) {
			// 鞋侧
			if (( 	0x14000000 <= unsignedValue && unsignedValue <= 0x14008000) ||
					0x90500000 <= unsignedValue && unsignedValue <= 0x90500040) {
				shouldCompare = true
				canPush = false
			//	返回有效数据,不添加到frame
			} else if (0x10050000 <= unsignedValue && unsignedValue <= 0x100FFC00) {
				shouldCompare = true
				canPush = true
				// 返回有效数据,添加到frame
			} else {
				shouldCompare = false
				canPush =true
			}
		} else if (numberEquals(mcuType, 0x08)) {
			// 底盘侧
			if (0x08000000 <= unsignedValue && unsignedValue <= 0x08080000)  {
				shouldCompare = true
				canPush = true
			} else {
			  shouldCompare = false
				canPush = true
			}
		} else {
//			底盘侧类型为 0x08 ，鞋侧类型为 0x10 ，当 MCUType 为 0x08 时，Address 检查 0x08000000 到 0x08080000
//			当 MCUType 为 0x10 时，检查 0x14000000 到 0x14008000 以及 0x90500000 到 0x90500040。
			throw UTSError("Unsupported MCUType")
		}
		// The pair order is [shouldCompare, canPush], and the caller reads it by index 0 and 1.
		return _uA(shouldCompare, canPush)
	}

	/**
	 * Reads config types 0 and 1 for both sides. The casts throw if either device id getter
	 * returns null.
	 */
	open fun readAllConfig(){
		readConfig(getLeftDeviceId() as String, 0);
		readConfig(getLeftDeviceId() as String, 1);
		readConfig(getRightDeviceId() as String, 0);
		readConfig(getRightDeviceId() as String, 1);

	}

	// 读配置信息,配置信息帧数量尽量保持一致
	open fun readConfig(deviceId: String,configType: Number) {
		messageSender.read(deviceId,configType,getConfigTypeDetail(configType).frameCount)
	}

}

// The shared instance under the names its callers use.
val firmwareManager: FirmwareManager get() = FirmwareManager.instance
