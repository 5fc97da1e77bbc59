package uni.UNI1940137

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.times

/**
 * Page for the gait analysis screen. It shows average speed and cadence charts, stride length and
 * gait cycle metrics, and a short explanation of each.
 */
class GenPagesHealthGaitAnalysis : Page() {
    /**
     * renderContent lives in the companion object and has no instance state. The page is passed in
     * for translations via `$t`, and every ref, computed value and callback is passed in
     * explicitly.
     */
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
            // Returns five root nodes in this order: unit switch, speed card, cadence card,
            // metrics section and about section. The trailing numbers follow Vue patch flags: 1
            // for dynamic text, 4 for dynamic style, 8 for the dynamic props named after it, and
            // 512 for a node that only needs its ref kept. If a bound value is added without its
            // flag, it may stop updating.
            return _uA(
                _cE("view", _uM(
                    "class" to "segmented-control"
                ), _uA(
                    _cV(segmentedComponent, _uM(
                        "modelValue" to selectedUnit.value,
                        "onUpdate:modelValue" to fun(`$event`: String){
                            // Writes the chosen segment back into selectedUnit. The speed unit
                            // label and the stride rows read isMph, not selectedUnit, so they only
                            // change if isMph follows this value.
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
                            // The "stop" modifier keeps this tap from bubbling to the enclosing
                            // card, so opening the prompt does not also trigger a parent click.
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
                            // "stride" is the type string passed to onMetricClick, and the handler
                            // must recognise it. "stop" keeps the tap inside this card.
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
                                            _cE("text", _uM("class" to "metric-value"), _tD(Math.floor(totalStat.value.StepLength / 2.54 / 12)), 1),
                                            _cE("text", _uM("class" to "metric-unit"), "ft"),
                                            _cE("text", _uM(
                                                "class" to "metric-value",
                                                "style" to _nS(_uM("margin-left" to "5px"))
                                            ), _tD(Math.round(totalStat.value.StepLength / 2.54 % 12)), 5),
                                            _cE("text", _uM("class" to "metric-unit"), "in")
                                        ))
                                    } else {
                                        // A comment node stands in for the hidden branch, so both
                                        // stride rows keep fixed child positions inside
                                        // metric-top-row.
                                        _cC("v-if", true)
                                    }
                                    ,
                                    if (isTrue(!isMph.value)) {
                                        // Only one of the two stride rows exists at a time, chosen
                                        // by isMph. Keys 0 and 1 let the renderer tell them apart
                                        // when the unit flips. The metric row shows the
                                        // preformatted strideValueRef and strideUnitRef. The
                                        // imperial row above converts StepLength from cm itself,
                                        // e.g. 170 cm / 2.54 = 66.93 in, floor(66.93 / 12) = 5 ft
                                        // and round(66.93 % 12) = round(6.93) = 7 in.
                                        _cE("view", _uM("key" to 1, "class" to "metric-value-row"), _uA(
                                            _cE("text", _uM("class" to "metric-value"), _tD(strideValueRef.value), 1),
                                            _cE("text", _uM("class" to "metric-unit"), _tD(strideUnitRef.value), 1)
                                        ))
                                    } else {
                                        // Placeholder for the metric row while isMph is true,
                                        // mirroring the one above.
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
                            // "cycle" is the type string for the gait cycle card. Like the stride
                            // card, the tap is not propagated.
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
                                        // Rounds to two decimals, e.g. 1.236 s → 123.6 → 124 →
                                        // 1.24. The value under "gaitCycle" must be a Number,
                                        // because the cast fails on a missing key.
                                        Math.round(gaitCycleStats.value.get("gaitCycle") as Number * 100) / 100
                                    } else {
                                        // Zero or negative cycle times are shown as 0 rather than
                                        // rounded.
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
    }
}
