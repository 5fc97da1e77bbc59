// Stands in for the uni-app x runtime (uts.sdk.modules.DCloudUniNetwork): request as a real HTTP call,
// the response parsed into the given type, and downloadFile to a cache file.
package uts.sdk.modules.DCloudUniNetwork

import android.os.Handler
import android.os.Looper
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import java.io.File
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

internal val main = Handler(Looper.getMainLooper())
internal val io = Executors.newCachedThreadPool()

/**
 * Holds fewer fields than the RequestOptions of uni-app x, which also takes dataType, responseType
 * and others; none of those can be set in this stub.
 */
open class RequestOptions<T>(
    var url: String, var data: Any? = null, var header: UTSJSONObject? = null, var method: String? = "GET",
    var timeout: Number? = null,
    var success: ((RequestSuccess<T>) -> Unit)? = null, var fail: ((RequestFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null,
)
open class RequestSuccess<T>(val data: T?, val statusCode: Number, val header: Any)
open class RequestFail(val errMsg: String, val errCode: Number = 602001) : Exception(errMsg)

interface NetworkRequestListener {
    fun onComplete(statusCode: Int, headers: UTSJSONObject, body: String)
    fun onFail(error: RequestFail)
}

/** Parses the body into the options' type and calls success/fail, then complete, on the main Looper. */
open class RequestNetworkListener<T>(val options: RequestOptions<T>, val type: Type, val typeName: String) : NetworkRequestListener {
    override fun onComplete(statusCode: Int, headers: UTSJSONObject, body: String) {
        @Suppress("UNCHECKED_CAST")
        val data = (if (type == String::class.java) body else if (body.isBlank()) null else JSON.parseType(body, type)) as T?
        val res = RequestSuccess(data, statusCode, headers)
        main.post { options.success?.invoke(res); options.complete?.invoke(res) }
    }
    override fun onFail(error: RequestFail) { main.post { options.fail?.invoke(error); options.complete?.invoke(error) } }
}

class NetworkManager {
    /** Sends the request off the main thread; GET carries data as the query, others as a JSON body. */
    fun request(options: RequestOptions<*>, listener: NetworkRequestListener) {
        io.execute {
            try {
                val method = (options.method ?: "GET").uppercase()
                var url = options.url
                val data = options.data
                if (method == "GET" && data is Map<*, *> && data.isNotEmpty()) {
                    url += (if (url.contains('?')) "&" else "?") + data.entries.joinToString("&") {
                        URLEncoder.encode(it.key.toString(), "UTF-8") + "=" + URLEncoder.encode(it.value?.toString() ?: "", "UTF-8")
                    }
                }
                val c = URL(url).openConnection() as HttpURLConnection
                c.requestMethod = if (method == "PATCH") "POST" else method
                if (method == "PATCH") c.setRequestProperty("X-HTTP-Method-Override", "PATCH")
                // When timeout is null, HttpURLConnection keeps its own default of no limit,
                // unlike uni.request in uni-app x, which falls back to 60000 ms.
                options.timeout?.let { c.connectTimeout = it.toInt(); c.readTimeout = it.toInt() }
                options.header?.forEach { (k, v) -> c.setRequestProperty(k, v?.toString()) }
                if (method != "GET" && data != null) {
                    if (c.getRequestProperty("Content-Type") == null) c.setRequestProperty("Content-Type", "application/json")
                    c.doOutput = true
                    c.outputStream.use { it.write((if (data is String) data else JSON.stringify(data)).toByteArray()) }
                }
                val code = c.responseCode
                val body = (if (code >= 400) c.errorStream else c.inputStream)?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
                val headers = UTSJSONObject()
                c.headerFields.forEach { (k, v) -> if (k != null) headers[k] = v.joinToString(",") }
                listener.onComplete(code, headers, body)
            } catch (e: Exception) {
                listener.onFail(RequestFail("request:fail " + e.message))
            }
        }
    }

    companion object {
        private val shared = NetworkManager()
        @get:JvmName("instanceProp")
        val instance: NetworkManager get() = shared
        fun getInstance(): NetworkManager = shared
    }
}

/**
 * Always returns null in this stub, so the caller gets nothing to abort, unlike uni.request in
 * uni-app x, which returns a RequestTask.
 */
inline fun <reified T> request(options: RequestOptions<T>): Any? {
    val token = object : com.google.gson.reflect.TypeToken<T>() {}
    NetworkManager.getInstance().request(options, RequestNetworkListener(options, token.type, token.rawType.name))
    return null
}

open class DownloadFileOptions(
    var url: String, var header: UTSJSONObject? = null, var filePath: String? = null, var timeout: Number? = null,
    var success: ((DownloadFileSuccess) -> Unit)? = null, var fail: ((DownloadFileFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null,
)
open class DownloadFileSuccess(val tempFilePath: String, val statusCode: Number)
open class DownloadFileFail(val errMsg: String, val errCode: Number = 602001) : Exception(errMsg)
open class OnProgressDownloadResult(val progress: Number)

/** Downloads into the app's cache folder, reporting progress on the main Looper. */
class DownloadTask(private val options: DownloadFileOptions) {
    @Volatile private var aborted = false
    private val listeners = mutableListOf<(OnProgressDownloadResult) -> Unit>()
    fun onProgressUpdate(callback: (OnProgressDownloadResult) -> Unit) { listeners.add(callback) }
    fun abort() { aborted = true }

    internal fun start() = io.execute {
        try {
            val c = URL(options.url).openConnection() as HttpURLConnection
            options.header?.forEach { (k, v) -> c.setRequestProperty(k, v?.toString()) }
            val total = c.contentLengthLong
            val name = options.url.substringBefore('?').substringAfterLast('/').ifEmpty { "download" }
            val dir = File(UTSAndroid.getAppContext()!!.cacheDir, "uni-download").apply { mkdirs() }
            val file = options.filePath?.let { File(it) } ?: File(dir, System.nanoTime().toString() + "_" + name)
            var written = 0L
            var last = -1
            c.inputStream.use { input -> file.outputStream().use { out ->
                val buf = ByteArray(8192)
                while (true) {
                    if (aborted) throw java.io.IOException("abort")
                    val n = input.read(buf); if (n < 0) break
                    out.write(buf, 0, n); written += n
                    val p = if (total > 0) (written * 100 / total).toInt() else 0
                    if (p != last) { last = p; val r = OnProgressDownloadResult(p); main.post { listeners.toList().forEach { it(r) } } }
                }
            } }
            val res = DownloadFileSuccess(file.absolutePath, c.responseCode)
            main.post { options.success?.invoke(res); options.complete?.invoke(res) }
        } catch (e: Exception) {
            val err = DownloadFileFail("downloadFile:fail " + e.message)
            main.post { options.fail?.invoke(err); options.complete?.invoke(err) }
        }
    }
}
