/*
 * Runs the pairing screen. On create it binds to BluetoothService, sets up observers on
 * PairingDeviceViewModel and, if the launching intent carries an "extraScanCode" extra, starts a
 * scan for that code. When the scan finds both sides, it builds a GroupDevice, hands it to the
 * service and asks the service to connect each device found. The service reports back through the
 * view model, which becomes its callback once the service connects. Progress, disconnection and
 * failure drive the progress bar or the retry layout, and finishing both sides saves the group's
 * psn and closes the screen with result 204.
 */
package com.elnevik.android.View.PairingDevice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.elnevik.android.BaseActivity;
import com.elnevik.android.Helper.FirebaseHelper;
import com.elnevik.android.Module.BLEDevice;
import com.elnevik.android.Module.GroupDevice;
import com.elnevik.android.R;
import com.elnevik.android.Service.BluetoothService;
import com.elnevik.android.View.Home.FirebaseViewModel;
import com.elnevik.android.databinding.ActivityPairingDeviceBinding;

import java.util.Objects;

public class PairingDeviceActivity extends BaseActivity {

    private static final String TAG = "==PairingDeviceActivity==";

    private ActivityPairingDeviceBinding binding;
    private PairingDeviceViewModel pairDeviceVM;
    private FirebaseViewModel firebaseVM;
    private BluetoothService bleService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPairingDeviceBinding.inflate(getLayoutInflater());
        pairDeviceVM = new ViewModelProvider(this).get(PairingDeviceViewModel.class);
        firebaseVM = new ViewModelProvider(this).get(FirebaseViewModel.class);
        setContentView(binding.getRoot());

        // Binding is asynchronous, so bleService stays null until onServiceConnected runs; the
        // observers below check it before each use.
        bindService(new Intent(this, BluetoothService.class),
                bleServiceConnection,
                Context.BIND_AUTO_CREATE);

        initView();
        subscribe();

        // Without the extra no scan starts, and the screen waits in its initial state.
        if(getIntent() != null && getIntent().getStringExtra("extraScanCode") != null) {
            pairDeviceVM.startScan(Objects.requireNonNull(getIntent().getStringExtra("extraScanCode")));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so turning off Bluetooth or losing network while away closes the
        // screen on return.
        checkNetworkAndBleStatus();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService call in onCreate; the same connection object must be passed.
        unbindService(bleServiceConnection);
    }

