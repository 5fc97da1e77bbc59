/*
 * Bundles the button's color, shadow and icon-button computed refs, its props and five writable
 * Refs into an object callable with a Boolean, which forwards everything to the button's static
 * customStyles method.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Reference to the button's local customStyles function, bound to its captured state.
internal class CustomStyles(
	private val _color: ComputedRef<String>,
	private val props: GenUniModulesTmxUiComponentsXButtonXButton,
	private val _shadow: ComputedRef<UTSArray<Number>>,
	private val boxShadow: Ref<String>,
	private val _iconBtn: ComputedRef<Boolean>,
	private val _set_border_color: Ref<String>,
	private val _set_background_color: Ref<String?>,
	private val _set_background_img: Ref<String?>,
	private val _set_font_color: Ref<String>
) : (Boolean) -> Unit {
	override fun invoke(get: Boolean) {
		// The Boolean goes last; the Refs are passed as references, so any value the static method
		// writes into them is visible to everything else that holds them.
		return GenUniModulesTmxUiComponentsXButtonXButton.`setup$lambda$28$gen_customStyles_fn`(_color, props, _shadow, boxShadow, _iconBtn, _set_border_color, _set_background_color, _set_background_img, _set_font_color, get)
	}
}
