// Stands in for the uni-app x runtime (io.dcloud.uniapp.extapi): the uni.* functions over Android's APIs,
// written from the project's callers. Toasts, loading, modals and action sheets are recorded in
// Prompts; a modal or action sheet is answered through Prompts.answer*.
package io.dcloud.uniapp.extapi

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Looper
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.NavigateToSuccess
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.framework.extapi.ReLaunchFail
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchSuccess
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToSuccess
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.NodeReader
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.jsNumber
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetFail
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniGetAppAuthorizeSetting.GetAppAuthorizeSettingResult
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoOptions
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoOptions
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoResult
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeOptions
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeSuccess
import uts.sdk.modules.DCloudUniGetNetworkType.OnNetworkStatusChangeResult
import uts.sdk.modules.DCloudUniGetSystemSetting.GetSystemSettingResult
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess
import uts.sdk.modules.DCloudUniLocation.StartLocationUpdateOptions
import uts.sdk.modules.DCloudUniLocation.StopLocationUpdateOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingFail
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemFail
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask
import java.io.File

private val context: Context get() = UTSAndroid.getAppContext()!!

// ---- global event bus ----

private val bus = LinkedHashMap<String, MutableList<Function<*>>>()
fun `$on`(event: String, callback: Function<*>) { bus.getOrPut(event) { mutableListOf() }.add(callback) }
fun `$off`(event: String, callback: Function<*>?) { if (callback == null) bus.remove(event) else bus[event]?.remove(callback) }
fun `$emit`(event: String, vararg args: Any?) { bus[event]?.toList()?.forEach { invokeHandler(it, args.toList()) } }

// ---- navigation over PageStack ----

fun navigateTo(options: NavigateToOptions): Any? {
    val prev = PageStack.top
    if (!PageStack.routes.containsKey(options.url.substringBefore('?'))) {
        options.fail?.invoke(NavigateToFail("navigateTo:fail page `" + options.url + "` is not found")); return null
    }
    prev?.`$`?.callHook("onPageHide")
    PageStack.open(options.url)
    options.success?.invoke(NavigateToSuccess())
    return null
}

fun redirectTo(options: RedirectToOptions): Any? {
    if (!PageStack.routes.containsKey(options.url.substringBefore('?'))) {
        options.fail?.invoke(RedirectToFail("redirectTo:fail page `" + options.url + "` is not found")); return null
    }
    PageStack.top?.let { PageStack.close(it) }
    PageStack.open(options.url)
    options.success?.invoke(RedirectToSuccess())
    return null
}

fun reLaunch(options: ReLaunchOptions): Any? {
    if (!PageStack.routes.containsKey(options.url.substringBefore('?'))) {
        options.fail?.invoke(ReLaunchFail("reLaunch:fail page `" + options.url + "` is not found")); return null
    }
    PageStack.pages.toList().asReversed().forEach { PageStack.close(it) }
    PageStack.open(options.url)
    options.success?.invoke(ReLaunchSuccess())
    return null
}

fun navigateBack(options: NavigateBackOptions? = null): Any? {
    repeat(minOf(options?.delta?.toInt() ?: 1, PageStack.pages.size - 1)) { PageStack.close(PageStack.top!!) }
    PageStack.top?.`$`?.callHook("onPageShow")
    return null
}

// ---- prompts, recorded ----

object Prompts {
    val toasts = mutableListOf<ShowToastOptions>()
    var loading: ShowLoadingOptions? = null
    val modals = mutableListOf<ShowModalOptions>()
    val actionSheets = mutableListOf<ShowActionSheetOptions>()
    var toastShown = false

    /** Answers the oldest open modal. */
    fun answerModal(confirm: Boolean, content: String? = null) {
        val m = modals.removeAt(0)
        val r = UniShowModalResult(confirm, !confirm, content)
        m.success?.invoke(r); m.complete?.invoke(r)
    }
    /** Answers the oldest open action sheet with the tapped item, or cancels it with -1. */
    fun answerActionSheet(tapIndex: Int) {
        val s = actionSheets.removeAt(0)
        if (tapIndex >= 0) { val r = ShowActionSheetSuccess(tapIndex); s.success?.invoke(r); s.complete?.invoke(r) }
        else { val r = ShowActionSheetFail("showActionSheet:fail cancel"); s.fail?.invoke(r); s.complete?.invoke(r) }
    }
}

