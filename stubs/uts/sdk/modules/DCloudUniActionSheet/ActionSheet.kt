// Stands in for the uni-app x runtime (uts.sdk.modules.DCloudUniActionSheet): action sheet options and answers.
package uts.sdk.modules.DCloudUniActionSheet

import io.dcloud.uts.UTSArray

open class ShowActionSheetOptions(
    var title: String? = null, var itemList: UTSArray<String>, var itemColor: String? = null, var cancelText: String? = null,
    var cancelColor: String? = null,
    var success: ((ShowActionSheetSuccess) -> Unit)? = null, var fail: ((ShowActionSheetFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null,
)
open class ShowActionSheetSuccess(val tapIndex: Number)
open class ShowActionSheetFail(val errMsg: String, val tapIndex: Number = -1)
