/*
 * Adapts a GenPagesWelcomeWelcome to a no-argument function that runs its gen_confirmAgree_fn.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesWelcomeWelcomeConfirmAgreeRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesWelcomeWelcome::class.java, "gen_confirmAgree_fn", "gen_confirmAgree_fn()V", 0), Function0<Any?> {
    @Suppress("USELESS_CAST")
    override fun invoke() {
        // Throws ClassCastException if the bound receiver is another type.
        val self = receiver as GenPagesWelcomeWelcome
        self.gen_confirmAgree_fn()
    }
}
