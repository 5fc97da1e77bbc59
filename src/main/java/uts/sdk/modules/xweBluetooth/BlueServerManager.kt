/*
 * Runs this device as a BLE peripheral: it advertises, hosts GATT services built from option
 * objects, and passes client reads, writes and subscriptions on to registered callbacks.
 * initManager has to succeed first. Until it does, startAdvertising and addService return
 * silently. addService opens the GATT server once with this object as its callback, so the stack
 * then drives the overridden on* handlers below. servicesMap holds the built services and their
 * characteristic records, connectDeviceList tracks connected clients by address, and
 * subscriptionType records which characteristics a client enabled; replySubCharacteristicValue
 * reads all three to push notifications.
 */
package uts.sdk.modules.xweBluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.BluetoothLeAdvertiser
import android.content.Context
import android.os.ParcelUuid

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toUpperCase
import io.dcloud.uts.globalError
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.gson.reflect.TypeToken

import java.nio.charset.StandardCharsets
import java.util.UUID

/**
 * Extends BluetoothGattServerCallback so the same instance passed to openGattServer receives every
 * server event handled at the end of the class.
 */
class BlueServerManager : BluetoothGattServerCallback() {
    private var mBluetoothAdapter: BluetoothAdapter? = null;
    private var mBluetoothManager: BluetoothManager? = null;
    private var mBluetoothLeAdvertiser: BluetoothLeAdvertiser? = null;
    private var mGattServer: BluetoothGattServer? = null;
    /**
     * Created on the first startAdvertising and reused, so a later stop passes the exact instance
     * the stack registered; stopAdvertising clears it so the next start builds a fresh one.
     */
    private var mBleAdvertiseCallback: AdvertiseCallback? = null;

    /**
     * Becomes true only in onStartSuccess and false on start failure or in stopAdvertising;
     * stopAdvertising does nothing while it is false.
     */
    private var isAdvertising: Boolean = false;
    
    /**
     * Keys are the comb128uuid form of the service UUID; each value pairs the live
     * BluetoothGattService (metadata) with a map of characteristic records keyed the same way, and
     * read handlers take their response bytes from these records.
     */
    var servicesMap = Map<String, BlueServerServicesMapObj>();//已经设置了和待要设置的服务和服务特征

    /**
     * Keyed by device MAC address and changed only in onConnectionStateChange; every entry
     * receives each notification sent by replySubCharacteristicValue.
     */
    var connectDeviceList = Map<String, ConnectDeviceListMap>();//连接列表

    /**
     * The listener fields start as no-ops, so events that arrive before a listener is registered
     * are dropped; each setter replaces the previous listener rather than adding another.
     */
    var startAdvertisingCallBack : (MegOption)->Unit = {}

    var stopAdvertisingCallBack : (MegOption)->Unit = {}

    var addServiceCallback : (MegOption)->Unit = {}

    var onClientReadRequestCallback : (MegOption)->Unit = {}

    var onClientWriteRequestCallback : (MegOption)->Unit = {}

    var onClientSubscribedCallback : (MegOption)->Unit = {}

    /**
     * Key is the upper-cased concatenation of the service and characteristic UUID strings; the
     * value is the confirm flag later passed to notifyCharacteristicChanged, false after a client
     * enables notifications and true after it enables indications.
     */
    private var subscriptionType = Map<String, Boolean>()

    /**
     * onDescriptorWriteRequest compares written descriptors against this to detect subscription
     * writes, and addService attaches it to every characteristic that has notify or indicate.
     */
    var CLIENT_CHARACTERISTIC_CONFIG_UUID : UUID;

    init {
        this.CLIENT_CHARACTERISTIC_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    }


    // ================ 初始化Service/Advertiser ================================

    fun initManager(callback: (MegOption) -> Unit){
        // Each failed step marks the server init state as failed, reports through
        // useSerInitCallBack with a reason suffix, and returns before the callback is stored; only
        // a full success reaches setSerInitCallBack.
        this.mBluetoothManager = context__2.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager;
        if (this.mBluetoothManager == null) {
            GlobalData.instance.setSerInitState(mCodeState.INIT_STATE_FAILED)
            GlobalData.instance.useSerInitCallBack(callback," - 获取蓝牙管理器失败")
            return 
        }
        // The adapter comes from mCommon.getBluetoothAdapter, not from the manager fetched above.
        this.mBluetoothAdapter = mCommon.getBluetoothAdapter();
        if(this.mBluetoothAdapter == null){
            GlobalData.instance.setSerInitState(mCodeState.INIT_STATE_FAILED)
            GlobalData.instance.useSerInitCallBack(callback," - 获取蓝牙适配器失败")
            return 
        }
        // The elvis keeps an advertiser from an earlier call, so repeating initManager does not
        // replace it; the adapter returns null here when Bluetooth is off or LE advertising is
        // unsupported.
        this.mBluetoothLeAdvertiser = this.mBluetoothLeAdvertiser ?: this.mBluetoothAdapter?.bluetoothLeAdvertiser; //低功耗蓝牙广播器
        if (this.mBluetoothLeAdvertiser == null) {
            GlobalData.instance.setSerInitState(mCodeState.INIT_STATE_FAILED)
            GlobalData.instance.useSerInitCallBack(callback," - 初始化广播器失败")
            return 
        }
        GlobalData.instance.setSerInitCallBack(callback)
    }

    // ================ 定义获取到的信息 ================================

