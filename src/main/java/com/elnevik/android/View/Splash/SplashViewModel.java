/*
 * Holds loading and message state for the splash screen as LiveData. The mutable holders are
 * private, so observers get read-only views and only this class can post values.
 */
package com.elnevik.android.View.Splash;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elnevik.android.Module.LoadingDTO;
import com.elnevik.android.Module.MessageDTO;

public class SplashViewModel extends AndroidViewModel {
    private static final String TAG = "==SplashVM==";
    /**
     * Starts with no value, so an observer receives nothing until a value is posted.
     */
    private final MutableLiveData<LoadingDTO> mLoading = new MutableLiveData<>();
    private final MutableLiveData<MessageDTO> mMessage = new MutableLiveData<>();

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<LoadingDTO> isLoading() {
        return mLoading;
    }

    public LiveData<MessageDTO> getMessage() {
        return mMessage;
    }
}
