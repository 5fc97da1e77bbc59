/*
 * Each call builds a fresh xRequest with its own listeners. The method defaults to GET and
 * showSuccessToast defaults to false.
 */
package uni.UNI1940137

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSPromise

/**
 * Calls the app's API: AttachRequestHeaders adds the headers before, HttpResultHandler checks the
 * status after, and the reply's "data" resolves as a T (ParseResponseData); failures are logged and
 * reject (LogRequestError).
 */
inline fun <reified T> http(options: HttpOptions): UTSPromise<T> {
    val app = getApp()
    // hostUrl is set on xRequest itself, before the instance is made, so every request uses the
    // api base current at call time.
    xRequest.hostUrl = app.globalData.api
    val rq = xRequest()
    rq.addEventListener("before", AttachRequestHeaders(app))
    rq.addEventListener("after", HttpResultHandler(app))
    return UTSPromise<T> { resolve, reject ->
        val opts = xRequestOptions(url = options.url, method = options.method ?: "GET", data = options.data, showSuccessToast = options.showSuccessToast ?: false)
        // The JSON round trip turns the untyped reply into a T, and a null error becomes an empty
        // string before it is logged.
        rq.request(opts).then(ParseResponseData({ data -> resolve(JSON.parse<T>(JSON.stringify(data)) as T) }, reject), { err: Any? -> LogRequestError(reject).invoke(err ?: "") })
    }
}
