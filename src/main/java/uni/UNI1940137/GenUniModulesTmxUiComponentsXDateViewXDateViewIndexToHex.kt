/*
 * Binds gen_indexToHex_fn to one view instance as a Function1 from Number to String, so the view's
 * method can be stored or passed as a plain function value.
 */
package uni.UNI1940137

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FINAL_UPPER_BOUND", "RedundantVisibilityModifier", "UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class GenUniModulesTmxUiComponentsXDateViewXDateViewIndexToHex(
	receiver: GenUniModulesTmxUiComponentsXDateViewXDateView
) : FunctionReferenceImpl(
	1,
	receiver,
	GenUniModulesTmxUiComponentsXDateViewXDateView::class.java,
	"gen_indexToHex_fn",
	"gen_indexToHex_fn(Ljava/lang/Number;)Ljava/lang/String;",
	0
), Function1<Number, Any?> {
	override fun invoke(p1: Number): String {
		// Pure delegation: nothing is checked or converted here.
		return (this.receiver as GenUniModulesTmxUiComponentsXDateViewXDateView).gen_indexToHex_fn(p1)
	}
}
