/*
 * Exposes gen_showCruisePopup_fn as a no-argument callable bound to the held dashboard.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardShowCruisePopup(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_showCruisePopup_fn()
    }
}
