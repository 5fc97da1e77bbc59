package uni.UNI1940137

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Reference to the button's local touchStart function, bound to its captured state.
internal class TouchStart(
	private val _disabled: ComputedRef<Boolean>,
	private val _loading: ComputedRef<Boolean>,
	private val customStyles: KFunction<Unit>,
	private val _isHover: Ref<Boolean>
) : () -> Unit {
	override fun invoke() {
		// Takes no argument of its own; only the four captured values go through, in constructor
		// order.
		return GenUniModulesTmxUiComponentsXButtonXButton.`setup$lambda$28$gen_touchStart_fn`(_disabled, _loading, customStyles, _isHover)
	}
}
