/*
 * Exposes the dashboard's gen_goDeviceInfo_fn as a Function0, delegating every invoke to that
 * method.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardGoDeviceInfo(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_goDeviceInfo_fn()
    }
}
