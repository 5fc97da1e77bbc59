/*
 * Runs a gait analysis page that fetches a summary of totals and two chart series, average speed
 * and cadence, for psn when it mounts. It shows them as two bar charts, a stride-length card, a
 * gait-cycle card and an about section. setup holds all state in refs, and computed values format
 * the summary for display. loadChartData writes each fetched series into its ref and draws a chart
 * only if that chart has already fired init, while each chart's init callback draws whatever data
 * has already arrived, so the request and the init can finish in either order. Switching the
 * km/h–mph control flips isMph and rescales the speed series through handleResult, and tapping a
 * metric card fetches that metric's series.
 */
package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Date
import io.dcloud.uts.Infinity
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.times
import io.dcloud.uts.unaryMinus
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesHealthGaitAnalysis : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions){
            // Keeps the latest scroll offset on xProvitae and also broadcasts it as an
            // onPageScroll event carrying the offset.
            xProvitae.scrollTop = options.scrollTop
            uni__emit("onPageScroll", options.scrollTop)
        }, __ins)
        // Resize, hide, ready and show are rebroadcast as global events named onResize, onHide,
        // onReady and onShow, each carrying an empty function rather than any data.
        onResize(fun(_){
            uni__emit("onResize", fun(){})
        }, __ins)
        onLoad(fun(_){
        }, __ins)
        onPageHide(fun(){
            uni__emit("onHide", fun(){})
        }, __ins)
        onReady(fun(){
            uni__emit("onReady", fun(){})
            // pageReady is set only after the onReady event has been emitted.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun(){
            uni__emit("onShow", fun(){})
        }, __ins)
    }

    /**
     * Backed by the reactive data map that data() returns, so i18n reads and writes go through the
     * component's data.
     */
    open var i18n: Tmui4xI18nTml by `$data`

    override fun data(): Map<String, Any?> {
        // The Kotlin cast throws when the data is created if xConfig.i18n holds any other type.
        var i18n = xConfig.i18n as Tmui4xI18nTml;
        return _uM("i18n" to i18n)
    }

    companion object {
        // Builds the page body: unit switch, speed and cadence chart cards, metric cards and the about section.
        private fun renderContent(
            segmentedComponent: Any?,
            selectedUnit: Ref<String>,
            segmentList: Ref<UTSArray<RADIO_BUTTON>>,
            page: GenPagesHealthGaitAnalysis,
            averageSpeedRef: ComputedRef<String>,
            isMph: Ref<Boolean>,
            echartComponent: Any?,
            speedChartRef: Ref<GenUniModulesTmxUiComponentsXEchartXEchart?>,
            onSpeedInit: () -> Unit,
            cadenceRef: ComputedRef<String>,
            cadenceChartRef: Ref<GenUniModulesTmxUiComponentsXEchartXEchart?>,
            onCadenceInit: () -> Unit,
            totalStat: Ref<TotalStatData>,
            strideValueRef: ComputedRef<String>,
            strideUnitRef: ComputedRef<String>,
            strideRangePercent: ComputedRef<Number>,
            gaitCycleStats: ComputedRef<UTSJSONObject>,
            cadenceRangePercent: ComputedRef<Number>,
            showSetPrompt: Ref<Boolean>,
            onMetricClick: (type: String) -> Unit
        ): UTSArray<Any?> {
            // Each _cE call takes a tag, props and children, plus an optional flag and list of
            // prop names; the list tells the renderer which props can change, so it compares only
            // those on update.
            return _uA(
                _cE("view", _uM(
                    "class" to "segmented-control"
                ), _uA(
                    _cV(segmentedComponent, _uM(
                        "modelValue" to selectedUnit.value,
                        "onUpdate:modelValue" to fun(`$event`: String){
                            // Writing selectedUnit is what triggers the two selectedUnit watchers
                            // in setup, and the first of those flips isMph.
                            selectedUnit.value = `$event`
                        }
                        ,
                        "list" to segmentList.value,
                        "height" to "40",
                        "round" to "5",
                        "space" to "3",
                        "fontSize" to "14",
                        "bg-color" to "#e0e0e0",
                        "font-color" to "#9ca3af",
                        "active-font-color" to "#000000"
                    ), null, 8, _uA(
                        "modelValue",
                        "onUpdate:modelValue",
                        "list"
                    ))
                )),
                _cE("view", _uM("class" to "chart-card"), _uA(
                    _cE("view", _uM("class" to "chart-header"), _uA(
                        _cE("view", _uM("class" to "chart-title-section"), _uA(
                            _cE("text", _uM("class" to "chart-label"), _tD(page.`$t`("averageSpeedTitle")), 1),
                            _cE("view", _uM("class" to "chart-value-row"), _uA(
                                _cE("text", _uM("class" to "chart-value"), _tD(averageSpeedRef.value), 1),
                                _cE("text", _uM(
                                    "class" to "chart-unit",
                                    "style" to _nS(_uM("margin-bottom" to "5px"))
                                ), _tD(if (isMph.value) {
                                    "mph"
                                } else {
                                    "km/h"
                                }
                                ), 5)
                            ))
                        )),
                        _cE("view", _uM("class" to "set-prompt-div", "onClick" to withModifiers(fun(){
                            // Only opens the modal; the modal's onUpdate:show handler in setup's
                            // render function closes it. The stop modifier keeps the tap from
                            // reaching the views around it.
                            showSetPrompt.value = true
                        }
                        , _uA(
                            "stop"
                        ))), _uA(
                            _cE("text", _uM("class" to "set-prompt"), "i")
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "chart-area"), _uA(
                        _cV(echartComponent, _uM("ref_key" to "speedChartRef", "ref" to speedChartRef, "height" to "165px", "onInit" to onSpeedInit), null, 512)
                    ))
                )),
                _cE("view", _uM("class" to "chart-card"), _uA(
                    _cE("view", _uM("class" to "chart-header"), _uA(
                        _cE("view", _uM("class" to "chart-title-section"), _uA(
                            _cE("text", _uM("class" to "chart-label"), _tD(page.`$t`("avgCadenceTitle")), 1),
                            _cE("view", _uM("class" to "chart-value-row"), _uA(
                                _cE("text", _uM("class" to "chart-value"), _tD(cadenceRef.value), 1),
                                _cE("text", _uM(
                                    "class" to "chart-unit",
                                    "style" to _nS(_uM("margin-bottom" to "5px"))
                                ), "spm", 4)
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "chart-area"), _uA(
                        _cV(echartComponent, _uM("ref_key" to "cadenceChartRef", "ref" to cadenceChartRef, "height" to "165px", "onInit" to onCadenceInit), null, 512)
                    ))
                )),
                _cE("view", _uM("class" to "section"), _uA(
                    _cE("view", _uM("class" to "metrics-grid"), _uA(
                        _cE("view", _uM("class" to "metric-card", "onClick" to withModifiers(fun(){
                            // Fetches the stepLength series for the current chart type. The number
                            // shown on the card comes from totalStat, not from that series.
                            onMetricClick("stride")
                        }, _uA(
                            "stop"
                        ))), _uA(
                            _cE("view", _uM("class" to "metric-header"), _uA(
                                _cE("text", _uM("class" to "metric-label"), _tD(page.`$t`("strideLength")), 1),
                                _cE("image", _uM("src" to "/static/health/rule.png", "class" to "metric-img", "mode" to "aspectFit"))
                            )),
                            _cE("view", _uM("class" to "metric-content"), _uA(
                                _cE("view", _uM("class" to "metric-top-row"), _uA(
                                    if (isTrue(isMph.value)) {
                                        // Stride length in cm shown as feet and inches
                                        _cE("view", _uM("key" to 0, "class" to "metric-value-row"), _uA(
                                            _cE("text", _uM("class" to "metric-value"), _tD(Math.floor(totalStat.value.stepLength / 2.54 / 12)), 1),
                                            _cE("text", _uM("class" to "metric-unit"), "ft"),
                                            _cE("text", _uM(
                                                "class" to "metric-value",
                                                "style" to _nS(_uM("margin-left" to "5px"))
                                            ), _tD(Math.round(totalStat.value.stepLength / 2.54 % 12)), 5),
                                            _cE("text", _uM("class" to "metric-unit"), "in")
                                        ))
                                    } else {
                                        // An empty v-if comment node takes the place of the hidden
                                        // row, so both branches keep the same child positions in
                                        // metric-top-row.
                                        _cC("v-if", true)
                                    }
                                    ,
                                    if (isTrue(!isMph.value)) {
                                        // Only one of the two stride rows exists at a time, chosen
                                        // by isMph. Keys 0 and 1 let the renderer tell them apart
                                        // when the unit flips. The metric row shows the
                                        // preformatted strideValueRef and strideUnitRef. The
                                        // imperial row above converts stepLength from cm itself,
                                        // e.g. 170 cm / 2.54 = 66.93 in, floor(66.93 / 12) = 5 ft
                                        // and round(66.93 % 12) = round(6.93) = 7 in.
                                        _cE("view", _uM("key" to 1, "class" to "metric-value-row"), _uA(
                                            _cE("text", _uM("class" to "metric-value"), _tD(strideValueRef.value), 1),
                                            _cE("text", _uM("class" to "metric-unit"), _tD(strideUnitRef.value), 1)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "range-indicator"), _uA(
                                    _cE("view", _uM("class" to "range-labels"), _uA(
                                        _cE("text", _uM("class" to "range-label"), _tD(page.`$t`("short")), 1),
                                        _cE("text", _uM("class" to "range-label"), _tD(page.`$t`("long")), 1)
                                    )),
                                    _cE("view", _uM("class" to "range-bar"), _uA(
                                        _cE("view", _uM("class" to "range-track")),
                                        _cE("view", _uM(
                                            "class" to "range-indicator-dot",
                                            "style" to _nS(_uM(
                                                "left" to (strideRangePercent.value + "%")
                                            ))
                                        ), null, 4)
                                    ))
                                ))
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "metric-card", "onClick" to withModifiers(fun(){
                            // Fetches the gaitCycleTime series; as with the stride card, the value
                            // shown here comes from totalStat.
                            onMetricClick("cycle")
                        }, _uA(
                            "stop"
                        ))), _uA(
                            _cE("view", _uM("class" to "metric-header"), _uA(
                                _cE("text", _uM("class" to "metric-label"), _tD(page.`$t`("gaitCycle")), 1),
                                _cE("image", _uM("src" to "/static/health/cycle.png", "class" to "metric-img", "mode" to "aspectFit"))
                            )),
                            _cE("view", _uM("class" to "metric-content"), _uA(
                                _cE("view", _uM("class" to "metric-value-row"), _uA(
                                    _cE("text", _uM("class" to "metric-value"), _tD(if (gaitCycleStats.value.get("gaitCycle") as Number > 0) {
                                        // Rounds to two decimals: a cycle of 1.2345 s becomes
                                        // round(123.45) = 123, then 123 / 100 = 1.23.
                                        Math.round(gaitCycleStats.value.get("gaitCycle") as Number * 100) / 100
                                    } else {
                                        // A zero or negative cycle, including the zero that
                                        // totalStat starts with before the summary arrives, shows
                                        // as 0.
                                        0
                                    }
                                    ), 1),
                                    _cE("text", _uM("class" to "metric-unit"), "s")
                                )),
                                _cE("view", _uM("class" to "range-indicator"), _uA(
                                    _cE("view", _uM("class" to "range-labels"), _uA(
                                        _cE("text", _uM("class" to "range-label"), _tD(page.`$t`("fast")), 1),
                                        _cE("text", _uM("class" to "range-label"), _tD(page.`$t`("slow")), 1)
                                    )),
                                    _cE("view", _uM("class" to "range-bar"), _uA(
                                        _cE("view", _uM("class" to "range-track")),
                                        _cE("view", _uM(
                                            "class" to "range-indicator-dot",
                                            "style" to _nS(_uM(
                                                "left" to (cadenceRangePercent.value + "%")
                                            ))
                                        ), null, 4)
                                    ))
                                ))
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                )),
                _cE("view", _uM("class" to "about-section"), _uA(
                    _cE("view", _uM("class" to "about-card"), _uA(
                        _cE("view", _uM("class" to "about-header"), _uA(
                            _cE("text", _uM("class" to "about-title"), _tD(page.`$t`("aboutMetric")), 1)
                        )),
                        _cE("view", _uM("class" to "about-item"), _uA(
                            _cE("text", _uM("class" to "about-label"), _tD(page.`$t`("averageSpeedTitle")), 1),
                            _cE("text", _uM("class" to "about-desc"), _tD(page.`$t`("avgSpeedDesc")), 1)
                        )),
                        _cE("view", _uM("class" to "about-item"), _uA(
                            _cE("text", _uM("class" to "about-label"), _tD(page.`$t`("avgCadenceTitle")), 1),
                            _cE("text", _uM("class" to "about-desc"), _tD(page.`$t`("avgCadenceDesc")), 1)
                        ))
                    ))
                ))
            )
        }

        /**
         * Built once, on first access, from styles0 through _nCS. styles0 is a getter that builds
         * a new map on every read, so the page should read styles to avoid rebuilding.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        // Builds the style map for the page's chart, metric, range and about sections.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each key is a class name. Entries wrapped in _pS stand on their own. Entries
                // given as a plain map are keyed by the selector text that must come before the
                // class; for example, chart-header gets its flex-row layout only inside
                // .chart-card.
                return _uM(
                    "container" to _pS(
                        _uM(
                            "position" to "relative",
                            "width" to "100%",
                            "height" to "100%"
                        )
                    ),
                    "scroll-div" to _pS(
                        _uM(
                            "height" to "100%",
                            "paddingTop" to 0,
                            "paddingRight" to 16,
                            "paddingBottom" to 0,
                            "paddingLeft" to 16
                        )
                    ),
                    "segmented-control" to _pS(
                        _uM(
                            "marginTop" to 20,
                            "marginRight" to 0,
                            "marginBottom" to 24,
                            "marginLeft" to 0
                        )
                    ),
                    "chart-card" to _pS(
                        _uM(
                            "backgroundColor" to "#ffffff",
                            "borderTopLeftRadius" to 5,
                            "borderTopRightRadius" to 5,
                            "borderBottomRightRadius" to 5,
                            "borderBottomLeftRadius" to 5,
                            "paddingTop" to 20,
                            "paddingRight" to 16,
                            "paddingBottom" to 0,
                            "paddingLeft" to 16,
                            "marginBottom" to 16,
                            "boxShadow" to "0 1px 3px rgba(0, 0, 0, 0.05)"
                        )
                    ),
                    "chart-header" to _uM(
                        ".chart-card " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-start", "marginBottom" to 16)
                    ),
                    "chart-title-section" to _uM(
                        ".chart-card .chart-header " to _uM("display" to "flex", "flexDirection" to "column")
                    ),
                    "chart-label" to _uM(
                        ".chart-card .chart-header .chart-title-section " to _uM("fontSize" to 14, "fontWeight" to "400", "color" to "#1C1C1C", "fontFamily" to "TTHovesTrialRegular", "marginBottom" to 15)
                    ),
                    "chart-value-row" to _uM(
                        ".chart-card .chart-header .chart-title-section " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end")
                    ),
                    "chart-value" to _uM(
                        ".chart-card .chart-header .chart-title-section .chart-value-row " to _uM("fontSize" to 30, "fontWeight" to "700", "color" to "#171811", "lineHeight" to "32px", "fontFamily" to "TTHovesTrialRegular")
                    ),
                    "chart-unit" to _uM(
                        ".chart-card .chart-header .chart-title-section .chart-value-row " to _uM("fontSize" to 16, "fontWeight" to "400", "color" to "#6b7280", "marginLeft" to 4)
                    ),
                    "chart-area" to _uM(
                        ".chart-card " to _uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)
                    ),
                    "section-title" to _uM(
                        ".section " to _uM("fontSize" to 12, "fontWeight" to "700", "color" to "#6b7280", "letterSpacing" to 2, "marginBottom" to 12, "paddingLeft" to 4)
                    ),
                    "metrics-grid" to _pS(
                        _uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between")
                    ),
                    "metric-card" to _uM(
                        ".metrics-grid " to _uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "boxShadow" to "0 1px 3px rgba(0, 0, 0, 0.05)", "display" to "flex", "flexDirection" to "column", "justifyContent" to "space-between", "height" to 128, "width" to "48%")
                    ),
                    "metric-header" to _uM(
                        ".metrics-grid .metric-card " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 8)
                    ),
                    "metric-label" to _uM(
                        ".metrics-grid .metric-card .metric-header " to _uM("fontSize" to 10, "fontWeight" to "700", "color" to "#6b7280", "letterSpacing" to 1)
                    ),
                    "metric-img" to _uM(
                        ".metrics-grid .metric-card .metric-header " to _uM("width" to 16, "height" to 16)
                    ),
                    "metric-content" to _uM(
                        ".metrics-grid .metric-card " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "justifyContent" to "space-between", "alignItems" to "flex-start")
                    ),
                    "metric-top-row" to _uM(
                        ".metrics-grid .metric-card .metric-content " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 8, "width" to "100%")
                    ),
                    "metric-value-row" to _uM(
                        ".metrics-grid .metric-card .metric-content " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end")
                    ),
                    "metric-value" to _uM(
                        ".metrics-grid .metric-card .metric-content .metric-value-row " to _uM("fontSize" to 24, "fontWeight" to "700", "color" to "#171811", "fontFamily" to "TTHovesTrialRegular")
                    ),
                    "metric-unit" to _uM(
                        ".metrics-grid .metric-card .metric-content .metric-value-row " to _uM("fontSize" to 14, "fontWeight" to "400", "color" to "#6b7280", "marginLeft" to 4)
                    ),
                    "range-indicator" to _uM(
                        ".metrics-grid .metric-card .metric-content " to _uM("width" to "100%")
                    ),
                    "range-labels" to _uM(
                        ".metrics-grid .metric-card .metric-content .range-indicator " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "marginBottom" to 4)
                    ),
                    "range-label" to _uM(
                        ".metrics-grid .metric-card .metric-content .range-indicator .range-labels " to _uM("fontSize" to 10, "color" to "#6b7280")
                    ),
                    "range-bar" to _uM(
                        ".metrics-grid .metric-card .metric-content .range-indicator " to _uM("position" to "relative", "height" to 6, "width" to "100%")
                    ),
                    "range-track" to _uM(
                        ".metrics-grid .metric-card .metric-content .range-indicator .range-bar " to _uM("width" to "100%", "height" to "100%", "backgroundColor" to "#f3f4f6", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3)
                    ),
                    "range-safe-zone" to _uM(
                        ".metrics-grid .metric-card .metric-content .range-indicator .range-bar " to _uM("position" to "absolute", "top" to 0, "height" to "100%", "backgroundColor" to "#e5e7eb", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3)
                    ),
                    "range-indicator-dot" to _uM(
                        ".metrics-grid .metric-card .metric-content .range-indicator .range-bar " to _uM("position" to "absolute", "top" to 0, "width" to 12, "height" to "100%", "backgroundColor" to "#d2f944", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "transform" to "translateX(-50%)")
                    ),
                    "shoe-image-small" to _pS(
                        _uM("width" to "290rpx", "marginLeft" to "206rpx", "marginBottom" to 20)
                    ),
                    "empty-space-big" to _pS(
                        _uM("height" to 100)
                    ),
                    "float-header" to _pS(
                        _uM("paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "textAlign" to "center", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "fontFamily" to "TTHovesTrialRegular")
                    ),
                    "float-header-title" to _uM(
                        ".float-header " to _uM("fontSize" to 23, "color" to "#1C1C1C", "lineHeight" to 2, "textAlign" to "center", "fontWeight" to "bold")
                    ),
                    "set-prompt-div" to _pS(
                        _uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "marginLeft" to 8, "width" to 18, "height" to 18, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#EFEFEF", "borderRightColor" to "#EFEFEF", "borderBottomColor" to "#EFEFEF", "borderLeftColor" to "#EFEFEF", "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18)
                    ),
                    "set-prompt" to _pS(
                        _uM("fontSize" to 9, "fontWeight" to "400", "color" to "#1C1C1C")
                    ),
                    "about-section" to _pS(
                        _uM("marginTop" to 24, "marginRight" to 0, "marginBottom" to 40, "marginLeft" to 0, "paddingTop" to 0, "paddingRight" to 4, "paddingBottom" to 0, "paddingLeft" to 4)
                    ),
                    "about-title" to _pS(
                        _uM("fontSize" to 20, "fontWeight" to "400", "color" to "#1c1c1c", "fontFamily" to "TTHovesTrialRegular", "paddingTop" to 20, "paddingBottom" to 10)
                    ),
                    "about-header" to _pS(
                        _uM("borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f3f4f6", "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20, "marginBottom" to 0)
                    ),
                    "about-card" to _pS(
                        _uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "marginBottom" to 12)
                    ),
                    "about-item" to _uM(
                        "" to _uM("marginTop" to 0, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20, "paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f3f4f6"),
                        ".border-none" to _uM("borderBottomWidth" to "medium", "borderBottomStyle" to "none", "borderBottomColor" to "#000000")
                    ),
                    "about-label" to _pS(
                        _uM("fontSize" to 14, "fontWeight" to "700", "color" to "#374151", "marginBottom" to 8)
                    ),
                    "about-desc" to _pS(
                        _uM("fontSize" to 13, "color" to "#6b7280", "lineHeight" to 1.6)
                    )
                )
            }
        /**
         * Runs once for each page instance. It creates all reactive state, registers the watchers
         * and the mount-time requests, and returns the render function, which reads that state on
         * every render.
         */
        var setup: (__props: GenPagesHealthGaitAnalysis) -> Any? = fun(__props: GenPagesHealthGaitAnalysis): Any? {
            // The current instance exists only while setup runs. Its proxy is cast to this page
            // class so the render function can call $t for translated strings.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesHealthGaitAnalysis
            // Holds the segment id, "km/h" or "mph", matching the ids in segmentList, so the radio
            // button can bind to it directly.
            val selectedUnit = ref("km/h")
            val segmentList = ref(_uA(RADIO_BUTTON(id = "km/h", title = "km/h"), RADIO_BUTTON(id = "mph", title = "mph")))
            // Derived from selectedUnit by the first watcher; it starts as false to match the
            // initial "km/h".
            val isMph = ref(false)
            // speedUnit and speedFactor are written only by handleResult, as the current unit
            // label and the multiplier it applied.
            val speedUnit = ref("km/h")
            val speedFactor = ref<Number>(1)
            // chartType is local to setup and is only ever read, so it stays "1", and
            // loadChartData always uses the day endpoint and the hour slot.
            val chartType = ref("1")
            // Read once when setup runs; every request on this page sends this value as psn.
            val psn = ref(getPsn())
            // Starts with empty strings and zeros, so the computed values render as 0 until the
            // totalStat response replaces the whole object.
            val totalStat = ref(TotalStatData("", "", 0, 0, 0, 0, "", 0, 0, 0, 0, "", 0, 0))
            // Each series ref holds one ChartData per x-axis slot and is replaced wholesale by
            // loadChartData for its field.
            val avgSpeedData = ref<UTSArray<ChartData>>(_uA())
            val cadenceData = ref<UTSArray<ChartData>>(_uA())
            val stepLengthData = ref<UTSArray<ChartData>>(_uA())
            val gaitCycleTimeData = ref<UTSArray<ChartData>>(_uA())
            val speedLabels = ref<UTSArray<String>>(_uA())
            // speedKmh keeps the unconverted km/h values; speedShown holds the same values in the
            // selected unit and is what the chart draws.
            val speedKmh = ref<UTSArray<Number>>(_uA())
            val speedShown = ref<UTSArray<Number>>(_uA())
            val speedMax = ref<Number>(0)
            val speedMin = ref<Number>(0)
            val speedAverage = ref<Number>(0)
            val speedCount = ref<Number>(0)
            // Set true by the matching chart's init callback and never reset here; loadChartData
            // redraws a chart only when its flag is true.
            val avgSpeedReady = ref(false)
            val cadenceReady = ref(false)
            // Filled through the ref binding on each x-echart element, so they stay null until the
            // chart components exist.
            val speedChartRef = ref<GenUniModulesTmxUiComponentsXEchartXEchart?>(null)
            val cadenceChartRef = ref<GenUniModulesTmxUiComponentsXEchartXEchart?>(null)
            val showSetPrompt = ref(false)
            // Normal ranges: stride length in cm and gait cycle in seconds
            val strideRange = AnalysisConfig(50, 90, RangeConfig(65, 80), RangeConfig(55, 85))
            val cycleRange = AnalysisConfig(0.8, 1.4, RangeConfig(1, 1.2), RangeConfig(0.9, 1.3))
            val unitFactor = fun(): Number {
                // 0.621371 converts km/h to mph; 1 leaves km/h unchanged.
                return if (isMph.value) 0.621371 else 1
            }
            // Returns a JSON string with a category x axis of labels, a value y axis and a single
            // bar series. labels and values pair up by index.
            val barOptions = fun(labels: UTSArray<String>, values: UTSArray<Number>): String {
                return JSON.stringify(_uO("xAxis" to _uO("type" to "category", "data" to labels), "yAxis" to _uO("type" to "value"), "series" to _uA(_uO("type" to "bar", "data" to values))))
            }
            val drawSpeedChart = fun(){
                // Both safe calls make this a no-op until the chart instance is bound and exposes
                // setOptions; onSpeedInit covers the first draw.
                speedChartRef.value?.setOptions?.invoke(barOptions(speedLabels.value, speedShown.value))
            }
            val initAvgSpeedChart = fun(){
                // Splits the series into parallel label and value arrays. Because speedKmh keeps
                // the source values, each unit switch rescales from km/h instead of compounding
                // earlier factors.
                speedLabels.value = avgSpeedData.value.map(fun(d: ChartData): String { return d.label })
                speedKmh.value = avgSpeedData.value.map(fun(d: ChartData): Number { return d.height })
                // Passes the current selectedUnit so the first draw, and each redraw after a new
                // response, uses whichever unit is selected.
                handleResult(selectedUnit, speedKmh, speedLabels, speedShown, speedFactor, unitFactor, speedMax, speedMin, speedAverage, drawSpeedChart, speedUnit, speedCount, selectedUnit.value)
            }
            val initCadenceChart = fun(){
                // Draws cadence straight from cadenceData with no unit handling, since cadence is
                // always shown in spm.
                cadenceChartRef.value?.setOptions?.invoke(barOptions(cadenceData.value.map(fun(d: ChartData): String { return d.label }), cadenceData.value.map(fun(d: ChartData): Number { return d.height })))
            }
            val onSpeedInit = fun(){
                // The flag is set before drawing, so a speed series that arrives afterwards from
                // loadChartData sees the chart as ready and redraws it itself.
                avgSpeedReady.value = true
                initAvgSpeedChart()
            }
            val onCadenceInit = fun(){
                cadenceReady.value = true
                initCadenceChart()
            }
            // Binds every ref loadChartData needs, so callers pass only the field name to fetch.
            val load = fun(field: String){
                loadChartData(chartType, psn, avgSpeedData, avgSpeedReady, speedChartRef, initAvgSpeedChart, cadenceData, cadenceReady, cadenceChartRef, initCadenceChart, stepLengthData, gaitCycleTimeData, field)
            }
            val onMetricClick = fun(type: String){
                // Any type other than "stride" maps to gaitCycleTime, so the cycle card needs no
                // exact match.
                load(if (type == "stride") "stepLength" else "gaitCycleTime")
            }
            // The server's averageSpeed is in meters per minute
            val averageSpeedRef = computed(fun(): String {
                // Example: 80 m/min gives 80 × 60 / 1000 = 4.8 km/h, and round(48) / 10 = 4.8. In
                // mph, 4.8 × 0.621371 × 10 = 29.83 rounds to 30, so 3 is shown.
                return (Math.round(totalStat.value.averageSpeed * 60 / 1000 * unitFactor() * 10) / 10).toString()
            })
            val cadenceRef = computed(fun(): String {
                // Whole steps per minute, so 112.6 shows as 113.
                return Math.round(totalStat.value.cadence).toString()
            })
            val strideValueRef = computed(fun(): String {
                // Rounded to whole centimetres, so 68.4 shows as 68; the imperial row does its own
                // conversion.
                return Math.round(totalStat.value.stepLength).toString()
            })
            val strideUnitRef = computed(fun(): String {
                // Always "cm", because the metric row is rendered only when isMph is false.
                return "cm"
            })
            val gaitCycleStats = computed(fun(): UTSJSONObject {
                // Renames gaitCycleTime to gaitCycle; calcStepLength, calcGaitCycle and the gait
                // card read the keys stepLength and gaitCycle.
                return _uO("stepLength" to totalStat.value.stepLength, "gaitCycle" to totalStat.value.gaitCycleTime)
            })
            // Where a value sits between the range's ends, in percent
            val rangePercent = fun(value: Number, min: Number, max: Number): Number {
                // Clamped to 0–100 so the dot stays on the bar: with min 50 and max 90, a value of
                // 70 gives 50, 95 gives 112.5 clamped to 100, and 40 gives -25 clamped to 0.
                return Math.min(100, Math.max(0, (value - min) / (max - min) * 100))
            }
            val strideRangePercent = computed(fun(): Number {
                // Recomputed whenever totalStat changes, because gaitCycleStats reads it; the
                // result places the stride card's dot.
                return calcStepLength(gaitCycleStats, rangePercent, strideRange)
            })
            val cadenceRangePercent = computed(fun(): Number {
                // Places the dot on the gait-cycle card, from the gaitCycle value and cycleRange.
                return calcGaitCycle(gaitCycleStats, rangePercent, cycleRange)
            })
            watch(selectedUnit, fun(value: String){
                // Any value other than "mph" counts as km/h.
                isMph.value = value == "mph"
            })
            // Watches the same source as the watcher above. handleResult takes its factor from
            // unitFactor, which reads isMph, so the rescaled values depend on isMph already
            // matching the new unit.
            watch(selectedUnit, GenPagesHealthGaitAnalysisLambda56(selectedUnit, speedKmh, speedLabels, speedShown, speedFactor, unitFactor, speedMax, speedMin, speedAverage, drawSpeedChart, speedUnit, speedCount))
            onMounted(fun(){
                // The summary request sends psn as query data, with the bearer token and the app
                // language taken from globalData.
                val options = RequestOptions<TotalStatResponse>(
                    url = getApp().globalData.api + "/api/v1/user/totalStat",
                    data = _uO("psn" to psn.value),
                    header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + getApp().globalData.accessToken, "Accept-Language" to getApp().globalData.language),
                    method = "GET",
                    success = { res ->
                        if (numberEquals(res.statusCode, 200) && res.data?.data != null) {
                            // Assigning a new object to totalStat recomputes every value that
                            // depends on it. A response with another status or no data keeps the
                            // zero-filled start value.
                            totalStat.value = res.data!!.data!!
                        }
                    },
                    fail = { err ->
                        console.error("getTotalStat failed", err)
                    }
                )
                // The request is not awaited: the two load calls below start at once, so the three
                // responses can arrive in any order.
                NetworkManager.getInstance().request(options, RequestNetworkListener<TotalStatResponse>(options, GenPagesHealthGaitAnalysisRequestTotalStat1().type, GenPagesHealthGaitAnalysisRequestTotalStat2().rawType.name))
                // Only the speed and cadence series load on mount; the stride and cycle series
                // load when their cards are tapped.
                load("averageSpeed")
                load("cadence")
            })
            return fun(): Any? {
                // Resolved on each render and used by the info modal below.
                val _component_x_modal = resolveEasyComponent("x-modal", GenUniModulesTmxUiComponentsXModalXModalClass)
                // The page frame takes a gray background, and all visible content goes into its
                // content slot.
                return _cV(resolveEasyComponent("a-page", GenComponentsAPageClass), _uM("bgType" to "gray"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(resolveEasyComponent("a-header", GenComponentsAHeaderClass), _uM("showBack" to true, "showLogo" to false, "title" to _ctx.`$t`("gaitAnalysis"))),
                        _cE("view", _uM("class" to "container"), renderContent(resolveEasyComponent("x-radio-button", GenUniModulesTmxUiComponentsXRadioButtonXRadioButtonClass), selectedUnit, segmentList, _ctx, averageSpeedRef, isMph, resolveEasyComponent("x-echart", GenUniModulesTmxUiComponentsXEchartXEchartClass), speedChartRef, onSpeedInit, cadenceRef, cadenceChartRef, onCadenceInit, totalStat, strideValueRef, strideUnitRef, strideRangePercent, gaitCycleStats, cadenceRangePercent, showSetPrompt, onMetricClick)),
                        _cV(_component_x_modal, _uM("show" to showSetPrompt.value, "onUpdate:show" to fun(value: Boolean){
                            // Two-way binding for the modal: closing it writes false back, which
                            // the info button's handler set to true.
                            showSetPrompt.value = value
                        }, "title" to _ctx.`$t`("averageSpeedTitle"), "content" to _ctx.`$t`("avgSpeedDesc"), "showCancel" to false), null, 8, _uA("show"))
                    )
                }), "_" to 1))
            }
        }
        /**
         * The unit switch's handler (selectedUnit's watcher, through GenPagesHealthGaitAnalysisLambda56,
         * and the speed chart's first draw): keeps the unit, shows the speed values in it with their
         * highest, lowest and average, and redraws the chart.
         */
        fun handleResult(unit: Ref<String>, speedKmh: Ref<UTSArray<Number>>, labels: Ref<UTSArray<String>>, speedShown: Ref<UTSArray<Number>>, factor: Ref<Number>, unitFactor: () -> Number, max: Ref<Number>, min: Ref<Number>, average: Ref<Number>, redraw: () -> Unit, unitLabel: Ref<String>, count: Ref<Number>, value: String): Any? {
            // Keeps selectedUnit and speedUnit equal to the unit that was handled.
            unit.value = value
            unitLabel.value = value
            // Read at call time from isMph, so the factor matches the unit only if isMph was
            // already updated.
            factor.value = unitFactor()
            // Rounds each value to one decimal: 4.8 km/h in mph is 4.8 × 0.621371 × 10 = 29.83,
            // rounded to 30 and divided by 10 to give 3; 5.2 becomes 3.2.
            speedShown.value = speedKmh.value.map(fun(v: Number): Number { return Math.round(v * factor.value * 10) / 10 })
            // Counts only values that have a label; both arrays come from the same series, so they
            // normally have the same length.
            count.value = Math.min(speedShown.value.length, labels.value.length)
            // With the example above, max is 3.2 and min is 3. The count guard keeps both at 0 for
            // an empty series instead of calling Math.max or Math.min with no values.
            max.value = if (count.value > 0) Math.max(*speedShown.value.toTypedArray()) else 0
            min.value = if (count.value > 0) Math.min(*speedShown.value.toTypedArray()) else 0
            // Sums every shown value and divides by count, so 3 and 3.2 give 3.1; an empty series
            // skips reduce and stays 0.
            average.value = if (count.value > 0) speedShown.value.reduce(fun(a: Number, b: Number): Number { return a + b }) / count.value else 0
            // The redraw reads speedShown, which is why it runs only after the new values are in
            // place.
            redraw()
            return null
        }
        /**
         * Component options: attributes fall through, and the page declares no injections, events,
         * props or locally registered components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(
            _uM()
        )
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()

        /**
         * Places the summary's stepLength between normalRange's min and max through evaluate. The
         * casts throw if those values are not numbers.
         */
        private fun calcStepLength(summary: ComputedRef<UTSJSONObject>, evaluate: (Number, Number, Number) -> Number, normalRange: AnalysisConfig): Number {
            return evaluate(summary.value["stepLength"] as Number, normalRange.min as Number, normalRange.max as Number)
        }
        /**
         * Same as calcStepLength but reads gaitCycle, the renamed gaitCycleTime.
         */
        private fun calcGaitCycle(summary: ComputedRef<UTSJSONObject>, evaluate: (Number, Number, Number) -> Number, normalRange: AnalysisConfig): Number {
            return evaluate(summary.value["gaitCycle"] as Number, normalRange.min as Number, normalRange.max as Number)
        }
        /**
         * Fetches one metric's series for the period that chartType selects, folds in locally
         * stored rows for this psn that have not been uploaded yet, marks the highest slot, and
         * stores the result in the ref for field.
         */
        private fun loadChartData(chartType: Ref<String>, psn: Ref<String>, avgSpeedData: Ref<UTSArray<ChartData>>, avgSpeedReady: Ref<Boolean>, avgSpeedChart: Ref<GenUniModulesTmxUiComponentsXEchartXEchart?>, initAvgSpeedChart: () -> Unit, cadenceData: Ref<UTSArray<ChartData>>, cadenceReady: Ref<Boolean>, cadenceChart: Ref<GenUniModulesTmxUiComponentsXEchartXEchart?>, initCadenceChart: () -> Unit, stepLengthData: Ref<UTSArray<ChartData>>, gaitCycleTimeData: Ref<UTSArray<ChartData>>, field: String) {
            var graph = "" as String
            // "1" requests hourly values for a day, "2" daily values for a week, "3" daily values
            // for a month, and any other value monthly values for a year.
            if (chartType.value == "1") {
                graph = "/api/v1/user/hourStat/chart/day"
            } else if (chartType.value == "2") {
                graph = "/api/v1/user/dayStat/chart/week"
            } else if (chartType.value == "3") {
                graph = "/api/v1/user/dayStat/chart/month"
            } else {
                graph = "/api/v1/user/monthStat/chart/year"
            }
            val options = RequestOptions<DayChartResponse>(
                url = getApp().globalData.api + graph,
                data = _uO("field" to field, "psn" to psn.value),
                header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + getApp().globalData.accessToken, "Accept-Language" to getApp().globalData.language),
                method = "GET",
                success = { res ->
                    if (numberEquals(res.statusCode, 200) && res.data != null) {
                        val chartResponse = res.data!!
                        if (chartResponse.data != null) {
                            // Logs the parsed payload before the local rows are merged into it.
                            console.log("图表数据：", chartResponse.data)
                            val dataObj = chartResponse.data!!
                            // The cast assumes the labels are strings and throws otherwise.
                            val xAxis = dataObj.xAxis as UTSArray<String>
                            // A missing yAxis becomes a zero for each label, so the chart still
                            // shows every slot.
                            var yAxis = if (dataObj.yAxis != null) {
                                dataObj.yAxis!!
                            } else {
                                xAxis.map<Number>(fun(_, _): Number {
                                    return 0
                                })
                            }
                            // Local rows are merged only when there is at least one slot to write
                            // into.
                            if (yAxis.length > 0) {
                                // Merge samples of this device that are not uploaded yet into the current period's slot
                                var local = DBManager.getInstance().getUnuploadedData().filter(fun(item): Boolean {
                                    return (item as UTSJSONObject)["psn"] == psn.value
                                })
                                if (local.length > 0) {
                                    // Any of step, stepLength, gaitCycleTime or speed can be
                                    // missing from a row; a missing value counts as 0.
                                    var totalStep = (0 as Number)
                                    var totalSpeed = (0 as Number)
                                    var sumStride = (0 as Number); var sumCycle = (0 as Number)
                                    for (item in local) {
                                        val record = item as UTSJSONObject
                                        totalStep += (record["step"] as Number?) ?: 0
                                        // Weighting by steps: rows with (100 steps, 70 cm) and (50
                                        // steps, 60 cm) give (7000 + 3000) / 150 ≈ 66.7 cm.
                                        sumStride += ((record["stepLength"] as Number?) ?: 0) * ((record["step"] as Number?) ?: 0)
                                        sumCycle += ((record["gaitCycleTime"] as Number?) ?: 0) * ((record["step"] as Number?) ?: 0)
                                        // totalSpeed is a running sum over rows, not an average;
                                        // it goes to calculateTotals together with local.length *
                                        // 2.0.
                                        totalSpeed += (2.0 / 60.0) * ((record["speed"] as Number?) ?: 0)
                                    }
                                    // Only the avgSpeed, cadence, stepLength and gaitCycleTime
                                    // keys are read from the result below.
                                    var realTimeMetrics = HealthCalculator.calculateTotals(totalStep, local.length * 2.0, totalSpeed)
                                    // Stride and gait cycle are step-weighted averages of the rows, as HealthCalculator merges them.
                                    if (totalStep > 0) { realTimeMetrics["stepLength"] = sumStride / totalStep; realTimeMetrics["gaitCycleTime"] = sumCycle / totalStep }
                                    // The last slot is used only when chartType is outside "1" to
                                    // "4"; since chartType stays "1", pos is in practice the
                                    // current hour.
                                    var pos = (xAxis.length - 1) as Number
                                    if (chartType.value === "1") {
                                        // Hours run from 0 to 23, so each one maps to a slot on a
                                        // 24-slot day axis.
                                        pos = Date().getHours()
                                    } else if (chartType.value === "2") {
                                        // Makes Monday slot 0: getDay() returns 0 for Sunday, so
                                        // Sunday maps to (0 + 6) % 7 = 6 and Monday to (1 + 6) % 7
                                        // = 0.
                                        pos = ((Date().getDay() + 6) % 7)
                                    } else if (chartType.value === "3") {
                                        // getDate() starts at 1, so the 1st of the month becomes
                                        // slot 0.
                                        pos = (Date().getDate() - 1)
                                    } else if (chartType.value === "4") {
                                        // getMonth() already starts at 0, with January as slot 0.
                                        pos = Date().getMonth()
                                    }
                                    // For a field name not listed below, metricValue stays 0 and
                                    // nothing is merged.
                                    var metricValue = (0 as Number)
                                    when {
                                        field === "averageSpeed" -> {
                                            metricValue = (realTimeMetrics["avgSpeed"] as Number?) ?: 0
                                        }
                                        field === "cadence" -> {
                                            metricValue = (realTimeMetrics["cadence"] as Number?) ?: 0
                                        }
                                        field === "stepLength" -> {
                                            metricValue = (realTimeMetrics["stepLength"] as Number?) ?: 0
                                        }
                                        field === "gaitCycleTime" -> {
                                            metricValue = (realTimeMetrics["gaitCycleTime"] as Number?) ?: 0
                                        }
                                    }
                                    // A zero result never overwrites the server's value for that
                                    // slot.
                                    if (metricValue > 0) {
                                        // Replaces the server's value for the current slot rather
                                        // than adding to it.
                                        yAxis.set(pos, metricValue)
                                    }
                                }
                            }
                            // The strict > keeps the first maximum on ties. When every value is
                            // zero, index 0 is marked, because 0 > -Infinity; an empty series
                            // leaves maxIndex at -1, so no bar is marked.
                            var maxVal: Number = -Infinity
                            var maxIndex: Number = -1
                            yAxis.forEach(fun(value: Number, i: Number){
                                if (value > maxVal) {
                                    maxVal = value
                                    maxIndex = i
                                }
                            })
                            // One ChartData per label, so a label with no yAxis entry still
                            // appears in the chart.
                            var formattedData = xAxis.map<ChartData>(fun(label: String, index: Number): ChartData {
                                var rawValue = yAxis[index]
                                var finalValue = rawValue
                                // Converts metres per minute to km/h, e.g. 80 × 60 / 1000 = 4.8.
                                // Every slot, including the merged one, goes through this.
                                if (field === "averageSpeed") {
                                    finalValue = rawValue * 60 / 1000
                                }
                                // The third value is true only for the slot found as the highest
                                // above.
                                return ChartData(
                                    label,
                                    finalValue,
                                    numberEquals(index, maxIndex)
                                )
                            })
                            // Only the speed and cadence series redraw a chart; the stepLength and
                            // gaitCycleTime series are just stored.
                            if (field === "averageSpeed") {
                                avgSpeedData.value = formattedData
                                // If the chart has not fired init yet, onSpeedInit draws this data
                                // later, so the response and the init can come in either order.
                                if (avgSpeedReady.value == true && avgSpeedChart.value != null) {
                                    initAvgSpeedChart()
                                }
                            } else if (field === "cadence") {
                                cadenceData.value = formattedData
                                // Same ready check as for speed; onCadenceInit covers the case
                                // where the chart is not ready yet.
                                if (cadenceReady.value == true && cadenceChart.value != null) {
                                    initCadenceChart()
                                }
                            } else if (field === "stepLength") {
                                stepLengthData.value = formattedData
                            } else if (field === "gaitCycleTime") {
                                gaitCycleTimeData.value = formattedData
                            }
                        }
                    }
                },
                fail = { err ->
                    console.error("getChartData failed", err)
                }
            )
            // The anonymous TypeToken subclasses keep the generic DayChartResponse type available
            // at runtime so the response can be decoded into it.
            NetworkManager.getInstance().request(options, RequestNetworkListener<DayChartResponse>(options, object : TypeToken<DayChartResponse>() {}.type, object : TypeToken<DayChartResponse>() {}.rawType.name))
        }
    }
}
