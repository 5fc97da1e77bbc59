/*
 * Adapts a GenPagesWelcomeWelcome to a two-argument function that forwards two Numbers to
 * gen_checkIsInUSA_fn and returns its Boolean.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 agrees with the two Number parameters in the descriptor.
 */
internal class GenPagesWelcomeWelcomeCheckIsInUSARef(receiver: Any) : FunctionReferenceImpl(2, receiver, GenPagesWelcomeWelcome::class.java, "gen_checkIsInUSA_fn", "gen_checkIsInUSA_fn(Ljava/lang/Number;Ljava/lang/Number;)Z", 0), Function2<Number, Number, Any?> {
    @Suppress("USELESS_CAST")
    override fun invoke(p1: Number, p2: Number): Boolean {
        val self = receiver as GenPagesWelcomeWelcome
        return self.gen_checkIsInUSA_fn(p1, p2)
    }
}
