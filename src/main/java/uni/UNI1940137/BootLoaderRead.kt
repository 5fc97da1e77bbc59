/*
 * Keeps one shared reader that fetches configuration blocks from a left and a right device using
 * encrypted READ messages, one frame of up to 64 bytes at a time. A request enters through
 * blondRead, which either starts it with startFreshRead or queues it while that side is busy.
 * startFreshRead records the address and frame count, and read encrypts and sends a request for
 * the current address. Each reply goes to received, which checks it, stores its payload, and
 * either steps the address and reads again or joins all frames for addToFinalData. addToFinalData
 * stores the result, and clearVars frees the side and starts the next queued call.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSArray
import io.dcloud.uts.Uint8Array
import io.dcloud.uts.and
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.console

class BootLoaderRead private constructor() {
    companion object {
        /**
         * The only instance, since the constructor is private, so both sides' state lives in this
         * one object.
         */
        val instance = BootLoaderRead();
    };
    /**
     * A non-null value marks the left side as busy, which makes blondRead queue new calls instead
     * of starting them; clearVars sets it back to null.
     */
    private var presentLeftDeviceId:String? = null;
    private var presentLeftConfigType:Number? = null;
    private var presentLeftMCUType:Number? = null;
    /**
     * MCU type of the last read sent on the left. clearVars keeps it, so read compares against it
     * across queued calls; only reset clears it.
     */
    private var previousLeftMCUType:Number? = null;
    private var presentLeftReadCall:Uint8Array? = null;
    /**
     * Address of the left frame being requested; stepAddress advances this array in place after
     * each accepted frame.
     */
    private var presentLeftAddress:Uint8Array? = null;
    private var presentRightDeviceId:String? = null;
    private var presentRightConfigType:Number? = null;
    private var presentRightMCUType:Number? = null;
    private var previousRightMCUType:Number? = null;
    private var presentRightReadCall:Uint8Array? = null;
    private var presentRightAddress:Uint8Array? = null;
    /**
     * Payload slices accepted for the current read, one per frame in order of arrival; their count
     * is compared with the frame count.
     */
    private var receivedLeftData:UTSArray<Uint8Array> = UTSArray();
    private var receivedRightData:UTSArray<Uint8Array> = UTSArray();
    /**
     * Calls waiting while a read is running on that side; clearVars starts them one at a time,
     * oldest first.
     */
    private var leftQueue:UTSArray<ReadCall> = UTSArray();
    private var rightQueue:UTSArray<ReadCall> = UTSArray();
    /**
     * Number of frames the current read expects, set by startFreshRead.
     */
    private var presentLeftFrameCount:Number = 1;
    private var presentRightFrameCount:Number = 1;

    /**
     * Last finished read per side. Each completion replaces it, clearVars keeps it, and reset
     * alone clears it.
     */
    var leftConfig:ReadConfig? = null;
    var rightConfig:ReadConfig? = null;

    /**
     * Drops both queues, all partial frames and both stored configs, and resets both frame counts
     * to their initial 1.
     */
    fun reset() {
        leftQueue = UTSArray();
        rightQueue = UTSArray();

        presentLeftConfigType = null
        presentRightConfigType = null
        // With these cleared, the first read after reset never triggers the bootloader jump in
        // read.
        previousLeftMCUType = null
        previousRightMCUType = null
        presentLeftMCUType = null
        presentRightMCUType = null
        presentLeftReadCall = null;
        presentRightReadCall = null;
        presentLeftAddress = null
        presentRightAddress = null

        receivedLeftData = UTSArray();
        receivedRightData = UTSArray();
        
        presentLeftFrameCount = 1;
        presentRightFrameCount = 1;

        presentLeftDeviceId = null;
        presentRightDeviceId = null;

        leftConfig = null;
        rightConfig = null;
    }

    // 非首次读取交给这个函数来管理队列
    fun blondRead(deviceId:String, configType:Number, frameCount:Number) {
        // Any device id other than the left one is handled as the right side, here and in every
        // other per-side method.
        if (deviceId == getLeftDeviceId()) {
            if (presentLeftDeviceId == null) {
                startFreshRead(deviceId, configType, frameCount);
                return;
            }
            console.log("BootLoaderRead.blondRead", deviceId + "  排队");
            leftQueue.push(ReadCall(deviceId, configType, frameCount));
        } else {
            if (presentRightDeviceId == null) {
                startFreshRead(deviceId, configType, frameCount);
                return;
            }
            console.log("BootLoaderRead.blondRead", deviceId + "  排队");
            rightQueue.push(ReadCall(deviceId, configType, frameCount));
        }
        
    }

    // 这个是最初的读取，将address存到内存中
    fun startFreshRead(deviceId:String, configType:Number, frameCount:Number) {
        // getConfigTypeDetail supplies both the start address and the MCU type passed on to read.
        val details = getConfigTypeDetail(configType);

        // Each side keeps its own frame count, which received() checks for that side.
        if (deviceId == getLeftDeviceId()) {
            presentLeftAddress = details.address;
            presentLeftConfigType = configType;
            presentLeftDeviceId = deviceId;
            presentLeftFrameCount = frameCount;
        } else {
            presentRightAddress = details.address;
            presentRightConfigType = configType;
            presentRightDeviceId = deviceId;
            presentRightFrameCount = frameCount;
        }

        read(deviceId, details.mcuType);
    }

    fun read(deviceId:String, mcuType:Number) {
        console.log("BootLoaderRead.read", deviceId + "  " + mcuType.toString(10))
        if (deviceId == getLeftDeviceId()) {
            if (presentLeftAddress == null) return;
            presentLeftDeviceId = deviceId;
            presentLeftMCUType = mcuType;
            // With a previous type of 0x08 and a new type of 0x10, bootloaderJump runs with the
            // old type first. The previous type is set before the recursive call, so the second
            // pass fails this test and goes on to send the request.
            if (previousLeftMCUType != null && numberEquals(previousLeftMCUType!!, 0x08) && numberEquals(presentLeftMCUType!!, 0x10)) {
                bootLoaderJump.bootloaderJump(previousLeftMCUType!!, deviceId);
                previousLeftMCUType = mcuType;
                read(deviceId,  mcuType);
                return;
            } else {
                previousLeftMCUType = mcuType;
            }
            // If encryption returns null, nothing is sent and the side stays busy, because the
            // device id was already set and only clearVars clears it.
            val readMessage = cryptoHelper.generateReadMessage(presentLeftAddress!!, mcuType);
            val encrypted_message = cryptoHelper.encryptData(readMessage, cryptoHelper.phoneNonce)

            if (encrypted_message != null) {
                messenger.sendMessage(deviceId, "READ", encrypted_message);
                // The request is kept only when encryption succeeded, and received() reads byte 7
                // of it. If no read was stored, the reply is rejected.
                presentLeftReadCall = readMessage;
            }
        } else {
            if (presentRightAddress == null) return;
            presentRightDeviceId = deviceId;
            presentRightMCUType = mcuType;
            if (previousRightMCUType != null && numberEquals(previousRightMCUType!!, 0x08) && numberEquals(presentRightMCUType!!, 0x10)) {
                bootLoaderJump.bootloaderJump(previousRightMCUType!!, deviceId);
                previousRightMCUType = mcuType;
                read(deviceId,  mcuType);
                return;
            } else {
                previousRightMCUType = mcuType;
            }
            val readMessage = cryptoHelper.generateReadMessage(presentRightAddress!!, mcuType);
            val encrypted_message = cryptoHelper.encryptData(readMessage, cryptoHelper.phoneNonce)

            if (encrypted_message != null) {
                messenger.sendMessage(deviceId, "READ", encrypted_message);
                presentRightReadCall = readMessage;
            }
        }
    }

    fun received(data:Uint8Array, deviceId:String):Boolean {

        if (deviceId == getLeftDeviceId()) {
            
            // On failed decryption false is returned before any state changes, so the read stays
            // pending.
            val decrypted = cryptoHelper.decryptData(data, getLeftDeviceNonce())

            if (decrypted == null) {
                return false;
            };

            // The reply must pass checkMessageValid with 0x02 before its contents are compared
            // with the request.
            if (!checkMessageValid(decrypted, 0x02)) {
                console.log("左鞋错误：Invalid message");
                return false;
            }

            // The reply's bytes 3 to 6 must equal the current address. Because nextAddress moves
            // it after each frame, a reply still carrying the previous frame's address is
            // rejected.
            if (presentLeftReadCall == null || !numberEquals(decrypted[7], presentLeftReadCall!![7]) || !arrayEquals(decrypted.slice(3, 7), presentLeftAddress)) {
                console.log("左鞋错误：Invalid address");
                return false;
            }

            // Bytes 8 up to 72 are kept, which is at most 64 bytes, matching the 0x40 address
            // step.
            receivedLeftData.push(decrypted.slice(8,72))
            console.log("左鞋Received data: " + receivedLeftData.length.toString(10));
            // Still short of the frame count: the address steps and the next frame is requested
            // with the same MCU type, since read has just set previousLeftMCUType to it.
            if (receivedLeftData.length < presentLeftFrameCount) {
                nextAddress(deviceId);
                read(deviceId, previousLeftMCUType!!);
            } else if (numberEquals(receivedLeftData.length, presentLeftFrameCount)) {
                console.log("左鞋BootLoaderRead.received", "所有帧接收完成，合并数据并保存")
                // The reduce concatenates the slices in order; for example, three 64-byte frames
                // give one 192-byte array.
                addToFinalData(
                    receivedLeftData.reduce(
                        { acc : Uint8Array, cur : Uint8Array ->
                            val newArray = Uint8Array(acc.length + cur.length)
                            newArray.set(acc, 0);
                            newArray.set(cur, acc.length.toInt());
                            newArray;
                        },
                        Uint8Array(0)
                    ),
                    deviceId
                );
            }

        } else {

            // The right branch mirrors the left one, using the right device nonce and the
            // right-side fields.
            val decrypted = cryptoHelper.decryptData(data, getRightDeviceNonce())

            if (decrypted == null) {
                return false;
            };

            if (!checkMessageValid(decrypted, 0x02)) {
                console.log("右鞋错误：Invalid message");
                return false;
            }

            if (presentRightReadCall == null || !numberEquals(decrypted[7], presentRightReadCall!![7]) || !arrayEquals(decrypted.slice(3, 7), presentRightAddress)) {
                console.log("右鞋错误：Invalid address");
                return false;
            }

            receivedRightData.push(decrypted.slice(8,72))
            console.log("右鞋Received data: " + receivedRightData.length.toString(10));
            if (receivedRightData.length < presentRightFrameCount) {
                nextAddress(deviceId);
                read(deviceId, previousRightMCUType!!);
            } else if (numberEquals(receivedRightData.length, presentRightFrameCount)) {
                console.log("右鞋BootLoaderRead.received", "所有帧接收完成，合并数据并保存")
                addToFinalData(
                    receivedRightData.reduce(
                        { acc : Uint8Array, cur : Uint8Array ->
                            val newArray = Uint8Array(acc.length + cur.length)
                            newArray.set(acc, 0);
                            newArray.set(cur, acc.length.toInt());
                            newArray;
                        },
                        Uint8Array(0)
                    ),
                    deviceId
                );
            }
        }

        // True means the reply was accepted, whether it led to another read, to completion, or to
        // neither.
        return true;
    }

    private fun addToFinalData(data:Uint8Array, deviceId:String?) {
        if (deviceId == getLeftDeviceId()) {
            // Copied to a local so the null check below can smart-cast it; a mutable property
            // cannot be smart-cast.
            val presentConfigType = presentLeftConfigType;
            console.log("BootLoaderRead.addToFinalData", deviceId + "  " + presentLeftConfigType.toString(10))
            if (deviceId != null && presentConfigType != null) {
                val reading = ReadResponse(deviceId, presentConfigType, data);
                if (deviceId == getLeftDeviceId()) {
                    leftConfig = ReadConfig(presentConfigType, reading.data);
                } else {
                    rightConfig = ReadConfig(presentConfigType, reading.data);
                }
                // If the head of the queue is identical to the finished call, it is dropped, so a
                // duplicate queued during the read does not run again.
                if (leftQueue.length > 0) {
                    val firstTask = leftQueue[0];
                    if (isReadCallEqual(firstTask, ReadCall(deviceId, presentConfigType, presentLeftFrameCount))) {
                        console.log("BootLoaderRead.addToFinalData", "从队列中移除已完成的任务（仅当队首是当前任务时）")
                        leftQueue.shift();
                    };
                }
                // Clearing runs after the result is stored, because clearVars may at once start
                // the next queued read on this side.
                clearVars(deviceId);
            }
        } else {
            val presentConfigType = presentRightConfigType;
            console.log("BootLoaderRead.addToFinalData", deviceId + "  " + presentRightConfigType.toString(10))
            if (deviceId != null && presentConfigType != null) {
                val reading = ReadResponse(deviceId, presentConfigType, data);
                if (deviceId == getLeftDeviceId()) {
                    leftConfig = ReadConfig(presentConfigType, reading.data);
                } else {
                    rightConfig = ReadConfig(presentConfigType, reading.data);
                }
                if (rightQueue.length > 0) {      
                    val firstTask = rightQueue[0];
                    if (isReadCallEqual(firstTask, ReadCall(deviceId, presentConfigType, presentRightFrameCount))) {
                        console.log("BootLoaderRead.addToFinalData", "从队列中移除已完成的任务（仅当队首是当前任务时）")
                        rightQueue.shift();
                    };
                }
                clearVars(deviceId);
            }
        }
    }

    /**
     * Calls match only when device id, config type and frame count all agree; the numbers are
     * compared with numberEquals.
     */
    fun isReadCallEqual(a: ReadCall, b: ReadCall): Boolean {
        return a.deviceId == b.deviceId && numberEquals(a.configType, b.configType) && numberEquals(a.frameCount, b.frameCount);
    }

    fun getFirmwareVersionFromConfig(deviceId:String): String? {

        var targetItem: ReadConfig? = null;

        
        if (deviceId == getLeftDeviceId()) {
            console.log("BootLoaderRead.getFirmwareVersionFromConfig.leftConfig " + deviceId, leftConfig)
            // takeIf yields null unless the stored config has type 0x01, so the method then
            // returns null.
            targetItem = leftConfig?.takeIf { numberEquals(it.configType, 0x01) };
        } else {
            console.log("BootLoaderRead.getFirmwareVersionFromConfig.rightConfig " + deviceId, rightConfig)
            targetItem = rightConfig?.takeIf { numberEquals(it.configType, 0x01) };
        }

        console.log("BootLoaderRead.getFirmwareVersionFromConfig.targetItem " + deviceId, targetItem)
        // Eight fields are read in turn, alternating 12 and 20 bytes, from 0x20 to 0xA0 of the
        // stored data. For example, 0x20 to 0x2C is 12 bytes and 0x2C to 0x40 is 20.
        return targetItem?.let { item ->
            val versionParts = listOf(
                extractString(item.data, 0x20, 0x2C),
                extractString(item.data, 0x2C, 0x40),
                extractString(item.data, 0x40, 0x4C),
                extractString(item.data, 0x4C, 0x60),
                extractString(item.data, 0x60, 0x6C),
                extractString(item.data, 0x6C, 0x80),
                extractString(item.data, 0x80, 0x8C),
                extractString(item.data, 0x8C, 0xA0),
            )
            // The field strings are joined with commas in field order, so an empty field still
            // leaves its comma.
            versionParts.joinToString(",")
        }
    }

    /**
     * Cuts one zero-terminated field out of the data and turns it into text through a hex string.
     */
    private fun extractString(data:Uint8Array, start:Number, end:Number): String {
        val sliced = data.subarray(start, end) as Uint8Array
        console.log("BootLoaderRead.extractString.sliced", sliced)
        // The buffer is zero-filled and sized end minus start, so bytes after the terminator stay
        // zero even if the data was shorter than the range.
        val filtered = Uint8Array(end - start)
        // Copy bytes up to the first zero terminator
        for (i in 0 until sliced.length.toInt()) {
            if (numberEquals(sliced[i], 0)) {
                break
            }
            filtered[i] = sliced[i]
        }
        console.log("BootLoaderRead.extractString.filtered", filtered);

        val hex = uint8ArrayToHexString(filtered)
        console.log("BootLoaderRead.extractString.hex", hex)

        val ascii = hexToAscii(hex)
        console.log("BootLoaderRead.extractString.ascii", ascii)
        return ascii;
    }

    private fun nextAddress(deviceId:String) {
        if (deviceId == getLeftDeviceId()) {
            if (presentLeftAddress == null) return;
            // The little-endian address moves on by 0x40 per frame, carrying into the higher bytes.
            stepAddress(presentLeftAddress!!)
        } else {
            if (presentRightAddress == null) return;
            stepAddress(presentRightAddress!!)
        }
    }

    /**
     * Example: bytes C0 FF 00 00 read as 0xFFC0; adding 0x40 gives 0x10000, which is written back
     * as 00 00 01 00. Only the low four bytes are written, so a value past 32 bits wraps.
     */
    private fun stepAddress(address: Uint8Array) {
        var v = (address[0].toLong() or (address[1].toLong() shl 8) or (address[2].toLong() shl 16) or (address[3].toLong() shl 24)) + 0x40
        for (i in 0 until 4) { address[i] = (v and 0xFF).toInt(); v = v shr 8 }
    }

    /**
     * Frees one side after a finished read. MCU types, frame count and the stored config are kept.
     */
    private fun clearVars(deviceId:String) {
        console.log("BootLoaderRead.clearVars")
        if (deviceId == getLeftDeviceId()) {
            presentLeftDeviceId = null
            presentLeftConfigType = null
            presentLeftReadCall = null
            presentLeftAddress = null
            receivedLeftData = UTSArray();
            

            if (leftQueue.length > 0) {
                console.log("BootLoaderRead.clearVars nextTask")
                // The length was checked just above, so shift returns an element here; the next
                // call starts at once with the state just cleared.
                val nextTask = leftQueue.shift()!!;
                startFreshRead(nextTask.deviceId, nextTask.configType, nextTask.frameCount);
            }
        } else {
            presentRightDeviceId = null
            presentRightConfigType = null
            presentRightReadCall = null
            presentRightAddress = null
            receivedRightData = UTSArray();

            if (rightQueue.length > 0) {
                console.log("BootLoaderRead.clearVars nextTask")
                val nextTask = rightQueue.shift()!!;
                startFreshRead(nextTask.deviceId, nextTask.configType, nextTask.frameCount);
            }
        }
    }

}

// The shared instance under the names its callers use.
val default__13: BootLoaderRead get() = BootLoaderRead.instance
val otaReader: BootLoaderRead get() = BootLoaderRead.instance
val deviceConfig: BootLoaderRead get() = BootLoaderRead.instance
