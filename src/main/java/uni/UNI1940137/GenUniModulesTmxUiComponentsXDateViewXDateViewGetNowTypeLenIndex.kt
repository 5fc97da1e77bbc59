/*
 * Binds gen_getNowTypeLenIndex_fn to a view instance as a Function0 whose invoke returns a Number,
 * as the descriptor ending in java/lang/Number states.
 */
package uni.UNI1940137

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FINAL_UPPER_BOUND","RedundantVisibilityModifier","UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class GenUniModulesTmxUiComponentsXDateViewXDateViewGetNowTypeLenIndex(
	receiver: GenUniModulesTmxUiComponentsXDateViewXDateView
) : FunctionReferenceImpl(
	0,
	receiver,
	GenUniModulesTmxUiComponentsXDateViewXDateView::class.java,
	"gen_getNowTypeLenIndex_fn",
	"gen_getNowTypeLenIndex_fn()Ljava/lang/Number;",
	0
), Function0<Any?> {
	/**
	 * Nothing is cached, so each call asks the bound view again.
	 */
	override fun invoke(): Number {
		return (this.receiver as GenUniModulesTmxUiComponentsXDateViewXDateView).gen_getNowTypeLenIndex_fn();
	}
}
