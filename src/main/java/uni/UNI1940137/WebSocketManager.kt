/*
 * Holds a single WebSocket connection and runs health-data collection and upload around it.
 * connect builds a URL with the access token and opens the socket, and initListeners wires up its
 * callbacks. When the socket opens, location updates and the heartbeat start. An error or an
 * unintended close stops both and schedules a reconnect with a growing delay. pushProcessedData
 * stores each measured segment through DBManager and emits newHealthData. On every heartbeat tick,
 * uploadUnuploadedData folds the pending rows into one message and removes them once the send
 * succeeds. Timer fields use -1 to mean that no timer is running.
 */
package uni.UNI1940137

import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.connectSocket
import io.dcloud.uniapp.extapi.offLocationChange
import io.dcloud.uniapp.extapi.onLocationChange
import io.dcloud.uniapp.extapi.startLocationUpdate
import io.dcloud.uniapp.extapi.stopLocationUpdate
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.inc
import io.dcloud.uts.includes
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess
import uts.sdk.modules.DCloudUniLocation.StartLocationUpdateOptions
import uts.sdk.modules.DCloudUniLocation.StopLocationUpdateOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.GeneralCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketOpenCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

open class WebSocketManager private constructor() {
	companion object {
		private var instance: WebSocketManager? = null
		/**
		 * Creates the instance on the first call and returns that same object on every later call,
		 * since the constructor is private.
		 */
		fun getInstance(): WebSocketManager {
			if (instance == null) {
				instance = WebSocketManager()
			}
			return instance!!
		}
	}
	private var socketTask: `SocketTask`? = null
	private var isConnected: Boolean = false
	/**
	 * Set by close before the socket is closed so that onClose skips reconnecting. connect sets it
	 * back to false.
	 */
	private var isIntentionalClose: Boolean = false
	private var url: String = ""
	/**
	 * Counts reconnects since the last successful open. onOpen resets it to 0, and reconnect stops
	 * scheduling once it reaches maxReconnectAttempts.
	 */
	private var reconnectAttempts: Number = 0
	private var maxReconnectAttempts: Number = 5
	private var reconnectTimer: Number = -1
	private var heartbeatTimer: Number = -1
	/**
	 * Upload period in milliseconds, 60000 by default. fetchHeartbeatInterval can replace it.
	 */
	private var heartbeatInterval: Number = 1000 * 60
	private var unwatchSteps: (() -> Unit)? = null
	private var dataCollectionTimer: Number = -1
	private var simulationTimer: Number = -1
	private var accumulatedSteps: Number = 0
	private var accumulatedVel: Number = 0
	private var velSampleCount: Number = 0
	private var isLocationServiceStarted: Boolean = false
	private var psn: String = ""
	private var currentSteps: Number = 0
	private var lastSteps: Number = 0
	private var activityId: String = ""
	/**
	 * These coordinates are used until setHealthData or a location update overwrites them.
	 */
	private var latitude: Number = 23.000001
	private var longitude: Number = 116.000001
	private var speed: Number = 0
	private var mainHandler : Handler ? = null
	/**
	 * Kept in a field so that offLocationChange receives the same function reference that
	 * onLocationChange registered.
	 */
	private var locationCallback: (res: GetLocationSuccess) -> `Unit` = { res: GetLocationSuccess ->
		latitude = res.latitude
		longitude = res.longitude
	}
	
	private var unwatchVel: (() -> Unit)? = null

	open val getHeartbeatInterval: Number
		get() {
			return this.heartbeatInterval
		}
	
	open fun connect(url: String = "") {
		if (url != "") {
			this.url = url
		} else {
			this.url = (getApp().globalData.api as String).replace("http", "ws") + "/ws"
		}
		// The URL is stored before this check, so calling connect while already connected still
		// changes the URL that reconnect will use.
		if (this.isConnected) {
			return
		}
		console.log("准备连接 WebSocket: " + this.url)
		this.isIntentionalClose = false
		val token = getApp().globalData.accessToken
		// The token goes after "&" when the URL already has a query string, and after "?"
		// otherwise.
		val connectUrl = if (this.url.includes("?")) { 
			this.url + "&token=" + token
		} else { 
			this.url + "?token=" + token
		}
		this.socketTask = connectSocket(ConnectSocketOptions(url = connectUrl, success = { _ ->
			console.log("Socket连接请求成功")
		}, fail = { err ->
			console.error("Socket连接失败", err)
		})) as `SocketTask`
		// Listeners are attached to each new SocketTask, because onClose discards the old one.
		this.initListeners()
	}

