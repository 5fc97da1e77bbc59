package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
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
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesShoeShoeInfo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String)  : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions){
            xProvitae.scrollTop = options.scrollTop
            `$emit`("onPageScroll", options.scrollTop)
        }, __ins)
        onResize(fun(_: OnResizeOptions){
            `$emit`("onResize", fun(){})
        }, __ins)
        onLoad(fun(_: OnLoadOptions){}, __ins)
        onPageHide(fun(){
            `$emit`("onHide", fun(){})
        }, __ins)
        onReady(fun(){
            `$emit`("onReady", fun(){})
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun(){
            `$emit`("onShow", fun(){})
        }, __ins)
    }
    open var i18n: Tmui4xI18nTml by `$data`
    open var model: String by `$data`
    open var psn: String by `$data`
    open var leftDeviceId: String by `$data`
    open var rightDeviceId: String by `$data`
    override fun `$render`(): Any? {
        val _ctx = this
        this.`$`.renderCache
        val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
        return _cV(resolveEasyComponent("a-page", GenComponentsAPageClass), _uM("bgType" to "gray"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_a_header, _uM("showBack" to true, "showLogo" to false, "title" to _ctx.`$t`("deviceDetail"), "borderColor" to "black"), null, 8, _uA(
                        "title"
                    )),
                    _cE("scroll-view", _uM("scroll-top" to 0, "direction" to "vertical", "class" to "scroll-div", "show-scrollbar" to false, "bounces" to false), _uA(
                        _cE("view", _uM("class" to "card set-div"), _uA(
                            _cE("view", _uM("class" to "flex-row"), _uA(
                                _cE("view", _uM("class" to "key-div"), _uA(
                                    _cE("text", _uM("class" to "key"), _tD(_ctx.`$t`("deviceName")), 1)
                                )),
                                _cE("text", _uM("class" to "value"), _tD(_ctx.model), 1)
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "flex-row"), _uA(
                                _cE("view", _uM("class" to "key-div"), _uA(
                                    _cE("text", _uM("class" to "key"), _tD(_ctx.`$t`("psn")), 1)
                                )),
                                _cE("text", _uM("class" to "value"), _tD(_ctx.psn), 1)
                            )),
                            _cE("view", _uM("class" to "divider"))
                        )),
                        _cE("view", _uM("class" to "empty-space-big"))
                    ))
                ))
            )
        }), "_" to 1))
    }
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml, "model" to computed(fun(): String {
            return getModel()
        }), "psn" to computed(fun(): String {
            return getPsn()
        }), "leftDeviceId" to computed(fun(): String {
            return getLeftDeviceId()
        }), "rightDeviceId" to computed(fun(): String {
            return getRightDeviceId()
        }))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesShoeShoeInfo.styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")), "scroll-div" to _pS(_uM("height" to "100%")), "key-div" to _pS(_uM("display" to "flex", "alignItems" to "center")), "key" to _pS(_uM("height" to 32, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "color" to "#1C1C1C", "opacity" to 0.6, "fontSize" to 13, "fontWeight" to "400", "textAlign" to "center", "paddingTop" to 10.5, "paddingRight" to 0, "paddingBottom" to 10.5, "paddingLeft" to 0)), "value" to _pS(_uM("fontSize" to 16, "fontWeight" to "400", "color" to "#1C1C1C", "opacity" to 0.5)), "flex-row" to _pS(_uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "space-between")), "set-div" to _pS(_uM("marginTop" to 16)), "divider" to _pS(_uM("width" to "100%", "height" to 1, "backgroundColor" to "#dadada", "paddingLeft" to 12, "paddingRight" to 12, "marginTop" to 18, "marginBottom" to 18)), "card" to _pS(_uM("borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginLeft" to 16, "marginRight" to 16)), "empty-space-big" to _pS(_uM("height" to 200)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
