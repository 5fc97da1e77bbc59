/*
 * Lets gen_getRangByDateTime_fn be passed as a Function1 bound to one view instance, taking an
 * xDate and returning a coverValue, as the descriptor states.
 */
package uni.UNI1940137

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FINAL_UPPER_BOUND","RedundantVisibilityModifier","UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class GenUniModulesTmxUiComponentsXDateViewXDateViewGetRangByDateTime(
	receiver: GenUniModulesTmxUiComponentsXDateViewXDateView
) : FunctionReferenceImpl(
	1,
	receiver,
	GenUniModulesTmxUiComponentsXDateViewXDateView::class.java,
	"gen_getRangByDateTime_fn",
	"gen_getRangByDateTime_fn(Luni/UNI1940137/xDate;)Luni/UNI1940137/coverValue;",
	0
), Function1<xDate, Any?> {
	/**
	 * The xDate goes to the view unchanged, and the declared Any? result is narrowed to
	 * coverValue.
	 */
	override fun invoke(p1: xDate): coverValue {
		return (this.receiver as GenUniModulesTmxUiComponentsXDateViewXDateView).gen_getRangByDateTime_fn(p1);
	}
}
