/*
 * Zero-arity bound reference whose invoke casts the stored receiver to GenPagesShoeOTA and calls
 * gen_checkDisconnected_fn; other receiver types throw.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesShoeOTACheckDisconnectedRef
(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesShoeOTA::class.java, "gen_checkDisconnected_fn", "gen_checkDisconnected_fn()V", 0), Function0<Any?> {
    override fun invoke() {
        return (this.receiver as GenPagesShoeOTA).gen_checkDisconnected_fn()
    }
}
