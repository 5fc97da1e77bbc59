package uni.UNI1940137

/** A form item's rule: the same fields as FORM_RULE_SELF. */
typealias FORM_RULE = FORM_RULE_SELF
