/*
 * Wraps the dashboard's gen_showModePopup_fn as a no-argument callable, running it on the stored
 * instance each time.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardShowModePopup(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_showModePopup_fn()
    }
}
