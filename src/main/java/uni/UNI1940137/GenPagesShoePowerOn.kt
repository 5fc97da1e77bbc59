package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesShoePowerOn : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        onPageScroll(fun(options: OnPageScrollOptions) {
            xProvitae.scrollTop = options.scrollTop
            uni__emit("onPageScroll", options.scrollTop)
        }
        , __ins)
        onResize(fun(_: OnResizeOptions) {
            uni__emit("onResize", fun() {})
        }
        , __ins)
        onLoad(fun(_: OnLoadOptions) {
        }
        , __ins)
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
        onLoad(fun(_: OnLoadOptions) {
            this.fileDomain = uni_getStorageSync("fileDomain") as String
            // fall back to the default file host when none is stored
            if (this.fileDomain == "") {
                this.fileDomain = "https://oss.example"
            }
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        with (this) {
            val _cache = this.`$`.renderCache
            val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
            val _component_a_text = resolveEasyComponent("a-text", GenComponentsATextClass)
            val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
            val _component_a_video = resolveEasyComponent("a-video", GenComponentsAVideoClass)
            val _component_a_button = resolveEasyComponent("a-button", GenComponentsAButtonClass)
            val _component_a_page = resolveEasyComponent("a-page", GenComponentsAPageClass)
            return _cV(_component_a_page, _uM("bgType" to "black"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "container"), _uA(
                        _cV(_component_a_header, _uM("showBack" to true, "showLogo" to false, "showRightIcon" to true, "title" to `$t`(this, "startup"), "borderColor" to "white", "rightNextPage" to "/pages/Tab"), null, 8, _uA(
                            "title"
                        )),
                        _cV(_component_a_text, _uM("size" to "medium", "color" to "white", "marginTop" to "48px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD(`$t`(this, "powerOn"))
                            )
                        }
                        ), "_" to 1)),
                        _cV(_component_x_text, _uM("color" to "#666666", "style" to _nS(_uM("text-align" to "center", "margin-top" to "42rpx", "padding-left" to "64rpx", "padding-right" to "64rpx")), "fontSize" to "32rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD(`$t`(this, "powerOnPrompt"))
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "style"
                        )),
                        _cV(_component_a_video, _uM("url" to this.fileDomain + "/static/video/power_on.mov"), null, 8, _uA(
                            "url"
                        )),
                        _cV(_component_a_button, _uM("bgColor" to "white", "textColor" to "black", "bottom" to "32px", "onClick" to fun() {
                            next()
                        }, "text" to `$t`(this, "continue")), null, 8, _uA(
                            "onClick",
                            "text"
                        ))
                    ))
                )
            }
            ), "_" to 1))
        }
    }
    open var next = ::gen_next_fn
    open fun gen_next_fn() {
        uni_redirectTo(RedirectToOptions(url = "/pages/shoe/AddMoonwalkers"))
    }
    open var i18n: Tmui4xI18nTml by `$data`
    open var fileDomain: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml, "fileDomain" to "")
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
