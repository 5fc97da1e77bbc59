/*
 * Runs the app's Bluetooth singleton against SimulatedShoes, a simulated left and right pair,
 * under Robolectric. It covers scanning, connecting, live frames, presets, OTA entry, bootloader
 * reads, firmware writing and disconnects. setUp grants permissions and builds the shoes in normal
 * mode. connectNormal and connectOta bring the link up step by step, and tests read the results
 * from the app's global store getters. Time passes only through idle, which advances the main
 * looper. tearDown shuts Bluetooth down and resets the shared store and shoe list, since they
 * outlive each test.
 */
package uni.UNI1940137

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattServer
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shoes.SimulatedShoes
import io.dcloud.uts.Uint8Array
import uts.sdk.modules.xweBluetooth.XWEBlueServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BluetoothJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var shoes: SimulatedShoes
    private val ble get() = Bluetooth.getInstance()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The phone's GATT server (private in the plugin). */
    private fun phoneServer(): BluetoothGattServer {
        // Reaches the GATT server through two private fields, xweBlueServer on the plugin and
        // mGattServer on its manager. Renaming either field breaks every test that connects.
        val f = Bluetooth::class.java.getDeclaredField("xweBlueServer").apply { isAccessible = true }
        val manager = (f.get(ble) as XWEBlueServer).mBlueServerManager!!
        val g = manager.javaClass.getDeclaredField("mGattServer").apply { isAccessible = true }
        return g.get(manager) as BluetoothGattServer
    }

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        io.dcloud.uts.UTSAndroid.hostActivity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        createApp().globalData.api = "http://127.0.0.1:1" // the live-data socket opened after connect stays on loopback
        // The shoes get PSN AB12CD34 and the left and right addresses reused below as leftId and
        // rightId. They also get eight version parts, which come back joined by commas in the
        // version checks.
        shoes = SimulatedShoes(app, "AB12CD34", "00:11:22:33:44:01", "00:11:22:33:44:02", 80,
            "ST-1.2", "BOARD-A", "CY-2.0", "MOTOR-3", "4", "5", "6", "7")
        // Both sides start outside OTA mode, so the first connect goes through the normal
        // handshake; the OTA-entry write later turns the mode on.
        shoes.left.otaMode = false
        shoes.right.otaMode = false
    }

    private val leftId = "00:11:22:33:44:01"
    private val rightId = "00:11:22:33:44:02"

    /** K1-K3 as ConnectShoes runs them: permission, init, scan, connect both sides (normal mode). */
    private fun connectNormal() {
        ble.checkPermission()
        idle(1000)
        val server = phoneServer()
        // Robolectric's server does not report the added service itself.
        shadowOf(server).gattServerCallback.onServiceAdded(BluetoothGatt.GATT_SUCCESS, server.services.last())
        shoes.setPhoneServer(server)
        idle(1000)
        // Advertising fills shoeList. The scanned PSN carries an A100 prefix before the simulated
        // PSN, so the pair is found as A100AB12CD34.
        shoes.advertiseToScans()
        val shoe = shoeList.first { it.psn == "A100AB12CD34" }
        setPsn(shoe.psn)
        // Only the left side is connected by address. The right side's address goes into the store
        // first, and the connect test expects both sides to end up initialized.
        setRightDeviceId(shoe.rightDeviceId)
        ble.connect("L", shoe.leftDeviceId)
        idle(3000)
    }

    /** K6-K7: enter OTA from normal mode, reconnect to the bootloader and pair. */
    private fun connectOta() {
        connectNormal()
        ble.writeAll("进入OTA")
        idle(1000)
        // These reset flags are set after the OTA-entry write, so the next connect reaches both
        // bootloaders. otaConnectPairsBothShoes checks for PAIRED on each side.
        setLeftResetToOTA(true)
        setRightResetToOTA(true)
        ble.connect("L", leftId)
        idle(5000)
    }

    @After
    fun tearDown() {
        ble.exitBle()
        idle(1000)
        // The store and shoeList keep their values between tests. The list is therefore emptied
        // with splice, and the ids, versions and PSN are reset to empty.
        shoeList.splice(0, shoeList.length)
        setLeftDeviceId(""); setRightDeviceId(""); setLeftVersion(""); setRightVersion(""); setPsn("")
    }

    @Test
    fun permissionAndInitStartTheScanAndThePhoneServer() {
        ble.checkPermission()
        idle(1000)
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).scanCallbacks.isNotEmpty())
        assertTrue(phoneServer().getService(java.util.UUID.fromString("00005352-0000-1000-8000-00805f9b34fb")) != null)
    }

    @Test
    fun scanListsThePairWithModelIdsAndAdvertType() {
        ble.checkPermission()
        idle(1000)
        shoes.advertiseToScans()
        val shoe = shoeList.single()
        assertEquals(listOf("A100AB12CD34", "Moonwalkers", leftId, rightId, "THIRD_CONN", "THIRD_CONN"),
            listOf(shoe.psn, shoe.model, shoe.leftDeviceId, shoe.rightDeviceId, shoe.leftAdvType, shoe.rightAdvType))
    }

    @Test
    fun connectJoinsBothSidesAndReadsConfigAndVersion() {
        shoes.left.config[4] = 3 // crawl and walk lock
        shoes.right.config[4] = 3
        connectNormal()
        assertTrue(getInitLeftChaSuccess() && getInitRightChaSuccess() && !getNoShoe())
        assertEquals("ST-1.2,BOARD-A,CY-2.0,MOTOR-3,4,5,6,7", getLeftVersion())
        assertEquals("any", getLockShoe())
    }

    @Test
    fun realtimeAndFaultFramesReachTheStore() {
        connectNormal()
        shoes.left.voltage = 24000
        shoes.left.steps = 1234
        shoes.left.sendRealtime(0, 31, 500)
        idle(300)
        assertEquals(1234, (currentSteps.value as Number).toInt())
        assertEquals(31, getLeftMotorTemp().toInt())
        assertEquals(100, getLeftElectricity().toInt())
        shoes.right.sendFaults(217)
        idle(300)
        assertEquals(3, getError().toInt())
    }

    @Test
    fun aPresetWrittenToTheShoesIsReadBack() {
        connectNormal()
        setCnt(getCnt().toInt() + 1)
        ble.writeAll("sport")
        idle(1500)
        // Bytes 36 and 37 form a little-endian 16-bit value. 850 is 0x0352, so config[36] must be
        // 0x52 and config[37] must be 0x03.
        assertEquals(850, (shoes.right.config[36].toInt() and 0xFF) or (shoes.right.config[37].toInt() and 0xFF shl 8))
        assertEquals("sport", getPreset())
    }

    @Test
    fun enterOtaRestartsTheShoesAndTheDisconnectClearsTheState() {
        connectNormal()
        ble.writeAll("进入OTA")
        idle(1000)
        assertTrue(shoes.left.otaMode && shoes.right.otaMode)
        assertTrue(getNoShoe() && !getLeftCha())
    }

    @Test
    fun otaConnectPairsBothShoes() {
        connectOta()
        assertEquals("PAIRED", getLeftDeviceOTAState())
        assertEquals("PAIRED", getRightDeviceOTAState())
        assertTrue(getWriteLeftSuccess() && getWriteRightSuccess())
    }

    @Test
    fun bootloaderReadGivesTheFirmwareVersion() {
        connectOta()
        firmwareManager.readAllConfig()
        idle(5000)
        assertEquals("ST-1.2,BOARD-A,CY-2.0,MOTOR-3,4,5,6,7", deviceConfig.getFirmwareVersionFromConfig(leftId))
        assertEquals("ST-1.2,BOARD-A,CY-2.0,MOTOR-3,4,5,6,7", deviceConfig.getFirmwareVersionFromConfig(rightId))
    }

    @Test
    fun firmwareIsCheckedAndWrittenToBothShoesThenJumps() {
        connectOta()
        // Each side gets three records, two with 0x08 and one with 0x10 as their second argument.
        // The left shoe must then jump with 0x08 and then 0x10, and the two transfer indexes must
        // add up to 6, three per side.
        val image = record(0x08000000, 0x08) + record(0x08000040, 0x08) + record(0x10050000, 0x10)
        val valid = firmwareManager.checkFirmwareValid(Uint8Array(image))!!
        firmwareManager.startBlond(valid, leftId)
        firmwareManager.startBlond(valid, rightId)
        idle(5000)
        assertEquals(3, shoes.left.firmwareRecords.size)
        assertEquals(3, shoes.right.firmwareRecords.size)
        assertEquals(listOf<Byte>(0x08, 0x10), shoes.left.jumps)
        assertEquals(6, otaTransfer.leftDataIndex.toInt() + otaTransfer.rightDataIndex.toInt())
    }

    @Test
    fun aShoeSideRecordAt0x90500000PassesTheCheckWithoutBeingWritten() {
        val image = record(0x10050000, 0x10) + record(0x90500000, 0x10)
        // Of the two records, the checked result keeps only one. So the record at 0x90500000
        // passes the check but is not among those to write.
        assertEquals(1, firmwareManager.checkFirmwareValid(Uint8Array(image))!!.length.toInt())
    }

    @Test
    fun exitBleClosesBothConnectionsAndTheServer() {
        connectNormal()
        val server = phoneServer()
        // The server is fetched before exitBle so its services can still be checked after the
        // plugin lets go of it.
        ble.exitBle()
        idle(1000)
        assertTrue(server.services.isEmpty())
        assertTrue(getNoShoe() && !getInitLeftChaSuccess())
    }

    @Test
    fun aShoeDroppingOutClearsItsSide() {
        connectNormal()
        shoes.left.disconnect()
        idle(500)
        assertTrue(getNoShoe() && !getLeftCha() && !getInitLeftChaSuccess())
        assertTrue(getInitRightChaSuccess())
    }
}
