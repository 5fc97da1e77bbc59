package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-arity bound callable; invoke casts the receiver to GenPagesShoeOTA and calls
 * gen_updateVersion_fn.
 */
internal class GenPagesShoeOTAUpdateVersionRef
(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesShoeOTA::class.java, "gen_updateVersion_fn", "gen_updateVersion_fn()V", 0), Function0<Any?> {
    override fun invoke() {
        return (this.receiver as GenPagesShoeOTA).gen_updateVersion_fn()
    }
}
