/*
 * Delegates every no-argument invoke to gen_showElectricityPopup_fn on the captured dashboard
 * instance.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardShowElectricityPopup(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_showElectricityPopup_fn()
    }
}
