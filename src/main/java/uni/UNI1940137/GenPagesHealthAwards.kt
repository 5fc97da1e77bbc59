/*
 * Renders the health achievements page, which shows a highlight card for the most recently
 * unlocked badge, a grid of all badges, and a progress ring that opens a modal with an
 * unlocked-versus-total count. The constructor forwards page lifecycle and scroll events to the
 * global event bus. The setup function holds the page state in refs. On mount it reads the file
 * domain from storage and then requests the medal list. A successful response replaces the badge
 * array, and the computed counts, the percentage and the highlight card all derive from it. A
 * badge counts as unlocked when its progress is at least its threshold, and every place in the
 * page uses that same test.
 */
package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.clearStorageSync as uni_clearStorageSync
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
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
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component for the awards screen. Instance state is limited to the i18n data field, and the
 * rest of the page state is local to the companion setup closure.
 */
open class GenPagesHealthAwards : Page {
    /**
     * Registers lifecycle hooks on the component instance. Most of them only re-emit the event
     * under a fixed name through uni__emit, so other code can listen for onPageScroll, onResize,
     * onHide, onReady and onShow without depending on this page.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions){
            // Scroll position is stored on the shared xProvitae object before it is emitted, so
            // readers of xProvitae.scrollTop see the value without subscribing to the event.
            xProvitae.scrollTop = options.scrollTop
            uni__emit("onPageScroll", options.scrollTop)
        }, __ins)
        onResize(fun(_: OnResizeOptions){
            uni__emit("onResize", fun(){})
        }, __ins)
        onLoad(fun(_: OnLoadOptions){}, __ins)
        onPageHide(fun(){
            uni__emit("onHide", fun(){})
        }, __ins)
        onReady(fun(){
            uni__emit("onReady", fun(){})
            // pageReady is set only after the onReady event is emitted, so a listener reacting to
            // that event still sees the flag at its previous value.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun(){
            uni__emit("onShow", fun(){})
        }, __ins)
    }
    /**
     * Delegated to the component's reactive $data map under the key "i18n". Its initial value
     * comes from data() below.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * Seeds the reactive data with the i18n object taken from xConfig. The cast fails at runtime
     * if xConfig.i18n holds anything other than a Tmui4xI18nTml.
     */
    override fun data(): Map<String, Any?> {
        return _uM(
            "i18n" to (xConfig.i18n as Tmui4xI18nTml)
        )
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesHealthAwards) -> Any? = fun(__props: GenPagesHealthAwards): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesHealthAwards
            val __renderCache = __ins.renderCache
            // Prefix joined directly in front of each badge's image path. It stays empty until
            // onMounted fills it from storage or with the default domain, and no separator is
            // added, so the stored domain and the image paths must agree on slashes.
            val fileDomain = ref("")
            // Replaced as a whole array by loadMedals, and never mutated in place. The order of
            // this array decides both the grid order and which badge counts as the latest.
            val badges = ref<UTSArray<BadgeItem>>(UTSArray())
            // An empty title is the signal that hides the hero card. The value stays empty until a
            // loaded list contains at least one unlocked badge.
            val latestBadge = ref(LatestBadge("", ""))
            // Picks the last unlocked badge in array order, not by obtainTime. For example, with
            // progress/threshold values 5/10, 10/10 and 12/10, the unlocked badges are the second
            // and third, so the third becomes the latest. If nothing is unlocked, the previous
            // value is left unchanged.
            val updateLatestBadge = fun(){
                val unlocked = badges.value.filter(fun(b: BadgeItem): Boolean {
                    return b.progress >= b.threshold
                })
                if (unlocked.length > 0) {
                    val last = unlocked[unlocked.length - 1]
                    latestBadge.value = LatestBadge(last.title, last.obtainTime)
                }
            }
            // Repeats the filter from updateLatestBadge instead of reading latestBadge, so both
            // select the same badge only while they run against the same array. The result is the
            // file domain joined with that badge's image path.
            val getBadgeImageUrl = fun(): String {
                val unlocked = badges.value.filter(fun(b: BadgeItem): Boolean {
                    return b.progress >= b.threshold
                })
                return if (unlocked.length > 0) {
                    val last = unlocked[unlocked.length - 1]
                    fileDomain.value + last.image
                } else {
                    // Fallback image while no badge is unlocked
                    "https://files.example/static/image/logo_black.png"
                }
            }
            // Refs used only as bindings for the pull-refresh component. The pull gesture is
            // disabled in the template, and bottom loading starts disabled here.
            val byUser = ref(false)
            val disabledBottom = ref(true)
            val modelBottomStatus = ref(false)
            val refreshing = ref(false)
            val onBottomRefresh = fun(){}
            // Only clears the refreshing flag, so a refresh started by the component ends at once
            // without reloading medals.
            val onRefresh = fun(){
                refreshing.value = false
            }
            // Length of the loaded list. It is 0 before the response arrives or when the server
            // returns an empty list.
            val totalCount = computed(fun(): Number {
                return badges.value.length
            })
            // Uses the same progress >= threshold test as the grid styling and the hero selection,
            // so the modal count matches the number of badges drawn as unlocked.
            val unlockedCount = computed(fun(): Number {
                return badges.value.filter(fun(b: BadgeItem): Boolean {
                    return b.progress >= b.threshold
                }).length
            })
            val percent = computed(fun(): Number {
                // Returns 0 when the list is empty, which avoids dividing by zero. Otherwise the
                // ratio is rounded to a whole percent. For example, 3 unlocked out of 8 gives
                // 37.5, which rounds to 38.
                return if (numberEquals(totalCount.value, 0)) 0 else Math.round(unlockedCount.value / totalCount.value * 100)
            })
            // Passed to the progress ring as its model value, so the ring shows the same rounded
            // percentage.
            val percentValue = computed(fun(): Number {
                return percent.value
            })
            val showProgress = ref(false)
            // Opens the detail page with the badge id appended as is and the title URL-encoded, so
            // titles containing spaces, ampersands or non-ASCII text survive the query string.
            val onBadgeClick = fun(item: BadgeItem){
                uni_navigateTo(NavigateToOptions(url = "/pages/health/awardsDetail?id=" + item.id + "&title=" + encodeURIComponent(item.title)))
            }
            // Builds an authenticated GET request for the current user's medals. The token, base
            // URL and language are read from app.globalData at call time, so a token changed later
            // affects only later calls.
            val loadMedals = fun() {
                val options = RequestOptions<BadgeListResponse>(
                    url = "" + app.globalData.api + "/api/v1/me/medals",
                    header = _uO(
                        "Content-Type" to "application/json", 
                        "Authorization" to "Bearer " + app.globalData.accessToken, 
                        "Accept-Language" to app.globalData.language
                    ),
                    method = "GET",
                    success = fun(success: RequestSuccess<BadgeListResponse>){
                        // Only a status of exactly 200 updates the list. The highlight card is
                        // recalculated right after the assignment so it reflects the new array.
                        if (numberEquals(success.statusCode, 200)) {
                            badges.value = success.data!!.data
                            updateLatestBadge()
                        } else if (numberEquals(success.statusCode, 401)) {
                            // On 401 the token is cleared in memory and in storage before
                            // reLaunch. The welcome page therefore starts with no session, and the
                            // page stack is dropped instead of returning here.
                            app.globalData.accessToken = ""
                            uni_clearStorageSync()
                            uni_reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
                        } else {
                            // Any other status shows the server's msg when the body parsed, and
                            // otherwise the numeric status code as text.
                            uni_showToast(ShowToastOptions(title = success.data?.msg ?: ("" + success.statusCode), icon = "none"))
                        }
                    },
                    fail = fun(fail: RequestFail){
                        // Network-level failures, where no HTTP response arrived, show the error
                        // message as a non-icon toast. The list keeps its previous contents.
                        uni_showToast(ShowToastOptions(title = fail.errMsg, icon = "none"))
                    }
                )
                // Response type information for parsing the body into BadgeListResponse
                val type = object : TypeToken<BadgeListResponse>() {}.type
                // The full generic type and the raw class name are passed to the listener, which
                // uses them to decode the response body into BadgeListResponse.
                val clazzName = object : TypeToken<BadgeListResponse>() {}.rawType.name
                NetworkManager.getInstance().request(options, RequestNetworkListener<BadgeListResponse>(options, type, clazzName))
            }
            // The file domain is resolved before the request is sent, so by the time badges arrive
            // and the grid renders image URLs, the prefix is already set.
            onMounted(fun(){
                fileDomain.value = uni_getStorageSync("fileDomain") as String
                // A missing or empty storage entry falls back to the fixed default domain, so
                // image URLs always have a host.
                if (fileDomain.value == "") {
                    fileDomain.value = "https://files.example"
                }
                loadMedals()
            })
            // Render function, re-run on every change to a ref or computed value read inside it.
            // Components are resolved by tag name on each call.
            return fun(): Any? {
                val _component_x_circle_progress = resolveEasyComponent("x-circle-progress", GenUniModulesTmxUiComponentsXCircleProgressXCircleProgressClass)
                val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
                val _component_x_pull_refresh = resolveEasyComponent("x-pull-refresh", GenUniModulesTmxUiComponentsXPullRefreshXPullRefreshClass)
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                val _component_x_modal = resolveEasyComponent("x-modal", GenUniModulesTmxUiComponentsXModalXModalClass)
                // The whole page sits in the content slot of a-page with a gray background. Inside
                // it are the header, the scrollable badge area and the progress modal, in that
                // order.
                return _cV(resolveEasyComponent("a-page", GenComponentsAPageClass), _uM("bgType" to "gray"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "container"), _uA(
                            _cV(_component_a_header, _uM(
                                "showBack" to true,
                                "showLogo" to false,
                                "title" to _ctx.`$t`("achievements"),
                                "borderColor" to "black",
                                "rightWidth" to "160rpx",
                                "centerWidth" to "300rpx"
                            ), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                                // The header's right slot holds the progress ring. The trailing 8
                                // with a name list on these nodes tells the renderer that only the
                                // listed props can change, so only those are compared on update.
                                return _uA(
                                    _cE("view", _uM("class" to "header-stats"), _uA(
                                        _cE("view", _uM("onClick" to fun(){
                                            // Tapping the ring only opens the modal. The modal and
                                            // the ring read the same computed counts, so they
                                            // cannot disagree.
                                            showProgress.value = true
                                        }), _uA(
                                            _cV(_component_x_circle_progress, _uM(
                                                "lineWidth" to "8",
                                                "size" to "45",
                                                "labelFontSize" to "10",
                                                "color" to "#e5e7eb",
                                                "activeColor" to "#d2f944",
                                                "labelColor" to "#1C1C1C",
                                                "show-label" to true,
                                                "model-value" to percentValue.value
                                            ), null, 8, _uA(
                                                "model-value"
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                )
                            }), "_" to 1), 8, _uA(
                                "title"
                            )),
                            _cV(_component_x_pull_refresh, _uM(
                                "showScrollbar" to false,
                                "style" to _nS(_uM("flex" to "1")),
                                "disabledPull" to true,
                                "disabledBottom" to disabledBottom.value,
                                "modelValue" to refreshing.value,
                                "onUpdate:modelValue" to fun(value: Boolean){
                                    // Two-way binding for the refresh state, so the component can
                                    // set it to true when a refresh starts and onRefresh can set
                                    // it back.
                                    refreshing.value = value
                                },
                                "model-bottom-status" to modelBottomStatus.value,
                                "onUpdate:modelBottomStatus" to fun(value: Boolean){
                                    // Mirrors the component's bottom-loading status back into this
                                    // ref. Nothing else reads it in this page.
                                    modelBottomStatus.value = value
                                },
                                "onBottomRefresh" to onBottomRefresh,
                                "onRefresh" to onRefresh,
                                "class" to "scroll-div"
                            ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    if (isTrue(latestBadge.value.title)) {
                                        _cE("view", _uM("key" to 0, "class" to "hero-card-wrapper"), _uA(
                                            _cE("view", _uM("class" to "hero-card"), _uA(
                                                _cE("view", _uM("class" to "bg-decoration-1")),
                                                _cE("view", _uM("class" to "bg-decoration-2")),
                                                _cE("view", _uM("class" to "hero-content"), _uA(
                                                    _cE("text", _uM("class" to "latest-badge-label"), _tD(_ctx.`$t`("latestBadges")), 1),
                                                    _cE("view", _uM("class" to "hero-hexagon-container"), _uA(
                                                        _cE("image", _uM(
                                                            "src" to getBadgeImageUrl(),
                                                            "class" to "badge-icon-large",
                                                            "mode" to "aspectFit"
                                                        ), null, 8, _uA(
                                                            "src"
                                                        ))
                                                    )),
                                                    _cE("text", _uM("class" to "hero-title"), _tD(latestBadge.value.title), 1),
                                                    _cE("text", _uM("class" to "hero-subtitle"), _tD(_ctx.`$t`("earnedOn") + " " + latestBadge.value.obtainTime), 1),
                                                    _cE("view", _uM("class" to "hero-divider"))
                                                ))
                                            ))
                                        ))
                                    } else {
                                        // Empty placeholder node that stands in for the hidden
                                        // hero card.
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "badges-section"), _uA(
                                        _cE("text", _uM("class" to "section-title"), _tD(_ctx.`$t`("allBadges")), 1),
                                        _cE("view", _uM("class" to "badges-grid"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(badges.value, fun(item: BadgeItem, index: Number, __index: Number, _cached: Any?): Any {
                                                // Locked styling is driven by progress < threshold,
                                                // the exact complement of the unlocked test used
                                                // elsewhere, so each badge is in exactly one of the
                                                // two states.
                                                return _cE("view", _uM(
                                                    "key" to index,
                                                    "class" to _nC(_uA(
                                                        "badge-item",
                                                        _uM("badge-locked" to (item.progress < item.threshold))
                                                    )),
                                                    "onClick" to fun(){
                                                        // Each cell captures its own item, so tapping opens
                                                        // the detail page for that badge whether it is
                                                        // locked or unlocked.
                                                        onBadgeClick(item)
                                                    }
                                                ), _uA(
                                                    _cE("view", _uM("class" to "badge-hexagon-container"), _uA(
                                                        _cE("view", _uM("class" to _nC(_uA(
                                                            "badge-hexagon-outer",
                                                            _uM("hexagon-unlocked" to (item.progress >= item.threshold), "hexagon-locked" to (item.progress < item.threshold))
                                                        ))), _uA(
                                                            _cE("image", _uM(
                                                                "src" to fileDomain.value + item.image,
                                                                "class" to _nC(_uA(
                                                                    "badge-icon",
                                                                    _uM("icon-locked" to (item.progress < item.threshold))
                                                                )),
                                                                "mode" to "aspectFit"
                                                            ), null, 10, _uA(
                                                                "src"
                                                            ))
                                                        ), 2)
                                                    )),
                                                    _cE("view", _uM("class" to "badge-info"), _uA(
                                                        _cE("text", _uM("class" to _nC(_uA(
                                                            "badge-title",
                                                            _uM("title-locked" to (item.progress < item.threshold))
                                                        ))), _tD(item.title), 3),
                                                        if (item.progress < item.threshold) {
                                                            // The "locked" label appears only for badges below
                                                            // their threshold. Unlocked badges get a placeholder
                                                            // in the same position.
                                                            _cE("text", _uM("key" to 0, "class" to "badge-status"), _tD(_ctx.`$t`("locked")), 1)
                                                        } else {
                                                            _cC("v-if", true)
                                                        }
                                                    ))
                                                ), 10, _uA(
                                                    "onClick"
                                                ))
                                            }), 128)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "bottom-spacer"))
                                )
                            }), "_" to 1), 8, _uA(
                                "style",
                                "disabledBottom",
                                "modelValue",
                                "onUpdate:modelValue",
                                "model-bottom-status",
                                "onUpdate:modelBottomStatus"
                            )),
                            _cV(_component_x_modal, _uM(
                                "show" to showProgress.value,
                                "onUpdate:show" to fun(value: Boolean){
                                    // The modal writes its visibility back through this handler,
                                    // so closing it by any means resets the flag and the next tap
                                    // on the ring can open it again.
                                    showProgress.value = value
                                },
                                "title" to _ctx.`$t`("achievements"),
                                "confirmText" to _ctx.`$t`("iKnow"),
                                "showCancel" to false,
                                "height" to "auto",
                                "onConfirm" to fun(){
                                    // The only button, because cancel is hidden. Confirm simply
                                    // closes the modal.
                                    showProgress.value = false
                                }
                            ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_x_text, _uM(
                                        "color" to "#999999",
                                        "style" to _nS(_uM("text-align" to "center")),
                                        "class" to "TTHovesTrialRegular"
                                    ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The text reads as the translated label followed by
                                        // "unlocked / total", for example "… 3 / 8", using the
                                        // same computed counts that feed the percentage.
                                        return _uA(
                                            _tD(_ctx.`$t`("badgeProgress")) + " " + _tD(unlockedCount.value) + " / " + _tD(totalCount.value)
                                        )
                                    }), "_" to 1), 8, _uA(
                                        "style"
                                    ))
                                )
                            }), "_" to 1), 8, _uA(
                                "show",
                                "onUpdate:show",
                                "title",
                                "confirmText",
                                "onConfirm"
                            ))
                        ))
                    )
                }), "_" to 1))
            }
        }
        /**
         * Built lazily on first access from styles0 and then reused for every instance of the
         * page.
         */
        @Suppress("UNCHECKED_CAST")
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        @Suppress("UNCHECKED_CAST")
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Style rules keyed by class name. Entries wrapped by _pS apply to the class
                // wherever it appears. Entries keyed by an ancestor selector string apply only
                // under those ancestors, for example badge-title inside .badge-info, with a
                // separate rule for .title-locked. The @TRANSITION entry repeats the badge-item
                // transition settings.
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")), "scroll-div" to _pS(_uM("height" to "100%", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)), "header-stats" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "stats-text" to _uM(".header-stats " to _uM("fontSize" to 12, "fontWeight" to "400", "color" to "#666666", "marginRight" to 10)), "hero-card-wrapper" to _pS(_uM("marginTop" to 20, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "boxShadow" to "0 1px 3px rgba(0, 0, 0, 0.05)", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5)), "hero-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "paddingTop" to 24, "paddingRight" to 24, "paddingBottom" to 24, "paddingLeft" to 24, "position" to "relative", "overflow" to "hidden")), "bg-decoration-1" to _uM(".hero-card " to _uM("position" to "absolute", "top" to -16, "right" to -16, "width" to 96, "height" to 96, "backgroundColor" to "rgba(210,249,68,0.1)", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 58)), "bg-decoration-2" to _uM(".hero-card " to _uM("position" to "absolute", "bottom" to -16, "left" to -16, "width" to 64, "height" to 64, "backgroundColor" to "#f3f4f6", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 42, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "hero-content" to _uM(".hero-card " to _uM("position" to "relative", "zIndex" to 10, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "textAlign" to "center")), "latest-badge-label" to _uM(".hero-card .hero-content " to _uM("paddingTop" to 4, "paddingRight" to 12, "paddingBottom" to 4, "paddingLeft" to 12, "backgroundColor" to "#f3f4f6", "fontSize" to 10, "fontWeight" to "700", "letterSpacing" to 2, "color" to "#666666", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "marginBottom" to 24, "fontFamily" to "TTHovesTrialRegular")), "hero-hexagon-container" to _uM(".hero-card .hero-content " to _uM("position" to "relative", "width" to 128, "height" to 144, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 16)), "badge-icon-large" to _uM(".hero-card .hero-content .hero-hexagon-container " to _uM("width" to 120, "height" to 120)), "hero-title" to _uM(".hero-card .hero-content " to _uM("fontSize" to 24, "fontWeight" to "700", "color" to "#171811", "marginBottom" to 4, "fontFamily" to "TTHovesTrialRegular")), "hero-subtitle" to _uM(".hero-card .hero-content " to _uM("fontSize" to 14, "color" to "#666666", "marginTop" to 16, "marginRight" to 0, "marginBottom" to 16, "marginLeft" to 0)), "hero-divider" to _uM(".hero-card .hero-content " to _uM("width" to 48, "height" to 4, "backgroundColor" to "#d2f944", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "badges-section" to _pS(_uM("marginBottom" to 32, "paddingTop" to 24)), "section-title" to _uM(".badges-section " to _uM("fontSize" to 18, "fontWeight" to "700", "color" to "#171811", "marginBottom" to 16, "paddingLeft" to 4)), "badges-grid" to _uM(".badges-section " to _uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between")), "badge-item" to _uM(".badges-section .badges-grid " to _uM("width" to "30%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "marginBottom" to 24, "transitionProperty" to "transform", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease", "transform:active" to "scale(0.95)")), "badge-hexagon-container" to _uM(".badges-section .badges-grid .badge-item " to _uM("position" to "relative", "width" to 80, "height" to 96, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 8)), "badge-icon" to _uM(".badges-section .badges-grid .badge-item .badge-hexagon-container " to _uM("width" to 72, "height" to 72)), "badge-info" to _uM(".badges-section .badges-grid .badge-item " to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "badge-title" to _uM(".badges-section .badges-grid .badge-item .badge-info " to _uM("fontSize" to 12, "fontWeight" to "700", "color" to "#171811", "lineHeight" to 1.2), ".badges-section .badges-grid .badge-item .badge-info .title-locked" to _uM("fontWeight" to "400", "color" to "#666666")), "badge-status" to _uM(".badges-section .badges-grid .badge-item .badge-info " to _uM("fontSize" to 10, "color" to "#9ca3af", "letterSpacing" to 1, "marginTop" to 2)), "bottom-spacer" to _pS(_uM("height" to 40)), "@TRANSITION" to _uM("badge-item" to _uM("property" to "transform", "duration" to "0.2s", "timingFunction" to "ease")))
            }
        /**
         * Component options are all empty. The page declares no props, injections, emits or local
         * components, and it accepts inherited attributes.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
