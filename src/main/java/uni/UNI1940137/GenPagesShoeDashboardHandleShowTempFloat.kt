/*
 * Exposes gen_handleShowTempFloat_fn as a callable without arguments, running it on the stored
 * dashboard each time.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardHandleShowTempFloat(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_handleShowTempFloat_fn()
    }
}
