/*
 * Sends a list of binary frames to each of two devices one frame at a time, with separate state
 * for the device matching getLeftDeviceId() and for any other device. blondWrite either starts a
 * task through startFreshWrite or queues it while that side is busy. A side counts as busy while
 * its present device ID is non-null. startFreshWrite stores the frames and sends frame 0; write
 * encrypts and sends one frame and advances that side's index. received decrypts each reply and,
 * on a valid sync, sends the next frame or, after the last one, calls bootloaderJump and then
 * clearVars, which starts the next queued task. All of this state lives in one shared instance.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSArray
import io.dcloud.uts.Uint8Array
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf

/**
 * The constructor is private, so code outside the class reaches the object only through instance
 * and the top-level aliases below.
 */
open class BootLoaderWrite private constructor() {
  companion object {
    /**
     * Only this class can reassign the instance, and it never does, so every caller shares one set
     * of queues and indexes.
     */
    var instance: BootLoaderWrite = BootLoaderWrite()
      private set
  }
  
  /**
   * A non-null value marks the left side busy, so blondWrite queues new work; clearVars and reset
   * set it back to null.
   */
  private var presentLeftDeviceId: String? = null // 当前左设备ID
  private var presentRightDeviceId: String? = null // 当前右设备ID
  
  /**
   * Holds byte 4 of the last frame sent, which write compares with the next frame's byte 4.
   * clearVars does not clear it, so it carries over into the next task.
   */
  private var previousLeftMCUType: Number? = null // 之前左MCU类型
  private var previousRightMCUType: Number? = null // 之前右MCU类型
  /**
   * Holds byte 4 of the most recent frame sent; received reads it after the last frame to choose
   * the jump.
   */
  private var presentLeftMCUType: Number? = null // 当前左MCU类型
  private var presentRightMCUType: Number? = null // 当前右MCU类型
  
  /**
   * Frames for the left device; the right device's frames are held in rightDataToSend.
   */
  private var leftDataToSend: UTSArray<Uint8Array> = utsArrayOf() // 左设备需要发送的数据
  private var rightDataToSend: UTSArray<Uint8Array> = utsArrayOf() // 右设备需要发送的数据
  /**
   * Gives the index of the next frame to send and rises only when write actually sends. For 3
   * frames it is 3 after frames 0, 1 and 2 go out, and the next valid sync takes the completion
   * branch.
   */
  open var leftDataIndex: Number = 0  // 当前左设备数据索引
  open var rightDataIndex: Number = 0 // 当前右设备数据索引
  
  /**
   * Holds waiting tasks in first-in, first-out order; blondWrite pushes them and clearVars shifts
   * them.
   */
  private var leftQueue: UTSArray<WriteCall> = utsArrayOf()
  private var rightQueue: UTSArray<WriteCall> = utsArrayOf()
  
  /**
   * Returns both sides to idle and drops queued tasks without running them.
   */
  open fun reset() {
    leftDataToSend = utsArrayOf()
    rightDataToSend = utsArrayOf()
    presentLeftDeviceId = null
    presentRightDeviceId = null
    previousLeftMCUType = null
    previousRightMCUType = null
    presentLeftMCUType = null
    presentRightMCUType = null
    leftDataIndex = 0
    rightDataIndex = 0
    
    leftQueue = utsArrayOf()
    rightQueue = utsArrayOf()
  }
  
  /**
   * Any device ID other than the left one is handled as the right side. A repeated call for the
   * same busy device queues a second full task rather than merging it.
   */
  open fun blondWrite(deviceId: String, data: UTSArray<Uint8Array>) {
    if (deviceId == getLeftDeviceId()) {
      if (presentLeftDeviceId == null) {
        console.log("blondWrite 开始", deviceId)
        startFreshWrite(deviceId, data)
      } else {
        console.log("blondWrite 排队", deviceId)
        leftQueue.push(WriteCall(deviceId, data))
      }
    } else {
      if (presentRightDeviceId == null) {
        console.log("blondWrite 开始", deviceId)
        startFreshWrite(deviceId, data)
      } else {
        console.log("blondWrite 排队", deviceId)
        rightQueue.push(WriteCall(deviceId, data))
      }
    }
  }
  
