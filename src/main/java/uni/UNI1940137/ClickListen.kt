/*
 * Packs a button's disabled and loading computed refs, its props, the formSubmit function
 * reference and the component instance into an object that can be called with a UniPointerEvent.
 */
package uni.UNI1940137

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

// Reference to the button's local clickListen function, bound to its captured state.
internal class ClickListen(
	private val _disabled: ComputedRef<Boolean>,
	private val _loading: ComputedRef<Boolean>,
	private val props: GenUniModulesTmxUiComponentsXButtonXButton,
	private val formSubmit: KFunction<Unit>,
	private val ins: ComponentInternalInstance
) : (UniPointerEvent) -> Unit {
	override fun invoke(event: UniPointerEvent) {
		// Forwards each captured value in constructor order, with the event last, to the button's
		// static click method.
		return GenUniModulesTmxUiComponentsXButtonXButton.`setup$lambda$28$gen_clickListen_fn`(_disabled, _loading, props, formSubmit, ins, event)
	}
}
