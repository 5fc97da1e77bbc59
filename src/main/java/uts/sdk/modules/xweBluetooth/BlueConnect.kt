/*
 * Wraps one Android BLE GATT connection and turns its asynchronous BluetoothGattCallback events
 * into MegOption results for callbacks supplied by the caller. Each public operation (connect,
 * requestMtu, notification, writeCharacteristic, readCharacteristic, getBleDeviceRSSI) checks its
 * options, stores the caller's callback in a field for that operation, and starts a GATT request.
 * The matching override later reports the result through that stored field. Service discovery
 * after a connection fills services and characteristics, and the read, write and notification
 * lookups depend on them. So a connection and a successful discovery must come before those calls.
 */
package uts.sdk.modules.xweBluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothStatusCodes
import android.content.Context
import android.os.Build
import java.util.UUID

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toUpperCase

/**
 * The instance passes itself to connectGatt, so it receives every event for the connection it
 * opens. The constructor's deviceId appears only in the timeout and no-services payloads.
 * Operation methods take their device id from their options.
 */
class BlueConnect(deviceId: String) : BluetoothGattCallback() {
	/**
	 * Read once at construction; getBleDevice resolves every address through this adapter.
	 */
	private var mBluetoothAdapter: BluetoothAdapter = mCommon.getBluetoothAdapter()
	/**
	 * Retry budget checked in onConnectionStateChange: a failed state change triggers a new
	 * connect while reconnectNum is below this value.
	 */
	val reconnectNumTotal: Number = 2
	private var deviceId = ""
	/**
	 * Counts the automatic reconnects started from onConnectionStateChange; it is compared against
	 * reconnectNumTotal.
	 */
	private var reconnectNum: Number = 0
	/**
	 * Filled by onServicesDiscovered. connect re-runs discovery only while both this and
	 * characteristics are null.
	 */
	var services: ServicesSave? = null
	/**
	 * metadata maps a characteristic uuid string to its BluetoothGattCharacteristic across all
	 * services, and comdata maps a service uuid to its characteristic summaries. Because metadata
	 * is keyed by characteristic uuid alone, the same uuid under two services keeps whichever was
	 * stored last.
	 */
	var characteristics: CharacteristicsSave? = null
	private var bluetoothGatt: BluetoothGatt? = null
	/**
	 * Receives the connecting, success, failure and service-discovery results. The default no-op
	 * means events that arrive before any callback is registered are dropped.
	 */
	private var connectCallback: (MegOption) -> Unit = { _ -> }
	/**
	 * Handle returned by setTimeout, or null when no connect timeout is pending.
	 */
	private var timeoutTimer: Number? = null
	private var subscriptionType: String? = null
	/**
	 * Each operation keeps only its latest callback. A second call made before the first result
	 * arrives replaces the callback, so both results go to the newer one.
	 */
	private var notificationCallback: (MegOption) -> Unit = { _ -> }
	private var writeCharacteristicCallback: (MegOption) -> Unit = { _ -> }
	private var readCharacteristicCallback: (MegOption) -> Unit = { _ -> }
	private var getBleDeviceRSSICallback: (MegOption) -> Unit = { _ -> }
	/**
	 * The characteristic last resolved by writeCharacteristic or readCharacteristic. The older
	 * write path sets the write type and value on this object before writing it.
	 */
	private var characteristic: BluetoothGattCharacteristic? = null
	init {
		this.deviceId = deviceId
	}

	/**
	 * requestMtu stores this before it validates, and onMtuChanged reports through it.
	 */
	private var requestCallback: (MegOption) -> Unit = { _ -> } //请求最大传输单元回调函数

	/**
	 * Appends to the tail. writeCharacteristic calls this before the newer-API write so the bytes
	 * are already queued when onCharacteristicWrite dequeues them.
	 */
	fun setWriteValue (byte: ByteArray) {
		this.writeValue.push(byte)
	}

	// 取出并移除队列中的第一条写入值
	fun getWriteValue(): ByteArray {
		// An empty queue yields an empty array, which is then reported as the written value.
		// Example: a queue of [[1,2],[3]] returns [1,2] and leaves [[3]].
		var value = byteArrayOf()
		if (this.writeValue.length > 0) {
			value = this.writeValue.get(0)
		}
		if (this.writeValue.length > 0) {
			this.writeValue.splice(0, 1)
		}
		return value
	}

	/**
	 * closeNotification uses this so later value changes and descriptor writes are reported to a
	 * no-op.
	 */
	private fun resetNotificationCallback () {
		this.notificationCallback = { _ -> }
	}


	/**
	 * A null id gives null. Otherwise getRemoteDevice builds a device object for the address; it
	 * throws for a malformed address rather than returning null.
	 */
	private fun getBleDevice (deviceId: String?): BluetoothDevice? {
		if (deviceId != null) {
			val bleDevice = this.mBluetoothAdapter!!.getRemoteDevice(deviceId)
			return bleDevice
		}
		return null
	}

