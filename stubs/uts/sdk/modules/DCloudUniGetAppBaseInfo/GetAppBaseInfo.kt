// Stands in for the uni-app x runtime (uts.sdk.modules.DCloudUniGetAppBaseInfo): app info, indexable by key.
package uts.sdk.modules.DCloudUniGetAppBaseInfo

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class GetAppBaseInfoOptions(var filter: UTSArray<String>? = null)
open class GetAppBaseInfoResult : UTSJSONObject()
