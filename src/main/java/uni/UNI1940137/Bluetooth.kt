/*
 * Runs a pair of shoes over Bluetooth LE through one shared object. It checks permissions, starts
 * the central role and a peripheral GATT service, scans advertisements into shoeList, and connects
 * the left shoe first, then the right. Each connection step waits for a callback code and often a
 * short timer: services found, MTU, characteristics, notifications, then a nonce exchange per side
 * whose state is read and set through the OTA-state getters and setters. Writes pass through one
 * FIFO queue per side, so each shoe has at most one write outstanding. Once both sides have
 * characteristics it connects the WebSocket manager and starts a one-second step push, and exitBle
 * and closeConnect undo this and reset the flags.
 */
package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.Uint8Array
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.inc
import io.dcloud.uts.compareTo
import io.dcloud.uts.substring
import io.dcloud.uts._uO
import io.dcloud.uts._uA
import io.dcloud.uts.setTimeout
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setInterval
import io.dcloud.uts.clearInterval
import uts.sdk.modules.xweBluetooth.ConnectOption
import uts.sdk.modules.xweBluetooth.GetDeviceCharacteristicsOption
import uts.sdk.modules.xweBluetooth.MegOption
import uts.sdk.modules.xweBluetooth.NotificationOption
import uts.sdk.modules.xweBluetooth.RequestMtuOption
import uts.sdk.modules.xweBluetooth.ScanOption
import uts.sdk.modules.xweBluetooth.WriteCharacteristicOption
import uts.sdk.modules.xweBluetooth.XWEBlue
import uts.sdk.modules.xweBluetooth.XWEBlueAddServiceCharOption
import uts.sdk.modules.xweBluetooth.XWEBlueRequestPermissionOption
import uts.sdk.modules.xweBluetooth.XWEBlueServer

/**
 * The constructor is private, so callers reach this class only through the companion's getInstance
 * and the top-level aliases below, and every caller shares the same flags, queues and timers.
 * Side-specific values such as device ids, pairing states and success flags are read and written
 * through outside getter and setter functions. MTU flags, write queues and timer ids are held
 * here.
 */
@Suppress("NULL_FOR_NONNULL_TYPE", "USELESS_CAST", "UNCHECKED_CAST")
public open class Bluetooth private constructor() {
    /**
     * Set while getCPF issues its commands, so a second call in that window returns at once. It is
     * cleared 10 ms later after the right-side version command, or at once when the MTU is not
     * ready yet.
     */
    private var isGetCPFRunning = false
    /**
     * True while a left write is outstanding. writeCharacteristic starts draining the left queue
     * only when this is false, and the write callback keeps the drain going until the queue is
     * empty.
     */
    private var isLeftWriting = false
    /**
     * The right-side counterpart of isLeftWriting, with the same rules for writeRightQueue.
     */
    private var isRightWriting = false
    /**
     * Set when this side's MTU request reports success. getCPF retries every second until both MTU
     * flags are true, and only exitBle and closeConnect clear them.
     */
    private var leftMtuSuccess = false
    private var rightMtuSuccess = false
    /**
     * Used for writes, notifications and characteristic lookup only when both shoes report
     * reset-to-OTA. Otherwise the third ids below are used.
     */
    private var otaServiceId = "00005053-0000-1000-8000-00805F9B34FB"
    private var otaCharacteristicId = "0000434d-0000-1000-8000-00805F9B34FB"
    /**
     * The default service and characteristic for talking to the shoes as a central. They hold the
     * same UUID strings as serverServiceId and serverCharacteristicId.
     */
    private var thirdServiceId = "00005352-0000-1000-8000-00805F9B34FB"
    private var thirdCharacteristicId = "00005353-0000-1000-8000-00805F9B34FB"
    /**
     * The service this phone publishes as a peripheral in addService. exitBle removes the same id.
     */
    private var serverServiceId = "00005352-0000-1000-8000-00805F9B34FB"
    private var serverCharacteristicId = "00005353-0000-1000-8000-00805F9B34FB"
    /**
     * The descriptor attached to the published characteristic in addService.
     */
    private var serverDescriptorId = "00005354-0000-1000-8000-00805F9B34FB"
    /**
     * Pending writes per side, sent strictly in order, one message per write callback.
     */
    private var writeLeftQueue = _uA<WriteMessage>()
    private var writeRightQueue = _uA<WriteMessage>()
    /**
     * Milliseconds from a write's callback to the start of the next queued write for the same
     * side.
     */
    private var writeDelay: Number = 50

    // 蓝牙开关状态
    var bluetoothOpen: Boolean = true

    // 获取配置状态延时函数id
    var getCPFTimerID: Number = 0

    // 步数监控定时器id
    private var stepMonitorIntervalId: Number = 0

    // 连接失败次数
    var connectFailCount: Number = 0

    /**
     * Central-role client, used here for permission checks, scanning, connecting, MTU,
     * notifications and writes.
     */
    private var xweBlue: XWEBlue? = null
    /**
     * Peripheral-role server that hosts the phone's own service and receives writes from connected
     * devices.
     */
    private var xweBlueServer: XWEBlueServer? = null
    /**
     * Connected after both shoes are ready, and closed by exitBle and closeConnect.
     */
    private var webSocketManager: WebSocketManager? = null

    /**
     * Runs once, when the companion builds the single instance. It creates the central and
     * peripheral clients and takes the shared WebSocketManager.
     */
    init
    {
        if (xweBlue == null) {
            xweBlue = XWEBlue();
        }
        if (xweBlueServer == null) {
            xweBlueServer = XWEBlueServer()
        }
        // 初始化WebSocket管理器
        webSocketManager = WebSocketManager.getInstance()
    }

    // 检查蓝牙权限
    fun checkPermission() {
        console.log("进入检查权限函数")
        // Fast path: the SDK check is skipped when the outside permission getter returns true and
        // the adapter was last seen switched on. A null getter or a null result counts as not
        // granted, because only true passes.
        val permissionOK = getPermissionOk?.invoke()
        if (permissionOK == true && bluetoothOpen) {
            console.log("权限满足")
            initBluetooth()
        } else {
            console.log("开始检查权限")
            // Otherwise the SDK is asked. Only code 10 continues to initBluetooth; every other
            // code is only logged, so checkPermission must be called again after permissions or
            // the adapter change.
            xweBlue?.permisCheck(fun(option: MegOption){
                console.log("检查权限回调",option)
                val code = option.code
                if (numberEquals(code, 10)) {
                    // 蓝牙权限满足可继续
                    console.log("权限满足",option);
                    initBluetooth();
                } else if (numberEquals(code, -14)) {
                    // 附近设备权限
                    console.log("附近设备权限已关闭",option);
                } else if (numberEquals(code, -11)) {
                    // 蓝牙开关
                    console.log("蓝牙关闭",option);
                } else if (numberEquals(code, -12)) {
                    // 位置权限
                    console.log("位置权限已关闭",option);
                } else if (numberEquals(code, -13)) {
                    // 定位服务
                    console.log("定位服务关闭",option);
                } else if (numberEquals(code, -15)) {
                    // 蓝牙未授权
                    console.log("蓝牙权限已关闭",option);
                } else {
                    console.log("检查权限",option);
                }
            })
        }
    }

