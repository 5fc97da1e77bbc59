// Stand-in for the outside uni-app x plugin uni-installApk (uts.sdk.modules.uniInstallApk, not in the repo):
// hands the downloaded APK to Android's package installer through an Intent.
package uts.sdk.modules.uniInstallApk

import android.content.Intent
import android.net.Uri
import io.dcloud.uts.UTSAndroid
import java.io.File

open class InstallApkOptions(
    var filePath: String,
    var success: ((Any) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null,
)
open class InstallApkResult(val errMsg: String)

fun installApk(options: InstallApkOptions) {
    val context = UTSAndroid.getUniActivity() ?: UTSAndroid.getAppContext()!!
    val file = File(options.filePath)
    if (!file.exists()) {
        val r = InstallApkResult("installApk:fail file not found"); options.fail?.invoke(r); options.complete?.invoke(r); return
    }
    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(intent)
    val r = InstallApkResult("installApk:ok"); options.success?.invoke(r); options.complete?.invoke(r)
}
