/*
 * Renders a padded panel with a localized title and prompt looked up through $t, and emits
 * showTempFloat with no data when tapped. The component takes no props, so its text comes only
 * from the translation keys.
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

/** The Dashboard's temperature float: the temperature note; a tap emits showTempFloat. */
open class GenComponentsATempFloat : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * Puts xConfig.i18n into i18n when the instance is created; the render itself reads its text
     * only through $t.
     */
    override fun `data`(): kotlin.collections.Map<String, Any?> {
        return _uM<String, Any?>("i18n" to xConfig.i18n)
    }
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        // The parent decides what a tap does; this component only reports it.
        return _cE("view", _uM("class" to "a-temp-float", "onClick" to fun() {
            _ctx.`$emit`("showTempFloat")
        }), _uA(
            _cE("text", _uM("class" to "a-temp-float-title"), _ctx.`$t`("tempTitle")),
            _cE("text", _uM("class" to "a-temp-float-text"), _ctx.`$t`("tempStatePrompt"))
        ))
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("showTempFloat" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("a-temp-float" to _pS(_uM("padding" to "24px")), "a-temp-float-title" to _pS(_uM("fontSize" to "18px")), "a-temp-float-text" to _pS(_uM("fontSize" to "14px", "color" to "#666666")))
            }
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
