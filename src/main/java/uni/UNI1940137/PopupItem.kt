/*
 * Holds the four text fields of one popup entry. When a reactive view is requested, it wraps
 * itself in PopupItemReactiveObject.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PopupItem (
    @JsonNotNull open var iconType: String,
    @JsonNotNull open var icon: String,
    @JsonNotNull open var title: String,
    @JsonNotNull open var content: String
): UTSReactiveObject() {
    /**
     * The three flags pass through unchanged, and this instance becomes the wrapper's backing
     * object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PopupItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
