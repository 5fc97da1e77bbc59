/*
 * Adapts a GenPagesWelcomeWelcome to a no-argument function that runs its gen_cancelUpdate_fn.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesWelcomeWelcomeCancelUpdateRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesWelcomeWelcome::class.java, "gen_cancelUpdate_fn", "gen_cancelUpdate_fn()V", 0), Function0<Any?> {
    @Suppress("USELESS_CAST")
    override fun invoke() {
        // The receiver is stored untyped, so this cast checks it only at call time.
        val self = receiver as GenPagesWelcomeWelcome
        self.gen_cancelUpdate_fn()
    }
}
