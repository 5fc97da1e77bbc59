// Stand-in for a device: the motorised shoes, a simulated pair that the app reaches through Robolectric's
// Bluetooth shadows (what each shoe does is in the class comment below).
package shoes;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elnevik.android.Helper.CryptoHelper;
import com.elnevik.android.Service.BluetoothService;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.zip.CRC32;

/**
 * Each shoe advertises its side and PSN, offers the secure service
 * (0x5053/0x434D), pairs by nonce exchange, answers bootloader reads from the 512-byte config
 * images it holds (A: battery at byte 90; C: version fields from 0x20) and acknowledges firmware
 * records and jumps. Every answer is computed from what the app wrote, with the project's
 * CryptoHelper. Replies arrive through the main looper.
 * For the uni-app x half a shoe with otaMode false runs in normal mode (service 0x5352/0x5353): it
 * takes plain [0x11][len u16 LE][sub] commands (sub 4 read or write the config, 6 read the version, 0x80
 * restart into OTA mode) and answers by writing S2X frames into the phone's GATT server (sub 0
 * realtime, 1 faults, 4 config, 5 ack, 6 version). In OTA mode (the default) it runs the secure service above.
 */
public class SimulatedShoes {

    public final Shoe left;
    public final Shoe right;
    private final String psn;
    private final BluetoothManager manager;
    private BluetoothGattServer phoneServer;
    private int requestId;
    static final UUID NORMAL_SERVICE = UUID.fromString("00005352-0000-1000-8000-00805f9b34fb");
    static final UUID NORMAL_CHARACTERISTIC = UUID.fromString("00005353-0000-1000-8000-00805f9b34fb");

    public SimulatedShoes(Context context, String psn, String leftAddress, String rightAddress, int battery, String... version) {
        this.psn = psn;
        manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager.getAdapter();
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        shadowOf(adapter).setEnabled(true);
        left = new Shoe(adapter.getRemoteDevice(leftAddress), true, battery, version);
        right = new Shoe(adapter.getRemoteDevice(rightAddress), false, battery, version);
    }

