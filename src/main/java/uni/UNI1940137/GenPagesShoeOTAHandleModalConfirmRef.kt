/*
 * Bound no-argument reference; invoke casts the held receiver to GenPagesShoeOTA and calls its
 * gen_handleModalConfirm_fn.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesShoeOTAHandleModalConfirmRef
(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesShoeOTA::class.java, "gen_handleModalConfirm_fn", "gen_handleModalConfirm_fn()V", 0), Function0<Any?> {
    override fun invoke() {
        return (this.receiver as GenPagesShoeOTA).gen_handleModalConfirm_fn()
    }
}
