/*
 * Wraps gen_goConnectPrompt_fn as a no-argument callable that runs it on the stored dashboard.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardGoConnectPrompt(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_goConnectPrompt_fn()
    }
}
