/*
 * Zero-arity bound reference: invoke casts the captured receiver to GenPagesShoeOTA and calls its
 * gen_confirmRedirect_fn method.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesShoeOTAConfirmRedirectRef
(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesShoeOTA::class.java, "gen_confirmRedirect_fn", "gen_confirmRedirect_fn()V", 0), Function0<Any?> {
    override fun invoke() {
        return (this.receiver as GenPagesShoeOTA).gen_confirmRedirect_fn()
    }
}
