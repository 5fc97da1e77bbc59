/*
 * Exposes the Bluetooth API as one entry class whose methods mostly forward to shared singletons:
 * GlobalData for init state and callbacks, Permis for permissions and adapter on/off, mBlueScan
 * for scanning, and one BlueConnect per device id kept in BlueData. Most per-device methods wrap
 * their work in a lambda handed to Permis.instance.permisCheckVer together with the caller's
 * callback, so whether and when the work runs is decided there. The only state held here is a flag
 * that keeps registering and unregistering the adapter state receiver paired. Results go back as
 * MegOption values built from an mCodeState code and its message.
 */
package uts.sdk.modules.xweBluetooth

class XWEBlue {

    /**
     * True only between a successful onReceiverStateChange and the next unReceiverStateChange, so
     * repeated calls neither register the receiver twice nor unregister it when it is not
     * registered.
     */
    private var bleStateReceiverState: Boolean = false
    /**
     * setInitCallBack runs before getInitCallBack receives the INIT_STATE message, so the message
     * is handed over after the new callback is stored.
     */
    public fun initBle(callback: (MegOption) -> Unit) {
        GlobalData.instance.initState = mCodeState.INIT_STATE
        GlobalData.instance.setInitCallBack(callback)
        val meg = MegOption(mCodeState.INIT_STATE, mCodeState.getMessage(mCodeState.INIT_STATE))
        GlobalData.instance.getInitCallBack(meg)
    }

    //监听蓝牙适配器状态变化事件
    public fun onReceiverStateChange(callback: (MegOption) -> Unit){
        // The stored callback is replaced on every call, but the success message below is sent
        // only on the first registration; a second call just swaps the callback silently.
        GlobalData.instance.setBleReceiverChangeCallBack(callback)
        if(!bleStateReceiverState) {
            mBluetoothStateReceiver.registerReceiver(mBluetoothStateReceiver)
            bleStateReceiverState = true
            val mgr = MegOption(mCodeState.ONRECEIVERSTATECHANGE_SUCCESS, mCodeState.getMessage(mCodeState.ONRECEIVERSTATECHANGE_SUCCESS))
            callback(mgr)
        }
    }

    //取消监听蓝牙适配器状态变化事件
    public fun unReceiverStateChange(callback: ((MegOption) -> Unit)?){
        // When nothing is registered this does nothing and the callback is not called; the
        // callback is also optional when something is registered.
        if(bleStateReceiverState){
            mBluetoothStateReceiver.unregisterReceiver(mBluetoothStateReceiver)
            bleStateReceiverState = false
            val mgr = MegOption(mCodeState.UNRECEIVERSTATECHANGE_SUCCESS, mCodeState.getMessage(mCodeState.UNRECEIVERSTATECHANGE_SUCCESS))
            if(callback != null){
                callback(mgr)
            }
        }
    }

    //权限检测用于当前权限检测,该接口可以频繁使用，但是如果权限没有获取，则接口均不会成功
    public fun permisCheck(callback: (MegOption) -> Unit){
        Permis.instance.permisCheck(callback)
    }


    //权限查询，
    public fun isPermission(option: PermissionOption){
        Permis.instance.isPermission(option)
    }



    //权限请求
    public fun requestPermission(option: XWEBlueRequestPermissionOption){
        Permis.instance.requestPermission(option)
    }

    //开始（尝试开启）蓝牙扫描
    public fun startScan(option: ScanOption){
        // Scanning starts inside the lambda, and option.callback is passed alongside so
        // permisCheckVer can report through the caller's callback.
        Permis.instance.permisCheckVer({ res: MegOption ->
            mBlueScan.startScan(option)
        }, option.callback)
    }

    //停止扫描
    public fun stopScan(callback: (MegOption) -> Unit){
        Permis.instance.permisCheckVer({ res: MegOption ->
            mBlueScan.stopScan(callback)
        }, callback)
    }

    //连接
    public fun connect(option: ConnectOption){
        Permis.instance.permisCheckVer({ res: MegOption ->
            val blueConnect = getBlueConnect(option.deviceId)
            if (blueConnect != null) {
                blueConnect.connect(option)
            }
        }, option.callback)
    }

    //设置 mtu 安卓独有
    public fun requestMtu(option: RequestMtuOption){
        Permis.instance.permisCheckVer({ res: MegOption ->
            val blueConnect = getBlueConnect(option.deviceId)
            if (blueConnect != null) {
                blueConnect.requestMtu(option)
            }
        }, option.callback)
    }

    //断开连接  这里不处理回调数据
    public fun disconnect(deviceId:String?) {
        // A null callback is passed, so no permission or result message reaches the caller; a null
        // deviceId makes the lambda do nothing.
        Permis.instance.permisCheckVer({ res: MegOption ->
            if (deviceId != null) {
                val blueConnect = getBlueConnect(deviceId)
                if (blueConnect != null) {
                    blueConnect.disconnect(deviceId)
                }
            }
        },null )
    }

