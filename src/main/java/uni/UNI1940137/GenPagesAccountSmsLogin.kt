package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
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
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt

import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesAccountSmsLogin : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        onPageScroll(fun(options: OnPageScrollOptions){
            xProvitae.scrollTop = options.scrollTop;
            uni__emit("onPageScroll", options.scrollTop);
        }, __ins);
        onResize(fun(_: OnResizeOptions){
            uni__emit("onResize", fun(){});
        }, __ins);
        onLoad(fun(_: OnLoadOptions){
        }, __ins);
        onPageHide(fun(){
            uni__emit("onHide", fun(){});
        }, __ins);
        onReady(fun(){
            uni__emit("onReady", fun(){});
            xProvitae.pageReady = true;
        }, __ins);
        onPageShow(fun(){
            uni__emit("onShow", fun(){});
        }, __ins);
        onLoad(fun(opt: OnLoadOptions){
            this.appVersionCode = parseInt(opt.get("appVersionCode") ?: "0")
        }, __ins);
    }
    open var i18n: Tmui4xI18nTml by `$data`
    open var phone: String by `$data`
    open var appVersionCode: Number by `$data`
    open var isValidPhone = ::gen_isValidPhone_fn
    open fun gen_isValidPhone_fn(phone: String): Boolean {
        return UTSRegExp("^1[3-9]\\d{9}\$", "").test(phone)
    }
    open var next = ::gen_next_fn
    open fun gen_next_fn() {
        if (this.phone == "") {
            return
        }
        if (!this.isValidPhone(this.phone)) {
            uni_showToast(ShowToastOptions(title = this.`$t`("invalidPhoneFormat"), icon = "none"))
            return
        }
        var url: String = getApp().globalData.api + "/api/v1/auth/sms/verify"
        uni_request<IRootType>(RequestOptions(url = url, method = "POST", header = _uO("Accept-Language" to getApp().globalData.language), data = _uO("phone" to this.phone, "versionNumber" to this.appVersionCode), success = fun(res){
            console.log("\u53d1\u9001\u77ed\u4fe1\u9a8c\u8bc1\u7801\u54cd\u5e94: ", res)
            if (numberEquals(res.statusCode, 200)) {
                uni_navigateTo(NavigateToOptions(url = "/pages/account/SmsLoginCode?phone=" + this.phone))
            } else {
                uni_showToast(ShowToastOptions(title = res.data?.msg ?: ("" + res.statusCode), icon = "none"))
            }
        }
        , fail = fun(res){
            console.log("\u62a5\u9519: ", res)
            uni_showToast(ShowToastOptions(title = res.errMsg, icon = "none"))
        }
        ))
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass);
        val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass);
        val _component_a_text = resolveEasyComponent("a-text", GenComponentsATextClass);
        val _component_a_input = resolveEasyComponent("a-input", GenComponentsAInputClass);
        val _component_a_button = resolveEasyComponent("a-button", GenComponentsAButtonClass);
        val _component_a_page = resolveEasyComponent("a-page", GenComponentsAPageClass);
        return _cV(_component_a_page, _uM("bgType" to "gray"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_a_header, _uM("showBack" to true, "showLogo" to false, "title" to this.`$t`("phoneVerification"), "borderColor" to "black"), null, 8 /* PROPS */, _uA(
                        "title"
                    )),
                    _cV(_component_x_text, _uM("color" to "#1C1C1C", "style" to _nS(_uM("text-align" to "center", "margin-top" to "96rpx")), "fontSize" to "55rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(this.`$t`("yourPhone"))
                        );
                    }
                    ), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
                        "style"
                    )),
                    _cV(_component_a_text, _uM("size" to "small", "color" to "black", "marginTop" to "21px", "opacity" to 0.5), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(this.`$t`("enterPhonePrompt"))
                        );
                    }
                    ), "_" to 1 /* STABLE */)),
                    _cV(_component_a_input, _uM("placeholder" to this.`$t`("enterYourPhone"), "modelValue" to this.phone, "onUpdate:modelValue" to fun(`$event`: String){
                        this.phone = `$event`;
                    }
                    ), null, 8 /* PROPS */, _uA(
                        "placeholder",
                        "modelValue",
                        "onUpdate:modelValue"
                    )),
                    _cV(_component_a_button, _uM("bgColor" to "black", "textColor" to "white", "bottom" to "32px", "onClick" to fun(){
                        this.next();
                    }
                    , "text" to this.`$t`("sendVerification")), null, 8 /* PROPS */, _uA(
                        "onClick",
                        "text"
                    ))
                ))
            );
        }
        ), "_" to 1 /* STABLE */));
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")))
            }
    }
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml, "phone" to "", "appVersionCode" to 0)
    }
}
