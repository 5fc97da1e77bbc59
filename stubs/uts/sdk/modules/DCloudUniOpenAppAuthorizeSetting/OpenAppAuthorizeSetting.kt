// Stands in for the uni-app x runtime (uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting): open the app's settings.
package uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting

open class OpenAppAuthorizeSettingOptions(var success: ((OpenAppAuthorizeSettingSuccess) -> Unit)? = null, var fail: ((OpenAppAuthorizeSettingFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class OpenAppAuthorizeSettingSuccess(val errMsg: String = "openAppAuthorizeSetting:ok")
open class OpenAppAuthorizeSettingFail(val errMsg: String)
