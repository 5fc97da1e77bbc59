/*
 * Builds, encrypts and checks the byte messages of a device handshake and firmware transfer
 * through one shared CryptoHelper instance. createEncryptedPhoneNonceMessage draws a fresh 16-byte
 * random phone nonce, derives the key from the uppercased PSN text after its first four
 * characters, and encrypts the nonce message. encryptData, decryptData and isPhoneNonceMatch then
 * rely on that stored key and nonce, so the handshake call must come first; until then key is 16
 * zero bytes. The other generate methods wrap command payloads in P2SMessage, while crc8 and
 * getCRC32 compute checksums.
 */
package uni.UNI1940137

import io.dcloud.uts.DataView
import io.dcloud.uts.UTSArray
import io.dcloud.uts.Uint8Array
import io.dcloud.uts.and
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.slice
import io.dcloud.uts.times
import io.dcloud.uts.toUpperCase
import io.dcloud.uts.xor
import uts.sdk.modules.xCryptoS.aesDecrypt2
import uts.sdk.modules.xCryptoS.aesEncrypt2
import java.security.SecureRandom

open class CryptoHelper private constructor() {
    /**
     * Nonce last sent in the handshake; replaced on every createEncryptedPhoneNonceMessage call
     * and compared by isPhoneNonceMatch.
     */
    var phoneNonce = Uint8Array(16)
    /**
     * Key used by encryptData and decryptData; all zero bytes until generateKey runs.
     */
    var key = Uint8Array(16)

    companion object {
        private val instance = CryptoHelper()

        fun getInstance(): CryptoHelper {
            return this.instance
        }
    }

    fun generatePhoneNonce(): Uint8Array {
        val array = Uint8Array(16)
        val randomBytes = ByteArray(16)
        SecureRandom().nextBytes(randomBytes)
        for (number1 in 0..15) {
            // Masking with 0xFF turns signed Kotlin bytes into 0..255, e.g. byte -1 becomes 255.
            array.set(number1, randomBytes[number1].toInt() and 0xFF)
        }
        return array
    }

    fun generateKey(psn: String) {
        val psnBytes = psnToUint8Array(psn)
        // Bytes past the PSN's length stay zero, so a 10-byte PSN is zero-padded to 16 bytes
        // before hashing.
        val first16Bytes = Uint8Array(16)
        val length = io.dcloud.uts.Math.min(psnBytes.length, 16)
        var i: Number = 0
        while (i < length) {
            first16Bytes[i] = psnBytes[i]
            i++
        }

        val keyArray = Uint8Array(16)
        for (i in 0 until 16) {
            // Key byte i is the CRC-8 of bytes 0..i, so keyArray[0] covers one byte and
            // keyArray[15] all sixteen; each key byte depends on every earlier input byte.
            keyArray[i] = crc8(0, first16Bytes, i + 1)
        }
        this.key = keyArray
    }

    fun encryptData(data: Uint8Array, iv: Uint8Array?): Uint8Array {
        // With no iv given, the key itself serves as the IV; decryptData does the same, so both
        // directions agree.
        return aesEncrypt2(
            this.key, data, iv ?: this.key
        )
    }

    fun decryptData(data: Uint8Array, iv: Uint8Array?): Uint8Array {
        return aesDecrypt2(
            this.key, data, iv ?: this.key
        )
    }

    fun isValidData(decryptedData: Uint8Array, messageType: Number): Boolean {
        // Only the first byte decides: type 1 expects 177 and type 2 expects 176, and any other
        // type returns false.
        val responseDataArray = decryptedData.subarray(0, 3)
        if (numberEquals(messageType, 1)) {
            return numberEquals(responseDataArray[0] as Number, 177)
        }
        if (numberEquals(messageType, 2)) {
            return numberEquals(responseDataArray[0] as Number, 176)
        }
        return false
    }

    fun createEncryptedPhoneNonceMessage(): Uint8Array {
        this.phoneNonce = generatePhoneNonce()
        val message = generatePhoneNonceMessage()
        val psn = getPsn()
        // slice(4) drops the first four characters, and uppercasing makes lower- and uppercase
        // PSNs yield the same key.
        val key = psn.slice(4).toUpperCase()
        generateKey(key)
        // The key is also passed as the IV here.
        return encryptData(message, this.key)
    }

    fun generatePhoneNonceMessage(): Uint8Array {
        val messageNonceData = Uint8Array(17)
        // Byte 0 is a leading 0 and bytes 1..16 hold the nonce, filling the 17-byte payload.
        messageNonceData[0] = 0
        var i: Number = 0
        while (i < phoneNonce.byteLength) {
            messageNonceData[i + 1] = phoneNonce[i] as Number
            i++
        }
        return P2SMessage(177, 17, messageNonceData).serialize()
    }


