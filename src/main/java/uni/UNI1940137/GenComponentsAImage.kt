package uni.UNI1940137

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenComponentsAImage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var url: String by `$props`
    open var text: String by `$props`
    open var showSuccessIcon: Boolean by `$props`
    open var marginTop: String by `$props`
    open var padding: String by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    open var imageDivStyle: UTSJSONObject by `$data`
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
        return _cE("view", _uM("class" to "a-image-div", "style" to _nS(_ctx.imageDivStyle)), _uA(
            _cE("image", _uM("class" to "a-image", "src" to _ctx.url, "mode" to "widthFix"), null, 8, _uA(
                "src"
            )),
            if (isTrue(_ctx.showSuccessIcon)) {
                _cE("view", _uM("key" to 0, "class" to "a-image-success-icon"), _uA(
                    _cE("image", _uM("mode" to "aspectFit", "class" to "a-image-check", "src" to "/static/image/check_round.png"))
                ))
            } else {
                _cC("v-if", true)
            },
            if (isTrue(_ctx.showSuccessIcon)) {
                _cE("view", _uM("key" to 1, "class" to "a-image-complete-div"), _uA(
                    _cE("view", _uM("class" to "a-image-complete"), _uA(
                        _cV(_component_x_text, _uM("fontSize" to "21rpx", "color" to "#ffffff"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD(`$t`(_ctx, "completed"))
                            )
                        }), "_" to 1))
                    ))
                ))
            } else {
                _cC("v-if", true)
            },
            if (_ctx.text != "") {
                _cE("view", _uM("key" to 2, "class" to "a-image-label-div"), _uA(
                    _cE("text", _uM("class" to "a-image-label-text"), _tD(_ctx.text), 1)
                ))
            } else {
                _cC("v-if", true)
            }
        ), 4)
    }
    override fun data(): Map<String, Any?> {
        val i18n: Tmui4xI18nTml = xConfig.i18n as Tmui4xI18nTml
        return _uM("i18n" to i18n, "imageDivStyle" to computed(fun(): UTSJSONObject {
            return _uO("marginTop" to this.marginTop, "padding" to this.padding)
        }))
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("url" to _uM("type" to "String", "default" to ""), "text" to _uM("type" to "String", "default" to ""), "showSuccessIcon" to _uM("type" to "Boolean", "default" to false), "marginTop" to _uM("type" to "String", "default" to "60px"), "padding" to _uM("type" to "String", "default" to "0% 5% 0% 5%")))
        var propsNeedCastKeys = _uA(
            "url",
            "text",
            "showSuccessIcon",
            "marginTop",
            "padding"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("a-image-div" to _pS(_uM("position" to "relative", "width" to "100%")), "a-image" to _pS(_uM("width" to "100%")), "a-image-success-icon" to _pS(_uM("position" to "absolute", "right" to "50rpx", "top" to "30rpx", "width" to "80rpx", "height" to "80rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "a-image-label-div" to _pS(_uM("position" to "absolute", "left" to 0, "bottom" to 0, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to "40rpx", "paddingLeft" to "60rpx")), "a-image-label-text" to _pS(_uM("fontWeight" to "400", "fontSize" to 19, "lineHeight" to "24px", "color" to "#ffffff")), "a-image-complete-div" to _pS(_uM("position" to "absolute", "top" to "40rpx", "left" to "60rpx", "display" to "flex", "alignItems" to "center", "lines" to 1)), "a-image-complete" to _pS(_uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF1A", "borderRightColor" to "#FFFFFF1A", "borderBottomColor" to "#FFFFFF1A", "borderLeftColor" to "#FFFFFF1A", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "color" to "#ffffff", "fontSize" to "21rpx", "lineHeight" to "21rpx", "fontWeight" to "400", "textAlign" to "center", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "16rpx", "paddingLeft" to "20rpx", "lines" to 1)), "a-image-check" to _pS(_uM("width" to "64rpx", "height" to "64rpx")))
            }
    }
}
