/*
 * Binds gen_handleGetUserInfo_fn to one dashboard so it can be passed as a no-argument callable.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardHandleGetUserInfo(private val receiver: GenPagesShoeDashboard) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_handleGetUserInfo_fn()
    }
}
