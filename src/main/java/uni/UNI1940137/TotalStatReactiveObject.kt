/*
 * Wraps a TotalStat record so that reads and writes of its six fields go through the uni-app
 * reactive helpers, while the values stay in the wrapped raw object. Getters return what _tRG
 * gives for the raw object, the key, the current raw value and the readonly and shallow flags.
 * Setters check __v_canSet, write the raw object, then pass the key with old and new values to
 * _tRS.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values copied into the superclass are never read by the overridden accessors, which always
 * use __v_raw.
 */
class TotalStatReactiveObject(__v_raw: TotalStat, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : TotalStat(__v_raw.id, __v_raw.createAt, __v_raw.distance, __v_raw.duration, __v_raw.calories, __v_raw.steps), IUTSReactive<TotalStat> {
    override var __v_raw: TotalStat
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone shares the same raw object, so writes made through either wrapper show up in both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TotalStatReactiveObject {
        return TotalStatReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused key leaves the raw object unchanged and skips _tRS without any error.
            if (!__v_canSet("id")) {
                return
            }
            // Captured before the write; for example, steps going from 300 to 450 sends 300 and
            // 450 to _tRS.
            val `old` = __v_raw.id
            __v_raw.id = value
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
    /**
     * The properties have no initializers, so init must assign them; it runs after the TotalStat
     * constructor.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
