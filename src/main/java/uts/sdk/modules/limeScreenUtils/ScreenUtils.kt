/*
 * Reads and changes screen brightness and the keep-screen-on state for the current app on Android,
 * and reports results through option callbacks. Brightness changes go to the current Activity's
 * window attributes, so they affect only that window; reads fall back to the system brightness
 * setting, scaled by the framework maximum read in the constructor. Keep-screen-on is handled by a
 * wake lock held in mWake, which isScreenOnKept and setKeepScreenOn share. Each public option
 * method calls success then complete, or fail then complete, with a message string.
 */
package uts.sdk.modules.limeScreenUtils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.annotation.RequiresApi
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.div
import io.dcloud.uts._uA

open class ScreenUtils {
    /**
     * Fetched at construction, so creating an instance needs UTSAndroid to already have an app
     * context.
     */
    private var appContext: Context = UTSAndroid.getAppContext()!!
    /**
     * Last brightness set or read, on the window scale where 1 is full brightness.
     */
    var brightness: Number = 0;//当前页面的亮度
    lateinit var maxBrightness: Number; //系统最大屏幕亮度
    lateinit var minBrightness: Number; //系统最小屏幕亮度
    lateinit var mPowerManger: PowerManager;
    /**
     * Raw system brightness setting captured once at construction, not updated later.
     */
    lateinit var curBrightness: Number;
    /**
     * Null until the first request to keep the screen on; afterwards it keeps the last wake lock
     * created, even after release.
     */
    var mWake: PowerManager.WakeLock? = null;

    constructor() {
        // Reads the Settings value first, so a missing brightness setting makes construction
        // throw.
        this.curBrightness = this._getScreenBrightness();
        val mResources = appContext.getResources();
        val defMaxId = mResources.getIdentifier(
            "config_screenBrightnessSettingMaximum",
            "integer",
            "android"
        )
        val defMinId = mResources.getIdentifier(
            "config_screenBrightnessSettingMinimum",
            "integer",
            "android"
        );
        // Framework maximum used to scale raw system values to the window range in
        // getScreenBrightness.
        this.maxBrightness = mResources.getInteger(defMaxId)
        this.minBrightness = mResources.getInteger(defMinId)
        this.mPowerManger = appContext.getSystemService(Context.POWER_SERVICE) as PowerManager;
    }

    private val activity: Activity?
        get() {
            // Any error from getUniActivity becomes null, which the public methods report as no
            // available Activity.
            return try {
                UTSAndroid.getUniActivity()
            } catch (err: Throwable) {
                null
            }
        }

    /**
     * 获取系统默认屏幕亮度值 0-255
     */
    fun _getScreenBrightness(): Number {
        // Settings.System.getInt with no default throws SettingNotFoundException when the key is
        // absent; getScreenBrightness catches it and reports it through fail.
        val systemBrightness = Settings.System.getInt(
            appContext.getContentResolver(),
            Settings.System.SCREEN_BRIGHTNESS
        )
        return systemBrightness
    }

    /**
     * 设置屏幕亮度 仅在当前应用生效 应用退出后恢复为之前设置的亮度 退到后台循环执行后恢复为之前设置的亮度
     */
    fun setScreenBrightness(option: SetScreenBrightnessOption) {
        try {
            val activity = this.activity
            if (activity == null) {
                option.fail?.invoke(GeneralCallbackResultImpl(errMsg = "无可用Activity"));
                option.complete?.invoke(GeneralCallbackResultImpl(errMsg = "无可用Activity"));
                return;
            }
            // Window brightness is a float fraction, so the value is clamped to the range 0 to 1
            // before use.
            brightness = clamp(option.value, 0, 1)
            // The attributes are edited and then set back, because the window only applies the
            // change on setAttributes.
            val lp = activity.getWindow().getAttributes();
            lp.screenBrightness = brightness.toFloat();
            activity.getWindow().setAttributes(lp)
            option.success?.invoke(GeneralCallbackResultImpl(errMsg = "成功"));
            option.complete?.invoke(GeneralCallbackResultImpl(errMsg = "成功"));
        } catch (err: Throwable) {
            val errMsg = JSON.stringify(err) ?: "";
            option.fail?.invoke(GeneralCallbackResultImpl(errMsg = errMsg));
            option.complete?.invoke(GeneralCallbackResultImpl(errMsg = errMsg));

        }

    }

