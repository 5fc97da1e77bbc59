/*
 * Hosts the My Shoes screen: it inflates its view binding and at once swaps a MyShoesFragment1
 * into the frameLayoutMyShoes container through the activity's support fragment manager. The
 * subscribe hook is empty, and the binding is held only between onCreateView and onDestroyView.
 */
package com.elnevik.android.View.Home.Fragment.MyShoes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elnevik.android.BaseFragment;
import com.elnevik.android.R;
import com.elnevik.android.databinding.FragmentMyShoesBinding;

public class MyShoesFragment extends BaseFragment {

    private FragmentMyShoesBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created before initView runs so that the frameLayoutMyShoes container
        // exists when the transaction is committed.
        binding = FragmentMyShoesBinding.inflate(inflater, container, false);

        initView();

        subscribe();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding after the view is gone stops the fragment from holding the
        // destroyed view hierarchy.
        binding = null;
    }

    private void initView() {
        Fragment fragment = new MyShoesFragment1();

        // The transaction goes through the activity's fragment manager rather than this fragment's
        // child manager, and commit() schedules it instead of running it at once.
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // The replace stays off the back stack, so Back on My Shoes reaches the leave-app dialog.
        fragmentTransaction.replace(R.id.frameLayoutMyShoes, fragment);
        fragmentTransaction.commit();
    }

    private void subscribe() {

    }
}
