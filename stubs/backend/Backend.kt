// Stand-in for the app's REST/WebSocket backend (the server behind globalData.api), which can't be had: a
// small working replacement on OkHttp's MockWebServer (HTTP and the /ws WebSocket on one local port),
// written from the app's calls. Everything is kept in memory: users and the verification codes that the
// verify calls issue (kept in `outbox`, as a mail or SMS service would deliver them), sessions, shoes and
// their owners, firmware files it serves, app versions, activities, courses, FAQ, medals and the health
// batches received on /ws, from which stats, charts and medal progress are worked out. Answers use the
// app's envelope {msg, data}; a missing or unknown Bearer token gives 401.
package backend

import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.security.MessageDigest
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class Backend {
    class User(val id: String) {
        var email = ""; var phone = ""; var firebaseUid = ""
        var name = ""; var avatar = ""; var gender = ""; var height = ""; var weight = ""; var shoeSize = ""; var birthday = ""
        var isBeginTutDone = false; var forceUpdateEnabled = false
        var registerTime = now(); var lastLogin = ""
    }
    class Shoe(val psn: String, val ownerId: String, val firstConnected: String)
    class Firmware(val id: String, val name: String, val version: String, val hash: String, val notes: String, val bytes: ByteArray)
    class AppVersion(val versionNumber: Int, val versionName: String, val forcedUpdate: Boolean, val notes: String,
                     val appStoreType: String = "qrCode", val apk: ByteArray = ByteArray(0), val id: String = UUID.randomUUID().toString(),
                     val createAt: String = now())
    class Medal(val id: String, val title: String, val content: String, val type: String, val threshold: Double, val remark: String)

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    val server = MockWebServer()
    val users = CopyOnWriteArrayList<User>()
    private val sessions = HashMap<String, String>()
    /** Codes sent by the verify calls, by email or phone: what the user would read in the mail or SMS. */
    val outbox = HashMap<String, String>()
    val shoes = HashMap<String, Shoe>()
    val firmware = CopyOnWriteArrayList<Firmware>()
    val appVersions = CopyOnWriteArrayList<AppVersion>()
    val activities = CopyOnWriteArrayList<JsonObject>()
    /** Health batches received on /ws, with the user they came from ("userId"). */
    val health = CopyOnWriteArrayList<JsonObject>()
    val settings = HashMap(mapOf("wesocketTimer" to "60000"))
    var healthShow = true
    val courses = listOf(
        course("1", "beginner", "Power on", "Hold the button on each shoe until the light shows.", "calibration", 1),
        course("2", "beginner", "First steps", "Walk normally; the shoes follow your pace.", "training", 2),
        course("3", "beginner", "Stopping", "Stand still with both feet to stop the wheels.", "safe", 3),
        course("4", "advanced", "Cruise", "Turn cruise on in the dashboard to keep your speed.", "shift", 4),
    )
    val faq = (1..25).map { i ->
        mapOf("id" to "faq$i", "title" to "Question $i", "mediaType" to "richText", "category" to "FAQ",
            "description" to "Short answer $i", "thumbnailUrl" to "", "mediaUrl" to "", "language" to "en",
            "content" to "<p>Full answer to question $i.</p>")
    }
    val medals = listOf(
        Medal("m1", "First Steps", "Walk 100 steps", "steps", 100.0, "steps"),
        Medal("m2", "Walker", "Walk 10000 steps", "steps", 10000.0, "steps"),
        Medal("m3", "One Kilometre", "Travel 1000 m", "distance", 1000.0, "m"),
    )
    private val obtained = HashMap<String, String>()

    val url: String get() = server.url("/").toString().removeSuffix("/")

    fun start(port: Int = 0): Backend {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = try { handle(request) } catch (e: Exception) {
                json(500, envelope(e.toString(), null))
            }
        }
        server.start(java.net.InetAddress.getLoopbackAddress(), port)
        return this
    }

    // A connection still being served as a test ends can keep MockWebServer's queues busy past the
    // five seconds that shutdown waits for them; the server socket is closed by then, so that is no failure.
    fun stop() {
        try { server.shutdown() } catch (e: java.io.IOException) { if (e.message != "Gave up waiting for queue to shut down") throw e }
    }

    /** A firmware file to serve; the newest added is the latest. */
    fun addFirmware(name: String, version: String, hash: String, notes: String, bytes: ByteArray): Firmware =
        Firmware(sha256(bytes).take(16), name, version, hash, notes, bytes).also { firmware.add(it) }

    // ---- dispatch ----

    private fun handle(r: RecordedRequest): MockResponse {
        val url = r.requestUrl!!
        val path = url.encodedPath
        val method = r.getHeader("X-HTTP-Method-Override") ?: r.method!!
        val body = r.body.readUtf8().let { if (it.isBlank()) JsonObject() else JsonParser.parseString(it).asJsonObject }
        fun q(name: String) = url.queryParameter(name)
        fun s(name: String) = body.get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""
        when {
            path == "/api/v1/open/appVersion/queryAppVersion" -> {
                val current = q("versionNumber")?.toIntOrNull() ?: 0
                val latest = appVersions.filter { it.appStoreType == q("appStoreType") }.maxByOrNull { it.versionNumber }
                return ok(latest?.takeIf { it.versionNumber > current }?.let {
                    mapOf("appStoreStatus" to "approved", "createAt" to it.createAt, "downloadLink" to "${this.url}/files/app/${it.id}.apk",
                        "forcedUpdate" to it.forcedUpdate, "id" to it.id, "notes" to it.notes, "versionName" to it.versionName, "versionNumber" to it.versionNumber)
                })
            }
            path == "/api/v1/open/firmware" -> return ok(firmware.map { version(it) })
            path.startsWith("/files/app/") ->
                return appVersions.find { it.id + ".apk" == path.substringAfterLast('/') }?.let { MockResponse().setBody(Buffer().write(it.apk)) }
                    ?: json(404, envelope("Not found", null))
            path.startsWith("/files/firmware/") ->
                return firmware.find { it.id == path.substringAfterLast('/') }?.let { MockResponse().setBody(Buffer().write(it.bytes)) }
                    ?: json(404, envelope("Not found", null))
            path == "/api/v1/auth/email/verify" || path == "/api/v1/auth/sms/verify" -> {
                val to = if (path.contains("email")) s("email") else s("phone")
                if (to.isEmpty()) return json(400, envelope("Missing address", null))
                val code = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
                synchronized(outbox) { outbox[to] = code }
                println("backend: verification code for $to is $code")
                return ok(null, "Code sent")
            }
            path == "/api/v1/auth/email/login" || path == "/api/v1/auth/sms/login" -> {
                val email = path.contains("email")
                val to = if (email) s("email") else s("phone")
                val sent = synchronized(outbox) { outbox[to] }
                if (sent == null || sent != s("code")) return json(400, envelope("Invalid verification code", null))
                synchronized(outbox) { outbox.remove(to) }
                val user = users.find { if (email) it.email == to else it.phone == to }
                    ?: User(UUID.randomUUID().toString()).also { if (email) it.email = to else it.phone = to; users.add(it) }
                return login(user)
            }
            path == "/api/v1/auth/firebase/login" -> {
                val fb = FirebaseAuth.getInstance().userForIdToken(s("token")) ?: return json(401, envelope("Invalid Firebase token", null))
                val user = users.find { it.firebaseUid == fb.uid }
                    ?: User(UUID.randomUUID().toString()).also { it.firebaseUid = fb.uid; it.email = fb.email ?: ""; it.name = fb.displayName ?: ""; users.add(it) }
                return login(user)
            }
            path == "/ws" -> {
                val user = sessions[q("token")]?.let { id -> users.find { it.id == id } } ?: return json(401, envelope("Unauthorized", null))
                return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                    override fun onMessage(webSocket: WebSocket, text: String) {
                        val m = JsonParser.parseString(text).asJsonObject
                        if (m.get("type")?.asString == "health") { m.addProperty("userId", user.id); health.add(m); award(user) }
                    }
                    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(code, null) }
                })
            }
        }
        val user = r.getHeader("Authorization")?.removePrefix("Bearer ")?.let { sessions[it] }?.let { id -> users.find { it.id == id } }
            ?: return json(401, envelope("Unauthorized", null))
        return when {
            path == "/api/v1/app/healthShowWay" -> ok(healthShow)
            path == "/api/v1/app/settings" -> ok(mapOf(q("name") to settings[q("name")]))
            path == "/api/v1/me/profile" && method == "GET" -> ok(profile(user))
            path == "/api/v1/me/profile" && method == "PATCH" -> {
                for ((k, v) in body.entrySet()) when (k) {
                    "name" -> user.name = v.asString; "avatar" -> user.avatar = v.asString; "gender" -> user.gender = v.asString
                    "height" -> user.height = v.asString; "weight" -> user.weight = v.asString; "shoeSize" -> user.shoeSize = v.asString
                    "birthday" -> user.birthday = v.asString; "forceUpdateEnabled" -> user.forceUpdateEnabled = v.asBoolean
                    "isBeginTutDone" -> user.isBeginTutDone = v.asBoolean
                }
                ok(null, "Profile updated")
            }
            path == "/api/v1/me/profile" && method == "DELETE" -> {
                users.remove(user); synchronized(sessions) { sessions.values.removeAll { it == user.id } }
                synchronized(shoes) { shoes.values.removeAll { it.ownerId == user.id } }
                ok(null, "Account deleted")
            }
            path == "/api/v1/me/shoes" -> ok(synchronized(shoes) { shoes.values.filter { it.ownerId == user.id } }.map { shoe ->
                mapOf("id" to shoe.psn, "psn" to shoe.psn, "name" to shoe.psn, "firstConnected" to shoe.firstConnected, "lastConnected" to shoe.firstConnected,
                    "lastConnectedLeft" to "", "lastConnectedRight" to "", "versionLeft" to "", "versionRight" to "", "status" to "active", "deviceModel" to "")
            })
            path.startsWith("/api/v1/me/shoes/queryShoePermission/") -> {
                val psn = path.substringAfterLast('/')
                // A shoe no one has yet becomes the user's; a shoe of someone else is refused.
                val shoe = synchronized(shoes) { shoes.getOrPut(psn) { Shoe(psn, user.id, now()) } }
                if (shoe.ownerId == user.id) ok(null, "ok") else json(403, envelope("No permission for this shoe", null))
            }
            path == "/api/v1/firmware/latest" -> firmware.lastOrNull()?.let { ok(version(it)) } ?: json(404, envelope("No firmware", null))
            path == "/api/v1/activities" && method == "POST" -> {
                val a = JsonObject().apply {
                    addProperty("id", UUID.randomUUID().toString()); addProperty("userId", user.id); addProperty("psn", s("psn"))
                    addProperty("createAt", now()); addProperty("startTime", now()); addProperty("endTime", ""); addProperty("title", "")
                    addProperty("status", "ongoing"); addProperty("deleted", false)
                    for (k in listOf("distance", "duration", "effort", "calories", "steps")) addProperty(k, 0)
                }
                activities.add(a)
                ok(mapOf("id" to a.get("id").asString))
            }
            path == "/api/v1/activities" -> {
                val page = q("page")?.toIntOrNull() ?: 1; val size = q("size")?.toIntOrNull() ?: 10
                ok(activities.filter { it.get("userId").asString == user.id }.reversed().drop((page - 1) * size).take(size).map { withTotals(it) })
            }
            path == "/api/v1/courses/queryCourseList" -> ok(courses.filter { it["type"] == (q("type") ?: q("filterType")) })
            path == "/api/v1/discover/FAQ/richText" -> {
                val page = q("page")?.toIntOrNull() ?: 1
                ok(faq.drop((page - 1) * 20).take(20))
            }
            path.startsWith("/api/v1/discover/queryOneContent/") ->
                faq.find { it["id"] == path.substringAfterLast('/') }?.let { ok(it) } ?: json(404, envelope("Not found", null))
            path == "/api/v1/me/medals" -> ok(medals.map { m ->
                mapOf("id" to m.id, "title" to m.title, "content" to m.content, "type" to m.type, "threshold" to m.threshold, "remark" to m.remark,
                    "progress" to minOf(total(user, m.type), m.threshold), "image" to "", "obtainTime" to (obtained[user.id + m.id] ?: ""))
            })
            path == "/api/v1/user/totalStat" -> ok(totalStat(user, q("psn")))
            path.startsWith("/api/v1/user/") && path.contains("/chart/") -> ok(chart(user, path.substringAfterLast('/'), q("field") ?: "averageSpeed", q("psn")))
            else -> json(404, envelope("Not found", null))
        }
    }

    // ---- answers ----

    private fun envelope(msg: String, data: Any?) = mapOf("msg" to msg, "data" to data)
    private fun json(code: Int, body: Any): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(gson.toJson(body))
    private fun ok(data: Any?, msg: String = "success") = json(200, envelope(msg, data))

    private fun login(user: User): MockResponse {
        val token = UUID.randomUUID().toString()
        synchronized(sessions) { sessions[token] = user.id }
        user.lastLogin = now()
        return json(200, mapOf("msg" to "success", "accessToken" to token, "data" to profile(user)))
    }

    private fun profile(u: User) = mapOf("id" to u.id, "email" to u.email, "phone" to u.phone, "name" to u.name, "avatar" to u.avatar,
        "gender" to u.gender, "height" to u.height, "weight" to u.weight, "shoeSize" to u.shoeSize, "birthday" to u.birthday,
        "isBeginTutDone" to u.isBeginTutDone, "forceUpdateEnabled" to u.forceUpdateEnabled, "lastLogin" to u.lastLogin,
        "registerTime" to u.registerTime, "selectedShoe" to "", "assignFirmware" to "", "systemRole" to "user")

    private fun version(f: Firmware) = mapOf("id" to f.id, "fileUrl" to "$url/files/firmware/${f.id}", "hash" to f.hash,
        "name" to f.name, "notes" to f.notes, "version" to f.version)

    private fun withTotals(a: JsonObject): JsonObject = a.deepCopy().apply {
        val batches = health.filter { it.get("activityId")?.asString == a.get("id").asString }
        addProperty("steps", batches.sumOf { it.get("step").asDouble })
        addProperty("distance", batches.sumOf { it.get("distance").asDouble })
        addProperty("duration", batches.sumOf { it.get("duration").asDouble })
        remove("userId")
    }

    // ---- stats from the health batches ----

    private fun batches(user: User, psn: String? = null) = health.filter { it.get("userId").asString == user.id && (psn.isNullOrEmpty() || it.get("psn")?.asString == psn) }

    private fun total(user: User, type: String): Double = batches(user).sumOf { it.get(if (type == "steps") "step" else type)?.asDouble ?: 0.0 }

    private fun award(user: User) = medals.forEach { m ->
        if (total(user, m.type) >= m.threshold) obtained.putIfAbsent(user.id + m.id, now().substring(0, 10))
    }

    /** Sums of the batches (steps, distance, duration, eco, saved time), their averages and the step-weighted stride and gait cycle. */
    private fun totalStat(user: User, psn: String?): Map<String, Any> {
        val rows = batches(user, psn)
        fun sum(k: String) = rows.sumOf { it.get(k)?.asDouble ?: 0.0 }
        val steps = sum("step"); val minutes = sum("duration") / 60
        fun weighted(k: String) = if (steps > 0) rows.sumOf { (it.get(k)?.asDouble ?: 0.0) * (it.get("step")?.asDouble ?: 0.0) } / steps else 0.0
        return mapOf("id" to user.id, "createAt" to now(), "distance" to sum("distance"), "duration" to sum("duration"),
            "calories" to steps * 0.036, "steps" to steps, "type" to "total", "eco" to sum("eco"), "saveTime" to sum("saveTime"),
            "averageSpeed" to (if (minutes > 0) sum("distance") / minutes else 0.0), "cadence" to (if (minutes > 0) steps / minutes else 0.0),
            "psn" to (psn ?: ""), "gaitCycleTime" to weighted("gaitCycleTime"), "stepLength" to weighted("stepLength"))
    }

    /** The field's average in each hour of today, each of the last 7 days, each day of this month, or each month of this year. */
    private fun chart(user: User, period: String, field: String, psn: String?): Map<String, Any> {
        val key = if (field == "averageSpeed") "speed" else field
        val today = LocalDate.now()
        val buckets: List<Pair<String, String>> = when (period) {
            "day" -> (0..23).map { h -> "%02d".format(h) to today.toString() + " %02d".format(h) }
            "week" -> (6 downTo 0).map { today.minusDays(it.toLong()).let { d -> d.toString().substring(5) to d.toString() } }
            "month" -> (1..today.lengthOfMonth()).map { d -> d.toString() to today.withDayOfMonth(d).toString() }
            else -> (1..12).map { m -> m.toString() to today.year.toString() + "-%02d".format(m) }
        }
        val rows = batches(user, psn)
        val y = buckets.map { (_, prefix) ->
            rows.filter { it.get("createAt").asString.startsWith(prefix) }.mapNotNull { it.get(key)?.asDouble }.let { if (it.isEmpty()) 0.0 else it.average() }
        }
        return mapOf("xAxis" to buckets.map { it.first }, "yAxis" to y)
    }

    companion object {
        private fun now(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        private fun sha256(b: ByteArray) = MessageDigest.getInstance("SHA-256").digest(b).joinToString("") { "%02x".format(it) }
        private fun course(id: String, type: String, title: String, content: String, mode: String, priority: Int) = mapOf(
            "id" to id, "type" to type, "title" to title, "content" to content, "mode" to mode, "priority" to priority,
            "coverImageLink" to "", "groupName" to type, "showInList" to true, "steps" to 1, "videoLink" to "",
            "showSuccessIcon" to false, "showIncorrectIcon" to false, "completed" to false, "progress" to 0, "completeTime" to "", "ratio" to 0)

        /** Starts the backend on the given port (0: a free one) and serves until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val b = Backend().start(args.firstOrNull()?.toInt() ?: 0)
            println("backend: serving on " + b.url)
            Thread.currentThread().join()
        }
    }
}