	/**
	 * Converts a powerLevel name into the integer passed to requestConnectionPriority. These
	 * values match BluetoothGatt's constants of the same names. An empty or unknown key returns
	 * -1, and connect treats -1 as "request no priority".
	 */
	private fun getConnectionPriority (key: String): Int {
		if (key != "") {
			var priority = Map<String, Int>()
			priority.set("CONNECTION_PRIORITY_BALANCED", 0) // 平衡
			priority.set("CONNECTION_PRIORITY_HIGH", 1) // 高优先级
			priority.set("CONNECTION_PRIORITY_LOW_POWER", 2) // 低功耗
			if (priority.has(key)) {
				return priority.get(key) as Int
			}
		}

		return -1
	}

	// 依次按原样、小写、大写查找特征值
	private fun getStoreCharacteristicsMetadata (characteristicId: String): BluetoothGattCharacteristic? {
		if (this.characteristics?.metadata?.get(characteristicId) != null) {
			return this.characteristics?.metadata?.get(characteristicId)
		}
		if (this.characteristics?.metadata?.get(characteristicId.toLowerCase()) != null) {
			return this.characteristics?.metadata?.get(characteristicId.toLowerCase())
		}
		if (this.characteristics?.metadata?.get(characteristicId.toUpperCase()) != null) {
			return this.characteristics?.metadata?.get(characteristicId.toUpperCase())
		}
		return null
	}

	// 依次按原样、小写、大写查找服务下的特征值列表
	private fun getStoreCharacteristicsComdata (serviceId: String): UTSArray<CharacteristicsObj> {
		if (this.characteristics?.comdata?.get(serviceId) != null) {
			return this.characteristics?.comdata?.get(serviceId) ?: UTSArray()
		}
		if (this.characteristics?.comdata?.get(serviceId.toLowerCase()) != null) {
			return this.characteristics?.comdata?.get(serviceId.toLowerCase()) ?: UTSArray()
		}
		if (this.characteristics?.comdata?.get(serviceId.toUpperCase()) != null) {
			return this.characteristics?.comdata?.get(serviceId.toUpperCase()) ?: UTSArray()
		}
		return UTSArray()
	}

	/**
	 * Keeps at most one timer. On expiry it disconnects and closes the current gatt and reports
	 * CONNECT_STATE_FAILED. onConnectionStateChange cancels the timer on any state change, so the
	 * timer fires only when the stack reports nothing in time.
	 */
	fun createConnectTimer (time: Number) {
		if (this.timeoutTimer != null) {
			clearTimeout(this.timeoutTimer!!)
		}
		this.timeoutTimer = setTimeout(fun() {
			this.bluetoothGatt?.disconnect()
			this.bluetoothGatt?.close()
			val msg = _uO("deviceId" to this.deviceId)
			this.connectCallback(GlobalData.instance.callPar(mCodeState.CONNECT_STATE_FAILED, JSON.parse<UTSJSONObject>(JSON.stringify(msg))))
		}, time.toInt())
	}

	fun cancelConnectTimer () {
		if (this.timeoutTimer != null) {
			clearTimeout(this.timeoutTimer!!)
		}
		this.timeoutTimer = null
	}

	// 写入值队列
	private var writeValue: UTSArray<ByteArray> = UTSArray<ByteArray>()

