/*
 * Renders a-button as a view styled from its props, with a text child followed by the default
 * slot. A click on the view emits click to the parent. bgColor and textColor first go through a
 * small name-to-hex map and fall back to the raw string. The other props feed opacity, width,
 * bottom and position straight into the inline style. The companion holds the prop defaults, the
 * declared click event and the static classes for height, radius, centring and font.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

/** a-button: a wide rounded button with its text; a click emits click. */
open class GenComponentsAButton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var text: String by `$props`
    open var bgColor: String by `$props`
    open var textColor: String by `$props`
    open var bgOpacity: Number by `$props`
    open var width: String by `$props`
    open var bottom: String by `$props`
    open var position: String by `$props`
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        // Example: bgColor "lime" becomes "#E9FF5A", while "#336699" or "red" is not a key and is
        // used as given.
        val colors = _uM("lime" to "#E9FF5A", "white" to "#FFFFFF", "black" to "#1C1C1C")
        return _cE("view", _uM("class" to "a-button", "style" to _nS(_uO("backgroundColor" to (colors[_ctx.bgColor] ?: _ctx.bgColor), "opacity" to _ctx.bgOpacity, "width" to _ctx.width, "bottom" to _ctx.bottom, "position" to _ctx.position)), "onClick" to fun() {
            _ctx.`$emit`("click")
        }), _uA(
            _cE("text", _uM("class" to "a-button-text", "style" to _nS(_uO("color" to (colors[_ctx.textColor] ?: _ctx.textColor)))), _ctx.text),
            renderSlot(_ctx.`$slots`, "default")
        ))
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * The defaults give a lime button with black text and full opacity, 83.34% wide,
         * absolutely placed 32px from the bottom.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("text" to _uM("type" to "String", "default" to ""), "bgColor" to _uM("type" to "String", "default" to "lime"), "textColor" to _uM("type" to "String", "default" to "black"), "bgOpacity" to _uM("type" to "Number", "default" to 1), "width" to _uM("type" to "String", "default" to "83.34%"), "bottom" to _uM("type" to "String", "default" to "32px"), "position" to _uM("type" to "String", "default" to "absolute")))
        var propsNeedCastKeys: UTSArray<String> = _uA("text", "bgColor", "textColor", "bgOpacity", "width", "bottom", "position")
        /**
         * styles0 builds a fresh map on each read, while the lazy styles normalizes it once and
         * keeps the result.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("a-button" to _pS(_uM("height" to "56px", "borderRadius" to "28px", "alignItems" to "center", "justifyContent" to "center", "alignSelf" to "center")), "a-button-text" to _pS(_uM("fontSize" to "16px", "fontFamily" to "TTHovesTrialRegular")))
            }
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
