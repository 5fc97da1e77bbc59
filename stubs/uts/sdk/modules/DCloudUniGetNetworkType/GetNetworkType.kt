// Stands in for the uni-app x runtime (uts.sdk.modules.DCloudUniGetNetworkType): network type options.
package uts.sdk.modules.DCloudUniGetNetworkType

import io.dcloud.uniapp.UniError

open class GetNetworkTypeOptions(var success: ((GetNetworkTypeSuccess) -> Unit)? = null, var fail: ((UniError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class GetNetworkTypeSuccess(val networkType: String)
open class OnNetworkStatusChangeResult(val isConnected: Boolean, val networkType: String)
