/*
 * Slot data for a picker view label: a required string value and a checked flag that defaults to
 * false.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

@Suppress("USELESS_CAST", "UNUSED_DESTRUCTURED_PARAMETER_ENTRY", "UNUSED_VARIABLE")
open class GenUniModulesTmxUiComponentsXPickerViewXPickerViewSlotDataLabel(@JsonNotNull open var checked: Boolean = false, @JsonNotNull open var value: String) : SlotData() {
}
