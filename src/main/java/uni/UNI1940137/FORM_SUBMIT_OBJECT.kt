package uni.UNI1940137

import io.dcloud.uts.UTSObject

/** One form item's result: its field, value and whether it passed its rules. */
open class FORM_SUBMIT_OBJECT(open var valid: Boolean = false, open var errorMessage: String = "", open var field: String = "", open var value: Any? = null) : UTSObject()
