package uni.UNI1940137

import android.os.Looper
import io.dcloud.uts.UTSArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** ReceiveData's parsing of the shoes' S2X frames, where the BLE job tests don't reach. */
@RunWith(RobolectricTestRunner::class)
class ReceiveDataTest {
    private fun frame(sub: Int, payload: IntArray): UTSArray<Number> =
        UTSArray<Number>().apply { push(0x11, (payload.size + 1) and 0xFF, (payload.size + 1) shr 8, sub); payload.forEach { push(it) } }
    private fun receive(sub: Int, payload: IntArray, side: String = "R") {
        default__10.extractPayload(frame(sub, payload), side)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun batteryBandsFallWhileDischargingAndOnlyRiseWhileCharging() {
        val rd = default__10
        val discharging = listOf(23.85, 23.0, 22.2, 21.5, 19.6, 18.0).map { rd.getBattery(0, it, 0).toInt() }
        assertEquals(listOf(100, 74, 50, 25, 10, 10), discharging)
        assertEquals(40, rd.getBattery(0, 23.0, 40).toInt()) // never rises without the charger
        assertEquals(100, rd.getBattery(2, 24.9, 50).toInt())
        assertEquals(50, rd.getBattery(2, 19.6, 50).toInt()) // never falls on the charger
        assertEquals(37, rd.getBattery(0, 0, 37).toInt())
    }

    @Test
    fun faultBitsMapThroughRangesAndUnknownCodesAreDropped() {
        setError(0)
        receive(1, IntArray(46).also { it[135 / 8] = 1 shl (135 % 8); it[0] = 1 shl 5 }) // 135 ends the charger range, 5 is no fault
        assertEquals(2, getError().toInt())
        receive(1, IntArray(46).also { it[136 / 8] = 1 shl (136 % 8) })
        assertEquals(2, getError().toInt())
    }

    @Test
    fun configFlagsGiveLockCruiseStartAndPreset() {
        val payload = IntArray(52)
        payload[4] = 1 or 8 or 32 // crawl lock, low-speed and fast-step cruise off; still clear
        city.forEachIndexed { i, v -> payload[6 + 2 * i] = v.toInt() and 0xFF; payload[7 + 2 * i] = v.toInt() shr 8 }
        val count = getGetCPFcnt().toInt()
        receive(4, payload, "L") // only the right foot's config counts
        assertEquals(count, getGetCPFcnt().toInt())
        receive(4, payload)
        assertEquals(listOf("leftShoe", "bothOff", "city"), listOf(getLockShoe(), getCruise(), getPreset()))
        assertEquals(true, getFstStpMov())
    }
}
