package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getAppBaseInfo as uni_getAppBaseInfo
import io.dcloud.uniapp.extapi.getDeviceInfo as uni_getDeviceInfo
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.clearStorageSync
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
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
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoOptions
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoOptions
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoResult
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.snSigninGoogle.SignInParams
import uts.sdk.modules.snSigninGoogle.getCurrentUser
import uts.sdk.modules.snSigninGoogle.getIdToken
import uts.sdk.modules.snSigninGoogle.isLoggedIn
import uts.sdk.modules.snSigninGoogle.isSupportGMS
import uts.sdk.modules.snSigninGoogle.signIn
import uts.sdk.modules.snSigninGoogle.signOut
import java.lang.reflect.Type

open class GenPagesAccountSignIn : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(__e: OnPageScrollOptions){
            xProvitae.scrollTop = __e.scrollTop
            uni__emit("onPageScroll", __e.scrollTop)
        }
        , __ins)
        onResize(fun(__e: OnResizeOptions){
            uni__emit("onResize", fun(){})
        }
        , __ins)
        onLoad(fun(__e: OnLoadOptions){
        }
        , __ins)
        onPageHide(fun(){
            uni__emit("onHide", fun(){})
        }
        , __ins)
        onReady(fun(){
            uni__emit("onReady", fun(){})
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun(){
            uni__emit("onShow", fun(){})
        }
        , __ins)
        val self = this
        onLoad(fun(options){
            val val_ = getStorageSync("fileDomain")
            self.fileDomain = val_ as String
            if (self.fileDomain == "") {
                self.fileDomain = "https://oss.example"
                self.fileDomain = "https://oss.example"
            }
        }
        , __ins)
        onReady(fun(){
            self.initButton()
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
        val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
        val _component_a_text = resolveEasyComponent("a-text", GenComponentsATextClass)
        val _component_a_button = resolveEasyComponent("a-button", GenComponentsAButtonClass)
        val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
        val _component_x_action_modal = resolveEasyComponent("x-action-modal", GenUniModulesTmxUiComponentsXActionModalXActionModalClass)
        val _component_x_modal = resolveEasyComponent("x-modal", GenUniModulesTmxUiComponentsXModalXModalClass)
        return _cV(resolveEasyComponent("a-page", GenComponentsAPageClass), _uM("bgType" to "black"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_a_header, _uM("borderColor" to "white", "rightIconBorderColor" to "white", "showLogo" to true, "showRightIcon" to false)),
                    _cV(_component_x_text, _uM("color" to "#ffffff", "style" to _nS(_uM("text-align" to "center", "margin-top" to "98rpx")), "fontSize" to "75rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.`$t`("signIn"))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "style"
                    )),
                    _cV(_component_a_text, _uM("size" to "small", "color" to "white", "marginTop" to "42rpx", "paddingLeft" to "120rpx", "paddingRight" to "120rpx", "opacity" to 0.5), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.`$t`("signInPrompt"))
                        )
                    }
                    ), "_" to 1)),
                    if (isTrue(_ctx.showPhone)) {
                        _cV(_component_a_button, _uM("key" to 0, "bgColor" to "lime", "textColor" to "black", "bottom" to "280rpx", "onClick" to fun(){
                            _ctx.smsLogin()
                        }
                        , "text" to _ctx.`$t`("signInWithPhone")), null, 8, _uA(
                            "onClick",
                            "text"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(_ctx.showGoogle)) {
                        _cV(_component_a_button, _uM("key" to 1, "bgColor" to "white", "textColor" to "black", "bottom" to "280rpx", "onClick" to fun(){
                            _ctx.googleLogin()
                        }
                        , "text" to _ctx.`$t`("signInWithGoogle")), null, 8, _uA(
                            "onClick",
                            "text"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(_ctx.showGoogle)) {
                        _cE("image", _uM("key" to 2, "class" to "google-login-image", "src" to "" + _ctx.fileDomain + "/static/image/google_logo.png", "mode" to "widthFix"), null, 8, _uA(
                            "src"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cV(_component_a_button, _uM("bgColor" to "lime", "textColor" to "black", "bottom" to "160rpx", "onClick" to fun(){
                        _ctx.emailLogin()
                    }
                    , "text" to _ctx.`$t`("signInWithEmail")), null, 8, _uA(
                        "onClick",
                        "text"
                    )),
                    _cV(_component_x_action_modal, _uM("show" to _ctx.showModal, "overlayClick" to false, "title" to _ctx.`$t`("oops"), "btnText" to _ctx.`$t`("confirm"), "onConfirm" to _ctx.confirmModal), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_x_sheet, _uM("class" to "flex flex-col flex-col-center-center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_x_text, _uM("class" to "text-align-center text-grey"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(_ctx.`$t`("installGooglePrompt"))
                                        )
                                    }
                                    ), "_" to 1))
                                )
                            }
                            ), "_" to 1))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "show",
                        "title",
                        "btnText",
                        "onConfirm"
                    )),
                    _cV(_component_x_modal, _uM("show" to _ctx.showErrorModal, "onUpdate:show" to fun(value: Boolean){
                        _ctx.showErrorModal = value
                    }
                    , "title" to _ctx.errorTitle, "showCancel" to false, "confirmText" to _ctx.`$t`("confirm"), "onConfirm" to fun(){
                        _ctx.showErrorModal = false
                    }
                    , "onCancel" to fun(){
                        _ctx.showErrorModal = false
                    }
                    , "height" to "auto"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_x_text, _uM("color" to "#999999", "class" to "TTHovesTrialRegular"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(_ctx.errorContent)
                                )
                            }
                            ), "_" to 1))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "show",
                        "onUpdate:show",
                        "title",
                        "confirmText",
                        "onConfirm",
                        "onCancel"
                    ))
                ))
            )
        }
        ), "_" to 1))
    }
    open var i18n: Tmui4xI18nTml by `$data`
    open var fileDomain: String by `$data`
    open var showPhone: Boolean by `$data`
    open var showGoogle: Boolean by `$data`
    open var showModal: Boolean by `$data`
    open var firebaseToken: String by `$data`
    open var appVersionCode: Number by `$data`
    open var showErrorModal: Boolean by `$data`
    open var errorTitle: String by `$data`
    open var errorContent: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml, "fileDomain" to "", "showPhone" to false, "showGoogle" to false, "showModal" to false, "firebaseToken" to "", "appVersionCode" to 0, "showErrorModal" to false, "errorTitle" to "", "errorContent" to "")
    }
    open var initButton = ::gen_initButton_fn
    open fun gen_initButton_fn() {
        val info = uni_getAppBaseInfo(GetAppBaseInfoOptions(_uA(
            "appVersionCode"
        ))) as GetAppBaseInfoResult
        console.log("app信息", info)
        appVersionCode = parseInt(info["appVersionCode"] as String)
        console.log("是否是中文版本", app.globalData.inCN)
        if (app.globalData.inCN) {
            showPhone = true
            showGoogle = false
        } else {
            showPhone = false
            showGoogle = true
        }
    }
    open var emailLogin = ::gen_emailLogin_fn
    open fun gen_emailLogin_fn() {
        navigateTo(NavigateToOptions(url = "/pages/account/EmailLogin?appVersionCode=" + appVersionCode.toString(10)))
    }
    open var smsLogin = ::gen_smsLogin_fn
    open fun gen_smsLogin_fn() {
        navigateTo(NavigateToOptions(url = "/pages/account/SmsLogin?appVersionCode=" + appVersionCode.toString(10)))
    }
    open var googleLogin = ::gen_googleLogin_fn
    open fun gen_googleLogin_fn() {
        if (!isSupportGMS()) {
            showModal = true
            return
        }
        if (isLoggedIn()) {
            console.log("已登录")
            val currentUser = getCurrentUser()
            console.log("user", currentUser)
            val self = this
            getIdToken(fun(code, token){
                console.log("code", code)
                if (numberEquals(code, 0)) {
                    self.firebaseToken = token
                    self.firebaseLogin()
                }
            }
            )
            return
        }
        console.log("未登录")
        val getDeviceInfoRes = uni_getDeviceInfo(GetDeviceInfoOptions(_uA(
            "platform"
        ))) as GetDeviceInfoResult
        val isAndroid = getDeviceInfoRes["platform"] == "android"
        console.log(isAndroid)
        val self = this
        // The Google client ID differs between Android and other platforms
        signIn(SignInParams(if (isAndroid) {
            "<ANDROID_GOOGLE_CLIENT_ID>"
        } else {
            "<GOOGLE_CLIENT_ID>"
        }
        ), fun(ret){
            console.log("Google登录结果:", ret)
            if (numberEquals(ret.code, 0)) {
                getIdToken(fun(code, token){
                    console.log("code", code)
                    if (numberEquals(code, 0)) {
                        self.firebaseToken = token
                        self.firebaseLogin()
                    }
                }
                )
            } else {
                var msg = self.`$t`("loginFail")
                if (numberEquals(ret.errCode, 7)) {
                    msg = self.`$t`("netError")
                } else if (numberEquals(ret.errCode, 10)) {
                    msg = self.`$t`("configError")
                } else if (numberEquals(ret.errCode, 12501)) {
                    msg = self.`$t`("cancelLogin")
                }
                showToast(ShowToastOptions(title = msg, icon = "none", duration = 3000))
            }
        }
        )
    }
    open var firebaseLogin = ::gen_firebaseLogin_fn
    open fun gen_firebaseLogin_fn() {
        if (firebaseToken == "") {
            return
        }
        showLoading(ShowLoadingOptions(title = this.`$t`("pleaseWait"), mask = true))
        console.log("api", app.globalData.api)
        val url = app.globalData.api + "/api/v1/auth/firebase/login"
        val header = _uO("Accept-Language" to app.globalData.language)
        val data = _uO("token" to firebaseToken, "versionNumber" to appVersionCode)
        val options = RequestOptions<UserInfoResponse>(url = url, data = data, header = header, method = "POST", success = fun(res){
            console.log("Google登录接口响应: ", res.statusCode)
            if (numberEquals(res.statusCode, 200)) {
                setStorageSync("userId", res.data?.data!!.id!!)
                app.globalData.accessToken = res.data?.accessToken!!
                setStorageSync("accessToken", app.globalData.accessToken)
                setStorageSync("email", res.data?.data!!.email!!)
                setStorageSync("name", res.data?.data!!.name ?: "")
                setStorageSync("avatar", res.data?.data!!.avatar ?: "")
                setStorageSync("height", res.data?.data!!.height ?: "")
                setStorageSync("weight", res.data?.data!!.weight ?: "")
                setStorageSync("shoeSize", res.data?.data!!.shoeSize ?: "")
                setStorageSync("gender", res.data?.data!!.gender ?: "")
                setStorageSync("birthday", res.data?.data!!.birthday ?: "")
                setStorageSync("isBeginTutDone", res.data?.data!!.isBeginTutDone)
                reLaunch(ReLaunchOptions(url = "/pages/shoe/ConnectPrompt?exitBle=0"))
            } else if (numberEquals(res.statusCode, 401)) {
                console.log("需要重新登录")
                app.globalData.accessToken = ""
                clearStorageSync()
                signOut()
            } else {
                showToast(ShowToastOptions(title = res.data?.msg ?: ("" + res.statusCode), icon = "none"))
            }
        }
        , fail = fun(err){
            console.log("报错: ", err)
            showToast(ShowToastOptions(title = err.errMsg, icon = "none"))
        }
        , complete = fun(res){
            hideLoading(null)
        }
        )
        // Resolve the response type so the listener can deserialize UserInfoResponse
        val type: Type = object : TypeToken<UserInfoResponse>() {}.type
        val clzName: String = object : TypeToken<UserInfoResponse>() {}.rawType.name
        NetworkManager.instance.request(options, RequestNetworkListener<UserInfoResponse>(options, type, clzName))
    }
    open var appleLogin = ::gen_appleLogin_fn
    open fun gen_appleLogin_fn() {
        console.log("开始苹果登录")
    }
    open var confirmModal = ::gen_confirmModal_fn
    open fun gen_confirmModal_fn() {
        showModal = false
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")), "divider" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "2rpx", "backgroundColor" to "rgba(255,255,255,0.1)", "bottom" to "312rpx")), "apple-login-image" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "position" to "absolute", "left" to "90rpx", "zIndex" to 999)), "google-login-image" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "position" to "absolute", "left" to "90rpx", "bottom" to "308rpx", "zIndex" to 999)))
            }
    }
}
