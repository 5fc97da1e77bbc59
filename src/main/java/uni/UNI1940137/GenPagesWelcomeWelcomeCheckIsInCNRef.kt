/*
 * Adapts a GenPagesWelcomeWelcome to a two-argument function that forwards two Numbers to
 * gen_checkIsInCN_fn and returns its Boolean.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesWelcomeWelcomeCheckIsInCNRef(receiver: Any) : FunctionReferenceImpl(2, receiver, GenPagesWelcomeWelcome::class.java, "gen_checkIsInCN_fn", "gen_checkIsInCN_fn(Ljava/lang/Number;Ljava/lang/Number;)Z", 0), Function2<Number, Number, Any?> {
    @Suppress("USELESS_CAST")
    override fun invoke(p1: Number, p2: Number): Boolean {
        val self = receiver as GenPagesWelcomeWelcome
        return self.gen_checkIsInCN_fn(p1, p2)
    }
}
