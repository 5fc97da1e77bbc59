/*
 * Wraps a page's content in a full-size box whose classes, a-page plus a-page-<bgType>, choose the
 * background. Only when bgType is "video" is a muted, looping, autoplaying video with no controls
 * placed before the "content" slot, with bgUrl as its source.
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

/** a-page: the page background (a colour, or a video from bgUrl) under the "content" slot. */
open class GenComponentsAPage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var bgType: String by `$props`
    open var bgUrl: String by `$props`
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        // The class name is built as a string. bgType "gray" gives "a-page a-page-gray" and the
        // #F2F2F2 fill, while a bgType with no matching class adds no fill.
        return _cE("view", _uM("class" to "a-page a-page-" + _ctx.bgType), _uA(
            if (_ctx.bgType == "video") _cE("video", _uM("class" to "a-page-video", "src" to _ctx.bgUrl, "autoplay" to true, "loop" to true, "muted" to true, "controls" to false)) else _cC("v-if", true),
            renderSlot(_ctx.`$slots`, "content")
        ))
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM("bgType" to _uM("type" to "String", "default" to "white"), "bgUrl" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA("bgType", "bgUrl")
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The video is absolutely positioned at full size, so it fills the page without
                // pushing the slot content down.
                return _uM("a-page" to _pS(_uM("width" to "100%", "height" to "100%")), "a-page-black" to _pS(_uM("backgroundColor" to "#1C1C1C")), "a-page-gray" to _pS(_uM("backgroundColor" to "#F2F2F2")), "a-page-white" to _pS(_uM("backgroundColor" to "#FFFFFF")), "a-page-gradientLight" to _pS(_uM("backgroundImage" to "linear-gradient(to bottom, #E9FF5A, #FFFFFF)")), "a-page-video" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%")))
            }
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
