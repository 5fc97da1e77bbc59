/*
 * Renders the health tab's summary cards and fetches the data behind them once the component
 * mounts. onMounted always writes the date text first, then stops if no access token is held, so a
 * logged-out tab shows the date and zeroed cards. Otherwise it starts three independent loads. The
 * totals come through NetworkManager and are merged with matching local rows from DBManager before
 * they are stored. The badge list is reduced to its last unlocked entry, and the day chart comes
 * through a promise built on xRequest. Each load writes one ref, the render function reads those
 * refs, and taps on the cards push the detail pages.
 */
package uni.UNI1940137

import io.dcloud.uniapp.extapi.clearStorageSync as uni_clearStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The health tab (component "health-main" of Tab): today's date, the totals of the current shoe
 * (the server's figures merged with the local rows not yet uploaded), the latest badge, today's
 * speed chart, and the ways to awards, gait analysis and the data view.
 */
open class GenPagesHealthHealthMain : VueComponent {
    /**
     * No lifecycle hooks are registered here; all loading starts from setup's onMounted.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // Exposes the global xConfig.i18n object as reactive data for the $t calls in the render.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        /** Writes today's date as "Tuesday, 15 December" (Chinese names when the language is not en). */
        fun gen_refreshTodayText_fn(todayText: Ref<String>) {
            // getDay returns 0 for Sunday, which matches the order of both week arrays. getMonth
            // is zero-based, so it indexes months directly and gets +1 for the numeric form.
            val date = Date()
            val en = app.globalData.language == "en"
            val week = if (en) _uA("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday") else _uA("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
            val months = _uA("January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December")
            // The day is padded to two digits, so in English a Thursday on the 5th of March reads
            // "Thursday, 05 March".
            val day = date.getDate().toString(10).padStart(2, "0")
            // In the other language the month is numeric: December 15th gives 12 followed by the
            // month character, then 15 followed by the day character.
            val dateText = DateText(week[date.getDay()], if (en) day + " " + months[date.getMonth()] else (date.getMonth() + 1).toString(10) + "月" + day + "日")
            todayText.value = dateText.dayOfWeek + ", " + dateText.dayOfMonth
        }
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
        var setup: (__props: GenPagesHealthHealthMain) -> Any? = fun(__props: GenPagesHealthHealthMain): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesHealthHealthMain
            val todayText = ref("")
            // Zero-filled placeholder; it is shown until the totals load, and it stays in place
            // when no token is held.
            val totalStat = ref(TotalStatData("", "", 0, 0, 0, 0, "", 0, 0, 0, 0, "", 0, 0))
            // An empty title hides the badge name in the render; the title stays empty until an
            // unlocked badge is found.
            val latestBadge = ref(LatestBadge(""))
            val todayChart = ref(DayChartPayload())
            // Set through the template ref once x-echart mounts; before that it is null, and
            // drawChart does nothing.
            val chartRef = ref<GenUniModulesTmxUiComponentsXEchartXEchart?>(null)
            // Saved time in minutes below an hour, otherwise in hours with one decimal.
            val savedTime = computed(fun(): BestTimeTYpe {
                val minutes = totalStat.value.saveTime
                // Traced examples: 45.4 gives "45 min"; 150 gives 150 / 60 * 10 = 25, which is
                // rounded and divided down to "2.5 h"; 59.6 stays under 60 and rounds up to "60
                // min".
                return if (minutes < 60) BestTimeTYpe("min", Math.round(minutes)) else BestTimeTYpe("h", Math.round(minutes / 60 * 10) / 10)
            })
            // Built per request, so the current token and language are sent.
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
                    // A missing msg shows an empty toast title.
                    uni_showToast(ShowToastOptions(title = msg ?: "", icon = "none"))
                }
            }
            val loadTotalStat = fun(){
                // Read once, so the request, the local filter and the fallback record all use the
                // same psn.
                val psn = getPsn()
                val options = RequestOptions<TotalStatResponse>(url = app.globalData.api + "/api/v1/user/totalStat", data = _uO("psn" to psn), header = header(), method = "GET", success = fun(res: RequestSuccess<TotalStatResponse>){
                    // Unlike the badge load, any 200 is accepted here: a missing data field falls
                    // back to a zeroed record that carries psn, so the local rows are still
                    // counted.
                    if (numberEquals(res.statusCode, 200)) {
                        // The rows the WebSocket has not uploaded yet are added on top of the server's totals
                        // (none yet: on zero).
                        val local = DBManager.getInstance().getUnuploadedData().filter(fun(item): Boolean {
                            // Local rows are matched on their "psn" field; rows for any other psn
                            // are left out of the sum.
                            return (item as UTSJSONObject)["psn"] == psn
                        })
                        totalStat.value = HealthCalculator.mergeRealtimeData(res.data?.data ?: TotalStatData("", "", 0, 0, 0, 0, "", 0, 0, 0, 0, psn, 0, 0), local as UTSArray<Any>, 0)
                    } else {
                        failed(res.statusCode, res.data?.msg)
                    }
                }, fail = fun(fail: RequestFail){
                    // Network-level failures only show a toast; the totals keep their placeholder
                    // values.
                    uni_showToast(ShowToastOptions(title = fail.errMsg, icon = "none"))
                })
                NetworkManager.getInstance().request(options, RequestNetworkListener<TotalStatResponse>(options, GenPagesHealthHealthMainRequestTotalStat1().type, GenPagesHealthHealthMainRequestTotalStat2().rawType.name))
            }
            // The latest badge is the last unlocked one (progress >= threshold), as on the awards page.
            val loadBadges = fun(){
                val options = RequestOptions<BadgeListResponse>(url = app.globalData.api + "/api/v1/me/medals", header = header(), method = "GET", success = fun(res: RequestSuccess<BadgeListResponse>){
                    // Only the outer body is checked for null; the list inside it is read as
                    // non-null.
                    if (numberEquals(res.statusCode, 200) && res.data != null) {
                        val unlocked = res.data!!.data.filter(fun(b: BadgeItem): Boolean {
                            // A badge counts as unlocked once progress reaches the threshold: 5 of
                            // 5 counts, 4 of 5 does not.
                            return b.progress >= b.threshold
                        })
                        // With no unlocked badge the ref is left unchanged, so the badge title
                        // stays hidden.
                        if (unlocked.length > 0) {
                            // "Latest" depends on the server's list order; the code takes the last
                            // unlocked item without comparing obtainTime.
                            val last = unlocked[unlocked.length - 1]
                            latestBadge.value = LatestBadge(last.title, last.obtainTime)
                        }
                    } else {
                        failed(res.statusCode, res.data?.msg)
                    }
                }, fail = fun(fail: RequestFail){
                    uni_showToast(ShowToastOptions(title = fail.errMsg, icon = "none"))
                })
                NetworkManager.getInstance().request(options, RequestNetworkListener<BadgeListResponse>(options, GenPagesHealthHealthMainRequestBadgeList1().type, GenPagesHealthHealthMainRequestBadgeList2().rawType.name))
            }
            // Returns a promise for one request with a relative URL. It points xRequest.hostUrl at
            // the current API base, creates a request, and attaches AttachRequestHeaders and
            // HttpResultHandler (both given app) to its before and after events.
            // GenPagesHealthHealthMainHttpRequest then drives the promise with the request, the
            // options and the URL. header() is not used on this path.
            val httpRequest = fun(options: HttpOptions): UTSPromise<DayChartPayload> {
                // hostUrl is set on xRequest itself, not on an instance, so the value also holds
                // for every later xRequest.
                xRequest.hostUrl = app.globalData.api
                val request = xRequest()
                request.addEventListener("before", AttachRequestHeaders(app))
                request.addEventListener("after", HttpResultHandler(app))
                return UTSPromise(GenPagesHealthHealthMainHttpRequest(request, options, options.url))
            }
            val drawChart = fun(){
                // Same chart option as on the data view: hourly labels from xAxis and bars in
                // km/h, so 200 m/min becomes 12 km/h. The option is rebuilt from todayChart on
                // each call.
                chartRef.value?.setOptions?.invoke(JSON.stringify(_uO("xAxis" to _uO("type" to "category", "data" to todayChart.value.xAxis), "yAxis" to _uO("type" to "value"), "series" to _uA(_uO("type" to "bar", "data" to (todayChart.value.yAxis ?: _uA<Number>()).map(fun(v: Number): Number {
                    // m/min to km/h, as on the gait analysis page
                    return v * 60 / 1000
                }), "itemStyle" to _uO("color" to "#D2F944"))))))
            }
            val loadTodayChart = fun(){
                httpRequest(HttpOptions(url = "/api/v1/user/hourStat/chart/day", method = "GET", data = _uO("field" to "averageSpeed", "psn" to getPsn()))).then(fun(payload: DayChartPayload){
                    todayChart.value = payload
                    drawChart()
                }, fun(err: Any?){
                    console.log("today chart failed", err)
                })
            }
            val go = fun(url: String){
                // navigateTo pushes the target page on top of the tab, so going back returns here.
                uni_navigateTo(NavigateToOptions(url = url))
            }
            onMounted(fun(){
                // The date is written before the token check, so it shows even when the user is
                // logged out.
                gen_refreshTodayText_fn(todayText)
                if (app.globalData.accessToken == "") {
                    return
                }
                // The three loads run side by side and write separate refs, so the order in which
                // they finish does not matter.
                loadTotalStat()
                loadBadges()
                loadTodayChart()
            })
            // Runs again when any of the refs, or the computed savedTime, changes.
            return fun(): Any? {
                val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
                val _component_a_text = resolveEasyComponent("a-text", GenComponentsATextClass)
                val _component_x_echart = resolveEasyComponent("x-echart", GenUniModulesTmxUiComponentsXEchartXEchartClass)
                // cls is added after "metric", which gives class names such as "metric steps";
                // only the shared "metric" class has an entry in styles0.
                val metric = fun(cls: String, title: String, value: String, unit: String): Any {
                    return _cE("view", _uM("class" to "metric " + cls), _uA(
                        _cE("text", _uM("class" to "metric-title"), _tD(title), 1),
                        _cE("text", _uM("class" to "metric-value"), _tD(value), 1),
                        _cE("text", _uM("class" to "metric-unit"), _tD(unit), 1)
                    ))
                }
                // Same conversions as on the data view: duration 3600 gives 60 min, distance 5000
                // gives 5 km, and eco 1.24 gives 1.2. Saved time comes from the savedTime computed
                // value instead.
                val t = totalStat.value
                // The metrics block opens the data view, the badge card opens the awards page, and
                // the gait card opens the gait analysis page. The chart repaints on its onInit
                // event, which covers a chart that mounts after the data has arrived.
                return _cV(resolveEasyComponent("a-page", GenComponentsAPageClass), _uM("bgType" to "gray"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "container"), _uA(
                            _cV(_component_a_header, _uM("showBack" to false, "showLogo" to false, "title" to _ctx.`$t`("health"), "borderColor" to "black")),
                            _cV(_component_a_text, _uM("size" to "large", "color" to "black", "marginTop" to "24px", "textAlign" to "left"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(_tD(todayText.value))
                            }), "_" to 1)),
                            _cE("view", _uM("class" to "metrics", "onClick" to fun(){
                                go("/pages/health/dataView")
                            }), _uA(
                                metric("steps", _ctx.`$t`("steps"), _tD(Math.round(t.steps)), ""),
                                metric("distance", _ctx.`$t`("distance"), _tD(Math.round(t.distance / 10) / 100), "km"),
                                metric("calories", _ctx.`$t`("calories"), _tD(Math.round(t.calories)), "kcal"),
                                metric("duration", _ctx.`$t`("duration"), _tD(Math.round(t.duration / 60)), "min"),
                                metric("saved", _ctx.`$t`("savedTime"), _tD(savedTime.value.value), savedTime.value.unit),
                                metric("eco", _ctx.`$t`("eco"), _tD(Math.round(t.eco * 10) / 10), "")
                            )),
                            _cE("view", _uM("class" to "chart-card"), _uA(
                                _cE("text", _uM("class" to "chart-label"), _tD(_ctx.`$t`("averageSpeedTitle")) + " (km/h)", 1),
                                _cV(_component_x_echart, _uM("ref_key" to "chartRef", "ref" to chartRef, "height" to "165px", "onInit" to drawChart), null, 512)
                            )),
                            _cE("view", _uM("class" to "badge-card", "onClick" to fun(){
                                go("/pages/health/awards")
                            }), _uA(
                                _cE("text", _uM("class" to "badge-label"), _tD(_ctx.`$t`("achievements")), 1),
                                if (latestBadge.value.title != "") {
                                    _cE("text", _uM("key" to 0, "class" to "badge-title"), _tD(latestBadge.value.title), 1)
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("view", _uM("class" to "gait-card", "onClick" to fun(){
                                go("/pages/health/gaitAnalysis")
                            }), _uA(
                                _cE("text", _uM("class" to "gait-label"), _tD(_ctx.`$t`("gaitAnalysis")), 1)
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
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)), "metrics" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between", "marginTop" to 16)), "metric" to _pS(_uM("width" to "31%", "backgroundColor" to "#ffffff", "borderRadius" to 5, "padding" to 12, "marginBottom" to 8)), "metric-value" to _pS(_uM("fontSize" to 20, "fontWeight" to "700", "color" to "#171811")), "chart-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderRadius" to 5, "padding" to 12, "marginTop" to 8)), "badge-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderRadius" to 5, "padding" to 12, "marginTop" to 8)), "gait-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderRadius" to 5, "padding" to 12, "marginTop" to 8)))
            }
        /**
         * Static component options: attributes fall through, and the component declares no props,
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
