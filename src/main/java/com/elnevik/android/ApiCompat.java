/*
 * Wraps two calls that need API 33 so callers can make them behind their own SDK_INT check;
 * BaseActivity uses registerReceiver only after confirming Tiramisu or later.
 */
package com.elnevik.android;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.NonNull;

public final class ApiCompat {
	
	@TargetApi(Build.VERSION_CODES.TIRAMISU)
	public static NotificationChannel createNotificationChannel(
			String channelId, CharSequence channelName, int importance) {
		return new NotificationChannel(channelId, channelName, importance);
	}
	
	/**
	 * Forwards to the three-argument registerReceiver, whose flags argument sets whether the
	 * receiver is exported.
	 */
	@TargetApi(Build.VERSION_CODES.TIRAMISU)
	public static Intent registerReceiver(
			@NonNull final BaseActivity baseActivity, final BroadcastReceiver receiver,
			final IntentFilter filter, final int flags) {
		return baseActivity.registerReceiver(receiver, filter, flags);
	}
	
}
