/*
 * Application object that holds shared global data and returns the app view model cast to GenApp.
 */
package uni.UNI1940137

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.getAppVm

open class GenUniApp : UniAppImpl() {
    open var globalData: GenGlobalData = GenGlobalData()
    open fun getVm(): GenApp? {
        // Null passes the cast; a non-null value of any other type throws.
        return getAppVm() as GenApp?
    }
    open fun `get$vm`(): GenApp? {
        return getAppVm() as GenApp?
    }
}
