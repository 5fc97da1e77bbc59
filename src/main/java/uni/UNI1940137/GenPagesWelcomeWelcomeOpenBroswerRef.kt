/*
 * Adapts a GenPagesWelcomeWelcome to a no-argument function that runs its gen_openBroswer_fn.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesWelcomeWelcomeOpenBroswerRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesWelcomeWelcome::class.java, "gen_openBroswer_fn", "gen_openBroswer_fn()V", 0), Function0<Any?> {
    @Suppress("USELESS_CAST")
    override fun invoke() {
        // The receiver is stored untyped, so the cast checks it per call.
        val self = receiver as GenPagesWelcomeWelcome
        self.gen_openBroswer_fn()
    }
}
