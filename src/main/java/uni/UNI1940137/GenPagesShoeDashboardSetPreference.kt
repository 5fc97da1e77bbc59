/*
 * Turns gen_setPreference_fn into a no-argument function object that delegates to the stored
 * dashboard.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardSetPreference(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_setPreference_fn()
    }
}
