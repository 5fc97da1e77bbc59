/*
 * Bound zero-argument reference; invoke casts the receiver to GenPagesShoeOTA, then calls
 * gen_clearSource_fn and returns nothing.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesShoeOTAClearSourceRef
(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesShoeOTA::class.java, "gen_clearSource_fn", "gen_clearSource_fn()V", 0), Function0<Any?> {
    override fun invoke() {
        return (this.receiver as GenPagesShoeOTA).gen_clearSource_fn()
    }
}
