package uni.UNI1940137

import io.dcloud.uts.UTSArray
import io.dcloud.uts.Uint8Array

// Shoe store and protocol helpers shared by Bluetooth.kt, ReceiveData.kt, the BootLoader*, OTA and pages.

var psn: String = ""
val getPsn: () -> String = { psn }
val setPsn: (String) -> Unit = { psn = it }

// CRC-8, polynomial 0x07, initial 0, not reflected (the Java half's Helper.CryptoHelper choice).
val crc8_tab: UTSArray<Number> = UTSArray<Number>().apply {
    for (i in 0 until 256) {
        var crc = i
        for (b in 0 until 8) crc = if (crc and 0x80 != 0) ((crc shl 1) xor 0x07) and 0xFF else (crc shl 1) and 0xFF
        add(crc)
    }
}

val okMessage: Uint8Array = Uint8Array(byteArrayOf(0xB1.toByte(), 0x01, 0x01))

// The 8-char PSN body as ASCII bytes, zero-padded to 8.
fun psnToUint8Array(psn: String): Uint8Array = Uint8Array(psn.toByteArray(Charsets.US_ASCII).copyOf(maxOf(8, psn.length)))

fun hexStringToUint8Array(hex: String): Uint8Array =
    Uint8Array(ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() })

fun uint8ArrayToHexString(data: Uint8Array): String = data.bytes.joinToString("") { "%02X".format(it.toInt() and 0xFF) }

// Hex to text; NUL bytes are dropped.
fun hexToAscii(hex: String): String = String(hexStringToUint8Array(hex).bytes.filter { it.toInt() != 0 }.toByteArray(), Charsets.ISO_8859_1)

fun arrayEquals(a: Uint8Array, b: Uint8Array): Boolean = a.bytes.contentEquals(b.bytes)

private fun extractLE(data: Any, offset: Number, length: Number): Long {
    var v = 0L
    for (i in length.toInt() - 1 downTo 0) {
        val idx = offset.toInt() + i
        val b = when (data) {
            is Uint8Array -> data[idx].toInt()
            is ByteArray -> data[idx].toInt() and 0xFF
            else -> (data as List<*>)[idx].let { (it as Number).toInt() and 0xFF }
        }
        v = (v shl 8) or b.toLong()
    }
    return v
}

fun extractUInt16(data: Any, offset: Number, length: Number): Number = extractLE(data, offset, length).toInt()
fun extractInt16(data: Any, offset: Number, length: Number): Number = extractLE(data, offset, length).toShort().toInt()
fun extractUInt32(data: Any, offset: Number, length: Number): Number = extractLE(data, offset, length)

// Bootloader reply: type B0 and the expected sub-command at byte 2.
fun checkMessageValid(data: Uint8Array, sub: Number): Boolean =
    data.length.toInt() > 2 && data[0].toInt() == 0xB0 && data[2].toInt() == sub.toInt()

// Sync reply accepted as the Java half does: no bootloader or general error, comm not negative.
fun isSyncMessageValid(message: SyncMessage): Boolean =
    message.sts.bl[0].toInt() == 0 && message.sts.err[0].toInt() == 0 && message.sts.comm[0].toInt().toByte() >= 0

val default__9: CryptoHelper get() = CryptoHelper.getInstance()
val cryptoManager: CryptoHelper get() = CryptoHelper.getInstance()
val cryptoHelper: CryptoHelper get() = CryptoHelper.getInstance()
val default_Protocol: CryptoHelper get() = CryptoHelper.getInstance()
