/*
 * Shows the About screen for the current shoe pair: its serial number, display name and firmware
 * version, with entries to rename the pair or unpair it. Values come from the group device stored
 * in shared preferences, from an activity-scoped MyShoesViewModel that signals when version data
 * is ready, and from a fragment-scoped FirebaseViewModel. Unpairing runs as a chain of observers:
 * the dialog starts two Firebase updates, a successful settings update asks for the paired list,
 * and that result picks a new current device before the "myShoes" back stack entry is popped.
 */
package com.elnevik.android.View.Home.Fragment.About;

import android.app.AlertDialog;
import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.elnevik.android.BaseFragment;
import com.elnevik.android.Helper.FirebaseHelper;
import com.elnevik.android.Helper.SharedPreferencesHelper;
import com.elnevik.android.Module.GroupDevice;
import com.elnevik.android.R;
import com.elnevik.android.View.Home.FirebaseViewModel;
import com.elnevik.android.View.Home.Fragment.MyShoes.MyShoesViewModel;
import com.elnevik.android.View.Home.HomeActivity;
import com.elnevik.android.databinding.FragmentAboutBinding;

public class AboutFragment extends BaseFragment {
    private static final String TAG = "==AboutFragment==";

    /**
     * Valid only between onCreateView and onDestroyView, where it is cleared so the destroyed view
     * hierarchy is not kept.
     */
    private FragmentAboutBinding binding;
    private AboutViewModel aboutVM;
    private MyShoesViewModel myShoesVM;
    private FirebaseViewModel firebaseVM;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAboutBinding.inflate(inflater, container, false);

        aboutVM = new ViewModelProvider(this).get(AboutViewModel.class);
        // Scoped to the activity, so its version result and currentConnectStatus are shared with
        // other fragments of the same activity.
        myShoesVM = new ViewModelProvider(requireActivity()).get(MyShoesViewModel.class);
        // Scoped to this fragment, so it is a different instance from any FirebaseViewModel
        // obtained with another owner.
        firebaseVM = new ViewModelProvider(this).get(FirebaseViewModel.class);

