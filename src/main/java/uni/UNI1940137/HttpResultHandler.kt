/*
 * Routes a response by status code: 401 wipes the token and all storage, relaunches to the welcome
 * page and rejects; 200–299 resolves with the full result; any other code toasts the body's msg
 * and rejects with that text.
 */
package uni.UNI1940137

import io.dcloud.uniapp.extapi.clearStorageSync
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class HttpResultHandler(private val app: GenUniApp): Function1<Any, UTSPromise<Any?>>
{
	override fun invoke(result: Any): UTSPromise<Any?>
	{
		result as xRequestResult;
		if (numberEquals(result.statusCode, 401)) {
			this.app.globalData.accessToken = "";
			clearStorageSync();
			reLaunch(
				ReLaunchOptions(
				url = "/pages/welcome/Welcome"
				)
			)
			return UTSPromise.reject("Unauthorized");
		} else if (result.statusCode >= 200 && result.statusCode < 300) {
			// 成功的情况，直接返回
			return UTSPromise.resolve<Any?>(result);
		} else {
			// 失败的情况，获取错误消息并显示
			val dataObject = (result.data as? UTSJSONObject)
			// A body that is not a UTSJSONObject, or a missing or non-string msg, falls back to
			// the default message.
			val errorMsg = (dataObject?.get("msg") as? String) ?: "请求失败";
			showToast(
			ShowToastOptions(
			title = errorMsg,
			icon = "none"
			)
			)
			return UTSPromise.reject(errorMsg);
		}
	}
}
