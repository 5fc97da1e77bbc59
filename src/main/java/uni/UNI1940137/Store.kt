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

// Store: one value each, read and written through function values (callable as getX() and getX.invoke()).
private var leftDeviceIdValue: String = ""
val getLeftDeviceId: () -> String = { leftDeviceIdValue }
val setLeftDeviceId: (String) -> Unit = { leftDeviceIdValue = it }
private var rightDeviceIdValue: String = ""
val getRightDeviceId: () -> String = { rightDeviceIdValue }
val setRightDeviceId: (String) -> Unit = { rightDeviceIdValue = it }
private var leftDeviceNonceValue: Uint8Array = Uint8Array(16)
val getLeftDeviceNonce: () -> Uint8Array = { leftDeviceNonceValue }
val setLeftDeviceNonce: (Uint8Array) -> Unit = { leftDeviceNonceValue = it }
private var rightDeviceNonceValue: Uint8Array = Uint8Array(16)
val getRightDeviceNonce: () -> Uint8Array = { rightDeviceNonceValue }
val setRightDeviceNonce: (Uint8Array) -> Unit = { rightDeviceNonceValue = it }
private var leftDeviceOTAStateValue: String = "NOT_PAIRED"
val getLeftDeviceOTAState: () -> String = { leftDeviceOTAStateValue }
val setLeftDeviceOTAState: (String) -> Unit = { leftDeviceOTAStateValue = it }
private var rightDeviceOTAStateValue: String = "NOT_PAIRED"
val getRightDeviceOTAState: () -> String = { rightDeviceOTAStateValue }
val setRightDeviceOTAState: (String) -> Unit = { rightDeviceOTAStateValue = it }
private var initLeftChaSuccessValue: Boolean = false
val getInitLeftChaSuccess: () -> Boolean = { initLeftChaSuccessValue }
val setInitLeftChaSuccess: (Boolean) -> Unit = { initLeftChaSuccessValue = it }
private var initRightChaSuccessValue: Boolean = false
val getInitRightChaSuccess: () -> Boolean = { initRightChaSuccessValue }
val setInitRightChaSuccess: (Boolean) -> Unit = { initRightChaSuccessValue = it }
private var initLeftNotifySuccessValue: Boolean = false
val getInitLeftNotifySuccess: () -> Boolean = { initLeftNotifySuccessValue }
val setInitLeftNotifySuccess: (Boolean) -> Unit = { initLeftNotifySuccessValue = it }
private var initRightNotifySuccessValue: Boolean = false
val getInitRightNotifySuccess: () -> Boolean = { initRightNotifySuccessValue }
val setInitRightNotifySuccess: (Boolean) -> Unit = { initRightNotifySuccessValue = it }
private var leftResetToOTAValue: Boolean = false
val getLeftResetToOTA: () -> Boolean = { leftResetToOTAValue }
val setLeftResetToOTA: (Boolean) -> Unit = { leftResetToOTAValue = it }
private var rightResetToOTAValue: Boolean = false
val getRightResetToOTA: () -> Boolean = { rightResetToOTAValue }
val setRightResetToOTA: (Boolean) -> Unit = { rightResetToOTAValue = it }
private var writeLeftSuccessValue: Boolean = false
val getWriteLeftSuccess: () -> Boolean = { writeLeftSuccessValue }
val setWriteLeftSuccess: (Boolean) -> Unit = { writeLeftSuccessValue = it }
private var writeRightSuccessValue: Boolean = false
val getWriteRightSuccess: () -> Boolean = { writeRightSuccessValue }
val setWriteRightSuccess: (Boolean) -> Unit = { writeRightSuccessValue = it }
private var isExitBLEValue: Boolean = false
val getIsExitBLE: () -> Boolean = { isExitBLEValue }
val setIsExitBLE: (Boolean) -> Unit = { isExitBLEValue = it }
private var permissionOkValue: Boolean = false
val getPermissionOk: () -> Boolean = { permissionOkValue }
val setPermissionOk: (Boolean) -> Unit = { permissionOkValue = it }
private var noShoeValue: Boolean = true
val getNoShoe: () -> Boolean = { noShoeValue }
val setNoShoe: (Boolean) -> Unit = { noShoeValue = it }
private var leftTotalDataIndicesValue: Number = 0
val getLeftTotalDataIndices: () -> Number = { leftTotalDataIndicesValue }
val setLeftTotalDataIndices: (Number) -> Unit = { leftTotalDataIndicesValue = it }
private var rightTotalDataIndicesValue: Number = 0
val getRightTotalDataIndices: () -> Number = { rightTotalDataIndicesValue }
val setRightTotalDataIndices: (Number) -> Unit = { rightTotalDataIndicesValue = it }
private var leftElectricityValue: Number = 0
val getLeftElectricity: () -> Number = { leftElectricityValue }
val setLeftElectricity: (Number) -> Unit = { leftElectricityValue = it }
private var rightElectricityValue: Number = 0
val getRightElectricity: () -> Number = { rightElectricityValue }
val setRightElectricity: (Number) -> Unit = { rightElectricityValue = it }
private var scuModeValue: Number = 0
val getScuMode: () -> Number = { scuModeValue }
val setScuMode: (Number) -> Unit = { scuModeValue = it }
private var cntValue: Number = 0
val getCnt: () -> Number = { cntValue }
val setCnt: (Number) -> Unit = { cntValue = it }
private var getCPFcntValue: Number = 0
val getGetCPFcnt: () -> Number = { getCPFcntValue }
val setGetCPFcnt: (Number) -> Unit = { getCPFcntValue = it }
private var lowPosAccGtMilliValue: Number = 0
val getLowPosAccGtMilli: () -> Number = { lowPosAccGtMilliValue }
val setLowPosAccGtMilli: (Number) -> Unit = { lowPosAccGtMilliValue = it }
private var lowPosAccWfMilliValue: Number = 0
val getLowPosAccWfMilli: () -> Number = { lowPosAccWfMilliValue }
val setLowPosAccWfMilli: (Number) -> Unit = { lowPosAccWfMilliValue = it }
private var lowPosJerkMilliValue: Number = 0
val getLowPosJerkMilli: () -> Number = { lowPosJerkMilliValue }
val setLowPosJerkMilli: (Number) -> Unit = { lowPosJerkMilliValue = it }
private var lowNegAccGtMilliValue: Number = 0
val getLowNegAccGtMilli: () -> Number = { lowNegAccGtMilliValue }
val setLowNegAccGtMilli: (Number) -> Unit = { lowNegAccGtMilliValue = it }
private var lowNegAccWfMilliValue: Number = 0
val getLowNegAccWfMilli: () -> Number = { lowNegAccWfMilliValue }
val setLowNegAccWfMilli: (Number) -> Unit = { lowNegAccWfMilliValue = it }
private var lowNegJerkMilliValue: Number = 0
val getLowNegJerkMilli: () -> Number = { lowNegJerkMilliValue }
val setLowNegJerkMilli: (Number) -> Unit = { lowNegJerkMilliValue = it }
private var lowRangeMilliValue: Number = 0
val getLowRangeMilli: () -> Number = { lowRangeMilliValue }
val setLowRangeMilli: (Number) -> Unit = { lowRangeMilliValue = it }
private var midPosAccGtMilliValue: Number = 0
val getMidPosAccGtMilli: () -> Number = { midPosAccGtMilliValue }
val setMidPosAccGtMilli: (Number) -> Unit = { midPosAccGtMilliValue = it }
private var midPosAccWfMilliValue: Number = 0
val getMidPosAccWfMilli: () -> Number = { midPosAccWfMilliValue }
val setMidPosAccWfMilli: (Number) -> Unit = { midPosAccWfMilliValue = it }
private var midPosJerkMilliValue: Number = 0
val getMidPosJerkMilli: () -> Number = { midPosJerkMilliValue }
val setMidPosJerkMilli: (Number) -> Unit = { midPosJerkMilliValue = it }
private var midNegAccGtMilliValue: Number = 0
val getMidNegAccGtMilli: () -> Number = { midNegAccGtMilliValue }
val setMidNegAccGtMilli: (Number) -> Unit = { midNegAccGtMilliValue = it }
private var midNegAccWfMilliValue: Number = 0
val getMidNegAccWfMilli: () -> Number = { midNegAccWfMilliValue }
val setMidNegAccWfMilli: (Number) -> Unit = { midNegAccWfMilliValue = it }
private var midNegJerkMilliValue: Number = 0
val getMidNegJerkMilli: () -> Number = { midNegJerkMilliValue }
val setMidNegJerkMilli: (Number) -> Unit = { midNegJerkMilliValue = it }
private var midRangeMilliValue: Number = 0
val getMidRangeMilli: () -> Number = { midRangeMilliValue }
val setMidRangeMilli: (Number) -> Unit = { midRangeMilliValue = it }
private var higPosAccGtMilliValue: Number = 0
val getHigPosAccGtMilli: () -> Number = { higPosAccGtMilliValue }
val setHigPosAccGtMilli: (Number) -> Unit = { higPosAccGtMilliValue = it }
private var higPosAccWfMilliValue: Number = 0
val getHigPosAccWfMilli: () -> Number = { higPosAccWfMilliValue }
val setHigPosAccWfMilli: (Number) -> Unit = { higPosAccWfMilliValue = it }
private var higPosJerkMilliValue: Number = 0
val getHigPosJerkMilli: () -> Number = { higPosJerkMilliValue }
val setHigPosJerkMilli: (Number) -> Unit = { higPosJerkMilliValue = it }
private var higNegAccGtMilliValue: Number = 0
val getHigNegAccGtMilli: () -> Number = { higNegAccGtMilliValue }
val setHigNegAccGtMilli: (Number) -> Unit = { higNegAccGtMilliValue = it }
private var higNegAccWfMilliValue: Number = 0
val getHigNegAccWfMilli: () -> Number = { higNegAccWfMilliValue }
val setHigNegAccWfMilli: (Number) -> Unit = { higNegAccWfMilliValue = it }
private var higNegJerkMilliValue: Number = 0
val getHigNegJerkMilli: () -> Number = { higNegJerkMilliValue }
val setHigNegJerkMilli: (Number) -> Unit = { higNegJerkMilliValue = it }
private var higRangeMilliValue: Number = 0
val getHigRangeMilli: () -> Number = { higRangeMilliValue }
val setHigRangeMilli: (Number) -> Unit = { higRangeMilliValue = it }
private var accGnAllMilliValue: Number = 0
val getAccGnAllMilli: () -> Number = { accGnAllMilliValue }
val setAccGnAllMilli: (Number) -> Unit = { accGnAllMilliValue = it }
private var decGnAllMilliValue: Number = 0
val getDecGnAllMilli: () -> Number = { decGnAllMilliValue }
val setDecGnAllMilli: (Number) -> Unit = { decGnAllMilliValue = it }

// Bootloader config areas read by BootLoaderRead: type 0 on the ST chassis MCU, type 1 (version) on the CY MCU.
fun getConfigTypeDetail(configType: Number): ConfigTypeDetail =
    if (configType.toInt() == 0) ConfigTypeDetail(Uint8Array(byteArrayOf(0x00, 0x00, 0x03, 0x08)), 0x08, 8)
    else ConfigTypeDetail(Uint8Array(byteArrayOf(0x00, 0xF4.toByte(), 0x0F, 0x10)), 0x10, 8)

