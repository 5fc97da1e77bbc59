/*
 * Passes each string argument straight to the dashboard's gen_selectShoe_fn, exposing it as a
 * one-argument function value.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardSelectShoe(private val receiver: GenPagesShoeDashboard) : Function1<String, Unit> {
    override fun invoke(value: String) {
        receiver.gen_selectShoe_fn(value)
    }
}
