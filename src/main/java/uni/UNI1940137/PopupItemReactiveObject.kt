/*
 * Wraps a PopupItem as a reactive view that forwards every property read and write to the backing
 * __v_raw instance, not to the values copied into the superclass. Reads go through _tRG with the
 * readonly and shallow flags. Writes first ask __v_canSet, then update __v_raw, then hand the old
 * and new values to _tRS.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PopupItemReactiveObject : PopupItem, IUTSReactive<PopupItem> {
    override var __v_raw: PopupItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The superclass constructor needs all four values, so they are copied from __v_raw, but the
     * overridden properties below never read these copies.
     */
    constructor(__v_raw: PopupItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.iconType, __v_raw.icon, __v_raw.title, __v_raw.content) {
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
     * The clone shares the same __v_raw with new flags, so a write through either wrapper changes
     * the one backing PopupItem.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PopupItemReactiveObject {
        return PopupItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var iconType: String
        get() {
            return _tRG(__v_raw, "iconType", __v_raw.iconType, __v_isReadonly, __v_isShallow);
        }
        set(newValue) {
            // If __v_canSet rejects the key, the assignment is silently dropped and __v_raw keeps
            // its old value.
            if (!__v_canSet("iconType")) {
                return;
            }
            // The old value is captured before the write so _tRS receives both, and the same
            // sequence repeats for icon, title and content.
            val oldValue = __v_raw.iconType;
            __v_raw.iconType = newValue;
            _tRS(__v_raw, "iconType", oldValue, newValue);
        }
    override var icon: String
        get() {
            return _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow);
        }
        set(newValue) {
            if (!__v_canSet("icon")) {
                return;
            }
            val oldValue = __v_raw.icon;
            __v_raw.icon = newValue;
            _tRS(__v_raw, "icon", oldValue, newValue);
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
}
