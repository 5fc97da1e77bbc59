package uni.UNI1940137

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

/**
 * Slot data of the x-action-modal default slot.
 */
open class GenUniModulesTmxUiComponentsXActionModalXActionModalSlotDataDefault (
  @JsonNotNull
  open var show: Boolean = false
) : SlotData() {
}
