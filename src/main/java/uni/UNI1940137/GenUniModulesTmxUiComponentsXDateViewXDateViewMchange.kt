/*
 * Exposes gen_mchange_fn of one bound view as a Function2 over a UTSArray of strings and a Number
 * that returns nothing, as the descriptor ending in V states.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSArray
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FINAL_UPPER_BOUND","RedundantVisibilityModifier","UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class GenUniModulesTmxUiComponentsXDateViewXDateViewMchange(
	receiver: GenUniModulesTmxUiComponentsXDateViewXDateView
) : FunctionReferenceImpl(
	2,
	receiver,
	GenUniModulesTmxUiComponentsXDateViewXDateView::class.java,
	"gen_mchange_fn",
	"gen_mchange_fn(Lio/dcloud/uts/UTSArray;Ljava/lang/Number;)V",
	0
), Function2<UTSArray<String>, Number, Any?> {
	/**
	 * Both arguments are forwarded as they are, and the array reference itself is passed on with
	 * no copy made here.
	 */
	override fun invoke(p1: UTSArray<String>, p2: Number): Unit {
		return (this.receiver as GenUniModulesTmxUiComponentsXDateViewXDateView).gen_mchange_fn(p1, p2);
	}
}
