/*
 * Checks and requests the Bluetooth-related state an app needs on Android: whether the adapter is
 * on, whether location providers are enabled, and whether location or nearby-device permissions
 * are granted. Which checks apply depends on default.versionSdkCode. The shared Permis.instance
 * holds one adapter reference, read at construction and refreshed only by openBlue. permisCheck
 * runs the checks in a fixed order and reports the first failing state as a MegOption, while
 * isPermission runs one named check. permisCheckVer and permisSerCheckVer first pass GlobalData's
 * init gates, then forward only results that detectionPermis accepts.
 */
package uts.sdk.modules.xweBluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings

import androidx.core.content.ContextCompat

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

open class Permis {
    companion object{
        /**
         * The shared instance is built when the companion initializes, so
         * mCommon.getBluetoothAdapter runs at that moment.
         */
        var instance: Permis = Permis()
    }

    /**
     * This adapter is used by checkBlue, requestNearby and the toggle paths. Only openBlue
     * re-reads it, so closeBlue acts on whatever adapter was read last.
     */
    private var mBluetoothAdapter: BluetoothAdapter = mCommon.getBluetoothAdapter()

    // 手机蓝牙是否开启
    fun checkBlue(): Boolean {
        return mBluetoothAdapter.isEnabled
    }

    // 手机位置服务是否可用
    fun checkLocationService(): Boolean {
        val locationManager =
            UTSAndroid.appContext?.getSystemService(
                Context.LOCATION_SERVICE) as LocationManager
        // GPS 定位
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 网络定位
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // Location service counts as off only when versionSdkCode is below 31 and both the GPS and
        // network providers are disabled. At 31 or above this returns true, although both provider
        // lookups still run.
        if (default.versionSdkCode < 31 && !gps && !network) {
            return false
        }
        return true
    }

    // 手机App定位权限是否开启
    fun checkLocation(): Boolean {
        // Below 31 fine location permission is required. From 31 on this returns true, and
        // permisCheck depends on checkNearby instead.
        if (default.versionSdkCode < 31) {
            return checkSystemPermissionGranted("android.permission.ACCESS_FINE_LOCATION")
        }
        return true
    }

    // 手机附近设备权限是否开启
    fun checkNearby(): Boolean {
        // Below 31 the nearby permissions are not checked and the result is true. From 31 on, all
        // three must be granted, and the first missing one returns false.
        if (default.versionSdkCode < 31) {
            return true
        }

        if (!checkSystemPermissionGranted(Manifest.permission.BLUETOOTH_SCAN)) {
            return false
        }
        if (!checkSystemPermissionGranted(Manifest.permission.BLUETOOTH_CONNECT)) {
            return false
        }
        if (!checkSystemPermissionGranted(Manifest.permission.BLUETOOTH_ADVERTISE)) {
            return false
        }

        return true
    }

    // 检查指定权限是否开启
    fun checkSystemPermissionGranted(permis: String): Boolean {
        // UTSAndroid.appContext must be non-null here, because the !! throws otherwise.
        val context = UTSAndroid.appContext!!
        // From 23 the grant state is read through ContextCompat. Below 23 the package manager
        // checks the permission against this app's package name.
        if (default.versionSdkCode >= 23) {
            return ContextCompat.checkSelfPermission(context, permis) ==
                    PackageManager.PERMISSION_GRANTED
        } else {
            return context.packageManager.checkPermission(permis,
                context.packageName) == PackageManager.PERMISSION_GRANTED
        }
    }

