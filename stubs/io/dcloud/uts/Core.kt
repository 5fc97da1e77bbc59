// Stands in for the uni-app x runtime (io.dcloud.uts): JSON through Gson, console to the log, Date,
// UTSPromise, timers on the main Looper and UTSAndroid over the Android APIs.
package io.dcloud.uts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.ToNumberStrategy
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type
import java.util.Calendar

object JSON {
    private val toNumber = ToNumberStrategy { r -> r.nextString().toBigDecimal().toDouble().let { jsNumber(it) } }
    private val numbers = object : TypeAdapter<Number>() {
        override fun write(out: JsonWriter, value: Number?) { if (value == null) out.nullValue() else out.value(jsNumber(value.toDouble())) }
        override fun read(r: JsonReader): Number? = if (r.peek() == JsonToken.NULL) { r.nextNull(); null } else toNumber.readNumber(r)
    }
    private val jsonObjects = object : TypeAdapter<UTSJSONObject>() {
        override fun write(out: JsonWriter, value: UTSJSONObject?) { plain.toJson(value?.let { LinkedHashMap(it) }, LinkedHashMap::class.java, out) }
        override fun read(r: JsonReader): UTSJSONObject? = fromTree(JsonParser.parseReader(r)) as? UTSJSONObject
    }
    private val plain: Gson = GsonBuilder().serializeNulls().setObjectToNumberStrategy(toNumber).create()

    @get:JvmName("cacheParseGsonProp")
    val cacheParseGson: Gson = GsonBuilder().serializeNulls().setObjectToNumberStrategy(toNumber)
        .registerTypeAdapter(Number::class.java, numbers).registerTypeAdapter(UTSJSONObject::class.java, jsonObjects).create()
    fun getCacheParseGson(): Gson = cacheParseGson

    fun stringify(value: Any?): String = cacheParseGson.toJson(value)

    inline fun <reified T> parse(text: String): T? = parseType(text, object : com.google.gson.reflect.TypeToken<T>() {}.type) as T?

    fun parseType(text: String, type: Type): Any? = try {
        if (type == Any::class.java || type == UTSJSONObject::class.java) fromTree(JsonParser.parseString(text))
        else cacheParseGson.fromJson<Any?>(text, type)
    } catch (e: Exception) { console.error("JSON.parse", e.message); null }

    /** Objects become UTSJSONObject, arrays UTSArray, numbers Int/Long/Double. */
    fun fromTree(e: JsonElement?): Any? = when (e) {
        null -> null
        is JsonObject -> UTSJSONObject().also { o -> e.entrySet().forEach { (k, v) -> o[k] = fromTree(v) } }
        is JsonArray -> UTSArray<Any?>().also { a -> e.forEach { a.add(fromTree(it)) } }
        is JsonPrimitive -> when { e.isBoolean -> e.asBoolean; e.isNumber -> jsNumber(e.asBigDecimal.toDouble()); else -> e.asString }
        else -> null
    }
}

/**
 * This stub has only log and error, both written under one Android log tag; the uni-app console
 * also has warn, info and debug.
 */
object console {
    private fun text(args: Array<out Any?>) = args.joinToString(" ") { if (it is String) it else try { JSON.stringify(it) } catch (e: Exception) { it.toString() } }
    fun log(vararg args: Any?) { Log.i("console", text(args)) }
    fun error(vararg args: Any?) { Log.e("console", text(args)) }
}

open class UTSError(message: String? = null) : Exception(message)

val globalError: Map<String, Any?> = Map()

class Date(val time: Long = System.currentTimeMillis()) {
    private val cal: Calendar = Calendar.getInstance().apply { timeInMillis = this@Date.time }
    fun getFullYear(): Number = cal.get(Calendar.YEAR)
    fun getMonth(): Number = cal.get(Calendar.MONTH)
    fun getDate(): Number = cal.get(Calendar.DAY_OF_MONTH)
    fun getDay(): Number = cal.get(Calendar.DAY_OF_WEEK) - 1
    fun getHours(): Number = cal.get(Calendar.HOUR_OF_DAY)
    fun getMinutes(): Number = cal.get(Calendar.MINUTE)
    fun getSeconds(): Number = cal.get(Calendar.SECOND)
    fun getMilliseconds(): Number = cal.get(Calendar.MILLISECOND)
    companion object {
        fun now(): Number = System.currentTimeMillis()
    }
}

/** Timers post to the main Looper, so whoever drives that Looper runs them. */
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
private val timers = java.util.concurrent.ConcurrentHashMap<Int, Runnable>()
private val timerIds = java.util.concurrent.atomic.AtomicInteger()

fun setTimeout(callback: () -> Unit, timeout: Number = 0): Number {
    val id = timerIds.incrementAndGet()
    val r = Runnable { timers.remove(id); callback() }
    timers[id] = r
    mainHandler.postDelayed(r, timeout.toLong())
    return id
}
fun setInterval(callback: () -> Unit, timeout: Number = 0): Number {
    val id = timerIds.incrementAndGet()
    val r = object : Runnable { override fun run() { mainHandler.postDelayed(this, maxOf(1L, timeout.toLong())); callback() } }
    timers[id] = r
    mainHandler.postDelayed(r, maxOf(1L, timeout.toLong()))
    return id
}
fun clearTimeout(id: Number?) { id?.let { timers.remove(it.toInt())?.let(mainHandler::removeCallbacks) } }
fun clearInterval(id: Number?) = clearTimeout(id)

