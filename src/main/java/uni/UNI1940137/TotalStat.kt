/*
 * Holds one summary record: a string id, a createAt string, and four numbers for distance,
 * duration, calories and steps. It is a reactive object, and __v_create wraps it in a
 * TotalStatReactiveObject bound to this instance.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("MUST_BE_INITIALIZED")
open class TotalStat : UTSReactiveObject {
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
    /**
     * Arguments bind by position, and the four numbers share one type. Passing duration before
     * distance compiles but stores each value in the other's field.
     */
    constructor(id: String, createAt: String, distance: Number, duration: Number, calories: Number, steps: Number){
        this.id = id
        this.createAt = createAt
        this.distance = distance
        this.duration = duration
        this.calories = calories
        this.steps = steps
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TotalStatReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