	fun connect (option: ConnectOption) {
		val errMsg = _uO("deviceId" to option.deviceId)
		// An empty id fails at once, before any callback is stored or any GATT work is started.
		if (option.deviceId == "") {
			option.callback?.let { it(GlobalData.instance.callPar(mCodeState.CONNECT_STATE_FAILED, JSON.parse<UTSJSONObject>(JSON.stringify(errMsg)))) }
			return
		}
		val connectionPriority = this.getConnectionPriority(option.powerLevel ?: "")
		// CONNECTING is reported before the callback is stored. A call without a callback keeps
		// the previous connectCallback.
		if (option.callback !== null) {
			option.callback?.let { it(GlobalData.instance.callPar(mCodeState.CONNECT_STATE_CONNECTING, JSON.parse<UTSJSONObject>(JSON.stringify(errMsg)))) }
			this.connectCallback = option.callback!!
		}
		// Clears pending writes so a new connection never reports bytes queued for an earlier one.
		this.writeValue = UTSArray<ByteArray>()

		// When the system already lists this device as GATT-connected and a gatt exists, success
		// is reported at once and no new connection is made. The payload mirrors GATT_SUCCESS and
		// STATE_CONNECTED.
		if (this.bluetoothGatt != null && this.isConnectState(option.deviceId)) {
			// 处于蓝牙连接状态
			val state = ConnectState(0, 2, option.deviceId)
			if (option.callback !== null) {
				option.callback?.let { it(GlobalData.instance.callPar(mCodeState.CONNECT_STATE_SUCCESS, JSON.parse<UTSJSONObject>(JSON.stringify(state)))) //已连接成功
				}
			}
			// Discovery runs again only when nothing is cached. Otherwise the cached results are
			// replayed as SERVICE_DISCOVERED without contacting the device.
			if (this.services == null && this.characteristics == null) {
				this.bluetoothGatt?.discoverServices()
			} else {
				// 重新获取一下值
				val servicedatas = this.services!!.comdata
				val characteristicsdatas = this.characteristics?.comdata ?: Map<String, UTSArray<CharacteristicsObj>>()
				val characteristicsobj = UTSJSONObject(characteristicsdatas)
				val serviceDatas = ServicesData(servicedatas, characteristicsobj, option.deviceId)
				if (option.callback !== null) {
					option.callback?.let { it(GlobalData.instance.callPar(mCodeState.SERVICE_DISCOVERED, JSON.parse<UTSJSONObject>(JSON.stringify(serviceDatas)))) //已发现服务
					}
				}
			}
			return
		}
		// The default timeout is 10000 ms. The timer starts before connectGatt, so a connection
		// attempt that never reports a state still ends in failure.
		this.createConnectTimer(option.timeout ?: 10000)
		// Releases any earlier client first, so each instance drives only one GATT client at a
		// time.
		this.bluetoothGatt?.disconnect()
		this.bluetoothGatt?.close()
		val activity = UTSAndroid.getUniActivity()!!
		// option.reconnect becomes connectGatt's autoConnect flag. TRANSPORT_LE forces a
		// low-energy link on dual-mode devices.
		this.bluetoothGatt = this.getBleDevice(option.deviceId)?.connectGatt(activity, option.reconnect ?: false, this, BluetoothDevice.TRANSPORT_LE)!!
		if (connectionPriority > -1 && this.bluetoothGatt != null) {
			this.bluetoothGatt?.requestConnectionPriority(connectionPriority)
		}
	}

	fun requestMtu (option: RequestMtuOption) {
		if (option.callback != null) {
			this.requestCallback = option.callback!!
		}

		// 设备ID错误或未连接成功
		if (option.deviceId == "" || this.bluetoothGatt == null || !this.isConnectState(option.deviceId)) {
			val errMsg = _uO("deviceId" to option.deviceId)
			option.callback?.let { it(GlobalData.instance.callPar(mCodeState.REQUESTMTU_FAILED, JSON.parse<UTSJSONObject>(JSON.stringify(errMsg)))) }
			return
		}

		this.bluetoothGatt?.requestMtu(option.mtu as Int)!!
	}

	// 判断设备是否连接
	fun isConnectState(deviceId: String?): Boolean {
		var isConnectState = false;
		if (deviceId !== null && this.getBleDevice(deviceId) != null) {
			var context = UTSAndroid.getAppContext()
			var manager = context!!.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
			var connectedDevices = manager.getConnectedDevices(BluetoothProfile.GATT)

			for (device in resolveUTSKeyIterator(connectedDevices)) {
				if (this.getBleDevice(deviceId) == device) {
					isConnectState = true;
				}
			}
		}
		return isConnectState;
	}


	/**
	 * Lists every GATT-connected device on the system, with an empty string for a null name. It
	 * always reports GETCONNECTDEVICES_SUCCESS, even when the list is empty.
	 */
	fun getConnectDevices (callback: (MegOption) -> Unit) {
		var context = UTSAndroid.getAppContext()
		var resultJSON = _uO()
		var connectDataList: UTSArray<ConnectDevicesData> = UTSArray()
		var manager = context!!.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
		var connectedDevices = manager.getConnectedDevices(BluetoothProfile.GATT)
		for (device in resolveUTSKeyIterator(connectedDevices)) {
			connectDataList.push(ConnectDevicesData(device.name ?: "", device.address))
		}
		resultJSON.set("connectList", connectDataList)
		callback(GlobalData.instance.callPar(mCodeState.GETCONNECTDEVICES_SUCCESS, resultJSON))
	}

	// 获取设备RSSI
	fun getBleDeviceRSSI (option: GetBleDeviceRSSIOption) {
		// Error payloads carry rssi 0. The real value arrives only through onReadRemoteRssi.
		val resultJSON = _uO("deviceId" to option.deviceId, "rssi" to 0)
		if (option.deviceId == "") {
			option.callback?.let { it(GlobalData.instance.callPar(mCodeState.READ_BLEDEVICE_RSSI_FAILED, JSON.parse<UTSJSONObject>(JSON.stringify(resultJSON)))) }
			return
		}
		if (!this.isConnectState(option.deviceId)) {
			option.callback?.let { it(GlobalData.instance.callPar(mCodeState.CONNECT_STATE_DISCONNECTED, JSON.parse<UTSJSONObject>(JSON.stringify(resultJSON)))) }
			return
		}

		// 获取设备RSSI
		if (option.callback !== null) {
			this.getBleDeviceRSSICallback = option.callback!!
		}
		this.bluetoothGatt?.readRemoteRssi()
	}