	open fun send(msg: String) {
		// While disconnected, the message is dropped without a retry or an error.
		if (this.socketTask != null && this.isConnected) {
			this.socketTask?.send(SendSocketMessageOptions(data = msg, success = { _ ->
				
			}, fail = { err ->
				console.error("发送失败:", err)
			}))
		}
	}

	open fun close() {
		// Set before the socket is closed, so the resulting onClose sees it and does not
		// reconnect.
		this.isIntentionalClose = true
		clearTimeout(this.reconnectTimer)
		this.stopHeartbeat()
		this.stopLocationService()
		this.stopSimulation()
		this.socketTask?.close(CloseSocketOptions(success = { res ->
			console.log("关闭成功")
		}, fail = { err ->
			console.log("关闭失败", err)
		}))
	}

	/**
	 * The Handler for the main Looper is created on first use. Posting to it makes the socket
	 * callbacks below emit events and change state on the Android main thread.
	 */
	private fun runOnMainThread(callback: () -> Unit) {
		if (this.mainHandler == null) {
			this.mainHandler = Handler(Looper.getMainLooper())
		}
		this.mainHandler!!.post {
			callback()
		}
	}

	private fun initListeners() {
		if (this.socketTask == null) return
		// On open, the backoff counter resets, then location and the heartbeat start.
		// startHeartbeat resets accumulatedSteps because it uses its default argument.
		this.socketTask!!.onOpen({ res: OnSocketOpenCallbackResult ->
			console.log("WebSocket 已打开")
			this.isConnected = true
			this.reconnectAttempts = 0
			`$emit`("WS_OPEN", res)
			this.startLocationService()
			this.startHeartbeat()
		})
		this.socketTask!!.onMessage({ res: OnSocketMessageCallbackResult ->
			runOnMainThread {
				`$emit`("WS_MESSAGE", res.data)
			}
		})
		// Errors clear isConnected so that the heartbeat and send stop sending, then a reconnect
		// is tried.
		this.socketTask!!.onError({ res: GeneralCallbackResult ->
			this.runOnMainThread {
				console.error("WebSocket 错误:", res)
				this.isConnected = false
				this.stopHeartbeat()
				this.stopLocationService()
				`$emit`("WS_ERROR", res)
				this.reconnect()
			}
		})
		this.socketTask!!.onClose({ res ->
			this.runOnMainThread {
				console.log("WebSocket 关闭")
				this.isConnected = false
				// The task is cleared here, which makes send and the socketTask?. calls do nothing
				// until connect creates a new one.
				this.socketTask = null
				this.stopHeartbeat()
				this.stopLocationService()
				`$emit`("WS_CLOSE", res)
				if (!this.isIntentionalClose) this.reconnect()
			}
		})
	}

	private fun reconnect() {
		if (this.isIntentionalClose || this.reconnectAttempts >= this.maxReconnectAttempts) return
		this.reconnectAttempts++
		val delay = this.reconnectAttempts * 2000
		console.log("第 " + this.reconnectAttempts.toString(10) + " 次重连...")
		// Clearing the pending timer first means that only one reconnect is ever queued.
		clearTimeout(this.reconnectTimer)
		this.reconnectTimer = setTimeout(fun() {
			// The URL from the last connect is passed again, so a URL given earlier is reused.
			this.connect(this.url)
		}, delay)
	}

	private fun startLocationService() {
		// The flag is set only in the success callback. After a failure it stays false, so the
		// next open tries again.
		if (this.isLocationServiceStarted) return
		startLocationUpdate(StartLocationUpdateOptions(type = "wgs84", success = { res ->
			console.log("持续定位已开启", res)
			this.isLocationServiceStarted = true
			onLocationChange(this.locationCallback)
		}, fail = { err ->
			console.error("开启定位失败:", err)
		}))
	}

	/**
	 * Also stops the indoor simulation, so location movement ends together with the real updates.
	 */
	private fun stopLocationService() {
		if (!this.isLocationServiceStarted) return
		stopLocationUpdate(StopLocationUpdateOptions())
		offLocationChange(this.locationCallback)
		this.isLocationServiceStarted = false
		this.stopSimulation()
		console.log("持续定位已停止")
	}

	private fun startSimulation() {
		this.stopSimulation()
		console.log("启动室内位置模拟...")
		// Every 25000 ms both coordinates move by 0.0002 degrees.
		this.simulationTimer = setInterval(fun() {
			this.latitude += 0.0002
			this.longitude += 0.0002
			console.log("模拟位置更新:", this.latitude, this.longitude)
		}, 25000)
	}

