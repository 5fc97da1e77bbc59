/*
 * Binds gen_fillNumber_fn to one view instance as a one-argument Function1, with the base class
 * recording arity 1 and a JVM descriptor that maps a String to a String.
 */
package uni.UNI1940137

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FINAL_UPPER_BOUND","RedundantVisibilityModifier","UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class GenUniModulesTmxUiComponentsXDateViewXDateViewFillNumber(
	receiver: GenUniModulesTmxUiComponentsXDateViewXDateView
) : FunctionReferenceImpl(
	1,
	receiver,
	GenUniModulesTmxUiComponentsXDateViewXDateView::class.java,
	"gen_fillNumber_fn",
	"gen_fillNumber_fn(Ljava/lang/String;)Ljava/lang/String;",
	0
), Function1<String, Any?> {
	/**
	 * Forwards the string as it is and returns the view's result.
	 */
	override fun invoke(p1: String): String {
		return (this.receiver as GenUniModulesTmxUiComponentsXDateViewXDateView).gen_fillNumber_fn(p1);
	}
}
