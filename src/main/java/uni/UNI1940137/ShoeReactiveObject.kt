/*
 * Wraps a Shoe so that every read and write of its six String fields goes through the reactive
 * helpers, while the data itself stays in one raw Shoe. Each getter hands _tRG the raw value, its
 * key and the readonly and shallow flags. Each setter first asks __v_canSet, then writes the raw
 * object and reports the key with the old and new values to _tRS. The values passed to the Shoe
 * constructor only satisfy it, because the overridden accessors go to __v_raw instead.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("INVISIBLE_MEMBER")
internal class ShoeReactiveObject(__v_raw: Shoe, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Shoe(__v_raw.psn, __v_raw.model, __v_raw.leftDeviceId, __v_raw.rightDeviceId, __v_raw.leftAdvType, __v_raw.rightAdvType), IUTSReactive<Shoe> {
    /**
     * The single object that all reads and writes land on; clones made by __v_clone share it
     * rather than copying it.
     */
    override var __v_raw: Shoe = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Builds a sibling wrapper with new flags over the same raw Shoe, so a write through either
     * one is visible through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ShoeReactiveObject {
        return ShoeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("USELESS_CAST")
    override var psn: String
        get() {
            // The result of _tRG is cast back to String; a result of any other type would throw
            // ClassCastException here.
            return _tRG(this.__v_raw, "psn", this.__v_raw.psn, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(newValue) {
            // When __v_canSet refuses the key, the assignment is dropped silently: the raw field
            // keeps its value and _tRS is not called.
            if (!this.__v_canSet("psn")) {
                return
            }
            // The old value is read before the write so that _tRS receives both, for example "A"
            // and "B" when psn changes from A to B.
            var oldValue = this.__v_raw.psn
            this.__v_raw.psn = newValue
            _tRS(this.__v_raw, "psn", oldValue, newValue)
        }
    @Suppress("USELESS_CAST")
    override var model: String
        get() {
            return _tRG(this.__v_raw, "model", this.__v_raw.model, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(newValue) {
            if (!this.__v_canSet("model")) {
                return
            }
            var oldValue = this.__v_raw.model
            this.__v_raw.model = newValue
            _tRS(this.__v_raw, "model", oldValue, newValue)
        }
    @Suppress("USELESS_CAST")
    override var leftDeviceId: String
        get() {
            return _tRG(this.__v_raw, "leftDeviceId", this.__v_raw.leftDeviceId, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(newValue) {
            if (!this.__v_canSet("leftDeviceId")) {
                return
            }
            var oldValue = this.__v_raw.leftDeviceId
            this.__v_raw.leftDeviceId = newValue
            _tRS(this.__v_raw, "leftDeviceId", oldValue, newValue)
        }
    @Suppress("USELESS_CAST")
    override var rightDeviceId: String
        get() {
            return _tRG(this.__v_raw, "rightDeviceId", this.__v_raw.rightDeviceId, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(newValue) {
            if (!this.__v_canSet("rightDeviceId")) {
                return
            }
            var oldValue = this.__v_raw.rightDeviceId
            this.__v_raw.rightDeviceId = newValue
            _tRS(this.__v_raw, "rightDeviceId", oldValue, newValue)
        }
    @Suppress("USELESS_CAST")
    override var leftAdvType: String
        get() {
            return _tRG(this.__v_raw, "leftAdvType", this.__v_raw.leftAdvType, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(newValue) {
            if (!this.__v_canSet("leftAdvType")) {
                return
            }
            var oldValue = this.__v_raw.leftAdvType
            this.__v_raw.leftAdvType = newValue
            _tRS(this.__v_raw, "leftAdvType", oldValue, newValue)
        }
    @Suppress("USELESS_CAST")
    override var rightAdvType: String
        get() {
            return _tRG(this.__v_raw, "rightAdvType", this.__v_raw.rightAdvType, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(newValue) {
            if (!this.__v_canSet("rightAdvType")) {
                return
            }
            var oldValue = this.__v_raw.rightAdvType
            this.__v_raw.rightAdvType = newValue
            _tRS(this.__v_raw, "rightAdvType", oldValue, newValue)
        }
}
