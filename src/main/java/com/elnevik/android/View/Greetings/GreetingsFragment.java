/*
 * Shows the greeting screen: a time-of-day title, either a back or a sign-out control depending on
 * the entry type, and a button that moves on to DiscoveryFragment. It shares GreetingsViewModel
 * with its activity, so confirming sign-out here triggers the activity's navigation. It also
 * observes the same ViewModel's loading and message streams to show or hide a loading view and
 * message dialogs.
 */
package com.elnevik.android.View.Greetings;

import android.app.AlertDialog;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.elnevik.android.BaseFragment;
import com.elnevik.android.R;
import com.elnevik.android.Util.TimeUtil;
import com.elnevik.android.View.Greetings.Discovery.DiscoveryFragment;
import com.elnevik.android.databinding.FragmentGreetingsBinding;

import java.util.Objects;

public class GreetingsFragment extends BaseFragment {
  private static final String TAG = "==GreetingsFragment==";
  private FragmentGreetingsBinding binding;
  private GreetingsViewModel greetingsVM;

  /**
   * The type travels in the arguments bundle under "Type", so it survives the fragment being
   * recreated.
   */
  public static GreetingsFragment newInstance(String type) {
    GreetingsFragment fragment = new GreetingsFragment();
    Bundle bundle = new Bundle();
    bundle.putString("Type", type);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TransitionInflater inflater = TransitionInflater.from(requireContext());
    // Exit slide used when DiscoveryFragment replaces this one.
    Transition transition = inflater.inflateTransition(R.transition.slide_left);
    setExitTransition(transition);
  }

  @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentGreetingsBinding.inflate(getLayoutInflater());
    // Scoping to requireActivity returns the activity's instance rather than a fragment-owned one,
    // which is what lets signOut reach GreetingsActivity's observer.
    greetingsVM = new ViewModelProvider(requireActivity()).get(GreetingsViewModel.class);
    initView();
    subscribe();
    return binding.getRoot();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    binding = null; // 解決 memory leak
  }

  private void initView() {
    String type = "SignOut";
    if (getArguments() != null
        && getArguments().getString("Type") != null
        && Objects.requireNonNull(requireArguments().getString("Type"))
        .equalsIgnoreCase("Back")) {
      // 有從父視圖轉換過來
      type = "Back";
    }
    // type can only be Back or SignOut here, so exactly one of the two controls is visible.
    boolean isBack = type.equalsIgnoreCase("Back");
    boolean isSignOut = type.equalsIgnoreCase("SignOut");
    binding.layoutBack.setVisibility(isBack ? View.VISIBLE : View.GONE);
    binding.layoutSignOut.setVisibility(isSignOut ? View.VISIBLE : View.GONE);

    int hour = TimeUtil.getCurrentHour();
    // Hours 6–11 give morning and 12–17 afternoon; anything else gives evening, so 18 and 3 both
    // show the evening text.
    if (hour >= 6 && hour < 12) {
      binding.tvTitle.setText(R.string.greetings_screen_good_morning);
    } else if (hour >= 12 && hour < 18) {
      binding.tvTitle.setText(R.string.greetings_screen_good_afternoon);
    } else {
      binding.tvTitle.setText(R.string.greetings_screen_good_evening);
    }


    // Sign-out asks for confirmation first; only the positive button calls signOut, and cancel
    // just closes the dialog.
    binding.layoutSignOut.setOnClickListener(v -> {
      AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.customDialogTheme);
      builder.setMessage(getString(R.string.msg_delete_my_account));
      builder.setNegativeButton(R.string.alert_screen_cancel,
          (dialog, which) -> {
          });
      builder.setPositiveButton(R.string.sign_out,
          (dialog, which) -> greetingsVM.signOut());
      AlertDialog alert = builder.create();
      showCustomAlertDialog(alert);
    });
    binding.layoutBack.setOnClickListener(v -> requireActivity().onBackPressed());
    binding.btStartPairing.setOnClickListener(v -> {
      // Replaces this fragment in the activity's container and records the transaction on the back
      // stack, so back returns to the greeting.
      DiscoveryFragment fragment = new DiscoveryFragment();
      FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.replace(R.id.greetingsFragment, fragment);
      transaction.addToBackStack(null);
      transaction.commit();
    });
  }

  private void subscribe() {
    // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
    // binding becomes null.
    greetingsVM.isLoading().observe(getViewLifecycleOwner(), loadingDTO -> {
      if (loadingDTO.showLoading()) {
        showLoadingView(requireContext(), loadingDTO.getMsg());
      } else {
        hideLoadingView();
      }
    });

    greetingsVM.getMessage().observe(getViewLifecycleOwner(), messageDTO -> {
      // The loading view is hidden before any message is handled, including a null one, so every
      // message ends the loading state.
      hideLoadingView();
      if (messageDTO != null) {
        showMessage(messageDTO.getTitle(), messageDTO.getMsg());
      }
    });
  }
}
