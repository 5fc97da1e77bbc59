/*
 * Holds one selectable entry of a RadioPopup: a numeric index, a checked flag that defaults to
 * false, a display title and a value string. __v_create wraps it in a RadioPopupItemReactiveObject
 * that stores into this instance.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RadioPopupItem(index: Number, checked: Boolean = false, title: String, value: String) : UTSReactiveObject() {
    @JsonNotNull
    open var index: Number = index
    @JsonNotNull
    open var checked: Boolean = checked
    @JsonNotNull
    open var title: String = title
    @JsonNotNull
    open var value: String = value
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RadioPopupItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
    init {
        this.index = index
        this.checked = checked
        this.title = title
        this.value = value
    }
}
