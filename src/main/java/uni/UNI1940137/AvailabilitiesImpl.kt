/*
 * Implements Availabilities with both flags starting as false until a caller sets them.
 */
package uni.UNI1940137

open class AvailabilitiesImpl : Availabilities {
  override var dateTimeFormat: Boolean = false
  override var numberFormat: Boolean = false
}
