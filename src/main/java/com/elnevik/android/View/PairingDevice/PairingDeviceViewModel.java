/*
 * Holds the pairing screen's state as LiveData and receives events from both the BLE scanner and
 * the Bluetooth service. startScan normalizes the code into psnString, starts a BleScan and
 * schedules stopScan after SCAN_PERIOD. Each detected device is collected until a matching left
 * and right are both present. That ends the scan early and posts true. If the timeout fires first
 * without a full group, false is posted. Service callbacks forward disconnection, pairing stage
 * and completion of both sides, and the remaining service callbacks are empty.
 */
package com.elnevik.android.View.PairingDevice;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elnevik.android.Interface.BleScanCallback;
import com.elnevik.android.Interface.BluetoothServiceCallback;
import com.elnevik.android.Module.BLEDevice;
import com.elnevik.android.Module.GroupDevice;
import com.elnevik.android.Module.LoadingDTO;
import com.elnevik.android.Module.MessageDTO;
import com.elnevik.android.R;
import com.elnevik.android.Service.BleScan;

import java.util.ArrayList;
import java.util.List;

public class PairingDeviceViewModel extends AndroidViewModel implements BleScanCallback, BluetoothServiceCallback {

    private static final String TAG = "==PairingDeviceViewModel==";

    private final MutableLiveData<LoadingDTO> mLoading = new MutableLiveData<>();

    private final MutableLiveData<MessageDTO> mMessage = new MutableLiveData<>();

    private final MutableLiveData<Boolean> mScanResult = new MutableLiveData<>();

    private final MutableLiveData<Boolean> mDisconnected = new MutableLiveData<>();

    /**
     * Holds the pairing stage, or -1 after a permission denial.
     */
    private final MutableLiveData<Integer> mPairingCompletedStage = new MutableLiveData<>();

    private final MutableLiveData<Boolean> mCompletePairingBoth = new MutableLiveData<>();

    /**
     * Gets every device the scanner reports, whether or not its psn matches; startScan empties it.
     */
    private final List<BLEDevice> scanDeviceList = new ArrayList<>();

    private final List<String> scanAdvertisementData = new ArrayList<>();

    /**
     * Scan timeout in milliseconds, so 10 seconds.
     */
    private static final long SCAN_PERIOD = 10_000;

    private BleScan bleScan;

    /**
     * Read by the activity to build the GroupDevice; holds the upper-cased code, cut to its last 8
     * characters when longer.
     */
    public String psnString = "";

    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * view model; stopScan runs there and uses setValue.
     */
    private final Handler handler = new Handler();

    public PairingDeviceViewModel(Application application) {
        super(application);

        bleScan = new BleScan(getApplication(), this);

        // When init fails, bleScan stays null, and startScan then reports a failed scan without scanning.
        if (!bleScan.init()) {
            bleScan = null;
        }
    }

    public LiveData<LoadingDTO> isLoading() {
        return mLoading;
    }

    public LiveData<MessageDTO> getMessage() {
        return mMessage;
    }

    public LiveData<Boolean> getScanResult() {
        return mScanResult;
    }

    public LiveData<Boolean> btDisconnected() {
        return mDisconnected;
    }

    public LiveData<Integer> getPairingCompletedStage() {
        return mPairingCompletedStage;
    }

    public LiveData<Boolean> getCompletePairedBoth() {
        return mCompletePairingBoth;
    }

    public void startScan(String scanPsnString) {
        // setValue must run on the main thread; the activity calls this from onCreate.
        mLoading.setValue(new LoadingDTO(true, ""));

        scanDeviceList.clear();
        scanAdvertisementData.clear();
        // Example: "ab12cd34ef" has length 10, becomes "AB12CD34EF", and substring(2) gives
        // "12CD34EF"; a code such as "ab12" stays "AB12".
        psnString = scanPsnString.toUpperCase();
        if (scanPsnString.length() >= 8) {
            psnString = scanPsnString.toUpperCase().substring(scanPsnString.length() - 8);
        }

        // Stops scanning after a pre-defined scan period.
        if (bleScan != null) {
            // Cancels a timeout left from an earlier scan so it cannot end this one early.
            handler.removeCallbacks(stopScan);
            bleScan.startScan(psnString);
            handler.postDelayed(stopScan, SCAN_PERIOD);
        } else {
            // With no scanner the list is empty, so stopScan posts a failed result at once.
            stopScan.run();
        }
    }

