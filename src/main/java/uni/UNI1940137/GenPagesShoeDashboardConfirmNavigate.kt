/*
 * Binds gen_confirmNavigate_fn to one dashboard as a callable taking no arguments and returning
 * Unit.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardConfirmNavigate(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_confirmNavigate_fn()
    }
}
