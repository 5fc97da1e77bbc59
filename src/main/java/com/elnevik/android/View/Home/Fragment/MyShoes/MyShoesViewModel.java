/*
 * Drives the My Shoes screen's Bluetooth flow and publishes its state as LiveData for the UI to
 * observe. startScan clears earlier results, starts a BleScan filtered by a PSN and arms a
 * 10-second stop timer. BleScan reports each found device to deviceDetect, which collects devices
 * and ends the scan early once one left and one right device share the requested PSN. The
 * connection service reports through the BluetoothServiceCallback methods, which post status,
 * sync, version and OTA results. currentConnectStatus is a plain copy of the last status so
 * callers can read it without observing. Serial-to-name pairs and the latest firmware version are
 * kept here for the OTA check.
 */
package com.elnevik.android.View.Home.Fragment.MyShoes;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elnevik.android.Helper.SharedPreferencesHelper;
import com.elnevik.android.Interface.BleScanCallback;
import com.elnevik.android.Interface.BluetoothServiceCallback;
import com.elnevik.android.Module.BLEDevice;
import com.elnevik.android.Module.FirebaseUserData;
import com.elnevik.android.Module.GroupDevice;
import com.elnevik.android.Module.LoadingDTO;
import com.elnevik.android.Module.MessageDTO;
import com.elnevik.android.R;
import com.elnevik.android.Service.BleScan;

import java.util.ArrayList;
import java.util.List;

public class MyShoesViewModel extends AndroidViewModel implements BleScanCallback, BluetoothServiceCallback {

    private static final String TAG = "==MyShoesViewModel==";
    /**
     * Scan timeout in milliseconds: 10 * 1000 = 10000, that is 10 seconds.
     */
    private static final long SCAN_PERIOD = 10 * 1000;
    private final Context mContext = getApplication();
    private final MutableLiveData<LoadingDTO> mLoading = new MutableLiveData<>();
    private final MutableLiveData<MessageDTO> mMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mScanResult = new MutableLiveData<>();
    private final MutableLiveData<String> mConnectStatus = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mCompletePairingBoth = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mDisconnected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mBattery = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mVersion = new MutableLiveData<>();
    private final MutableLiveData<Integer> mProgressResult = new MutableLiveData<>();
    private final MutableLiveData<Integer> mOtaComplete = new MutableLiveData<>();