    // 三个参数，参数1是请求权限列表，参数2是拒绝后回调函数，参数3是同意后的回调函数
    fun initPermission(permission:UTSArray<String>, failCallback: (() -> Unit)? = null, successCallback: (() -> Unit)? = null){
        // Handles codes 200 (granted), 201 (denied) and 202 (denied permanently), and both 201 and
        // 202 call failCallback. Any other code calls neither callback, and a callback left null
        // is skipped.
        xweBlue?.requestPermission(XWEBlueRequestPermissionOption(
            permission,
            fun(option: MegOption){
                console.log("请求权限",option)
                if(numberEquals(option.code, 200)){
                    console.log("允许权限",option)
                    successCallback?.invoke()
                }
                if(numberEquals(option.code, 201)){
                    console.log("拒绝权限",option)
                    failCallback?.invoke()
                }
                if(numberEquals(option.code, 202)){
                    console.log("永久拒绝权限", option.data);
                    failCallback?.invoke()
                }
            }
        ))
    }

    // 初始化蓝牙
    fun initBluetooth() {
        // Starts the central role. Code 1 starts the scan and the peripheral together, and code
        // -21 reports a disconnect and clears that side's state by device id.
        xweBlue?.initBle(
            fun(option: MegOption) {
                // 初始化中心设备成功
                if (numberEquals(option.code, 1)) {
                    console.log("初始化 Central 成功",option);
                    startScanDevice();
                    initBlePeripheral();
                }
                // 授权了相关权限
                if (numberEquals(option.code, 15)) {
                    console.log("授权了蓝牙权限",option);
                }
                // 拒绝了相关权限
                if (numberEquals(option.code, -15)) {
                    console.log("拒绝了蓝牙权限",option);
                }
                // 断开设备连接错误
                if (numberEquals(option.code, -21)) {
                    console.log("断开连接错误",option)
                    console.log("断开连接的设备deviceId",option.data?.get("deviceId"))
                    // The cast assumes the disconnect payload carries the deviceId as a string.
                    clearState(option.data?.get("deviceId") as String)
                }
            }
        )
        // 蓝牙适配器状态变化处理
        xweBlue?.onReceiverStateChange(fun(option: MegOption) {
            // Keeps bluetoothOpen in step with the adapter switch, which checkPermission reads to
            // decide whether the fast path may be taken.
            if (numberEquals(option.code, 11)) {
                console.log("蓝牙开启")
                bluetoothOpen = true
            } else if (numberEquals(option.code, -11)) {
                console.log("蓝牙关闭")
                bluetoothOpen = false
            }
        })
    }

    /**
     * Clears one side's characteristic, init and notify flags after a disconnect and marks that no
     * shoe is present. Any id that is not the left id is handled as the right shoe, and only a
     * left disconnect emits Dashboard.ble.Disconnect.
     */
    fun clearState(deviceId: String){
        val leftId = getLeftDeviceId.invoke()
        val rightId = getRightDeviceId.invoke()
        // Does nothing unless both side ids are set. For example, with left id "A" and right id
        // "", a disconnect of "A" leaves every flag as it was.
        if(leftId == "" || rightId == ""){
            return
        }

        if(deviceId == getLeftDeviceId.invoke()){
            setLeftCha.invoke(false)
            setInitLeftChaSuccess.invoke(false)
            setInitLeftNotifySuccess.invoke(false)
            `$emit`("Dashboard.ble.Disconnect", null)
            console.log("断开连接,Dashboard.ble.Disconnect触发");
        } else {
            setRightCha.invoke(false)
            setInitRightChaSuccess.invoke(false)
            setInitRightNotifySuccess.invoke(false)
        }
        setNoShoe.invoke(true)
    }
    
    // 初始化蓝牙Peripheral
    fun initBlePeripheral() {
        console.log("开始初始化 Peripheral");
        // Starts the peripheral role. The service can only be added after this reports code 1.
        xweBlueServer?.initBle(
            fun(option: MegOption) {
                if (numberEquals(option.code, 1)) {
                    console.log("初始化 Peripheral 成功",option);
                    // xweBlueServer已初始化，可以添加服务
                    addService();
                }
                // 拒绝了相关权限
                if (numberEquals(option.code, -15)) {
                    console.log("拒绝了蓝牙权限",option);
                }
            }
        )
    }

    // 添加Peripheral服务
    fun addService(){
        // Publishes one service with one characteristic. The characteristic can be read and
        // written, with and without response, but has no notify or indicate. It also has one
        // read-only descriptor with a fixed 10-byte value, and the characteristic itself starts
        // with an empty value.
        xweBlueServer?.addService(
            XWEBlueAddServiceCharOption(
                serverServiceId,
                _uO(
                    // 特征数组
                    "list" to _uA(
                        // 特征
                        _uO(
                            "uuid" to serverCharacteristicId,
                            "properties" to _uO(
                                // 是否支持读取操作
                                "read" to true,
                                // 是否支持写入操作（有响应）
                                "write" to true,
                                // 是否支持无响应写入操作
                                "writeNoResponse" to true,
                                // 是否支持通知操作
                                "notify" to false,
                                // 是否支持指示操作
                                "indicate" to false
                            ),
                            "permission" to _uO(
                                // 特性权限-是否可读
                                "readable" to true,
                                // 特性权限-是否可写
                                "writeable" to true,
                                // 特性权限-是否要求读取加密
                                "readEncryptionRequired" to false,
                                // 特性权限-是否要求写入加密
                                "writeEncryptionRequired" to false
                            ),
                            // 描述数组
                            "descriptors" to _uA(
                                // 描述
                                _uO(
                                    "uuid" to serverDescriptorId,
                                    "value" to _uA<Number>(
                                        0x53,0x46,0x54,0x33,0x72,0x64,0x63,0x6F,0x6E,0x6E
                                    ),
                                    "permission" to _uO(
                                        // 描述权限-是否可读
                                        "read" to true,
                                        // 描述权限-是否可写
                                        "write" to false
                                    )
                                )
                            ),
                            "value" to _uA<Any>()
                        )
                    )
                ),
                fun(option: MegOption) {
                    console.log("开始配置服务和特征",option)
                    // success
                    if (numberEquals(option.code, 502)) {
                        console.log("配置服务和特征成功",option);
                        // On code 502 the write listener is registered 500 ms later rather than at
                        // once. On a failure (-502) no listener is registered and nothing retries.
                        setTimeout({
                            console.log("延迟0.5秒接收客户端写入请求");
                            onClientWriteRequest();
                        }, 500)
                    }
                    // fail
                    if (numberEquals(option.code, -502)) {
                        console.log("配置服务和特征失败",option);
                    }
                }
            )
        )
    }

