/*
 * Acts as a promise executor: the caller supplies resolve and reject, and invoke issues one
 * request through the held xRequest. A successful response is narrowed to its "data" field,
 * converted to a typed DayChartPayload and resolved. Every failure ends in exactly one reject
 * call, whether the body is empty, "data" is missing, parsing fails or the request itself fails.
 */
package uni.UNI1940137

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

// Sends the request and resolves with the DayChartPayload found under the response's "data" key.
class GenPagesHealthHealthMainHttpRequest (private val request: xRequest, private val options: HttpOptions, private val relativePath: String): ((DayChartPayload) -> Unit, (Any?) -> Unit) -> Unit {
    override fun invoke(resolve: (DayChartPayload) -> Unit, reject: (Any?) -> Unit) {
        // Unset options fall back to method "GET" and showSuccessToast false, and relativePath is
        // sent as the url.
        request.request<UTSJSONObject, xRequestResult>(xRequestOptions(url = relativePath, method = options.method ?: "GET", data = options.data, showSuccessToast = options.showSuccessToast ?: false)).then(fun(res: Any){
            var responseData = (res as xRequestResult).data as UTSJSONObject?
            if (responseData != null) {
                var dataObj = responseData["data"]
                if (dataObj != null) {
                    try {
                        // Stringifying and re-parsing converts the untyped JSON object into the
                        // typed payload, so any mismatch surfaces here and is caught below.
                        val parsed = JSON.parse<DayChartPayload>(JSON.stringify(dataObj))
                        if (parsed != null) {
                            resolve(parsed)
                        }
                         else {
                            reject("Data parsing failed")
                        }
                    }
                     catch (parseErr: Throwable) {
                        console.error("Parse Error:", parseErr)
                        reject(parseErr)
                    }
                }
                 else {
                    reject("No data found")
                }
            }
             else {
                reject("Response body is empty")
            }
        }
        , fun(err: Any?){
            console.error("Request Error:", err)
            reject(err)
        }
        )
    }
}
