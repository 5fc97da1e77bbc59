/*
 * Holds a receiver as a no-argument callable; invoke casts it to GenPagesShoeOTA and calls
 * gen_check3RDConnect_fn on it.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesShoeOTACheck3RDConnectRef
(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesShoeOTA::class.java, "gen_check3RDConnect_fn", "gen_check3RDConnect_fn()V", 0), Function0<Any?> {
    override fun invoke() {
        return (this.receiver as GenPagesShoeOTA).gen_check3RDConnect_fn()
    }
}
