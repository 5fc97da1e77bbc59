/*
 * Describes one recorded workout as a reactive object. The id, the creation, start and end times
 * (held as strings), distance, duration, effort, calories, steps, title, psn and status are
 * required. Elevation gain, heart rate, weather, notes, description, map image name, route points
 * and map token may be null and default to null. The deleted flag defaults to false, so callers
 * can leave it out.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

// 运动数据类型定义
/******** Activity ********/
open class Activity (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var createAt: String,
    @JsonNotNull
    open var distance: Number,
    @JsonNotNull
    open var duration: Number,
    @JsonNotNull
    open var effort: Number,
    open var elevationGain: Number? = null,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var startTime: String,
    @JsonNotNull
    open var endTime: String,
    @JsonNotNull
    open var calories: Number,
    @JsonNotNull
    open var steps: Number,
    open var heartRate: Number? = null,
    open var mapImageName: String? = null,
    open var notes: String? = null,
    open var weatherConditions: String? = null,
    open var weatherTemperature: Number? = null,
    open var weatherHumidity: Number? = null,
    open var description: String? = null,
    @JsonNotNull
    open var deleted: Boolean = false,
    @JsonNotNull
    open var psn: String,
    @JsonNotNull
    open var status: String,
    /* 路线追踪相关字段 */
    open var routes: UTSArray<RoutePoint>? = null,
    open var mapToken: String? = null
): UTSReactiveObject() {
    /**
     * Returns an ActivityReactiveObject that wraps this instance with the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        val __v_res = ActivityReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
        return __v_res
    }
}