    // 手机授权检查申请
    fun requestPermission(option: XWEBlueRequestPermissionOption) {
        // A null or empty permission list requests nothing, and the callback is never invoked.
        val permissionArray = option.permission?.length ?: 0
        if (permissionArray.compareTo(0) > 0) {
            // The first lambda reports AUTHORIZED only when allRight is true, and otherwise sends
            // nothing. The second lambda reports a permanent refusal when doNotAskAgain is true
            // and an ordinary refusal otherwise.
            UTSAndroid.requestSystemPermission(
                UTSAndroid.getUniActivity()!!,
                option.permission!!,
                { allRight: Boolean, grantedList: UTSArray<String> ->
                    if (allRight) {
                        option.callback?.invoke(GlobalData.instance.callPar(mCodeState.REQUES_PERMIS_AUTHORIZED))
                    }
                },
                { doNotAskAgain: Boolean, grantedList: UTSArray<String> ->
                    // permission return false
                    if (doNotAskAgain) {
                        option.callback?.invoke(GlobalData.instance.callPar(mCodeState.REQUES_PERMIS_PERMANENT_UNREGISTERED))
                    } else {
                        option.callback?.invoke(GlobalData.instance.callPar(mCodeState.REQUES_PERMIS_UNAUTHORIZED))
                    }
                })
        }
    }

    // 授权检查
    private fun requestNearby(type:Number, callback: ((option: MegOption) -> Unit)?){
        // This requests the three nearby-device permissions. When they are granted, type 0 enables
        // the adapter and type 1 disables it, with no call to callback; any other type does
        // nothing. Any non-AUTHORIZED result reports PERMIS_STATE_NEARBY_NO through callback.
        requestPermission(XWEBlueRequestPermissionOption(_uA(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE
        )) {
            if (numberEquals(it.code, mCodeState.REQUES_PERMIS_AUTHORIZED)) {
                when {
                    numberEquals(type, 0) -> {
                        mBluetoothAdapter?.enable()
                    }
                    numberEquals(type, 1) -> {
                        mBluetoothAdapter?.disable()
                    }
                }
            }else{
                val megOption = MegOption(
                    mCodeState.PERMIS_STATE_NEARBY_NO,
                    mCodeState.getMessage(mCodeState.PERMIS_STATE_NEARBY_NO)
                )
                callback?.invoke(megOption)
            }
        })
    }

    // 打开手机蓝牙权限
    fun openBlue(callback: ((option: MegOption) -> Unit)?){
        // 手机蓝牙状态
        if (!checkBlue()) {
            // 蓝牙初始化
            mBluetoothAdapter = mCommon.getBluetoothAdapter()
            // At 33 or above the adapter is not toggled here. The system Bluetooth settings screen
            // opens instead, and callback is unused.
            if (default.versionSdkCode >= 33) {
                val intent = Intent()
                intent.action = Settings.ACTION_BLUETOOTH_SETTINGS
                UTSAndroid.getUniActivity()!!.startActivity(intent)
            } else {
                // At 31 or 32 with nearby permissions missing, the method returns after starting
                // the request. requestNearby(0) then enables the adapter once the permissions are
                // granted.
                if (default.versionSdkCode >= 31) {
                    if (!checkNearby()) {
                        requestNearby(0, callback)
                        return
                    }
                }
                // The refreshed adapter is checked again before enable is called.
                if (!(mBluetoothAdapter?.isEnabled() ?: false)) {
                    mBluetoothAdapter?.enable()
                }
            }
        }
    }

    // 关闭手机蓝牙权限
    fun closeBlue(callback: ((option: MegOption) -> Unit)?){
        // 手机蓝牙状态
        if (checkBlue()) {
            // As in openBlue, at 33 or above only the Bluetooth settings screen is opened.
            if (default.versionSdkCode >= 33) {
                val intent = Intent()
                intent.action = Settings.ACTION_BLUETOOTH_SETTINGS
                UTSAndroid.getUniActivity()!!.startActivity(intent)
            } else {
                // This mirrors openBlue using type 1, so a later grant disables the adapter.
                if (default.versionSdkCode >= 31) {
                    if (!checkNearby()) {
                        requestNearby(1, callback)
                        return
                    }
                }
                if (mBluetoothAdapter?.isEnabled() ?: false) {
                    mBluetoothAdapter?.disable()
                }
            }
        }
    }