	// 断开蓝牙连接
	fun disconnect (deviceId: String?) {
		if (deviceId == null || this.bluetoothGatt == null) {
			return
		}
		this.writeValue = UTSArray<ByteArray>()
		this.bluetoothGatt?.disconnect()
		BlueData.instance.deleConctManager(deviceId)
	}
	// 关闭蓝牙连接
	fun close (deviceId: String?) {
		if (deviceId == null || this.bluetoothGatt == null) {
			return
		}
		this.writeValue = UTSArray<ByteArray>()
		this.bluetoothGatt?.close()
		BlueData.instance.deleConctManager(deviceId)
	}

	fun notification (option: NotificationOption) {
		val resultJSON = _uO("deviceId" to option.deviceId)
		// The serviceId is only checked for emptiness; the characteristic is looked up by its own
		// uuid across all services.
		if (option.deviceId == "" || this.bluetoothGatt == null || option.serviceId == "" || option.characteristicId == "") {
			option.callback?.let { it(GlobalData.instance.callPar(mCodeState.NOTIFICATION_FAILED, JSON.parse<UTSJSONObject>(JSON.stringify(resultJSON)))) }
			return
		}
		if (!this.isConnectState(option.deviceId)) {
			option.callback?.let { it(GlobalData.instance.callPar(mCodeState.CONNECT_STATE_DISCONNECTED, JSON.parse<UTSJSONObject>(JSON.stringify(resultJSON)))) }
			return
		}
		// The callback is stored before the lookups, so the SERVICE_NO_DISCOVERED failures below
		// and the later success both go to it.
		if (option.callback !== null) {
			this.notificationCallback = option.callback!!
		}
		if (this.characteristics == null) {
			this.noDiscoverdeServiceState(this.notificationCallback)
			return
		}
		val characteristic: BluetoothGattCharacteristic? = this.getStoreCharacteristicsMetadata(option.characteristicId)
		if (characteristic == null) {
			this.noDiscoverdeServiceState(this.notificationCallback)
			return
		}
		// This enables local delivery of changes; the device only starts sending once the
		// descriptor write below succeeds.
		this.bluetoothGatt?.setCharacteristicNotification(characteristic, true)

		// 获取对应的描述值标记开启该蓝牙的通知
		val descriptors = characteristic.descriptors!!
		// A characteristic without descriptors cannot be subscribed, so the caller gets
		// NOTIFICATION_FAILED.
		if (descriptors.isEmpty()) {
			val errMsg = _uO("deviceId" to option.deviceId)
			this.notificationCallback(GlobalData.instance.callPar(mCodeState.NOTIFICATION_FAILED, JSON.parse<UTSJSONObject>(JSON.stringify(errMsg))))
			return
		}
		// The client configuration descriptor is taken as the one that switches on notifications,
		// or the first descriptor when it is absent. Success is reported later by
		// onDescriptorWrite, not here.
		val descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")) ?: descriptors.get(0)
		// Any type other than "indication", including null, subscribes with the notification
		// value.
		var enableValue = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
		if (option.type != null && option.type == "indication") {
			enableValue = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
		}
		this.subscriptionType = option.type

		//使用新API
		if (default.versionSdkCode > Build.VERSION_CODES.S_V2) {
			if (this.bluetoothGatt != null) {
				this.bluetoothGatt!!.writeDescriptor(descriptor, enableValue)
			}
		} else {

			// 设置开启
			descriptor.setValue(enableValue)

			// 写入这个descriptor
			if (this.bluetoothGatt != null) {
				this.bluetoothGatt!!.writeDescriptor(descriptor)
			}
		}
	}

