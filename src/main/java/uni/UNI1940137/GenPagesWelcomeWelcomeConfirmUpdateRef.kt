/*
 * Adapts a GenPagesWelcomeWelcome to a no-argument function that runs its gen_confirmUpdate_fn.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesWelcomeWelcomeConfirmUpdateRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesWelcomeWelcome::class.java, "gen_confirmUpdate_fn", "gen_confirmUpdate_fn()V", 0), Function0<Any?> {
    @Suppress("USELESS_CAST")
    override fun invoke() {
        // The receiver is stored untyped, so the cast checks it per call.
        val self = receiver as GenPagesWelcomeWelcome
        self.gen_confirmUpdate_fn()
    }
}
