/*
 * Packages gen_onConfirm_fn of one view instance as a zero-argument Function0 that returns Unit,
 * so it can be stored as a callback bound to that view.
 */
package uni.UNI1940137

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FINAL_UPPER_BOUND", "RedundantVisibilityModifier", "UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class GenUniModulesTmxUiComponentsXDateViewXDateViewOnConfirm(
	receiver: GenUniModulesTmxUiComponentsXDateViewXDateView
) : FunctionReferenceImpl(
	0,
	receiver,
	GenUniModulesTmxUiComponentsXDateViewXDateView::class.java,
	"gen_onConfirm_fn",
	"gen_onConfirm_fn()V",
	0
), Function0<Any?> {
	/**
	 * Each invoke calls the bound view exactly once.
	 */
	override fun invoke() {
		return (this.receiver as GenUniModulesTmxUiComponentsXDateViewXDateView).gen_onConfirm_fn()
	}
}
