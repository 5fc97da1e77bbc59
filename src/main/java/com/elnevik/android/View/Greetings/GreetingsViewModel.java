/*
 * Holds the greeting screens' shared state as LiveData exposed read-only. It performs sign-out by
 * clearing the stored login flag, signing out of Firebase Authentication, then posting true to the
 * sign-out stream.
 */
package com.elnevik.android.View.Greetings;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.elnevik.android.Helper.SharedPreferencesHelper;
import com.elnevik.android.Module.LoadingDTO;
import com.elnevik.android.Module.MessageDTO;

public class GreetingsViewModel extends AndroidViewModel {
  private static final String TAG = "==GreetingsViewModel==";
  private final MutableLiveData<LoadingDTO> mLoading = new MutableLiveData<>();
  private final MutableLiveData<MessageDTO> mMessage = new MutableLiveData<>();
  private final MutableLiveData<Boolean> mSignOut = new MutableLiveData<>();

  public GreetingsViewModel(@NonNull Application application) {
    super(application);
  }

  public LiveData<LoadingDTO> isLoading() {
    return mLoading;
  }

  public LiveData<MessageDTO> getMessage() {
    return mMessage;
  }

  public LiveData<Boolean> isSignOut() {
    return mSignOut;
  }

  public void signOut() {
    SharedPreferencesHelper.setLogin(getApplication(), false);
    FirebaseAuth.getInstance().signOut();
    // setValue delivers synchronously and must run on the main thread, as it does from the dialog
    // callback; it comes last, so observers navigate only after both sign-outs are done.
    mSignOut.setValue(true);
  }
}
