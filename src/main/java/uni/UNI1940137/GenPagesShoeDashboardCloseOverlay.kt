/*
 * Turns the dashboard's gen_closeOverlay_fn into a no-argument function value bound to one
 * dashboard instance.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardCloseOverlay(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_closeOverlay_fn()
    }
}