    /**
     * 获取屏幕亮度
     */
    fun getScreenBrightness(option: GetScreenBrightnessOption) {
        try {
            val activity = this.activity
            if (activity == null) {
                option.fail?.invoke(GeneralCallbackResultImpl(errMsg = "无可用Activity"));
                option.complete?.invoke(GeneralCallbackResultImpl(errMsg = "无可用Activity"));
                return;
            }
            val lp = activity.getWindow().getAttributes();
            var tmpBrightness = lp.screenBrightness
            // A window that has no brightness of its own reports SCREEN_BRIGHTNESS_DEFAULT, so the
            // system setting is used instead.
            if (tmpBrightness == SCREEN_BRIGHTNESS_DEFAULT) {
                val systemBrightness = this._getScreenBrightness();
                // Scales the raw value to a fraction; for example, a system value of 128 with a
                // maximum of 255 gives about 0.502.
                tmpBrightness = (systemBrightness div this.maxBrightness).toFloat()
            }
            // Records the reported value, so brightness also tracks reads, not only writes.
            brightness = tmpBrightness
            option.success?.invoke(
                GetScreenBrightnessSuccessCallbackOptionImpl(
                    value = tmpBrightness,
                    errMsg = "成功"
                )
            );
            option.complete?.invoke(GeneralCallbackResultImpl(errMsg = "成功"));
        } catch (err: Throwable) {
            val errMsg = JSON.stringify(err) ?: "";
            option.fail?.invoke(GeneralCallbackResultImpl(errMsg = errMsg));
            option.complete?.invoke(GeneralCallbackResultImpl(errMsg = errMsg));
        }
    }

    fun isScreenOnKept(): Boolean {

        if (mWake != null) {
            // The lock must both exist and be held; a released lock counts as off.
            if (mWake!!.isHeld) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置是否保持常亮状态
     */
    fun setKeepScreenOn(option: SetKeepScreenOnOption) {
        try {
            if (option.keepScreenOn) {
                // Returns early so a second request does not create another wake lock over the
                // held one.
                if (isScreenOnKept()) {
                    option.success?.invoke(GeneralCallbackResultImpl(errMsg = "已经是常亮"))
                    option.complete?.invoke(GeneralCallbackResultImpl(errMsg = "已经是常亮"))
                    return;
                }
                // A full wake lock keeps the screen on, and ACQUIRE_CAUSES_WAKEUP also turns the
                // screen on when the lock is acquired.
                val flags = PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP
                mWake = mPowerManger.newWakeLock(flags, "lime:KeepScreen");
                if (!mWake!!.isHeld) {
                    // Acquired with no timeout, so the lock stays held until setKeepScreenOn is
                    // called with false.
                    mWake!!.acquire();
                }
                option.success?.invoke(GeneralCallbackResultImpl(errMsg = "保持常亮设置成功"))
                option.complete?.invoke(GeneralCallbackResultImpl(errMsg = "保持常亮设置成功"))
            } else {
                if (mWake != null) {
                    // Releases only a held lock; turning it off when no lock exists still reports
                    // success.
                    if (mWake!!.isHeld) {
                        mWake!!.release();
                    }
                }
                option.success?.invoke(GeneralCallbackResultImpl(errMsg = "取消常亮"))
                option.complete?.invoke(GeneralCallbackResultImpl(errMsg = "取消常亮"))
            }
            ;
        } catch (err: Throwable) {
            val errMsg = JSON.stringify(err) ?: "";
            option.fail?.invoke(GeneralCallbackResultImpl(errMsg = errMsg));
            option.complete?.invoke(GeneralCallbackResultImpl(errMsg = errMsg));
        }
    }

    /// 请求手机权限
    private fun checkSelfPermission(): UTSPromise<Boolean> {
        // Requests both permissions together and resolves true only when the first callback
        // reports that all were granted; the denial callback rejects with the granted list.
        val permission = _uA(
            "android.permission.WRITE_SETTINGS",
            "android.permission.WAKE_LOCK"
        );
        return UTSPromise<Boolean> { resolve, reject ->
            UTSAndroid.requestSystemPermission(
                UTSAndroid.getUniActivity()!!, permission,
                { allContains: Boolean, grantedList: UTSArray<String> ->
                    if (allContains) {
                        if (allContains) resolve(true);
                        else reject(grantedList);
                    }
                },
                { doNotAskAgain: Boolean, grantedList: UTSArray<String> ->
                    reject(grantedList);
                }
            );
        };
    }

    /**
     * Settings.System.canWrite exists only from API level 23, so callers must check the version
     * first.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun hasWriteSettingsPermission() = Settings.System.canWrite(appContext)

    /**
     * 是否是自动亮度模式
     * @return Boolean
     */
    fun isAutoBrightness(): Boolean {
        // Any failure reading the mode, including a missing setting, is reported as not automatic.
        return try {
            val automicBrightness = Settings.System.getInt(
                appContext.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE
            )
            automicBrightness == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
        } catch (e: Throwable) {
            false
        }
    }
}
