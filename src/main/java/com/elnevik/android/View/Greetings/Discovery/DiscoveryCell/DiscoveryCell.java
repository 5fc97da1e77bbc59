/*
 * Shows one of the two discovery steps inside a pager page: the title passed to newInstance picks
 * the step number, title text and starting animation asset when the view is built. Once the view
 * exists, setNextAnim stores an asset name and schedules a swap to that asset four seconds later,
 * with playback started. onDestroyView clears the binding and removes any swap still queued.
 */
package com.elnevik.android.View.Greetings.Discovery.DiscoveryCell;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnevik.android.BaseFragment;
import com.elnevik.android.R;
import com.elnevik.android.databinding.LayoutDiscoveryCellBinding;

public class DiscoveryCell extends BaseFragment {

    private static final String TAG = "==DiscoveryCell==";

    private String nextAnim;
    private Handler handler;

    // View
    private LayoutDiscoveryCellBinding binding;

    public DiscoveryCell() {
    }

    /**
     * The title travels in the fragment arguments under "Title", the key initView reads back.
     */
    public static DiscoveryCell newInstance(String content) {
        DiscoveryCell fragment = new DiscoveryCell();
        Bundle args = new Bundle();
        args.putString("Title", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // View
        binding = LayoutDiscoveryCellBinding.inflate(getLayoutInflater());

        initView();

        // setNextAnim posts to this handler, so it may only be called after the view has been
        // created.
        handler = new Handler();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Drops a swap still pending from setNextAnim, since the runnable works through the
        // binding cleared above.
        handler.removeCallbacks(runnable);
    }


    /// ---------------------------------
    /// Initial
    /// ---------------------------------

    private void initView() {

        // No arguments or no title yields "", which fails the step 2 match below and so shows step
        // 1.
        String title = getArguments() != null && getArguments().getString("Title") != null ? getArguments().getString("Title") : "";

        if (title.equals(getString(R.string.discovery_screen_discovery_step_2))){
            binding.tvItem.setText("2");
            binding.tvTitle.setText(getString(R.string.discovery_screen_discovery_step_2));
            binding.animCell.setAnimation("hold_button.json");
        } else {
            binding.tvItem.setText("1");
            binding.tvTitle.setText(getString(R.string.discovery_screen_discovery_step_1));
            binding.animCell.setAnimation("plug_charger.json");
        }
    }

    /// ---------------------------------
    /// Public
    /// ---------------------------------

    public void setNextAnim(String nextAnim) {
        this.nextAnim = nextAnim;
        // Each call queues another run without cancelling earlier ones, and every run uses
        // whatever nextAnim holds when it fires.
        handler.postDelayed(runnable, 4000);
    }


    /// ---------------------------------
    /// Runnable
    /// ---------------------------------

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Opening the asset throws when no asset has that name, so the catch is reached
                // and the current animation stays.
                requireContext().getAssets().open(nextAnim);
                binding.animCell.setAnimation(nextAnim);
                binding.animCell.playAnimation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