    // 接收客户端写入请求
    fun onClientWriteRequest(){
        // Code 530 confirms the listener. Each 532 event carries a byte array and the sender's
        // device id, and the bytes go to default__10.extractPayload tagged L or R by comparing the
        // id with the stored side ids.
        xweBlueServer?.onClientWriteRequest(
            fun(option: MegOption) {
                if (numberEquals(option.code, 530)) {
                    console.log("创建-监听客户端写入请求成功",option);
                }

                if (numberEquals(option.code, 532)) {
                    // 接收手机端下发的数据，按左右鞋交给解析模块
                    val data = option.data!!
                    // The casts assume a numeric value array and a deviceId string. Data from a
                    // device that is neither stored shoe is logged and dropped.
                    val value = data["value"] as UTSArray<Number>
                    val deviceId = data["deviceId"] as String
                    if (deviceId == getLeftDeviceId.invoke()) {
                        default__10.extractPayload(value, "L")
                    } else if (deviceId == getRightDeviceId.invoke()) {
                        default__10.extractPayload(value, "R")
                    } else {
                        console.log("错误的设备ID：" + deviceId)
                        return
                    }
                }

                if (numberEquals(option.code, -532)) {
                    console.log("客户端写入请求失败",option);
                }
            }
        )
    }

    // 获取CPF
    fun getCPF(){
        console.log("CPF运行状态",isGetCPFRunning,"左鞋MTU状态",leftMtuSuccess,"右鞋MTU状态",rightMtuSuccess,"左鞋OTA状态",getLeftResetToOTA.invoke(),"右鞋OTA状态",getRightResetToOTA.invoke(),"充电状态",getScuMode.invoke());

        // A call made while the previous one is still between its two version writes returns
        // without doing anything.
        if(isGetCPFRunning){
            return
        }
        
        isGetCPFRunning = true

        // Both MTU flags must be set. Otherwise it retries every 1000 ms and keeps the timer id in
        // getCPFTimerID, so exitBle and closeConnect can cancel the pending retry.
        if(leftMtuSuccess && rightMtuSuccess){
            // The configuration request is skipped when getScuMode returns 2, the value the log
            // above labels as the charging state. The version request is sent in either case.
            if(!numberEquals(getScuMode.invoke(), 2)){
                writeAll("获取配置")
            }

            // The same version command goes to the left shoe at once and to the right 10 ms later.
            // Both go through the per-side queues, so the gap only sets the order in which they
            // are queued.
            val cmd = generateGetVERCommand();
            writeCharacteristic("获取版本", (getLeftDeviceId?.invoke() as String), cmd);
            setTimeout({
                console.log("延迟0.01秒获取版本");
                writeCharacteristic("获取版本", (getRightDeviceId?.invoke() as String), cmd);
                isGetCPFRunning = false
            }, 10);
        } else {
            // The flag is cleared before the retry is scheduled, so the retried call can pass the
            // guard.
            isGetCPFRunning = false;
            getCPFTimerID = setTimeout({
                console.log("延迟1秒获取配置信息");
                getCPF();
            }, 1000);
        }
    }

    // 扫描设备
    fun startScanDevice(){
        // Scans with duplicates allowed, so the same shoe is reported again and again. Each report
        // rewrites that side's device id and advertisement type on the matching shoeList entry.
        xweBlue?.startScan(
            ScanOption(
                allowDuplicatesKey = true,
                callback = fun(option:MegOption){
                    // 扫描开始
                    if (numberEquals(option.code, 30)) {
                        console.log("扫描开始",option);
                    }
                    // 开始失败
                    if (numberEquals(option.code, -30)) {
                        console.log("扫描失败",option);
                    }
                    // 找到新设备
                    if (numberEquals(option.code, 31)) {
                        val advertisInfo = option.data!!
                        // advertisData is read as a list of hex strings. Only the first entry is
                        // parsed, and an empty list ends the handling of this report.
                        val advertisData = advertisInfo["advertisData"] as UTSArray<String>
                        
                        // 检查advertisData是否为空
                        if (numberEquals(advertisData.length, 0)) {
                            return
                        }
                        var advData2 = advertisData[0]
                        
                        var psn = ""
                        var side = ""
                        var advType = ""
                        
                        // Two advertisement formats are told apart by their leading hex
                        // characters. The first carries the serial in a form read by
                        // parseUniversalPSN and the side in characters 4 to 6; the second is
                        // hex-encoded text with the serial and side at fixed positions. Any other
                        // device is ignored.
                        if (substring(advData2, 0, 4) == "4E42") {
                            psn = "A100" + parseUniversalPSN(advData2)
                            val advData3 = substring(advData2, 4, 6)
                            
                            // Only "01" means left; any other value in this position is taken as
                            // right.
                            if (advData3 == "01") {
                                side = "L"
                            } else {
                                side = "R"
                            }
                            advType = "OTA"
                        } 
                        // 第三方配件判断
                        else if (substring(advData2, 0, 6) == "534654") {
                            // After conversion to text, characters 3 to 11 give the
                            // eight-character serial and character 11 gives the side letter, which
                            // is kept as it stands. A letter other than L or R sets neither side's
                            // id below.
                            val advData3 = hexToAscii(advData2)
                            psn = "A100" + substring(advData3, 3, 11)
                            side = substring(advData3, 11, 12)
                            advType = "THIRD_CONN"
                        }
                        else {
                            return
                        }

                        // The model is chosen from character 4 of psn, the first character after
                        // the A100 prefix: "A" gives the first name and anything else the second.
                        // For example, a serial suffix starting with "B" gives the second name.
                        var type = "Moonwalkers"
                        if (substring(psn, 4, 5) == "A") {
                            type = "Moonwalkers"
                        } else {
                            type = "Moonwalkers Aero"
                        }

                        val device = option.data!!

                        val deviceId = device.get("deviceId") as String

                        var isFind = false

                        // 更新鞋子列表，查找是否已经存在
                        val shoeListCopy = shoeList.slice()
                        // Loops over a copy of shoeList but writes through findIndex on the live
                        // list, so the entry updated is the first live entry with the same psn.
                        var index: Number = 0
                        while (index < shoeListCopy.length) {
                            if ((shoeListCopy.get(index)).psn == psn) {
                                isFind = true;
                                var foundLeftIndex = shoeList.findIndex(fun(shoe: Shoe, _index: Number, _obj: UTSArray<Shoe>): Boolean {
                                    return shoe.psn == psn
                                })
                                if (foundLeftIndex != -1) {
                                    if (side == "L") {
                                        shoeList.get(foundLeftIndex).leftDeviceId = deviceId
                                        shoeList.get(foundLeftIndex).leftAdvType = advType
                                    } else if (side == "R") {
                                        shoeList.get(foundLeftIndex).rightDeviceId = deviceId
                                        shoeList.get(foundLeftIndex).rightAdvType = advType
                                    }
                                }
                                break
                            }
                            index++
                        }
                        
                        // A serial seen for the first time becomes a new entry with only the
                        // reporting side's id and type filled in. The other side keeps its
                        // constructed value until its own advertisement arrives.
                        if (!isFind) {
                            val newShoe = Shoe(psn, type, "", "", "", "");
                            if (side == "L") {
                                newShoe.leftDeviceId = deviceId;
                                newShoe.leftAdvType = advType;
                            } else if (side == "R") {
                                newShoe.rightDeviceId = deviceId;
                                newShoe.rightAdvType = advType;
                            }
                            shoeList.push(newShoe);
                        }
                    }
                }
            )
            
        );
    }

