/*
 * Finds BLE devices that advertise a given PSN and reports them through a BleScanCallback. init
 * must return true first, because it is what gets the LE scanner; until then startScan and
 * stopScan skip the scanner call. startScan resets the seen-device list, stores the PSN and starts
 * scanning with the one shared ScanCallback. That callback sends each result to detectBleDevice
 * and each failure to scanFailed. stopScan passes the same callback, so the scan it stops is the
 * one startScan started.
 */
package com.elnevik.android.Service;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.elnevik.android.Config;
import com.elnevik.android.Interface.BleScanCallback;
import com.elnevik.android.Module.BLEDevice;
import com.elnevik.android.R;

import java.util.ArrayList;
import java.util.List;

public class BleScan {
    private static final String TAG = "==BleScan==";
    private final Context mContext;
    private final int sdkVersion;

    private BluetoothLeScanner bleScanner;
    private final BleScanCallback callback;
    /**
     * Devices already seen since the last startScan. Each device is examined only on its first
     * result, so later advertisements from it are ignored even if their data differ.
     */
    private final ArrayList<BluetoothDevice> mBleDeviceList = new ArrayList<>();
    /**
     * PSN that detectBleDevice compares against; each startScan replaces it.
     */
    private String psnString;

    private final android.bluetooth.le.ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            detectBleDevice(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
            if (sdkVersion >= android.os.Build.VERSION_CODES.S) {
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(mContext, mContext.getString(R.string.msg_bt_connect_permission_deny), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            for (int i = 0; i < results.size(); i++) {
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);

            if (callback != null)
                callback.scanFailed(errorCode);
        }
    };

    public BleScan(Context mContext, BleScanCallback callback) {
        this.mContext = mContext;
        this.callback = callback;
        sdkVersion = android.os.Build.VERSION.SDK_INT;
        psnString = "";
    }

    /**
     * Shows a toast and returns false when there is no adapter, no LE scanner, or any permission
     * from Config.getBluetoothPermissions is not granted; the first missing permission ends the
     * check.
     */
    public boolean init() {
        final BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter mBluetoothAdapter = bluetoothManager.getAdapter();

        if (mBluetoothAdapter == null) {
            Toast.makeText(mContext, mContext.getString(R.string.msg_device_not_support_bt), Toast.LENGTH_SHORT).show();
            return false;
        }
        bleScanner = mBluetoothAdapter.getBluetoothLeScanner();

        if (bleScanner == null) {
            Toast.makeText(mContext, mContext.getString(R.string.msg_device_not_support_bt), Toast.LENGTH_SHORT).show();
            return false;
        }

        for (String permission : Config.getBluetoothPermissions()) {
            if (ActivityCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(mContext, mContext.getString(R.string.msg_need_bluetooth_permissions), Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return true;
    }

    private void clearBTDeviceList() {
        this.mBleDeviceList.clear();
    }


    /**
     * The device joins the seen list before its data are checked, so a device whose first result
     * does not match is not checked again in this scan. Each manufacturer-specific entry of at
     * least 8 bytes has its last 8 bytes turned into a string with the default charset and
     * compared with the PSN; for a 12-byte entry that is bytes 4 to 11. Each matching entry fires
     * deviceDetect, so one device can be reported more than once.
     */
    private void detectBleDevice(ScanResult result) {

        BluetoothDevice device = result.getDevice();

        if (!mBleDeviceList.contains(device)) {
            mBleDeviceList.add(device);
            if (result.getScanRecord() != null) {
                SparseArray<byte[]> mSpecificData = result.getScanRecord().getManufacturerSpecificData();

                for (int i = 0; i < mSpecificData.size(); i++) {
                    byte[] data = mSpecificData.get(mSpecificData.keyAt(i));
                    // the last 8 bytes of the manufacturer data carry the PSN
                    if (data.length >= 8) {
                        byte[] tempAddress = new byte[8];
                        System.arraycopy(data, data.length - 8, tempAddress, 0, 8);
                        String tempPsnString = new String(tempAddress);
                        if (tempPsnString.equals(psnString)) {
                            BLEDevice bleDevice = new BLEDevice(device, data, psnString, result.getRssi());
                            callback.deviceDetect(bleDevice);
                        }
                    }
                }
            }
        }
    }

    /**
     * The list is cleared and the PSN stored before the permission check, so a denied call still
     * resets them. From API S onward, BLUETOOTH_SCAN must be granted; otherwise only a toast is
     * shown.
     */
    public void startScan(String psnString) {
        clearBTDeviceList();
        this.psnString = psnString;

        if (sdkVersion >= android.os.Build.VERSION_CODES.S) {
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(mContext, mContext.getString(R.string.msg_bt_scan_permission_deny), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (bleScanner != null) bleScanner.startScan(scanCallback);
    }

    /**
     * Needs the same BLUETOOTH_SCAN grant from API S onward; without it the stop call is skipped
     * and only a toast is shown.
     */
    public void stopScan() {
        if (sdkVersion >= android.os.Build.VERSION_CODES.S) {
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(mContext, mContext.getString(R.string.msg_bt_scan_permission_deny), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (bleScanner != null) bleScanner.stopScan(scanCallback);
    }


}