    //开启广播
    fun startAdvertising(option: XWEBlueServerStartAdveOption) {
        // Without an advertiser this returns without invoking option.callback, so the caller hears
        // nothing.
        if (this.mBluetoothLeAdvertiser == null) {
            return
        }
        // BleAdvertiseCallback reports to the stored callback, so a start request without its own
        // callback reports to the previous caller's callback.
        option.callback?.let { 
            this.startAdvertisingCallBack =  it
        }
        // Missing options default to connectable, TX power included, and no rename.
        var connectable = option.connectable ?: true //是否连接
        var txPower = option.txPower ?: true//是否允许设备电源级别
        var localName = option.localName ?: ""//指定名称 非空时设置为本机蓝牙名称
        if( localName != "" ){
            // This renames the adapter itself, not just this advertisement; an empty name leaves
            // the current name untouched.
            this.mBluetoothAdapter?.setName(localName)
        }
        var mode = AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY; //广播模式
        // "power" gives LOW_POWER and "balanced" gives BALANCED. Any other string, or no mode,
        // keeps LOW_LATENCY. The second if overrides the first only for "balanced".
        if(option.mode != null ){
            mode = if(option.mode == "power"){
                AdvertiseSettings.ADVERTISE_MODE_LOW_POWER;
            } else AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY;
            if(option.mode == "balanced"){
                mode = AdvertiseSettings.ADVERTISE_MODE_BALANCED;
            }
        }
        //开启广播
        val advertiseSettingsBuilder = AdvertiseSettings.Builder(); //广播数据设置构建器
        advertiseSettingsBuilder.setAdvertiseMode(mode);  //设置广播模式
        advertiseSettingsBuilder.setConnectable(connectable);//设置是否可连接
        advertiseSettingsBuilder.setTimeout(0);//广播超时时间，不能超过180000ms。值为0将禁用超时。
        //设置广播信号强度
        var txPowerV = AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM; //信号强度
        // Same pattern: "low" gives TX_POWER_LOW, "high" gives TX_POWER_HIGH, and any other string
        // or null stays MEDIUM.
        if (option.powerLevel != null) {
            txPowerV = if(option.powerLevel == "low"){
                AdvertiseSettings.ADVERTISE_TX_POWER_LOW;
            }else AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM
            if(option.powerLevel == "high"){
                txPowerV = AdvertiseSettings.ADVERTISE_TX_POWER_HIGH;
            }
        }
        advertiseSettingsBuilder.setTxPowerLevel(txPowerV);
        val mAdvertiseSettings = advertiseSettingsBuilder.build();

        // The device name is included unless includeDeviceName is explicitly false.
        var includeDeviceName = true; //广播数据包中是否包含设备名称
        if (option.includeDeviceName != null) {
            includeDeviceName = option.includeDeviceName!!;
        }
        // When connectable, dataBuilderX is sent as the advertisement with only name and TX power,
        // and dataBuilder (UUIDs, service data, manufacturer data) goes out as the scan response;
        // when not connectable, dataBuilder alone carries everything.
        val dataBuilderX = AdvertiseData.Builder(); //可连接时的广播数据
        if(connectable){
            dataBuilderX.setIncludeDeviceName(includeDeviceName);
            dataBuilderX.setIncludeTxPowerLevel(txPower);
        }
        val dataBuilder = AdvertiseData.Builder(); //广播数据内容构建器
        if (!connectable) {//不可连接时才设置这个
            dataBuilder.setIncludeDeviceName(includeDeviceName);
            dataBuilder.setIncludeTxPowerLevel(txPower);
        }

        // UUIDs for which comb128uuid returns an empty string are skipped; any other result goes
        // to UUID.fromString, which throws IllegalArgumentException if it is not UUID text.
        if (option.advertisServiceUUIDs != null) { //广播数据包中的自定义服务uuid
            val advertisServiceUUIDs = option.advertisServiceUUIDs!!;
            var i = 0;
            while (i < advertisServiceUUIDs.length) {
                val nowserviceuuid = comb128uuid(advertisServiceUUIDs.get(i));
                if (nowserviceuuid != "") {
                    dataBuilder.addServiceUuid(ParcelUuid(UUID.fromString(nowserviceuuid)));
                }
                i++;
            }
        }
        if (option.serviceData != null) {//设置广播数据中的服务附加数据
            val serviceData = option.serviceData!!;
            // Expects serviceData.list as an array of objects with uuid and value; a missing list
            // becomes an empty array and nothing is added.
            val serviceDataObjArrs = (serviceData["list"] as UTSArray<UTSJSONObject>? ) ?: utsArrayOf<UTSJSONObject>();
            if (serviceDataObjArrs.length > 0) {
                var i0 = 0;
                while (i0 < serviceDataObjArrs.length) {
                    val varDataObj = serviceDataObjArrs[i0];
                    val dataServiceUuid = (varDataObj["uuid"] as String?) ?: "";
                    val serviceUuid = comb128uuid(dataServiceUuid);
                    if (serviceUuid != "") {
                        var dataVal = ByteArray(0);
                        if (varDataObj["value"] != null) {
                            // A string value is sent as its UTF-8 bytes. A numeric array is
                            // narrowed element by element with toByte, which keeps the low 8 bits:
                            // 255 becomes -1 and 300 becomes 44. Any other type leaves an empty
                            // array, which is still added under the UUID.
                            if (UTSAndroid.`typeof`(varDataObj["value"]) == "string") { //传入字符串会转string为byteArr
                                dataVal = (varDataObj["value"] as String).toByteArray(StandardCharsets.UTF_8);
                            } else {
                                if (UTSAndroid.`typeof`(varDataObj["value"]) == "object" && varDataObj["value"] is UTSArray<*>) {
                                    val valArr = varDataObj["value"] as UTSArray<Number>;
                                    dataVal = ByteArray(valArr.length.toInt()){ valArr[it].toByte() };
                                }
                            }
                        }
                        dataBuilder.addServiceData(ParcelUuid(UUID.fromString(serviceUuid)), dataVal);
                    }
                    i0++;
                }
            }
        }
        if (option.advertisData != null) { //设置广播数据中的厂商数据
            val advertisData = option.advertisData!!
            val dataList = (advertisData["list"] as UTSArray<UTSJSONObject>? ) ?: utsArrayOf<UTSJSONObject>();
            if (dataList.length > 0) {
                var i1 = 0;
                while (i1 < dataList.length) {
                    val varDataObj = dataList[i1];
                    // Entries without manufacturerId are skipped entirely; manufacturerData is
                    // converted exactly like service data above.
                    val manufacturerId = varDataObj["manufacturerId"];//厂商ID 可以留空
                    if (manufacturerId != null) {
                        var dataVal = ByteArray(0)
                        if (varDataObj["manufacturerData"] != null) {
                            if (UTSAndroid.`typeof`(varDataObj["manufacturerData"]) == "string") { //传入字符串会转string为byteArr
                                dataVal = (varDataObj["manufacturerData"] as String).toByteArray(StandardCharsets.UTF_8);
                            } else {
                                if (UTSAndroid.`typeof`(varDataObj["manufacturerData"]) == "object" && varDataObj["manufacturerData"] is UTSArray<*>) { 
                                    val valArr = varDataObj["manufacturerData"] as UTSArray<Number>;
                                    dataVal = ByteArray(valArr.length.toInt()){ valArr[it].toByte() };
                                }
                            }
                        }
                        // A numeric id is truncated with toInt, so 76.9 becomes 76; a non-numeric
                        // id falls back to 0xFFFF.
                        dataBuilder.addManufacturerData(if(UTSAndroid.`typeof`(manufacturerId) == "number") (manufacturerId as Number).toInt() else 0xFFFF, dataVal);
                    }
                    i1++
                }
            }
        }
        val mAdvertiseData = dataBuilder.build(); //报文内容
        val mAdvDataX = dataBuilderX.build(); //可连接时的广播报文
        if (this.mBleAdvertiseCallback == null) {
            this.mBleAdvertiseCallback = BleAdvertiseCallback(this@BlueServerManager)
        }
        // A running advertisement is stopped with the same callback before restarting, because the
        // stack rejects a second start on a registered callback with
        // ADVERTISE_FAILED_ALREADY_STARTED.
        if (this.isAdvertising) {
            this.mBluetoothLeAdvertiser?.stopAdvertising(this.mBleAdvertiseCallback);
        }
        // The outcome arrives later in BleAdvertiseCallback, which updates isAdvertising and calls
        // startAdvertisingCallBack; this method reports nothing itself.
        if (connectable) {
            this.mBluetoothLeAdvertiser?.startAdvertising(mAdvertiseSettings, mAdvDataX, mAdvertiseData, this.mBleAdvertiseCallback);
        } else this.mBluetoothLeAdvertiser?.startAdvertising(mAdvertiseSettings, mAdvertiseData, this.mBleAdvertiseCallback!!);
    }

