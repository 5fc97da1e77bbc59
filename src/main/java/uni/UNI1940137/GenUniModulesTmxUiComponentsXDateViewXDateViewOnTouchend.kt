/*
 * Binds gen_onTouchend_fn to one view instance as a no-argument Function0 with a Unit result, so
 * it can serve as a callback tied to that view.
 */
package uni.UNI1940137

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FINAL_UPPER_BOUND","RedundantVisibilityModifier","UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class GenUniModulesTmxUiComponentsXDateViewXDateViewOnTouchend(
	receiver: GenUniModulesTmxUiComponentsXDateViewXDateView
) : FunctionReferenceImpl(
	0,
	receiver,
	GenUniModulesTmxUiComponentsXDateViewXDateView::class.java,
	"gen_onTouchend_fn",
	"gen_onTouchend_fn()V",
	0
), Function0<Any?> {
	/**
	 * Delegates once per invoke and keeps no state here.
	 */
	override fun invoke() {
		return (this.receiver as GenUniModulesTmxUiComponentsXDateViewXDateView).gen_onTouchend_fn()
	}
}
