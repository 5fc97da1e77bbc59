/*
 * Wraps one XANIMATE_OPIONS object so that every property read and write goes through the
 * framework's reactive hooks. The superclass constructor receives the raw object's values, but
 * every property is overridden to read and write __v_raw directly, so those inherited fields are
 * never consulted here. Reads pass the raw object, the key, its current value and the readonly and
 * shallow flags to _tRG and return its result. Writes first ask __v_canSet, then store the value
 * into the raw object and report the old and new values to _tRS.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/** Reactive view of an XANIMATE_OPIONS: reads and writes go to the raw options and are reported. */
class XANIMATE_OPIONSReactiveObject(__v_raw: XANIMATE_OPIONS, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : XANIMATE_OPIONS(__v_raw.ele, __v_raw.duration, __v_raw.timingFunction, __v_raw.loop, __v_raw.tyty, __v_raw.isDescPlay, __v_raw.bezier, __v_raw.complete, __v_raw.start, __v_raw.frame), IUTSReactive<XANIMATE_OPIONS> {
    /**
     * This is the wrapped options object. Every view cloned from this one shares it, so a write
     * through any of them is seen by all of them.
     */
    override var __v_raw: XANIMATE_OPIONS = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Makes another view over the same raw object with different flags and leaves this view's
     * flags unchanged.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): XANIMATE_OPIONSReactiveObject {
        return XANIMATE_OPIONSReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var ele: String?
        get() = _tRG(this.__v_raw, "ele", this.__v_raw.ele, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: no value
            // changes and nothing is reported.
            if (!this.__v_canSet("ele")) return
            val oldValue = this.__v_raw.ele
            this.__v_raw.ele = value
            _tRS(this.__v_raw, "ele", oldValue, value)
        }
    override var duration: Number?
        get() = _tRG(this.__v_raw, "duration", this.__v_raw.duration, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("duration")) return
            // The old value is read before the write so that _tRS receives both. Setting duration
            // from 300 to 500 stores 500 in the raw object and reports 300 and 500.
            val oldValue = this.__v_raw.duration
            this.__v_raw.duration = value
            _tRS(this.__v_raw, "duration", oldValue, value)
        }
    override var timingFunction: String?
        get() = _tRG(this.__v_raw, "timingFunction", this.__v_raw.timingFunction, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("timingFunction")) return
            val oldValue = this.__v_raw.timingFunction
            this.__v_raw.timingFunction = value
            _tRS(this.__v_raw, "timingFunction", oldValue, value)
        }
    override var loop: Number?
        get() = _tRG(this.__v_raw, "loop", this.__v_raw.loop, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("loop")) return
            val oldValue = this.__v_raw.loop
            this.__v_raw.loop = value
            _tRS(this.__v_raw, "loop", oldValue, value)
        }
    override var tyty: Boolean?
        get() = _tRG(this.__v_raw, "tyty", this.__v_raw.tyty, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // The field is nullable like the raw one, so null can be stored and reported as the
            // new value.
            if (!this.__v_canSet("tyty")) return
            val oldValue = this.__v_raw.tyty
            this.__v_raw.tyty = value
            _tRS(this.__v_raw, "tyty", oldValue, value)
        }
    override var isDescPlay: Boolean?
        get() = _tRG(this.__v_raw, "isDescPlay", this.__v_raw.isDescPlay, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("isDescPlay")) return
            val oldValue = this.__v_raw.isDescPlay
            this.__v_raw.isDescPlay = value
            _tRS(this.__v_raw, "isDescPlay", oldValue, value)
        }
    override var bezier: UTSArray<Number>?
        get() = _tRG(this.__v_raw, "bezier", this.__v_raw.bezier, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("bezier")) return
            val oldValue = this.__v_raw.bezier
            // The array reference itself is stored; the array's contents are not copied here.
            this.__v_raw.bezier = value
            _tRS(this.__v_raw, "bezier", oldValue, value)
        }
    override var complete: (() -> Unit)?
        get() = _tRG(this.__v_raw, "complete", this.__v_raw.complete, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("complete")) return
            val oldValue = this.__v_raw.complete
            this.__v_raw.complete = value
            _tRS(this.__v_raw, "complete", oldValue, value)
        }
    override var start: (() -> Unit)?
        get() = _tRG(this.__v_raw, "start", this.__v_raw.start, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("start")) return
            val oldValue = this.__v_raw.start
            this.__v_raw.start = value
            _tRS(this.__v_raw, "start", oldValue, value)
        }
    /**
     * Follows the same read, check, store and report sequence as the other properties, here for a
     * callback that takes a Number.
     */
    override var frame: ((Number) -> Unit)?
        get() = _tRG(this.__v_raw, "frame", this.__v_raw.frame, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("frame")) return
            val oldValue = this.__v_raw.frame
            this.__v_raw.frame = value
            _tRS(this.__v_raw, "frame", oldValue, value)
        }
}
