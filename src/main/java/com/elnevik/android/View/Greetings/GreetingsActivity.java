/*
 * Hosts the greeting flow and chains the QR scanning and device pairing screens through
 * activity-result launchers. onCreate registers three launchers, reads the entry type from the
 * intent, adds GreetingsFragment unless the state was restored, and observes sign-out from the
 * shared ViewModel. A scan result opens PairingDeviceActivity with the code. Its result code 203
 * restarts the scanner, and 204 either finishes or opens HomeActivity depending on the entry type.
 * Lost network or Bluetooth and sign-out both lead to SplashActivity, with switchView keeping the
 * network check from launching it twice.
 */
package com.elnevik.android.View.Greetings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.elnevik.android.BaseActivity;
import com.elnevik.android.R;
import com.elnevik.android.View.Home.HomeActivity;
import com.elnevik.android.View.PairingDevice.PairingDeviceActivity;
import com.elnevik.android.View.QRCodeScanner.QRCodeScannerActivity;
import com.elnevik.android.View.Splash.SplashActivity;
import com.elnevik.android.databinding.ActivityGreetingsBinding;

import java.util.Objects;

public class GreetingsActivity extends BaseActivity {
  private static final String TAG = "==GreetingsActivity==";
  private ActivityGreetingsBinding binding;
  private GreetingsViewModel greetingsVM;
  private ActivityResultLauncher<ScanOptions> intentBarcode;
  private ActivityResultLauncher<Intent> intentQrcodeResult;
  private ActivityResultLauncher<Intent> intentPairResult;
  /**
   * Set once the activity has started leaving for SplashActivity, so later checks in onResume do
   * not launch it again.
   */
  private boolean switchView = false;
  private boolean restoredState = false;
  private Vibrator vibrator;
  /**
   * Entry type, either "SignOut" or "Back"; set in initView and read when pairing finishes.
   */
  private String type;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityGreetingsBinding.inflate(getLayoutInflater());
    greetingsVM = new ViewModelProvider(this).get(GreetingsViewModel.class);
    setContentView(binding.getRoot());

    // Launchers must be registered during onCreate, before the activity starts, so all three are
    // created here even though only later events launch them.
    intentBarcode = registerForActivityResult(new ScanContract(),
        result -> {
          String extraQrcodeResult = "";
          // 如果原資訊存在，取出內容
          if (result.getContents() != null) {
            // vibrator is assigned later in onCreate, but results are only delivered after
            // onCreate has finished, so it is set by then.
            vibrator.vibrate(200);
            // Codes are upper-cased before use; for example, "ab12" is forwarded as "AB12".
            extraQrcodeResult = result.getContents().toUpperCase();
            if (extraQrcodeResult.equals("")) {
              showMessage("", getString(R.string.msg_qrcode_content_is_empty));
            }
          } else if (result.getOriginalIntent() != null) {
            extraQrcodeResult =
                result.getOriginalIntent().getStringExtra("actionQRCodeResult");
          }
          // 判斷是否取得 QR-Code 內容值
          if (extraQrcodeResult != null && !extraQrcodeResult.equals("")) {
            Intent intent = new Intent(GreetingsActivity.this, PairingDeviceActivity.class);
            intent.putExtra("extraScanCode", extraQrcodeResult);
            intentPairResult.launch(intent);
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
          } else if (result.getContents() != null || result.getOriginalIntent() != null) {
            showMessage("", getString(R.string.msg_qrcode_content_is_empty));
          }
        }
    );

    intentQrcodeResult = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> {
          Intent data = result.getData();
          if (data != null) {
            // 取得欄位資料
            String qrcodeData = data.getStringExtra("actionQRCodeResult");
            Intent intent = new Intent(GreetingsActivity.this, PairingDeviceActivity.class);
            intent.putExtra("extraScanCode", qrcodeData);
            intentPairResult.launch(intent);
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
          }
        }
    );

    intentPairResult = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> {
          // Result code 203 with data reopens the scanner with the same options as
          // switchToQrcodeView, so the user can scan again.
          if (result.getData() != null && result.getResultCode() == 203) {
            ScanOptions options = new ScanOptions();
            options.setCaptureActivity(QRCodeScannerActivity.class);
            options.setDesiredBarcodeFormats(ScanOptions.QR_CODE);
            options.setPrompt("");
            options.setOrientationLocked(false);
            options.setBeepEnabled(false);
            intentBarcode.launch(options);
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
          } else if (result.getData() != null && result.getResultCode() == 204) {
            // Code 204 ends pairing: entered with "Back", the activity just finishes back to its
            // caller; otherwise HomeActivity is started first. Other codes or a missing data
            // intent leave this screen open.
            if (type.equals("Back")) {
              finish();
            } else {
              Intent intent = new Intent(GreetingsActivity.this, HomeActivity.class);
              startActivity(intent);
              finish();
              overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
          }
        }
    );

    vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    // A non-null bundle means the fragment manager restores the existing fragment, so initView
    // must not add a second one.
    restoredState = savedInstanceState != null;
    initView();
    subscribe();
  }

  @Override protected void onResume() {
    super.onResume();
    checkNetworkAndBleStatus();
    // Runs on every return to the foreground, so turning off Bluetooth or network elsewhere is
    // caught when the user comes back.
    checkLocationEnable();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  private void initView() {
    type = "SignOut";
    // Only an extra equal to "Back" ignoring case, such as "back", selects Back; a missing or
    // different value keeps SignOut.
    if (getIntent() != null
        && getIntent().getStringExtra("extraGreetings") != null
        && Objects.requireNonNull(getIntent().getStringExtra("extraGreetings"))
        .equalsIgnoreCase("Back")) {
      // 有從父視圖轉換過來
      type = "Back";
    }
    // type is resolved before this return because the pairing callback needs it even after a
    // restore.
    if (restoredState) {
      return;
    }
    GreetingsFragment fragment = GreetingsFragment.newInstance(type);
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.replace(R.id.greetingsFragment, fragment);
    transaction.commit();
  }

  private void subscribe() {
    // Fires for the value posted by GreetingsViewModel.signOut, which GreetingsFragment calls on
    // this same activity-scoped ViewModel.
    greetingsVM.isSignOut().observe(this, isSignOut -> {
      switchView = true;
      Intent intent = new Intent(GreetingsActivity.this, SplashActivity.class);
      startActivity(intent);
      finish();
      overridePendingTransition(R.anim.left_in, R.anim.right_out);
    });
  }

  @Override public void checkNetworkAndBleStatus() {
    // Either missing network or disabled Bluetooth sends the user back to SplashActivity, but only
    // on the first detection.
    if (((!hasNetwork() || !bluetoothEnabled())) && !switchView) {
      switchView = true;
      Intent intent = new Intent(GreetingsActivity.this, SplashActivity.class);
      startActivity(intent);
      finish();
      overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }
  }

  public void switchToQrcodeView() {
    // Scans only QR codes in the app's own capture activity, with no prompt text, no beep and
    // rotation allowed; the result arrives in intentBarcode's callback.
    ScanOptions options = new ScanOptions();
    options.setCaptureActivity(QRCodeScannerActivity.class);
    options.setDesiredBarcodeFormats(ScanOptions.QR_CODE);
    options.setPrompt("");
    options.setOrientationLocked(false);
    options.setBeepEnabled(false);
    intentBarcode.launch(options);
    overridePendingTransition(R.anim.right_in, R.anim.left_out);
  }
}