	private fun stopSimulation() {
		if (!numberEquals(this.simulationTimer, -1)) {
			clearInterval(this.simulationTimer)
			this.simulationTimer = -1
			console.log("停止室内位置模拟")
		}
	}

	private fun startHeartbeat(resetSteps: Boolean = true) {
		// Stopping first removes the previous watchers and interval, so calling this again never
		// stacks them.
		this.stopHeartbeat()
		if (resetSteps) this.accumulatedSteps = 0
		// Adds the step delta. When the counter drops, for example from 130 to 5, it is treated as
		// a restart and all 5 are added.
		this.unwatchSteps = watch(uni.UNI1940137.currentSteps, fun(newVal: Number, oldVal: Number?){
			var oldValue: Number = oldVal ?: (0 as Number)
			if (newVal >= oldValue) {
				this.accumulatedSteps += (newVal - oldValue)
			} else {
				this.accumulatedSteps += newVal
			}
		})
		this.unwatchVel = watch(getCurrentVel, fun(newVal: Number){
			this.accumulatedVel += newVal
			this.velSampleCount += 1
		})
		// 延迟500ms后采集数据、上传数据
		setTimeout(fun() {
			// Only a full start uploads at once. A restart with resetSteps false, used after an
			// interval change, waits one full period.
			if (resetSteps && this.isConnected) {
				this.uploadUnuploadedData()
			}

			// The timer id is stored only inside the 500 ms timeout, so stopHeartbeat cannot
			// cancel an interval that has not been created yet.
			this.heartbeatTimer = setInterval(fun() {
				if (this.isConnected) {
					this.uploadUnuploadedData()
				}
			}, this.heartbeatInterval)
		}, 500)
		console.log("UI采集已启动 (" + 2000 + "ms), 接口数据上传间隔: " + this.heartbeatInterval.toString(10) + "ms")
	}

	private fun clearAllTimers() {
	}

	private fun stopHeartbeat() {
		// Each timer is cleared only if its id is not -1. The id is then reset to -1, so calling
		// this twice is harmless.
		if (!numberEquals(this.heartbeatTimer, -1)) {
			clearInterval(this.heartbeatTimer)
			this.heartbeatTimer = -1
		}

		if (!numberEquals(this.dataCollectionTimer, -1)) {
			clearInterval(this.dataCollectionTimer)
			this.dataCollectionTimer = -1
		}
		// The unwatch functions are copied to locals and nulled after being called, so each
		// watcher is removed exactly once.
		val unwatchStepsValue = this.unwatchSteps
		if (unwatchStepsValue != null) {
			unwatchStepsValue()
			this.unwatchSteps = null
		}

		val unwatchVelValue = this.unwatchVel
		if (unwatchVelValue != null) {
			unwatchVelValue()
			this.unwatchVel = null
		}
	}

	private fun collectLocalData() {
	}

	/**
	 * @description 生产数据并存储本地
	 */
	open fun pushProcessedData(stepDelta: Number, speedMetersPerMin: Number, cadence: Number, stepLength: Number, durationSeconds: Number, psnOverride: String = "", gaitCycle: Number = 0) {


		// A non-empty psnOverride takes precedence over the psn stored by setHealthData.
		val finalPsn = if (psnOverride != "") psnOverride else this.psn
		// A segment is skipped only when it has no steps and its speed is below 1.0.
		if (numberEquals(stepDelta, 0) && speedMetersPerMin < 1.0) return
		
		// 速度保留到千分位
		val velInt = parseFloat(speedMetersPerMin.toFixed(3))
		val cadenceInt = Math.round(cadence) // 步频
		val strideLength = parseFloat(stepLength.toFixed(2))
		val date = Date()
		
		// The row is stored with is_uploaded 0. createAt has the form "YYYY-MM-DD
		// HH:mm:ss.mmm000", where the month is getMonth()+1 and three zeros follow the padded
		// milliseconds.
		val data = _uO(
			"type" to "health",
			"psn" to finalPsn,
			"step" to stepDelta,
			"speed" to velInt,
			"cadence" to cadenceInt,
			"stepLength" to strideLength,
			"gaitCycleTime" to parseFloat(gaitCycle.toFixed(3)),
			"duration" to durationSeconds, // 当前采集片段的时间长度(秒)
			"activityId" to this.activityId,
			"latitude" to parseFloat(this.latitude.toFixed(8)),
			"longitude" to parseFloat(this.longitude.toFixed(8)),
			"createAt" to date.getFullYear().toString(10) + "-" + (date.getMonth() + 1).toString(10).padStart(2, "0") + "-" + date.getDate().toString(10).padStart(2, "0") + " " + date.getHours().toString(10).padStart(2, "0") + ":" + date.getMinutes().toString(10).padStart(2, "0") + ":" + date.getSeconds().toString(10).padStart(2, "0") + "." + date.getMilliseconds().toString(10).padStart(3, "0") + "000",
			"is_uploaded" to 0
		)
		
		// A storage failure is only logged, and the event below is still emitted with the same
		// data.
		try {
			DBManager.getInstance().insertHealthData(data)
		} catch (e: Throwable) {
			console.error("[WebSocket] 写入 SQLite 失败", e)
		}
		
		`$emit`("newHealthData", data)
	}

