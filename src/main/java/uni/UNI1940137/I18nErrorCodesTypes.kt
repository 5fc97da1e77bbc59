/*
 * Holds twelve named error codes as required numbers, one property for each error case, such as
 * invalid argument, type mismatch or unexpected error.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Every code is a constructor parameter with no default and is marked JsonNotNull, so each one
 * must be supplied.
 */
@Suppress("USELESS_CAST", "UNUSED_DESTRUCTURED_PARAMETER_ENTRY", "UNUSED_VARIABLE")
open class I18nErrorCodesTypes(@JsonNotNull open var UNEXPECTED_RETURN_TYPE: Number, @JsonNotNull open var INVALID_ARGUMENT: Number, @JsonNotNull open var MUST_BE_CALL_SETUP_TOP: Number, @JsonNotNull open var NOT_INSTALLED: Number, @JsonNotNull open var REQUIRED_VALUE: Number, @JsonNotNull open var INVALID_VALUE: Number, @JsonNotNull open var CANNOT_SETUP_VUE_DEVTOOLS_PLUGIN: Number, @JsonNotNull open var NOT_INSTALLED_WITH_PROVIDE: Number, @JsonNotNull open var UNEXPECTED_ERROR: Number, @JsonNotNull open var NOT_COMPATIBLE_LEGACY_VUE_I18N: Number, @JsonNotNull open var NOT_AVAILABLE_COMPOSITION_IN_LEGACY: Number, @JsonNotNull open var TYPE_MISMATCH: Number) : UTSObject() {
}
