/*
 * Shows the current pair of shoes (name, connection status and the lower battery of the two sides)
 * and lets the user open the About or Update screens, sign out, email support, pull to reconnect
 * or sync, and pick among paired shoes in a bottom dialog. onCreateView gets two view models
 * scoped to the activity and registers observers in subscribe. onResume rebuilds the views and
 * asks FirebaseViewModel for the device name and paired settings, and those results come back
 * through the observers. The dialog list comes from getAllShoesView and DeviceListAdapter, whose
 * last row is always an add-shoe row. Picking a shoe stores it as current through
 * SharedPreferencesHelper and asks HomeActivity to scan for it.
 */
package com.elnevik.android.View.Home.Fragment.MyShoes;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.firebase.ui.auth.AuthUI;
import com.elnevik.android.BaseFragment;
import com.elnevik.android.Helper.SharedPreferencesHelper;
import com.elnevik.android.Module.GroupDevice;
import com.elnevik.android.R;
import com.elnevik.android.Util.Util;
import com.elnevik.android.View.Greetings.GreetingsActivity;
import com.elnevik.android.View.Home.FirebaseViewModel;
import com.elnevik.android.View.Home.Fragment.About.AboutFragment;
import com.elnevik.android.View.Home.Fragment.Update.UpdateFragment;
import com.elnevik.android.View.Home.HomeActivity;
import com.elnevik.android.View.Splash.SplashActivity;
import com.elnevik.android.databinding.FragmentMyShoes1Binding;
import com.elnevik.android.databinding.ItemShoesBinding;
import com.elnevik.android.databinding.LayoutAllShoesBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyShoesFragment1 extends BaseFragment {
    private static final String TAG = "==MyShoesFragment1==";

    //================//BaseView//===============//
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both view models are keyed to the host activity, so this fragment shares their state,
        // such as currentConnectStatus and userPairedSettings, with the activity and other
        // fragments of it, and that state outlives this fragment's view.
        myShoesVM = new ViewModelProvider(requireActivity()).get(MyShoesViewModel.class);
        firebaseVM = new ViewModelProvider(requireActivity()).get(FirebaseViewModel.class);
        binding = FragmentMyShoes1Binding.inflate(inflater, container, false);
        // Observers are registered only after binding is inflated because every callback writes to
        // binding; they are tied to the view lifecycle, so they are removed before onDestroyView
        // clears binding.
        subscribe();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so labels, colours and click listeners are reapplied each time
        // this screen comes back, for example when AboutFragment is popped off the back stack.
        initView();

        //Load data from Firebase into the list.
        firebaseVM.getDeviceName(myShoesVM.getCurrentGroupDevice().getPsnString());
        firebaseVM.getPairedSettings();

        // An empty PSN string means no current shoe is stored, so the user is sent to greetings
        // and this activity ends. The two Firebase requests above are still issued in that case.
        if (myShoesVM.getCurrentGroupDevice().getPsnString().equals("")) {
            startActivity(new Intent(requireActivity(), GreetingsActivity.class));
            requireActivity().finish();
        } else {
            // Only the "UnPair" state starts a scan here; in other states a scan starts only from
            // pull-to-refresh or from picking a row in the dialog.
            if (myShoesVM.getCurrentGroupDevice().getConnectionState().equals("UnPair")) {
                GroupDevice groupDevice = myShoesVM.getCurrentGroupDevice();
                ((HomeActivity) requireActivity()).startScan(groupDevice.getPsnString());
            }
        }

        // The OTA status is kept while isUpdating is set, so returning from another screen
        // mid-update does not clear its progress.
        if (!myShoesVM.isUpdating)
            ((HomeActivity) requireActivity()).resetOtaStatus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view tree be collected while the fragment sits on the back
        // stack; observer callbacks stop before this because they follow the view lifecycle.
        binding = null;
    }

    //================//Init View//===============//
    private FragmentMyShoes1Binding binding;
    /**
     * The last built shoe-list dialog. It blocks a second open while showing and is dismissed by a
     * swipe, by the add row or by picking the connected shoe.
     */
    private AlertDialog allShoesDialog;
    private void initView() {

        GroupDevice groupDevice = myShoesVM.getCurrentGroupDevice();
        String deviceName = groupDevice.getName();
        binding.tvDeviceName.setText(deviceName);

        // The status text is matched against the localized connected and not-connected strings:
        // green, red, and yellow for any other text.
        String connectStatus = myShoesVM.currentConnectStatus;
        int color = requireContext().getColor(R.color.yellow);
        binding.tvConnectedStatus.setText(connectStatus);
        if (connectStatus.equals(getString(R.string.connected)))
            color = requireContext().getColor(R.color.green);
        else if (connectStatus.equals(getString(R.string.notConnected)))
            color = requireContext().getColor(R.color.red);
        binding.tvConnectedStatus.setTextColor(color);

        // Battery values are filled in even while hidden; the layout becomes visible only when the
        // status is connected.
        setBattery();
        binding.layoutBatteryInfo.setVisibility((connectStatus.equals(getString(R.string.connected))) ?
                View.VISIBLE : View.GONE);

        binding.layoutRefresh.setEnabled(true);
        binding.layoutRefresh.setProgressBackgroundColorSchemeColor(requireContext().getColor(R.color.white));
        binding.layoutRefresh.setColorSchemeColors(requireContext().getColor(R.color.green),
                requireContext().getColor(R.color.white), requireContext().getColor(R.color.green));

        // About and Update both replace the frameLayoutMyShoes container and go on the back stack
        // under "myShoes", so Back returns here and onResume redraws the screen.
        binding.layoutAbout.setOnClickListener(view -> {
            AboutFragment aboutFragment = new AboutFragment();
            FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
            ft.addToBackStack("myShoes");
            ft.replace(R.id.frameLayoutMyShoes, aboutFragment);
            ft.commit();
        });

        binding.layoutUpdate.setOnClickListener(view -> {
            UpdateFragment updateFragment = new UpdateFragment();
            FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
            ft.addToBackStack("myShoes");
            ft.replace(R.id.frameLayoutMyShoes, updateFragment);
            ft.commit();
        });

        binding.ivProfile.setOnClickListener(view -> {
            // The positive button signs out and, when the sign-out task completes, opens the
            // splash screen and finishes this activity. The complete listener runs whether the
            // task succeeded or failed.
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.customDialogTheme);
            builder.setMessage(getString(R.string.msg_delete_my_account));
            builder.setNegativeButton(R.string.alert_screen_cancel, (dialog, which) -> {});
            builder.setPositiveButton(R.string.sign_out, (dialog, which) ->
                    AuthUI.getInstance()
                            .signOut(requireContext())
                            .addOnCompleteListener(task -> {
                                startActivity(new Intent(requireActivity(), SplashActivity.class));
                                requireActivity().finish();
                                requireActivity().overridePendingTransition(R.anim.left_in, R.anim.right_out);
                            }));
            showCustomAlertDialog(builder.create());
        });

        binding.layoutContact.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:support@vendor.example"));
            startActivity(intent);
        });

        // Ignores taps while the dialog is already showing, so two dialogs never stack.
        binding.layoutAllShoes.setOnClickListener(view -> {
            if (allShoesDialog != null && allShoesDialog.isShowing())
                return;

            //Load data from Firebase into the list.
            if (myShoesVM.userPairedSettings != null && myShoesVM.userPairedSettings.getPaired_shoes() != null) {
                for (String paired_shoe : myShoesVM.userPairedSettings.getPaired_shoes()) {
                    firebaseVM.getDeviceName(paired_shoe);
                }
            }

            // A new view, adapter and dialog are built on each opening, so the list always
            // reflects the settings held at that moment.
            View view1 = getAllShoesView();
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setView(view1);
            allShoesDialog = builder.create();
            // requireNonNull throws if the dialog has no window; AnimBottom supplies the window's
            // enter and exit animations.
            Objects.requireNonNull(allShoesDialog.getWindow()).setWindowAnimations(R.style.AnimBottom);
            allShoesDialog.show();
        });

        // The spinner is hidden at once. Progress is shown through the connection status observers
        // instead: without a connection a scan starts for the current PSN, otherwise HomeActivity
        // syncs the shoe data.
        binding.layoutRefresh.setOnRefreshListener(() -> {

            binding.layoutRefresh.setRefreshing(false);

            if (!((HomeActivity) requireActivity()).isConnected()) {

                GroupDevice group = myShoesVM.getCurrentGroupDevice();
                ((HomeActivity) requireActivity()).startScan(group.getPsnString());

            } else
                ((HomeActivity) requireActivity()).syncShoesData();
        });
    }

    //================//ViewModel//======================//
    private MyShoesViewModel myShoesVM;
    private FirebaseViewModel firebaseVM;

    //================//Subscribe + Functions//===============//
    public void subscribe() {

        myShoesVM.isLoading().observe(getViewLifecycleOwner(), data -> {

            if (data.showLoading())
                showLoadingView(requireContext(), data.getMsg());
            else
                hideLoadingView();
        });

        // The loading view is hidden first so a message never shows under a spinner. A null
        // message only hides the spinner.
        myShoesVM.getMessage().observe(getViewLifecycleOwner(), data -> {

            hideLoadingView();

            if (data != null) {
                showMessage(data.getTitle(), data.getMsg());
            }
        });

        // Same colour rule as initView. The header text is set before the adapter refreshes
        // because the current shoe's row reads its status from tvConnectedStatus.
        myShoesVM.getConnectStatus().observe(getViewLifecycleOwner(), connection -> {

            binding.tvConnectedStatus.setText(connection);

            int color = requireContext().getColor(R.color.yellow);
            if (connection.equals(getString(R.string.connected)))
                color = requireContext().getColor(R.color.green);
            else if (connection.equals(getString(R.string.notConnected)))
                color = requireContext().getColor(R.color.red);
            binding.tvConnectedStatus.setTextColor(color);

            binding.layoutBatteryInfo.setVisibility((connection.equals(getString(R.string.connected)))
                    ? View.VISIBLE : View.GONE);

            if (deviceListAdapter != null) {
                deviceListAdapter.notifyDataSetChanged();
            }
        });

        // Only a true value acts; the header is forced to not-connected in red and the battery
        // layout is hidden.
        myShoesVM.getDisconnected().observe(getViewLifecycleOwner(), data -> {
            if (data) {
                Toast.makeText(requireContext(), getString(R.string.msg_disconnected), Toast.LENGTH_SHORT).show();
                binding.tvConnectedStatus.setText(getString(R.string.notConnected));
                binding.tvConnectedStatus.setTextColor(requireContext().getColor(R.color.red));
                binding.layoutBatteryInfo.setVisibility(View.GONE);

                if (deviceListAdapter != null) {
                    deviceListAdapter.notifyDataSetChanged();
                }
            }
        });

        // Any value marks the pair connected, using the literal text "Connected", which
        // getConnectStatusStr maps to the connected string and the row click compares against.
        myShoesVM.getCompletePairedBoth().observe(getViewLifecycleOwner(), data -> {

            binding.tvConnectedStatus.setText("Connected");
            binding.tvConnectedStatus.setTextColor(requireContext().getColor(R.color.green));
            binding.layoutBatteryInfo.setVisibility(View.VISIBLE);

            if (deviceListAdapter != null) {
                deviceListAdapter.notifyDataSetChanged();
            }
        });

        // The emitted value is not used; setBattery reads the levels from the current group
        // device.
        myShoesVM.getBatteryResult().observe(getViewLifecycleOwner(), data -> setBattery());

        // The OTA note is rechecked only on a true result; checkNeedOta decides visibility.
        myShoesVM.getVersionResult().observe(getViewLifecycleOwner(), data -> {
            if (data)
                binding.tvOtaNote.setVisibility((myShoesVM.checkNeedOta() ? View.VISIBLE : View.GONE));
        });

        firebaseVM.getFirmwareLatestVersionResult().observe(getViewLifecycleOwner(), data -> {

            // Quote characters are stripped before the version is stored for checkNeedOta. For
            // example, the text "\"1.0.5\"" becomes 1.0.5.
            myShoesVM.firmwareLatestVersion = data.replace("\"", "");
            binding.tvOtaNote.setVisibility((myShoesVM.checkNeedOta() ? View.VISIBLE : View.GONE));
        });

        firebaseVM.getPairedSettingsResult().observe(getViewLifecycleOwner(), userPairedSettings -> {

            // Stores the new settings and starts an empty deviceNameList, so names from earlier
            // settings are not kept here.
            myShoesVM.userPairedSettings = userPairedSettings;
            myShoesVM.deviceNameList = new ArrayList<>();

            List<GroupDevice> groupDevices = new ArrayList<>();

            List<String> paired_shoes = new ArrayList<>();
            if (userPairedSettings != null && userPairedSettings.getPaired_shoes() != null) {
                paired_shoes = userPairedSettings.getPaired_shoes();
            }

            // The stored current device replaces its own row so that row keeps its left and right
            // devices. Every other row is a new GroupDevice holding only its PSN string.
            GroupDevice currentGroupDevice = SharedPreferencesHelper.getCurrentGroupDevice(requireContext());
            for (String paired_shoe : paired_shoes) {
                GroupDevice groupDevice = new GroupDevice();
                groupDevice.setPsnString(paired_shoe);

                if (paired_shoe.equals(currentGroupDevice.getPsnString()))
                    groupDevice = currentGroupDevice;

                groupDevices.add(groupDevice);
            }

            // The list is updated only while a dialog adapter exists; setData appends the add row
            // itself.
            if (deviceListAdapter != null) {
                deviceListAdapter.setData(groupDevices);
                deviceListAdapter.notifyDataSetChanged();
            }
        });

        // Index 0 of the result is used as the PSN and index 1 as its name. The name is recorded
        // for every PSN, but the header and the current device change only when the PSN is the
        // current one.
        firebaseVM.getDeviceNameResult().observe(getViewLifecycleOwner(), data -> {
            GroupDevice currentGroupDevice = myShoesVM.getCurrentGroupDevice();
            myShoesVM.setDeviceName(data.get(0), data.get(1));

            if (data.get(0).equals(currentGroupDevice.getPsnString())) {
                currentGroupDevice.setName(data.get(1));
                binding.tvDeviceName.setText(data.get(1));
            }

            // The current device is written back to preferences on every result, even when the
            // name belonged to another shoe.
            SharedPreferencesHelper.setCurrentGroupDevice(requireContext(), currentGroupDevice);

            if (deviceListAdapter != null) {
                deviceListAdapter.notifyDataSetChanged();
            }
        });

        firebaseVM.getFirebaseAppVersionResult().observe(getViewLifecycleOwner(), data -> {

            String deviceVersion = myShoesVM.getVersion();
            // Compared part by part as one integer. Example: "1.2.3" becomes 1002003. isNumber
            // keeps parseInt from throwing on versions with other characters.
            deviceVersion = Util.versionDigits(deviceVersion);

            // isNumber is checked first, so parseInt only sees digits. When the device value is
            // below the threshold from Firebase, a dialog that cannot be cancelled sends the user
            // to the store listing for this package.
            if (Util.isNumber(deviceVersion) && Integer.parseInt(deviceVersion) < data) {

                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.customDialogTheme);
                builder.setMessage(getString(R.string.msg_need_to_update_app));
                builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + requireContext().getPackageName()));
                    startActivity(intent);
                });

                //Can't cancel.
                builder.setCancelable(false);

                showCustomAlertDialog(builder.create());
            }
        });
    }

    /**
     * Shows the weaker side: the lower of the two battery levels, clamped to 0 to 100. Levels 0 to
     * 20 are red, 21 to 40 yellow and 41 or more green. For example, left 35 and right 80 give 35,
     * shown as "35 %" in yellow. Nothing changes unless both sides exist.
     */
    private void setBattery() {
        GroupDevice groupDevice = myShoesVM.getCurrentGroupDevice();

        if (groupDevice.getLeftDevice() != null && groupDevice.getRightDevice() != null) {

            int leftBattery = groupDevice.getLeftDevice().getBattery();
            int rightBattery = groupDevice.getRightDevice().getBattery();

            int battery = Math.min(leftBattery, rightBattery);

            int color = requireContext().getColor(R.color.red);
            if (battery < 0)
                battery = 0;
            else if (battery > 100)
                battery = 100;

            if (21 <= battery && battery <= 40)
                color = requireContext().getColor(R.color.yellow);
            if (41 <= battery)
                color = requireContext().getColor(R.color.green);

            String b = battery + " %";
            binding.tvBattery.setText(b);
            binding.tvBattery.setTextColor(color);
            binding.layoutBattery.setBackgroundTintList(ColorStateList.valueOf(color));
            binding.progressBattery.setBackgroundTintList(ColorStateList.valueOf(color));
            binding.progressBattery.setProgressTintList(ColorStateList.valueOf(color));

            // The animated setProgress overload exists only from API 24, so older versions jump
            // straight to the value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.progressBattery.setProgress(battery, true);
            } else {
                binding.progressBattery.setProgress(battery);
            }
        }
    }

    private DeviceListAdapter deviceListAdapter;
    private boolean scrollToLeave;
    private View getAllShoesView() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;

        // The content is sized to 90% of the display height; a 2000 px screen gives 1800 px.
        double height = (double)screenHeight * 0.9;

        LayoutAllShoesBinding binding = LayoutAllShoesBinding.inflate(getLayoutInflater());

        //The dialog content takes 90% of the screen height.
        ViewGroup.LayoutParams params = binding.layoutContent.getLayoutParams();
        params.height = (int) height;
        binding.layoutContent.setLayoutParams(params);

        // Rows follow the order of paired_shoes. The row matching the current PSN is swapped for
        // the current device object so it carries the live left and right data.
        List<GroupDevice> groupDevices = new ArrayList<>();
        GroupDevice currentGroupDevice = myShoesVM.getCurrentGroupDevice();

        if (myShoesVM.userPairedSettings != null && myShoesVM.userPairedSettings.getPaired_shoes() != null) {

            List<String> paired_shoes = myShoesVM.userPairedSettings.getPaired_shoes();

            for (String paired_shoe : paired_shoes) {
                GroupDevice groupDevice = new GroupDevice();
                groupDevice.setPsnString(paired_shoe);
                groupDevices.add(groupDevice);
                if (paired_shoe.equals(currentGroupDevice.getPsnString()))
                    groupDevices.set(groupDevices.size() - 1, currentGroupDevice);
            }
        }

        // Kept in a field so the observers in subscribe can refresh the list while the dialog is
        // open; the constructor appends the add row.
        deviceListAdapter = new DeviceListAdapter(groupDevices);
        binding.deviceList.setAdapter(deviceListAdapter);

        /*
         * Make allShoesView swipe down to dismiss.
         */
        scrollToLeave = true;
        GestureDetector gestureDetector = new GestureDetector(requireActivity(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling counts as a dismiss when the finger ends more than 200 px below where it
                // went down. e1 can be null, and then the fling is passed on. The adapter is
                // dropped so observers stop refreshing a closed list.
                if (e1 != null && (e2.getRawY() - e1.getRawY() > 200)) {
                    allShoesDialog.dismiss();
                    if (deviceListAdapter != null)
                        deviceListAdapter = null;
                    return true;
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
        binding.deviceList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // firstVisibleItem is 0 only when the top row is on screen.
                scrollToLeave = firstVisibleItem == 0;
            }
        });

        // The root consumes every touch so the whole sheet responds to swipes. The list's listener
        // returns false, so the list still scrolls and handles clicks while the detector only
        // watches.
        binding.getRoot().setOnTouchListener((view, motionEvent) -> {
            gestureDetector.onTouchEvent(motionEvent);
            return true;
        });
        binding.deviceList.setOnTouchListener((view, motionEvent) -> {
            if (scrollToLeave)
                gestureDetector.onTouchEvent(motionEvent);
            return false;
        });

        return binding.getRoot();
    }

    //================//Custom Adapter//===============//
    private class DeviceListAdapter extends BaseAdapter {
        private static final String TAG = "==DeviceListAdapter==";

        /**
         * Paired shoes followed by one placeholder GroupDevice. The last index is always the add
         * row, and getView and the click handler both depend on that.
         */
        private List<GroupDevice> dataList;

        /**
         * Appends the placeholder to the list it is given. A null list becomes a list holding only
         * the placeholder, so the count is at least 1.
         */
        public DeviceListAdapter(List<GroupDevice> dataList) {

            if (dataList == null)
                dataList = new ArrayList<>();

            dataList.add(new GroupDevice());

            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return (dataList != null ? dataList.size() : 0);
        }

        @Override
        public Object getItem(int position) {
            GroupDevice groupDevice = new GroupDevice();
            return (dataList != null ? dataList.get(position) : groupDevice);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Same rule as the constructor: it adds the placeholder to the caller's list and keeps
         * that list.
         */
        public void setData(List<GroupDevice> dataList) {

            if (dataList == null)
                dataList = new ArrayList<>();

            dataList.add(new GroupDevice());

            this.dataList = dataList;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder;
            // Recycled rows keep their ViewHolder in the view tag, so inflation happens only for
            // new rows.
            if (convertView == null) {

                ItemShoesBinding binding = ItemShoesBinding.inflate(getLayoutInflater());
                viewHolder = new ViewHolder(binding);

                convertView = binding.getRoot();
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The last position shows only the add layout and every other position shows only the
            // shoe info, so a recycled row never shows both.
            viewHolder.layoutShoeInfo.setVisibility((position != dataList.size() - 1 ? View.VISIBLE : View.GONE));
            viewHolder.layoutAdd.setVisibility((position != dataList.size() - 1 ? View.GONE : View.VISIBLE));

            GroupDevice groupDevice = dataList.get(position);

            // The current shoe takes its status from the header text; every other shoe shows the
            // select-to-connect text, so only the current row can appear connected.
            if (position != dataList.size() - 1) {

                String connectionState = groupDevice.getConnectionState();

                if (isCurrentGroupDevice(groupDevice))
                    connectionState = binding.tvConnectedStatus.getText().toString();

                if (!isCurrentGroupDevice(groupDevice))
                    connectionState = getString(R.string.all_shoes_screen_select_to_connect);

                // Green for connected, gray for select-to-connect, red for not connected and
                // yellow for any other status.
                int color = requireContext().getColor(R.color.yellow);
                if (connectionState.equals(getString(R.string.connected)))
                    color = requireContext().getColor(R.color.green);
                else if (connectionState.equals(getString(R.string.all_shoes_screen_select_to_connect)))
                    color = requireContext().getColor(R.color.gray);
                else if (connectionState.equals(getString(R.string.notConnected)))
                    color = requireContext().getColor(R.color.red);

                // Falls back to the default shoe name while no name is known for this PSN, for
                // example before its Firebase request returns.
                String deviceName = myShoesVM.getDeviceName(groupDevice.getPsnString());
                if (deviceName.equals(""))
                    deviceName = getString(R.string.home_my_shoes_screen_moonwalkers);

                viewHolder.tvName.setText(deviceName);
                viewHolder.tvStatus.setText(getConnectStatusStr(connectionState));
                viewHolder.tvStatus.setTextColor(color);
                viewHolder.ivTick.setVisibility(isCurrentGroupDevice(groupDevice) ? View.VISIBLE : View.INVISIBLE);
                viewHolder.layoutBattery.setVisibility(connectionState.equals(getString(R.string.connected))
                        ? View.VISIBLE : View.GONE);

                // Reads the current device's battery for any row. Only the current row can be
                // connected, so only that row ever shows the battery layout.
                setBattery(viewHolder);
            }

            // Set on every row, but the add layout is visible only on the last one. It stops
            // scanning, opens greetings with the "Back" extra and closes the dialog.
            viewHolder.layoutAdd.setOnClickListener(view -> {
                myShoesVM.stopScan();
                Intent intent = new Intent(requireActivity(), GreetingsActivity.class);
                intent.putExtra("extraGreetings", "Back");
                startActivity(intent);
                allShoesDialog.dismiss();
            });

            ViewHolder finalViewHolder = viewHolder;
            convertView.setOnClickListener(view -> {

                // The last row is handled by layoutAdd alone.
                if (position == dataList.size() - 1)
                    return;

                String connectionStatus = finalViewHolder.tvStatus.getText().toString();

                // Tapping the current shoe while it is connected only shows a toast and closes the
                // dialog. Any other tap stops the scan, stores this shoe as current, shows its
                // name in the header, scans for it and redraws so the tick moves.
                if (isCurrentGroupDevice(groupDevice) && connectionStatus.equals("Connected")) {
                    Toast.makeText(requireContext(), getString(R.string.toast_message_shoe_already_exists),
                            Toast.LENGTH_SHORT).show();
                    allShoesDialog.dismiss();
                }
                else {

                    myShoesVM.stopScan();

                    binding.tvDeviceName.setText(myShoesVM.getDeviceName(groupDevice.getPsnString()));
                    SharedPreferencesHelper.setCurrentGroupDevice(requireContext(), groupDevice);

                    ((HomeActivity) requireActivity()).startScan(groupDevice.getPsnString());
                    notifyDataSetChanged();
                }
            });

            return convertView;
        }

        /**
         * Compares by PSN string with the device stored in preferences. It is read again on each
         * call, so a selection made in the click handler takes effect right away.
         */
        private boolean isCurrentGroupDevice(GroupDevice groupDevice) {
            GroupDevice currentGroupDevice = SharedPreferencesHelper.getCurrentGroupDevice(requireContext());
            return currentGroupDevice.getPsnString().equals(groupDevice.getPsnString());
        }

        /**
         * Same clamping and colour bands as the fragment's setBattery, but it sets only the row's
         * tint and progress, not text.
         */
        private void setBattery(ViewHolder viewHolder) {
            GroupDevice groupDevice = myShoesVM.getCurrentGroupDevice();

            if (groupDevice.getLeftDevice() != null && groupDevice.getRightDevice() != null) {

                int leftBattery = groupDevice.getLeftDevice().getBattery();
                int rightBattery = groupDevice.getRightDevice().getBattery();

                int battery = Math.min(leftBattery, rightBattery);

                int color = requireContext().getColor(R.color.red);
                if (battery < 0)
                    battery = 0;
                else if (battery > 100)
                    battery = 100;

                if (21 <= battery && battery <= 40)
                    color = requireContext().getColor(R.color.yellow);
                if (41 <= battery)
                    color = requireContext().getColor(R.color.green);

                viewHolder.layoutBattery.setBackgroundTintList(ColorStateList.valueOf(color));
                viewHolder.progressBattery.setBackgroundTintList(ColorStateList.valueOf(color));
                viewHolder.progressBattery.setProgressTintList(ColorStateList.valueOf(color));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    viewHolder.progressBattery.setProgress(battery, true);
                else
                    viewHolder.progressBattery.setProgress(battery);
            }

        }

        /**
         * Maps the status text to what is shown. "Unable to Connect" becomes not connected, and
         * any unknown text falls back to select-to-connect.
         */
        private String getConnectStatusStr(String connectStatus) {
            String status = getString(R.string.all_shoes_screen_select_to_connect);

            switch (connectStatus) {
                case "Searching":
                    status = getString(R.string.searching);
                    break;
                case "Connecting":
                    status = getString(R.string.connecting);
                    break;
                case "Connected":
                    status = getString(R.string.connected);
                    break;
                case "Unable to Connect":
                    status = getString(R.string.notConnected);
                    break;
            }

            return status;
        }

        /**
         * Caches the row's views once per inflation so getView avoids repeated lookups.
         */
        private class ViewHolder {
            private final ConstraintLayout layoutShoeInfo;
            private final ConstraintLayout layoutAdd;
            private final ConstraintLayout layoutBattery;
            private final TextView tvName;
            private final TextView tvStatus;
            private final ImageView ivTick;
            private final ProgressBar progressBattery;

            public ViewHolder(ItemShoesBinding binding) {
                layoutShoeInfo = binding.layoutShoeInfo;
                layoutAdd = binding.layoutAddShoe;
                layoutBattery = binding.layoutBattery;
                tvName = binding.tvDeviceName;
                tvStatus = binding.tvStatus;
                ivTick = binding.ivTick;
                progressBattery = binding.progressBattery;
            }

        }
    }

}
