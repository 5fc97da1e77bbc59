/*
 * Wraps a receiver as a no-argument function that casts it to GenPagesShoeOTA and calls
 * gen_needHelp_fn.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesShoeOTANeedHelpRef
(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesShoeOTA::class.java, "gen_needHelp_fn", "gen_needHelp_fn()V", 0), Function0<Any?> {
    override fun invoke() {
        return (this.receiver as GenPagesShoeOTA).gen_needHelp_fn()
    }
}
