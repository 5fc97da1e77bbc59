/*
 * Holds one detailed record of fourteen non-null fields. Six are the ones in TotalStat: id,
 * createAt, distance, duration, calories and steps. The other eight are type, eco, saveTime,
 * averageSpeed, cadence, psn, gaitCycleTime and stepLength.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("MUST_BE_INITIALIZED")
open class TotalStatData : UTSReactiveObject {
    @JsonNotNull
    open var id: String
    @JsonNotNull
    open var createAt: String
    @JsonNotNull
    open var distance: Number
    @JsonNotNull
    open var duration: Number
    @JsonNotNull
    open var calories: Number
    @JsonNotNull
    open var steps: Number
    @JsonNotNull
    open var type: String
    @JsonNotNull
    open var eco: Number
    @JsonNotNull
    open var saveTime: Number
    @JsonNotNull
    open var averageSpeed: Number
    @JsonNotNull
    open var cadence: Number
    @JsonNotNull
    open var psn: String
    @JsonNotNull
    open var gaitCycleTime: Number
    @JsonNotNull
    open var stepLength: Number
    /**
     * Arguments bind by position, and ten of the fourteen parameters are Number. Swapping
     * averageSpeed and cadence at a call site still compiles and silently stores each in the
     * other's field, so callers must follow this exact order.
     */
    constructor(id: String, createAt: String, distance: Number, duration: Number, calories: Number, steps: Number, type: String, eco: Number, saveTime: Number, averageSpeed: Number, cadence: Number, psn: String, gaitCycleTime: Number, stepLength: Number){
        this.id = id
        this.createAt = createAt
        this.distance = distance
        this.duration = duration
        this.calories = calories
        this.steps = steps
        this.type = type
        this.eco = eco
        this.saveTime = saveTime
        this.averageSpeed = averageSpeed
        this.cadence = cadence
        this.psn = psn
        this.gaitCycleTime = gaitCycleTime
        this.stepLength = stepLength
    }
    /**
     * Reactive wrapping is handed to TotalStatDataReactiveObject, which is bound to this instance
     * with the given readonly, shallow and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TotalStatDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