fun showToast(options: ShowToastOptions) { Prompts.toasts.add(options); Prompts.toastShown = true }
fun hideToast() { Prompts.toastShown = false }
fun showLoading(options: ShowLoadingOptions) { Prompts.loading = options }
fun hideLoading(options: Any? = null) { Prompts.loading = null }
fun showModal(options: ShowModalOptions) { Prompts.modals.add(options) }
fun showActionSheet(options: ShowActionSheetOptions) { Prompts.actionSheets.add(options) }

// ---- storage in SharedPreferences, values kept as JSON ----

private val prefs get() = context.getSharedPreferences("uni-storage", Context.MODE_PRIVATE)
fun getStorageSync(key: String): Any? = prefs.getString(key, null)?.let { JSON.parse<Any>(it) } ?: ""
fun setStorageSync(key: String, data: Any?) { prefs.edit().putString(key, JSON.stringify(data)).apply() }
fun clearStorageSync() { prefs.edit().clear().apply() }

// ---- network ----

inline fun <reified T> request(options: uts.sdk.modules.DCloudUniNetwork.RequestOptions<T>): Any? =
    uts.sdk.modules.DCloudUniNetwork.request(options)
fun downloadFile(options: DownloadFileOptions): DownloadTask = DownloadTask(options).also { it.start() }
fun connectSocket(options: ConnectSocketOptions): SocketTask = SocketTask(options)

private fun connectivity() = context.getSystemService(ConnectivityManager::class.java)
private fun networkType(): String {
    val caps = connectivity()?.let { c -> c.activeNetwork?.let { c.getNetworkCapabilities(it) } } ?: return "none"
    return when {
        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
        else -> "unknown"
    }
}
fun getNetworkType(options: GetNetworkTypeOptions) {
    try { val r = GetNetworkTypeSuccess(networkType()); options.success?.invoke(r); options.complete?.invoke(r) }
    catch (e: Exception) { val r = UniError("getNetworkType:fail " + e.message); options.fail?.invoke(r); options.complete?.invoke(r) }
}
private val networkCallbacks = mutableListOf<ConnectivityManager.NetworkCallback>()
fun onNetworkStatusChange(callback: (OnNetworkStatusChangeResult) -> Unit) {
    val cb = object : ConnectivityManager.NetworkCallback() {
        val main = android.os.Handler(Looper.getMainLooper())
        override fun onAvailable(network: Network) { main.post { callback(OnNetworkStatusChangeResult(true, networkType())) } }
        override fun onLost(network: Network) { main.post { callback(OnNetworkStatusChangeResult(false, "none")) } }
    }
    networkCallbacks.add(cb)
    connectivity()?.registerDefaultNetworkCallback(cb)
}
fun offNetworkStatusChange(callback: Any?) { networkCallbacks.forEach { connectivity()?.unregisterNetworkCallback(it) }; networkCallbacks.clear() }

// ---- system and app info ----

open class GetSystemInfoResult(val osName: String, val statusBarHeight: Number)
fun getSystemInfoSync(): GetSystemInfoResult {
    val r = context.resources
    val dm = r.displayMetrics
    val id = r.getIdentifier("status_bar_height", "dimen", "android")
    val bar = if (id > 0) r.getDimensionPixelSize(id) / dm.density else 0f
    return GetSystemInfoResult("android", jsNumber(bar.toDouble()))
}

fun getDeviceInfo(options: GetDeviceInfoOptions? = null): GetDeviceInfoResult = GetDeviceInfoResult().apply {
    put("platform", "android"); put("osName", "android"); put("osVersion", Build.VERSION.RELEASE)
    put("deviceBrand", Build.BRAND); put("deviceModel", Build.MODEL); put("deviceType", "phone")
    put("osLanguage", java.util.Locale.getDefault().toLanguageTag())
    options?.filter?.let { f -> keys.retainAll(f.toSet()) }
}

fun getAppBaseInfo(options: GetAppBaseInfoOptions? = null): GetAppBaseInfoResult = GetAppBaseInfoResult().apply {
    val info = context.packageManager.getPackageInfo(context.packageName, 0)
    put("appName", context.applicationInfo.loadLabel(context.packageManager).toString())
    put("appVersion", info.versionName ?: ""); put("appVersionCode", info.longVersionCode.toString())
    put("packageName", context.packageName); put("appLanguage", java.util.Locale.getDefault().toLanguageTag())
    options?.filter?.let { f -> keys.retainAll(f.toSet()) }
}

fun getSystemSetting(): GetSystemSettingResult? {
    val bt = context.getSystemService(android.bluetooth.BluetoothManager::class.java)?.adapter
    return GetSystemSettingResult(bt?.isEnabled)
}

private fun granted(vararg perms: String) =
    if (perms.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) "authorized" else "denied"