	private fun uploadUnuploadedData() {
		// This check is repeated here because the interval callback and fetchHeartbeatInterval's
		// restart can reach this method.
		if (!this.isConnected) return

		try {
			val unuploaded = DBManager.getInstance().getUnuploadedData()
			console.log("[WebSocket] 待上传本地滞留条数: " + unuploaded.length.toString(10))
			
			if (unuploaded.length > 0) {

				var totalStep: Number = 0
				var totalSpeedMeasurements: Number = 0.0
				var totalDistancePerMin: Number = 0.0
				var totalDurationSeconds: Number = 0.0
				var sumStride: Number = 0.0
				var sumSC: Number = 0.0
				var cadenceCount: Number = 0
				
				var activeId = ""
				var lastLatitude: Number = 0.0
				var lastLongitude: Number = 0.0
				var lastCreateAt = ""
				
				var i: Number = 0
				// Every row counts as 2 seconds. Distance adds speed × 2/60: three rows at 90
				// m/min give a distance of 9 and a duration of 6 s.
				while (i < unuploaded.length) {
					val item = unuploaded[i] as UTSJSONObject
					val step = item.get("step") as Number? ?: 0
					val vel = item.get("speed") as Number? ?: 0
					val sl = item.get("stepLength") as Number? ?: 0
					val sc = item.get("gaitCycleTime") as Number? ?: 0
					
					totalStep += step
					totalSpeedMeasurements += vel
					totalDistancePerMin += ((2.0 / 60.0) * vel)
					totalDurationSeconds += 2.0
					
					// Stride and gait cycle are weighted by step count, so rows with zero steps do
					// not affect those averages.
					if (step > 0) {
						sumStride += (sl * step)
						sumSC += (sc * step)
						cadenceCount += step
					}
					
					// Activity, position and timestamp are taken from the last row fetched.
					if (numberEquals(i, unuploaded.length - 1)) {
						activeId = item.get("activityId") as String? ?: ""
						lastLatitude = item.get("latitude") as Number? ?: 0
						lastLongitude = item.get("longitude") as Number? ?: 0
						lastCreateAt = item.get("createAt") as String? ?: ""
					}
					i++
				}

				val avgSpeed = totalSpeedMeasurements / unuploaded.length
				val durationMin = totalDurationSeconds / 60.0
				// Continuing the 3-row example: 9/60 − 0.1 min gives a saveTime of 0.05 and an eco
				// of 0.005. A negative result is clamped to 0.
				val saveTime = Math.max(0, totalDistancePerMin / 60.0 - durationMin)
				val eco = saveTime / 10.0
				// 12 steps over 0.1 min gives an average cadence of 120.
				val avgCadence: Number = if (durationMin > 0) (totalStep / durationMin) else 0 // 均步频需要使用步数和采集时间提取
				val avgSC: Number = if (cadenceCount > 0) (sumSC / cadenceCount) else 0
				val avgStride: Number = if (cadenceCount > 0) (sumStride / cadenceCount) else 0

				// Fetched rows are removed once the batch is sent or discarded. A missing
				// id becomes 0.
				val syncedIds = unuploaded.map(fun(item: Any?): Number {
					val id = (item as UTSJSONObject).get("id")
					return parseInt(id?.toString_number_nullable(10) ?: "0")
				})
				// 如果步数和距离都为0则认为是一个无意义的采集周期，不上报
				if (totalStep <= 0 && totalDistancePerMin <= 0) {
					console.log("[WebSocket] 上一周期未产生有效运动量，丢弃上报")
					DBManager.getInstance().removeUploadedData(syncedIds)
					console.log("[WebSocket] 已清理滞留数据 IDs:", syncedIds)
				} else {
					// The batch uses this.psn and not the psn stored in each row. If the send
					// fails, the rows stay in storage and are read again on the next tick.
					this.socketTask?.send(SendSocketMessageOptions(data = JSON.stringify(_uO(
						"type" to "health",
						"psn" to this.psn,
						"step" to totalStep,
						"speed" to parseFloat(avgSpeed.toFixed(3)),
						"distance" to parseFloat(totalDistancePerMin.toFixed(3)),
						"duration" to Math.round(totalDurationSeconds),
						"eco" to parseFloat(eco.toFixed(6)),
						"saveTime" to parseFloat(saveTime.toFixed(3)),
						"cadence" to Math.round(avgCadence),
						"gaitCycleTime" to parseFloat(avgSC.toFixed(3)),
						"stepLength" to parseFloat(avgStride.toFixed(2)),
						"activityId" to activeId,
						"latitude" to parseFloat(lastLatitude.toFixed(8)),
						"longitude" to parseFloat(lastLongitude.toFixed(8)),
						"createAt" to lastCreateAt
					)), success = { _ ->
						// 清理
						DBManager.getInstance().removeUploadedData(syncedIds)
						console.log("[WebSocket] 已清理滞留数据 IDs:", syncedIds)
					}, fail = { err ->
						console.error("发送失败:", err)
					}))
				}
			}
		} catch (err: Throwable) {
			// Any error while reading or aggregating is only logged, and the rows are left for the
			// next tick.
			console.error("[WebSocket] 上传数据阶段出错: ", err)
		}
	}

