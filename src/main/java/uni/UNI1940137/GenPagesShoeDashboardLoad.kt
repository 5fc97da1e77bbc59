/*
 * Adapts the dashboard's gen_load_fn into a Function0 bound to a single dashboard instance.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardLoad(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_load_fn()
    }
}