    public FirebaseUserData.Settings userPairedSettings;
    public boolean isSyncingData = false;
    public boolean isUpdating = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this ViewModel. The
     * stop timer then runs on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Holds every device reported since the last startScan, duplicates included. It is cleared
     * only by startScan.
     */
    private final List<BLEDevice> scanDeviceList = new ArrayList<>();
    /**
     * Holds the upper-cased PSN of the current scan. It is compared exactly in hasGroup.
     */
    public String psnString = "";
    /**
     * Each entry is a two-element list of [serial, name]. setDeviceName and getDeviceName depend
     * on that order.
     */
    public List<List<String>> deviceNameList;
    public String firmwareLatestVersion;
    private BleScan bleScan;
    public String currentConnectStatus;
    /**
     * Runs when SCAN_PERIOD expires. It stops the scan and reports not connected, unless a
     * complete left/right pair was already collected. In that case deviceDetect has already
     * handled the result.
     */
    private final Runnable runStopScan = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, "Runnable stop scan");
            if (bleScan != null) {
                bleScan.stopScan();
            }

            if (scanDeviceList.size() >= 2 && hasGroup(scanDeviceList, psnString)) {
                return;
            }

            // The timer status uses postValue, while startScan uses setValue. setValue must be
            // called on the main thread; postValue can be called from any thread.
            mConnectStatus.postValue(mContext.getString(R.string.notConnected));
            currentConnectStatus = mContext.getString(R.string.notConnected);
        }
    };

    public LiveData<LoadingDTO> isLoading() {
        return mLoading;
    }

    public LiveData<MessageDTO> getMessage() {
        return mMessage;
    }

    public LiveData<Boolean> getScanResult() {
        return mScanResult;
    }

    public LiveData<String> getConnectStatus() {
        return mConnectStatus;
    }

    public LiveData<Boolean> getCompletePairedBoth() {
        return mCompletePairingBoth;
    }

    public LiveData<Boolean> getDisconnected() {
        return mDisconnected;
    }

    public LiveData<Boolean> getBatteryResult() {
        return mBattery;
    }

    public LiveData<Boolean> getVersionResult() {
        return mVersion;
    }

    public LiveData<Integer> getProgressResult() {
        return mProgressResult;
    }

    public LiveData<Integer> getOtComplete() {
        return mOtaComplete;
    }

    public MyShoesViewModel(@NonNull Application application) {
        super(application);

        // If init() fails, bleScan is set to null. startScan and stopScan then do nothing, so the
        // status stays at "searching" with no timer armed.
        bleScan = new BleScan(getApplication(), this);
        if (!bleScan.init()) {
            bleScan = null;
        }
        deviceNameList = new ArrayList<>();
        currentConnectStatus = mContext.getString(R.string.notConnected);
        firmwareLatestVersion = "";
    }

    public GroupDevice getCurrentGroupDevice() {
        return SharedPreferencesHelper.getCurrentGroupDevice(mContext);
    }

    public void showLoading() {
        this.mLoading.postValue(new LoadingDTO(true, ""));
    }

    public void startScan(String psnString) {
        mConnectStatus.setValue(mContext.getString(R.string.searching));
        currentConnectStatus = mContext.getString(R.string.searching);
        scanDeviceList.clear();
        mVersion.setValue(false);
        // toUpperCase uses the default locale. Devices only match in hasGroup if their PSN string
        // equals this upper-cased value exactly.
        this.psnString = psnString.toUpperCase();
        if (bleScan != null) {
            // Removing the pending timer first keeps a stop from an earlier scan from ending this
            // new scan before its full 10 seconds.
            handler.removeCallbacks(runStopScan);
            bleScan.startScan(this.psnString);
            handler.postDelayed(runStopScan, SCAN_PERIOD);
        }
    }

    public void stopScan() {
        if (bleScan != null) {
            bleScan.stopScan();
        }
    }

    public void startPairingDevice(boolean start) {
        if (start) {
            mConnectStatus.postValue(mContext.getString(R.string.connecting));
            currentConnectStatus = mContext.getString(R.string.connecting);
        } else {
            mConnectStatus.postValue(mContext.getString(R.string.notConnected));
            currentConnectStatus = mContext.getString(R.string.notConnected);
        }
    }

    public List<BLEDevice> getScanDeviceList() {
        if (scanDeviceList == null) {
            return new ArrayList<>();
        } else {
            return scanDeviceList;
        }
    }

    /**
     * Scans for the PSN and keeps the last matching device for each side. It returns true only
     * when both a left and a right device were found. Example: [left A, right B] searched for A
     * gives false, and [left A, right A] gives true. The GroupDevice built here is local, so only
     * the boolean reaches the caller.
     */
    private boolean hasGroup(List<BLEDevice> list, String psnString) {
        GroupDevice groupDevice = new GroupDevice();
        for (BLEDevice device : list) {
            if (device.getPsnString().equals(psnString)) {
                if (device.isLeftSide()) {
                    groupDevice.setLeftDevice(device);
                } else {
                    groupDevice.setRightDevice(device);
                }
            }
        }
        if (groupDevice.getLeftDevice() != null && groupDevice.getRightDevice() != null) {
            groupDevice.setPsnString(psnString);
            return true;
        }
        return false;
    }

    /**
     * Updates the name of an existing serial in place, or appends a new [serial, name] pair. This
     * way each serial appears at most once.
     */
    public void setDeviceName(String serial, String name) {
        boolean setFlag = true;
        for (List<String> deviceInfo : deviceNameList) {
            if (serial.equals(deviceInfo.get(0))) {
                deviceInfo.set(1, name);
                setFlag = false;
                break;
            }
        }
        if (setFlag) {
            List<String> deviceInfo = new ArrayList<>();
            deviceInfo.add(serial);
            deviceInfo.add(name);
            deviceNameList.add(deviceInfo);
        }
    }

    /**
     * Returns an empty string for an unknown serial rather than null.
     */
    public String getDeviceName(String serial) {
        for (List<String> deviceInfo : deviceNameList) {
            if (serial.equals(deviceInfo.get(0))) {
                return deviceInfo.get(1);
            }
        }
        return "";
    }

    /**
     * Falls back to "1.0" only when the package lookup throws.
     */
    public String getVersion() {
        PackageManager manager = getApplication().getPackageManager();
        String version = "1.0";
        try {
            PackageInfo info = manager.getPackageInfo(
                    getApplication().getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * True only when both stored sides report a non-empty version, the latest firmware version is
     * known, and at least one side differs from it. Example: left "1.2", right "1.3", latest "1.3"
     * gives true. Both at "1.3", or latest still "", gives false.
     */
    public boolean checkNeedOta() {
        GroupDevice groupDevice = getCurrentGroupDevice();
        return groupDevice.getLeftDevice() != null &&
                groupDevice.getRightDevice() != null &&
                !groupDevice.getLeftDevice().getVersion().equals("") &&
                !groupDevice.getRightDevice().getVersion().equals("") &&
                !firmwareLatestVersion.equals("") &&
                (!groupDevice.getLeftDevice().getVersion().equals(firmwareLatestVersion) ||
                        !groupDevice.getRightDevice().getVersion().equals(firmwareLatestVersion));
    }

    public void setServiceConnectedStatus(String status) {
        currentConnectStatus = status;
        // Uses setValue, so this must be called on the main thread.
        mConnectStatus.setValue(status);
    }

    @Override
    public void scanFailed(int errorCode) {
        mConnectStatus.postValue("Unable to Connect");
        currentConnectStatus = mContext.getString(R.string.notConnected);
    }

    @Override
    public void btPermissionDeny(String errorMessage) {
        mMessage.postValue(new MessageDTO("", mContext.getString(R.string.msg_permission_deny, errorMessage)));
        mConnectStatus.postValue(mContext.getString(R.string.notConnected));
        currentConnectStatus = mContext.getString(R.string.notConnected);
    }

    /**
     * A link-level connect still shows "connecting". The connected state is recorded only by
     * completePairingWithBoth once both sides finish pairing.
     */
    @Override
    public void connected() {
        mConnectStatus.postValue(mContext.getString(R.string.connecting));
        currentConnectStatus = mContext.getString(R.string.connecting);
    }

    @Override
    public void connecting() {
        mConnectStatus.postValue(mContext.getString(R.string.connecting));
        currentConnectStatus = mContext.getString(R.string.connecting);
    }

    @Override
    public void disconnected() {
        mConnectStatus.postValue(mContext.getString(R.string.notConnected));
        currentConnectStatus = mContext.getString(R.string.notConnected);

        // mDisconnected fires only when both stored sides have the connection state "Unable to
        // Connect". One side dropping updates the status text alone.
        GroupDevice groupDevice = getCurrentGroupDevice();
        if (groupDevice.getLeftDevice() != null && groupDevice.getRightDevice() != null &&
                groupDevice.getLeftDevice().getConnectionState().equals("Unable to Connect") &&
                groupDevice.getRightDevice().getConnectionState().equals("Unable to Connect")) {
            mDisconnected.postValue(true);
        }
    }

    @Override
    public void completePairingWithBoth(boolean isLeftDevice, boolean complete) {
        mCompletePairingBoth.postValue(complete);
        // Only the plain copy is updated here. mConnectStatus is not posted, so observers learn of
        // the outcome through mCompletePairingBoth.
        currentConnectStatus = mContext.getString(complete ? R.string.connected : R.string.notConnected);
    }

    @Override
    public void pairingCompletedStage(int stage) {
    }

    @Override
    public void isSyncingData(boolean sync) {
        isSyncingData = sync;
    }

    @Override
    public void isUpdating(boolean updating) {
        isUpdating = updating;
    }

    @Override
    public void syncBatteryResult(boolean success) {
        mBattery.postValue(success);
    }

    @Override
    public void syncVersion(boolean success) {
        mVersion.postValue(success);
    }

    @Override
    public void otaProgressResult(int progress) {
        mProgressResult.postValue(progress);
    }

    @Override
    public void otaComplete(int status) {
        mOtaComplete.postValue(status);
    }

    @Override
    public void sendLog(String message) {

    }

    @Override
    public void detectAdvertisementData(String message) {
    }

    /**
     * Every report is appended. Example: a left device with PSN A and then a right device with PSN
     * A gives a size of 2 and a true hasGroup. The scan stops, the timer is cancelled so it cannot
     * later post not connected, and true is posted on mScanResult.
     */
    @Override
    public void deviceDetect(BLEDevice device) {
        scanDeviceList.add(device);
        if (scanDeviceList.size() >= 2 && hasGroup(scanDeviceList, psnString)) {
            Log.d(TAG, "DeviceDetect stop scan");
            bleScan.stopScan();
            handler.removeCallbacks(runStopScan);
            mScanResult.postValue(true);
        }
    }
}
