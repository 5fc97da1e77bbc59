/*
 * Holds app-wide constants: string keys and labels, integer codes for OTA and activity results,
 * and permission lists chosen by SDK level. The getters pick between pre-Android-12 and Android
 * 12+ sets, and BaseActivity and BaseFragment check getBluetoothPermissions and
 * getCameraPermissions one entry at a time.
 */
package com.elnevik.android;

import android.Manifest;
import android.os.Build;

public class Config {
	
	/**
	 * Debug Mode
	 */
	public static final boolean DEBUG = false;
	/**
	 * Each constant is a distinct literal, so equals tells them apart; the text, not the field
	 * name, is the value other code sees.
	 */
	public final static String unPair = "UnPair";
	public final static String pairingInitiated = "pairingInitiated";
	public final static String phoneSideOK = "phoneSideOK";
	public final static String pairedAndSyncing = "pairedAndSyncing";
	public final static String phoneEncryNonceSent = "phoneEncryNonceSent";
	public final static String sentEncryShoeNonce = "sentEncryShoeNonce";
	public final static String shoeSideOK = "shoeSideOK";
	public final static String notStarted = "notStarted";
	public static final String qrCodeScanMode = "QRCODESCANMODE";
	public static final String qrModeSingle = "QRMODESINGLE";
	public static final String qrModeMultiple = "QRMODEMULTIPLE";
	public static final String actionQRCodeResult = "actionQRCodeResult";
	public static final String actionManuallyResult = "actionQRCodeManuallyResult";
	public final static String cmdTypeSync = "cmdTypeSync";
	public final static String cmdTypeRead = "cmdTypeRead";
	public final static String cmdTypeWrite = "cmdTypeWrite";
	public final static String cmdTypeJumpCY = "cmdTypeJumpCY";
	public final static String cmdTypeJumpST = "cmdTypeJumpST";
	public final static String cmdTypeStartOta = "cmdTypeStartOta";
	
	public final static int startToOta = 0x00;
	public final static int otaSuccess = 0x01;
	public final static int otaFail = -1;
	/**
	 * 100 sits apart from the 200 to 204 codes below, so none of these request and result codes
	 * collide.
	 */
	public static final int REQUEST_PERMISSION = 100;
	public static final int QrCODE_RESULT_SINGLE = 200;
	public static final int QrCODE_RESULT_MULTIPLE = 201;
	public static final int QrCODE_RESULT_MANUALLY = 202;
	public static final int PAIR_RETRY = 203;
	public static final int PAIR_PAIRED = 204;
	public static final String extraGreetings = "extraGreetings";
	public static final String extraScanCode = "extraScanCode";
	public static final String connected = "Connected";
	public static final String notConnected = "Unable to Connect";
	public static final String connecting = "Connecting";
	public static final String isSearch = "Searching";
	public static final String found = "Found";
	/**
	 * These connection states and LOG are not final, so any code can reassign them at run time.
	 */
	public static int STATE_DISCONNECTED = 0;
	public static int STATE_CONNECTED = 1;
	public static boolean LOG = false;
	
	/**
	 * Used before Android 12; includes the location permissions that the matching branch of
	 * getBluetoothPermissions also asks for.
	 */
	public static String[] manifestPermissions = {
			Manifest.permission.BLUETOOTH,
			Manifest.permission.BLUETOOTH_ADMIN,
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.CAMERA,
			Manifest.permission.INTERNET,
			Manifest.permission.ACCESS_NETWORK_STATE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.WAKE_LOCK,
			Manifest.permission.POST_NOTIFICATIONS
	};
	/**
	 * Used from API 31 (S) on, where BLUETOOTH_SCAN and BLUETOOTH_CONNECT take the place of the
	 * location permissions.
	 */
	public static String[] manifestPermissions31 = {
			Manifest.permission.BLUETOOTH,
			Manifest.permission.BLUETOOTH_ADMIN,
			Manifest.permission.CAMERA,
			Manifest.permission.INTERNET,
			Manifest.permission.ACCESS_NETWORK_STATE,
			Manifest.permission.BLUETOOTH_SCAN,
			Manifest.permission.BLUETOOTH_CONNECT,
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.WAKE_LOCK,
			Manifest.permission.POST_NOTIFICATIONS
	};
	
	/**
	 * Returns the shared array itself, so a caller that changes an entry changes it for every
	 * later caller.
	 */
	public static String[] getManifestPermissions() {
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			return manifestPermissions31;
		} else {
			return manifestPermissions;
		}
	}
	
	/**
	 * Builds a new array on each call, so callers may modify the result; the first two entries are
	 * the same on both branches.
	 */
	public static String[] getBluetoothPermissions() {
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			// SDK above or equal to android 12
			return new String[]{
					Manifest.permission.BLUETOOTH,
					Manifest.permission.BLUETOOTH_ADMIN,
					Manifest.permission.BLUETOOTH_SCAN,
					Manifest.permission.BLUETOOTH_CONNECT
			};
		} else {
			// SDK below android 12
			return new String[]{
					Manifest.permission.BLUETOOTH,
					Manifest.permission.BLUETOOTH_ADMIN,
					Manifest.permission.ACCESS_FINE_LOCATION,
					Manifest.permission.ACCESS_COARSE_LOCATION
			};
		}
	}
	
	public static String[] getCameraPermissions() {
		
		// A single-entry list, so the all-granted loops in the base classes reduce to one camera
		// check.
		return new String[]{Manifest.permission.CAMERA};
	}
}
