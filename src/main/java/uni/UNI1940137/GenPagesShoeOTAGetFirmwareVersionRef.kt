/*
 * Bound no-argument callable; invoke casts the receiver to GenPagesShoeOTA and calls
 * gen_getFirmwareVersion_fn, discarding nothing since it returns Unit.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesShoeOTAGetFirmwareVersionRef
(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesShoeOTA::class.java, "gen_getFirmwareVersion_fn", "gen_getFirmwareVersion_fn()V", 0), Function0<Any?> {
    override fun invoke() {
        return (this.receiver as GenPagesShoeOTA).gen_getFirmwareVersion_fn()
    }
}