        // Views are filled and listeners attached before the observers that write to those views
        // are registered.
        initView();
        subscribe();

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Add Animation
        TransitionInflater inflater = TransitionInflater.from(requireContext());
        // Set in onCreate so the slide_right enter transition is in place before the fragment is
        // shown.
        setEnterTransition(inflater.inflateTransition(R.transition.slide_right));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Fills the screen from the stored device; the version text starts hidden behind the loading
     * indicator until a version observer reveals it.
     */
    private void initView() {
        // Get Current GroupDevice
        GroupDevice currentGroupDevice = SharedPreferencesHelper.getCurrentGroupDevice(requireContext());
        // Set Serial Number
        binding.tvSerialNumber.setText(currentGroupDevice.getPsnString());
        // Set Name - if Name is empty, use the default name
        String name = currentGroupDevice.getName();
        String displaySchedule;
        // getName() must not be null here; an empty name shows the about_screen_name string
        // instead.
        if (name.equals("")) {
            displaySchedule = getString(R.string.about_screen_name);
        } else {
            displaySchedule = name;
        }
        binding.tvName.setText(displaySchedule);
        // Set Version Name
        binding.tvVersionNumber.setText("");

        // Set loading ref View
        binding.aviLoading.setVisibility(View.VISIBLE);
        // Stays GONE until displayVersionName runs or the firmware observer sees a connected
        // state.
        binding.tvVersionNumber.setVisibility(View.GONE);

        // Set OnClickListener
        binding.layoutName.setOnClickListener(view -> {
            // Passes the text currently shown, which may already be the Firebase nickname set by
            // the device name observer rather than the stored name.
            NameFragment fragment = NameFragment.newInstance(binding.tvName.getText().toString(), currentGroupDevice.getPsnString());
            // Go Next Fragment
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            // Every pop in these screens uses this "myShoes" name with POP_BACK_STACK_INCLUSIVE,
            // so the named entry itself is removed as well.
            transaction.addToBackStack("myShoes");
            transaction.replace(R.id.frameLayoutMyShoes, fragment);
            transaction.commit();
        });

        binding.layoutBack.setOnClickListener(view ->
                requireActivity().getSupportFragmentManager().popBackStack("myShoes", FragmentManager.POP_BACK_STACK_INCLUSIVE));

        binding.layoutUnpair.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.customDialogTheme);
            builder.setMessage(getString(R.string.about_screen_unpair_confirmation));
            builder.setNegativeButton(getString(R.string.cancel), (di, i) -> {
            });
            // The activity must be a HomeActivity for this cast; both Firebase updates are keyed
            // by the user id and the pair's serial number.
            builder.setPositiveButton(getString(R.string.about_screen_unpair_shoes), (di, i) -> {
                ((HomeActivity) requireActivity()).unpair();
                // Update the shoes pair status in Firebase
                firebaseVM.updateShoesPairStatus(FirebaseHelper.getUid(requireContext()), currentGroupDevice.getPsnString(), true);
                // Update the user info settings for the unpair
                firebaseVM.updateUsersInfoSettings(FirebaseHelper.getUid(requireContext()), currentGroupDevice.getPsnString(), true);
            });
            showCustomAlertDialog2(builder.create());
        });
    }

    /**
     * Observers are bound to the view lifecycle, so they stop with the view and are registered
     * again when it is recreated.
     */
    private void subscribe() {
        // The LoadingDTO must be non-null, since showLoading() is called on it directly.
        aboutVM.isLoading().observe(getViewLifecycleOwner(), dto -> {
            if (dto.showLoading()) {
                showLoadingView(requireContext(), dto.getMsg());
            } else {
                hideLoadingView();
            }
        });

        // Loading is always hidden first; a null message only hides it.
        aboutVM.getMessage().observe(getViewLifecycleOwner(), dto -> {
            hideLoadingView();
            if (dto != null) {
                showMessage(dto.getTitle(), dto.getMsg());
            }
        });

        // After the version result, show the version or look up its name
        myShoesVM.getVersionResult().observe(getViewLifecycleOwner(), result -> {
            // The posted value is not used; the version is worked out again from the stored
            // device, and only a known version is looked up in Firebase, whose answer arrives in
            // the firmware observer below.
            String version = aboutVM.getDeviceVersionString();
            if (version.equals(getString(R.string.unknown))) {
                displayVersionName(version);
            } else {
                firebaseVM.getFirebaseFirmware(version);
            }
        });

        // Update Nickname, show recently name
        firebaseVM.getDeviceNameResult().observe(getViewLifecycleOwner(), names ->
                binding.tvName.setText(names.get(1))
        );
        // The request is sent after its observer is registered; the result list must hold at least
        // two entries, since element 1 is shown as the name.
        firebaseVM.getDeviceName(SharedPreferencesHelper.getCurrentGroupDevice(requireContext()).getPsnString());

        // After Unpair, update "User_Info_Settings"
        firebaseVM.updateUsersInfoSettingsResult().observe(getViewLifecycleOwner(), isSuccess -> {
            // Only a successful settings update continues the unpair chain; on failure the screen
            // stays as it is.
            if (isSuccess) {
                // To get current paired list
                firebaseVM.getPairedSettings();
            }
        });

        // After Unpair, update "GroupDevice"
        firebaseVM.getPairedSettingsResult().observe(getViewLifecycleOwner(), userInfoSettings -> {
            // Set currentGroupDevice
            GroupDevice currentGroupDevice = new GroupDevice();
            // The new current device is marked "UnPair"; its serial is selected_shoe if set, else
            // the first paired shoe, else left unset. Example: selected_shoe "" and paired_shoes
            // [A, B] gives A.
            currentGroupDevice.setConnectionState("UnPair");
            if (userInfoSettings != null && userInfoSettings.getPaired_shoes() != null) {
                if (userInfoSettings.getSelected_shoe() != null && !userInfoSettings.getSelected_shoe().equals("")) {
                    currentGroupDevice.setPsnString(userInfoSettings.getSelected_shoe());
                } else if (userInfoSettings.getPaired_shoes().size() > 0) {
                    currentGroupDevice.setPsnString(userInfoSettings.getPaired_shoes().get(0));
                }
            }
            // Stored before popping so the screen returned to reads the new current device.
            SharedPreferencesHelper.setCurrentGroupDevice(requireContext(), currentGroupDevice);
            requireActivity().getSupportFragmentManager().popBackStack("myShoes", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });

        // Get version data from firebase - get name information
        firebaseVM.getFirmwareDataResult().observe(getViewLifecycleOwner(), data -> {
            // The indicator is swapped for the text only when connected; otherwise the text below
            // is still set but stays hidden.
            if (myShoesVM.currentConnectStatus.equals(getString(R.string.connected))) {
                binding.aviLoading.setVisibility(View.GONE);
                binding.tvVersionNumber.setVisibility(View.VISIBLE);
            }

            // A missing record or a missing name shows the unknown string and stops here.
            if (data == null || data.getName() == null) {
                binding.tvVersionNumber.setText(getString(R.string.unknown));
                return;
            }

            String versionName;
            if (data.getName().equals("")) {
                versionName = getString(R.string.unknown);
            } else {
                versionName = data.getName();
            }
            binding.tvVersionNumber.setText(versionName);
        });

    }

    /**
     * Shows the version regardless of connection state, unlike the firmware observer.
     */
    private void displayVersionName(String versionName) {
        binding.tvVersionNumber.setText(versionName);
        binding.tvVersionNumber.setVisibility(View.VISIBLE);
        binding.aviLoading.setVisibility(View.GONE);
    }
}
