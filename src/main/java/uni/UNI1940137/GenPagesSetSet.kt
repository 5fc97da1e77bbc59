package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.clearStorageSync as uni_clearStorageSync
import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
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
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesSetSet(__ins: ComponentInternalInstance, __renderer: String?): Page(__ins, __renderer) {
    open var i18n: Tmui4xI18nTml by `$data`
    open var name: String by `$data`
    open var avatar: String by `$data`
    open var fileDomain: String by `$data`
    open var showDeleteModal: Boolean by `$data`
    open var appVersion: String by `$data`
    open var email: String by `$data`
    override fun `data`(): Map<String, Any?> {
        val i18n = xConfig.i18n as Tmui4xI18nTml
        return _uM("i18n" to i18n, "name" to "XX", "avatar" to "http://oss.company.example/static/image/avatar.jpg", "fileDomain" to "", "showDeleteModal" to false, "appVersion" to "", "email" to "support@company-global.example")
    }
    open var updateUserInfo = ::gen_updateUserInfo_fn
    open fun gen_updateUserInfo_fn() {
        navigateTo(NavigateToOptions(url = "/pages/account/UpdateUserInfo"))
    }
    open var setLanguage = ::gen_setLanguage_fn
    open fun gen_setLanguage_fn() {
        navigateTo(NavigateToOptions(url = "/pages/set/Language"))
    }
    open var openBroswer = ::gen_openBroswer_fn
    open fun gen_openBroswer_fn() {
        var src = "";
        if (getApp().globalData.language != "en") {
            src = "https://help.company.example/privacyPolicy/cn.html"
        } else {
            src = "https://storage.googleapis.com/company-bucket/app/web/privacyPolicy/en.html"
        }
        navigateTo(NavigateToOptions(url = "/pages/common/Broswer?src=" + src));
    }
    open var copyEmail = ::gen_copyEmail_fn
    open fun gen_copyEmail_fn(email: String) {
        setClipboardData(SetClipboardDataOptions(data = email, success = fun(_){
            showToast(ShowToastOptions(title = `$t`("copyEmailSuccess"), icon = "none"))
        }));
    }
    open var copyVersion = ::gen_copyVersion_fn
    open fun gen_copyVersion_fn(version: String) {
        setClipboardData(SetClipboardDataOptions(data = version, success = fun(_){
            showToast(ShowToastOptions(title = `$t`("copyVersionSuccess"), icon = "none"))
        }));
    }
    open var logout = ::gen_logout_fn
    open fun gen_logout_fn() {
        getApp().globalData.accessToken = "";
        val isPrivacyAgreed = uni_getStorageSync("isPrivacyAgreed");
        uni_clearStorageSync();
        if (isPrivacyAgreed != null && isPrivacyAgreed !== "") {
            uni_setStorageSync("isPrivacyAgreed", isPrivacyAgreed);
        }
        reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"));
    }
    open var deleteAccount = ::gen_deleteAccount_fn
    open fun gen_deleteAccount_fn() {
        showDeleteModal = true;
    }
    open var confirmDelete = ::gen_confirmDelete_fn
    open fun gen_confirmDelete_fn() {
        showDeleteModal = false;
        if (getApp().globalData.accessToken == "") {
            return;
        }
        val url = getApp().globalData.api + "/api/v1/me/profile";
        val options = RequestOptions<UTSJSONObject>(url = url, data = _uO(), method = "DELETE", header = _uO("Content-Type" to "application/json", "Authorization" to ("Bearer " + getApp().globalData.accessToken), "Accept-Language" to getApp().globalData.language), success = fun(res: RequestSuccess<UTSJSONObject>){
            console.log("注销账户接口响应: ", res);
            if (numberEquals(res.statusCode, 200)) {
                getApp().globalData.accessToken = "";
                var isPrivacyAgreed = uni_getStorageSync("isPrivacyAgreed");
                uni_clearStorageSync();
                if (isPrivacyAgreed != null && isPrivacyAgreed !== "") {
                    uni_setStorageSync("isPrivacyAgreed", isPrivacyAgreed);
                }
                reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome", fail = fun(res){
                    console.log("navigateTo fail", res);
                }));
            } else if (numberEquals(res.statusCode, 401)) {
                getApp().globalData.accessToken = "";
                var isPrivacyAgreed = uni_getStorageSync("isPrivacyAgreed");
                uni_clearStorageSync();
                if (isPrivacyAgreed != null && isPrivacyAgreed !== "") {
                    uni_setStorageSync("isPrivacyAgreed", isPrivacyAgreed);
                }
                reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome", fail = fun(res){
                    console.log("navigateTo fail", res);
                }));
            } else {
                showToast(ShowToastOptions(title = (res.data?.get("msg") as? String) ?: res.statusCode.toString(), icon = "none"));
            }
        }, fail = fun(err: RequestFail){
            console.log("报错: ", err);
            showToast(ShowToastOptions(title = err.errMsg, icon = "none"));
        });
        // The listener needs the response type and its class name to parse the body
        val type = (object : TypeToken<UTSJSONObject>() {}).type;
        val className = (object : TypeToken<UTSJSONObject>() {}).rawType.name;
        NetworkManager.getInstance().request(options, RequestNetworkListener<UTSJSONObject>(options, type, className));
    }
    init {
        onPageScroll(fun(e: OnPageScrollOptions){
            xProvitae.scrollTop = e.scrollTop;
            uni__emit("onPageScroll", e.scrollTop);
        }, __ins);
        onResize(fun(_){
            uni__emit("onResize", fun(){});
        }, __ins);
        onLoad(fun(_){}, __ins);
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
        onLoad(fun(_){
            fileDomain = uni_getStorageSync("fileDomain") as String;
            if (fileDomain == "") {
                fileDomain = "https://oss.company.example";
            }
            if (getApp().globalData.language != "en") {
                email = "support@company.example";
            }
            val res = getAppBaseInfo(GetAppBaseInfoOptions(_uA(
                "appVersion",
                "appVersionCode"
            )));
            console.log("app信息", res);
            appVersion = res["appVersion"] as String + "（" + res["appVersionCode"] as String + "）";
        }, __ins);
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        val aHeader = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
        val xText = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
        val xModal = resolveEasyComponent("x-modal", GenUniModulesTmxUiComponentsXModalXModalClass)
        return _cV(resolveEasyComponent("a-page", GenComponentsAPageClass), _uM("bgType" to "gray"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "container"), _uA(
                    _cV(aHeader, _uM("showBack" to true, "showLogo" to false, "title" to `$t`("settings"), "borderColor" to "black"), null, 8, _uA("title")),
                    _cE("scroll-view", _uM("scroll-top" to 0, "direction" to "vertical", "class" to "scroll-div", "show-scrollbar" to false, "bounces" to false), _uA(
                        _cE("view", _uM("class" to "card set-div"), _uA(
                            _cE("view", _uM("class" to "flex-row", "onClick" to fun(){
                                updateUserInfo()
                            }), _uA(
                                _cE("text", _uM("class" to "value"), _tD(`$t`("myProfile")), 1),
                                _cE("image", _uM("class" to "right-image", "src" to (fileDomain + "/static/image/arrow_black_right.png"), "mode" to "aspectFit"), null, 8, _uA("src"))
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "flex-row", "onClick" to fun(){
                                setLanguage()
                            }), _uA(
                                _cE("text", _uM("class" to "value"), _tD(`$t`("language")), 1),
                                _cE("image", _uM("class" to "right-image", "src" to (fileDomain + "/static/image/arrow_black_right.png"), "mode" to "aspectFit"), null, 8, _uA("src"))
                            ), 8, _uA("onClick"))
                        )),
                        _cE("view", _uM("class" to "card set-div"), _uA(
                            _cE("view", _uM("class" to "flex-row", "onClick" to fun(){
                                openBroswer()
                            }), _uA(
                                _cE("text", _uM("class" to "value"), _tD(`$t`("privacyText")), 1),
                                _cE("image", _uM("class" to "right-image", "src" to (fileDomain + "/static/image/arrow_black_right.png"), "mode" to "aspectFit"), null, 8, _uA("src"))
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "flex-row"), _uA(
                                _cE("text", _uM("class" to "value"), _tD(`$t`("appVersion")), 1),
                                _cE("view", _uM("class" to "key-div", "onClick" to fun(){
                                    copyVersion(appVersion)
                                }), _uA(
                                    _cE("text", _uM("class" to "key"), _tD(appVersion), 1)
                                ), 8, _uA("onClick"))
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "flex-row"), _uA(
                                _cE("text", _uM("class" to "value"), _tD(`$t`("contactEmail")), 1),
                                _cE("view", _uM("class" to "key-div", "onClick" to fun(){
                                    copyEmail(email)
                                }), _uA(
                                    _cE("text", _uM("class" to "key"), _tD(email), 1)
                                ), 8, _uA("onClick"))
                            ))
                        )),
                        _cE("view", _uM("class" to "card set-div"), _uA(
                            _cE("view", _uM("class" to "flex-row"), _uA(
                                _cE("text", _uM("class" to "value"), _tD(`$t`("signOut")), 1),
                                _cE("view", _uM("class" to "key-div", "onClick" to fun(){
                                    logout()
                                }), _uA(
                                    _cE("text", _uM("class" to "key"), _tD(`$t`("signOut")), 1)
                                ), 8, _uA("onClick"))
                            ))
                        )),
                        _cE("view", _uM("class" to "card set-div"), _uA(
                            _cE("view", _uM("class" to "flex-row"), _uA(
                                _cE("text", _uM("class" to "value"), _tD(`$t`("deleteAccount")), 1),
                                _cE("view", _uM("class" to "key-div", "onClick" to fun(){
                                    deleteAccount()
                                }), _uA(
                                    _cE("text", _uM("class" to "key"), _tD(`$t`("deleteAccount")), 1)
                                ), 8, _uA("onClick"))
                            ))
                        )),
                        _cE("view", _uM("class" to "empty-space-big"))
                    )),
                    _cV(xModal, _uM("show" to showDeleteModal, "onUpdate:show" to fun(value: Boolean){
                        showDeleteModal = value
                    }, "title" to `$t`("tmui4x.warn"), "confirmText" to `$t`("confirm"), "cancelText" to `$t`("cancel"), "confirmColor" to "#ff0000", "onConfirm" to confirmDelete, "onCancel" to fun(){
                        showDeleteModal = false
                    }, "height" to "auto"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(xText, _uM("color" to "#999999", "style" to _nS(_uM("text-align" to "center")), "class" to "TTHovesTrialRegular"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(`$t`("deleteAccountPrompt"))
                                )
                            }), "_" to 1), 8, _uA("style"))
                        )
                    }), "_" to 1), 8, _uA("show", "onUpdate:show", "title", "confirmText", "cancelText", "onConfirm", "onCancel"))
                ))
            )
        }), "_" to 1))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")), "scroll-div" to _pS(_uM("height" to "100%")), "key-div" to _pS(_uM("display" to "flex", "alignItems" to "center")), "key" to _pS(_uM("height" to 32, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#EFEFEF", "color" to "#1C1C1C", "opacity" to 0.6, "fontSize" to 11, "fontWeight" to "400", "textAlign" to "center", "paddingTop" to 10.5, "paddingRight" to 12, "paddingBottom" to 10.5, "paddingLeft" to 12)), "value" to _pS(_uM("fontSize" to 16, "fontWeight" to "400", "color" to "#1C1C1C", "opacity" to 0.5)), "flex-row" to _pS(_uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "space-between")), "set-div" to _pS(_uM("marginTop" to 16)), "divider" to _pS(_uM("width" to "100%", "height" to 1, "backgroundColor" to "#EFEFEF", "paddingLeft" to 12, "paddingRight" to 12, "marginTop" to 18, "marginBottom" to 18)), "card" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginLeft" to 16, "marginRight" to 16)), "right-image" to _pS(_uM("width" to 8, "height" to 6, "marginLeft" to "auto")), "empty-space-big" to _pS(_uM("height" to 200)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits = _uM<String, Any?>()
        var props = _nP(_uM(
    
        ))
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
