/*
 * Shows one beginner course, chosen by its position in the list, and can step through the whole
 * list. onLoad reads learnAll and index from the route and then fetches the list of beginner
 * courses. The render looks up courseList[index] and shows only the header while the list is empty
 * or the index is past its end. In learn-all mode a continue button, shown for every course but
 * the last, redirects to this same page with the next index; that creates a new page instance,
 * which loads the list again. Failures are reported by toast, and a 401 logs the user out.
 */
package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.clearStorageSync as uni_clearStorageSync
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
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
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * One beginner tutorial, at the route's index in the course list: title, content and video. With
 * learnAll=yes, "next" goes on to the following one.
 */
open class GenPagesHelpTutorialInfo : Page {
    /**
     * Registers the lifecycle hooks: the general events are rebroadcast through uni.$emit, and
     * onLoad holds this page's own loading.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(options: io.dcloud.uniapp.framework.OnPageScrollOptions){
            // The offset goes to the shared xProvitae object first, then to the listeners of
            // onPageScroll.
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
            // pageReady is set only after the onReady event has been emitted.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun(){
            uni__emit("onShow", fun(){})
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            // Route values arrive as strings; a missing learnAll means single-tutorial mode.
            this.learnAll = options["learnAll"] ?: "no"
            // A missing index means the first course. A non-numeric one gives NaN, which fails the
            // render's range check, so no course is shown.
            this.index = parseInt(options["index"] ?: "0")
            // learnAll and index are set before the request starts, so the render already has them
            // when the list arrives.
            this.queryCourseList()
        }, __ins)
    }
    open var i18n: Tmui4xI18nTml by `$data`
    open var learnAll: String by `$data`
    open var index: Number by `$data`
    /**
     * Empty until the request succeeds; the render treats an empty list as no course.
     */
    open var courseList: UTSArray<Course> by `$data`
    override fun data(): Map<String, Any?> {
        // Defaults that apply until onLoad overwrites learnAll and index.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml, "learnAll" to "no", "index" to 0, "courseList" to UTSArray<Course>())
    }
    /**
     * Holds a reference to the function below; onLoad calls through this reference.
     */
    open var queryCourseList = ::gen_queryCourseList_fn
    open fun gen_queryCourseList_fn() {
        // Calls uni.request directly, with the headers written inline, and asks for the courses of
        // type "beginner"; since this is a GET, the data goes into the query string.
        uni_request<CourseListResponse>(RequestOptions<CourseListResponse>(url = app.globalData.api + "/api/v1/courses/queryCourseList", header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + app.globalData.accessToken, "Accept-Language" to app.globalData.language), data = _uO("type" to "beginner"), method = "GET", success = fun(res: RequestSuccess<CourseListResponse>) {
            if (numberEquals(res.statusCode, 200)) {
                // A 200 without data becomes an empty list, which leaves only the header on
                // screen.
                this.courseList = res.data?.data ?: UTSArray<Course>()
            } else if (numberEquals(res.statusCode, 401)) {
                // On a 401 the token is cleared, storage is wiped, and the app relaunches at the
                // welcome page.
                app.globalData.accessToken = ""
                uni_clearStorageSync()
                uni_reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
            } else {
                // A missing msg shows an empty toast title.
                uni_showToast(ShowToastOptions(title = res.data?.msg ?: "", icon = "none"))
            }
        }, fail = fun(fail: RequestFail) {
            uni_showToast(ShowToastOptions(title = fail.errMsg, icon = "none"))
        }))
    }
    /**
     * The render's continue button calls through this reference.
     */
    open var next = ::gen_next_fn
    open fun gen_next_fn() {
        // Always passes learnAll=yes, so the chain keeps going; index 2 leads to "...&index=3".
        // redirectTo replaces the current page instead of stacking a new one, so going back skips
        // the tutorials already seen.
        uni_redirectTo(RedirectToOptions(url = "/pages/help/TutorialInfo?learnAll=yes&index=" + (this.index + 1).toString()))
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
        val _component_a_text = resolveEasyComponent("a-text", GenComponentsATextClass)
        val _component_a_video = resolveEasyComponent("a-video", GenComponentsAVideoClass)
        val _component_a_button = resolveEasyComponent("a-button", GenComponentsAButtonClass)
        // course is null while index is at or past the end of the list, for example index 0
        // against the empty list before the response arrives.
        val course = if (_ctx.index < _ctx.courseList.length) _ctx.courseList[_ctx.index] else null
        // Inside, the video appears only when videoLink is non-empty. Continue appears only when
        // learnAll is "yes" and another course follows: with 4 courses, index 2 shows the button
        // and index 3 hides it.
        return _cV(resolveEasyComponent("a-page", GenComponentsAPageClass), _uM("bgType" to "gray"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_a_header, _uM("showBack" to true, "showLogo" to false, "title" to "", "borderColor" to "black")),
                    if (course != null) {
                        _cE("view", _uM("key" to 0), _uA(
                            _cV(_component_a_text, _uM("size" to "large", "color" to "black", "marginTop" to "24px", "textAlign" to "left"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(_tD(course.title))
                            }), "_" to 1)),
                            if (course.videoLink != "") {
                                _cV(_component_a_video, _uM("key" to 0, "url" to course.videoLink, "marginBottom" to "16px"), null, 8, _uA("url"))
                            } else {
                                _cC("v-if", true)
                            },
                            _cV(_component_a_text, _uM("size" to "small", "color" to "black", "marginTop" to "12px", "opacity" to 0.5, "textAlign" to "left"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(_tD(course.content))
                            }), "_" to 1)),
                            if (_ctx.learnAll == "yes" && _ctx.index < _ctx.courseList.length - 1) {
                                _cV(_component_a_button, _uM("key" to 1, "bgColor" to "black", "textColor" to "white", "bottom" to "32px", "onClick" to fun(){
                                    _ctx.next()
                                }, "text" to _ctx.`$t`("continue")), null, 8, _uA("onClick"))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            )
        }), "_" to 1))
    }
    companion object {
        /**
         * Normalized once from styles0 on first use, then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Builds a new map on every read; only the "container" class is defined here.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)))
            }
        /**
         * Static component options: attributes fall through, and the page declares no props,
         * emits, injections or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
