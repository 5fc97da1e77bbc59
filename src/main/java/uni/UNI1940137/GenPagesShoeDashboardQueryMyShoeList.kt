/*
 * Exposes gen_queryMyShoeList_fn as a Function0, calling it on the captured dashboard whenever
 * invoked.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardQueryMyShoeList(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_queryMyShoeList_fn()
    }
}
