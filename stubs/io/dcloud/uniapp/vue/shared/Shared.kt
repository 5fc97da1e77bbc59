// Stands in for the uni-app x runtime (io.dcloud.uniapp.vue.shared): display text, style and class
// normalising and JS truthiness.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.JSON

fun _tD(value: Any?): String = when (value) {
    null -> ""
    is String -> value
    is Number -> io.dcloud.uts.jsNumber(value.toDouble()).toString()
    is Boolean -> value.toString()
    else -> JSON.stringify(value)
}

/**
 * The style is returned as given, while Vue's normalizeStyle merges an array of styles into one
 * object.
 */
fun _nS(style: Any?): Any = style ?: ""

/** A class value as one space-separated string. */
fun _nC(value: Any?): Any = when (value) {
    null -> ""
    is String -> value.trim()
    is Map<*, *> -> value.filter { isTrue(it.value) }.keys.joinToString(" ")
    is Collection<*> -> value.map { _nC(it) }.filter { it != "" }.joinToString(" ")
    else -> value.toString()
}

fun isTrue(value: Any?): Boolean = when (value) {
    null -> false
    is Boolean -> value
    is Number -> value.toDouble() != 0.0 && !value.toDouble().isNaN()
    is String -> value.isNotEmpty()
    else -> true
}