	// 关闭蓝牙低功耗设备特征值变化
	fun closeNotification (option: NotificationOption) {
		val resultJSON = _uO("deviceId" to option.deviceId)
		if (option.deviceId == "" || this.bluetoothGatt == null || option.serviceId == "" || option.characteristicId == "") {
			option.callback?.let { it(GlobalData.instance.callPar(mCodeState.NOTIFICATION_CLOSE_FAILED, JSON.parse<UTSJSONObject>(JSON.stringify(resultJSON)))) }
			return
		}
		if (!this.isConnectState(option.deviceId)) {
			option.callback?.let { it(GlobalData.instance.callPar(mCodeState.CONNECT_STATE_DISCONNECTED, JSON.parse<UTSJSONObject>(JSON.stringify(resultJSON)))) }
			return
		}
		// The notification callback is cleared before validation, so from here on changes are
		// dropped even if a lookup below fails. The failures after this point report through
		// option.callback.
		this.resetNotificationCallback()
		if (this.characteristics == null) {
			this.noDiscoverdeServiceState(option.callback)
			return
		}
		val characteristic: BluetoothGattCharacteristic? = this.getStoreCharacteristicsMetadata(option.characteristicId)
		this.subscriptionType = null
		if (characteristic == null) {
			this.noDiscoverdeServiceState(option.callback)
			return
		}
		// Only local delivery is switched off; no descriptor is written. Success is therefore
		// reported right away instead of from onDescriptorWrite.
		this.bluetoothGatt?.setCharacteristicNotification(characteristic, false)

		// 已关闭设备特征值变化
		option.callback?.let { it(GlobalData.instance.callPar(mCodeState.NOTIFICATION_CLOSE_SUCCESS, JSON.parse<UTSJSONObject>(JSON.stringify(resultJSON)))) }
	}

	// 向低功耗蓝牙设备特征值中写入二进制数据。注意：必须设备的特征值支持 write 才可以成功调用
	fun writeCharacteristic (option: WriteCharacteristicOption) {
		val response = _uO("deviceId" to option.deviceId)
		// 写入失败
		if (option.deviceId == "" || option.serviceId == "" || option.characteristicId == "" || numberEquals(option.value.length, 0) || this.bluetoothGatt == null) {
			option.callback?.let { it(GlobalData.instance.callPar(mCodeState.WRITE_FAILED, JSON.parse<UTSJSONObject>(JSON.stringify(response)))) }
			return
		}
		if (!this.isConnectState(option.deviceId)) {
			option.callback?.let { it(GlobalData.instance.callPar(mCodeState.CONNECT_STATE_DISCONNECTED, JSON.parse<UTSJSONObject>(JSON.stringify(response)))) }
			return
		}
		if (option.callback != null) {
			this.writeCharacteristicCallback = option.callback!!
		}
		// Each Number is truncated by toByte. Example: [1, 255, 256] becomes bytes 1, -1, 0,
		// because only the low 8 bits remain.
		val message = ByteArray(option.value.length as Int)
		option.value.map(fun(item: Number, index: Number){
			message[index as Int] = item.toByte()
		})
		if (this.characteristics == null) {
			this.noDiscoverdeServiceState(this.writeCharacteristicCallback)
			return
		}
		this.characteristic = this.getStoreCharacteristicsMetadata(option.characteristicId)
		if (characteristic == null) {
			this.noDiscoverdeServiceState(this.writeCharacteristicCallback)
			return
		}
		// The write is refused unless the characteristic supports write or write-without-response.
		if ((characteristic!!.getProperties() and BluetoothGattCharacteristic.PROPERTY_WRITE) == 0 && (characteristic!!.getProperties() and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) == 0) {
			this.writeCharacteristicCallback(GlobalData.instance.callPar(mCodeState.CHARACTERISTIC_NO_WRITE, JSON.parse<UTSJSONObject>(JSON.stringify(response))))
			return
		}

		// 选择蓝牙模式进行写入 默认是写入 强制写入使用write 否则使用写入
		var writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
		if (option.writeType != null && option.writeType != "") {
			if (option.writeType == "write") {
				writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
			}
		} else {
			if ((characteristic!!.getProperties() and BluetoothGattCharacteristic.PROPERTY_WRITE) != 0) {
				writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
			}
		}
		if (default.versionSdkCode > Build.VERSION_CODES.S_V2) {
			// The bytes are queued before the write starts. A rejected write pops them off the
			// tail, so the queue keeps one entry per write still awaiting onCharacteristicWrite.
			this.setWriteValue(message)
			if (this.bluetoothGatt != null) {
				val result = this.bluetoothGatt!!.writeCharacteristic(characteristic!!, message, writeType)
				if (result != BluetoothStatusCodes.SUCCESS) {
					this.writeValue.pop()
					this.writeCharacteristicCallback(GlobalData.instance.callPar(mCodeState.WRITE_FAILED, JSON.parse<UTSJSONObject>(JSON.stringify(response))))
				}
			}
		} else {
			// The older API reads type and value from the characteristic object, and
			// onCharacteristicWrite reads that value back from it.
			this.characteristic!!.setWriteType(writeType)
			this.characteristic!!.setValue(message)
			if (this.bluetoothGatt != null && !this.bluetoothGatt!!.writeCharacteristic(characteristic!!)) {
				this.writeCharacteristicCallback(GlobalData.instance.callPar(mCodeState.WRITE_FAILED, JSON.parse<UTSJSONObject>(JSON.stringify(response))))
			}
		}
	}