    //停止广播
    fun stopAdvertising(callback: (MegOption) -> Unit) {
        // When not advertising, this returns without invoking the callback, so the caller gets no
        // reply at all.
        if (this.mBluetoothLeAdvertiser == null || !this.isAdvertising) {
            return
        }
        this.stopAdvertisingCallBack = callback
        // AdvertiseCallback has no stop confirmation, so success is reported synchronously right
        // after the stop call.
        this.mBluetoothLeAdvertiser?.stopAdvertising(mBleAdvertiseCallback); //停止广播
        this.isAdvertising = false;
        // Dropping the instance makes the next startAdvertising register a new
        // BleAdvertiseCallback.
        this.mBleAdvertiseCallback = null;
        callback(GlobalData.instance.callPar(mCodeState.SER_STOP_ADVERTISING_SUCCESS))
    }

    /**
     * Receives this@BlueServerManager from startAdvertising and turns the two advertising outcomes
     * into isAdvertising updates and startAdvertisingCallBack messages.
     */
    inner class BleAdvertiseCallback(mBlesMan: BlueServerManager) : AdvertiseCallback() {
        private var mBlesMan: BlueServerManager?

        init {
            this.mBlesMan = mBlesMan;
        }

        override fun onStartSuccess(settingsInEffect: AdvertiseSettings) { //广播执行成功后回调
            if (this.mBlesMan != null) {
                this.mBlesMan!!.isAdvertising = true;
                this.mBlesMan!!.startAdvertisingCallBack(GlobalData.instance.callPar(mCodeState.SER_START_ADVERTISING_SUCCESS))
            }
        }

        override fun onStartFailure(errorCode: Int) { //广播执行失败后回调
            if (this.mBlesMan != null) {
                this.mBlesMan!!.isAdvertising = false;
                // For example, ADVERTISE_FAILED_DATA_TOO_LARGE yields the
                // SER_START_ADVERTISING_FAILED message followed by the data-too-large suffix;
                // unrecognised codes get the unknown-error suffix.
                val errorName = when(errorCode){
                    ADVERTISE_FAILED_ALREADY_STARTED -> ":已在广播中"
                    ADVERTISE_FAILED_DATA_TOO_LARGE -> ":数据太大"
                    ADVERTISE_FAILED_FEATURE_UNSUPPORTED -> ":不支持此功能"
                    ADVERTISE_FAILED_INTERNAL_ERROR -> ":内部错误"
                    ADVERTISE_FAILED_TOO_MANY_ADVERTISERS -> ":广播器太多"
                    else -> ":未知错误"
                }
                val resErr = MegOption(mCodeState.SER_START_ADVERTISING_FAILED, mCodeState.getMessage(mCodeState.SER_START_ADVERTISING_FAILED) + errorName)
                this.mBlesMan!!.startAdvertisingCallBack(resErr)
            }
        }
    }

