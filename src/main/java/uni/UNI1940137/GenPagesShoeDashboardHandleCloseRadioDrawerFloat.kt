/*
 * Packages gen_handleCloseRadioDrawerFloat_fn as a no-argument function value, calling it on the
 * captured dashboard each time.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardHandleCloseRadioDrawerFloat(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_handleCloseRadioDrawerFloat_fn()
    }
}
