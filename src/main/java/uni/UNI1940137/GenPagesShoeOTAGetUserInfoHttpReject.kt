/*
 * Logs a failed request's error, then passes it to reject; a null error throws at the cast
 * instead.
 */
package uni.UNI1940137

import io.dcloud.uts.console

/**
 * Reject Handler
 */
internal class GenPagesShoeOTAGetUserInfoHttpReject (
    private val reject: (Any) -> Unit
) : (Any?) -> Unit {
    override fun invoke(err: Any?) {
        console.error("Request Error:", err) // err 是 Any
        reject(err as Any)
    }
}