fun getAppAuthorizeSetting(): GetAppAuthorizeSettingResult = GetAppAuthorizeSettingResult(
    granted(Manifest.permission.ACCESS_FINE_LOCATION),
    if (Build.VERSION.SDK_INT >= 31) granted(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT) else "authorized")

fun openAppAuthorizeSetting(options: OpenAppAuthorizeSettingOptions) {
    try {
        val i = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.parse("package:" + context.packageName))
        (UTSAndroid.getUniActivity() ?: context).startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        options.success?.invoke(OpenAppAuthorizeSettingSuccess())
    } catch (e: Exception) { options.fail?.invoke(OpenAppAuthorizeSettingFail("openAppAuthorizeSetting:fail " + e.message)) }
}

fun setClipboardData(options: SetClipboardDataOptions) {
    context.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("text", options.data))
    options.success?.invoke(Unit); options.complete?.invoke(Unit)
}

fun shareWithSystem(options: ShareWithSystemOptions) {
    try {
        val send = Intent(Intent.ACTION_SEND)
        if (options.type == "image" && options.imageUrl != null) {
            send.type = "image/*"; send.putExtra(Intent.EXTRA_STREAM, android.net.Uri.fromFile(File(options.imageUrl!!)))
        } else {
            send.type = "text/plain"; send.putExtra(Intent.EXTRA_TEXT, listOfNotNull(options.summary, options.href).joinToString(" "))
        }
        (UTSAndroid.getUniActivity() ?: context).startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        options.success?.invoke(Unit); options.complete?.invoke(Unit)
    } catch (e: Exception) {
        val f = ShareWithSystemFail("shareWithSystem:fail " + e.message); options.fail?.invoke(f); options.complete?.invoke(f)
    }
}

// ---- location through LocationManager ----

private val locationCallbacks = mutableListOf<(GetLocationSuccess) -> Unit>()
private val locationListener = LocationListener { l: Location ->
    val r = GetLocationSuccess(l.latitude, l.longitude)
    locationCallbacks.toList().forEach { it(r) }
}
fun startLocationUpdate(options: StartLocationUpdateOptions) {
    try {
        context.getSystemService(LocationManager::class.java)!!
            .requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, locationListener, Looper.getMainLooper())
        options.success?.invoke(Unit); options.complete?.invoke(Unit)
    } catch (e: Exception) { val f = UniError("startLocationUpdate:fail " + e.message); options.fail?.invoke(f); options.complete?.invoke(f) }
}
fun stopLocationUpdate(options: StopLocationUpdateOptions) {
    context.getSystemService(LocationManager::class.java)!!.removeUpdates(locationListener)
    options.success?.invoke(Unit); options.complete?.invoke(Unit)
}
fun onLocationChange(callback: (GetLocationSuccess) -> Unit) { locationCallbacks.add(callback) }
fun offLocationChange(callback: ((GetLocationSuccess) -> Unit)?) { if (callback == null) locationCallbacks.clear() else locationCallbacks.remove(callback) }

// ---- elements of the rendered tree ----

fun getElementById(id: String): UniElement? =
    PageStack.top?.`$`?.subTree?.let { NodeReader.all(it).firstOrNull { n -> n.props?.get("id") == id } }?.let { UniElement(it) }

class SelectorQuery {
    private var scope: ComponentInternalInstance? = null
    private val selectors = mutableListOf<String>()
    fun `in`(component: Any?): SelectorQuery { scope = (component as? io.dcloud.uniapp.vue.VueComponent)?.`$` ?: component as? ComponentInternalInstance; return this }
    fun selectAll(selector: String): SelectorQuery { selectors.add(selector); return this }
    fun boundingClientRect(): SelectorQuery = this
    /** Each selector gives the nodes with that class, as NodeInfo (id only; nothing is laid out). */
    fun exec(callback: (UTSArray<Any?>) -> Unit) {
        val root = (scope ?: PageStack.top?.`$`)?.subTree
        callback(UTSArray(selectors.map { s ->
            UTSArray(root?.let { NodeReader.byClass(it, s.removePrefix(".")) }.orEmpty().map { NodeInfo(id = it.props?.get("id")?.toString()) })
        }))
    }
}
fun createSelectorQuery(): SelectorQuery = SelectorQuery()

class FileSystemManager {
    /** The file's bytes as an ArrayBuffer, or its text in the given encoding. */
    fun readFileSync(filePath: String, encoding: String?): Any =
        File(filePath).readBytes().let { if (encoding == null) ArrayBuffer(it) else String(it, charset(if (encoding == "utf-8") "UTF-8" else encoding)) }
}
fun getFileSystemManager(): FileSystemManager = FileSystemManager()
