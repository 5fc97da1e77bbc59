/*
 * Prepares outgoing request options in place: creates a header map if none exists, adds auth,
 * language and JSON content-type headers from app globalData, then resolves with the same object.
 */
package uni.UNI1940137

import io.dcloud.uts._uO
import io.dcloud.uts.UTSPromise

class AttachRequestHeaders(private val app: GenUniApp): Function1<Any, UTSPromise<xRequestOptionsCallBack>> {
	override fun invoke(opts: Any): UTSPromise<xRequestOptionsCallBack> {
		opts as xRequestOptionsCallBack
		if (opts.header == null) {
			opts.header = _uO()
		}
		val accessToken = this.app.globalData.accessToken;
		// An empty token still produces the header value "Bearer " with nothing after it.
		opts.header.set("Authorization", "Bearer $accessToken")
		opts.header.set("Accept-Language", this.app.globalData.language)
		opts.header.set("Content-Type", "application/json");
		return UTSPromise.resolve<xRequestOptionsCallBack>(opts);
	}
}
