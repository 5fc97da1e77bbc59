/*
 * Fetches the first page of activities when the page loads and lists each one as a white card with
 * its title and start time. Tapping a card opens ActivityInfo with that activity's id in the query
 * string. The request and its status handling match ActivityInfo's, except that the whole array is
 * kept in activityList. Lifecycle hooks send scroll, resize, hide, ready and show as global events
 * and keep xProvitae's scrollTop and pageReady current. The list is fetched only in onLoad, so
 * coming back from ActivityInfo shows the same data without a new request.
 */
package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.clearStorageSync as uni_clearStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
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
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * All of the user's activities (the first page of 20, as the FAQ list pages them); each opens its
 * ActivityInfo.
 */
open class GenPagesActivityActivityList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(options: io.dcloud.uniapp.framework.OnPageScrollOptions){
            xProvitae.scrollTop = options.scrollTop
            uni__emit("onPageScroll", options.scrollTop)
        }, __ins)
        onResize(fun(_: OnResizeOptions){
            uni__emit("onResize", fun(){})
        }, __ins)
        onPageHide(fun(){
            uni__emit("onHide", fun(){})
        }, __ins)
        onReady(fun(){
            uni__emit("onReady", fun(){})
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun(){
            uni__emit("onShow", fun(){})
        }, __ins)
        // The load options are ignored, since the list depends on no route parameter.
        onLoad(fun(_: OnLoadOptions) {
            this.queryActivityList()
        }, __ins)
    }
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * Starts empty, so the list area is blank until a request succeeds; a failed request leaves
     * the current items in place.
     */
    open var activityList: UTSArray<Activity> by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml, "activityList" to UTSArray<Activity>())
    }
    open var queryActivityList = ::gen_queryActivityList_fn
    open fun gen_queryActivityList_fn() {
        // The token and language are read from app.globalData when the call is made, not when the
        // page is created.
        uni_request<ActivityListResponse>(RequestOptions<ActivityListResponse>(url = app.globalData.api + "/api/v1/activities", header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + app.globalData.accessToken, "Accept-Language" to app.globalData.language), data = _uO("page" to 1, "size" to 20), method = "GET", success = fun(res: RequestSuccess<ActivityListResponse>) {
            if (numberEquals(res.statusCode, 200)) {
                // A 200 with no body or no data field replaces the list with an empty one and
                // clears the earlier items.
                this.activityList = res.data?.data ?: UTSArray<Activity>()
            } else if (numberEquals(res.statusCode, 401)) {
                // A 401 takes the same logout path as ActivityInfo: the token is blanked, storage
                // is cleared and the app restarts on Welcome.
                app.globalData.accessToken = ""
                uni_clearStorageSync()
                uni_reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
            } else {
                // Any other status keeps the old list and shows the server message.
                uni_showToast(ShowToastOptions(title = res.data?.msg ?: "", icon = "none"))
            }
        }, fail = fun(fail: RequestFail) {
            uni_showToast(ShowToastOptions(title = fail.errMsg, icon = "none"))
        }))
    }
    open var goActivityInfo = ::gen_goActivityInfo_fn
    /**
     * ActivityInfo reads this id in its onLoad to choose the activity. For example, id "abc" gives
     * /pages/activity/ActivityInfo?id=abc; the new page is pushed on top, so going back returns
     * here.
     */
    open fun gen_goActivityInfo_fn(id: String) {
        uni_navigateTo(NavigateToOptions(url = "/pages/activity/ActivityInfo?id=" + id))
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
        val _component_a_text = resolveEasyComponent("a-text", GenComponentsATextClass)
        return _cV(resolveEasyComponent("a-page", GenComponentsAPageClass), _uM("bgType" to "gray"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_a_header, _uM("showBack" to true, "showLogo" to false, "title" to _ctx.`$t`("activities"), "borderColor" to "black")),
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.activityList, fun(item: Activity, _: Number, _: Number, _: Any?): Any {
                        // The click closure captures this card's item, so each card opens its own
                        // activity.
                        return _cE("view", _uM("key" to item.id, "class" to "item", "onClick" to fun(){
                            _ctx.goActivityInfo(item.id)
                        }), _uA(
                            _cV(_component_a_text, _uM("size" to "medium", "color" to "black", "textAlign" to "left"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(_tD(item.title))
                            }), "_" to 1)),
                            _cV(_component_a_text, _uM("size" to "small", "color" to "black", "opacity" to 0.5, "textAlign" to "left"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(_tD(item.startTime))
                            }), "_" to 1))
                        ), 8, _uA("onClick"))
                    }), 128)
                ))
            )
        }), "_" to 1))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The item class gives each card its white rounded box and an 8 unit gap from the
                // card above.
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)), "item" to _pS(_uM("backgroundColor" to "#ffffff", "borderRadius" to 5, "padding" to 16, "marginTop" to 8)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
