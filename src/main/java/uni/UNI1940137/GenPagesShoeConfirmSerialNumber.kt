package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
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
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.reflect.KFunction

open class GenPagesShoeConfirmSerialNumber : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions){
            xProvitae.scrollTop = options.scrollTop
            uni__emit("onPageScroll", options.scrollTop)
        }, __ins)
        onResize(fun(_: OnResizeOptions){
            uni__emit("onResize", fun(){})
        }, __ins)
        onLoad(fun(_: OnLoadOptions){}, __ins)
        onPageHide(fun(){
            uni__emit("onHide", fun(){})
        }, __ins)
        onReady(fun(){
            uni__emit("onReady", fun(){})
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun(){
            uni__emit("onShow", fun(){})
        }, __ins)
        onLoad(fun(option: OnLoadOptions){
            this.fileDomain = uni_getStorageSync("fileDomain") as String;
            // Fall back to the default file host when none is stored
            if (this.fileDomain == "") {
                this.fileDomain = "https://oss.static.example";
            }
            this.psn = option.get("psn") ?: "";
            this.leftDeviceId = option.get("leftDeviceId") ?: "";
            this.rightDeviceId = option.get("rightDeviceId") ?: "";
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
        val _component_a_text = resolveEasyComponent("a-text", GenComponentsATextClass)
        val _component_a_image = resolveEasyComponent("a-image", GenComponentsAImageClass)
        val _component_a_page = resolveEasyComponent("a-page", GenComponentsAPageClass)
        return _cV(_component_a_page, _uM("bgType" to "black"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_a_header, _uM("showBack" to true, "showLogo" to false, "showRightIcon" to true, "title" to this.`$t`("confirmTitle"), "borderColor" to "white", "rightNextPage" to "/pages/Tab"), null, 8, _uA(
                        "title"
                    )),
                    _cV(_component_a_text, _uM("size" to "medium", "color" to "white", "marginTop" to "48px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(this.`$t`("confirmSerialNumber"))
                        )
                    }), "_" to 1)),
                    _cV(_component_a_text, _uM("size" to "small", "color" to "white", "marginTop" to "21px", "opacity" to 0.5), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(this.`$t`("confirmSerialNumberPrompt")) + _tD(this.psn) + "。"
                        )
                    }), "_" to 1)),
                    _cV(_component_a_image, _uM("padding" to "36rpx", "url" to this.fileDomain + "/static/image/shoe_qr_code.png"), null, 8, _uA(
                        "url"
                    ))
                ))
            )
        }), "_" to 1))
    }
    companion object {
        var inheritAttrs = true
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var emits = _uM<String, Any?>()
        var components = _uM<String, CreateVueComponent>()
        var inject: Map<String, Map<String, Any?>> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")))
            }
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
    }
    var i18n: Tmui4xI18nTml by `$data`
    var psn: String by `$data`
    var leftDeviceId: String by `$data`
    var rightDeviceId: String by `$data`
    var fileDomain: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml, "psn" to "", "leftDeviceId" to "", "rightDeviceId" to "", "fileDomain" to "")
    }
    open var next: KFunction<Unit> = ::gen_next_fn
    fun gen_next_fn() {
        uni_redirectTo(RedirectToOptions(url = "/pages/shoe/ConnectShoes?psn=" + this.psn + "&leftDeviceId=" + this.leftDeviceId + "&rightDeviceId=" + this.rightDeviceId))
    }
}
