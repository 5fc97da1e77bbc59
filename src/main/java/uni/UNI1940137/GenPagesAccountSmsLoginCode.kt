package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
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
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("USELESS_CAST", "UNUSED_VARIABLE", "MemberVisibilityCanBePrivate", "UNUSED_PARAMETER", "UNCHECKED_CAST")
open class GenPagesAccountSmsLoginCode : io.dcloud.uniapp.framework.Page {
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    constructor(__ins: io.dcloud.uniapp.vue.ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions) {
            xProvitae.scrollTop = options.scrollTop
            uni__emit("onPageScroll", options.scrollTop)
        }, __ins)
        onResize(fun(options: OnResizeOptions) {
            uni__emit("onResize", fun() {})
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {}, __ins)
        onPageHide(fun() {
            uni__emit("onHide", fun() {})
        }, __ins)
        onReady(fun() {
            uni__emit("onReady", fun() {})
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun() {
            uni__emit("onShow", fun() {})
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            this.phone = options["phone"] ?: ""
        }, __ins)
    }
    override fun `$render`(): Any {
        val _ctx = this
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
                    _cV(_component_a_header, _uM("showBack" to true, "showLogo" to false, "title" to `$t`("phoneVerification"), "borderColor" to "black"), null, 8, _uA(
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
                    _cV(_component_a_input, _uM("placeholder" to `$t`("enterYourCode"), "modelValue" to this.code, "onUpdate:modelValue" to fun(`$event`: String){
                        _ctx.code = `$event`
                    }), null, 8, _uA(
                        "placeholder",
                        "modelValue",
                        "onUpdate:modelValue"
                    )),
                    _cV(_component_a_button, _uM("bgColor" to "black", "textColor" to "white", "bottom" to "32px", "onClick" to fun(){
                        _ctx.next()
                    }, "text" to `$t`("verify")), null, 8, _uA(
                        "onClick",
                        "text"
                    ))
                ))
            )
        }), "_" to 1))
    }
    open var i18n: Tmui4xI18nTml by `$data`
    open var phone: String by `$data`
    open var code: String by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml, "phone" to "", "code" to "")
    }
    open var next = ::gen_next_fn
    open fun gen_next_fn() {
        if (this.phone == "" || this.code == "") {
            return
        }
        val url = getApp().globalData.api + "/api/v1/auth/sms/login"
        // 请求参数拼接
        val header: UTSJSONObject = _uO("Accept-Language" to getApp().globalData.language)
        val requestMap: UTSJSONObject = _uO("phone" to this.phone, "code" to this.code)
        val options = RequestOptions<UserInfoResponse>(
            url = url, data = requestMap, header = header, method = "POST",
            success = fun(res: RequestSuccess<UserInfoResponse>){
                console.log("短信登录响应: ", res.statusCode)
                if (numberEquals(res.statusCode, 200)){
                    getApp().globalData.accessToken = res.data?.accessToken!!
                    uni_setStorageSync("userId", res.data?.data!!.id!!)
                    uni_setStorageSync("accessToken", getApp().globalData.accessToken)
                    uni_setStorageSync("phone", this.phone)
                    uni_setStorageSync("name", res.data?.data!!.name ?: "")
                    uni_setStorageSync("avatar", res.data?.data!!.avatar ?: "")
                    uni_setStorageSync("height", res.data?.data!!.height ?: "")
                    uni_setStorageSync("weight", res.data?.data!!.weight ?: "")
                    uni_setStorageSync("shoeSize", res.data?.data!!.shoeSize ?: "")
                    uni_setStorageSync("gender", res.data?.data!!.gender ?: "")
                    uni_setStorageSync("birthday", res.data?.data!!.birthday ?: "")
                    uni_setStorageSync("isBeginTutDone", res.data?.data!!.isBeginTutDone)
                    uni_reLaunch(ReLaunchOptions(url = "/pages/shoe/ConnectPrompt" + "?exitBle=" + "0"))
                } else {
                    uni_showToast(ShowToastOptions(
                        title = res.data?.msg ?: ("" + res.statusCode),
                        icon = "none"
                    ))
                }
            },
            fail = fun(err: RequestFail){
                console.log("报错: ", err)
                uni_showToast(ShowToastOptions(title = err.errMsg, icon = "none"))
            })
        // The response body is parsed into UserInfoResponse
        val type: Type = object : TypeToken<UserInfoResponse>() {}.type
        val typeName: String = object : TypeToken<UserInfoResponse>() {}.rawType.name
        NetworkManager.getInstance().request(options, RequestNetworkListener(options, type, typeName))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(
            _uM()
        )
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
