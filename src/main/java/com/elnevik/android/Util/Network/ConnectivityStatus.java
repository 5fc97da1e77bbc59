/*
 * Maps the active network to a small integer code through the older NetworkInfo API.
 */
package com.elnevik.android.Util.Network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 0 offline, 1 Wi-Fi, 2 mobile, 3 any other connected network.
 */
public class ConnectivityStatus {

    public static int getConnectivityStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Connection is checked before type, so a disconnected Wi-Fi network still reads 0.
        if (info == null || !info.isConnected()) return 0;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return 1;
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? 2 : 3;
    }

    /**
     * Returns the same integer code as getConnectivityStatus, not text.
     */
    public static int getConnectivityStatusString(Context context) {
        return getConnectivityStatus(context);
    }
}
