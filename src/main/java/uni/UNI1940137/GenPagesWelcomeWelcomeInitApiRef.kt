/*
 * Adapts a GenPagesWelcomeWelcome to a no-argument function that runs its gen_initApi_fn.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesWelcomeWelcomeInitApiRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesWelcomeWelcome::class.java, "gen_initApi_fn", "gen_initApi_fn()V", 0), Function0<Any?> {
    @Suppress("USELESS_CAST")
    override fun invoke() {
        // Throws ClassCastException if the bound receiver is another type.
        val self = receiver as GenPagesWelcomeWelcome
        self.gen_initApi_fn()
    }
}
