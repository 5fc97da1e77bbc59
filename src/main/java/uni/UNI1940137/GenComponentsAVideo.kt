package uni.UNI1940137

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniVideo.UniVideoErrorEvent

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsAVideo : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance as GenericComponentInstance) {
        onUnmounted(fun(){
            this.renderVideo = false;
        }
        , instance)
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this;
        val _cache = this.`$`.renderCache;
        return _cE("view", _uM("class" to "a-video-div", "style" to _nS(_ctx.videoStyle)), _uA(
            if (isTrue(_ctx.renderVideo)) {
                _cE("video", _uM("key" to 0, "class" to "a-video", "http-cache" to false, "src" to _ctx.url, "loop" to true, "autoplay" to true, "controls" to _ctx.showControls, "show-progress" to true, "show-fullscreen-btn" to false, "direction" to 90, "show-play-btn" to true, "show-center-play-btn" to true, "show-loading" to true, "enable-progress-gesture" to true, "vslide-gesture-in-fullscreen" to false, "object-fit" to "cover", "onError" to _ctx.handleVideoError), null, 40, _uA(
                    "src",
                    "controls",
                    "onError"
                ));
            } else {
                _cC("v-if", true);
            }
            ,
            if (isTrue(!_ctx.showControls)) {
                _cE("view", _uM("key" to 1, "class" to "video-cover", "onClick" to _ctx.onClick), null, 8, _uA(
                    "onClick"
                ));
            } else {
                _cC("v-if", true);
            }
        ), 4);
    }
    open var url: String by `$props`
    open var marginBottom: String by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    open var showControls: Boolean by `$data`
    open var renderVideo: Boolean by `$data`
    open var videoStyle: UTSJSONObject by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        val i18n = xConfig.i18n as Tmui4xI18nTml;
        return _uM("i18n" to i18n, "showControls" to false, "renderVideo" to true, "videoStyle" to computed(fun(): UTSJSONObject {
            return _uO("bottom" to this.marginBottom);
        }
        ));
    }
    open var handleVideoError = ::gen_handleVideoError_fn
    open fun gen_handleVideoError_fn(e: UniVideoErrorEvent) {
        console.error("视频加载错误:", e);
    }
    open var onClick = ::gen_onClick_fn
    open fun gen_onClick_fn() {
        this.showControls = !this.showControls;
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("a-video-div" to _pS(_uM("width" to "686rpx", "height" to "386rpx", "marginLeft" to "32rpx", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "overflow" to "hidden", "position" to "absolute")), "a-video" to _pS(_uM("width" to "686rpx", "height" to "386rpx")), "video-cover" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "zIndex" to 1, "backgroundColor" to "rgba(0,0,0,0)")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("url" to _uM("type" to "String", "default" to ""), "marginBottom" to _uM("type" to "String", "default" to "240rpx")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "url",
            "marginBottom"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
