/*
 * Forwards each no-argument invoke to the dashboard's gen_checkReConnect_fn, passing the page
 * method around as a function value.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardCheckReConnect(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_checkReConnect_fn()
    }
}
