/*
 * Holds a popup's title, content text and list of items as a reactive object.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("UNCHECKED_CAST")
open class Popup (
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var itemList: UTSArray<PopupItem>
) : UTSReactiveObject() {
    /**
     * Returns a PopupReactiveObject wrapping this instance with the given readonly, shallow and
     * skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PopupReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