    // ================ 初始化服务 相关 ================================
    fun addService(option: XWEBlueAddServiceCharOption) {
        // Same precondition as startAdvertising: before initManager succeeds this returns
        // silently, without a callback.
        if (this.mBluetoothLeAdvertiser == null) {
            return
        }
        if (this.mGattServer == null) {
            // The GATT server is opened once and reused; passing this makes the overrides below
            // its event handler.
            this.mGattServer = this.mBluetoothManager?.openGattServer(context__2, this);
        }
        if (this.mGattServer == null) {
            if (option.callback != null) {
                option.callback!!(GlobalData.instance.callPar(mCodeState.SER_SETUP_SERVICE_FAILED, null, " - 初始化GATT服务器失败"));
            }
            return
        }
        // An empty servicesUuid fails before the callback is stored, so the failure reaches only
        // this caller.
        if (option.servicesUuid == "") {
            if (option.callback != null) {
                option.callback!!(GlobalData.instance.callPar(mCodeState.SER_SETUP_SERVICE_FAILED));
            }
            return
        }
        
        option.callback?.let {
            this.addServiceCallback = it
        }

        // The !! throws NullPointerException when characteristics is absent; an object without
        // list counts as empty and is reported as a failure in the final else.
        val charDataObj = option.characteristics!!
        val charValArr = (charDataObj["list"] as UTSArray<UTSJSONObject>? ) ?: utsArrayOf<UTSJSONObject>();
        var serviceUuid = "";
        if(charValArr.length > 0){
            //在服务器中添加新服务
            serviceUuid = comb128uuid(option.servicesUuid); //统一格式化服务uuid
            // If comb128uuid returns an empty string, nothing is added and no callback is invoked.
            if (serviceUuid != "") {
                // Re-adding a known UUID first removes the old service from both the server and
                // the map, so clients see only the new characteristic set.
                if (this.servicesMap.has(serviceUuid)) {
                    this.removeService(serviceUuid); //先删已有
                }
                val newService = BluetoothGattService(UUID.fromString(serviceUuid), BluetoothGattService.SERVICE_TYPE_PRIMARY); //新建当前服务结构
                val charMark = Map<String, BlueServerCharacteristicsObj>();
                var k = 0;
                while (k < charValArr.length) { //遍历特征参数列表
                    val charUuid = charValArr[k]
                    val charUuidStr = comb128uuid((charUuid["uuid"] as String?) ?: ""); //特征uuid
                    val properties = (charUuid["properties"] as UTSJSONObject?) ?: UTSJSONObject();
                    val permission = (charUuid["permission"] as UTSJSONObject?) ?: UTSJSONObject();
                    val charValParam = (charUuid["value"] as UTSArray<Number>?) ?: utsArrayOf<Number>();
                    val descriptors = (charUuid["descriptors"] as UTSArray<UTSJSONObject>?) ?: utsArrayOf<UTSJSONObject>(); //获取描述子设置
                    if (charUuidStr != "") {
                        var prox = 0;
                        // Each property value must be a Boolean, otherwise the cast throws, and
                        // unknown keys are ignored. For example, read true, notify true and write
                        // false give PROPERTY_READ or PROPERTY_NOTIFY.
                        for (key in resolveUTSKeyIterator(properties)) { //遍历属性 
                            val itemPro = properties[key] as Boolean
                            if (key == "read" && itemPro) {
                                prox = prox or BluetoothGattCharacteristic.PROPERTY_READ;
                            }
                            if (key == "write" && itemPro) {
                                prox = prox or BluetoothGattCharacteristic.PROPERTY_WRITE;
                            }
                            if (key == "writeNoResponse" && itemPro) {
                                prox = prox or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
                            }
                            if (key == "indicate" && itemPro) {
                                prox = prox or BluetoothGattCharacteristic.PROPERTY_INDICATE;
                            }
                            if (key == "notify" && itemPro) {
                                prox = prox or BluetoothGattCharacteristic.PROPERTY_NOTIFY;
                            }
                        }
                        var permissionPro = 0;
                        // readable and writeable map to plain read and write permission; the two
                        // EncryptionRequired keys map to the encrypted variants; values must again
                        // be Booleans.
                        for (key in resolveUTSKeyIterator(permission)) { //遍历权限 
                            val itemPro = permission[key] as Boolean
                            if (key == "readable" && itemPro) {
                                permissionPro = permissionPro or BluetoothGattCharacteristic.PERMISSION_READ;
                            }
                            if (key == "writeable" && itemPro) {
                                permissionPro = permissionPro or BluetoothGattCharacteristic.PERMISSION_WRITE
                            }
                            if (key == "readEncryptionRequired" && itemPro) {
                                permissionPro = permissionPro or BluetoothGattCharacteristic.PERMISSION_READ_ENCRYPTED
                            }
                            if (key == "writeEncryptionRequired" && itemPro) {
                                permissionPro = permissionPro or BluetoothGattCharacteristic.PERMISSION_WRITE_ENCRYPTED
                            }
                        }
                        
                        val nowCharacteristic = BluetoothGattCharacteristic(UUID.fromString(charUuidStr), prox, permissionPro); //创建服务特征 参数 特征uuid 特征属性 特征权限
                        // The subscription descriptor is added automatically only when notify or
                        // indicate is set.
                        if ((prox and (BluetoothGattCharacteristic.PROPERTY_NOTIFY or BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                            val mDescriptor =
                                    BluetoothGattDescriptor(CLIENT_CHARACTERISTIC_CONFIG_UUID,
                                            BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE); //订阅用的描述子
                            nowCharacteristic.addDescriptor(mDescriptor);
                        }
                        // Initial values are narrowed with toByte. Only on API 32 and below is the
                        // value stored in the characteristic; newer versions answer reads from the
                        // saved record in onCharacteristicReadRequest instead.
                        val charParamInit = ByteArray(charValParam.length.toInt()) { charValParam[it].toByte() };
                        @Suppress("DEPRECATION")
                        if (default.versionSdkCode <= 32) { // 低版本
                            nowCharacteristic.setValue(charParamInit); //设置服务特征初始值
                        }
                        // Extra descriptors whose comb128uuid result is empty are skipped. Their
                        // value is stored on the descriptor only on API 32 and below; newer
                        // versions look it up in the saved descriptors list in
                        // onDescriptorReadRequest.
                        if(descriptors.length > 0) { //描述子初始化
                            var y = 0;
                            while (y < descriptors.length) {
                                val descriptorX = descriptors[y]
                                val descriptorsUuidRef = comb128uuid((descriptorX["uuid"] as String?) ?: "");
                                val descriptorsValues = (descriptorX["value"] as UTSArray<Number>?) ?: utsArrayOf<Number>();
                                val descriptorsPermission = (descriptorX["permission"] as UTSJSONObject?) ?: UTSJSONObject();
                                if (descriptorsUuidRef != "") {
                                    val descriptorsInitVal = ByteArray(descriptorsValues.length.toInt()) { descriptorsValues[it].toByte() };
                                    var descriptorsInitPermission = 0;
                                    for (key0 in resolveUTSKeyIterator(descriptorsPermission)) { //遍历描述子权限 
                                        // Descriptor permission keys are read, write,
                                        // readEncrypted and writeEncrypted, named differently from
                                        // the characteristic keys, and each value must be a
                                        // Boolean.
                                        val descriptorXPer = descriptorsPermission[key0] as Boolean
                                        if (key0 == "read" && descriptorXPer) {
                                            descriptorsInitPermission = descriptorsInitPermission or BluetoothGattCharacteristic.PERMISSION_READ; 
                                        }
                                        if (key0 == "write" && descriptorXPer) { 
                                            descriptorsInitPermission = descriptorsInitPermission or BluetoothGattCharacteristic.PERMISSION_WRITE; 
                                        }
                                        if (key0 == "readEncrypted" && descriptorXPer) {
                                            descriptorsInitPermission = descriptorsInitPermission or BluetoothGattCharacteristic.PERMISSION_READ_ENCRYPTED; 
                                        }
                                        if (key0 == "writeEncrypted" && descriptorXPer) {
                                            descriptorsInitPermission = descriptorsInitPermission or BluetoothGattCharacteristic.PERMISSION_WRITE_ENCRYPTED; 
                                        }
                                    }
                                    val mutiDescriptor =
                                        BluetoothGattDescriptor(UUID.fromString(descriptorsUuidRef),
                                            descriptorsInitPermission);
                                    if (default.versionSdkCode <= 32) { // 低版本
                                        mutiDescriptor.setValue(descriptorsInitVal)
                                    }
                                    nowCharacteristic.addDescriptor(mutiDescriptor)
                                }
                                y++
                            }
                        }
                        newService.addCharacteristic(nowCharacteristic); //将新建的特征服务实例装入当前主服务中
                        // The record keeps the original properties, permission, value array and
                        // descriptor list beside the live characteristic; the read and
                        // descriptor-read handlers take their response bytes from it.
                        val charMarkObj = BlueServerCharacteristicsObj(charUuidStr, properties, permission, charValParam, nowCharacteristic, descriptors);
                        charMark.set(charUuidStr, charMarkObj)
                    }
                    k++
                }
                //呼叫蓝牙将服务添加到服务器中
                // Registration finishes asynchronously in onServiceAdded, which reports through
                // addServiceCallback. The service is recorded here before that result is known; an
                // add the stack refuses (another still pending) is reported as failed and not recorded.
                if (this.mGattServer?.addService(newService) != true) {
                    // On refusal the failure goes straight to option.callback, not through
                    // addServiceCallback, and servicesMap stays without this service.
                    option.callback?.let {it(GlobalData.instance.callPar(mCodeState.SER_SETUP_SERVICE_FAILED))}
                    return
                }
                this.servicesMap.set(serviceUuid, BlueServerServicesMapObj(newService, charMark));
            } //不支持的服务id略过     
        }else option.callback?.let {it(GlobalData.instance.callPar(mCodeState.SER_SETUP_SERVICE_FAILED))}; //主要特征值都没有 上报错误
    }



    //5.移除服务
    fun removeService(reassignedServiceId: String) {
        if(this.mGattServer == null){
            return;
        }
        // The id is normalised with comb128uuid, so callers may pass the same forms addService
        // accepts; unknown ids are ignored, and without a GATT server nothing changes.
        val serviceUuid = comb128uuid(reassignedServiceId);
        if (this.servicesMap.has(serviceUuid)) {
            this.mGattServer?.removeService((this.servicesMap.get(serviceUuid)!!).metadata);
            this.servicesMap.delete(serviceUuid); //删除
        }
    }

    fun removeServiceAll() {
        if(this.mGattServer == null){
            return;
        }
        // clearServices drops every service on the server, and servicesMap is emptied to match.
        this.mGattServer?.clearServices(); //清空所有服务
        this.servicesMap.clear();
    }

    //6.回包特征值通知
    fun replySubCharacteristicValue(option: XWEBlueResSubCharValueOption) { //response subscription characteristic value
        if (this.mGattServer == null) {
            return
        }
        val serviceSelf = this.servicesMap.get(comb128uuid(option.serviceId)); //通过serviceId查询缓存的服务对象
        val payload = _uO("serviceId" to option.serviceId, "characteristicId" to option.characteristicId, "value" to option.value);
        //若返回数据为空 或者 未找到服务 或 连接列表空 或 未被订阅 的话 向APP返回失败的信息
        val subSign = toUpperCase(comb128uuid(option.serviceId) + comb128uuid(option.characteristicId));
        // Fails with the payload echoed if the value is empty, the service is unknown, no device
        // is connected, or no client enabled this service and characteristic pair. The key matches
        // only when comb128uuid yields the same upper-cased full UUID text that
        // onDescriptorWriteRequest builds from the stack's strings.
        if (numberEquals(option.value.length, 0) || serviceSelf == null || this.connectDeviceList.size == 0 || !this.subscriptionType.has(subSign)) {
            if (option.callback != null) {
                option.callback!!(GlobalData.instance.callPar(mCodeState.SER_RES_SUB_CHARACTERISTIC_FAILED, payload)); //返回APP data数据给回调函数
            }
            return;
        }
        // 找参数
        val serviceData = serviceSelf; //获取当前服务对象
        // The characteristic is looked up by its comb128uuid form within the service's record map.
        val characteristicData = serviceData.comdata.get(comb128uuid(option.characteristicId)); // 匹配当前服务的characteristicId 特征值
        if(characteristicData == null){
            option.callback?.let {it(GlobalData.instance.callPar(mCodeState.SER_RES_SUB_CHARACTERISTIC_FAILED, payload))}; //未找到特征
            return;
        }
        val characteristic = characteristicData.characteristic as BluetoothGattCharacteristic;
        @Suppress("DEPRECATION")
        if (default.versionSdkCode <= 32) { // 低版本
            // On API 32 and below the bytes are written into the characteristic and the
            // three-argument notify sends them; newer versions pass the bytes to the four-argument
            // overload and leave the characteristic unchanged.
            characteristic.setValue(mCommon.arrNumToByteArray(option.value)); 
        }
        // true requests an indication, which the client must confirm, and false a plain
        // notification.
        val subType = this.subscriptionType.get(subSign)!!; //订阅类型
        // Every connected device is notified, including ones that never wrote the subscription
        // descriptor, because subscriptionType is not keyed per device; success is reported right
        // after the calls, and this class does not override onNotificationSent.
        this.connectDeviceList.forEach { device: ConnectDeviceListMap, macAddress: String ->//遍历该连接列表 向所有连接的设备发包
            //对每个设备发包
            if (default.versionSdkCode <= 32) { // 低版本
                this.mGattServer?.notifyCharacteristicChanged(device.device, characteristic, subType);
            } else { // 高版本
                this.mGattServer?.notifyCharacteristicChanged(device.device, characteristic, subType, mCommon.arrNumToByteArray(option.value));
            }
        }
        option.callback?.let {it(GlobalData.instance.callPar(mCodeState.SER_RES_SUB_CHARACTERISTIC_SUCCESS, payload))}; //返回APP data数据给回调函数
    }

    //7.On the service side, the external device receives the "subscription message" event
    fun onClientSubscribed(callback: (MegOption) -> Unit) {
        this.onClientSubscribedCallback = callback
        // Registering invokes the new listener once at once with a success code; later
        // subscription events reuse it.
        callback(GlobalData.instance.callPar(mCodeState.SER_ON_CLIENT_SUBSCRIBED_SUCCESS)); //返回一次状态
    }

    fun unClientSubscribed(callback: ((MegOption) -> Unit)?) { //解开订阅事件
        // Replaces the listener with a no-op; the optional callback only receives a confirmation.
        this.onClientSubscribedCallback = {};
        callback?.invoke(GlobalData.instance.callPar(mCodeState.SER_UN_CLIENT_SUBSCRIBED)); //返回一次状态
    }

    //8.on Client Write Request 客户端向本服务端写入时的事件监听
    fun onClientWriteRequest(callback: (MegOption) -> Unit) {
        this.onClientWriteRequestCallback = callback;
        callback(GlobalData.instance.callPar(mCodeState.SER_ON_CLIENT_WRITE_REQUEST_SUCCESS)); //返回一次状态
    }

    fun unClientWriteRequest(callback: ((MegOption) -> Unit)?) {
        this.onClientWriteRequestCallback = { };
        callback?.invoke(GlobalData.instance.callPar(mCodeState.SER_UN_CLIENT_WRITE_REQUEST)); //返回一次状态
    }


    //9.on Client Read Request 客户端读取本服务端时的事件监听
    fun onClientReadRequest(callback: (MegOption) -> Unit) {
        this.onClientReadRequestCallback = callback
        callback(GlobalData.instance.callPar(mCodeState.SER_ON_CLIENT_READ_REQUEST_SUCCESS)) //返回一次状态
    }

    fun unClientReadRequest(callback: ((MegOption) -> Unit)?) {
        this.onClientReadRequestCallback = { }
        callback?.invoke(GlobalData.instance.callPar(mCodeState.SER_UN_CLIENT_READ_REQUEST)); //返回一次状态
    }


    // ================ 实现回调信息的处理 ==============================

    /**
     * １．连接状态变化时触发该方法
     * @param device 连接状态变化的设备
     * @param status 连接状态码，正常为0
     * @param newState 目前的连接状态
     */
    override fun onConnectionStateChange(device: BluetoothDevice, status: Int, newState: Int) {
        // A non-success status removes the device whatever newState is, so a failed link never
        // stays listed; on success, a connect adds or replaces the entry for that address.
        val connectMac = device.address!!
        val nowDeviceObj = ConnectDeviceListMap(connectMac, device)
        if (status == BluetoothGatt.GATT_SUCCESS) { //状态码正常时
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                this.connectDeviceList.set(connectMac, nowDeviceObj)
            }
            if (newState == BluetoothProfile.STATE_DISCONNECTED) { //断开连接时删掉这个设备
                this.connectDeviceList.delete(connectMac)
            }
        } else {
            this.connectDeviceList.delete(connectMac)
        }
    }

    /**
     * ２．添加服务时触发该方法
     * @param status 添加服务状态，正常为0
     * @param service 被添加的服务
     */
    override fun onServiceAdded(status: Int, service: BluetoothGattService) {
        // Java UUID strings are lowercase, so the serviceId reported may differ in case from the
        // one the caller passed; the report goes to whichever callback the latest addService
        // stored.
        val serviceId = service.getUuid().toString();
        val payload = _uO("serviceId" to serviceId);
        if (status == BluetoothGatt.GATT_SUCCESS) { //添加成功时
            this.addServiceCallback(GlobalData.instance.callPar(mCodeState.SER_SETUP_SERVICE_SUCCESS, payload)); //回调APP 已成功添加
        } else this.addServiceCallback(GlobalData.instance.callPar(mCodeState.SER_SETUP_SERVICE_FAILED, payload)); //回调APP 添加失败
    }

    /**
     * ３．当客户端尝试读取特征值时触发该方法
     * @param device 发送读请求的设备
     * @param requestId 代表该请求的id值
     * @param offset 数据读取的偏移量
     * @param characteristic 被读请求的特征
     */
    override fun onCharacteristicReadRequest(device: BluetoothDevice, requestId: Int, offset: Int, characteristic: BluetoothGattCharacteristic) { //当外部设备读取特征值时 
        val serviceId = characteristic.getService().getUuid().toString();//serviceId
        val characteristicId = characteristic.getUuid().toString();//characteristicId
        val macAddress = device.address
        val dataVal = XWEBlueCharacteristicData(serviceId, characteristicId, macAddress); //对数据保证原样 除了serviceId/characteristicId

        var obj_val: ByteArray = ByteArray(0);//用于反馈给下位机的数据
        // Lookups upper-case the stack's UUID strings, so they hit only servicesMap keys that
        // comb128uuid produced in that same form; a miss answers with an empty byte array but
        // still GATT_SUCCESS.
        val mWeixinCharacteristic = this.servicesMap.get(toUpperCase(serviceId)); //serviceData 
        if (mWeixinCharacteristic != null) {
            val mWeixinCharacteristicData = if (mWeixinCharacteristic.comdata.get(toUpperCase(characteristicId)) != null) mWeixinCharacteristic.comdata.get(toUpperCase(characteristicId))!! else null;
            if (mWeixinCharacteristicData != null) {
                // The response is the value array captured in addService; write requests never
                // update it, so clients keep reading that initial value.
                obj_val = mCommon.arrNumToByteArray(mWeixinCharacteristicData.value);
                @Suppress("DEPRECATION")
                if (default.versionSdkCode <= 32) { // 低版本
                    characteristic.setValue(obj_val); 
                }
            }
        }
        // dataVal is serialised to a JSON string and then parsed back into a UTSJSONObject for the
        // listener.
        val payload = JSON.stringify(dataVal) //对象转成Json格式
        //String 再转Json对象，解析错误记录到globalError
        var customJS: UTSJSONObject? = null
        // UTSJSONObject's simple class name is not "String", so the Gson branch runs; it clears
        // this thread's globalError entry first and stores the exception on failure, leaving a
        // null payload.
        if ("String" == UTSJSONObject::class.java.simpleName) {
            customJS = payload as UTSJSONObject
        } else {
            globalError.put(Thread.currentThread().name, null)
            try {
                customJS = JSON.getCacheParseGson().fromJson<UTSJSONObject>(payload, object : TypeToken<UTSJSONObject>() {}.type)
            } catch (e: Exception) {
                globalError.put(Thread.currentThread().name, e)
            }
        }
        // The listener runs before sendResponse, so its work delays the reply, and the client
        // receives GATT_SUCCESS whatever the listener does.
        this.onClientReadRequestCallback(GlobalData.instance.callPar(mCodeState.SER_RECEIVE_CLIENT_READ_REQUEST_SUCCESS, customJS))
        this.mGattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, obj_val);
    }

