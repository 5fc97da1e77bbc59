package uni.UNI1940137

import android.os.Looper
import backend.Backend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.dcloud.uniapp.vue.NodeReader
import io.dcloud.uniapp.vue.VNode
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Helpers the uni-app x tests share.

/** A user signed up by email code against the backend replacement, as the email login pages do it: the login answer (accessToken, data). */
fun Backend.signUpByEmail(email: String): JsonObject {
    post("/api/v1/auth/email/verify", """{"email":"$email"}""")
    return JsonParser.parseString(post("/api/v1/auth/email/login", """{"email":"$email","code":"${outbox[email]}"}""")).asJsonObject
}

private fun Backend.post(path: String, json: String): String {
    val c = java.net.URL(url + path).openConnection() as java.net.HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write(json.toByteArray()) }
    return c.inputStream.use { it.readBytes().decodeToString() }
}

/** Fires the click of the node showing exactly this text (else the first holding it), or of the nearest node above it with one. */
fun click(root: VNode, text: String) =
    assertTrue(text, NodeReader.fire(root, NodeReader.byText(root, text).let { hits -> hits.firstOrNull { NodeReader.text(it) == text } ?: hits.first() }, "click"))

/** One 73-byte firmware record: address LE 4 | MCU 1 | 64 data | CRC-32 of those 69 LE 4. */
fun record(address: Long, mcu: Int): ByteArray {
    val r = ByteArray(73)
    for (i in 0 until 4) r[i] = (address shr (8 * i)).toByte()
    r[4] = mcu.toByte()
    for (i in 5 until 69) r[i] = i.toByte()
    val crc = java.util.zip.CRC32().apply { update(r, 0, 69) }.value
    for (i in 0 until 4) r[69 + i] = (crc shr (8 * i)).toByte()
    return r
}

/** Runs the main looper until done holds, failing after 10 s. */
fun waitUntil(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10000
    while (!done()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}
