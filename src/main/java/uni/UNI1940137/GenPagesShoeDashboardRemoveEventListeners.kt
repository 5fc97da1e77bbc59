/*
 * Binds gen_removeEventListeners_fn to one dashboard as a callable taking no arguments and
 * returning Unit.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardRemoveEventListeners(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_removeEventListeners_fn()
    }
}
