/*
 * Wraps a BadgeItem so each of its nine properties is read and written through reactive hooks.
 * Every getter passes the raw object, the property name, the raw value and the readonly and
 * shallow flags to _tRG and returns its result. Every setter first asks __v_canSet, then writes
 * the raw object and passes the old and new value to _tRS. The inherited fields hold only a copy
 * made at construction, and the overridden accessors read __v_raw instead.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("invisible_reference", "invisible_member")
internal class BadgeItemReactiveObject : BadgeItem, IUTSReactive<BadgeItem> {
    /**
     * The plain item that holds the real values: the getters read it, the setters write it, and
     * every clone shares it.
     */
    override var __v_raw: BadgeItem;
    override var __v_isReadonly: Boolean = false;
    override var __v_isShallow: Boolean = false;
    override var __v_skip: Boolean = false;
    /**
     * The super call copies the raw item's current values into the inherited fields, which the
     * overridden accessors below never read back.
     */
    constructor(__v_raw: BadgeItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.title, __v_raw.content, __v_raw.type, __v_raw.threshold, __v_raw.remark, __v_raw.progress, __v_raw.image, __v_raw.obtainTime) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * A clone gets new flags but the same raw item, so a write through either wrapper is seen by
     * both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BadgeItemReactiveObject {
        return BadgeItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: String
        get() {
            // The getter returns whatever _tRG gives back for this key, not the raw field
            // directly, with the readonly and shallow flags deciding how it is handled.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently. The raw field keeps
            // its value and _tRS is not called.
            if (!__v_canSet("id")) {
                return;
            }
            // The old value is read before the write so _tRS gets both values, for example "a" as
            // the old id and "b" as the new one.
            val oldValue = __v_raw.id;
            __v_raw.id = value;
            // _tRS runs only after the raw field already holds the new value.
            _tRS(__v_raw, "id", oldValue, value);
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("title")) {
                return;
            }
            val oldValue = __v_raw.title;
            __v_raw.title = value;
            _tRS(__v_raw, "title", oldValue, value);
        }
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("content")) {
                return;
            }
            val oldValue = __v_raw.content;
            __v_raw.content = value;
            _tRS(__v_raw, "content", oldValue, value);
        }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("type")) {
                return;
            }
            val oldValue = __v_raw.type;
            __v_raw.type = value;
            _tRS(__v_raw, "type", oldValue, value);
        }
    override var threshold: Number
        get() {
            // threshold and progress are Number, so Number values go to _tRG and _tRS here.
            // Otherwise the pattern matches the String properties.
            return _tRG(__v_raw, "threshold", __v_raw.threshold, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("threshold")) {
                return;
            }
            val oldValue = __v_raw.threshold;
            __v_raw.threshold = value;
            _tRS(__v_raw, "threshold", oldValue, value);
        }
    override var remark: String
        get() {
            return _tRG(__v_raw, "remark", __v_raw.remark, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("remark")) {
                return;
            }
            val oldValue = __v_raw.remark;
            __v_raw.remark = value;
            _tRS(__v_raw, "remark", oldValue, value);
        }
    override var progress: Number
        get() {
            return _tRG(__v_raw, "progress", __v_raw.progress, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("progress")) {
                return;
            }
            val oldValue = __v_raw.progress;
            __v_raw.progress = value;
            _tRS(__v_raw, "progress", oldValue, value);
        }
    override var image: String
        get() {
            return _tRG(__v_raw, "image", __v_raw.image, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("image")) {
                return;
            }
            val oldValue = __v_raw.image;
            __v_raw.image = value;
            _tRS(__v_raw, "image", oldValue, value);
        }
    override var obtainTime: String
        get() {
            return _tRG(__v_raw, "obtainTime", __v_raw.obtainTime, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // Each accessor names its property by a literal, and this key must match the one given
            // to _tRG and _tRS.
            if (!__v_canSet("obtainTime")) {
                return;
            }
            val oldValue = __v_raw.obtainTime;
            __v_raw.obtainTime = value;
            _tRS(__v_raw, "obtainTime", oldValue, value);
        }
}
