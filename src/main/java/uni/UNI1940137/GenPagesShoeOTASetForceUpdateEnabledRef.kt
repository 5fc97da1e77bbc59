/*
 * One-argument bound reference, signature (Z)V: invoke casts the receiver to GenPagesShoeOTA and
 * forwards its Boolean to gen_setForceUpdateEnabled_fn unchanged.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesShoeOTASetForceUpdateEnabledRef
(receiver: Any?): FunctionReferenceImpl(1, receiver, GenPagesShoeOTA::class.java, "gen_setForceUpdateEnabled_fn", "gen_setForceUpdateEnabled_fn(Z)V", 0), Function1<Boolean, Any?> {
    override fun invoke(p0: Boolean) {
        return (this.receiver as GenPagesShoeOTA).gen_setForceUpdateEnabled_fn(p0)
    }
}
