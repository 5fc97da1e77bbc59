/*
 * Keeps a login flag in the "loginProfile" preferences file and the current group device plus a
 * notification count in "dataProfile", all in private mode and written with apply(). Getters fall
 * back to false, a new GroupDevice and zero.
 */
package com.elnevik.android.Helper;

import android.content.Context;

import com.google.gson.Gson;
import com.elnevik.android.Module.GroupDevice;

public class SharedPreferencesHelper {
    private static final String loginProfile = "loginProfile";
    private static final String dataProfile = "dataProfile";
    private static final String keyLogin = "keyLogin";
    private static final String keyCurrentGroupDevice = "keyCurrentGroupDevice";
    private static final String keyNotificationCount = "keyNotificationCount";


    public static void setLogin(Context context, boolean login) {
        context.getSharedPreferences(loginProfile, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(keyLogin, login)
                .apply();
    }

    public static boolean isLogin(Context context) {
        return context.getSharedPreferences(loginProfile, Context.MODE_PRIVATE).getBoolean(keyLogin, false);
    }

    public static void setCurrentGroupDevice(Context context, GroupDevice groupDevice) {
        context.getSharedPreferences(dataProfile, Context.MODE_PRIVATE)
                .edit()
                .putString(keyCurrentGroupDevice, new Gson().toJson(groupDevice))
                .apply();
    }

    public static GroupDevice getCurrentGroupDevice(Context context) {
        String groupDeviceJSON = context.getSharedPreferences(dataProfile, Context.MODE_PRIVATE)
                .getString(keyCurrentGroupDevice, "");
        // With no stored value, Gson returns null for the empty string, so a new GroupDevice is
        // returned instead.
        GroupDevice groupDevice = new Gson().fromJson(groupDeviceJSON, GroupDevice.class);
        return groupDevice == null ? new GroupDevice() : groupDevice;
    }

    public static int getNotificationCount(Context context) {
        int count = context.getSharedPreferences(dataProfile, Context.MODE_PRIVATE)
                .getInt(keyNotificationCount, 0);
        // Values above 100 read back as 0 while the stored number is left unchanged; for example
        // 101 gives 0 and 100 gives 100. Negative values pass through.
        return count > 100 ? 0 : count;
    }

    public static void setNotificationCount(Context context, int count) {
        context.getSharedPreferences(dataProfile, Context.MODE_PRIVATE)
                .edit()
                .putInt(keyNotificationCount, count)
                .apply();
    }

}
