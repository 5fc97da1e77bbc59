/*
 * Parses packets received from the left and right shoe and turns them into app state.
 * extractPayload is the entry point: it uses the command byte at index 3 to send each packet
 * either to a throttled real-time queue or to a high-priority queue, and each queue drains itself
 * through processPayload. processPayload checks the length field, then decodes real-time readings,
 * fault bitmaps, CPF parameters or version strings, and hands the UI-facing updates to
 * runOnMainThread. getBattery smooths battery percentages, calSportsPar keeps running cadence and
 * step-length figures and pushes them to WebSocketManager, and mapIncomingFaults reads the code
 * table built once in init. All state lives on one shared instance, so both shoes share the queues
 * and busy flags, while throttle timestamps are kept per shoe and only left-shoe packets feed the
 * motion accumulators.
 */
package uni.UNI1940137

import android.os.Handler
import android.os.Looper
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.Uint8Array
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.fromCharCode
import io.dcloud.uts.inc
import io.dcloud.uts.and
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.split
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.toRaw

/**
 * The private constructor makes the companion's instance the only object, so every caller shares
 * the queues, flags and accumulators below.
 */
open class ReceiveData private constructor() {
    companion object {
        /**
         * Created eagerly when the companion is first touched, which also runs init and builds the
         * fault-code table once.
         */
        val instance: ReceiveData = ReceiveData()
    }

    // 队列管理相关
    private var isProcessingCase0: Boolean = false
    /**
     * Guards processHighPriorityQueue against re-entry. It is set before a packet is processed and
     * cleared in finally, so an exception cannot leave the queue stuck.
     */
    private var isProcessingHighPriority: Boolean = false
    /**
     * Created lazily by runOnMainThread on the first post and reused afterwards.
     */
    private var mainHandler: Handler? = null

    // 提取载荷的时间戳
    private var lastExtractPayloadTimes0 = mutableMapOf<String, Number>()

    // EEC值到故障信息的映射
    private var eecToFaultMapping: Map<Number, ShoeErrorInfo> = Map()
    /**
     * Source table for eecToFaultMapping. Each entry carries a description, a fast-blink count and
     * the codes that map to it.
     */
    private var faults: UTSArray<ShoeErrorInfo> = UTSArray()
    // case 0 队列
    private var case0Queue: UTSArray<PayloadData> = UTSArray()

    // 高优先级队列
    private var highPriorityQueue: UTSArray<PayloadData> = UTSArray()

    // 左脚上次计算运动参数的时间
    private var lastAlgorithmTime_L: Number = 0
    
    init {
        // 错误定义数组
        this.faults = _uA(
            ShoeErrorInfo("Bad wireless connection", 1, _uA(EECValue(type = "single", value = 285))),
            ShoeErrorInfo("Bad charger", 2, _uA(EECValue(type = "single", value = 99), EECValue(type = "range", start = 104, end = 135))),
            ShoeErrorInfo("Battery Low", 3, _uA(EECValue(type = "single", value = 217), EECValue(type = "single", value = 220), EECValue(type = "single", value = 296), EECValue(type = "single", value = 297))),
            ShoeErrorInfo("Battery temperature out of range", 4, _uA(EECValue(type = "single", value = 208), EECValue(type = "single", value = 209), EECValue(type = "single", value = 298))),
            ShoeErrorInfo("Motor overcurrent", 5, _uA(EECValue(type = "single", value = 216), EECValue(type = "single", value = 219))),
            ShoeErrorInfo("Motor overvoltage", 6, _uA(EECValue(type = "single", value = 218), EECValue(type = "single", value = 221))),
            ShoeErrorInfo("Motor temperature out of range", 7, _uA(EECValue(type = "single", value = 210), EECValue(type = "single", value = 300))),
            ShoeErrorInfo("Bad motor hall sensors", 8, _uA(EECValue(type = "single", value = 226), EECValue(type = "single", value = 230))),
            ShoeErrorInfo("Bad brake resistor", 9, _uA(EECValue(type = "single", value = 213), EECValue(type = "single", value = 234), EECValue(type = "single", value = 301), EECValue(type = "single", value = 232), EECValue(type = "single", value = 233), EECValue(type = "single", value = 235))),
            ShoeErrorInfo("Bad electronics", 10, _uA(EECValue(type = "single", value = 211), EECValue(type = "single", value = 212), EECValue(type = "single", value = 302), EECValue(type = "single", value = 214), EECValue(type = "single", value = 215), EECValue(type = "single", value = 222), EECValue(type = "single", value = 223), EECValue(type = "single", value = 160), EECValue(type = "single", value = 270))),
            ShoeErrorInfo("Bad motor controller", 11, _uA(EECValue(type = "single", value = 227), EECValue(type = "single", value = 228), EECValue(type = "single", value = 231), EECValue(type = "single", value = 236), EECValue(type = "single", value = 299))),
            ShoeErrorInfo("Bad calibration", 12, _uA(EECValue(type = "single", value = 224), EECValue(type = "single", value = 306), EECValue(type = "single", value = 307), EECValue(type = "range", start = 328, end = 359))),
            ShoeErrorInfo("Others", 13, _uA(EECValue(type = "single", value = 225), EECValue(type = "single", value = 303), EECValue(type = "single", value = 305)))
        )
        // 初始化映射关系
        this.faults.forEach { error ->
            error.eecValues.forEach { eec ->
                if (eec.type == "single" && eec.value != null) {
                    // Map.set overwrites, so a code listed under two faults would resolve to the
                    // later entry in the table.
                    this.eecToFaultMapping.set(eec.value!!, error)
                } else if (eec.type == "range" && eec.start != null && eec.end != null) {
                    // A range entry is expanded into every integer from start to end inclusive.
                    // For example, 104..135 adds 32 keys pointing at "Bad charger", and 328..359
                    // adds 32 keys for "Bad calibration".
                    var i: Number = eec.start!!
                    val end: Number = eec.end!!
                    while (i <= end) {
                        this.eecToFaultMapping.set(i, error)
                        // An entry whose start is greater than its end adds no keys, because the
                        // while condition fails at once.
                        i++
                    }
                }
            }
        }
        
    }
    
    
    /**
     * 使用Handler在主线程执行回调
     * @param callback 执行callback
     * @param delayMs 延迟时间（毫秒），默认为0
     */
    private fun runOnMainThread(callback: () -> Unit, delayMs: Number = 0) {
        // 创建Handler，指定主线程Looper
        if(this.mainHandler == null){
            // Bound to the main looper, so every callback posted below runs on the UI thread
            // whatever thread extractPayload was called from.
            this.mainHandler = Handler(Looper.getMainLooper())
        }
        // 如果需要延迟执行
        if (delayMs > 0) {
             // 使用Handler.postDelayed实现延迟回调
             this.mainHandler!!.postDelayed(object : Runnable {
                 // Only the delay differs between the two branches. A zero or negative delay takes
                 // the plain post path.
                 override fun run() {
                     callback()
                 }
             }, delayMs.toLong())
         } else {
             // 立即在主线程执行
             this.mainHandler!!.post(object : Runnable {
                 override fun run() {
                     callback()
                 }
             })
        }
    }
    
    
    // 获取预设
    open fun getDevicePreset(): String {
        // Checks are made in the order indoor, city, sport, and the first match wins. If none of
        // the three matches, the result is "custom".
        return if (isSamePreset(indoor)) "indoor"
            else if (isSamePreset(city)) "city"
            else if (isSamePreset(sport)) "sport"
            else "custom"

    }
    
