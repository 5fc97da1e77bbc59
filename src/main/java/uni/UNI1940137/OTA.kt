/*
 * Keeps at most one OTA command waiting for a reply per side, where the side is the left device or
 * any other id, and queues the rest in order. sendMessage writes the command at once when its side
 * is idle, or appends it to that side's queue when busy. bootloaderReceived matches a reply
 * against the pending command and frees the side. It then routes the reply by call type, and for
 * JUMPST, READ and WRITE calls next when the handler returns true. All callers share one instance,
 * so this state spans every OTA session until reset is called.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSArray
import io.dcloud.uts.Uint8Array
import io.dcloud.uts.compareTo
import io.dcloud.uts.console

/**
 * OTA (Over The Air) 写入队列
 */
open class OTA private constructor () {
    private var isLeftBusy: Boolean = false
    private var isRightBusy: Boolean = false
    /**
     * Device id of the command waiting for a reply, or null when the side is idle;
     * bootloaderReceived drops any reply whose id doesn't match.
     */
    private var presentLeftDeviceId: String? = null
    private var presentRightDeviceId: String? = null
    private var previousLeftCallType: String = "SYNC"
    private var previousRightCallType: String = "SYNC"
    /**
     * Call type of the pending command; bootloaderReceived reads it to decide which handler gets
     * the reply.
     */
    private var presentLeftCallType: String = "SYNC"
    private var presentRightCallType: String = "SYNC"
    /**
     * Commands are appended with push and taken from the front with shift, so each side sends in
     * FIFO order.
     */
    private var leftQueue = UTSArray<SendCommand>() as UTSArray<SendCommand>
    private var rightQueue = UTSArray<SendCommand>() as UTSArray<SendCommand>
    
    companion object {
        private val instance: OTA = OTA()
        
        // 获取单例实例
        fun getInstance(): OTA {
            return instance
        }
    }
    
    // 重置队列 (清空、重置状态)
    fun reset() {
        presentLeftDeviceId = null
        presentRightDeviceId = null
        previousLeftCallType = "SYNC"
        previousRightCallType = "SYNC"
        presentLeftCallType = "SYNC"
        presentRightCallType = "SYNC"
        isLeftBusy = false
        isRightBusy = false
        // Swapping in new arrays drops every queued command that was not sent.
        leftQueue = UTSArray<SendCommand>() as UTSArray<SendCommand>
        rightQueue = UTSArray<SendCommand>() as UTSArray<SendCommand>
    }
    
    fun bootloaderReceived(data: Uint8Array, deviceId: String) {
        var callType = "SYNC"

        // Any id other than the left device's is handled as the right side.
        if (deviceId == getLeftDeviceId()) {
            if (presentLeftDeviceId != deviceId) {
                    return // 队列顺序错误或队列已失效 -> 通常不应该发生
            }
            // The side is freed before the reply is handled, so a next call from a handler finds
            // it idle and sendMessage writes at once instead of queueing again.
            callType = presentLeftCallType
            previousLeftCallType = callType
            presentLeftCallType = "SYNC"
            isLeftBusy = false
            presentLeftDeviceId = null
        } else {
            if (presentRightDeviceId != deviceId) {
                return // 队列顺序错误或队列已失效  -> 通常不应该发生
            }
            callType = presentRightCallType
            previousRightCallType = callType
            presentRightCallType = "SYNC"
            isRightBusy = false
            presentRightDeviceId = null
        }

        // 处理当前命令收到的回复
        when (callType) {
            "SYNC" -> {
                console.log(callType)
            }
            "JUMPCY" -> {
                console.log(callType)
            }
            "JUMPST" -> {
                console.log(callType)
                // Only a true result moves on to the next queued command; on false the side stays
                // idle and the queue waits.
                if (otaJumper.received(data, deviceId)) {
                    next(deviceId)
                }
            }
            "READ" -> {
                console.log(callType)
                if (otaReader.received(data, deviceId)) {
                    next(deviceId)
                }
            }
            "WRITE" -> {
                console.log(callType)
                if (otaWriter.received(data, deviceId)) {
                    next(deviceId)
                }
            }
        }
    }

    /**
     * Passes the read request to otaReader; replies reach it through bootloaderReceived under the
     * READ type.
     */
    fun read(deviceId: String, configType: Number, frameCount: Number) {
        otaReader.blondRead(deviceId, configType, frameCount)
    }

    /**
     * Passes the frames to otaWriter; replies come back through bootloaderReceived under the WRITE
     * type.
     */
    fun write(deviceId: String, data: UTSArray<Uint8Array>) {
        otaWriter.blondWrite(deviceId, data)
    }
    
    // 发送消息 (空闲时直接发送，繁忙时将参数传入队列)
    fun sendMessage(deviceId: String, callType: String, data: Uint8Array) {
        if (deviceId == getLeftDeviceId()) {
            if (isLeftBusy) {
                console.log("系统忙碌时将任务加入队列")
                leftQueue.push( SendCommand(deviceId, callType, data) )
            } else {
                // Recording the call type and device before writing lets bootloaderReceived match
                // and route the reply.
                presentLeftCallType = callType
                presentLeftDeviceId = deviceId
                bluetoothManager.writeCharacteristic("OTA", deviceId, UTSArray.from(data))
                isLeftBusy = true
                // JUMPCY does not wait for a reply: the side is freed and the next queued command
                // is sent at once. Because the pending id is cleared, any later reply to it fails
                // the id check and is dropped.
                if (callType == "JUMPCY") { // 特殊跳转类型立即释放资源
                    console.log("特殊跳转类型立即释放资源")
                    isLeftBusy = false
                    presentLeftDeviceId = null
                    next(deviceId)
                }
            }
        } else {
            if (isRightBusy) {
                console.log("系统忙碌时将任务加入队列")
                rightQueue.push( SendCommand(deviceId, callType, data) )
            } else {
                presentRightCallType = callType
                presentRightDeviceId = deviceId
                bluetoothManager.writeCharacteristic("OTA", deviceId, UTSArray.from(data))
                isRightBusy = true
                if (callType == "JUMPCY") { // 特殊跳转类型立即释放资源
                    console.log("特殊跳转类型立即释放资源")
                    isRightBusy = false
                    presentRightDeviceId = null
                    next(deviceId)
                }
            }
        }
    }

    // 取出并发送队列中的下一个任务
    fun next(deviceId: String) {
        if (deviceId == getLeftDeviceId()) {
            if (leftQueue.length > 0) {
                // The length check ensures shift returns an element, which the non-null assertions
                // rely on. If next is called while the side is busy, sendMessage pushes this
                // command to the back of the queue.
                val cmd = leftQueue.shift()
                console.log(cmd!!.deviceId + "下一步操作", cmd!!.callType)
                sendMessage(cmd!!.deviceId, cmd!!.callType, cmd!!.data)
            }
            // 否则以空闲状态退出此次呼叫，无后续操作
        } else {
            if (rightQueue.length > 0) {
                val cmd = rightQueue.shift()
                console.log(cmd!!.deviceId + "下一步操作", cmd!!.callType)
                sendMessage(cmd!!.deviceId, cmd!!.callType, cmd!!.data)
            }
            // 否则以空闲状态退出此次呼叫，无后续操作
        }
    }
}

// The shared instance under the names its callers use.
val default__12: OTA get() = OTA.getInstance()
val messageSender: OTA get() = OTA.getInstance()
val messenger: OTA get() = OTA.getInstance()
val mySelfUiService: OTA get() = OTA.getInstance()
