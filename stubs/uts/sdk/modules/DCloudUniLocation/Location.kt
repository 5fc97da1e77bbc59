// Stands in for the uni-app x runtime (uts.sdk.modules.DCloudUniLocation): location update options.
package uts.sdk.modules.DCloudUniLocation

open class StartLocationUpdateOptions(var type: String? = "wgs84", var success: ((Any) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class StopLocationUpdateOptions(var success: ((Any) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class GetLocationSuccess(val latitude: Number, val longitude: Number)
