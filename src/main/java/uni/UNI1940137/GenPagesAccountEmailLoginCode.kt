package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.setStorageSync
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
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.gson.reflect.TypeToken
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesAccountEmailLoginCode : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions) {
            xProvitae.scrollTop = options.scrollTop
            `$emit`("onPageScroll", options.scrollTop)
        }, __ins)
        onResize(fun(_: OnResizeOptions) {
            `$emit`("onResize", fun() {})
        }, __ins)
        onLoad(fun(_: OnLoadOptions) {}, __ins)
        onPageHide(fun() {
            `$emit`("onHide", fun() {})
        }, __ins)
        onReady(fun() {
            `$emit`("onReady", fun() {})
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun() {
            `$emit`("onShow", fun() {})
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            this.email = options.get("email") ?: ""
        }, __ins)
    }
    open var i18n: Tmui4xI18nTml by `$data`
    open var email: String by `$data`
    open var code: String by `$data`
    open var next: KFunction<Unit> = ::gen_next_fn
    open fun gen_next_fn() {
        if (this.email == "" || this.code == "") {
            return
        }
        val url = (app.globalData.api + "/api/v1/auth/email/login")
        val header = _uO("Accept-Language" to app.globalData.language)
        val params = _uO("email" to this.email, "code" to this.code)
        val options = RequestOptions<UserInfoResponse>(url = url, data = params, header = header, method = "POST", success = fun(res: RequestSuccess<UserInfoResponse>){
            console.log("邮箱登录接口响应: ", res.statusCode)
            if (numberEquals(res.statusCode, 200)) {
                app.globalData.accessToken = res.data?.accessToken!!
                setStorageSync("userId", res.data?.data?.id!!)
                setStorageSync("accessToken", app.globalData.accessToken)
                setStorageSync("email", this@GenPagesAccountEmailLoginCode.email)
                setStorageSync("name", res.data?.data?.name ?: "")
                setStorageSync("avatar", res.data?.data?.avatar ?: "")
                setStorageSync("height", res.data?.data?.height ?: "")
                setStorageSync("weight", res.data?.data?.weight ?: "")
                setStorageSync("shoeSize", res.data?.data?.shoeSize ?: "")
                setStorageSync("gender", res.data?.data?.gender ?: "")
                setStorageSync("birthday", res.data?.data?.birthday ?: "")
                setStorageSync("isBeginTutDone", res.data?.data!!.isBeginTutDone)
                reLaunch(ReLaunchOptions(url = "/pages/shoe/ConnectPrompt?exitBle=0"))
            } else {
                // 显示接口返回的错误信息
                showToast(ShowToastOptions(title = res.data?.msg ?: ("" + res.statusCode), icon = "none"))
            }
        }, fail = fun(err: RequestFail){
            console.log("报错: ", err)
            showToast(ShowToastOptions(title = err.errMsg, icon = "none"))
        })
        val type = object : TypeToken<UserInfoResponse>() {}.type
        val typeName = object : TypeToken<UserInfoResponse>() {}.rawType.name
        NetworkManager.getInstance().request(options, RequestNetworkListener<UserInfoResponse>(options, type, typeName))
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesAccountEmailLoginCode.styles0))
        }
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    override fun `$render`(): Any? {
        with (this) {
            val _cache = this.`$`.renderCache
            val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
            val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
            val _component_a_text = resolveEasyComponent("a-text", GenComponentsATextClass)
            val _component_a_input = resolveEasyComponent("a-input", GenComponentsAInputClass)
            val _component_a_button = resolveEasyComponent("a-button", GenComponentsAButtonClass)
            val _component_a_page = resolveEasyComponent("a-page", GenComponentsAPageClass)
            return _cV(_component_a_page, _uM("bgType" to "gray"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "container"), _uA(
                        _cV(_component_a_header, _uM("showBack" to true, "showLogo" to false, "title" to `$t`("emailVerification"), "borderColor" to "black"), null, 8, _uA(
                            "title"
                        )),
                        _cV(_component_x_text, _uM("color" to "#1C1C1C", "style" to _nS(_uM("text-align" to "center", "margin-top" to "96rpx")), "fontSize" to "55rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD(`$t`("yourCode"))
                            )
                        }), "_" to 1), 8, _uA(
                            "style"
                        )),
                        _cV(_component_a_text, _uM("size" to "small", "color" to "black", "marginTop" to "21px", "opacity" to 0.5), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD(`$t`("enterCodePrompt"))
                            )
                        }), "_" to 1)),
                        _cV(_component_a_input, _uM("placeholder" to `$t`("enterYourCode"), "modelValue" to code, "onUpdate:modelValue" to fun(`$event`: String){
                            code = `$event`
                        }), null, 8, _uA(
                            "placeholder",
                            "modelValue",
                            "onUpdate:modelValue"
                        )),
                        _cV(_component_a_button, _uM("bgColor" to "black", "textColor" to "white", "bottom" to "32px", "onClick" to fun(){
                            (next as () -> Unit)()
                        }, "text" to `$t`("verify")), null, 8, _uA(
                            "onClick",
                            "text"
                        ))
                    ))
                )
            }), "_" to 1))
        }
    }
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml, "email" to "", "code" to "")
    }
}
