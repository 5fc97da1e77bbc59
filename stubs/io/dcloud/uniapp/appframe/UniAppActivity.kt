// Stands in for the uni-app x runtime's host activity (io.dcloud.uniapp.appframe): it hosts the pages and
// starts the app by calling the entry's main(), the class named by its <meta-data android:name="entry">.
package io.dcloud.uniapp.appframe

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import io.dcloud.uts.UTSAndroid

open class UniAppActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UTSAndroid.hostActivity = this
        val entry = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA).metaData.getString("entry")
        Class.forName(entry!!).getMethod("main").invoke(null)
    }

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UTSAndroid.dispatchActivityResult(requestCode, resultCode, data)
    }
}
