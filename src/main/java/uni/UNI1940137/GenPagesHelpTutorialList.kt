/*
 * Shows the beginner course list from the server and opens the tutorial page for the tapped entry.
 * On load the page requests courses of type beginner, sending the stored token and language. A 200
 * fills courseList, which the render function draws as one tappable row per course, keyed by its
 * id. A 401 clears the token and all storage and relaunches Welcome; any other status or a network
 * failure only shows a toast. Lifecycle events are rebroadcast on the global event bus, and the
 * scroll offset and readiness are recorded in xProvitae.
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
 * All beginner tutorials (HelpCenter shows the first three); each opens TutorialInfo at its index.
 */
open class GenPagesHelpTutorialList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // The shared xProvitae.scrollTop is updated before the offset is broadcast, so anything
        // reading it after the event already sees the new value.
        onPageScroll(fun(options: io.dcloud.uniapp.framework.OnPageScrollOptions){
            xProvitae.scrollTop = options.scrollTop
            uni__emit("onPageScroll", options.scrollTop)
        }, __ins)
        // Resize, hide, ready and show are re-emitted with an empty function as payload, so
        // listeners get the event name and no page data.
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
        // The list loads once per page instance, on load rather than on show, so coming back from
        // TutorialInfo keeps the list already fetched.
        onLoad(fun(_: OnLoadOptions) {
            this.queryCourseList()
        }, __ins)
    }
    open var i18n: Tmui4xI18nTml by `$data`
    open var courseList: UTSArray<Course> by `$data`
    override fun data(): Map<String, Any?> {
        // courseList starts empty, so until the request succeeds the page draws only the header.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml, "courseList" to UTSArray<Course>())
    }
    /**
     * queryCourseList is a var holding a function reference, and the load hook calls through
     * whatever function it currently holds.
     */
    open var queryCourseList = ::gen_queryCourseList_fn
    open fun gen_queryCourseList_fn() {
        // The URL is the configured api base plus the path, and for a GET uni.request sends the
        // data object as query parameters, so type=beginner ends up in the query string.
        uni_request<CourseListResponse>(RequestOptions<CourseListResponse>(url = app.globalData.api + "/api/v1/courses/queryCourseList", header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + app.globalData.accessToken, "Accept-Language" to app.globalData.language), data = _uO("type" to "beginner"), method = "GET", success = fun(res: RequestSuccess<CourseListResponse>) {
            if (numberEquals(res.statusCode, 200)) {
                // A 200 without a body or without a data list sets an empty list rather than
                // keeping the previous one.
                this.courseList = res.data?.data ?: UTSArray<Course>()
            } else if (numberEquals(res.statusCode, 401)) {
                // The in-memory token is cleared as well as storage, because clearing storage does
                // not touch globalData. reLaunch then closes every open page and opens Welcome.
                app.globalData.accessToken = ""
                uni_clearStorageSync()
                uni_reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
            } else {
                // Any status other than 200 or 401 shows the server's msg, and a reply with no
                // body gives an empty toast title.
                uni_showToast(ShowToastOptions(title = res.data?.msg ?: "", icon = "none"))
            }
        }, fail = fun(fail: RequestFail) {
            // A failure here means no HTTP reply at all, and the toast shows the errMsg from
            // uni.request.
            uni_showToast(ShowToastOptions(title = fail.errMsg, icon = "none"))
        }))
    }
    open var nextPage = ::gen_nextPage_fn
    /**
     * index is the row's position in courseList and is sent with learnAll=no; for example, tapping
     * the third row opens TutorialInfo?learnAll=no&index=2.
     */
    open fun gen_nextPage_fn(index: Number) {
        uni_navigateTo(NavigateToOptions(url = "/pages/help/TutorialInfo?learnAll=no&index=" + index.toString()))
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
        val _component_a_text = resolveEasyComponent("a-text", GenComponentsATextClass)
        // a-page with a gray background wraps a padded container that holds the header with a back
        // button and a translated title, followed by the course rows.
        return _cV(resolveEasyComponent("a-page", GenComponentsAPageClass), _uM("bgType" to "gray"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_a_header, _uM("showBack" to true, "showLogo" to false, "title" to _ctx.`$t`("quickStartTutorials"), "borderColor" to "black")),
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.courseList, fun(course: Course, index: Number, _: Number, _: Any?): Any {
                        // Rows are keyed by course.id, so ids must be unique for rows to be
                        // patched correctly when the list changes.
                        return _cE("view", _uM("key" to course.id, "class" to "item", "onClick" to fun(){
                            _ctx.nextPage(index)
                        }), _uA(
                            _cV(_component_a_text, _uM("size" to "medium", "color" to "black", "textAlign" to "left"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(_tD(course.title))
                            }), "_" to 1))
                        ), 8, _uA("onClick"))
                    }), 128)
                ))
            )
        }), "_" to 1))
    }
    companion object {
        /**
         * styles is normalised from styles0 once, on first access, while styles0 builds a new map
         * each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)), "item" to _pS(_uM("backgroundColor" to "#ffffff", "borderRadius" to 5, "padding" to 16, "marginTop" to 8)))
            }
        /**
         * The page declares no props, emits, injections or local components, and with inheritAttrs
         * true any passed attributes fall through to the root.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
