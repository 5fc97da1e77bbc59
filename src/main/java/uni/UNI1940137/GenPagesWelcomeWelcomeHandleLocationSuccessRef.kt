/*
 * Adapts a GenPagesWelcomeWelcome to a one-argument callback that hands a GetLocationSuccess
 * result to gen_handleLocationSuccess_fn.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess

internal class GenPagesWelcomeWelcomeHandleLocationSuccessRef(receiver: Any) : FunctionReferenceImpl(1, receiver, GenPagesWelcomeWelcome::class.java, "gen_handleLocationSuccess_fn", "gen_handleLocationSuccess_fn(Luts/sdk/modules/DCloudUniLocation/GetLocationSuccess;)V", 0), Function1<GetLocationSuccess, Any?> {
    @Suppress("USELESS_CAST")
    override fun invoke(p1: GetLocationSuccess) {
        val self = receiver as GenPagesWelcomeWelcome
        // Returns Unit, so the callback passes nothing back to whoever invokes it.
        self.gen_handleLocationSuccess_fn(p1)
    }
}
