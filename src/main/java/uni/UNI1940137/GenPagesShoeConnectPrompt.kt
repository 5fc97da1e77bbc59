package uni.UNI1940137

import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getAppAuthorizeSetting as uni_getAppAuthorizeSetting
import io.dcloud.uniapp.extapi.getNetworkType as uni_getNetworkType
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemSetting as uni_getSystemSetting
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting as uni_openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniGetAppAuthorizeSetting.GetAppAuthorizeSettingResult
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeOptions
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeSuccess
import uts.sdk.modules.DCloudUniGetSystemSetting.GetSystemSettingResult
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingFail
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingSuccess

open class GenPagesShoeConnectPrompt : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(e: OnPageScrollOptions) {
            xProvitae.scrollTop = e.scrollTop
            uni__emit("onPageScroll", e.scrollTop)
        }, __ins)
        onResize(fun(_: OnResizeOptions) {
            uni__emit("onResize", fun() {})
        }, __ins)
        onLoad(fun(_: OnLoadOptions) {}, __ins)
        onPageHide(fun() {
            uni__emit("onHide", fun() {})
        }, __ins)
        onReady(fun() {
            uni__emit("onReady", fun() {})
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun() {
            uni__emit("onShow", fun() {})
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            fileDomain = uni_getStorageSync("fileDomain") as String
            if (fileDomain == "") {
                fileDomain = "https://oss.files.example"
                fileDomain = "https://oss.files.example"
            }
            if (options["exitBle"] == "1") {
                bleManager.exitBle()
            }
            val isBeginTutDone = uni_getStorageSync("isBeginTutDone")
            if (isBeginTutDone == true || isBeginTutDone == "true") {
                nextPage = "AddMoonwalkers"
            }
            // 查询健康数据展示方式
            if (app.globalData.accessToken != "") {
                val requestOptions = RequestOptions<UTSJSONObject>(
                    url = app.globalData.api + "/api/v1/app/healthShowWay",
                    header = _uO(
                        "Authorization" to ("Bearer " + app.globalData.accessToken),
                        "Accept-Language" to app.globalData.language
                    ),
                    method = "GET",
                    success = fun(result: RequestSuccess<UTSJSONObject>){
                        if (numberEquals(result.statusCode, 200)) {
                            val resData = result.data as UTSJSONObject?
                            if (resData != null) {
                                val v = resData["data"]
                                if (v != null && UTSAndroid.`typeof`(v) == "boolean") {
                                    app.globalData.showHealth = v as Boolean
                                    uni_setStorageSync("showHealth", v)
                                    uni__emit("Tab.setShowHealth", v)
                                }
                            }
                        }
                    },
                    fail = fun(e: RequestFail){
                        console.log("ConnectPrompt.queryHealthShowWay failed:", e)
                    }
                )
                val type: Type = DataTypeToken().type
                val clzName = NameTypeToken().rawType.name
                NetworkManager.getInstance().request(requestOptions, RequestNetworkListener<UTSJSONObject>(requestOptions, type, clzName))
            }
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
        val _component_a_text = resolveEasyComponent("a-text", GenComponentsATextClass)
        val _component_a_button = resolveEasyComponent("a-button", GenComponentsAButtonClass)
        val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
        val _component_x_modal = resolveEasyComponent("x-modal", GenUniModulesTmxUiComponentsXModalXModalClass)
        val _component_a_page = resolveEasyComponent("a-page", GenComponentsAPageClass)
        return _cV(_component_a_page, _uM("bgType" to "video", "bgUrl" to "/static/video/connect_prompt.mp4"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_a_header, _uM("logoUrl" to _ctx.fileDomain + "/static/image/shift_logo_white.png"), null, 8, _uA(
                        "logoUrl"
                    )),
                    _cV(_component_a_text, _uM("size" to "large", "color" to "white", "marginTop" to "49px"), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                        return _uA(
                            _tD(`$t`("startConnect"))
                        )
                    }), "_" to 1)),
                    _cV(_component_a_text, _uM("size" to "small", "color" to "white", "marginTop" to "21px", "opacity" to 0.5), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                        return _uA(
                            _tD(`$t`("setupPrompt"))
                        )
                    }), "_" to 1)),
                    _cV(_component_a_button, _uM("bgColor" to "lime", "textColor" to "black", "bottom" to "96px", "onClick" to _ctx.connectMoonwalkers, "text" to `$t`("connectMoonwalkers")), null, 8, _uA(
                        "onClick",
                        "text"
                    )),
                    _cV(_component_a_button, _uM("bgColor" to "white", "bgOpacity" to 0.1, "bottom" to "32px", "textColor" to "white", "onClick" to _ctx.dashboard, "text" to `$t`("dashboard")), null, 8, _uA(
                        "onClick",
                        "text"
                    )),
                    _cV(_component_x_modal, _uM("show" to _ctx.showModal, "onUpdate:show" to fun(`value`: Boolean){
                        _ctx.showModal = `value`
                    }
                    , "title" to _ctx.modalTitle, "confirmText" to _ctx.modalConfirmText, "onConfirm" to _ctx.confirmModal, "showCancel" to false, "height" to "auto"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_x_text, _uM("color" to "#999999", "style" to _nS(_uM("text-align" to "center")), "class" to "TTHovesTrialRegular"), _uM("default" to withSlotCtx(fun(): UTSArray<String> {
                                return _uA(
                                    _tD(_ctx.modalContent)
                                )
                            }), "_" to 1), 8, _uA(
                                "style"
                            ))
                        )
                    }), "_" to 1), 8, _uA(
                        "show",
                        "onUpdate:show",
                        "title",
                        "confirmText",
                        "onConfirm"
                    ))
                ))
            )
        }), "_" to 1))
    }
    open var i18n: Tmui4xI18nTml by `$data`
    open var fileDomain: String by `$data`
    open var nextPage: String by `$data`
    open var showModal: Boolean by `$data`
    open var modalTitle: String by `$data`
    open var modalContent: String by `$data`
    open var modalConfirmText: String by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml, "fileDomain" to "", "nextPage" to "PowerOn", "showModal" to false, "modalTitle" to "", "modalContent" to "", "modalConfirmText" to "")
    }
    open var isNetworkAvailableAndroid = ::gen_isNetworkAvailableAndroid_fn
    open fun gen_isNetworkAvailableAndroid_fn(): Boolean {
        try {
            val context = UTSAndroid.getAppContext()!!
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.getActiveNetwork() ?: return false
            val nc = cm.getNetworkCapabilities(network) ?: return false
            return nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
         catch (e: Throwable) {
            return true // 检查失败时默认视为网络可用
        }
    }
    open var isBluetoothEnabledAndroid = ::gen_isBluetoothEnabledAndroid_fn
    open fun gen_isBluetoothEnabledAndroid_fn(): Boolean {
        try {
            val context = UTSAndroid.getAppContext()!!
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val bluetoothAdapter = bluetoothManager.getAdapter()
            // 如果获取到了适配器且 isEnabled 为 true，说明真的开启了
            if (bluetoothAdapter != null) {
                return bluetoothAdapter.isEnabled()
            }
        }
         catch (e: Throwable) {
            console.error("Native Bluetooth check failed:", e)
        }
        return false
    }
    open var proceedToConnect = ::gen_proceedToConnect_fn
    open fun gen_proceedToConnect_fn() {
        val result: GetSystemSettingResult? = uni_getSystemSetting()
        console.log("获取系统设置", result)
        var bluetoothEnabled: Boolean = result?.bluetoothEnabled ?: false
        if (result?.bluetoothEnabled == null) {
            console.log("uni.getSystemSetting 返回 null，尝试原生检查...")
            // 使用原生方法作为补救
            val isBtOnNative = isBluetoothEnabledAndroid()
            bluetoothEnabled = isBtOnNative
            console.log("原生蓝牙检查结果：", isBtOnNative)
        }
        if (!bluetoothEnabled) {
            console.log("蓝牙未开启或无法获取状态")
            modalTitle = `$t`("prompt")
            modalContent = `$t`("turnOnBluetooth")
            modalConfirmText = `$t`("confirm")
            showModal = true
            return
        }
        // --- 检查网络 ---
        uni_getNetworkType(
            GetNetworkTypeOptions(
                success = fun(result: GetNetworkTypeSuccess){
                    console.log("获取网络情况", result)
                    if (result.networkType !== "none" && result.networkType !== "unknown") {
                        uni_navigateTo(
                            NavigateToOptions(url = "/pages/shoe/$nextPage")
                        )
                        return
                    }
                    modalTitle = `$t`("prompt")
                    modalContent = `$t`("netError")
                    modalConfirmText = `$t`("confirm")
                    showModal = true
                },
                fail = fun(e: UniError){
                    console.log("获取网络状态失败", e)
                    // 获取失败时直接跳转
                    uni_navigateTo(
                        NavigateToOptions(url = "/pages/shoe/$nextPage")
                    )
                }
            )
        )
    }
    open var connectMoonwalkers = ::gen_connectMoonwalkers_fn
    open fun gen_connectMoonwalkers_fn() {
        val res: GetAppAuthorizeSettingResult = uni_getAppAuthorizeSetting()
        console.log("授权情况：", res)
        // 关键：检查 android.permission.* 的真实状态 (必须是 "authorized")
        val isAuthorized = res.locationAuthorized == "authorized" && res.bluetoothAuthorized == "authorized"
        if (isAuthorized) {
            // 权限全有了，才跳转
            proceedToConnect()
        }
        else {
            bleManager.initPermission(
                permission = _uA(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.BLUETOOTH_SCAN",
                    "android.permission.BLUETOOTH_CONNECT",
                    "android.permission.BLUETOOTH_ADVERTISE"
                ),
                failCallback = fun(){
                    // 权限缺失，弹窗提示
                    modalTitle = `$t`("prompt")
                    modalContent = `$t`("androidAuthorizationPrompt")
                    modalConfirmText = `$t`("settingsButton")
                    showModal = true
                },
                successCallback = fun(){
                    proceedToConnect()
                }
            )
        }
    }
    open var dashboard = ::gen_dashboard_fn
    open fun gen_dashboard_fn() {
        //首页
        uni_redirectTo(
            RedirectToOptions(url = "/pages/Tab?index=1")
        )
    }
    open var confirmModal = ::gen_confirmModal_fn
    open fun gen_confirmModal_fn() {
        showModal = false
        //点击确定
        if (modalConfirmText == `$t`("settingsButton")) {
            uni_openAppAuthorizeSetting(
                OpenAppAuthorizeSettingOptions(
                    success = fun(res: OpenAppAuthorizeSettingSuccess){
                        console.log(res)
                    },
                    fail = fun(err: OpenAppAuthorizeSettingFail){
                        console.log(err)
                    }
                )
            )
        }
    }

    companion object {
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")))
            }
        open var inheritAttrs = true
        open var inject: Map<String, Map<String, Any?>> = _uM()
        open var emits: Map<String, Any?> = _uM()
        open var props = _nP(_uM())
        open var propsNeedCastKeys: UTSArray<String> = _uA()
        open var components: Map<String, CreateVueComponent> = _uM()
    }
}
