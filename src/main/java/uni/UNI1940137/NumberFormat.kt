/*
 * Holds number-formatting options in which every field is nullable and defaults to null, so
 * NumberFormat() with no arguments is valid and callers set only the options they need.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSObject

open class NumberFormat (
    open var style: String? = null,
    open var currency: String? = null,
    open var local: String? = null,
    open var currencyDisplay: String? = null, 
    open var useGrouping: Boolean? = null,
    open var minimumIntegerDigits: Number? = null,
    open var minimumFractionDigits: Number? = null,
    open var maximumFractionDigits: Number? = null, 
    open var minimumSignificantDigits: Number? = null, 
    open var maximumSignificantDigits: Number? = null, 
) : UTSObject()
