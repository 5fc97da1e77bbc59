/*
 * Shows an instruction screen on a black background with a title, a dimmed prompt and a continue
 * button. Continue pushes AddMoonwalkers onto the page stack, while the header is given the Tab
 * page as the target of its right icon. The page holds no state beyond i18n and fetches nothing.
 * Lifecycle events are rebroadcast on the event bus, and the scroll offset and readiness go to
 * xProvitae, as on the other pages.
 */
package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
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

/**
 * Connect Moonwalkers, the step after the QR scan: the shoes are looked for nearby, as after a typed
 * serial number (EnterCode), so "next" opens the scan list.
 */
open class GenPagesShoeConnectMoonwalkers : Page {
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
        // The load hook is registered but does nothing, so any options in the page URL are
        // ignored.
        onLoad(fun(_: OnLoadOptions) {}, __ins)
    }
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    open var next = ::gen_next_fn
    open fun gen_next_fn() {
        // navigateTo keeps this page underneath, so going back from AddMoonwalkers returns here.
        uni_navigateTo(NavigateToOptions(url = "/pages/shoe/AddMoonwalkers"))
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
        val _component_a_text = resolveEasyComponent("a-text", GenComponentsATextClass)
        val _component_a_button = resolveEasyComponent("a-button", GenComponentsAButtonClass)
        // The black bgType is why the header border, texts and button use white.
        return _cV(resolveEasyComponent("a-page", GenComponentsAPageClass), _uM("bgType" to "black"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_a_header, _uM("showBack" to true, "showLogo" to false, "showRightIcon" to true, "title" to "", "borderColor" to "white", "rightNextPage" to "/pages/Tab")),
                    _cV(_component_a_text, _uM("size" to "medium", "color" to "white", "marginTop" to "48px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_tD(_ctx.`$t`("connectMoonwalkers")))
                    }), "_" to 1)),
                    _cV(_component_a_text, _uM("size" to "small", "color" to "white", "marginTop" to "21px", "opacity" to 0.5), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_tD(_ctx.`$t`("addMoonwalkersPrompt")))
                    }), "_" to 1)),
                    _cV(_component_a_button, _uM("bgColor" to "white", "textColor" to "black", "bottom" to "32px", "onClick" to fun(){
                        _ctx.next()
                    }, "text" to _ctx.`$t`("continue")), null, 8, _uA("onClick"))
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
                // The container fills the page with no padding, unlike the 16px sides on the list
                // pages.
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
