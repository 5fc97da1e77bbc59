package uni.UNI1940137

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

/**
 * Slot data of the x-action-modal trigger slot.
 */
open class GenUniModulesTmxUiComponentsXActionModalXActionModalSlotDataTrigger (
  @JsonNotNull
  open var show: Boolean = false
) : SlotData() {
}