    // 停止扫描
    fun stopScan(){
        // Only code -31 is logged; other callback codes are ignored.
        xweBlue?.stopScan(
            fun(option: MegOption) {
                if (numberEquals(option.code, -31)) {
                    console.log("扫描结束",option)
                }
             }
        )

    }

    // 重新扫描
    fun reScan(){
        console.log("重新扫描");
        // Scanning restarts only from the stop callback, so a new scan never begins before the old
        // one has ended. If the stop never reports -31, no new scan starts.
        xweBlue?.stopScan(
            fun(option: MegOption) {
                if (numberEquals(option.code, -31)) {
                    console.log("扫描结束",option)
                    startScanDevice()
                }
            }
        )
    }

    // 连接设备
    fun connect(type:String, deviceId:String){

        var shoeName = ""

        if(type == "L"){
            shoeName = "左鞋"
        } else if(type == "R"){
            shoeName = "右鞋"
        }

        // An empty id is rejected before any Bluetooth call. This also stops the chained
        // connect("R", ...) calls when no right id is stored yet.
        if(deviceId == ""){
            console.log(shoeName + "id不能为空");
            return
        }

        // Connects at high connection priority and without automatic reconnect. In the callback,
        // code 21 stores the side's id, code 40 schedules an MTU request 300 ms later, and code
        // -20 may retry.
        xweBlue?.connect(
            ConnectOption(
                deviceId = deviceId,
                powerLevel = "CONNECTION_PRIORITY_HIGH",
                reconnect = false,
                callback = fun(option: MegOption){
                    // 连接中
                    if (numberEquals(option.code, 20)) {
                        console.log(shoeName + "连接中",option)
                    }
                    // 连接失败
                    if (numberEquals(option.code, -20)) {
                        console.log(shoeName + "连接失败",option)
                        // There is no retry while getPsn returns an empty string. Otherwise it
                        // retries while connectFailCount is below 3 and counts each failure after
                        // that check. The count is shared by both sides and reset only in exitBle
                        // and closeConnect. Failures seen at counts 0, 1 and 2 retry; from the
                        // fourth failure on, none do.
                        if(getPsn.invoke() == ""){
                            return
                        }

                        if(connectFailCount < 3){
                            connect(type, deviceId)
                        }
                        connectFailCount++
                    }
                    // 连接成功
                    if (numberEquals(option.code, 21)) {
                        console.log(shoeName + "连接成功",option.data);
                        
                        // The stored side ids change only on code 21, and the code 40 branch below
                        // relies on them to tell which side this device is.
                        if(type == "L"){
                            setLeftDeviceId!!.invoke(deviceId)
                        }else if(type == "R"){
                            setRightDeviceId!!.invoke(deviceId)
                        }
                    }
                    // 发现服务
                    if (numberEquals(option.code, 40)) {
                        // A side whose characteristics were already initialised skips the MTU
                        // request, so a repeated service discovery does not restart the chain for
                        // it.
                        if(getLeftDeviceId.invoke() == deviceId){
                            console.log("发现左鞋服务特征",option.data);
                            setLeftCha!!.invoke(true)

                            if(getLeftDeviceId.invoke() == ""){
                                return
                            }

                            if(getInitLeftChaSuccess.invoke()){
                                return
                            }

                            // The MTU request is sent 300 ms after service discovery, not straight
                            // from the callback.
                            setTimeout({
                                console.log("延迟0.3秒设置mtu，等待设备准备就绪");
                                requestMtu(deviceId)
                            }, 300)
                        }else if(getRightDeviceId.invoke() == deviceId){
                            console.log("发现右鞋服务特征",option.data);
                            setRightCha!!.invoke(true)

                            if(getRightDeviceId.invoke() == ""){
                                return
                            }

                            if(getInitRightChaSuccess.invoke()){
                                return
                            }

                            setTimeout({
                                console.log("延迟0.3秒设置mtu，等待设备准备就绪");
                                requestMtu(deviceId)
                            }, 300)
                        }
                    }
                    // 未发现服务特征
                    if (numberEquals(option.code, -40)) {
                        console.log("未发现服务特征",option.data)
                    }
                }
            )
        )
    }

    // 设置mtu
    fun requestMtu(deviceId:String){
        // Asks for an MTU of 517, the largest ATT MTU the BLE standard allows. On code 60 it sets
        // the side's MTU flag and reads characteristics 200 ms later. Code -60 is only logged, so
        // getCPF keeps waiting on that side's flag.
        var shoeName = "左鞋"

        // An id that is not the right shoe's is labelled left, but only for logging.
        if(getRightDeviceId.invoke() == deviceId){
            shoeName = "右鞋"
        }

        console.log(shoeName + "请求设置mtu",deviceId);
        if(deviceId == ""){
            console.log(shoeName + "deviceId:  " + deviceId);
            return
        }
        xweBlue?.requestMtu(
            RequestMtuOption(
                deviceId,
                517,
                fun(option: MegOption) {
                    console.log(shoeName + "请求设置mtu回调",option)
                    // 设置mtu成功
                    if (numberEquals(option.code, 60)) {
                        console.log(shoeName + "设置mtu成功",option.data);
                        if(getLeftDeviceId.invoke() == deviceId){
                            leftMtuSuccess = true
                        } else if(getRightDeviceId.invoke() == deviceId){
                            rightMtuSuccess = true
                        }
                        setTimeout({
                            console.log("延迟0.2秒获取设备特征值");
                            getDeviceCharacteristics(deviceId)
                        }, 200);
                    }
                    // 设置mtu失败
                    if (numberEquals(option.code, -60)) {
                        console.log(shoeName + "设置mtu失败",option);
                    }
                }
            )
        )
    }

    // 开启消息订阅
    // 特征值注册相关
    fun notification(deviceId: String){
        
        // Subscribes on the third ids, or on the OTA ids when both shoes report reset-to-OTA.
        // Writes and characteristic lookup use the same rule, so all three stay on one service.
        var serviceId = thirdServiceId;
        var characteristicId = thirdCharacteristicId;

        var shoeName = "左鞋"
        
        if(getRightDeviceId.invoke() == deviceId){
            shoeName = "右鞋"
        }

        if(getLeftResetToOTA.invoke() && getRightResetToOTA.invoke()){
            serviceId = otaServiceId;
            characteristicId = otaCharacteristicId;
        }

        xweBlue?.notification(
            NotificationOption(
                deviceId,
                serviceId,
                characteristicId,
                null,
                fun(option: MegOption){
                    // 开启消息订阅成功
                    if (numberEquals(option.code, 50)) {
                        // On a left subscription success the right shoe is connected 200 ms later.
                        // This is how the right side is reached when getDeviceCharacteristics
                        // starts notifications, which happens in OTA mode.
                        if(getLeftDeviceId.invoke() == deviceId){
                            setInitLeftNotifySuccess.invoke(true)

                            setTimeout({
                                console.log("延迟0.2秒连接右鞋");
                                connect("R", getRightDeviceId.invoke() as String)
                            }, 200)
                        }else if(getRightDeviceId.invoke() == deviceId){
                            setInitRightNotifySuccess.invoke(true)
                        }
                        
                        console.log("开启"+ shoeName +"消息订阅成功",option)

                        // 两只鞋都订阅成功后发送手机随机数
                        if(getInitLeftNotifySuccess.invoke() && getInitRightNotifySuccess.invoke()){
                            setTimeout({
                                console.log("延迟0.2秒发送手机随机数");
                                writeAll("发送手机随机数");
                            }, 200)
                        }
                    }

                    // 开启消息订阅失败
                    if (numberEquals(option.code, -50)) {
                        console.log(shoeName + "开启消息订阅失败",option)
                    }

                    // 低功耗蓝牙设备的特征值变化时触发，自动接收低功耗蓝牙设备主动上报的数据
                    if (numberEquals(option.code, 51)) {
                        // Code 51 carries data pushed by the shoe as a hex string. It is converted
                        // to bytes and dispatched by that side's current pairing state, and the
                        // raw hex is kept only for logging.
                        val data = option.data!!;
                        val hexValue = data["value"] as String

                        var receivedValueInt = hexStringToUint8Array(hexValue);

                        if(getLeftDeviceId.invoke() == deviceId){
                            handlePairingState(getLeftDeviceOTAState.invoke() as String, receivedValueInt, hexValue, getLeftDeviceId.invoke() as String);
                        }else if(getRightDeviceId.invoke() == deviceId){
                            handlePairingState(getRightDeviceOTAState.invoke() as String, receivedValueInt, hexValue, getRightDeviceId.invoke() as String);
                        }
                    }
                }
            )
        )
    }

