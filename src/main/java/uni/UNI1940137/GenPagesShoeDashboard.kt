package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$off` as uni_off
import io.dcloud.uniapp.extapi.`$on` as uni_on
import io.dcloud.uniapp.extapi.clearStorageSync
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Dashboard page for a bound shoe. It renders a connect prompt while no shoe is bound and the full
 * status and preference panel otherwise.
 *
 * Page component whose render helpers build the shoe selection list and the per-item temperature
 * scales, reading state such as myShoeList, tempInfoList and inUSA from the passed dashboard.
 * Page component; the static helpers below build the contents of slots passed to child components.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesShoeDashboard : VueComponent {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    init {
        onCreated(fun() {
            this.initEventListeners()
            this.handleGetUserInfo()
            this.queryMyShoeList()
            // Bluetooth emits this when the left shoe drops; the floats about the connected pair close.
            uni_on("Dashboard.ble.Disconnect", fun() {
                this.closeOverlay()
            }
            )
        }
        , this.`$`)
        onUnmounted(fun() {
            this.removeEventListeners()
            this.clearSource()
        }
        , this.`$`)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
        val _component_a_text = resolveEasyComponent("a-text", GenComponentsATextClass)
        val _component_a_button = resolveEasyComponent("a-button", GenComponentsAButtonClass)
        val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
        val _component_x_pull_refresh = resolveEasyComponent("x-pull-refresh", GenUniModulesTmxUiComponentsXPullRefreshXPullRefreshClass)
        val _component_x_overlay = resolveEasyComponent("x-overlay", GenUniModulesTmxUiComponentsXOverlayXOverlayClass)
        val _component_x_modal = resolveEasyComponent("x-modal", GenUniModulesTmxUiComponentsXModalXModalClass)
        val _component_TempFloat = resolveComponent("TempFloat")
        val _component_RadioDrawer = resolveComponent("RadioDrawer")
        val drawer = resolveEasyComponent("x-float-drawer", GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerClass)
        // One float drawer per panel, shown by its flag; closing it goes through handleDrawerClose.
        fun float(type: String, show: Boolean, update: (Boolean) -> Unit, content: (Map<String, Any?>) -> UTSArray<out Any?>): Any {
            return withDirectives(_cV(drawer, _uM("duration" to 360, "bgColor" to "#ffffff", "show" to show, "onUpdate:show" to update, "maxHeight" to "75%", "onlyHeader" to true, "onClose" to fun() {
                _ctx.handleDrawerClose(type)
            }
            ), _uM("default" to withScopedSlotCtx(fun(__slot: Map<String, Any?>): UTSArray<Any> {
                return _uA(_cV(_component_x_sheet, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return UTSArray(content(__slot))
                }
                ), "_" to 1)))
            }
            ), "_" to 1), 8, _uA("show", "onUpdate:show")), _uA(_uA(vShow, show)))
        }
        fun popup(p: Popup): (Map<String, Any?>) -> UTSArray<out Any?> = fun(_: Map<String, Any?>): UTSArray<Any> {
            return renderPopup(_component_x_text, p)
        }
        return _cE("view", _uM("class" to "container"), _uA(
            _cV(_component_x_pull_refresh, _uM("showScrollbar" to false, "style" to _nS(_uM("flex" to "1")), "disabledBottom" to _ctx.disabledBottom, "modelValue" to _ctx.isfresh, "onUpdate:modelValue" to fun(`$event`: Boolean) {
                _ctx.isfresh = `$event`
            }
            , "model-bottom-status" to _ctx.bottomFresh, "onUpdate:modelBottomStatus" to fun(`$event`: Boolean) {
                _ctx.bottomFresh = `$event`
            }
            , "onBottomRefresh" to _ctx.bottomLoad, "onRefresh" to _ctx.load), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return renderBody(_component_x_text, _component_a_text, _ctx, _component_a_button, "switch")
            }
            ), "_" to 1)),
            _cE("text", _uM("class" to "select-shoe", "onClick" to fun() {
                _ctx.handleShowShoeList()
            }
            ), _tD(_ctx.`$t`("selectShoe")), 9 /* TEXT, PROPS */, _uA("onClick")),
            if (_ctx.error != "") _cE("text", _uM("class" to "error-text"), _tD(_ctx.`$t`(_ctx.error)), 1 /* TEXT */) else _cC("v-if", true),
            _cV(_component_x_overlay, _uM("show" to _ctx.showOverlay, "onUpdate:show" to fun(`$event`: Boolean) {
                _ctx.showOverlay = `$event`
            }
            , "zIndex" to 99, "duration" to 10, "disabledAni" to true, "onClick" to fun() {
                _ctx.closeOverlay()
            }
            )),
            float("shoeList", _ctx.showShoeListFloat, fun(`$event`: Boolean) { _ctx.showShoeListFloat = `$event` }, fun(slot: Map<String, Any?>): UTSArray<Any> {
                return renderShoeSelectSection(_component_x_text, "x-divider", _component_x_sheet, _ctx, slot)
            }
            ),
            float("tempValue", _ctx.showTempValueFloat, fun(`$event`: Boolean) { _ctx.showTempValueFloat = `$event` }, fun(slot: Map<String, Any?>): UTSArray<Any> {
                return renderTempSection(_component_x_text, _ctx, "x-divider", slot)
            }
            ),
            float("temp", _ctx.showTempFloat, fun(`$event`: Boolean) { _ctx.showTempFloat = `$event` }, fun(slot: Map<String, Any?>): UTSArray<Any?> {
                return renderTempFloatSlot(_component_TempFloat, _ctx, slot)
            }
            ),
            float("radioDrawer", _ctx.showRadioDrawerFloat, fun(`$event`: Boolean) { _ctx.showRadioDrawerFloat = `$event` }, fun(slot: Map<String, Any?>): UTSArray<Any?> {
                return renderRadioDrawerSlot(_component_RadioDrawer, _ctx, slot)
            }
            ),
            float("electricity", _ctx.showElectricityFloat, fun(`$event`: Boolean) { _ctx.showElectricityFloat = `$event` }, popup(_ctx.electricityIntro)),
            float("mode", _ctx.showModeFloat, fun(`$event`: Boolean) { _ctx.showModeFloat = `$event` }, popup(_ctx.modeIntro)),
            float("preset", _ctx.showPresetFloat, fun(`$event`: Boolean) { _ctx.showPresetFloat = `$event` }, popup(_ctx.presetIntro)),
            float("preference", _ctx.showPreferenceFloat, fun(`$event`: Boolean) { _ctx.showPreferenceFloat = `$event` }, popup(_ctx.preferenceIntro)),
            float("lock", _ctx.showLockFloat, fun(`$event`: Boolean) { _ctx.showLockFloat = `$event` }, fun(_: Map<String, Any?>): UTSArray<Any> {
                return _uA(_cE("text", _uM("class" to "float-title"), _tD(_ctx.`$t`("lockPrompt")), 1))
            }
            ),
            _cV(_component_x_modal, _uM("show" to _ctx.showConnectModal, "onUpdate:show" to fun(`$event`: Boolean) {
                _ctx.showConnectModal = `$event`
            }
            , "title" to _ctx.`$t`("connectionFailed"), "confirmText" to _ctx.`$t`("confirm"), "cancelText" to _ctx.`$t`("cancel"), "onConfirm" to _ctx.confirmNavigate, "onCancel" to fun() {
                _ctx.showConnectModal = false
            }
            , "height" to "auto"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                return renderConnectionSlot(_component_x_text, _ctx)
            }
            ), "_" to 1))
        ))
    }

    // Reactive page state, stored in the component's $data map.
    open var i18n: Tmui4xI18nTml by `$data`
    open var name: String by `$data`
    open var showOverlay: Boolean by `$data`
    open var currentFloat: String by `$data`
    open var inUSA: Boolean by `$data`
    open var tempUnit: String by `$data`
    open var showElectricityFloat: Boolean by `$data`
    open var electricityIntro: Popup by `$data`
    open var showModeFloat: Boolean by `$data`
    open var modeIntro: Popup by `$data`
    open var showPresetFloat: Boolean by `$data`
    open var presetIntro: Popup by `$data`
    open var showPreferenceFloat: Boolean by `$data`
    open var preferenceIntro: Popup by `$data`
    open var showLockFloat: Boolean by `$data`
    open var showTempValueFloat: Boolean by `$data`
    open var showTempFloat: Boolean by `$data`
    open var tempInfoList: UTSArray<TempInfo> by `$data`
    open var radioDataType: String by `$data`
    open var showRadioDrawerFloat: Boolean by `$data`
    open var showShoeListFloat: Boolean by `$data`
    open var myShoeList: UTSArray<MyShoe> by `$data`
    open var cacheShoeList: UTSArray<Shoe> by `$data`
    open var showErrorModal: Boolean by `$data`
    open var showConnectModal: Boolean by `$data`
    open var modelContent: String by `$data`
    open var checkReConnectTimerID: Number by `$data`
    open var timersCleared: Boolean by `$data`
    open var fileDomain: String by `$data`
    open var isfresh: Boolean by `$data`
    open var bottomFresh: Boolean by `$data`
    open var disabledBottom: Boolean by `$data`
    open var deviceModel: String by `$data`
    open var psn: String by `$data`
    open var noShoe: Boolean by `$data`
    open var leftElectricity: Number by `$data`
    open var rightElectricity: Number by `$data`
    open var mode: String by `$data`
    open var dotStyle: String by `$data`
    open var lockShoe: String by `$data`
    open var cruise: String by `$data`
    open var preset: String by `$data`
    open var fstStpMov: Boolean by `$data`
    open var temp: Number by `$data`
    open var versionName: String by `$data`
    open var model: String by `$data`
    open var scuMode: Number by `$data`
    open var error: String by `$data`
    open var needRefreshShoeList: Boolean by `$data`

    override fun data(): Map<String, Any?> {
        // Computed entries read device state through getters, so they update whenever that state
        // changes. The plain fields hold only page UI state.
        return _uM(
            "i18n" to (xConfig.i18n as Tmui4xI18nTml),
            "name" to "",
            "showOverlay" to false,
            "currentFloat" to "",
            "inUSA" to false,
            "tempUnit" to "℃",
            "showElectricityFloat" to false,
            "electricityIntro" to Popup("", "", _uA(PopupItem("none", "none", "", ""), PopupItem("none", "none", "", ""), PopupItem("none", "none", "", ""))),
            "showModeFloat" to false,
            "modeIntro" to Popup("", "", _uA(PopupItem("none", "none", "", ""), PopupItem("none", "none", "", ""), PopupItem("none", "none", "", ""), PopupItem("none", "none", "", ""), PopupItem("none", "none", "", ""), PopupItem("none", "none", "", ""))),
            "showPresetFloat" to false,
            "presetIntro" to Popup("", "", _uA(PopupItem("none", "none", "", ""), PopupItem("none", "none", "", ""), PopupItem("none", "none", "", ""))),
            "showPreferenceFloat" to false,
            "preferenceIntro" to Popup("", "", _uA(PopupItem("none", "none", "", ""), PopupItem("none", "none", "", ""), PopupItem("none", "none", "", ""))),
            "showLockFloat" to false,
            "showTempValueFloat" to false,
            "showTempFloat" to false,
            "tempInfoList" to _uA(
                TempInfo("", 53, 55),
                TempInfo("", 90, 95),
                TempInfo("", 75, 85),
                TempInfo("", 65, 75),
                TempInfo("", 75, 85)
            ),
            "radioDataType" to "config",
            "showRadioDrawerFloat" to false,
            "showShoeListFloat" to false,
            "myShoeList" to UTSArray<MyShoe>(),
            "cacheShoeList" to computed<UTSArray<Shoe>>(fun(): UTSArray<Shoe> {
                return shoeList
            }
            ),
            "showErrorModal" to false,
            "showConnectModal" to false,
            "modelContent" to "",
            "checkReConnectTimerID" to 0,
            "timersCleared" to false,
            "fileDomain" to "/static",
            "isfresh" to false,
            "bottomFresh" to false,
            "disabledBottom" to true,
            "deviceModel" to "",
            "psn" to computed<String>(fun(): String {
                return getPsn()
            }
            ),
            "noShoe" to computed<Boolean>(fun(): Boolean {
                return getNoShoe()
            }
            ),
            "leftElectricity" to computed<Number>(fun(): Number {
                return getLeftElectricity()
            }
            ),
            "rightElectricity" to computed<Number>(fun(): Number {
                return getRightElectricity()
            }
            ),
            "mode" to computed<String>(fun(): String {
                return getMode()
            }
            ),
            "dotStyle" to computed<String>(fun(): String {
                var color: String = ""
                var border: String = ""
                // Order matters here: lock and training are checked before scuMode 2, so a locked
                // shoe in scuMode 2 still shows the lock colours.
                if (getMode() == "lock") {
                    color = "#ffffff"
                    border = "1px solid #666666"
                } else if (getMode() == "training") {
                    color = "#ff66e0"
                    border = "1px solid #ff66e0"
                } else if (getMode() == "shift" || numberEquals(getScuMode(), 2)) {
                    color = "#D2F944"
                    border = "1px solid #c2c2c2"
                } else if (getMode() == "safe") {
                    color = "#ffc115"
                    border = "1px solid #ffc115"
                } else if (getMode() == "calibration") {
                    console.log("calibration")
                    color = "#13e1ff"
                    border = "1px solid #13e1ff"
                } else if (getMode() == "error") {
                    color = "#ff5311"
                    border = "1px solid #ff5311"
                } else {
                    // The fallback dot is grey, while getColor falls back to blue for the same
                    // unknown mode.
                    color = "#c2c2c2"
                    border = "1px solid #c2c2c2"
                }
                return "background-color:${color};border:${border}"
            }
            ),
            "lockShoe" to computed<String>(fun(): String {
                return getLockShoe()
            }
            ),
            "cruise" to computed<String>(fun(): String {
                return getCruise()
            }
            ),
            "preset" to computed<String>(fun(): String {
                return getPreset()
            }
            ),
            "fstStpMov" to computed<Boolean>(fun(): Boolean {
                return getFstStpMov()
            }
            ),
            // Average over the reported temperature sensors
            "temp" to computed<Number>(fun(): Number {
                try {
                    if (!numberEquals(getScuMode(), 2)) {
                        // When scuMode is not 2, ten readings are averaged: motor, battery,
                        // circuit board, release plate and power, for each side. Math.floor
                        // truncates, so readings summing to 503 give 50.
                        return Math.floor((getLeftMotorTemp() + getRightMotorTemp() + getLeftBatteryTemp() + getRightBatteryTemp() + getLeftCircuitBoardTemp() + getRightCircuitBoardTemp() + getLeftReleasePlateTemp() + getRightReleasePlateTemp() + getLeftPowerTemp() + getRightPowerTemp()) / 10)
                    }
                    // When scuMode is 2, only the four battery and circuit board readings count.
                    // For example, 40 + 42 + 50 + 51 = 183, and 183 / 4 floors to 45.
                    return Math.floor((getLeftBatteryTemp() + getRightBatteryTemp() + getLeftCircuitBoardTemp() + getRightCircuitBoardTemp()) / 4)
                } catch (e: Throwable) {
                    console.log("temp computed error", e)
                    return 0
                }
            }
            ),
            "versionName" to computed<String>(fun(): String {
                return getVersionName()
            }
            ),
            "model" to computed<String>(fun(): String {
                return getModel()
            }
            ),
            "scuMode" to computed<Number>(fun(): Number {
                return getScuMode()
            }
            ),
            "error" to computed<String>(fun(): String {
                val errorCode: Number = getError()
                // Code 0 and any code outside 1 to 13 both yield an empty key, so the view shows
                // no error for either.
                val key: String = when {
                    numberEquals(errorCode, 0) -> ""
                    numberEquals(errorCode, 1) -> "badWirelessConnection"
                    numberEquals(errorCode, 2) -> "badCharger"
                    numberEquals(errorCode, 3) -> "batteryLow"
                    numberEquals(errorCode, 4) -> "batteryTemperatureOutOfRange"
                    numberEquals(errorCode, 5) -> "motorOvercurrent"
                    numberEquals(errorCode, 6) -> "motorOvervoltage"
                    numberEquals(errorCode, 7) -> "motorTemperatureOutOfRange"
                    numberEquals(errorCode, 8) -> "badMotorHallSensors"
                    numberEquals(errorCode, 9) -> "badBrakeResistor"
                    numberEquals(errorCode, 10) -> "badElectronics"
                    numberEquals(errorCode, 11) -> "badMotorController"
                    numberEquals(errorCode, 12) -> "badCalibration"
                    numberEquals(errorCode, 13) -> "others"
                    else -> ""
                }
                if (key == "") {
                    return ""
                }
                return key
            }
            ),
            "needRefreshShoeList" to computed<Boolean>(fun(): Boolean {
                return getNeedRefreshShoeList()
            }
            )
        )
    }
    open fun gen_initEventListeners_fn() {
        uni_on("Dashboard.getUserInfo", fun() {
            this.handleGetUserInfo()
        }
        )
    }
    open var initEventListeners = ::gen_initEventListeners_fn
    open fun gen_removeEventListeners_fn() {
        // Passing null drops all handlers of "Dashboard.getUserInfo", not only the one added in
        // initEventListeners.
        uni_off("Dashboard.getUserInfo", null)
    }
    open var removeEventListeners = ::gen_removeEventListeners_fn
    open var handleShowLoading = ::gen_handleShowLoading_fn
    open fun gen_handleShowShoeList_fn() {
        this.showShoeListFloat = true
        this.currentFloat = "shoeList"
        this.showOverlay = true
    }
    open var handleShowShoeList = ::gen_handleShowShoeList_fn
    open fun gen_handleShowTempFloat_fn() {
        // Any open float is closed first, so the temperature float never stacks on another one.
        // handleShowShoeList does not do this.
        this.closeOverlay()
        this.showTempFloat = true
        this.currentFloat = "temp"
        this.showOverlay = true
    }
    open var handleShowTempFloat = ::gen_handleShowTempFloat_fn
    open fun gen_handleCloseRadioDrawerFloat_fn() {
        this.closeOverlay()
    }
    open var handleCloseRadioDrawerFloat = ::gen_handleCloseRadioDrawerFloat_fn
    open fun gen_handleGetUserInfo_fn() {
        // The cast throws if the stored "name" value is not a String.
        this.name = uni_getStorageSync("name") as String
    }
    open var handleGetUserInfo = ::gen_handleGetUserInfo_fn
    open fun gen_clearSource_fn() {
        // This guard makes repeated calls harmless. Once set, the flag is never reset here, so the
        // timer and listener are cleared only once for this page instance.
        if (this.timersCleared) {
            return
        }
        clearTimeout(this.checkReConnectTimerID)
        this.timersCleared = true
        // Passing null removes every handler for this event, including any registered outside this
        // page.
        uni_off("Dashboard.ble.Disconnect", null)
        console.log("已清除Dashboard页面的定时器")
    }
    open var clearSource = ::gen_clearSource_fn
    open fun gen_getColor_fn(mode: String): String {
        var color: String = ""
        var border: String = ""
        // The border matches the fill colour for every mode except lock, which gets a dark border
        // so the white dot stays visible.
        when (mode) {
            "lock" -> {
                color = "#ffffff"
                border = "1px solid #666666"
            }
            "safe" -> {
                color = "#ffc115"
                border = "1px solid #ffc115"
            }
            "error" -> {
                color = "#ff5311"
                border = "1px solid #ff5311"
            }
            "shift" -> {
                color = "#D2F944"
                border = "1px solid #D2F944"
            }
            "training" -> {
                color = "#ff66e0"
                border = "1px solid #ff66e0"
            }
            "calibration" -> {
                color = "#13e1ff"
                border = "1px solid #13e1ff"
            }
            else -> {
                color = "#2d68f2"
                border = "1px solid #2d68f2"
            }
        }
        return "background-color:${color};border:${border}"
    }
    open var getColor = ::gen_getColor_fn
    open fun gen_load_fn() {
        // Resetting isfresh ends the pull-down refresh indicator.
        this.isfresh = false
    }
    open var load = ::gen_load_fn
    open fun gen_bottomLoad_fn() {
        console.log("onReachBottom")
    }
    open var bottomLoad = ::gen_bottomLoad_fn
    open var closeOverlay = ::gen_closeOverlay_fn
    open fun gen_closeOverlay_fn() {
        this.showOverlay = false
        val float = this.currentFloat;
        // currentFloat selects which panel flag to clear. An empty or unknown value only hides the
        // overlay.
        when (float) {
            "preference" -> this.showPreferenceFloat = false
            "preset" -> this.showPresetFloat = false
            "radioDrawer" -> this.showRadioDrawerFloat = false
            "shoeList" -> this.showShoeListFloat = false
            "lock" -> this.showLockFloat = false
            "mode" -> this.showModeFloat = false
            "temp" -> this.showTempFloat = false
            "electricity" -> this.showElectricityFloat = false
            "tempValue" -> this.showTempValueFloat = false
        }
        this.currentFloat = ""
    }
    open var handleDrawerClose = ::gen_handleDrawerClose_fn
    open fun gen_handleDrawerClose_fn(type: String) {
        // This acts only when the closing drawer is the current one, so a late close from a
        // replaced drawer does not hide the overlay of a newer one.
        if (this.currentFloat === type) {
            this.showOverlay = false
            this.currentFloat = ""
        }
    }
    open var goDeviceInfo = ::gen_goDeviceInfo_fn
    open fun gen_goDeviceInfo_fn() {
        navigateTo(NavigateToOptions(url = "/pages/shoe/ShoeInfo"));
    }
    open var queryMyShoeList = ::gen_queryMyShoeList_fn
    open fun gen_queryMyShoeList_fn() {
        // With no token, the request is skipped and myShoeList is left unchanged.
        if (getApp().globalData.accessToken == "") {
            return
        }
        val url = "" + getApp().globalData.api + "/api/v1/me/shoes";
        val headers = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + getApp().globalData.accessToken, "Accept-Language" to getApp().globalData.language);
        // Only the first page is requested.
        val params = _uO("page" to 1);
        var options = RequestOptions<MyShoeListResponse>(url = url, data = params, header = headers, method = "GET", success = fun(result: RequestSuccess<MyShoeListResponse>){
            console.log("鞋子列表接口响应: ", result);
            if (numberEquals(result.statusCode, 200)) {
                val list = result.data!!.data!!;
                var i: Number = 0;
                while (i < list.length) {
                    val shoe = list[i];
                    // The shoe that is currently selected (getPsn) is left out of the list.
                    if (shoe.psn != getPsn()) {
                        // concat appends, so a call without clearing myShoeList first would
                        // duplicate entries.
                        this.myShoeList = this.myShoeList.concat(shoe);
                    }
                    i++;
                }
            } else if (numberEquals(result.statusCode, 401)) {
                console.log("需要重新登录");
                // On 401 the token, the storage and the page sources are all cleared before the
                // app relaunches at Welcome.
                getApp().globalData.accessToken = "";
                clearStorageSync();
                this.clearSource();
                reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"));
            } else {
                showToast(ShowToastOptions(title = result.data?.msg ?: this.`$t`("error"), icon = "none"));
            }
        }
        , fail = fun(result: RequestFail){
            console.log("报错: ", result);
            showToast(ShowToastOptions(title = result.errMsg, icon = "none"));
        }
        );
        NetworkManager.getInstance().request(options, RequestNetworkListener<MyShoeListResponse>(options, GenPagesShoeDashboardQueryMyShoeListRequest1().type, GenPagesShoeDashboardQueryMyShoeListRequest2().rawType.name));
    }
    open var confirmNavigate = ::gen_confirmNavigate_fn
    open fun gen_confirmNavigate_fn() {
        // Unlike goConnectPrompt, this clears sources first, even when the app then relaunches at
        // Welcome.
        this.clearSource();
        if (getApp().globalData.accessToken == "") {
            reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"));
            return;
        }
        navigateTo(NavigateToOptions(url = "/pages/shoe/ConnectPrompt?exitBle=1"));
    }
    open var selectShoe = ::gen_selectShoe_fn
    open fun gen_selectShoe_fn(psn: String) {
        // This is reset so the polling in checkReConnect can run again after an earlier stop.
        this.timersCleared = false;
        showLoading(ShowLoadingOptions(title = this.`$t`("connectingPromt"), mask = true));
        var _foundItem = false;
        // Nothing is found until the scan's list holds the psn; _foundItem tells.
        var found: Shoe? = null;
        var i: Number = 0;
        while (i < this.cacheShoeList.length) {
            val shoe = this.cacheShoeList[i];
            if (shoe.psn == psn) {
                found = shoe;
                _foundItem = true;
                break;
            }
            i++;
        }
        if (_foundItem && found != null) {
            // Both sides must be out of OTA advertising and both device ids known, or the shoe
            // cannot be connected here and the connect modal is shown instead.
            if (found.leftAdvType != "OTA" && found.rightAdvType != "OTA" && found.leftDeviceId != "" && found.rightDeviceId != "") {
                // The current link is closed before the new shoe's model and psn are stored, so
                // later reads see only the new shoe.
                BlueTooth.closeConnect();
                console.log("选中的鞋子", found);
                setModel(found.model);
                setPsn(found.psn);
                setStorageSync("psn", found.psn);
                // Only the left side is connected here. The right id is just stored through
                // setRightDeviceId.
                BlueTooth.connect("L", found.leftDeviceId);
                setRightDeviceId(found.rightDeviceId);
                // The loading mask stays up until checkReConnect either succeeds or gives up.
                this.checkReConnect();
                return;
            }
        }
        hideLoading(null);
        this.closeOverlay();
        this.showConnectModal = true;
    }
    open var checkReConnect = ::gen_checkReConnect_fn
    open fun gen_checkReConnect_fn() {
        if (getInitLeftChaSuccess() && getInitRightChaSuccess()) {
            // The list is emptied first because queryMyShoeList appends to it rather than
            // replacing it.
            this.myShoeList = UTSArray();
            this.queryMyShoeList();
            this.closeOverlay();
            hideLoading(null);
            return;
        }
        console.log("连接失败次数", BlueTooth.connectFailCount);
        // Polling stops once there have been more than 2 failures, i.e. from the third failure on.
        if (BlueTooth.connectFailCount > 2) {
            hideLoading(null);
            this.closeOverlay();
            this.showConnectModal = true;
            return;
        }
        // timersCleared is checked both before scheduling and when the timer fires, so setting it
        // stops a poll that is already scheduled.
        if (!this.timersCleared) {
            // This re-checks every 2000 ms. The id is kept so the pending timer can be cancelled.
            this.checkReConnectTimerID = setTimeout(fun(){
                console.log("每隔2秒检查是否再次连接成功");
                if (!this.timersCleared) {
                    this.checkReConnect();
                }
            }
            , 2000);
        }
    }
    open var fstStpMovChange = ::gen_fstStpMovChange_fn
    open fun gen_fstStpMovChange_fn(e: UniSwitchChangeEvent) {
        setFstStpMov(e.detail.value);
        console.log("fstStpMovChange 发生 change 事件，携带值为", e.detail.value);
        // The counter is bumped after the new value is set and before writeAll sends the custom
        // settings.
        setCnt(getCnt() + 1);
        BlueTooth.writeAll("custom");
    }
    open var goConnectPrompt = ::gen_goConnectPrompt_fn
    open fun gen_goConnectPrompt_fn() {
        this.closeOverlay();
        if (getApp().globalData.accessToken == "") {
            reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"));
            return;
        }
        navigateTo(NavigateToOptions(url = "/pages/shoe/ConnectPrompt?exitBle=1"));
    }
    open var showElectricityPopup = ::gen_showElectricityPopup_fn
    open fun gen_showElectricityPopup_fn() {
        this.showOverlay = true;
        // The popup text is rebuilt on every open, so $t returns the current language.
        this.electricityIntro = Popup(title = this.`$t`("batteryDescTitle"), content = this.`$t`("batteryDescContent"), itemList = _uA(
            PopupItem(iconType = "none", icon = "none", title = this.`$t`("batteryDesc1Title"), content = this.`$t`("batteryDesc1Content")),
            PopupItem(iconType = "none", icon = "none", title = this.`$t`("batteryDesc2Title"), content = this.`$t`("batteryDesc2Content")),
            PopupItem(iconType = "none", icon = "none", title = this.`$t`("batteryDesc3Title"), content = this.`$t`("batteryDesc3Content"))
        ));
        this.currentFloat = "electricity";
        this.showElectricityFloat = true;
    }
    open var showModePopup = ::gen_showModePopup_fn
    open fun gen_showModePopup_fn() {
        this.showOverlay = true;
        this.modeIntro = Popup(title = this.`$t`("deviceModeTitle"), content = this.`$t`("deviceModeContent"), itemList = _uA(
            PopupItem(iconType = "color", icon = "lock", title = this.`$t`("lock"), content = this.`$t`("lockPrompt")),
            PopupItem(iconType = "color", icon = "training", title = this.`$t`("training"), content = this.`$t`("trainingPrompt")),
            PopupItem(iconType = "color", icon = "shift", title = this.`$t`("shift"), content = this.`$t`("shiftPrompt")),
            PopupItem(iconType = "color", icon = "safe", title = this.`$t`("safe"), content = this.`$t`("safePrompt")),
            PopupItem(iconType = "color", icon = "calibration", title = this.`$t`("calibration"), content = this.`$t`("calibrationPrompt")),
            PopupItem(iconType = "color", icon = "error", title = this.`$t`("error"), content = this.`$t`("errorPrompt")),
            PopupItem(iconType = "color", icon = "ota", title = this.`$t`("otaMode"), content = this.`$t`("otaIntro"))
        ));
        this.currentFloat = "mode";
        this.showModeFloat = true;
    }
    open var showTempPopup = ::gen_showTempPopup_fn
    open fun gen_showTempPopup_fn() {
        this.showOverlay = true;
        // This needs at least 5 entries in tempInfoList. The titles are re-translated on each
        // open.
        this.tempInfoList[0].title = this.`$t`("battery");
        this.tempInfoList[1].title = this.`$t`("motor");
        this.tempInfoList[2].title = this.`$t`("board");
        this.tempInfoList[3].title = this.`$t`("bleedResistor");
        this.tempInfoList[4].title = this.`$t`("power");
        console.log("showTempPopup", this.tempInfoList[0].title);
        // The value is "tempValue", not "temp", so closeOverlay clears showTempValueFloat.
        this.currentFloat = "tempValue";
        this.showTempValueFloat = true;
    }

    open var showPresetPopup = ::gen_showPresetPopup_fn;

    open fun gen_showPresetPopup_fn() {
        this.showOverlay = true;
        // The intro content is filled in before the float is made visible, so it never shows
        // empty.
        this.presetIntro = Popup(`$t`("presetProfile"), `$t`("presetProfilePrompt"), _uA(PopupItem("none", "none", `$t`("indoor"), `$t`("indoorPrompt")), PopupItem("none", "none", `$t`("city"), `$t`("cityPrompt")), PopupItem("none", "none", `$t`("sport"), `$t`("sportPrompt"))));
        this.currentFloat = "preset";
        this.showPresetFloat = true;
    }

    open var openOTA = ::gen_openOTA_fn;

    open fun gen_openOTA_fn() {
        // An empty access token reLaunches to the welcome page, which replaces the page stack,
        // instead of pushing the OTA page.
        if (getApp().globalData.accessToken == "") {
            reLaunch(ReLaunchOptions("/pages/welcome/Welcome"));
            return;
        }
        // fromPage tells the OTA page it was opened from the dashboard.
        navigateTo(NavigateToOptions(url = "/pages/shoe/OTA?fromPage=Dashboard"));
    }

    open var showPreferencePopup = ::gen_showPreferencePopup_fn;

    open fun gen_showPreferencePopup_fn() {
        this.showOverlay = true;
        this.preferenceIntro = Popup(`$t`("preferences"), `$t`("preferencesPrompt"), _uA(PopupItem("none", "none", `$t`("firstStepEngagement"), `$t`("firstStepEngagementPrompt")), PopupItem("none", "none", `$t`("shoeToLock"), `$t`("shoeToLockPrompt")), PopupItem("none", "none", `$t`("cruiseControl"), `$t`("cruiseControlPrompt"))));
        this.currentFloat = "preference";
        this.showPreferenceFloat = true;
    }

    open var showConfigPopup = ::gen_showConfigPopup_fn;

    open fun gen_showConfigPopup_fn() {
        // Every radio-drawer option is gated on mode "lock". In any other mode the lock float
        // opens instead, and the radio data type is left unchanged.
        if (getMode() != "lock") {
            this.showOverlay = true;
            this.currentFloat = "lock";
            this.showLockFloat = true;
            return;
        }
        // The data type is set before the drawer is shown, so the drawer opens with the "config"
        // list and not whatever type was set last.
        this.radioDataType = "config";
        this.showOverlay = true;
        this.currentFloat = "radioDrawer";
        this.showRadioDrawerFloat = true;
    }

    open var showLockPopup = ::gen_showLockPopup_fn;

    open fun gen_showLockPopup_fn() {
        if (getMode() != "lock") {
            this.showOverlay = true;
            this.currentFloat = "lock";
            this.showLockFloat = true;
            return;
        }
        this.radioDataType = "lock";
        this.showOverlay = true;
        this.currentFloat = "radioDrawer";
        this.showRadioDrawerFloat = true;
    }

    open var showCruisePopup = ::gen_showCruisePopup_fn;

    open fun gen_showCruisePopup_fn() {
        if (getMode() != "lock") {
            this.showOverlay = true;
            this.currentFloat = "lock";
            this.showLockFloat = true;
            return;
        }
        this.radioDataType = "cruise";
        this.showOverlay = true;
        this.currentFloat = "radioDrawer";
        this.showRadioDrawerFloat = true;
    }

    open var setPreference = ::gen_setPreference_fn;

    open fun gen_setPreference_fn() {
        // The token is checked before the mode, so an empty token goes to the welcome page even
        // when the mode is not "lock".
        if (getApp().globalData.accessToken == "") {
            reLaunch(ReLaunchOptions("/pages/welcome/Welcome"));
            return;
        }
        if (getMode() != "lock") {
            this.showOverlay = true;
            this.currentFloat = "lock";
            this.showLockFloat = true;
            return;
        }
        navigateTo(NavigateToOptions(url = "/pages/shoe/Preference"));
    }

    open var checkLock = ::gen_checkLock_fn;

    open fun gen_checkLock_fn() {
        // When the mode is already "lock" nothing happens.
        if (getMode() != "lock") {
            this.showOverlay = true;
            this.currentFloat = "lock";
            this.showLockFloat = true;
        }
    }

    open fun gen_handleShowLoading_fn() {}

    /**
     * renderBody takes the instance as __ins instead of using this, so all state reads and handler
     * calls go through that parameter.
     */
    companion object {
        // Builds the page body: the connect prompt shown while no shoe is bound, and the
        // dashboard (battery, mode, temperature, preset, software and preferences) shown otherwise.
        private fun renderBody(comp_uni_title: Any?, comp_uni_textview: Any?, __ins: GenPagesShoeDashboard, comp_uv_button: Any?, comp_uv_switch: Any?): UTSArray<Any> {
            // Three roots are returned: the prompt body, the dashboard body and a trailing spacer.
            // Both bodies are always built. vShow only hides one of them by noShoe, so toggling
            // noShoe never recreates either subtree.
            return _uA(
                withDirectives(_cE("view", _uM("class" to "body"), _uA(
                    _cV(comp_uni_title, _uM("color" to "#1C1C1C", "style" to _nS(_uM("text-align" to "center", "margin-top" to "40rpx")), "fontSize" to "55rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The title slot shows the translated addPrompt text.
                        return _uA(
                            _tD(__ins.`$t`("addPrompt"))
                        )
                    }), "_" to 1), 8, _uA(
                        "style"
                    )),
                    _cV(comp_uni_textview, _uM("size" to "medium", "color" to "black"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The brand name is a fixed literal and is not passed through $t.
                        return _uA(
                            "Moonwalkers"
                        )
                    }), "_" to 1)),
                    _cE("view", _uM("class" to "shoe-image-div"), _uA(
                        _cE("image", _uM("class" to "shoe-image", "mode" to "widthFix", "src" to __ins.fileDomain + "/image/moonwalker_" + (if (__ins.model == "Moonwalkers Aero") {
                            "aero"
                        } else {
                            "original"
                        }) + ".png"), null, 8, _uA(
                            "src"
                        ))
                    )),
                    _cV(comp_uv_button, _uM("width" to "83.34%", "bgColor" to "black", "textColor" to "white", "position" to "static", "marginTop" to "30px", "onClick" to fun() {
                        // This is the only action on the prompt body. It starts the connect flow.
                        __ins.goConnectPrompt()
                    }, "text" to __ins.`$t`("startConnect")), null, 8, _uA(
                        "onClick",
                        "text"
                    ))
                ), 512 /* NEED_PATCH */), _uA(
                    _uA(vShow, __ins.noShoe)
                )),
                withDirectives(_cE("view", _uM("class" to "body"), _uA(
                    _cE("view", _uM("class" to "name-div"), _uA(
                        _cE("text", _uM("class" to "name"), _tD(__ins.name) + _tD(__ins.`$t`("of")), 1 /* TEXT */)
                    )),
                    _cV(comp_uni_textview, _uM("size" to "large", "color" to "black", "onClick" to fun() {
                        // Tapping the model name and tapping the shoe image both open device info.
                        __ins.goDeviceInfo()
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The model is shown as stored and is not translated. The image choice
                        // compares it exactly against "Moonwalkers Aero", and any other value,
                        // including an empty one, picks the original image.
                        return _uA(
                            _tD(__ins.model)
                        )
                    }), "_" to 1), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "shoe-image-div"), _uA(
                        _cE("image", _uM("class" to "shoe-image", "src" to __ins.fileDomain + "/image/moonwalker_" + (if (__ins.model == "Moonwalkers Aero") {
                            "aero"
                        } else {
                            "original"
                        }) + ".png", "mode" to "widthFix", "onClick" to fun() {
                            // This is the same device info target as the model name.
                            __ins.goDeviceInfo()
                        }), null, 8, _uA(
                            "src",
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "flex-row"), _uA(
                        _cE("view", _uM("class" to "card2 electricity-div", "onClick" to fun() {
                            // Each bar's width is the raw charge value as a percent, so 65 becomes
                            // "width:65%". The value is not clamped here.
                            __ins.showElectricityPopup()
                        }), _uA(
                            _cE("view", _uM("class" to "progress-div"), _uA(
                                _cE("view", _uM("class" to "progress-bg")),
                                _cE("view", _uM("class" to "progress-fg", "style" to _nS("width:" + __ins.leftElectricity.toString(10) + "%")), null, 4 /* STYLE */),
                                _cE("view", _uM("class" to "progress-name-div"), _uA(
                                    _cE("text", _uM("class" to "progress-name-text"), _tD(__ins.`$t`("left")) + ":", 1 /* TEXT */)
                                )),
                                _cE("view", _uM("class" to "progress-value-div"), _uA(
                                    _cE("text", _uM("class" to "progress-value-text"), _tD(__ins.leftElectricity) + "%", 1 /* TEXT */)
                                ))
                            )),
                            _cE("view", _uM("class" to "empty-space-small")),
                            _cE("view", _uM("class" to "progress-div"), _uA(
                                _cE("view", _uM("class" to "progress-bg")),
                                _cE("view", _uM("class" to "progress-fg", "style" to _nS("width:" + __ins.rightElectricity.toString(10) + "%")), null, 4 /* STYLE */),
                                _cE("view", _uM("class" to "progress-name-div"), _uA(
                                    _cE("text", _uM("class" to "progress-name-text"), _tD(__ins.`$t`("right")) + ":", 1 /* TEXT */)
                                )),
                                _cE("view", _uM("class" to "progress-value-div"), _uA(
                                    _cE("text", _uM("class" to "progress-value-text"), _tD(__ins.rightElectricity) + "%", 1 /* TEXT */)
                                ))
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "card2 mode-div", "onClick" to fun() {
                            // When scuMode is 2, the "charging" label replaces the mode name. The
                            // two v-if branches carry keys 0 and 1, and the empty comment node
                            // holds the position of the hidden branch so sibling order stays
                            // fixed. The card still opens the mode popup while charging.
                            __ins.showModePopup()
                        }), _uA(
                            _cE("view", _uM("class" to "dot", "style" to _nS(__ins.dotStyle)), null, 4 /* STYLE */),
                            _cE("text", _uM("class" to "card-label"), _tD(__ins.`$t`("modeTitle")), 1 /* TEXT */),
                            if (numberEquals(__ins.scuMode, 2)) _cE("text", _uM("key" to 0, "class" to "small-text"), _tD(__ins.`$t`("charging")), 1 /* TEXT */) else _cC("v-if", true),
                            if (!numberEquals(__ins.scuMode, 2)) _cE("text", _uM("key" to 1, "class" to "small-text"), _tD(__ins.`$t`(__ins.mode)), 1 /* TEXT */) else _cC("v-if", true)
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "card2 temp-div", "onClick" to fun() {
                            // The temperature card opens the temperature popup whatever unit is
                            // being shown.
                            __ins.showTempPopup()
                        }), _uA(
                            _cE("image", _uM("class" to "temp-icon", "src" to __ins.fileDomain + "/image/temp.png"), null, 8, _uA(
                                "src"
                            )),
                            _cE("text", _uM("class" to "card-label"), _tD(__ins.`$t`("tempTitle")), 1 /* TEXT */),
                            _cE("text", _uM("class" to "small-text"), _tD(if (__ins.inUSA) {
                                // Fahrenheit conversion, rounded to a whole degree. 25 gives 77,
                                // and 36.6 gives 97.88, which shows as 98. tempUnit is appended
                                // separately, so it has to agree with inUSA or the number and unit
                                // will mismatch.
                                Math.round(__ins.temp * 1.8 + 32)
                            } else {
                                // Outside the US the stored temp is shown unrounded, so any
                                // fraction it carries is displayed as is.
                                __ins.temp
                            }) + _tD(__ins.tempUnit), 1 /* TEXT */)
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "flex-row"), _uA(
                        _cE("view", _uM("class" to "preset-div", "onClick" to fun() {
                            // The preset card shows the preset key translated through $t. The same
                            // key labels the preset button further down.
                            __ins.showPresetPopup()
                        }), _uA(
                            _cE("view", _uM("class" to "preset-icon-div"), _uA(
                                _cE("image", _uM("class" to "preset-icon", "src" to __ins.fileDomain + "/image/preset_custom.png", "mode" to "widthFix"), null, 8, _uA(
                                    "src"
                                ))
                            )),
                            _cE("text", _uM("class" to "card-label"), _tD(__ins.`$t`("presetTitle")), 1 /* TEXT */),
                            _cE("text", _uM("class" to "big-text"), _tD(__ins.`$t`(__ins.preset)), 1 /* TEXT */)
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "software-div", "onClick" to fun() {
                            // The software card shows versionName as given and opens the OTA flow.
                            __ins.openOTA()
                        }), _uA(
                            _cE("image", _uM("class" to "software-icon", "src" to __ins.fileDomain + "/image/software_icon.png", "mode" to "widthFix"), null, 8, _uA(
                                "src"
                            )),
                            _cE("text", _uM("class" to "card-label"), _tD(__ins.`$t`("softwareTitle")), 1 /* TEXT */),
                            _cE("text", _uM("class" to "big-text"), _tD(__ins.versionName), 1 /* TEXT */)
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "card set-div"), _uA(
                        _cE("view", _uM("class" to "flex-row"), _uA(
                            _cE("text", _uM("class" to "set"), _tD(__ins.`$t`("preferences")), 1 /* TEXT */),
                            _cE("view", _uM("class" to "set-prompt-div", "onClick" to fun() {
                                // The "i" badge only opens the preference explanation and changes
                                // nothing.
                                __ins.showPreferencePopup()
                            }), _uA(
                                _cE("text", _uM("class" to "set-prompt"), "i")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "set-icon-div", "onClick" to fun() {
                                // The gear icon calls setPreference, separate from the "i" badge
                                // next to it.
                                __ins.setPreference()
                            }), _uA(
                                _cE("image", _uM("class" to "set-icon", "src" to __ins.fileDomain + "/image/set.png", "mode" to "widthFix"), null, 8, _uA(
                                    "src"
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "divider")),
                        _cE("view", _uM("class" to "flex-row set-button", "style" to _nS("background-color: " + if (__ins.mode == "lock") {
                            "#1C1C1C"
                        } else {
                            "#d5d5d5"
                        }), "onClick" to fun() {
                            // The preset button is dark only in "lock" mode and grey otherwise.
                            // The click reaches showConfigPopup in both cases. The colour does not
                            // block it.
                            __ins.showConfigPopup()
                        }), _uA(
                            _cE("text", _uM("class" to "profile-text"), _tD(__ins.`$t`(__ins.preset)), 1 /* TEXT */),
                            _cE("image", _uM("class" to "right-image", "src" to __ins.fileDomain + "/image/arrow_white_below.png", "mode" to "aspectFit"), null, 8, _uA(
                                "src"
                            ))
                        ), 12, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "divider")),
                        _cE("view", _uM("class" to "flex-row", "onClick" to fun() {
                            // The whole row calls checkLock, including when the switch inside it
                            // is disabled. The switch is enabled only when mode is "lock", and its
                            // onChange goes to fstStpMovChange, not this handler.
                            __ins.checkLock()
                        }), _uA(
                            _cE("text", _uM("class" to "set-label-text"), _tD(__ins.`$t`("firstStepEngagement")), 1 /* TEXT */),
                            _cV(comp_uv_switch, _uM("style" to _nS(_uM("transform" to "scale(0.85)")), "class" to "switch", "checked" to __ins.fstStpMov, "background-color" to "#e9e9e9", "activeBackgroundColor" to "#1c1c1c", "foreColor" to "#d5d5d5", "activeForeColor" to "#D2F944", "disabled" to (__ins.mode != "lock"), "onChange" to __ins.fstStpMovChange), null, 8, _uA(
                                "style",
                                "checked",
                                "disabled",
                                "onChange"
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "divider")),
                        _cE("view", _uM("class" to "flex-row"), _uA(
                            _cE("text", _uM("class" to "set-label-text"), _tD(__ins.`$t`("shoeToLock")), 1 /* TEXT */),
                            _cE("view", _uM("class" to "flex-row set-button-mini", "style" to _nS("background-color: " + if (__ins.mode != "lock") {
                                "#d5d5d5"
                            } else {
                                "#1C1C1C"
                            }), "onClick" to fun() {
                                // The condition here is inverted compared with the preset and
                                // cruise buttons, but it gives the same mapping: dark when mode is
                                // "lock" and grey otherwise.
                                __ins.showLockPopup()
                            }), _uA(
                                _cE("text", _uM("class" to "profile-text-mini"), _tD(__ins.`$t`(__ins.lockShoe)), 1 /* TEXT */),
                                _cE("image", _uM("class" to "right-image", "src" to __ins.fileDomain + "/image/arrow_white_below.png", "mode" to "aspectFit"), null, 8, _uA(
                                    "src"
                                ))
                            ), 12, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "divider")),
                        _cE("view", _uM("class" to "flex-row"), _uA(
                            _cE("text", _uM("class" to "set-label-text"), _tD(__ins.`$t`("cruiseControl")), 1 /* TEXT */),
                            _cE("view", _uM("class" to "flex-row set-button-mini", "style" to _nS("background-color: " + if (__ins.mode == "lock") {
                                "#1C1C1C"
                            } else {
                                "#d5d5d5"
                            }), "onClick" to fun() {
                                // The cruise button uses the same lock-dependent colour as the
                                // preset and lock buttons, and its label is the translated cruise
                                // key.
                                __ins.showCruisePopup()
                            }), _uA(
                                _cE("text", _uM("class" to "profile-text-mini"), _tD(__ins.`$t`(__ins.cruise)), 1 /* TEXT */),
                                _cE("image", _uM("class" to "right-image", "src" to __ins.fileDomain + "/image/arrow_white_below.png", "mode" to "aspectFit"), null, 8, _uA(
                                    "src"
                                ))
                            ), 12, _uA(
                                "onClick"
                            ))
                        ))
                    ))
                ), 512 /* NEED_PATCH */), _uA(
                    _uA(vShow, !__ins.noShoe)
                )),
                _cE("view", _uM("class" to "empty-space-big"))
            )
        }

        /**
         * Builds a heading, a prompt and a divider, then the current shoe's card, then one card per
         * myShoeList entry. With an empty list only the current card and the bottom spacer appear.
         */
        private fun renderShoeSelectSection(textComponent: Any, dividerComponent: Any, cardComponent: Any, dashboard: GenPagesShoeDashboard, slotProps: Map<String, Any?>): UTSArray<Any> {
            slotProps["show"]
            slotProps["height"]
            return _uA(
                _cE("view", _uM("style" to _nS(_uM("padding" to "0px 10px 10px 10px"))), _uA(
                    _cV(textComponent, _uM("fontSize" to "23px", "color" to "#1C1C1C", "lineHeight" to "2"), _uM("default" to withSlotCtx(
                        fun(): UTSArray<Any> {
                            return _uA(
                                _tD(dashboard.`$t`("selectShoe"))
                            )
                        }
                    ), "_" to 1)),
                    _cV(textComponent, _uM("fontSize" to "16px", "color" to "#666666", "lineHeight" to "1.5"), _uM("default" to withSlotCtx(
                        fun(): UTSArray<Any> {
                            return _uA(
                                _tD(dashboard.`$t`("selectShoePrompt"))
                            )
                        }
                    ), "_" to 1)),
                    _cV(dividerComponent, _uM("style" to _nS(_uM("margin" to "20px 0px"))), null, 8, _uA(
                        "style"
                    )),
                    _cV(cardComponent, _uM("border" to _uA(
                        "0",
                        "0",
                        "0",
                        "13"
                    ), "borderColor" to _uA(
                        "#ffffff",
                        "#ffffff",
                        "#ffffff",
                        "#D2F944"
                    ), "margin" to _uA(
                        "5"
                    ), "padding" to _uA(
                        "0rpx",
                        "150rpx"
                    ), "color" to "#f9f9f9", "darkColor" to "#272727", "onClick" to fun(){
                        // Tapping the current shoe only closes the list float. Choosing a shoe goes
                        // through the list cards below.
                        dashboard.showShoeListFloat = false
                    }), _uM("default" to withSlotCtx(
                        fun(): UTSArray<Any> {
                            // The current card reads psn and model from the dashboard, not from a list
                            // entry, so it reflects whatever is selected now.
                            return renderCurrentShoeCardContent(textComponent, dashboard)
                        }
                    ), "_" to 1), 8, _uA(
                        "onClick"
                    )),
                    _cE(Fragment, null, RenderHelpers.renderList(dashboard.myShoeList, { shoe, index, shoeIndex, cached ->
                        renderShoeListItem(cardComponent, dashboard, textComponent, shoe, index, shoeIndex, cached)
                    }), 256),
                    _cE("view", _uM("class" to "empty-space-big"))
                ), 4)
            )
        }

        /**
         * The image picks the aero picture only when model equals "Moonwalkers Aero" exactly. Any
         * other value, including a different spelling, shows the original picture.
         */
        private fun renderCurrentShoeCardContent(textComponent: Any, dashboard: GenPagesShoeDashboard): UTSArray<Any> {
            return _uA(
                _cV(textComponent, _uM("fontSize" to "19px", "color" to "#1C1C1C", "lineHeight" to "1.3", "style" to _nS(_uM("width" to "100%", "text-align" to "center", "margin-bottom" to "10px"))), _uM("default" to withSlotCtx(
                    fun(): UTSArray<Any> {
                        return _uA(
                            _tD(dashboard.psn)
                        )
                    }
                ), "_" to 1), 8, _uA(
                    "style"
                )),
                _cE("image", _uM("class" to "shoe-image-small", "src" to "" + dashboard.fileDomain + "/image/moonwalker_" + (if (dashboard.model == "Moonwalkers Aero") {
                    "aero"
                } else {
                    "original"
                }) + ".png", "mode" to "widthFix"), null, 8, _uA(
                    "src"
                ))
            )
        }

        /**
         * One card per list entry. 1032 combines the Vue DYNAMIC_SLOTS (1024) and PROPS (8) patch
         * flags, because both the slot content and the click handler capture this iteration's shoe.
         */
        private fun renderShoeListItem(cardComponent: Any, dashboard: GenPagesShoeDashboard, textComponent: Any, shoe: MyShoe, index: Number, shoeIndex: Number, cached: Any?): Any {
            return _cV(cardComponent, _uM("margin" to _uA(
                "5"
            ), "padding" to _uA(
                "0rpx",
                "150rpx"
            ), "color" to "#f9f9f9", "darkColor" to "#272727", "onClick" to fun(){
                // Selection is keyed by psn, so two entries sharing a psn select the same shoe.
                dashboard.selectShoe(shoe.psn)
            }), _uM("default" to withSlotCtx(
                fun(): UTSArray<Any> {
                    // The slot is marked dynamic ("_" to 2) because its content depends on the loop
                    // variable shoe.
                    return renderShoeListItemContent(textComponent, dashboard, shoe)
                }
            ), "_" to 2), 1032, _uA(
                "onClick"
            ))
        }

        /**
         * Unlike the current card, this matches the image on shoe.name rather than on a model field.
         */
        private fun renderShoeListItemContent(textComponent: Any, dashboard: GenPagesShoeDashboard, shoe: MyShoe): UTSArray<Any> {
            return _uA(
                _cV(textComponent, _uM("fontSize" to "19px", "color" to "#1C1C1C", "lineHeight" to "1.3", "style" to _nS(_uM("width" to "100%", "text-align" to "center", "margin-bottom" to "10px"))), _uM("default" to withSlotCtx(
                    fun(): UTSArray<Any> {
                        return _uA(
                            _tD(shoe.psn)
                        )
                    }
                ), "_" to 2), 1032, _uA(
                    "style"
                )),
                _cE("image", _uM("class" to "shoe-image-small", "src" to "" + dashboard.fileDomain + "/image/moonwalker_" + (if (shoe.name == "Moonwalkers Aero") {
                    "aero"
                } else {
                    "original"
                }) + ".png", "mode" to "widthFix"), null, 8, _uA(
                    "src"
                ))
            )
        }

        /**
         * For each tempInfoList entry it draws a title and a bar running from a green dot to a red
         * dot. temp1 and temp2 mark the two points on the bar, and the excellent, warn and danger
         * labels sit evenly spaced beneath it.
         */
        private fun renderTempSection(textComponent: Any, dashboard: GenPagesShoeDashboard, dividerComponent: Any, slotProps: Map<String, Any?>): UTSArray<Any> {
            slotProps["show"]
            slotProps["height"]
            return _uA(
                _cE("view", _uM("style" to _nS(_uM("padding" to "0px 10px 50px 10px"))), _uA(
                    _cV(textComponent, _uM("fontSize" to "23px", "color" to "#1C1C1C", "lineHeight" to "2"), _uM("default" to withSlotCtx(
                        fun(): UTSArray<Any> {
                            return _uA(
                                _tD(dashboard.`$t`("tempState"))
                            )
                        }
                    ), "_" to 1)),
                    _cV(textComponent, _uM("fontSize" to "16px", "color" to "#666666", "lineHeight" to "1.5"), _uM("default" to withSlotCtx(
                        fun(): UTSArray<Any> {
                            return _uA(
                                _tD(dashboard.`$t`("tempStatePrompt"))
                            )
                        }
                    ), "_" to 1)),
                    _cE(Fragment, null, RenderHelpers.renderList(dashboard.tempInfoList, { info, index, infoIndex, cached ->
                        _cE("view", null, _uA(
                            _cV(dividerComponent, _uM("style" to _nS(_uM("margin" to "20px 0px"))), null, 8, _uA(
                                "style"
                            )),
                            _cV(textComponent, _uM("fontSize" to "18px", "color" to "#1C1C1C", "lineHeight" to "2"), _uM("default" to withSlotCtx(
                                fun(): UTSArray<Any> {
                                    // The slot is dynamic because it reads the loop variable info.
                                    return _uA(
                                        _tD(info.title)
                                    )
                                }
                            ), "_" to 2), 1024),
                            _cE("view", _uM("style" to _nS(_uM("display" to "flex","flex-direction" to "row","align-items" to "center","margin-top" to "20px","padding" to "0 2px"))), _uA(
                                _cE("view", _uM("style" to _nS(_uM("width" to "6px","height" to "6px","border-radius" to "6px","background-color" to "#52D469"))), null, 4),
                                _cE("view", _uM("style" to _nS(_uM("flex" to "1","border-bottom" to "1px dashed #E5E5E5","margin" to "0 5px"))), null, 4),
                                _cE("view", _uM("style" to _nS(_uM("border" to "1px solid #E5E5E5","border-radius" to "6px","padding" to "4px 8px"))), _uA(
                                    // Shown in Fahrenheit when in the USA
                                    _cE("text", _uM("style" to _nS(_uM("font-size" to "12px","color" to "#1C1C1C","font-weight" to "bold"))), _tD((if (dashboard.inUSA) {
                                        // Celsius to Fahrenheit, rounded to a whole number. For
                                        // example, 25 gives 25 × 1.8 + 32 = 77, and 36.6 gives 97.88,
                                        // which rounds to 98.
                                        Math.round(info.temp1 * 1.8 + 32)
                                    } else {
                                        // Outside the USA the stored value is shown unrounded, so any
                                        // decimals in temp1 appear as they are.
                                        info.temp1
                                    }) + dashboard.tempUnit), 5)
                                ), 4),
                                _cE("view", _uM("style" to _nS(_uM("flex" to "1","border-bottom" to "1px dashed #E5E5E5","margin" to "0 5px"))), null, 4),
                                _cE("view", _uM("style" to _nS(_uM("border" to "1px solid #E5E5E5","border-radius" to "6px","padding" to "4px 8px"))), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("font-size" to "12px","color" to "#1C1C1C","font-weight" to "bold"))), _tD((if (dashboard.inUSA) {
                                        // The same conversion as temp1, so both markers always use one
                                        // unit. For example, 40 gives 104.
                                        Math.round(info.temp2 * 1.8 + 32)
                                    } else {
                                        info.temp2
                                    }) + dashboard.tempUnit), 5)
                                ), 4),
                                _cE("view", _uM("style" to _nS(_uM("flex" to "1","border-bottom" to "1px dashed #E5E5E5","margin" to "0 5px"))), null, 4),
                                _cE("view", _uM("style" to _nS(_uM("width" to "6px","height" to "6px","border-radius" to "6px","background-color" to "#FF4D4F"))), null, 4)
                            ), 4),
                            _cE("view", _uM("style" to _nS(_uM("display" to "flex","flex-direction" to "row","justify-content" to "space-between","margin-top" to "8px"))), _uA(
                                _cE("text", _uM("style" to _nS(_uM("font-size" to "12px","color" to "#999999"))), _tD(dashboard.`$t`("excellent")), 5),
                                _cE("text", _uM("style" to _nS(_uM("font-size" to "12px","color" to "#999999"))), _tD(dashboard.`$t`("warn")), 5),
                                _cE("text", _uM("style" to _nS(_uM("font-size" to "12px","color" to "#999999"))), _tD(dashboard.`$t`("danger")), 5)
                            ), 4)
                        ))
                    }), 256)
                ), 4)
            )
        }

        /**
         * The renderers are static and take the page as _ctx, so each call reads the page's current
         * state and handlers rather than values captured earlier.
         */
        // Slot renderers used by the page's render function.
        // A popup's title and intro, then each item's title and text.
        private fun renderPopup(textComponent: Any, popup: Popup): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "float-header"), _uA(
                    _cE("text", _uM("class" to "float-header-title"), _tD(popup.title), 1),
                    _cE("text", _uM("class" to "float-header-content"), _tD(popup.content), 1)
                )),
                _cE("view", _uM("class" to "float-window-divider")),
                _cE("view", _uM("class" to "float-list"), RenderHelpers.renderList(popup.itemList, fun(item, index, __index, _cached): Any {
                    return _cE("view", _uM("key" to index), _uA(
                        _cE("text", _uM("class" to "float-item-title"), _tD(item.title), 1),
                        _cE("text", _uM("class" to "float-item-content"), _tD(item.content), 1),
                        _cE("view", _uM("class" to "float-item-divider"))
                    ))
                }
                ))
            )
        }
        @JvmStatic
        private fun renderTempFloatSlot(_component_TempFloat: Any?, _ctx: GenPagesShoeDashboard, _cache: Map<String, Any?>): UTSArray<Any?> {
            val show = _cache["show"]
            val height = _cache["height"]
            // Patch flag 8 means only the props named in the trailing list are compared on
            // re-render. A prop added to the map but not to that list would not be updated.
            return _uA(
                _cV(_component_TempFloat, _uM("onShowTempFloat" to _ctx.handleShowTempFloat), null, 8, _uA(
                    "onShowTempFloat"
                ))
            )
        }
        @JvmStatic
        private fun renderRadioDrawerSlot(_component_RadioDrawer: Any?, _ctx: GenPagesShoeDashboard, _cache: Map<String, Any?>): UTSArray<Any?> {
            val show = _cache["show"]
            val height = _cache["height"]
            // Both listed props are compared on update, so a new radioDataType reaches the drawer
            // already shown.
            return _uA(
                _cV(_component_RadioDrawer, _uM("dataType" to _ctx.radioDataType, "onCloseRadioDrawerFloat" to _ctx.handleCloseRadioDrawerFloat), null, 8, _uA(
                    "dataType",
                    "onCloseRadioDrawerFloat"
                ))
            )
        }
        @JvmStatic
        private fun renderConnectionSlot(_component_tm_text: Any?, _ctx: GenPagesShoeDashboard): UTSArray<Any?> {
            // withSlotCtx runs the slot in this page's render context, so $t resolves the prompt
            // through the page's translations. The "_" to 1 entry marks the slot as stable.
            return _uA(
                _cV(_component_tm_text, _uM("color" to "#999999", "class" to "TTHovesTrialRegular"), _uM("default" to withSlotCtx({
                    _uA(
                        _tD(_ctx.`$t`("connectionProcessPrompt"))
                    )
                }), "_" to 1))
            )
        }

        /**
         * Built once on first access and shared by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }

        // Companion object: the page's style table and the shared component settings
        // (inheritAttrs, inject, emits, props, propsNeedCastKeys and components).
        /**
         * The expression after get() runs on every read, so the whole table is rebuilt each time
         * styles0 is accessed rather than stored once; keep the body free of side effects.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() = _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")), "body" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")), "name-div" to _pS(_uM("width" to "100%", "marginTop" to 30, "marginBottom" to 16, "display" to "flex", "alignItems" to "center")), "name" to _pS(_uM("height" to 32, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#D2F944", "color" to "#1C1C1C", "fontSize" to 11, "fontWeight" to "400", "textAlign" to "center", "paddingTop" to 10.5, "paddingRight" to 12, "paddingBottom" to 10.5, "paddingLeft" to 12)), "shoe-image-div" to _pS(_uM("position" to "relative", "width" to "100%", "paddingTop" to 30, "paddingRight" to 60, "paddingBottom" to 30, "paddingLeft" to 60)), "shoe-image" to _pS(_uM("width" to "100%")), "shoe-image-small" to _pS(_uM("width" to "290rpx", "marginLeft" to "206rpx")), "flex-row" to _pS(_uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "space-between")), "mode-flex-row" to _pS(_uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "flex-start")), "set-div" to _pS(_uM("marginTop" to 12, "paddingBottom" to 20)), "set" to _pS(_uM("fontWeight" to "400", "fontSize" to 23, "color" to "#1C1C1C", "marginTop" to 4, "marginBottom" to 4)), "set-icon-div" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "width" to 40, "height" to 40, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#EFEFEF", "borderRightColor" to "#EFEFEF", "borderBottomColor" to "#EFEFEF", "borderLeftColor" to "#EFEFEF", "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40)), "set-icon" to _pS(_uM("width" to 16)), "set-button" to _pS(_uM("height" to 48, "width" to "100%", "paddingTop" to 17.5, "paddingRight" to 20, "paddingBottom" to 17.5, "paddingLeft" to 20, "borderTopLeftRadius" to 44, "borderTopRightRadius" to 44, "borderBottomRightRadius" to 44, "borderBottomLeftRadius" to 44)), "set-button-mini" to _pS(_uM("height" to 28, "paddingTop" to 10, "paddingRight" to 8, "paddingBottom" to 10, "paddingLeft" to 8, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100)), "set-label-text" to _pS(_uM("fontSize" to 13, "fontWeight" to "400", "color" to "#1c1c1c", "opacity" to 0.5)), "switch" to _pS(_uM("marginRight" to 0, "paddingRight" to 0, "marginLeft" to "auto")), "profile-text" to _pS(_uM("fontSize" to 13, "color" to "#ffffff", "fontWeight" to "400")), "profile-text-mini" to _pS(_uM("fontSize" to 10, "marginRight" to 2, "color" to "#ffffff", "fontWeight" to "400")), "right-image" to _pS(_uM("width" to 8, "height" to 6, "marginLeft" to "auto")), "set-prompt-div" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "marginLeft" to 8, "marginRight" to "auto", "width" to 18, "height" to 18, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#EFEFEF", "borderRightColor" to "#EFEFEF", "borderBottomColor" to "#EFEFEF", "borderLeftColor" to "#EFEFEF", "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18)), "set-prompt" to _pS(_uM("fontSize" to 9, "fontWeight" to "400", "color" to "#1C1C1C")), "divider" to _pS(_uM("width" to "100%", "height" to 1, "backgroundColor" to "#EFEFEF", "paddingLeft" to 12, "paddingRight" to 12, "marginTop" to 18, "marginBottom" to 18)), "electricity-div" to _pS(_uM("width" to "45%")), "mode-div" to _pS(_uM("width" to "24%")), "temp-div" to _pS(_uM("width" to "24%")), "temp-icon" to _pS(_uM("width" to 6.4, "height" to 12, "marginBottom" to 15)), "preset-div" to _pS(_uM("width" to "48%", "height" to 163, "marginTop" to 12, "backgroundColor" to "#ffffff", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "preset-icon-div" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "width" to 40, "height" to 40, "backgroundColor" to "#f3f3f3", "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "marginBottom" to 49)), "preset-icon" to _pS(_uM("width" to 18)), "big-text" to _pS(_uM("fontWeight" to "400", "fontSize" to 25, "color" to "#1C1C1C", "marginBottom" to 10)), "software-div" to _pS(_uM("width" to "48%", "height" to 163, "marginTop" to 12, "backgroundColor" to "#ffffff", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "software-icon" to _pS(_uM("width" to 40, "marginBottom" to 49)), "card2" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "height" to 82)), "card" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "progress-div" to _pS(_uM("position" to "relative")), "progress-bg" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "height" to 24, "width" to "100%", "backgroundColor" to "#EFEFEF")), "progress-fg" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "height" to 24, "backgroundColor" to "#D2F944")), "progress-name-div" to _pS(_uM("position" to "absolute", "left" to 6, "top" to 7)), "progress-name-text" to _pS(_uM("fontWeight" to "400", "fontSize" to 9, "color" to "#1C1C1C")), "progress-value-div" to _pS(_uM("position" to "absolute", "left" to 20, "top" to 5)), "progress-value-text" to _pS(_uM("fontWeight" to "400", "fontSize" to 13, "color" to "#1C1C1C")), "empty-space-small" to _pS(_uM("height" to 4)), "empty-space-big" to _pS(_uM("height" to 200)), "dot" to _pS(_uM("width" to 10, "height" to 10, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "marginBottom" to 17)), "mode-dot" to _pS(_uM("width" to 12, "height" to 12, "minWidth" to 12, "minHeight" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginRight" to 8, "flexShrink" to 0)), "card-label" to _pS(_uM("fontWeight" to "400", "fontSize" to 9, "color" to "#1C1C1C", "opacity" to 0.5, "marginBottom" to 3)), "small-text" to _pS(_uM("fontFamily" to "TTHovesTrialRegular", "fontWeight" to "400", "fontSize" to 13, "color" to "#1C1C1C")), "float-header" to _pS(_uM("paddingLeft" to 16, "paddingRight" to 16, "paddingBottom" to 18)), "float-header-title" to _pS(_uM("fontWeight" to "400", "fontSize" to 20, "color" to "#1c1c1c")), "float-header-content" to _pS(_uM("marginTop" to 12, "fontWeight" to "400", "fontSize" to 15, "color" to "#1c1c1c", "opacity" to 0.5)), "float-window-divider" to _pS(_uM("width" to "100%", "height" to 1, "backgroundColor" to "#EFEFEF")), "float-list" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "float-item-title" to _pS(_uM("fontWeight" to "400", "fontSize" to 16, "color" to "#1c1c1c")), "float-item-content" to _pS(_uM("marginTop" to 6, "fontWeight" to "400", "fontSize" to 15, "lineHeight" to "22px", "color" to "#1c1c1c", "opacity" to 0.5)), "float-item-divider" to _pS(_uM("marginTop" to 10, "marginBottom" to 10, "width" to "100%", "height" to 1, "backgroundColor" to "#EFEFEF")), "float-title" to _pS(_uM("fontWeight" to "400", "fontSize" to "44rpx", "color" to "#1c1c1c", "textAlign" to "center", "paddingLeft" to "36rpx", "paddingRight" to "36rpx")), "float-content" to _pS(_uM("marginTop" to "25rpx", "fontWeight" to "400", "fontSize" to "32rpx", "color" to "#1c1c1c", "opacity" to 0.5, "textAlign" to "center", "paddingBottom" to "100rpx")))
        /**
         * These members are var in a companion object, so one value is shared by every instance and
         * reassigning it changes it for all of them.
         */
        var inheritAttrs = true
        var inject:Map<String, Map<String, Any>> = _uM()
        var emits:Map<String, Any> = _uM()
        /**
         * props declares no keys, so propsNeedCastKeys below holds none either.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys:UTSArray<String> = UTSArray()
        var components:Map<String, CreateVueComponent> = _uM("TempFloat" to GenComponentsATempFloatClass, "RadioDrawer" to GenComponentsARadioDrawerClass)
    }
}
