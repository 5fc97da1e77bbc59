/*
 * Gives Popup the same reactive wrapping that PopupItemReactiveObject gives PopupItem, covering
 * its title, content and itemList properties. State lives only in __v_raw, and the wrapper adds
 * the readonly, shallow and skip flags. Each access passes through _tRG, or through __v_canSet and
 * then _tRS.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class PopupReactiveObject : Popup, IUTSReactive<Popup> {
    override var __v_raw: Popup;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The values passed to the Popup constructor are only copies, and the reads and writes below
     * go to __v_raw.
     */
    constructor(__v_raw: Popup, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.title, __v_raw.content, __v_raw.itemList) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON();
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog();
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple();
    }
    /**
     * A clone reuses the same __v_raw, so wrappers with different flags still share one Popup.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PopupReactiveObject {
        return PopupReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow);
        }
        set(newValue) {
            if (!__v_canSet("title")) {
                return;
            }
            val oldValue = __v_raw.title;
            __v_raw.title = newValue;
            _tRS(__v_raw, "title", oldValue, newValue);
        }
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow);
        }
        set(newValue) {
            if (!__v_canSet("content")) {
                return;
            }
            val oldValue = __v_raw.content;
            __v_raw.content = newValue;
            _tRS(__v_raw, "content", oldValue, newValue);
        }
    override var itemList: UTSArray<PopupItem>
        get() {
            // The raw UTSArray is handed to _tRG together with both flags, and the getter returns
            // its result rather than the list itself.
            return _tRG(__v_raw, "itemList", __v_raw.itemList, __v_isReadonly, __v_isShallow);
        }
        set(newValue) {
            if (!__v_canSet("itemList")) {
                return;
            }
            // Replacing itemList goes through the same guard and the same capture of old and new
            // values as the string fields.
            val oldValue = __v_raw.itemList;
            __v_raw.itemList = newValue;
            _tRS(__v_raw, "itemList", oldValue, newValue);
        }
}
