/*
 * Wraps a receiver as a no-argument function; invoke casts it to GenPagesShoeOTA and calls
 * gen_closeOverlay_fn.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesShoeOTACloseOverlayRef
(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesShoeOTA::class.java, "gen_closeOverlay_fn", "gen_closeOverlay_fn()V", 0), Function0<Any?> {
    override fun invoke() {
        return (this.receiver as GenPagesShoeOTA).gen_closeOverlay_fn()
    }
}
