/*
 * Stores a user profile, a user id, two update-screen messages and a force-update flag in the
 * private "firebaseProfile" preferences file, with a setter and getter for each under its own key.
 * Setters use apply(), so the disk write happens asynchronously, but the next getter sees the new
 * value at once. When a key is absent the getters fall back to defaults: an empty
 * FirebaseUserData, an empty uid, string resources for the two messages, and false for the flag.
 */
package com.elnevik.android.Helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.elnevik.android.Module.FirebaseUserData;
import com.elnevik.android.R;

public class FirebaseHelper {
    private static final String TAG = "==FirebaseHelper==";
    private static final String firebaseProfile = "firebaseProfile";
    private static final String keyUserData = "keyUserData";
    private static final String keyUid = "keyUid";
    private static final String keyMsgDownloadInstall = "keyMsgDownloadInstall";
    private static final String keyMsgInstalling = "keyMsgInstalling";
    private static final String keyForceUpdate = "keyForceUpdate";

    public static void setUserData(Context context, FirebaseUserData firebaseUserData) {
        // The whole object is stored as one JSON string. Passing null stores "null", which
        // getUserData later turns into a new empty object.
        context.getSharedPreferences(firebaseProfile, Context.MODE_PRIVATE)
                .edit()
                .putString(keyUserData, new Gson().toJson(firebaseUserData))
                .apply();
    }

    public static FirebaseUserData getUserData(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(firebaseProfile, Context.MODE_PRIVATE);
        // With nothing stored, Gson parses the empty string to null and a fresh FirebaseUserData
        // is returned instead. A malformed stored string makes fromJson throw.
        FirebaseUserData firebaseUserData = new Gson().fromJson(sharedPreferences.getString(keyUserData, ""), FirebaseUserData.class);
        return firebaseUserData == null ? new FirebaseUserData() : firebaseUserData;
    }

    public static void setUid(Context context, String userId) {
        context.getSharedPreferences(firebaseProfile, Context.MODE_PRIVATE)
                .edit()
                .putString(keyUid, userId)
                .apply();
    }

    public static String getUid(Context context) {
        return context.getSharedPreferences(firebaseProfile, Context.MODE_PRIVATE).getString(keyUid, "");
    }

    public static void setRemoteMsgDownloadInstall(Context context, String value) {
        context.getSharedPreferences(firebaseProfile, Context.MODE_PRIVATE)
                .edit()
                .putString(keyMsgDownloadInstall, value)
                .apply();
    }

    public static String getRemoteMsgDownloadInstall(Context context) {
        // The default is read from resources on every call, so it follows the current locale until
        // a remote value has been saved.
        return context.getSharedPreferences(firebaseProfile, Context.MODE_PRIVATE)
                .getString(keyMsgDownloadInstall,
                        context.getString(R.string.software_update_screen_directions_for_download_and_install));
    }

    public static void setRemoteMsgInstalling(Context context, String value) {
        context.getSharedPreferences(firebaseProfile, Context.MODE_PRIVATE)
                .edit()
                .putString(keyMsgInstalling, value)
                .apply();
    }

    public static String getRemoteMsgInstalling(Context context) {
        // The same fallback rule applies here: the stored remote text wins, and otherwise the
        // installing-directions resource string is used.
        return context.getSharedPreferences(firebaseProfile, Context.MODE_PRIVATE)
                .getString(keyMsgInstalling,
                        context.getString(R.string.software_update_screen_directions_for_installing));
    }

    public static void setForceUpdate(Context context, boolean value) {
        context.getSharedPreferences(firebaseProfile, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(keyForceUpdate, value)
                .apply();
    }

    public static boolean getForceUpdate(Context context) {
        return context.getSharedPreferences(firebaseProfile, Context.MODE_PRIVATE).getBoolean(keyForceUpdate, false);
    }
}
