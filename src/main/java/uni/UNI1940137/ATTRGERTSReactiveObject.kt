/*
 * Gives an ATTRGERTS a reactive view in which each of its six properties reads and writes straight
 * through to the wrapped __v_raw instance, not to the fields the super constructor fills. A read
 * passes _tRG the raw object, the property key, the raw object's current value and the readonly
 * and shallow flags, and returns whatever _tRG yields. A write must first pass __v_canSet; it then
 * stores the value on the raw object and hands the key, the old value and the new value to _tRS.
 * Wrappers made by __v_clone share one raw instance, so a write through any of them shows in reads
 * through all.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ATTRGERTSReactiveObject : ATTRGERTS, IUTSReactive<ATTRGERTS> {
    override var __v_raw: ATTRGERTS
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call only fills the inherited fields, and the overridden accessors below never
     * read them, so those fields keep these first values.
     */
    constructor(__v_raw: ATTRGERTS, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.from, __v_raw.to, __v_raw.unit, __v_raw.now, __v_raw.progress, __v_raw.name) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ATTRGERTSReactiveObject {
        return ATTRGERTSReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var from: String
        get() {
            // The raw value is read at call time, so changes made directly on __v_raw show through
            // this getter.
            return _tRG<Any, String>(__v_raw, "from", __v_raw.from, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped silently and no error is
            // raised.
            if (!__v_canSet("from")) {
                return
            }
            val target = __v_raw
            // The old value is captured before the overwrite so that _tRS receives both values;
            // for example, a change from "a" to "b" reports old "a" and new "b".
            val oldValue = target.from
            target.from = value
            _tRS(target, "from", oldValue, value)
        }
    override var to: String
        get() {
            return _tRG<Any, String>(__v_raw, "to", __v_raw.to, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("to")) {
                return
            }
            val target = __v_raw
            val oldValue = target.to
            target.to = value
            _tRS(target, "to", oldValue, value)
        }
    override var unit: String
        get() {
            return _tRG<Any, String>(__v_raw, "unit", __v_raw.unit, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("unit")) {
                return
            }
            val target = __v_raw
            val oldValue = target.unit
            target.unit = value
            _tRS(target, "unit", oldValue, value)
        }
    override var now: String
        get() {
            return _tRG<Any, String>(__v_raw, "now", __v_raw.now, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("now")) {
                return
            }
            val target = __v_raw
            val oldValue = target.now
            target.now = value
            _tRS(target, "now", oldValue, value)
        }
    override var progress: Number
        get() {
            return _tRG<Any, Number>(__v_raw, "progress", __v_raw.progress, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("progress")) {
                return
            }
            val target = __v_raw
            val oldValue = target.progress
            target.progress = value
            _tRS(target, "progress", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG<Any, String>(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val target = __v_raw
            val oldValue = target.name
            target.name = value
            _tRS(target, "name", oldValue, value)
        }
}
