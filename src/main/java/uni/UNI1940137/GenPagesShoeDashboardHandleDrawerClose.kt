/*
 * Forwards each string argument unchanged to the dashboard's gen_handleDrawerClose_fn, exposing it
 * as a one-argument callable.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardHandleDrawerClose(private val receiver: GenPagesShoeDashboard) : Function1<String, Unit> {
    override fun invoke(value: String) {
        receiver.gen_handleDrawerClose_fn(value)
    }
}
