/*
 * Holds a popup's title, content text and list of RadioPopupItem entries. __v_create is how a
 * reactive wrapper is obtained: it returns a RadioPopupReactiveObject that keeps this instance as
 * its raw storage under the given flags.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class RadioPopup(title: String, content: String, itemList: UTSArray<RadioPopupItem>) : UTSReactiveObject() {
    @JsonNotNull
    open var title: String = title
    @JsonNotNull
    open var content: String = content
    @JsonNotNull
    open var itemList: UTSArray<RadioPopupItem> = itemList
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RadioPopupReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
    init {
        this.title = title
        this.content = content
        this.itemList = itemList
    }
}