    /**
     * ４．当客户端尝试写入特征值时触发该方法
     * @param device 发送写请求的设备
     * @param requestId 代表该请求的id
     * @param characteristic 被写请求的特征
     * @param preparedWrite 是否为长写入操作
     * @param responseNeeded 是否需要响应
     * @param offset 数据写入的偏移量
     * @param value 被写入的值
     */
    override fun onCharacteristicWriteRequest(device: BluetoothDevice, requestId: Int, characteristic: BluetoothGattCharacteristic, preparedWrite: Boolean,
                                              responseNeeded: Boolean, offset: Int,value: ByteArray) { //当外部设备尝试向特征值写入数据 
        val serviceId = characteristic.getService().getUuid().toString();//service id 
        val characteristicId = characteristic.getUuid().toString();//characteristic id 
        val macAddress = device.address
        // The written bytes are converted with mCommon.transformArrayNum for the payload, while
        // the raw bytes are echoed back in the response.
        val valuetranslate = mCommon.transformArrayNum(value);
        val dataVal = XWEBlueCharacteristicData(serviceId, characteristicId,macAddress,valuetranslate); //对数据保证原样
        val payload = JSON.stringify(dataVal)
        //String 再转Json对象，解析错误记录到globalError
        var customJS: UTSJSONObject? = null
        if ("String" == UTSJSONObject::class.java.simpleName) {
            customJS = payload as UTSJSONObject
        } else {
            globalError.put(Thread.currentThread().name, null)
            try {
                customJS = JSON.getCacheParseGson().fromJson<UTSJSONObject>(payload, object : TypeToken<UTSJSONObject>() {}.type)
            } catch (e: Exception) {
                globalError.put(Thread.currentThread().name, e)
            }
        }
        this.onClientWriteRequestCallback(GlobalData.instance.callPar(mCodeState.SER_RECEIVE_CLIENT_WRITE_REQUEST_SUCCESS, customJS))
        // A response is sent whether or not responseNeeded is set, and preparedWrite is not
        // checked, so each chunk is reported as a separate write.
        this.mGattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
    }

