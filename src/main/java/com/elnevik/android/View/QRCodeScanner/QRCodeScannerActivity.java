/*
 * Hosts a camera barcode scanner in one of two modes, chosen by the QRCODESCANMODE extra. In
 * single mode the capture manager decodes one code. In multiple mode every decoded text goes to
 * QRCodeScannerViewModel, whose result LiveData drives a three-second alert and a vibration for
 * new codes; leaving the screen returns the collected list as JSON under result code 201. A
 * manual-entry screen can be opened instead, and its code is passed back under result code 200.
 * Lifecycle events go to the capture manager, which needs them to run the camera.
 */
package com.elnevik.android.View.QRCodeScanner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.journeyapps.barcodescanner.CaptureManager;
import com.elnevik.android.BaseActivity;
import com.elnevik.android.Config;
import com.elnevik.android.R;
import com.elnevik.android.databinding.ActivityQrcodeScannerBinding;

import java.util.List;

public class QRCodeScannerActivity extends BaseActivity {
    private static final String TAG = "==QRCodeScannerActivity==";
    private ActivityQrcodeScannerBinding binding;

    private QRCodeScannerViewModel qrCodeScannerVM;

    private CaptureManager capture;

    private Handler handler;
    private Vibrator vibrator;
    /**
     * Any value other than "QRMODEMULTIPLE" acts as single mode, since only that string is
     * compared.
     */
    private String qrScanMode = "QRMODESINGLE";

    private ActivityResultLauncher<Intent> intentManuallyResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQrcodeScannerBinding.inflate(getLayoutInflater());
        qrCodeScannerVM = new ViewModelProvider(this).get(QRCodeScannerViewModel.class);
        setContentView(binding.getRoot());
        if(getIntent() != null && getIntent().getStringExtra("QRCODESCANMODE") != null)
            qrScanMode = getIntent().getStringExtra("QRCODESCANMODE");
        // A Handler created without a Looper binds to the current thread, here the main thread, so
        // the alert-hiding runnable runs on the UI thread.
        handler = new Handler();
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Registered in onCreate because result launchers must be registered before the activity
        // starts. Only result code 202 with data is acted on: the typed code is copied onto this
        // activity's intent, returned as 200, and the scanner closes too.
        intentManuallyResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if(result.getData() != null) {
                if (result.getResultCode() == 202) {
                    String resultString = result.getData().getStringExtra("actionQRCodeResult");
                    if (getIntent() != null) {
                        getIntent().putExtra("actionQRCodeResult", resultString);
                        setResult(200, getIntent());
                    }
                    finish();
                }
            }
        });
        capture = new CaptureManager(this, binding.scanView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.setShowMissingCameraPermissionDialog(true);
        // In multiple mode every scan goes to the view model's check and scanning goes on.
        if (qrScanMode.equals("QRMODEMULTIPLE")) binding.scanView.decodeContinuous(result -> qrCodeScannerVM.checkScanResult(result.getText()));
        else capture.decode();
        initView();
        subscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
        checkNetworkAndBleStatus();
        // Uses request code 100; the answer is forwarded to the capture manager in
        // onRequestPermissionsResult so that it can open the camera or show its missing-permission
        // dialog.
        if(!isCameraPermissionsGranted()) ActivityCompat.requestPermissions(this, Config.getCameraPermissions(), 100);
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before super.onBackPressed finishes the activity. Single mode
        // sets no result here.
        if (qrScanMode.equals("QRMODEMULTIPLE")) {
            if(getIntent() != null) {
                List<String> itemList = qrCodeScannerVM.getScanResult();
                // The list becomes a JSON array of strings, e.g. ["A1","B2"]; a session with no
                // scans gives "[]".
                getIntent().putExtra("actionQRCodeResult", new Gson().toJson(itemList));
                setResult(201, getIntent());
            }
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    private void initView() {
        // Does the same as onBackPressed, so the on-screen back control returns the same
        // multiple-mode result.
        binding.layoutBack.setOnClickListener(v -> {
            if (qrScanMode.equals("QRMODEMULTIPLE")) {
                if(getIntent() != null) {
                    List<String> itemList = qrCodeScannerVM.getScanResult();
                    getIntent().putExtra("actionQRCodeResult", new Gson().toJson(itemList));
                    setResult(201, getIntent());
                }
            }
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
        binding.tvManually.setOnClickListener(v -> {
            Intent intent = new Intent(this, CodeManualActivity.class);
            intentManuallyResult.launch(intent);
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
        });
    }

    @Override
    public void checkNetworkAndBleStatus() {
        if (!hasNetwork() || !bluetoothEnabled()) {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        }
    }

    private void subscribe(){
        qrCodeScannerVM.isLoading().observe(this, loadingDTO -> {
            if(loadingDTO.showLoading()) showLoadingView(loadingDTO.getMsg());
            else hideLoadingView();
        });
        qrCodeScannerVM.getMessage().observe(this, messageDTO -> {
            hideLoadingView();
            if(messageDTO != null)
                Toast.makeText(this, messageDTO.getTitle()+" - "+messageDTO.getMsg(), Toast.LENGTH_SHORT).show();
        });
        qrCodeScannerVM.getQrcodeScanResult().observe(this, qrScanResultData -> {
            binding.tvAlert.setText(qrScanResultData.getMsg());
            binding.tvAlert.setVisibility(View.VISIBLE);
            // Removing the pending hide first restarts the 3000 ms timer on each scan, so the
            // first scan's timer cannot hide the alert for a quick second scan.
            handler.removeCallbacks(hideScanAlert);
            handler.postDelayed(hideScanAlert, 3000);
            // isChecked is true for repeats, so only codes not seen before vibrate, for 200 ms.
            if(!qrScanResultData.isChecked()) vibrator.vibrate(200);
        });
    }

    private final Runnable hideScanAlert = new Runnable () {
        @Override
        public void run() {
            binding.tvAlert.setVisibility(View.GONE);
        }
    };
}
