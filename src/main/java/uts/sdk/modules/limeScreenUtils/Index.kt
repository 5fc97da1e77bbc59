/*
 * Gives callback-style control over the app window's screen. Option objects carry the input value
 * and optional success, fail and complete callbacks, and every result hands an errMsg to them.
 * setKeepScreenOn looks up the current uni Activity and sets or clears FLAG_KEEP_SCREEN_ON on its
 * window. It then calls success or fail, and after either one calls complete.
 */
package uts.sdk.modules.limeScreenUtils

import android.view.WindowManager
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSObject

/**
 * The window's brightness when it follows the system setting.
 */
const val SCREEN_BRIGHTNESS_DEFAULT: Float = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE

interface GeneralCallbackResult {
	var errMsg: String
}
open class GeneralCallbackResultImpl(override var errMsg: String) : UTSObject(), GeneralCallbackResult
interface GetScreenBrightnessSuccessCallbackOption : GeneralCallbackResult {
	var value: Number
}
open class GetScreenBrightnessSuccessCallbackOptionImpl(override var value: Number, override var errMsg: String) : UTSObject(), GetScreenBrightnessSuccessCallbackOption

open class SetKeepScreenOnOption(
	var keepScreenOn: Boolean,
	var success: ((res: GeneralCallbackResult) -> Unit)? = null,
	var fail: ((res: GeneralCallbackResult) -> Unit)? = null,
	var complete: ((res: GeneralCallbackResult) -> Unit)? = null
) : UTSObject()
open class SetScreenBrightnessOption(
	var value: Number,
	var success: ((res: GeneralCallbackResult) -> Unit)? = null,
	var fail: ((res: GeneralCallbackResult) -> Unit)? = null,
	var complete: ((res: GeneralCallbackResult) -> Unit)? = null
) : UTSObject()
open class GetScreenBrightnessOption(
	var success: ((res: GetScreenBrightnessSuccessCallbackOption) -> Unit)? = null,
	var fail: ((res: GeneralCallbackResult) -> Unit)? = null,
	var complete: ((res: GeneralCallbackResult) -> Unit)? = null
) : UTSObject()

/**
 * The value kept within min..max.
 */
fun clamp(value: Number, min: Number, max: Number): Number {
	/**
	 * The lower bound is applied first, then the upper one. clamp(1.5, 0, 1) gives max(1.5, 0) =
	 * 1.5, then min(1.5, 1) = 1.0. If min exceeds max the result is max, and the value always
	 * comes back as a Double.
	 */
	return Math.min(Math.max(value.toDouble(), min.toDouble()), max.toDouble())
}

/**
 * Keeps the screen of the app's window on, or lets it go off again, through the window's
 * FLAG_KEEP_SCREEN_ON.
 */
fun setKeepScreenOn(option: SetKeepScreenOnOption) {
	val activity = UTSAndroid.getUniActivity()
	// Without an Activity there is no window to change. Fail and then complete receive the same
	// error message, and success is never called.
	if (activity == null) {
		option.fail?.invoke(GeneralCallbackResultImpl(errMsg = "无可用Activity"));
		option.complete?.invoke(GeneralCallbackResultImpl(errMsg = "无可用Activity"));
		return;
	}
	if (option.keepScreenOn) {
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
	} else {
		activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
	}
	// Complete follows success on this path as well, so it runs exactly once per call on either
	// outcome.
	option.success?.invoke(GeneralCallbackResultImpl(errMsg = "setKeepScreenOn:ok"));
	option.complete?.invoke(GeneralCallbackResultImpl(errMsg = "setKeepScreenOn:ok"));
}