    public void startPairingDevice() {
        mLoading.setValue(new LoadingDTO(true, ""));
    }

    public List<BLEDevice> getScanDeviceList() {
        if (scanDeviceList == null) {
            return new ArrayList<>();
        }
        return scanDeviceList;
    }

    /**
     * The psn comparison is exact and case-sensitive against the upper-cased psnString. True only
     * when at least one matching device exists on each side.
     */
    private boolean hasGroup(List<BLEDevice> scanDeviceList, String scanPsnString) {
        // Check that both sides of the group were found.
        GroupDevice groupDevice = new GroupDevice();

        for (BLEDevice device : scanDeviceList) {
            if (device.getPsnString().equals(scanPsnString)) {
                if (device.isLeftSide()) {
                    groupDevice.setLeftDevice(device);
                } else {
                    groupDevice.setRightDevice(device);
                }
            }
        }

        return (groupDevice.getLeftDevice() != null && groupDevice.getRightDevice() != null);
    }

    /**
     * Device Scanner
     */
    @Override
    public void scanFailed(int errorCode) {
        // postValue is used because scanner callbacks may arrive off the main thread.
        mLoading.postValue(new LoadingDTO(false, ""));
        mScanResult.postValue(false);
        mMessage.postValue(new MessageDTO("", getApplication().getString(R.string.msg_bt_scan_failed, String.valueOf(errorCode))));
    }

    @Override
    public void deviceDetect(BLEDevice device) {
        scanDeviceList.add(device);

        // The size check short-circuits the search until two devices are present.
        if (scanDeviceList.size() >= 2 && hasGroup(scanDeviceList, psnString)) {
            mLoading.postValue(new LoadingDTO(false, ""));

            Log.d(TAG, "DeviceDetect stop scan");
            bleScan.stopScan();

            // Removing the pending timeout keeps stopScan from running after success; the true
            // result is posted here instead.
            handler.removeCallbacks(stopScan);
            mScanResult.postValue(true);
        }
    }

    @Override
    public void detectAdvertisementData(String psn) {
        scanAdvertisementData.add(psn);
    }

    @Override
    public void btPermissionDeny(String message) {
        mLoading.postValue(new LoadingDTO(false, ""));
        // The -1 stage makes the activity show the retry layout.
        mPairingCompletedStage.setValue(-1);
        mMessage.postValue(new MessageDTO("", getApplication().getString(R.string.msg_permission_deny, message)));
    }

    @Override
    public void connecting() {

    }

    @Override
    public void connected() {

    }

    @Override
    public void disconnected() {
        mLoading.postValue(new LoadingDTO(false, ""));
        // The activity answers true by showing the retry layout and hiding the progress bar.
        mDisconnected.postValue(true);
    }

    @Override
    public void syncVersion(boolean status) {

    }

    @Override
    public void syncBatteryResult(boolean needClose) {

    }

    @Override
    public void isUpdating(boolean status) {

    }

    @Override
    public void otaProgressResult(int progress) {

    }

    @Override
    public void otaComplete(int systemType) {

    }

    @Override
    public void pairingCompletedStage(int stage) {
        mLoading.postValue(new LoadingDTO(false, ""));
        // The activity turns each stage into a percentage out of 5.
        mPairingCompletedStage.postValue(stage);
    }

    @Override
    public void isSyncingData(boolean status) {

    }

    @Override
    public void completePairingWithBoth(boolean completePairLeft, boolean completePairRight) {
        // Posts true only when both sides report completion.
        mCompletePairingBoth.postValue(completePairLeft && completePairRight);
    }

    @Override
    public void sendLog(String log) {

    }

    /**
     * Runs on timeout or directly when no scanner exists. It posts false only if no full group was
     * found; on success deviceDetect has already posted true and cancelled this.
     */
    private final Runnable stopScan = new Runnable() {
        @Override
        public void run() {
            mLoading.setValue(new LoadingDTO(false, ""));

            Log.d(TAG, "Runnable stop scan");

            if (bleScan != null) {
                bleScan.stopScan();
            }

            // Set no scanned device
            if (scanDeviceList.size() < 2 || !hasGroup(scanDeviceList, psnString)) {
                Log.d(TAG, "Scan false");
                mScanResult.setValue(false);
            }
        }
    };
}
