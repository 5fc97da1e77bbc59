/*
 * Shows a two-page vertical pager for the discovery step and gates the confirm button behind
 * timers and permissions. onCreateView builds the views and posts two delayed runnables on a
 * Handler on the UI thread. After 5 s, cellSwitch unlocks the pager, moves to page 1 and starts a
 * blinking animation on that cell. After 12 s, uiUpdate enables the confirm button. The runnables
 * share the binding with the lifecycle methods, so onDestroyView removes them. Confirming either
 * hands off to GreetingsActivity's QR scanner or, when a permission is missing, offers the app's
 * system settings page.
 */
package com.elnevik.android.View.Greetings.Discovery;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.elnevik.android.BaseFragment;
import com.elnevik.android.R;
import com.elnevik.android.Util.CustomUI.CustomerViewPagerScroller;
import com.elnevik.android.View.Greetings.Discovery.DiscoveryCell.DiscoveryCell;
import com.elnevik.android.View.Greetings.Discovery.DiscoveryCell.SectionsPagerAdapter;
import com.elnevik.android.View.Greetings.GreetingsActivity;
import com.elnevik.android.databinding.FragmentDiscoveryBinding;

import java.lang.reflect.Field;

public class DiscoveryFragment extends BaseFragment {
  private static final String TAG = "==DiscoveryFragment==";
  private FragmentDiscoveryBinding binding;
  private Handler handler;
  private SectionsPagerAdapter sectionsPagerAdapter;

  public static DiscoveryFragment newInstance() {
    return new DiscoveryFragment();
  }

  /**
   * Sets the slide-in animation used when this fragment replaces the greetings screen.
   */
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TransitionInflater inflater = TransitionInflater.from(requireContext());
    Transition transition = inflater.inflateTransition(R.transition.slide_right);
    setEnterTransition(transition);
  }

  @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentDiscoveryBinding.inflate(getLayoutInflater());
    initView();
    // popup 2 steps blinking
    handler = new Handler();
    // Both delays count from view creation, so the page switch at 5000 ms always comes before the
    // button unlock at 12000 ms.
    handler.postDelayed(cellSwitch, 5 * 1000);
    handler.postDelayed(uiUpdate, 12 * 1000);
    return binding.getRoot();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    binding = null; // 解決 memory leak
    // The runnables dereference binding, which is now null, so they must not fire after the view
    // is gone; removing both pending posts prevents that.
    handler.removeCallbacks(uiUpdate);
    handler.removeCallbacks(cellSwitch);
  }

  private void initView() {
    sectionsPagerAdapter = new SectionsPagerAdapter(requireContext(), getChildFragmentManager());
    // 垂直方向
    binding.viewPager.setOrientation(1);
    binding.viewPager.setAdapter(sectionsPagerAdapter);
    // Swiping stays locked until cellSwitch runs, so during the first 5 s the user cannot move
    // between the cells by hand.
    binding.viewPager.setScrollable(false);

    // Replaces ViewPager's private mScroller through reflection so programmatic page changes
    // animate over 300 ms with an accelerating curve; if the field is missing or inaccessible, the
    // exception is only logged and the default scroller stays.
    try {
      Field field = ViewPager.class.getDeclaredField("mScroller");
      field.setAccessible(true);
      CustomerViewPagerScroller scroller = new CustomerViewPagerScroller(requireContext(),
          new AccelerateInterpolator());
      scroller.setDuration(300);
      field.set(binding.viewPager, scroller);
    } catch (Exception e) {
      e.printStackTrace();
    }

    // 初始化不允許點擊
    binding.btConfirm.setEnabled(false);
    // 字體顏色
    binding.btConfirm.setTextColor(requireContext().getColor(R.color.button_bg));
    // 需要開啟藍芽權限後才可以點選
    binding.btConfirm.setOnClickListener(v -> {
      // Both Bluetooth and camera permissions must be granted before the scanner opens; the cast
      // assumes the host activity is GreetingsActivity.
      if (isBluetoothPermissionsGranted() && isCameraPermissionsGranted()) {
        ((GreetingsActivity) requireActivity()).switchToQrcodeView();
      } else {
        String strTipType = getString(Build.VERSION.SDK_INT >= 31 ?
            R.string.msg_need_bluetooth_permissions : R.string.alert_screen_need_location_permissions);
        // Message choice: a missing camera permission shows the camera message; otherwise the
        // missing one is Bluetooth, worded as a Bluetooth message on API 31 and up and as a
        // location message below that.
        String strTipCamera = isCameraPermissionsGranted() ? strTipType :
            getString(R.string.msg_need_camera_permissions);
        // 詢問是否需要到設定頁開啟權限
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.customDialogTheme);
        builder.setMessage(strTipCamera);
        builder.setNegativeButton(R.string.alert_screen_cancel, (dialog, which) -> {
        });
        builder.setPositiveButton(R.string.settings, (dialog, which) -> {
          // The package: URI opens this app's own details page in system settings, where the
          // permissions can be granted.
          Uri packageUri = Uri.parse("package:" + requireContext().getPackageName());
          Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
          requireActivity().startActivity(intent);
        });
        AlertDialog alert = builder.create();
        showCustomAlertDialog(alert);
      }
    });

    binding.layoutBack.setOnClickListener(v -> requireActivity().onBackPressed());
  }

  /**
   * Runs 12 s after view creation, unlocking the confirm button and switching its text colour from
   * the disabled colour to white.
   */
  private final Runnable uiUpdate = new Runnable() {
    @Override public void run() {
      // 設定按鈕文字
      binding.btConfirm.setEnabled(true);
      binding.btConfirm.setTextColor(requireContext().getColor(R.color.white));
    }
  };

  private final Runnable cellSwitch = new Runnable() {
    @Override public void run() {
      // 切換另一個 cell 需要先解鎖 viewPager 滑動功能
      binding.viewPager.setScrollable(true);
      // Moving to page 1 animates with the custom scroller; scrolling is left enabled afterwards.
      binding.viewPager.setCurrentItem(1);

      // The adapter may not have created the page-1 fragment yet, so a null cell just skips the
      // animation.
      DiscoveryCell newCell = (DiscoveryCell) sectionsPagerAdapter.getCurrentFragment(
          binding.viewPager.getCurrentItem());
      if (newCell != null) {
        newCell.setNextAnim("blinking_blue.json");
      }
    }
  };
}