    /**
     * Pairing state machine for one side, advanced by each notification. A side moves to
     * PHONE_NONCE_SEND when the phone nonce write is acknowledged, then to WAIT_DEVICE_NONCE on a
     * valid reply, then to DEVICE_NONCE_SEND on the next valid message, and to PAIRED on a valid
     * OK prefix. After that, messages go to the bootloader handler. NOT_PAIRED and any unknown
     * state have no branch, so those messages are dropped.
     */
    fun handlePairingState(otaState: String,data:Uint8Array, hex: String, deviceId: String) : Unit{
        var shoeName = "";

        // Any id other than the right shoe's is treated as left here, both for naming and in the
        // PAIRED branch.
        if(getRightDeviceId.invoke() == deviceId){
            shoeName = "右鞋";
        }else{
            shoeName = "左鞋";
        }

        when(otaState) {
            "PAIRED" -> {
                console.log(shoeName+"阶段4：已完成配对状态");
                console.log(shoeName+"收到",hex);

                // Marks the side writable on every message in this state, then forwards the bytes.
                if(getLeftDeviceId.invoke() == deviceId){
                    setWriteLeftSuccess.invoke(true)
                }else{
                    setWriteRightSuccess.invoke(true)
                }

                default__12.bootloaderReceived(data, deviceId)

            }
            "WAIT_DEVICE_NONCE" -> {
                // Decrypts with a null key argument, while the previous stage passes
                // default__9.key. Validity is checked against 0x01, and an invalid message returns
                // with the state unchanged, so the next message gets the same handling.
                var decryptedData = Uint8Array(0)

                console.log(shoeName+"阶段2：等待设备随机数");
                console.log(shoeName+"收到",hex);

                decryptedData = default__9.decryptData(data,null)
                if (!default__9.isValidData(decryptedData, 0x01)) {
                    return;
                }

                if(deviceId == getLeftDeviceId.invoke()){
                    setLeftDeviceOTAState.invoke("DEVICE_NONCE_SEND")
                }else if(deviceId == getRightDeviceId.invoke()){
                    setRightDeviceOTAState.invoke("DEVICE_NONCE_SEND")
                }
                console.log(shoeName+"解密的数据正确");

                // The slice end is exclusive, so bytes 3 to 18 are taken as the 16-byte device
                // nonce and stored for that side. An empty slice is only logged, and processing
                // goes on.
                val deviceNonce = decryptedData.slice(3, 19)
                if(deviceNonce === null || numberEquals(deviceNonce.length, 0)){
                    console.log(shoeName+"随机数错误")
                }
                // The whole decrypted message is encrypted again and written back to the same shoe
                // through that side's queue.
                val encryptedData = default__9.encryptData(decryptedData,null);

                if(deviceId == getLeftDeviceId.invoke()){
                    setLeftDeviceNonce.invoke(deviceNonce)
                }else{
                    setRightDeviceNonce.invoke(deviceNonce)
                }

                writeCharacteristic("发送手机随机数",deviceId,UTSArray.from(encryptedData))
            }
            "PHONE_NONCE_SEND" -> {
                console.log(shoeName+"阶段1：手机随机数已发送");
                console.log(shoeName+"收到", hex);

                var decryptedData = Uint8Array(0)

                // This stage decrypts with default__9.key. A failed check returns with the state
                // kept, so the shoe's next message is handled the same way.
                decryptedData = default__9.decryptData(data,default__9.key)
                
                val isValid = default__9.isValidData(decryptedData, 0x01)
                console.log(shoeName+"数据是否正确", isValid)
                if (!isValid) {
                    return
                }

                // The state is set before the phone nonce is compared, and only a matching nonce
                // goes on to send the OK message.
                if(deviceId == getLeftDeviceId.invoke()){
                    setLeftDeviceOTAState.invoke("WAIT_DEVICE_NONCE")                
                }else{
                    setRightDeviceOTAState.invoke("WAIT_DEVICE_NONCE")
                }
                
                // Bytes 3 to 18 of the reply are compared with the phone nonce by
                // default__9.isPhoneNonceMatch.
                val phoneNonce = decryptedData.slice(3, 19)
                if (!default__9.isPhoneNonceMatch(phoneNonce)) {
                    return
                }

                val okMessage = default__9.generateOkMessage()
                val encryptedMessage = default__9.encryptData(okMessage,null)
                writeCharacteristic("发送手机随机数",deviceId,UTSArray.from(encryptedMessage))
            }
            "DEVICE_NONCE_SEND" -> {
                
                console.log(shoeName+"阶段3：设备随机数已发送");
                console.log(shoeName+"收到", hex);

                // Only the first three decrypted bytes are checked, by
                // default__9.isOkMessageValid. On success the side becomes PAIRED and writable.
                var prefix = default__9.decryptData(data,null).slice(0, 3);
                
                console.log(shoeName+"解密的数据前缀", prefix)
                
                if (!default__9.isOkMessageValid(prefix)) {
                    return
                }
                
                console.log(shoeName+"的ok消息正确");

                if(deviceId == getLeftDeviceId.invoke()){
                    setLeftDeviceOTAState.invoke("PAIRED")
                    setWriteLeftSuccess.invoke(true)
                }else if(deviceId == getRightDeviceId.invoke()){
                    setRightDeviceOTAState.invoke("PAIRED")
                    setWriteRightSuccess.invoke(true)
                }
            }
        }
    }

    // 关闭消息订阅
    fun closeNotification(deviceId:String, serviceId:String, characteristicId:String){
        // Unsubscribes with the ids the caller passes, not the OTA or third choice that
        // notification makes. The result is only logged.
        xweBlue?.closeNotification(
            NotificationOption(
                deviceId,
                serviceId,
                characteristicId,
                null,
                fun(option: MegOption) {
                    console.log("关闭消息订阅",option)
                }
            )
        )
    }

