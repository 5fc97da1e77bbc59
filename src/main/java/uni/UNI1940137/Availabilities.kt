/*
 * Declares two mutable Boolean flags, dateTimeFormat and numberFormat, for implementers.
 */
package uni.UNI1940137

interface Availabilities {
  var dateTimeFormat: Boolean
  var numberFormat: Boolean
}