	// 读取低功耗蓝牙设备的特征值的二进制数据值
	fun readCharacteristic (option: ReadCharacteristicOption) {
		val errMsg = _uO("deviceId" to option.deviceId)
		if (option.deviceId == "" || option.serviceId == "" || option.characteristicId == "" || this.bluetoothGatt == null) {
			option.callback?.let { it(GlobalData.instance.callPar(mCodeState.READ_FAILED, JSON.parse<UTSJSONObject>(JSON.stringify(errMsg)))) }
			return
		}
		if (!this.isConnectState(option.deviceId)) {
			option.callback?.let { it(GlobalData.instance.callPar(mCodeState.CONNECT_STATE_DISCONNECTED, JSON.parse<UTSJSONObject>(JSON.stringify(errMsg)))) }
			return
		}
		if (option.callback != null) {
			this.readCharacteristicCallback = option.callback!!
		}
		if (this.characteristics == null) {
			this.noDiscoverdeServiceState(this.readCharacteristicCallback)
			return
		}
		// Reuses the shared characteristic field, replacing whatever an earlier write stored
		// there.
		characteristic = this.getStoreCharacteristicsMetadata(option.characteristicId)
		if (characteristic == null) {
			this.noDiscoverdeServiceState(this.readCharacteristicCallback)
			return
		}
		// Characteristics without PROPERTY_READ are refused. The result of an accepted read
		// arrives in onCharacteristicRead.
		if ((characteristic!!.getProperties() and BluetoothGattCharacteristic.PROPERTY_READ) == 0) {
			readCharacteristicCallback(GlobalData.instance.callPar(mCodeState.CHARACTERISTIC_NO_READ, JSON.parse<UTSJSONObject>(JSON.stringify(errMsg))))
			return
		}
		if (this.bluetoothGatt != null) {
			this.bluetoothGatt!!.readCharacteristic(characteristic!!)
		}
	}

	fun getDeviceServices(option: GetDeviceServicesOption) {
		// An empty id returns without calling the callback at all.
		if (option.deviceId == "") {
			return
		}
		// Answers from the cache only; before discovery it reports SERVICE_DISCOVERED with an
		// empty list.
		val comdata = this.services?.comdata ?: UTSArray<UTSJSONObject>()
		val response = GetDeviceServicesData(comdata, option.deviceId)
		option.callback?.let { it(GlobalData.instance.callPar(mCodeState.SERVICE_DISCOVERED, JSON.parse<UTSJSONObject>(JSON.stringify(response)))) }
	}

	fun getDeviceCharacteristics (option: GetDeviceCharacteristicsOption) {
		// Like getDeviceServices, it returns silently on missing ids and otherwise reports cached
		// data under SERVICE_DISCOVERED.
		if (option.deviceId == "" || option.serviceId == "") {
			return
		}
		val comdata = this.getStoreCharacteristicsComdata(option.serviceId)
		val response = GetDeviceCharacteristicsData(comdata, option.deviceId)
		option.callback?.let { it(GlobalData.instance.callPar(mCodeState.SERVICE_DISCOVERED, JSON.parse<UTSJSONObject>(JSON.stringify(response)))) }
	}

	/**
	 * Reports SERVICE_NO_DISCOVERED with the constructor's deviceId, not the id from the failing
	 * call's options.
	 */
	fun noDiscoverdeServiceState (
		callback: ((res: MegOption) -> Unit)?
	) {
		val resultData = _uO("deviceId" to this.deviceId)
		if (callback !== null) {
			callback(GlobalData.instance.callPar(mCodeState.SERVICE_NO_DISCOVERED, JSON.parse<UTSJSONObject>(JSON.stringify(resultData)))) //未发现服务
		}
	}

	//接收蓝牙返回的值 value
	private fun anyCharacteristicReadCallback (gatt:BluetoothGatt,value:ByteArray,code:Number,callback:(res: MegOption) -> Unit) {
		val readstr = byteString(value)
		val resultData = _uO("value" to readstr, "deviceId" to gatt.device.address)
		callback(GlobalData.instance.callPar(code, JSON.parse<UTSJSONObject>(JSON.stringify(resultData))))
	}

