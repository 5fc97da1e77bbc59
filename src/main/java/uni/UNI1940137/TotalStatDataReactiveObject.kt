/*
 * Wraps a TotalStatData record so that reads and writes of its fourteen fields go through the
 * uni-app reactive helpers, while the values themselves stay in the wrapped raw object. Each
 * getter passes the raw object, the field key, the field's current raw value and the readonly and
 * shallow flags to _tRG, and returns what _tRG gives back. Each setter first checks __v_canSet,
 * then stores the value on the raw object, then passes the key with its old and new values to
 * _tRS. __v_clone lets several wrappers with different flags share one raw object.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass arguments are read from the constructor parameter, not the property, because the
 * property is only assigned in init, which runs after the superclass constructor; the overridden
 * accessors below never read those copied values and always go to __v_raw instead.
 */
class TotalStatDataReactiveObject(__v_raw: TotalStatData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : TotalStatData(__v_raw.id, __v_raw.createAt, __v_raw.distance, __v_raw.duration, __v_raw.calories, __v_raw.steps, __v_raw.type, __v_raw.eco, __v_raw.saveTime, __v_raw.averageSpeed, __v_raw.cadence, __v_raw.psn, __v_raw.gaitCycleTime, __v_raw.stepLength), IUTSReactive<TotalStatData> {
    /**
     * All overridden fields read and write this object, so a change made through the wrapper is
     * seen by direct holders of the raw object, and the reverse.
     */
    override var __v_raw: TotalStatData
    /**
     * Both flags are handed to _tRG on every read, so changing them later changes what subsequent
     * reads get.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * Within this class __v_skip is only stored and passed on by __v_clone; no accessor here reads
     * it.
     */
    override var __v_skip: Boolean
    /**
     * The new wrapper receives the same raw reference, not a copy; for example, a clone made with
     * readonly true passes true to _tRG on reads, yet a write that __v_canSet allows still lands
     * on the shared raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TotalStatDataReactiveObject {
        return TotalStatDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently: the raw object keeps
            // its value, _tRS is not called and no error is raised.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be captured before the overwrite; read afterwards, it would equal
            // the new value and _tRS would get the same value twice.
            val `old` = __v_raw.id
            __v_raw.id = value
            // _tRS runs after the write, so the raw object already holds the new value when it is
            // called.
            _tRS(__v_raw, "id", `old`, value)
        }
    override var createAt: String
        get() = _tRG(__v_raw, "createAt", __v_raw.createAt, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("createAt")) {
                return
            }
            val `old` = __v_raw.createAt
            __v_raw.createAt = value
            _tRS(__v_raw, "createAt", `old`, value)
        }
    override var distance: Number
        get() = _tRG(__v_raw, "distance", __v_raw.distance, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("distance")) {
                return
            }
            val `old` = __v_raw.distance
            __v_raw.distance = value
            // Example: changing distance from 1200 to 1500 stores 1500 on the raw object and then
            // calls _tRS with "distance", 1200 and 1500.
            _tRS(__v_raw, "distance", `old`, value)
        }
    override var duration: Number
        get() = _tRG(__v_raw, "duration", __v_raw.duration, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("duration")) {
                return
            }
            val `old` = __v_raw.duration
            __v_raw.duration = value
            _tRS(__v_raw, "duration", `old`, value)
        }
    override var calories: Number
        get() = _tRG(__v_raw, "calories", __v_raw.calories, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("calories")) {
                return
            }
            val `old` = __v_raw.calories
            __v_raw.calories = value
            _tRS(__v_raw, "calories", `old`, value)
        }
    override var steps: Number
        get() = _tRG(__v_raw, "steps", __v_raw.steps, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("steps")) {
                return
            }
            val `old` = __v_raw.steps
            __v_raw.steps = value
            _tRS(__v_raw, "steps", `old`, value)
        }
    override var type: String
        get() = _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val `old` = __v_raw.type
            __v_raw.type = value
            // The key string passed to _tRG and _tRS must match the property name exactly, here
            // "type", since it is the only thing that tells the helpers which field changed.
            _tRS(__v_raw, "type", `old`, value)
        }
    override var eco: Number
        get() = _tRG(__v_raw, "eco", __v_raw.eco, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("eco")) {
                return
            }
            val `old` = __v_raw.eco
            __v_raw.eco = value
            _tRS(__v_raw, "eco", `old`, value)
        }
    override var saveTime: Number
        get() = _tRG(__v_raw, "saveTime", __v_raw.saveTime, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("saveTime")) {
                return
            }
            val `old` = __v_raw.saveTime
            __v_raw.saveTime = value
            _tRS(__v_raw, "saveTime", `old`, value)
        }
    override var averageSpeed: Number
        get() = _tRG(__v_raw, "averageSpeed", __v_raw.averageSpeed, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("averageSpeed")) {
                return
            }
            val `old` = __v_raw.averageSpeed
            __v_raw.averageSpeed = value
            _tRS(__v_raw, "averageSpeed", `old`, value)
        }
    override var cadence: Number
        get() = _tRG(__v_raw, "cadence", __v_raw.cadence, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("cadence")) {
                return
            }
            val `old` = __v_raw.cadence
            __v_raw.cadence = value
            _tRS(__v_raw, "cadence", `old`, value)
        }
    override var psn: String
        get() = _tRG(__v_raw, "psn", __v_raw.psn, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("psn")) {
                return
            }
            val `old` = __v_raw.psn
            __v_raw.psn = value
            // Passing an unchanged value still writes it and still calls _tRS; the setter itself
            // does no equality check.
            _tRS(__v_raw, "psn", `old`, value)
        }
    override var gaitCycleTime: Number
        get() = _tRG(__v_raw, "gaitCycleTime", __v_raw.gaitCycleTime, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("gaitCycleTime")) {
                return
            }
            val `old` = __v_raw.gaitCycleTime
            __v_raw.gaitCycleTime = value
            _tRS(__v_raw, "gaitCycleTime", `old`, value)
        }
    override var stepLength: Number
        get() = _tRG(__v_raw, "stepLength", __v_raw.stepLength, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("stepLength")) {
                return
            }
            val `old` = __v_raw.stepLength
            __v_raw.stepLength = value
            // As in every setter above, the order is check, capture old, write raw, then _tRS.
            _tRS(__v_raw, "stepLength", `old`, value)
        }
    /**
     * These four properties have no initializers, so they must be assigned here; init runs after
     * the TotalStatData constructor has finished.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
