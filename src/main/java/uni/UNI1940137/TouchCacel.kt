package uni.UNI1940137

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Reference to the button's local touchCacel function, bound to its captured state.
internal class TouchCacel(
	private val _disabled: ComputedRef<Boolean>,
	private val _loading: ComputedRef<Boolean>,
	private val customStyles: KFunction<Unit>,
	private val _isHover: Ref<Boolean>
) : () -> Unit {
	override fun invoke() {
		// Captures match TouchStart and TouchEnd; only the forwarded target differs, so change all
		// three together.
		return GenUniModulesTmxUiComponentsXButtonXButton.`setup$lambda$28$gen_touchCacel_fn`(_disabled, _loading, customStyles, _isHover)
	}
}
