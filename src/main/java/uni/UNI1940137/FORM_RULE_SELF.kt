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
    open var type: String
    open var valid: ((field: Any) -> Boolean)?
    @JsonNotNull
    open var errorMessage: String
    @JsonNotNull
    open var max: Number
    @JsonNotNull
    open var min: Number
    @JsonNotNull
    open var trigger: String
    init {
        this.type = type
        this.valid = valid
        this.errorMessage = errorMessage
        this.max = max
        this.min = min
        this.trigger = trigger
    }
}
