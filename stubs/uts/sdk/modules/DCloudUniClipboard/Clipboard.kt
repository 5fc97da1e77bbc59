// Stands in for the uni-app x runtime (uts.sdk.modules.DCloudUniClipboard): clipboard options.
package uts.sdk.modules.DCloudUniClipboard

open class SetClipboardDataOptions(var data: String, var success: ((Any) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
