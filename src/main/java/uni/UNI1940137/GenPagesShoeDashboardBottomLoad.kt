/*
 * Wraps the dashboard's gen_bottomLoad_fn as a no-argument function object that forwards every
 * call.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardBottomLoad(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_bottomLoad_fn()
    }
}
