/*
 * Holds a date as weekday and day-of-month text, both non-null.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class DateText (
  @JsonNotNull
  open var dayOfWeek: String,
  @JsonNotNull
  open var dayOfMonth: String,
): UTSObject()
