/*
 * Wraps an Activity so every property read and write goes through the uni-app Vue reactivity
 * helpers, while the data itself stays in the wrapped raw object. Each overridden getter hands
 * _tRG the raw object, the property's name as a string, its current raw value and the readonly and
 * shallow flags, and returns what _tRG gives back. Each setter first asks __v_canSet, then writes
 * to the raw object and passes the old and new values to _tRS. Clones share the same raw object
 * and differ only in their flags.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass constructor is fed a snapshot of the raw object's 23 values, but every one of
 * those 23 properties is overridden below to read and write __v_raw instead. The inherited copies
 * are therefore never consulted, and later changes to the raw object show through this wrapper
 * without any syncing.
 */
class ActivityReactiveObject(__v_raw: Activity, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : Activity(__v_raw.id, __v_raw.createAt, __v_raw.distance, __v_raw.duration, __v_raw.effort, __v_raw.elevationGain, __v_raw.title, __v_raw.startTime, __v_raw.endTime, __v_raw.calories, __v_raw.steps, __v_raw.heartRate, __v_raw.mapImageName, __v_raw.notes, __v_raw.weatherConditions, __v_raw.weatherTemperature, __v_raw.weatherHumidity, __v_raw.description, __v_raw.deleted, __v_raw.psn, __v_raw.status, __v_raw.routes, __v_raw.mapToken), IUTSReactive<Activity> {
    /**
     * This is the one object that all reads and writes go to. Because it is a var, reassigning it
     * redirects every accessor at once, while clones made earlier keep the raw object they were
     * given.
     */
    override var __v_raw: Activity = __v_raw
    /**
     * This class's code only forwards the readonly and shallow flags to _tRG on each read and
     * never tests them itself; __v_skip is only stored here and passed on by __v_clone.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Builds a sibling wrapper over the same raw Activity, so any write the clone accepts is
     * visible through this wrapper too. For example, cloning with __v_isReadonly true yields a
     * wrapper whose reads pass true to _tRG, while this one keeps passing its own value.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ActivityReactiveObject {
        return ActivityReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Every property below follows the same pattern, with the string key matching the property
     * name in both getter and setter. Renaming a property means updating both string literals as
     * well.
     */
    override var id: String
        get() {
            // The raw value is read here and passed along with the key; callers receive whatever
            // _tRG returns, not necessarily the raw value itself.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A rejected write returns silently: the raw object is left unchanged and _tRS is not
            // called, so the caller gets no signal that the assignment was dropped.
            if (!__v_canSet("id")) {
                return
            }
            val target = __v_raw
            // The old value is captured before the assignment; reading it afterwards would hand
            // _tRS the new value twice.
            var oldValue = target.id
            target.id = value
            // By the time _tRS receives the target, the raw field already holds the new value.
            _tRS(target, "id", oldValue, value)
        }
    override var createAt: String
        get() {
            return _tRG(__v_raw, "createAt", __v_raw.createAt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createAt")) {
                return
            }
            val target = __v_raw
            var oldValue = target.createAt
            target.createAt = value
            _tRS(target, "createAt", oldValue, value)
        }
    /**
     * Number values pass through unchanged, with no rounding, range or sign check here, so a
     * negative distance, for example, is stored and reported as is.
     */
    override var distance: Number
        get() {
            return _tRG(__v_raw, "distance", __v_raw.distance, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("distance")) {
                return
            }
            val target = __v_raw
            var oldValue = target.distance
            target.distance = value
            _tRS(target, "distance", oldValue, value)
        }
    override var duration: Number
        get() {
            return _tRG(__v_raw, "duration", __v_raw.duration, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("duration")) {
                return
            }
            val target = __v_raw
            var oldValue = target.duration
            target.duration = value
            _tRS(target, "duration", oldValue, value)
        }
    override var effort: Number
        get() {
            return _tRG(__v_raw, "effort", __v_raw.effort, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("effort")) {
                return
            }
            val target = __v_raw
            var oldValue = target.effort
            target.effort = value
            _tRS(target, "effort", oldValue, value)
        }
    /**
     * Null is handled like any other value: it is stored in the raw object and reported alongside
     * the previous value, for example oldValue 120 and value null.
     */
    override var elevationGain: Number?
        get() {
            return _tRG(__v_raw, "elevationGain", __v_raw.elevationGain, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("elevationGain")) {
                return
            }
            val target = __v_raw
            var oldValue = target.elevationGain
            target.elevationGain = value
            _tRS(target, "elevationGain", oldValue, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val target = __v_raw
            // For example, renaming "Run" to "Morning run" keeps "Run" here, writes "Morning run",
            // then calls _tRS(target, "title", "Run", "Morning run").
            var oldValue = target.title
            target.title = value
            _tRS(target, "title", oldValue, value)
        }
    override var startTime: String
        get() {
            return _tRG(__v_raw, "startTime", __v_raw.startTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("startTime")) {
                return
            }
            val target = __v_raw
            var oldValue = target.startTime
            target.startTime = value
            _tRS(target, "startTime", oldValue, value)
        }
    override var endTime: String
        get() {
            return _tRG(__v_raw, "endTime", __v_raw.endTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("endTime")) {
                return
            }
            val target = __v_raw
            var oldValue = target.endTime
            target.endTime = value
            _tRS(target, "endTime", oldValue, value)
        }
    override var calories: Number
        get() {
            return _tRG(__v_raw, "calories", __v_raw.calories, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("calories")) {
                return
            }
            val target = __v_raw
            var oldValue = target.calories
            target.calories = value
            _tRS(target, "calories", oldValue, value)
        }
    override var steps: Number
        get() {
            return _tRG(__v_raw, "steps", __v_raw.steps, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("steps")) {
                return
            }
            val target = __v_raw
            var oldValue = target.steps
            target.steps = value
            _tRS(target, "steps", oldValue, value)
        }
    override var heartRate: Number?
        get() {
            return _tRG(__v_raw, "heartRate", __v_raw.heartRate, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("heartRate")) {
                return
            }
            val target = __v_raw
            var oldValue = target.heartRate
            target.heartRate = value
            _tRS(target, "heartRate", oldValue, value)
        }
    override var mapImageName: String?
        get() {
            return _tRG(__v_raw, "mapImageName", __v_raw.mapImageName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mapImageName")) {
                return
            }
            val target = __v_raw
            var oldValue = target.mapImageName
            target.mapImageName = value
            _tRS(target, "mapImageName", oldValue, value)
        }
    override var notes: String?
        get() {
            return _tRG(__v_raw, "notes", __v_raw.notes, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("notes")) {
                return
            }
            val target = __v_raw
            var oldValue = target.notes
            target.notes = value
            _tRS(target, "notes", oldValue, value)
        }
    override var weatherConditions: String?
        get() {
            return _tRG(__v_raw, "weatherConditions", __v_raw.weatherConditions, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("weatherConditions")) {
                return
            }
            val target = __v_raw
            var oldValue = target.weatherConditions
            target.weatherConditions = value
            _tRS(target, "weatherConditions", oldValue, value)
        }
    override var weatherTemperature: Number?
        get() {
            return _tRG(__v_raw, "weatherTemperature", __v_raw.weatherTemperature, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("weatherTemperature")) {
                return
            }
            val target = __v_raw
            var oldValue = target.weatherTemperature
            target.weatherTemperature = value
            _tRS(target, "weatherTemperature", oldValue, value)
        }
    override var weatherHumidity: Number?
        get() {
            return _tRG(__v_raw, "weatherHumidity", __v_raw.weatherHumidity, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("weatherHumidity")) {
                return
            }
            val target = __v_raw
            var oldValue = target.weatherHumidity
            target.weatherHumidity = value
            _tRS(target, "weatherHumidity", oldValue, value)
        }
    override var description: String?
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            val target = __v_raw
            var oldValue = target.description
            target.description = value
            _tRS(target, "description", oldValue, value)
        }
    /**
     * The setter makes no comparison, so assigning the value deleted already holds still writes it
     * and still calls _tRS with equal old and new values.
     */
    override var deleted: Boolean
        get() {
            return _tRG(__v_raw, "deleted", __v_raw.deleted, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("deleted")) {
                return
            }
            val target = __v_raw
            var oldValue = target.deleted
            target.deleted = value
            _tRS(target, "deleted", oldValue, value)
        }
    override var psn: String
        get() {
            return _tRG(__v_raw, "psn", __v_raw.psn, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("psn")) {
                return
            }
            val target = __v_raw
            var oldValue = target.psn
            target.psn = value
            _tRS(target, "psn", oldValue, value)
        }
    override var status: String
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val target = __v_raw
            var oldValue = target.status
            target.status = value
            _tRS(target, "status", oldValue, value)
        }
    /**
     * Only the whole array reference goes through this setter. Assigning a new UTSArray reports
     * the old and new array objects to _tRS, while changing elements inside the existing array
     * bypasses this setter.
     */
    override var routes: UTSArray<RoutePoint>?
        get() {
            return _tRG(__v_raw, "routes", __v_raw.routes, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("routes")) {
                return
            }
            val target = __v_raw
            var oldValue = target.routes
            target.routes = value
            _tRS(target, "routes", oldValue, value)
        }
    /**
     * This is the last mirrored property. Any new open property added to Activity needs its own
     * constructor argument above and its own getter/setter pair here; otherwise it would read the
     * superclass snapshot rather than __v_raw.
     */
    override var mapToken: String?
        get() {
            return _tRG(__v_raw, "mapToken", __v_raw.mapToken, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mapToken")) {
                return
            }
            val target = __v_raw
            var oldValue = target.mapToken
            target.mapToken = value
            _tRS(target, "mapToken", oldValue, value)
        }
}
