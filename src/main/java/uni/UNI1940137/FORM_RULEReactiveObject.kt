/*
 * Wraps a FORM_RULE so that its fields are read and written through the reactive helpers. Each
 * getter passes the raw field and this wrapper's readonly and shallow flags to _tRG. Each setter
 * checks __v_canSet, writes the raw object, then hands the old and new values to _tRS.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass fields are filled from the raw object's values at construction. type,
 * errorMessage, max, min and trigger are overridden to use __v_raw, but valid is not, so it keeps
 * the value copied here and setting it does not reach __v_raw.
 */
class FORM_RULEReactiveObject(__v_raw: FORM_RULE, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : FORM_RULE(__v_raw.type, __v_raw.valid, __v_raw.errorMessage, __v_raw.max, __v_raw.min, __v_raw.trigger), IUTSReactive<FORM_RULE> {
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Returns a new wrapper over the same __v_raw with other flags, so writes through either
     * wrapper change the same underlying object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FORM_RULEReactiveObject {
        return FORM_RULEReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped silently: nothing is thrown, __v_raw
            // stays unchanged and _tRS is not called.
            if (!__v_canSet("type")) {
                return
            }
            // The previous value is read before the assignment so that _tRS receives both the old
            // and the new value.
            var oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
    override var errorMessage: String
        get() {
            return _tRG(__v_raw, "errorMessage", __v_raw.errorMessage, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("errorMessage")) {
                return
            }
            var oldValue = __v_raw.errorMessage
            __v_raw.errorMessage = value
            _tRS(__v_raw, "errorMessage", oldValue, value)
        }
    override var max: Number
        get() {
            return _tRG(__v_raw, "max", __v_raw.max, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("max")) {
                return
            }
            var oldValue = __v_raw.max
            __v_raw.max = value
            _tRS(__v_raw, "max", oldValue, value)
        }
    override var min: Number
        get() {
            return _tRG(__v_raw, "min", __v_raw.min, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("min")) {
                return
            }
            var oldValue = __v_raw.min
            __v_raw.min = value
            _tRS(__v_raw, "min", oldValue, value)
        }
    override var trigger: String
        get() {
            return _tRG(__v_raw, "trigger", __v_raw.trigger, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("trigger")) {
                return
            }
            var oldValue = __v_raw.trigger
            __v_raw.trigger = value
            _tRS(__v_raw, "trigger", oldValue, value)
        }
    override var __v_raw: FORM_RULE = __v_raw
}