    fun generateOkMessage(): Uint8Array {
        return okMessage
    }

    fun isOkMessageValid(decryptedDataPrefix: Uint8Array): Boolean {
        // The DataView spans the whole underlying buffer, and bytes are compared only up to
        // okMessage's length; the first mismatch returns false.
        val decryptedDataView = DataView(decryptedDataPrefix.buffer!!)
        val okMessage = generateOkMessage()
        val okMessageView = DataView(okMessage.buffer!!)

        var i: Number = 0
        while (i < okMessageView.byteLength) {
            if (!numberEquals(decryptedDataView.getUint8(i), okMessageView.getUint8(i))) {
                return false
            }
            i++
        }
        return true
    }

    /**
     * 检查接收到的Nonce数据是否与发送前生成的Nonce匹配。
     * @param data 接收到的随机Nonce。
     * @returns 如果Nonce匹配则返回true，否则返回false。
     */
    fun isPhoneNonceMatch(data: Uint8Array): Boolean {
        // Different lengths fail before any byte is read, which also keeps the index within both
        // arrays.
        if (!numberEquals(this.phoneNonce.length, data.length)) {
            return false
        }

        var i: Number = 0
        while (i < data.length) {
            if (!numberEquals(this.phoneNonce[i], data[i])) return false
            i++
        }
        return true
    }

    fun crc8(initialCrc: Number, data: Uint8Array, length: Number): Number {
        var crc = initialCrc
        var i: Number = 0
        while (i < length) {
            // Each step indexes the table with the running CRC XOR the next byte; length counts
            // from index 0, so only a leading part of data can be hashed.
            crc = crc8_tab[crc xor data[i]]
            i++
        }
        crc = crc and 0xFF

        return crc
    }

    open fun getCRC32(data: UTSArray<Uint8Array>): Number {
        // An empty list returns 0 without calling the checksum.
        if (numberEquals(data.length, 0)) {
            return 0
        }
        val totalLength = data.reduce<Number>({ len, buf ->
            len + buf.length
        }, 0)

        val toCRC = Uint8Array(totalLength)
        var offset = 0
        // Buffers are copied end to end in list order: for lengths 3 and 2, the second starts at
        // offset 3 of a 5-byte array.
        for (item in resolveUTSValueIterator(data)) {
            toCRC.set(item, offset)
            offset += item.length.toInt()
        }
        val crc = CRC32Helper.getInstance().checksum(toCRC)
        return crc
    }

    fun generateJumpMessage(mcuType: Number): Uint8Array {
        val jumpMessageData = Uint8Array(2)
        // The payload is [3, mcuType].
        jumpMessageData[0] = 3
        jumpMessageData[1] = mcuType
        return P2SMessage(176, 2, jumpMessageData).serialize()
    }

    fun generateWriteMessage(data: Uint8Array): Uint8Array {
        // The payload is a 1 marker followed by data, so it is one byte longer than data.
        val writeMessageData = Uint8Array(1 + data.byteLength)
        for (i in 0..<1) {
            writeMessageData[i] = 1
        }
        var i: Number = 0
        while (i < data.byteLength) {
            writeMessageData[i + 1] = data[i] as Number
            i++
        }
        return P2SMessage(176, 74, writeMessageData).serialize()
    }

    fun generateReadMessage(address: Uint8Array, mcuType: Number): Uint8Array {
        // The payload is [2, address bytes..., mcuType]; a 4-byte address gives the 6 bytes
        // declared below.
        val writeMessageData = Uint8Array(1 + address.byteLength + 1)
        for (i in 0..<1) {
            writeMessageData[i] = 2
        }
        var i: Number = 0
        while (i < address.byteLength) {
            writeMessageData[i + 1] = address[i] as Number
            i++
        }
        writeMessageData[writeMessageData.length - 1] = mcuType
        return P2SMessage(176, 6, writeMessageData).serialize()
    }

    open fun extractSyncMessage(data: Uint8Array): SyncMessage {
        // Fields start at byte 5: drb takes bytes 5-6, sts byte 7, f2 byte 8 and f3 byte 9.
        // subarray returns views over data's buffer, so later changes to data show through.
        val contentOffset = 5
        val drbArray = data.subarray(contentOffset, contentOffset + 2)
        val stsArray = data.subarray(contentOffset + 2, contentOffset + 3)
        val f2Array = data.subarray(contentOffset + 3, contentOffset + 4)
        val f3Array = data.subarray(contentOffset + 4, contentOffset + 5)
        val sts = STS(stsArray, f2Array, f3Array)
        return SyncMessage(drbArray, sts)
    }
}
