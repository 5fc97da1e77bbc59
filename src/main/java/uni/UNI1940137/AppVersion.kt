/*
 * Holds version record fields, each marked @JsonNotNull, with forcedUpdate defaulting to false so
 * it may be omitted when constructing.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AppVersion (
    @JsonNotNull
    open var appStoreStatus: String,
    @JsonNotNull
    open var createAt: String,
    @JsonNotNull
    open var downloadLink: String,
    @JsonNotNull
    open var forcedUpdate: Boolean = false,
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var notes: String,
    @JsonNotNull
    open var versionName: String,
    @JsonNotNull
    open var versionNumber: Number,
): UTSReactiveObject() {
    /**
     * Returns an AppVersionReactiveObject built around this same instance, passing the three flags
     * through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AppVersionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
