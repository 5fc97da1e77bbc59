/*
 * Shows a white rounded card with the model name above the PSN in smaller gray text, and passes
 * any tap on the card to the parent as a click event with no data. Both props default to empty
 * strings, so a card missing either one still renders, with that line empty.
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

/** a-shoe-card: one shoe found by the scan (model and PSN); a tap emits click. */
open class GenComponentsAShoeCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var psn: String by `$props`
    open var model: String by `$props`
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        // No payload is sent, so a parent that lists several cards must bind which shoe was tapped
        // in its own handler.
        return _cE("view", _uM("class" to "a-shoe-card", "onClick" to fun() {
            _ctx.`$emit`("click")
        }), _uA(
            _cE("text", _uM("class" to "a-shoe-card-model"), _ctx.model),
            _cE("text", _uM("class" to "a-shoe-card-psn"), _ctx.psn)
        ))
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM("psn" to _uM("type" to "String", "default" to ""), "model" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA("psn", "model")
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Every card gets marginTop 12px, the first one included, which spaces out stacked
                // cards.
                return _uM("a-shoe-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderRadius" to "16px", "padding" to "16px", "marginTop" to "12px")), "a-shoe-card-model" to _pS(_uM("fontSize" to "18px", "color" to "#1C1C1C")), "a-shoe-card-psn" to _pS(_uM("fontSize" to "14px", "color" to "#666666")))
            }
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
