/*
 * Edits the nickname of a shoe pair. newInstance packs the current name and serial into the
 * arguments, initView reads them back with empty-string fallbacks and prefills the field, and Save
 * sends the text and serial to a fragment-scoped FirebaseViewModel. When the update result arrives
 * the screen pops the "myShoes" back stack entry; back does the same without saving.
 */
package com.elnevik.android.View.Home.Fragment.About;

import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.elnevik.android.BaseFragment;
import com.elnevik.android.R;
import com.elnevik.android.View.Home.FirebaseViewModel;
import com.elnevik.android.databinding.FragmentNameBinding;

public class NameFragment extends BaseFragment {
    private FragmentNameBinding binding;
    private FirebaseViewModel firebaseVM;

    /**
     * The keys "DeviceName" and "PsnString" must match the ones read in initView.
     */
    public static NameFragment newInstance(String name, String PsnString) {
        NameFragment fragment = new NameFragment();
        Bundle args = new Bundle();
        args.putString("DeviceName", name);
        args.putString("PsnString", PsnString);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNameBinding.inflate(inflater, container, false);

        firebaseVM = new ViewModelProvider(this).get(FirebaseViewModel.class);

        initView();
        subscribe();

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Add Animation
        TransitionInflater inflater = TransitionInflater.from(requireContext());
        setEnterTransition(inflater.inflateTransition(R.transition.slide_right));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void initView() {
        String name;
        // Missing arguments or a missing key fall back to an empty string, for both the name and
        // the serial.
        if (getArguments() != null && getArguments().getString("DeviceName") != null) {
            name = getArguments().getString("DeviceName");
        } else {
            name = "";
        }

        String psnString;
        if (getArguments() != null && getArguments().getString("PsnString") != null) {
            psnString = getArguments().getString("PsnString");
        } else {
            psnString = "";
        }

        // Set Name to EditText
        binding.etName.setText(name);
        // Set cursor focus to last
        if (name != null && name.length() > 0) {
            // Puts the cursor after the last character, e.g. 6 for "Runner"; skipped for an empty
            // name.
            binding.etName.setSelection(name.length());
        }
        binding.etName.requestFocus();

        // Set OnClickListener
        binding.layoutSave.setOnClickListener(view -> {
            // The text is sent as typed, with no trimming or empty check here.
            firebaseVM.updateDeviceName(binding.etName.getText().toString(), psnString);
        });

        binding.layoutBack.setOnClickListener(view -> {
            requireActivity().getSupportFragmentManager().popBackStack("myShoes", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });
    }

    private void subscribe() {
        // Firebase
        firebaseVM.isLoading().observe(getViewLifecycleOwner(), dto -> {
            // The LoadingDTO must be non-null, since showLoading() is called on it directly.
            if (dto.showLoading()) {
                showLoadingView(requireContext(), dto.getMsg());
            } else {
                hideLoadingView();
            }
        });

        // Update Nickname
        firebaseVM.updateDeviceNameResult().observe(getViewLifecycleOwner(), isSuccess ->
                requireActivity().getSupportFragmentManager().popBackStack("myShoes", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        );
    }


}
