/*
 * Exposes gen_formatTimeDate_fn of one bound view instance as a zero-argument Function0, so
 * callers can fetch its string without holding the view itself.
 */
package uni.UNI1940137

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FINAL_UPPER_BOUND", "RedundantVisibilityModifier", "UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class GenUniModulesTmxUiComponentsXDateViewXDateViewFormatTimeDate(
	receiver: GenUniModulesTmxUiComponentsXDateViewXDateView
) : FunctionReferenceImpl(
	0,
	receiver,
	GenUniModulesTmxUiComponentsXDateViewXDateView::class.java,
	"gen_formatTimeDate_fn",
	"gen_formatTimeDate_fn()Ljava/lang/String;",
	0
), Function0<Any?> {
	override fun invoke(): String {
		// The cast always succeeds, because the constructor accepts only this view type.
		return (this.receiver as GenUniModulesTmxUiComponentsXDateViewXDateView).gen_formatTimeDate_fn()
	}
}
