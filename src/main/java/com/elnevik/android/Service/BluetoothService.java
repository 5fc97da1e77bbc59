/*
 * Drives each shoe through connect, service discovery, notification enable and a nonce-based
 * pairing handshake. After that it routes every notification by state: pairing frames while the
 * side is short of shoeSideOK, else the reply handler of the command pending for that address.
 * Per-shoe state is keyed by device address in maps guarded by the service's own monitor, because
 * GATT callbacks and public calls arrive on different threads. Sync reads and OTA steps go out one
 * per side, each reply releasing the next, until the queue empties or the jump command ends the
 * side. initialize and setCallback must run before connect, which already uses both.
 */
package com.elnevik.android.Service;

import android.Manifest;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;

import com.elnevik.android.Config;
import com.elnevik.android.Helper.BootLoader;
import com.elnevik.android.Helper.CryptoHelper;
import com.elnevik.android.Helper.SharedPreferencesHelper;
import com.elnevik.android.Interface.BluetoothServiceCallback;
import com.elnevik.android.Module.BLEDevice;
import com.elnevik.android.Module.CommandData;
import com.elnevik.android.Module.DataModel;
import com.elnevik.android.Module.GroupDevice;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;

/**
 * The BLE engine, bound by Home and Pairing: connects both shoes of the group on the secure
 * (bootloader) service, pairs each side by nonce exchange, then reads their config (sync) and
 * writes firmware (OTA) one command at a time per side.
 */
public class BluetoothService extends Service {
    private static final String TAG = "==BluetoothService==";

    /**
     * All frames travel on this one characteristic: writes go to it and replies arrive as
     * notifications from it, enabled through the client configuration descriptor.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("00005053-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_UUID = UUID.fromString("0000434d-0000-1000-8000-00805f9b34fb");
    public static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Order matters, because received compares indexOf positions. A state not in this list, such
     * as notStarted, gives -1 and so also counts as still pairing.
     */
    private static final List<String> PAIRING_STAGES = Arrays.asList(Config.pairingInitiated,
            Config.phoneEncryNonceSent, Config.phoneSideOK, Config.sentEncryShoeNonce, Config.shoeSideOK,
            Config.pairedAndSyncing);

    private final IBinder binder = new LocalBinder();
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothServiceCallback callback;
    private GroupDevice groupDevice;
    private BluetoothServiceModel serviceModel;
    /**
     * Open connection per address. write looks up here, so once an entry is removed, writes for
     * that shoe are silently dropped.
     */
    private final Map<String, BluetoothGatt> gattMap = new HashMap<>();
    /**
     * Sides that finished the handshake; pairedSide adds each gatt at most once.
     */
    private final List<BluetoothGatt> checkCompleteGattList = new ArrayList<>();
    // the command awaiting its reply, and the sync commands still to send, per shoe address
    private final Map<String, DataModel> pendingCommand = new HashMap<>();
    private final Map<String, Queue<CommandData>> syncQueue = new HashMap<>();
    /**
     * Addresses whose jump command was written; two entries mean both sides are done.
     */
    private final List<String> otaFinished = new ArrayList<>();
    /**
     * Records times sides, the denominator of the progress percentage.
     */
    private int otaTotal;

