package uni.UNI1940137

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Reference to the button's local touchEnd function, bound to its captured state.
internal class TouchEnd(
	private val _disabled: ComputedRef<Boolean>,
	private val _loading: ComputedRef<Boolean>,
	private val customStyles: KFunction<Unit>,
	private val _isHover: Ref<Boolean>
) : () -> Unit {
	override fun invoke() {
		// customStyles is handed over as a reference, not called here; argument order matches the
		// target's parameters.
		return GenUniModulesTmxUiComponentsXButtonXButton.`setup$lambda$28$gen_touchEnd_fn`(_disabled, _loading, customStyles, _isHover)
	}
}
