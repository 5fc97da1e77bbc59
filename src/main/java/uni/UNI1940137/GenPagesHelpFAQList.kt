package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.clearStorageSync
import io.dcloud.uniapp.extapi.showToast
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
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.dec

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesHelpFAQList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        onPageScroll(fun(options: OnPageScrollOptions){
            xProvitae.scrollTop = options.scrollTop
            uni__emit("onPageScroll", options.scrollTop)
        }, __ins)
        onResize(fun(options: OnResizeOptions){
            uni__emit("onResize", fun(){})
        }, __ins)
        onLoad(fun(options: OnLoadOptions){}, __ins)
        onPageHide(fun(){
            uni__emit("onHide", fun(){})
        }, __ins)
        onReady(fun(){
            uni__emit("onReady", fun(){})
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun(){
            uni__emit("onShow", fun(){})
        }, __ins)
        onLoad(fun(options: OnLoadOptions){
            val fileDomainResult = getStorageSync("fileDomain") as String
            this.fileDomain = fileDomainResult
            // Fall back to the default file host when none is stored
            if (this.fileDomain == "") {
                this.fileDomain = "https://cdn.example"
            }
            if (app.globalData.accessToken == "") {
                return
            }
            this.queryArticleList()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
        val _component_a_text = resolveEasyComponent("a-text", GenComponentsATextClass)
        val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
        val _component_x_collapse_item = resolveEasyComponent("x-collapse-item", GenUniModulesTmxUiComponentsXCollapseItemXCollapseItemClass)
        val _component_x_collapse = resolveEasyComponent("x-collapse", GenUniModulesTmxUiComponentsXCollapseXCollapseClass)
        val _component_x_pull_refresh = resolveEasyComponent("x-pull-refresh", GenUniModulesTmxUiComponentsXPullRefreshXPullRefreshClass)
        return _cV(resolveEasyComponent("a-page", GenComponentsAPageClass), _uM("bgType" to "white"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_a_header, _uM("showLogo" to false, "showRightIcon" to true, "borderColor" to "white", "rightIcon" to (_ctx.fileDomain + "/static/image/cross_black.png"), "rightIconBorderColor" to "black", "rightNextPage" to "close"), null, 8, _uA("rightIcon")),
                    _cV(_component_x_pull_refresh, _uM("showScrollbar" to false, "style" to _nS(_uM("flex" to "1")), "disabledPull" to true, "disabledBottom" to _ctx.disabledBottom, "modelValue" to _ctx.isfresh, "onUpdate:modelValue" to fun(`$event`: Boolean){
                        _ctx.isfresh = `$event`
                    }, "model-bottom-status" to _ctx.bottomFresh, "onUpdate:modelBottomStatus" to fun(`$event`: Boolean){
                        _ctx.bottomFresh = `$event`
                    }, "onBottomRefresh" to _ctx.bottomLoad, "onRefresh" to _ctx.load), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_a_text, _uM("size" to "large", "color" to "black", "marginBottom" to "32px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(_tD(_ctx.`$t`("faqs")))
                            }), "_" to 1)),
                            _cE("view", _uM("class" to "title-divider")),
                            _cV(_component_x_collapse, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.faqList, fun(item, index, __index, _cached): Any {
                                        return _cV(_component_x_collapse_item, _uM("showBottomLine" to true, "left-icon" to "", "name" to item.id, "title" to item.title), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_x_text, _uM("class" to "", "onClick" to fun(){ _ctx.goDetail(item.id) }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(_tD(item.content))
                                                }), "_" to 2), 1024)
                                            )
                                        }), "_" to 2), 1032, _uA("name", "title"))
                                    }), 256)
                                )
                            }), "_" to 1)),
                            _cE("view", _uM("class" to "empty-space-big"))
                        )
                    }), "_" to 1), 8, _uA("style", "disabledBottom", "modelValue", "onUpdate:modelValue", "model-bottom-status", "onUpdate:modelBottomStatus", "onBottomRefresh", "onRefresh"))
                ))
            )
        }), "_" to 1))
    }
    open var i18n: Tmui4xI18nTml by `$data`
    open var page: Number by `$data`
    open var faqList: UTSArray<Article> by `$data`
    open var isfresh: Boolean by `$data`
    open var bottomFresh: Boolean by `$data`
    open var disabledBottom: Boolean by `$data`
    open var fileDomain: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to (xConfig.i18n as Tmui4xI18nTml), "page" to 1, "faqList" to UTSArray<Article>(), "isfresh" to false, "bottomFresh" to false, "disabledBottom" to false, "fileDomain" to "")
    }
    open var queryArticleList = ::gen_queryArticleList_fn
    open fun gen_queryArticleList_fn() {
        if (app.globalData.accessToken == "") {
            return
        }
        console.log("language", app.globalData.language)
        val requestOptions = RequestOptions<ArticleListResponse>(url = app.globalData.api + "/api/v1/discover/FAQ/richText", data = _uO(
            "page" to this.page
        ), header = _uO(
            "Content-Type" to "application/json", "Authorization" to "Bearer " + app.globalData.accessToken, "Accept-Language" to app.globalData.language
        ), method = "GET", success = fun(_success){
            console.log("FAQ列表: ", _success)
            if (numberEquals(_success.statusCode, 200)) {
                this.faqList = this.faqList.concat((_success.data!! as ArticleListResponse).data!!)
                // A page shorter than 20 entries means there is nothing more to load
                if ((_success.data!! as ArticleListResponse).data!!.length < 20) {
                    this.disabledBottom = true
                }
                this.bottomFresh = false
            } else if (numberEquals(_success.statusCode, 401)) {
                // Session expired: drop the token and local data, then restart at the welcome page
                console.log("需要重新登录")
                app.globalData.accessToken = ""
                clearStorageSync()
                reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
            } else {
                if (this.page > 1) {
                    this.page--
                }
                this.bottomFresh = false
                showToast(ShowToastOptions(title = (_success.data as? ArticleListResponse)?.msg ?: ("" + _success.statusCode), icon = "none"))
            }
        }
        , fail = fun(_fail){
            console.log("报错: ", _fail)
            if (this.page > 1) {
                this.page--
            }
            this.bottomFresh = false
            showToast(ShowToastOptions(title = _fail.errMsg, icon = "none"))
        }
        )
        val type: Type = object : TypeToken<ArticleListResponse>() {
        }.getType()
        val typeName = object : TypeToken<ArticleListResponse>() {
        }.getRawType().getName()
        NetworkManager.getInstance().request(requestOptions, RequestNetworkListener<ArticleListResponse>(requestOptions, type, typeName))
    }
    open var load = ::gen_load_fn
    open fun gen_load_fn() {
        this.isfresh = false
    }
    open var bottomLoad = ::gen_bottomLoad_fn
    open fun gen_bottomLoad_fn() {
        console.log("onReachBottom")
        this.page++
        this.queryArticleList()
    }
    open var goDetail = ::gen_goDetail_fn
    open fun gen_goDetail_fn(id: String) {
        navigateTo(NavigateToOptions(url = "/pages/help/FAQDetail?id=" + id))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")), "scroll-div" to _pS(_uM("height" to "100%")), "value" to _pS(_uM("fontSize" to 16, "fontWeight" to "400", "color" to "#1C1C1C", "opacity" to 0.5)), "flex-row" to _pS(_uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "space-between")), "faq-div" to _pS(_uM("marginTop" to 16)), "divider" to _pS(_uM("width" to "100%", "height" to 1, "backgroundColor" to "#EFEFEF", "paddingLeft" to 12, "paddingRight" to 12, "marginTop" to 18, "marginBottom" to 18)), "title-divider" to _pS(_uM("width" to "100%", "height" to 1, "backgroundColor" to "#EFEFEF")), "card" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "right-image" to _pS(_uM("width" to 8, "height" to 6, "marginLeft" to "auto")), "empty-space-big" to _pS(_uM("height" to 200)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
