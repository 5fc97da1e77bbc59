/*
 * Exposes gen_checkLock_fn as a no-argument callable, so each invoke runs it on the held
 * dashboard.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardCheckLock(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_checkLock_fn()
    }
}
