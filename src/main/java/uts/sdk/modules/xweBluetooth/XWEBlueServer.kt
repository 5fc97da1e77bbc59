/*
 * Exposes the peripheral-side Bluetooth operations by forwarding each call to one
 * BlueServerManager, which is created when the object is constructed. Every method from addService
 * to unClientReadRequest wraps its manager call in a lambda and passes it to
 * Permis.instance.permisSerCheckVer. The caller's callback, or null, goes in as the second
 * argument. initBle alone calls the manager directly. Calls use ?., so nothing runs if
 * mBlueServerManager has been set to null.
 */
package uts.sdk.modules.xweBluetooth

open class XWEBlueServer {
	// 辅助类
	open var mBlueServerManager: BlueServerManager? = null

	init {
		// The manager is created eagerly, so every method finds one unless a caller reassigns this
		// public open field.
		mBlueServerManager = BlueServerManager()
	}

	/**
	 * 初始化 BLE
	 * @param callback 监听回调
	 */
	fun initBle(callback: (options: MegOption) -> Unit){
		// Unlike the other methods, this call skips permisSerCheckVer and hands callback straight
		// to initManager.
		mBlueServerManager?.initManager(callback);
	}


	/**
	 * 创建蓝牙服务及服务下的特征值
	 * @param option 附加参数
	 */
	fun addService(option: XWEBlueAddServiceCharOption){
		// The lambda defers the manager call until permisSerCheckVer runs it; option.callback,
		// which may be null, is passed alongside.
		Permis.instance.permisSerCheckVer({
			//权限OK 回调
			mBlueServerManager?.addService(option);
		},option.callback)
	}

	/**
	 * 移除服务
	 * @param serviceId 服务ID
	 */
	fun removeService(serviceId:String){
		// This method takes no callback, so null is the check's second argument, as in
		// removeServiceAll.
		Permis.instance.permisSerCheckVer({
			//权限OK 回调
			mBlueServerManager?.removeService(serviceId);
		},null)
	}

	/**
	 * 移除所有服务
	 */
	fun removeServiceAll(){
		Permis.instance.permisSerCheckVer({
			//权限OK 回调
			mBlueServerManager?.removeServiceAll();
		},null)
	}

	/**
	 * 启动广播
	 * @param option 附加参数
	 */
	fun startAdvertising(option: XWEBlueServerStartAdveOption){
		Permis.instance.permisSerCheckVer({
			//权限OK 回调
			mBlueServerManager?.startAdvertising(option);
		},option.callback)
	}

	/**
	 * 停止广播
	 * @param callback
	 */
	fun stopAdvertising(callback: (options: MegOption) -> Unit){
		// The same callback is given both to the check and to the manager's stopAdvertising.
		Permis.instance.permisSerCheckVer({
			//权限OK 回调
			mBlueServerManager?.stopAdvertising(callback);
		},callback)
	}

	/**
	 * 主动推送特征值相关信息
	 * @param option 参数
	 */
	fun replySubCharacteristicValue(option: XWEBlueResSubCharValueOption){
		Permis.instance.permisSerCheckVer({
			mBlueServerManager?.replySubCharacteristicValue(option);
		},option.callback)
	}

	/**
	 * 监听客户端订阅消息
	 * @param callback
	 */
	fun onClientSubscribed(callback: (options: MegOption) -> Unit){
		Permis.instance.permisSerCheckVer({
			mBlueServerManager?.onClientSubscribed(callback);
		},callback)
	}

	/**
	 * 取消监听客户端订阅消息
	 * @param callback
	 */
	fun unClientSubscribed(callback: ((options: MegOption) -> Unit)?){
		// Here the callback is nullable, and that same value, possibly null, reaches both the
		// manager and the check.
		Permis.instance.permisSerCheckVer({
			mBlueServerManager?.unClientSubscribed(callback);
		},callback)
	}

	/**
	 * 监听本机作外围设备时，接收到远端中心设备写入请求
	 * @param callback
	 */
	fun onClientWriteRequest(callback: (options: MegOption) -> Unit){
		Permis.instance.permisSerCheckVer({
			mBlueServerManager?.onClientWriteRequest(callback);
		},callback)
	}

	/**
	 * 取消监听本机作外围设备时，接收到远端中心设备写入请求
	 * @param callback
	 */
	fun unClientWriteRequest(callback: ((options: MegOption) -> Unit)?){
		Permis.instance.permisSerCheckVer({
			mBlueServerManager?.unClientWriteRequest(callback);
		},callback)
	}

	/**
	 * 监听本机作外围设备时，接收到远端中心设备读取请求
	 * @param callback
	 */
	fun onClientReadRequest(callback: (options: MegOption) -> Unit){
		Permis.instance.permisSerCheckVer({
			mBlueServerManager?.onClientReadRequest(callback);
		},callback)
	}

	/**
	 * 取消监听本机作外围设备时，接收到远端中心设备读取请求
	 * @param callback
	 */
	fun unClientReadRequest(callback: ((options: MegOption) -> Unit)?){
		Permis.instance.permisSerCheckVer({
			mBlueServerManager?.unClientReadRequest(callback);
		},callback)
	}

	/**
	 * 监听本机作外围设备时，接收到远端中心设备连接请求
	 */
	fun onClientConnectRequest(){
	}

	/**
	 * 取消监听本机作外围设备时，接收到远端中心设备连接请求
	 */
	fun unClientConnectRequest(){
	}


	/**
	 * 手动断开指定已连接设备
	 */
	fun disClientConnect(){

	}

	/**
	 * 手动断开所有已连接设备
	 */
	fun disAllClientConnect(){

	}


}