    public class LocalBinder extends Binder {
        public BluetoothService getService() {
            return BluetoothService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Creates serviceModel even when it returns false, so sync and OTA calls need this call first
     * whatever its result.
     */
    public boolean initialize() {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager == null ? null : bluetoothManager.getAdapter();
        serviceModel = new BluetoothServiceModel(this);
        return bluetoothAdapter != null;
    }

    public void setCallback(BluetoothServiceCallback callback) {
        this.callback = callback;
    }

    public synchronized void setGroupDevice(GroupDevice groupDevice) {
        this.groupDevice = groupDevice;
    }

    public GroupDevice getCurrentGroup() {
        return groupDevice;
    }

    /**
     * Returns a copy so the caller can iterate without holding the service lock.
     */
    public synchronized List<BluetoothGatt> getCheckCompleteGattList() {
        return new ArrayList<>(checkCompleteGattList);
    }

    public synchronized void clearPairedCompleteDevice() {
        checkCompleteGattList.clear();
    }

    /**
     * Keeps pending read commands so an in-flight sync reply still finds its model, and drops
     * every other pending command.
     */
    public synchronized void resetOtaStatus() {
        serviceModel.resetOtaData();
        otaFinished.clear();
        pendingCommand.values().removeIf(model -> !model.getCommandType().equals(Config.cmdTypeRead));
    }

    public boolean connect(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        // On Android 12 and later without the connect permission, the caller hears of it through
        // the callback and no connection is attempted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            callback.btPermissionDeny(Manifest.permission.BLUETOOTH_CONNECT);
            return false;
        }
        BLEDevice bleDevice = getBleDevice(device.getAddress());
        if (bleDevice != null) {
            // notStarted lies outside PAIRING_STAGES, so frames arriving now go to the pairing
            // path.
            bleDevice.setConnectionState(Config.connecting);
            bleDevice.setPairingState(Config.notStarted);
        }
        callback.connecting();
        // Not auto-connect: one direct LE attempt, whose events all reach gattCallback.
        BluetoothGatt gatt = device.connectGatt(this, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        synchronized (this) {
            // A null gatt is stored too, and write treats it the same as a missing entry.
            gattMap.put(device.getAddress(), gatt);
        }
        return gatt != null;
    }

    /**
     * State is cleared under the lock before the link closes, so a late notification finds no
     * pending command and is ignored.
     */
    public void disconnect(BluetoothGatt gatt) {
        String address = gatt.getDevice().getAddress();
        synchronized (this) {
            checkCompleteGattList.remove(gatt);
            gattMap.remove(address);
            pendingCommand.remove(address);
            syncQueue.remove(address);
        }
        BLEDevice bleDevice = getBleDevice(address);
        if (bleDevice != null) {
            bleDevice.setConnectionState(Config.notConnected);
        }
        gatt.disconnect();
        gatt.close();
    }

    /**
     * Reads the config types asked for, one read frame in flight per shoe.
     */
    public void syncShoesData(List<CommandData> commands) {
        // A shoe that already has a queue only gets these commands appended, since its read chain
        // is still running; only new addresses start a chain here.
        callback.isSyncingData(true);
        List<String> addresses = new ArrayList<>();
        synchronized (this) {
            serviceModel.resetSyncData();
            for (CommandData command : commands) {
                if (!syncQueue.containsKey(command.getAddress())) {
                    syncQueue.put(command.getAddress(), new LinkedList<>());
                    addresses.add(command.getAddress());
                }
                syncQueue.get(command.getAddress()).add(command);
            }
        }
        for (String address : addresses) {
            sendNextSync(address);
        }
    }

    /**
     * Polls one command per call. When getReadCommand returns null, that command is skipped and
     * the method recurses for the next. An empty queue removes the address, and once no address is
     * left the end of the sync is reported.
     */
    private void sendNextSync(String address) {
        CommandData command;
        DataModel model = null;
        synchronized (this) {
            Queue<CommandData> queue = syncQueue.get(address);
            command = queue == null ? null : queue.poll();
            if (command != null && serviceModel.getReadCommand(address, command.getConfigType(), null) != null) {
                // The model for this read is taken as the last entry of syncDataModelList after
                // getReadCommand.
                model = serviceModel.syncDataModelList.get(serviceModel.syncDataModelList.size() - 1);
                pendingCommand.put(address, model);
            }
            if (command == null) {
                syncQueue.remove(address);
            }
        }
        if (model != null) {
            write(address, model.getCommand());
        } else if (command != null) {
            sendNextSync(address);
        } else if (isSyncDone()) {
            callback.isSyncingData(false);
        }
    }

    private synchronized boolean isSyncDone() {
        return syncQueue.isEmpty();
    }

    private void receivedSync(String address, DataModel model, byte[] data) {
        DataModel result = BootLoader.receivedData(this, model, data);
        // A reply spread over several frames keeps the same pending model and requests the next
        // frame. With frameCount 3, replies 1 and 2 each ask again, and the third reaches the
        // final step.
        if (result != null && result.getReceiveDto().getReceivedData().size() < result.getReceiveDto().getFrameCount()) {
            write(address, serviceModel.getReadCommand(address, result.getConfigType(), result));
            return;
        }
        synchronized (this) {
            pendingCommand.remove(address);
        }
        // A reply the check rejects ends this read as failed, and the next queued read starts.
        if (result != null) {
            serviceModel.doToFinalData(result);
        }
        // configTypeA is reported as the battery result and any other type as the version, with
        // true when the read produced a result.
        if (model.getConfigType().equals(DataModel.configTypeA)) {
            callback.syncBatteryResult(result != null);
        } else {
            callback.syncVersion(result != null);
        }
        sendNextSync(address);
    }

    /**
     * Writes the image to both shoes at once, record by record, each reply releasing the next.
     */
    public void otaShoes(List<byte[]> firmwares, List<CommandData> commands) {
        callback.isUpdating(true);
        GroupDevice storedGroup = SharedPreferencesHelper.getCurrentGroupDevice(this);
        synchronized (this) {
            serviceModel.resetOtaData();
            serviceModel.otaInit(firmwares, 0, 0);
            otaFinished.clear();
            // With 100 records and two shoes this is 200.
            otaTotal = firmwares.size() * commands.size();
        }
        callback.otaProgressResult(0);
        for (CommandData command : commands) {
            // The side is looked up in the group saved in SharedPreferences, not in the
            // groupDevice field.
            BLEDevice bleDevice = findDevice(storedGroup, command.getAddress());
            DataModel model;
            synchronized (this) {
                model = serviceModel.getOtaCommand(this, serviceModel.startToWrite(bleDevice));
            }
            sendOta(command.getAddress(), model);
        }
    }

    /**
     * After a jump command the side is finished and nothing stays pending; any other command stays
     * pending until its reply. Success is reported only by the call whose jump brings the finished
     * count to two.
     */
    private void sendOta(String address, DataModel model) {
        boolean finished;
        synchronized (this) {
            // no reply comes after the jump to CY: that side is done once it is written
            finished = model.getCommandType().equals(Config.cmdTypeJumpCY);
            if (finished) {
                otaFinished.add(address);
                pendingCommand.remove(address);
            } else {
                pendingCommand.put(address, model);
            }
        }
        write(address, model.getCommand());
        if (finished && otaFinished.size() == 2) {
            callback.otaProgressResult(100);
            callback.isUpdating(false);
            callback.otaComplete(Config.otaSuccess);
        }
    }

    private void receivedOta(String address, DataModel model, byte[] data) {
        DataModel next;
        synchronized (this) {
            // A reply BootLoader rejects clears pending commands for both sides, so the other
            // side's later replies find no model and are ignored.
            if (BootLoader.receivedData(this, model, data) == null) {
                pendingCommand.clear();
                next = null;
            } else {
                next = serviceModel.getOtaCommand(this, model);
            }
        }
        // A null next command, whether from a rejection or from getOtaCommand, ends the update as
        // failed.
        if (next == null) {
            callback.isUpdating(false);
            callback.otaComplete(Config.otaFail);
            return;
        }
        // Integer percentage: left 30 plus right 20 over 200 gives 25.
        callback.otaProgressResult((serviceModel.totalLeftIndex + serviceModel.totalRightIndex) * 100 / otaTotal);
        sendOta(address, next);
    }

    private BLEDevice getBleDevice(String address) {
        return findDevice(groupDevice, address);
    }

    /**
     * Matches the address against the left then the right device; null when the group is null or
     * neither matches.
     */
    private static BLEDevice findDevice(GroupDevice group, String address) {
        if (group == null) {
            return null;
        }
        if (group.getLeftDevice() != null && address.equals(group.getLeftDevice().getAddress())) {
            return group.getLeftDevice();
        }
        if (group.getRightDevice() != null && address.equals(group.getRightDevice().getAddress())) {
            return group.getRightDevice();
        }
        return null;
    }

    private void write(String address, byte[] value) {
        BluetoothGatt gatt;
        synchronized (this) {
            gatt = gattMap.get(address);
        }
        // A missing connection, a null frame (such as a failed encrypt) or an undiscovered service
        // drops the write without notice.
        if (gatt == null || value == null || gatt.getService(SERVICE_UUID) == null) {
            return;
        }
        BluetoothGattCharacteristic characteristic = gatt.getService(SERVICE_UUID).getCharacteristic(CHARACTERISTIC_UUID);
        // Writes are without response, so the shoe's notification is the only acknowledgement.
        // Android 13 and later pass the value in the call; older versions set it on the
        // characteristic first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            gatt.writeCharacteristic(characteristic, value, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        } else {
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            characteristic.setValue(value);
            gatt.writeCharacteristic(characteristic);
        }
    }

