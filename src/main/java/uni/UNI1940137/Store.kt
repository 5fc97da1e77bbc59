/*
 * Holds the app-wide shoe state in file-private variables, each reached through a getter and a
 * setter function value, alongside byte helpers for the shoe protocol. The helpers convert between
 * hex strings and byte arrays, read little-endian integers, and build the read and write frames
 * for config and version. The 23 config values have one fixed order, shared by the indoor, city
 * and sport tables, currentPresetValues, isSamePreset and the set-config frame, so all of them
 * must change together. currentSteps is the only reactive value, and resetState returns the
 * connection flags to their starting values.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSArray
import io.dcloud.uts.Uint8Array
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref

// Shoe store and protocol helpers shared by Bluetooth.kt, ReceiveData.kt, the BootLoader*, OTA and pages.

var psn: String = ""
/**
 * psn itself is public, so code can also read or write it directly without going through getPsn
 * and setPsn.
 */
val getPsn: () -> String = { psn }
val setPsn: (String) -> Unit = { psn = it }

// CRC-8, polynomial 0x07, initial 0, not reflected (the Java half's Helper.CryptoHelper choice).
val crc8_tab: UTSArray<Number> = UTSArray<Number>().apply {
    // Builds the 256-entry table by putting each byte value through eight shift steps. For
    // example, i=1 becomes 0x80 after seven steps, and the eighth step overflows bit 7, giving
    // 0x07, so entry 1 is 7 and entry 0 stays 0.
    for (i in 0 until 256) {
        var crc = i
        // and binds tighter than !=, so the test is (crc and 0x80) != 0. Masking with 0xFF after
        // each shift keeps crc within one byte.
        for (b in 0 until 8) crc = if (crc and 0x80 != 0) ((crc shl 1) xor 0x07) and 0xFF else (crc shl 1) and 0xFF
        add(crc)
    }
}

val okMessage: Uint8Array = Uint8Array(byteArrayOf(0xB1.toByte(), 0x01, 0x01))

// The 8-char PSN body as ASCII bytes, zero-padded to 8.
fun psnToUint8Array(psn: String): Uint8Array = Uint8Array(psn.toByteArray(Charsets.US_ASCII).copyOf(maxOf(8, psn.length)))

/**
 * Each byte comes from two hex digits. An odd last digit is dropped, an empty string gives an
 * empty array, and a non-hex pair throws NumberFormatException. For example, "0aFF" gives 0x0A and
 * 0xFF, where 255 is stored as byte -1.
 */
fun hexStringToUint8Array(hex: String): Uint8Array =
    Uint8Array(ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() })

/**
 * Masking with 0xFF keeps negative bytes to two digits, so byte -1 prints as FF. The output is
 * uppercase, which hexStringToUint8Array reads back unchanged.
 */
fun uint8ArrayToHexString(data: Uint8Array): String = data.bytes.joinToString("") { "%02X".format(it.toInt() and 0xFF) }

// Hex to text; NUL bytes are dropped.
fun hexToAscii(hex: String): String = String(hexStringToUint8Array(hex).bytes.filter { it.toInt() != 0 }.toByteArray(), Charsets.ISO_8859_1)

/**
 * Two nulls count as unequal; otherwise both arrays must have the same length and the same bytes.
 */
fun arrayEquals(a: Uint8Array?, b: Uint8Array?): Boolean = a != null && b != null && a.bytes.contentEquals(b.bytes)

/**
 * Reads length bytes starting at offset as an unsigned little-endian value. Any data that is not a
 * Uint8Array, ByteArray or List fails the cast with ClassCastException, and an index past the end
 * throws.
 */
