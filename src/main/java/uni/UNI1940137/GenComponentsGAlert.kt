package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus
import io.dcloud.uts.compareTo
import io.dcloud.uts.clearTimeout

open class GenComponentsGAlert : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // listen for global show/hide events while mounted
        onMounted(fun() {
            `$on`("showGlobalAlert", fun(obj: UTSJSONObject) {
                this.showAlert(obj["title"] as String, obj["desc"] as String)
            })
            `$on`("hideGlobalAlert", fun() {
                this.hideAlert()
            })
        }, __ins)
        onUnmounted(fun() {
            `$off`("showGlobalAlert", null)
            `$off`("hideGlobalAlert", null)
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to _nC(_uA(
            "g-alert-container",
            _uM("show" to _ctx.isShow)
        )), "style" to _nS(_uM("top" to _ctx.topOffset + "px"))), _uA(
            _cE("view", _uM("class" to "g-alert-content"), _uA(
                _cE("view", _uM("class" to "left-bar"), _uA(
                    _cE("image", _uM("class" to "warning-icon", "src" to "/static/image/warning_white.png", "mode" to "aspectFit"))
                )),
                _cE("view", _uM("class" to "text-content"), _uA(
                    _cE("text", _uM("class" to "alert-title"), _tD(_ctx.title), 1)
                ))
            ))
        ), 6)
    }
    open var i18n: Tmui4xI18nTml by `$data`
    open var isShow: Boolean by `$data`
    open var title: String by `$data`
    open var desc: String by `$data`
    open var topOffset: Number by `$data`
    open var timer: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM(
            "i18n" to xConfig.i18n as Tmui4xI18nTml,
            "isShow" to false,
            "title" to "Error, bad wireless connection",
            "desc" to "Reboot shoes (power down then power up)",
            "topOffset" to -100,
            "timer" to 0 as Number
        )
    }
    open var showAlert = ::gen_showAlert_fn
    open fun gen_showAlert_fn(title: String, desc: String) {
        this.title = title
        this.desc = desc
        this.isShow = true
        this.topOffset = (getSystemInfoSync().statusBarHeight ?: 0) + 15
        if (this.timer > 0) {
            clearTimeout(this.timer)
        }
    }
    open var hideAlert = ::gen_hideAlert_fn
    open fun gen_hideAlert_fn() {
        this.isShow = false
        this.topOffset = -100
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM(
                    "g-alert-container" to _uM(
                        "" to _uM(
                        "position" to "fixed",
                        "left" to 20,
                        "right" to 20,
                        "zIndex" to 9999,
                        "backgroundColor" to "#ffffff",
                        "borderTopLeftRadius" to 4,
                        "borderTopRightRadius" to 4,
                        "borderBottomRightRadius" to 4,
                        "borderBottomLeftRadius" to 4,
                        "boxShadow" to "0 4px 12px rgba(0, 0, 0, 0.15)",
                        "overflow" to "hidden",
                        "transitionProperty" to "all",
                        "transitionDuration" to "0.3s",
                        "transitionTimingFunction" to "ease-in-out",
                        "opacity" to 0,
                        "transform" to "translateY(-20px)"
                    ),
                        ".show" to _uM(
                            "opacity" to 1,
                            "transform" to "translateY(0)"
                        )
                    ),
                    "g-alert-content" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "minHeight" to 80)),
                    "left-bar" to _pS(_uM("width" to 60, "backgroundColor" to "#f04438", "justifyContent" to "center", "alignItems" to "center", "alignSelf" to "stretch", "borderTopLeftRadius" to 4, "borderBottomLeftRadius" to 4)),
                    "warning-icon" to _pS(_uM("width" to 24, "height" to 24)),
                    "text-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "justifyContent" to "center")),
                    "alert-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#1a1a1a", "marginBottom" to 4)),
                    "alert-desc" to _pS(_uM("fontSize" to 14, "color" to "#666666", "lineHeight" to 1.4)),
                    "@TRANSITION" to _uM(
                        "g-alert-container" to _uM(
                        "property" to "all",
                        "duration" to "0.3s",
                        "timingFunction" to "ease-in-out"
                    )
                )
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
