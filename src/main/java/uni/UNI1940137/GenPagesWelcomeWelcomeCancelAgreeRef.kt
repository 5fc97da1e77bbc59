/*
 * Adapts a GenPagesWelcomeWelcome to a no-argument function that runs its gen_cancelAgree_fn.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesWelcomeWelcomeCancelAgreeRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesWelcomeWelcome::class.java, "gen_cancelAgree_fn", "gen_cancelAgree_fn()V", 0), Function0<Any?> {
    @Suppress("USELESS_CAST")
    override fun invoke() {
        // Throws ClassCastException if the bound receiver is any other type.
        val self = receiver as GenPagesWelcomeWelcome
        self.gen_cancelAgree_fn()
    }
}