private fun extractLE(data: Any, offset: Number, length: Number): Long {
    var v = 0L
    // Walking from the last byte down, each shift moves the bytes already read one place higher.
    // For example, bytes 34 12 at offset 0 with length 2 give v=0x12, then 0x1234 = 4660.
    for (i in length.toInt() - 1 downTo 0) {
        val idx = offset.toInt() + i
        // ByteArray and List elements are masked to 0..255, while Uint8Array elements are used
        // exactly as its indexer returns them.
        val b = when (data) {
            is Uint8Array -> data[idx].toInt()
            is ByteArray -> data[idx].toInt() and 0xFF
            else -> (data as List<*>)[idx].let { (it as Number).toInt() and 0xFF }
        }
        // Length 0 returns 0, and lengths above 8 push the first bytes read out of the Long.
        v = (v shl 8) or b.toLong()
    }
    return v
}

/**
 * toInt keeps the low 32 bits, so a 2-byte read lands in 0..65535.
 */
fun extractUInt16(data: Any, offset: Number, length: Number): Number = extractLE(data, offset, length).toInt()
/**
 * toShort keeps the low 16 bits as a signed value, so bytes FE FF give 0xFFFE, which reads as -2.
 */
fun extractInt16(data: Any, offset: Number, length: Number): Number = extractLE(data, offset, length).toShort().toInt()
/**
 * The Long is returned as is, so bytes FF FF FF FF give 4294967295 rather than -1.
 */
fun extractUInt32(data: Any, offset: Number, length: Number): Number = extractLE(data, offset, length)

// Bootloader reply: type B0 and the expected sub-command at byte 2.
fun checkMessageValid(data: Uint8Array, sub: Number): Boolean =
    data.length.toInt() > 2 && data[0].toInt() == 0xB0 && data[2].toInt() == sub.toInt()

// Sync reply accepted as the Java half does: no bootloader or general error, comm not negative.
fun isSyncMessageValid(message: SyncMessage): Boolean =
    message.sts.bl[0].toInt() == 0 && message.sts.err[0].toInt() == 0 && message.sts.comm[0].toInt().toByte() >= 0

/**
 * Each of these four names calls CryptoHelper.getInstance() on every access. Nothing is stored
 * here, so each read returns whatever getInstance returns at that moment.
 */
val default__9: CryptoHelper get() = CryptoHelper.getInstance()
val cryptoManager: CryptoHelper get() = CryptoHelper.getInstance()
val cryptoHelper: CryptoHelper get() = CryptoHelper.getInstance()
val default_Protocol: CryptoHelper get() = CryptoHelper.getInstance()

// Store: one value each, read and written through function values (callable as getX() and getX.invoke()).
private var leftDeviceIdValue: String = ""
/**
 * Device ids and nonces are separate for the left and right sides, and resetState does not clear
 * them, so they survive a disconnect.
 */
val getLeftDeviceId: () -> String = { leftDeviceIdValue }
val setLeftDeviceId: (String) -> Unit = { leftDeviceIdValue = it }
private var rightDeviceIdValue: String = ""
val getRightDeviceId: () -> String = { rightDeviceIdValue }
val setRightDeviceId: (String) -> Unit = { rightDeviceIdValue = it }
/**
 * Nonces start as 16-byte arrays, and the setters keep the caller's array itself, so later writes
 * into that array show through the getters.
 */
private var leftDeviceNonceValue: Uint8Array = Uint8Array(16)
val getLeftDeviceNonce: () -> Uint8Array = { leftDeviceNonceValue }
val setLeftDeviceNonce: (Uint8Array) -> Unit = { leftDeviceNonceValue = it }
private var rightDeviceNonceValue: Uint8Array = Uint8Array(16)
val getRightDeviceNonce: () -> Uint8Array = { rightDeviceNonceValue }
val setRightDeviceNonce: (Uint8Array) -> Unit = { rightDeviceNonceValue = it }
/**
 * The OTA state is a free-form string that starts as NOT_PAIRED, and resetState sets it back to
 * NOT_PAIRED.
 */