    /**
     * 提取载荷数据包
     * @param byteArray 载荷数据包
     * @param type 数据类型(L/R)
     */
    open fun extractPayload(byteArray: UTSArray<Number>, type: String) {
        // A missing byte at index 3 becomes 0xFF. That value is not 0, so the packet takes the
        // high-priority path and then matches no branch in processPayload.
        val commandType = byteArray[3] ?: 0xFF
        // Only real-time packets (command 0) are rate-limited. Every other command is queued
        // without a time check.
        if (numberEquals(commandType, 0)) {
            // 获取当前时间（毫秒）
            val nowTime = Date.now()
            // 计算时间差
            val diffTime = nowTime - (this.lastExtractPayloadTimes0[type] ?: 0)

            // 至少间隔100ms才执行（每只脚各自计时）
            if (diffTime > 100) {
                // 更新最后执行时间
                this.lastExtractPayloadTimes0[type] = nowTime
                // 将数据包加入队列
                this.case0Queue.push(PayloadData(byteArray,type))

                // A packet that arrives within 100 ms of the last accepted one for the same foot
                // is dropped, not queued. With arrivals at 1000, 1050 and 1120 ms, the first is
                // kept (no earlier time, so the stored default is 0), the second is dropped (50 ms
                // gap) and the third is kept (120 ms gap).
                this.processCase0Queue()
            }
            // Returns whether the packet was queued or dropped, so a command-0 packet never
            // reaches the high-priority queue.
            return 
        }
        // 将高优先级数据包加入队列
        val highPriorityItem = PayloadData(byteArray,type)
        // No deduplication or size limit is applied. Every non-zero command is queued.
        this.highPriorityQueue.push(highPriorityItem)

        // 处理高优先级队列
        this.processHighPriorityQueue()
    }
    // 处理case0队列
    private fun processCase0Queue() {
        // Re-entry guard. A call made while a packet is being processed returns at once and leaves
        // the queue for the running loop to drain.
        if (this.isProcessingCase0 == true) {
            return 
        }

        // An empty queue ends the recursive drain started in finally below.
        if (numberEquals(this.case0Queue.length, 0)) {
            return 
        }

        // Set before shift so a nested call during processPayload cannot take a second item.
        this.isProcessingCase0 = true

        // The queue is first-in-first-out. Each call processes one item, then finally re-enters to
        // take the next, so one call drains everything queued at that moment.
        val item = this.case0Queue.shift()
        if (item != null) {
            try {
                // processPayload decodes some fields at once and posts the rest to the main
                // thread. This loop only finishes the synchronous part before moving on.
                this.processPayload(item.byteArray!!, item.type!!)
            } catch ( e: Throwable) {
                console.error("处理case 0数据出错:", e)
            } finally{
                // Cleared before the recursive call, otherwise the guard at the top would stop the
                // drain after the first item.
                this.isProcessingCase0 = false

                // 继续处理下一条
                this.processCase0Queue()
            }
        }
    }

