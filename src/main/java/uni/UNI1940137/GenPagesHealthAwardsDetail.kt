/*
 * Renders the detail page for one health award badge and lets the user share it as an image. When
 * the page loads, the route options give the badge id and title, and `badges()` fetches the user's
 * whole medal list. It then picks the entry with that id into the reactive `badge` ref, and the
 * render function draws the header, image, texts and progress card from that ref. Tapping the
 * share button snapshots the scroll container with id `viewshot` and passes the temporary image
 * file to the system share sheet; the `sharing` flag blocks repeat taps until the flow ends. Page
 * lifecycle callbacks in the constructor re-emit page events and record the scroll offset and
 * readiness on `xProvitae`.
 */
package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.clearStorageSync
import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideToast
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.shareWithSystem
import io.dcloud.uniapp.extapi.showToast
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
import io.dcloud.uniapp.runtime.TakeSnapshotOptions
import io.dcloud.uniapp.runtime.TakeSnapshotSuccess
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.toUpperCase
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.gson.reflect.TypeToken

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemOptions

/**
 * A `Page` subclass whose constructor wires page lifecycle callbacks; its companion holds the
 * styles, component options and the `setup` function that builds state and the render function.
 */
open class GenPagesHealthAwardsDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Stores the current scroll offset on `xProvitae` before re-emitting it, so readers of
        // `xProvitae.scrollTop` see the same value that `onPageScroll` listeners receive.
        val __ins_at_property: Function1<OnPageScrollOptions, Unit> = fun(options){
            xProvitae.scrollTop = options.scrollTop
            `$emit`("onPageScroll", options.scrollTop)
        }
        onPageScroll(__ins_at_property, __ins)
        onResize(fun(options: OnResizeOptions){
            // Listeners of `onResize`, `onHide`, `onReady` and `onShow` receive an empty function
            // as the payload, not the options object.
            `$emit`("onResize", fun(){
            
            })
        }, __ins)
        // This load callback does nothing; the route options are read by the `onLoad` registered
        // inside `setup`.
        onLoad(fun(options: OnLoadOptions){
        }, __ins)
        onPageHide(fun(){
            `$emit`("onHide", fun(){
            
            })
        }, __ins)
        onReady(fun(){
            `$emit`("onReady", fun(){
            
            })
            // `pageReady` is set only after the `onReady` emit call has been made.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun(){
            `$emit`("onShow", fun(){
            
            })
        }, __ins)
    }
    /**
     * Backed by the component's `$data`, which `data()` seeds from `xConfig.i18n`.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    open override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        /**
         * Built lazily on first access by normalising `styles0`, so the style map is constructed
         * once per class rather than on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")), "scroll-div" to _pS(_uM("height" to "100%", "paddingTop" to 0, "paddingRight" to 24, "paddingBottom" to 0, "paddingLeft" to 24, "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#fafafa")), "share-button" to _pS(_uM("width" to "100%", "height" to 40, "display" to "flex", "alignItems" to "flex-end", "justifyContent" to "center", "transitionProperty" to "backgroundColor", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease", "paddingRight" to "25rpx")), "share-icon" to _uM(".share-button " to _uM("width" to 24, "height" to 24)), "hero-section" to _pS(_uM("position" to "relative", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 32, "marginTop" to 32)), "glow-background" to _uM(".hero-section " to _uM("position" to "absolute", "width" to 200, "height" to 200)), "badge-container" to _uM(".hero-section " to _uM("position" to "relative", "zIndex" to 10, "width" to 300, "height" to 300, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "transitionProperty" to "transform", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "transform:active" to "scale(1.05)")), "badge-image" to _uM(".hero-section .badge-container " to _uM("width" to "100%", "height" to "100%")), "badge-info" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "marginBottom" to 40, "maxWidth" to 300, "alignSelf" to "center")), "badge-title" to _uM(".badge-info " to _uM("fontSize" to 32, "fontWeight" to "700", "color" to "#171811", "letterSpacing" to -0.5, "lineHeight" to 1.2, "fontFamily" to "TTHovesTrialRegular", "marginBottom" to 12)), "badge-earned-date" to _uM(".badge-info " to _uM("fontSize" to 14, "fontWeight" to "400", "color" to "#828c5f", "letterSpacing" to 0.5, "marginTop" to 8, "marginRight" to 0, "marginBottom" to 8, "marginLeft" to 0)), "badge-description" to _uM(".badge-info " to _uM("fontSize" to 16, "fontWeight" to "400", "color" to "#6b7280", "lineHeight" to 1.5, "paddingTop" to 8, "textAlign" to "center")), "flex-spacer" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 20)), "stats-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "marginBottom" to 70, "boxShadow" to "0 1px 3px rgba(0, 0, 0, 0.05)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#f3f4f6", "borderRightColor" to "#f3f4f6", "borderBottomColor" to "#f3f4f6", "borderLeftColor" to "#f3f4f6")), "stats-header" to _uM(".stats-card " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-end", "marginBottom" to 12)), "stats-title" to _uM(".stats-card .stats-header " to _uM("fontSize" to 16, "fontWeight" to "700", "color" to "#171811", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 10)), "stats-value" to _uM(".stats-card .stats-header " to _uM("fontSize" to 14, "fontWeight" to "700", "color" to "#d2f944", "flexShrink" to 0)), "progress-container" to _uM(".stats-card " to _uM("marginBottom" to 8)), "stats-footer" to _uM(".stats-card " to _uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")), "stats-status" to _uM(".stats-card .stats-footer " to _uM("fontSize" to 10, "color" to "#9ca3af", "letterSpacing" to 2, "fontWeight" to "700")), "bottom-spacer" to _pS(_uM("height" to 32)), "@TRANSITION" to _uM("share-button" to _uM("property" to "backgroundColor", "duration" to "0.2s", "timingFunction" to "ease"), "badge-container" to _uM("property" to "transform", "duration" to "0.3s", "timingFunction" to "ease")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per page instance. It creates the reactive refs, computed values and lifecycle
         * hooks, then returns the render closure that reads them.
         */
        var setup = fun(__props: GenPagesHealthAwardsDetail): Any {
            val _ins = getCurrentInstance()!!
            val _ctx = _ins.proxy as GenPagesHealthAwardsDetail
            _ins.renderCache
            // Kept so that `statusText` can reach the proxy's `$t` translator from inside a
            // computed value.
            val instance = getCurrentInstance()!!
            // Placeholder shown until the medal request succeeds; when the request fails or the id
            // has no match, the page keeps rendering this empty item.
            var badge = ref<BadgeItem>(BadgeItem("", "", "", "", 0, "", 0, "", ""))
            var badgeId = ref("")
            var pageTitle = ref("")
            var fileDomain = ref("")
            // Read once during setup, so a language change after the page opens does not affect
            // the uppercase title rule in the header.
            val language = getApp().globalData.language
            // 下拉刷新状态
            var disabledBottom = ref(true)
            var bottomStatus = ref(false);
            var refreshing = ref(false)
            fun onBottomRefresh() {

            }
            // Bound as the pull-refresh `onRefresh` handler; it only clears `refreshing`, and
            // pull-down is disabled in the template anyway.
            fun shareDismiss() {
                refreshing.value = false
            }
            // True from a share tap until the snapshot fails or the share sheet completes; it also
            // adds the `sharing` class and swaps the share icon for a spinner.
            var sharing = ref(false)
            fun share() {
                // 1. 防重复点击
                if (sharing.value) {
                    console.log("正在分享中，请勿重复点击")
                    return
                }
                sharing.value = true
                // Hides any visible toast before the snapshot is taken.
                hideToast()
                // `viewshot` is the id given to the pull-refresh scroll container, so the snapshot
                // covers the badge content below the header, not the header itself.
                val viewshotEl = getElementById("viewshot")
                if (viewshotEl == null) {
                    showToast(
                        ShowToastOptions(
                            "Unable to obtain the content",
                            "none"
                        )
                    )
                    // Cleared before the early return, otherwise the button would stay locked with
                    // no callback left to reset it.
                    sharing.value = false
                    return
                }
                // The snapshot is asynchronous; only its success path goes on to share, and every
                // path ends by clearing `sharing`.
                viewshotEl.takeSnapshot(TakeSnapshotOptions(success = fun(res: TakeSnapshotSuccess) {
                    console.log("Snapshot success:", res.tempFilePath)
                    // ✅ 截图成功后立即打开分享面板
                    shareWithSystem(ShareWithSystemOptions(
                        "image", null, null, res.tempFilePath, success = fun(shareResult) {
                            console.log("Shared success")
                        }, fail = fun(err) {
                            console.log("Share failed", err)
                            showToast(
                                ShowToastOptions(
                                    err.errMsg,
                                    "none"
                                )
                            )
                        }, complete = fun(completeResult) {
                            // `complete` runs after either success or failure of the share, so
                            // resetting the flag here covers both outcomes.
                            sharing.value = false
                        }))
                }, fail = fun(err) {
                    console.log("Snapshot failed", err)
                    showToast(ShowToastOptions(err.errMsg, "error"))
                    // No share callback will run after a failed snapshot, so the flag must be
                    // cleared here.
                    sharing.value = false
                }
                ))
            }
            fun onBadgeClick() {

            }
            // Loads the full medal list and filters it on the client; no endpoint for a single
            // badge is used. It relies on `badgeId` already being set, which the `onLoad` hook
            // below ensures.
            fun badges() {
                // Sends the bearer access token and the app language from `globalData`, so the
                // server can return localized badge texts.
                var options = RequestOptions<BadgeListResponse>(url = (getApp().globalData.api + "/api/v1/me/medals"), header = _uO(
                    "Content-Type" to "application/json",
                    "Authorization" to "Bearer " + getApp().globalData.accessToken,
                    "Accept-Language" to getApp().globalData.language
                ), method = "GET", success = fun(success) {
                    // On HTTP 200, `find` returns the first item whose `id` equals `badgeId`, or
                    // null when none matches.
                    if (numberEquals(success.statusCode, 200)) {
                        val item_badge = success.data!!.data.find(fun(item): Boolean {
                            return item.id == badgeId.value
                        }
                        );
                        if (item_badge != null) {
                            badge.value = item_badge
                        } else {
                            // When no item matches, `badge` keeps its placeholder and only a toast
                            // is shown.
                            showToast(
                                ShowToastOptions(
                                    "The badge does not exist.",
                                    "none"
                                )
                            )
                        }
                    } else if (numberEquals(success.statusCode, 401)) {
                        // A 401 clears the in-memory token and all local storage, then restarts
                        // the app at the welcome page.
                        getApp().globalData.accessToken = ""
                        clearStorageSync()
                        reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
                    } else {
                        // Any other status shows the server's `msg` if the body was parsed, else
                        // the literal `"Error"`.
                        showToast(
                            ShowToastOptions(
                                success.data?.msg ?: "Error",
                                "none"
                            )
                        )
                    }
                }, fail = fun(error) {
                    // Transport-level failures, where no HTTP status was received, surface the
                    // request's `errMsg` in a toast.
                    showToast(
                        ShowToastOptions(
                            error.errMsg,
                            "none"
                        )
                    )
                }
                )
                // An anonymous `TypeToken` subclass keeps the generic type `BadgeListResponse`, so
                // the listener can deserialize the body into it; `rawType.name` gives the class
                // name it also needs.
                val responseType = object : TypeToken<BadgeListResponse>() {
                    }.type
                val responseClassName = object : TypeToken<BadgeListResponse>() {
                    }.rawType.name
                // Sends the request; the `success` and `fail` callbacks above run later, when the
                // response or error arrives.
                NetworkManager.getInstance().request(options, RequestNetworkListener<BadgeListResponse>(options, responseType, responseClassName) as NetworkRequestListener)
            }
            // 计算属性
            val progressPercentage = computed(fun(): Number {
                // A zero threshold returns 0 and avoids a division by zero. Otherwise the ratio is
                // scaled and capped: progress 3 of threshold 4 gives 75, and 6 of 4 gives 150,
                // which is cut to 100.
                val badgeVal = badge.value
                if (numberEquals(badgeVal.threshold, 0)) return 0
                return Math.min((badgeVal.progress / badgeVal.threshold) * 100, 100)
            }
            )
            val isEarned = computed(fun(): Boolean {
                // Equality counts as earned, so progress 5 with threshold 5 is true. The template
                // repeats this same comparison inline instead of reading `isEarned`.
                return badge.value.progress >= badge.value.threshold
            }
            )
            val statusText = computed(fun(): String {
                // Falls back to an empty string when the instance has no proxy, since `$t` is only
                // reachable through it.
                if (instance.proxy == null) return ""
                return if (isEarned.value) instance.proxy!!.`$t`("goalAccomplished") else instance.proxy!!.`$t`("inProgress")
            }
            )
            // 生命周期钩子
            onLoad(fun(options: OnLoadOptions){
                // Both casts require `id` and `title` to be present as strings in the route
                // options; a missing value fails the cast.
                val id = options["id"] as String
                badgeId.value = id
                val title = options["title"] as String
                pageTitle.value = title
                // Called after `badgeId` is assigned, so the lookup in the success callback
                // compares against this page's id.
                badges()
            }
            )
            onMounted(fun() {
                // The stored file domain is prefixed to `badge.image` to build the image URL; an
                // empty stored value is replaced with a default domain.
                fileDomain.value = getStorageSync("fileDomain") as String
                if (fileDomain.value == "") {
                    fileDomain.value = "https://files.example"
                }
            }
            )
            // Called again on every re-render. Because it reads `badge`, `sharing`, `fileDomain`
            // and the other refs, a change to any of them redraws the page.
            return fun(): Any? {
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
                val _component_x_progress = resolveEasyComponent("x-progress", GenUniModulesTmxUiComponentsXProgressXProgressClass)
                val _component_x_pull_refresh = resolveEasyComponent("x-pull-refresh", GenUniModulesTmxUiComponentsXPullRefreshXPullRefreshClass)
                // The whole page sits inside `a-page` with a gray background; the header and the
                // scroll container are stacked inside the `container` view.
                val __returned = _cV(resolveEasyComponent("a-page", GenComponentsAPageClass), _uM("bgType" to "gray"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "container"), _uA(
                            _cV(_component_a_header, _uM("showBack" to true, "showLogo" to false, "title" to if (((unref(language)) == "en")) {
                                badge.value.title.toUpperCase()
                            } else {
                                badge.value.title
                            }
                            , "borderColor" to "black"), _uM("right" to withSlotCtx(fun(): UTSArray<Any>? {
                                return _uA(
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "share-button",
                                        _uM("sharing" to sharing.value)
                                    ))
, "onClick" to fun() {
                                        share()
                                    }
                                    ), _uA(
                                        if (isTrue(!(sharing.value))) {
                                            _cV(_component_x_icon, _uM("key" to 0, "font-size" to "22", "color" to "#010200", "name" to "share-forward-line"))
                                        } else {
                                            _cV(_component_x_icon, _uM("key" to 1, "font-size" to "22", "color" to "#999999", "name" to "loader-4-line", "class" to "rotating"))
                                        },
                                        
                                    ), 2)
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "title"
                            )), 
                            _cV(_component_x_pull_refresh,
                                _uM(
                                    "showScrollbar" to false,
                                    "style" to _nS(_uM("flex" to "1")),
                                    "disabledPull" to true,
                                    "disabledBottom" to disabledBottom.value,
                                    "modelValue" to refreshing.value,
                                    "onUpdate:modelValue" to fun(`$event`: Boolean){
                                        // Writes back the pull-refresh model so that `refreshing`
                                        // and the component stay in sync.
                                        refreshing.value = `$event`
                                    },
                                    "model-bottom-status" to bottomStatus.value,
                                    "onUpdate:modelBottomStatus" to fun(`$event`: Boolean){
                                        // Same two-way binding for the bottom-loading status.
                                        bottomStatus.value = `$event`
                                    },
                                    "onBottomRefresh" to ::onBottomRefresh,
                                    "onRefresh" to ::shareDismiss,
                                    "class" to "scroll-div",
                                    "id" to "viewshot"
                                ),
                                _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("view", _uM("class" to "page-content"), _uA(
                                            _cE("view", _uM("class" to "hero-section"), _uA(
                                                _cE("view", _uM("class" to "glow-background")),
                                                _cE("view", _uM("class" to "badge-container", "onClick" to fun(){
                                                    onBadgeClick()
                                                }
                                                ), _uA(
                                                    _cE("image", _uM("src" to fileDomain.value + badge.value.image, "class" to "badge-image", "mode" to "aspectFit"), null, 8, _uA(
                                                        "src"
                                                    ))
                                                ))
                                            )), 
                                            _cE("view", _uM("class" to "badge-info"), _uA(
                                                _cE("text", _uM("class" to "badge-title"), _tD(badge.value.title), 1), 
                                                if (badge.value.progress >= badge.value.threshold) {
                                                    // The earned date appears only once progress has
                                                    // reached the threshold; otherwise a `v-if` comment
                                                    // node holds its place.
                                                    _cE("text", _uM("key" to 0, "class" to "badge-earned-date"), _tD(_ctx.`$t`("earnedOn") + " " + badge.value.obtainTime), 1)
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                                , 
                                                if (badge.value.progress >= badge.value.threshold) {
                                                    // An earned badge shows its content text, while an
                                                    // unearned one shows the translated `locked` label;
                                                    // keys 1 and 2 keep these two nodes distinct.
                                                    _cE("text", _uM("key" to 1, "class" to "badge-description"), _tD(badge.value.content), 1)
                                                } else {
                                                    _cE("text", _uM("key" to 2, "class" to "badge-description"), _tD(_ctx.`$t`("locked")), 1)
                                                }
                                                , 
                                                
                                            )), 
                                            _cE("view", _uM("class" to "flex-spacer")), 
                                            _cE("view", _uM("class" to "stats-card"), _uA(
                                                _cE("view", _uM("class" to "stats-header"), _uA(
                                                    _cE("text", _uM("class" to "stats-title"), _tD(badge.value.remark), 1), 
                                                    _cE("text", _uM("class" to "stats-value"), _tD(badge.value.progress) + "/" + _tD(badge.value.threshold), 1)
                                                )), 
                                                _cE("view", _uM("class" to "progress-container"), _uA(
                                                    _cV(_component_x_progress, _uM("modelValue" to badge.value.progress, "onUpdate:modelValue" to fun(`$event`: Number){
                                                        // Progress changes emitted by the bar are written
                                                        // into `badge.value.progress`, which also feeds the
                                                        // `progress/threshold` text, the earned checks and
                                                        // `statusText`.
                                                        badge.value.progress = `$event`
                                                    }
                                                    , "max" to badge.value.threshold, "color" to "#d2f944", "size" to "10", "class" to "mb-12"), null, 8, _uA(
                                                        "modelValue",
                                                        "onUpdate:modelValue",
                                                        "max"
                                                    ))
                                                )), 
                                                _cE("view", _uM("class" to "stats-footer"), _uA(
                                                    _cE("text", _uM("class" to "stats-status"), _tD(statusText.value), 1)
                                                ))
                                            )), 
                                            _cE("view", _uM("class" to "bottom-spacer"))
                                        ))
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "style",
                                    "disabledBottom",
                                    "modelValue",
                                    "onUpdate:modelValue",
                                    "model-bottom-status",
                                    "onUpdate:modelBottomStatus"
                                ))
                        ))
                    )
                }
                ), "_" to 1))
                // Returns the `a-page` vnode tree built above as this render's output.
                return __returned
            }
        }
    }
}