    /**
     * Reports the group's combined stage only when both sides exist, giving -1 if that state is
     * not in PAIRING_STAGES.
     */
    private void setPairingState(BLEDevice bleDevice, String state) {
        bleDevice.setPairingState(state);
        GroupDevice group = groupDevice;
        if (group != null && group.getLeftDevice() != null && group.getRightDevice() != null) {
            callback.pairingCompletedStage(PAIRING_STAGES.indexOf(group.getPairingState()));
        }
    }

    /**
     * Phone nonce out, the shoe's echo of it, OK, the shoe's nonce in and echoed, the shoe's OK.
     */
    private void receivedPairing(BluetoothGatt gatt, BLEDevice bleDevice, byte[] data) {
        // The PSN string's bytes in the platform default charset are what the key is derived from.
        byte[] psn = bleDevice.getPsnString().getBytes();
        byte[] message = CryptoHelper.checkPairingFromShoe(psn, data);
        if (message == null) {
            return;
        }
        String address = gatt.getDevice().getAddress();
        // Bytes 3 to 18, fewer when the frame is shorter; a full frame yields 16.
        byte[] nonce = Arrays.copyOfRange(message, 3, Math.min(message.length, 19));
        // Frames arriving in any other state are ignored.
        switch (bleDevice.getPairingState()) {
            case Config.phoneEncryNonceSent:
                // The shoe must echo the phone nonce exactly; on a mismatch the state stays put
                // and the next frame is checked again.
                if (Arrays.equals(nonce, bleDevice.getNonceSentByPhone())) {
                    setPairingState(bleDevice, Config.phoneSideOK);
                    write(address, CryptoHelper.encrypt(psn, CryptoHelper.OK_MESSAGE, null));
                }
                break;
            case Config.phoneSideOK:
                // The whole decrypted frame is encrypted again and sent back, echoing the shoe's
                // nonce.
                bleDevice.setNonceSentByShoe(nonce);
                setPairingState(bleDevice, Config.sentEncryShoeNonce);
                write(address, CryptoHelper.encrypt(psn, message, null));
                break;
            case Config.sentEncryShoeNonce:
                // Only the first three bytes are compared, so trailing bytes do not matter.
                if (Arrays.equals(Arrays.copyOf(message, 3), CryptoHelper.OK_MESSAGE)) {
                    setPairingState(bleDevice, Config.shoeSideOK);
                    pairedSide(gatt);
                }
                break;
        }
    }

