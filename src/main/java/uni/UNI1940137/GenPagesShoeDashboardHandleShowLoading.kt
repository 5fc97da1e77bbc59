/*
 * Turns the dashboard's gen_handleShowLoading_fn into a Function0 that delegates each invoke to
 * that method.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardHandleShowLoading(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_handleShowLoading_fn()
    }
}
