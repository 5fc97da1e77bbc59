/*
 * Binds gen_defaultModelvalue_fn to one GenUniModulesTmxUiComponentsXDateViewXDateView instance,
 * so the method can be handed around as a two-argument Function2 value.
 */
package uni.UNI1940137

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FINAL_UPPER_BOUND","RedundantVisibilityModifier","UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class GenUniModulesTmxUiComponentsXDateViewXDateViewDefaultModelvalue(
	receiver: GenUniModulesTmxUiComponentsXDateViewXDateView
) : FunctionReferenceImpl(
	2,
	receiver,
	GenUniModulesTmxUiComponentsXDateViewXDateView::class.java,
	"gen_defaultModelvalue_fn",
	"gen_defaultModelvalue_fn(Ljava/lang/String;Z)V",
	0
), Function2<String, Boolean, Any?> {
	/**
	 * Narrows the return type to Unit and passes the string and the flag straight to the bound
	 * view, unchanged.
	 */
	override fun invoke(p1: String, p2: Boolean): Unit {
		return (this.receiver as GenUniModulesTmxUiComponentsXDateViewXDateView).gen_defaultModelvalue_fn(p1, p2);
	}
}
