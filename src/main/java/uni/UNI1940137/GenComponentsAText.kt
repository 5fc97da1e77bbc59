package uni.UNI1940137

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenComponentsAText : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var size: String by `$props`
    open var color: String by `$props`
    open var opacity: Number by `$props`
    open var marginLeft: String by `$props`
    open var marginTop: String by `$props`
    open var marginBottom: String by `$props`
    open var textAlign: String by `$props`
    open var bottom: String by `$props`
    open var position: String by `$props`
    open var width: String by `$props`
    open var paddingLeft: String by `$props`
    open var paddingRight: String by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    open var textStyle: UTSJSONObject by `$data`
    open var getSize: String by `$data`
    open var getColor: String by `$data`
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("text", _uM("class" to "a-text", "style" to _nS(_ctx.textStyle)), _uA(
            renderSlot(_ctx.`$slots`, "default")
        ), 4)
    }
    override fun `data`(): Map<String, Any?> {
        return _uM<String, Any?>("i18n" to xConfig.i18n as Tmui4xI18nTml, "textStyle" to computed<UTSJSONObject>(fun(): UTSJSONObject {
            return if (this.position == "absolute") {
                _uO("fontSize" to this.getSize, "color" to this.getColor, "opacity" to this.opacity, "textAlign" to this.textAlign, "bottom" to this.bottom, "position" to this.position, "width" to this.width, "paddingLeft" to this.paddingLeft, "paddingRight" to this.paddingRight)
            } else {
                _uO("fontSize" to this.getSize, "color" to this.getColor, "opacity" to this.opacity, "marginLeft" to this.marginLeft, "marginTop" to this.marginTop, "marginBottom" to this.marginBottom, "textAlign" to this.textAlign, "position" to this.position, "width" to this.width, "paddingLeft" to this.paddingLeft, "paddingRight" to this.paddingRight)
            }
        }), "getSize" to computed<String>(fun(): String {
            return _uO("maximum" to "264rpx", "large" to "75rpx", "medium" to "55rpx", "normal" to "42rpx", "small" to "32rpx", "mini" to "24rpx")[this.size] as String
        }), "getColor" to computed<String>(fun(): String {
            return if (this.color == "black") {
                "#1C1C1C"
            } else {
                "#FFFFFF"
            }
        }));
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM("size" to _uM("type" to "String", "default" to "medium"), "color" to _uM("type" to "String", "default" to "black"), "opacity" to _uM("type" to "Number", "default" to 1), "marginLeft" to _uM("type" to "String", "default" to "0rpx"), "marginTop" to _uM("type" to "String", "default" to "0rpx"), "marginBottom" to _uM("type" to "String", "default" to "0rpx"), "textAlign" to _uM("type" to "String", "default" to "center"), "bottom" to _uM("type" to "String", "default" to "0rpx"), "position" to _uM("type" to "String", "default" to "relative"), "width" to _uM("type" to "String", "default" to "auto"), "paddingLeft" to _uM("type" to "String", "default" to "32rpx"), "paddingRight" to _uM("type" to "String", "default" to "32rpx")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "size",
            "color",
            "opacity",
            "marginLeft",
            "marginTop",
            "marginBottom",
            "textAlign",
            "bottom",
            "position",
            "width",
            "paddingLeft",
            "paddingRight"
        )
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(
                styles0
            )) }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("a-text" to _pS(_uM("fontWeight" to "400", "fontFamily" to "TTHovesTrialRegular")))
            }
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
