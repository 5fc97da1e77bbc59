/*
 * Delegates each no-argument invoke to the dashboard's gen_initEventListeners_fn, passing that
 * method as a function value.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardInitEventListeners(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_initEventListeners_fn()
    }
}
