/*
 * Wraps the dashboard's gen_showConfigPopup_fn as a Function0, forwarding each invoke to that
 * instance.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardShowConfigPopup(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_showConfigPopup_fn()
    }
}
