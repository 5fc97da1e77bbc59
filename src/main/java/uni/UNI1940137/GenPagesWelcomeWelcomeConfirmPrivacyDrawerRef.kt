/*
 * Adapts a GenPagesWelcomeWelcome to a no-argument function that runs its
 * gen_confirmPrivacyDrawer_fn.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesWelcomeWelcomeConfirmPrivacyDrawerRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesWelcomeWelcome::class.java, "gen_confirmPrivacyDrawer_fn", "gen_confirmPrivacyDrawer_fn()V", 0), Function0<Any?> {
    @Suppress("USELESS_CAST")
    override fun invoke() {
        // A receiver of any other type fails here with ClassCastException.
        val self = receiver as GenPagesWelcomeWelcome
        self.gen_confirmPrivacyDrawer_fn()
    }
}
