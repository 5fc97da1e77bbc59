// Stands in for the uni-app x runtime (io.dcloud.uts): JS-style arrays, maps, sets and JSON objects,
// written from the project's callers.
package io.dcloud.uts

open class UTSArray<T> : ArrayList<T> {
    constructor() : super()
    constructor(items: Collection<T>) : super(items)
    constructor(vararg items: T) : super(items.asList())

    val length: Number get() = size
    /**
     * An index outside 0 until length throws here, where JS reads undefined.
     */
    operator fun get(index: Number): T = get(index.toInt())
    operator fun set(index: Number, value: T): T = set(index.toInt(), value)

    fun push(vararg items: T): Number { addAll(items); return size }
    fun shift(): T? = if (isEmpty()) null else removeAt(0)
    fun pop(): T? = if (isEmpty()) null else removeAt(size - 1)
    fun slice(start: Number = 0, end: Number? = null): UTSArray<T> {
        val (a, b) = range(size, start, end)
        return UTSArray(subList(a, maxOf(a, b)))
    }
    fun splice(start: Number, deleteCount: Number? = null, vararg items: T): UTSArray<T> {
        val a = range(size, start, null).first
        val n = minOf(size - a, maxOf(0, deleteCount?.toInt() ?: (size - a)))
        val removed = UTSArray(subList(a, a + n))
        subList(a, a + n).clear()
        addAll(a, items.toList())
        return removed
    }
    /**
     * Any Collection argument is spread, a Set as well, while JS concat spreads only arrays and
     * appends other objects whole.
     */
    fun concat(vararg others: Any?): UTSArray<T> {
        val r = UTSArray<T>(this)
        @Suppress("UNCHECKED_CAST")
        for (o in others) if (o is Collection<*>) r.addAll(o as Collection<T>) else r.add(o as T)
        return r
    }
    fun join(separator: String = ","): String = joinToString(separator) { it?.toString() ?: "" }
    fun includes(item: Any?): Boolean = any { it == item || (it is Number && item is Number && numberEquals(it, item)) }
    fun find(predicate: (T) -> Boolean): T? = firstOrNull(predicate)
    fun findIndex(predicate: (T) -> Boolean): Number = indexOfFirst(predicate)
    fun findIndex(predicate: (T, Number, UTSArray<T>) -> Boolean): Number = indices.firstOrNull { predicate(this[it], it, this) } ?: -1
    fun filter(predicate: (T) -> Boolean): UTSArray<T> = UTSArray(asIterable().filter(predicate))
    fun <R> map(callbackfn: (T) -> R): UTSArray<R> = UTSArray(asIterable().map(callbackfn))
    fun <R> map(callbackfn: (T, Number) -> R): UTSArray<R> = UTSArray(asIterable().mapIndexed { i, v -> callbackfn(v, i) })
    /**
     * Works on a copy taken first, so items the callback removes are still visited; JS forEach
     * skips entries deleted before it reaches them.
     */
    fun forEach(callbackfn: (T) -> Unit) { for (v in ArrayList(this)) callbackfn(v) }
    fun forEach(callbackfn: (T, Number) -> Unit) { ArrayList(this).forEachIndexed { i, v -> callbackfn(v, i) } }
    fun <R> reduce(callbackfn: (R, T) -> R, initialValue: R): R = fold(initialValue, callbackfn)
    fun reduce(callbackfn: (T, T) -> T): T = asIterable().reduce(callbackfn)
    fun sort(): UTSArray<T> { sortWith { a, b -> compareJs(a, b) }; return this }
    fun reverse(): UTSArray<T> { asReversed().toList().let { clear(); addAll(it) }; return this }

    companion object {
        fun <T> from(source: Iterable<T>): UTSArray<T> = UTSArray(source.toList())
        internal fun range(size: Int, start: Number, end: Number?): Pair<Int, Int> {
            fun idx(n: Number) = n.toInt().let { if (it < 0) maxOf(0, size + it) else minOf(it, size) }
            return idx(start) to (end?.let { idx(it) } ?: size)
        }
        private fun compareJs(a: Any?, b: Any?): Int = a.toString().compareTo(b.toString())
    }
}

fun <T> _uA(vararg items: T): UTSArray<T> = UTSArray(items.toList())
fun <T> utsArrayOf(vararg items: T): UTSArray<T> = UTSArray(items.toList())

