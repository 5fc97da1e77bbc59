/*
 * Holds one form-field rule as a UTSObject: type, error message, max, min and trigger are marked
 * @JsonNotNull, while the valid callback on a field value may be null.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class FORM_RULE_SELF(
    type: String,
    valid: ((field: Any) -> Boolean)? = null,
    errorMessage: String,
    max: Number,
    min: Number,
    trigger: String
) : UTSObject() {
    @JsonNotNull
    open var type: String = type
    open var valid: ((field: Any) -> Boolean)? = valid
    @JsonNotNull
    open var errorMessage: String = errorMessage
    @JsonNotNull
    open var max: Number = max
    @JsonNotNull
    open var min: Number = min
    @JsonNotNull
    open var trigger: String = trigger
}