    private void initView() {
        binding.layoutRetry.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.layoutComplete.setVisibility(View.GONE);

        binding.tvRetry.setOnClickListener(v -> {
            if(getIntent() != null) {
                // Result code 203 marks leaving through the retry button, with the launching
                // intent sent back as the result data.
                setResult(203, getIntent());
            }
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    private void subscribe() {
        pairDeviceVM.isLoading().observe(this, loadingDTO -> {
            if(loadingDTO.showLoading()) {
                showLoadingView(loadingDTO.getMsg());
            } else {
                hideLoadingView();
            }
        });

        pairDeviceVM.getMessage().observe(this, messageDTO -> {
            hideLoadingView();
            if(messageDTO != null) {
                showMessage(messageDTO.getTitle(), messageDTO.getMsg());
            }
        });

        /**
         * Searching device
         */
        pairDeviceVM.getScanResult().observe(this, result -> {
            // False arrives when the scan fails, when no scanner is available, or when the timeout
            // ends without a full group.
            if(result) {
                BLEDevice leftDevice = null;
                BLEDevice rightDevice = null;

                // Every collected device is sorted by its side only, so a later device of the same
                // side replaces an earlier one.
                for(BLEDevice groupDevice : pairDeviceVM.getScanDeviceList()) {
                    if (groupDevice.isLeftSide()) {
                        leftDevice = groupDevice;
                    } else {
                        rightDevice = groupDevice;
                    }
                }

                // If the service has not bound yet when the scan succeeds, the screen shows the
                // retry layout as if nothing were found.
                if (bleService != null) {
                    binding.tvTitle.setText(getString(R.string.pairing_screen_shoes_are_pairing));
                    // Update loading flag
                    pairDeviceVM.startPairingDevice();

                    GroupDevice groupDevice = new GroupDevice(leftDevice, rightDevice, pairDeviceVM.psnString);
                    // Set paired group
                    bleService.clearPairedCompleteDevice();
                    bleService.setGroupDevice(groupDevice);

                    // start pairing from service
                    if (leftDevice != null) {
                        // Each side is connected only if one was found, so a missing side is
                        // skipped rather than passed as null.
                        bleService.connect(leftDevice.getDevice());
                    }
                    if (rightDevice != null) {
                        bleService.connect(rightDevice.getDevice());
                    }
                } else {
                    binding.tvRetryTitle.setText(R.string.toast_message_unable_to_find_shoes);
                    binding.layoutRetry.setVisibility(View.VISIBLE);
                }
            } else {
                binding.tvRetryTitle.setText(R.string.toast_message_unable_to_find_shoes);
                binding.layoutRetry.setVisibility(View.VISIBLE);
            }
        });

        /**
         * Disconnected
         */
        pairDeviceVM.btDisconnected().observe(this, disconnected -> {
            if (disconnected) {
                binding.tvRetryTitle.setText(R.string.toast_message_connection_lost_with_shoes);
                binding.layoutRetry.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
            } else {
                binding.layoutRetry.setVisibility(View.GONE);
            }
        });

        /**
         * Pairing stage complete
         */
        pairDeviceVM.getPairingCompletedStage().observe(this, stage -> {
            // A negative stage comes from btPermissionDeny, which sets -1, and ends pairing with
            // the retry layout.
            if (stage < 0) {
                binding.tvRetryTitle.setText(R.string.toast_message_unable_to_find_shoes);
                binding.layoutRetry.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
            } else if (binding.layoutComplete.getVisibility() == View.GONE) {
                // Update progress
                int progressPercent = stage * 100 / 5;

                // Once the complete layout is visible, later stage updates are ignored.
                binding.progressBar.setVisibility(View.VISIBLE);

                // Stage counts out of 5: stage 2 gives 2 * 100 / 5 = 40 and stage 3 gives 60. The
                // bar only moves forward, so a late lower stage does not shrink it.
                if (binding.progressBar.getProgress() < progressPercent) {
                    binding.progressBar.setProgress(progressPercent);
                }
            }
        });

        /**
         * Complete paired both shoes
         */
        pairDeviceVM.getCompletePairedBoth().observe(this, pairedBoth -> {
            // Needs the bound service and its current group, whose psn is saved to the signed-in
            // user's settings with the flag set to false.
            if (bleService != null && bleService.getCurrentGroup() != null) {
                // Complete entire pairing process
                binding.layoutComplete.setVisibility(View.VISIBLE);
                binding.layoutPairing.setVisibility(View.GONE);

                String psn = bleService.getCurrentGroup().getPsnString();
                firebaseVM.updateUsersInfoSettings(FirebaseHelper.getUid(this), psn, false);

                // The 1500 ms delay keeps the complete layout on screen before the runnable closes
                // the activity.
                new Handler().postDelayed(runnable, 1500);
            }
        });
    }

    @Override
    public void checkNetworkAndBleStatus() {
        boolean networkAvailable = this.hasNetwork();
        boolean bluetoothEnabled = this.bluetoothEnabled();

        // Either condition alone closes the screen; no message is shown.
        if (!networkAvailable
                || !bluetoothEnabled) {
            // Close this screen if disable bluetooth or no network
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        }
    }

    /**
     * Result code 204 marks a finished pairing; it runs only from the delayed post after both
     * sides complete.
     */
    private final Runnable runnable = () -> {
        if(getIntent() != null) {
            setResult(204, getIntent());
        }
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    };

    public final ServiceConnection bleServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            bleService = ((BluetoothService.LocalBinder) iBinder).getService();

            // When initialize fails, a non-cancelable dialog lets the user close the screen only
            // through OK. The callback below is still registered either way.
            if (!bleService.initialize()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(PairingDeviceActivity.this);
                builder.setMessage(getString(R.string.msg_device_not_support_bt));
                builder.setPositiveButton(getString(R.string.ok),
                        (dialogInterface, i) -> {
                            finish();
                            overridePendingTransition(R.anim.left_in, R.anim.right_out);
                        });
                builder.setCancelable(false);
                builder.show();
            }

            // This registration is what lets service events reach the view model's LiveData
            // observed by this screen.
            bleService.setCallback(pairDeviceVM);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clearing the reference makes the observers treat the service as absent.
            bleService = null;
        }
    };
}