    // 给左鞋和右鞋写入数据
    fun writeAll(type:String){
        // Builds one command from the type and queues it for the left shoe, then the right. The
        // four preset names go to generateSetCPFCommand, "获取配置" and "获取版本" to their generators,
        // "发送手机随机数" to an encrypted phone nonce, and "进入OTA" to a fixed byte sequence. Any other
        // type leaves the value as an empty array, and that array is still queued for both sides.
        console.log("写入消息:" + type);
        var value = _uA<Number>()

        when(type){
            "indoor" -> {
                value = generateSetCPFCommand(type)!!
            }
            "city" -> {
                value = generateSetCPFCommand(type)!!
            }
            "sport" -> {
                value = generateSetCPFCommand(type)!!
            }
            "custom" -> {
                value = generateSetCPFCommand(type)!!
            }
            "获取配置" -> {
                value = generateGetCPFCommand()!!
            }
            "获取版本" -> {
                value = generateGetVERCommand()!!
            }
            "发送手机随机数" -> {
                value = UTSArray.from(default__9.createEncryptedPhoneNonceMessage())
            }
            "进入OTA" -> {
                value = UTSArray.from(_uA<Number>(0x11, 0x08, 0x00, 0x80, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00))
            }
        }

        // The type string travels with each queued message, so the write callback can start the
        // follow-up step for it.
        writeCharacteristic(type, (getLeftDeviceId?.invoke() as String), value);
        writeCharacteristic(type, (getRightDeviceId?.invoke() as String), value);
    }

    /**
     * Routes by id: only the left id goes to the left queue, and every other id, including an
     * empty one, goes to the right queue. Processing starts only when that side is idle; otherwise
     * the message waits for the running chain to reach it.
     */
    fun writeCharacteristic(type:String, deviceId:String, data: UTSArray<Number>){

        if(deviceId == getLeftDeviceId.invoke()){
            writeLeftQueue.push(WriteMessage(type, deviceId, data))
            if(!isLeftWriting){
                processWriteLeftQueue()
            }
        }else{
            writeRightQueue.push(WriteMessage(type, deviceId, data))
            if(!isRightWriting){
                processWriteRightQueue()
            }
        }
    }

    // 处理左鞋队列
    private fun processWriteLeftQueue() {
        // Sends one message per call. An empty queue ends the chain by clearing the busy flag, and
        // a missing left id discards every pending left write.
        if (numberEquals(writeLeftQueue.length, 0)) {
            isLeftWriting = false
            return
        }

        if (getLeftDeviceId.invoke() == "") {
            // splice(0) empties the array in place.
            writeLeftQueue.splice(0)
            console.log("错误：左鞋设备未连接，清空写入队列")
            isLeftWriting = false
            return
        }

        // The busy flag is set before the write is issued, so any writeCharacteristic call during
        // the write only queues its message.
        isLeftWriting = true
        val message = writeLeftQueue.shift()
        if (message === null) {
            console.log("错误：从队列中取出写入消息时返回空值")
            isLeftWriting = false
            return
        }
        
        executeWriteCharacteristic(message.type, message.deviceId, message.data)
    }

    // 处理右鞋队列
    private fun processWriteRightQueue() {
        if (numberEquals(writeRightQueue.length, 0)) {
            isRightWriting = false
            return
        }

        if (getRightDeviceId.invoke() == "") {
            // Pending right writes are discarded by swapping in an empty array.
            writeRightQueue=_uA<WriteMessage>()
            console.log("错误：右鞋设备未连接，清空写入队列")
            isRightWriting = false
            return
        }

        isRightWriting = true
        val message = writeRightQueue.shift()
        if (message === null) {
            console.log("错误：从队列中取出写入消息时返回空值")
            isRightWriting = false
            return
        }
        
        executeWriteCharacteristic(message.type, message.deviceId, message.data)
    }
    
    // 执行写入
    private fun executeWriteCharacteristic(type:String,deviceId:String, value: UTSArray<Number>){
        val leftDeviceId = getLeftDeviceId.invoke()
        val rightDeviceId = getRightDeviceId.invoke()
        val leftDeviceOTAState = getLeftDeviceOTAState.invoke()
        val rightDeviceOTAState = getRightDeviceOTAState.invoke()
        var shoeName = "左鞋"
        var serviceId = thirdServiceId;
        var characteristicId = thirdCharacteristicId;

        if(rightDeviceId == deviceId){
            shoeName = "右鞋"
        }

        // The OTA service is used only when both shoes report reset-to-OTA; if only one side does,
        // both stay on the third ids.
        if(getLeftResetToOTA.invoke() && getRightResetToOTA.invoke()){
            serviceId = otaServiceId;
            characteristicId = otaCharacteristicId;
        }

        console.log("给"+ shoeName +"写入消息");

        xweBlue?.writeCharacteristic(
            WriteCharacteristicOption(
                deviceId,
                serviceId,
                characteristicId,
                value,
                "writeNoResponse",
                fun(option: MegOption?) {
                    // 安全检查，防止option为null
                    if (option === null) {
                        // Every path through this callback, including a null option or a null
                        // code, schedules the next queue step after writeDelay. Otherwise the busy
                        // flag would stay set and later writes for this side would only pile up.
                        console.log("错误：写入回调参数为空")
                        setTimeout({
                            console.log("延迟0.02秒后处理下一个写入请求")
                            // Which queue continues is decided by comparing with the current left
                            // id; if that id has changed, the right queue is continued instead.
                            if(deviceId == getLeftDeviceId.invoke()){
                                processWriteLeftQueue()
                            }else{
                                processWriteRightQueue()
                            }
                        }, writeDelay)
                        return
                    }
                    
                    // 检查code是否存在
                    if (option.code == null) {
                        console.log("错误：回调参数缺少code字段")
                        setTimeout({
                            console.log("延迟0.02秒后处理下一个写入请求")
                            if(deviceId == getLeftDeviceId.invoke()){
                                processWriteLeftQueue()
                            }else{
                                processWriteRightQueue()
                            }
                        }, writeDelay)
                        return
                    }
                    
                    // 写入数据成功
                    if (numberEquals(option.code, 55)) {
                        console.log("给"+ shoeName +"写入数据成功",option);

                        // After the right shoe acknowledges a preset write, the configuration is
                        // read back from both shoes 200 ms later. Checking only the right side
                        // keeps this to one readback per preset.
                        if((type == "indoor" || type == "city" || type == "sport" || type == "custom") && rightDeviceId == deviceId){
                            setTimeout({
                                console.log("延迟0.2秒后获取配置信息");
                                writeAll("获取配置");
                            }, 200);
                        }else if(type == "发送手机随机数"){
                            // An acknowledged phone nonce write moves a side from NOT_PAIRED to
                            // PHONE_NONCE_SEND, judged on the state read before the write. A side
                            // in any other state is left alone, so sending the nonce again does
                            // not restart its pairing.
                            if(leftDeviceId == deviceId){
                                if(leftDeviceOTAState == "NOT_PAIRED"){
                                    setLeftDeviceOTAState.invoke("PHONE_NONCE_SEND");
                                }
                            }else if(rightDeviceId == deviceId){
                                if(rightDeviceOTAState == "NOT_PAIRED"){
                                    setRightDeviceOTAState.invoke("PHONE_NONCE_SEND");
                                }
                            }
                        }
                    } else {
                        // 写入数据失败
                        console.log("错误：给"+ shoeName +"写入数据失败",option);
                    }
                    // The next queued write for this side is sent writeDelay (50 ms) after this
                    // one is answered, acknowledged or failed. The queue drains one message per
                    // answer.
                    setTimeout({
                        console.log("延迟0.02秒后处理下一个写入请求")
                        // 统一处理所有类型的队列
                        if(deviceId == getLeftDeviceId.invoke()){
                            processWriteLeftQueue()
                        }else{
                            processWriteRightQueue()
                        }
                    }, writeDelay)
                }
            )
        )
    }

