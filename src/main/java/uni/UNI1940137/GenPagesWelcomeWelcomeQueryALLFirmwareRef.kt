/*
 * Adapts a GenPagesWelcomeWelcome to a no-argument function that runs its gen_queryALLFirmware_fn.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 and the descriptor ()V match Function0 and the Unit-returning target.
 */
internal class GenPagesWelcomeWelcomeQueryALLFirmwareRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesWelcomeWelcome::class.java, "gen_queryALLFirmware_fn", "gen_queryALLFirmware_fn()V", 0), Function0<Any?> {
    @Suppress("USELESS_CAST")
    override fun invoke() {
        val self = receiver as GenPagesWelcomeWelcome
        self.gen_queryALLFirmware_fn()
    }
}