private var leftDeviceOTAStateValue: String = "NOT_PAIRED"
val getLeftDeviceOTAState: () -> String = { leftDeviceOTAStateValue }
val setLeftDeviceOTAState: (String) -> Unit = { leftDeviceOTAStateValue = it }
private var rightDeviceOTAStateValue: String = "NOT_PAIRED"
val getRightDeviceOTAState: () -> String = { rightDeviceOTAStateValue }
val setRightDeviceOTAState: (String) -> Unit = { rightDeviceOTAStateValue = it }
/**
 * The init, notify, write and reset-to-OTA flags below all go back to false in resetState.
 */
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
private var isExitBLEValue: Boolean = true // idle until the first AddMoonwalkers starts it
val getIsExitBLE: () -> Boolean = { isExitBLEValue }
val setIsExitBLE: (Boolean) -> Unit = { isExitBLEValue = it }
private var permissionOkValue: Boolean = false
val getPermissionOk: () -> Boolean = { permissionOkValue }
/**
 * noShoe starts true, and resetState sets it true again.
 */
private var noShoeValue: Boolean = true
val getNoShoe: () -> Boolean = { noShoeValue }
val setNoShoe: (Boolean) -> Unit = { noShoeValue = it }
/**
 * Data index counts, battery levels, the mode number and the counters below start at 0, and
 * resetState leaves them untouched.
 */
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
/**
 * cnt is sent in bytes 4 to 7 of the set-config frame as a little-endian 32-bit value. For
 * example, 258 goes out as 02 01 00 00.
 */
private var cntValue: Number = 0
val getCnt: () -> Number = { cntValue }
val setCnt: (Number) -> Unit = { cntValue = it }
private var getCPFcntValue: Number = 0
val getGetCPFcnt: () -> Number = { getCPFcntValue }
val setGetCPFcnt: (Number) -> Unit = { getCPFcntValue = it }
/**
 * These are the low-speed config values; together with the mid, high and overall ones they make
 * the 23 numbers listed by currentPresetValues. Any value added here needs the same position in
 * that list and in the indoor, city and sport tables.
 */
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
/**
 * The two overall values come first in currentPresetValues and in the frame, ahead of the
 * low-speed group.
 */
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


// Connection, shoe state, OTA state and realtime values.
private var leftChaValue: Boolean = false
/**
 * resetState clears the leftCha and rightCha connection flags, but not the model, mode, lock or
 * cruise values below.
 */
val getLeftCha: () -> Boolean = { leftChaValue }
val setLeftCha: (Boolean) -> Unit = { leftChaValue = it }
private var rightChaValue: Boolean = false
val getRightCha: () -> Boolean = { rightChaValue }
val setRightCha: (Boolean) -> Unit = { rightChaValue = it }
private var modelValue: String = ""
val getModel: () -> String = { modelValue }
val setModel: (String) -> Unit = { modelValue = it }
private var modeValue: String = ""
val getMode: () -> String = { modeValue }
val setMode: (String) -> Unit = { modeValue = it }
private var errorValue: Number = 0
val getError: () -> Number = { errorValue }
val setError: (Number) -> Unit = { errorValue = it }
/**
 * The lock flags feed bits 0 and 1 of the set-config flags word. fstStpMov feeds bit 2 inverted,
 * higSpdCruOff bit 3, mundoMod bit 4 and midSpdCruOff bit 5.
 */
