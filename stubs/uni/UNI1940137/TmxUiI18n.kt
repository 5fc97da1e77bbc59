// Stands in for the tmx-ui library's i18n (its Tmui4xI18nTml implementation, the options types and the
// vue-i18n style internals createComposer, getAllKeys, parse, compile): messages are looked up by key in
// the current locale, then the fallback locale, and "{name}"/"{0}" placeholders are filled in.
package uni.UNI1940137

import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.vueApp
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO

/**
 * Messages are looked up by exact key, then by walking dot-separated parts through nested maps,
 * first in the current locale and then in the fallback; when both miss, t returns the key itself.
 * The composer keeps each locale's table in a ref and reassigns that ref after every set or merge.
 * parse splits a message into text, named and list tokens, and compile fills named ones from a map
 * and numeric ones from a list, with an empty string for anything missing. Tmui4xI18n passes its
 * options into one global composer and translates in its current locale.
 */
open class I18nOptions(open var locale: String? = null, open var fallbackLocale: String? = null, open var messages: UTSJSONObject? = null) : UTSObject()
open class I18nOptionsReally(open var locale: String, open var fallbackLocale: String, open var messages: UTSJSONObject) : UTSObject()
open class DateTimeFormat : UTSObject()

/** A piece of a message: plain text, a named placeholder or a list placeholder. */
open class Token(open var type: String, open var value: String) : UTSObject()

fun parse(message: String): UTSArray<Token> {
    val tokens = UTSArray<Token>()
    var last = 0
    for (m in Regex("\\{\\s*([\\w.]+)\\s*\\}").findAll(message)) {
        if (m.range.first > last) tokens.add(Token("text", message.substring(last, m.range.first)))
        val name = m.groupValues[1]
        tokens.add(Token(if (name.all { it.isDigit() }) "list" else "named", name))
        last = m.range.last + 1
    }
    if (last < message.length) tokens.add(Token("text", message.substring(last)))
    return tokens
}

fun compile(tokens: UTSArray<Token>, values: Any?): UTSArray<Any> {
    val out = UTSArray<Any>()
    for (t in tokens) out.add(when (t.type) {
        "named" -> (values as? kotlin.collections.Map<*, *>)?.get(t.value) ?: ""
        "list" -> (values as? List<*>)?.getOrNull(t.value.toInt()) ?: ""
        else -> t.value
    })
    return out
}

fun getAllKeys(map: kotlin.collections.Map<String, Any?>): UTSArray<String> = UTSArray(map.keys.toList())

private fun lookup(messages: kotlin.collections.Map<String, Any?>?, key: String): String? {
    if (messages == null) return null
    (messages[key] as? String)?.let { return it }
    var node: Any? = messages
    for (part in key.split(".")) node = (node as? kotlin.collections.Map<*, *>)?.get(part) ?: return null
    return node as? String
}

/** Builds the composer from options {locale, fallbackLocale, messages: {locale: {key: text}}}. */
@Suppress("UNCHECKED_CAST")
fun createComposer(options: UTSJSONObject, root: Composer?): Composer {
    val locale = ref((options["locale"] as? String) ?: root?.locale?.value ?: "en")
    val fallback = ref((options["fallbackLocale"] as? String) ?: "en")
    val messages = ref(Map<String, UTSJSONObject>())
    (options["messages"] as? kotlin.collections.Map<String, Any?>)?.forEach { (k, v) -> messages.value[k] = UTSJSONObject(v as kotlin.collections.Map<String, Any?>) }
    val formats = Map<String, UTSJSONObject>()
    val tabBars = Map<String, UTSArray<String>>()
    val formatter = BaseFormatter()
    val t = fun(key: String, values: Any, loc: String): String {
        val msg = lookup(messages.value[loc], key) ?: lookup(messages.value[fallback.value], key) ?: return key
        return formatter.interpolate(msg, values).joinToString("")
    }
    val merge = fun(loc: String, m: UTSJSONObject) { messages.value[loc] = UTSJSONObject.assign(messages.value[loc] ?: _uO(), m); messages.value = messages.value }
    return Composer(0, locale, computed<Any> { fallback.value }, messages, t,
        { key, _, values, loc -> t(key, values, loc) },
        { value, _, _, _ -> value.toString() },
        { value, _, _, _ -> value.toString() },
        { loc, m -> messages.value[loc] = m; messages.value = messages.value },
        { loc -> messages.value[loc] ?: _uO() },
        merge,
        { loc, f -> formats[loc] = f }, { loc -> formats[loc] ?: _uO() }, { loc, f -> formats[loc] = UTSJSONObject.assign(formats[loc] ?: _uO(), f) },
        { loc, f -> formats[loc] = f }, { loc -> formats[loc] ?: _uO() }, { loc, f -> formats[loc] = UTSJSONObject.assign(formats[loc] ?: _uO(), f) },
        { loc, v -> tabBars[loc] = v }, { loc -> tabBars[loc] ?: _uA() },
        getAllKeys(messages.value as kotlin.collections.Map<String, Any?>), AvailabilitiesImpl())
}

/** The i18n that xConfig hands to the pages, over one composer. */
open class Tmui4xI18n(override var ops: I18nOptionsReally) : Tmui4xI18nTml {
    private val composer = UvueI18n(_uO("locale" to ops.locale, "fallbackLocale" to ops.fallbackLocale, "messages" to ops.messages)).getGlobal()
    override fun getFallbackLocale(): String = composer.fallbackLocale.value.toString()
    override fun setFallbackLocale(local: String) { ops.fallbackLocale = local }
    override fun getLocale(): String = composer.locale.value
    override fun setLocale(local: String) { composer.locale.value = local; ops.locale = local }
    override fun availableLocales(): UTSArray<String> = getAllKeys(composer.messages.value as kotlin.collections.Map<String, Any?>)
    override fun d(`val`: Any, formatName: String, opts: DateTimeFormat): String = composer.d(`val`, formatName, getLocale(), _uO())
    override fun mergeLocaleMessage(local: String, newMessage: UTSJSONObject) = composer.mergeLocaleMessage(local, newMessage)
    override fun n(`val`: Number, formatName: String, opts: NumberFormat): String = composer.n(`val`, formatName, getLocale(), _uO())
    override fun rt(timeValues: Any, units: String, locale: String): String = "$timeValues $units"
    override fun setOptions(args: I18nOptions) {
        args.locale?.let { setLocale(it) }
        args.fallbackLocale?.let { setFallbackLocale(it) }
        args.messages?.forEach { (k, v) -> mergeLocaleMessage(k, UTSJSONObject(v as kotlin.collections.Map<String, Any?>)) }
    }
    override fun t(key: String, vararg argsopts: Any): String = composer.t(key, argsopts.firstOrNull() ?: _uO(), getLocale())
    override fun te(key: String, locale: String): Boolean = lookup(composer.messages.value[locale], key) != null
}

/** The two-argument form the setup-style pages use: translates through xConfig's i18n. */
fun `$t`(instance: Any?, key: String): String = xConfig.i18n.t(key)
