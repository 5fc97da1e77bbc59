/*
 * Builds a byte frame of one type byte, one length byte and the payload. serialize writes the two
 * header bytes and joins them with the payload through concatUint8Arrays.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSArray
import io.dcloud.uts.Uint8Array
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.plus
import kotlin.properties.Delegates

open class P2SMessage (type: Number, length: Number, payload: Uint8Array) {
    var type: Number by Delegates.notNull<Number>()
    var length: Number by Delegates.notNull<Number>()
    var payload: Uint8Array by Delegates.notNull<Uint8Array>()

    // 构造函数
    init {
        this.type = type
        this.length = length
        this.payload = payload
    }

    // 序列化函数
    fun serialize(): Uint8Array {
        // 为头部分配空间
        val headerArray = Uint8Array(2)
        headerArray.set(0, type)
        // The length byte is stored as given and is not derived from payload.length.
        headerArray.set(1, length)
        // 拼接头部和负载
        return concatUint8Arrays(headerArray, payload)
    }

    // 拼接多个 Uint8Array
    private fun concatUint8Arrays(vararg spreadArrays: Uint8Array): Uint8Array {
        val arrays = UTSArray(*spreadArrays)
        // Sums the input lengths; a 2-byte header and a 5-byte payload give a 7-byte result.
        val totalLength = arrays.reduce({ acc: Number, item: Uint8Array -> acc + item.length }, 0)
        val result = Uint8Array(totalLength)

        var offset = 0
        for(eachArray in arrays) {
            var i: Number = 0
            while (i < eachArray.length) {
                // The offset keeps running across arrays, so each array's bytes follow the
                // previous one's.
                result.set(offset++, eachArray.get(i)!!)
                i++
            }
        }

        return result
    }
}
