/*
 * Pairs a cmdCnt byte array with an STS value, and in the companion keeps two JSON objects that
 * map code names to numbers.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.Uint8Array
import io.dcloud.uts._uO
import kotlin.properties.Delegates

open class SyncMessage (
    cmdCnt: Uint8Array,
    sts: STS,
) {
    /**
     * notNull delegates throw if read before assignment; the init block assigns both from the
     * constructor, so that cannot happen once construction is done.
     */
    open var cmdCnt: Uint8Array by Delegates.notNull()
    open var sts: STS by Delegates.notNull()
    init {
        this.cmdCnt = cmdCnt
        this.sts = sts
    }
    companion object {
        /**
         * Failure names map to negative numbers from -16 to -12, beside OK as 0 and WAIT as 1.
         */
        var BL_COMM: UTSJSONObject = _uO(
            "HW" to -16,
            "PARSER" to -15,
            "PARAM" to -14,
            "FIFO" to -13,
            "STACK" to -12,
            "OK" to 0,
            "WAIT" to 1
        )
        var BL_ERR: UTSJSONObject = _uO(
            "NONE" to 0,
            "COMM" to 1,
            "STATE" to 2,
            "PARAM" to 3,
            "SUB" to 4,
            "ADDR_TYPE" to 5,
            "ADDR" to 6,
            "FRAME_CRC32" to 7,
            "KEY" to 8,
            "CMD" to 9,
            "CY_FLASH" to 10,
            "ST_ENTER" to 11,
            "ST_TMO" to 12,
            "ST_NACK" to 13
        )
    }
}
