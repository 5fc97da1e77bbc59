/*
 * Bound zero-argument reference; invoke casts the receiver to GenPagesShoeOTA and calls
 * gen_readyToInstall_fn, throwing if the receiver is another type.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesShoeOTAReadyToInstallRef
(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesShoeOTA::class.java, "gen_readyToInstall_fn", "gen_readyToInstall_fn()V", 0), Function0<Any?> {
    override fun invoke() {
        return (this.receiver as GenPagesShoeOTA).gen_readyToInstall_fn()
    }
}
