/*
 * Bound no-argument reference whose invoke casts the receiver to GenPagesShoeOTA and returns the
 * UTSPromise<Unit> from gen_getUserInfo_fn.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesShoeOTAGetUserInfoRef
(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesShoeOTA::class.java, "gen_getUserInfo_fn", "gen_getUserInfo_fn()Lio/dcloud/uts/UTSPromise;", 0), Function0<Any?> {
    override fun invoke(): UTSPromise<Unit> {
        return (this.receiver as GenPagesShoeOTA).gen_getUserInfo_fn()
    }
}
