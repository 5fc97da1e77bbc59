/*
 * Hosts the home screen's bottom navigation and binds to BluetoothService, which manages a
 * left/right pair of shoe devices over GATT. Once the service is bound, and again on each resume,
 * the activity either syncs configuration over the existing complete connections or scans for the
 * saved group's PSN. The scan-result observer then connects each side it found, and a completed
 * pairing of both sides triggers a settings update and a sync. The isConnecting flag links these
 * callbacks so only one scan runs at a time. Firmware transfers hold a partial wake lock until the
 * OTA completion value arrives or the activity is destroyed.
 */
package com.elnevik.android.View.Home;

import android.app.AlertDialog;
import android.bluetooth.BluetoothGatt;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.elnevik.android.BaseActivity;
import com.elnevik.android.Helper.FirebaseHelper;
import com.elnevik.android.Helper.SharedPreferencesHelper;
import com.elnevik.android.Helper.TaskHelper;
import com.elnevik.android.Module.BLEDevice;
import com.elnevik.android.Module.CommandData;
import com.elnevik.android.Module.DataModel;
import com.elnevik.android.Module.GroupDevice;
import com.elnevik.android.R;
import com.elnevik.android.Service.BluetoothService;
import com.elnevik.android.View.Home.Fragment.MyShoes.MyShoesViewModel;
import com.elnevik.android.View.Splash.SplashActivity;
import com.elnevik.android.databinding.ActivityHomeBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeActivity extends BaseActivity {

    private static final String TAG = "==HomeActivity==";

    private ActivityHomeBinding binding;
    private NavController navController;
    private MyShoesViewModel myShoesVM;
    private FirebaseViewModel firebaseVM;
    private BluetoothService bleService;
    Handler handler;
    private TaskHelper taskHelper;
    private PowerManager.WakeLock wakeLock;
    /**
     * Set when a scan is requested and cleared by any scan result or by a connect status other
     * than "Connected" or "Connecting"; it stops onServiceConnected and onResume from starting a
     * second scan while one is pending.
     */
    private boolean isConnecting = false;

    public final ServiceConnection bleServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            bleService = ((BluetoothService.LocalBinder) iBinder).getService();
            // If initialize fails, only a message is shown; no callback is registered and no scan
            // or sync starts.
            if (!bleService.initialize()) {
                showMessage("", getString(R.string.msg_device_not_support_bt));
            } else {
                // Register the callback
                bleService.setCallback(myShoesVM);
                // An empty PSN means there is no saved pair, so the disconnected branch below does
                // nothing.
                GroupDevice groupDevice = SharedPreferencesHelper.getCurrentGroupDevice(HomeActivity.this);
                // isConnected is true with even one complete GATT, but syncShoesData quietly does
                // nothing unless there are at least two.
                if (isConnected()) {
                    myShoesVM.setServiceConnectedStatus(getString(R.string.connected));
                    syncShoesData();
                } else {
                    if (!groupDevice.getPsnString().equals("") && !isConnecting) {
                        isConnecting = true;
                        myShoesVM.setServiceConnectedStatus(getString(R.string.searching));
                        startScan(groupDevice.getPsnString());
                    }
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clearing the reference makes the null checks in every other method skip their
            // Bluetooth work.
            bleService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        myShoesVM = new ViewModelProvider(this).get(MyShoesViewModel.class);
        firebaseVM = new ViewModelProvider(this).get(FirebaseViewModel.class);

        setContentView(binding.getRoot());

        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupWithNavController(binding.navView, navController);

        handler = new Handler();

        taskHelper = new TaskHelper(getApplication());

        subscribe();

        // Binding is asynchronous, so bleService is still null during the first onResume; that
        // resume skips its Bluetooth block, and onServiceConnected does the same work instead.
        Intent intent = new Intent(this, BluetoothService.class);
        bindService(intent, bleServiceConnection, Context.BIND_AUTO_CREATE);

        setFirebaseRemoteConfig();

        firebaseVM.getFirebaseAppVersion();
        firebaseVM.getFirmwareLatestVersion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkNetworkAndBleStatus();
        if (bleService != null) {
            // Register the callback
            bleService.setCallback(myShoesVM);
            GroupDevice groupDevice = SharedPreferencesHelper.getCurrentGroupDevice(this);
            if (isConnected()) {
                myShoesVM.setServiceConnectedStatus(getString(R.string.connected));
                // Unlike the service-connected path, a sync is skipped here while
                // myShoesVM.isUpdating is set.
                if (!myShoesVM.isUpdating) {
                    syncShoesData();
                }
            } else {
                if (!groupDevice.getPsnString().equals("") && !isConnecting) {
                    isConnecting = true;
                    myShoesVM.setServiceConnectedStatus(getString(R.string.searching));
                    startScan(groupDevice.getPsnString());
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        // On the My Shoes tab, back first pops everything up to and including the "myShoes"
        // back-stack entry; only with an empty fragment back stack does it ask before finishing.
        if (Objects.requireNonNull(navController.getCurrentDestination()).getId() == R.id.navigation_my_shoes) {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack("myShoes", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.customDialogTheme);
                builder.setMessage(getString(R.string.msg_leave_app));
                builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                });
                builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> finish());
                AlertDialog alertDialog = builder.create();
                showCustomAlertDialog(alertDialog);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every complete GATT is disconnected before unbinding, because the activity holds the
        // only binding shown here.
        if (bleService != null) {
            List<BluetoothGatt> bluetoothGattList = bleService.getCheckCompleteGattList();
            for (BluetoothGatt gatt : bluetoothGattList) {
                bleService.disconnect(gatt);
            }
        }
        unbindService(bleServiceConnection);
        if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
    }

    private void setFirebaseRemoteConfig() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // With a 3600-second minimum interval, fetchAndActivate can serve cached values up to an
        // hour old.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                // U+0085 (NEL) characters are turned into '\n' so the text breaks into lines; an
                // empty value leaves the previously stored message unchanged.
                String remoteMsgDownloadInstall = firebaseRemoteConfig.getString("software_update_screen_directions_for_download_and_install").replace("\u0085", "\n");
                if (!remoteMsgDownloadInstall.equals("")) {
                    FirebaseHelper.setRemoteMsgDownloadInstall(this, remoteMsgDownloadInstall);
                }

                String remoteMsgInstalling = firebaseRemoteConfig.getString("software_update_screen_directions_for_installing").replace("\u0085", "\n");
                if (!remoteMsgInstalling.equals("")) {
                    FirebaseHelper.setRemoteMsgInstalling(this, remoteMsgInstalling);
                }
            }
        });
    }

    private void subscribe() {
        // Fires when a scan finishes: true means devices were found and connecting should begin.
        myShoesVM.getScanResult().observe(this, result -> {
            isConnecting = false;
            if (result) {
                BLEDevice leftDevice = null;
                BLEDevice rightDevice = null;
                // Any device that is not left-side is taken as the right side; with several per
                // side the last one wins, and a side that was not found stays null.
                for (BLEDevice bleDevice : myShoesVM.getScanDeviceList()) {
                    if (bleDevice.isLeftSide()) {
                        leftDevice = bleDevice;
                    } else {
                        rightDevice = bleDevice;
                    }
                }

                if (bleService != null) {
                    myShoesVM.startPairingDevice(true);
                    // The new group is built from the scanned devices and the view model's PSN,
                    // and the paired-complete list is cleared first, so completions from an
                    // earlier pair are not counted for this one.
                    GroupDevice scanResultGroup = new GroupDevice(leftDevice, rightDevice, myShoesVM.psnString);
                    bleService.clearPairedCompleteDevice();
                    bleService.setGroupDevice(scanResultGroup);
                    if (leftDevice != null) {
                        bleService.connect(leftDevice.getDevice());
                    }
                    if (rightDevice != null) {
                        bleService.connect(rightDevice.getDevice());
                    }
                } else {
                    // Without a bound service, false is reported so the view model knows pairing
                    // did not start.
                    myShoesVM.startPairingDevice(false);
                }
            }
        });

        // Once both sides are paired, the user's settings for this PSN are updated and a config
        // sync is started over the new connections.
        myShoesVM.getCompletePairedBoth().observe(this, result -> {
            if (result) {
                if (bleService != null) {
                    if (bleService.getCurrentGroup() != null) {
                        firebaseVM.updateUsersInfoSettings(FirebaseHelper.getUid(this), bleService.getCurrentGroup().getPsnString(), false);
                        syncShoesData();
                    }
                }
            }
        });

        myShoesVM.getConnectStatus().observe(this, result -> {
            // Statuses are compared as literal strings; any other value means the attempt ended,
            // which allows the next resume to scan again.
            if (!result.equals("Connected") && !result.equals("Connecting")) {
                isConnecting = false;
            }
        });

        myShoesVM.getOtComplete().observe(this, result -> {
            if (wakeLock != null) {
                try {
                    // release() throws if the lock is no longer held, for example after an earlier
                    // completion or a timeout, so the exception is caught and only logged.
                    wakeLock.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A value of 1 clears the user's force-update flag; other completion values only
            // release the wake lock.
            if (result == 1) {
                firebaseVM.setForceUpdate(FirebaseHelper.getUid(this), false);
            }
        });

        myShoesVM.getVersionResult().observe(this, result -> {
            GroupDevice groupDevice = myShoesVM.getCurrentGroupDevice();
            // Versions are reported only when both sides of the current group are known and the
            // version read succeeded.
            if (groupDevice.getLeftDevice() != null && groupDevice.getRightDevice() != null) {
                if (result) {
                    String leftVersion = groupDevice.getLeftDevice().getVersion();
                    String rightVersion = groupDevice.getRightDevice().getVersion();
                    firebaseVM.updateShoesData(FirebaseHelper.getUid(this), groupDevice.getPsnString(), leftVersion, rightVersion, false);
                }
            }
        });
    }

    @Override
    public void checkNetworkAndBleStatus() {
        // Losing the network is tolerated while an update is in progress, but Bluetooth being off
        // always sends the user back to the splash screen; finish() removes this activity from the
        // back stack.
        if ((!hasNetwork() && !myShoesVM.isUpdating) || (!bluetoothEnabled())) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        }
    }

    public boolean isConnected() {
        boolean isConnected = false;
        if (bleService != null) {
            List<BluetoothGatt> bluetoothGattList = bleService.getCheckCompleteGattList();
            if (bluetoothGattList != null && bluetoothGattList.size() > 0) {
                isConnected = true;
            }
        }
        return isConnected;
    }

    /**
     * Disconnects any complete connections and clears the paired list so the scan starts from no
     * connected devices; the scan itself runs 500 ms later on a new Handler bound to the calling
     * thread's looper.
     */
    public void startScan(String psnString) {
        if (bleService != null) {
            List<BluetoothGatt> bluetoothGattList = bleService.getCheckCompleteGattList();
            if (bluetoothGattList != null) {
                for (BluetoothGatt gatt : bluetoothGattList) {
                    bleService.disconnect(gatt);
                }
            }
            bleService.clearPairedCompleteDevice();
            Runnable runnable = () -> myShoesVM.startScan(psnString);
            new Handler().postDelayed(runnable, 500);
        }
    }

    public void syncShoesData() {
        if (bleService != null) {
            List<BluetoothGatt> bluetoothGattList = bleService.getCheckCompleteGattList();
            // Only the first two complete GATTs are used; with fewer than two, nothing is sent.
            if (bluetoothGattList != null && bluetoothGattList.size() >= 2) {
                List<CommandData> commandDataList = new ArrayList<>();

                // Four commands alternate between the devices: device 0 gets type A, device 1 gets
                // type C, then device 0 gets C and device 1 gets A, so each device receives both
                // config types.
                commandDataList.add(new CommandData(null, bluetoothGattList.get(0).getDevice().getAddress(), DataModel.configTypeA));
                commandDataList.add(new CommandData(null, bluetoothGattList.get(1).getDevice().getAddress(), DataModel.configTypeC));
                commandDataList.add(new CommandData(null, bluetoothGattList.get(0).getDevice().getAddress(), DataModel.configTypeC));
                commandDataList.add(new CommandData(null, bluetoothGattList.get(1).getDevice().getAddress(), DataModel.configTypeA));

                taskHelper.syncShoesData(bleService, commandDataList);
            }
        }
    }

    public void startToOta(List<byte[]> firmwares) {
        if (bleService != null) {
            List<BluetoothGatt> bluetoothGattList = bleService.getCheckCompleteGattList();
            // The transfer needs two complete connections, but the target addresses come from the
            // current group's left and right devices rather than from the GATT list.
            if (bluetoothGattList != null && bluetoothGattList.size() >= 2) {
                PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                // A partial wake lock keeps the CPU running during the firmware transfer, taken
                // only once the transfer starts and released by the getOtComplete observer or at
                // destroy. A lock still held from an earlier transfer is released before it is replaced.
                if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
                // The tag follows the "app:purpose" form that PowerManager uses to identify wake
                // locks; acquire() is given no timeout, so the lock lasts until it is released
                // explicitly.
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Elnevik:installOta");
                wakeLock.acquire();
                List<CommandData> commandDataList = new ArrayList<>();
                commandDataList.add(new CommandData(null, bleService.getCurrentGroup().getLeftDevice().getAddress(), null));
                commandDataList.add(new CommandData(null, bleService.getCurrentGroup().getRightDevice().getAddress(), null));
                // TaskHelper receives the firmware images and the per-side targets; completion is
                // reported back through the getOtComplete observer.
                taskHelper.otaShoes(bleService, firmwares, commandDataList);
            }
        }
    }

    public void resetOtaStatus() {
        if (bleService != null) {
            // Passes straight to the service; with no bound service the call does nothing.
            bleService.resetOtaStatus();
        }
    }

    /**
     * Only the connections are dropped; the saved group device in SharedPreferences is left as it
     * is, so a later resume can scan for the same PSN again.
     */
    public void unpair() {
        if (bleService != null) {
            if (isConnected()) {
                List<BluetoothGatt> bluetoothGattList = bleService.getCheckCompleteGattList();
                for (BluetoothGatt gatt : bluetoothGattList) {
                    bleService.disconnect(gatt);
                }
            }
        }
    }

}
