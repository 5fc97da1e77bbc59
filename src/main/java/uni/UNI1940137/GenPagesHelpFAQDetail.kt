package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit` as uniEmit
import io.dcloud.uniapp.extapi.clearStorageSync
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showToast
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
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.gson.reflect.TypeToken

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesHelpFAQDetail : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
		onPageScroll(fun(e){
			xProvitae.scrollTop = e.scrollTop
			uniEmit("onPageScroll", e.scrollTop)
		}
		, __ins)
		onResize(fun(e){
			uniEmit("onResize", fun(){})
		}
		, __ins)
		onLoad(fun(e){}, __ins)
		onPageHide(fun(){
			uniEmit("onHide", fun(){})
		}
		, __ins)
		onReady(fun(){
			uniEmit("onReady", fun(){})
			xProvitae.pageReady = true;
		}
		, __ins)
		onPageShow(fun(){
			uniEmit("onShow", fun(){})
		}
		, __ins)
		onLoad(fun(e){
			this.faq.id = e["id"] ?: ""
			if (app.globalData.accessToken == "") {
				
				return
			}
			this.queryFAQDetail()
		}
		, __ins);
	}
	open var i18n: Tmui4xI18nTml by `$data`
	open var faq: Article by `$data`
	open var queryFAQDetail = ::gen_queryFAQDetail_fn
	open fun gen_queryFAQDetail_fn() {
		
		if (app.globalData.accessToken == "") {
			
			return
		}
		val url = "" + app.globalData.api + "/api/v1/discover/queryOneContent/" + this.faq.id
		val header = _uO(
			"Content-Type" to "application/json",
			"Authorization" to "Bearer " + app.globalData.accessToken,
			"Accept-Language" to app.globalData.language
		)
		val options: RequestOptions<ArticleInfoResponse> = RequestOptions(url = url, header = header, method = "GET", success = fun(res){
			console.log("活动详情: " as Any, res as Any)
			var res_statusCode = res.statusCode
			if (numberEquals(res_statusCode, 200)) {
				this.faq = res.data!!.data!!
			} else if (numberEquals(res_statusCode, 401)) {
				console.log("需要重新登录")
				app.globalData.accessToken = ""
				clearStorageSync()
				reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
			} else {
				showToast(ShowToastOptions(title = res.data?.msg ?: ("" + res_statusCode), icon = "none"))
			}
		}
		, fail = fun(res){
			console.log("报错: " as Any, res as Any)
			showToast(ShowToastOptions(title = res.errMsg, icon = "none"))
		}
		)
		// Type information used to decode the response body
		val type: Type = object : TypeToken<ArticleInfoResponse>() {
		}.type
		val rawTypeName: String = object : TypeToken<ArticleInfoResponse>() {
		}.rawType.name
		NetworkManager.getInstance().request(options, RequestNetworkListener<ArticleInfoResponse>(options, type, rawTypeName))
	}
	override fun data(): Map<String, Any?> {
		return _uM(
			"i18n" to xConfig.i18n as Tmui4xI18nTml,
			"faq" to Article("", "", "", "", "", "", "", "", "")
		)
	}
	override fun `$render`(): Any? {
		val renderCache = this.`$`.renderCache
		val headerComponent = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
		val textComponent = resolveEasyComponent("a-text", GenComponentsATextClass)
		return _cV(resolveEasyComponent("a-page", GenComponentsAPageClass), _uM("bgType" to "gray"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
			return _uA(
				_cE("view", _uM("class" to "container"), _uA(
					_cV(headerComponent, _uM("showBack" to true, "showLogo" to false, "title" to this.`$t`("faqs"), "borderColor" to "black"), null, 8, _uA(
						"title"
					)),
					_cE("scroll-view", _uM("scroll-top" to 0, "direction" to "vertical", "class" to "scroll-div", "show-scrollbar" to false, "bounces" to false), _uA(
						_cE("view", _uM("class" to "center"), _uA(
							_cV(textComponent, _uM("size" to "medium", "color" to "black", "marginTop" to "20px", "textAlign" to "center", "width" to "100%"), _uM(
								"default" to withSlotCtx(fun(): UTSArray<Any> {
									return _uA(_tD(this.faq.title))
								}
								),
								"_" to 1
							)),
							_cV(textComponent, _uM("size" to "small", "color" to "black", "marginTop" to "12px", "opacity" to 0.5, "textAlign" to "left", "width" to "100%"), _uM(
								"default" to withSlotCtx(fun(): UTSArray<Any> {
									return _uA(_tD(this.faq.description))
								}
								),
								"_" to 1
							))
						)),
						_cV(textComponent, _uM("size" to "small", "color" to "black", "marginTop" to "12px", "opacity" to 0.5, "textAlign" to "left"), _uM(
							"default" to withSlotCtx(fun(): UTSArray<Any> {
								return _uA(_tD(this.faq.content))
							}
							),
							"_" to 1
						))
					))
				))
			)
		}
		),
		"_" to 1))
	}
	companion object {
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("center" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "flex-start", "marginTop" to 20)), "container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%", "backgroundColor" to "#ffffff")), "scroll-div" to _pS(_uM("height" to "100%")))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys = UTSArray<String>()
		var emits: Map<String, Any?> = _uM()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