private var leftLockValue: Boolean = false
val getLeftLock: () -> Boolean = { leftLockValue }
val setLeftLock: (Boolean) -> Unit = { leftLockValue = it }
private var rightLockValue: Boolean = false
val getRightLock: () -> Boolean = { rightLockValue }
val setRightLock: (Boolean) -> Unit = { rightLockValue = it }
private var fstStpMovValue: Boolean = false
val getFstStpMov: () -> Boolean = { fstStpMovValue }
val setFstStpMov: (Boolean) -> Unit = { fstStpMovValue = it }
private var mundoModValue: Boolean = false
val getMundoMod: () -> Boolean = { mundoModValue }
val setMundoMod: (Boolean) -> Unit = { mundoModValue = it }
private var midSpdCruOffValue: Boolean = false
val getMidSpdCruOff: () -> Boolean = { midSpdCruOffValue }
val setMidSpdCruOff: (Boolean) -> Unit = { midSpdCruOffValue = it }
private var higSpdCruOffValue: Boolean = false
val getHigSpdCruOff: () -> Boolean = { higSpdCruOffValue }
val setHigSpdCruOff: (Boolean) -> Unit = { higSpdCruOffValue = it }
private var presetValue: String = ""
val getPreset: () -> String = { presetValue }
val setPreset: (String) -> Unit = { presetValue = it }
private var lockShoeValue: String = ""
val getLockShoe: () -> String = { lockShoeValue }
val setLockShoe: (String) -> Unit = { lockShoeValue = it }
private var cruiseValue: String = ""
val getCruise: () -> String = { cruiseValue }
val setCruise: (String) -> Unit = { cruiseValue = it }
/**
 * resetState empties both side versions, but versionName, versionList and latestVersion are kept.
 */
private var leftVersionValue: String = ""
val getLeftVersion: () -> String = { leftVersionValue }
val setLeftVersion: (String) -> Unit = { leftVersionValue = it }
private var rightVersionValue: String = ""
val getRightVersion: () -> String = { rightVersionValue }
val setRightVersion: (String) -> Unit = { rightVersionValue = it }
private var versionNameValue: String = ""
val getVersionName: () -> String = { versionNameValue }
val setVersionName: (String) -> Unit = { versionNameValue = it }
/**
 * setVersionList stores the given array itself, not a copy.
 */
private var versionListValue: UTSArray<Version> = UTSArray<Version>()
val getVersionList: () -> UTSArray<Version> = { versionListValue }
val setVersionList: (UTSArray<Version>) -> Unit = { versionListValue = it }
private var latestVersionValue: String = ""
val getLatestVersion: () -> String = { latestVersionValue }
val setLatestVersion: (String) -> Unit = { latestVersionValue = it }
private var needUpdateValue: Boolean = false
val setNeedUpdate: (Boolean) -> Unit = { needUpdateValue = it }
private var currentPageValue: String = ""
val setCurrentPage: (String) -> Unit = { currentPageValue = it }
private var needRefreshShoeListValue: Boolean = false
val getNeedRefreshShoeList: () -> Boolean = { needRefreshShoeListValue }
val setNeedRefreshShoeList: (Boolean) -> Unit = { needRefreshShoeListValue = it }
/**
 * Realtime speed, distance and temperatures start at 0, and resetState does not touch them.
 */
private var currentVelValue: Number = 0
val getCurrentVel: () -> Number = { currentVelValue }
val setCurrentVel: (Number) -> Unit = { currentVelValue = it }
private var realtimeCadenceValue: Number = 0
val setRealtimeCadence: (Number) -> Unit = { realtimeCadenceValue = it }
private var realtimeStepLengthValue: Number = 0
val setRealtimeStepLength: (Number) -> Unit = { realtimeStepLengthValue = it }
private var realtimeDistanceValue: Number = 0
val getRealtimeDistance: () -> Number = { realtimeDistanceValue }
val setRealtimeDistance: (Number) -> Unit = { realtimeDistanceValue = it }
/**
 * Left temperatures have no single setters. setLeftTemp writes all five at once, so updating one
 * value means passing the current values for the other four.
 */
