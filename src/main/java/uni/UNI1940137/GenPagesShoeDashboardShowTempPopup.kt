/*
 * Binds one dashboard page as receiver and exposes its gen_showTempPopup_fn method as a
 * zero-argument function value.
 */
package uni.UNI1940137

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The metadata records arity 0 and a void signature, matching the method that invoke calls.
 */
internal class GenPagesShoeDashboardShowTempPopup(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesShoeDashboard::class.java, "gen_showTempPopup_fn", "gen_showTempPopup_fn()V", 0), Function0<Any?> {
    override fun invoke() {
        val `$receiver` = this.receiver as GenPagesShoeDashboard;
        `$receiver`.gen_showTempPopup_fn()
    }
}
