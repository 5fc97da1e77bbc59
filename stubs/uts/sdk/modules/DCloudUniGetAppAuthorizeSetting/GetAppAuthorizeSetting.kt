// Stands in for the uni-app x runtime (uts.sdk.modules.DCloudUniGetAppAuthorizeSetting): granted permissions.
package uts.sdk.modules.DCloudUniGetAppAuthorizeSetting

/**
 * Only two fields; the real result also has others, such as cameraAuthorized.
 */
open class GetAppAuthorizeSettingResult(val locationAuthorized: String, val bluetoothAuthorized: String)
