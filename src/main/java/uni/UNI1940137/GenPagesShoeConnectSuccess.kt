package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesShoeConnectSuccess : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll({ options ->
            xProvitae.scrollTop = options.scrollTop
            `$emit`("onPageScroll", options.scrollTop)
        }, __ins)
        onResize({ options ->
            `$emit`("onResize", fun() {})
        }, __ins)
        onLoad(fun(_: OnLoadOptions) {}, __ins)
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
            val domain: Any? = getStorageSync("fileDomain");
            this.fileDomain = domain as String
            // Fall back to the default file host when none is stored
            if (this.fileDomain == "") {
                this.fileDomain = "https://oss.example"
            }
            setTimeout(fun() {
                `$emit`("a-radio-drawer.initData", null)
                setNeedRefreshShoeList(true);
            }, 500)
            val isBeginTutDone: Any? = getStorageSync("isBeginTutDone")
            console.log("isBeginTutDone", isBeginTutDone);
            if (isBeginTutDone == true || isBeginTutDone == "true") {
                this.isBeginTutDone = true;
            }
        }, __ins)
    }

    open var i18n: Tmui4xI18nTml by `$data`
    open var fileDomain: String by `$data`
    open var isBeginTutDone: Boolean by `$data`
    open var showChargeFloat: Boolean by `$data`
    open var showOverlay: Boolean by `$data`
    open var model: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml, "fileDomain" to "", "isBeginTutDone" to false, "showChargeFloat" to false, "showOverlay" to false, "model" to computed(fun(): String {
            return getModel()
        }))
    }

    open var tutorialList = ::gen_tutorialList_fn
    open fun gen_tutorialList_fn() {
        if (numberEquals(getScuMode(), 2)) {
            this.showOverlay = true;
            this.showChargeFloat = true;
            return;
        }
        if (getLeftElectricity() > 0 && getRightElectricity() > 0 && (getLeftElectricity() < 30 || getRightElectricity() < 30)) {
            showToast(ShowToastOptions(title = this.`$t`("chargeFirst"), icon = "none"))
            return;
        }
        navigateTo(NavigateToOptions(url = "/pages/help/TutorialList", fail = fun(fail: NavigateToFail) {
            console.log("navigateTo fail", fail);
        }))
    }

    open var dashboard = ::gen_dashboard_fn
    open fun gen_dashboard_fn() {
        reLaunch(ReLaunchOptions(url = "/pages/Tab?index=1"))
    }

    open var closeOverlay = ::gen_closeOverlay_fn
    open fun gen_closeOverlay_fn() {
        this.showOverlay = false;
        this.showChargeFloat = false;
    }

    override fun `$render`(): Any {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
        val _component_a_text = resolveEasyComponent("a-text", GenComponentsATextClass)
        val _component_a_image = resolveEasyComponent("a-image", GenComponentsAImageClass)
        val _component_a_button = resolveEasyComponent("a-button", GenComponentsAButtonClass)
        val _component_x_overlay = resolveEasyComponent("x-overlay", GenUniModulesTmxUiComponentsXOverlayXOverlayClass)
        val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
        val _component_x_float_drawer = resolveEasyComponent("x-float-drawer", GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerClass)
        val _component_a_page = resolveEasyComponent("a-page", GenComponentsAPageClass)
        return _cV(_component_a_page, _uM("bgType" to "gradientLight"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_a_header, _uM("showLogo" to false, "title" to `$t`("connected"), "borderColor" to "white"), null, 8, _uA(
                        "title"
                    )),
                    _cV(_component_a_text, _uM("size" to "medium", "color" to "white", "marginTop" to "48px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(`$t`("connectionSuccessful"))
                        )
                    }), "_" to 1)),
                    _cV(_component_a_text, _uM("size" to "small", "color" to "white", "marginTop" to "21px", "opacity" to .5), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(`$t`("wellDone"))
                        )
                    }), "_" to 1)),
                    _cE("view", _uM("class" to "success-div"), _uA(
                        _cE("image", _uM("mode" to "aspectFit", "class" to "a-image-check", "src" to "/static/image/check_round.png"))
                    )),
                    _cV(_component_a_image, _uM("padding" to "36rpx", "url" to this.fileDomain + "/static/image/moonwalker_" + (if (_ctx.model == "Moonwalkers Aero") {
                        "aero"
                    } else {
                        "original"
                    }) + ".png"), null, 8, _uA(
                        "url"
                    )),
                    _cV(_component_a_button, _uM("position" to "fixed", "bgColor" to "white", "textColor" to "black", "bottom" to "96px", "onClick" to _ctx.tutorialList, "text" to `$t`("tutorials")), null, 8, _uA(
                        "onClick",
                        "text"
                    )),
                    _cV(_component_a_button, _uM("position" to "fixed", "bgColor" to "black", "bottom" to "32px", "textColor" to "white", "onClick" to _ctx.dashboard, "text" to `$t`("dashboard")), null, 8, _uA(
                        "onClick",
                        "text"
                    )),
                    _cV(_component_x_overlay, _uM("show" to _ctx.showOverlay, "onUpdate:show" to fun(`val`: Boolean){
                        _ctx.showOverlay = `val`
                    }, "zIndex" to 99, "duration" to 10, "disabledAni" to true, "onClick" to fun(){
                        _ctx.closeOverlay()
                    }), null, 8, _uA(
                        "show",
                        "onUpdate:show",
                        "onClick"
                    )),
                    withDirectives(_cV(_component_x_float_drawer, _uM("bgColor" to "#ffffff", "show" to _ctx.showChargeFloat, "onUpdate:show" to fun(`val`: Boolean){
                        _ctx.showChargeFloat = `val`
                    }, "size" to "0rpx", "maxHeight" to "36%", "onlyHeader" to true, "duration" to 360, "onClose" to fun(){
                        _ctx.showOverlay = false
                    }, "contentMargin" to "0 16px 16px 16px"), _uM("default" to withScopedSlotCtx(fun(__props: Map<String, Any?>): UTSArray<Any> {
                        __props["show"]
                        __props["height"]
                        return _uA(
                            _cE("text", _uM("class" to "float-title"), _tD(`$t`("unplugMoonwalkers")), 1),
                            _cE("text", _uM("class" to "float-content"), _tD(`$t`("unplugMoonwalkersPrompt")), 1),
                            _cV(_component_x_button, _uM("onClick" to fun(){
                                _ctx.closeOverlay()
                            }, "block" to true, "round" to "88rpx", "fontSize" to "32rpx", "height" to "112rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(`$t`("iKnow"))
                                )
                            }), "_" to 1), 8, _uA(
                                "onClick"
                            ))
                        )
                    }), "_" to 1), 8, _uA(
                        "show",
                        "onUpdate:show",
                        "onClose"
                    )), _uA(
                        _uA(
                            vShow,
                            _ctx.showChargeFloat
                        )
                    ))
                ))
            )
        }), "_" to 1))
    }

    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")), "success-div" to _pS(_uM("position" to "relative", "width" to "100%", "paddingTop" to "40rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "a-image-check" to _pS(_uM("width" to "64rpx", "height" to "64rpx", "objectFit" to "contain")), "float-title" to _pS(_uM("fontWeight" to "400", "fontSize" to "44rpx", "color" to "#1c1c1c", "textAlign" to "center", "paddingLeft" to "36rpx", "paddingRight" to "36rpx")), "float-content" to _pS(_uM("marginTop" to "25rpx", "fontWeight" to "400", "fontSize" to "32rpx", "color" to "#1c1c1c", "opacity" to .5, "textAlign" to "center", "paddingBottom" to "100rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
