// Stands in for the uni-app x runtime (io.dcloud.uts): JS number arithmetic on kotlin.Number, Math,
// parse helpers and the String extensions the project calls.
package io.dcloud.uts

import java.net.URLEncoder
import kotlin.math.floor

private fun Number.isIntegral() = this is Int || this is Long || this is Short || this is Byte

/** A JS number: integral results stay Int (or Long), the rest are Double. */
fun jsNumber(d: Double): Number = when {
    d.isNaN() || d.isInfinite() || d != floor(d) -> d
    d >= Int.MIN_VALUE && d <= Int.MAX_VALUE -> d.toInt()
    d >= Long.MIN_VALUE && d <= Long.MAX_VALUE -> d.toLong()
    else -> d
}

private inline fun op(a: Number, b: Number, long: (Long, Long) -> Long, double: (Double, Double) -> Double): Number =
    if (a.isIntegral() && b.isIntegral()) long(a.toLong(), b.toLong()).let { if (it in Int.MIN_VALUE..Int.MAX_VALUE) it.toInt() else it }
    else jsNumber(double(a.toDouble(), b.toDouble()))

operator fun Number.plus(other: Number): Number = op(this, other, Long::plus, Double::plus)
operator fun Number.minus(other: Number): Number = op(this, other, Long::minus, Double::minus)
operator fun Number.times(other: Number): Number = op(this, other, Long::times, Double::times)
infix operator fun Number.div(other: Number): Number = jsNumber(this.toDouble() / other.toDouble())
operator fun Number.rem(other: Number): Number =
    if (other.isIntegral() && other.toLong() == 0L) Double.NaN else op(this, other, Long::rem, Double::rem)
/**
 * NaN compares greater than every number here, and -0 compares below 0, so NaN > 1 holds; in JS
 * every comparison with NaN is false and -0 equals 0.
 */
operator fun Number.compareTo(other: Number): Int = this.toDouble().compareTo(other.toDouble())
operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1
operator fun Number.plus(other: String): String = jsString(this) + other
operator fun Number.unaryMinus(): Number = if (isIntegral()) -toLong().let { if (it in Int.MIN_VALUE..Int.MAX_VALUE) it.toInt() else it } else -toDouble()

/** Bitwise operators work on 32-bit integers as in JS. */
infix fun Number.and(other: Number): Number = toInt() and other.toInt()
infix fun Number.or(other: Number): Number = toInt() or other.toInt()
infix fun Number.xor(other: Number): Number = toInt() xor other.toInt()
infix fun Number.shl(other: Number): Number = toInt() shl other.toInt()
infix fun Number.ushr(other: Number): Number = (toInt() ushr other.toInt()).toLong() and 0xFFFFFFFFL

fun numberEquals(a: Any?, b: Any?): Boolean =
    if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

private fun jsString(n: Number): String = jsNumber(n.toDouble()).toString()

/**
 * Infinity takes the integral branch, because floor(Infinity) equals Infinity, so it prints as the
 * largest Long; JS prints "Infinity".
 */
fun Number?.toString(radix: Number): String = if (this == null) "null" else
    if (isIntegral() || toDouble() == floor(toDouble())) java.lang.Long.toString(toLong(), radix.toInt()) else jsString(this)
fun Any?.toString_number_nullable(radix: Number = 10): String = if (this is Number) toString(radix) else this.toString()
fun Number.toFixed(digits: Number = 0): String = java.math.BigDecimal(toDouble()).setScale(digits.toInt(), java.math.RoundingMode.HALF_UP).toPlainString()

val Infinity: Number = Double.POSITIVE_INFINITY

/**
 * A 0x prefix is not read as hex, so "0x1F" gives 0 where JS gives 31. Digits past the Long range
 * give NaN, where JS still returns a number.
 */
fun parseInt(s: String?, radix: Number = 10): Number {
    val m = Regex("^\\s*([+-]?[0-9a-zA-Z]+)").find(s ?: "") ?: return Double.NaN
    val digits = m.groupValues[1].takeWhile { it == '+' || it == '-' || Character.digit(it, radix.toInt()) >= 0 }
    return digits.toLongOrNull(radix.toInt())?.let { jsNumber(it.toDouble()) } ?: Double.NaN
}
fun parseFloat(s: String?): Number =
    Regex("^\\s*[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?").find(s ?: "")?.value?.trim()?.toDouble()?.let { jsNumber(it) } ?: Double.NaN
/**
 * isNaN(null) is true here, while JS converts null to 0 and gives false.
 */
fun isNaN(n: Number?): Boolean = n == null || n.toDouble().isNaN()
fun encodeURIComponent(s: String): String? = URLEncoder.encode(s, "UTF-8").replace("+", "%20")
    .replace("%21", "!").replace("%27", "'").replace("%28", "(").replace("%29", ")").replace("%7E", "~")

object Math {
    val PI: Number = kotlin.math.PI
    fun round(x: Number): Number = jsNumber(kotlin.math.floor(x.toDouble() + 0.5))
    fun floor(x: Number): Number = jsNumber(kotlin.math.floor(x.toDouble()))
    fun abs(x: Number): Number = jsNumber(kotlin.math.abs(x.toDouble()))
    fun min(vararg xs: Number): Number = xs.minByOrNull { it.toDouble() } ?: Double.POSITIVE_INFINITY
    fun max(vararg xs: Number): Number = xs.maxByOrNull { it.toDouble() } ?: Double.NEGATIVE_INFINITY
}

/** String extensions with JS semantics. */
fun String.includes(s: String): Boolean = contains(s)
fun String.toUpperCase(): String = uppercase()
@JvmName("toUpperCaseOf") fun toUpperCase(s: String): String = s.uppercase()
fun String.toLowerCase(): String = lowercase()
fun String.padStart(targetLength: Number, padString: String = " "): String {
    val n = targetLength.toInt() - length
    if (n <= 0 || padString.isEmpty()) return this
    return padString.repeat(n / padString.length + 1).take(n) + this
}
fun String.substring(start: Number, end: Number? = null): String {
    val a = start.toInt().coerceIn(0, length)
    val b = (end?.toInt() ?: length).coerceIn(0, length)
    return subSequence(minOf(a, b), maxOf(a, b)).toString()
}
/** The function form of substring. */
@JvmName("substringOf")
fun substring(s: String, start: Number, end: Number? = null): String = s.substring(start, end)
fun String.slice(start: Number, end: Number? = null): String {
    val (a, b) = UTSArray.range(length, start, end)
    return if (b > a) subSequence(a, b).toString() else ""
}
fun String.split(separator: String): UTSArray<String> =
    if (separator.isEmpty()) UTSArray(map { it.toString() }) else UTSArray(split(separator, ignoreCase = false))
fun String.replace(pattern: String, replacement: String): String = replaceFirst(pattern, replacement)
fun String.replace(pattern: UTSRegExp, replacement: String): String {
    val r = replacement.replace(Regex("\\$(\\d)"), "\\$$1")
    return if (pattern.global) pattern.regex.replace(this, r) else pattern.regex.replaceFirst(this, r)
}
fun String.Companion.fromCharCode(vararg codes: Number): String = String(CharArray(codes.size) { codes[it].toInt().toChar() })

class UTSRegExp(pattern: String, flags: String = "") {
    val global = flags.contains('g')
    val regex = Regex(pattern, if (flags.contains('i')) setOf(RegexOption.IGNORE_CASE) else emptySet())
    fun test(s: String): Boolean = regex.containsMatchIn(s)
}
