package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$on` as on
import io.dcloud.uniapp.extapi.`$off` as off
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.clearStorageSync
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.Date
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.toString
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesHelpHelpCenter : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        val _ctx = this
        onCreated(fun(){
            this.fileDomain = getStorageSync("fileDomain") as String
            if (this.fileDomain == "") {
                this.fileDomain = "https://oss.vendor.example"
            }
            this.initDate()
            on("HelpCenter.initDate", fun(){
                _ctx.initDate()
            })
            on("HelpCenter.queryCourseList", fun(){
                _ctx.courseList = _uA()
                _ctx.queryCourseList()
            })
            if (getStorageSync("userId") != "") {
                this.queryCourseList()
            }
        }
        , __ins)
        onUnmounted(fun(){
            off("HelpCenter.initDate", null)
            off("HelpCenter.queryCourseList", null)
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
        val _component_a_text = resolveEasyComponent("a-text", GenComponentsATextClass)
        val _component_a_button = resolveEasyComponent("a-button", GenComponentsAButtonClass)
        val _component_x_pull_refresh = resolveEasyComponent("x-pull-refresh", GenUniModulesTmxUiComponentsXPullRefreshXPullRefreshClass)
        val _component_x_overlay = resolveEasyComponent("x-overlay", GenUniModulesTmxUiComponentsXOverlayXOverlayClass)
        val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
        val _component_x_float_drawer = resolveEasyComponent("x-float-drawer", GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerClass)
        val _component_a_page = resolveEasyComponent("a-page", GenComponentsAPageClass)
        return _cV(_component_a_page, _uM("bgType" to "gray"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_a_header, _uM("alignItems" to "flex-start", "logoUrl" to (_ctx.fileDomain + "/static/image/shift_logo_black.png"), "borderColor" to "black", "leftWidth" to "0px", "centerWidth" to "280px", "logoMarginLeft" to "0px"), null, 8, _uA("logoUrl")),
                    _cV(_component_x_pull_refresh, _uM("showScrollbar" to false, "style" to _nS(_uM("flex" to "1")), "disabledPull" to true, "disabledBottom" to _ctx.disabledBottom, "modelValue" to _ctx.isfresh, "onUpdate:modelValue" to fun(`$event`: Boolean){
                        _ctx.isfresh = `$event`
                    }, "model-bottom-status" to _ctx.bottomFresh, "onUpdate:modelBottomStatus" to fun(`$event`: Boolean){
                        _ctx.bottomFresh = `$event`
                    }, "onBottomRefresh" to _ctx.bottomLoad, "onRefresh" to _ctx.load), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_a_text, _uM("size" to "large", "color" to "black", "marginTop" to "24px", "textAlign" to "left"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(_tD(_ctx.dayOfWeek))
                            }), "_" to 1)),
                            _cV(_component_a_text, _uM("size" to "large", "color" to "black", "marginTop" to "5px", "opacity" to 0.5, "textAlign" to "left"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(_tD(_ctx.dayOfMonth))
                            }), "_" to 1)),
                            _cE("view", _uM("class" to "help-image-div", "onClick" to fun(){
                                _ctx.openSupportHub()
                            }), _uA(
                                _cE("image", _uM("class" to "help-image", "src" to (_ctx.fileDomain + "/static/image/helper_center.png"), "mode" to "widthFix"), null, 8, _uA("src")),
                                _cE("view", _uM("class" to "image-title-div"), _uA(
                                    _cE("text", _uM("class" to "image-title"), _tD(_ctx.`$t`("needHelp")), 1),
                                    _cE("text", _uM("class" to "image-remark"), _tD(_ctx.`$t`("helpPrompt")), 1)
                                )),
                                _cE("view", _uM("class" to "support-divider-div"), _uA(
                                    _cE("view", _uM("class" to "support-divider"))
                                )),
                                _cE("view", _uM("class" to "support-div"), _uA(
                                    _cE("text", _uM("class" to "support-title"), _tD(_ctx.`$t`("supportHub")), 1),
                                    _cE("text", _uM("class" to "support-remark"), _tD(_ctx.`$t`("supportHubPrompt")), 1)
                                ))
                            ), 8, _uA("onClick")),
                            if (_ctx.courseList.length >= 1) {
                                _cE("view", _uM("key" to 0, "class" to "tutorials-div"), _uA(
                                    _cE("text", _uM("class" to "tutorials-title"), _tD(_ctx.`$t`("quickStartTutorials")), 1),
                                    _cE("text", _uM("class" to "tutorials-remark"), _tD(_ctx.`$t`("supportHubPrompt")), 1),
                                    _cE("view", _uM("class" to "tutorials-divider")),
                                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.filteredCourseList, fun(course, index, __index, _cached): Any {
                                        return _cE("view", null, _uA(
                                            _cE("view", _uM("class" to "tutorials-card", "onClick" to fun(){
                                                // index into the full list, not the filtered one
                                                _ctx.nextPage(_ctx.courseList.indexOf(course))
                                            }), _uA(
                                                if (numberEquals(course.progress, 0)) {
                                                    _cE("view", _uM("key" to 0, "class" to "card-status"))
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                if (!numberEquals(course.progress, 0)) {
                                                    _cE("view", _uM("key" to 1, "class" to "card-status-active"), _uA(
                                                        _cE("image", _uM("class" to "check-image", "src" to "/static/image/check.png", "mode" to "aspectFit"), null, 8, _uA("src"))
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                _cE("text", _uM("class" to "card-text"), _tD(course.groupName), 1),
                                                _cE("image", _uM("class" to "right-image", "src" to (_ctx.fileDomain + "/static/image/arrow_black_right.png"), "mode" to "aspectFit"), null, 8, _uA("src"))
                                            ), 8, _uA("onClick")),
                                            if (index < _ctx.filteredCourseList.length - 1) {
                                                _cE("view", _uM("key" to 0, "class" to "tutorials-divider-small"))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    }), 256),
                                    _cE("view", _uM("class" to "tutorials-divider")),
                                    _cV(_component_a_button, _uM("width" to "83.34%", "bgColor" to "black", "textColor" to "white", "position" to "static", "margin-top" to "24px", "bottom" to "0px", "onClick" to fun(){
                                        _ctx.tutorialList()
                                    }, "text" to _ctx.`$t`("viewAll")), null, 8, _uA("onClick", "text"))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "empty-space"))
                        )
                    }), "_" to 1), 8, _uA("style", "disabledBottom", "modelValue", "onUpdate:modelValue", "model-bottom-status", "onUpdate:modelBottomStatus", "onBottomRefresh", "onRefresh")),
                    _cV(_component_x_overlay, _uM("show" to _ctx.showOverlay, "onUpdate:show" to fun(`$event`: Boolean){
                        _ctx.showOverlay = `$event`
                    }, "zIndex" to 99, "duration" to 10, "disabledAni" to true, "onClick" to fun(){
                        _ctx.closeOverlay()
                    }), null, 8, _uA("show", "onUpdate:show", "onClick")),
                    withDirectives(_cV(_component_x_float_drawer, _uM("bgColor" to "#ffffff", "show" to _ctx.showConnectFloat, "onUpdate:show" to fun(`$event`: Boolean){
                        _ctx.showConnectFloat = `$event`
                    }, "size" to "0rpx", "maxHeight" to "36%", "onlyHeader" to true, "duration" to 360, "onClose" to fun(){
                        _ctx.showOverlay = false
                    }, "contentMargin" to "0 16px 16px 16px"), _uM("default" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                        val show = slotProps["show"]
                        val height = slotProps["height"]
                        return _uA(
                            _cE("text", _uM("class" to "float-title"), _tD(_ctx.`$t`("connectMoonwalkers")), 1),
                            _cE("text", _uM("class" to "float-content"), _tD(_ctx.`$t`("connectMoonwalkersPrompt")), 1),
                            _cV(_component_x_button, _uM("onClick" to fun(){
                                _ctx.goConnectPrompt()
                            }, "block" to true, "round" to "88rpx", "fontSize" to "32rpx", "height" to "112rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(_tD(_ctx.`$t`("startConnect")))
                            }), "_" to 1), 8, _uA("onClick"))
                        )
                    }), "_" to 1), 8, _uA("show", "onUpdate:show", "onClose")), _uA(
                        _uA(vShow, _ctx.showConnectFloat)
                    )),
                    withDirectives(_cV(_component_x_float_drawer, _uM("bgColor" to "#ffffff", "show" to _ctx.showChargeFloat, "onUpdate:show" to fun(`$event`: Boolean){
                        _ctx.showChargeFloat = `$event`
                    }, "size" to "0rpx", "maxHeight" to "36%", "onlyHeader" to true, "duration" to 360, "onClose" to fun(){
                        _ctx.showOverlay = false
                    }, "contentMargin" to "0 16px 16px 16px"), _uM("default" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                        val show = slotProps["show"]
                        val height = slotProps["height"]
                        return _uA(
                            _cE("text", _uM("class" to "float-title"), _tD(_ctx.`$t`("unplugMoonwalkers")), 1),
                            _cE("text", _uM("class" to "float-content"), _tD(_ctx.`$t`("unplugMoonwalkersPrompt")), 1),
                            _cV(_component_x_button, _uM("onClick" to fun(){
                                _ctx.closeOverlay()
                            }, "block" to true, "round" to "88rpx", "fontSize" to "32rpx", "height" to "112rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(_tD(_ctx.`$t`("iKnow")))
                            }), "_" to 1), 8, _uA("onClick"))
                        )
                    }), "_" to 1), 8, _uA("show", "onUpdate:show", "onClose")), _uA(
                        _uA(vShow, _ctx.showChargeFloat)
                    ))
                ))
            )
        }), "_" to 1))
    }
    var i18n: Tmui4xI18nTml by `$data`
    var dayOfWeek: String by `$data`
    var dayOfMonth: String by `$data`
    var fileDomain: String by `$data`
    var isfresh: Boolean by `$data`
    var bottomFresh: Boolean by `$data`
    var disabledBottom: Boolean by `$data`
    var showConnectFloat: Boolean by `$data`
    var showChargeFloat: Boolean by `$data`
    var showOverlay: Boolean by `$data`
    var courseList: UTSArray<Course> by `$data`
    var filteredCourseList: UTSArray<Course> by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml, "dayOfWeek" to "", "dayOfMonth" to "", "fileDomain" to "", "isfresh" to false, "bottomFresh" to false, "disabledBottom" to true, "showConnectFloat" to false, "showChargeFloat" to false, "showOverlay" to false, "courseList" to UTSArray<Course>(), "filteredCourseList" to computed<UTSArray<Course>>(fun(): UTSArray<Course> {
            // first three courses marked for the list
            return this.courseList.filter(fun(course: Course): Boolean {
                return course.showInList
            }).slice(0, 3)
        }))
    }
    open var initDate = ::gen_initDate_fn
    open fun gen_initDate_fn() {
        var date = Date()
        var dayOfWeekName = _uA(
            "Sunday",
            "Monday",
            "Tuesday",
            "Wednesday",
            "Thursday",
            "Friday",
            "Saturday"
        )
        var monthNames = _uA(
            "January",
            "February",
            "March",
            "April",
            "May",
            "June",
            "July",
            "August",
            "September",
            "October",
            "November",
            "December"
        )
        val day = date.getDate().toString(10).padStart(2, "0")
        if (app.globalData.language.toString() == "en") {
            this.dayOfMonth = day + " " + monthNames.get(date.getMonth())
        } else {
            dayOfWeekName = _uA(
                "星期日",
                "星期一",
                "星期二",
                "星期三",
                "星期四",
                "星期五",
                "星期六"
            )
            monthNames = _uA(
                "1月",
                "2月",
                "3月",
                "4月",
                "5月",
                "6月",
                "7月",
                "8月",
                "9月",
                "10月",
                "11月",
                "12月"
            )
            val day_num = day + "日"
            this.dayOfMonth = monthNames.get(date.getMonth()) + day_num
        }
        this.dayOfWeek = dayOfWeekName.get(date.getDay())
    }
    open var load = ::gen_load_fn
    open fun gen_load_fn() {
        this.isfresh = false
    }
    open var bottomLoad = ::gen_bottomLoad_fn
    open fun gen_bottomLoad_fn() {
        console.log("onReachBottom")
    }
    open var openSupportHub = ::gen_openSupportHub_fn
    open fun gen_openSupportHub_fn() {
        if (app.globalData.accessToken == "") {
            reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
            return
        }
        navigateTo(NavigateToOptions(url = "/pages/help/FAQList"))
    }
    open var tutorialList = ::gen_tutorialList_fn
    open fun gen_tutorialList_fn() {
        if (app.globalData.accessToken == "") {
            reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
            return
        }
        if (numberEquals(getScuMode(), 2)) {
            this.showOverlay = true
            this.showChargeFloat = true
            return
        }
        if (getNoShoe() as Boolean == true) {
            this.showOverlay = true
            this.showConnectFloat = true
            return
        }
        if (getLeftElectricity() as Number > 0 && getRightElectricity() as Number > 0 && ((getLeftElectricity() as Number) < 30 || (getRightElectricity() as Number) < 30)) {
            showToast(
                ShowToastOptions(
                    title = this.`$t`("chargeFirst"),
                    icon = "none"
                )
            )
            return
        }
        navigateTo(NavigateToOptions(url = "/pages/help/TutorialList"))
    }
    open var nextPage = ::gen_nextPage_fn
    open fun gen_nextPage_fn(index: Number) {
        if (app.globalData.accessToken == "") {
            reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
            return
        }
        if (numberEquals(getScuMode(), 2)) {
            this.showOverlay = true
            this.showChargeFloat = true
            return
        }
        if (getNoShoe() as Boolean == true) {
            this.showOverlay = true
            this.showConnectFloat = true
            return
        }
        navigateTo(NavigateToOptions(url = "/pages/help/TutorialInfo?learnAll=no&index=" + index.toString(10)))
    }
    open var closeOverlay = ::gen_closeOverlay_fn
    open fun gen_closeOverlay_fn() {
        this.showOverlay = false
        this.showConnectFloat = false
        this.showChargeFloat = false
    }
    open var goConnectPrompt = ::gen_goConnectPrompt_fn
    open fun gen_goConnectPrompt_fn() {
        this.closeOverlay()
        if (app.globalData.accessToken == "") {
            reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
            return
        }
        navigateTo(NavigateToOptions(url = "/pages/shoe/ConnectPrompt?exitBle=1"))
    }
    open var queryCourseList = ::gen_queryCourseList_fn
    open fun gen_queryCourseList_fn() {
        if (app.globalData.accessToken == "") {
            return
        }
        var url: String = (app.globalData.api.toString() + "/api/v1/courses/queryCourseList")
        var header: UTSJSONObject = _uO(
            "Content-Type" to "application/json",
            "Authorization" to "Bearer " + app.globalData.accessToken.toString(),
            "Accept-Language" to app.globalData.language
        )
        var data: UTSJSONObject = _uO(
            "type" to "beginner"
        )
        var option: RequestOptions<CourseListResponse> = RequestOptions(
            url,
            data,
            header,
            "GET",
            success = { res ->
                console.log("教程列表: ", res)
                if (numberEquals(res.statusCode, 200)) {
                    this.courseList = (res.data as CourseListResponse).data!!
                    if ((res.data as CourseListResponse).data!!.length < 20) {
                        this.disabledBottom = true
                    }
                    this.bottomFresh = false
                } else if (numberEquals(res.statusCode, 401)) {
                    console.log("需要重新登录")
                    app.globalData.accessToken = ""
                    clearStorageSync()
                    reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
                } else {
                    showToast(ShowToastOptions(title = (res.data as? CourseListResponse)?.msg ?: res.statusCode.toString(), icon = "none"))
                }
            },
            fail = { err: RequestFail ->
                console.log("报错: ", err)
            }
        )
        val type = object : TypeToken<CourseListResponse>() {}.type
        val rawTypeName = object : TypeToken<CourseListResponse>() {}.rawType.name
        NetworkManager.getInstance().request(option, RequestNetworkListener<CourseListResponse>(option, type, rawTypeName))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")), "help-image-div" to _pS(_uM("position" to "relative", "width" to "100%", "paddingTop" to 0, "paddingRight" to 18, "paddingBottom" to 0, "paddingLeft" to 18, "marginTop" to 32)), "help-image" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "image-title-div" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "paddingTop" to 24, "paddingRight" to 18, "paddingBottom" to 0, "paddingLeft" to 36)), "image-title" to _pS(_uM("fontWeight" to "400", "fontSize" to 25, "lineHeight" to "32px", "color" to "#ffffff")), "image-remark" to _pS(_uM("fontWeight" to "400", "fontSize" to 25, "lineHeight" to "32px", "color" to "#ffffff", "opacity" to 0.5)), "support-divider-div" to _pS(_uM("width" to "100%", "position" to "absolute", "left" to 0, "top" to 228, "paddingTop" to 36, "paddingRight" to 36, "paddingBottom" to 36, "paddingLeft" to 36)), "support-divider" to _pS(_uM("width" to "100%", "height" to 1, "backgroundColor" to "rgba(255,255,255,0.1)")), "support-div" to _pS(_uM("position" to "absolute", "left" to 0, "bottom" to 0, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 15, "paddingLeft" to 35)), "support-title" to _pS(_uM("fontWeight" to "400", "fontSize" to 19, "lineHeight" to "24px", "color" to "#ffffff")), "support-remark" to _pS(_uM("fontWeight" to "400", "fontSize" to 16, "lineHeight" to "24px", "color" to "#ffffff", "opacity" to 0.5)), "tutorials-div" to _pS(_uM("marginTop" to 18.5, "marginRight" to 18.5, "marginBottom" to 18.5, "marginLeft" to 18.5, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "paddingBottom" to 24)), "tutorials-title" to _pS(_uM("marginTop" to 24, "marginLeft" to 20, "fontWeight" to "400", "fontSize" to 23, "color" to "#1c1c1c")), "tutorials-remark" to _pS(_uM("marginTop" to 10, "marginLeft" to 20, "marginBottom" to 24, "fontWeight" to "400", "fontSize" to 16, "color" to "#1c1c1c", "opacity" to 0.5)), "tutorials-divider" to _pS(_uM("width" to "100%", "height" to 1, "backgroundColor" to "#EFEFEF")), "tutorials-divider-small" to _pS(_uM("marginLeft" to 20, "marginRight" to 20, "height" to 1, "backgroundColor" to "#EFEFEF")), "tutorials-card" to _pS(_uM("paddingTop" to 16, "marginLeft" to 20, "marginRight" to 20, "paddingBottom" to 16, "display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "space-between")), "card-status" to _pS(_uM("backgroundColor" to "#1C1C1C", "opacity" to 0.05, "height" to "50rpx", "width" to "50rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "card-status-active" to _pS(_uM("backgroundColor" to "#212121", "height" to "50rpx", "width" to "50rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "check-image" to _pS(_uM("width" to "36rpx", "height" to "36rpx", "marginLeft" to "auto", "marginRight" to "auto", "marginTop" to "auto", "marginBottom" to "auto")), "card-text" to _pS(_uM("marginLeft" to 10, "fontWeight" to "400", "fontSize" to 16, "color" to "#1c1c1c")), "right-image" to _pS(_uM("width" to 8, "height" to 6, "marginLeft" to "auto")), "empty-space" to _pS(_uM("height" to 200)), "float-title" to _pS(_uM("fontWeight" to "400", "fontSize" to "44rpx", "color" to "#1c1c1c", "textAlign" to "center", "paddingLeft" to "36rpx", "paddingRight" to "36rpx")), "float-content" to _pS(_uM("marginTop" to "25rpx", "fontWeight" to "400", "fontSize" to "32rpx", "color" to "#1c1c1c", "opacity" to 0.5, "textAlign" to "center", "paddingBottom" to "100rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