/** JS Map: a LinkedHashMap with has/delete and forEach(value, key). */
open class Map<K, V> : LinkedHashMap<K, V> {
    constructor() : super()
    constructor(from: kotlin.collections.Map<K, V>) : super(from)
    // Keys match by equals, so Int 1 and Double 1.0 are two keys here, where a JS Map treats them
    // as one value.
    fun has(key: K): Boolean = containsKey(key)
    fun delete(key: K): Boolean = (containsKey(key)).also { remove(key) }
    fun forEach(callbackfn: (V, K) -> Unit) { for ((k, v) in LinkedHashMap(this)) callbackfn(v, k) }
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> = Map<K, V>().apply { pairs.forEach { put(it.first, it.second) } }

open class Set<T> : LinkedHashSet<T>() {
    fun has(item: T): Boolean = contains(item)
}

/** A JSON object: string keys in order, indexed with ["k"]. */
open class UTSJSONObject : LinkedHashMap<String, Any?> {
    constructor() : super()
    constructor(from: kotlin.collections.Map<String, Any?>) : super(from)
    fun getString(key: String): String? = get(key) as? String
    override fun toString(): String = JSON.stringify(this)

    companion object {
        fun assign(target: UTSJSONObject, vararg sources: Any?): UTSJSONObject {
            for (s in sources) when (s) {
                is kotlin.collections.Map<*, *> -> s.forEach { (k, v) -> target[k.toString()] = v }
                null -> {}
                else -> JSON.parse<UTSJSONObject>(JSON.stringify(s))?.let { target.putAll(it) }
            }
            return target
        }
    }
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject = UTSJSONObject().apply { pairs.forEach { put(it.first, it.second) } }

/** Base of the project's data classes. */
open class UTSObject

@Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class JsonNotNull

/** for-in: a map's keys; over a list the project takes its items. */
fun <K> resolveUTSKeyIterator(obj: kotlin.collections.Map<K, *>): Iterable<K> = obj.keys.toList()
fun <T> resolveUTSKeyIterator(obj: Iterable<T>): Iterable<T> = obj.toList()
/** for-of: the items. */
fun <T> resolveUTSValueIterator(obj: Iterable<T>): Iterable<T> = obj.toList()

/** Bytes as JS typed arrays see them. */
open class ArrayBuffer(val bytes: ByteArray) {
    val byteLength: Number get() = bytes.size
}

open class Uint8Array : Iterable<Number> {
    var bytes: ByteArray
    constructor(length: Number) { bytes = ByteArray(length.toInt()) }
    constructor(source: ByteArray) { bytes = source }
    constructor(buffer: ArrayBuffer) { bytes = buffer.bytes }
    constructor(values: Collection<*>) { bytes = ByteArray(values.size) { ((values.elementAt(it) as Number).toInt()).toByte() } }

    val length: Number get() = bytes.size
    val byteLength: Number get() = bytes.size
    val buffer: ArrayBuffer? get() = ArrayBuffer(bytes)
    operator fun get(index: Number): Number = bytes[index.toInt()].toInt() and 0xFF
    operator fun set(index: Number, value: Number) { bytes[index.toInt()] = value.toInt().toByte() }
    /**
     * Copies the bytes, so writes through the result leave this array untouched, while a JS
     * subarray is a view on the same buffer.
     */
    fun subarray(start: Number = 0, end: Number? = null): Uint8Array = slice(start, end)
    fun slice(start: Number = 0, end: Number? = null): Uint8Array {
        val (a, b) = UTSArray.range(bytes.size, start, end)
        return Uint8Array(bytes.copyOfRange(a, maxOf(a, b)))
    }
    fun set(source: Any?, offset: Number = 0) {
        val src = if (source is Uint8Array) source.bytes else Uint8Array(source as Collection<*>).bytes
        src.copyInto(bytes, offset.toInt())
    }
    fun forEach(callbackfn: (Number) -> Unit) { for (b in bytes) callbackfn(b.toInt() and 0xFF) }
    fun <R> reduce(callbackfn: (R, Number) -> R, initialValue: R): R =
        bytes.fold(initialValue) { acc, b -> callbackfn(acc, b.toInt() and 0xFF) }
    fun map(callbackfn: (Number) -> Number): Uint8Array = Uint8Array(ByteArray(bytes.size) { callbackfn(bytes[it].toInt() and 0xFF).toInt().toByte() })
    override fun iterator(): Iterator<Number> = bytes.map { (it.toInt() and 0xFF) as Number }.iterator()
    override fun toString(): String = bytes.joinToString(",") { (it.toInt() and 0xFF).toString() }
}

open class DataView(val buffer: ArrayBuffer) {
    fun getUint8(byteOffset: Number): Number = buffer.bytes[byteOffset.toInt()].toInt() and 0xFF
    val byteLength: Number get() = buffer.bytes.size
}
