/*
 * Adapts a GenPagesWelcomeWelcome to a one-argument function that passes a String to
 * gen_downloadApp_fn.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the single String in the descriptor.
 */
internal class GenPagesWelcomeWelcomeDownloadAppRef(receiver: Any) : FunctionReferenceImpl(1, receiver, GenPagesWelcomeWelcome::class.java, "gen_downloadApp_fn", "gen_downloadApp_fn(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    @Suppress("USELESS_CAST")
    override fun invoke(p1: String) {
        val self = receiver as GenPagesWelcomeWelcome
        self.gen_downloadApp_fn(p1)
    }
}
