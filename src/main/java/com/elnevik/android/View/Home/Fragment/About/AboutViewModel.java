/*
 * Holds loading and message LiveData for the About screen and works out which firmware version
 * string to show for the stored current shoe pair.
 */
package com.elnevik.android.View.Home.Fragment.About;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elnevik.android.Helper.SharedPreferencesHelper;
import com.elnevik.android.Module.GroupDevice;
import com.elnevik.android.Module.LoadingDTO;
import com.elnevik.android.Module.MessageDTO;
import com.elnevik.android.R;

public class AboutViewModel extends AndroidViewModel {

    private static final String TAG = "==AboutViewModel==";

    private final MutableLiveData<LoadingDTO> mLoading = new MutableLiveData<>();
    private final MutableLiveData<MessageDTO> mMessage = new MutableLiveData<>();

    public AboutViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<LoadingDTO> isLoading() {
        return mLoading;
    }

    public LiveData<MessageDTO> getMessage() {
        return mMessage;
    }

    /**
     * Returns the left device's version only when both sides exist, both versions are non-empty
     * and they match; otherwise the unknown string. Example: "1.2" and "1.2" give "1.2", while
     * "1.2" and "1.3" give unknown. AboutFragment compares against the same resource to decide
     * whether to query Firebase.
     */
    public String getDeviceVersionString() {
        String versionName = getApplication().getString(R.string.unknown);

        GroupDevice currentGroupDevice = SharedPreferencesHelper.getCurrentGroupDevice(getApplication());
        if (currentGroupDevice.getLeftDevice() != null &&
                currentGroupDevice.getRightDevice() != null &&
                currentGroupDevice.getLeftDevice().getVersion() != null &&
                !currentGroupDevice.getLeftDevice().getVersion().equals("") &&
                currentGroupDevice.getRightDevice().getVersion() != null &&
                !currentGroupDevice.getRightDevice().getVersion().equals("")) {
            if (currentGroupDevice.getLeftDevice().getVersion().equals(currentGroupDevice.getRightDevice().getVersion())) {
                versionName = currentGroupDevice.getLeftDevice().getVersion();
            }
        }
        return versionName;
    }

}
