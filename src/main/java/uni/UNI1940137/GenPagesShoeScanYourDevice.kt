package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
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
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesShoeScanYourDevice : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    onPageScroll(fun(__e: OnPageScrollOptions) {
                xProvitae.scrollTop = __e.scrollTop;
                uni__emit("onPageScroll", __e.scrollTop)
            }, __ins);
    onResize(fun(__e: OnResizeOptions) {
                uni__emit("onResize", fun() {})
            }
    , __ins);
    onLoad(fun(__e: OnLoadOptions) {}
    , __ins);
    onPageHide(fun() {
                uni__emit("onHide", fun() {})
            }
    , __ins);
    onReady(fun() {
                uni__emit("onReady", fun() {});
                xProvitae.pageReady = true
            }
    , __ins);
    onPageShow(fun() {
                uni__emit("onShow", fun() {})
            }
    , __ins);
    onLoad(fun(__e: OnLoadOptions) {}
    , __ins);
}
    override fun `$render`(): Any {
        val _cache = this.`$`.renderCache
        val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
        val _component_a_text = resolveEasyComponent("a-text", GenComponentsATextClass)
        val _component_a_link = resolveEasyComponent("a-link", GenComponentsALinkClass)
        val _component_camera = resolveComponent("camera")
        return _cV(resolveEasyComponent("a-page", GenComponentsAPageClass), _uM("bgType" to "black"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_a_header, _uM("showBack" to true, "showLogo" to false, "showRightIcon" to true, "title" to "", "borderColor" to "white", "rightNextPage" to "/pages/Tab")),
                    _cV(_component_a_text, _uM("size" to "medium", "color" to "white", "marginTop" to "48px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(" \u626b\u63cf\u978b\u5b50\u4e8c\u7ef4\u7801 ")
                    }), "_" to 1)),
                    _cV(_component_a_text, _uM("size" to "small", "color" to "white", "marginTop" to "21px", "opacity" to 0.5), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(" \u5c06\u6444\u50cf\u5934\u5bf9\u51c6\u978b\u5934\u5e95\u90e8\u7684\u4e8c\u7ef4\u7801\u3002 ")
                    }), "_" to 1)),
                    _cV(_component_a_link, _uM("size" to "small", "color" to "white", "marginTop" to "23px", "opacity" to 0.5, "onClick" to this.enterCode), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(" \u624b\u52a8\u8f93\u5165 ")
                    }), "_" to 1), 8, _uA("onClick")),
                    _cE("view", _uM("class" to "camera-area"), _uA(
                        _cV(_component_camera, _uM("class" to "camera-view", "device-position" to "back")),
                        _cE("view", _uM("class" to "scan-frame"))
                    ))
                ))
            )
        }), "_" to 1))
    }
    open var i18n: Tmui4xI18nTml by `$data`
    open var scanTimer: Number by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml, "scanTimer" to 0)
    }
    open var next = ::gen_next_fn
    open fun gen_next_fn() {
        uni_navigateTo(NavigateToOptions("/pages/shoe/ConnectMoonwalkers")) ;
    }
    open var enterCode = ::gen_enterCode_fn
    open fun gen_enterCode_fn() {
        uni_navigateTo(NavigateToOptions("/pages/shoe/EnterCode")) ;
    }
    open var startScan = ::gen_startScan_fn
    open var stopScan = ::gen_stopScan_fn
    open fun gen_startScan_fn() {
    }
    open fun gen_stopScan_fn() {
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA(
                styles0
            ))
        }
        )
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")), "camera-area" to _pS(_uM("height" to "70%", "position" to "relative")), "camera-view" to _pS(_uM("width" to "100%", "height" to "100%")), "scan-frame" to _pS(_uM("position" to "absolute", "width" to 200, "height" to 200, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#00ff00", "borderRightColor" to "#00ff00", "borderBottomColor" to "#00ff00", "borderLeftColor" to "#00ff00", "top" to "50%", "left" to "50%", "transform" to "translate(-100px, -100px)")))
            }

        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
