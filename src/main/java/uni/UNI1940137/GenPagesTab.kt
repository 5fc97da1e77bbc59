package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.clearStorageSync as uni_clearStorageSync
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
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
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.gson.reflect.TypeToken
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "UNCHECKED_CAST", "JAVA_CLASS_ON_COMPANION")
open class GenPagesTab : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions) {
            xProvitae.scrollTop = options.scrollTop
            uni__emit("onPageScroll", options.scrollTop)
        }
        , __ins)
        onResize(fun(options: OnResizeOptions) {
            uni__emit("onResize", fun() {})
        }
        , __ins)
        onLoad(fun(options: OnLoadOptions) {}, __ins)
        onPageHide(fun() {
            uni__emit("onHide", fun() {})
        }
        , __ins)
        onReady(fun() {
            uni__emit("onReady", fun() {})
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun() {
            uni__emit("onShow", fun() {})
        }
        , __ins)
        onLoad(fun(e) {
            this.activeIndex = parseInt(e["index"] ?: "1")
        }
        , __ins)
        onPageShow(fun() {
            var hs = uni_getStorageSync("showHealth")
            if (hs != null && UTSAndroid.`typeof`(hs) == "boolean") {
                this.showHealth = hs as Boolean
            }
            this.queryHealthShowWay()
        }
        , __ins)
        onReady(fun() {
            uni__on("Tab.selectDashboard", fun() {
                this.activeIndex = 1
            }
            )
            uni__on("Tab.setShowHealth", fun(show: Boolean) {
                this.showHealth = show
            }
            )
        }
        , __ins)
        onUnload(fun() {
            uni__off("Tab.selectDashboard", null)
            uni__off("Tab.setShowHealth", null)
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val cache = this.`$`.renderCache
        val helpCenter = resolveComponent("help-center")
        val dashboard = resolveComponent("dashboard")
        val healthMain = resolveComponent("health-main")
        val userCenter = resolveComponent("user-center")
        return _cE("view", _uM("class" to "page"), _uA(
            withDirectives(_cV(helpCenter, null, null, 512), _uA(
                _uA(vShow, numberEquals(this.activeIndex, 0))
            )),
            withDirectives(_cV(dashboard, null, null, 512), _uA(
                _uA(vShow, numberEquals(this.activeIndex, 1))
            )),
            // The health page is only mounted while the health tab is enabled
            if (isTrue(this.showHealth)) {
                withDirectives(_cV(healthMain, _uM("key" to 0), null, 512), _uA(
                    _uA(vShow, numberEquals(this.activeIndex, 2))
                ))
            } else {
                _cC("v-if", true)
            },
            withDirectives(_cV(userCenter, null, null, 512), _uA(
                _uA(vShow, numberEquals(this.activeIndex, 3))
            )),
            _cE("view", _uM("class" to "tab-bar"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(this.visibleTabList, fun(item, index, itemIndex, cached): Any? {
                    return _cE("view", _uM("class" to _nC(_uA("tab-item", if (numberEquals(this.activeIndex, item.id)) {
                        "active"
                    } else {
                        ""
                    }
                    )), "key" to item.id, "onClick" to fun() {
                        this.selectTab(item.id)
                    }
                    ), _uA(
                        _cE("image", _uM("class" to "image", "src" to if (numberEquals(this.activeIndex, item.id)) {
                            this.fileDomain + item.selectedIconPath
                        } else {
                            this.fileDomain + item.iconPath
                        }
                        ), null, 8, _uA("src"))
                    ), 10, _uA("onClick"))
                }
                ), 128)
            ))
        ))
    }
    open var i18n: Tmui4xI18nTml
        get() {
            return this.`$data`["i18n"] as Tmui4xI18nTml
        }
        set(value) {
            this.`$data`["i18n"] = value
        }
    open var tabList: UTSArray<TabItem>
        get() {
            return this.`$data`["tabList"] as UTSArray<TabItem>
        }
        set(value) {
            this.`$data`["tabList"] = value
        }
    open var activeIndex: Number
        get() {
            return this.`$data`["activeIndex"] as Number
        }
        set(value) {
            this.`$data`["activeIndex"] = value
        }
    open var fileDomain: String
        get() {
            return this.`$data`["fileDomain"] as String
        }
        set(value) {
            this.`$data`["fileDomain"] = value
        }
    open var showUpdateModal: Boolean
        get() {
            return this.`$data`["showUpdateModal"] as Boolean
        }
        set(value) {
            this.`$data`["showUpdateModal"] = value
        }
    open var updateNotes: String
        get() {
            return this.`$data`["updateNotes"] as String
        }
        set(value) {
            this.`$data`["updateNotes"] = value
        }
    open var updateForced: Boolean
        get() {
            return this.`$data`["updateForced"] as Boolean
        }
        set(value) {
            this.`$data`["updateForced"] = value
        }
    open var newVersion: AppVersion?
        get() {
            return this.`$data`["newVersion"] as AppVersion?
        }
        set(value) {
            this.`$data`["newVersion"] = value
        }
    open var showHealth: Boolean
        get() {
            return this.`$data`["showHealth"] as Boolean
        }
        set(value) {
            this.`$data`["showHealth"] = value
        }
    open var visibleTabList: UTSArray<TabItem>
        get() {
            return this.`$data`["visibleTabList"] as UTSArray<TabItem>
        }
        set(value) {
            this.`$data`["visibleTabList"] = value
        }
    override fun `data`(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml, "tabList" to _uA(
            TabItem(0, "/image/tab_1_light.png", "/image/tab_1_dark.png"),
            TabItem(1, "/image/tab_2_light.png", "/image/tab_2_dark.png"),
            TabItem(2, "/image/health.png", "/image/health_active.png"),
            TabItem(3, "/image/tab_3_light.png", "/image/tab_3_dark.png")
        ), "activeIndex" to 1, "fileDomain" to "/static", "showUpdateModal" to false, "updateNotes" to "", "updateForced" to false, "newVersion" to null, "showHealth" to app.globalData.showHealth, "visibleTabList" to computed(fun(): UTSArray<TabItem> {
            // Without the health feature the tab with id 2 is hidden
            return if (this.showHealth) {
                this.tabList
            } else {
                this.tabList.filter(fun(item): Boolean {
                    return !numberEquals(item.id, 2)
                }
                )
            }
        }
        ))
    }
    open var queryHealthShowWay: KFunction0<Unit> = ::gen_queryHealthShowWay_fn
    fun gen_queryHealthShowWay_fn() {
        if (app.globalData.accessToken == "") {
            return
        }
        val url = app.globalData.api + "/api/v1/app/healthShowWay"
        val headers = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + app.globalData.accessToken, "Accept-Language" to app.globalData.language)
        val options = RequestOptions<UTSJSONObject>(url = url, header = headers, method = "GET", success = fun(res: RequestSuccess<UTSJSONObject>) {
            if (numberEquals(res.statusCode, 200)) {
                val data = res.data
                if (data != null) {
                    val show = data["data"]
                    if (show != null && UTSAndroid.`typeof`(show) == "boolean") {
                        app.globalData.showHealth = show as Boolean
                        this.showHealth = show
                        uni_setStorageSync("showHealth", show)
                        uni__emit("Tab.setShowHealth", show)
                    }
                }
            } else if (numberEquals(res.statusCode, 401)) {
                app.globalData.accessToken = ""
                uni_clearStorageSync()
                uni_reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
            } else {
                val data = res.data
                if (data != null) {
                    val msg = data["msg"]
                    if (msg != null) {
                        uni_showToast(ShowToastOptions(title = msg as String, icon = "none"))
                    }
                }
            }
        }
        , fail = fun(err: RequestFail) {
            console.log("queryHealthShowWay failed: ", err)
        }
        )
        // The listener needs the response type to parse the body
        val type = object : TypeToken<UTSJSONObject>() {}.type
        val clzName = object : TypeToken<UTSJSONObject>() {}.rawType.name
        NetworkManager.getInstance().request(options, RequestNetworkListener<UTSJSONObject>(options, type, clzName))
    }
    open var selectTab: KFunction1<Number, Unit> = ::gen_selectTab_fn
    fun gen_selectTab_fn(index: Number) {
        this.activeIndex = index
        uni__emit("Tab.change", index)
    }
    companion object {
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM("HelpCenter" to GenPagesHelpHelpCenterClass, "Dashboard" to GenPagesShoeDashboardClass, "UserCenter" to GenPagesAccountUserCenterClass, "HealthMain" to GenPagesHealthHealthMainClass)
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("height" to "100%", "width" to "100%", "backgroundColor" to "#ffffff")), "tab-bar" to _pS(_uM("height" to 56, "position" to "fixed", "bottom" to 29, "left" to "50%", "transform" to "translate(-50%, 0)", "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "backgroundColor" to "#1c1c1c", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "paddingLeft" to 2, "paddingRight" to 2)), "tab-item" to _uM("" to _uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "width" to 48, "height" to 48, "backgroundColor" to "#323232", "borderTopLeftRadius" to 48, "borderTopRightRadius" to 48, "borderBottomRightRadius" to 48, "borderBottomLeftRadius" to 48, "marginTop" to 2, "marginRight" to 2, "marginBottom" to 2, "marginLeft" to 2), ".active" to _uM("!backgroundColor" to "#d2f944", "opacity" to 1)), "image" to _pS(_uM("width" to 16, "height" to 16)), "progress-div" to _pS(_uM("paddingBottom" to 30)))
            }
        var inheritAttrs = true
    }
}
