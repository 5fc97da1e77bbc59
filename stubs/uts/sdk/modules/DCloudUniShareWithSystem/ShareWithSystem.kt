// Stands in for the uni-app x runtime (uts.sdk.modules.DCloudUniShareWithSystem): share options.
package uts.sdk.modules.DCloudUniShareWithSystem

open class ShareWithSystemOptions(
    var type: String? = "text", var summary: String? = null, var href: String? = null, var imageUrl: String? = null,
    var success: ((Any) -> Unit)? = null, var fail: ((ShareWithSystemFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null,
)
open class ShareWithSystemFail(val errMsg: String)
