/*
 * Holds one shoe record with nine required strings marked JsonNotNull plus optional status and
 * deviceModel, all open so that MyShoeReactiveObject can override them.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MyShoe (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var psn: String,
    @JsonNotNull
    open var lastConnectedLeft: String,
    @JsonNotNull
    open var lastConnectedRight: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var firstConnected: String,
    @JsonNotNull
    open var lastConnected: String,
    @JsonNotNull
    open var versionLeft: String,
    @JsonNotNull
    open var versionRight: String,
    open var status: String? = null,
    open var deviceModel: String? = null
) : UTSReactiveObject() {
    // Wraps this shoe in its reactive proxy
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // The proxy keeps this instance as __v_raw, so writes made through it change this object.
        return MyShoeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
