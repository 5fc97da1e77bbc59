/*
 * Wraps gen_handleShowShoeList_fn as a no-argument function value tied to the held dashboard
 * instance.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardHandleShowShoeList(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_handleShowShoeList_fn()
    }
}
