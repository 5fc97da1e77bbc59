/*
 * Keeps Bluetooth state in one shared instance: the init state, the service-client init state, the
 * local-name filter list, the duplicate-scan flag, and the callbacks for init, adapter state
 * changes, enable and disable. Each setter stores a callback, and the matching get method invokes
 * it; until set, the stored callback is an empty lambda. The detection methods compare a code with
 * the success code. On a mismatch they report the code through the given callback and return
 * false, so callers check them before acting.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

/**
 * 全局变量（数据管控）
 */
open class GlobalData private constructor() {
	//初始化状态
	private var INIT_STATE : Number = mCodeState.INIT_STATE_NO
	
	open var initState : Number
		get() = this.INIT_STATE
		set(value) {
			this.INIT_STATE = value
		}
	
	private var INIT_CALLBACK : (e : MegOption) -> Unit = { _ : MegOption -> }
	open fun setInitCallBack(callback : ((e : MegOption) -> Unit)) {
		this.INIT_CALLBACK = callback
	}
	
	open fun getInitCallBack(options : MegOption) {
		(this.INIT_CALLBACK(options))
	}
	
	//扫描是否允许重复扫面，默认重复
	open var scanAllowDuplicatesKey : Boolean = true
	//扫描到的蓝牙数据之后需要用到的字段
	private var scanLocalName : UTSArray<String> = UTSArray()
	
	/**
	 * The message is the code's text with appendMesg appended. obj is attached only when it is
	 * non-null; otherwise data stays null.
	 */
	open fun callPar(code : Number, obj : UTSJSONObject? = null, appendMesg : String? = null) : MegOption {
		var data = MegOption(
			code,
			mCodeState.getMessage(code) + (appendMesg ?: ""),
			null
		)
		
		if (obj != null) {
			data.data = obj
		}
		return data
	}
	
	/**
	 * 初始化状态检测
	 */
	open fun detectionInitState(callback : ((e : MegOption) -> Unit)?) : Boolean {
		if (!numberEquals(this.INIT_STATE, mCodeState.INIT_STATE)) {
			var data = MegOption(
				this.INIT_STATE,
				mCodeState.getMessage(this.INIT_STATE),
				null
			)
			callback?.invoke(data)
			return false
		} else {
			return true
		}
	}
	
	/**
	 * 权限检测
	 */
	open fun detectionPermis(code : Number, callback : ((e : MegOption) -> Unit)?) : Boolean {
		// Only PERMIS_STATE passes. Any other code is sent to the callback with its own message,
		// and a null callback just returns false.
		if (numberEquals(code, mCodeState.PERMIS_STATE)) {
			return true
		} else {
			var data = MegOption(
				code,
				mCodeState.getMessage(code),
				null
			)
			
			callback?.invoke(data)
			return false
		}
	}
	
	/**
	 * Returns true only when a filter list is set and the name is absent from it, so an empty list
	 * filters nothing. For example, with list [A], the name B gives true and A gives false.
	 */
	open fun hasScanLocalName(name : String) : Boolean {
		if (this.scanLocalName.length > 0 && this.scanLocalName.indexOf(name) == -1) {
			return true
		} else {
			return false
		}
	}
	
	/**
	 * A null argument resets the list to empty, which turns name filtering off.
	 */
	open fun setScanLocalName(scanLocalName : UTSArray<String>?) {
		if (scanLocalName != null) {
			this.scanLocalName = scanLocalName
		} else {
			this.scanLocalName = UTSArray()
		}
	}
	
	open fun getScanLocalName() : UTSArray<String> {
		return this.scanLocalName
	}
	
	
	//蓝牙状态转变的回调（开或者或者关）
	private var bleReceiverChangeCallBack : ((e : MegOption) -> Unit) = { _ : MegOption -> }
	open fun setBleReceiverChangeCallBack(callback : ((e : MegOption) -> Unit)) {
		this.bleReceiverChangeCallBack = callback
	}
	
	open fun getBleReceiverChangeCallBack(options : MegOption) {
		(this.bleReceiverChangeCallBack(options))
	}
	
	//蓝牙打开
	private var enableCallBack : ((e : MegOption) -> Unit) = { _ : MegOption -> }
	open fun setEnableCallBack(callback : ((e : MegOption) -> Unit)) {
		this.enableCallBack = callback
	}
	
	open fun getEnableCallBack(options : MegOption) {
		(this.enableCallBack(options))
	}
	
	//断开链接
	private var disableCallBack : ((e : MegOption) -> Unit) = { _ : MegOption -> }
	open fun setDisableCallBack(callback : ((e : MegOption) -> Unit)) {
		this.disableCallBack = callback
	}
	
	open fun getDisableCallBack(options : MegOption) {
		(this.disableCallBack(options))
	}
	
	
	/**
	 * 防抖并且延时调用
	 * 持续触发，会取消上次调用避免一直调用。避免多次调用
	 */
	private var debounceTime : Number? = null
	/**
	 * Cancels any pending timer before scheduling fn after delay milliseconds. Calls that arrive
	 * within delay of each other run fn once, for the last call.
	 */
	open fun debounce(fn : (() -> Unit), delay : Number) {
		if (this.debounceTime != null) {
			clearTimeout(this.debounceTime!!)
		}
		this.debounceTime = setTimeout({
			fn()
		}, delay.toInt())
	}
	
	/**
	 * 服务客户端版
	 */
	//服务初始化标志
	private var SER_INIT_STATE : Number = (mCodeState.INIT_STATE_NO)
	open fun setSerInitState(value : Number) {
		this.SER_INIT_STATE = value
	}
	
	private var SER_INIT_CALLBACK : (e : MegOption) -> Unit = { _ : MegOption ->
	
	}
	
	/**
	 * Reports the current service init state to the given callback rather than to the stored one.
	 */
	open fun useSerInitCallBack(callback : (e : MegOption) -> Unit, appendMesg : String?) {
		callback(MegOption(
			this.SER_INIT_STATE,
			mCodeState.getMessage(this.SER_INIT_STATE) + (appendMesg ?: ""),
			null
		))
	}
	
	/**
	 * Marks the service side as initialized before storing the callback, then calls the callback
	 * at once with the success code.
	 */
	open fun setSerInitCallBack(callback : (e : MegOption) -> Unit) {
		this.SER_INIT_STATE = mCodeState.INIT_STATE
		this.SER_INIT_CALLBACK = callback
		callback(MegOption(
			this.SER_INIT_STATE,
			
			mCodeState.getMessage(this.SER_INIT_STATE),
			null
		))
	}
	
	open fun detectionSerInitState(callback : ((e : MegOption) -> Unit)?) : Boolean {
		if (!numberEquals(this.SER_INIT_STATE, mCodeState.INIT_STATE)) {
			var data = MegOption(
				this.SER_INIT_STATE,
				mCodeState.getMessage(this.SER_INIT_STATE),
				null
			)
			if (callback != null) {
				callback!!(data)
			}
			return false
		} else {
			return true
		}
	}
	
	
	/**
	 * The constructor is private, so this instance is the single shared GlobalData.
	 */
	companion object {
		val instance = GlobalData()
	}
}
