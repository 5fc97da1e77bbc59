package uni.UNI1940137

import io.dcloud.uniapp.vue.VueComponent
import kotlin.reflect.KFunction

// Reference to the button's local formSubmit function, bound to its captured state.
internal class FormSubmit(
	private val findParent: KFunction<VueComponent>,
	private val proxy: VueComponent
) : () -> Unit {
	override fun invoke() {
		// findParent goes through uncalled as a reference; nothing is resolved here before
		// forwarding.
		return GenUniModulesTmxUiComponentsXButtonXButton.`setup$lambda$28$gen_formSubmit_fn`(findParent, proxy)
	}
}
