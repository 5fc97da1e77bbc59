/*
 * Adapts gen_showLockPopup_fn into a Function0 so the page method can be passed as a value.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardShowLockPopup(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_showLockPopup_fn()
    }
}
