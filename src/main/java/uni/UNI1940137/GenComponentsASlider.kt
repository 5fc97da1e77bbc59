package uni.UNI1940137

import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*

open class GenComponentsASlider : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){
        val _ctx = this
        onCreated(fun(){
            _ctx.current = _ctx.value
            _ctx.lineNum = _ctx.max / _ctx.step
        }
        , __ins)
    }
    @Suppress("USELESS_CAST") override fun data(): Map<String, Any> {
        return _uM("i18n" to getXConfig().i18n as Tmui4xI18nTml
        , "current" to 0
        , "centerDotLeft" to 42.5
        , "lineNum" to 0, "trackStyle" to computed(fun(): String{
            if (nodePositions.length > 0) {
                return "left: " + (nodePositions[0].left - 52).toString(10) + "rpx; top: 37rpx; " + "width: " + (nodePositions[nodePositions.length - 1].left - 52 - (nodePositions[0].left - 52)).toString(10) + "rpx; height: 4rpx; " + "background-color: #D2D2D2; position: absolute; z-index: 1; border-radius: 2rpx;";
            }
            return "";
        }
        ), "activeTrackStyle" to computed(fun(): String{
            if (nodePositions.length > 0) {
                // Active width is the track width scaled by the current value's share of the range
                return "left: " + (nodePositions[0].left - 52).toString(10) + "rpx; " + "width: " + ((if (max > min) (current - min) / (max - min) else 0.0) * (nodePositions[nodePositions.length - 1].left - 52 - (nodePositions[0].left - 52))).toString(10) + "rpx; height: 4rpx; " + "background-color: #D2F944; position: absolute; top: 37rpx; z-index: 1; border-radius: 2rpx;";
            }
            return "";
        }
        ), "nodePositions" to computed(fun(): UTSArray<Slider> {
            val positions = _uA<Slider>();
            val startLeft: Number = 82.5;
            val maxWidth: Number = 570;
            // One node per step, spread evenly over the track
            run {
                var i: Number = 0
                while(i <= lineNum){
                    val ratio: Number = if (lineNum > 0) i / lineNum else 0.0;
                    val left = startLeft + ratio * maxWidth;
                    val background = if ((step * i) > current) {
                        "#D2D2D2";
                    } else {
                        "#D2F944";
                    }
                    ;
                    positions.push(Slider(
                        left = left,
                        background = background
                    ));
                    i++
                }
            }
            return positions;
        }
        ))
    }
    open var min: Number by `$props`
    open var max: Number by `$props`
    open var step: Number by `$props`
    open var value: Number by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    open var current: Number by `$data`
    open var centerDotLeft: Number by `$data`
    open var lineNum: Number by `$data`
    open var trackStyle: String by `$data`
    open var activeTrackStyle: String by `$data`
    open var nodePositions: UTSArray<Slider> by `$data`
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_slider = resolveComponent("slider")
        with (this) {
            return _cE("view", _uM("class" to "a-slider-container"), _uA(
                _cE("view", _uM("class" to "a-slider-div"), _uA(
                    _cE("view", _uM("class" to "custom-track", "style" to _nS(trackStyle)), null, 4),
                    _cE("view", _uM("class" to "custom-active-track", "style" to _nS(activeTrackStyle)), null, 4),
                    _cV(_component_slider, _uM("min" to min, "max" to max, "step" to step, "value" to value, "activeColor" to "transparent", "backgroundColor" to "transparent", "block-color" to "#D2F944", "block-size" to 28, "onChange" to sliderChange, "onChanging" to sliderChange, "style" to _nS(_uM("width" to "100%", "position" to "relative", "z-index" to "2"))), null, 8, _uA(
                        "min",
                        "max",
                        "step",
                        "value",
                        "onChange",
                        "onChanging",
                        "style"
                    ))
                )),
                _cE(Fragment, null, RenderHelpers.renderList(nodePositions, fun(node, __key, __index, _cached): Any {
                    return _cE("view", _uM("key" to __key, "class" to "a-slider-node", "style" to _nS(_uM("left" to node.left + "rpx", "background" to node.background))), null, 4);
                }
                ), 128)
            ));
        }
    }
    open var sliderChange = ::gen_sliderChange_fn;
    open fun gen_sliderChange_fn(e: UniSliderChangeEvent) {
        this.current = e.detail.value;
        this.`$emit`("update:modelValue", e.detail.value);
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("a-slider-container" to _pS(_uM("position" to "relative", "paddingTop" to "0rpx", "paddingRight" to "62rpx", "paddingBottom" to "0rpx", "paddingLeft" to "62rpx")), "a-slider-node" to _pS(_uM("position" to "absolute", "width" to "15rpx", "height" to "15rpx", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "top" to "33rpx", "zIndex" to -1)), "a-slider-div" to _pS(_uM("position" to "relative")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null)
        var props = _nP(_uM("min" to _uM("type" to "Number", "default" to 0), "max" to _uM("type" to "Number", "default" to 5), "step" to _uM("type" to "Number", "default" to 1), "value" to _uM("type" to "Number", "default" to 1)))
        var propsNeedCastKeys = _uA(
            "min",
            "max",
            "step",
            "value"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