  /**
   * 开始全新的写入任务。
   * @param {string} deviceId - 设备的唯一标识符
   * @param {Uint8Array[]} data - 需要发送的二进制数据帧
   */
  private fun startFreshWrite(deviceId: String, data: UTSArray<Uint8Array>) {
    console.log("初始化新的写入任务", deviceId)
    console.log("需要写入的总帧数", data.length)
    // 直接进入写入阶段
    if (deviceId == getLeftDeviceId()) {
      leftDataToSend = data
      leftDataIndex = 0
      // Marking the side busy before the first send makes later blondWrite calls queue until
      // clearVars runs.
      presentLeftDeviceId = deviceId
      // Only frame 0 is sent here; each later frame is sent from received after a valid sync.
      write(deviceId, leftDataToSend.get(leftDataIndex))
    } else {
      rightDataToSend = data
      rightDataIndex = 0
      presentRightDeviceId = deviceId
      write(deviceId, rightDataToSend.get(rightDataIndex))
    }
  }
  
  /**
   * 向指定设备写入数据。
   * @param {string} deviceId - 设备的唯一标识符
   * @param {Uint8Array} data - 需要发送的二进制数据
   */
  private fun write(
    deviceId: String,
    data: Uint8Array
  ) {
    // 使用手机端Nonce加密发送写入指令
    console.log(deviceId + "数据长度", data.length)
    // A frame shorter than 5 bytes is not sent and the index does not move, so the next valid sync
    // in received resends the same frame.
    if (data.length >= 5) {
      val type = data.get(4)
      console.log("MCU类型原始值", type)
      var phoneNonce = default_Protocol.phoneNonce
      if (type != null) {
        // 根据deviceId来判断是哪个设备
        if (deviceId == getLeftDeviceId()) {
          presentLeftDeviceId = deviceId
          presentLeftMCUType = type
          
          // 在WRITE之前判断:如果上一次是ST且当前是CY时需要跳转
          if (previousLeftMCUType != null && numberEquals(previousLeftMCUType, 0x08) && numberEquals(presentLeftMCUType, 0x10)) {
            console.log("上次是ST且当前是CY时需要跳转")
            default__BootLoaderJump.bootloaderJump(previousLeftMCUType!!, deviceId)
            // Clearing the previous type is what ends the retry: on the recursive call the check
            // fails and the frame is sent normally.
            previousLeftMCUType = null
            // 重写一次
            write(deviceId, data) // Retry the write
            return
          }
          
          // The type is stored only after the check, so the next frame compares against this one.
          previousLeftMCUType = type
          val message = default_Protocol.generateWriteMessage(data)
          var encryption = default_Protocol.encryptData(message, phoneNonce) // 用手机端Nonce加密
          mySelfUiService.sendMessage(deviceId, "WRITE", encryption)
          // The index moves forward after the send; received relies on this to pick the next frame
          // or detect completion.
          leftDataIndex += 1
        } else {
          // Mirrors the left branch using the right-side fields.
          presentRightDeviceId = deviceId
          presentRightMCUType = type
          
          // 在WRITE之前判断:如果上一次是ST且当前是CY时需要跳转
          if (previousRightMCUType != null && numberEquals(previousRightMCUType, 0x08) && numberEquals(presentRightMCUType, 0x10)) {
            console.log("上次是ST且当前是CY时需要跳转")
            default__BootLoaderJump.bootloaderJump(previousRightMCUType!!, deviceId)
            previousRightMCUType = null
            // 重写一次
            write(deviceId, data) // Retry the write
            return
          }
          
          previousRightMCUType = type
          val message = default_Protocol.generateWriteMessage(data)
          var encryption = default_Protocol.encryptData(message, phoneNonce) // 用手机端Nonce加密
          mySelfUiService.sendMessage(deviceId, "WRITE", encryption)
          rightDataIndex += 1
        }
      }
    }
  }
  
