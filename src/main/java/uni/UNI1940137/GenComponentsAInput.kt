package uni.UNI1940137

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenComponentsAInput : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var type: String by `$props`
    open var placeholder: String by `$props`
    open var marginTop: String by `$props`
    open var marginLeft: String by `$props`
    open var marginRight: String by `$props`
    open var backgroundColor: String by `$props`
    open var backgroundOpacity: String by `$props`
    open var fontColor: String by `$props`
    open var modelValue: String by `$props`
    open var maxlength: Number by `$props`
    open var width: String by `$props`
    open var disabled: Boolean by `$props`
    open var textAlign: String by `$props`
    open var paddingTop: String by `$props`
    open var paddingRight: String by `$props`
    open var paddingBottom: String by `$props`
    open var paddingLeft: String by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    open var inputStyle: UTSJSONObject by `$data`
    open var onKeyInput = ::gen_onKeyInput_fn
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("input", _uM("class" to "a-input", "value" to _ctx.modelValue, "onInput" to _ctx.onKeyInput, "type" to _ctx.type, "maxlength" to _ctx.maxlength, "style" to _nS(_ctx.inputStyle), "placeholder" to _ctx.placeholder, "disabled" to _ctx.disabled), null, 44, _uA("value", "onInput", "type", "maxlength", "placeholder", "disabled"))
    }
    open fun `gen_onKeyInput_fn`(e: UniInputEvent) {
        this.`$emit`("update:modelValue", e.detail.value)
    }
    override fun `data`(): Map<String, Any?> {
        val _ctx = this
        return _uM(
            "i18n" to (xConfig.i18n as Tmui4xI18nTml),
            "inputStyle" to computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO(
                    "marginTop" to _ctx.marginTop,
                    "marginLeft" to _ctx.marginLeft,
                    "marginRight" to _ctx.marginRight,
                    "width" to _ctx.width,
                    "backgroundColor" to _ctx.backgroundColor,
                    "color" to _ctx.fontColor,
                    "textAlign" to _ctx.textAlign,
                    "paddingTop" to _ctx.paddingTop,
                    "paddingRight" to _ctx.paddingRight,
                    "paddingBottom" to _ctx.paddingBottom,
                    "paddingLeft" to _ctx.paddingLeft
                )
            }
            )
        )
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA(styles0))
        }
        )
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "a-input" to _pS(_uM(
                        "borderTopLeftRadius" to "24rpx",
                        "borderTopRightRadius" to "24rpx",
                        "borderBottomRightRadius" to "24rpx",
                        "borderBottomLeftRadius" to "24rpx",
                        "fontSize" to "32rpx",
                        "fontWeight" to "400",
                        "fontFamily" to "TTHovesTrialRegular",
                        "borderTopWidth" to "medium",
                        "borderRightWidth" to "medium",
                        "borderBottomWidth" to "medium",
                        "borderLeftWidth" to "medium",
                        "borderTopStyle" to "none",
                        "borderRightStyle" to "none",
                        "borderBottomStyle" to "none",
                        "borderLeftStyle" to "none",
                        "borderTopColor" to "#000000",
                        "borderRightColor" to "#000000",
                        "borderBottomColor" to "#000000",
                        "borderLeftColor" to "#000000"
                    ))
                )
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM("type" to _uM("type" to "String", "default" to "text"), "placeholder" to _uM("type" to "String", "default" to ""), "marginTop" to _uM("type" to "String", "default" to "80rpx"), "marginLeft" to _uM("type" to "String", "default" to "32rpx"), "marginRight" to _uM("type" to "String", "default" to "32rpx"), "backgroundColor" to _uM("type" to "String", "default" to "#ffffff"), "backgroundOpacity" to _uM("type" to "String", "default" to "1"), "fontColor" to _uM("type" to "String", "default" to "#1c1c1c"), "modelValue" to _uM("type" to "String", "default" to ""), "maxlength" to _uM("type" to "Number", "default" to 100), "width" to _uM("type" to "String", "default" to "91.5%"), "disabled" to _uM("type" to "Boolean", "default" to false), "textAlign" to _uM("type" to "String", "default" to "left"), "paddingTop" to _uM("type" to "String", "default" to "44rpx"), "paddingRight" to _uM("type" to "String", "default" to "38rpx"), "paddingBottom" to _uM("type" to "String", "default" to "44rpx"), "paddingLeft" to _uM("type" to "String", "default" to "38rpx")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "type",
            "placeholder",
            "marginTop",
            "marginLeft",
            "marginRight",
            "backgroundColor",
            "backgroundOpacity",
            "fontColor",
            "modelValue",
            "maxlength",
            "width",
            "disabled",
            "textAlign",
            "paddingTop",
            "paddingRight",
            "paddingBottom",
            "paddingLeft"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
