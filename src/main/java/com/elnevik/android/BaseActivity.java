/*
 * Base activity with shared UI and device-status helpers: one replaceable message dialog, one
 * non-cancelable loading dialog, keyboard hiding, font-scale capping, and checks for network,
 * Bluetooth, permissions and location. onCreate inflates the loading layout, caps the font scale
 * and registers broadcastReceiver for connectivity and Bluetooth state changes, and onDestroy
 * unregisters it. On each such broadcast the receiver hides the message dialog when the link is
 * back, then calls checkNetworkAndBleStatus, which is empty here, so any further reaction has to
 * come from an override.
 */
package com.elnevik.android;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.elnevik.android.Util.Network.ConnectivityStatus;
import com.elnevik.android.databinding.LoadingLayoutBinding;

import java.util.Objects;

public class BaseActivity extends AppCompatActivity {
	
	private final String TAG = "== BaseActivity ==";
	/**
	 * Inflated once in onCreate and reused as the loading dialog's content, so showLoadingView
	 * must not run before onCreate.
	 */
	private LoadingLayoutBinding loadingBinding;
	// Hides the message dialog once network or Bluetooth comes back
	public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, final Intent intent) {
			
			if (Objects.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
				int status = ConnectivityStatus.getConnectivityStatusString(context);
				// A nonzero status counts as connected, the same test hasNetwork uses; with zero
				// the dialog stays up.
				if (status != 0) {
					hideMessage();
				}
				checkNetworkAndBleStatus();
			} else if (Objects.equals(intent.getAction(), BluetoothAdapter.ACTION_STATE_CHANGED)) {
				// A missing extra reads as STATE_OFF, so the dialog is hidden only when the new
				// state is STATE_ON; states such as turning on leave it showing.
				final int bleState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
				if (bleState == BluetoothAdapter.STATE_ON) {
					hideMessage();
				}
				checkNetworkAndBleStatus();
			}
		}
	};
	/**
	 * Only one message dialog is tracked; showMessage replaces it, and hideMessage dismisses it,
	 * including when called from the receiver.
	 */
	private AlertDialog messageDialog;
	/**
	 * Created on the first showLoadingView call and kept for the activity's life; later calls only
	 * change its text.
	 */
	private AlertDialog progressDialog;
	private InputMethodManager imm;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		loadingBinding = LoadingLayoutBinding.inflate(getLayoutInflater());
		imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		
		Configuration configuration = super.getResources().getConfiguration();
		adjustFontScale(configuration);
		
		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		// The flagged overload is called only on API 33 or later, through ApiCompat; older
		// versions use the two-argument form, which takes no export flag.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			ApiCompat.registerReceiver(this, broadcastReceiver, intentFilter,
			                           ContextCompat.RECEIVER_EXPORTED);
		} else {
			registerReceiver(broadcastReceiver, intentFilter);
		}
	}
	
	public void checkNetworkAndBleStatus() {
	
	}
	
	@Override
	protected void onResume() {
		
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		
		super.onPause();
	}
	
	@Override
	protected void onStop() {
		
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		// Pairs with the registration in onCreate, so each activity instance registers and
		// unregisters its receiver once.
		unregisterReceiver(broadcastReceiver);
	}
	
	/**
	 * Caps the font scale at 1 so larger system text does not enlarge this app's text; smaller
	 * scales are left alone. For example, fontScale 1.3 with density 2.0 becomes fontScale 1 and
	 * scaledDensity 1 × 2.0 = 2.0, pushed to the base context's resources.
	 */
	public void adjustFontScale(Configuration configuration) {
		
		if (configuration.fontScale > 1) {
			configuration.fontScale = (float) 1;
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			wm.getDefaultDisplay().getMetrics(metrics);
			metrics.scaledDensity = configuration.fontScale * metrics.density;
			getBaseContext().getResources().updateConfiguration(configuration, metrics);
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		
		// A down touch that no view consumed hides the keyboard of whichever view currently has
		// focus.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			if (this.getCurrentFocus() != null && this.getCurrentFocus().getWindowToken() != null)
				imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		return super.onTouchEvent(ev);
	}
	
	/**
	 * Any showing dialog is dismissed and a fresh one built on each call; a null or empty title or
	 * message is not set, so two empty values give a bare dialog.
	 */
	public void showMessage(String title, String message) {
		
		if (this.messageDialog != null && this.messageDialog.isShowing()) {
			this.messageDialog.dismiss();
		}
		this.messageDialog = new AlertDialog.Builder(this).create();
		if (title != null && !title.equals("")) {
			messageDialog.setTitle(title);
		}
		if (message != null && !message.equals("")) {
			messageDialog.setMessage(message);
		}
		messageDialog.show();
	}
	
	public void hideMessage() {
		
		if (this.messageDialog != null && this.messageDialog.isShowing()) {
			this.messageDialog.dismiss();
		}
	}
	
	public void showLoadingView(String msg) {
		
		if (progressDialog == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			loadingBinding.tvLoadingLayoutMsg.setText(msg);
			builder.setView(loadingBinding.getRoot());
			progressDialog = builder.create();
			// The dialog's window background is made transparent so only the loading layout shows,
			// and back presses or outside taps cannot dismiss it.
			Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			progressDialog.setCancelable(false);
		} else {
			if (loadingBinding != null) {
				loadingBinding.tvLoadingLayoutMsg.setText(msg);
			}
		}
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}
	}
	
	public void hideLoadingView() {
		
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
	
	public boolean hasNetwork() {
		
		int wifiStatus = ConnectivityStatus.getConnectivityStatus(this);
		if (wifiStatus != 0) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean bluetoothEnabled() {
		
		final BluetoothManager bluetoothManager;
		bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
		// A device without a Bluetooth adapter yields false instead of a null dereference.
		if (bluetoothManager.getAdapter() == null) {
			return false;
		}
		return bluetoothManager.getAdapter().isEnabled();
	}
	
	public void hideSoftInput(IBinder token) {
		
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	
	/**
	 * show() comes first because getButton returns null until the dialog is created; the dialog
	 * needs both a positive and a negative button or these calls throw NullPointerException.
	 * showCustomAlertDialog2 differs only in a red positive button.
	 */
	public void showCustomAlertDialog(AlertDialog alertDialog) {
		
		alertDialog.show();
		alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.white));
		alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
		alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.accent));
		alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
	}
	
	public void showCustomAlertDialog2(AlertDialog alertDialog) {
		
		alertDialog.show();
		alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.white));
		alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
		alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.red));
		alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
	}
	
	public boolean isBluetoothPermissionsGranted() {
		
		// Stops at the first denied permission: true only when every entry is granted, false for
		// an empty list since result starts false; if the second entry is denied, later ones are
		// never checked.
		boolean result = false;
		String[] permissions = Config.getBluetoothPermissions();
		for (String permission : permissions) {
			result = checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	public boolean isCameraPermissionsGranted() {
		
		boolean result = false;
		final String[] permissions = Config.getCameraPermissions();
		for (String permission : permissions) {
			result = checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	public void checkLocationEnable() {
		
		LocationManager locManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		boolean isEnabled = false;
		// Providers are checked separately so an exception from one, printed and ignored, does not
		// skip the other; location counts as on if either GPS or network is enabled.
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
			// Settings opens the system location settings screen, Cancel only closes the prompt,
			// and nothing re-checks afterwards.
			new AlertDialog.Builder(this)
					.setMessage(R.string.msg_please_enable_location)
					.setPositiveButton(R.string.settings, positiveButtonClickListener)
					.setNegativeButton(R.string.cancel, neutralButtonClickListener)
					.setCancelable(false)
					.show();
		}
	}
	
	
}
