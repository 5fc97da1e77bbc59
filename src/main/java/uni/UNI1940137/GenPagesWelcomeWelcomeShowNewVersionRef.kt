/*
 * Adapts a GenPagesWelcomeWelcome to a one-argument function that passes an AppVersion to
 * gen_showNewVersion_fn.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the single AppVersion parameter in the descriptor.
 */
internal class GenPagesWelcomeWelcomeShowNewVersionRef(receiver: Any) : FunctionReferenceImpl(1, receiver, GenPagesWelcomeWelcome::class.java, "gen_showNewVersion_fn", "gen_showNewVersion_fn(Luni/UNI1940137/AppVersion;)V", 0), Function1<AppVersion, Any?> {
    @Suppress("USELESS_CAST")
    override fun invoke(p1: AppVersion) {
        val self = receiver as GenPagesWelcomeWelcome
        self.gen_showNewVersion_fn(p1)
    }
}