    /**
     * ５．当客户端尝试读取描述符时触发该方法
     * @param device 发送读请求的设备
     * @param requestId 代表该请求的id
     * @param offset 数据读取的偏移量
     * @param descriptor 被读请求的描述符
     */
    override fun onDescriptorReadRequest(device: BluetoothDevice, requestId: Int, offset: Int,descriptor: BluetoothGattDescriptor) { //当外部设备请求读描述信息时
        val serviceId = descriptor.getCharacteristic().getService().getUuid().toString();//serviceId
        val characteristicId = descriptor.getCharacteristic().getUuid().toString();//characteristicId
        val descriptorsId = descriptor.getUuid().toString();//descriptorId

        var backVal = ByteArray(0)// 当前要反馈的内容

        // On API 33 and above addService stored no descriptor value, so the reply comes from the
        // saved descriptors list. Each entry's comb128uuid form is compared with the upper-cased
        // requested UUID; the last match wins and no match gives empty bytes.
        if (default.versionSdkCode > 32) { // 高版本
            val mNowWeixinServices = this.servicesMap.get(toUpperCase(serviceId))
            if (mNowWeixinServices != null) {
                val mWeixinCharacteristicData = if (mNowWeixinServices.comdata.get(toUpperCase(characteristicId)) != null) mNowWeixinServices.comdata.get(toUpperCase(characteristicId))!! else null
                if (mWeixinCharacteristicData != null) {
                    val descriptorSetList = mWeixinCharacteristicData.descriptors //整个结构
                    var j = 0;
                    while (j < descriptorSetList.length) { //遍历描述符
                        val descriptorSelfList = descriptorSetList[j]
                        if (descriptorSelfList["uuid"] != null) {
                            val dsUUIDX = descriptorSelfList["uuid"] as String;
                            if (comb128uuid(dsUUIDX) == toUpperCase(descriptorsId)) {
                                if (descriptorSelfList["value"] != null) {
                                    backVal = mCommon.arrNumToByteArray(descriptorSelfList["value"] as UTSArray<Number>)
                                }
                            }
                        }
                        j++
                    }
                }
            }
        } else { // 低版本直接读取描述符的值
            // On API 32 and below this reads the value addService set; a null becomes an empty
            // array.
            @Suppress("DEPRECATION")
            backVal = descriptor.getValue() ?: ByteArray(0)
        }

        this.mGattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, backVal);
    }

    override fun onDescriptorWriteRequest(device: BluetoothDevice, requestId: Int, descriptor: BluetoothGattDescriptor, preparedWrite: Boolean,
                                          responseNeeded: Boolean,offset: Int,value: ByteArray) { //当外部设备请求写描述信息时
        /*
            UUID为00002902-0000-1000-8000-00805f9b34fb的描述符用于订阅
            写入ENABLE_NOTIFICATION_VALUE或ENABLE_INDICATION_VALUE代表执行订阅
            写入DISABLE_NOTIFICATION_VALUE代表执行取消订阅
            */

        val serviceId = descriptor.getCharacteristic().getService().getUuid().toString();//serviceId
        val characteristicId = descriptor.getCharacteristic().getUuid().toString();//characteristicId
        val macAddress = device.address
        val dataVal = XWEBlueCharacteristicData(serviceId, characteristicId,macAddress); //对数据保证原样
        // This key must equal the one replySubCharacteristicValue builds from comb128uuid output,
        // or later pushes for this pair fail.
        val subType = toUpperCase(dataVal.serviceId+dataVal.characteristicId)
        // Only the subscription descriptor changes subscription state. The three comparisons are
        // separate ifs, so a value matching none of them changes nothing and notifies no listener,
        // yet still gets a success response.
        if (descriptor.getUuid() == this.CLIENT_CHARACTERISTIC_CONFIG_UUID) { //订阅和取消订阅操作
            if (value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) { //开启通知
                // false marks a plain notification subscription.
                this.subscriptionType.set(subType, false); //记下通知状态
                val payload = JSON.stringify(dataVal)
                //String 再转Json对象，解析错误记录到globalError
                var customJS: UTSJSONObject? = null
                if ("String" == UTSJSONObject::class.java.simpleName) {
                    customJS = payload as UTSJSONObject
                } else {
                    globalError.put(Thread.currentThread().name, null)
                    try {
                        customJS = JSON.getCacheParseGson().fromJson<UTSJSONObject>(payload, object : TypeToken<UTSJSONObject>() {}.type)
                    } catch (e: Exception) {
                        globalError.put(Thread.currentThread().name, e)
                    }
                }
                this.onClientSubscribedCallback(GlobalData.instance.callPar(mCodeState.SER_CLIENT_SUBSCRIBED, customJS)); //已订阅
            }
            if (value.contentEquals(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)) { //开启有应答的通知方式
                // true marks an indication subscription, so replySubCharacteristicValue will ask
                // clients for confirmations.
                this.subscriptionType.set(subType, true) //记下通知状态
                val payload = JSON.stringify(dataVal)
                //String 再转Json对象，解析错误记录到globalError
                var customJS: UTSJSONObject? = null
                if ("String" == UTSJSONObject::class.java.simpleName) {
                    customJS = payload as UTSJSONObject
                } else {
                    globalError.put(Thread.currentThread().name, null)
                    try {
                        customJS = JSON.getCacheParseGson().fromJson<UTSJSONObject>(payload, object : TypeToken<UTSJSONObject>() {}.type)
                    } catch (e: Exception) {
                        globalError.put(Thread.currentThread().name, e)
                    }
                }
                this.onClientSubscribedCallback(GlobalData.instance.callPar(mCodeState.SER_CLIENT_SUBSCRIBED, customJS)); //已订阅
            }
            if (value.contentEquals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) {
                // Disabling removes the key for all clients, since the key is shared across
                // devices.
                this.subscriptionType.delete(subType)
                val payload = JSON.stringify(dataVal)
                //String 再转Json对象，解析错误记录到globalError
                var customJS: UTSJSONObject? = null
                if ("String" == UTSJSONObject::class.java.simpleName) {
                    customJS = payload as UTSJSONObject
                } else {
                    globalError.put(Thread.currentThread().name, null)
                    try {
                        customJS = JSON.getCacheParseGson().fromJson<UTSJSONObject>(payload, object : TypeToken<UTSJSONObject>() {}.type)
                    } catch (e: Exception) {
                        globalError.put(Thread.currentThread().name, e)
                    }
                }
                this.onClientSubscribedCallback(GlobalData.instance.callPar(mCodeState.SER_CANCEL_CLIENT_SUBSCRIBED, customJS)); //取消订阅
            }
        } else { //非操作订阅行为时（比如主动写数据）
            dataVal.value = mCommon.transformArrayNum(value)
        }
        // Every descriptor write, subscription or not, is answered with GATT_SUCCESS echoing the
        // written bytes.
        this.mGattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
    }
}
