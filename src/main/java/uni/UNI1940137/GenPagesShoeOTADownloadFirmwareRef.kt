/*
 * One-argument bound reference, arity 1 matching Function1: invoke casts the receiver to
 * GenPagesShoeOTA and hands its String straight to gen_downloadFirmware_fn.
 */
package uni.UNI1940137

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesShoeOTADownloadFirmwareRef
(receiver: Any?): FunctionReferenceImpl(1, receiver, GenPagesShoeOTA::class.java, "gen_downloadFirmware_fn", "gen_downloadFirmware_fn(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    override fun invoke(p0: String) {
        return (this.receiver as GenPagesShoeOTA).gen_downloadFirmware_fn(p0)
    }
}
