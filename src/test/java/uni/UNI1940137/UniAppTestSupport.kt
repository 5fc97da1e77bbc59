package uni.UNI1940137

import android.os.Looper
import backend.Backend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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

/** Runs the main looper until done holds, failing after 10 s. */
fun waitUntil(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10000
    while (!done()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}
