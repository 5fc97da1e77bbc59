/*
 * Zero-arity bound reference; invoke casts the receiver to GenPagesShoeOTA and calls gen_next_fn
 * on it.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesShoeOTANextRef
(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesShoeOTA::class.java, "gen_next_fn", "gen_next_fn()V", 0), Function0<Any?> {
    override fun invoke() {
        return (this.receiver as GenPagesShoeOTA).gen_next_fn()
    }
}
