package uni.UNI1940137

import io.dcloud.uniapp.extapi.clearStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

// This file shows part of the class GenPagesShoeDashboard. It holds the handler functions and
// popup setup for the shoe dashboard page, together with the function references they use.
// Members declared in other parts and used here:
// var showOverlay: Boolean
// var currentFloat: String
// var showElectricityFloat: Boolean
// var electricityIntro: Popup
// var showModeFloat: Boolean
// var modeIntro: Popup
// var showPresetFloat: Boolean
// var showPreferenceFloat: Boolean
// var showLockFloat: Boolean
// var showTempValueFloat: Boolean
// var showTempFloat: Boolean
// val tempInfoList: UTSArray<TempInfo>
// var showRadioDrawerFloat: Boolean
// var showShoeListFloat: Boolean
// var myShoeList: UTSArray<MyShoe>
// val cacheShoeList: UTSArray<Shoe>
// var showConnectModal: Boolean
// var checkReConnectTimerID: Number
// var timersCleared: Boolean
// val clearSource: KFunction<Unit>
// val closeOverlay: KFunction<Unit>
open class GenPagesShoeDashboard : VueComponent {
    open fun gen_closeOverlay_fn() {
        this.showOverlay = false
        val float = this.currentFloat;
        // currentFloat selects which panel flag to clear. An empty or unknown value only hides the
        // overlay.
        when (float) {
            "preference" -> this.showPreferenceFloat = false
            "preset" -> this.showPresetFloat = false
            "radioDrawer" -> this.showRadioDrawerFloat = false
            "shoeList" -> this.showShoeListFloat = false
            "lock" -> this.showLockFloat = false
            "mode" -> this.showModeFloat = false
            "temp" -> this.showTempFloat = false
            "electricity" -> this.showElectricityFloat = false
            "tempValue" -> this.showTempValueFloat = false
        }
        this.currentFloat = ""
    }
    open var handleDrawerClose = ::gen_handleDrawerClose_fn
    open fun gen_handleDrawerClose_fn(type: String) {
        // This acts only when the closing drawer is the current one, so a late close from a
        // replaced drawer does not hide the overlay of a newer one.
        if (this.currentFloat === type) {
            this.showOverlay = false
            this.currentFloat = ""
        }
    }
    open var goDeviceInfo = ::gen_goDeviceInfo_fn
    open fun gen_goDeviceInfo_fn() {
        navigateTo(NavigateToOptions(url = "/pages/shoe/ShoeInfo"));
    }
    open var queryMyShoeList = ::gen_queryMyShoeList_fn
    open fun gen_queryMyShoeList_fn() {
        // With no token, the request is skipped and myShoeList is left unchanged.
        if (getApp().globalData.accessToken == "") {
            return
        }
        val url = "" + getApp().globalData.api + "/api/v1/me/shoes";
        val headers = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + getApp().globalData.accessToken, "Accept-Language" to getApp().globalData.language);
        // Only the first page is requested.
        val params = _uO("page" to 1);
        var options = RequestOptions<MyShoeListResponse>(url = url, data = params, header = headers, method = "GET", success = fun(result: RequestSuccess<MyShoeListResponse>){
            console.log("鞋子列表接口响应: ", result);
            if (numberEquals(result.statusCode, 200)) {
                val list = result.data!!.data!!;
                var i: Number = 0;
                while (i < list.length) {
                    val shoe = list[i];
                    // The shoe that is currently selected (getPsn) is left out of the list.
                    if (shoe.psn != getPsn()) {
                        // concat appends, so a call without clearing myShoeList first would
                        // duplicate entries.
                        this.myShoeList = this.myShoeList.concat(shoe);
                    }
                    i++;
                }
            } else if (numberEquals(result.statusCode, 401)) {
                console.log("需要重新登录");
                // On 401 the token, the storage and the page sources are all cleared before the
                // app relaunches at Welcome.
                getApp().globalData.accessToken = "";
                clearStorageSync();
                this.clearSource();
                reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"));
            } else {
                showToast(ShowToastOptions(title = result.data!!.msg!!, icon = "none"));
            }
        }
        , fail = fun(result: RequestFail){
            console.log("报错: ", result);
            showToast(ShowToastOptions(title = result.errMsg, icon = "none"));
        }
        );
        NetworkManager.instance.request<MyShoeListResponse, MyShoeListResponse>(options, RequestNetworkListener<MyShoeListResponse, MyShoeListResponse>(options = options, type = object : com.google.gson.reflect.TypeToken<MyShoeListResponse>() {
        }.type, rawType = object : com.google.gson.reflect.TypeToken<MyShoeListResponse>() {
        }.rawType.name));
    }
    open var confirmNavigate = ::gen_confirmNavigate_fn
    open fun gen_confirmNavigate_fn() {
        // Unlike goConnectPrompt, this clears sources first, even when the app then relaunches at
        // Welcome.
        this.clearSource();
        if (getApp().globalData.accessToken == "") {
            reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"));
            return;
        }
        navigateTo(NavigateToOptions(url = "/pages/shoe/ConnectPrompt?exitBle=1"));
    }
    open var selectShoe = ::gen_selectShoe_fn
    open fun gen_selectShoe_fn(psn: String) {
        // This is reset so the polling in checkReConnect can run again after an earlier stop.
        this.timersCleared = false;
        showLoading(ShowLoadingOptions(title = this.`$t`("connectingPromt"), mask = true));
        var _foundItem = false;
        // This is only a placeholder so that found is initialised. _foundItem decides whether it
        // is used.
        var found: Shoe = this.cacheShoeList[0];
        var i: Number = 0;
        while (i < this.cacheShoeList.length) {
            val shoe = this.cacheShoeList[i];
            if (shoe.psn == psn) {
                found = shoe;
                _foundItem = true;
                break;
            }
            i++;
        }
        if (_foundItem) {
            // Both sides must be out of OTA advertising and both device ids known, or the shoe
            // cannot be connected here and the connect modal is shown instead.
            if (found.leftAdvType != "OTA" && found.rightAdvType != "OTA" && found.leftDeviceId != "" && found.rightDeviceId != "") {
                // The current link is closed before the new shoe's model and psn are stored, so
                // later reads see only the new shoe.
                BlueTooth.closeConnect();
                console.log("选中的鞋子", found);
                setModel(found.model);
                setPsn(found.psn);
                setStorageSync("psn", found.psn);
                // Only the left side is connected here. The right id is just stored through
                // setRightDeviceId.
                BlueTooth.connect("L", found.leftDeviceId);
                setRightDeviceId(found.rightDeviceId);
                // The loading mask stays up until checkReConnect either succeeds or gives up.
                this.checkReConnect();
                return;
            }
        }
        hideLoading(null);
        this.closeOverlay();
        this.showConnectModal = true;
    }
    open var checkReConnect = ::gen_checkReConnect_fn
    open fun gen_checkReConnect_fn() {
        if (getInitLeftChaSuccess() && getInitRightChaSuccess()) {
            // The list is emptied first because queryMyShoeList appends to it rather than
            // replacing it.
            this.myShoeList = UTSArray();
            this.queryMyShoeList();
            this.closeOverlay();
            hideLoading(null);
            return;
        }
        console.log("连接失败次数", BlueTooth.connectFailCount);
        // Polling stops once there have been more than 2 failures, i.e. from the third failure on.
        if (BlueTooth.connectFailCount > 2) {
            hideLoading(null);
            this.closeOverlay();
            this.showConnectModal = true;
            return;
        }
        // timersCleared is checked both before scheduling and when the timer fires, so setting it
        // stops a poll that is already scheduled.
        if (!this.timersCleared) {
            // This re-checks every 2000 ms. The id is kept so the pending timer can be cancelled.
            this.checkReConnectTimerID = setTimeout(fun(){
                console.log("每隔2秒检查是否再次连接成功");
                if (!this.timersCleared) {
                    this.checkReConnect();
                }
            }
            , 2000);
        }
    }
    open var fstStpMovChange = ::gen_fstStpMovChange_fn
    open fun gen_fstStpMovChange_fn(e: UniSwitchChangeEvent) {
        setFstStpMov(e.detail.value);
        console.log("fstStpMovChange 发生 change 事件，携带值为", e.detail.value);
        // The counter is bumped after the new value is set and before writeAll sends the custom
        // settings.
        setCnt(getCnt() + 1);
        BlueTooth.writeAll("custom");
    }
    open var goConnectPrompt = ::gen_goConnectPrompt_fn
    open fun gen_goConnectPrompt_fn() {
        this.closeOverlay();
        if (getApp().globalData.accessToken == "") {
            reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"));
            return;
        }
        navigateTo(NavigateToOptions(url = "/pages/shoe/ConnectPrompt?exitBle=1"));
    }
    open var showElectricityPopup = ::gen_showElectricityPopup_fn
    open fun gen_showElectricityPopup_fn() {
        this.showOverlay = true;
        // The popup text is rebuilt on every open, so $t returns the current language.
        this.electricityIntro = Popup(title = this.`$t`("batteryDescTitle"), desc = this.`$t`("batteryDescContent"), list = _uA(
            PopupItem(icon = "none", title = "none", info = this.`$t`("batteryDesc1Title"), detail = this.`$t`("batteryDesc1Content")),
            PopupItem(icon = "none", title = "none", info = this.`$t`("batteryDesc2Title"), detail = this.`$t`("batteryDesc2Content")),
            PopupItem(icon = "none", title = "none", info = this.`$t`("batteryDesc3Title"), detail = this.`$t`("batteryDesc3Content"))
        ));
        this.currentFloat = "electricity";
        this.showElectricityFloat = true;
    }
    open var showModePopup = ::gen_showModePopup_fn
    open fun gen_showModePopup_fn() {
        this.showOverlay = true;
        this.modeIntro = Popup(title = this.`$t`("deviceModeTitle"), desc = this.`$t`("deviceModeContent"), list = _uA(
            PopupItem(icon = "color", title = "lock", info = this.`$t`("lock"), detail = this.`$t`("lockPrompt")),
            PopupItem(icon = "color", title = "training", info = this.`$t`("training"), detail = this.`$t`("trainingPrompt")),
            PopupItem(icon = "color", title = "shift", info = this.`$t`("shift"), detail = this.`$t`("shiftPrompt")),
            PopupItem(icon = "color", title = "safe", info = this.`$t`("safe"), detail = this.`$t`("safePrompt")),
            PopupItem(icon = "color", title = "calibration", info = this.`$t`("calibration"), detail = this.`$t`("calibrationPrompt")),
            PopupItem(icon = "color", title = "error", info = this.`$t`("error"), detail = this.`$t`("errorPrompt")),
            PopupItem(icon = "color", title = "ota", info = this.`$t`("otaMode"), detail = this.`$t`("otaIntro"))
        ));
        this.currentFloat = "mode";
        this.showModeFloat = true;
    }
    open var showTempPopup = ::gen_showTempPopup_fn
    open fun gen_showTempPopup_fn() {
        this.showOverlay = true;
        // This needs at least 5 entries in tempInfoList. The titles are re-translated on each
        // open.
        this.tempInfoList[0].title = this.`$t`("battery");
        this.tempInfoList[1].title = this.`$t`("motor");
        this.tempInfoList[2].title = this.`$t`("board");
        this.tempInfoList[3].title = this.`$t`("bleedResistor");
        this.tempInfoList[4].title = this.`$t`("power");
        console.log("showTempPopup", this.tempInfoList[0].title);
        // The value is "tempValue", not "temp", so closeOverlay clears showTempValueFloat.
        this.currentFloat = "tempValue";
        this.showTempValueFloat = true;
    }
}
