/*
 * Binds gen_stringArValuCoverToString_fn to one view instance as a zero-argument Function0 and
 * narrows its Any? result to the String the view method returns.
 */
package uni.UNI1940137

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FINAL_UPPER_BOUND", "RedundantVisibilityModifier", "UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class GenUniModulesTmxUiComponentsXDateViewXDateViewStringArValuCoverToString(
	receiver: GenUniModulesTmxUiComponentsXDateViewXDateView
) : FunctionReferenceImpl(
	0,
	receiver,
	GenUniModulesTmxUiComponentsXDateViewXDateView::class.java,
	"gen_stringArValuCoverToString_fn",
	"gen_stringArValuCoverToString_fn()Ljava/lang/String;",
	0
), Function0<Any?> {
	override fun invoke(): String {
		// Nothing is cached, so each call reflects the view's state at that moment.
		return (this.receiver as GenUniModulesTmxUiComponentsXDateViewXDateView).gen_stringArValuCoverToString_fn()
	}
}