private var leftMotorTempValue: Number = 0
val getLeftMotorTemp: () -> Number = { leftMotorTempValue }
private var leftBatteryTempValue: Number = 0
val getLeftBatteryTemp: () -> Number = { leftBatteryTempValue }
private var leftCircuitBoardTempValue: Number = 0
val getLeftCircuitBoardTemp: () -> Number = { leftCircuitBoardTempValue }
private var leftReleasePlateTempValue: Number = 0
val getLeftReleasePlateTemp: () -> Number = { leftReleasePlateTempValue }
private var leftPowerTempValue: Number = 0
val getLeftPowerTemp: () -> Number = { leftPowerTempValue }
// Realtime temperatures in frame order: motor, battery, circuit board, release plate, power.
val setLeftTemp: (Number, Number, Number, Number, Number) -> Unit = { motor, battery, board, plate, power ->
    leftMotorTempValue = motor; leftBatteryTempValue = battery; leftCircuitBoardTempValue = board; leftReleasePlateTempValue = plate; leftPowerTempValue = power
}
/**
 * Right temperatures follow the same rule, and setRightTemp writes all five at once.
 */
private var rightMotorTempValue: Number = 0
val getRightMotorTemp: () -> Number = { rightMotorTempValue }
private var rightBatteryTempValue: Number = 0
val getRightBatteryTemp: () -> Number = { rightBatteryTempValue }
private var rightCircuitBoardTempValue: Number = 0
val getRightCircuitBoardTemp: () -> Number = { rightCircuitBoardTempValue }
private var rightReleasePlateTempValue: Number = 0
val getRightReleasePlateTemp: () -> Number = { rightReleasePlateTempValue }
private var rightPowerTempValue: Number = 0
val getRightPowerTemp: () -> Number = { rightPowerTempValue }
val setRightTemp: (Number, Number, Number, Number, Number) -> Unit = { motor, battery, board, plate, power ->
    rightMotorTempValue = motor; rightBatteryTempValue = battery; rightCircuitBoardTempValue = board; rightReleasePlateTempValue = plate; rightPowerTempValue = power
}

// Steps of the latest realtime frame; WebSocketManager watches it.
val currentSteps: Ref<Number> = ref<Number>(0)
/**
 * currentSteps is a Ref, unlike every other value here, so writing through .value is what notifies
 * watchers.
 */
val setCurrentSteps: (Number) -> Unit = { currentSteps.value = it }

// Shoes found by the scan, one entry per PSN.
val shoeList: UTSArray<Shoe> = UTSArray<Shoe>()

// Back to the state before any shoe was connected (exitBle and closeConnect).
val resetState: () -> Unit = {
    setLeftCha(false); setRightCha(false)
    setInitLeftChaSuccess(false); setInitRightChaSuccess(false)
    setInitLeftNotifySuccess(false); setInitRightNotifySuccess(false)
    setWriteLeftSuccess(false); setWriteRightSuccess(false)
    setLeftDeviceOTAState("NOT_PAIRED"); setRightDeviceOTAState("NOT_PAIRED")
    setLeftResetToOTA(false); setRightResetToOTA(false)
    setLeftVersion(""); setRightVersion("")
    setNoShoe(true)
}

// Presets: accGnAll, decGnAll, then low, mid and high speed {posAccGt, posAccWf, posJerk, negAccGt, negAccWf,
// negJerk, range}, the order of the CPF frame. Values are taken from the Preference page's own tables
// (indoor: first entries, city: second, sport: third; range = 320 low, 10 % of the top speed high).
val indoor: UTSArray<Number> = _uA(800, 1000, 250, 1000, 1000, 50, 500, 1500, 320, 300, 1000, 1000, 400, 1000, 1000, 580, 50, 1000, 1000, 400, 1000, 1000, 100)
/**
 * city and sport must keep indoor's layout of exactly 23 entries, because isSamePreset and
 * generateSetCPFCommand read them by position.
 */
val city: UTSArray<Number> = _uA(850, 1000, 350, 1000, 1000, 125, 750, 1250, 320, 400, 1000, 1000, 500, 1000, 1000, 760, 63, 1000, 1000, 500, 1000, 1000, 120)
val sport: UTSArray<Number> = _uA(900, 1000, 450, 1000, 1000, 200, 1000, 1000, 320, 500, 1000, 1000, 600, 1000, 1000, 850, 75, 1000, 1000, 600, 1000, 1000, 130)

