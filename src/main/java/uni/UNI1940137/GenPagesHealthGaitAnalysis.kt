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
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.Infinity
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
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

open class GenPagesHealthGaitAnalysis : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions){
            // The scroll offset is stored before the event is emitted, so listeners can read the
            // new value.
            xProvitae.scrollTop = options.scrollTop
            uni__emit("onPageScroll", options.scrollTop)
        }, __ins)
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
            // pageReady is set only after onReady has been emitted.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun(){
            uni__emit("onShow", fun(){})
        }, __ins)
    }

    open var i18n: Tmui4xI18nTml by `$data`

    override fun data(): Map<String, Any?> {
        var i18n = xConfig.i18n as Tmui4xI18nTml;
        return _uM("i18n" to i18n)
    }

    /**
     * Throws if the summary has no numeric stepLength or the range lacks min or max.
     */
    private fun calcStepLength(summary: ComputedRef<UTSJSONObject>, evaluate: (Number, Number, Number) -> Number, normalRange: AnalysisConfig): Number {
        return evaluate(summary.value["stepLength"] as Number, normalRange.min as Number, normalRange.max as Number)
    }
    /**
     * Same contract as calcStepLength, reading gaitCycle instead.
     */
    private fun calcGaitCycle(summary: ComputedRef<UTSJSONObject>, evaluate: (Number, Number, Number) -> Number, normalRange: AnalysisConfig): Number {
        return evaluate(summary.value["gaitCycle"] as Number, normalRange.min as Number, normalRange.max as Number)
    }
    private fun loadChartData(chartType: Ref<String>, psn: Ref<String>, avgSpeedData: Ref<UTSArray<ChartData>>, avgSpeedReady: Ref<Boolean>, avgSpeedChart: Ref<GenUniModulesTmxUiComponentsXEchartXEchart?>, initAvgSpeedChart: () -> Unit, cadenceData: Ref<UTSArray<ChartData>>, cadenceReady: Ref<Boolean>, cadenceChart: Ref<GenUniModulesTmxUiComponentsXEchartXEchart?>, initCadenceChart: () -> Unit, stepLengthData: Ref<UTSArray<ChartData>>, gaitCycleTimeData: Ref<UTSArray<ChartData>>, field: String) {
        var graph = "" as String
        if (chartType.value == "1") {
            graph = "/api/v1/user/hourStat/chart/day"
        } else if (chartType.value == "2") {
            graph = "/api/v1/user/dayStat/chart/week"
        } else if (chartType.value == "3") {
            graph = "/api/v1/user/dayStat/chart/month"
        } else {
            // Any chartType other than "1", "2" or "3" uses the year endpoint.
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
                        console.log("图表数据：", chartResponse.data)
                        val dataObj = chartResponse.data!!
                        val xAxis = dataObj.xAxis as UTSArray<String>
                        var yAxis = if (dataObj.yAxis != null) {
                            dataObj.yAxis!!
                        } else {
                            // With no yAxis from the server, use one zero per xAxis label so later
                            // indexing by label position stays in range.
                            xAxis.map<Number>(fun(_, _): Number {
                                return 0
                            })
                        }
                        if (yAxis.length > 0) {
                            // Merge samples of this device that are not uploaded yet into the current period's slot
                            var local = getDefault().unuploadedData.filter(fun(item): Boolean {
                                // Only records whose psn matches the current device are merged.
                                return (item as UTSJSONObject)["psn"] == psn.value
                            })
                            if (local.length > 0) {
                                var totalStep = (0 as Number)
                                var totalSpeed = (0 as Number)
                                for (item in local) {
                                    val record = item as UTSJSONObject
                                    totalStep += (record["step"] as Number?) ?: 0
                                    // Each unuploaded record adds 2.0 to the duration passed below
                                    // and weights its speed by 2/60; for example, 3 records give a
                                    // duration of 6.0.
                                    totalSpeed += (2.0 / 60.0) * ((record["speed"] as Number?) ?: 0)
                                }
                                var realTimeMetrics = HealthCalculator.calculateTotals(totalStep, local.length * 2.0, totalSpeed)
                                // Defaults to the last slot; chart types 1 to 4 override it with
                                // the slot for the current time.
                                var pos = (xAxis.length - 1) as Number
                                if (chartType.value === "1") {
                                    pos = Date().getHours()
                                } else if (chartType.value === "2") {
                                    // getDay() is 0 for Sunday, so adding 6 mod 7 maps Monday to 0
                                    // and Sunday to 6 (Sunday: (0 + 6) % 7 = 6).
                                    pos = ((Date().getDay() + 6) % 7)
                                } else if (chartType.value === "3") {
                                    // getDate() is 1-based, so day 1 goes to slot 0.
                                    pos = (Date().getDate() - 1)
                                } else if (chartType.value === "4") {
                                    // getMonth() is already 0-based, matching a twelve-slot year
                                    // axis.
                                    pos = Date().getMonth()
                                }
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
                                // Only a positive local value replaces the server value; a zero
                                // result leaves the server figure in place.
                                if (metricValue > 0) {
                                    yAxis.set(pos, metricValue)
                                }
                            }
                        }
                        // The strict comparison marks the first of equal maxima; an empty yAxis
                        // leaves maxIndex at -1, so no point is marked.
                        var maxVal: Number = -Infinity
                        var maxIndex: Number = -1
                        yAxis.forEach(fun(value: Number, i: Number){
                            if (value > maxVal) {
                                maxVal = value
                                maxIndex = i
                            }
                        })
                        var formattedData = xAxis.map<ChartData>(fun(label: String, index: Number): ChartData {
                            var rawValue = yAxis[index]
                            var finalValue = rawValue
                            if (field === "averageSpeed") {
                                // Converted after the maximum is found; the scale is positive, so
                                // the marked index is unchanged. Example: 1500 * 60 / 1000 = 90.
                                finalValue = rawValue * 60 / 1000
                            }
                            return ChartData(
                                label,
                                finalValue,
                                numberEquals(index, maxIndex)
                            )
                        })
                        if (field === "averageSpeed") {
                            avgSpeedData.value = formattedData
                            // The chart is rebuilt only when it is ready and its reference is set;
                            // otherwise the data is just stored.
                            if (avgSpeedReady.value == true && avgSpeedChart.value != null) {
                                initAvgSpeedChart()
                            }
                        } else if (field === "cadence") {
                            cadenceData.value = formattedData
                            if (cadenceReady.value == true && cadenceChart.value != null) {
                                initCadenceChart()
                            }
                        } else if (field === "stepLength") {
                            // Step length and gait cycle data are stored without rebuilding any
                            // chart.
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
        NetworkManager.getInstance().request(options, RequestNetworkListener<DayChartResponse>(options, object : TypeToken<DayChartResponse>() {}.type, object : TypeToken<DayChartResponse>() {}.rawType.name))
    }
}
