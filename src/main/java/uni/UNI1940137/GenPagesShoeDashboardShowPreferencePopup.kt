/*
 * Binds one dashboard page as receiver and exposes its preference popup method as a zero-argument
 * function value.
 */
package uni.UNI1940137

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesShoeDashboardShowPreferencePopup(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesShoeDashboard::class.java, "gen_showPreferencePopup_fn", "gen_showPreferencePopup_fn()V", 0), Function0<Any?> {
    override fun invoke() {
        // The cast throws unless the bound receiver is a GenPagesShoeDashboard.
        val `$receiver` = this.receiver as GenPagesShoeDashboard;
        `$receiver`.gen_showPreferencePopup_fn()
    }
}
