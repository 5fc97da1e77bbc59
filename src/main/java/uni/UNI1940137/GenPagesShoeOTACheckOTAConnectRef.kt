/*
 * No-argument callable bound to a receiver; invoke casts it to GenPagesShoeOTA and triggers
 * gen_checkOTAConnect_fn with no result.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesShoeOTACheckOTAConnectRef
(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesShoeOTA::class.java, "gen_checkOTAConnect_fn", "gen_checkOTAConnect_fn()V", 0), Function0<Any?> {
    override fun invoke() {
        return (this.receiver as GenPagesShoeOTA).gen_checkOTAConnect_fn()
    }
}