    //获取当前设备的连接状态
    public fun isConnectState(deviceId: String?): Boolean {
        // Returns false before any device lookup when init has not passed; null is passed because
        // there is no callback to report to.
        if(!GlobalData.instance.detectionInitState(null)){
            return false
        }
        if (deviceId != null) {
            // Even a pure state query stores a new BlueConnect in BlueData for an unknown device
            // id.
            val blueConnect = getBlueConnect(deviceId)
            if (blueConnect != null) {
                return  blueConnect.isConnectState(deviceId)
            }
        }
        return false;
    }

    //获取设备的已连接的中心设备
    //callback: appId,deviceId 包含该服务的蓝牙设备的id （目前原生的为mac地址）
    public fun getConnectDevices(callback: (MegOption) -> Unit){
        // Returns early when init fails, handing the callback to detectionInitState so it can
        // report the failure.
        if(!GlobalData.instance.detectionInitState(callback)){
            return
        }
        // A temporary BlueConnect that is not added to BlueData; it only serves this query.
        val blueConnect = BlueConnect("")
        blueConnect.getConnectDevices(callback)
    }

    //获取已连接设备的信号强度 RSSI
    public fun getBleDeviceRSSI(option: GetBleDeviceRSSIOption){
        Permis.instance.permisCheckVer({ res: MegOption ->
            val blueConnect = getBlueConnect(option.deviceId)
            blueConnect?.getBleDeviceRSSI(option)
        }, option.callback)
    }

    //断开与低功耗蓝牙设备的连接。并且释放资源
    public fun close(deviceId:String?) {
        // Follows the same pattern as disconnect: no callback, and nothing happens for a null
        // deviceId.
        Permis.instance.permisCheckVer({ res: MegOption ->
            if (deviceId != null) {
                val blueConnect = getBlueConnect(deviceId)
                if (blueConnect != null) {
                    blueConnect.close(deviceId)
                }
            }
        },null )
    }


    //当某个特征notify 数据变化，获得变化时候的值
    public fun notification( option: NotificationOption) {
        Permis.instance.permisCheckVer({ res: MegOption ->
            val blueConnect = getBlueConnect(option.deviceId)
            if (blueConnect != null) {
                blueConnect.notification(option)
            }
        },option.callback)
    }

    //关闭，当某个特征notify 已经打开，关闭某个特征notify
    public fun closeNotification(option: NotificationOption) {
        Permis.instance.permisCheckVer({ res: MegOption ->
            val blueConnect = getBlueConnect(option.deviceId)
            if (blueConnect != null) {
                blueConnect.closeNotification(option)
            }
        },option.callback)
    }


    //向蓝牙设备特征值中写入二进制数据。
    public fun writeCharacteristic( option: WriteCharacteristicOption) {
        Permis.instance.permisCheckVer({ res: MegOption ->
            val blueConnect = getBlueConnect(option.deviceId)
            if (blueConnect != null) {
                blueConnect.writeCharacteristic(option)
            }
        },option.callback)
    }

    //读取蓝牙设备特征值的数据。
    public fun readCharacteristic( option: ReadCharacteristicOption) {
        Permis.instance.permisCheckVer({ res: MegOption ->
            val blueConnect = getBlueConnect(option.deviceId)
            if (blueConnect != null) {
                blueConnect.readCharacteristic(option)
            }
        },option.callback)
    }

    //获取蓝牙设备所有服务(service)。
    public fun getDeviceServices( option: GetDeviceServicesOption) {
        Permis.instance.permisCheckVer({ res: MegOption ->
            val blueConnect = getBlueConnect(option.deviceId)
            if (blueConnect != null) {
                blueConnect.getDeviceServices(option)
            }
        },option.callback)
    }

    //获取蓝牙设备某个服务中所有特征 (characteristic)。
    public fun getDeviceCharacteristics( option: GetDeviceCharacteristicsOption) {
        Permis.instance.permisCheckVer({ res: MegOption ->
            val blueConnect = getBlueConnect(option.deviceId)
            if (blueConnect != null) {
                blueConnect.getDeviceCharacteristics(option)
            }
        },option.callback)
    }

    //关闭蓝牙模块。
    public fun disable(callback: ((MegOption) -> Unit)?) {
        // Unlike the device calls, this goes straight to Permis without the permisCheckVer
        // wrapper, passing the nullable callback as is.
        Permis.instance.closeBlue(callback)
    }
    //开启蓝牙功能
    public fun enable(callback: ((MegOption) -> Unit)?){
        Permis.instance.openBlue(callback)
    }


    //按设备ID获取连接管理器，不存在时先创建
    private fun getBlueConnect(deviceId:String):BlueConnect?{
        // Creates a manager lazily on first use of an id; for example, connect with id "A" stores
        // a new BlueConnect, and a later writeCharacteristic with "A" reuses that same instance.
        if(!BlueData.instance.hasConctManager(deviceId)){
            BlueData.instance.addConctManager(deviceId, BlueConnect(deviceId))
        }
        // The stored manager is cast to BlueConnect, so anything else stored under this id would
        // throw here.
        return BlueData.instance.getConctManager(deviceId) as BlueConnect
    }




}