    // 特征值获取
    fun getDeviceCharacteristics(deviceId:String){
        
        // Lists the characteristics of the chosen service. A non-empty list marks the side as
        // initialised; in normal mode the left side then connects the right shoe, and in OTA mode
        // each side starts its own notifications. When both sides are initialised, it schedules
        // the final connection steps.
        var serviceId = thirdServiceId;

        if(getLeftResetToOTA.invoke() && getRightResetToOTA.invoke()){
            serviceId = otaServiceId;
        }

        var shoeName = "左鞋"
        
        if(getRightDeviceId.invoke() == deviceId){
            shoeName = "右鞋"
        }

        xweBlue?.getDeviceCharacteristics(
            GetDeviceCharacteristicsOption(
                deviceId,
                serviceId,
                fun(option: MegOption) {
                    if (numberEquals(option.code, 40)) {
                        val data = option.data
                        val characteristics = data!!.get("characteristics") as UTSArray<UTSJSONObject>
                        
                        // An empty list counts as failure and stops the chain for this side,
                        // leaving its init flag unset.
                        if (numberEquals(characteristics.length, 0)) {
                            console.log("获取"+ shoeName +"服务特征值失败",characteristics);
                            return
                        }
                        if(getLeftDeviceId.invoke() == deviceId){
                            console.log("获取左鞋服务特征值成功",characteristics);
                            setInitLeftChaSuccess.invoke(true)

                            // In normal mode the right shoe is connected from here; in OTA mode
                            // that happens after the left notification succeeds.
                            if(!getLeftResetToOTA.invoke() && !getRightResetToOTA.invoke()){
                                connect("R", (getRightDeviceId.invoke() as String))
                            }
                            
                        }else{
                            // Any id other than the left one is recorded as the right side.
                            console.log("获取右鞋服务特征值成功",characteristics);
                            setInitRightChaSuccess.invoke(true)
                        }
                        if(getLeftResetToOTA.invoke() && getRightResetToOTA.invoke()){
                            if(deviceId == getLeftDeviceId.invoke() && getInitLeftChaSuccess.invoke()){
                                notification(getLeftDeviceId.invoke() as String)                              
                            } else if(deviceId == getRightDeviceId.invoke() && getInitRightChaSuccess.invoke()){
                                
                                notification(getRightDeviceId.invoke() as String)
                            }
                        }
                        console.log("初始化左鞋特征值状态",getInitLeftChaSuccess.invoke(),"初始化右鞋特征值状态",getInitRightChaSuccess.invoke())
                        // This runs each time a side finishes while both flags are true, so a
                        // later repeat schedules the steps below again.
                        if(getInitLeftChaSuccess.invoke() && getInitRightChaSuccess.invoke()){
                            // The steps are deferred to a promise callback and then to timers. At
                            // 60 ms the no-shoe and exit flags are cleared and the WebSocket is
                            // connected, at 100 ms scanning stops, and at 200 ms getCPF is called,
                            // in normal mode only.
                            UTSPromise.resolve()
                            .then(fun() {
                                setTimeout({
                                    console.log("延迟0.06秒后更新鞋子连接状态")
                                    if(getNoShoe.invoke()){
                                        setNoShoe.invoke(false)
                                        setIsExitBLE.invoke(false)
                                    }

                                    console.log("是否没有鞋",getNoShoe.invoke())
                                    
                                    connectWebSocketAfterBLE()
                                }, 60)

                                setTimeout({
                                    console.log("延迟0.1秒后停止扫描设备");
                                    stopScan();
                                }, 100)

                                console.log("左鞋OTA状态",getLeftResetToOTA.invoke(),"右鞋OTA状态",getRightResetToOTA.invoke())
                                
                                if(!getLeftResetToOTA.invoke() && !getRightResetToOTA.invoke()){
                                    setTimeout({
                                        console.log("延迟0.2秒后调用获取配置函数");
                                        getCPF();
                                    }, 200);
                                }
                            })
                        }
                    }
                }
            )
        )
    }

