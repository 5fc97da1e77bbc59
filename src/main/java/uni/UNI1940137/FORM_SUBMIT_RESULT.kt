/*
 * Carries a form submission's outcome as a UTSObject: a valid flag defaulting to false, an error
 * message, a key and FORM_SUBMIT_OBJECT entries, each marked @JsonNotNull.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class FORM_SUBMIT_RESULT(
    valid: Boolean = false,
    errorMessage: String,
    key: String,
    formData: UTSArray<FORM_SUBMIT_OBJECT>
) : UTSObject() {
    @JsonNotNull
    open var valid: Boolean = valid
    @JsonNotNull
    open var errorMessage: String = errorMessage
    @JsonNotNull
    open var key: String = key
    @JsonNotNull
    open var formData: UTSArray<FORM_SUBMIT_OBJECT> = formData
}
