/*
 * Gives a reactive view over a RadioPopupItem. Getters pass the raw field value, its key name and
 * the read-only and shallow flags to _tRG and return its result. Setters consult __v_canSet, write
 * the new value into the raw item, and hand the key plus the old and new value to _tRS. The fields
 * inherited from RadioPopupItem are filled from the raw item only at construction, while all four
 * accessors use the raw item, which __v_clone shares with each copy.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class RadioPopupItemReactiveObject(__v_raw: RadioPopupItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : RadioPopupItem(
    __v_raw.index,
    __v_raw.checked,
    __v_raw.title,
    __v_raw.value
), IUTSReactive<RadioPopupItem> {
    override var __v_raw: RadioPopupItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Serialization and logging explicitly use the IUTSReactive implementations.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RadioPopupItemReactiveObject {
        return RadioPopupItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var index: Number
        get() {
            return _tRG(this.__v_raw, "index", this.__v_raw.index, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter just returns without an error.
            if (!this.__v_canSet("index")) {
                return
            }
            val rawValue = this.__v_raw.index
            this.__v_raw.index = value
            _tRS(this.__v_raw, "index", rawValue, value)
        }
    /**
     * Toggling checked from false to true, for example, stores true on the raw item and passes
     * false, then true, to _tRS.
     */
    override var checked: Boolean
        get() {
            return _tRG(this.__v_raw, "checked", this.__v_raw.checked, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("checked")) {
                return
            }
            // This is read before the write; swapping these two lines would pass the new value as
            // the old one.
            val rawValue = this.__v_raw.checked
            this.__v_raw.checked = value
            _tRS(this.__v_raw, "checked", rawValue, value)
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
    override var value: String
        get() {
            return _tRG(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("value")) {
                return
            }
            val rawValue = this.__v_raw.value
            this.__v_raw.value = value
            _tRS(this.__v_raw, "value", rawValue, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
