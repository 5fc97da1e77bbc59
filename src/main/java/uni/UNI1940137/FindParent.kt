package uni.UNI1940137

import io.dcloud.uniapp.vue.VueComponent

// Reference to the button's local findParent function; it captures nothing, so one instance serves all.
internal object FindParent : (VueComponent) -> VueComponent {
	/**
	 * Holds no fields, so sharing this single instance carries no state between callers.
	 */
	override fun invoke(p: VueComponent): VueComponent {
		return GenUniModulesTmxUiComponentsXButtonXButton.`setup$lambda$28$gen_findParent_fn`(p)
	}
}