// The 23 stored config values in the same order.
fun currentPresetValues(): UTSArray<Number> = _uA(getAccGnAllMilli(), getDecGnAllMilli(),
    getLowPosAccGtMilli(), getLowPosAccWfMilli(), getLowPosJerkMilli(), getLowNegAccGtMilli(), getLowNegAccWfMilli(), getLowNegJerkMilli(), getLowRangeMilli(),
    getMidPosAccGtMilli(), getMidPosAccWfMilli(), getMidPosJerkMilli(), getMidNegAccGtMilli(), getMidNegAccWfMilli(), getMidNegJerkMilli(), getMidRangeMilli(),
    getHigPosAccGtMilli(), getHigPosAccWfMilli(), getHigPosJerkMilli(), getHigNegAccGtMilli(), getHigNegAccWfMilli(), getHigNegJerkMilli(), getHigRangeMilli())

/**
 * Compares each position with the stored values through numberEquals and returns false at the
 * first difference. An empty preset returns true.
 */
fun isSamePreset(preset: UTSArray<Number>): Boolean {
    val current = currentPresetValues()
    for (i in 0 until preset.size) if (!numberEquals(current[i], preset[i])) return false
    return true
}

// OTA advert: company id 4E42, side byte, then the 8 ASCII PSN bytes last.
fun parseUniversalPSN(hex: String): String = hexToAscii(hex.substring(maxOf(0, hex.length - 16)))

// Phone to shoe frames (normal mode): [0x11][len u16 LE, bytes from index 3][sub][payload]. Sub 4 config,
// sub 6 version; a bare sub reads, a config payload in the CPF layout writes.
fun generateGetCPFCommand(): UTSArray<Number>? = _uA(0x11, 0x01, 0x00, 0x04)
/**
 * The length bytes 01 00 count only the sub byte 6, so the frame is 4 bytes long.
 */
fun generateGetVERCommand(): UTSArray<Number> = _uA(0x11, 0x01, 0x00, 0x06)
/**
 * Returns null for any type other than indoor, city, sport or custom, where custom resends the 23
 * values currently stored.
 */
fun generateSetCPFCommand(type: String): UTSArray<Number>? {
    val values = when (type) { "indoor" -> indoor; "city" -> city; "sport" -> sport; "custom" -> currentPresetValues(); else -> return null }
    // For example, a left lock with fstStpMov false gives 1 or 4 = 5. All six bits set give at
    // most 63, so the high flag byte is always 0.
    var flags = 0
    if (getLeftLock()) flags = flags or 1
    if (getRightLock()) flags = flags or 2
    if (!getFstStpMov()) flags = flags or 4
    if (getHigSpdCruOff()) flags = flags or 8
    if (getMundoMod()) flags = flags or 16
    if (getMidSpdCruOff()) flags = flags or 32
    // cnt is converted to Long, which drops any fraction, so the shifts for bytes 5 to 7 work on
    // whole numbers.
    val cnt = getCnt().toLong()
    // Length 53 counts the sub byte (1), cnt (4), flags (2) and 23 values of 2 bytes each (46),
    // making a 56-byte frame in total. Adding or removing a config value changes that 53.
    val frame = _uA<Number>(0x11, 53, 0x00, 0x04, cnt and 0xFF, (cnt shr 8) and 0xFF, (cnt shr 16) and 0xFF, (cnt shr 24) and 0xFF, flags and 0xFF, flags shr 8)
    // Each value goes out as 16-bit little-endian, so 1000 becomes E8 03, and values above 65535
    // keep only their low 16 bits.
    values.forEach { v -> frame.push(v.toInt() and 0xFF, (v.toInt() shr 8) and 0xFF) }
    return frame
}

/**
 * This uses the same getInstance() lookup as the four names above and repeats it on every access.
 */
val crcManager: CryptoHelper get() = CryptoHelper.getInstance()
