/*
 * Drives the firmware update screen for a pair of devices (left and right). When the view is
 * created it asks Firebase for the force-update flag unless a sync is running. A version result
 * from MyShoesViewModel triggers a request for the latest firmware version, which in turn fetches
 * that firmware's record and compares it with both devices' stored versions. Tapping download
 * makes UpdateViewModel fetch and validate the file, and a valid record list is passed to
 * HomeActivity.startToOta. Observers share the isLatest, forceUpdate, isConnected and firmwareData
 * fields, so what the screen shows depends on the order in which the LiveData values arrive.
 */
package com.elnevik.android.View.Home.Fragment.Update;

import static androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE;

import android.app.AlertDialog;
import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.elnevik.android.BaseFragment;
import com.elnevik.android.Helper.FirebaseHelper;
import com.elnevik.android.Module.FirebaseFirmwareData;
import com.elnevik.android.R;
import com.elnevik.android.View.Home.FirebaseViewModel;
import com.elnevik.android.View.Home.Fragment.MyShoes.MyShoesViewModel;
import com.elnevik.android.View.Home.HomeActivity;
import com.elnevik.android.databinding.FragmentUpdateBinding;

public class UpdateFragment extends BaseFragment {

    private static final String TAG = "==UpdateFragment==";

    private FragmentUpdateBinding binding;
    private UpdateViewModel updateVM;
    private MyShoesViewModel myShoesVM;
    private FirebaseViewModel firebaseVM;
    /**
     * Set by the latest-version observer and read by the firmware-data and force-update observers,
     * so a value that arrives earlier sees the previous result.
     */
    private boolean isLatest = false;
    /**
     * Last firmware record received from Firebase; the download click does nothing while it is
     * null.
     */
    private FirebaseFirmwareData firmwareData = null;
    /**
     * Mirrors getCompletePairedBoth; the content is revealed after firmware data arrives only when
     * this is true.
     */
    private boolean isConnected = false;
    private boolean forceUpdate = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentUpdateBinding.inflate(inflater, container, false);
        // The update and shoe view models are scoped to the activity, so their state is shared
        // with HomeActivity and other screens, while firebaseVM is scoped to this fragment.
        updateVM = new ViewModelProvider(requireActivity()).get(UpdateViewModel.class);
        myShoesVM = new ViewModelProvider(requireActivity()).get(MyShoesViewModel.class);
        firebaseVM = new ViewModelProvider(this).get(FirebaseViewModel.class);
        initView();
        subscribe();
        // The force-update query is skipped while data is still syncing.
        if(!myShoesVM.isSyncingData) firebaseVM.getForceUpdate(FirebaseHelper.getUid(requireContext()));
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnterTransition(TransitionInflater.from(requireContext()).inflateTransition(R.transition.slide_right));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // clear() republishes null on the OTA result, so the next observer replays null and starts
        // with the download controls reset to enabled.
        updateVM.clear();

    }

    private void initView() {
        binding.layoutContent.setVisibility(myShoesVM.isUpdating ? View.VISIBLE : View.GONE);
        // The spinner stays visible while syncing or while the status text differs from the
        // connected string; it is hidden here only during an update.
        if(myShoesVM.isSyncingData || !myShoesVM.currentConnectStatus.equals(getString(R.string.connected))) {
            binding.aviLoading.setVisibility(View.VISIBLE);
        } else {
            if(myShoesVM.isUpdating) binding.aviLoading.setVisibility(View.GONE);
        }
        // Pops the back stack up to and including the entry named "myShoes".
        binding.layoutBack.setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack("myShoes", POP_BACK_STACK_INCLUSIVE));
        binding.layoutDownload.setOnClickListener(v -> {
            if(firmwareData != null) {
                updateVM.getOtaData(firmwareData);
                // The button stays disabled until the OTA result observer re-enables it on a null
                // result.
                binding.layoutDownload.setEnabled(false);
                binding.tvDownload.setTextColor(requireContext().getColor(R.color.gray));
            }
        });
        // Reveals the download controls even when both devices already have the latest version,
        // and replaces the note with the download/install message.
        binding.layoutForceUpdate.setOnClickListener(v -> {
            binding.layoutName.setVisibility(View.VISIBLE);
            binding.layoutDownload.setVisibility(View.VISIBLE);
            binding.layoutForceUpdate.setVisibility(View.GONE);
            binding.tvNote2.setText(FirebaseHelper.getRemoteMsgDownloadInstall(requireContext()));
        });
    }

    private void subscribe() {
        updateVM.isLoading().observe(getViewLifecycleOwner(), loadingDTO -> {
            if(loadingDTO.showLoading()) {
                binding.aviLoading.setVisibility(View.VISIBLE);
            } else {
                binding.aviLoading.setVisibility(View.GONE);
            }
        });

        updateVM.getMessage().observe(getViewLifecycleOwner(), messageDTO -> {
            hideLoadingView();
            if(messageDTO != null) showMessage(messageDTO.getTitle(), messageDTO.getMsg());
        });

        firebaseVM.getMessage().observe(getViewLifecycleOwner(), messageDTO -> {
            hideLoadingView();
            if(messageDTO != null) showMessage(messageDTO.getTitle(), messageDTO.getMsg());
        });

        firebaseVM.getFirmwareLatestVersionResult().observe(getViewLifecycleOwner(), s -> {
            // Strips double quotes before use, so a value like "\"1.2\"" becomes "1.2".
            String version = s.replace("\"", "");
            firebaseVM.getFirebaseFirmware(version);
            isLatest = updateVM.isLatestVersion(version);
            if(isLatest) {
                binding.layoutName.setVisibility(View.GONE);
                binding.layoutDownload.setVisibility(View.GONE);
            }
            // The force-update button appears only when the devices are already on the latest
            // version and the force flag is set.
            if(isLatest && forceUpdate) binding.layoutForceUpdate.setVisibility(View.VISIBLE);
        });

        firebaseVM.getFirmwareDataResult().observe(getViewLifecycleOwner(), firmwareData -> {
            // No firmware record and no update in progress means there is nothing to offer, so the
            // content is hidden.
            if(firmwareData == null && !myShoesVM.isUpdating) {
                binding.layoutContent.setVisibility(View.GONE);
                return;
            }
            if(firmwareData != null && firmwareData.getName() != null) binding.tvVersion.setText(firmwareData.getName());
            if(firmwareData != null && firmwareData.getNotes() != null) {
                // Turns U+0085 (next line) characters in the notes into ordinary newlines for the
                // TextView.
                String notes = firmwareData.getNotes().replace("\u0085", "\n");
                binding.tvNote1.setText(notes);
            }
            if(!isLatest) binding.tvNote2.setText(FirebaseHelper.getRemoteMsgDownloadInstall(requireContext()));
            // When up to date, the note shows the firmware name followed by the up-to-date
            // description instead of the download message.
            if(firmwareData != null && isLatest && firmwareData.getName() != null) binding.tvNote2.setText(firmwareData.getName() + "\n\n" + getString(R.string.software_update_screen_all_up_to_date_description));
            this.firmwareData = firmwareData;
            if(isConnected) {
                binding.layoutContent.setVisibility(View.VISIBLE);
                binding.aviLoading.setVisibility(View.GONE);
            }
        });

        firebaseVM.getForceUpdateResult().observe(getViewLifecycleOwner(), aBoolean -> {
            forceUpdate = aBoolean;
            FirebaseHelper.setForceUpdate(requireContext(), aBoolean);
            // The force flag is also saved through FirebaseHelper, but the button is toggled only
            // when already up to date.
            if(isLatest) binding.layoutForceUpdate.setVisibility(forceUpdate ? View.VISIBLE : View.GONE);
        });

        updateVM.getOtaDataResult().observe(getViewLifecycleOwner(), data -> {
            // A non-null list means the file passed validation, so the OTA starts. Null comes from
            // a failed validation or from clear(), and resets the controls.
            if(data != null) {
                binding.layoutDownload.setEnabled(false);
                binding.tvDownload.setTextColor(requireContext().getColor(R.color.gray));
                binding.progressUpdate.setVisibility(View.VISIBLE);
                binding.progressUpdate.setProgress(0);
                ((HomeActivity)requireActivity()).startToOta(data);
            } else  {
                binding.layoutDownload.setEnabled(true);
                binding.tvNote1.setVisibility(View.VISIBLE);
                binding.tvDownload.setTextColor(requireContext().getColor(R.color.accent));
                binding.progressUpdate.setVisibility(View.GONE);
                binding.tvOtaTime.setVisibility(View.GONE);
                binding.progressUpdate.setProgress(0);
            }
        });

        myShoesVM.getVersionResult().observe(getViewLifecycleOwner(), hasLeftFirmwareVersion -> {
            // The latest version is requested only once the left device's version is known and no
            // sync is running.
            if(hasLeftFirmwareVersion && !myShoesVM.isSyncingData) firebaseVM.getFirmwareLatestVersion();
        });

        myShoesVM.getProgressResult().observe(getViewLifecycleOwner(), progress -> {
            // Progress is clamped to 100 so the bar and the estimate below never go past
            // completion.
            if(progress >= 100) progress = 100;
            binding.progressUpdate.setProgress(progress);
            if(progress < 100) {
                binding.layoutDownload.setEnabled(false);
                binding.tvDownload.setTextColor(requireContext().getColor(R.color.gray));
            }
            // The estimate is (total − total·progress/100)/60, rounded up, where total is the
            // record count divided by 20. For 2000 records, total is 100.0; at 40% progress this
            // gives (100 − 40)/60 = 1.
            double totalPackagesOta = updateVM.getOtaUpdateData().size() / 20.0;
            int remainingTimeSeconds = (int) Math.ceil((totalPackagesOta - totalPackagesOta / 100 * progress) / 60);
            binding.tvOtaTime.setText(getString(R.string.ota_time, String.valueOf(remainingTimeSeconds)));
            binding.tvNote2.setText(FirebaseHelper.getRemoteMsgInstalling(requireContext()));
            // The progress bar and time views are shown only while an update is running.
            if(myShoesVM.isUpdating) {
                binding.progressUpdate.setVisibility(View.VISIBLE);
                binding.tvOtaTime.setVisibility(View.VISIBLE);
            }
        });

        myShoesVM.getOtComplete().observe(getViewLifecycleOwner(), status -> {
            String message = "";
            // Status 1 means the install succeeded, −1 means it failed, and 0 produces no dialog.
            if(status == 1) message = getString(R.string.msg_install_complete);
            else if(status == -1) message = getString(R.string.msg_install_fail);
            if(status != 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.customDialogTheme);
                builder.setMessage(message);
                builder.setPositiveButton(getString(R.string.ok), (dialog, id) -> {
                    requireActivity().getSupportFragmentManager().popBackStack("myShoes", POP_BACK_STACK_INCLUSIVE);
                    // After a successful install, the current group device's PSN is scanned for
                    // again.
                    if(status == 1) ((HomeActivity) requireActivity()).startScan(myShoesVM.getCurrentGroupDevice().getPsnString());
                });
                // The dialog cannot be cancelled, so its OK button is the only way out.
                builder.setCancelable(false);
                final AlertDialog alert = builder.create();
                showCustomAlertDialog(alert);
            }
        });

        myShoesVM.getCompletePairedBoth().observe(getViewLifecycleOwner(), aBoolean -> isConnected = aBoolean);
    }
}
