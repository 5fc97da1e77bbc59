/*
 * Zero-arity callable over a receiver; invoke casts it to GenPagesShoeOTA and calls
 * gen_getVersionFromConfig_fn, throwing for any other receiver type.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesShoeOTAGetVersionFromConfigRef
(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesShoeOTA::class.java, "gen_getVersionFromConfig_fn", "gen_getVersionFromConfig_fn()V", 0), Function0<Any?> {
    override fun invoke() {
        return (this.receiver as GenPagesShoeOTA).gen_getVersionFromConfig_fn()
    }
}
