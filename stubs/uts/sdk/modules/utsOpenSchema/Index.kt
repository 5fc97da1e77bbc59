// Stand-in for the outside uni-app x plugin uts-openSchema (uts.sdk.modules.utsOpenSchema, not in the
// repo): opens a URL (such as a market:// link) with whatever app handles it, through an Intent.
package uts.sdk.modules.utsOpenSchema

import android.content.Intent
import android.net.Uri
import io.dcloud.uts.UTSAndroid

fun openSchema(url: String) {
    val context = UTSAndroid.getUniActivity() ?: UTSAndroid.getAppContext()!!
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
