/*
 * Draws a line chart of three points, for the low, mid and high columns, over a 3×5 grid of
 * levels, and lets the user pick a level for each column by tapping the grid. When the x-echart
 * child fires its init event, oninit turns each prop value into a level by finding it in that
 * column's array. It then builds the chart options in `opts`, sends them to the chart as a JSON
 * string and registers the click handler. A click moves that column's point to the tapped grid
 * spot, recolours the chart, sends `opts` again and emits valueChange. The touch handlers turn
 * pixel positions into snapped grid coordinates but only log them. All state is held as plain
 * closure variables inside setup, shared by the handlers and the render function, so changing it
 * never re-renders anything; the chart changes only through setOptions.
 */
package uni.UNI1940137

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

/**
 * The prop properties below read and write `$props` through delegation; the component's behaviour
 * lives in the companion's setup closure.
 */
open class GenComponentsAChart : VueComponent, AChartProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var lowValue: Number by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var midValue: Number by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var higValue: Number by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var lowArray: UTSArray<Number> by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var midArray: UTSArray<Number> by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var higArray: UTSArray<Number> by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var chartId: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var leftTitle: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var top: Number by `$props`
    /**
     * Filled by data() from xConfig.i18n when the instance is created.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    @Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsAChart) -> Any? = fun(__props): Any? {
    val __ins = getCurrentInstance()!!
    val _ctx = __ins.proxy as GenComponentsAChart
    val _cache = __ins.renderCache
    fun emit(event: String, vararg args: Any?) {
        __ins.emit(event, *args)
    }
    // Bound to the x-echart child through "ref" in the render function, so it is null until the
    // child mounts; echart is the same Ref under another name.
    val innerRef: Ref<GenUniModulesTmxUiComponentsXEchartXEchart?> = ref(null);
    val echart = innerRef;
    val symbolSize: Number = 25;
    var touchStartX:Number = 0
    var touchStartY:Number = 0
    var touchEndX:Number = 0
    var touchEndY:Number = 0
    var draggedPointIndex:Number = -1 // -1 表示未拖动
    // Hold [x, y] grid coordinates already snapped by pixelToDataCoord.
    var startDataCoord = _uA(0, 0) as UTSArray<Number>
    var endDataCoord = _uA(0, 0) as UTSArray<Number>
    // Empty until oninit replaces it; the click handler then changes its nested objects in place
    // and serializes it again, so it holds the chart's whole current state.
    var opts = _uO()
    // One [x, y] per column, x 0/10/20 for low/mid/high; oninit sets each y to a level from 0 to
    // 40, and any column it cannot match keeps 10.
    var data = _uA(
        _uA<Number>(0,10),
        _uA<Number>(10,10),
        _uA<Number>(20,10),
    )
    // The first three entries are the visible markers, placed at data[0..2] in column order, so
    // their positions match the idx used by the click handler. Then come 15 transparent grid
    // points, 3 x values times 5 y values, each with a "value" so that a tap on an empty grid spot
    // reports its coordinate.
    fun gen_generateGridPoints_fn(itemColor:String) : UTSArray<Any> {
        val xSerials = _uA<Number>(0,10,20)
        val ySerials = _uA<Number>(0,10,20,30,40)
        var baseArray = _uA<Any>(
            _uO(
                "coord" to data[0],
                "name" to "point0",
                "draggable" to true,
                "itemStyle" to _uO(
                    "color" to itemColor,
                    "borderColor" to "#a3a59d",
                    "borderWidth" to 0.5
                ),
                "symbolSize" to symbolSize
            ),
            _uO(
                "coord" to data[1],
                "name" to "point1",
                "draggable" to true,
                "itemStyle" to _uO(
                    "color" to itemColor,
                    "borderColor" to "#a3a59d",
                    "borderWidth" to 0.5
                ),
                "symbolSize" to symbolSize
            ),
            _uO(
                "coord" to data[2],
                "name" to "point2",
                "draggable" to true,
                "itemStyle" to _uO(
                    "color" to itemColor,
                    "borderColor" to "#a3a59d",
                    "borderWidth" to 0.5
                ),
                "symbolSize" to symbolSize
            )
        )
        // x is the outer loop, so the points run [0,0], [0,10] … [0,40], [10,0] …, named for
        // example grid_point_10_30.
        for (i in resolveUTSValueIterator(xSerials)) {
            for (j in resolveUTSValueIterator(ySerials)) {
                baseArray.push(
                    _uO(
                        "coord" to _uA(i, j),
                        "name" to "grid_point_" + i.toString(10) + "_" + j.toString(10),
                        "value" to _uA(i, j),
                        "itemStyle" to _uO(
                            "color" to "transparent",
                            "borderColor" to "transparent",
                            "borderWidth" to 0
                        )
                    )
                )
            }
        }
        return baseArray
    }
    val generateGridPoints : (itemColor:String) -> UTSArray<Any> = ::gen_generateGridPoints_fn
    // Must run after opts is built, because the handler casts opts["series"] and its markPoint
    // data; oninit calls it last.
    fun gen_addEchartsclick_fn(){
        echart.value!!.cahrtActions("click", "") {event ->
            val options = event as UTSJSONObject
            // Clicks whose value is not an array return early and change nothing.
            val coord = options["value"] as? UTSArray<Number> ?: return@cahrtActions
            var flag = "low"
            var idx: Number = 0
            // The x of the tapped spot picks the column; any x other than 10 or 20 falls through
            // to low with idx 0.
            if (numberEquals(coord[0], 10)) { //mid
                idx = 1
                flag = "mid"
            }else if (numberEquals(coord[0], 20)) { //hig
                idx = 2
                flag = "hig"
            }
            // For example, a tap at [10,30] gives idx 1 and flag "mid". Element 1 of the line data
            // is replaced by [10,30], and marker 1's coord is set to the same array, so the line
            // and the marker move together.
            var series = opts["series"] as UTSArray<UTSJSONObject>
            var seriesData = series[0]["data"] as UTSArray<UTSArray<Number>>
            seriesData[idx] = coord
            var markPointData = (series[0]["markPoint"] as UTSJSONObject)["data"] as UTSArray<UTSJSONObject>
            markPointData[idx].set("coord",coord)
            var range0 = (markPointData[0])["itemStyle"] as UTSJSONObject
            var range1 = (markPointData[1])["itemStyle"] as UTSJSONObject
            var range2 = (markPointData[2])["itemStyle"] as UTSJSONObject
            var seriesStyle = (series[0])["lineStyle"] as UTSJSONObject
            var seriesStyle1 = series[0]["itemStyle"] as UTSJSONObject
            // Same rule as oninit: green only when all three levels are 20 or below, otherwise the
            // line, its points and all three markers turn red.
            if(seriesData[0][1] <= 20 && seriesData[1][1] <= 20 && seriesData[2][1]<=20){
                seriesStyle.set("color", "#D2F944")
                seriesStyle1.set("color", "#D2F944")
                range0.set("color","#D2F944")
                range1.set("color","#D2F944")
                range2.set("color","#D2F944")
            }else {
                seriesStyle.set("color", "#f63828")
                seriesStyle1.set("color", "#f63828")
                range0.set("color","#f63828")
                range1.set("color","#f63828")
                range2.set("color","#f63828")
            }
            // The whole options object is sent again; if the chart or its setOptions is null,
            // nothing is sent.
            echart.value?.setOptions?.invoke(JSON.stringify(opts))
            // The y level becomes an index: 0→0, 10→1, 20→2, 30→3, 40→4; any other y leaves 0.
            val tempArr = coord[1] as Number
            var selectIdx: Number = 0
            if (numberEquals(tempArr, 0)) { selectIdx = 0}
            else if (numberEquals(tempArr, 10)){ selectIdx = 1}
            else if (numberEquals(tempArr, 20)){ selectIdx = 2}
            else if (numberEquals(tempArr, 30)){ selectIdx = 3}
            else if (numberEquals(tempArr, 40)){ selectIdx = 4}
            // For example, a tap at [20,40] reads higArray[4], and the emit below sends ("hig",
            // higArray[4], 4).
            var finalValue:Number = 0
            if (flag == "low") {
                finalValue = __props.lowArray[selectIdx]
            }else if (flag == "mid") {
                finalValue = __props.midArray[selectIdx]
            }else if (flag == "hig") {
                finalValue = __props.higArray[selectIdx]
            }
            emit("valueChange",flag,finalValue,selectIdx)
        }
    }
    val addEchartsclick : () -> Unit = ::gen_addEchartsclick_fn
    // 将像素坐标转换为数据坐标
    fun gen_pixelToDataCoord_fn(pixelX:Number, pixelY:Number) : UTSArray<Number>{
        val xMax:Number = 310
        val yMax:Number = 140
        val offsite:Number = 25
        var xMin:Number = 0
        var xMaxValue:Number = 20
        var yMin:Number = 0
        var yMaxValue:Number = 40
        // Rounding comes before the clamp, and both axes are clamped to the grid's range before
        // snapping.
        var dataX = Math.round(((pixelX.minus(offsite)).div(xMax).times(xMaxValue.minus(xMin))).plus(xMin))
        var dataY = Math.round(((pixelY.minus(__props.top)).div(yMax).times(yMaxValue.minus(yMin))).plus(yMin))
        dataX = Math.max(xMin, Math.min(xMaxValue, dataX))
        dataY = Math.max(yMin, Math.min(yMaxValue, dataY))
        // 吸附到最近的网格刻度
        val xSerials = _uA<Number>(0,10,20)
        val ySerials = _uA<Number>(0,10,20,30,40)
        // reduce keeps the running best unless a later tick is strictly closer, so a tie goes to
        // the lower tick: dataY 15 snaps to 10, not 20.
        var closestX = xSerials.reduce{ acc, num ->
            if (Math.abs(num - dataX) < Math.abs(acc - dataX)) num else acc
        }
        var closestY = ySerials.reduce {acc, num ->
            if (Math.abs(num - dataY) < Math.abs(acc - dataY)) num else acc
        }
        dataX = closestX
        dataY = closestY
        return _uA(dataX, dataY)
    }
    val pixelToDataCoord : (pixelX:Number, pixelY:Number) -> UTSArray<Number> = ::gen_pixelToDataCoord_fn
    // 触摸开始事件
    fun gen_onTouchStart_fn(event:UniTouchEvent) {
        // Uses the first finger only; the starting grid coordinate is computed right away, for the
        // log written at touch end.
        touchStartX = event.touches[0].clientX
        touchStartY = event.touches[0].clientY
        startDataCoord = pixelToDataCoord(touchStartX, touchStartY) //通过点击事件开始的像素坐标转换为数据坐标
    }
    val onTouchStart = ::gen_onTouchStart_fn

    // 触摸移动事件
    fun gen_onTouchMove_fn(event:UniTouchEvent) {
    }
    val onTouchMove = ::gen_onTouchMove_fn

    // 触摸结束事件
    fun gen_onTouchEnd_fn(event:UniTouchEvent) {
        // changedTouches is read because the lifted finger is no longer listed in touches.
        touchEndX = event.changedTouches[0].clientX
        touchEndY = event.changedTouches[0].clientY
        var dx = Math.abs(touchEndX - touchStartX)
        var dy = Math.abs(touchEndY - touchStartY)
        // Only a mostly vertical stroke counts: at most 45 px of sideways drift and 20 to 140 px
        // of vertical travel. For example, (200,100)→(210,180) gives dx 10 and dy 80 and passes;
        // strokes that fail leave all state as it was.
        if ( dx <=45 && dy >= 20 && dy <= 140) {
            // 将像素坐标转换为数据坐标
            endDataCoord = pixelToDataCoord(touchEndX, touchEndY)

            // 检查是否拖动了某个点
            if (draggedPointIndex >= 0) {
                console.log("拖动结束 - 拖动条:", "从像素坐标:", touchStartX, touchStartY, "到", touchEndX, touchEndY, "从数据坐标:", startDataCoord, "到", endDataCoord)
            } else {
                console.log("拖动结束 - 非拖动条区域", "从像素坐标:", touchStartX, touchStartY, "到", touchEndX, touchEndY, "从数据坐标:", startDataCoord, "到", endDataCoord)
            }

            // 重置拖动状态
            draggedPointIndex = -1
        }
    }
    val onTouchEnd = ::gen_onTouchEnd_fn
    // Runs from the chart's init event. Each value is compared with the first five entries of its
    // array, and the first match sets the level to 10 times its index; entries after the fifth are
    // never compared. For example, with lowArray [5,8,12,15,20] and lowValue 12, data[0][1]
    // becomes 20.
    fun gen_oninit_fn(){
        // low data
        if (numberEquals(__props.lowValue, __props.lowArray[0])) {
            data[0][1] = 0
        }else if (numberEquals(__props.lowValue, __props.lowArray[1])) {
            data[0][1] = 10
        }else if (numberEquals(__props.lowValue, __props.lowArray[2])) {
            data[0][1] = 20
        }else if (numberEquals(__props.lowValue, __props.lowArray[3])) {
            data[0][1] = 30
        }else if (numberEquals(__props.lowValue, __props.lowArray[4])) {
            data[0][1] = 40
        }
        // mid data
        if (numberEquals(__props.midValue, __props.midArray[0])) {
            data[1][1] = 0
        }else if (numberEquals(__props.midValue, __props.midArray[1])) {
            data[1][1] = 10
        }else if (numberEquals(__props.midValue, __props.midArray[2])) {
            data[1][1] = 20
        }else if (numberEquals(__props.midValue, __props.midArray[3])) {
            data[1][1] = 30
        }else if (numberEquals(__props.midValue, __props.midArray[4])) {
            data[1][1] = 40
        }
        // hig data
        if (numberEquals(__props.higValue, __props.higArray[0])) {
            data[2][1] = 0
        }else if (numberEquals(__props.higValue, __props.higArray[1])) {
            data[2][1] = 10
        }else if (numberEquals(__props.higValue, __props.higArray[2])) {
            data[2][1] = 20
        }else if (numberEquals(__props.higValue, __props.higArray[3])) {
            data[2][1] = 30
        }else if (numberEquals(__props.higValue, __props.higArray[4])) {
            data[2][1] = 40
        }
        // echat opts
        var seriseMarkDataitemStyle = ""
        // Picks the colour from the levels just set; the click handler uses the same threshold.
        if(data[0][1] <= 20 && data[1][1] <= 20 && data[2][1]<=20){
            seriseMarkDataitemStyle = "#D2F944"
        }else {
            seriseMarkDataitemStyle = "#f63828"
        }
        // The axes run 0–20 and 0–40 in steps of 10, so the grid lines line up with the marker
        // grid. Axis labels and ticks are hidden, leftTitle is drawn as rotated text, markArea
        // shades the band from 30 to 40, and series "data" is the shared data array.
        opts = _uO(
            "animation" to false,
            "grid" to _uO(
                "left" to "36rpx",
                "right" to "20rpx",
                "bottom" to "20rpx",
                "top" to "20rpx",
                "containLabel" to true
            ),
            "graphic" to _uA(
                _uO(
                    "type" to "text",
                    "left" to "0rpx",
                    "top" to "60rpx",
                    "style" to _uO(
                        "text" to __props.leftTitle,
                        "fill" to "#999999",
                        "fontSize" to 12
                    ),
                    "rotation" to Math.PI/2
                )
            ),
            "xAxis" to _uO(
                "min" to 0,
                "max" to 20,
                "interval" to 10,
                "type" to "value",
                "axisLine" to _uO(
                    "onZero" to false,
                    "lineStyle" to _uO(
                        "type" to _uA(1.8,1.8),
                        "color" to "#c3c3c3"
                    )
                ),
                "axisTick" to _uO(
                    "show" to false
                ),
                "axisLabel" to _uO(
                    "show" to false,
                )
            ),
            "yAxis" to _uO(
                "min" to 0,
                "max" to 40,
                "interval" to 10,
                "type" to "value",
                "axisLine" to _uO(
                    "onZero" to false, // 禁止 Y 轴穿过 0 点
                    "lineStyle" to _uO(
                        "type" to _uA(1.8,1.8),
                        "color" to "#c3c3c3"
                    )
                ),
                "axisTick" to _uO(
                    "show" to false
                ),
                "axisLabel" to _uO(
                    "show" to false,
                )
            ),
            "series" to _uA(
                _uO(
                    "id" to __props.chartId,
                    "type" to "line",
                    "smooth" to false,
                    "lineStyle" to _uO(
                        "color" to seriseMarkDataitemStyle
                    ),
                    "itemStyle" to _uO(
                        "color" to seriseMarkDataitemStyle,
                        "borderColor" to seriseMarkDataitemStyle,
                        "borderWidth" to 0
                    ),
                    "symbolSize" to symbolSize,
                    "data" to data,
                    "markArea" to _uO(
                        "silent" to true,
                        "itemStyle" to _uO(
                            "color" to "rgba(255, 173, 177, 0.4)"
                        ),
                        "data" to _uA(
                            _uA(
                                _uO(
                                    "yAxis" to 40,
                                ),
                                _uO(
                                    "yAxis" to 30,
                                )
                            )
                        )
                    ),
                    "markPoint" to _uO(
                        "symbol" to "circle",
                        "symbolSize" to 12,
                        "silent" to false,
                        "label" to _uO(
                            "show" to false
                        ),
                        "data" to generateGridPoints(seriseMarkDataitemStyle)
                    ),
                )
            )
        )
        // The options are sent first and the click handler is registered after, since the handler
        // reads what opts now holds.
        echart.value?.setOptions?.invoke(JSON.stringify(opts))
        addEchartsclick()
    }
    val oninit = ::gen_oninit_fn
    // Render function: a view container whose touchcancel reuses onTouchEnd, wrapping the x-echart
    // child. The 8 marks "style" as its dynamic prop, and the child's ref binds echart.
    return fun(): Any? {
      val _component_x_echart = resolveEasyComponent("x-echart", GenUniModulesTmxUiComponentsXEchartXEchartClass)
      return _cE("view", _uM("class" to "chart-container", "onTouchstart" to onTouchStart, "onTouchmove" to onTouchMove, "onTouchend" to onTouchEnd, "onTouchcancel" to onTouchEnd), _uA(
        _cV(_component_x_echart, _uM("style" to _nS(_uM("padding-left" to "35rpx")), "height" to "360rpx", "width" to "680rpx", "ref_key" to "echart", "ref" to echart, "onInit" to oninit), null, 8, _uA(
          "style"
        ))
      ), 32 /* HYDRATE_EVENTS */)
    }
    }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * valueChange carries the column flag, the value taken from that column's array and the
         * level index from 0 to 4.
         */
        var emits: Map<String, Any?> = _uM("valueChange" to null)
        /**
         * All nine props are required; each array is read by index 0 to 4.
         */
        var props = _nP(
            _uM("lowValue" to _uM("type" to "Number", "required" to true), "midValue" to _uM("type" to "Number", "required" to true), "higValue" to _uM("type" to "Number", "required" to true), "lowArray" to _uM("type" to "Array", "required" to true), "midArray" to _uM("type" to "Array", "required" to true), "higArray" to _uM("type" to "Array", "required" to true), "chartId" to _uM("type" to "String", "required" to true), "leftTitle" to _uM("type" to "String", "required" to true), "top" to _uM("type" to "Number", "required" to true))
        )
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized once on first use; chart-container is full width and 360rpx high, the same
         * height given to x-echart.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
                styles0
            )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("chart-container" to _pS(_uM("width" to "100%", "height" to "360rpx")))
            }
    }
}
