/*
 * Fetches one psn's lifetime totals and shows them under a bar chart of average speed by hour.
 * Setup keeps the data in two refs, totalStat and dayChart, which start as empty placeholders.
 * onMounted starts the totals request and the chart request side by side, and each success handler
 * replaces its ref in one assignment, which makes the render function run again. The chart is
 * painted imperatively by drawChart, which runs both when chart data arrives and when x-echart
 * reports init, so whichever event comes second paints the real data. Both requests share one
 * error path: a 401 logs the user out, and anything else becomes a toast.
 */
package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.clearStorageSync as uni_clearStorageSync
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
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
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The data view of the health tab: the current shoe's totals and today's average speed per hour.
 */
open class GenPagesHealthDataView : Page {
    /**
     * Registers the page lifecycle hooks; each one rebroadcasts its event by name through
     * uni.$emit, so any listener registered for that name receives it.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions){
            // The offset is written to the shared xProvitae object before the event goes out, so a
            // listener that reads xProvitae.scrollTop sees the new value.
            xProvitae.scrollTop = options.scrollTop
            uni__emit("onPageScroll", options.scrollTop)
        }, __ins)
        onResize(fun(_: OnResizeOptions){
            // Listeners receive an empty function as the payload, not the resize options.
            uni__emit("onResize", fun(){})
        }, __ins)
        // Nothing runs at load; the data is fetched from setup's onMounted instead.
        onLoad(fun(_: OnLoadOptions){}, __ins)
        onPageHide(fun(){
            uni__emit("onHide", fun(){})
        }, __ins)
        onReady(fun(){
            uni__emit("onReady", fun(){})
            // pageReady becomes true only after this page's onReady event has been emitted.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun(){
            uni__emit("onShow", fun(){})
        }, __ins)
    }
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // The global xConfig.i18n object is cast and exposed as reactive data; the render reads
        // its translated labels through $t.
        return _uM("i18n" to (xConfig.i18n as Tmui4xI18nTml))
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesHealthDataView) -> Any? = fun(__props: GenPagesHealthDataView): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesHealthDataView
            // Zero-filled placeholder, so the render can format every total before the response
            // arrives; the page first shows 0 in every row.
            val totalStat = ref(TotalStatData("", "", 0, 0, 0, 0, "", 0, 0, 0, 0, "", 0, 0))
            // Empty payload; its yAxis may be null, which drawChart treats as no bars.
            val dayChart = ref(DayChartPayload())
            // Bound through the template ref "chartRef" once x-echart mounts; until then it is
            // null, and drawChart does nothing.
            val chartRef = ref<GenUniModulesTmxUiComponentsXEchartXEchart?>(null)
            // Built per request, so each call sends the token and the language that are current at
            // that moment, for example after a language switch.
            val header = fun(): UTSJSONObject {
                return _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + app.globalData.accessToken, "Accept-Language" to app.globalData.language)
            }
            // 401 ends the session as on the other pages; any other failure shows the server's msg.
            val failed = fun(statusCode: Number, msg: String?){
                if (numberEquals(statusCode, 401)) {
                    app.globalData.accessToken = ""
                    uni_clearStorageSync()
                    uni_reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
                } else {
                    // A missing msg gives an empty toast title.
                    uni_showToast(ShowToastOptions(title = msg ?: "", icon = "none"))
                }
            }
            // Serves as the fail callback of both requests, which covers errors that come back
            // with no HTTP status; it never takes the logout path.
            val toast = fun(fail: RequestFail){
                uni_showToast(ShowToastOptions(title = fail.errMsg, icon = "none"))
            }
            // Serializes a whole chart option to a JSON string and hands it to x-echart. The hours
            // from xAxis become category labels, and yAxis becomes one bar series converted value
            // by value; for example, 250 m/min becomes 250 * 60 / 1000 = 15 km/h. The option is
            // rebuilt from dayChart on every call.
            val drawChart = fun(){
                chartRef.value?.setOptions?.invoke(JSON.stringify(_uO("xAxis" to _uO("type" to "category", "data" to dayChart.value.xAxis), "yAxis" to _uO("type" to "value"), "series" to _uA(_uO("type" to "bar", "data" to (dayChart.value.yAxis ?: _uA<Number>()).map(fun(v: Number): Number {
                    // m/min to km/h, as on the gait analysis page
                    return v * 60 / 1000
                }), "itemStyle" to _uO("color" to "#D2F944"))))))
            }
            // A 200 response without data.data also goes to failed; since its status is not 401,
            // that shows the server's msg and leaves the previous chart in place.
            val loadDayChart = fun(){
                val options = RequestOptions<DayChartResponse>(url = app.globalData.api + "/api/v1/user/hourStat/chart/day", data = _uO("field" to "averageSpeed", "psn" to getPsn()), header = header(), method = "GET", success = fun(res: RequestSuccess<DayChartResponse>){
                    if (numberEquals(res.statusCode, 200) && res.data?.data != null) {
                        dayChart.value = res.data!!.data!!
                        drawChart()
                    } else {
                        failed(res.statusCode, res.data?.msg)
                    }
                }, fail = toast)
                // The listener receives the same options object, together with the response's type
                // and raw type name taken from the two helper instances.
                NetworkManager.getInstance().request(options, RequestNetworkListener<DayChartResponse>(options, GenPagesHealthDataViewRequestDayChart1().type, GenPagesHealthDataViewRequestDayChart2().rawType.name))
            }
            // Follows the same pattern as the chart request: the totals replace the placeholder
            // only on a 200 with a non-null data field, and otherwise the zeros stay on screen.
            val loadTotalStat = fun(){
                val options = RequestOptions<TotalStatResponse>(url = app.globalData.api + "/api/v1/user/totalStat", data = _uO("psn" to getPsn()), header = header(), method = "GET", success = fun(res: RequestSuccess<TotalStatResponse>){
                    if (numberEquals(res.statusCode, 200) && res.data?.data != null) {
                        totalStat.value = res.data!!.data!!
                    } else {
                        failed(res.statusCode, res.data?.msg)
                    }
                }, fail = toast)
                NetworkManager.getInstance().request(options, RequestNetworkListener<TotalStatResponse>(options, GenPagesHealthDataViewRequestTotalStat1().type, GenPagesHealthDataViewRequestTotalStat2().rawType.name))
            }
            // The two requests are independent; their responses may arrive in either order, and
            // neither one waits for the other.
            onMounted(fun(){
                loadTotalStat()
                loadDayChart()
            })
            // Runs again whenever totalStat or dayChart changes.
            return fun(): Any? {
                val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
                val _component_x_echart = resolveEasyComponent("x-echart", GenUniModulesTmxUiComponentsXEchartXEchartClass)
                // Builds one label and value line; the unit is appended after a space, so an empty
                // unit leaves a trailing space in the value text.
                val row = fun(title: String, value: String, unit: String): Any {
                    return _cE("view", _uM("class" to "row"), _uA(
                        _cE("text", _uM("class" to "row-title"), _tD(title), 1),
                        _cE("text", _uM("class" to "row-value"), _tD(value) + " " + unit, 1)
                    ))
                }
                // Display conversions below, traced with sample values: distance 12340 gives
                // round(1234) / 100 = 12.34 km; duration 1800 gives 30 min; averageSpeed 83 gives
                // round(49.8) / 10 = 5 km/h; eco 2.46 gives round(24.6) / 10 = 2.5. Steps,
                // calories, cadence and saveTime are only rounded.
                val t = totalStat.value
                // The chart's onInit event calls drawChart, so a chart that mounts after the data
                // arrived still gets painted with it.
                return _cV(resolveEasyComponent("a-page", GenComponentsAPageClass), _uM("bgType" to "gray"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "container"), _uA(
                            _cV(_component_a_header, _uM("showBack" to true, "showLogo" to false, "title" to _ctx.`$t`("dataView"), "borderColor" to "black")),
                            _cE("view", _uM("class" to "chart-card"), _uA(
                                _cE("text", _uM("class" to "chart-label"), _tD(_ctx.`$t`("averageSpeedTitle")) + " (km/h)", 1),
                                _cV(_component_x_echart, _uM("ref_key" to "chartRef", "ref" to chartRef, "height" to "200px", "onInit" to drawChart), null, 512)
                            )),
                            _cE("view", _uM("class" to "totals"), _uA(
                                row(_ctx.`$t`("steps"), _tD(Math.round(t.steps)), ""),
                                row(_ctx.`$t`("distance"), _tD(Math.round(t.distance / 10) / 100), "km"),
                                row(_ctx.`$t`("duration"), _tD(Math.round(t.duration / 60)), "min"),
                                row(_ctx.`$t`("calories"), _tD(Math.round(t.calories)), "kcal"),
                                row(_ctx.`$t`("averageSpeedTitle"), _tD(Math.round(t.averageSpeed * 60 / 100) / 10), "km/h"),
                                row(_ctx.`$t`("avgCadenceTitle"), _tD(Math.round(t.cadence)), "spm"),
                                row(_ctx.`$t`("savedTime"), _tD(Math.round(t.saveTime)), "min"),
                                row(_ctx.`$t`("eco"), _tD(Math.round(t.eco * 10) / 10), "")
                            ))
                        ))
                    )
                }), "_" to 1))
            }
        }
        /**
         * Normalized once from styles0 on first use, then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Builds a new map on every read; the lazy styles above keeps the normalized copy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)), "chart-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderRadius" to 5, "padding" to 12, "marginTop" to 16)), "row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "paddingTop" to 12, "paddingBottom" to 12)), "row-value" to _pS(_uM("fontWeight" to "700", "color" to "#171811")))
            }
        /**
         * Static component options: attributes fall through, and the page declares no props,
         * emits, injections or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
