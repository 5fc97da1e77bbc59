package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.clearStorageSync
import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoOptions
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesShoeAddMoonwalkers(__ins: ComponentInternalInstance, __renderer: String?) : Page(__ins, __renderer) {
    open var i18n: Tmui4xI18nTml
        get() {
            return `$data`.get("i18n") as Tmui4xI18nTml
        }
        set(value) {
            `$data`.put("i18n", value)
        }
    
    open var showModal: Boolean
        get() {
            return `$data`.get("showModal") as Boolean
        }
        set(value) {
            `$data`.put("showModal", value)
        }
    
    open var modalTitle: String
        get() {
            return `$data`.get("modalTitle") as String
        }
        set(value) {
            `$data`.put("modalTitle", value)
        }
    
    open var modalContent: String
        get() {
            return `$data`.get("modalContent") as String
        }
        set(value) {
            `$data`.put("modalContent", value)
        }
    
    open var modalActionType: String
        get() {
            return `$data`.get("modalActionType") as String
        }
        set(value) {
            `$data`.put("modalActionType", value)
        }
    
    open var scanIntervalID: Number
        get() {
            return `$data`.get("scanIntervalID") as Number
        }
        set(value) {
            `$data`.put("scanIntervalID", value)
        }
    
    open var refreshTimerID: Number
        get() {
            return `$data`.get("refreshTimerID") as Number
        }
        set(value) {
            `$data`.put("refreshTimerID", value)
        }
    
    open var reCheckIntervalID: Number
        get() {
            return `$data`.get("reCheckIntervalID") as Number
        }
        set(value) {
            `$data`.put("reCheckIntervalID", value)
        }
    
    open var isFresh: Boolean
        get() {
            return `$data`.get("isFresh") as Boolean
        }
        set(value) {
            `$data`.put("isFresh", value)
        }
    
    open var timersCleared: Boolean
        get() {
            return `$data`.get("timersCleared") as Boolean
        }
        set(value) {
            `$data`.put("timersCleared", value)
        }
    
    open var showScaning: Boolean
        get() {
            return `$data`.get("showScaning") as Boolean
        }
        set(value) {
            `$data`.put("showScaning", value)
        }
    
    open var scanCount: Number
        get() {
            return `$data`.get("scanCount") as Number
        }
        set(value) {
            `$data`.put("scanCount", value)
        }
    
    open var reCheckCount: Number
        get() {
            return `$data`.get("reCheckCount") as Number
        }
        set(value) {
            `$data`.put("reCheckCount", value)
        }
    
    open var deviceModel: String
        get() {
            return `$data`.get("deviceModel") as String
        }
        set(value) {
            `$data`.put("deviceModel", value)
        }
    
    open var showFloat: Boolean
        get() {
            return `$data`.get("showFloat") as Boolean
        }
        set(value) {
            `$data`.put("showFloat", value)
        }
    
    open var showOverlay: Boolean
        get() {
            return `$data`.get("showOverlay") as Boolean
        }
        set(value) {
            `$data`.put("showOverlay", value)
        }
    
    open var clearScaningInterval = ::gen_clearScaningInterval_fn
    open fun gen_clearScaningInterval_fn() {
        if (!numberEquals(scanIntervalID, 0)) {
            clearInterval(scanIntervalID)
            scanIntervalID = 0
            console.log("扫描设备定时器已清理")
        }
    }
    
    open var clearScanTimer = ::gen_clearScanTimer_fn
    open fun gen_clearScanTimer_fn() {
        if (this.timersCleared) {
            return
        }
        this.clearScaningInterval()
        this.clearReCheckInterval()
        if (!numberEquals(this.refreshTimerID, 0)) {
            clearTimeout(this.refreshTimerID)
            this.refreshTimerID = 0
        }
        this.timersCleared = true
        console.log("已清除扫描附近设备页面的定时器")
    }
    
    open var clearReCheckInterval = ::gen_clearReCheckInterval_fn
    open fun gen_clearReCheckInterval_fn() {
        if (!numberEquals(this.reCheckIntervalID, 0)) {
            clearInterval(this.reCheckIntervalID)
            this.reCheckIntervalID = 0
            console.log("重新检查设备定时器已清理")
        }
    }
    
    open var confirmModal = ::gen_confirmModal_fn
    open fun gen_confirmModal_fn() {
        if (this.modalActionType == "scanTimeout") {
            bleManager.exitBle()
            reLaunch(ReLaunchOptions(url = "/pages/Tab?index=1"))
        } else if (this.modalActionType == "blueLightPrompt") {
            this.clearScanTimer()
            reLaunch(ReLaunchOptions(url = "/pages/Tab?index=1"))
        } else if (this.modalActionType == "psnConnected") {
            this.showModal = false
            return
        } else if (this.modalActionType == "noPermission") {
            this.showModal = false
            return
        } else {
            this.showModal = false
        }
    }
    
    open var cancelModal = ::gen_cancelModal_fn
    open fun gen_cancelModal_fn() {
        this.showModal = false
    }
    
    open var refreshPage = ::gen_refreshPage_fn
    open fun gen_refreshPage_fn() {
        shoeList.splice(0, shoeList.length)
        console.log("shoeList", shoeList)
        bleManager.reScan()
        console.log("nearbyShoeList", this.nearbyShoeList)
        if (!this.timersCleared) {
            if (!numberEquals(this.refreshTimerID, 0)) {
                clearTimeout(this.refreshTimerID)
                this.refreshTimerID = 0
            }
            this.refreshTimerID = setTimeout(fun(){
                this.isFresh = false
            }, 300)
        }
    }
    
    open var connectShoes = ::gen_connectShoes_fn
    open fun gen_connectShoes_fn(psn: String, leftDeviceId: String, rightDeviceId: String, leftAdvType: String, rightAdvType: String, model: String) {
        console.log("psn:", psn, "leftDeviceId:", leftDeviceId, "rightDeviceId:", rightDeviceId, "leftAdvType:", leftAdvType, "rightAdvType:", rightAdvType, "model:", model)
        @Suppress("NAME_SHADOWING") val psn = psn
        @Suppress("NAME_SHADOWING") val leftDeviceId = leftDeviceId
        @Suppress("NAME_SHADOWING") val rightDeviceId = rightDeviceId
        @Suppress("NAME_SHADOWING") val leftAdvType = leftAdvType
        @Suppress("NAME_SHADOWING") val rightAdvType = rightAdvType
        @Suppress("NAME_SHADOWING") val model = model
        showLoading(ShowLoadingOptions(title = "", mask = true))
        uni_request<CommonResponse>(RequestOptions(url = app.globalData.api + "/api/v1/me/shoes/queryShoePermission/" + psn, data = _uO(), header = _uO("Authorization" to "Bearer " + app.globalData.accessToken, "Accept-Language" to app.globalData.language), method = "GET", success = fun(success: RequestSuccess<CommonResponse>){
            console.log("查询鞋子信息接口响应: ", success)
            if (numberEquals(success.statusCode, 200)) {
                hideLoading(null)
                this.next(psn, leftDeviceId, rightDeviceId, leftAdvType, rightAdvType, model)
            } else if (numberEquals(success.statusCode, 401)) {
                app.globalData.accessToken = ""
                clearStorageSync()
                hideLoading(null)
                reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
                return
            } else if (numberEquals(success.statusCode, 403)) {
                hideLoading(null)
                this.modalTitle = this.`$t`("tmui4x.warn")
                this.modalContent = this.`$t`("noShoePermission")
                this.modalActionType = "noPermission"
                this.showModal = true
            } else {
                hideLoading(null)
                @Suppress("NAME_SHADOWING") val success = success.data
                showToast(ShowToastOptions(title = success?.msg ?: this.`$t`("tmui4x.warn"), icon = "none"))
            }
        }, fail = fun(fail: RequestFail){
            console.log("报错: ", fail)
            hideLoading(null)
            showToast(ShowToastOptions(title = fail.errMsg + "(" + fail.errCode.toString(10) + ")", icon = "none"))
        }))
    }
    
    open var next = ::gen_next_fn
    open fun gen_next_fn(psn: String, leftDeviceId: String, rightDeviceId: String, leftAdvType: String, rightAdvType: String, model: String) {
        @Suppress("NAME_SHADOWING") val psn = psn
        @Suppress("NAME_SHADOWING") val leftDeviceId = leftDeviceId
        @Suppress("NAME_SHADOWING") val rightDeviceId = rightDeviceId
        @Suppress("NAME_SHADOWING") val leftAdvType = leftAdvType
        @Suppress("NAME_SHADOWING") val rightAdvType = rightAdvType
        @Suppress("NAME_SHADOWING") val model = model
        this.clearScanTimer()
        setModel(model)
        if (leftAdvType == "OTA" && rightAdvType == "OTA") {
            setLeftResetToOTA(true)
            setRightResetToOTA(true)
            redirectTo(RedirectToOptions(url = "/pages/shoe/OTA?fromPage=AddMoonwalkers&psn=" + psn + "&leftDeviceId=" + leftDeviceId + "&rightDeviceId=" + rightDeviceId, fail = fun(fail: RedirectToFail){
                console.log("navigateTo fail", fail)
            }))
        } else if (leftAdvType == "THIRD_CONN" && rightAdvType == "THIRD_CONN") {
            redirectTo(RedirectToOptions(url = "/pages/shoe/ConnectShoes?psn=" + psn + "&leftDeviceId=" + leftDeviceId + "&rightDeviceId=" + rightDeviceId))
        } else {
            this.modalTitle = this.`$t`("tmui4x.warn")
            this.modalContent = ""
            this.modalActionType = "blueLightPrompt"
            this.showModal = true
        }
    }
    
    open var closeOverlay = ::gen_closeOverlay_fn
    open fun gen_closeOverlay_fn() {
        this.showOverlay = false
        this.showFloat = false
    }
    
    open var needHelp = ::gen_needHelp_fn
    open fun gen_needHelp_fn() {
        this.showOverlay = true
        this.showFloat = true
    }
    
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")), "scroll-div" to _pS(_uM("height" to "100%")), "shoe-list" to _pS(_uM("marginTop" to 69, "backgroundColor" to "rgba(0,0,0,0)", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    init {
        onPageScroll(fun(options: OnPageScrollOptions) {
            xProvitae.scrollTop = options.scrollTop
            `$emit`("onPageScroll", options.scrollTop)
        }, __ins)
        onResize(fun(options: OnResizeOptions) {
            `$emit`("onResize", fun() {})
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {}, __ins)
        onPageHide(fun() {
            `$emit`("onHide", fun() {})
        }, __ins)
        onReady(fun() {
            `$emit`("onReady", fun() {})
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun() {
            `$emit`("onShow", fun() {})
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            this.showScaning = true
            if (getIsExitBLE()) {
                console.log("需要重新初始化蓝牙资源")
                bleManager.checkPermission()
            }
            val res = getDeviceInfo(GetDeviceInfoOptions(_uA(
                "deviceModel"
            )))
            console.log("设备信息", res)
            this.deviceModel = res.get("deviceModel") as String
            console.log("deviceModel", this.deviceModel)
            // Polls once per second; after 10 polls without any nearby device the scan times out
            this.scanIntervalID = setInterval(fun(){
                this.scanCount++
                if (this.scanCount >= 10 && !this.timersCleared && numberEquals(shoeList.length, 0)) {
                    console.log("延迟10秒检查是否没有找到附近设备")
                    this.clearScaningInterval()
                    this.showScaning = false
                    this.modalTitle = this.`$t`("oops")
                    this.modalContent = this.`$t`("scanTimeout")
                    this.modalActionType = "scanTimeout"
                    this.showModal = true
                } else if (!numberEquals(shoeList.length, 0)) {
                    this.clearScaningInterval()
                    this.showScaning = false
                }
            }
            , 1000)
        }, __ins)
        onUnload(fun() {
            this.clearScanTimer()
        }, __ins)
    }
    open var nearbyShoeList: UTSArray<Shoe>
        get() {
            return `$data`.get("nearbyShoeList") as UTSArray<Shoe>
        }
        set(value) {
            `$data`.put("nearbyShoeList", value)
        }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
        val _component_a_text = resolveEasyComponent("a-text", GenComponentsATextClass)
        val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
        val _component_a_link = resolveEasyComponent("a-link", GenComponentsALinkClass)
        val _component_a_shoe_card = resolveEasyComponent("a-shoe-card", GenComponentsAShoeCardClass)
        val _component_x_pull_refresh = resolveEasyComponent("x-pull-refresh", GenUniModulesTmxUiComponentsXPullRefreshXPullRefreshClass)
        val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
        val _component_x_modal = resolveEasyComponent("x-modal", GenUniModulesTmxUiComponentsXModalXModalClass)
        val _component_x_loading = resolveEasyComponent("x-loading", GenUniModulesTmxUiComponentsXLoadingXLoadingClass)
        val _component_x_overlay = resolveEasyComponent("x-overlay", GenUniModulesTmxUiComponentsXOverlayXOverlayClass)
        val _component_x_float_drawer = resolveEasyComponent("x-float-drawer", GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerClass)
        return _cV(resolveEasyComponent("a-page", GenComponentsAPageClass), _uM("bgType" to "black"), _uM("content" to withSlotCtx(fun(): UTSArray<Any?> {
            return _uA(
                _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_a_header, _uM("showBack" to true, "showLogo" to false, "showRightIcon" to true, "title" to this.`$t`("connecting"), "borderColor" to "white", "rightNextPage" to "/pages/Tab"), null, 8, _uA(
                        "title"
                    )),
                    _cV(_component_x_pull_refresh, _uM("showScrollbar" to false, "disabledBottom" to true, "style" to _nS(_uM("flex" to "1", "height" to "100%")), "modelValue" to this.isFresh, "onUpdate:modelValue" to fun(`$event`: Boolean){
                        this.isFresh = `$event`
                    }
                    , "onRefresh" to this.refreshPage), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        return _uA(
                            _cV(_component_a_text, _uM("size" to "medium", "color" to "white", "marginTop" to "48px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(this.`$t`("addMoonwalkers"))
                                )
                            }
                            ), "_" to 1)),
                            _cV(_component_x_text, _uM("color" to "#666666", "style" to _nS(_uM("text-align" to "center", "margin-top" to "42rpx", "padding-left" to "64rpx", "padding-right" to "64rpx")), "fontSize" to "32rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(this.`$t`("addMoonwalkersPrompt"))
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "style"
                            )),
                            _cV(_component_a_link, _uM("size" to "small", "color" to "white", "marginTop" to "23px", "opacity" to 0.5, "onClick" to this.needHelp), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(this.`$t`("needHelp"))
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "shoe-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(this.nearbyShoeList, fun(shoe: Shoe, index: Number, __index: Number, _cached: Any?): Any {
                                    return _cE(Fragment, null, _uA(
                                        if (isTrue(shoe.leftDeviceId != "" && shoe.rightDeviceId != "")) {
                                            _cV(_component_a_shoe_card, _uM("psn" to shoe.psn, "model" to shoe.model, "key" to index, "onClick" to fun(){
                                                this.connectShoes(shoe.psn, shoe.leftDeviceId, shoe.rightDeviceId, shoe.leftAdvType, shoe.rightAdvType, shoe.model)
                                            }
                                            ), null, 8, _uA(
                                                "psn",
                                                "model",
                                                "onClick"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 64 /* STABLE_FRAGMENT */)
                                }
                                ), 256 /* UNKEYED_FRAGMENT */)
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "style",
                        "modelValue",
                        "onUpdate:modelValue",
                        "onRefresh"
                    )),
                    _cV(_component_x_modal, _uM("show" to this.showModal, "onUpdate:show" to fun(`$event`: Boolean){
                        this.showModal = `$event`
                    }
                    , "title" to this.modalTitle, "confirmText" to this.`$t`("confirm"), "cancelText" to this.`$t`("cancel"), "onConfirm" to this.confirmModal, "onCancel" to this.cancelModal, "showCancel" to (this.modalActionType == "scanTimeout"), "height" to "auto"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_x_text, _uM("color" to "#999999", "style" to _nS(_uM("text-align" to "center"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(this.modalContent)
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "style"
                            )),
                            if (this.modalActionType == "blueLightPrompt") {
                                _cV(_component_x_sheet, _uM("key" to 0, "class" to "flex flex-col flex-col-center-center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_x_text, _uM("class" to "text-align-center text-grey TTHovesTrialRegular"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(this.`$t`("blueLightPrompt"))
                                            )
                                        }
                                        ), "_" to 1))
                                    )
                                }
                                ), "_" to 1))
                            } else {
                                _cC("v-if", true)
                            }
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "show",
                        "onUpdate:show",
                        "title",
                        "confirmText",
                        "cancelText",
                        "onConfirm",
                        "onCancel",
                        "showCancel"
                    )),
                    if (isTrue(this.showScaning)) {
                        _cV(_component_x_overlay, _uM("key" to 0, "show" to this.showScaning, "overlay-click" to false, "show-close" to false, "custom-style" to "display: flex;align-items: center;justify-content: center;"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_x_sheet, _uM("height" to "160", "width" to "160", "padding" to _uA(
                                    "10"
                                )), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("view", _uM("style" to _nS(_uM("height" to "100%", "display" to "flex", "align-items" to "center", "justify-content" to "center"))), _uA(
                                            _cV(_component_x_loading, _uM("label" to this.`$t`("scanning"), "textSize" to "16", "iconSize" to "36"), null, 8, _uA(
                                                "label"
                                            ))
                                        ), 4 /* STYLE */)
                                    )
                                }
                                ), "_" to 1))
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "show"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cV(_component_x_overlay, _uM("show" to this.showOverlay, "onUpdate:show" to fun(`$event`: Boolean){
                        this.showOverlay = `$event`
                    }
                    , "zIndex" to 99, "duration" to 10, "disabledAni" to true, "onClick" to fun(){
                        this.closeOverlay()
                    }
                    ), null, 8, _uA(
                        "show",
                        "onUpdate:show",
                        "onClick"
                    )),
                    withDirectives(_cV(_component_x_float_drawer, _uM("contentMargin" to "0px 0px 60px 0px", "duration" to 360, "bgColor" to "#ffffff", "show" to this.showFloat, "onUpdate:show" to fun(`$event`: Boolean){
                        this.showFloat = `$event`
                    }
                    , "size" to "0rpx", "maxHeight" to "75%", "onlyHeader" to true, "onClose" to fun(){
                        this.showOverlay = false
                    }), _uM("default" to withScopedSlotCtx(fun(`$slotProps`: Map<String, Any?>): UTSArray<Any> {
                        val show = `$slotProps`["show"]
                        val height = `$slotProps`["height"]
                        return _uA(
                            _cV(_component_x_sheet, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_x_text, _uM("style" to _nS(_uM("margin-bottom" to "10px"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(this.`$t`("connectionHelp"))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "style"
                                    ))
                                )
                            }
                            ), "_" to 1))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "show",
                        "onUpdate:show",
                        "onClose"
                    )), _uA(
                        _uA(
                            vShow,
                            this.showFloat
                        )
                    ))
                ))
            )
        }
        ), "_" to 1))
    }
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to (xConfig.i18n as Tmui4xI18nTml), "showModal" to false, "modalTitle" to "", "modalContent" to "", "modalActionType" to "", "scanIntervalID" to 0, "refreshTimerID" to 0, "reCheckIntervalID" to 0, "isFresh" to false, "timersCleared" to false, "showScaning" to false, "scanCount" to 0, "reCheckCount" to 0, "deviceModel" to "", "showFloat" to false, "showOverlay" to false, "nearbyShoeList" to computed<UTSArray<Shoe>>(fun(): UTSArray<Shoe> {
            return shoeList
        }
        ))
    }
}
