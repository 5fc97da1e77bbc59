/*
 * Inflates the sign-in layout and, on a tap, signs in anonymously with Firebase Auth, then hands
 * the new user's id, display name and email to the ViewModel.
 */
package com.elnevik.android.View.Splash.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.elnevik.android.BaseFragment;
import com.elnevik.android.View.Home.FirebaseViewModel;
import com.elnevik.android.databinding.FragmentLoginBinding;

/**
 * Splash page 1: signs in, then adds the user through Splash's FirebaseViewModel, whose paired
 * settings route to the next screen.
 */
public class LoginFragment extends BaseFragment {
    private FragmentLoginBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        // Scoped to the activity, so this is the ViewModel instance Splash holds, not one for this
        // fragment alone.
        FirebaseViewModel firebaseVM = new ViewModelProvider(requireActivity()).get(FirebaseViewModel.class);
        // Only success is handled; a failed sign-in leaves the page unchanged. Binding the
        // listener to the activity removes it when the activity stops.
        binding.layoutSignIn.setOnClickListener(v -> FirebaseAuth.getInstance().signInAnonymously()
                .addOnSuccessListener(requireActivity(), result -> {
                    FirebaseUser user = result.getUser();
                    // The third argument is always empty; for an anonymous user the name and email
                    // may be null.
                    firebaseVM.addUser(user.getUid(), user.getDisplayName(), "", user.getEmail());
                }));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding with the view keeps the old view tree from being held while the
        // fragment itself lives on.
        binding = null;
    }
}
