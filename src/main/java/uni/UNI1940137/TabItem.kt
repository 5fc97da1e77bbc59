/*
 * Holds one tab's id plus the icon path for its normal state and the one for its selected state,
 * as a reactive object. __v_create wraps it in a TabItemReactiveObject bound to this same
 * instance.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("MUST_BE_INITIALIZED")
open class TabItem : UTSReactiveObject {
    @JsonNotNull
    open var id: Number
    @JsonNotNull
    open var iconPath: String
    @JsonNotNull
    open var selectedIconPath: String
    constructor(id: Number, iconPath: String, selectedIconPath: String){
        this.id = id
        this.iconPath = iconPath
        this.selectedIconPath = selectedIconPath
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TabItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
