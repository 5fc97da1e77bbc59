/*
 * No-argument callable bound to a receiver: invoke casts it to GenPagesShoeOTA and calls
 * gen_queryLatestFirmware_fn, returning Unit.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesShoeOTAQueryLatestFirmwareRef
(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesShoeOTA::class.java, "gen_queryLatestFirmware_fn", "gen_queryLatestFirmware_fn()V", 0), Function0<Any?> {
    override fun invoke() {
        return (this.receiver as GenPagesShoeOTA).gen_queryLatestFirmware_fn()
    }
}