	override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
		val deviceState = ConnectState(status, newState, gatt.device.address)
		// Any state change ends the connect timeout, including a failure that leads to a retry.
		this.cancelConnectTimer()
		if (newState == BluetoothProfile.STATE_CONNECTED) { // 连接成功
			// Discovery starts before success is reported. Its outcome reaches the same
			// connectCallback later from onServicesDiscovered.
			gatt.discoverServices()
			this.connectCallback(MegOption(mCodeState.CONNECT_STATE_SUCCESS, mCodeState.getMessage(mCodeState.CONNECT_STATE_SUCCESS), JSON.parse<UTSJSONObject>(JSON.stringify(deviceState))))
			return
		}
		// Status 133 skips the disconnected branch even when newState is disconnected. It falls
		// through to the close-and-retry code below.
		if (status == 133) { // 连接失败 错误代码 133
			// 重连
		} else if (newState == BluetoothProfile.STATE_DISCONNECTED) { // 连接已断开
			// Clears the queue and releases the client, then reports the drop through
			// GlobalData.instance.getInitCallBack rather than connectCallback.
			this.disconnect(gatt.device.address)
			this.close(gatt.device.address)
			GlobalData.instance.getInitCallBack(MegOption(mCodeState.CONNECT_STATE_DISCONNECTED, mCodeState.getMessage(mCodeState.CONNECT_STATE_DISCONNECTED), JSON.parse<UTSJSONObject>(JSON.stringify(deviceState)))) //连接已断开 通知到所有建立连接的页面
			return
		}
		this.bluetoothGatt?.disconnect()
		this.bluetoothGatt?.close()

