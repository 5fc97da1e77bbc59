package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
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
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setInterval
import io.dcloud.uts.toString

open class GenPagesShoeConnectShoes : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        onPageScroll(fun(options: OnPageScrollOptions){
            xProvitae.scrollTop = options.scrollTop;
            uni__emit("onPageScroll", options.scrollTop);
        }, __ins)
        onResize(fun(_: OnResizeOptions){
            uni__emit("onResize", fun(){});
        }, __ins)
        onLoad(fun(_: OnLoadOptions){
        }, __ins)
        onPageHide(fun(){
            uni__emit("onHide", fun(){});
        }, __ins)
        onReady(fun(){
            uni__emit("onReady", fun(){});
            xProvitae.pageReady = true;
        }, __ins)
        onPageShow(fun(){
            uni__emit("onShow", fun(){});
        }, __ins)
        onLoad(fun(options: OnLoadOptions){
            this.fileDomain = uni_getStorageSync("fileDomain") as String;
            if (this.fileDomain == "") {
                this.fileDomain = "https://files.example";
            }
            if (getApp().globalData.accessToken == "") {
                return;
            }
            setPsn(options["psn"]!!);
            uni_setStorageSync("psn", options["psn"]!!);
            default__11.connect("L", options["leftDeviceId"]!!);
            setRightDeviceId(options["rightDeviceId"]!!);
            this.startConnectionTimer();
        }, __ins)
        onUnload(fun(){
            this.clearConnectionInterval();
            this.count = 0;
        }, __ins)
        onUnmounted(fun(){
            this.clearConnectionInterval();
            this.count = 0;
        }, __ins)
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
        val _component_a_text = resolveEasyComponent("a-text", GenComponentsATextClass)
        val _component_a_image = resolveEasyComponent("a-image", GenComponentsAImageClass)
        val _component_x_overlay = resolveEasyComponent("x-overlay", GenUniModulesTmxUiComponentsXOverlayXOverlayClass)
        val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
        val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
        val _component_x_float_drawer = resolveEasyComponent("x-float-drawer", GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerClass)
        val _component_a_page = resolveEasyComponent("a-page", GenComponentsAPageClass)
        return _cV(_component_a_page, _uM("bgType" to "gradientLight"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_a_header, _uM("showLogo" to false, "title" to _ctx.`$t`("pair"), "borderColor" to "white"), null, 8, _uA(
                        "title"
                    )),
                    _cV(_component_a_text, _uM("size" to "medium", "color" to "white", "marginTop" to "48px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.`$t`("connectingPromt"))
                        )
                    }
                    ), "_" to 1)),
                    _cV(_component_a_text, _uM("size" to "small", "color" to "white", "marginTop" to "21px", "opacity" to .5), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.`$t`("connectionPrompt"))
                        )
                    }
                    ), "_" to 1)),
                    _cV(_component_a_image, _uM("padding" to "36rpx", "url" to (_ctx.fileDomain + "/static/image/moonwalker_" + (if (_ctx.model == "Moonwalkers Aero") {
                        "aero"
                    } else {
                        "original"
                    }) + ".png")), null, 8, _uA(
                        "url"
                    )),
                    _cV(_component_x_overlay, _uM("show" to _ctx.showOverlay, "onUpdate:show" to fun(`$event`: Boolean){
                        _ctx.showOverlay = `$event`
                    }, "zIndex" to 99, "duration" to 10, "disabledAni" to true, "onClick" to fun(){
                        _ctx.closeOverlay()
                    }), null, 8, _uA(
                        "show",
                        "onUpdate:show",
                        "onClick"
                    )),
                    withDirectives(_cV(_component_x_float_drawer, _uM("duration" to 360, "contentMargin" to "0px 0px 60px 0px", "bgColor" to "#ffffff", "show" to _ctx.showFloat, "onUpdate:show" to fun(`$event`: Boolean){
                        _ctx.showFloat = `$event`
                    }, "size" to "0rpx", "maxHeight" to "75%", "onlyHeader" to true, "onClose" to fun(){
                        _ctx.showOverlay = false
                    }), _uM("default" to withScopedSlotCtx(fun(__slot: Map<String, Any?>): UTSArray<Any> {
                        val show = __slot["show"]
                        val height = __slot["height"]
                        return _uA(
                            _cV(_component_x_sheet, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_x_text, _uM("style" to _nS(_uM("margin-bottom" to "10px"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(_ctx.`$t`("connectTimeoutPrompt"))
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
                            _ctx.showFloat
                        )
                    ))
                ))
            )
        }
        ), "_" to 1))
    }
    open var i18n: Tmui4xI18nTml by `$data`
    open var intervalID: Number by `$data`
    open var fileDomain: String by `$data`
    open var count: Number by `$data`
    open var showFloat: Boolean by `$data`
    open var showOverlay: Boolean by `$data`
    open var model: String by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml, "intervalID" to 0, "fileDomain" to "", "count" to 0, "showFloat" to false, "showOverlay" to false, "model" to computed<String>(fun(): String {
            return getModel() as String
        }
        ))
    }
    open var clearConnectionInterval = ::gen_clearConnectionInterval_fn
    open fun gen_clearConnectionInterval_fn() {
        if (!numberEquals(this.intervalID, 0)) {
            clearInterval(this.intervalID);
            this.intervalID = 0;
            console.log("\u8FDE\u63A5\u68C0\u67E5\u5B9A\u65F6\u5668\u5DF2\u6E05\u7406");
        }
    }
    open var closeOverlay = ::gen_closeOverlay_fn
    open fun gen_closeOverlay_fn() {
        this.showOverlay = false;
        this.showFloat = false;
        uni_reLaunch(ReLaunchOptions(url = "/pages/Tab?index=1"));
    }
    open var startConnectionTimer = ::gen_startConnectionTimer_fn
    open fun gen_startConnectionTimer_fn() {
        this.clearConnectionInterval();
        this.count = 0;
        // Checks once per second; after 8 failed checks the BLE connection is dropped and the timeout prompt is shown
        this.intervalID = setInterval(fun(){
            console.log("\u6BCF\u96941\u79D2\u68C0\u67E5\u662F\u5426\u8FDE\u63A5\u978B\u5B50\u6210\u529F\uff0C\u8D85\u8FC78\u6B21\u540E\u63D0\u793A\u8D85\u65F6\uff0C\u73B0\u5728\u662F\u7B2C" + this.count.toString(10) + "\u6B21");
            if ((getInitLeftChaSuccess() as Boolean) && (getInitRightChaSuccess() as Boolean)) {
                if (numberEquals(this.intervalID, 0)) {
                    return;
                }
                this.clearConnectionInterval();
                uni_reLaunch(ReLaunchOptions(url = "/pages/shoe/ConnectSuccess"));
            } else {
                this.count++;
                if (this.count >= 8) {
                    this.clearConnectionInterval();
                    default__11.exitBle();
                    this.showOverlay = true;
                    this.showFloat = true;
                }
            }
        }
        , 1000);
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
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
