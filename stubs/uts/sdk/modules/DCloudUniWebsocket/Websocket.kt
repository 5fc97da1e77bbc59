// Stands in for the uni-app x runtime (uts.sdk.modules.DCloudUniWebsocket): a real WebSocket client
// (the JDK's), its events delivered on the main Looper.
package uts.sdk.modules.DCloudUniWebsocket

import android.os.Handler
import android.os.Looper
import java.net.URI
import java.net.http.HttpClient
import java.net.http.WebSocket
import java.util.concurrent.CompletionStage

open class ConnectSocketOptions(var url: String, var header: Any? = null, var success: ((Any) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class SendSocketMessageOptions(var data: Any, var success: ((Any) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class CloseSocketOptions(var code: Number? = 1000, var reason: String? = "", var success: ((Any) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class GeneralCallbackResult(val errMsg: String)
open class OnSocketOpenCallbackResult(val header: Any? = null)
open class OnSocketMessageCallbackResult(val data: Any)
open class OnSocketCloseCallbackResult(val code: Number, val reason: String)

class SocketTask(options: ConnectSocketOptions) {
    private val main = Handler(Looper.getMainLooper())
    private var socket: WebSocket? = null
    private val open = mutableListOf<(OnSocketOpenCallbackResult) -> Unit>()
    private val message = mutableListOf<(OnSocketMessageCallbackResult) -> Unit>()
    private val error = mutableListOf<(GeneralCallbackResult) -> Unit>()
    private val close = mutableListOf<(Any) -> Unit>()

    init {
        val text = StringBuilder()
        // The header option is never applied to the handshake in this stub, while
        // uni.connectSocket sends those headers.
        HttpClient.newHttpClient().newWebSocketBuilder().buildAsync(URI.create(options.url), object : WebSocket.Listener {
            override fun onOpen(ws: WebSocket) { ws.request(1); main.post { open.toList().forEach { it(OnSocketOpenCallbackResult()) } } }
            override fun onText(ws: WebSocket, data: CharSequence, last: Boolean): CompletionStage<*>? {
                text.append(data)
                if (last) { val m = text.toString(); text.setLength(0); main.post { message.toList().forEach { it(OnSocketMessageCallbackResult(m)) } } }
                ws.request(1); return null
            }
            override fun onClose(ws: WebSocket, code: Int, reason: String): CompletionStage<*>? {
                main.post { close.toList().forEach { it(OnSocketCloseCallbackResult(code, reason)) } }; return null
            }
            override fun onError(ws: WebSocket, e: Throwable) { main.post { error.toList().forEach { it(GeneralCallbackResult(e.message ?: "error")) } } }
        }).whenComplete { ws, e ->
            socket = ws
            // The complete callback is never called here or in send and close, unlike uni-app x,
            // which calls it after success or fail.
            main.post { if (e == null) options.success?.invoke(GeneralCallbackResult("connectSocket:ok")) else options.fail?.invoke(GeneralCallbackResult("connectSocket:fail " + e.message)) }
        }
    }

    fun send(options: SendSocketMessageOptions) {
        val ws = socket
        if (ws == null) { options.fail?.invoke(GeneralCallbackResult("sendSocketMessage:fail not open")); return }
        // Data is always sent as text through toString, so an ArrayBuffer is not sent as binary as
        // uni-app x does.
        ws.sendText(options.data.toString(), true).whenComplete { _, e ->
            main.post { if (e == null) options.success?.invoke(GeneralCallbackResult("sendSocketMessage:ok")) else options.fail?.invoke(GeneralCallbackResult(e.message ?: "fail")) }
        }
    }
    fun close(options: CloseSocketOptions) {
        val ws = socket
        if (ws == null) { options.fail?.invoke(GeneralCallbackResult("closeSocket:fail not open")); return }
        ws.sendClose(options.code?.toInt() ?: 1000, options.reason ?: "").whenComplete { _, e ->
            main.post { if (e == null) options.success?.invoke(GeneralCallbackResult("closeSocket:ok")) else options.fail?.invoke(GeneralCallbackResult(e.message ?: "fail")) }
        }
    }
    fun onOpen(callback: (OnSocketOpenCallbackResult) -> Unit) { open.add(callback) }
    fun onMessage(callback: (OnSocketMessageCallbackResult) -> Unit) { message.add(callback) }
    fun onError(callback: (GeneralCallbackResult) -> Unit) { error.add(callback) }
    fun onClose(callback: (Any) -> Unit) { close.add(callback) }
}
