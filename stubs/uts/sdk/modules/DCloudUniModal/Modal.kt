// Stands in for the uni-app x runtime (uts.sdk.modules.DCloudUniModal): modal options and the answer.
package uts.sdk.modules.DCloudUniModal

open class ShowModalOptions(
    var title: String? = null, var content: String? = null, var showCancel: Boolean? = true, var cancelText: String? = null,
    var cancelColor: String? = null, var confirmText: String? = null, var confirmColor: String? = null, var editable: Boolean? = false,
    var placeholderText: String? = null,
    var success: ((UniShowModalResult) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null,
)
open class UniShowModalResult(val confirm: Boolean, val cancel: Boolean, val content: String?)
