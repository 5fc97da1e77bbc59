/*
 * Adapts gen_clearSource_fn into a Function0 that calls the captured dashboard each time it is
 * invoked.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardClearSource(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_clearSource_fn()
    }
}
