// Stands in for the uni-app x runtime (uts.sdk.modules.DCloudUniGetSystemSetting): system switches.
package uts.sdk.modules.DCloudUniGetSystemSetting

open class GetSystemSettingResult(val bluetoothEnabled: Boolean?)
