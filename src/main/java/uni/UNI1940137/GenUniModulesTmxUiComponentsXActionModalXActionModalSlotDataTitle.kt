package uni.UNI1940137

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

/**
 * Slot data of the x-action-modal title slot.
 */
open class GenUniModulesTmxUiComponentsXActionModalXActionModalSlotDataTitle (
  @JsonNotNull
  open var show: Boolean = false
) : SlotData() {
}
