/*
 * Fragment versions of the BaseActivity helpers: its own message and loading dialogs built from a
 * caller-supplied context, plus network, Bluetooth, permission, keyboard and location checks
 * against the fragment's context or activity. The two-argument showMessage and hideMessage reach
 * into the host, which must be a BaseActivity or the cast throws ClassCastException, and
 * requireActivity or requireContext throws IllegalStateException when the fragment is not
 * attached.
 */
package com.elnevik.android;

import android.app.AlertDialog;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.IBinder;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.elnevik.android.Util.Network.ConnectivityStatus;
import com.elnevik.android.databinding.LoadingLayoutBinding;

import java.util.Objects;

public class BaseFragment extends Fragment {
	
	private static final String TAG = "==BaseFragment==";
	/**
	 * Built on the first showLoadingView call with that call's context and kept; later calls reuse
	 * it with new text.
	 */
	private AlertDialog progressAlert;
	private LoadingLayoutBinding loadingBinding;
	/**
	 * Unlike the activity's dialog, this one is created once and reused, so it stays bound to the
	 * context of the first showMessage call.
	 */
	private AlertDialog messageDialog;
	
	public void showMessage(Context context, String title, String message) {
		
		if (this.messageDialog == null) {
			this.messageDialog = new AlertDialog.Builder(context).create();
		}
		// An empty title or message is skipped, keeping what an earlier call set: showMessage(ctx,
		// "A", "x") then showMessage(ctx, "", "y") shows title A with message y.
		if (title != null && !title.equals("")) {
			messageDialog.setTitle(title);
		}
		if (message != null && !message.equals("")) {
			messageDialog.setMessage(message);
		}
		if (!messageDialog.isShowing()) {
			messageDialog.show();
		}
	}
	
	/**
	 * Hides both this fragment's dialog and the host activity's dialog, since either showMessage
	 * overload may have been used.
	 */
	public void hideMessage() {
		
		if (this.messageDialog != null && this.messageDialog.isShowing()) {
			this.messageDialog.dismiss();
		}
		((BaseActivity) requireActivity()).hideMessage();
	}
	
	/**
	 * Delegates to the activity, so the dialog is the activity's own and is replaced on each call.
	 */
	public void showMessage(String title, String message) {
		
		((BaseActivity) requireActivity()).showMessage(title, message);
	}
	
	public void showLoadingView(Context context, String msg) {
		
		// The layout is inflated on first use rather than in a lifecycle callback.
		if (this.loadingBinding == null) {
			this.loadingBinding = LoadingLayoutBinding.inflate(getLayoutInflater());
		}
		if (progressAlert == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			loadingBinding.tvLoadingLayoutMsg.setText(msg);
			builder.setView(loadingBinding.getRoot());
			progressAlert = builder.create();
			Objects.requireNonNull(progressAlert.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			progressAlert.setCancelable(false);
		} else {
			loadingBinding.tvLoadingLayoutMsg.setText(msg);
		}
		if (!progressAlert.isShowing()) {
			progressAlert.show();
		}
	}
	
	public void hideLoadingView() {
		
		if (progressAlert != null && progressAlert.isShowing()) {
			progressAlert.dismiss();
		}
	}
	
	public boolean hasNetwork(Context context) {
		
		// Same rule as BaseActivity: any nonzero status means a network is present.
		int wifiStatus = ConnectivityStatus.getConnectivityStatus(context);
		if (wifiStatus != 0) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean bluetoothEnabled(Context context) {
		
		final BluetoothManager bluetoothManager;
		bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
		if (bluetoothManager.getAdapter() == null) {
			return false;
		}
		return bluetoothManager.getAdapter().isEnabled();
	}
	
	public void hideSoftInput(IBinder token) {
		
		InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	
	/**
	 * The dialog needs both buttons, and show() precedes getButton because buttons exist only once
	 * the dialog is created; colors come from the fragment's context.
	 */
	public void showCustomAlertDialog(AlertDialog alertDialog) {
		
		alertDialog.show();
		alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(requireContext().getColor(R.color.white));
		alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
		alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(requireContext().getColor(R.color.accent));
		alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
	}
	
	public void showCustomAlertDialog2(AlertDialog alertDialog) {
		
		alertDialog.show();
		alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(requireContext().getColor(R.color.white));
		alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
		alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(requireContext().getColor(R.color.red));
		alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
	}
	
	public boolean isBluetoothPermissionsGranted() {
		
		boolean result = false;
		String[] permissions = Config.getBluetoothPermissions();
		for (String permission : permissions) {
			// Stops at the first denied permission; true only when all are granted, false for an
			// empty list.
			result = requireActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	public boolean isCameraPermissionsGranted() {
		
		boolean result = false;
		String[] permissions = Config.getCameraPermissions();
		for (String permission : permissions) {
			result = requireActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	public void checkLocationEnable() {
		
		LocationManager locManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
		boolean isEnabled = false;
		// Either provider being enabled is enough; an exception from one check is printed and that
		// provider treated as off.
		try {
			isEnabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		try {
			isEnabled = isEnabled || locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (!isEnabled) {
			DialogInterface.OnClickListener neutralButtonClickListener = (dialog, which) -> {
			
			};
			DialogInterface.OnClickListener positiveButtonClickListener = (dialog, which) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
			new AlertDialog.Builder(requireContext())
					.setMessage(R.string.msg_please_enable_location)
					.setPositiveButton(R.string.settings, positiveButtonClickListener)
					.setNegativeButton(R.string.cancel, neutralButtonClickListener)
					.setCancelable(false)
					.show();
		}
	}
}