  /**
   * Returns true only when the decrypted reply passes both checks. On false, no state changes.
   */
  open fun received(data: Uint8Array, deviceId: String): Boolean {
    // 获取设备的nonce用于解密
    var nonce: Uint8Array = Uint8Array(0)
    var index: Number = 0
    var mcuType: Number? = 0
    // Starts with the left frames and is replaced only for the right side.
    var frames: UTSArray<Uint8Array> = leftDataToSend
    if (deviceId == getLeftDeviceId()) {
      nonce = getLeftDeviceNonce() as Uint8Array
      // Takes a snapshot of the index; write below updates the field, not this local.
      index = leftDataIndex
      mcuType = presentLeftMCUType
    } else {
      nonce = getRightDeviceNonce() as Uint8Array
      index = rightDataIndex
      mcuType = presentRightMCUType
      frames = rightDataToSend
    }
    val decryptedData = default_Protocol.decryptData(data, nonce)
    
    if (checkMessageValid(decryptedData, 0)){
      console.log("消息类型是同步响应",deviceId)
      // 提取同步消息
      val syncMessage = default_Protocol.extractSyncMessage(decryptedData)!!
      
      if (isSyncMessageValid(syncMessage)) {
        console.log("同步消息有效",deviceId)
        // 检查当前数据索引是否已达到总帧数
        if (index < frames.length) {
          console.log("当前数据索引未达总帧数时继续发送下一帧",deviceId)
          // 如果未达到，则发送下一段数据
          write(
            deviceId,
            frames.get(index)
          )
        } else if (numberEquals(index, frames.length)) { // 如果正好相等，说明刚刚完成写入
          // 所有帧写入完成
          console.log("所有写入已完成",deviceId)
          // 根据MCU类型跳转
          if (numberEquals(mcuType, 0x10)) {
            // The jump uses the type of the last frame sent. 0x10 gives one jump, 0x08 gives a
            // jump with 0x08 and then one with 0x10, and null or any other value gives none.
            default__BootLoaderJump.bootloaderJump(0x10, deviceId)
            console.log("Jumped to CY", deviceId)
          } else if (numberEquals(mcuType, 0x08)) {
            // ST时两个芯片都要跳
            default__BootLoaderJump.bootloaderJump(0x08, deviceId)
            default__BootLoaderJump.bootloaderJump(0x10, deviceId)
            console.log("BootLoaderManager", "Jumped to ST")
          } else if (mcuType == null){
            console.log("BootLoaderManager", "MCUType is null")
          }
          // Runs whatever the type, freeing the side and starting any queued task.
          clearVars(deviceId)
        }
        // Also returns true when the index exceeds the frame count, a case in which nothing is
        // sent.
        return true
      } else {
        console.log("BootLoaderManager", "错误：Invalid sync message")
      }
    }else{
      console.log("BootLoaderManager", "错误：Invalid sync message")
    }
    return false
  }
  
  /**
   * Leaves the data index and previous MCU type unchanged; the index still gives the finished
   * task's frame count until the next task starts again from frame 0.
   */
  private fun clearVars(deviceId: String) {
    if (deviceId == getLeftDeviceId()) {
      presentLeftDeviceId = null
      presentLeftMCUType = null
      if (leftQueue.length > 0) {
        console.log("队列不为空时启动下一个写入任务")
        // The !! cannot fail here because the length was checked; startFreshWrite resets the index
        // to 0 and marks the side busy again.
        val next = leftQueue.shift()!!
        startFreshWrite(next.deviceId, next.data)
      }
    } else {
      presentRightDeviceId = null
      presentRightMCUType = null
      if (rightQueue.length > 0) {
        console.log("队列不为空时启动下一个写入任务")
        val next = rightQueue.shift()!!
        startFreshWrite(next.deviceId, next.data)
      }
    }
  }
}

// The shared instance under the names its callers use.
val default__15: BootLoaderWrite get() = BootLoaderWrite.instance
val otaWriter: BootLoaderWrite get() = BootLoaderWrite.instance
val otaTransfer: BootLoaderWrite get() = BootLoaderWrite.instance
