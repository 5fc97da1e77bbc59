/*
 * Wraps gen_getRangNumber_fn of one view instance as a two-argument Function2 that takes two
 * Numbers and returns a UTSArray of strings.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSArray
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FINAL_UPPER_BOUND","RedundantVisibilityModifier","UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class GenUniModulesTmxUiComponentsXDateViewXDateViewGetRangNumber(
	receiver: GenUniModulesTmxUiComponentsXDateViewXDateView
) : FunctionReferenceImpl(
	2,
	receiver,
	GenUniModulesTmxUiComponentsXDateViewXDateView::class.java,
	"gen_getRangNumber_fn",
	"gen_getRangNumber_fn(Ljava/lang/Number;Ljava/lang/Number;)Lio/dcloud/uts/UTSArray;",
	0
), Function2<Number, Number, Any?> {
	/**
	 * Both Numbers go to the view in the same order, p1 first, and the resulting array is returned
	 * as the view produced it.
	 */
	override fun invoke(p1: Number, p2: Number): UTSArray<String> {
		return (this.receiver as GenUniModulesTmxUiComponentsXDateViewXDateView).gen_getRangNumber_fn(p1, p2);
	}
}