/** A JS promise: callbacks run on the main Looper once it settles. */
open class UTSPromise<T> {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var result: Any? = null
    private val waiting = mutableListOf<() -> Unit>()

    constructor(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
        try { executor({ settle(1, it) }, { settle(2, it) }) } catch (e: Throwable) { settle(2, e) }
    }

    private fun settle(s: Int, value: Any?) {
        if (state != 0) return
        if (s == 1 && value is UTSPromise<*>) { value.listen({ settle(1, it) }, { settle(2, it) }); return }
        state = s; result = value
        val run = synchronized(waiting) { waiting.toList().also { waiting.clear() } }
        run.forEach { mainHandler.post(it) }
    }

    private fun listen(ok: (Any?) -> Unit, err: (Any?) -> Unit) {
        val cb = { if (state == 1) ok(result) else err(result) }
        synchronized(waiting) { if (state == 0) { waiting.add(cb); return } }
        mainHandler.post(cb)
    }

    private fun <R> chain(ok: ((Any?) -> Any?)?, err: ((Any?) -> Any?)?): UTSPromise<R> = UTSPromise { resolve, reject ->
        @Suppress("UNCHECKED_CAST")
        listen({ v -> try { if (ok != null) resolve(ok(v) as R) else resolve(v as R) } catch (e: Throwable) { reject(e) } },
            { e -> try { if (err != null) resolve(err(e) as R) else reject(e) } catch (x: Throwable) { reject(x) } })
    }

    @Suppress("UNCHECKED_CAST")
    fun <R> then(onFulfilled: (T) -> R): UTSPromise<R> = chain({ onFulfilled(it as T) }, null)
    fun <R> then(onFulfilled: () -> R): UTSPromise<R> = chain({ onFulfilled() }, null)
    @Suppress("UNCHECKED_CAST")
    fun <R> then(onFulfilled: (T) -> R, onRejected: (Any?) -> R): UTSPromise<R> = chain({ onFulfilled(it as T) }, { onRejected(it) })
    fun <R> catch(onRejected: (Any?) -> R): UTSPromise<R> = chain(null, { onRejected(it) })

    // The companion has only resolve and reject, and instances lack finally, which JS promises
    // provide along with all, race, allSettled and any.
    companion object {
        fun resolve(): UTSPromise<Unit> = UTSPromise { ok, _ -> ok(Unit) }
        @Suppress("UNCHECKED_CAST")
        fun <T> resolve(value: T? = null): UTSPromise<T> = UTSPromise { ok, _ -> ok(value as T) }
        fun <T> reject(reason: Any?): UTSPromise<T> = UTSPromise { _, err -> err(reason) }
    }
}

object UTSAndroid {
    /** The activity that hosts the pages; the host sets it. */
    var hostActivity: Activity? = null
    private val activityResults = mutableListOf<(Int, Int, Intent?) -> Unit>()

    @get:JvmName("appContextProp")
    val appContext: Context?
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    fun getAppContext(): Context? = appContext
    /**
     * Returns null until the host sets hostActivity, unlike uni-app x, where it gives the running
     * app's activity.
     */
    fun getUniActivity(): Activity? = hostActivity

    fun `typeof`(value: Any?): String = when (value) {
        null -> "object"
        is Boolean -> "boolean"
        is String -> "string"
        is Number -> "number"
        is Function<*> -> "function"
        else -> "object"
    }

    inline fun <reified T> getGenericType(): Type = object : com.google.gson.reflect.TypeToken<T>() {}.type
    inline fun <reified T> getGenericClassName(): String = object : com.google.gson.reflect.TypeToken<T>() {}.rawType.name

    /** Asks Android for what is not yet granted and reports the grant state as it stands. */
    fun requestSystemPermission(activity: Activity, permissions: UTSArray<String>,
                                granted: (Boolean, UTSArray<String>) -> Unit, denied: (Boolean, UTSArray<String>) -> Unit) {
        val ok = permissions.filter { activity.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        val no = permissions.filter { !ok.contains(it) }
        if (no.isEmpty()) { granted(true, ok); return }
        // Both callbacks fire at once, before the user answers the system dialog, whereas uni-app
        // x calls them with the user's answer.
        activity.requestPermissions(no.toTypedArray(), 1001)
        if (ok.isNotEmpty()) granted(false, ok)
        denied(false, no)
    }

    fun onAppActivityResult(callback: (Int, Int, Intent?) -> Unit) { activityResults.add(callback) }
    fun offAppActivityResult() { activityResults.clear() }
    /** The hosting activity hands its results on here. */
    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) { activityResults.toList().forEach { it(requestCode, resultCode, data) } }
}
