/*
 * Gives a reactive view over a RadioPopup. Title, content and itemList are read through _tRG using
 * the raw popup, the key name and this wrapper's read-only and shallow flags. They are written by
 * checking __v_canSet, storing the value on the raw popup and reporting the old and new value to
 * _tRS. Copies made by __v_clone keep pointing at the same raw popup.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class RadioPopupReactiveObject(__v_raw: RadioPopup, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : RadioPopup(
    __v_raw.title,
    __v_raw.content,
    __v_raw.itemList
), IUTSReactive<RadioPopup> {
    override var __v_raw: RadioPopup;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RadioPopupReactiveObject {
        return RadioPopupReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var title: String
        get() {
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("title")) {
                return
            }
            val rawValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", rawValue, value)
        }
    override var content: String
        get() {
            return _tRG(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("content")) {
                return
            }
            val rawValue = this.__v_raw.content
            this.__v_raw.content = value
            _tRS(this.__v_raw, "content", rawValue, value)
        }
    /**
     * The setter swaps the whole UTSArray, and assigning the same list instance again still calls
     * _tRS with equal old and new values.
     */
    override var itemList: UTSArray<RadioPopupItem>
        get() {
            return _tRG(this.__v_raw, "itemList", this.__v_raw.itemList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write is dropped without an exception and without calling _tRS.
            if (!this.__v_canSet("itemList")) {
                return
            }
            // Replacing a two-item list with an empty one, for example, passes the two-item list
            // as rawValue and the empty one as value.
            val rawValue = this.__v_raw.itemList
            this.__v_raw.itemList = value
            _tRS(this.__v_raw, "itemList", rawValue, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
