/*
 * Decides where the app goes at launch. It first checks that every manifest permission is granted.
 * While network and Bluetooth are both on, it fetches the paired settings for a signed-in Firebase
 * user or shows pager page 1; without them it shows page 0 with the live status. The
 * paired-settings observer navigates once, to HomeActivity when shoes are paired and otherwise to
 * GreetingsActivity. checkNetworkAndBleStatus runs from onCreate and on every onResume, so
 * switchToNextView stops later results from navigating again.
 */
package com.elnevik.android.View.Splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AccelerateInterpolator;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.elnevik.android.BaseActivity;
import com.elnevik.android.Config;
import com.elnevik.android.Helper.SharedPreferencesHelper;
import com.elnevik.android.Module.GroupDevice;
import com.elnevik.android.R;
import com.elnevik.android.Util.CustomUI.CustomerViewPagerScroller;
import com.elnevik.android.View.Greetings.GreetingsActivity;
import com.elnevik.android.View.Home.FirebaseViewModel;
import com.elnevik.android.View.Home.HomeActivity;
import com.elnevik.android.View.Splash.Fragment.ConnectedStatusFragment;
import com.elnevik.android.View.Splash.Fragment.SectionsPagerAdapter;
import com.elnevik.android.databinding.ActivitySplashBinding;

import java.lang.reflect.Field;

public class SplashActivity extends BaseActivity {
    private static final String TAG = "==SplashActivity==";
    private ActivitySplashBinding binding;
    private SplashViewModel splashVM;
    private FirebaseViewModel firebaseVM;
    private SectionsPagerAdapter sectionsPagerAdapter;
    /**
     * Set when navigation starts; later settings results are ignored.
     */
    private boolean switchToNextView = false;
    /**
     * Becomes true once permissions are already granted or the permission dialog has been
     * answered, whatever the answer; settings results that arrive earlier are ignored.
     */
    private boolean requestedPermission = false;
    /**
     * Posted with a 500 ms delay once paired shoes are found; finishing keeps the splash out of
     * the back stack.
     */
    private final Runnable runnable = () -> {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        splashVM = new ViewModelProvider(this).get(SplashViewModel.class);
        firebaseVM = new ViewModelProvider(this).get(FirebaseViewModel.class);
        setContentView(binding.getRoot());
        checkPermissions();
        initView();
        subscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkNetworkAndBleStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @SuppressLint("PrivateApi")
    private void initView() {
        sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        binding.viewPager.setAdapter(sectionsPagerAdapter);
        binding.viewPager.setScrollable(false);
        binding.tabs.setupWithViewPager(binding.viewPager);
        // Replace the pager's private scroller to slow page switches down
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            CustomerViewPagerScroller scroller = new CustomerViewPagerScroller(this, new AccelerateInterpolator());
            scroller.setDuration(300);
            mScroller.set(binding.viewPager, scroller);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void subscribe() {
        firebaseVM.isLoading().observe(this, loadingDTO -> {
            if(loadingDTO.showLoading()) showLoadingView(loadingDTO.getMsg());
            else hideLoadingView();
        });
        firebaseVM.getMessage().observe(this, messageDTO -> {
            hideLoadingView();
            if(messageDTO != null) showMessage(messageDTO.getTitle(), messageDTO.getMsg());
        });

        firebaseVM.getPairedSettingsResult().observe(this, setting -> {
            if(!switchToNextView && requestedPermission) {
                int totalPairedShoe = 0;
                // A null setting or a null list counts as zero paired shoes and leads to the
                // greetings screen.
                if(setting != null && setting.getPaired_shoes() != null) {
                    totalPairedShoe = setting.getPaired_shoes().size();
                    // The shoe selected on the server becomes the current group only when none is
                    // stored locally, so a stored choice wins.
                    if(SharedPreferencesHelper.getCurrentGroupDevice(this).getPsnString().equals(""))  {
                        GroupDevice currentGroup = new GroupDevice();
                        currentGroup.setPsnString(setting.getSelected_shoe());
                        SharedPreferencesHelper.setCurrentGroupDevice(this, currentGroup);
                    }
                }
                switchToNextView = true;
                if(totalPairedShoe > 0) {
                    // Example: two paired shoes give totalPairedShoe 2, and HomeActivity opens
                    // after 500 ms; zero opens GreetingsActivity at once with the "SignOut" extra.
                    new Handler().postDelayed(runnable, 500);
                }
                else {
                    Intent intent = new Intent(this, GreetingsActivity.class);
                    intent.putExtra("extraGreetings", "SignOut");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                }
            }
        });
    }

    private void checkPermissions() {
        boolean isPermissionsDenied = false;
        // Stops at the first permission not granted, then requests the whole list again under
        // request code 100.
        for(String m_permission : Config.getManifestPermissions()) {
            if (checkSelfPermission(m_permission) != PackageManager.PERMISSION_GRANTED) {
                isPermissionsDenied = true;
                break;
            }
        }
        if(isPermissionsDenied) requestPermissions(Config.getManifestPermissions(), 100);
        else {
            requestedPermission = true;
            checkNetworkAndBleStatus();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results are not checked; answering the dialog is enough to let navigation go
        // on.
        requestedPermission = true;
        checkNetworkAndBleStatus();
    }

    @Override
    public void checkNetworkAndBleStatus() {
        if(hasNetwork() && bluetoothEnabled()) {
            // A signed-in user waits here for the paired-settings observer; a user who is not
            // signed in sees page 1.
            if(firebaseVM.isFirebaseLogin()) firebaseVM.getPairedSettings();
            else binding.viewPager.setCurrentItem(1);
        } else {
            if (sectionsPagerAdapter != null) {
                // Page 0 is the ConnectedStatusFragment. It may be null before the adapter has
                // created it.
                ConnectedStatusFragment fragment = (ConnectedStatusFragment) sectionsPagerAdapter.getCurrentFragment(0);
                if (fragment != null) {
                    fragment.setNetworkStatus(hasNetwork());
                    fragment.setBluetoothStatus(bluetoothEnabled());
                }
            }
            binding.viewPager.setCurrentItem(0);
        }
    }
}
