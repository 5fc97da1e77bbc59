package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.clearStorageSync
import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.request
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.OnProgressDownloadResult
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.limeScreenUtils.GeneralCallbackResult
import uts.sdk.modules.limeScreenUtils.SetKeepScreenOnOption
import uts.sdk.modules.limeScreenUtils.setKeepScreenOn

open class GenPagesShoeOTA : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions) {
            xProvitae.scrollTop = options.scrollTop
            uni__emit("onPageScroll", options.scrollTop)
        }
        , __ins)
        onResize(fun(options: OnResizeOptions) {
            uni__emit("onResize", fun() {})
        }
        , __ins)
        onLoad(fun(options: OnLoadOptions) {}, __ins)
        onPageHide(fun() {
            uni__emit("onHide", fun() {})
        }
        , __ins)
        onReady(fun() {
            uni__emit("onReady", fun() {})
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun() {
            uni__emit("onShow", fun() {})
        }
        , __ins)
        onBackPress(fun(options: OnBackPressOptions): Boolean {
            if (this.step != "everythingIsUpToDate" && this.step != "aNewUpdateIsAvailable" || this.fromPage == "Dashboard" && this.step == "queryVersion") {
                this.modalTitle = this.`$t`("tmui4x.warn")
                this.modalContent = this.`$t`("exitingOTAPrompt")
                this.showModalCancel = true
                this.modalActionType = "exitingOTA"
                this.showModal = true
                return true
            }
            return false
        }
        , __ins)
        onLoad(fun(options: OnLoadOptions) {
            this.timersCleared = false
            this.title = this.`$t`("queryVersion")
            this.step = "queryVersion"
            this.buttonText = this.`$t`("pleaseWait")
            this.fileDomain = getStorageSync("fileDomain") as String
            if (this.fileDomain == "") {
                this.fileDomain = "https://files.example"
            }
            if (getApp().globalData.accessToken == "") {
                return
            }
            setCurrentPage("OTA")
            setKeepScreenOn(SetKeepScreenOnOption(true, null, fun(res: GeneralCallbackResult) {
                console.log("err", res)
            }
            , fun(res: GeneralCallbackResult) {}))
            this.fromPage = options["fromPage"]!!
            if (this.fromPage == "AddMoonwalkers") {
                setPsn(options["psn"]!!)
                setStorageSync("psn", options["psn"]!!)
                bluetooth.connect("L", options["leftDeviceId"]!!)
                setRightDeviceId(options["rightDeviceId"]!!)
            }
            // the firmware query runs whether or not the profile could be loaded
            this.getUserInfo().then(fun() {
                this.queryLatestFirmware()
            }
            ).`catch`(fun(err: Any?) {
                console.log("获取用户信息失败，使用默认值 forceUpdateEnabled=false", err)
                this.queryLatestFirmware()
            }
            )
            console.log("--------1111", this.versionName)
        }
        , __ins)
        onUnload(fun() {
            setCurrentPage("")
            this.clearSource()
        }
        , __ins)
    }
    open var i18n: Tmui4xI18nTml by `$data`
    open var showBack: Boolean by `$data`
    open var showRightIcon: Boolean by `$data`
    open var step: String by `$data`
    open var title: String by `$data`
    open var version: UTSJSONObject? by `$data`
    open var remark: String by `$data`
    open var notes: String by `$data`
    open var buttonText: String by `$data`
    open var bgOpacity: Number by `$data`
    open var bgType: String by `$data`
    open var task: DownloadTask? by `$data`
    open var isDownloading: Boolean by `$data`
    open var downloadProgress: Number by `$data`
    open var latestVersionUrl: String by `$data`
    open var firmware: Uint8Array? by `$data`
    open var showButton: Boolean by `$data`
    open var progressInterval: Number by `$data`
    open var currentProgress: Number by `$data`
    open var getFirmwareVersionTimerID: Number by `$data`
    open var getVersionFromConfigTimerID: Number by `$data`
    open var checkDisconnectedTimerID: Number by `$data`
    open var readyToInstallTimerID: Number by `$data`
    open var check3RDConnectTimerID: Number by `$data`
    open var checkOTAConnectTimerID: Number by `$data`
    open var fromPage: String by `$data`
    open var sameInstallProgressCount: Number by `$data`
    open var firmwareFile: String by `$data`
    open var showFloat: Boolean by `$data`
    open var spr: Number by `$data`
    open var fileDomain: String by `$data`
    open var showOverlay: Boolean by `$data`
    open var timersCleared: Boolean by `$data`
    open var showModal: Boolean by `$data`
    open var modalTitle: String by `$data`
    open var modalContent: String by `$data`
    open var showModalCancel: Boolean by `$data`
    open var modalActionType: String by `$data`
    open var forceUpdateEnabled: Boolean by `$data`
    open var paired: Boolean by `$data`
    open var model: String by `$data`
    open var noShoe: Boolean by `$data`
    open var versionName: String by `$data`
    open var setForceUpdateEnabled = ::gen_setForceUpdateEnabled_fn
    open fun gen_setForceUpdateEnabled_fn(forceUpdateEnabled: Boolean) {
        var rtOptions = RequestOptions<Any>(url = getApp().globalData.api + "/api/v1/me/profile", data = _uO("forceUpdateEnabled" to forceUpdateEnabled), header = _uO("Authorization" to "Bearer " + getApp().globalData.accessToken, "Content-Type" to "application/json"), method = "PATCH", success = { success ->
            if (numberEquals(success.statusCode, 200)) {
                console.log("修改强制更新状态成功")
                this.forceUpdateEnabled = forceUpdateEnabled
                console.log("修改成功, forceUpdateEnabled:", this.forceUpdateEnabled)
            }
        }
        , fail = {
            fail: RequestFail ->
            console.log("修改失败:", fail)
        }
        )
        request<Any>(rtOptions)
    }

    open var getUserInfo = ::gen_getUserInfo_fn
    open fun gen_getUserInfo_fn(): UTSPromise<Unit> {
        if (getApp().globalData.accessToken == "") {
            return UTSPromise.resolve<Unit>()
        }
        return http<Users>(HttpOptions(url = "/api/v1/me/profile", method = "GET")).then(fun(res: Users) {
            console.log("查询个人信息成功:", res)
            this.forceUpdateEnabled = res.forceUpdateEnabled
            console.log("this.forceUpdateEnabled", this.forceUpdateEnabled)
        }
        ).`catch`(fun(err: Any?) {
            console.log("查询个人信息失败:", err)
        }
        )
    }

    open var clearSource = ::gen_clearSource_fn
    open fun gen_clearSource_fn() {
        if (this.timersCleared) {
            return
        }
        clearInterval(this.progressInterval)
        clearTimeout(this.getFirmwareVersionTimerID)
        clearTimeout(this.getVersionFromConfigTimerID)
        clearTimeout(this.checkDisconnectedTimerID)
        clearTimeout(this.readyToInstallTimerID)
        clearTimeout(this.check3RDConnectTimerID)
        clearTimeout(this.checkOTAConnectTimerID)
        this.task?.abort()
        this.progressInterval = 0
        this.getFirmwareVersionTimerID = 0
        this.getVersionFromConfigTimerID = 0
        this.checkDisconnectedTimerID = 0
        this.readyToInstallTimerID = 0
        this.check3RDConnectTimerID = 0
        this.checkOTAConnectTimerID = 0
        this.timersCleared = true
        console.log("所有定时器已清除")
    }

    open var needHelp = ::gen_needHelp_fn
    open fun gen_needHelp_fn() {
        this.showOverlay = true
        this.showFloat = true
    }

    open var calculateInstallProgress = ::gen_calculateInstallProgress_fn
    open fun gen_calculateInstallProgress_fn() {
        val totalDataIndices = (getLeftTotalDataIndices() as Number) + (getRightTotalDataIndices() as Number)
        if (numberEquals(totalDataIndices, 0)) {
            this.currentProgress = 0
            return
        }
        // percentage of transferred data, rounded to two decimals
        val progress = Math.round((otaTransfer.leftDataIndex + otaTransfer.rightDataIndex) / totalDataIndices * 100 * 100) / 100
        if (numberEquals(this.currentProgress, progress)) {
            this.sameInstallProgressCount = this.sameInstallProgressCount + 1
            if (numberEquals(this.sameInstallProgressCount, 120)) {
                this.modalTitle = this.`$t`("tmui4x.warn")
                this.modalContent = this.`$t`("pauseUpgradeErrorPrompt")
                this.showModalCancel = false
                this.modalActionType = "pauseUpgradeError"
                this.showModal = true
                return
            }
        } else {
            this.sameInstallProgressCount = 0
        }
        this.currentProgress = progress
        if (this.currentProgress >= 100) {
            clearInterval(this.progressInterval)
            this.progressInterval = 0
            this.step = "installationComplete"
            this.title = this.`$t`("installationComplete")
            this.remark = ""
            this.bgOpacity = 1
            this.buttonText = this.`$t`("complete")
            this.bgType = "gradientLight"
            console.log("install complete", this.buttonText)
            setForceUpdateEnabled(false)
        }
    }

    open var queryLatestFirmware = ::gen_queryLatestFirmware_fn
    open fun gen_queryLatestFirmware_fn() {
        if (getApp().globalData.accessToken == "") {
            return
        }
        console.log("language", getApp().globalData.language)
        var rtOptions = RequestOptions<Any>(url = getApp().globalData.api + "/api/v1/firmware/latest", data = null, header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + getApp().globalData.accessToken, "Accept-Language" to getApp().globalData.language), method = "GET", success = { success ->
            console.log("最新固件版本: ", success)
            if (numberEquals(success.statusCode, 200)) {
                this.version = (success.data as UTSJSONObject?)?.get("data")!! as UTSJSONObject
                setLatestVersion(this.version!!.getString("hash")!!)
                this.notes = this.version!!.getString("notes")!!
                this.latestVersionUrl = this.version!!.getString("fileUrl")!!
                this.getFirmwareVersion()
            } else if (numberEquals(success.statusCode, 401)) {
                getApp().globalData.accessToken = ""
                clearStorageSync()
                this.clearSource()
                reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
            } else {
                showToast(ShowToastOptions(title = ((success.data as UTSJSONObject?)?.get("msg") as? String) ?: ("" + success.statusCode), icon = "none"))
            }
        }
        , fail = {
            fail: RequestFail ->
            console.log("报错: ", fail)
            showToast(ShowToastOptions(title = fail.errMsg, icon = "none"))
        }
        )
        request<Any>(rtOptions)
    }

    open var getFirmwareVersion = ::gen_getFirmwareVersion_fn
    open fun gen_getFirmwareVersion_fn() {
        console.log("this.fromPage", this.fromPage)
        if (this.fromPage == "AddMoonwalkers") {
            if (getWriteLeftSuccess() && getWriteRightSuccess()) {
                firmwareManager.readAllConfig()
                this.getVersionFromConfig()
                return
            }
            if (!this.timersCleared) {
                this.getFirmwareVersionTimerID = setTimeout(fun() {
                    if (this.timersCleared) {
                        return
                    }
                    console.log("每隔1秒检查是否完成了OTA的双向校验流程")
                    this.getFirmwareVersion()
                }
                , 1000)
            }
            return
        } else {
            console.log("有新的版本", getLeftVersion() != getRightVersion(), getLeftVersion() != getLatestVersion())
            console.log("getLeftVersion()", getLeftVersion())
            console.log("getRightVersion()", getRightVersion())
            console.log("getLatestVersion()", getLatestVersion())
            var vName = this.version?.getString("name")
            console.log("当前版本名:", this.versionName, " 最新版本名:", vName)
            if (vName != null && this.versionName != "") {
                if (vName == this.versionName) {
                    this.step = "everythingIsUpToDate"
                    this.title = this.`$t`("everythingIsUpToDate")
                    this.bgOpacity = 1
                    if (this.forceUpdateEnabled) {
                        this.buttonText = this.`$t`("updateAgain")
                        this.showButton = true
                    } else {
                        this.showButton = false
                    }
                    return
                } else {
                    setNeedUpdate(true)
                    this.remark = vName
                    this.step = "aNewUpdateIsAvailable"
                    this.title = this.`$t`("aNewUpdateIsAvailable")
                    this.buttonText = this.`$t`("downloadAndInstall")
                    this.bgOpacity = 1
                    this.showButton = true
                    return
                }
            }
            if ((getLeftVersion() == getRightVersion()) && (getLeftVersion() == getLatestVersion())) {
                this.step = "everythingIsUpToDate"
                this.title = this.`$t`("everythingIsUpToDate")
                this.bgOpacity = 1
                if (this.forceUpdateEnabled) {
                    this.buttonText = this.`$t`("updateAgain")
                    this.showButton = true
                } else {
                    this.showButton = false
                }
            } else {
                setNeedUpdate(true)
                this.remark = this.version!!.getString("name")!!
                this.step = "aNewUpdateIsAvailable"
                this.title = this.`$t`("aNewUpdateIsAvailable")
                this.buttonText = this.`$t`("downloadAndInstall")
                this.bgOpacity = 1
                this.showButton = true
            }
        }
    }

    open var getVersionFromConfig = ::gen_getVersionFromConfig_fn
    open fun gen_getVersionFromConfig_fn() {
        if (deviceConfig.leftConfig != null && numberEquals(deviceConfig.leftConfig!!.configType, 1) && deviceConfig.rightConfig != null && numberEquals(deviceConfig.rightConfig!!.configType, 1)) {
            val leftVersionHash: String? = deviceConfig.getFirmwareVersionFromConfig(getLeftDeviceId() as String)
            console.log("leftVersionHash", leftVersionHash)
            setLeftVersion(leftVersionHash ?: "")
            val rightVersionHash: String? = deviceConfig.getFirmwareVersionFromConfig(getRightDeviceId() as String)
            console.log("rightVersionHash", rightVersionHash)
            setRightVersion(rightVersionHash ?: "")
            console.log("latestVersion", getLatestVersion())
            var vName = this.version?.getString("name")
            console.log("当前版本名:", this.versionName, " 最新版本名:", vName)
            if (vName != null && this.versionName != "") {
                if (vName == this.versionName) {
                    this.step = "everythingIsUpToDate"
                    this.title = this.`$t`("everythingIsUpToDate")
                    this.bgOpacity = 1
                    if (this.forceUpdateEnabled) {
                        this.buttonText = this.`$t`("updateAgain")
                        this.showButton = true
                    } else {
                        this.showButton = false
                    }
                    return
                } else {
                    setNeedUpdate(true)
                    this.remark = vName
                    this.step = "aNewUpdateIsAvailable"
                    this.title = this.`$t`("aNewUpdateIsAvailable")
                    this.buttonText = this.`$t`("downloadAndInstall")
                    this.bgOpacity = 1
                    this.showButton = true
                    return
                }
            }
            if ((leftVersionHash == rightVersionHash) && (leftVersionHash == getLatestVersion())) {
                this.step = "everythingIsUpToDate"
                this.title = this.`$t`("everythingIsUpToDate")
                this.bgOpacity = 1
                if (this.forceUpdateEnabled) {
                    this.buttonText = this.`$t`("updateAgain")
                    this.showButton = true
                } else {
                    this.showButton = false
                }
            } else {
                setNeedUpdate(true)
                this.remark = this.version!!.getString("name")!!
                this.step = "aNewUpdateIsAvailable"
                this.title = this.`$t`("aNewUpdateIsAvailable")
                this.buttonText = this.`$t`("downloadAndInstall")
                this.bgOpacity = 1
                this.showButton = true
            }
            return
        }
        if (!this.timersCleared) {
            this.getVersionFromConfigTimerID = setTimeout(fun() {
                if (this.timersCleared) {
                    return
                }
                console.log("每隔1秒检查是否读取了设备的所有配置")
                this.getVersionFromConfig()
            }
            , 1000)
        }
    }

    open var next = ::gen_next_fn
    open fun gen_next_fn() {
        // the button is disabled while it is shown half transparent
        if (!numberEquals(this.bgOpacity, 1)) {
            return
        }
        val _step = this.step
        when (_step) {
            "aNewUpdateIsAvailable" -> {
                this.updateVersion()
            }

            "everythingIsUpToDate" -> {
                this.modalTitle = this.`$t`("instructions")
                this.modalContent = this.`$t`("otaAgainPrompt")
                this.showModalCancel = true
                this.modalActionType = "otaAgain"
                this.showModal = true
            }

            "powerSupplyPrompt" -> {
                this.step = "downloading"
                this.bgOpacity = 0.5
                this.title = this.`$t`("downloading")
                this.remark = this.`$t`("downloadPrompt")
                this.buttonText = this.`$t`("pleaseWait")
                this.isDownloading = true
                this.downloadFirmware(this.latestVersionUrl)
            }

            "installationComplete" -> {
                this.modalTitle = this.`$t`("complete")
                this.modalContent = this.`$t`("restartPrompt")
                this.showModalCancel = true
                this.modalActionType = "restart"
                this.showModal = true
            }
        }
    }

    open var handleModalConfirm = ::gen_handleModalConfirm_fn
    open fun gen_handleModalConfirm_fn() {
        this.showModal = false
        if (this.modalActionType == "exitingOTA") {
            if (getNoShoe()) {
                this.confirmRedirect()
            } else {
                this.step = "everythingIsUpToDate"
                navigateBack(NavigateBackOptions(delta = 1))
            }
            return
        }
        if (this.modalActionType == "pauseUpgradeError") {
            this.confirmRedirect()
            return
        }
        if (this.modalActionType == "otaAgain") {
            this.updateVersion()
            return
        }
        if (this.modalActionType == "restart") {
            console.log("开始执行延迟任务")
            this.confirmRedirect()
            return
        }
    }

    open var readyToInstall = ::gen_readyToInstall_fn
    open fun gen_readyToInstall_fn() {
        console.log("左鞋校验状态", getWriteLeftSuccess())
        console.log("右鞋校验状态", getWriteRightSuccess())
        if (!this.paired) {
            this.title = this.`$t`("connectingPromt")
            this.remark = this.`$t`("powerSupplyPrompt")
            if (!this.timersCleared) {
                this.readyToInstallTimerID = setTimeout(fun() {
                    if (this.timersCleared) {
                        return
                    }
                    console.log("每隔1秒检查是否完成了OTA的配对")
                    this.readyToInstall()
                }
                , 1000)
            }
            return
        } else if (this.firmware != null) {
            val validFirmware = firmwareManager.checkFirmwareValid(this.firmware!!)
            if (validFirmware != null && !this.timersCleared) {
                this.step = "installing"
                this.title = this.`$t`("installing")
                this.remark = this.`$t`("installingPrompt")
                this.bgOpacity = 0.5
                this.buttonText = this.`$t`("pleaseWait")
                this.showBack = false
                this.showRightIcon = false
                this.progressInterval = setInterval(fun() {
                    console.log("定时任务执行")
                    this.calculateInstallProgress()
                }
                , 1000)
                firmwareManager.startBlond(validFirmware, getLeftDeviceId() as String)
                firmwareManager.startBlond(validFirmware, getRightDeviceId() as String)
            }
        }
    }

    open var confirmRedirect = ::gen_confirmRedirect_fn
    open fun gen_confirmRedirect_fn() {
        this.clearSource()
        redirectTo(RedirectToOptions(url = "/pages/shoe/ConnectPrompt?exitBle=1"))
    }

    open var updateVersion = ::gen_updateVersion_fn
    open fun gen_updateVersion_fn() {
        this.step = "powerSupplyPrompt"
        this.title = this.`$t`("powerSupplyPrompt")
        this.remark = this.`$t`("beforeDownloadPrompt")
        this.buttonText = this.`$t`("continue")
        this.bgOpacity = 1
        if (this.fromPage == "Dashboard") {
            this.checkDisconnected()
        }
    }

    open var checkDisconnected = ::gen_checkDisconnected_fn
    open fun gen_checkDisconnected_fn() {
        if (!getLeftCha() && !getRightCha() && !getInitLeftChaSuccess() && !getInitRightChaSuccess() && !getInitLeftNotifySuccess() && !getInitRightNotifySuccess()) {
            bluetooth.connect("L", getLeftDeviceId() as String)
            setRightDeviceId(getRightDeviceId())
            this.check3RDConnect()
            return
        }
        if (!this.timersCleared) {
            this.checkDisconnectedTimerID = setTimeout(fun() {
                if (this.timersCleared) {
                    return
                }
                console.log("每隔1秒检查是否断开连接成功")
                this.checkDisconnected()
            }
            , 1000)
        }
    }

    open var check3RDConnect = ::gen_check3RDConnect_fn
    open fun gen_check3RDConnect_fn() {
        if (getInitLeftChaSuccess() && getInitRightChaSuccess()) {
            bluetooth.writeAll("进入OTA")
            this.checkOTAConnect()
            return
        }
        if (!this.timersCleared) {
            this.check3RDConnectTimerID = setTimeout(fun() {
                if (this.timersCleared) {
                    return
                }
                console.log("每隔1秒检查是否再次连接成功")
                this.check3RDConnect()
            }
            , 1000)
        }
    }

    open var checkOTAConnect = ::gen_checkOTAConnect_fn
    open fun gen_checkOTAConnect_fn() {
        if (!getLeftCha() && !getRightCha() && !getInitLeftChaSuccess() && !getInitRightChaSuccess() && !getInitLeftNotifySuccess() && !getInitRightNotifySuccess()) {
            setLeftResetToOTA(true)
            setRightResetToOTA(true)
            bluetooth.connect("L", getLeftDeviceId() as String)
            setRightDeviceId(getRightDeviceId())
            return
        }
        if (!this.timersCleared) {
            this.checkOTAConnectTimerID = setTimeout(fun() {
                if (this.timersCleared) {
                    return
                }
                console.log("每隔1秒检查是否再次断开连接成功")
                this.checkOTAConnect()
            }
            , 1000)
        }
    }

    open var downloadFirmware = ::gen_downloadFirmware_fn
    open fun gen_downloadFirmware_fn(urlString: String) {
        console.log("固件下载地址", urlString)
        this.task = downloadFile(DownloadFileOptions(url = urlString, success = { success ->
            console.log("downloadFile success, res is", success.tempFilePath)
            if (numberEquals(this.downloadProgress, 100)) {
                try {
                    this.firmwareFile = success.tempFilePath
                    this.firmware = Uint8Array(getFileSystemManager().readFileSync(this.firmwareFile, null) as ArrayBuffer)
                    this.readyToInstall()
                }
                catch (e: Throwable) {
                    console.log("文件读取失败:", e)
                    showToast(ShowToastOptions(title = this.`$t`("pleaseDownloadAgain"), icon = "none"))
                }
            }
        }
        , fail = { fail: DownloadFileFail ->
            console.log("downloadFile fail, err is:", fail)
            // A download aborted by clearSource has no page left to reset.
            if (!this.timersCleared) {
                this.isDownloading = false
                this.downloadProgress = 0
                this.step = "powerSupplyPrompt"
                this.title = this.`$t`("powerSupplyPrompt")
                this.remark = this.`$t`("beforeDownloadPrompt")
                this.buttonText = this.`$t`("continue")
                this.bgOpacity = 1
                showToast(ShowToastOptions(title = this.`$t`("pleaseDownloadAgain"), icon = "none"))
            }
        }
        , complete = { res: Any? ->
            this.task = null
        }
        ))
        this.task?.onProgressUpdate(fun(result: OnProgressDownloadResult) {
            this.downloadProgress = parseInt(result.progress.toString(10))
        }
        )
    }

    open var closeOverlay = ::gen_closeOverlay_fn
    open fun gen_closeOverlay_fn() {
        this.showOverlay = false
        this.showFloat = false
    }

    @Suppress("UNCHECKED_CAST")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
        val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
        val _component_a_link = resolveEasyComponent("a-link", GenComponentsALinkClass)
        val _component_a_text = resolveEasyComponent("a-text", GenComponentsATextClass)
        val _component_a_image = resolveEasyComponent("a-image", GenComponentsAImageClass)
        val _component_x_overlay = resolveEasyComponent("x-overlay", GenUniModulesTmxUiComponentsXOverlayXOverlayClass)
        val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
        val _component_x_float_drawer = resolveEasyComponent("x-float-drawer", GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerClass)
        val _component_a_button = resolveEasyComponent("a-button", GenComponentsAButtonClass)
        val _component_x_action_modal = resolveEasyComponent("x-action-modal", GenUniModulesTmxUiComponentsXActionModalXActionModalClass)
        val _component_x_modal = resolveEasyComponent("x-modal", GenUniModulesTmxUiComponentsXModalXModalClass)
        return _cV(resolveEasyComponent("a-page", GenComponentsAPageClass), _uM("bgType" to _ctx.bgType), _uM(
            "content" to withSlotCtx(fun(): UTSArray<Any?> {
                return _uA(
                    _cE("view", _uM("class" to "container"), _uA(
                        _cV(_component_a_header, _uM("showBack" to _ctx.showBack, "showLogo" to false, "showRightIcon" to _ctx.showRightIcon, "title" to _ctx.`$t`("ota"), "borderColor" to "white"), null, 8 /* PROPS */, _uA(
                            "showBack",
                            "showRightIcon",
                            "title"
                        )),
                        _cE("scroll-view", _uM<String, Any?>("scroll-top" to 0, "direction" to "vertical", "class" to "scroll-div", "show-scrollbar" to false, "bounces" to false), _uA(
                            _cV(_component_x_text, _uM("fontSize" to "55rpx", "color" to "white", "style" to _nS(_uM("margin-top" to "48px", "opacity" to "0.5", "text-align" to "center", "padding" to "0 32rpx"))), _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any?> {
                                    return _uA(
                                        _tD(_ctx.title)
                                    )
                                }
                                ),
                                "_" to 1
                            ), 8, _uA(
                                "style"
                            )),
                            _cV(_component_x_text, _uM("fontSize" to "32rpx", "color" to "white", "style" to _nS(_uM("margin-top" to "21px", "opacity" to "0.5", "text-align" to "center", "padding" to "0 32rpx"))), _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any?> {
                                    return _uA(
                                        _tD(_ctx.remark)
                                    )
                                }
                                ),
                                "_" to 1
                            ), 8, _uA(
                                "style"
                            )),
                            _cV(_component_a_link, _uM("size" to "small", "color" to "white", "marginTop" to "23px", "opacity" to 0.5, "onClick" to _ctx.needHelp), _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any?> {
                                    return _uA(
                                        _tD(_ctx.`$t`("needHelp"))
                                    )
                                }
                                ),
                                "_" to 1
                            ), 8, _uA(
                                "onClick"
                            )),
                            if (_ctx.step == "aNewUpdateIsAvailable") {
                                _cE("view", _uM("key" to 0), _uA(
                                    _cE("view", _uM("class" to "divider-div"), _uA(
                                        _cE("view", _uM("class" to "divider"))
                                    )),
                                    _cV(_component_a_text, _uM("size" to "normal", "color" to "white", "marginTop" to "48px", "textAlign" to "left"), _uM(
                                        "default" to withSlotCtx(fun(): UTSArray<Any?> {
                                            return _uA(
                                                _tD(_ctx.`$t`("whatSNew"))
                                            )
                                        }
                                        ),
                                        "_" to 1
                                    )),
                                    _cV(_component_x_text, _uM("fontSize" to "32rpx", "color" to "white", "style" to _nS(_uM("margin-top" to "21px", "opacity" to "0.5", "text-align" to "left", "padding" to "0 32rpx"))), _uM(
                                        "default" to withSlotCtx(fun(): UTSArray<Any?> {
                                            return _uA(
                                                _tD(_ctx.notes)
                                            )
                                        }
                                        ),
                                        "_" to 1
                                    ), 8, _uA(
                                        "style"
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(_ctx.step != "powerSupplyPrompt" && _ctx.step != "aNewUpdateIsAvailable" && _ctx.step != "everythingIsUpToDate")) {
                                _cV(_component_a_image, _uM("key" to 1, "padding" to "36rpx", "url" to _ctx.fileDomain + "/static/image/moonwalker_" + (if (_ctx.model == "Moonwalkers Aero") "aero" else "original") + ".png"), null, 8, _uA(
                                    "url"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cV(_component_x_overlay, _uM("show" to _ctx.showOverlay, "onUpdate:show" to fun(`value`: Boolean){
                            _ctx.showOverlay = `value`
                        }
                        , "zIndex" to 99, "duration" to 10, "disabledAni" to true, "onClick" to fun(){
                            _ctx.closeOverlay()
                        }
                        ), null, 8, _uA(
                            "show",
                            "onUpdate:show",
                            "onClick"
                        )),
                        withDirectives(_cV(_component_x_float_drawer, _uM("duration" to 360, "contentMargin" to "0px 0px 60px 0px", "bgColor" to "#ffffff", "show" to _ctx.showFloat, "onUpdate:show" to fun(`value`: Boolean){
                            _ctx.showFloat = `value`
                        }
                        , "size" to "0rpx", "maxHeight" to "75%", "onlyHeader" to true, "onClose" to fun(){
                            _ctx.showOverlay = false
                        }
                        ), _uM(
                            "default" to withScopedSlotCtx(fun(map: Map<String, Any?>): UTSArray<Any> {
                                var show = map["show"]
                                var height = map["height"]
                                return _uA(
                                    _cV(_component_x_sheet, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                        return _uA(
                                            _cV(_component_x_text, _uM("style" to _nS(_uM("margin-bottom" to "10px"))), _uM(
                                                "default" to withSlotCtx(fun(): UTSArray<Any?> {
                                                    return _uA(
                                                        _tD(_ctx.`$t`("otaPrompt"))
                                                    )
                                                }
                                                ),
                                                "_" to 1
                                            ), 8, _uA(
                                                "style"
                                            ))
                                        )
                                    }
                                    ), "_" to 1))
                                )
                            }
                            ),
                            "_" to 1
                        ), 8, _uA(
                            "show",
                            "onUpdate:show",
                            "onClose"
                        )), _uA(
                            _uA(vShow, _ctx.showFloat)
                        )),
                        if (isTrue(_ctx.step == "downloading" && !numberEquals(_ctx.downloadProgress, 100))) {
                            _cV(_component_a_text, _uM("key" to 0, "size" to "small", "color" to "white", "opacity" to 0.5, "bottom" to "96px", "position" to "absolute", "width" to "100%"), _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any?> {
                                    return _uA(
                                        _tD(_ctx.downloadProgress) + "%"
                                    )
                                }
                                ),
                                "_" to 1
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (_ctx.step == "installing") {
                            _cV(_component_a_text, _uM("key" to 1, "size" to "small", "color" to "white", "opacity" to 0.5, "bottom" to "96px", "position" to "absolute", "width" to "100%"), _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any?> {
                                    return _uA(
                                        _tD(_ctx.currentProgress) + "%"
                                    )
                                }
                                ),
                                "_" to 1
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        withDirectives(_cV(_component_a_button, _uM("bgColor" to "white", "textColor" to "black", "bottom" to "32px", "onClick" to fun(){
                            _ctx.next()
                        }
                        , "bgOpacity" to _ctx.bgOpacity, "text" to _ctx.buttonText), null, 8, _uA(
                            "onClick",
                            "bgOpacity",
                            "text"
                        )), _uA(
                            _uA(vShow, _ctx.showButton)
                        )),
                        _cV(_component_x_action_modal, _uM("show" to (_ctx.noShoe && (_ctx.currentProgress < 48 || _ctx.currentProgress > 52)), "overlayClick" to false, "title" to _ctx.`$t`("oops"), "btnText" to _ctx.`$t`("confirm"), "onConfirm" to _ctx.confirmRedirect), _uM(
                            "default" to withSlotCtx(fun(): UTSArray<Any?> {
                                return _uA(
                                    _cV(_component_x_sheet, _uM("class" to "flex flex-col flex-col-center-center"), _uM(
                                        "default" to withSlotCtx(fun(): UTSArray<Any?> {
                                            return _uA(
                                                _cV(_component_x_text, _uM("class" to "text-align-center text-grey"), _uM(
                                                    "default" to withSlotCtx(fun(): UTSArray<Any?> {
                                                        return _uA(
                                                            _tD(_ctx.`$t`("resetOTAPrompt"))
                                                        )
                                                    }
                                                    ),
                                                    "_" to 1
                                                ))
                                            )
                                        }
                                        ),
                                        "_" to 1
                                    ))
                                )
                            }
                            ),
                            "_" to 1
                        ), 8, _uA(
                            "show",
                            "title",
                            "btnText",
                            "onConfirm"
                        )),
                        _cV(_component_x_modal, _uM("show" to _ctx.showModal, "onUpdate:show" to fun(`value`: Boolean){
                            _ctx.showModal = `value`
                        }
                        , "title" to _ctx.modalTitle, "confirmText" to _ctx.`$t`("confirm"), "cancelText" to _ctx.`$t`("cancel"), "showCancel" to _ctx.showModalCancel, "onConfirm" to _ctx.handleModalConfirm, "onCancel" to fun(){
                            _ctx.showModal = false
                        }
                        , "height" to "auto"), _uM(
                            "default" to withSlotCtx(fun(): UTSArray<Any?> {
                                return _uA(
                                    _cV(_component_x_text, _uM("color" to "#999999", "style" to _nS(_uM("text-align" to "center")), "class" to "TTHovesTrialRegular"), _uM(
                                        "default" to withSlotCtx(fun(): UTSArray<Any?> {
                                            return _uA(
                                                _tD(_ctx.modalContent)
                                            )
                                        }
                                        ),
                                        "_" to 1
                                    ), 8, _uA(
                                        "style"
                                    ))
                                )
                            }
                            ),
                            "_" to 1
                        ), 8, _uA(
                            "show",
                            "onUpdate:show",
                            "title",
                            "confirmText",
                            "cancelText",
                            "showCancel",
                            "onConfirm",
                            "onCancel"
                        ))
                    ))
                )
            }
            ),
            "_" to 1
        ), 8, _uA(
            "bgType"
        ))
    }

    override fun data(): Map<String, Any?> {
        return _uM(
            "i18n" to xConfig.i18n as Tmui4xI18nTml,
            "showBack" to true,
            "showRightIcon" to true,
            "step" to "",
            "title" to "",
            "version" to null,
            "remark" to "",
            "notes" to "",
            "buttonText" to "",
            "bgOpacity" to 0.5,
            "bgType" to "black",
            "task" to null,
            "isDownloading" to false,
            "downloadProgress" to 0,
            "latestVersionUrl" to "",
            "firmware" to null,
            "showButton" to false,
            "progressInterval" to 0,
            "currentProgress" to 0,
            "getFirmwareVersionTimerID" to 0,
            "getVersionFromConfigTimerID" to 0,
            "checkDisconnectedTimerID" to 0,
            "readyToInstallTimerID" to 0,
            "check3RDConnectTimerID" to 0,
            "checkOTAConnectTimerID" to 0,
            "fromPage" to "",
            "sameInstallProgressCount" to 0,
            "firmwareFile" to "",
            "showFloat" to false,
            "spr" to 0,
            "fileDomain" to "",
            "showOverlay" to false,
            "timersCleared" to false,
            "showModal" to false,
            "modalTitle" to "",
            "modalContent" to "",
            "showModalCancel" to true,
            "modalActionType" to "",
            "forceUpdateEnabled" to false,
            "paired" to computed(fun(): Boolean {
                return getWriteLeftSuccess() && getWriteRightSuccess()
            }
            ),
            "model" to computed(fun(): String {
                return getModel()
            }
            ),
            "noShoe" to computed(fun(): Boolean {
                return getNoShoe() && getWriteLeftSuccess() && getWriteRightSuccess() && getInitLeftChaSuccess() && getInitRightChaSuccess()
            }
            ),
            "versionName" to computed(fun(): String {
                return getVersionName()
            }
            )
        )
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "container" to _pS(
                        _uM(
                            "position" to "relative",
                            "width" to "100%",
                            "height" to "100%"
                        )
                    ),
                    "divider" to _pS(
                        _uM(
                            "width" to "100%",
                            "height" to 1,
                            "backgroundColor" to "#FFFFFF1A"
                        )
                    ),
                    "divider-div" to _pS(
                        _uM(
                            "paddingLeft" to 16,
                            "paddingRight" to 16,
                            "marginTop" to 60,
                            "marginBottom" to 10
                        )
                    ),
                    "image-div" to _pS(
                        _uM(
                            "position" to "relative",
                            "width" to "100%",
                            "paddingTop" to 20,
                            "alignItems" to "center",
                            "justifyContent" to "center"
                        )
                    ),
                    "image" to _pS(
                        _uM(
                            "width" to 40,
                            "height" to 40,
                            "borderTopLeftRadius" to 40,
                            "borderTopRightRadius" to 40,
                            "borderBottomRightRadius" to 40,
                            "borderBottomLeftRadius" to 40,
                            "borderTopWidth" to 0.5,
                            "borderRightWidth" to 0.5,
                            "borderBottomWidth" to 0.5,
                            "borderLeftWidth" to 0.5,
                            "borderTopStyle" to "solid",
                            "borderRightStyle" to "solid",
                            "borderBottomStyle" to "solid",
                            "borderLeftStyle" to "solid",
                            "borderTopColor" to "#b3b3b3",
                            "borderRightColor" to "#b3b3b3",
                            "borderBottomColor" to "#b3b3b3",
                            "borderLeftColor" to "#b3b3b3"
                        )
                    ),
                    "scroll-div" to _pS(
                        _uM("height" to "80%")
                    )
                )
            }
        @Suppress("USELESS_CAST")
        var inheritAttrs = true
        @Suppress("USELESS_CAST")
        var inject: Map<String, Map<String, Any?>> = _uM()
        @Suppress("USELESS_CAST")
        var emits: Map<String, Any?> = _uM()
        @Suppress("USELESS_CAST")
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        @Suppress("USELESS_CAST")
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        @Suppress("USELESS_CAST")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
