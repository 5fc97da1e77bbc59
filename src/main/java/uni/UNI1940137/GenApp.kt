/*
 * Defines the root App component. Its launch hook reads the stored accessToken into the shared
 * globalData, starts the network listener and calls DBManager.getInstance().initDB(). The listener
 * emits showGlobalAlert with a network error message when the status reports no connection, and
 * hideGlobalAlert otherwise. getApp and app give typed access to the running app object.
 */
package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.onNetworkStatusChange as uni_onNetworkStatusChange
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.OnLaunchOptions
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.framework.uniApp
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.console
import io.dcloud.uts._uO

/**
 * The App component: on launch it restores the stored token into globalData, watches the network
 * and opens the local health database.
 */
open class GenApp : BaseApp {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLaunch(fun(_: OnLaunchOptions) {
            console.log("App Launch")
            getApp().globalData.accessToken = uni_getStorageSync("accessToken") as String
            this.initNetworkListener()
            DBManager.getInstance().initDB()
        }
        , __ins)
    }
    /**
     * The function is reached through this open var, so the call in onLaunch uses whatever
     * function the reference currently holds.
     */
    open var initNetworkListener = ::gen_initNetworkListener_fn
    open fun gen_initNetworkListener_fn() {
        uni_onNetworkStatusChange(fun(res) {
            if (!res.isConnected) {
                this.showNetworkError()
            } else {
                uni__emit("hideGlobalAlert")
            }
        }
        )
    }
    open var showNetworkError = ::gen_showNetworkError_fn
    open fun gen_showNetworkError_fn() {
        uni__emit("showGlobalAlert", _uO("title" to "Network error", "desc" to "Please check your network connection"))
    }
}
val GenAppClass = CreateVueComponent(GenApp::class)

fun getApp(): GenUniApp {
    // Casts the framework's uniApp to GenUniApp so callers get its typed globalData, such as
    // accessToken.
    return uniApp as GenUniApp
}
// the same value as getApp(), read as a top-level value
val app: GenUniApp
    @JvmName("app") get() = getApp()
