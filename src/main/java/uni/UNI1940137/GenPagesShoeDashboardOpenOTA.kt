/*
 * Wraps gen_openOTA_fn as a no-argument callable that forwards each invoke to the held dashboard.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardOpenOTA(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_openOTA_fn()
    }
}
