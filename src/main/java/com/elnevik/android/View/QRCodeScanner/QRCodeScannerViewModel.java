/*
 * Tracks the codes scanned in one multiple-mode session. checkScanResult marks a code as a repeat
 * if it is already in the list and adds it otherwise, then publishes a QRScanResultData that the
 * activity shows as an alert. The list survives configuration changes because this view model is
 * scoped to the activity.
 */
package com.elnevik.android.View.QRCodeScanner;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elnevik.android.Module.LoadingDTO;
import com.elnevik.android.Module.MessageDTO;
import com.elnevik.android.Module.QRScanResultData;
import com.elnevik.android.R;

import java.util.ArrayList;
import java.util.List;

public class QRCodeScannerViewModel extends AndroidViewModel {
    private static final String TAG = "==QRCodeScannerVM==";
    private final MutableLiveData<LoadingDTO> mLoading = new MutableLiveData<>();
    private final MutableLiveData<MessageDTO> mMessage = new MutableLiveData<>();
    private final MutableLiveData<QRScanResultData> mScanResult = new MutableLiveData<>();
    /**
     * Keeps insertion order and holds no duplicates; getScanResult returns this same list.
     */
    private final List<String> scanResult = new ArrayList<>();

    public QRCodeScannerViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<LoadingDTO> isLoading() {
        return mLoading;
    }

    public LiveData<MessageDTO> getMessage() {
        return mMessage;
    }

    public LiveData<QRScanResultData> getQrcodeScanResult() {
        return mScanResult;
    }

    public void checkScanResult(String sn) {
        // Example: scanning "X1" twice gives checked false with the message "X1", then checked
        // true with "X1" followed by the already-scanned text.
        boolean checked = scanResult.contains(sn);
        String msg = checked ? sn+"  "+ getApplication().getString(R.string.msg_already_scan) : sn;
        QRScanResultData resultData = new QRScanResultData(checked, sn, msg);
        if (!scanResult.contains(sn)) scanResult.add(sn);
        mScanResult.setValue(resultData);
    }

    public List<String> getScanResult() {
        return scanResult;
    }
}
