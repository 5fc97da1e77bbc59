package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$on` as uni_on
import io.dcloud.uniapp.extapi.`$off` as uni_off
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.div
import io.dcloud.uts.plus

open class GenPagesShoeDashboard : VueComponent {
    override fun data(): Map<String, Any?> {
        // Computed entries read device state through getters, so they update whenever that state
        // changes. The plain fields hold only page UI state.
        return _uM(
            "i18n" to (xConfig.i18n as Tmui4xI18nTml),
            "name" to "",
            "showOverlay" to false,
            "currentFloat" to "",
            "inUSA" to false,
            "tempUnit" to "℃",
            "showElectricityFloat" to false,
            "electricityIntro" to Popup("", "", _uA(PopupItem("none", "none", "", ""), PopupItem("none", "none", "", ""), PopupItem("none", "none", "", ""))),
            "showModeFloat" to false,
            "modeIntro" to Popup("", "", _uA(PopupItem("none", "none", "", ""), PopupItem("none", "none", "", ""), PopupItem("none", "none", "", ""), PopupItem("none", "none", "", ""), PopupItem("none", "none", "", ""), PopupItem("none", "none", "", ""))),
            "showPresetFloat" to false,
            "presetIntro" to Popup("", "", _uA(PopupItem("none", "none", "", ""), PopupItem("none", "none", "", ""), PopupItem("none", "none", "", ""))),
            "showPreferenceFloat" to false,
            "preferenceIntro" to Popup("", "", _uA(PopupItem("none", "none", "", ""), PopupItem("none", "none", "", ""), PopupItem("none", "none", "", ""))),
            "showLockFloat" to false,
            "showTempValueFloat" to false,
            "showTempFloat" to false,
            "tempInfoList" to _uA(
                TempInfo("", 53, 55),
                TempInfo("", 90, 95),
                TempInfo("", 75, 85),
                TempInfo("", 65, 75),
                TempInfo("", 75, 85)
            ),
            "radioDataType" to "config",
            "showRadioDrawerFloat" to false,
            "showShoeListFloat" to false,
            "myShoeList" to UTSArray<ShoeInfo>(),
            "cacheShoeList" to UTSArray<ShoeInfo>(),
            "showErrorModal" to false,
            "showConnectModal" to false,
            "modelContent" to "",
            "checkReConnectTimerID" to 0,
            "timersCleared" to false,
            "fileDomain" to "/static",
            "isfresh" to false,
            "bottomFresh" to false,
            "disabledBottom" to true,
            "deviceModel" to "",
            "psn" to computed<String>(fun(): String {
                return getPsn()
            }
            ),
            "noShoe" to computed<Boolean>(fun(): Boolean {
                return getNoShoe()
            }
            ),
            "leftElectricity" to computed<Number>(fun(): Number {
                return getLeftElectricity()
            }
            ),
            "rightElectricity" to computed<Number>(fun(): Number {
                return getRightElectricity()
            }
            ),
            "mode" to computed<String>(fun(): String {
                return getMode()
            }
            ),
            "dotStyle" to computed<String>(fun(): String {
                var color: String = ""
                var border: String = ""
                // Order matters here: lock and training are checked before scuMode 2, so a locked
                // shoe in scuMode 2 still shows the lock colours.
                if (getMode() == "lock") {
                    color = "#ffffff"
                    border = "1px solid #666666"
                } else if (getMode() == "training") {
                    color = "#ff66e0"
                    border = "1px solid #ff66e0"
                } else if (getMode() == "shift" || numberEquals(getScuMode(), 2)) {
                    color = "#D2F944"
                    border = "1px solid #c2c2c2"
                } else if (getMode() == "safe") {
                    color = "#ffc115"
                    border = "1px solid #ffc115"
                } else if (getMode() == "calibration") {
                    console.log("calibration")
                    color = "#13e1ff"
                    border = "1px solid #13e1ff"
                } else if (getMode() == "error") {
                    color = "#ff5311"
                    border = "1px solid #ff5311"
                } else {
                    // The fallback dot is grey, while getColor falls back to blue for the same
                    // unknown mode.
                    color = "#c2c2c2"
                    border = "1px solid #c2c2c2"
                }
                return "background-color:${color};border:${border}"
            }
            ),
            "lockShoe" to computed<String>(fun(): String {
                return getLockShoe()
            }
            ),
            "cruise" to computed<String>(fun(): String {
                return getCruise()
            }
            ),
            "preset" to computed<String>(fun(): String {
                return getPreset()
            }
            ),
            "fstStpMov" to computed<Boolean>(fun(): Boolean {
                return getFstStpMov()
            }
            ),
            // Average over the reported temperature sensors
            "temp" to computed<Number>(fun(): Number {
                try {
                    if (!numberEquals(getScuMode(), 2)) {
                        // When scuMode is not 2, ten readings are averaged: motor, battery,
                        // circuit board, release plate and power, for each side. Math.floor
                        // truncates, so readings summing to 503 give 50.
                        return Math.floor((getLeftMotorTemp() + getRightMotorTemp() + getLeftBatteryTemp() + getRightBatteryTemp() + getLeftCircuitBoardTemp() + getRightCircuitBoardTemp() + getLeftReleasePlateTemp() + getRightReleasePlateTemp() + getLeftPowerTemp() + getRightPowerTemp()) / 10)
                    }
                    // When scuMode is 2, only the four battery and circuit board readings count.
                    // For example, 40 + 42 + 50 + 51 = 183, and 183 / 4 floors to 45.
                    return Math.floor((getLeftBatteryTemp() + getRightBatteryTemp() + getLeftCircuitBoardTemp() + getRightCircuitBoardTemp()) / 4)
                } catch (e: Throwable) {
                    console.log("temp computed error", e)
                    return 0
                }
            }
            ),
            "versionName" to computed<String>(fun(): String {
                return getVersionName()
            }
            ),
            "model" to computed<String>(fun(): String {
                return getModel()
            }
            ),
            "scuMode" to computed<Number>(fun(): Number {
                return getScuMode()
            }
            ),
            "error" to computed<String>(fun(): String {
                val errorCode: Number = getError()
                // Code 0 and any code outside 1 to 13 both yield an empty key, so the view shows
                // no error for either.
                val key: String = when {
                    numberEquals(errorCode, 0) -> ""
                    numberEquals(errorCode, 1) -> "badWirelessConnection"
                    numberEquals(errorCode, 2) -> "badCharger"
                    numberEquals(errorCode, 3) -> "batteryLow"
                    numberEquals(errorCode, 4) -> "batteryTemperatureOutOfRange"
                    numberEquals(errorCode, 5) -> "motorOvercurrent"
                    numberEquals(errorCode, 6) -> "motorOvervoltage"
                    numberEquals(errorCode, 7) -> "motorTemperatureOutOfRange"
                    numberEquals(errorCode, 8) -> "badMotorHallSensors"
                    numberEquals(errorCode, 9) -> "badBrakeResistor"
                    numberEquals(errorCode, 10) -> "badElectronics"
                    numberEquals(errorCode, 11) -> "badMotorController"
                    numberEquals(errorCode, 12) -> "badCalibration"
                    numberEquals(errorCode, 13) -> "others"
                    else -> ""
                }
                if (key == "") {
                    return ""
                }
                return key
            }
            ),
            "needRefreshShoeList" to computed<Boolean>(fun(): Boolean {
                return getNeedRefreshShoeList()
            }
            )
        )
    }
    open fun gen_initEventListeners_fn() {
        uni_on("Dashboard.getUserInfo", fun() {
            this.handleGetUserInfo()
        }
        )
    }
    open var initEventListeners = ::gen_initEventListeners_fn
    open fun gen_removeEventListeners_fn() {
        // Passing null drops all handlers of "Dashboard.getUserInfo", not only the one added in
        // initEventListeners.
        uni_off("Dashboard.getUserInfo", null)
    }
    open var removeEventListeners = ::gen_removeEventListeners_fn
    open var handleShowLoading = ::gen_handleShowLoading_fn
    open fun gen_handleShowShoeList_fn() {
        this.showShoeListFloat = true
        this.currentFloat = "shoeList"
        this.showOverlay = true
    }
    open var handleShowShoeList = ::gen_handleShowShoeList_fn
    open fun gen_handleShowTempFloat_fn() {
        // Any open float is closed first, so the temperature float never stacks on another one.
        // handleShowShoeList does not do this.
        this.closeOverlay()
        this.showTempFloat = true
        this.currentFloat = "temp"
        this.showOverlay = true
    }
    open var handleShowTempFloat = ::gen_handleShowTempFloat_fn
    open fun gen_handleCloseRadioDrawerFloat_fn() {
        this.closeOverlay()
    }
    open var handleCloseRadioDrawerFloat = ::gen_handleCloseRadioDrawerFloat_fn
    open fun gen_handleGetUserInfo_fn() {
        // The cast throws if the stored "name" value is not a String.
        this.name = uni_getStorageSync("name") as String
    }
    open var handleGetUserInfo = ::gen_handleGetUserInfo_fn
    open fun gen_clearSource_fn() {
        // This guard makes repeated calls harmless. Once set, the flag is never reset here, so the
        // timer and listener are cleared only once for this page instance.
        if (this.timersCleared) {
            return
        }
        clearTimeout(this.checkReConnectTimerID)
        this.timersCleared = true
        // Passing null removes every handler for this event, including any registered outside this
        // page.
        uni_off("Dashboard.ble.Disconnect", null)
        console.log("已清除Dashboard页面的定时器")
    }
    open var clearSource = ::gen_clearSource_fn
    open fun gen_getColor_fn(mode: String): String {
        var color: String = ""
        var border: String = ""
        // The border matches the fill colour for every mode except lock, which gets a dark border
        // so the white dot stays visible.
        when (mode) {
            "lock" -> {
                color = "#ffffff"
                border = "1px solid #666666"
            }
            "safe" -> {
                color = "#ffc115"
                border = "1px solid #ffc115"
            }
            "error" -> {
                color = "#ff5311"
                border = "1px solid #ff5311"
            }
            "shift" -> {
                color = "#D2F944"
                border = "1px solid #D2F944"
            }
            "training" -> {
                color = "#ff66e0"
                border = "1px solid #ff66e0"
            }
            "calibration" -> {
                color = "#13e1ff"
                border = "1px solid #13e1ff"
            }
            else -> {
                color = "#2d68f2"
                border = "1px solid #2d68f2"
            }
        }
        return "background-color:${color};border:${border}"
    }
    open var getColor = ::gen_getColor_fn
    open fun gen_load_fn() {
        // Resetting isfresh ends the pull-down refresh indicator.
        this.isfresh = false
    }
    open var load = ::gen_load_fn
    open fun gen_bottomLoad_fn() {
        console.log("onReachBottom")
    }
    open var bottomLoad = ::gen_bottomLoad_fn
    open var closeOverlay = ::gen_closeOverlay_fn
}
