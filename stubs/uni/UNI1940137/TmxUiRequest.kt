// Stands in for the tmx-ui library's request tool (xRequest): "before" listeners may change the options,
// the call is a real HTTP request through the runtime's network, "after" listeners see the result and
// may reject it (a listener's rejected promise rejects the request).
package uni.UNI1940137

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

open class xRequestOptionsCallBack(open var header: UTSJSONObject = _uO(), open var data: Any? = null) : UTSObject()

open class xRequestOptions(
    open var url: String? = null, open var path: String? = null, open var method: String = "GET", data: Any? = null,
    open var showSuccessToast: Boolean = false, header: UTSJSONObject = _uO(),
) : xRequestOptionsCallBack(header, data)

open class xRequestResult(open var statusCode: Number, open var data: Any?, open var header: Any? = null) : UTSObject()

open class xRequest {
    private val before = mutableListOf<(Nothing) -> Any?>()
    private val after = mutableListOf<(Nothing) -> Any?>()

    fun addEventListener(type: String, listener: (Nothing) -> Any?) {
        if (type == "before") before.add(listener) else if (type == "after") after.add(listener)
    }

    /** Runs the listeners in turn on the value; a listener's promise is waited for. */
    @Suppress("UNCHECKED_CAST")
    private fun <V> runAll(listeners: List<(Nothing) -> Any?>, value: V): UTSPromise<V> {
        var p: UTSPromise<Any?> = UTSPromise.resolve<Any?>(value)
        for (l in listeners) p = p.then { _: Any? -> (l as (Any?) -> Any?)(value).let { r -> if (r is UTSPromise<*>) (r as UTSPromise<Any?>).then { _: Any? -> value } else value } }
        return p as UTSPromise<V>
    }

    @Suppress("UNCHECKED_CAST")
    fun request(options: xRequestOptions): UTSPromise<xRequestResult> =
        runAll(before, options).then { o: xRequestOptions -> send(o) as Any? }.then { r: Any? -> runAll(after, r) as Any? } as UTSPromise<xRequestResult>

    fun <T, R> request(options: xRequestOptions, vararg typed: T): UTSPromise<xRequestResult> = request(options)

    private fun send(o: xRequestOptions): UTSPromise<xRequestResult> = UTSPromise { resolve, reject ->
        val p = o.path ?: o.url ?: ""
        val full = if (p.startsWith("http")) p else hostUrl + p
        NetworkManager.getInstance().request(RequestOptions<Any>(url = full, data = o.data, header = o.header, method = o.method), object : NetworkRequestListener {
            override fun onComplete(statusCode: Int, headers: UTSJSONObject, body: String) =
                resolve(xRequestResult(statusCode, if (body.isBlank()) null else JSON.parse<UTSJSONObject>(body) ?: body, headers))
            override fun onFail(error: RequestFail) = reject(error)
        })
    }

    companion object {
        var hostUrl: String = ""
    }
}