    // 处理高优先级队列
    private fun processHighPriorityQueue() {
        // Same single-runner rule as processCase0Queue, kept by a separate flag so the two queues
        // never block each other.
        if (this.isProcessingHighPriority == true) {
            return 
        }

        if (numberEquals(this.highPriorityQueue.length, 0)) {
            return 
        }

        // Claimed before shift so a nested extractPayload during processing only enqueues.
        this.isProcessingHighPriority = true

        // 获取下一个数据包
        val item = this.highPriorityQueue.shift()
        if (item != null) {
            try {
                // A failure in one packet is logged and the loop carries on with the next item.
                this.processPayload(item.byteArray!!, item.type!!)
            } catch ( e: Throwable) {
                console.error("处理高优先级数据出错:", e)
            } finally{
                // Reset in finally before recursing, so the queue keeps draining after an
                // exception.
                this.isProcessingHighPriority = false

                // 继续处理下一条
                this.processHighPriorityQueue()
            }
        }
    }
    
    // 处理数据包的核心逻辑
    private fun processPayload(byteArray: UTSArray<Number>, type: String) {
        // 获取载荷长度（字节1-2）
        val payloadLen = extractUInt16(byteArray, 1, 2) // 长度字段位于第1,2字节
        // The fallback 0xFF matches none of the branches below, so such a packet is ignored.
        val commandType = byteArray[3] ?: 0xFF // 命令类型字段位于第3字节

        // Commands 0, 1, 4, 5 and 6 are handled. Any other command value falls through with no
        // effect.
        when {
            // 实时数据（电压、温度、速度、步数）
            numberEquals(commandType, 0) -> {
                // 校验载荷长度
                if (numberEquals(payloadLen, 27)) {
                    // All fields are read inside the posted callback, not now, so byteArray must
                    // stay unchanged until the callback has run.
                    this.runOnMainThread(fun(){
                        val wlqy = byteArray[5] ?: 0 // wlqy字段，第5字节位
                        val voltage = extractInt16(byteArray, 8, 2) // voltage字段，第8字节位
                        val temp1 = extractInt16(byteArray, 10, 2) // temp1字段，第10字节位
                        val temp2 = extractInt16(byteArray, 12, 2) // temp2字段，第12字节位
                        val temp3 = extractInt16(byteArray, 14, 2) // temp3字段，第14字节位
                        val temp4 = extractInt16(byteArray, 16, 2) // temp4字段，第16字节位
                        val temp5 = extractInt16(byteArray, 18, 2) // temp5字段，第18字节位

                        // Converts the raw voltage to the scale getBattery's breakpoints use. For
                        // example, 23000 becomes 23.
                        val formattedVoltage = (voltage) / 1000
                        // 处理左脚
                        if (type == "L") {
                            // 记录SCU模式
                            setScuMode(wlqy)

                            // 计算左脚电池电量百分比
                            val batteryLevel = this.getBattery(wlqy, formattedVoltage, getLeftElectricity())
                            // 更新左脚温度数据
                            setLeftTemp(temp1, temp2, temp3, temp4, temp5)
                            // getBattery receives the current left level, so the new level is
                            // smoothed against what is already shown.
                            setLeftElectricity(batteryLevel)
                            val leftSpeed = extractInt16(byteArray, 20, 2) // leftSpeed字段，第20字节位
                            // Read as unsigned 32-bit, so step counters above the signed 16-bit
                            // range are kept.
                            val leftSteps = extractUInt32(byteArray, 22, 4) // leftSteps字段，第22字节位

                            // The left and right branches call the same setCurrentSteps and
                            // setCurrentVel. Left callbacks are posted with a 10 ms delay and
                            // right ones with 20 ms, so when both feet report together the right
                            // foot's calls come last.
                            setCurrentSteps(leftSteps)

                            setCurrentVel(leftSpeed)
                            // 计算时间差（秒）
                            val curr = Date.now()

                            // Stays 0 on the first left packet, because no earlier timestamp
                            // exists. That first calSportsPar call only sets a baseline.
                            var timeDelta: Number = 0
                            if (!numberEquals(this.lastAlgorithmTime_L, 0)) {
                                // Converts milliseconds to seconds. For example, packets 500 ms
                                // apart give 0.5.
                                timeDelta = (curr - this.lastAlgorithmTime_L) / 1000.0
                            }

                            // Updated on every processed left packet, including the first, so the
                            // next delta is measured from this one.
                            this.lastAlgorithmTime_L = curr

                            // 速度取绝对值并除以1000
                            var stepLength: Number = (Math.abs(leftSpeed) / 1000.0)

                            // 调用运动参数计算方法
                            this.calSportsPar(timeDelta, stepLength, leftSteps)
                        } else {
                            // 处理右脚
                            // 计算右脚电池电量百分比
                            val batteryLevel = this.getBattery(wlqy, formattedVoltage, getRightElectricity())
                            // 更新右脚温度数据
                            setRightTemp(
                                    temp1,
                                    temp2,
                                    temp3,
                                    temp4,
                                    temp5
                                )

                            // 更新右脚电池显示
                            setRightElectricity(batteryLevel)

                            // Same offsets as the left branch. The foot is decided only by the
                            // type argument, not by the packet contents.
                            val rightSpeed = extractInt16(byteArray, 20, 2) // rightSpeed字段，第20字节位

                            val rightSteps = extractUInt32(byteArray, 22, 4) // rightSteps字段，第22字节位
                            // Only the right-foot branch reports shoe mode; the left branch never
                            // calls setMode.
                            setCurrentSteps(rightSteps)

                            setCurrentVel(rightSpeed)

                            // 更新右脚模式映射
                            val shoeMode = byteArray[7] ?: 0
                            // Values 0x02, 0x03, 0x04, 0x05, 0x0C and 0x0E each map to one mode
                            // string. Any other byte leaves the current mode unchanged.
                            if (numberEquals(shoeMode, 0x02)) {
                                setMode("lock")
                            } else {
                                if (numberEquals(shoeMode, 0x03)) {
                                    setMode("shift")
                                } else {
                                    if (numberEquals(shoeMode, 0x04)) {
                                        setMode("training")
                                    } else {
                                        if (numberEquals(shoeMode, 0x05)) {
                                            setMode("calibration")
                                        } else {
                                            if (numberEquals(shoeMode, 0x0C)) {
                                                setMode("safe")
                                            } else {
                                                if (numberEquals(shoeMode, 0x0E)) {
                                                    setMode("error")
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }, if (type == "L") 10 else 20)
                }
            }
            // 故障检测数据（S2X_SUB_FAULT）
            numberEquals(commandType, 1) -> {
                // 打印日志
                console.log(type + "鞋子写入信息到手机成功，S2X_SUB_FAULT，", uint8ArrayToHexString(Uint8Array(byteArray)))

                // Any other length is logged and the packet dropped before any bits are decoded.
                if (!numberEquals(payloadLen, 47)) {
                    console.log("错误: unsupported S2X_SUB_FAULT payload len: " + payloadLen.toString(10))
                    return 
                }

                // 要提取的payload部分：从第4字节开始
                val payload = byteArray.slice(4)
                // 初始化结果数组
                val codes: UTSArray<Number> = UTSArray()

                // 遍历每个字节
                val len = payload.length
                // Every byte from index 4 to the end of the packet is scanned, so the number of
                // codes checked is eight times the remaining byte count.
                for (i in 0 until len.toInt()) {
                    val byteNum = payload[i]
                    // 遍历每一位（0-7）
                    for (bit in 0 until 8) {
                        // 检查当前位是否为1
                        val bitMask = byteNum and (1 shl bit)
                        if (!numberEquals(bitMask, 0)) {
                            // 计算故障编号：第i字节的bit位对应的编号是 (i*8 + bit)
                            val faultCode = (i * 8 + bit)
                            codes.push(faultCode)
                        }
                    }
                }
                // Codes with no entry in the table are dropped. Two codes under the same fault,
                // such as 218 and 221, add that fault twice.
                val _error = this.mapIncomingFaults(UTSArray.from(codes).map { code -> code })

                this.runOnMainThread(fun(){
                    
                    // setError is called once per matched code, in ascending code order, because
                    // codes were collected byte by byte and bit by bit.
                    for (faultTemp in _error) {
                        console.log("Fault: " + faultTemp.description + ", Fast Blinks: " + faultTemp.fastBlinks.toString(10) + ", EEC: " + faultTemp.eecValues)
                        setError(faultTemp.fastBlinks)
                    }
                })

                // Logged on the receiving thread, before the posted setError calls have run.
                console.log(type + "错误:", _error)
            }
            // 确认响应数据（S2X_SUB_ACK）
            numberEquals(commandType, 5) -> {
                // 校验固定长度
                if (!numberEquals(payloadLen, 2)) {
                    // A valid acknowledgement needs no action. Only the length is checked.
                    console.log("错误: unsupported S2X_SUB_ACK payload len: " + payloadLen.toString(10))
                    return 
                }
            }
            // CPF数据
            numberEquals(commandType, 4) -> {
            // 打印日志
                console.log(type + "鞋子传来的CPF信息", byteArray)

                // 校验载荷长度
                if (!numberEquals(payloadLen, 53)) {
                    // Short or long CPF packets are dropped silently, without the log line that
                    // the other commands use.
                    return 
                }

                // 仅处理右脚数据
                if (type != "L") {
                    // The flags are decoded before posting. The parameter fields are read later
                    // inside the callback.
                    val flags = extractUInt16(byteArray, 8, 2) // flags字段，第8字节位
                    
                    // 更新模式状态
                    val modeCrawl = !numberEquals(flags and 1, 0)
                    // Each flag is one bit of the 16-bit field: bits 0 to 5 map in turn to crawl,
                    // walk, still, low speed, high speed and fast step.
                    val modeWalk = !numberEquals(flags and 2, 0)
                    val modeStill = !numberEquals(flags and 4, 0)
                    val modeLowSpeed = !numberEquals(flags and 8, 0)
                    val modeHighSpeed = !numberEquals(flags and 16, 0)
                    val modeFastStep = !numberEquals(flags and 32, 0)

                    this.runOnMainThread(fun(){
                        // 更新运动参数（Low/Mid/Hig三档）
                        setLowPosAccGtMilli(extractUInt16(byteArray, 14, 2)) // 第14字节位

                        setLowPosAccWfMilli(extractUInt16(byteArray, 16, 2)) // 第16字节位

                        setLowPosJerkMilli(extractUInt16(byteArray, 18, 2)) // 第18字节位

                        setLowNegAccGtMilli(extractUInt16(byteArray, 20, 2)) // 第20字节位

                        setLowNegAccWfMilli(extractUInt16(byteArray, 22, 2)) // 第22字节位

                        setLowNegJerkMilli(extractUInt16(byteArray, 24, 2)) // 第24字节位

                        setLowRangeMilli(extractUInt16(byteArray, 26, 2)) // 第26字节位


                        setMidPosAccGtMilli(extractUInt16(byteArray, 28, 2)) // 第28字节位

                        setMidPosAccWfMilli(extractUInt16(byteArray, 30, 2)) // 第30字节位

                        setMidPosJerkMilli(extractUInt16(byteArray, 32, 2)) // 第32字节位

                        setMidNegAccGtMilli(extractUInt16(byteArray, 34, 2)) // 第34字节位

                        setMidNegAccWfMilli(extractUInt16(byteArray, 36, 2)) // 第36字节位

                        setMidNegJerkMilli(extractUInt16(byteArray, 38, 2)) // 第38字节位

                        setMidRangeMilli(extractUInt16(byteArray, 40, 2)) // 第40字节位


                        setHigPosAccGtMilli(extractUInt16(byteArray, 42, 2)) // 第42字节位

                        setHigPosAccWfMilli(extractUInt16(byteArray, 44, 2)) // 第44字节位

                        setHigPosJerkMilli(extractUInt16(byteArray, 46, 2)) // 第46字节位

                        setHigNegAccGtMilli(extractUInt16(byteArray, 48, 2)) // 第48字节位

                        setHigNegAccWfMilli(extractUInt16(byteArray, 50, 2)) // 第50字节位

                        setHigNegJerkMilli(extractUInt16(byteArray, 52, 2)) // 第52字节位

                        setHigRangeMilli(extractUInt16(byteArray, 54, 2)) // 第54字节位


                        // 更新计数及开关状态
                        setCnt(extractUInt32(byteArray, 4, 4)) // 计数，第4字节位

                        setLeftLock(modeCrawl)

                        setRightLock(modeWalk)

                        // Inverted: setFstStpMov is given true when the still bit is clear.
                        setFstStpMov(!modeStill)

                        setHigSpdCruOff(modeLowSpeed) // 高速巡航关闭状态

                        setMundoMod(modeHighSpeed)

                        setMidSpdCruOff(modeFastStep) // 中速巡航关闭状态


                        setAccGnAllMilli(extractUInt16(byteArray, 10, 2)) // 第10字节位

                        setDecGnAllMilli(extractUInt16(byteArray, 12, 2)) // 第12字节位


                        // 更新CPF计数和预设
                        setGetCPFcnt(getGetCPFcnt() + 1) // CPF计数增加
                        // Called after the parameter setters above, so any state they update is in
                        // place before the preset is derived.
                        setPreset(this.getDevicePreset()) // 更新预设模式

                        // 更新锁定状态显示
                        if ((modeCrawl && modeWalk) || (!modeCrawl && !modeWalk)) {
                            setLockShoe("any")
                        } else {
                            if (modeCrawl && !modeWalk) {
                                setLockShoe("leftShoe")
                            } else {
                                if (modeWalk && !modeCrawl) {
                                    setLockShoe("rightShoe")
                                }
                            }
                        }

                        // 更新巡航状态显示
                        if (!modeFastStep && !modeLowSpeed) {
                            setCruise("bothOn")
                        } else {
                            if (modeFastStep && modeLowSpeed) {
                                setCruise("bothOff")
                            } else {
                                if (!modeFastStep) {
                                    setCruise("midSpeedOnly")
                                } else {
                                    if (!modeLowSpeed) {
                                        setCruise("hignSpeedOnly")
                                    }
                                }
                            }
                        }
                    })


                }
            }
            // 版本信息数据（S2X_SUB_VERSION）
            numberEquals(commandType, 6) -> {
                // 打印日志
                console.log(type + "鞋子写入信息到手机成功,S2X_SUB_VERSION,", uint8ArrayToHexString(Uint8Array(byteArray)))

                // 校验载荷长度
                if (!numberEquals(payloadLen, 66)) {
                    // Length is checked before byte 4 is read, so the version offsets below stay
                    // inside the packet.
                    console.log("错误: unsupported S2X_SUB_VERSION payload len: " + payloadLen.toString(10))
                    return 
                }

                // 剩余计数字段（决定版本组位置），第4字节位
                val versionGroupLen = byteArray[4]

                // 提取文本
                fun sliceToText(byteArr: UTSArray<Number>, start: Number, end: Number):String {
                    // 提取子数组并过滤0值
                    val subArr = byteArr.slice(start, end)
                    // Zero bytes are removed wherever they occur, not only at the end, before the
                    // bytes are turned into characters one by one.
                    val valid = subArr.filter(fun(b: Number): Boolean {
                        return !numberEquals(b, 0)
                    })
                    // Each remaining byte becomes one UTF-16 character, so the byte values are
                    // used directly as character codes.
                    return String.fromCharCode(*(toRaw(valid) as Collection<Number>).toTypedArray())
                }
                // Groups 1 to 4 hold layout 0x01 and groups 5 to 8 hold layout 0. Only one set is
                // filled per packet, and the other stays empty.
                var versionGroup1 = ""
                var versionGroup2 = ""
                var versionGroup3 = ""
                var versionGroup4 = ""

                var versionGroup5 = ""
                var versionGroup6 = ""
                var versionGroup7 = ""
                var versionGroup8 = ""

                if (numberEquals(versionGroupLen, 0x01)) {
                    // Layout 0x01 reads four fields of 12, 20, 12 and 20 bytes starting at offsets
                    // 5, 17, 37 and 49.
                    versionGroup1 = sliceToText(byteArray, 5, 5 + 12).split("\\0").join("") ?: ""
                    versionGroup2 = sliceToText(byteArray, 17, 17 + 20).split("\\0").join("") ?: ""
                    versionGroup3 = sliceToText(byteArray, 37, 37 + 12).split("\\0").join("") ?: ""
                    versionGroup4 = sliceToText(byteArray, 49, 49 + 20).split("\\0").join("") ?: ""
                } else {
                    if (numberEquals(versionGroupLen, 0)) {

                        // Layout 0 reads the same byte ranges, but the 20-byte field at 17 goes to
                        // group 7 and the 12-byte field at 37 to group 6. The join below follows
                        // the order 5, 7, 6, 8.
                        versionGroup5 = sliceToText(byteArray, 5, 5 + 12).split("\\0").join("") ?: ""
                        versionGroup7 = sliceToText(byteArray, 17, 17 + 20).split("\\0").join("") ?: ""
                        versionGroup6 = sliceToText(byteArray, 37, 37 + 12).split("\\0").join("") ?: ""
                        versionGroup8 = sliceToText(byteArray, 49, 49 + 20).split("\\0").join("") ?: ""
                    } else {
                        // For any other value of byte 4, all groups stay empty and an empty
                        // versionStr is still posted.
                        console.log("错误: unknown remain cnt for version")
                    }
                }

                // 构建版本字符串
                var versionStr = ""
                // A group is appended only once versionStr is non-empty, so if the first field of
                // a layout is empty, all the later ones are skipped too.
                if (versionGroup1 != "") {
                    versionStr += versionGroup1
                }
                if (versionGroup2 != "" && versionStr != "") {
                    versionStr += "," + versionGroup2
                }
                if (versionGroup3 != "" && versionStr != "") {
                    versionStr += "," + versionGroup3
                }
                if (versionGroup4 != "" && versionStr != "") {
                    versionStr += "," + versionGroup4
                }
                if (versionGroup5 != "") {
                    versionStr += versionGroup5
                }
                if (versionGroup7 != "" && versionStr != "") {
                    versionStr += "," + versionGroup7
                }
                if (versionGroup6 != "" && versionStr != "") {
                    versionStr += "," + versionGroup6
                }
                if (versionGroup8 != "" && versionStr != "") {
                    versionStr += "," + versionGroup8
                }
                
                // Merging runs on the main thread, so stored versions are read and written on one
                // thread only.
                this.runOnMainThread(fun(){
                    // 更新版本字符串
                    if (type == "L") {
                        // Two 4-field packets build the full string. The first stores "a,b,c,d" (3
                        // commas), and the second appends to make "a,b,c,d,e,f,g,h" (7 commas). A
                        // string that already has 7 commas replaces the stored one outright.
                        if (getLeftVersion() != "" && !numberEquals(versionStr.split(",").length - 1, 7)) {
                        setLeftVersion(getLeftVersion() + "," + versionStr)
                        } else {
                         setLeftVersion(versionStr)
                        }
                        // Lookup runs only when the stored string has exactly eight fields. It
                        // matches by whole-string equality with each entry's hash.
                        if (numberEquals(getLeftVersion().split(",").length - 1, 7)) {
                        // Iterates over a copy of the list from getVersionList. If several entries
                        // match, setVersionName ends up with the last one.
                        val data = getVersionList().slice()
                        data.forEach(fun(item: Version){
                         if (item.hash == getLeftVersion()) {
                                 setVersionName(item.name)
                             }
                        })
                        }
                    } else {
                        if (getRightVersion() != "" && !numberEquals(versionStr.split(",").length - 1, 7)) {
                        setRightVersion(getRightVersion() + "," + versionStr)
                        } else {
                         setRightVersion(versionStr)
                        }
                        // Same merge and lookup as the left branch, with the right-shoe getters
                        // and setters. Both branches write the one shared version name.
                        if (numberEquals(getRightVersion().split(",").length - 1, 7)) {
                        val data = getVersionList().slice()
                        data.forEach(fun(item: Version){
                         if (item.hash == getRightVersion()) {
                                 setVersionName(item.name)
                             }
                        })
                        }
                    }
                    // 输出版本信息
                    console.log("左鞋版本", getLeftVersion())
                    console.log("右鞋版本", getRightVersion())
                })
            }
        }
    }

     /**
      * Returns a smoothed battery percentage from a voltage given in the units of
      * formattedVoltage. While charging the level can only rise, and otherwise it can only fall,
      * except when the previous level is 0, which accepts any value.
      */
     open fun getBattery(scuMode: Number, newVoltage: Number, lastCalculatedBatteryLevel: Number): Number {
        // 如果传入的电压为0，则返回上次计算的电量
        if (numberEquals(newVoltage, 0)) {
            // A zero voltage returns the previous level unchanged.
            return lastCalculatedBatteryLevel
        }
      
        var currentBatteryLevel: Number = lastCalculatedBatteryLevel
        var targetValue: Number = currentBatteryLevel

        // 根据充电状态选择不同的电池电量计算方法
        if (numberEquals(scuMode, 0x02)) {
            // 充电状态：使用线性映射
            // 电量映射范围：10% - 100%
            // 电压映射范围：19.6V - 24.9V
            val minVoltage: Number = 19.6
            // Charging example: 22.25 gives (22.25-19.6)/5.3*90+10 = 55. Voltages above 24.9 go
            // past 100 and are clamped at the end.
            val maxVoltage: Number = 24.9
            val minLevel: Number = 10
            val maxLevel: Number = 100

            // 线性计算电量百分比
            val percentage: Number = (newVoltage - minVoltage) / (maxVoltage - minVoltage) * (maxLevel - minLevel) + minLevel
            targetValue = Math.round(percentage)

            // 允许充电电量跳变更新（值大于原电量或原电量为0）
            if (targetValue > currentBatteryLevel || numberEquals(currentBatteryLevel, 0)) {
                // Accepted only if higher than the current level, or if no level is known yet (0).
                // A lower charging reading keeps the old value.
                currentBatteryLevel = targetValue
            }
        } else {

            // 放电状态：使用分段映射
            // 电量递减更新（值小于原电量或原电量为0）
            // 根据电压区间计算目标电量
            if (newVoltage >= 23.85) {
                // 最高电量区间：100%
                targetValue = 100
            } else if (newVoltage >= 22.2 && newVoltage < 23.85) {
                // 高电量区间：50%-100%
                val minVoltage: Number = 22.2
                // Example: 23.0 gives (23.0-22.2)/1.65*50+50 ≈ 74.24, which rounds to 74.
                val maxVoltage: Number = 23.85
                val minLevel: Number = 50
                val maxLevel: Number = 100
                // 在该区间内线性计算电量
                val percentage: Number = (newVoltage - minVoltage) / (maxVoltage - minVoltage) * (maxLevel - minLevel) + minLevel
                targetValue = Math.round(percentage)
            } else if (newVoltage >= 21.5 && newVoltage < 22.2) {
                // 中高电量区间：25%-50%
                val minVoltage: Number = 21.5
                // The breakpoints 23.85, 22.2, 21.5 and 19.6 split the curve into bands that meet
                // at 50%, 25% and 10%, so the result is continuous at each boundary.
                val maxVoltage: Number = 22.2
                val minLevel: Number = 25
                val maxLevel: Number = 50
                // 在该区间内线性计算电量
                val percentage: Number = (newVoltage - minVoltage) / (maxVoltage - minVoltage) * (maxLevel - minLevel) + minLevel
                targetValue = Math.round(percentage)
            } else if (newVoltage >= 19.6 && newVoltage < 21.5) {
                // 中低电量区间：10%-25%
                val minVoltage: Number = 19.6
                val maxVoltage: Number = 21.5
                val minLevel: Number = 10
                val maxLevel: Number = 25
                // 在该区间内线性计算电量
                val percentage: Number = (newVoltage - minVoltage) / (maxVoltage - minVoltage) * (maxLevel - minLevel) + minLevel
                targetValue = Math.round(percentage)
            } else {
                // 电压低于最低区间：10%
                targetValue = 10
            }
            // Accepted only if lower than the current level, or if the current level is 0. A
            // reading that rises without charging is ignored.
            if(targetValue < currentBatteryLevel || numberEquals(currentBatteryLevel, 0)){
                currentBatteryLevel = targetValue
            }
        }
      // 确保电量值不超过最大值100
      if (currentBatteryLevel > 100) {
          // Applies to both branches, but in practice only the charging formula can exceed 100.
          currentBatteryLevel = 100
      }

      return currentBatteryLevel
    }
    
    // 运动参数计算
    private var csp_cumTime: Number = 0
    /**
     * Smoothed speed from the previous window. It feeds the 0.3 weight in the next
     * vertical_projection.
     */
    private var speed_avg: Number = 0
    private var csp_dis: Number = 0
    /**
     * -1 means no baseline step count yet. The first call sets it, and only then are cadence and
     * data pushes possible.
     */
    private var csp_stepsLast: Number = -1
    private var csp_stepFreqAvg: Number = 0
    private var csp_stepLenAvg: Number = 0
    /**
     * Seconds per step, derived from the smoothed cadence. It is 0 when cadence is 0.
     */
    private var gait_cycle: Number = 0

    /**
     * Called only from the left-foot real-time branch, on the main thread. timeGap is in seconds
     * and speed is |leftSpeed|/1000. Time and distance build up until more than 2 s has passed,
     * then one window is evaluated and the accumulators reset.
     */
    private fun calSportsPar(timeGap: Number, speed: Number, steps: Number) {
        // 累积时间
        this.csp_cumTime += (timeGap)
        // Example: five calls with timeGap 0.5 reach 2.5 s on the fifth, which takes this branch.
        // The first four took the else branch and set the baseline step count.
        if(this.csp_cumTime > 2.0){
        // 计算距离及平均速度
            val vertical = timeGap * speed
            // Includes the final interval, so in the example csp_dis is 5*0.5*1.2 = 3.0 for speed
            // 1.2.
            this.csp_dis = this.csp_dis + (vertical)

            var vertical_projection: Number = 0
            if (this.csp_dis > 0) {
                // The new speed mixes average distance per second with 0.7 times the step
                // increase. It is then smoothed with 0.3 of the previous window's value.
                val speed_temp = this.csp_dis / this.csp_cumTime + 0.7 * (steps - this.csp_stepsLast)
                vertical_projection = 0.3 * this.speed_avg + 0.7 * speed_temp
            } else {
                if ((steps - this.csp_stepsLast) > 1) {
                    // With no distance, a projection is made only if more than one step was
                    // counted. Otherwise it stays 0.
                    vertical_projection = 0.3 * this.speed_avg + 0.7 * (0.7 * (steps - this.csp_stepsLast))
                }
            }

            // 计算步频和步长
            if (!numberEquals(this.csp_stepsLast, -1)) {

                // A step counter that goes backwards is treated as 0 steps for this window.
                val stepCount = steps - this.csp_stepsLast
                val stepCountPositive = if (stepCount < 0) 0 else stepCount
                // 步频平滑处理
                this.csp_stepFreqAvg = stepCountPositive * (60.0 / this.csp_cumTime) * 0.5 + this.csp_stepFreqAvg * 0.5
                this.gait_cycle = if (this.csp_stepFreqAvg > 0) 60.0 / this.csp_stepFreqAvg else 0
                // 步长平滑处理
                if (stepCountPositive > 0) {
                    val stepDistance = this.csp_dis / stepCountPositive
                    // Per-step distance under 1 is blended in at 0.6 weight, for example 3.0/4 =
                    // 0.75 gives 0.45 from 0. Otherwise a fixed 0.7 is blended in.
                    if (stepDistance < 1) {
                        this.csp_stepLenAvg = 0.6 * stepDistance + 0.4 * this.csp_stepLenAvg
                    } else {
                        this.csp_stepLenAvg = 0.6 * 0.7 + 0.4 * this.csp_stepLenAvg
                    }
                }
                // 更新UI

                setRealtimeCadence(this.csp_stepFreqAvg)
                // Step length is multiplied by 100 both for the UI and for the push.
                setRealtimeStepLength(this.csp_stepLenAvg * 100)

                // 推送运动数据（步数、步速、步频、步长、时间差、psn、步态周期）
                val psn = getPsn()
                // Pushed once per window that has a baseline step count. The time value is the
                // window length, and the speed is scaled by 60.
                WebSocketManager.getInstance().pushProcessedData(
                        stepCountPositive,
                    vertical_projection * 60.0, // 步速：m/min
                        this.csp_stepFreqAvg,       // 步频：spm
                        this.csp_stepLenAvg * 100,  // 步长×100
                        this.csp_cumTime,           // 时间差：s
                        psn,
                        this.gait_cycle             // 步态周期：s
                    )
            }

            // 更新步数并重置累积数据
            this.csp_stepsLast = steps
            // Reset after every evaluated window, including the first, so the next window starts
            // at zero time and distance.
            this.csp_cumTime = 0
            this.csp_dis = 0
            // Keeps this window's projection, possibly 0, as the smoothing base for the next
            // window.
            this.speed_avg = vertical_projection
        }else{
            val vertical = timeGap * speed
            this.csp_dis = this.csp_dis + vertical

            // Running distance is added only for intervals inside a window. The interval that
            // closes a window is counted in csp_dis but not added here.
            setRealtimeDistance(getRealtimeDistance() + vertical)

            if (numberEquals(this.csp_stepsLast, -1)) {
                // The baseline is set on the first call and then only moves when a window closes.
                this.csp_stepsLast = steps
            }
        }

    }
    
    // 错误映射方法
    open fun mapIncomingFaults(incomingFaults: UTSArray<Number>): UTSArray<ShoeErrorInfo> {
        // Preserves input order and duplicates. Codes missing from the table are skipped, and an
        // empty input returns an empty array.
        return incomingFaults.reduce(fun(acc: UTSArray<ShoeErrorInfo>, code: Number): UTSArray<ShoeErrorInfo> {
            val fault = this.eecToFaultMapping.get(code)
            if (fault != null) {
                // Entries are the shared ShoeErrorInfo objects from faults, not copies.
                acc.push(fault!!)
            }
            return acc
        }, UTSArray<ShoeErrorInfo>())
    }
}

// The shared instance under the names its callers use.
val default__10: ReceiveData get() = ReceiveData.instance