    private void pairedSide(BluetoothGatt gatt) {
        GroupDevice group = groupDevice;
        synchronized (this) {
            if (!checkCompleteGattList.contains(gatt)) {
                checkCompleteGattList.add(gatt);
            }
        }
        // The group-wide steps run only once the group's combined state reads shoeSideOK. Then
        // both sides are marked connected and moved to pairedAndSyncing, and the group is saved
        // before the callback.
        if (group == null || !Config.shoeSideOK.equals(group.getPairingState())) {
            return;
        }
        group.getLeftDevice().setConnectionState(Config.connected);
        group.getRightDevice().setConnectionState(Config.connected);
        setPairingState(group.getLeftDevice(), Config.pairedAndSyncing);
        setPairingState(group.getRightDevice(), Config.pairedAndSyncing);
        SharedPreferencesHelper.setCurrentGroupDevice(this, group);
        callback.completePairingWithBoth(true, true);
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            String address = gatt.getDevice().getAddress();
            BLEDevice bleDevice = getBleDevice(address);
            // The handshake continues in onServicesDiscovered and then onDescriptorWrite.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                if (bleDevice != null) {
                    setPairingState(bleDevice, Config.pairingInitiated);
                }
                callback.connected();
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (bleDevice != null) {
                    bleDevice.setConnectionState(Config.notConnected);
                }
                // Locks on the service, not the anonymous callback, so this shares the monitor
                // that guards the maps everywhere else.
                synchronized (BluetoothService.this) {
                    checkCompleteGattList.remove(gatt);
                    gattMap.remove(address);
                    pendingCommand.remove(address);
                    syncQueue.remove(address);
                }
                gatt.close();
                callback.disconnected();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(SERVICE_UUID);
            // A failed discovery or a missing service ends the handshake here, with no retry.
            if (status != BluetoothGatt.GATT_SUCCESS || service == null) {
                return;
            }
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(CHARACTERISTIC_UUID);
            // Notifications need both the local enable and the descriptor write to the shoe.
            gatt.setCharacteristicNotification(characteristic, true);
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCCD_UUID);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            } else {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            BLEDevice bleDevice = getBleDevice(gatt.getDevice().getAddress());
            if (status != BluetoothGatt.GATT_SUCCESS || bleDevice == null) {
                return;
            }
            // A fresh random nonce per connection is kept on the device so the shoe's echo can be
            // compared with it.
            byte[] phoneNonce = new byte[16];
            new SecureRandom().nextBytes(phoneNonce);
            bleDevice.setNonceSentByPhone(phoneNonce);
            setPairingState(bleDevice, Config.phoneEncryNonceSent);
            write(gatt.getDevice().getAddress(), CryptoHelper.getPhoneNonceCommand(bleDevice.getPsnString().getBytes(), phoneNonce));
        }

        // Android 13 and later deliver the value here, and older versions call the overload below;
        // both feed received.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            received(gatt, value);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            received(gatt, characteristic.getValue());
        }
    };

    private void received(BluetoothGatt gatt, byte[] value) {
        String address = gatt.getDevice().getAddress();
        BLEDevice bleDevice = getBleDevice(address);
        DataModel model;
        synchronized (this) {
            model = pendingCommand.get(address);
        }
        // Pairing takes precedence while a known side is short of shoeSideOK. A device outside the
        // group skips it and goes by its pending command, and with none the frame is dropped.
        if (bleDevice != null && PAIRING_STAGES.indexOf(bleDevice.getPairingState()) < PAIRING_STAGES.indexOf(Config.shoeSideOK)) {
            receivedPairing(gatt, bleDevice, value);
        } else if (model != null && model.getCommandType().equals(Config.cmdTypeRead)) {
            receivedSync(address, model, value);
        } else if (model != null) {
            receivedOta(address, model, value);
        }
    }
}
