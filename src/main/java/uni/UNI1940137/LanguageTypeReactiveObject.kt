/*
 * Wraps a LanguageType so that reads and writes of id, value and name go through the uniapp vue
 * reactivity helpers. Each getter passes the raw object, the field name, the raw value and the
 * readonly and shallow flags to _tRG. Each setter asks __v_canSet first, then writes to the raw
 * object and reports the old and new value to _tRS. __v_clone builds another wrapper over the same
 * raw object with new flags.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class LanguageTypeReactiveObject: LanguageType, io.dcloud.uniapp.vue.IUTSReactive<LanguageType> {
    override var __v_raw: LanguageType;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The flags are stored exactly as given. Every accessor reads and writes through __v_raw, so
     * all wrappers built over one raw object see the same data.
     */
    constructor(__v_raw: LanguageType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.value, __v_raw.name) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * The raw object is shared, not copied, so a readonly clone still shows writes made through a
     * writable wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LanguageTypeReactiveObject {
        return LanguageTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: String
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // If the write is refused, the setter returns silently. The raw field keeps its value
            // and _tRS is not called.
            if (!this.__v_canSet("id")) {
                return;
            }
            // The old value is read before the write so that _tRS gets both the previous and the
            // new value.
            var old = this.__v_raw.id;
            this.__v_raw.id = value;
            _tRS(this.__v_raw, "id", old, value);
        }
    override var value: String
        get() {
            return _tRG(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("value")) {
                return;
            }
            var old = this.__v_raw.value;
            this.__v_raw.value = value;
            _tRS(this.__v_raw, "value", old, value);
        }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return;
            }
            var old = this.__v_raw.name;
            this.__v_raw.name = value;
            _tRS(this.__v_raw, "name", old, value);
        }
}
