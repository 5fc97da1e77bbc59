package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.clearStorageSync as uni_clearStorageSync
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesAccountUserCenter : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onCreated(fun(){
            this.fileDomain = (uni_getStorageSync("fileDomain")) as String
            if (this.fileDomain == "") {
                this.fileDomain = "https://oss.app.example"
            }
            // 监听获取活动列表事件
            uni__on("UserCenter.queryActivityList", fun(){
                this.activityList = UTSArray<Activity>()
                this.queryActivityList()
            })
            // 监听获取用户信息事件
            uni__on("UserCenter.getUserInfo", fun(){
                this.getUserInfo()
            })
            if (getApp().globalData.accessToken == "") {
                return
            }
            this.getUserInfo()
        }, __ins)
        onUnmounted(fun(){
            uni__off("UserCenter.queryActivityList", null)
            uni__off("UserCenter.getUserInfo", null)
        }, __ins)
    }
    open var i18n: Tmui4xI18nTml by `$data`
    open var name: String by `$data`
    open var avatar: String by `$data`
    open var activityList: UTSArray<Activity> by `$data`
    open var activityLength: Number by `$data`
    open var height: String by `$data`
    open var weight: String by `$data`
    open var shoeSize: String by `$data`
    open var showFloatType: String by `$data`
    open var showFloat: Boolean by `$data`
    open var fileDomain: String by `$data`
    open var isfresh: Boolean by `$data`
    open var bottomFresh: Boolean by `$data`
    open var disabledBottom: Boolean by `$data`
    open var showConnectFloat: Boolean by `$data`
    open var showOverlay: Boolean by `$data`
    open var queryActivityList = ::gen_queryActivityList_fn
    open var load = ::gen_load_fn
    open var bottomLoad = ::gen_bottomLoad_fn
    open var getUserInfo = ::gen_getUserInfo_fn
    open var updateUserInfo = ::gen_updateUserInfo_fn
    open var closeOverlay = ::gen_closeOverlay_fn
    open var goConnectPrompt = ::gen_goConnectPrompt_fn
    open var goAddActivity = ::gen_goAddActivity_fn
    open var goActivityInfo = ::gen_goActivityInfo_fn
    open var goActivityList = ::gen_goActivityList_fn
    override fun `$render`(): Any? {
        with (this) {
            val _ctx = this
            val _cache = this.`$`.renderCache
            val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
            val _component_a_text = resolveEasyComponent("a-text", GenComponentsATextClass)
            val _component_x_pull_refresh = resolveEasyComponent("x-pull-refresh", GenUniModulesTmxUiComponentsXPullRefreshXPullRefreshClass)
            val _component_x_overlay = resolveEasyComponent("x-overlay", GenUniModulesTmxUiComponentsXOverlayXOverlayClass)
            val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
            val _component_x_float_drawer = resolveEasyComponent("x-float-drawer", GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerClass)
            return _cV(resolveEasyComponent("a-page", GenComponentsAPageClass), _uM("bgType" to "gray"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(_cE("view", _uM("class" to "container"), _uA(_cV(_component_a_header, _uM("alignItems" to "flex-start", "logoUrl" to this.fileDomain + "/static/image/shift_logo_black.png", "borderColor" to "black", "rightIconBorderColor" to "black", "leftWidth" to "0px", "centerWidth" to "280px", "logoMarginLeft" to "0px", "showRightIcon" to true, "rightIcon" to this.fileDomain + "/static/image/set.png", "rightIconWidth" to "16px", "rightNextPage" to "/pages/set/Set", "rightNextPageWay" to "navigateTo"), null, 8, _uA(
                    "logoUrl",
                    "rightIcon"
                )), _cV(_component_x_pull_refresh, _uM("showScrollbar" to false, "style" to _nS(_uM("flex" to "1")), "disabledPull" to true, "disabledBottom" to this.disabledBottom, "modelValue" to this.isfresh, "onUpdate:modelValue" to fun(`value`: Boolean){
                    this.isfresh = `value`
                }
                , "model-bottom-status" to this.bottomFresh, "onUpdate:modelBottomStatus" to fun(`value`: Boolean){
                    this.bottomFresh = `value`
                }
                , "onBottomRefresh" to _ctx.bottomLoad, "onRefresh" to _ctx.load), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cE("view", _uM("class" to "avatar-div"), _uA(_cE("image", _uM("class" to "avatar", "src" to _ctx.avatar, "mode" to "widthFix"), null, 8, _uA("src")))), _cV(_component_a_text, _uM("size" to "medium", "color" to "black", "textAlign" to "left", "style" to _nS(_uM("line-height" to "1.5"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_tD(_ctx.`$t`("hey")) + "，")
                    }
                    ), "_" to 1), 8, _uA(
                        "style"
                    )), _cV(_component_a_text, _uM("size" to "medium", "color" to "black", "opacity" to 0.5, "textAlign" to "left"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_tD(_ctx.name))
                    }
                    ), "_" to 1)), _cE("view", _uM("class" to "card set-div"), _uA(_cE("view", _uM("class" to "flex-row"), _uA(_cE("text", _uM("class" to "set"), _tD(_ctx.`$t`("myDetails")), 1), _cE("view", _uM("class" to "set-icon-div", "onClick" to fun(){
                        _ctx.updateUserInfo()
                    }
                    ), _uA(_cE("image", _uM("class" to "set-icon", "src" to _ctx.fileDomain + "/static/image/update.png", "mode" to "widthFix"), null, 8, _uA("src"))), 8, _uA("onClick")))), _cE("view", _uM("class" to "divider")), _cE("view", _uM("class" to "flex-row"), _uA(_cE("view", _uM("class" to "key-div"), _uA(_cE("text", _uM("class" to "key"), _tD(_ctx.`$t`("height")), 1))), _cE("text", _uM("class" to "value"), _tD(_ctx.height), 1))), _cE("view", _uM("class" to "divider")), _cE("view", _uM("class" to "flex-row"), _uA(_cE("view", _uM("class" to "key-div"), _uA(_cE("text", _uM("class" to "key"), _tD(_ctx.`$t`("weight")), 1))), _cE("text", _uM("class" to "value"), _tD(_ctx.weight), 1))), _cE("view", _uM("class" to "divider")), _cE("view", _uM("class" to "flex-row"), _uA(_cE("view", _uM("class" to "key-div"), _uA(_cE("text", _uM("class" to "key"), _tD(_ctx.`$t`("shoeSize")), 1))), _cE("text", _uM("class" to "value"), _tD(_ctx.shoeSize), 1))))), _cE("view", _uM("class" to "empty-space-big")))
                }
                ), "_" to 1), 8, _uA(
                    "style",
                    "disabledBottom",
                    "modelValue",
                    "onUpdate:modelValue",
                    "model-bottom-status",
                    "onUpdate:modelBottomStatus",
                    "onBottomRefresh",
                    "onRefresh"
                )), _cV(_component_x_overlay, _uM("show" to this.showOverlay, "onUpdate:show" to fun(`value`: Boolean){
                    this.showOverlay = `value`
                }
                , "zIndex" to 99, "duration" to 10, "disabledAni" to true, "onClick" to fun(){
                    _ctx.closeOverlay()
                }
                ), null, 8, _uA(
                    "show",
                    "onUpdate:show",
                    "onClick"
                )), withDirectives(_cV(_component_x_float_drawer, _uM("bgColor" to "#ffffff", "show" to this.showConnectFloat, "onUpdate:show" to fun(`value`: Boolean){
                    this.showConnectFloat = `value`
                }
                , "size" to "0rpx", "maxHeight" to "36%", "onlyHeader" to true, "duration" to 360, "onClose" to fun(){
                    this.showOverlay = false
                }
                , "contentMargin" to "0 16px 16px 16px"), _uM("default" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                    val show = slotProps["show"]
                    val height = slotProps["height"]
                    return _uA(_cE("text", _uM("class" to "float-title"), _tD(_ctx.`$t`("connectMoonwalkers")), 1), _cE("text", _uM("class" to "float-content"), _tD(_ctx.`$t`("connectMoonwalkersPrompt")), 1), _cV(_component_x_button, _uM("onClick" to fun(){
                        _ctx.goConnectPrompt()
                    }
                    , "block" to true, "round" to "88rpx", "fontSize" to "32rpx", "height" to "112rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_tD(_ctx.`$t`("startConnect")))
                    }
                    ), "_" to 1), 8, _uA(
                        "onClick"
                    )))
                }
                ), "_" to 1), 8, _uA(
                    "show",
                    "onUpdate:show",
                    "onClose"
                )), _uA(
                    _uA(
                        vShow,
                        this.showConnectFloat
                    )
                )))))
            }
            ), "_" to 1))
        }
    }
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml, "name" to "", "avatar" to "http://oss.app.example/static/image/avatar.jpg", "activityList" to UTSArray<Activity>(), "activityLength" to 0, "height" to "", "weight" to "", "shoeSize" to "", "showFloatType" to "", "showFloat" to false, "fileDomain" to "", "isfresh" to false, "bottomFresh" to false, "disabledBottom" to true, "showConnectFloat" to false, "showOverlay" to false)
    }
    open fun gen_queryActivityList_fn() {
        if (getApp().globalData.accessToken == "") {
            return
        }
        uni_request<ActivityListResponse>(RequestOptions<ActivityListResponse>(url = getApp().globalData.api + "/api/v1/activities", header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + getApp().globalData.accessToken, "Accept-Language" to getApp().globalData.language), data = _uO("page" to 1, "size" to 3), method = "GET", success = fun(res: RequestSuccess<ActivityListResponse>) {
            console.log("活动列表: ", res)
            if (numberEquals(res.statusCode, 200)) {
                this.activityLength = res.data!!.data!!.length
                if (numberEquals(this.activityLength, 0)) {
                    this.activityList = UTSArray<Activity>()
                } else {
                    this.activityList = res.data!!.data!!
                }
            } else if (numberEquals(res.statusCode, 401)) {
                console.log("需要重新登录")
                getApp().globalData.accessToken = ""
                uni_clearStorageSync()
                uni_reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
            } else {
                uni_showToast(ShowToastOptions(title = res.data?.msg ?: ("" + res.statusCode), icon = "none"))
            }
        }
        , fail = fun(err: RequestFail) {
            console.log("报错: ", err)
            uni_showToast(ShowToastOptions(title = err.errMsg, icon = "none"))
        }
        ))
    }
    open fun gen_load_fn() {
        this.isfresh = false
    }
    open fun gen_bottomLoad_fn() {
        console.log("onReachBottom")
    }
    open fun gen_getUserInfo_fn() {
        this.name = uni_getStorageSync("name") as String
        this.avatar = uni_getStorageSync("avatar") as String
        val storedHeight = uni_getStorageSync("height") as String
        // 英制身高显示为 英尺′英寸″
        val feetInches = extractFeetInches(storedHeight)
        if (feetInches == null) {
            this.height = storedHeight
        } else {
            this.height = feetInches[0] + "\u2032" + feetInches[1] + "\u2033"
        }
        this.weight = uni_getStorageSync("weight") as String
        this.shoeSize = uni_getStorageSync("shoeSize") as String
    }
    open fun gen_updateUserInfo_fn() {
        if (getApp().globalData.accessToken == "") {
            uni_reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
            return
        }
        uni_navigateTo(NavigateToOptions(url = "/pages/account/UpdateUserInfo"))
    }
    open fun gen_closeOverlay_fn() {
        this.showOverlay = false
        this.showConnectFloat = false
    }
    open fun gen_goConnectPrompt_fn() {
        this.closeOverlay()
        if (getApp().globalData.accessToken == "") {
            uni_reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
            return
        }
        uni_navigateTo(NavigateToOptions(url = "/pages/shoe/ConnectPrompt?exitBle=1"))
    }
    open fun gen_goAddActivity_fn() {
        if (getApp().globalData.accessToken == "") {
            uni_reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
            return
        }
        if (getNoShoe()) {
            this.showOverlay = true
            this.showConnectFloat = true
            return
        }
        uni_navigateTo(NavigateToOptions(url = "/pages/activity/AddActivity"))
    }
    open fun gen_goActivityInfo_fn(id: String) {
        if (getApp().globalData.accessToken == "") {
            uni_reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
            return
        }
        uni_navigateTo(NavigateToOptions(url = "/pages/activity/ActivityInfo?id=" + id))
    }
    open fun gen_goActivityList_fn() {
        if (getApp().globalData.accessToken == "") {
            uni_reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
            return
        }
        uni_navigateTo(NavigateToOptions(url = "/pages/activity/ActivityList"))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("activity-divider" to _pS(_uM("width" to "100%", "height" to 1, "backgroundColor" to "#EFEFEF")), "activity-divider-small" to _pS(_uM("marginLeft" to 20, "marginRight" to 20, "height" to 1, "backgroundColor" to "#EFEFEF")), "activity-card" to _pS(_uM("paddingTop" to 16, "marginLeft" to 20, "marginRight" to 20, "paddingBottom" to 16, "display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "space-between")), "card-image" to _pS(_uM("height" to 60, "width" to 60)), "card-text" to _pS(_uM("marginLeft" to 15)), "activity-data" to _pS(_uM("fontSize" to 14, "color" to "#1c1c1c", "opacity" to 0.5, "fontWeight" to "400")), "activity-title" to _pS(_uM("marginTop" to 2, "fontSize" to 16, "color" to "#1c1c1c", "fontWeight" to "400")), "right-image" to _pS(_uM("width" to 8, "height" to 6, "marginLeft" to "auto")), "activity-div" to _pS(_uM("marginTop" to 0, "marginRight" to 18, "marginBottom" to 18, "marginLeft" to 18, "backgroundColor" to "#ffffff", "borderBottomLeftRadius" to 4, "borderBottomRightRadius" to 4, "paddingBottom" to 24)), "image-title-div" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "paddingTop" to 24, "paddingRight" to 18, "paddingBottom" to 0, "paddingLeft" to 36)), "image-title" to _pS(_uM("fontWeight" to "400", "fontSize" to 25, "lineHeight" to "32px", "color" to "#ffffff")), "image-remark" to _pS(_uM("fontWeight" to "400", "fontSize" to 25, "lineHeight" to "32px", "color" to "#ffffff", "opacity" to 0.5)), "activity-image" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4)), "activity-image-div" to _pS(_uM("position" to "relative", "width" to "100%", "height" to 288, "paddingTop" to 0, "paddingRight" to 18, "paddingBottom" to 0, "paddingLeft" to 18, "marginTop" to 16)), "container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")), "key-div" to _pS(_uM("display" to "flex", "alignItems" to "center")), "key" to _pS(_uM("height" to 32, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#EFEFEF", "color" to "#1C1C1C", "opacity" to 0.6, "fontSize" to 11, "fontWeight" to "400", "textAlign" to "center", "paddingTop" to 10.5, "paddingRight" to 12, "paddingBottom" to 10.5, "paddingLeft" to 12)), "value" to _pS(_uM("fontSize" to 16, "fontWeight" to "400", "color" to "#1C1C1C", "opacity" to 0.5)), "avatar-div" to _pS(_uM("position" to "relative", "width" to "100%", "paddingTop" to 19, "paddingRight" to 0, "paddingBottom" to 120, "paddingLeft" to 16)), "avatar" to _pS(_uM("width" to 64, "height" to 64, "borderTopLeftRadius" to 64, "borderTopRightRadius" to 64, "borderBottomRightRadius" to 64, "borderBottomLeftRadius" to 64)), "flex-row" to _pS(_uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "space-between")), "set-div" to _pS(_uM("marginTop" to 16, "paddingBottom" to 50)), "set" to _pS(_uM("fontWeight" to "400", "fontSize" to 23, "color" to "#1C1C1C", "marginTop" to 4, "marginBottom" to 4)), "set-icon-div" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "width" to 40, "height" to 40, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#EFEFEF", "borderRightColor" to "#EFEFEF", "borderBottomColor" to "#EFEFEF", "borderLeftColor" to "#EFEFEF", "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40)), "set-icon" to _pS(_uM("width" to 16)), "divider" to _pS(_uM("width" to "100%", "height" to 1, "backgroundColor" to "#EFEFEF", "paddingLeft" to 12, "paddingRight" to 12, "marginTop" to 18, "marginBottom" to 18)), "card" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginLeft" to 16, "marginRight" to 16)), "empty-space-big" to _pS(_uM("height" to 200)), "float-title" to _pS(_uM("fontWeight" to "400", "fontSize" to "44rpx", "color" to "#1c1c1c", "textAlign" to "center", "paddingLeft" to "36rpx", "paddingRight" to "36rpx")), "float-content" to _pS(_uM("marginTop" to "25rpx", "fontWeight" to "400", "fontSize" to "32rpx", "color" to "#1c1c1c", "opacity" to 0.5, "textAlign" to "center", "paddingBottom" to "100rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