	/**
	 * Overwrites the coordinates, so a location update that arrives later replaces them again.
	 */
	open fun setHealthData(psn: String, activityId: String = "", latitude: Number = 23.000001, longitude: Number = 116.000001) {
		this.psn = psn
		this.activityId = activityId
		this.latitude = latitude
		this.longitude = longitude
	}
	
	open fun setActivityId(activityId: String) {
		this.activityId = activityId
	}

	open fun updateSteps(steps: Number) {
		this.currentSteps = steps
	}

	open fun getConnectionStatus(): Boolean {
		return this.isConnected
	}

	/**
	 * Returns without a request when no token is set.
	 */
	open fun fetchHeartbeatInterval() {
		val token = getApp().globalData.accessToken as String
		if (token == "") return
		val api = getApp().globalData.api as String
		console.log("获取心跳间隔")
		val apiUrl = api + "/api/v1/app/settings"
		val data = _uO("name" to "wesocketTimer")
		val lang = getApp().globalData.language as String
		val headers = _uO(
			"Authorization" to "Bearer " + token,
			"Accept-Language" to lang
		)
		val options = RequestOptions<Any>(
			 url= apiUrl,
			 data= data,
			 header= headers,
			 method = "GET",
			 success= { res ->
				 if (numberEquals(res.statusCode, 200) && res.data != null) {
					 val body = res.data as UTSJSONObject
					 console.log("获取心跳间隔成功:", body)
					if (body.get("data") != null) {
						val dataObj = body.get("data") as UTSJSONObject
						val dynamicInterval = dataObj.get("wesocketTimer") as String?
						if (dynamicInterval != null && dynamicInterval != "") {
							// The setting arrives as a string, for example "30000" becomes 30000
							// ms. NaN, zero, negative values and an unchanged interval are
							// ignored.
							val intervalTime = parseInt(dynamicInterval)
							if (!isNaN(intervalTime) && intervalTime > 0) {
								if (!numberEquals(this.heartbeatInterval, intervalTime)) {
									this.heartbeatInterval = intervalTime
									console.log("动态获取心跳间隔成功:", intervalTime)
									// The heartbeat is restarted only when it is running, and with
									// resetSteps false so that accumulated steps are kept.
									if (this.isConnected && !numberEquals(this.heartbeatTimer, -1)) {
										// 若处于采集发送期间，重启定时器
										this.startHeartbeat(false)
									}
								}
							}
						}
					}
				 }
			 }, 
			 fail= { err ->
				 console.error("获取动态心跳间隔失败:", err)
			 },
		)
		// The request is sent through NetworkManager, with a listener that is built from the same
		// options and whose response type is given as Any?.
		NetworkManager.getInstance().request(
			options,
			RequestNetworkListener(
				options,
				object : TypeToken<Any?>() {}.getType(),
				object : TypeToken<Any?>() {}.getRawType().getName())
		)
	}
}