    /**
     * Builds a suffix naming each missing nearby permission. For example, with SCAN and ADVERTISE
     * missing it returns " - BLUETOOTH_SCAN、BLUETOOTH_ADVERTISE", and with none missing it returns
     * an empty string.
     */
    fun getNearbyMeg(): String{
        var errMeg  = ""
        var errMegArr: UTSArray<String> = UTSArray<String>()
        if (!checkSystemPermissionGranted(Manifest.permission.BLUETOOTH_SCAN)) {
            errMegArr.push("BLUETOOTH_SCAN")
        }
        if (!checkSystemPermissionGranted(Manifest.permission.BLUETOOTH_CONNECT)) {
            errMegArr.push("BLUETOOTH_CONNECT")
        }
        if (!checkSystemPermissionGranted(Manifest.permission.BLUETOOTH_ADVERTISE)) {
            errMegArr.push("BLUETOOTH_ADVERTISE")
        }
        if (errMegArr.length.compareTo(0) > 0) errMeg = " - " + errMegArr.join("、")
        return errMeg
    }

    // 检查手机使用权限
    fun permisCheck(callback: ((option: MegOption) -> Unit)){
        // The checks stop at the first failure, so a disabled adapter is reported even when
        // permissions are also missing. Only the nearby case appends the list of missing
        // permissions to the message.
        var permisState: Number = mCodeState.PERMIS_STATE
        var errMeg: String? = ""
        // 蓝牙权限检查
        if (!checkBlue()) {
            permisState = mCodeState.PERMIS_STATE_BLUE_NO
        } else if (!checkLocationService()) {
            permisState = mCodeState.PERMIS_STATE_LOCASER_NO
        } else if (!checkLocation()) {
            permisState = mCodeState.PERMIS_STATE_LOCA_NO
        } else if (!checkNearby()) {
            permisState = mCodeState.PERMIS_STATE_NEARBY_NO
            errMeg = getNearbyMeg()
        }
        val megOption = MegOption(permisState, mCodeState.getMessage(permisState) + errMeg)
        callback?.invoke(megOption)
    }

    // 检查手机使用权限
    fun isPermission(option: PermissionOption){
        // Only the check named by option.permission runs. An unrecognised name or a passing check
        // leaves PERMIS_STATE with no suffix.
        var permisState: Number = mCodeState.PERMIS_STATE
        var errMeg  = ""
        // 蓝牙权限检查
        if (option.permission == "BLUETOOTH" && !checkBlue()) {
            permisState = mCodeState.PERMIS_STATE_BLUE_NO
        }
        // 定位服务权限检查
        if (option.permission == "LOCATION_SERVICE" && !checkLocationService()) {
            permisState = mCodeState.PERMIS_STATE_LOCASER_NO
        }
        // 定位权限检查
        if (option.permission == "LOCATION" && !checkLocation()) {
            permisState = mCodeState.PERMIS_STATE_LOCA_NO
        }
        // 附近设备权限检查
        if (option.permission == "NEARBY" && !checkNearby()) {
            permisState = mCodeState.PERMIS_STATE_NEARBY_NO
            errMeg = getNearbyMeg()
        }
        option.callback?.invoke(MegOption(permisState, mCodeState.getMessage(permisState) + errMeg))
    }

    fun permisCheckVer(callback: ((option: MegOption) -> Unit),optionCallBack: ((option: MegOption) -> Unit)?){
        // When detectionInitState returns false, the method stops here, so no permission check
        // runs and callback is never called.
        if (!GlobalData.instance.detectionInitState(optionCallBack)) {
            return
        }
        // 检查手机授权是否开启
        permisCheck {
            // callback only sees results whose code passes detectionPermis. Any other code is
            // handed to detectionPermis along with optionCallBack.
            if (!GlobalData.instance.detectionPermis(it.code, optionCallBack)) {
                return@permisCheck
            }
            callback(it)
        }
    }

    /**
     * This follows the same flow as permisCheckVer, but the gate is detectionSerInitState instead
     * of detectionInitState.
     */
    fun permisSerCheckVer(callback: ((option: MegOption) -> Unit),optionCallBack: ((option: MegOption) -> Unit)?){
        if (!GlobalData.instance.detectionSerInitState(optionCallBack)) {
            return
        }
        // 检查手机授权是否开启
        permisCheck {
            if (!GlobalData.instance.detectionPermis(it.code, optionCallBack)) {
                return@permisCheck
            }
            callback(it)
        }
    }
}