    /**
     * Puts both adverts where the next scan finds them.
     */
    public void advertise(Context context) {
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        for (Shoe shoe : new Shoe[]{left, right}) {
            byte[] value = new byte[9];
            value[0] = (byte) (shoe.isLeft ? 1 : 2);
            System.arraycopy(psn.getBytes(StandardCharsets.US_ASCII), 0, value, 1, 8);
            byte[] record = new byte[4 + value.length];
            record[0] = (byte) (3 + value.length);
            record[1] = (byte) 0xFF;
            record[2] = 0x4E;
            record[3] = 0x42;
            System.arraycopy(value, 0, record, 4, value.length);
            // Signal strength is a fixed -50 dBm and the timestamp is 0, where a real scan reports
            // the measured signal and when the advert arrived.
            shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                    new ScanResult(shoe.device, ScanRecord.parseFromBytes(record), -50, 0L));
        }
    }

    /**
     * The phone's GATT server, where the shoes write their frames in normal mode.
     */
    public void setPhoneServer(BluetoothGattServer server) {
        phoneServer = server;
    }

    /**
     * Hands each shoe's advert of its present mode to the scans running now (uni-app x half):
     * normal mode "T" + PSN + side under company 0x4653, OTA mode the advert above under 0x424E.
     */
    public void advertiseToScans() {
        for (Shoe shoe : new Shoe[]{left, right}) {
            byte[] value = new byte[10];
            value[0] = (byte) (shoe.otaMode ? (shoe.isLeft ? 1 : 2) : 'T');
            System.arraycopy(psn.getBytes(StandardCharsets.US_ASCII), 0, value, 1, 8);
            value[9] = (byte) (shoe.isLeft ? 'L' : 'R');
            byte[] record = new byte[4 + (shoe.otaMode ? 9 : 10)];
            record[0] = (byte) (record.length - 1);
            record[1] = (byte) 0xFF;
            record[2] = (byte) (shoe.otaMode ? 0x4E : 0x53);
            record[3] = (byte) (shoe.otaMode ? 0x42 : 0x46);
            System.arraycopy(value, 0, record, 4, record.length - 4);
            ScanResult result = new ScanResult(shoe.device, ScanRecord.parseFromBytes(record), -50, 0L);
            for (ScanCallback callback : new ArrayList<>(shadowOf(manager.getAdapter().getBluetoothLeScanner()).getScanCallbacks())) {
                // Each live scan callback is called at once on the caller's thread. Android
                // delivers scan results later, through a handler, and the shoe's GATT replies here
                // also go through the main looper.
                callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
    }

    public class Shoe {
        public final BluetoothDevice device;
        public final boolean isLeft;
        public final byte[] configA = new byte[512];
        public final byte[] configC = new byte[512];
        public final List<byte[]> firmwareRecords = new ArrayList<>();
        public final List<Byte> jumps = new ArrayList<>();
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final byte[] psnBytes = psn.getBytes(StandardCharsets.US_ASCII);
        private byte[] phoneNonce;
        private byte[] shoeNonce;
        private int pairingStep;
        private int commandCount;
        private BluetoothGatt gatt;
        private BluetoothGattCharacteristic characteristic;
        public boolean otaMode = true;
        /** Config from byte 4 of the CPF frame on: cnt, flags and the 23 values (52 bytes). */
        public final byte[] config = new byte[52];
        private final String[] version;
        public int voltage = 23000;
        public int steps;
        public int mode;
        /** Error code the shoe's sync reply gives a valid firmware record (0 = accepted). */
        public int writeError;
        /** The shoe echoes the phone's nonce with one byte changed. */
        public boolean wrongNonce;

        Shoe(BluetoothDevice device, boolean isLeft, int battery, String[] version) {
            this.device = device;
            this.isLeft = isLeft;
            this.version = version;
            configA[90] = (byte) battery;
            int[] offsets = {0x20, 0x2C, 0x40, 0x4C, 0x60, 0x6C, 0x80, 0x8C};
            for (int i = 0; i < version.length && i < offsets.length; i++) {
                byte[] field = version[i].getBytes(StandardCharsets.US_ASCII);
                System.arraycopy(field, 0, configC, offsets[i], field.length);
            }
            shadowOf(device).setGattConnectionInterceptor(this::connected);
        }

        public boolean isPaired() {
            return pairingStep == 3;
        }

        public void disconnect() {
            shadowOf(gatt).notifyDisconnection(device.getAddress());
        }

        private void connected(BluetoothGatt gatt) {
            this.gatt = gatt;
            pairingStep = 0;
            shadowOf(manager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device);
            BluetoothGattService service = new BluetoothGattService(otaMode ? BluetoothService.SERVICE_UUID : NORMAL_SERVICE,
                    BluetoothGattService.SERVICE_TYPE_PRIMARY);
            characteristic = new BluetoothGattCharacteristic(otaMode ? BluetoothService.CHARACTERISTIC_UUID : NORMAL_CHARACTERISTIC,
                    BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_WRITE);
            characteristic.addDescriptor(new BluetoothGattDescriptor(BluetoothService.CCCD_UUID,
                    BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(characteristic);
            shadowOf(gatt).addDiscoverableService(service);
            shadowOf(gatt).allowCharacteristicNotification(characteristic);
            BluetoothGattCallback app = shadowOf(gatt).getGattCallback();
            shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
                private int state = BluetoothProfile.STATE_DISCONNECTED;

                @Override
                public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                    if (newState != state) { // a device reports each change once
                        state = newState;
                        app.onConnectionStateChange(g, status, newState);
                    }
                }

                @Override
                public void onServicesDiscovered(BluetoothGatt g, int status) {
                    handler.post(() -> app.onServicesDiscovered(g, status)); // a device answers later
                }

                @Override
                public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                    app.onMtuChanged(g, mtu, status);
                }

                @Override
                public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                    app.onDescriptorWrite(g, d, status);
                }

                @Override
                public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                    received(c.getValue());
                    app.onCharacteristicWrite(g, c, status);
                }

                @Override
                public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value) {
                    app.onCharacteristicChanged(g, c, value);
                }
            });
            handler.post(() -> shadowOf(gatt).notifyConnection(device.getAddress()));
        }

        private void notifyApp(byte[] value) {
            // Calls the app's onCharacteristicChanged directly, so notifications arrive whether or
            // not the app has enabled them in the CCCD, while a BLE peripheral only notifies a
            // client that has written that descriptor.
            handler.post(() -> shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, characteristic, value));
        }

        private void received(byte[] data) {
            if (!otaMode) {
                command(data);
                return;
            }
            if (!isPaired()) {
                byte[] message = CryptoHelper.checkPairingFromShoe(psnBytes, data);
                if (message != null) {
                    pairing(message);
                }
                return;
            }
            byte[] message = CryptoHelper.decrypt(psnBytes, data, phoneNonce);
            if (message == null || message.length < 4 || message[0] != CryptoHelper.BOOTLOADER) {
                return;
            }
            switch (message[2]) {
                case 1: // write one 73-byte record
                    byte[] record = Arrays.copyOfRange(message, 3, message.length);
                    CRC32 crc32 = new CRC32();
                    crc32.update(record, 0, 69);
                    long crc = (record[69] & 0xFFL) | (record[70] & 0xFFL) << 8 | (record[71] & 0xFFL) << 16 | (record[72] & 0xFFL) << 24;
                    boolean valid = crc == crc32.getValue();
                    if (valid && writeError == 0) {
                        firmwareRecords.add(record);
                    }
                    reply(status(valid ? writeError : 1));
                    break;
                case 2: // read 64 bytes of a config image
                    int address = (message[3] & 0xFF) | (message[4] & 0xFF) << 8 | (message[5] & 0xFF) << 16 | (message[6] & 0xFF) << 24;
                    boolean typeC = message[7] == 0x10;
                    int offset = address - (typeC ? 0x100FF400 : 0x08030000);
                    byte[] answer = new byte[72];
                    System.arraycopy(message, 0, answer, 0, 8);
                    answer[1] = 70;
                    System.arraycopy(typeC ? configC : configA, offset, answer, 8, 64);
                    reply(answer);
                    break;
                case 3: // jump: to ST answers, to CY restarts silently
                    jumps.add(message[3]);
                    if (message[3] != 0x10) {
                        reply(status(0));
                    }
                    break;
            }
        }

        private void command(byte[] data) {
            if (data.length < 4 || data[0] != 0x11) {
                return;
            }
            int length = (data[1] & 0xFF) | (data[2] & 0xFF) << 8;
            if (data[3] == (byte) 0x80) { // restart into the bootloader
                otaMode = true;
                handler.post(this::disconnect);
            } else if (data[3] == 4 && length == 53 && data.length == 56) { // write the config
                System.arraycopy(data, 4, config, 0, config.length);
                toPhone(frame(5, new byte[1]));
            } else if (data[3] == 4) {
                toPhone(frame(4, config));
            } else if (data[3] == 6) {
                int[][] fields = {{5, 12}, {17, 20}, {37, 12}, {49, 20}};
                for (int part = 1; part >= 0; part--) {
                    byte[] payload = new byte[65];
                    payload[0] = (byte) part;
                    for (int i = 0; i < 4; i++) {
                        int index = (1 - part) * 4 + i;
                        if (index < version.length) {
                            byte[] text = version[index].getBytes(StandardCharsets.US_ASCII);
                            System.arraycopy(text, 0, payload, fields[i][0] - 4, Math.min(text.length, fields[i][1]));
                        }
                    }
                    toPhone(frame(6, payload));
                }
            }
        }

        /** One realtime frame (sub 0) with the shoe's voltage, steps and mode; scuMode 2 = charging. */
        public void sendRealtime(int scuMode, int temperature, int speed) {
            byte[] payload = new byte[26];
            payload[1] = (byte) scuMode;
            payload[3] = (byte) mode;
            putLE(payload, 4, voltage, 2);
            for (int i = 0; i < 5; i++) {
                putLE(payload, 6 + 2 * i, temperature, 2);
            }
            putLE(payload, 16, speed, 2);
            putLE(payload, 18, steps, 4);
            toPhone(frame(0, payload));
        }

        /** One fault frame (sub 1) with the given fault codes set (code = byte * 8 + bit). */
        public void sendFaults(int... codes) {
            byte[] payload = new byte[46];
            for (int code : codes) {
                payload[code / 8] |= (byte) (1 << (code % 8));
            }
            toPhone(frame(1, payload));
        }

        /** [0x11][len = bytes from index 3][0 or 1][sub][payload]; len counts sub and payload. */
        private byte[] frame(int sub, byte[] payload) {
            byte[] frame = new byte[4 + payload.length];
            frame[0] = 0x11;
            putLE(frame, 1, 1 + payload.length, 2);
            frame[3] = (byte) sub;
            System.arraycopy(payload, 0, frame, 4, payload.length);
            return frame;
        }

        private void toPhone(byte[] frame) {
            handler.post(() -> {
                BluetoothGattCharacteristic c = phoneServer.getService(NORMAL_SERVICE).getCharacteristic(NORMAL_CHARACTERISTIC);
                shadowOf(phoneServer).notifyOnCharacteristicWriteRequest(device, ++requestId, c, false, false, 0, frame);
            });
        }

        private byte[] status(int error) {
            commandCount++;
            return new byte[]{CryptoHelper.BOOTLOADER, 8, 0, 0, 0, (byte) commandCount, (byte) (commandCount >> 8), (byte) error, 0, 0};
        }

        private void reply(byte[] message) {
            notifyApp(CryptoHelper.encrypt(psnBytes, message, shoeNonce));
        }

        private void putLE(byte[] target, int offset, long value, int length) {
            for (int i = 0; i < length; i++) {
                target[offset + i] = (byte) (value >> (8 * i));
            }
        }

        private void pairing(byte[] message) {
            if (pairingStep == 0 && message.length == 19) {
                phoneNonce = Arrays.copyOfRange(message, 3, 19);
                pairingStep = 1;
                if (wrongNonce) {
                    message[3] ^= 1;
                }
                notifyApp(CryptoHelper.encrypt(psnBytes, message, null));
            } else if (pairingStep == 1 && Arrays.equals(Arrays.copyOf(message, 3), CryptoHelper.OK_MESSAGE)) {
                shoeNonce = new byte[16];
                new SecureRandom().nextBytes(shoeNonce);
                byte[] nonceMessage = new byte[19];
                nonceMessage[0] = CryptoHelper.PAIRING;
                nonceMessage[1] = 17;
                System.arraycopy(shoeNonce, 0, nonceMessage, 3, 16);
                pairingStep = 2;
                notifyApp(CryptoHelper.encrypt(psnBytes, nonceMessage, null));
            } else if (pairingStep == 2 && message.length == 19
                    && Arrays.equals(Arrays.copyOfRange(message, 3, 19), shoeNonce)) {
                pairingStep = 3;
                notifyApp(CryptoHelper.encrypt(psnBytes, CryptoHelper.OK_MESSAGE, null));
            }
        }
    }
}
