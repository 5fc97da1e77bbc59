/*
 * Binds one dashboard page as receiver and exposes its preset popup method as a zero-argument
 * function value.
 */
package uni.UNI1940137

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesShoeDashboardShowPresetPopup(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesShoeDashboard::class.java, "gen_showPresetPopup_fn", "gen_showPresetPopup_fn()V", 0), Function0<Any?> {
    override fun invoke() {
        // Each invoke casts the stored receiver back to the dashboard type before calling it.
        val `$receiver` = this.receiver as GenPagesShoeDashboard;
        `$receiver`.gen_showPresetPopup_fn()
    }
}
