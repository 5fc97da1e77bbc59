/*
 * Reads device and app facts once, at construction: the OS release string and its major number,
 * the SDK level, and the app's package manager, package name, package info and target SDK.
 */
package uts.sdk.modules.xweBluetooth

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.split

open class INFO {
	//系统版本
	open val versionName : String;
	//系统版本码
	open val versionCode : Int;
	
	//sdk版本码
	open val versionSdkCode : Int;
	//APP管理,PackageManager
	open val appPackageManager : PackageManager;
	//APP包名
	open val appPackageName : String;
	//	APP包信息
	open val appPackageInfo : PackageInfo;
	//SDK目标版本
	open val appTargetSdkVersion : Int;
	
	/**
	 * versionCode takes the text before the first dot, so "12.1" gives 12, and a non-numeric first
	 * part throws. The app context is asserted non-null. The target SDK falls back to 0 when
	 * applicationInfo is null.
	 */
	init {
		//系统版本
		this.versionName = Build.VERSION.RELEASE
		//系统版本码
		this.versionCode = Build.VERSION.RELEASE.split(".")[0].toInt()
		//sdk版本码
		this.versionSdkCode = Build.VERSION.SDK_INT
		//APP管理
		this.appPackageManager = UTSAndroid.getAppContext()!!.getPackageManager()
		// APP包名
		this.appPackageName = UTSAndroid.getAppContext()!!.getPackageName()
		//	APP包信息
		this.appPackageInfo = getAppPackageInfo(
			this.appPackageManager,
			this.appPackageName
		);
		//SDK目标版本
		this.appTargetSdkVersion = this.appPackageInfo.applicationInfo?.targetSdkVersion ?: 0
	}
}
