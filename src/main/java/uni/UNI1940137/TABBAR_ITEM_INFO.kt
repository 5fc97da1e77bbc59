/*
 * Holds one tab bar item's settings as reactive data. When the framework asks for a reactive view
 * of it, it gets a TABBAR_ITEM_INFOReactiveObject built around this instance.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject

/** One tab of a tab bar; every field may be left out. */
open class TABBAR_ITEM_INFO(open var title: String? = null, open var icon: String? = null, open var selectedIcon: String? = null, open var disabled: Boolean? = null, open var color: String? = null, open var selectedColor: String? = null, open var openType: String? = null, open var url: String? = null, open var dotType: String? = null, open var dotLabel: String? = null) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // The view wraps this very instance, with the flags passed in.
        return TABBAR_ITEM_INFOReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
