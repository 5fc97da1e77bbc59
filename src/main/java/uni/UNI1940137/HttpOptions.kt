/*
 * Options for an HTTP request: a required URL with an optional method, payload and success-prompt
 * flag, all left null when not given.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("USELESS_CAST", "UNUSED_DESTRUCTURED_PARAMETER_ENTRY", "UNUSED_VARIABLE")
open class HttpOptions(@JsonNotNull open var url: String, open var method: String? = null, open var data: Any? = null, /**
 * 是否显示成功提示
 */
open var showSuccessToast: Boolean? = null) : UTSObject() {
}
