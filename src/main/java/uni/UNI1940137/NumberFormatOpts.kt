/*
 * Holds number-formatting options whose first six fields are required and marked JsonNotNull,
 * while the four fraction and significant digit limits may be null.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * useGrouping defaults to false but comes before minimumIntegerDigits, so a positional call must
 * still pass it; named arguments can leave it out.
 */
open class NumberFormatOpts (
	@JsonNotNull
	open var style: String, 
	@JsonNotNull
	open var local: String,
	@JsonNotNull
    open var currency: String, 
    @JsonNotNull
    open var currencyDisplay: String, 
    @JsonNotNull
    open var useGrouping: Boolean = false,
    @JsonNotNull
    open var minimumIntegerDigits: Number, 
    open var minimumFractionDigits: Number? = null, 
    open var maximumFractionDigits: Number? = null,
    open var minimumSignificantDigits: Number? = null, 
	open var maximumSignificantDigits: Number? = null 
) : UTSObject()
