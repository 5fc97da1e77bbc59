package uni.UNI1940137

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.extapi.`$emit` as uni_emit
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid

import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoOptions
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoOptions
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.uniInstallApk.InstallApkOptions
import uts.sdk.modules.uniInstallApk.installApk
import uts.sdk.modules.utsOpenSchema.openSchema

open class GenPagesWelcomeWelcome(
    __ins: ComponentInternalInstance,
    __renderer: String?,
) : Page(__ins, __renderer) {
    open var i18n: Tmui4xI18nTml by `$data`;
    open var fileDomain: String by `$data`;
    open var downloadProgress: Number by `$data`;
    open var showDlownload: Boolean by `$data`;
    open var task: DownloadTask? by `$data`;
    open var apkFile: String by `$data`;
    open var showUpdateModal: Boolean by `$data`;
    open var updateNotes: String by `$data`;
    open var updateForced: Boolean by `$data`;
    open var newVersion: AppVersion? by `$data`;
    open var autoLogin: Boolean by `$data`;
    open var isAgree: Boolean by `$data`;
    open var showAgreeModal: Boolean by `$data`;
    open var isFromModalAgree: Boolean by `$data`;
    open var showPrivacyDrawer: Boolean by `$data`;
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml, "fileDomain" to "", "downloadProgress" to 0, "showDlownload" to false, "task" to null, "apkFile" to "", "showUpdateModal" to false, "updateNotes" to "", "updateForced" to false, "newVersion" to null, "autoLogin" to true, "isAgree" to false, "showAgreeModal" to false, "isFromModalAgree" to false, "showPrivacyDrawer" to false);
    }
    open var initApi = ::gen_initApi_fn;
    open fun gen_initApi_fn() {
        val deviceInfo = getDeviceInfo(GetDeviceInfoOptions(utsArrayOf(
            "osLanguage"
        )));
        console.log("appStoreType", app.globalData.appStoreType);
        val appStoreType = app.globalData.appStoreType;
        val osLanguage = deviceInfo["osLanguage"] as String;
        if (appStoreType != "google" && (osLanguage == "zh-Hans" || osLanguage == "zh" || osLanguage == "zh-Hans-CN" || osLanguage == "zh-CN" || osLanguage == "zh-HK" || osLanguage == "zh-MO")) {
            app.globalData.api = app.globalData.currentAliyun;
            app.globalData.inCN = true;
            setStorageSync("fileDomain", "https://oss.example");
        } else {
            app.globalData.api = app.globalData.currentGCP;
            app.globalData.inCN = false;
            setStorageSync("fileDomain", "https://storage.googleapis.com/example-bucket");
        }
        this.queryLatestApp();
    }
    open var checkIsInCN = ::gen_checkIsInCN_fn;
    open fun gen_checkIsInCN_fn(longitude: Number, latitude: Number): Boolean {
        // 经纬度是否落在中国的大致范围内
        return longitude >= 73 && longitude <= 135 && latitude >= 18 && latitude <= 54;
    }
    open var checkIsInUSA = ::gen_checkIsInUSA_fn;
    open fun gen_checkIsInUSA_fn(longitude: Number, latitude: Number): Boolean {
        // 经纬度是否落在美国本土的大致范围内
        return longitude >= -125 && longitude <= -66 && latitude >= 24 && latitude <= 49;
    }
    open var handleLocationSuccess = ::gen_handleLocationSuccess_fn;
    open fun gen_handleLocationSuccess_fn(res: GetLocationSuccess) {
        val longitude = res.longitude;
        val latitude = res.latitude;
        app.globalData.inCN = this.checkIsInCN(longitude, latitude);
        if (app.globalData.inCN) {
            app.globalData.api = app.globalData.currentAliyun;
            app.globalData.fileDomain = "https://oss.example";
            setStorageSync("fileDomain", "https://oss.example");
        } else {
            app.globalData.api = app.globalData.currentGCP;
            app.globalData.fileDomain = "https://storage.googleapis.com/example-bucket";
            setStorageSync("fileDomain", "https://storage.googleapis.com/example-bucket");
        }
        app.globalData.inUSA = this.checkIsInUSA(longitude, latitude);
        redirectTo(RedirectToOptions(url = "/pages/account/SignIn"));
    }
    open var cancelUpdate = ::gen_cancelUpdate_fn;
    open fun gen_cancelUpdate_fn() {
        this.showUpdateModal = false;
        this.queryALLFirmware();
    }
    open var queryALLFirmware = ::gen_queryALLFirmware_fn;
    open fun gen_queryALLFirmware_fn() {
        val options = RequestOptions<VersionListResponse>(
            url = app.globalData.api + "/api/v1/open/firmware",
            header = _uO("Content-Type" to "application/json", "Accept-Language" to app.globalData.language),
            method = "GET",
            success = fun(res){
                console.log("固件版本列表: ", res);
                if (numberEquals(res.statusCode, 200)) {
                    // 更新版本信息到全局数据
                    setVersionList(res.data!!.data!!);
                    if (app.globalData.accessToken != "") {
                        this.autoLogin = true;
                        setTimeout(fun(){
                            reLaunch(ReLaunchOptions(url = "/pages/Tab?index=1"));
                        }, 100);
                    } else {
                        this.handleRequireLogin();
                    }
                } else if (numberEquals(res.statusCode, 401)) {
                    console.log("需要重新登录");
                    app.globalData.accessToken = "";
                    // 清空缓存时保留隐私协议的同意状态
                    val isPrivacyAgreed = getStorageSync("isPrivacyAgreed");
                    clearStorageSync();
                    if (isPrivacyAgreed != null && isPrivacyAgreed !== "") {
                        setStorageSync("isPrivacyAgreed", isPrivacyAgreed);
                    }
                    this.handleRequireLogin();
                } else {
                    this.handleRequireLogin();
                }
            },
            fail = fun(res){
                console.log("报错: ", res);
                onNetworkStatusChange(fun(result){
                    if (result.isConnected) {
                        offNetworkStatusChange(null);
                        this.queryALLFirmware();
                    }
                });
            },
        );
        val type = UTSAndroid.getGenericType<VersionListResponse>();
        val clzName = UTSAndroid.getGenericClassName<VersionListResponse>();
        NetworkManager.getInstance().request(options, RequestNetworkListener<VersionListResponse>(options, type, clzName));
    }
    open var queryLatestApp = ::gen_queryLatestApp_fn;
    open fun gen_queryLatestApp_fn() {
        console.log("token", app.globalData.accessToken != "");
        console.log("language", app.globalData.language);
        console.log("api", app.globalData.api);
        val appBaseInfo = getAppBaseInfo(GetAppBaseInfoOptions(utsArrayOf(
            "appVersionCode"
        )));
        val options = RequestOptions<AppVersionResponse>(
            url = app.globalData.api + "/api/v1/open/appVersion/queryAppVersion",
            header = _uO("Content-Type" to "application/json", "Accept-Language" to app.globalData.language),
            method = "GET",
            data = _uO("appName" to "Example App", "appStoreType" to app.globalData.appStoreType, "versionNumber" to appBaseInfo["appVersionCode"]),
            success = fun(res){
                console.log("accessToken", app.globalData.accessToken != "");
                if (numberEquals(res.statusCode, 200)) {
                    if (res.data!!.data != null) {
                        if (res.data!!.data!!.appStoreStatus == "approved") {
                            this.showNewVersion(res.data!!.data!!);
                        } else {
                            this.queryALLFirmware();
                        }
                    } else {
                        this.queryALLFirmware();
                    }
                } else if (numberEquals(res.statusCode, 401)) {
                    console.log("需要重新登录");
                    app.globalData.accessToken = "";
                    // 清空缓存时保留隐私协议的同意状态
                    val isPrivacyAgreed = getStorageSync("isPrivacyAgreed");
                    clearStorageSync();
                    if (isPrivacyAgreed != null && isPrivacyAgreed !== "") {
                        setStorageSync("isPrivacyAgreed", isPrivacyAgreed);
                    }
                    this.handleRequireLogin();
                } else {
                    this.queryALLFirmware();
                }
            },
            fail = fun(res){
                console.log("报错: ", res);
                onNetworkStatusChange(fun(result){
                    if (result.isConnected) {
                        offNetworkStatusChange(null);
                        this.queryLatestApp();
                    }
                });
            },
        );
        val type = UTSAndroid.getGenericType<AppVersionResponse>();
        val clzName = UTSAndroid.getGenericClassName<AppVersionResponse>();
        NetworkManager.getInstance().request(options, RequestNetworkListener<AppVersionResponse>(options, type, clzName));
    }
    open var showNewVersion = ::gen_showNewVersion_fn;
    open fun gen_showNewVersion_fn(version: AppVersion) {
        // 有新版本，显示更新弹窗
        this.newVersion = version;
        this.updateNotes = version.notes;
        this.updateForced = version.forcedUpdate;
        this.showUpdateModal = true;
    }
    open var confirmUpdate = ::gen_confirmUpdate_fn;
    open fun gen_confirmUpdate_fn() {
        this.showUpdateModal = false;
        if (this.newVersion != null) {
            if (getAppStoreType() == "qrCode") {
                this.showDlownload = true;
                this.downloadApp(this.newVersion!!.downloadLink);
                return;
            }
            openSchema("market://details?id=com.example.android");
            if (!this.updateForced) {
                this.queryALLFirmware();
            }
        }
    }
    open var downloadApp = ::gen_downloadApp_fn;
    open fun gen_downloadApp_fn(urlString: String) {
        this.task = downloadFile(DownloadFileOptions(url = urlString, success = fun(res){
            console.log("downloadFile success, res is", res.tempFilePath);
            this.apkFile = res.tempFilePath;
            if (numberEquals(this.downloadProgress, 100)) {
                this.showDlownload = false;
                // 使用 try/catch 块来处理异常路径
                try {
                    console.log("apkFile: ", this.apkFile);
                    installApk(InstallApkOptions(filePath = this.apkFile, success = fun(_){}, complete = fun(e){
                        console.log(e);
                    }));
                } catch (e: Throwable) {
                    console.log("文件读取失败:", e);
                    showToast(ShowToastOptions(title = this.`$t`("pleaseDownloadAgain"), icon = "none"));
                    this.queryALLFirmware();
                }
            }
        }, fail = fun(err){
            console.log("downloadFile fail, err is:", err);
            // onUnload drops the task of the download it aborts, and no page is left to reset.
            if (this.task != null) {
                this.showDlownload = false;
                this.downloadProgress = 0;
                showToast(ShowToastOptions(title = this.`$t`("pleaseDownloadAgain"), icon = "none"));
                this.showUpdateModal = true;
            }
        }, complete = fun(_){
            this.task = null;
        }));
        val cur_task = this.task;
        if (cur_task != null) {
            cur_task.onProgressUpdate(fun(res){
                this.downloadProgress = parseInt(res.progress.toString(10));
                console.log("downloadProgress : ", this.downloadProgress);
            });
        }
    }
    open var openBroswer = ::gen_openBroswer_fn;
    open fun gen_openBroswer_fn() {
        var url = "https://help.example/privacyPolicy/cn.html";
        if (app.globalData.language != "en") {
            url = "https://help.example/privacyPolicy/cn.html";
        } else {
            url = "https://storage.googleapis.com/example-bucket/app/web/privacyPolicy/en.html";
        }
        navigateTo(NavigateToOptions(url = "/pages/common/Broswer?src=" + url));
    }
    open var handleRequireLogin = ::gen_handleRequireLogin_fn;
    open fun gen_handleRequireLogin_fn() {
        this.autoLogin = false;
        // 检查隐私协议状态，决定是否显示隐私抽屉
        if (getStorageSync("isPrivacyAgreed") == true) {
            // 已经同意过隐私协议，不显示隐私抽屉
            return;
        }
        // 未同意隐私协议，显示隐私确认抽屉
        this.isFromModalAgree = false;
        setTimeout(fun(){
            this.showPrivacyDrawer = true;
        }, 200);
    }
    open var cancelPrivacyDrawer = ::gen_cancelPrivacyDrawer_fn;
    open fun gen_cancelPrivacyDrawer_fn() {
        this.showPrivacyDrawer = false;
        this.isFromModalAgree = false;
    }
    open var confirmPrivacyDrawer = ::gen_confirmPrivacyDrawer_fn;
    open fun gen_confirmPrivacyDrawer_fn() {
        this.showPrivacyDrawer = false;
        this.isAgree = true;
        setStorageSync("isPrivacyAgreed", true);
        this.queryLatestApp();
        if (this.isFromModalAgree) {
            this.isFromModalAgree = false;
            this.signIn();
        }
    }
    open var cancelAgree = ::gen_cancelAgree_fn;
    open fun gen_cancelAgree_fn() {
        this.showAgreeModal = false;
        this.isFromModalAgree = false;
    }
    open var confirmAgree = ::gen_confirmAgree_fn;
    open fun gen_confirmAgree_fn() {
        this.showAgreeModal = false;
        this.isAgree = true;
        setStorageSync("isPrivacyAgreed", true);
        this.queryLatestApp();
        if (this.isFromModalAgree) {
            this.isFromModalAgree = false;
            this.signIn();
        }
    }
    open var signIn = ::gen_signIn_fn;
    open fun gen_signIn_fn() {
        if (!this.isAgree) {
            this.isFromModalAgree = true;
            this.showAgreeModal = true;
            return;
        }
        console.log("授权情况：", getAppAuthorizeSetting());
        setStorageSync("isPrivacyAgreed", this.isAgree);
        redirectTo(RedirectToOptions(url = "/pages/account/SignIn"));
    }
    init {
        onPageScroll(fun(options: OnPageScrollOptions){
            xProvitae.scrollTop = options.scrollTop;
            uni_emit("onPageScroll", options.scrollTop);
        }, __ins);
        onResize(fun(_){
            uni_emit("onResize", fun(){});
        }, __ins);
        onLoad(fun(_){
            return;
        }, __ins);
        onPageHide(fun(){
            uni_emit("onHide", fun(){});
        }, __ins);
        onReady(fun(){
            uni_emit("onReady", fun(){});
            xProvitae.pageReady = true;
        }, __ins);
        onPageShow(fun(){
            uni_emit("onShow", fun(){});
        }, __ins);
        onLoad(fun(_){
            this.fileDomain = getStorageSync("fileDomain") as String;
            if (this.fileDomain == "") {
                this.fileDomain = "https://oss.example";
            }
        }, __ins);
        onReady(fun(){
            console.log("Using Production API (16868)");
            // One setting points the app at its backend: the "api" system property (README), else this machine.
            val api = System.getProperty("api", "http://127.0.0.1:16868");
            app.globalData.currentAliyun = api;
            app.globalData.currentGCP = api;
            app.globalData.accessToken = getStorageSync("accessToken") as String;
            this.initApi();
        }, __ins);
        onUnload(fun(){
            if (this.task != null) {
                val cur_task = this.task;
                cur_task?.abort();
                this.task = null;
            }
        }, __ins);
    }
    open override fun `$render`(): Any? {
        val _ctx = this;
        val _cache = this.`$`.renderCache;
        val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass);
        val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass);
        val _component_a_text = resolveEasyComponent("a-text", GenComponentsATextClass);
        val _component_a_button = resolveEasyComponent("a-button", GenComponentsAButtonClass);
        val _component_x_modal = resolveEasyComponent("x-modal", GenUniModulesTmxUiComponentsXModalXModalClass);
        val _component_x_action_modal = resolveEasyComponent("x-action-modal", GenUniModulesTmxUiComponentsXActionModalXActionModalClass);
        val _component_x_progress = resolveEasyComponent("x-progress", GenUniModulesTmxUiComponentsXProgressXProgressClass);
        val _component_a_page = resolveEasyComponent("a-page", GenComponentsAPageClass);
        return _cV(_component_a_page, _uM("bgType" to "video", "bgUrl" to "/static/video/welcome.mov"), _uM("content" to withSlotCtx(fun(): UTSArray<Any?> {
            return _uA(
                _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_a_header),
                    _cV(_component_x_text, _uM("color" to "#ffffff", "style" to _nS(_uM("text-align" to "center", "margin-top" to "98rpx")), "fontSize" to "55rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.`$t`("slogan"))
                        );
                    }
                    ), "_" to 1), 8, _uA(
                        "style"
                    )),
                    _cV(_component_a_text, _uM("size" to "small", "color" to "white", "marginTop" to "21px", "opacity" to 0.5), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.`$t`("highlights"))
                        );
                    }
                    ), "_" to 1)),
                    if (!_ctx.autoLogin) {
                        _cV(_component_a_button, _uM("key" to 0, "bgColor" to "white", "textColor" to "black", "bottom" to "180rpx", "onClick" to _ctx.signIn, "text" to _ctx.`$t`("signInOrSignUp")), null, 8, _uA(
                            "onClick",
                            "text"
                        ));
                    } else {
                        _cC("v-if", true);
                    },
                    if (!_ctx.autoLogin) {
                        _cE("view", _uM("key" to 1, "style" to _nS(_uM("position" to "absolute", "width" to "100%", "bottom" to "64rpx", "display" to "flex", "flex-direction" to "row", "justify-content" to "center", "align-items" to "center", "z-index" to "100"))), _uA(
                            _cE("view", _uM("onClick" to fun() {
                                _ctx.isAgree = !_ctx.isAgree;
                            }
                            , "class" to "flex-center"), _uA(
                                if (!_ctx.isAgree) {
                                    _cE("view", _uM("key" to 0, "class" to "card-status"));
                                } else {
                                    _cC("v-if", true);
                                },
                                if (_ctx.isAgree) {
                                    _cE("view", _uM("key" to 1, "class" to "card-status-active"), _uA(
                                        _cE("image", _uM("class" to "check-image", "src" to "/static/image/check.png", "mode" to "aspectFit"), null, 8, _uA(
                                            "src"
                                        ))
                                    ));
                                } else {
                                    _cC("v-if", true);
                                }
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("style" to _nS(_uM("margin-left" to "10rpx"))), _uA(
                                _cV(_component_x_text, _uM("style" to _nS(_uM("font-weight" to "400")), "color" to "rgba(255, 255, 255, 0.5)", "fontSize" to "26rpx", "highlightColor" to "#D2F944", "highlight" to _uA(_ctx.`$t`("privacyPolicyText")), "label" to _ctx.`$t`("readAndAgree") + _ctx.`$t`("privacyPolicyText"), "onClick" to _ctx.openBroswer), null, 8, _uA(
                                    "style",
                                    "highlight",
                                    "label",
                                    "onClick"
                                ))
                            ), 4)
                        ), 4);
                    } else {
                        _cC("v-if", true);
                    },
                    _cV(_component_x_modal, _uM("show" to _ctx.showAgreeModal, "onUpdate:show" to fun(value: Boolean){
                        _ctx.showAgreeModal = value;
                    }
                    , "confirmText" to _ctx.`$t`("agree"), "cancelText" to _ctx.`$t`("disagree"), "title" to _ctx.`$t`("privacyPolicy"), "showCancel" to true, "onConfirm" to _ctx.confirmAgree, "onCancel" to _ctx.cancelAgree, "height" to "auto"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("style" to _nS(_uM("padding" to "20rpx"))), _uA(
                                _cV(_component_x_text, _uM("style" to _nS(_uM("text-align" to "center", "font-weight" to "400")), "class" to "TTHovesTrialRegular", "color" to "#999999", "fontSize" to "28rpx", "highlightColor" to "#A8C736", "highlight" to _uA(_ctx.`$t`("privacyPolicyText")), "label" to _ctx.`$t`("agreePrivacyModalPrompt1") + _ctx.`$t`("privacyPolicyText") + _ctx.`$t`("agreePrivacyModalPrompt2") + _ctx.`$t`("agreePrivacyModalPrompt3"), "onClick" to _ctx.openBroswer), null, 8, _uA(
                                    "style",
                                    "highlight",
                                    "label",
                                    "onClick"
                                ))
                            ), 4)
                        );
                    }
                    ), "_" to 1), 8, _uA(
                        "show",
                        "onUpdate:show",
                        "confirmText",
                        "cancelText",
                        "title",
                        "onConfirm",
                        "onCancel"
                    )),
                    _cV(_component_x_action_modal, _uM("show" to _ctx.showPrivacyDrawer, "onUpdate:show" to fun(value: Boolean){
                        _ctx.showPrivacyDrawer = value;
                    }
                    , "showConfirm" to true, "showClose" to false, "overlayClick" to false, "bgColor" to "#ffffff", "maxHeight" to "70%"), _uM("title" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("text", _uM("class" to "float-title"), _tD(_ctx.`$t`("welcomeTitle")), 1)
                        );
                    }
                    ), "footer" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "privacy-buttons"), _uA(
                                _cE("view", _uM("class" to "cancel-btn", "onClick" to _ctx.cancelPrivacyDrawer), _uA(
                                    _cE("text", _uM("class" to "btn-text cancel-text"), _tD(_ctx.`$t`("disagree")), 1)
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "confirm-btn", "onClick" to _ctx.confirmPrivacyDrawer), _uA(
                                    _cE("text", _uM("class" to "btn-text confirm-text"), _tD(_ctx.`$t`("agree")), 1)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        );
                    }
                    ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("style" to _nS(_uM("padding" to "0 40rpx", "padding-bottom" to "30rpx"))), _uA(
                                _cE("text", _uM("class" to "float-content", "style" to _nS(_uM("margin-bottom" to "20rpx"))), _tD(_ctx.`$t`("privacyText1")), 5),
                                _cE("text", _uM("class" to "float-content", "style" to _nS(_uM("margin-bottom" to "20rpx"))), _tD(_ctx.`$t`("privacyText2")), 5),
                                _cE("text", _uM("class" to "float-content", "style" to _nS(_uM("margin-bottom" to "40rpx"))), _tD(_ctx.`$t`("privacyText3")), 5),
                                _cE("view", _uM("style" to _nS(_uM("margin-top" to "20rpx"))), _uA(
                                    _cV(_component_x_text, _uM("class" to "float-content", "color" to "#999999", "fontSize" to "26rpx", "highlightColor" to "#A8C736", "highlight" to _uA(_ctx.`$t`("privacyPolicyText")), "label" to _ctx.`$t`("privacyText4") + _ctx.`$t`("privacyPolicyText"), "onClick" to _ctx.openBroswer), null, 8, _uA(
                                        "highlight",
                                        "label",
                                        "onClick"
                                    ))
                                ), 4)
                            ), 4)
                        );
                    }
                    ), "_" to 1), 8, _uA(
                        "show",
                        "onUpdate:show"
                    )),
                    _cV(_component_x_modal, _uM("title" to _ctx.`$t`("downloading"), "showTitle" to true, "showFooter" to false, "showCancel" to false, "overlayClick" to false, "show" to _ctx.showDlownload, "height" to "auto", "contentPadding" to "10"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "progress-div"), _uA(
                                _cV(_component_x_progress, _uM("modelValue" to _ctx.downloadProgress, "showLabel" to true, "size" to "36", "color" to "#D2F944", "labelColor" to "#1C1C1C"), null, 8, _uA(
                                    "modelValue"
                                ))
                            ))
                        );
                    }
                    ), "_" to 1), 8, _uA(
                        "title",
                        "show"
                    )),
                    _cV(_component_x_modal, _uM("show" to _ctx.showUpdateModal, "onUpdate:show" to fun(value: Boolean){
                        _ctx.showUpdateModal = value;
                    }
                    , "title" to _ctx.`$t`("aNewUpdateIsAvailable"), "confirmText" to _ctx.`$t`("download"), "cancelText" to _ctx.`$t`("cancel"), "showCancel" to !_ctx.updateForced, "overlayClick" to !_ctx.updateForced, "onConfirm" to _ctx.confirmUpdate, "onCancel" to _ctx.cancelUpdate, "height" to "auto"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_x_text, _uM("color" to "#999999", "style" to _nS(_uM("text-align" to "center")), "class" to "TTHovesTrialRegular"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(_ctx.updateNotes)
                                );
                            }
                            ), "_" to 1), 8, _uA(
                                "style"
                            ))
                        );
                    }
                    ), "_" to 1), 8, _uA(
                        "show",
                        "onUpdate:show",
                        "title",
                        "confirmText",
                        "cancelText",
                        "showCancel",
                        "overlayClick",
                        "onConfirm",
                        "onCancel"
                    ))
                ))
            );
        }
        ), "_" to 1));
    }
    companion object {
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf();
        var components: Map<String, CreateVueComponent> = _uM();
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")), "progress-div" to _pS(_uM("paddingBottom" to 30)), "flex-center" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "card-status" to _pS(_uM("backgroundColor" to "rgba(255,255,255,0.2)", "height" to 18, "width" to 18, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "boxSizing" to "border-box", "overflow" to "hidden")), "card-status-active" to _pS(_uM("backgroundColor" to "#212121", "height" to 18, "width" to 18, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "boxSizing" to "border-box", "overflow" to "hidden")), "check-image" to _pS(_uM("width" to 12, "height" to 12)), "float-title" to _pS(_uM("fontWeight" to "600", "fontSize" to "36rpx", "color" to "#1c1c1c", "textAlign" to "center", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "40rpx", "paddingLeft" to 0)), "float-content" to _pS(_uM("fontWeight" to "400", "fontSize" to "30rpx", "color" to "#666666", "lineHeight" to 1.6, "textAlign" to "left")), "privacy-buttons" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "paddingRight" to "20rpx", "marginTop" to "10rpx")), "cancel-btn" to _pS(_uM("width" to "48%", "height" to "90rpx", "backgroundColor" to "#F5F5F5", "borderTopLeftRadius" to "45rpx", "borderTopRightRadius" to "45rpx", "borderBottomRightRadius" to "45rpx", "borderBottomLeftRadius" to "45rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "confirm-btn" to _pS(_uM("width" to "48%", "height" to "90rpx", "backgroundColor" to "#1C1C1C", "borderTopLeftRadius" to "45rpx", "borderTopRightRadius" to "45rpx", "borderBottomRightRadius" to "45rpx", "borderBottomLeftRadius" to "45rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "btn-text" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to "500")), "confirm-text" to _pS(_uM("color" to "#FFFFFF")), "cancel-text" to _pS(_uM("color" to "#666666")));
            }
    }
}