		// 连接失败 尝试重连
		if (this.reconnectNum < this.reconnectNumTotal) {
			this.connect(ConnectOption(gatt.device.address))
			this.reconnectNum++
		} else {
			this.connectCallback(MegOption(mCodeState.CONNECT_STATE_FAILED, mCodeState.getMessage(mCodeState.CONNECT_STATE_FAILED), JSON.parse<UTSJSONObject>(JSON.stringify(deviceState))))
		}
	}

	override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
		if (status == BluetoothGatt.GATT_SUCCESS) {
			// 去获取服务
			val gattServices = gatt.services
			if (gattServices == null) {
				this.noDiscoverdeServiceState(this.connectCallback)
				return
			}
			// services is rebuilt on every discovery. characteristics is created only when null,
			// so entries from an earlier discovery stay and are overwritten per uuid.
			this.services = ServicesSave(Map<String, BluetoothGattService>(), UTSArray<UTSJSONObject>(), gattServices.size)
			for (it in resolveUTSKeyIterator(gattServices)) {
				// 用于保存服务值
				val uuid = it.getUuid().toString()
				val json = _uO()
				json.set("uuid", uuid)
				this.services?.metadata?.set(uuid, it)
				this.services?.comdata?.push(json)

				// 获取服务下面的特征值
				var gattCharacteristics = it.characteristics
				if (gattCharacteristics != null) {
					val characteristicsSave = UTSArray<CharacteristicsObj>()
					if (this.characteristics == null) {
						this.characteristics =
							CharacteristicsSave(Map<String, BluetoothGattCharacteristic>(), Map<String, UTSArray<CharacteristicsObj>>())
					}
					for (itemCharacteristic in resolveUTSKeyIterator(gattCharacteristics)) {
						val propertyBit = itemCharacteristic.getProperties()
						// The read, write, notify and indicate flags come from the property
						// bitmask. write is true for either write-with-response or
						// write-without-response.
						val read = (propertyBit and BluetoothGattCharacteristic.PROPERTY_READ) != 0
						val write = (propertyBit and BluetoothGattCharacteristic.PROPERTY_WRITE) != 0 || (propertyBit and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0
						val notify = (propertyBit and BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
						val indicate = (propertyBit and BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0
						val property = CharacterProperties(read, write, notify, indicate)
						val characteristicId = itemCharacteristic.getUuid().toString()
						characteristicsSave.push(CharacteristicsObj(characteristicId, property))

						// 保存
						this.characteristics?.metadata?.set(characteristicId, itemCharacteristic)
					}
					// The characteristic list is filed under the service uuid, which
					// getStoreCharacteristicsComdata later looks up.
					this.characteristics?.comdata?.set(uuid, characteristicsSave)
				}
			}

			// 重新获取一下值
			val servicedatas = this.services!!.comdata
			val characteristicsdatas = this.characteristics?.comdata ?: Map<String, UTSArray<CharacteristicsObj>>()
			val characteristicsobj = UTSJSONObject(characteristicsdatas)
			val serviceDatas = ServicesData(servicedatas, characteristicsobj, gatt.device.address)
			this.connectCallback(MegOption(mCodeState.SERVICE_DISCOVERED, mCodeState.getMessage(mCodeState.SERVICE_DISCOVERED), JSON.parse<UTSJSONObject>(JSON.stringify(serviceDatas))))
			return
		}
		// A discovery status other than GATT_SUCCESS is reported as SERVICE_NO_DISCOVERED.
		this.noDiscoverdeServiceState(this.connectCallback)
	}

    /**
     * Completes notification(): every descriptor write is reported as NOTIFICATION_SUCCESS to the
     * current notificationCallback.
     */
    @SuppressLint("MissingPermission")
	override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
		// 不区分 status，直接回调订阅成功
		var observerData: UTSJSONObject = _uO("deviceId" to gatt.device.address)
		this.notificationCallback(GlobalData.instance.callPar(mCodeState.NOTIFICATION_SUCCESS, JSON.parse<UTSJSONObject>(JSON.stringify(observerData))))
	}
    @SuppressLint("MissingPermission")
	override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
		val response = _uO("deviceId" to gatt.device.address)
		if (status == BluetoothGatt.GATT_SUCCESS) {
			if (default.versionSdkCode > Build.VERSION_CODES.S_V2) {
				val value = this.getWriteValue()
				anyCharacteristicReadCallback(gatt, value, mCodeState.WRITE_SUCCESS, this.writeCharacteristicCallback)
			}else{
				// 写入成功
				val value = characteristic.getValue()
				anyCharacteristicReadCallback(gatt,  value, mCodeState.WRITE_SUCCESS, this.writeCharacteristicCallback)
			}
		} else {
			response.set("status", status)
			this.writeCharacteristicCallback(GlobalData.instance.callPar(mCodeState.WRITE_FAILED, JSON.parse<UTSJSONObject>(JSON.stringify(response))))
		}
	}
	/**
	 * The two version guards do not overlap, so a change delivered through both overloads is
	 * reported only once.
	 */
	override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
		//deprecated onCharacteristicChanged
		if (default.versionSdkCode < Build.VERSION_CODES.TIRAMISU) {
			//收到数据
			anyCharacteristicReadCallback(gatt, characteristic.value,mCodeState.NOTIFICATION_RECEIVED, this.notificationCallback)
		}
	}
	 /**
	  * Covers versions above S_V2, where the value is passed in directly instead of read from the
	  * characteristic.
	  */
	 override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic,  value: ByteArray) {
        //Android 13 及以上
        if (default.versionSdkCode > Build.VERSION_CODES.S_V2) {
			//收到数据
			anyCharacteristicReadCallback(gatt, value,mCodeState.NOTIFICATION_RECEIVED, this.notificationCallback)
		}
    }
	/**
	 * The older read callback adds value only on success; a failure reports READ_FAILED with just
	 * the deviceId.
	 */
	override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
		//已废弃
		val response = _uO("deviceId" to gatt.device.address)
		var okCode = mCodeState.READ_FAILED
		if (status == BluetoothGatt.GATT_SUCCESS) {
			okCode = mCodeState.READ_SUCCESS //已读取蓝牙特征值
			response.set("value", byteString(characteristic.getValue()))
		}
		this.readCharacteristicCallback(GlobalData.instance.callPar(okCode, JSON.parse<UTSJSONObject>(JSON.stringify(response))))
	}
    /**
     * Same reporting as the older overload, using the value passed in by the newer stack.
     */
    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
        //Android 13 及以上
		val response = _uO("deviceId" to gatt.device.address )
		var okCode = mCodeState.READ_FAILED
		if (status == BluetoothGatt.GATT_SUCCESS) {
			okCode = mCodeState.READ_SUCCESS //已读取蓝牙特征值
			response.set("value", byteString(value))
		}
		this.readCharacteristicCallback(GlobalData.instance.callPar(okCode, JSON.parse<UTSJSONObject>(JSON.stringify(response))))
    }
	/**
	 * Both outcomes carry mtu and status, so a caller can see the size the stack reports even when
	 * the status signals failure.
	 */
	override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
		val response = _uO("mtu" to mtu, "status" to status, "deviceId" to gatt.device.address)
		if (status == BluetoothGatt.GATT_SUCCESS) {
			this.requestCallback(MegOption(mCodeState.REQUESTMTU_SUCCESS, mCodeState.getMessage(mCodeState.REQUESTMTU_SUCCESS), JSON.parse<UTSJSONObject>(JSON.stringify(response))))
		} else {
			this.requestCallback(MegOption(mCodeState.REQUESTMTU_FAILED, mCodeState.getMessage(mCodeState.REQUESTMTU_FAILED), JSON.parse<UTSJSONObject>(JSON.stringify(response))))
		}
	}

	/**
	 * A failed RSSI read is reported as CONNECT_STATE_DISCONNECTED, the same code getBleDeviceRSSI
	 * uses when the device is not connected.
	 */
	override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) {
		val response = _uO("deviceId" to gatt.device.address, "rssi" to rssi)
		if (status == BluetoothGatt.GATT_SUCCESS) {
			this.getBleDeviceRSSICallback(MegOption(mCodeState.READ_BLEDEVICE_RSSI_SUCCESS, mCodeState.getMessage(mCodeState.READ_BLEDEVICE_RSSI_SUCCESS), JSON.parse<UTSJSONObject>(JSON.stringify(response))))
		} else {
			this.getBleDeviceRSSICallback(MegOption(mCodeState.CONNECT_STATE_DISCONNECTED, mCodeState.getMessage(mCodeState.CONNECT_STATE_DISCONNECTED), JSON.parse<UTSJSONObject>(JSON.stringify(response))))
		}
	}
}
