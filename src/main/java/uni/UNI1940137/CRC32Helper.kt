/*
 * Computes the standard CRC-32 of a byte array using a 256-entry lookup table built once, when
 * getInstance first creates the shared instance. Each table entry is one byte value after eight
 * shift-and-xor rounds; checksum starts from all ones, folds each byte through the table, and
 * inverts the result at the end.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSArray
import io.dcloud.uts.Uint8Array
import io.dcloud.uts.and
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.or
import io.dcloud.uts.ushr
import io.dcloud.uts.xor

open class CRC32Helper {
    companion object {
        private var instance: CRC32Helper? = null

        fun getInstance(): CRC32Helper {
            if (instance == null) {
                instance = CRC32Helper()
            }
            return instance!!
        }
    }

    private var table: UTSArray<Number>

    init {
        // Initialize the CRC32 table
        table = UTSArray()
        var n = 0
        while (n < 256) {
            var c: Number = n
            var k = 0
            while (k < 8) {
                if (!numberEquals(c and 1, 0)) {
                    // 0xEDB88320 is the bit-reversed CRC-32 polynomial, which suits processing the
                    // low-order bit first with ushr.
                    c = 0xEDB88320L xor (c ushr 1)
                } else {
                    c = c ushr 1
                }
                k += 1
            }
            table.push(c)
            n += 1
        }
    }


    fun checksum(bytes: Uint8Array): Number {
        // Starting from all ones and inverting at the end means an empty array returns 0, since
        // 0xFFFFFFFF xor 0xFFFFFFFF is 0.
        var crc: Number = 0xFFFFFFFFL
        var i: Number = 0
        while (i < bytes.length) {
            // The low byte of crc xor the input byte picks the table entry, replacing eight
            // single-bit rounds with one step per byte.
            crc = (crc ushr 8) xor table.get((crc xor bytes.get(i)) and 0xFF)
            i++
        }
        return (crc xor 0xFFFFFFFFL) or 0
    }
}