    // 关闭蓝牙
    fun exitBle(){
        // Full teardown in a fixed order: timers and WebSocket, then listeners, then the
        // peripheral service, then both device links, then all state and module resets. Each risky
        // step has its own try, so a failure is logged and the rest still runs, while the outer
        // try covers the steps outside those.
        try {
            console.log("开始关闭蓝牙");
            
            // With no central client it returns at once, and no state is reset.
            if(xweBlue == null) return
            
            // 第一步：清理所有定时器和WebSocket连接
            clearTimeout(getCPFTimerID)
            getCPFTimerID = 0;
            console.log("清理获取cpf的定时器成功");
            
            // Zero means no step interval is running.
            if(!numberEquals(stepMonitorIntervalId, 0)){
                clearInterval(stepMonitorIntervalId);
                stepMonitorIntervalId = 0;
            }
            console.log("清理步数监控定时器成功");
            
            if (webSocketManager !== null) {
                webSocketManager?.close();
                console.log("WebSocket连接已断开");
            }
            console.log("清理WebSocket连接成功");

            
            // 第二步：解除服务回调
            try {
                if(xweBlueServer != null){
                    xweBlueServer?.unClientWriteRequest(
                        fun(option: MegOption){
                            if(numberEquals(option.code, 531)){
                                console.log("注销监听客户端写入请求成功",option)
                            }
                        }
                    )
                }
            } catch (e: Throwable) {
                console.log("注销客户端写入请求时出错:", e)
                // 继续执行，不中断清理过程
            }

            try {
                if(xweBlue != null){
                    xweBlue?.unReceiverStateChange(
                        fun(option: MegOption){
                            console.log("注销监听状态事件(蓝牙状态、定位服务状态)成功",option)
                        }
                    )
                }
                 
            } catch (e: Throwable) {
                console.error("注销监听状态事件(蓝牙状态、定位服务状态)失败:", e)
                // 继续执行，不中断清理过程
            }

            
            // 第三步：移除服务
            try {
                if(xweBlueServer != null){
                    // Removes the service that addService published.
                    xweBlueServer?.removeService(serverServiceId)
                }
                
                console.log("关闭蓝牙外设服务成功");
            } catch (e: Throwable) {
                console.log("关闭蓝牙外设服务时失败:", e)
                // 继续执行，不中断清理过程
            }
            
            // 第四步：关闭设备连接
            val leftDeviceId = getLeftDeviceId.invoke() as String?
            val rightDeviceId = getRightDeviceId.invoke() as String?
            
            // 检查并处理左鞋连接
            if (leftDeviceId != null && leftDeviceId != "") {
                try {
                    if(xweBlue != null){
                        // Each side is closed and then disconnected. A null or empty id skips that
                        // side.
                        xweBlue?.close(getLeftDeviceId.invoke() as String)
                        xweBlue?.disconnect(leftDeviceId)
                    }
                    
                    console.log("完成停止连接左鞋蓝牙");
                } catch (e: Throwable) {
                    console.log("断开左鞋连接时出错:", e)
                }
            } else {
                console.log("错误：左鞋设备ID不存在，跳过断开连接")
            }
            
            // 检查并处理右鞋连接
            if (rightDeviceId != null && rightDeviceId != "") {
                try {
                    if(xweBlue != null){
                        xweBlue?.close(getRightDeviceId.invoke() as String)
                        xweBlue?.disconnect(rightDeviceId)
                    }
                    
                    console.log("完成停止连接右鞋蓝牙");
                } catch (e: Throwable) {
                    console.log("断开右鞋连接时出错:", e)
                }
            } else {
                console.log("错误：右鞋设备ID不存在，跳过断开连接")
            }
            
            // 第五步：重置所有状态和变量
            resetState.invoke()

            // resetState has already run by this point. The queues are replaced, so messages
            // queued before exit are never written.
            leftMtuSuccess = false;
            rightMtuSuccess = false;
            isLeftWriting = false;
            isRightWriting = false;
            isGetCPFRunning = false;
            connectFailCount = 0;

            writeLeftQueue=_uA<WriteMessage>()
            writeRightQueue=_uA<WriteMessage>()
            console.log("清理写入队列成功");
            
            // 第六步：重置所有模块的状态
            try {
                // The three resets share one try, so a throw in one skips the resets after it.
                default__15.reset()
                default__13.reset()
                default__12.reset()
                console.log("重置模块成功");
            } catch (e: Throwable) {
                console.log("重置模块时出错:", e)
                // 继续执行，不中断清理过程
            }
            
            // The exit flag is set last, after all resets, and only when no exception reached the
            // outer catch.
            setIsExitBLE.invoke(true);
            console.log("蓝牙资源清理完成");
        } catch (e: Throwable) {
            console.log("蓝牙资源清理时出错:", e)
        }
    }

    // 页面关闭时的处理
    fun closeConnect(){
        // A lighter teardown for page close. It cancels timers, closes the WebSocket and both
        // device links, and resets the same flags, queues and modules as exitBle. It keeps the
        // peripheral service and the listeners and does not set the exit flag. Everything sits in
        // one try, so the first throw skips the rest.
        try {
            console.log("开始关闭连接");
            if(xweBlue == null) return

            // 清除定时器
            clearTimeout(getCPFTimerID);
            getCPFTimerID = 0;

            if(!numberEquals(stepMonitorIntervalId, 0)){
                clearInterval(stepMonitorIntervalId);
                stepMonitorIntervalId = 0;
            }
            
            if(!numberEquals(stepMonitorIntervalId, 0)){
                clearInterval(stepMonitorIntervalId);
                stepMonitorIntervalId = 0;
            }
            
            // 断开WebSocket连接
            if (webSocketManager !== null) {
                webSocketManager?.close();
                console.log("WebSocket连接已断开");
            }
            
            val leftDeviceId = getLeftDeviceId.invoke() as String?
            val rightDeviceId = getRightDeviceId.invoke() as String?
            
            // 检查并处理左鞋连接
            if (leftDeviceId != null && leftDeviceId != "") {
                xweBlue?.close(getLeftDeviceId.invoke() as String)
                xweBlue?.disconnect(leftDeviceId)
                console.log("完成停止连接左鞋蓝牙");
            } else {
                console.log("错误：左鞋设备ID不存在，跳过断开连接")
            }
            
            // 检查并处理右鞋连接
            if (rightDeviceId != null && rightDeviceId != "") {
                xweBlue?.close(getRightDeviceId.invoke() as String)
                xweBlue?.disconnect(rightDeviceId)
                console.log("完成停止连接右鞋蓝牙");
            } else {
                console.log("错误：右鞋设备ID不存在，跳过断开连接")
            }

            resetState.invoke()

            leftMtuSuccess = false;
            rightMtuSuccess = false;
            
            writeLeftQueue=_uA<WriteMessage>()
            writeRightQueue=_uA<WriteMessage>()
            
            isLeftWriting = false;
            isRightWriting = false;

            isGetCPFRunning = false;

            getCPFTimerID = 0;

            connectFailCount = 0;
            
            default__15.reset()
            default__13.reset()
            default__12.reset()
        }catch (ex: Throwable) {
            console.log("报错:",ex)
        }
    }
    
    // 蓝牙连接成功后调用此函数
    private fun connectWebSocketAfterBLE() {
        // Called 60 ms after both shoes are initialised. Health data is set only when getPsn
        // returns a non-empty serial. The connection and step monitoring start in either case,
        // unless there is no manager, which stops both.
        console.log("蓝牙连接成功，开始连接WebSocket");
        
        if (webSocketManager === null) {
            console.log("WebSocket管理器未初始化")
            return
        }

        val psn = getPsn.invoke() as String
        if(psn != ""){
            webSocketManager?.setHealthData(
                psn,
                "",
                23.000001,
                116.000001
            );
        }

        // 连接WebSocket
        webSocketManager?.connect();
        
        // 启动步数监控
        startStepMonitoring();
    }
    
    
    // 启动步数监控，每秒实时更新步数到WebSocket
    private fun startStepMonitoring() {
        // Clears any earlier interval first, so repeated calls keep a single one-second push
        // running. The id is kept so exitBle and closeConnect can stop it.
        if (webSocketManager === null) {
            return
        }
        if (!numberEquals(stepMonitorIntervalId, 0)) {
            clearInterval(stepMonitorIntervalId)
            stepMonitorIntervalId = 0
        }
        // Reads currentSteps.value on each call, so every push sends the latest count.
        fun pushSteps() {
            var curr = currentSteps.value as Number
            webSocketManager?.updateSteps(
                curr
            );
        }
        // Pushes once right away, so the WebSocket gets the count without waiting for the first
        // second.
        pushSteps()
        stepMonitorIntervalId = setInterval(fun(){
            pushSteps();
        }, 1000)
    }

    companion object {
        /**
         * Built when the companion object is first used, and never reassigned in this file.
         */
        private var instance = Bluetooth()

        /**
         * Returns that same instance on every call.
         */
        fun getInstance(): Bluetooth {
            return instance
        }
    }
}

// The shared instance under the names its callers use.
val default__11: Bluetooth get() = Bluetooth.getInstance()
val bleManager: Bluetooth get() = Bluetooth.getInstance()
val bluetooth: Bluetooth get() = Bluetooth.getInstance()
val BlueTooth: Bluetooth get() = Bluetooth.getInstance()
val XShoeCfg: Bluetooth get() = Bluetooth.getInstance()
val bluetoothManager: Bluetooth get() = Bluetooth.getInstance()
