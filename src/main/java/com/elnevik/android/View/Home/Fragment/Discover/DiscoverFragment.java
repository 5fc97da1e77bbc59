/*
 * Lists Discover videos as a header row with the section title, followed by one row per video with
 * its title and preview image. Tapping a video row opens a full-height dialog that plays its URL
 * and closes on a downward swipe. Data comes from DiscoverViewModel, which is fetched only until
 * one load has succeeded, so a recreated view gets the last published data again from the
 * LiveData. The adapter starts with only the header and is refilled each time the data is
 * published, taking the view model's bitmaps at that moment.
 */
package com.elnevik.android.View.Home.Fragment.Discover;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.elnevik.android.BaseFragment;
import com.elnevik.android.Module.FirebaseDiscoverData;
import com.elnevik.android.R;
import com.elnevik.android.databinding.FragmentDiscoverBinding;
import com.elnevik.android.databinding.ItemDiscoverBinding;
import com.elnevik.android.databinding.LayoutDiscoverPlayBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DiscoverFragment extends BaseFragment {

    private FragmentDiscoverBinding binding;
    private DiscoverViewModel discoverVM;
    /**
     * Replaced on each call to getViedoView, so it always refers to the most recently opened video
     * dialog.
     */
    private LayoutDiscoverPlayBinding playBinding;
    /**
     * Most recent dialog; the fling listener dismisses it.
     */
    private AlertDialog videoDialog;
    private DiscoverListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        discoverVM = new ViewModelProvider(this).get(DiscoverViewModel.class);
        binding = FragmentDiscoverBinding.inflate(inflater, container, false);

        initView();
        subscribe();

        // Firebase Reference
        if (discoverVM.getGetDataCount() < 1) {
            discoverVM.getData();
        }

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
    }


    private void initView() {
        // With null data the list holds only the header row, titled quick_start.
        adapter = new DiscoverListAdapter(null);
        binding.lvDiscover.setAdapter(adapter);
    }

    private void subscribe() {
        discoverVM.isLoading().observe(getViewLifecycleOwner(), dto -> {
            if (dto.showLoading()) {
                showLoadingView(requireContext(), dto.getMsg());
            } else {
                hideLoadingView();
            }
        });

        discoverVM.getMessage().observe(getViewLifecycleOwner(), dto -> {
            hideLoadingView();
            if (dto != null) {
                showMessage(dto.getTitle(), dto.getMsg());
            }
        });

        // API
        discoverVM.getDiscoverData().observe(getViewLifecycleOwner(), data -> {
            // The bitmaps are stored in the view model before the data is posted, so both belong
            // to the same load.
            adapter.setData(data);
            adapter.setImages(discoverVM.getCurrentBitmapList());
            adapter.notifyDataSetChanged();
        });
    }
    /**
     * Inflates a new play layout sized to the full display height and stores its binding in
     * playBinding for the click handler.
     */
    private View getViedoView() {
        // Set View
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = (displayMetrics.heightPixels);
        playBinding = LayoutDiscoverPlayBinding.inflate(getLayoutInflater());
        ViewGroup.LayoutParams layoutParams = playBinding.layoutContent.getLayoutParams();
        layoutParams.height = height;
        playBinding.layoutContent.setLayoutParams(layoutParams);

        // Swipe down to close the video dialog
        GestureDetector detector = new GestureDetector(requireActivity(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Dismisses when the finger ends more than 200 pixels below where it started, e.g.
                // 300 to 550 is 250; upward flings never close it.
                if (e2.getRawY() - e1.getRawY() > 200) {
                    videoDialog.dismiss();
                    return true;
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });

        playBinding.getRoot().setOnTouchListener((view, event) -> {
            detector.onTouchEvent(event);
            // Consumes every touch so the detector receives the whole gesture, starting with the
            // down event a fling needs.
            return true;
        });
        return playBinding.getRoot();
    }

    /**
     * Position 0 is a placeholder entry for the header; position n shows video n-1 with bitmap
     * n-1.
     */
    private class DiscoverListAdapter extends BaseAdapter {
        private static final String TAG = "==DiscoverListAdapter==";
        /**
         * Default header title, kept when the data's title is empty.
         */
        private String title = getString(R.string.quick_start);
        private List<FirebaseDiscoverData.videoData> dataList;
        private List<Bitmap> bitmapList = new ArrayList<>();

        public DiscoverListAdapter(FirebaseDiscoverData data) {
            List<FirebaseDiscoverData.videoData> list = new ArrayList<>();
            // The placeholder shifts every video index up by one.
            list.add(new FirebaseDiscoverData.videoData());
            if (data != null) {
                // getTitle() must be non-null; an empty title keeps the current one.
                if (!data.getTitle().equals(""))
                    title = data.getTitle();
                list.addAll(data.getVideos());
            }
            dataList = list;
        }

        @Override
        public int getCount() {
            return dataList != null ? dataList.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            FirebaseDiscoverData.videoData empty = new FirebaseDiscoverData.videoData();
            return dataList != null ? dataList.get(i) : empty;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Rebuilds the list the same way as the constructor, replacing the previous list.
         */
        public void setData(FirebaseDiscoverData data) {
            List<FirebaseDiscoverData.videoData> list = new ArrayList<>();
            list.add(new FirebaseDiscoverData.videoData());
            if (data != null) {
                if (!data.getTitle().equals(""))
                    title = data.getTitle();
                list.addAll(data.getVideos());
            }
            dataList = list;
        }

        public void setImages(List<Bitmap> list) {
            // Keeps the given list object itself rather than a copy.
            bitmapList = list;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // New rows inflate a binding and store a ViewHolder in the tag; recycled rows reuse
            // it.
            if (convertView == null) {
                ItemDiscoverBinding binding = ItemDiscoverBinding.inflate(getLayoutInflater());
                holder = new ViewHolder(binding);
                convertView = binding.getRoot();
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            FirebaseDiscoverData.videoData data = dataList.get(position);

            // The first row is the title, the others are videos
            holder.tvTitle.setText(title);
            // Row 0 shows only the title; every other row shows only the video sub-layout.
            holder.layoutSubView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            holder.tvTitle.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            if (position != 0) {
                holder.tvSubTitle.setText(data.getTitle());
                // The image is set only if a bitmap exists at position - 1; with fewer bitmaps
                // than videos, later rows get none.
                if (position - 1 < bitmapList.size()) {
                    Bitmap bitmap = bitmapList.get(position - 1);
                    holder.ivDisplayImage.setImageBitmap(bitmap);
                }
            }

            // Set on every row, but row 0 hides this layout, so only video rows can be tapped.
            holder.layoutSubView.setOnClickListener(view -> {
                View v = getViedoView();
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                builder.setView(v);
                videoDialog = builder.create();
                // create() must return a dialog with a window; AnimBottom supplies its window
                // animations.
                Objects.requireNonNull(videoDialog.getWindow()).setWindowAnimations(R.style.AnimBottom);
                videoDialog.show();

                // Play the video
                if (playBinding != null) {
                    // Set Video Path
                    String str_video = data.getUrl();
                    playBinding.videoView.setVideoURI(Uri.parse(str_video));
                    playBinding.videoView.start();
                }

            });

            return convertView;
        }

        private class ViewHolder {
            private final ConstraintLayout layoutSubView;
            private final TextView tvTitle;
            private final TextView tvSubTitle;
            private final ImageView ivDisplayImage;

            public ViewHolder(ItemDiscoverBinding binding) {
                layoutSubView = binding.layoutSubView;
                tvTitle = binding.tvTitle;
                tvSubTitle = binding.tvSubTitle;
                ivDisplayImage = binding.ivDisplayImage;
            }
        }

    }

}
