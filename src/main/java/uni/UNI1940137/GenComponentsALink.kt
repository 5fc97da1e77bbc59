package uni.UNI1940137

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
public open class GenComponentsALink : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "a-link-center-div"), _uA(_cE("view", _uM("class" to "a-link-text-wrapper"), _uA(_cE("text", _uM("class" to "a-link-underline-text", "style" to _nS(_ctx.textStyle)), _uA(
                renderSlot(_ctx.`$slots`, "default")
            ), 4)))))
    }
    open var size: String by `$props`
    open var color: String by `$props`
    open var opacity: Number by `$props`
    open var marginTop: String by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    open var textStyle: UTSJSONObject by `$data`
    open var getSize: String by `$data`
    open var getColor: String by `$data`
    companion object {
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("a-link-center-div" to _pS(_uM("width" to "100%", "display" to "flex", "justifyContent" to "center")), "a-link-text-wrapper" to _pS(_uM("flexDirection" to "column", "alignItems" to "center")), "a-link-underline-text" to _pS(_uM("position" to "relative", "fontWeight" to "400", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#ffffff", "paddingBottom" to 3, "fontFamily" to "TTHovesTrialRegular")))
            }
        
        val `styles`: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                GenComponentsALink.`styles0`
            ))
         }
        
        var inheritAttrs = true
        var `inject`: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM("size" to _uM("type" to "String", "default" to "medium", "validator" to fun(value: String): Boolean {
            return _uA(
                "large",
                "medium",
                "small"
            ).includes(value)
        }), "color" to _uM("type" to "String", "default" to "black", "validator" to fun(value: String): Boolean {
            return _uA(
                "black",
                "white"
            ).includes(value)
        }), "opacity" to _uM("type" to "Number", "default" to 1), "marginTop" to _uM("type" to "String", "default" to "10px")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "size",
            "color",
            "opacity",
            "marginTop"
        )
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    open override fun data(): Map<String, Any?> {
        val _ctx = this
        return _uM("i18n" to (getXConfig().i18n as Tmui4xI18nTml), "textStyle" to computed(fun(): UTSJSONObject {
            return _uO("fontSize" to _ctx.getSize, "color" to _ctx.getColor, "opacity" to _ctx.opacity, "marginTop" to _ctx.marginTop)
        }), "getSize" to computed(fun(): String {
            // maps the size prop to a font size
            return _uO("large" to "37px", "medium" to "27px", "small" to "16px").get(_ctx.size) as String
        }), "getColor" to computed(fun(): String {
            if (_ctx.color == "black") {
                return "#1C1C1C"
            }
            return "#FFFFFF"
        }))
    }
}
