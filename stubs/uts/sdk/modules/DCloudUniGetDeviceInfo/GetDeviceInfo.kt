// Stands in for the uni-app x runtime (uts.sdk.modules.DCloudUniGetDeviceInfo): device info, indexable by key.
package uts.sdk.modules.DCloudUniGetDeviceInfo

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class GetDeviceInfoOptions(var filter: UTSArray<String>? = null)
open class GetDeviceInfoResult : UTSJSONObject()
