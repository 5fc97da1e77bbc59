/*
 * Bound zero-argument function reference: invoke casts the captured receiver to GenPagesShoeOTA
 * and runs its gen_calculateInstallProgress_fn.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesShoeOTACalculateInstallProgressRef
(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesShoeOTA::class.java, "gen_calculateInstallProgress_fn", "gen_calculateInstallProgress_fn()V", 0), Function0<Any?> {
    override fun invoke() {
        return (this.receiver as GenPagesShoeOTA).gen_calculateInstallProgress_fn()
    }
}
