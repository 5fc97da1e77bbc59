/*
 * Lets the user type a twelve-character alphanumeric code by hand instead of scanning it. An input
 * filter drops any input chunk with other characters, and a text watcher mirrors the text, padded
 * with dashes, in an uppercase preview. On the twelfth character the code goes back to the caller
 * under result code 202 and the screen closes. Losing network or Bluetooth closes it whenever it
 * resumes.
 */
package com.elnevik.android.View.QRCodeScanner;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.elnevik.android.BaseActivity;
import com.elnevik.android.R;
import com.elnevik.android.databinding.ActivityCodeManualBinding;

public class CodeManualActivity extends BaseActivity {
    private static final String TAG = "==CodeManualActivity==";
    private ActivityCodeManualBinding binding;

    @Override
     protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCodeManualBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
     }

    @Override
    protected void onResume() {
        super.onResume();
        checkNetworkAndBleStatus();
    }

    @Override
    public void checkNetworkAndBleStatus() {
        if (!hasNetwork() || !bluetoothEnabled()) {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        binding.etCode.requestFocus();
        // Keeps inserted text only when every character is a letter or digit; otherwise the whole
        // chunk becomes nothing, so pasting "AB-12" adds nothing. A deletion still works because
        // its replacement text is already empty.
        InputFilter filter = (src, start, end, dest, dstart, dend) -> {
            if(src.toString().matches("[a-zA-Z0-9]+")) return src;
            return "";
        };
        binding.etCode.setFilters(new InputFilter[]{filter});
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                StringBuilder origin = new StringBuilder(s.toString());
                // Pads to twelve characters, e.g. "ab12" shows as "AB12--------"; only the preview
                // is uppercased, and the returned code keeps the typed case.
                for(int i=0;i< 12-s.length();i++) origin.append("-");
                binding.digitCode.setText(origin.toString().toUpperCase());
                if(s.length() == 12) {
                    hideSoftInput(binding.etCode.getWindowToken());
                    String result = s.toString();
                    if (getIntent() != null) {
                        // QRCodeScannerActivity's launcher looks for this extra key and code 202
                        // before passing the code on.
                        getIntent().putExtra("actionQRCodeResult", result);
                        setResult(202, getIntent());
                    }
                    finish();
                    overridePendingTransition(R.anim.left_in, R.anim.right_out);
                }
            }
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void afterTextChanged(Editable s) {}
        });
        // Puts the cursor at the end so that typing always appends.
        binding.etCode.setOnClickListener(v -> binding.etCode.setSelection(binding.etCode.length()));
        binding.layoutBack.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }
}
