/*
 * Logs a request error to the console, then passes it to reject.
 */
package uni.UNI1940137

import io.dcloud.uts.console

class LogRequestError(private val reject: (Any) -> Unit): Function1<Any, Unit> {
	override fun invoke(err: Any) {
		console.error("Request Error:", err);
		this.reject(err);
	}
}
